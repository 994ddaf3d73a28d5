/*
 * Backs a RecyclerView that shows one of three kinds of list, fixed for the adapter's lifetime by
 * the mode passed at construction: mode 0 shows course cards with a name and a remotely loaded
 * picture, mode 1 shows four-option questions, and any other mode shows chat topic and answer
 * rows. onCreateViewHolder and onBindViewHolder branch on that same mode, so the holder created
 * and the item type read from the list must agree with it. The list is held by reference, and
 * every mode counts all of its entries.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Chat.ChatClickListener;
import com.selbevo.collectivenew.Chat.ChatMessage;
import com.selbevo.collectivenew.Chat.ChatViewHolder;
import com.selbevo.collectivenew.Models.UserCourseItem;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Items read by position; each must be a UserCourseItem in mode 0, a QuestionItem in mode 1
     * and a ChatMessage otherwise, or the casts in onBindViewHolder throw ClassCastException.
     */
    public final ArrayList items;
    /**
     * Display mode chosen once at construction; it is not the per-row view type RecyclerView
     * passes to onCreateViewHolder, whose parameter is not read.
     */
    public final int viewType;
    public final Object subject;

    /**
     * Course-list constructor: fixes the mode at 0 and sets the subject to the literal string
     * "subject".
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList) {
        this.viewType = 0;
        this.context = context;
        this.items = arrayList;
        this.subject = "subject";
    }

    /**
     * General constructor: the int picks the display mode (0 courses, 1 questions, anything else
     * chat) and the object is kept as the subject, which no method of this class reads.
     */
    public MultiTypeAdapter(ArrayList arrayList, androidx.appcompat.app.AppCompatActivity context, Object obj, int i) {
        this.viewType = i;
        this.items = arrayList;
        this.context = context;
        this.subject = obj;
    }

    @Override
    public final int getItemCount() {
        // Each branch returns the full list size, so the count does not depend on the mode.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                UserCourseItem courseItem2 = (UserCourseItem) this.items.get(i);
                // The name gets a trailing line break; the picture on the next line is the item's
                // courseImage joined to a fixed server path, loaded by Glide and center-cropped
                // into the holder's image.
                labelViewHolder.label.setText(((UserCourseItem) this.items.get(i)).name + "\n");
                ((RequestBuilder) Glide.with(this.context).load("https://appadmin.learning.example/uploads/data/course_type/" + ((UserCourseItem) this.items.get(i)).courseImage).centerCrop()).into(labelViewHolder.image);
                labelViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(14, this, courseItem2));
                return;
            case 1:
                // Question row: texts are filled from the item, and each of the four option cards
                // gets its own listener built with this adapter, the question, the holder and the
                // option's zero-based index, 0 for the first card through 3 for the fourth.
                OptionHolder optionHolder = (OptionHolder) holder;
                final QuestionItem questionItem = (QuestionItem) this.items.get(i);
                optionHolder.questionTitle.setText(questionItem.question);
                optionHolder.option1Text.setText(questionItem.option1);
                optionHolder.option2Text.setText(questionItem.option2);
                optionHolder.option3Text.setText(questionItem.option3);
                optionHolder.option4Text.setText(questionItem.option4);
                OptionClickListener optionClickListener = new OptionClickListener(this, questionItem, optionHolder, 0);
                optionHolder.optionCard1.setOnClickListener(optionClickListener);
                OptionClickListener optionClickListener2 = new OptionClickListener(this, questionItem, optionHolder, 1);
                optionHolder.optionCard2.setOnClickListener(optionClickListener2);
                OptionClickListener optionClickListener3 = new OptionClickListener(this, questionItem, optionHolder, 2);
                optionHolder.optionCard3.setOnClickListener(optionClickListener3);
                OptionClickListener optionClickListener4 = new OptionClickListener(this, questionItem, optionHolder, 3);
                optionHolder.optionCard4.setOnClickListener(optionClickListener4);
                return;
            default:
                // Chat row: topic and answer come from the ChatMessage, and the click listener
                // receives the bound position i, which keeps its bind-time value even if rows move
                // later.
                ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                ChatMessage chatMessage = (ChatMessage) this.items.get(i);
                chatViewHolder.topic.setText(chatMessage.topic);
                String str = chatMessage.answer;
                chatViewHolder.answer.setText(str);
                chatViewHolder.itemView.setOnClickListener(new ChatClickListener(this, i, chatViewHolder));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Course rows inflate with the adapter's own context, while the other two modes
                // use the parent's context; attachToRoot false lets RecyclerView add the row
                // itself.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_video_course, viewGroup, false);
                LabelViewHolder labelViewHolder = new LabelViewHolder(inflate);
                labelViewHolder.image = (ImageView) inflate.findViewById(R.id.image);
                labelViewHolder.label = (TextView) inflate.findViewById(R.id.name);
                return labelViewHolder;
            case 1:
                // The question layout exposes four option cards, each with a text, an indicator
                // view and a letter label; the holder keeps all of them so listeners can restyle
                // any card.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_question_layout, viewGroup, false);
                OptionHolder optionHolder = new OptionHolder(inflate2);
                optionHolder.questionTitle = (TextView) inflate2.findViewById(R.id.question_title);
                optionHolder.option1Text = (TextView) inflate2.findViewById(R.id.option_1_text);
                optionHolder.option2Text = (TextView) inflate2.findViewById(R.id.option_2_text);
                optionHolder.option3Text = (TextView) inflate2.findViewById(R.id.option_3_text);
                optionHolder.option4Text = (TextView) inflate2.findViewById(R.id.option_4_text);
                optionHolder.optionIndicator1 = inflate2.findViewById(R.id.option_1_indicator);
                optionHolder.optionIndicator2 = inflate2.findViewById(R.id.option_2_indicator);
                optionHolder.optionIndicator3 = inflate2.findViewById(R.id.option_3_indicator);
                optionHolder.optionIndicator4 = inflate2.findViewById(R.id.option_4_indicator);
                optionHolder.optionLabel1 = (TextView) inflate2.findViewById(R.id.optA);
                optionHolder.optionLabel2 = (TextView) inflate2.findViewById(R.id.optB);
                optionHolder.optionLabel3 = (TextView) inflate2.findViewById(R.id.optC);
                optionHolder.optionLabel4 = (TextView) inflate2.findViewById(R.id.optD);
                optionHolder.optionCard1 = (MaterialCardView) inflate2.findViewById(R.id.option_1);
                optionHolder.optionCard2 = (MaterialCardView) inflate2.findViewById(R.id.option_2);
                optionHolder.optionCard3 = (MaterialCardView) inflate2.findViewById(R.id.option_3);
                optionHolder.optionCard4 = (MaterialCardView) inflate2.findViewById(R.id.option_4);
                return optionHolder;
            default:
                // Any mode other than 0 and 1 falls here, matching the default branch of
                // onBindViewHolder.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bot_chat_layout, viewGroup, false);
                ChatViewHolder chatViewHolder = new ChatViewHolder(inflate3);
                chatViewHolder.topic = (TextView) inflate3.findViewById(R.id.txt_topic);
                chatViewHolder.answer = (TextView) inflate3.findViewById(R.id.txt_ans);
                return chatViewHolder;
        }
    }
}
