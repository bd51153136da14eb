/*
 * Wraps a VideoView with a pause overlay, a seek bar and a double-tap area, all taken from an
 * inflated layout. Double-tapping the area or tapping the overlay toggles play and pause. Dragging
 * the seek bar seeks on release and resumes playback if the user had been playing. A main-thread
 * Handler reposts progressUpdater every 500 ms to move the bar, and the playing and seeking flags
 * coordinate these paths. Readiness and errors go to an optional PlayerListener, and detaching
 * from the window stops playback and drops pending callbacks.
 */
package com.zhihu.matisse.internal.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.zhihu.matisse.R;

public class CustomVideoPlayerView extends FrameLayout {
    private VideoView videoView;
    private ImageView pauseButton;
    private AppCompatSeekBar progressBar;
    private View doubleClickArea;

    /**
     * Bound to the main looper so progressUpdater runs on the UI thread, where it may touch the
     * seek bar.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping = false;
    /**
     * Records whether the user asked for playback. Toggling sets it, while loading and reset clear
     * it. Releasing the seek bar reads it to decide whether to restart.
     */
    private boolean playing = false;
    /**
     * True between start and stop of a seek-bar drag. It blocks both progressUpdater and
     * onProgressChanged so they do not fight the user's thumb.
     */
    private boolean seeking = false;

    private PlayerListener listener;

    public interface PlayerListener {
        void onPlaybackReady();
        void onPlaybackError();
    }

    public CustomVideoPlayerView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CustomVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_video_player, this, true);

        videoView = findViewById(R.id.player_view);
        pauseButton = findViewById(R.id.pause_button);
        progressBar = findViewById(R.id.progress_bar);
        doubleClickArea = findViewById(R.id.double_click_area);

        setupGestures();
        setupVideoListeners();
    }

    private void setupGestures() {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                togglePlayPause();
                return true;
            }
        });

        // Every touch on the area goes to the detector, and the detector's return value decides
        // whether the touch is consumed.
        doubleClickArea.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        pauseButton.setOnClickListener(v -> togglePlayPause());

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag seeking is true, so drags seek once on release. This branch only
                // handles user changes made without a tracking touch.
                if (fromUser && !seeking) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                // Stops the periodic updates so they cannot move the thumb while it is held.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                int progress = seekBar.getProgress();
                // Progress is in milliseconds because the prepared listener sets the bar's max to
                // the video duration.
                videoView.seekTo(progress);

                // Only restarts if the user had been playing, so seeking a paused video leaves it
                // paused.
                if (playing) {
                    videoView.start();
                    pauseButton.setVisibility(View.GONE);
                }

                startProgressUpdates();

                // Notify listener that seeking is complete
                if (listener != null) {
                    listener.onPlaybackReady();
                }
            }
        });

    }

    private void setupVideoListeners() {
        videoView.setOnPreparedListener(mp -> {
            videoView.seekTo(1);
            // A 90,000 ms video gives a max of 90000, so progress and seekTo share units.
            progressBar.setMax(videoView.getDuration());
            pauseButton.setVisibility(View.VISIBLE);
            startProgressUpdates();

            // Notify listener that playback is ready
            if (listener != null) {
                listener.onPlaybackReady();
            }
        });

        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlaybackError();
            }
            // Returning true marks the error as handled, so VideoView shows no default error
            // dialog and the completion listener is not called for it.
            return true;
        });

        videoView.setOnCompletionListener(mp -> {
            // Looping is done by hand: seek to 0, start again and restart the updater, instead of
            // resetting.
            if (looping) {
                videoView.seekTo(0);
                videoView.start();
                startProgressUpdates();
            } else {
                resetPlayback();
            }
        });

    }


    private void togglePlayPause() {
        // Decides from the VideoView's actual state rather than the playing flag.
        if (videoView.isPlaying()) {
            videoView.pause();
            pauseButton.setVisibility(View.VISIBLE);
            playing = false;
        } else {
            videoView.start();
            pauseButton.setVisibility(View.GONE);
            playing = true;
            startProgressUpdates();
        }
    }

    private void startProgressUpdates() {
        // Removing before posting keeps a single update chain, so repeated calls do not multiply
        // the 500 ms ticks.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (videoView != null && videoView.isPlaying() && !seeking) {
                progressBar.setProgress(videoView.getCurrentPosition());
            }
            // Reposts unconditionally, so the loop keeps ticking while paused until removed by a
            // seek start, a reset or a release.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Playback does not begin here: once preparation finishes, the prepared listener sets the
     * bar's range and notifies the listener.
     */
    public void loadVideo(String url, boolean enableLooping) {
        this.looping = enableLooping;
        this.playing = false;
        videoView.setVideoPath(url);
        progressBar.setProgress(0);
    }

    /**
     * Also cancels progress updates, which stay off until a toggle, a seek release or a looping
     * completion restarts them.
     */
    public void resetPlayback() {
        videoView.seekTo(0);
        videoView.pause();
        pauseButton.setVisibility(View.VISIBLE);
        playing = false;
        progressBar.setProgress(0);
        handler.removeCallbacks(progressUpdater);
    }

    public void releasePlayer() {
        // A null token removes every pending callback and message on this handler, including
        // progressUpdater.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

}
