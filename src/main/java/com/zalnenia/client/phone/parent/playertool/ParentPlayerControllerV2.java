/*
 * A video player control overlay that swaps a small or a big control bar into one area, turns
 * touch gestures into seeks, long-press actions and show/hide toggles, and hosts a settings drawer
 * and a subtitle view. Player state comes in through the PlayerController methods, and user
 * actions go out to an optional OnControllerListener. Much of the logic reads a few shared flags.
 * isPrepared gates most buttons, and isSeeking blocks incoming progress while the user drags.
 * isControllerShow is changed only by the lock-button fade listeners, and the view tag marks
 * playing as "1" and paused as "0". A 4.5 s RxJava timer fades the controls out, and any
 * interaction restarts it.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.event.SkipEvent;
import com.zalnenia.client.phone.parent.playertool.controller.GestureController;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.client.phone.parent.playertool.setting.DrawerHelper;
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView;
import com.zalnenia.client.phone.parent.playertool.setting.drama.SettingDramaView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import app.binding.PlayerViewControllerV2Binding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Gesture hooks from GestureController are overridden below, and outgoing actions go to
 * onControllerListener, which may be null, so each call to it is null-checked.
 */
public class ParentPlayerControllerV2 extends GestureController implements PlayerController {

    /**
     * 视频播放头部
     */
    private ControllerViewSmall smallController;
    /**
     * Both bars live for the whole lifetime, but screenBig/screenSmall attach only one at a time.
     * Title, progress, play state and several button states are still pushed to both, so a screen
     * switch shows current values.
     */
    private ControllerViewBig bigController;

    /**
     * Stays null until setOnControllerListener is called.
     */
    protected OnControllerListener onControllerListener;


    /**
     * Inflated in bindLayout with this view as parent, and holds the lock, gesture, long-press,
     * drawer and subtitle views.
     */
    protected PlayerViewControllerV2Binding binding;

    /**
     * 播放器控制器自动隐藏唤醒的定时器
     */
    private Disposable disposable;

    /**
     * 当前进度
     */
    private int currentProgress;
    /**
     * 视频总进度
     */
    private int totalProgress;

    /**
     * 是否正在拖动进度
     */
    private boolean isSeeking = false;

    /**
     * 是否准备播放完成
     */
    protected boolean isPrepared;

    /**
     * Gives a 45 ms haptic pulse when a long press starts.
     */
    private Vibrator vibrator;

    /**
     * All four sets are built lazily on first use and then reused. The drawer slide listener and
     * forceUnlock cancel them, and release cancels and nulls them so they would be rebuilt on next
     * use.
     */
    private AnimatorSet animatorSetShow;
    private AnimatorSet animatorSetHide;
    private AnimatorSet animatorSetLockHide;
    private AnimatorSet animatorSetLockShow;
    /**
     * 抽屉帮助类
     */
    private DrawerHelper drawerHelper;
    /**
     * 判断控制器是否隐藏
     */
    protected boolean isControllerShow = true;
    /**
     * Seek target in ms computed by slideToChangePosition during a horizontal scroll and sent as
     * the seek position when the scroll ends.
     */
    private int mPosition;

    /**
     * 隐藏加锁按钮
     */
    protected boolean isHideLock = false;

    /**
     * Every constructor runs init after the superclass has finished.
     */
    public ParentPlayerControllerV2(@NonNull Context context) {
        super(context);
        init();
    }

