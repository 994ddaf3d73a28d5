/*
 * Drives a ViewPager2 of quiz questions, one page per QuestionItem, each with four option cards
 * and an optional image or YouTube video. Tapping a card goes through OptionClickListener2, which
 * calls setSelection; that stores the choice per position and requests a partial rebind carrying
 * the "selection_update" payload, so only the card colours are repainted. A full bind repaints
 * everything from the item and the adapter's maps, marking the correct and the wrong card once the
 * question is answered. Video pages are cued through VideoPlayerBinder and paused when their
 * holder is recycled.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGymGame;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class QuizAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * Chosen option per position, as "option_1" to "option_4", keyed by the boxed int position.
     */
    public final HashMap selections;
    /**
     * Correct option per position in the same "option_N" form; bindQuestion reads it for every
     * answered question, so an answered position needs an entry here.
     */
    public final HashMap correctAnswers;
    public final HashSet revealed;
    public final Context context;
    public final OptionSelectionListener listener;
    /**
     * Position whose video may play; VideoPlayerBinder plays only the page at this position and
     * leaves the others cued and paused. Starts at 0, the first page.
     */
    public int playingPosition;

    public QuizAdapter(ArrayList items, androidx.appcompat.app.AppCompatActivity context, OptionSelectionListener listener) {
        this.selections = new HashMap();
        this.correctAnswers = new HashMap();
        this.revealed = new HashSet();
        this.playingPosition = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns null when no option has been chosen for the position; the int is boxed to the same
     * Integer keys setSelection stores.
     */
    public final String getSelection(int position) {
        return (String) this.selections.get(position);
    }

    /**
     * Full bind of one page: resets card colours, fills texts, applies answered-state styling,
     * attaches fresh click listeners and sets up media. Holders here are only reused for the same
     * position, because getItemViewType returns the position itself.
     */
    public final void bindQuestion(final QuizViewHolder holder, final int position) {
        final QuestionItem question = (QuestionItem) this.items.get(position);

        // Reset views
        holder.card1.setCardBackgroundColor(Color.WHITE);
        holder.card2.setCardBackgroundColor(Color.WHITE);
        holder.card3.setCardBackgroundColor(Color.WHITE);
        holder.card4.setCardBackgroundColor(Color.WHITE);

        boolean isCorrect = this.revealed.contains(Integer.valueOf(position));
        String selectedOption = (String) this.selections.get(Integer.valueOf(position));
        String correctOption = (String) this.correctAnswers.get(Integer.valueOf(position));

        holder.option1Text.setText(question.option1);
        holder.option2Text.setText(question.option2);
        holder.option3Text.setText(question.option3);
        holder.option4Text.setText(question.option4);

        // An answered question is locked: cards stop taking taps and the correct card gets the
        // correct background. If the stored selection differs, that card also gets the wrong
        // background; e.g. correct option_2 and selected option_4 mark card2 correct and card4
        // wrong.
        if (question.answered) {
            holder.card1.setEnabled(false);
            holder.card2.setEnabled(false);
            holder.card3.setEnabled(false);
            holder.card4.setEnabled(false);

            holder.optA.setTextColor(Color.BLACK);
            holder.optB.setTextColor(Color.BLACK);
            holder.optC.setTextColor(Color.BLACK);
            holder.optD.setTextColor(Color.BLACK);

            switch (correctOption) {
                case "option_1":
                    holder.card1.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_correct_background));
                    break;
                case "option_2":
                    holder.card2.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_correct_background));
                    break;
                case "option_3":
                    holder.card3.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_correct_background));
                    break;
                case "option_4":
                    holder.card4.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_correct_background));
                    break;
            }

            if (!correctOption.equals(selectedOption)) {
                switch (selectedOption) {
                    case "option_1":
                        holder.card1.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_wrong_background));
                        break;
                    case "option_2":
                        holder.card2.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_wrong_background));
                        break;
                    case "option_3":
                        holder.card3.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_wrong_background));
                        break;
                    case "option_4":
                        holder.card4.setBackground(ContextCompat.getDrawable(this.context, R.drawable.option_card_wrong_background));
                        break;
                }
            }
        } else {
            // Unanswered questions re-enable the cards, since a holder can carry a disabled state
            // from an earlier bind.
            holder.card1.setEnabled(true);
            holder.card2.setEnabled(true);
            holder.card3.setEnabled(true);
            holder.card4.setEnabled(true);

        }


        // ── Reset media visibility ──
        holder.imageView.setVisibility(View.GONE);
        holder.ytPlayer.setVisibility(View.GONE);

        // Text
        holder.questionTitle.setText(question.question);
        holder.option1Text.setText(question.option1);
        holder.option2Text.setText(question.option2);
        holder.option3Text.setText(question.option3);
        holder.option4Text.setText(question.option4);

        // Click listeners
        holder.card1.setOnClickListener(new OptionClickListener2(this, holder, question, 0));
        holder.card2.setOnClickListener(new OptionClickListener2(this, holder, question, 1));
        holder.card3.setOnClickListener(new OptionClickListener2(this, holder, question, 2));
        holder.card4.setOnClickListener(new OptionClickListener2(this, holder, question, 3));


        // ── Media handling ──
        holder.ytPlayer.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);
        holder.mediaContainer.setVisibility(View.GONE);

        if (!MindGymGame.hasNoMedia(question)) {
            holder.mediaContainer.setVisibility(View.VISIBLE);
            // The media type is a string code: "1" is a relative path joined to a fixed server
            // address, "2" a full image URL, "0" a YouTube video. Any other code leaves the
            // container visible with both views hidden.
            switch (question.mediaType) {
                case "1":   // Image
                    holder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(this.context)
                            .load("https://appadmin.learning.example/" + question.mediaLink)
                            .into(holder.imageView);
                    break;

                // A type "2" item with a null or empty imageUrl keeps the image hidden.
                case "2":   // Image from URL
                    if ("2".equals(question.mediaType) &&
                            question.imageUrl != null &&
                            !question.imageUrl.isEmpty()) {
                        holder.imageView.setVisibility(View.VISIBLE);
                        Glide.with(this.context)
                                .load(question.imageUrl)
                                .into(holder.imageView);
                    } else {
                        holder.imageView.setVisibility(View.GONE);
                    }
                    break;

                case "0":   // Video
                    holder.ytPlayer.setVisibility(View.VISIBLE);
                    // The binder captures the position so it can compare it with playingPosition
                    // once the player is ready.
                    VideoPlayerBinder registerWhenReady = new VideoPlayerBinder(this, question, position);
                    YouTubePlayerView controller = holder.ytPlayer;
                    // Runs the binder at once when the player is ready, otherwise once it becomes ready.
                    controller.getYouTubePlayerWhenReady(registerWhenReady);
                    break;
            }
        }
    }

    /**
     * Stores the choice and requests a partial rebind with the "selection_update" payload, which
     * the three-argument onBindViewHolder turns into a card recolour instead of a full bind. A
     * later call for the same position replaces the earlier choice.
     */
    public final void setSelection(int index, String selection) {
        this.selections.put(index, selection);
        notifyItemChanged(index, "selection_update");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returning the position gives every page its own view type, so RecyclerView never recycles a
     * holder into a different page; onCreateViewHolder ignores the value and inflates the same
     * layout.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;

    }

    /**
     * Pauses the holder's player once it is ready, so a recycled page's video stops.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        QuizViewHolder quizHolder = (QuizViewHolder) holder;
        quizHolder.ytPlayer.getYouTubePlayerWhenReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer::pause);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        this.bindQuestion((QuizViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_question_layout, parent, false);
        // The pages of a ViewPager2 must fill it; the question layout (shared with the survey list) wraps.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        QuizViewHolder holder = new QuizViewHolder(view);

        // View references
        holder.questionTitle = (TextView) view.findViewById(R.id.question_title);
        holder.option1Text = (TextView) view.findViewById(R.id.option_1_text);
        holder.option2Text = (TextView) view.findViewById(R.id.option_2_text);
        holder.option3Text = (TextView) view.findViewById(R.id.option_3_text);
        holder.option4Text = (TextView) view.findViewById(R.id.option_4_text);

        holder.indicator1 = view.findViewById(R.id.option_1_indicator);
        holder.indicator2 = view.findViewById(R.id.option_2_indicator);
        holder.indicator3 = view.findViewById(R.id.option_3_indicator);
        holder.indicator4 = view.findViewById(R.id.option_4_indicator);

        // Option letter labels
        holder.optA = (TextView) view.findViewById(R.id.optA);
        holder.optB = (TextView) view.findViewById(R.id.optB);
        holder.optC = (TextView) view.findViewById(R.id.optC);
        holder.optD = (TextView) view.findViewById(R.id.optD);

        // Option cards
        holder.card1 = (MaterialCardView) view.findViewById(R.id.option_1);
        holder.card2 = (MaterialCardView) view.findViewById(R.id.option_2);
        holder.card3 = (MaterialCardView) view.findViewById(R.id.option_3);
        holder.card4 = (MaterialCardView) view.findViewById(R.id.option_4);

        holder.imageView = (ImageView) view.findViewById(R.id.image_view);
        holder.ytPlayer = (YouTubePlayerView) view.findViewById(R.id.yt_player);
        holder.mediaContainer = (FrameLayout) view.findViewById(R.id.media_container);
        return holder;
    }

    /**
     * Recolours only the cards when the payload list holds "selection_update": all four go white,
     * then the chosen card takes option_selected. Any other payload, or an empty list as
     * RecyclerView sends for an ordinary bind, falls through to the full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        QuizViewHolder qv = (QuizViewHolder) holder;

        if (!payloads.isEmpty() && payloads.contains("selection_update")) {

            // Reset all cards
            qv.card1.setCardBackgroundColor(Color.WHITE);
            qv.card2.setCardBackgroundColor(Color.WHITE);
            qv.card3.setCardBackgroundColor(Color.WHITE);
            qv.card4.setCardBackgroundColor(Color.WHITE);

            // Apply selection
            String selected = (String) selections.get(position);
            if (selected != null) {
                MaterialCardView selectedCard;
                // Anything other than option_2 to option_4, so option_1 or an unexpected string,
                // colours the first card.
                switch (selected) {
                    case "option_2":
                        selectedCard = qv.card2;
                        break;
                    case "option_3":
                        selectedCard = qv.card3;
                        break;
                    case "option_4":
                        selectedCard = qv.card4;
                        break;
                    default:
                        selectedCard = qv.card1;
                        break;
                }
                selectedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.option_selected));
            }

        } else {
            // Full bind
            bindQuestion(qv, position);
        }
    }

}
