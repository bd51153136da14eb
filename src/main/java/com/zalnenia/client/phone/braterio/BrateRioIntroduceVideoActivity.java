/*
 * A full-screen player shows one introduction video and then closes itself. onCreate injects
 * playUrl, binds the player view and starts playback. The player reports back through
 * previewListener, whose prepared, complete, back and play callbacks lead into this activity. The
 * paused flag is set in onPause and cleared in onResume, and it decides whether a freshly prepared
 * video starts or waits. Only a completed video returns RESULT_OK to the caller.
 */
package com.zalnenia.client.phone.braterio;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.widget.play.BeginnerGuidanceVideoView;
import com.zalnenia.library.utils.TextUtil;

@Route(path = "/activity/braterio/introduce/video")

public class BrateRioIntroduceVideoActivity extends BaseActivity {


    @Autowired(name = "playUrl")
    String playUrl;

    private boolean paused = false;

    @BindView(R.id.player_view)
    BeginnerGuidanceVideoView videoPlayerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_guidance);
        // This must run before playVideo below; otherwise playUrl is still null and the default
        // video is always played.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        videoPlayerView.setListener(previewListener);
        playVideo();
    }

    /**
     * If preparation finishes while the screen is in the background (paused is true), the media is
     * held paused so that onResume can start it later.
     */
    private void onPreparedPlayback() {
        if (!paused)
            videoPlayerView.onStartMedia();
        else
            videoPlayerView.onPauseMedia();
        videoPlayerView.changeFull();
    }

    BeginnerGuidanceVideoView.onPreviewListener previewListener = new BeginnerGuidanceVideoView.onPreviewListener() {
        @Override
        public void complete() {
            onComplete();
        }

        @Override
        public void prepared() {
            onPreparedPlayback();
        }

        @Override
        public void back() {
            onFinish();
        }

        @Override
        public void changeScreen() {

        }

        @Override
        public void error(int what, String extra) {
        }

        @Override
        public void errorCallBack(int what) {

        }

        @Override
        public void playMovie() {

        }

        @Override
        public void play() {
            playVideo();
        }


    };


    /**
     * Example: a null or empty playUrl keeps the built-in default address, and any other value is
     * passed through TextUtil.renderString before it is played.
     */
    private void playVideo() {
    	String videoUrl = "https://static.media.example/feres/braterio/info.mp4";//默认视频
		if(!TextUtil.isEmpty(playUrl)){
			videoUrl = TextUtil.renderString(playUrl);
		}
        videoPlayerView.onPlayLocalVideo(videoUrl);
    }

    private void onComplete() {
        paused = false;
        // -1 is Activity.RESULT_OK, and only this path sets a result. The back paths go through
        // onFinish, so the caller receives RESULT_CANCELED.
        setResult(-1, new Intent());
        finish();
    }

    private void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayerView.onReleaseMedia();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is consumed here and does the same thing as the player's own back control.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("---onPause");
        if (videoPlayerView.isPlaying())
            videoPlayerView.onPauseMedia();
        // This flag is set even when nothing was playing, so onResume calls onStartMedia on every
        // return to the foreground.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused)
            videoPlayerView.onStartMedia();
        paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onPause only pauses the media; onStop also stops it, and onDestroy later releases it.
        videoPlayerView.onStopMedia();
    }


}
