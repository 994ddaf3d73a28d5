// Stand-in for ExoPlayer's PlayerView (exoplayer-ui is not served): the frame that holds the video
// surface and the controls the layout puts inside it; it shows the player it is given (none here,
// as no media engine is rebuilt).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Only stored here; PlayerView also attaches its video surface and controls to the player.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** The screen's pause and resume: the view has no video surface of its own to pause or resume. */
    public void onPause() {
    }

    public void onResume() {
    }
}
