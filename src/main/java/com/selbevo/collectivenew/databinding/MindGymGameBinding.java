package com.selbevo.collectivenew.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.selbevo.collectivenew.R;
import com.google.common.collect.O;
import com.google.common.collect.p;
import com.google.common.collect.t;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.l;

/**
 * The fields are typed Object because they hold different things by path. inflate puts views in
 * them, the int constructor puts builder defaults, and buildMediaItem reads them back as player
 * types.
 */
public final class MindGymGameBinding {
    public Object rootView;
    public Object mediaContainer;
    public Object questionCountView;
    public Object loaderContainer;
    public Object mainContent;
    public Object actionButton;
    public Object attemptButton;
    public Object currentPrizeView;
    public Object totalPrizeView;
    public Object questionsPager;
    public Object youtubePlayer;
    public Object mediaUri;
    public Object imageView;

    /**
     * Mode 3 sets five fields to empty strings and leaves the rest null. Any other mode fills the
     * defaults that buildMediaItem needs.
     */
    public MindGymGameBinding(int mode) {
        if (mode != 3) {
            this.actionButton = new com.google.firebase.heartbeatinfo.e();
            com.google.android.material.shape.e shape = new com.google.android.material.shape.e();
            p emptyBuilder = t.b;
            O emptyItems = O.e;
            this.attemptButton = shape;
            this.currentPrizeView = Collections.emptyList();
            this.totalPrizeView = emptyItems;
            this.questionsPager = new com.google.firebase.heartbeatinfo.e();
            this.youtubePlayer = com.google.android.exoplayer2.f.c;
        } else {
            this.mediaUri = "";
            this.actionButton = "";
            this.attemptButton = "";
            this.currentPrizeView = "";
            this.imageView = "";
        }
    }

    /**
     * Looks views up one at a time. id is set before each lookup, so the thrown message names the
     * first view that is absent.
     */
    public static MindGymGameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_mind_gym_game, null, false);
        int id = R.id.action_button;
        
        Button actionButton = (Button) l.r(root, R.id.action_button);
        if (actionButton != null) {
            id = R.id.attempt_button;
            Button attemptButton = (Button) l.r(root, R.id.attempt_button);
            if (attemptButton != null) {
                id = R.id.current_question_prize;
                TextView currentPrize = (TextView) l.r(root, R.id.current_question_prize);
                if (currentPrize != null) {
                    id = R.id.image_view;
                    ImageView image = (ImageView) l.r(root, R.id.image_view);
                    if (image != null) {
                        id = R.id.loaderContainer;
                        RelativeLayout loader = (RelativeLayout) l.r(root, R.id.loaderContainer);
                        if (loader != null) {
                            // The layout's root must be a FrameLayout, or this cast throws.
                            FrameLayout rootFrame = (FrameLayout) root;
                            id = R.id.mainContent;
                            RelativeLayout mainContent = (RelativeLayout) l.r(root, R.id.mainContent);
                            if (mainContent != null) {
                                id = R.id.mediaContainer;
                                FrameLayout mediaContainer = (FrameLayout) l.r(root, R.id.mediaContainer);
                                if (mediaContainer != null) {
                                    id = R.id.question_count;
                                    TextView questionCount = (TextView) l.r(root, R.id.question_count);
                                    if (questionCount != null) {
                                        id = R.id.questions_pager;
                                        ViewPager2 questionsPager = (ViewPager2) l.r(root, R.id.questions_pager);
                                        if (questionsPager != null) {
                                            id = R.id.total_question_prize;
                                            TextView totalPrize = (TextView) l.r(root, R.id.total_question_prize);
                                            if (totalPrize != null) {
                                                id = R.id.yt_player;
                                                YouTubePlayerView player = (YouTubePlayerView) l.r(root, R.id.yt_player);
                                                if (player != null) {
                                                    // The no-argument constructor applies no defaults.
                                                    // mediaUri is given the root frame as well.
                                                    MindGymGameBinding binding = new MindGymGameBinding();
                                                    binding.rootView = rootFrame;
                                                    binding.actionButton = actionButton;
                                                    binding.attemptButton = attemptButton;
                                                    binding.currentPrizeView = currentPrize;
                                                    binding.imageView = image;
                                                    binding.loaderContainer = loader;
                                                    binding.mediaUri = rootFrame;
                                                    binding.mainContent = mainContent;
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
        // Reached only when a lookup returned null. id still holds that view's resource ID.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Needs the state left by the int constructor with a mode other than 3. An inflated binding
     * fails at the casts below.
     */
    public final com.google.android.exoplayer2.h buildMediaItem() {
        ((com.google.android.material.shape.e) this.attemptButton).getClass();
        Uri uri = (Uri) this.mediaUri;
        
        com.google.android.exoplayer2.e session;
        // Without a URI no session part is built, and null is passed on.
        if (uri != null) {
            String mimeType = (String) this.mediaContainer;
            ((com.google.android.material.shape.e) this.attemptButton).getClass();
            android.support.v4.media.d.x(this.imageView);
            session = new com.google.android.exoplayer2.e(
                uri,
                mimeType,
                (List) this.currentPrizeView,
                (String) this.questionCountView,
                (t) this.totalPrizeView,
                this.loaderContainer
            );
        } else {
            session = null;
        }

        // A null rootView yields an empty id.
        String id = this.rootView != null ? (String) this.rootView : "";
        
        com.google.firebase.heartbeatinfo.e cfg = (com.google.firebase.heartbeatinfo.e) this.actionButton;
        cfg.getClass();
        com.google.android.exoplayer2.c meta = new com.google.android.exoplayer2.c(cfg);
        
        ((com.google.firebase.heartbeatinfo.e) this.questionsPager).getClass();
        com.google.android.exoplayer2.d creds = new com.google.android.exoplayer2.d();
        
        // A null mainContent falls back to i.a.
        com.google.android.exoplayer2.i state = (com.google.android.exoplayer2.i) this.mainContent != null ? (com.google.android.exoplayer2.i) this.mainContent : com.google.android.exoplayer2.i.a;
        com.google.android.exoplayer2.f settings = (com.google.android.exoplayer2.f) this.youtubePlayer;
        
        return new com.google.android.exoplayer2.h(id, meta, session, creds, state, settings);
    }

    public MindGymGameBinding() {}
}