    public ParentPlayerControllerV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentPlayerControllerV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 取消自动隐藏控制器的唤醒定时器
     */
    private void cancelControllerHideTimer() {
        // disposable is null until the first timer starts, and disposing twice is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * The order matters. The controllers must exist before bindLayout, because screenSmall
     * attaches smallController. binding must exist before the SubtitleManager takes
     * playerSubtitleView. subtitleManager is still null while bindLayout and the first timer run.
     */
    private void init() {
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        initControllerView();
        bindLayout();
        bindListener();
        startControllerHideTimer();
        subtitleManager = new SubtitleManager(binding.playerSubtitleView);
    }

    private void initControllerView() {
        smallController = new ControllerViewSmall(getContext());
        bigController = new ControllerViewBig(getContext());
    }

    /**
     * 控制器支持的子类方法
     */
    @Override
    public View getView() {
        // The controller itself is the view the player embeds.
        return this;
    }

    @Override
    public void putPlayingTitle(String title) {
        // 给大小控件传入默认开始播放的标题
        bigController.setTitle(title);
        // The big bar's episode button is refreshed after the title is set.
        smallController.setTitle(title);

        /*刷新选集按钮*/
        bigController.initDramaButton();
    }

    /**
     * Empty hook that bindLayout calls after the drawer helper is built and before the first
     * screenSmall, so subclasses can add their own views.
     */
    protected void addCustomView() {
    }

    /**
     * video
     * 获取播放器状态变为 缓冲
     */
    @Override
    public void statePrepare() {
        // Opens the isPrepared gate, so the play/pause, settings and drawer buttons start to
        // respond.
        isPrepared = true;
    }

    /**
     * video
     * 状态为播放中
     */
    @Override
    public void stateStart() {
        // The tag set below is what onLongPressStartLeft/Right read: "0" blocks long press while
        // paused.
        bigController.setPlaying(true);
        smallController.setPlaying(true);
        /*标记播放状态，暂停时不响应长按*/
        setTag("1");
    }

    /**
     * video
     * 状态为播放暂停
     */
    @Override
    public void statePause() {
        bigController.setPlaying(false);
        smallController.setPlaying(false);
        /*标记播放状态，暂停时不响应长按*/
        setTag("0");
    }

    /**
     * video
     * 播放结束
     */
    @Override
    public void stateCompleted() {
    }

    /**
     * 状态为释放
     */
    @Override
    public void stateReset() {
        // Closes the isPrepared gate again until the next statePrepare.
        isPrepared = false;
    }

    /**
     * drawerHelper must be built before screenSmall runs, because screenSmall closes the drawer
     * through it.
     */
    @Override
    public void bindLayout() {
        // 数据绑定
        binding = PlayerViewControllerV2Binding.inflate(LayoutInflater.from(getContext()), this);
        // 抽屉帮助类
        drawerHelper = new DrawerHelper(binding.playerDrawerLayout, binding.endView);
        // 添加控制器
        addCustomView();
        // 默认设置小屏
        screenSmall();
    }

    @Override
    public void bindListener() {
        // One shared callback serves both bars, so every action behaves the same in either screen
        // size.
        smallController.registerController(controllerCallback);
        bigController.registerController(controllerCallback);

        // Only the small-screen back button is wired to the shared click listener here.
        binding.playerBackButtonSmall.setOnClickListener(listener);

        // Tapping the lock view toggles the lock; changeLockState ignores taps while it animates
        // or while the lock is hidden.
        binding.screenLockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLockState();
            }
        });

        // Reports drawer closing to the listener; openDrawer reports the opening.
        binding.playerDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerClosed(View drawerView) {
                if (onControllerListener != null) {
                    onControllerListener.onDrawerChange(false);
                }
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.i("抽屉组件", "slideOffset --> " + slideOffset);
                //取消自动隐藏定时器和动画
                cancelControllerHideTimer();
                // While the drawer slides, the auto-hide timer and every fade are cancelled so
                // they don't overwrite the alpha set below. Cancelling a set also fires its end
                // listener, so a cancelled hide runs hide() on both bars, which the show() call
                // below undoes.
                if (animatorSetShow != null) {
                    animatorSetShow.cancel();
                }
                if (animatorSetHide != null) {
                    animatorSetHide.cancel();
                }
                if (animatorSetLockShow != null) {
                    animatorSetLockShow.cancel();
                }
                if (animatorSetLockHide != null) {
                    animatorSetLockHide.cancel();
                }
                //到达最终态
                if (slideOffset == 1f) {
                    //noop
                } else if (slideOffset == 0f) {
                    // At offset 0 (fully closed) the auto-hide countdown starts again. At 1 (fully
                    // open) nothing restarts, so the controls stay up while the drawer is open.
                    startControllerHideTimer();
                }
                // Alpha follows the drawer inversely: offset 0.25 gives alpha 0.75, and a fully
                // open drawer makes the lock and big bar invisible.
                binding.screenLockView.setAlpha(1 - slideOffset);
                bigController.setAlpha(1 - slideOffset);
                bigController.show();
            }
        });
    }

    /**
     * Whatever id was clicked, the auto-hide countdown is restarted at the end.
     */
    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.playerBackButtonSmall:
                    if (onControllerListener != null) {
                        onControllerListener.onBackClick();
                    }
                    break;
                case R.id.playerToBuyVip:
                    // Buy-VIP is forwarded only once the player is prepared.
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onBuyVipClick();
                    }
                    break;
            }
            startControllerHideTimer();
        }
    };

    /**
     * 控制器的回调监听
     */
    private final ControllerView.ControllerCallback controllerCallback = new ControllerView.ControllerCallback() {
        // Most actions need isPrepared, but back and feedback do not. Drawer panels are opened by
        // index: 0 speed, 1 play mode, 2 subtitle, 3 clarity, 4 language, 5 share, 6 episode list,
        // and 7 from openLimitView.
        @Override
        public void onPlayPause() {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onPlayAndPauseClick();
            }
        }


        @Override
        public void onDlna() {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onTvClick();
            }
        }

        /*视频同屏按钮*/
        @Override
        public void onShare() {
            if (isPrepared) {
                openDrawer(5);
            }
        }

        @Override
        public void onChangeScreen() {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onFullScreenClick();
            }
        }

        @Override
        public void onClarity() {
            if (isPrepared) {
                openDrawer(3);
            }
        }

        @Override
        public void onSpeed() {
            if (isPrepared) {
                openDrawer(0);
            }
        }

        /*切换播放模式*/
        @Override
        public void onSwitchPlayMode() {
            if (isPrepared) {
                openDrawer(1);
            }
        }

        @Override
        public void onSwitchSubtitle() {
            if (isPrepared) {
                // The subtitle panel opens only for logged-in users. Otherwise a SkipEvent is
                // posted on the default EventBus for its subscribers to handle.
                if (UserConfigHelper.isLoggedIn()) {
                    openDrawer(2);
                } else {
                    EventBus.getDefault().post(new SkipEvent());
                }
            }
        }

        @Override
        public void onMore() {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onMoreClick();
            }
        }

        @Override
        public void onBack() {
            if (onControllerListener != null) {
                onControllerListener.onBackClick();
            }
        }

        @Override
        public void onBuyVip() {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onBuyVipClick();
            }
        }

        /*视频页举报按钮*/
        @Override
        public void onFeedbackIssue(LogOssEntity entity) {
            if (onControllerListener != null) {
                onControllerListener.onFeedbackIssue(entity);
            }
        }

        /*切换语言按钮*/
        @Override
        public void onSwitchLang(View anchorView) {
            if (isPrepared) {
                openDrawer(4);
            }
        }

        @Override
        public void onSwitchDrama() {
            if (isPrepared) {
                openDrawer(6);
            }
        }

        @Override
        public void onLimitManage() {
            if (isPrepared) {
                // Limit management follows the same login gate as subtitles, but goes to the
                // listener instead of a drawer.
                if (UserConfigHelper.isLoggedIn()) {
                    if (onControllerListener != null) {
                        onControllerListener.onLimitClick();
                    }
                } else {
                    EventBus.getDefault().post(new SkipEvent());
                }
            }
        }

        @Override
        public void onOnlyListenr() {
            if (isPrepared) {
                // Listen-only mode is gated on VIP status rather than login; non-VIP users get the
                // SkipEvent.
                if (UserConfigHelper.isVip()) {
                    if (onControllerListener != null) {
                        onControllerListener.onListenClick();
                    }
                } else {
                    EventBus.getDefault().post(new SkipEvent());
                }
            }
        }

        @Override
        public void onUserClick() {
            // Any other touch on a bar just restarts the auto-hide countdown.
            startControllerHideTimer();

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reads the values from the SeekBar, not the parameter, and updates only the time
            // labels. During a drag the labels follow the thumb, while updateProgressAndTime is
            // blocked by isSeeking.
            updateTime(seekBar.getProgress(), seekBar.getMax());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onControllerStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onControllerStopTrackingTouch(seekBar);
        }
    };

    /**
     * 供子类重写
     */
    protected void onControllerStartTrackingTouch(SeekBar seekBar) {
        // isSeeking stops player updates from moving the thumb back. The timer is cancelled so the
        // bar stays visible while dragging.
        isSeeking = true;
        cancelControllerHideTimer();
    }

    /**
     * 供子类重写
     */
    protected void onControllerStopTrackingTouch(SeekBar seekBar) {
        // The seek is sent once, on release, with the final thumb position; then the auto-hide
        // countdown restarts.
        isSeeking = false;
        if (onControllerListener != null) {
            onControllerListener.onSeekChange(seekBar.getProgress());
        }
        startControllerHideTimer();
    }


    /**
     * 根据进度，时间刷新播放器的控制器 UI
     *
     * @param progress 当前进度
     * @param total    视频总进度
     */
    private void updateProgress(int progress, int total) {
        // Both bars are updated, including the one not currently attached.
        bigController.setProgress(progress, total);
        smallController.setProgress(progress, total);
    }

    /**
     * Checks only visibility, not whether the big bar is the one attached.
     */
    public boolean isBigControllerShowing() {
        if (bigController.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 供子类重写
     */
    @Override
    protected void onScrollProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A locked screen ignores scroll seeking entirely.
        if (binding.screenLockView.isLock()) {
            return;
        }
        // With isSeeking set, updateProgressAndTime stops changing currentProgress. The target is
        // therefore computed from the position at the start of the drag plus the total finger
        // travel.
        isSeeking = true;
        // The x difference is negative when the finger moves right, and slideToChangePosition
        // negates it, so a rightward drag moves forward.
        slideToChangePosition(e1.getX() - e2.getX());
        showProgressView();
        // Shows the target position against the duration last reported by the player.
        updateProgressView(mPosition, totalProgress);
    }

    /**
     * 供子类重写
     * 滑动松手了
     */
    @Override
    protected void onScrollProgressEnd() {
        if (binding.screenLockView.isLock()) {
            return;
        }
        // Player updates resume, the overlay hides, and the seek to mPosition is reported only if
        // a listener is set.
        isSeeking = false;
        hideProgressView();
        if (onControllerListener != null) {
            onControllerListener.onSeekChange(mPosition);
        }
    }

    /**
     * 显示滑动的 progressView
     */
    protected void showProgressView() {
        // The visibility check makes repeated scroll events fade the controls and show the overlay
        // only once per gesture.
        if (binding.playerGestureView.getViewVisibility() == View.GONE) {
            startLockViewHideAnim();
            startControllerHideAnim();
            binding.playerGestureView.show();
        }
    }

    /**
     * 隐藏滑动的 progressView
     */
    protected void hideProgressView() {
        // Only acts if the overlay is visible, so calls from displayReset when nothing was
        // scrolled do nothing.
        if (binding.playerGestureView.getViewVisibility() == View.VISIBLE) {
            startLockViewShowAnim();
            startControllerShowAnim();
            binding.playerGestureView.dismiss();
        }
    }

    private void updateProgressView(int pro, int total) {
        binding.playerGestureView.updateProgress(pro, total);
    }

    /**
     * 根据当前移动距离来计算它的进度，即可快进，也可后退
     *
     * @param detlaX 移动的距离
     */
    protected void slideToChangePosition(float detlaX) {
        // Travel is scaled to 120000 ms per full view width and then clamped to 0..duration. With
        // width 1080, start 60000 and a 270 px drag right, detlaX = -270 and the target is 60000 +
        // 270/1080 × 120000 = 90000.
        int screenWidthPx = getMeasuredWidth();
        int duration = totalProgress;
        // 滑过整个控件宽度对应 120 秒
        int currentPosition = (int) (currentProgress + (-detlaX) / screenWidthPx * 120000);
        if (currentPosition > duration) {
            currentPosition = duration;
        }
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        mPosition = currentPosition;
    }


    /**
     * 进度，时间，状态 播放器传递过来的时间同步信息
     */
    @Override
    public void updateProgressAndTime(int duration, int total) {
        // Ignored while the user drags or scrolls, so the thumb and the stored position stay where
        // the user put them.
        if (isSeeking) {
            return;
        }
        // The first argument is the current position in ms, even though it is named duration. The
        // subtitle manager is fed the same value below, so captions track playback.
        currentProgress = duration;
        totalProgress = total;
        updateProgress(duration, total);
        updateTime(duration, total);
        //字幕时间更新
        subtitleManager.onUpdateVideoProgress(currentProgress);
    }

    @Override
    protected void onLongPressStartRight() {
        // A long press needs a prepared, unlocked and playing player. An unset tag is null, which
        // does not equal "0", so long press works before the first stateStart or statePause.
        if (!isPrepared) {
            return;
        }
        if (binding.screenLockView.isLock()) {
            return;
        }
        if ("0".equals((String) this.getTag())) {
            return;
        }
        vibrator.vibrate(45);
        if (onControllerListener != null) {
            onControllerListener.onLongPressRight();
            // The forward overlay appears only when a listener is there to act on the long press.
            binding.playerLongPressView.showForward();
        }
        // Any visible controls fade out so they don't cover the long-press overlay.
        if (isControllerShow) {
            startControllerHide();
        }
    }

    @Override
    protected void onLongPressStartLeft() {
        if (!isPrepared) {
            return;
        }
        if (binding.screenLockView.isLock()) {
            return;
        }

        if ("0".equals((String) this.getTag())) {
            return;
        }

        vibrator.vibrate(45);

        if (onControllerListener != null) {
            onControllerListener.onLongPressLeft();
            // Mirrors the right-side case but shows the rewind overlay.
            binding.playerLongPressView.showRewind();
        }
        if (isControllerShow) {
            startControllerHide();
        }
    }

    @Override
    protected void onLongPressEnd() {
        // Also called from onChangeScreen, displayReset and reset to clear the overlay. It returns
        // early while the screen is locked.
        if (binding.screenLockView.isLock()) {
            return;
        }
        if (onControllerListener != null) {
            onControllerListener.onLongPressEnd();
            binding.playerLongPressView.dismiss();
        }
    }

    @Override
    protected void onSingleClick() {
        // Toggles on isControllerShow, which the lock-view fade listeners maintain, not the bar
        // fades.
        if (isControllerShow) {
            startControllerHide();
        } else {
            startControllerShow();
        }
    }

    @Override
    protected void onDoubleClick() {
        // Unlike the play button, a double tap does not check isPrepared.
        if (binding.screenLockView.isLock()) {
            return;
        }
        if (onControllerListener != null) {
            onControllerListener.onPlayAndPauseClick();
        }
    }

    /**
     * 更新时间的显示
     */
    protected void updateTime(int progress, int duration) {
        // Positions are in ms and integer-divided to whole seconds before formatting: 125999
        // becomes 125.
        String currentTime = SysUtil.getFormatTimeVideo(progress / 1000);
        String totalTime = SysUtil.getFormatTimeVideo(duration / 1000);
        bigController.setProgressText(currentTime, totalTime);
        smallController.setProgressText(currentTime, totalTime);
    }

    @Override
    public void onChangeScreen(boolean isFullScreen) {
        // After onlyFullScreen, screen-change requests are ignored and the big layout stays.
        if (isOnlyFullScreen) {
            return;
        }
        this.isFullScreen = isFullScreen;
        // The subtitle manager is told the new mode before the layout is swapped.
        subtitleManager.onScreenChange(isFullScreen);
        if (isFullScreen) {
            screenBig();
        } else {
            screenSmall();
        }
        // A long press in progress is ended so its overlay doesn't carry into the new layout.
        onLongPressEnd();
    }

    protected boolean isFullScreen = false;
    /**
     * Set only by onlyFullScreen, and checked by onChangeScreen.
     */
    protected boolean isOnlyFullScreen = false;


    protected void screenBig() {
        // Detaches whichever bar is attached and attaches the big one. It enlarges the lock button
        // to sw_48dp with a sw_34dp left margin and switches the long-press overlay to its big
        // style.
        binding.playerControllerViewArea.removeAllViews();
        binding.playerControllerViewArea.addView(bigController);
        bigController.show();
        binding.playerBackButtonSmall.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams lockLayoutParam = (ConstraintLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lockLayoutParam.height = lockLayoutParam.width = getPXfromDimen(R.dimen.sw_48dp);
        lockLayoutParam.leftMargin = getPXfromDimen(R.dimen.sw_34dp);
        binding.playerLongPressView.bigStyle();
    }

    protected void screenSmall() {
        binding.playerControllerViewArea.removeAllViews();
        binding.playerControllerViewArea.addView(smallController);
        smallController.show();
        binding.playerBackButtonSmall.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams lockLayoutParam = (ConstraintLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lockLayoutParam.height = lockLayoutParam.width = getPXfromDimen(R.dimen.sw_36dp);
        lockLayoutParam.leftMargin = getPXfromDimen(R.dimen.sw_12dp);
        binding.playerLongPressView.smallStyle();
        // Unlike screenBig, leaving full screen also closes the settings drawer.
        drawerHelper.closeDrawer();
    }

    @Override
    public void setOnControllerListener(OnControllerListener callback) {
        this.onControllerListener = callback;
    }


    public void changeLockState() {
        /*动画进行中不响应点击*/
        if (binding.screenLockView.isAnimating()) {
            // Taps during a lock-button animation are dropped, so a quick double tap cannot flip
            // the state twice.
            return;
        }
        if (isHideLock) {
            return;
        }
        // Locking fades the bars out, leaving only the lock button; unlocking fades them back. The
        // listener learns the new state in each case.
        if (binding.screenLockView.isLock()) {
            binding.screenLockView.setLock(false);
            if (onControllerListener != null) {
                onControllerListener.onLockClick(false);
            }
            startControllerShowAnim();
        } else {
            binding.screenLockView.setLock(true);
            if (onControllerListener != null) {
                onControllerListener.onLockClick(true);
            }
            startControllerHideAnim();
        }
        // Restarting the countdown lets the lock button itself fade out after 4.5 s.
        startControllerHideTimer();
    }


    @Override
    public boolean isLock() {
        return binding.screenLockView.isLock();
    }

    @Override
    public boolean isOnlyFullScreen() {
        return isOnlyFullScreen;
    }

    /**
     * 隐藏控制器
     */
    @Override
    public void startControllerHide() {
        // The lock button always fades. The bars are skipped while locked, since locking has
        // already hidden them.
        startLockViewHideAnim();
        if (binding.screenLockView.isLock()) {
            return;
        }
        startControllerHideAnim();
    }

    /**
     * 显示控制器
     */
    @Override
    public void startControllerShow() {
        // While locked, a tap brings back only the lock button, so the user can unlock.
        startLockViewShowAnim();
        if (binding.screenLockView.isLock()) {
            return;
        }
        startControllerShowAnim();
    }

    /**
     * 播放器控制器自动隐藏的唤醒定时器
     */
    protected void startControllerHideTimer() {
        // The previous countdown is disposed first, so at most one is pending and every call
        // restarts the full 4.5 s.
        cancelControllerHideTimer();
        // The timer emits off the main thread; observeOn moves the callback to the main thread for
        // the animations.
        disposable = Observable.timer(4500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        /*主线程中执行 播放器隐藏动画*/
                        if (isControllerShow) {
                            // When locked, the bars are already hidden and only the lock button is
                            // faded.
                            if (!binding.screenLockView.isLock()) {
                                startControllerHideAnim();
                            }
                            startLockViewHideAnim();
                        }
                    }
                });
    }


    /**
     * 隐藏动画
     */
    private void startControllerHideAnim() {
        // A running show fade is cancelled first so the two don't animate alpha at once.
        if (animatorSetShow != null && animatorSetShow.isRunning()) {
            animatorSetShow.cancel();
        }

        // Built once, fading both bars from 1 to 0 in 200 ms. The end listener then hides them,
        // and because it also runs when the set is cancelled, a cancelled hide still hides the
        // bars.
        if (animatorSetHide == null) {
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(smallController, "alpha", 1, 0);
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(bigController, "alpha", 1, 0);
            animatorSetHide = new AnimatorSet();
            animatorSetHide.playTogether(alpha1, alpha2);
            animatorSetHide.setDuration(200);
            animatorSetHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    bigController.hide();
                    smallController.hide();
                }
            });
        }

        animatorSetHide.start();
    }

    /**
     * 显示动画
     */
    protected void startControllerShowAnim() {
        // Cancelling the hide fires its end listener and hides the bars. The show set's start
        // listener then makes them visible again, so the cancel must come before start.
        if (animatorSetHide != null && animatorSetHide.isRunning()) {
            animatorSetHide.cancel();
        }
        if (animatorSetShow == null) {
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(smallController, "alpha", 0, 1);
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(bigController, "alpha", 0, 1);
            animatorSetShow = new AnimatorSet();
            animatorSetShow.playTogether(alpha1, alpha2);
            animatorSetShow.setDuration(200);
            animatorSetShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    bigController.show();
                    smallController.show();
                }
            });
        }

        animatorSetShow.start();
    }


    protected void startLockViewHideAnim() {
        if (animatorSetLockShow != null && animatorSetLockShow.isRunning()) {
            animatorSetLockShow.cancel();
        }

        if (animatorSetLockHide == null) {
            // isHideLock is read only when this set is first built. If the lock is hidden from the
            // start, the fade runs from 0 to 0.
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(binding.screenLockView, "alpha", isHideLock ? 0 : 1, 0);
            animatorSetLockHide = new AnimatorSet();
            animatorSetLockHide.playTogether(alpha1);
            animatorSetLockHide.setDuration(200);
            animatorSetLockHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // This listener is where isControllerShow becomes false. It also runs when the
                    // set is cancelled, before the show set's start listener sets the flag back.
                    binding.screenLockView.setVisibility(View.GONE);
                    isControllerShow = false;
                }
            });
        }
        // A pending countdown is dropped because the controls are already being hidden.
        cancelControllerHideTimer();
        animatorSetLockHide.start();
    }


    protected void startLockViewShowAnim() {
        if (animatorSetLockHide != null && animatorSetLockHide.isRunning()) {
            animatorSetLockHide.cancel();
        }
        if (animatorSetLockShow == null) {
            // Like the hide set, the target alpha is fixed by isHideLock when the set is first
            // built, so a hidden lock stays at alpha 0.
            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(binding.screenLockView, "alpha", 0, !isHideLock ? 1 : 0);
            animatorSetLockShow = new AnimatorSet();
            animatorSetLockShow.playTogether(alpha1);
            animatorSetLockShow.setDuration(200);
            animatorSetLockShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // isControllerShow becomes true as soon as the fade starts, not when it ends.
                    isControllerShow = true;
                    binding.screenLockView.setVisibility(View.VISIBLE);
                }
            });
        }

        // Each show restarts the countdown, so the controls hide again 4.5 s later unless touched.
        startControllerHideTimer();
        animatorSetLockShow.start();
    }

    @Override
    public void showBuyVipButton() {
        smallController.showBuyVipButton();
        bigController.showBuyVipButton();
    }

    public void shareAble(boolean boo) {
        // Only the big bar has a share button to toggle.
        bigController.shareAble(boo);
    }

    @Override
    public void showWhiteText(String whiteText) {
        bigController.setWhiteText(whiteText);
        smallController.setWhiteText(whiteText);
    }

    @Override
    public void hideTvButton() {
    }

    @Override
    public void hideListenButton() {
        bigController.hideListenButton();
        smallController.hideListenButton();
    }

    /**
     * 隐藏加锁按钮
     */
    @Override
    public void hideLockButton() {
        // Besides hiding the view, isHideLock makes changeLockState ignore taps from now on.
        isHideLock = true;
        binding.screenLockView.setVisibility(View.GONE);
    }

    @Override
    public void hideMoreButton() {
        bigController.hideMoreButton();
        smallController.hideMoreButton();
    }

    /**
     * 重置控制器的长按效果和滑动进度显示
     */
    @Override
    public void displayReset() {
        // Clears the long-press overlay and any scroll-seek overlay, restoring the controls if the
        // latter was showing.
        onLongPressEnd();
        hideProgressView();
    }

    @Override
    public void reset() {
        // The subtitle manager is null-checked here, unlike most subtitle methods.
        if (subtitleManager != null) {
            subtitleManager.resetSubtitle();
        }
        bigController.hideBuyVipButton();
        smallController.hideBuyVipButton();
        onLongPressEnd();
    }

    /**
     * 强制解屏
     */
    @Override
    public void forceUnlock() {
        // Every running fade is stopped and the lock state is cleared without calling the listener
        // or restarting the timer. Cancelling the lock-hide set still runs its end listener.
        if (animatorSetShow != null && animatorSetShow.isRunning()) {
            animatorSetShow.cancel();
        }
        if (animatorSetHide != null && animatorSetHide.isRunning()) {
            animatorSetHide.cancel();
        }
        if (animatorSetLockShow != null && animatorSetLockShow.isRunning()) {
            animatorSetLockShow.cancel();
        }
        if (animatorSetLockHide != null && animatorSetLockHide.isRunning()) {
            animatorSetLockHide.cancel();
        }
        binding.screenLockView.setLock(false);
    }

    @Override
    public void onlyFullScreen() {
        // Sets both flags before switching, so later onChangeScreen calls leave the layout alone.
        isFullScreen = true;
        isOnlyFullScreen = true;
        screenBig();
    }


    @Override
    public void release() {
        // The timer is disposed first so a pending callback cannot animate views during teardown.
        cancelControllerHideTimer();
        smallController.unRegisterController();
        bigController.unRegisterController();


        if (animatorSetShow != null) {
            animatorSetShow.cancel();
            animatorSetShow = null;
        }

        if (animatorSetHide != null) {
            animatorSetHide.cancel();
            animatorSetHide = null;
        }

        if (animatorSetLockShow != null) {
            animatorSetLockShow.cancel();
            animatorSetLockShow = null;
        }

        if (animatorSetLockHide != null) {
            animatorSetLockHide.cancel();
            animatorSetLockHide = null;
        }

        drawerHelper.release();
    }

    @Override
    public void openLimitView() {
        // Opens drawer panel 7.
        openDrawer(7);
    }

    protected int getPXfromDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void updateControllerLanguage(int curYuluguanIndex) {
        bigController.initLanguage(curYuluguanIndex);
    }

    public void updateSeasonTab(int curSeason) {
        // Panel 6 is the episode list opened by onSwitchDrama. The instanceof check also skips a
        // null result.
        SettingAbsView view = drawerHelper.findSettingView(6);
        if (view instanceof SettingDramaView) {
            SettingDramaView eachDramaView = (SettingDramaView) view;
            eachDramaView.updateSelectSeason(curSeason);
        }
    }

    private void openDrawer(int drawerType) {
        if (onControllerListener != null) {
            // The listener is told the drawer is opening before the drawer moves; onDrawerClosed
            // later reports false.
            onControllerListener.onDrawerChange(true);
        }
        drawerHelper.openDrawer(drawerType);
    }

    public boolean isDrawerOpen() {
        return drawerHelper.isDrawerOpen();
    }

    public void closeDrawer() {
        drawerHelper.closeDrawer();
    }

    /*更新选集状态*/
    public void updateDramaList() {
        SettingAbsView view = drawerHelper.findSettingView(6);
        if (view instanceof SettingDramaView) {
            SettingDramaView eachDramaView = (SettingDramaView) view;
            eachDramaView.updateDramaList();
        }
    }


    /**
     * 跳转完成后通知字幕管理器
     */
    @Override
    public void onSeekCompleted(int position) {
        // The subtitle manager re-syncs to the new position.
        subtitleManager.onSeekCompleted(position);
    }


    /**
     * 以下是字幕的回调设置
     */
    protected SubtitleManager subtitleManager;

    @Override
    public void initSubtitle(PlayInfoEntity entity, SubtitleConfigHelper helper, int currentType) {
        subtitleManager.initSubtitleConfig(entity, helper, currentType);
        // Each call replaces the previous subtitle listener. Download errors show a toast, and
        // reload requests go to the controller listener.
        subtitleManager.setOnSubtitleListener(new SubtitleManager.OnSubtitleListener() {


            @Override
            public void onDownloadSubtitleSuccess() {

            }

            @Override
            public void onDownloadSubtitleError(int errorCode) {
                ToastUtil.showToast("字幕加载失败");
            }

            @Override
            public void onNeedReloadVideoSource() {
                if (onControllerListener != null) {
                    onControllerListener.onNeedReloadVideoSource();
                }
            }

            @Override
            public void hadDownLoadSubtitle() {

            }
        });
        // The big bar's subtitle button is set up only when a config helper is given, although the
        // manager is initialised even with a null one.
        if (helper != null) {
            bigController.initSubtitleButton(entity, helper.getCurrentConfigSubtitleType());
        }
    }

    @Override
    public List<SubtitleEntity> getSrtList() {
        return subtitleManager.getSrtList();
    }


    @Override
    public void changeSubtitle(int type, boolean isForceCallback) {
        subtitleManager.changeSubtitle(type, isForceCallback);
        // The big bar's label is updated to the chosen type, and an open drawer is closed after
        // the choice.
        bigController.setSubtitleText(type);
        if (isDrawerOpen()) {
            closeDrawer();
        }
    }

    @Override
    public int getLastOrCurrentSubtitleIndex(int time) {
        // Delegates to the subtitle manager for the cue index at or before the given time.
        return subtitleManager.getCurrentOrLastIndex(time);
    }

    @Override
    public int getBeginTime() {
        return subtitleManager.getBeginTime();
    }

    @Override
    public int getEndTime() {
        return subtitleManager.getEndTime();
    }

    @Override
    public void notifySubtitleError(int errorType) {
        subtitleManager.initFailed(errorType);
    }

    @Override
    public void reloadSubtitle() {
        // Null-checked, unlike the other subtitle delegates that assume init has run.
        if (subtitleManager != null) {
            subtitleManager.reloadSubtitle();
        }
    }

    @Override
    public void releaseSubtitlePreData() {
        subtitleManager.releaseData();
    }

    @Override
    public void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener listener) {
        if (subtitleManager != null) {
            subtitleManager.setOnSubtitleInfoListener(listener);
        }
    }


    @Override
    public void initQuality(String contentId, String playQuality) {
        // Quality choices exist only on the big bar.
        bigController.initQuality(contentId, playQuality);
    }
}
