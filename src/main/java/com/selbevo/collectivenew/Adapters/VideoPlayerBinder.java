package com.selbevo.collectivenew.Adapters;

import android.webkit.WebView;

import com.selbevo.collectivenew.Models.QuestionItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Cues a question's video once a player is available, then plays or pauses it.
 */
public final class VideoPlayerBinder {
    public final QuizAdapter adapter;
    public final QuestionItem question;
    public final int position;

    public VideoPlayerBinder(QuizAdapter adapter, QuestionItem question, int position) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
    }

    /**
     * The video always starts from 0 seconds. Only the item whose bound position equals
     * adapter.playingPosition plays; every other item is paused.
     */
    public final void cueAndPlay(YouTubePlayer player) {
        QuizAdapter adapter = this.adapter;
        String videoId = kotlinx.coroutines.I.j(question.mediaPath);
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.i playerView = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.i) player;
        playerView.a(videoId, 0.0f);
        int playing = adapter.playingPosition;
        int itemPosition = this.position;

        WebView webView = playerView.a;
        if (itemPosition == playing) {
            playerView.b(webView, "playVideo");
        } else {
            playerView.b(webView, "pauseVideo");
        }
    }
}
