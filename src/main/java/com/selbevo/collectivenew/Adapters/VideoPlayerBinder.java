/*
 * Runs once a quiz page's YouTube player is ready: it extracts the video id from the question's
 * link, cues it at the start, and plays it only if the page's position equals the adapter's
 * playingPosition, pausing it otherwise.
 */
package com.selbevo.collectivenew.Adapters;

import com.selbevo.collectivenew.Models.QuestionItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class VideoPlayerBinder implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {
    public final QuizAdapter adapter;
    public final QuestionItem question;
    public final int position;

    public VideoPlayerBinder(QuizAdapter adapter, QuestionItem question, int position) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
    }

    public final void cueAndPlay(YouTubePlayer player) {
        QuizAdapter adapter = this.adapter;
        String videoId = videoIdOf(question.mediaLink);
        YouTubePlayer playerView = player;
        // cueVideo loads the video without starting it, so playback only begins through the play
        // call for the current page.
        playerView.cueVideo(videoId, 0.0f);
        int playing = adapter.playingPosition;
        int itemPosition = this.position;

        if (itemPosition == playing) {
            playerView.play();
        } else {
            playerView.pause();
        }
    }

    @Override
    public void onYouTubePlayer(YouTubePlayer player) {
        cueAndPlay(player);
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/, embed/ or shorts/); a bare id is kept. */
    public static String videoIdOf(String link) {
        // Takes the first 11-character id after a known prefix, e.g. "watch?v=abcDEF12345&t=3"
        // gives "abcDEF12345"; a link with no match is returned trimmed.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{11})").matcher(link);
        return m.find() ? m.group(1) : link.trim();
    }
}
