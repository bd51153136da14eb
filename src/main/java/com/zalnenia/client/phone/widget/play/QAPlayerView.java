/*
 * Hosts one video in a constraint layout. It builds a player agent, attaches it to the
 * SurfaceView, and runs a one-second progress loop and a five-second controller auto-hide through
 * a weakly referenced handler. onPlayVideo loads a URL, and onPrepared records the duration and
 * starts playback. The flags isPrepare, isPause and isComplete decide whether taps, the play
 * button and the seek bar pause, resume, seek or reload. The field orientation tracks portrait (1)
 * versus full-screen (0) display, while mOrientation holds the video's own orientation from
 * setOrientation; each layout change clones the current constraints, edits them and applies them
 * with a short transition, and events go to an OnPlayStateListener that the comment layout also
 * receives.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;
import java.util.Objects;

import app.binding.PreviewPlayerBinding;

public class QAPlayerView extends ConstraintLayout implements AbsPlayerAgent.OnPreparedListener,
        AbsPlayerAgent.OnCompletionListener, AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnSeekCompleteListener {

    /**
     * These are the what codes for UIHandler: 1 drives the repeating progress refresh and 2 hides
     * the full-screen controls.
     */
    public static final int MSG_PROGRESS_UPDATE = 1;
    public static final int MSG_HIDE_CONTROLLER = 2;
    /**
     * The handler reaches the view only through a weak reference, and onReleaseMedia clears every
     * message queued on it.
     */
    private final UIHandler mHandler = new UIHandler(this);
    /**
     * Holds the video's own orientation as passed to setOrientation; 1 selects the 16:9 layout and
     * lets onPrepared show the full-screen button. This is separate from orientation below, which
     * tracks how the view is displayed.
     */
    private int mOrientation;
    private OnPlayStateListener playStateListener;
    private AbsPlayerAgent uMediaPlayer;
    private String url;
    /**
     * Read once in onPrepared, in the player's position unit, and used by setProgress as the seek
     * bar maximum.
     */
    private float duration;
    /**
     * isPause is set only by onPauseMedia and cleared on resume or prepare. isComplete, set by
     * onCompletion, makes the play button reload url instead of resuming. isPrepare gates every
     * seek and the tap toggle, and turns false again after completion.
     */
    private boolean isPause = false;
    private boolean isComplete = false;
    private boolean isPrepare = false;
    private PreviewPlayerBinding binding;
    // 1: 竖屏, 0: 全屏横屏
    private int orientation = 1;


    public QAPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public QAPlayerView(Context context) {
        super(context);
        initView();
    }

    public QAPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Attached to the seek bar only by setOrientation with value 1, so the seek bar does not seek
     * for other video orientations.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the one-second refresh while the user drags, so setProgress does not pull the
            // thumb back under the finger.
            if (mHandler.hasMessages(MSG_PROGRESS_UPDATE))
                mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar's max is the duration and its progress the current position, so the thumb
            // value is a player position: with max 90000, a drop at 45000 seeks to 45000.
            // onSeekComplete then restarts the refresh loop.
            if (uMediaPlayer != null && isPrepare)
                uMediaPlayer.seekTo(seekBar.getProgress());
        }
    };

    @SuppressLint("NewApi")
    public void initView() {
        // Attaches the inflated views to this layout, where the ConstraintSets below look them up
        // by id.
        binding = PreviewPlayerBinding.inflate(LayoutInflater.from(getContext()), this);
        initVideoView();
        binding.playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.playBtn.setVisibility(View.GONE);
                // In full-screen mode the controls hide again 5000 ms after playback resumes.
                if (orientation == 0) {
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 5000);
                }
                // After completion isPrepare is false, so the clip is loaded again from url
                // instead of resumed; the flag is reset after the reload is queued.
                if (isComplete) {
                    onPlayVideo(url);
                    isComplete = false;
                } else {
                    onStartMedia();
                }
            }
        });
        binding.fullScreenBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fullScreenBtn.setVisibility(View.GONE);
                // orientation becomes 0 before the listener is told. The auto-hide is scheduled
                // only while playing, so a paused full-screen view keeps its controls.
                orientation = 0;
                setOrientationHorizontal();
                playStateListener.toggleOrientation(orientation);
                showController();
                if (!isPause)
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 5000);
            }
        });
        binding.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrientationVertical();
            }
        });
        // Starts with the small loading indicator used in portrait; setOrientationHorizontal
        // switches it to big.
        binding.playLoading.small();
    }


    /**
     * beginDelayedTransition must run before applyTo so ChangeBounds can record the old bounds.
     * The 10 ms duration makes the move nearly instant.
     */
    private void applyWithAnimation(ConstraintSet constraintSet) {
        ChangeBounds transition = new ChangeBounds();
        transition.setDuration(10);
        transition.setInterpolator(new DecelerateInterpolator());
        TransitionManager.beginDelayedTransition(this, transition);
        constraintSet.applyTo(this);
    }


    private void showController() {
        binding.fullProgressLayout.setVisibility(VISIBLE);
        binding.backLayout.setVisibility(VISIBLE);
    }

    private void hideController() {
        binding.fullProgressLayout.setVisibility(GONE);
        binding.backLayout.setVisibility(GONE);
    }

    /**
     * Keeps the video at 16:9 directly under viewLayout with no bottom anchor, so it sits at the
     * top and leaves the space below for the comment panel.
     */
    public void showHorizontalComment() {
        binding.commentLayout.setVisibility(VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
        constraintSet.setDimensionRatio(binding.surfaceView.getId(), "16:9");
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, binding.viewLayout.getId(), ConstraintSet.BOTTOM);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.BOTTOM);
        applyWithAnimation(constraintSet);
    }

    /**
     * A height of 0 with a 16:9 ratio lets the width set the height. With both vertical anchors
     * and a bias of 0.5, the video is centred between viewLayout and bottomViewLayout.
     */
    public void hideHorizontalComment() {
        binding.commentLayout.setVisibility(INVISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
        constraintSet.constrainHeight(binding.surfaceView.getId(), 0);
        constraintSet.setDimensionRatio(binding.surfaceView.getId(), "16:9");
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, binding.viewLayout.getId(), ConstraintSet.BOTTOM);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.BOTTOM, binding.bottomViewLayout.getId(), ConstraintSet.TOP);
        constraintSet.setVerticalBias(binding.surfaceView.getId(), 0.5f);
        applyWithAnimation(constraintSet);
    }

    /**
     * Pins the surface to the parent's top and bottom at 16:9 to fill the full-screen view. It
     * does not touch the orientation field, which the caller sets.
     */
    public void setOrientationHorizontal() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.BOTTOM);
        constraintSet.setDimensionRatio(binding.surfaceView.getId(), "16:9");
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        applyWithAnimation(constraintSet);
        binding.playLoading.big();
    }

    /**
     * Reverses the full-screen click: restores the button and orientation 1, tells the listener,
     * hides the controls, and returns the video to its centred 16:9 layout through
     * hideHorizontalComment.
     */
    public void setOrientationVertical() {
        binding.fullScreenBtn.setVisibility(VISIBLE);
        orientation = 1;
        playStateListener.toggleOrientation(orientation);
        hideController();
        hideHorizontalComment();
        binding.playLoading.small();
    }


    public void sendComment(int type, String targetId, String extendId) {
        binding.commentLayout.sendComment(type, targetId, extendId);
    }


    public void setCommentConfig(String ugcId, String targetId, String reportId, long time, String extendId, int extendType) {
        binding.commentLayout.setConfig(ugcId, targetId, reportId, time, extendId, extendType);
    }


    /**
     * Both INVISIBLE and GONE count as hidden.
     */
    public boolean isCommentShow() {
        return binding.commentLayout.getVisibility() == VISIBLE;
    }

    /**
     * 停止播放
     */
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }
    }

    /**
     * 暂停播放
     */
    public void onPauseMedia() {
        // Only a playing player is paused, so isPause stays false if playback never started; the
        // refresh loop stops together with playback.
        if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
            uMediaPlayer.pause();
            isPause = true;
            stopUpdateTimer();
        }
    }

    /**
     * 开始播放
     */
    public void onStartMedia() {
        // start is called only when this view paused the player itself. The refresh loop restarts
        // either way, and startUpdateTimer skips it when a tick is already queued.
        if (uMediaPlayer != null && isPause) {
            uMediaPlayer.start();
            isPause = false;
        }
        startUpdateTimer();
    }

    /**
     * 释放资源
     */
    public void onReleaseMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        // Clears every pending progress and hide message, so no later tick touches the released
        // player.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化VideoView
     */
    private void initVideoView() {
        // The agent is created once per view with looping on; onPlayVideo only sets new sources on
        // it.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        uMediaPlayer.setLooping(true);
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Attaches the new surface and redraws, so a recreated surface shows the current
                // frame again.
                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(holder);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the display when the surface goes away; surfaceCreated attaches it
                // again.
                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(null);
                }
            }
        });
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnSeekCompleteListener(this);
    }

    /**
     * 播放视频
     */
    public void onPlayVideo(String path) {
        // The loading view is shown first and dismissed in onPrepared or on the buffering-end info
        // code. If setDataSource or prepareAsync throws, the exception is printed and the
        // loading view is dismissed.
        showLoadingView();
        // Kept so the play button can reload the same source after completion.
        this.url = path;
        try {
            uMediaPlayer.setDataSource(getContext(), path);
            uMediaPlayer.prepareAsync();
        } catch (Exception ex) {
            ex.printStackTrace();
            binding.playLoading.dismiss();
        }
    }

    public void showPlayBtn() {
        binding.playBtn.setVisibility(VISIBLE);
    }

    private static class UIHandler extends WeakHandler<QAPlayerView> {

        public UIHandler(QAPlayerView ref) {
            super(ref);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // When getWeakReference returns null, the message is dropped and a progress tick is
            // not rescheduled, which ends the loop.
            QAPlayerView player = getWeakReference();
            if (player != null) {
                switch (msg.what) {
                    case MSG_PROGRESS_UPDATE:
                        // Removing queued duplicates first keeps a single chain. Each tick
                        // refreshes once and queues exactly one next tick 1000 ms later, until
                        // stopUpdateTimer or onReleaseMedia removes it.
                        removeMessages(MSG_PROGRESS_UPDATE);
                        player.setProgress();
                        sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 1000);
                        break;
                    case MSG_HIDE_CONTROLLER:
                        removeMessages(MSG_HIDE_CONTROLLER);
                        player.hideController();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }


    @Override
    public void onPrepared(AgentObj obj) {
        // The full-screen button appears only for a video marked 1 by setOrientation that is being
        // shown in portrait, where orientation is 1.
        if (Objects.equals(mOrientation, 1) && orientation == 1) {
            binding.fullScreenBtn.setVisibility(View.VISIBLE);
        }
        // dismissLoadingView already queues a tick, so the check below finds one and adds none.
        dismissLoadingView();
        //准备完成播放
        isPrepare = true;
        isPause = false;
        duration = uMediaPlayer.getDuration();
        if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 1000);
        }
        //直接播放
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
    }

    /**
     * Runs on every tick: it sets the bar's range and position and writes current and total time
     * as text. It then reports both values to the listener and calls its onPrepare.
     */
    private void setProgress() {
        binding.fullSeekBar.setMax((int) duration);
        binding.fullSeekBar.setProgress((int) uMediaPlayer.getCurrentPosition());
        binding.fullProgressTime.setText(SysUtil.getFormatTime((int) uMediaPlayer.getCurrentPosition()) + "/" + SysUtil.getFormatTime((int) duration));
        if (playStateListener != null)
            playStateListener.updateProgress((int) uMediaPlayer.getCurrentPosition(), (int) duration);
        if (playStateListener != null)
            playStateListener.onPrepare();
    }

    @Override
    public void onInfo(AgentObj obj, int what, long extra, float speed) {

    }

    /**
     * Only buffering start and end are handled: start shows the loading view, and end dismisses
     * it, which also restarts the refresh loop. The method always returns false.
     */
    @Override
    public boolean onInfo(AgentObj obj, int what, int extra, float speed) {
        Log.i("onInfo", "what === " + what);
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                //视频暂停缓冲
                showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                //视频继续播放
                dismissLoadingView();
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Marks the clip finished so the play button reloads it. Seeks and the tap toggle stay blocked
     * until the next prepare.
     */
    @Override
    public void onCompletion(AgentObj obj) {
        isComplete = true;
        isPrepare = false;
    }

    /**
     * seek动作完成之后调用此方法
     *
     * @param obj 回调
     */
    @Override
    public void onSeekComplete(AgentObj obj) {
        // Resumes if paused and restarts the refresh loop that onStartTrackingTouch stopped, then
        // hides the play button.
        onStartMedia();
        binding.playBtn.setVisibility(View.GONE);
    }

    /**
     * Sends an immediate tick only when none is queued, so repeated calls never start a second
     * loop.
     */
    public void startUpdateTimer() {
        if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        }
    }

    public void stopUpdateTimer() {
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE))
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
    }

    /**
     * When comments are shown, a tap only asks the listener for controls. Otherwise, once
     * prepared, it toggles pause and shows the play button while paused.
     */
    public void onClick() {
        if (isCommentShow()) {
            if (playStateListener != null)
                playStateListener.showController();
        } else {
            if (isPrepare) {
                if (isPause) {
                    onStartMedia();
                    binding.playBtn.setVisibility(View.GONE);
                } else {
                    onPauseMedia();
                    binding.playBtn.setVisibility(View.VISIBLE);
                    // A full-screen pause cancels the pending auto-hide and shows the controls, so
                    // they stay visible while paused.
                    if (orientation == 0) {
                        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
                        showController();
                    }
                }
            }
        }
    }

    /**
     * 展示评论区
     */
    public void showVerticalComment() {
        // Fixes the video height to the sw_220dp dimension under viewLayout, leaving room for the
        // comment panel below.
        binding.commentLayout.setVisibility(VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, binding.viewLayout.getId(), ConstraintSet.BOTTOM);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.BOTTOM);
        constraintSet.constrainHeight(binding.surfaceView.getId(), getResources().getDimensionPixelOffset(R.dimen.sw_220dp));
        applyWithAnimation(constraintSet);
    }

    /**
     * 隐藏评论区
     */
    public void hideVerticalComment() {
        // A height of 0 between the parent's top and bottom makes the surface fill the view, sized
        // by whatever dimension ratio the set already holds.
        binding.commentLayout.setVisibility(INVISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
        constraintSet.constrainHeight(binding.surfaceView.getId(), 0);
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        applyWithAnimation(constraintSet);
    }

    /**
     * Ignored until the player is prepared and again after completion.
     */
    public void seekTo(int position) {
        if (isPrepare)
            uMediaPlayer.seekTo(position);
    }

    /**
     * loading 展示隐藏
     */
    private void showLoadingView() {
        binding.playLoading.show();
    }

    /**
     * Every dismissal also makes sure the refresh loop is running, including after buffering ends.
     */
    private void dismissLoadingView() {
        binding.playLoading.dismiss();
        startUpdateTimer();
    }

    public void setOnPlayStateListener(OnPlayStateListener onPlayStateListener) {
        // The same listener goes to the comment layout, which may call the methods this class
        // never calls.
        this.playStateListener = onPlayStateListener;
        binding.commentLayout.setOnPlayStateListener(onPlayStateListener);
    }

    /**
     * 根据视频方向设置宽高比
     */
    public void setOrientation(int orientation) {
        // Value 1 builds the same centred 16:9 layout as hideHorizontalComment, hides the comments
        // and enables seeking. Any other value only changes the ratio to 9:16 and keeps the
        // current anchors.
        mOrientation = orientation;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        if (Objects.equals(orientation, 1)) {
            Log.i("setOrientation", "------------->横屏视频");
            binding.commentLayout.setVisibility(INVISIBLE);
            binding.fullSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
            constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.TOP);
            constraintSet.setDimensionRatio(binding.surfaceView.getId(), "16:9");
            constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.TOP, binding.viewLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.clear(binding.surfaceView.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.surfaceView.getId(), ConstraintSet.BOTTOM, binding.bottomViewLayout.getId(), ConstraintSet.TOP);
            constraintSet.setVerticalBias(binding.surfaceView.getId(), 0.5f);
        } else {
            Log.i("setOrientation", "------------->竖屏视频");
            constraintSet.setDimensionRatio(binding.surfaceView.getId(), "9:16");
        }
        applyWithAnimation(constraintSet);
    }

    /**
     * Returns the video's orientation; getOrientation returns the display mode instead.
     */
    public int getMOrientation() {
        return mOrientation;
    }

    public void handlerMoreAction(String id, BaseUgcItem item, int position, int type, LifecycleOwner lifecycleOwner) {
        binding.commentLayout.handlerMoreAction(id, item, position, type, lifecycleOwner);
    }

    public int getOrientation() {
        return orientation;
    }


    /**
     * updateProgress and onPrepare fire on every refresh tick, toggleOrientation fires on entering
     * and leaving full screen, and showController fires from taps while comments are shown. This
     * class calls none of the other methods; the listener reaches them through the comment layout.
     */
    public interface OnPlayStateListener {

        void updateProgress(int position, int duration);

        void toggleOrientation(int orientation);

        void login();

        void onComplete();

        void onPrepare();

        void reply(int type, BaseUgcItem bean, int position);

        void updateIndicator(int position);

        void showOneSelfHintActionView(BaseUgcItem bean, int type, int position, List<CommentMoreActionEntity> actions);

        void showOthersHintActionView(BaseUgcItem bean, int type, int position, List<CommentMoreActionEntity> actions);

        void showLoading();

        void hideLoading();

        void showController();
    }
}
