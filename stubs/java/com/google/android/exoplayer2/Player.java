// Stand-in for ExoPlayer's Player interface (exoplayer is not served): what a PlayerView shows.
package com.google.android.exoplayer2;

public interface Player {
    void release();
}
