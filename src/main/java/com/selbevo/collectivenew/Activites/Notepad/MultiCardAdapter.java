/*
 * Shows eight kinds of card lists through one RecyclerView adapter, with the kind fixed by the
 * viewType passed to the constructor rather than chosen per row. onCreateViewHolder inflates that
 * kind's layout and fills the holder's view fields with findViewById. onBindViewHolder then casts
 * the holder and the item at the position to that kind's classes, so every element of items must
 * be of the class its viewType expects or binding throws ClassCastException. Types 0 to 7 each
 * have their own case, and any other value falls to the survey card branch. Several kinds load a
 * remote image with Glide and attach click listeners built with the item or holder.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.New_Root.ClickRouter;
import com.selbevo.collectivenew.Activites.Quiz.PerformanceModel;
import com.selbevo.collectivenew.Activites.Quiz.PerformanceViewHolder;
import com.selbevo.collectivenew.Activites.reports.CertificateHolder;
import com.selbevo.collectivenew.Activites.reports.CertificateItem;
import com.selbevo.collectivenew.Adapters.ImageTextViewHolder;
import com.selbevo.collectivenew.Adapters.ImageViewHolder;
import com.selbevo.collectivenew.Adapters.MediaViewHolder;
import com.selbevo.collectivenew.Adapters.ProductActionListener;
import com.selbevo.collectivenew.Adapters.SurveyOptionHolder;
import com.selbevo.collectivenew.Adapters.TopicViewHolder;
import com.selbevo.collectivenew.Adapters.UserViewHolder;
import com.selbevo.collectivenew.Models.CategoryIcon;
import com.selbevo.collectivenew.Models.CategoryItem;
import com.selbevo.collectivenew.Models.DonationItem;
import com.selbevo.collectivenew.Models.ProductModel;
import com.selbevo.collectivenew.Models.SurveyItem;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Extends the raw Adapter type, so both callbacks deal in plain RecyclerView.ViewHolder and each
 * branch must cast to its own holder class.
 */
