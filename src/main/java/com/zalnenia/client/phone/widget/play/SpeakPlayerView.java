/*
 * Plays a local video file on a SurfaceView inside a FrameLayout, with a rounded-corner image laid
 * over the surface. The player is created once when the view is built, and a SurfaceHolder
 * callback attaches and detaches its display as the surface comes and goes. onPlayLocalVideo
 * prepares the file asynchronously; onPrepared reports onPrepare and then starts playback itself,
 * and completion is reported through onComplete. Pausing and resuming are paired through the
 * onPause flag.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

public class SpeakPlayerView extends FrameLayout implements AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener
{
    private SurfaceView surfaceView;
    private OnPlayStateListener playStateListener;
    private AbsPlayerAgent uMediaPlayer;
    /**
     * True only after onPauseMedia paused a playing video, so onStartMedia cannot start a video
     * that was never paused this way.
     */
    private boolean onPause=false;
    private ImageView cornersBgForSmall;

    public SpeakPlayerView(@NonNull Context context)
    {
        super(context);
        initView();
    }

    public SpeakPlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public SpeakPlayerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initVideoView()
    {
        // The player kind is fixed to the Ali value of VideoType. This needs surfaceView to exist
        // already, which is why initView calls it last.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(),
                VideoViewBuilder.VideoType.Ali.getValue(), 1);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback()
        {
            @Override
            public void surfaceCreated(SurfaceHolder holder)
            {
                if (uMediaPlayer != null)
                {
                    // The display is attached whenever the surface appears, so a player prepared
                    // earlier still gets a target, and then it is redrawn.
                    uMediaPlayer.setDisplay(holder);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format
                    , int width, int height)
            {
                if (uMediaPlayer != null)
                {
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder)
            {
                if (uMediaPlayer != null)
                {
                    // Detached when the surface is destroyed so the player is no longer given the
                    // old holder.
                    uMediaPlayer.setDisplay(null);
                }
            }
        });
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnCompletionListener(this);
    }

    @SuppressLint("NewApi")
    public void initView()
    {
        surfaceView = new SurfaceView(getContext());
        surfaceView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams surfaceLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(surfaceLayoutParams);
        addView(surfaceView);

        cornersBgForSmall=new ImageView(getContext());
        cornersBgForSmall.setBackgroundResource(R.drawable.corners_bg_for_play_bg2);
        FrameLayout.LayoutParams cornersBgForSmallLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        cornersBgForSmall.setLayoutParams(cornersBgForSmallLayoutParams);
        // Added after the surface, so it is drawn above the video.
        addView(cornersBgForSmall);

        initVideoView();
    }

    @Override
    public void onCompletion(AgentObj agentObj)
    {
        if (playStateListener != null)
        {
            playStateListener.onComplete();
        }

    }

    public void onPauseMedia() {
        if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
            uMediaPlayer.pause();
            onPause=true;
        }
    }

    public void onPlayLocalVideo(String localVideoPath)
    {
        try
        {
            // Failures from setting the source or starting preparation are printed and swallowed,
            // and no listener call follows.
            uMediaPlayer.setDataSource(getContext(), localVideoPath);
            uMediaPlayer.prepareAsync();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(AgentObj agentObj)
    {
        if (playStateListener != null)
        {
            playStateListener.onPrepare();
        }
        if (uMediaPlayer != null)
        {
            // Playback starts as soon as preparation ends, right after the listener is told.
            uMediaPlayer.start();
        }

    }

    public void onReleaseMedia()
    {
        if(uMediaPlayer!=null){
            uMediaPlayer.release();
        }
    }

    public void onStartMedia() {
        // Resumes only a pause made by onPauseMedia, then clears the flag so a second call does
        // nothing.
        if (uMediaPlayer != null&&onPause) {
            uMediaPlayer.start();
            onPause=false;
        }
    }

    public void onStopMedia()
    {
        if(uMediaPlayer!=null){
            uMediaPlayer.stop();
        }
    }

    public void setOnPlayStateListener(OnPlayStateListener onPlayStateListener)
    {
        this.playStateListener = onPlayStateListener;
    }

    /**
     * Both calls come from player callbacks and are skipped while no listener is set, so set it
     * before preparation finishes to receive onPrepare.
     */
    public interface OnPlayStateListener
    {
        void onPrepare();

        void onComplete();
    }
}
