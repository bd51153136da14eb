/*
 * Shows a music mini-player strip as its own application window at the bottom of the screen,
 * attached to and detached from the WindowManager directly. The constructor inflates the layout,
 * picks the window's bottom offset from the hosting context's type and binds the controls, whose
 * clicks go out through MusicFloatListener. showFloatingWindow attaches the window with a slide-in
 * animation. hideFloatView detaches it but marks it hidden so restoreFloatView can reattach it,
 * and removeFloatingWindow detaches it and clears every flag. setShowData, setPlayingState and the
 * loading methods update the controls in place.
 */
package com.zalnenia.client.phone.parent.common.audio_float;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.growth.lesson_plan.ParentLessonTodayPlanActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CenterShadowCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import org.xclcharts.common.DensityUtil;

/**
 * 音乐悬浮
 */
public class MusicFloatView {
    /**
     * Kept for resource lookups and cover loading; the WindowManager is also taken from it.
     */
    private Context context;
    private WindowManager windowManager;
    private MusicFloatListener listener;
    private View rootView;
    private RelativeLayout containerLayout;
    private ImageView bottomBar, barBackground, playPauseButton, closeButton;
    private ImageLoadView coverImage;
    private TextView nameText;
    private LottieAnimationView loadingView;
    private CenterShadowCardView cardView;
    private RelativeLayout playContainer;
    /**
     * Built once in initFloatingWindow and reused by every addView, so the bottom offset chosen
     * there holds for each attach.
     */
    private WindowManager.LayoutParams windowParams;
    private ResolutionUtil resolution;

    /**
     * True exactly between a successful addView and the matching removeView; every attach and
     * detach path checks it first.
     */
    private boolean viewAdded = false; //悬浮窗是否已经添加

    /**
     * Set only by hideFloatView, and cleared on each attach and by removeFloatingWindow.
     * restoreFloatView needs it true to reattach, so a window closed through removeFloatingWindow
     * is not restored.
     */
    private boolean hidden = false; // 悬浮窗是否已经隐藏

    /**
     * Set by every showFloatingWindow call, attached or not, and cleared only by
     * removeFloatingWindow; hideFloatView leaves it true.
     */
    private boolean needShow = false; // 业务逻辑是否要显示悬浮窗，并不是真正的显示

    /**
     * Only stored and reported here; removeFloatingWindow resets it to false only when that call
     * found the window attached.
     */
    private boolean limitShow = false; //是否限制展示

    /**
     * Read once by bindViews; initFloatingWindow sets it to false on every branch first, so the
     * bottom bar is always laid out as GONE.
     */
    private boolean showBottomBar = false; //底部横条是否显示

    /**
     * windowManager and resolution must be set before initFloatingWindow, which reads resolution
     * when the host is ParentLessonTodayPlanActivity.
     */
    public MusicFloatView(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        resolution = ResolutionUtil.getInstance(context);
        initFloatingWindow(context);
    }

    /**
     * Only cancels the Lottie animation; unlike hideLoading, it leaves the loading view's
     * visibility and the play button as they are.
     */
    private void stopLoading() {
        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
    }

    private void notifyHide() {
        if (null != listener) listener.hide();
    }

