// Stand-in for ExoPlayer's player (exoplayer is not served, and no media engine is rebuilt): it keeps
// the item it is given; nothing is decoded or shown, so preparing, playing and releasing do nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayer implements Player {
    public MediaItem mediaItem;

    private ExoPlayer() {
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void prepare() {
    }

    /**
     * Ignored here; ExoPlayer starts playback once ready when this is true.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    @Override
    public void release() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
