// Stand-in for ExoPlayer's player (exoplayer is not served, and no media engine is rebuilt): it keeps
// the item it is given and whether it is prepared, set to play and released; nothing is decoded or shown.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayer implements Player {
    public MediaItem mediaItem;
    public boolean prepared;
    public boolean playWhenReady;
    public boolean released;

    private ExoPlayer() {
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void prepare() {
        prepared = true;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void release() {
        released = true;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
