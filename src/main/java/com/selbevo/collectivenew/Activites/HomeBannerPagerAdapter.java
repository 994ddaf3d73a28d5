/*
 * Supplies HomeActivity's banner list to a ViewPager, one inflated image page per item, loaded
 * with Glide. The adapter reads the list through the activity on every call, so its count and
 * pages follow whatever list the activity holds at that moment.
 */
package com.selbevo.collectivenew.Activites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.selbevo.collectivenew.Models.BannerItem;
import com.selbevo.collectivenew.R;

public final class HomeBannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final HomeActivity activity;

    public HomeBannerPagerAdapter(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Removes exactly the view that instantiateItem returned for that page, since that view is the
     * page's key object.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // The page count follows activity.items, so that list must be set before this adapter is
        // attached.
        return this.activity.items.size();
    }

    @Override
    public final View instantiateItem(ViewGroup viewGroup, final int position) {
        // The application context keeps the inflater and the Glide request from being tied to the
        // activity.
        LayoutInflater from = LayoutInflater.from(this.activity.getApplicationContext());
        HomeActivity homeActivity = this.activity;
        // The view is inflated unattached and then added at index 0. c() returns that view, so d()
        // matches it by equals and a() removes the same object.
        View inflate = from.inflate(R.layout.slider_images, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        // Only the file name comes from the item; the banner folder path is fixed here.
        com.bumptech.glide.Glide.with(homeActivity.getApplicationContext()).load("https://appadmin.wisecircle.example/uploads/data/banner/" + ((BannerItem) homeActivity.items.get(position)).image).into(imageView);
        // Index 0 puts each new page first among the pager's children; the pager positions the
        // pages itself.
        viewGroup.addView(inflate, 0);
        imageView.setOnClickListener(new androidx.appcompat.app.b(this, 6));
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A view belongs to a page only when it is that page's key object.
        return view.equals(obj);
    }
}
