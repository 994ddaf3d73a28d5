/*
 * Shows chapters in a RecyclerView, each row with its name, a done icon and a click listener built
 * from the chapter. onCreateViewHolder inflates item_chapter and keeps its views in a
 * ChapterViewHolder. onBindViewHolder then fills that holder from the ChapterItem at the row's
 * position.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Models.ChapterItem;
import com.selbevo.collectivenew.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import android.content.Context;

public final class ChapterAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to ChapterItem on bind, so it must hold only ChapterItem
     * objects.
     */
    public final ArrayList chapters;
    public final androidx.appcompat.app.AppCompatActivity context;
    public ChapterAdapter(ArrayList chapters, androidx.appcompat.app.AppCompatActivity context) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("dd-MMM-yyyy");
        this.chapters = chapters;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The row count comes straight from the list, so the list must not be null.
        return this.chapters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        ChapterItem chapter = (ChapterItem) this.chapters.get(position);
        SharedPreferences preferences = this.context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        preferences.getString("user_id", "");
        chapterHolder.name.setText(chapter.name);

        Log.e("buy_flag", chapter.buyFlag);
        chapterHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(12, this, chapter));

        String markPercentageStatus = chapter.doneFlag;
        Log.d("mark_percentage_status", "mark_percentage_status: " + markPercentageStatus);
        // Only the exact string "1" shows the done icon, and any other value hides it. doneFlag
        // must be non-null, or the equals call throws.
        if (markPercentageStatus.equals("1")) {
            chapterHolder.doneIcon.setVisibility(View.VISIBLE);
        } else {
            chapterHolder.doneIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        ChapterViewHolder holder = new ChapterViewHolder(itemView);
        holder.name = (TextView) itemView.findViewById(R.id.name);
        ImageView lock = (ImageView) itemView.findViewById(R.id.lock);
        holder.doneIcon = (ImageView) itemView.findViewById(R.id.done_quiz);
        return holder;
    }
}