public final class MultiCardAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list stored exactly as passed, without copying, so the caller's later edits to it are
     * what a refresh will show; its element class must match viewType.
     */
    public final ArrayList items;
    // Selects which item layout and binding this adapter instance uses.
    public final int viewType;

    /**
     * Arguments come in the order list, context, type; the context is used for Glide loads and
     * colour lookups when binding.
     */
    public MultiCardAdapter(ArrayList arrayList, Context context, int i) {
        this.viewType = i;
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // The switch holds only a default branch, so the count is the list size for every
        // viewType, and zero for an empty list.
        switch (this.viewType) {
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList arrayList = this.items;
        Context context = this.context;
        // Branches on the adapter's fixed viewType, not on the holder's own type, so the holder
        // and item casts below line up only because onCreateViewHolder used the same switch.
        switch (this.viewType) {
            case 0:
                NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
                NotepadModel notepadModel = (NotepadModel) arrayList.get(i);
                noteViewHolder.nameText.setText(notepadModel.description);
                noteViewHolder.titleText.setText(notepadModel.title);
                // The listener receives the integer 8, this adapter and the note model bound to
                // this row.
                noteViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(8, this, notepadModel));
                return;
            case 1:
                PerformanceViewHolder performanceViewHolder = (PerformanceViewHolder) viewHolder;
                PerformanceModel performanceModel = (PerformanceModel) arrayList.get(i);
                performanceViewHolder.titleText.setText(performanceModel.title);
                performanceViewHolder.attemptedText.setText(performanceModel.marks);
                performanceViewHolder.totalText.setText(performanceModel.total);
                TextView textView = performanceViewHolder.percentText;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(performanceModel.percent);
                sb2.append(" %");
                textView.setText(sb2.toString());
                // percent must be a plain integer string: "85" gives the label "85 %" and progress
                // 85, while "85.5" or an empty string throws NumberFormatException during binding.
                performanceViewHolder.progressBar.setProgress(Integer.parseInt(performanceModel.percent));
                return;
            case 2:
                CertificateHolder certificateHolder = (CertificateHolder) viewHolder;
                CertificateItem certificateItem = (CertificateItem) arrayList.get(i);
                certificateHolder.courseNameText.setText(certificateItem.courseName);
                certificateHolder.courseTestText.setText(certificateItem.testName);
                certificateHolder.testDateText.setText(certificateItem.testDate);
                // Same listener class as the note card, built here with the integer 10 and the
                // certificate item, and attached to the root card rather than itemView.
                certificateHolder.rootCard.setOnClickListener(new androidx.appcompat.widget.c(10, this, certificateItem));
                return;
            case 3:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) viewHolder;
                CategoryIcon categoryIcon = (CategoryIcon) arrayList.get(i);
                imageTextViewHolder.nameText.setText(categoryIcon.name);
                imageTextViewHolder.iconImage.setImageResource(categoryIcon.iconRes);
                // Unlike the other cases, this listener is handed the view holder instead of the
                // CategoryIcon item.
                imageTextViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(11, this, imageTextViewHolder));
                return;
            case 4:
                TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
                DonationItem donationItem = (DonationItem) arrayList.get(i);
                topicViewHolder.dateText.setText(donationItem.date);
                // The amount is appended after the rupee sign and a space, so an amount of 500 is
                // shown as "₹ 500".
                topicViewHolder.amountText.setText("\u20b9 " + donationItem.amount);
                TextView statusText = topicViewHolder.statusText;
                // status must be non-null. "1" shows APPROVED on a green tint and "2" shows
                // REJECTED on a red tint. Any other value clears the label and the tint.
                if (donationItem.status.equals("1")) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("APPROVED");
                    topicViewHolder.rootLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
                    return;
                } else if (donationItem.status.equals("2")) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("REJECTED");
                    topicViewHolder.rootLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
                    return;
                } else {
                    // This branch changes only the text and tint, not visibility, so a recycled
                    // row previously made VISIBLE keeps an empty but visible status view.
                    statusText.setText("");
                    topicViewHolder.rootLayout.setBackgroundTintList(null);
                    return;
                }
            case 5:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
                CategoryItem categoryItem = (CategoryItem) arrayList.get(i);
                mediaViewHolder.nameText.setText(categoryItem.name);
                // The router gets the integer 3, the adapter and the item; case 6 builds the same
                // router with 4, which is the only difference between the two bindings apart from
                // holder class.
                ClickRouter clickRouter = new ClickRouter(3, this, categoryItem);
                mediaViewHolder.rootLayout.setOnClickListener(clickRouter);
                // The image field is appended to a fixed upload path prefix to form the URL, and
                // Glide loads it asynchronously into gameImage.
                Glide.with(context).load("https://appadmin.example/uploads/data/course_type/" + categoryItem.image).into(mediaViewHolder.gameImage);
                return;
            case 6:
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                CategoryItem categoryItem2 = (CategoryItem) arrayList.get(i);
                imageViewHolder.nameText.setText(categoryItem2.name);
                ClickRouter clickRouter2 = new ClickRouter(4, this, categoryItem2);
                imageViewHolder.rootLayout.setOnClickListener(clickRouter2);
                Glide.with(context).load("https://appadmin.example/uploads/data/course_type/" + categoryItem2.image).into(imageViewHolder.gameImage);
                return;
            case 7:
                SurveyOptionHolder surveyOptionHolder = (SurveyOptionHolder) viewHolder;
                ProductModel productModel = (ProductModel) arrayList.get(i);
                surveyOptionHolder.titleText.setText(productModel.title);
                surveyOptionHolder.peopleText.setText(productModel.people);
                surveyOptionHolder.discountedPriceText.setText("₹ " + productModel.discountedPrice);
                surveyOptionHolder.actualPriceText.setText("₹ " + productModel.actualPrice);
                // Strike through the original price.
                surveyOptionHolder.actualPriceText.setPaintFlags(surveyOptionHolder.actualPriceText.getPaintFlags() | 16);
                TextView textView2 = surveyOptionHolder.discountPercentText;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(productModel.discountPercent);
                sb3.append("% OFF");
                textView2.setText(sb3.toString());
                // Only the first image is shown, so images must hold at least one entry or get(0)
                // throws IndexOutOfBoundsException.
                Glide.with(context).load("https://appadmin.example/uploads/data/content/" + productModel.images.get(0)).into(surveyOptionHolder.itemImage);
                // Five controls each get a ProductActionListener over the same product, told apart
                // by the integers 0 to 4: card 0, buy button 1, then the three share icons 2 to 4.
                surveyOptionHolder.cardMain.setOnClickListener(new ProductActionListener(this, productModel, 0));
                // storeName must be non-null; when it is empty the button text is left untouched,
                // so it keeps the layout's text or, on a recycled holder, a previous row's "Buy
                // on" label.
                if (!productModel.storeName.isEmpty()) {
                    surveyOptionHolder.getItemButton.setText("Buy on " + productModel.storeName);
                }
                surveyOptionHolder.getItemButton.setOnClickListener(new ProductActionListener(this, productModel, 1));
                surveyOptionHolder.whatsappButton.setOnClickListener(new ProductActionListener(this, productModel, 2));
                surveyOptionHolder.instagramButton.setOnClickListener(new ProductActionListener(this, productModel, 3));
                surveyOptionHolder.facebookButton.setOnClickListener(new ProductActionListener(this, productModel, 4));
                return;
            default:
                // Reached for every viewType outside 0 to 7, so any unknown type value is treated
                // as a survey list of SurveyItem elements.
                UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
                SurveyItem surveyItem = (SurveyItem) arrayList.get(i);
                userViewHolder.titleText.setText(surveyItem.title);
                userViewHolder.prizeText.setText(surveyItem.prize);
                userViewHolder.peopleText.setText(surveyItem.people);
                Glide.with(context).load("https://appadmin.example/uploads/data/content/" + surveyItem.image).into(userViewHolder.surveyImage);
                // Listener built with the integer 16 and the survey item, attached only to the
                // join button.
                userViewHolder.joinButton.setOnClickListener(new androidx.appcompat.widget.c(16, this, surveyItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        RecyclerView.ViewHolder viewHolder;
        // The int parameter is never read; the holder kind comes from this.viewType, since
        // getItemViewType is not overridden and every row shares one kind.
        switch (this.viewType) {
            case 0:
                // Inflating with attachToRoot false lets the parent's layout params apply while
                // leaving RecyclerView to attach the view itself.
                viewHolder = new NoteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notepad, viewGroup, false));
                ((NoteViewHolder)viewHolder).titleText = (TextView)viewHolder.itemView.findViewById(R.id.et_Title);
                ((NoteViewHolder)viewHolder).nameText = (TextView)viewHolder.itemView.findViewById(R.id.et_name);
                return viewHolder;
            case 1:
                viewHolder = new PerformanceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_performance_layout, viewGroup, false));
                ((PerformanceViewHolder)viewHolder).titleText = (TextView)viewHolder.itemView.findViewById(R.id.et_Title);
                ((PerformanceViewHolder)viewHolder).percentText = (TextView)viewHolder.itemView.findViewById(R.id.percent);
                ((PerformanceViewHolder)viewHolder).attemptedText = (TextView)viewHolder.itemView.findViewById(R.id.attempted_questions);
                ((PerformanceViewHolder)viewHolder).totalText = (TextView)viewHolder.itemView.findViewById(R.id.total_questions);
                ((PerformanceViewHolder)viewHolder).progressBar = (ProgressBar)viewHolder.itemView.findViewById(R.id.progressBar);
                return viewHolder;
            case 2:
                viewHolder = new CertificateHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.certificate_download_layout, viewGroup, false));
                ((CertificateHolder)viewHolder).rootCard = (MaterialCardView)viewHolder.itemView.findViewById(R.id.root_course_ll);
                ((CertificateHolder)viewHolder).courseNameText = (TextView)viewHolder.itemView.findViewById(R.id.courseNameTv);
                ((CertificateHolder)viewHolder).courseTestText = (TextView)viewHolder.itemView.findViewById(R.id.courseTestTv);
                ((CertificateHolder)viewHolder).testDateText = (TextView)viewHolder.itemView.findViewById(R.id.testDateTv);
                return viewHolder;
            case 3:
                viewHolder = new ImageTextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_icon, viewGroup, false));
                ((ImageTextViewHolder)viewHolder).iconImage = (ImageView)viewHolder.itemView.findViewById(R.id.ivHomegamecard);
                ((ImageTextViewHolder)viewHolder).nameText = (TextView)viewHolder.itemView.findViewById(R.id.name);
                return viewHolder;
            case 4:
                // Each findViewById result is stored without a null check, so a layout missing one
                // of these ids surfaces only later as a NullPointerException in onBindViewHolder.
                TopicViewHolder topicViewHolder = new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.donation_list, viewGroup, false));
                topicViewHolder.rootLayout = (LinearLayout)topicViewHolder.itemView.findViewById(R.id.root_ll);
                topicViewHolder.dateText = (TextView)topicViewHolder.itemView.findViewById(R.id.txt_date);
                topicViewHolder.amountText = (TextView)topicViewHolder.itemView.findViewById(R.id.txt_amount);
                topicViewHolder.statusText = (TextView)topicViewHolder.itemView.findViewById(R.id.status_tv);
                return topicViewHolder;
            case 5:
                MediaViewHolder mediaViewHolder = new MediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_card_layout, viewGroup, false));
                mediaViewHolder.rootLayout = (LinearLayout)mediaViewHolder.itemView.findViewById(R.id.root_ll);
                mediaViewHolder.gameImage = (ImageView)mediaViewHolder.itemView.findViewById(R.id.game_img);
                mediaViewHolder.nameText = (TextView)mediaViewHolder.itemView.findViewById(R.id.game_name);
                return mediaViewHolder;
            case 6:
                // Uses the same game card layout and the same three view ids as case 5, but wraps
                // them in ImageViewHolder, which case 6 in binding expects.
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_card_layout, viewGroup, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
                imageViewHolder.rootLayout = (LinearLayout)imageViewHolder.itemView.findViewById(R.id.root_ll);
                imageViewHolder.gameImage = (ImageView)imageViewHolder.itemView.findViewById(R.id.game_img);
                imageViewHolder.nameText = (TextView)imageViewHolder.itemView.findViewById(R.id.game_name);
                return imageViewHolder;
            case 7:
                SurveyOptionHolder surveyOptionHolder = new SurveyOptionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.savings_item_card, viewGroup, false));
                surveyOptionHolder.cardMain = (MaterialCardView)surveyOptionHolder.itemView.findViewById(R.id.card_main);
                surveyOptionHolder.titleText = (TextView)surveyOptionHolder.itemView.findViewById(R.id.item_title);
                surveyOptionHolder.peopleText = (TextView)surveyOptionHolder.itemView.findViewById(R.id.item_people);
                surveyOptionHolder.itemImage = (ImageView)surveyOptionHolder.itemView.findViewById(R.id.item_image);
                surveyOptionHolder.discountedPriceText = (TextView)surveyOptionHolder.itemView.findViewById(R.id.product_discounted_price);
                surveyOptionHolder.actualPriceText = (TextView)surveyOptionHolder.itemView.findViewById(R.id.product_actual_price);
                surveyOptionHolder.discountPercentText = (TextView)surveyOptionHolder.itemView.findViewById(R.id.product_discount_percent);
                surveyOptionHolder.getItemButton = (Button)surveyOptionHolder.itemView.findViewById(R.id.get_item);
                surveyOptionHolder.facebookButton = (ImageView)surveyOptionHolder.itemView.findViewById(R.id.item_facebook);
                surveyOptionHolder.instagramButton = (ImageView)surveyOptionHolder.itemView.findViewById(R.id.item_instagram);
                surveyOptionHolder.whatsappButton = (ImageView)surveyOptionHolder.itemView.findViewById(R.id.item_whatsapp);
                return surveyOptionHolder;
            default:
                // Fallback survey card, paired with the default branch of onBindViewHolder; its
                // image view is a CircleImageView from the hdodenhof library.
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.survey_item_card, viewGroup, false);
                UserViewHolder userViewHolder = new UserViewHolder(inflate);
                userViewHolder.titleText = (TextView)userViewHolder.itemView.findViewById(R.id.survey_title);
                userViewHolder.prizeText = (TextView)userViewHolder.itemView.findViewById(R.id.survey_prize);
                userViewHolder.peopleText = (TextView)userViewHolder.itemView.findViewById(R.id.survey_people);
                userViewHolder.joinButton = (Button)userViewHolder.itemView.findViewById(R.id.survey_join);
                userViewHolder.surveyImage = (CircleImageView)userViewHolder.itemView.findViewById(R.id.survey_image);
                return userViewHolder;
        }
    }
}
