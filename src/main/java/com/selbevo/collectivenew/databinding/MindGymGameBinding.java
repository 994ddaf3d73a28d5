/*
 * Inflates the mind-gym game screen and gathers its views into one holder for a caller to read.
 * inflate looks up each required view in turn. Only when all are present does it create the holder
 * and fill its fields; otherwise it throws, naming the first missing ID. The public no-argument
 * constructor leaves every field null, so only a holder returned by inflate has its views set.
 */
package com.selbevo.collectivenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.selbevo.collectivenew.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of activity_mind_gym_game, looked up by inflate.
 */
public final class MindGymGameBinding {
    public FrameLayout rootView;
    public FrameLayout mediaContainer;
    public TextView questionCountView;
    public RelativeLayout loaderContainer;
    /**
     * Filled from R.id.mainContent.
     */
    public RelativeLayout contentContainer;
    public Button actionButton;
    public Button attemptButton;
    public TextView currentPrizeView;
    public TextView totalPrizeView;
    public ViewPager2 questionsPager;
    public YouTubePlayerView youtubePlayer;
    public FrameLayout mediaUri;
    public ImageView imageView;

    public static MindGymGameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_mind_gym_game, null, false);
        // id always names the view about to be looked up, so when a lookup returns null the nested
        // checks fall through with id still pointing at that view.
        int id = R.id.action_button;
        
        // Example: if action_button and attempt_button are found but current_question_prize is
        // not, id has just been set to R.id.current_question_prize and the exception names that
        // resource.
        Button actionButton = (Button) root.findViewById(R.id.action_button);
        if (actionButton != null) {
            id = R.id.attempt_button;
            Button attemptButton = (Button) root.findViewById(R.id.attempt_button);
            if (attemptButton != null) {
                id = R.id.current_question_prize;
                TextView currentPrize = (TextView) root.findViewById(R.id.current_question_prize);
                if (currentPrize != null) {
                    id = R.id.image_view;
                    ImageView image = (ImageView) root.findViewById(R.id.image_view);
                    if (image != null) {
                        id = R.id.loaderContainer;
                        RelativeLayout loader = (RelativeLayout) root.findViewById(R.id.loaderContainer);
                        if (loader != null) {
                            // The root is cast only after the first five lookups succeed; a root
                            // that is not a FrameLayout throws ClassCastException here instead of
                            // the missing-view error.
                            FrameLayout rootFrame = (FrameLayout) root;
                            id = R.id.mainContent;
                            RelativeLayout mainContent = (RelativeLayout) root.findViewById(R.id.mainContent);
                            if (mainContent != null) {
                                id = R.id.mediaContainer;
                                FrameLayout mediaContainer = (FrameLayout) root.findViewById(R.id.mediaContainer);
                                if (mediaContainer != null) {
                                    id = R.id.question_count;
                                    TextView questionCount = (TextView) root.findViewById(R.id.question_count);
                                    if (questionCount != null) {
                                        id = R.id.questions_pager;
                                        ViewPager2 questionsPager = (ViewPager2) root.findViewById(R.id.questions_pager);
                                        if (questionsPager != null) {
                                            id = R.id.total_question_prize;
                                            TextView totalPrize = (TextView) root.findViewById(R.id.total_question_prize);
                                            if (totalPrize != null) {
                                                id = R.id.yt_player;
                                                YouTubePlayerView player = (YouTubePlayerView) root.findViewById(R.id.yt_player);
                                                if (player != null) {
                                                    // Created only after every lookup succeeded, so each
                                                    // field of a returned binding is non-null.
                                                    MindGymGameBinding binding = new MindGymGameBinding();
                                                    binding.rootView = rootFrame;
                                                    binding.actionButton = actionButton;
                                                    binding.attemptButton = attemptButton;
                                                    binding.currentPrizeView = currentPrize;
                                                    binding.imageView = image;
                                                    binding.loaderContainer = loader;
                                                    // mediaUri gets the root frame itself, so it and
                                                    // rootView are the same object.
                                                    binding.mediaUri = rootFrame;
                                                    binding.contentContainer = mainContent;
                                                    binding.mediaContainer = mediaContainer;
                                                    binding.questionCountView = questionCount;
                                                    binding.questionsPager = questionsPager;
                                                    binding.totalPrizeView = totalPrize;
                                                    binding.youtubePlayer = player;
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID, which is
        // appended to the exception message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public MindGymGameBinding() {}
}