    private void bindViews(View view) {
        containerLayout = view.findViewById(R.id.relate_container_float);
        bottomBar = view.findViewById(R.id.iv_bottom_horizontal_bar);
        // Visible only when showBottomBar is set and the device is not a tablet; the tablet check
        // uses the application context rather than the host.
        bottomBar.setVisibility((showBottomBar && !SysUtil.isPad(ZalneNiaApplication.getAppContext())) ? View.VISIBLE : View.GONE);
        cardView = view.findViewById(R.id.cardView_play_container);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // Posted so it runs on a later main-thread pass after the card is set up. The height is
        // the sw_56dp dimension plus the shadow padding for top and bottom, e.g. 56 px plus 2 × 6
        // px gives 68 px.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_56dp) + (int) (cardView.getShadowPadding() * 2);
            }
        });

        playContainer = view.findViewById(R.id.relate_play_container);
        barBackground = view.findViewById(R.id.iv_bg_horizontal_bar);
        coverImage = view.findViewById(R.id.iv_cover_float);
        nameText = view.findViewById(R.id.tv_name_float);
        playPauseButton = view.findViewById(R.id.iv_play_or_pause_float);
        // Starts on the play icon: setPlayIcon(false) shows the play drawable and true shows the
        // pause drawable.
        setPlayIcon(false);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPlayPause();
            }
        });
        // Taps on the strip that no child button handles open the player through onOpen.
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOpen();
            }
        });
        ImageView nextButton = view.findViewById(R.id.iv_next_float);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNext();
            }
        });
        loadingView = view.findViewById(R.id.lottie_loading);
        // The loop is prepared here but not started; showLoading plays it, and hideLoading or
        // stopLoading cancels it.
        loadingView.setAnimation("float_music_loading.json");
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClose();
            }
        });
    }

    private void initFloatingWindow(Context context) {
        // Inflated with no parent because the view becomes the root of its own window and gets its
        // layout params from addView.
        rootView = LayoutInflater.from(context).inflate(R.layout.floating_window, null);
        int windowType;
        // TYPE_APPLICATION makes it an ordinary app window that needs no overlay permission.
        // FLAG_NOT_FOCUSABLE lets key input go to the window behind while taps on the strip still
        // reach it.
        windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        // With BOTTOM gravity, windowParams.y is how far the strip is lifted from the bottom edge.
        windowParams.gravity = Gravity.BOTTOM|Gravity.CLIP_HORIZONTAL;
        // The home and today-plan screens lift the strip: the home screen by the sw_80dp dimension
        // and the plan screen by 50 units scaled through px2dp2pxHeightNew. Any other host keeps
        // it flush at the bottom.
        if(context instanceof ParentClientHomeActivity || context instanceof ParentLessonTodayPlanActivity){
            if(context instanceof ParentClientHomeActivity){
                logFeedback("---initFloatingWindow--ParentClientHomeActivity---抬高---");
                windowParams.y = context.getResources().getDimensionPixelOffset(R.dimen.sw_80dp);
                showBottomBar = false;
            }else {
                logFeedback("---initFloatingWindow--ParentLessonTodayPlanActivity---抬高---");
                windowParams.y = resolution.px2dp2pxHeightNew(50);
                showBottomBar = false;
            }
        }else {
            logFeedback("---initFloatingWindow----不抬高---");
            showBottomBar = false;
            windowParams.y = 0;
        }
        // Must run after showBottomBar is decided, because bindViews reads it.
        bindViews(rootView);
    }

    /**
     * Logs even before the button is bound; the null check guards only the icon change.
     */
    private void setPlayIcon(boolean playing) {
        logFeedback("---setIvPlayImageResource---isPlayIng: " + playing
                + "---isAddView: " + viewAdded);
        if (null == playPauseButton) return;
        playPauseButton.setImageResource(playing ? R.drawable.icon_puse_audio_float : R.drawable.icon_play_audio_float);
    }

    private void notifyShow() {
        if (null != listener) listener.show();
    }

    public void setListener(MusicFloatListener listener) {
        this.listener = listener;
    }

    /**
     * Detaches the window but keeps needShow, and sets hidden so restoreFloatView can bring it
     * back; a call while detached returns before stopLoading.
     */
    public void hideFloatView() {
        logFeedback("---hideMusicFloatView---isAddView: " + viewAdded);
        if (!viewAdded) return;
        // viewAdded means the view is attached. removeView on a detached view throws.
        if (viewAdded) {
            windowManager.removeView(rootView);
            viewAdded = false;
            hidden = true;
            notifyHide();
        }
        stopLoading();
    }

    public boolean isLimited() {
        return limitShow;
    }

    public boolean isNeedShow() {
        logFeedback("---isNeedShow--mIsNeedShowFloat: " + needShow);
        return needShow;
    }

    public boolean isViewAdded() {
        return viewAdded;
    }


    /**
     * A no-op while detached; otherwise swaps the play/pause button for the looping loading
     * animation, which hideLoading reverses.
     */
    public void showLoading() {
        logFeedback("----------->loadViewStart");
        if (!viewAdded) return;
        if (loadingView == null) return;
        loadingView.setVisibility(View.VISIBLE);
        if (playPauseButton != null) playPauseButton.setVisibility(View.GONE);
        loadingView.playAnimation();
    }

    public void hideLoading() {
        logFeedback("----------->loadViewStop---");
        if (!viewAdded) return;
        if (loadingView == null) return;
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        if (playPauseButton != null) playPauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reattaches only a window that hideFloatView removed: it returns when already attached or not
     * hidden, and also needs the root view to have no window token. Unlike showFloatingWindow, it
     * adds the view without the slide-in and leaves needShow untouched.
     */
    public void restoreFloatView() {
        logFeedback("---reVisibilityMusicFloatView---isAddView: " + viewAdded);
        logFeedback("---reVisibilityMusicFloatView---isHidden: " + hidden);
        if (viewAdded) return;
        if (!hidden) return;
        if (rootView.getWindowToken() == null) {
            windowManager.addView(rootView, windowParams);
            viewAdded = true;
            hidden = false;
            notifyShow();
        }
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Full reset: detaches if attached, then clears needShow, viewAdded and hidden and stops the
     * loading animation, so restoreFloatView won't reattach until showFloatingWindow runs again.
     * The listener's hide fires even when nothing was attached.
     */
    public void removeFloatingWindow() {
        logFeedback("---removeFloatingWindow---isAddView: " + viewAdded);
        if (viewAdded) {
            windowManager.removeView(rootView);
        }
        // Reads viewAdded before it is cleared below, so limitShow is reset only when this call
        // actually detached the window.
        if (viewAdded) limitShow = false;
        needShow = false;
        viewAdded = false;
        hidden = false;
        stopLoading();
        notifyHide();
    }

    /**
     * Each state change is appended to the FeedBackUtil log through the application context;
     * subclasses may override it.
     */
    protected void logFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    //设置播放暂停
    public void setPlayingState(boolean isPlaying) {
        logFeedback("---setFloatViewPlayingState---isPlayIng: " + isPlaying);
        setPlayIcon(isPlaying);
    }

    //设置是否是限制展示
    public void setLimitShow(boolean isLimit) {
        logFeedback("---setIsLimitShow--isLimitShow: " + isLimit);
        limitShow = isLimit;
    }

    /**
     * Uses a normal load when the network is up and a cache-only load otherwise. Both get the same
     * values, scaled from 4 and 48 base units by px2dp2pxWidthNew.
     */
    public void setShowData(String url, String name, boolean isPlaying) {
        logFeedback("---setShowData---isPlayIng: " + isPlaying);
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            coverImage.setCommonCornersImg(context,
                    url,
                    resolution.px2dp2pxWidthNew(4),
                    resolution.px2dp2pxWidthNew(48),
                    resolution.px2dp2pxWidthNew(48));
        } else {
            coverImage.setCommonCornersCachedImg(context,
                    url,
                    resolution.px2dp2pxWidthNew(4),
                    resolution.px2dp2pxWidthNew(48),
                    resolution.px2dp2pxWidthNew(48));
        }
        nameText.setText(name);
        // Posted so selection is set after the new text is applied; the selected state lets a
        // marquee-ellipsized TextView scroll a long name.
        nameText.post(new Runnable() {
            @Override
            public void run() {
                nameText.setSelected(true);
            }
        });
        // Also sets the play/pause icon, so callers need no separate setPlayingState.
        setPlayIcon(isPlaying);
    }


    /**
     * 显示悬浮窗
     */
    public void showFloatingWindow() {
        logFeedback("---showFloatingWindow---");
        // Attaches and animates only when detached; a repeated call skips this block but still
        // sets needShow and sends show to the listener.
        if (!viewAdded) {
            int screenWidth = DensityUtil.getScreenWidth();
            // For a 1080 px screen, animOffset is 54. The first animator slides from 1080 to
            // finalPosition, which works out to -54, with deceleration; the second moves from -54
            // to 0 with an overshoot, 600 ms in all.
            int animOffset = screenWidth / 20;
            float startTranslationX = screenWidth;
            float midTranslationX = -animOffset;
            float endTranslationX = 0;
            float finalPosition = screenWidth - (screenWidth + animOffset);
            // Set before addView so the strip first appears off-screen to the right instead of
            // flashing at its rest position.
            rootView.setTranslationX(startTranslationX);
            windowManager.addView(rootView, windowParams);
            viewAdded = true;
            hidden = false;
            ObjectAnimator preDecelerate = ObjectAnimator.ofFloat(rootView, "translationX", startTranslationX, finalPosition);
            preDecelerate.setDuration(300);
            preDecelerate.setInterpolator(new DecelerateInterpolator(1.2f));

            ObjectAnimator overshootEnd = ObjectAnimator.ofFloat(rootView, "translationX", midTranslationX, endTranslationX);
            overshootEnd.setDuration(300);
            overshootEnd.setInterpolator(new OvershootInterpolator(1.5f));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(preDecelerate, overshootEnd);

            animatorSet.start();
        }
        needShow = true;
        notifyShow();
    }

    /**
     * Click callbacks come from the bound controls. hide and show report detach and attach, with
     * show also sent on repeated showFloatingWindow calls and hide on every removeFloatingWindow
     * call.
     */
    public interface MusicFloatListener {
        void onNext();

        void onOpen();

        void onPlayPause();

        void onClose();

        void hide();

        void show();
    }
}
