/*
 * Plays a fixed beginner guide video full-screen and closes with result code 1 when the video
 * completes, when the back key is pressed, or when the player's back control fires. onCreate
 * attaches previewListener to the player view and starts playback. The player's prepared callback
 * then either starts or pauses the media and sets its marker points. The isPause flag decides
 * whether playback resumes or stays paused across lifecycle changes. onPause sets it, and onResume
 * and onComplete clear it.
 */
package com.zalnenia.client.phone.activity.splash;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.widget.play.BeginnerGuidanceVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 引导视频
 */
@Route(path = "/activity/splash_bgv")
public class BeginnerGuidanceVideoActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.player_view)
    BeginnerGuidanceVideoView videoPlayerView;
    
    /**
     * True between onPause and the next onResume. toggleVideoPlayback reads it, so a video that
     * becomes prepared while the screen is paused is paused rather than started.
     */
    private boolean isPause = false;
    
    private String artLocalVideo = "https://static.media.example/feres/guide/11008_59006_88017.mp4";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_guidance);
        NewUserPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewUserClick(true);
        // Must come after setContentView, because the binding looks up player_view in the window's
        // decor view.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The listener is attached before playback begins so that the player's prepared and
        // complete callbacks reach this screen.
        videoPlayerView.setListener(previewListener);
        playLocalVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayerView.onReleaseMedia();
    }

    /**
     * Back does not use the default finish. It goes through onComplete so the caller still
     * receives result code 1.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComplete();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    BeginnerGuidanceVideoView.onPreviewListener previewListener = new BeginnerGuidanceVideoView.onPreviewListener() {
        @Override
        public void changeScreen() {

        }

        @Override
        public void back() {
            onComplete();
        }

        @Override
        public void playMovie() {

        }

        @Override
        public void play() {
            playLocalVideo();
        }

        @Override
        public void prepared() {
            toggleVideoPlayback();
            setupPreviewPoints();
        }

        @Override
        public void error(int code, String msg) {

        }

        @Override
        public void errorCallBack(int position) {

        }

        @Override
        public void complete() {
            onComplete();
        }
    };
    
    /**
     * Runs once the player is prepared. It starts the media unless the screen is paused, and calls
     * changeFull on the view in either case.
     */
    private void toggleVideoPlayback() {
        if (!isPause){
            videoPlayerView.onStartMedia();
        } else {
            videoPlayerView.onPauseMedia();
        }
        videoPlayerView.changeFull();
    }

    private void playLocalVideo() {
        videoPlayerView.onPlayLocalVideo(artLocalVideo);
    }

    /**
     * Shared exit path for the back key, the back control and completion. It clears isPause, sets
     * result code 1 and finishes.
     */
    private void onComplete() {
        isPause = false;
        setResult(1);
        finish();
    }

    //视频点
    public void setupPreviewPoints(){
        List<Integer> points = new ArrayList<>();
        points.add(11008);
        points.add(59006);
        points.add(88017);
        // Clearing first means each prepared callback starts from an empty set before the three
        // points are applied.
        videoPlayerView.clearPoints();
        videoPlayerView.setPoints(points);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("---onPause");
        if (videoPlayerView.isPlaying()) {
            videoPlayerView.onPauseMedia();
        }
        isPause = true;
    }

    /**
     * Restarts media only if onPause ran before, then clears the flag. The first onResume after
     * onCreate finds the flag false and leaves playback to the prepared callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            videoPlayerView.onStartMedia();
        }
        isPause = false;
    }

    /**
     * Stops media on every onStop. onDestroy later releases the player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        videoPlayerView.onStopMedia();
    }

}
