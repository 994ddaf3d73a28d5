/*
 * Plays a single course video full screen. onCreate builds the video address from the url extra,
 * creates an ExoPlayer, attaches it to the PlayerView and starts playback at once. The lifecycle
 * callbacks then pause and resume the view, and onDestroy releases the player. The window is
 * marked secure, which keeps its contents out of screenshots and off non-secure displays.
 */
package com.selbevo.collectivenew.Activites;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoDetails extends AppCompatActivity {
    public ImageView fullscreenButton;
    public PlayerView playerView;
    public FrameLayout mainFrameLayout;
    public String url;
    public Uri videoUri;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    public final Handler handler = new Handler();
    /**
     * Once started, its run reposts itself on handler every 300 ms.
     */
    public final ControlsHideRunnable controlsHideRunnable = new ControlsHideRunnable(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_video_details);


        // If the extra is missing, this is null, and the concatenation below yields an address
        // ending in the text null.
        url = getIntent().getStringExtra("url");
        Log.d("url_youtube_videos", ": " + url);

        playerView = findViewById(R.id.player_view);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // Searched among playerView's descendants, so the button must be part of the player's own
        // layout.
        fullscreenButton = playerView.findViewById(R.id.bt_fullscreen);
        mainFrameLayout = findViewById(R.id.frame_layout_main);
        SharedPreferences prefs = getSharedPreferences(
                "login_portal", MODE_PRIVATE);
        String userId = prefs.getString("user_id", "");

        // Set the fullscreen flag
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.d("videourk", "onCreate: https://admin.courses.example/uploads/data/coursevideo/"+url);
        Log.d("videourkfrom", "onCreate: null");
        videoUri = Uri.parse("https://admin.courses.example/uploads/data/coursevideo/"+url);
        Log.d("video_With_url", "onCreate: " + videoUri);

        // Buffer duration checks
        net.minidev.asm.f.b("bufferForPlaybackMs", 2500, 0, "0");
        net.minidev.asm.f.b("bufferForPlaybackAfterRebufferMs", 5000, 0, "0");
        net.minidev.asm.f.b("minBufferMs", 50000, 2500, "bufferForPlaybackMs");
        net.minidev.asm.f.b("minBufferMs", 50000, 5000, "bufferForPlaybackAfterRebufferMs");
        net.minidev.asm.f.b("maxBufferMs", 50000, 50000, "minBufferMs");
        net.minidev.asm.f.b("backBufferDurationMs", 0, 0, "0");
        int ignored = com.google.android.exoplayer2.util.Util.SDK_INT;

        // prepare starts loading the media, and setPlayWhenReady(true) lets playback begin as soon
        // as enough is buffered, without a tap from the user.
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        player.setMediaItem(MediaItem.fromUri(videoUri));
        player.prepare();
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        // Keeps the display from sleeping while the player view is on screen.
        playerView.setKeepScreenOn(true);
        fullscreenButton.setOnClickListener(new androidx.appcompat.app.b(this, 15));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player view pauses with the screen
        playerView.onPause();
    }

    @Override
    public final void onRestart() {
        // onRestart runs only when the activity returns from the stopped state, so a pause that
        // never reached onStop does not pass through here.
        super.onRestart();
        // The player view resumes with the screen
        playerView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and detached from the view, so the view
        // never keeps a released player.
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            playerView.setPlayer(null);
        }
        super.onDestroy();
    }

}
