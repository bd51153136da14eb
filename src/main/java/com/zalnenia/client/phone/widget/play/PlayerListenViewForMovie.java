/*
 * A simpler full-screen listen overlay for the movie player, with one looping listening animation,
 * a title and an exit button, and no background-play switch or limit-reached panel. initView
 * inflates and binds the layout and scales the button and the animation from design values. show
 * starts the animation, and dismiss or detaching cancels it. The exit tap posts VIEW_DISMISS with
 * this class's name on the default EventBus and leaves hiding to the subscriber.
 */
package com.zalnenia.client.phone.widget.play;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerListenViewForMovie extends FrameLayout {
    /**
     * Sender tag for posted events; VIEW_DISMISS has the value 1 here and in PlayerListenView, so
     * subscribers tell the two apart by this name.
     */
    public static final String CLASS_NAME = PlayerListenViewForMovie.class.getName();
    public static final int VIEW_DISMISS = 1;
    @BindView(R.id.play_listen_title)
    TextView playListenTitle;
    @BindView(R.id.play_listen_exit_btn)
    TextView playListenExitBtn;
    @BindView(R.id.listeningLottie)
    LottieAnimationView listeningLottie;
    private ResolutionUtil resolutionUtil;

    public PlayerListenViewForMovie(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerListenViewForMovie(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerListenViewForMovie(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.play_listen_view_layout1_for_movie, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        ButterKnife.bind(this, contentView);
        setBackgroundColor(Color.parseColor("#281834"));//背景色

        playListenExitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // The animation and the exit button must have a LinearLayout parent, or these casts throw
        // ClassCastException.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) listeningLottie.getLayoutParams();
        llp.width = resolutionUtil.px2dp2pxWidth(630.72f);
        llp.height = resolutionUtil.px2dp2pxHeight(630.72f);

        LinearLayout.LayoutParams exitBtnLp = (LinearLayout.LayoutParams) playListenExitBtn.getLayoutParams();
        exitBtnLp.width = resolutionUtil.px2dp2pxWidth(432f);
        exitBtnLp.height = resolutionUtil.px2dp2pxHeight(103.68f);
        exitBtnLp.topMargin = resolutionUtil.px2dp2pxHeight(40f);

        listeningLottie.setAnimation("listen.json");
        listeningLottie.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * There is no fast-click check here; repeated taps are filtered only by the
     * DebouncingOnClickListener that the binding class installs on the button.
     */
    @OnClick(R.id.play_listen_exit_btn)
    void listenExit() {
        EventBus.getDefault()
                .post(new EventPlayMessage(CLASS_NAME, VIEW_DISMISS));
    }

    /**
     * Logs a fixed text through FeedBackUtil, then shows the overlay and starts the looping
     * animation. Nothing is reset, so the title stays as last set.
     */
    public void show() {
        saveLocalLog("护眼设置");
        setVisibility(VISIBLE);
        listeningLottie.playAnimation();
    }

    /**
     * Cancels only while the animation is running; hiding comes first, so the overlay disappears
     * even when cancelling is skipped.
     */
    public void dismiss() {
        setVisibility(GONE);
        if (listeningLottie.isAnimating()) {
            listeningLottie.cancelAnimation();
        }
    }

    public void setListenTitle(String title) {
        playListenTitle.setText("只听模式:  " + title);
    }

    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    /**
     * Stops the loop when the view is detached without a dismiss call.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listeningLottie.isAnimating()) {
            listeningLottie.cancelAnimation();
        }
    }
}
