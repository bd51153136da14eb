/*
 * Shows a lock button over the player that toggles between locked and unlocked by playing one of
 * two stacked Lottie animations, then reports the result. A tap in onClick flips state at once and
 * plays the matching animation. When the animation ends, its listener runs lockEnd or unLockEnd,
 * which arrange the images and then either call ScreenLockListener (page type 2) or post an
 * EventPlayMessage on the default EventBus. Both show overloads make the view visible and queue a
 * Handler message that hides it after TIME_OUT milliseconds. hide() first forces any running
 * animation through its end step, so hiding never drops the result of a tap in progress.
 */
package com.zalnenia.client.phone.widget.play;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块名字：播放控制锁控件
 * 功能作用：解决播放控制栏中存在锁的按钮，所有功能都集中实现在一起
 */

public class ScreenLockView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = ScreenLockView.class.getSimpleName();
    /**
     * Used as the source name of each EventPlayMessage this view posts.
     */
    public static final String CLASS_NAME = TAG;
    /**
     * These values are shared by state, screeState and the posted events. LISTEN_STATE_UNLOCK is
     * posted only from unLockEnd in listen mode, and showDefaultImg has no case for it.
     */
    public static final int STATE_UNLOCK = 1;//解锁播放器状态
    public static final int STATE_LOCK = 2;//锁了播放器状态
    public static final int LISTEN_STATE_UNLOCK = 3;//沉浸模式解锁播放器状态

    /**
     * 时间延迟
     */
    private static final int TIME_OUT = 5000;
    /**
     * 设置隐藏控制栏
     */
    private static final int MSG_TYPE_HIDE_LOCK = 1;
    private Context context;

    /*****************全屏、小屏尺寸********************/
    private int fullHeight;
    /**
     * The full and small edge lengths are computed once through ResolutionUtil, and each pair is
     * square; changeSize picks one pair.
     */
    private int fullWidth;
    private int smallHeight;
    private int smallWidth;


    /*****************锁动画********************/
    private LottieAnimationView lockImageView;
    /*****************开锁动画********************/
    private LottieAnimationView unLockImageView;
    /*****************锁********************/
    private Drawable lockImg;
    /*****************开锁********************/
    private Drawable unLockImg;
    /*****************总布局********************/
    private RelativeLayout rootLayout;

    /*****************总布局参数********************/
    private RelativeLayout.LayoutParams lp;

    /**
     * onClick flips this before the animation starts, and lockEnd or unLockEnd set it again, so
     * during an animation it already holds the target state.
     */
    private int state = STATE_UNLOCK;//解锁状态
    private boolean isEnable =true;//是否允许点击按钮
    private boolean isListen =false;//是否处于沉浸模式
    /**
     * Set only by the three-argument show. When it equals STATE_UNLOCK, lockEnd in listen mode
     * hides the view instead of showing the lock image.
     */
    private int screeState = STATE_LOCK;//屏幕实际是否解锁
    private boolean isShow;//是否正在显示
    /**
     * Set in onClick and cleared first in lockEnd or unLockEnd; checkIsAnimation reads these flags
     * to know which end step still has to run.
     */
    private boolean mIsLockIng =false;
    private boolean mIsUnLockIng =false;
    /**
     * Kept in fields so checkIsAnimation can detach and reattach the same listener instances.
     */
    private Animator.AnimatorListener lockListener;
    private Animator.AnimatorListener unLockListener;

    /**
     * 使用Handler来设置隐藏控制栏
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TYPE_HIDE_LOCK:
                    removeHideHandler();
                    saveLocalLog("--ScreenLockView---MSG_TYPE_HIDE_LOCK---screeState: "+screeState);
                    if(isShowing()){
                        hide();
                    }
                    if(mListenTitle!=null&&mListenTitle.getVisibility()==VISIBLE){
                        mListenTitle.setVisibility(GONE);
                    }
                    break;

            }
            // Returning false lets Handler.handleMessage run after the callback; it does nothing
            // by default.
            return false;
        }
    });
    private ImageView mListenTitle;


    public ScreenLockView(Context context) {
        super(context);
        initView(context);
    }

    public ScreenLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScreenLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Finishes an interrupted lock or unlock at once. Listeners are removed before cancelling so
     * no listener callback runs during the cancel, and are added back afterwards. Then the end
     * step is run directly. Because
     * hide() calls this, hiding mid-animation still leaves state and the posted events as if the
     * animation had completed.
     */
    private void checkIsAnimation(){
        saveLocalLog("ScreenLockView---------checkIsAnimation()"+"--mIsLockIng: "+mIsLockIng
                +"--mIsUnLockIng: "+mIsUnLockIng);
        if(mIsLockIng){
            lockImageView.removeAnimatorListener(lockListener);
            lockImageView.cancelAnimation();
            lockImageView.addAnimatorListener(lockListener);
            lockEnd();
        }
        if(mIsUnLockIng){
            unLockImageView.removeAnimatorListener(unLockListener);
            unLockImageView.cancelAnimation();
            unLockImageView.addAnimatorListener(unLockListener);
            unLockEnd();
        }
    }

    /**
     * Builds the box in code: the rounded root, then the unlock view with the lock view on top,
     * both filling the root. The view starts GONE until a show call.
     */
    private void initView(Context context) {
        this.context = context;
        ResolutionUtil mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        serRootLayout(context, mResolutionUtil);

        RelativeLayout.LayoutParams animParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        unLockImageView = new LottieAnimationView(context);
        rootLayout.addView(unLockImageView, animParams);

        lockImageView = new LottieAnimationView(context);
        rootLayout.addView(lockImageView, animParams);
        // Each view keeps one fixed asset for its whole life; which action appears is decided only
        // by visibility.
        lockImageView.setAnimation("locked.json");
        unLockImageView.setAnimation("unlocked.json");
        // With no repeats each animation plays once, so onAnimationEnd fires after one pass and
        // runs the end step.
        lockImageView.setRepeatCount(0);
        unLockImageView.setRepeatCount(0);
        // The whole view is the click target, not the individual animation views.
        setOnClickListener(this);
        setVisibility(GONE);

        lockImageView.addAnimatorListener(lockListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                saveLocalLog("--ScreenLockView--lock--onAnimationEnd---state: "+state);
                lockEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancel only logs here; for cancels made by checkIsAnimation the end step is
                // called directly, since this listener is detached during the cancel.
                saveLocalLog("--ScreenLockView--lock--onAnimationCancel---state: "+state);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        unLockImageView.addAnimatorListener(unLockListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                saveLocalLog("--ScreenLockView--unLock--onAnimationEnd---state: "+state);
                unLockEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                saveLocalLog("--ScreenLockView--unLock--onAnimationCancel---state: "+state);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Page type 2 sends results to ScreenLockListener; every other value, including the default 0,
     * goes through EventBus.
     */
    private boolean isMoviePage(){
        if(mPageType==2){
            return true;
        }
        return false;
    }

    private void lockEnd() {
        saveLocalLog("--ScreenLockView--lockEnd----mIsLockIng: "+mIsLockIng+"--state: "+state);
        // Cleared before any hide() below, because hide() calls checkIsAnimation, which would
        // otherwise run lockEnd a second time.
        mIsLockIng =false;
        state = ScreenLockView.STATE_LOCK;
        // Outside listen mode the unlock image is shown as the next action. In listen mode the
        // view hides if screeState is STATE_UNLOCK; otherwise the lock image stays up.
        if (!isListen) {
            unLockImageView.setVisibility(VISIBLE);
            lockImageView.setVisibility(INVISIBLE);
        } else {
            if (screeState == STATE_UNLOCK) {
                hide();
            } else {
                unLockImageView.setVisibility(INVISIBLE);
                lockImageView.setVisibility(VISIBLE);
            }
        }
        // Rewinds the lock animation so the next play starts from its first frame.
        lockImageView.setProgress(0.0f);
        if(isMoviePage()){
            onStateLock();
        }else{
            EventBus.getDefault().post(new EventPlayMessage(ScreenLockView.CLASS_NAME,
                    ScreenLockView.STATE_LOCK));
        }
    }

    private void onStateLock(){
        if(mScreenLockListener==null){
            return;
        }
        mScreenLockListener.lockState();
    }

    private void onStateUnLock(boolean isListenStatus){
        if(mScreenLockListener==null){
            return;
        }
        mScreenLockListener.unLockState(isListenStatus);
    }

    private void removeHideHandler() {
        handler.removeMessages(MSG_TYPE_HIDE_LOCK);

    }

    private void sendHideHandler() {
        handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_LOCK, TIME_OUT);
    }

    /**
     * Shows the image for the action a tap would perform: the lock animation in STATE_UNLOCK and
     * the unlock one in STATE_LOCK. Any other state value leaves both visibilities as they were.
     */
    private void showDefaultImg() {
        saveLocalLog("ScreenLockView---------showDefaultImg()"+"--state: "+state);
        switch (state) {
            case ScreenLockView.STATE_UNLOCK:
                lockImageView.setVisibility(VISIBLE);
                unLockImageView.setVisibility(INVISIBLE);
                break;
            case ScreenLockView.STATE_LOCK:
                lockImageView.setVisibility(INVISIBLE);
                unLockImageView.setVisibility(VISIBLE);
                break;
        }
    }

    private void serRootLayout(Context context, ResolutionUtil mResolutionUtil) {
        rootLayout = new RelativeLayout(getContext());
        rootLayout.setBackgroundResource(R.drawable.corners_bg_for_play_screen_lock_bg);
        fullWidth = mResolutionUtil.px2dp2pxWidth(155f);
        fullHeight = mResolutionUtil.px2dp2pxWidth(155f);
        smallWidth = mResolutionUtil.px2dp2pxWidth(115.200005f);
        smallHeight = mResolutionUtil.px2dp2pxWidth(115.200005f);

        // lp is kept so changeSize can later edit this same params object.
        lp = new RelativeLayout.LayoutParams(fullWidth, fullHeight);
        addView(rootLayout, lp);
    }

    private void unLockEnd() {
        saveLocalLog("--ScreenLockView--unLockEnd----mIsUnLockIng: "+mIsUnLockIng+"--state: "+state);
        state = ScreenLockView.STATE_UNLOCK;
        // Cleared before hide() for the same reason as in lockEnd; otherwise checkIsAnimation
        // would call unLockEnd again.
        mIsUnLockIng =false;
        // Both branches hide the view; when screeState is not STATE_UNLOCK, the lock image is also
        // made the visible one.
        if (screeState == STATE_UNLOCK) {
            hide();
        } else {
            hide();
            unLockImageView.setVisibility(INVISIBLE);
            lockImageView.setVisibility(VISIBLE);
        }

        unLockImageView.setProgress(0.0f);
        // The result carries listen mode: outside it the result is false or STATE_UNLOCK, inside
        // it true or LISTEN_STATE_UNLOCK.
        if (!isListen) {
            if(isMoviePage()){
                onStateUnLock(false);
            }else{
                EventBus.getDefault().post(new EventPlayMessage(ScreenLockView.CLASS_NAME,
                        ScreenLockView.STATE_UNLOCK));
            }
        } else {
            if(isMoviePage()){
                onStateUnLock(true);
            }else{
                EventBus.getDefault().post(new EventPlayMessage(ScreenLockView.CLASS_NAME,
                        ScreenLockView.LISTEN_STATE_UNLOCK));
            }
        }
    }

    /***
     *@功能描述: 更改尺寸大小，全屏和小屏显示
     *@参数 sizeType:1 小屏；其他 全屏
     */
    public void changeSize(int sizeType) {
        // For example, changeSize(1) picks the 115.200005-based size, while 0, 2 or any other
        // value picks the 155-based size. Only the stored params change here.
        lp.width = sizeType == 1 ? smallWidth : fullWidth;
        lp.height = sizeType == 1 ? smallHeight : fullHeight;
    }

    public void hide() {
        saveLocalLog("ScreenLockView---------hide()"+"----state: "+state);
        isShow = false;
        // checkIsAnimation runs before the view goes GONE, so a lock or unlock still playing sets
        // state and sends its result.
        checkIsAnimation();
        setVisibility(GONE);
        removeHideHandler();
    }

    private ScreenLockListener mScreenLockListener;
    private int mPageType;
    public void setOnScreenLockListener(ScreenLockListener screenLockListener){
        this.mScreenLockListener = screenLockListener;
    }

    public void hideListenTitle(ImageView imageView){
        // Only stores the image; the auto-hide message hides it later if it is visible then.
        this.mListenTitle = imageView;
    }

    /**
     * When false, onClick ignores taps entirely, including the auto-hide rescheduling.
     */
    public void isEnable(boolean isEnable) {
        this.isEnable=isEnable;
    }

    public boolean isShowing(){
        return isShow;
    }

    @Override
    public void onClick(View v) {
        saveLocalLog("--ScreenLockView--onClick--isEnable: "+isEnable);
        if(!isEnable){
            return;
        }
        // A tap cancels the pending auto-hide first; in listen mode none is queued again, so the
        // view stays until something else hides it.
        removeHideHandler();
        switch (state) {
            case STATE_UNLOCK:
                // Taps are ignored while either animation runs or its flag is still set, so one
                // toggle completes before the next starts.
                if (lockImageView.isAnimating() || unLockImageView.isAnimating()) {
                    return;
                }
                if(mIsLockIng){
                    return;
                }
                // For example, a tap in STATE_UNLOCK sets STATE_LOCK now and plays the lock
                // animation. TIME_OUT later the auto-hide fires, and if the animation is still
                // running, hide() finishes it through lockEnd.
                this.state = ScreenLockView.STATE_LOCK;
                mIsLockIng =true;
                playLock();
                break;
            case STATE_LOCK:
                if (lockImageView.isAnimating() || unLockImageView.isAnimating()) {
                    return;
                }
                if(mIsUnLockIng){
                    return;
                }
                this.state = ScreenLockView.STATE_UNLOCK;
                mIsUnLockIng =true;
                playUnlock();
                break;
        }
        if(!isListen) {
            removeHideHandler();
            sendHideHandler();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Marks the view hidden on detach; a queued hide message is not removed here.
        isShow = false;
        super.onDetachedFromWindow();
    }

    public void playLock() {
        // Plays without touching state or mIsLockIng, but the listener still runs lockEnd when the
        // animation ends.
        lockImageView.playAnimation();

    }

    public void reset() {
        saveLocalLog("ScreenLockView---------reset()");
        // Returns the view to unlocked, non-listen and hidden. Unlike hide(), it does not finish a
        // running animation, so that animation's end step can still change state later.
        state = STATE_UNLOCK;
        isListen=false;
        isShow = false;
        setVisibility(GONE);
        removeHideHandler();
    }

    private void playUnlock() {
        unLockImageView.playAnimation();

    }

    protected void saveLocalLog(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setAutoHide(boolean isAutoHide) {
        // Only false has an effect: it drops a pending auto-hide. True queues nothing; the next
        // show or non-listen tap does that.
        if (!isAutoHide) {
            removeHideHandler();
        }
    }

    public void setPageType(int pageType) {
        this.mPageType = pageType;
    }

    public void setState(int state){
        // Changes state only; the images are refreshed on the next show.
        this.state = state;
    }

    public void show(int newState) {
        saveLocalLog("ScreenLockView---------show1()"+"--state: "+newState);
        // Keeps the existing screeState and isListen, unlike the three-argument overload, and
        // restarts the TIME_OUT countdown from now.
        this.state = newState;
        isShow = true;
        setVisibility(VISIBLE);
        showDefaultImg();
        removeHideHandler();
        sendHideHandler();
    }

    /***
     *@功能描述:显示锁控件
     *@参数 newState：锁的状态；screeState：是否解锁；isListen：沉浸模式
     */
    public void show(int newState, int screeState, boolean isListen) {
        saveLocalLog("ScreenLockView---------show2()"+"--screeState: "+screeState
                +"--isListen: "+isListen);
        // All three values are stored before showDefaultImg and the end steps read them. The
        // countdown is restarted even in listen mode.
        this.state = newState;
        this.screeState = screeState;
        this.isListen = isListen;
        isShow = true;
        setVisibility(VISIBLE);
        showDefaultImg();
        removeHideHandler();
        sendHideHandler();
    }

    /**
     * Receives results only when the page type is 2; unLockState gets true when the unlock ended
     * in listen mode.
     */
    public interface ScreenLockListener{
        public void lockState();

        public void unLockState(boolean isListenStatus);
    }



}
