/*
 * A full-screen overlay for listen mode. It stays GONE until shown, then plays one of two looping
 * Lottie panels: the listening animation (or a growing-tree one), or the limit-reached panel with
 * its continue button. initView inflates the layout into this view and binds the views. It scales
 * every size from fixed design values through ResolutionUtil and restores the background-play
 * switch from PlayListenPrefs. The show methods choose which panel is visible and start its
 * animation, while dismiss and detaching cancel both animations. The exit and continue taps post
 * EventPlayMessage events on the default EventBus instead of hiding anything themselves, so the
 * owner decides when to call dismiss.
 */
package com.zalnenia.client.phone.widget.play;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerListenView extends RelativeLayout {
    /**
     * Sender tag placed in every event this view posts, so subscribers can tell it apart from
     * PlayerListenViewForMovie, which posts the same code 1 under its own name.
     */
    public static final String CLASS_NAME = PlayerListenView.class.getName();
    /**
     * Event and show codes: VIEW_DISMISS and VIEW_LISTEN_CONTINUE are posted by the two tap
     * handlers, while VIEW_LIMIT_TIME_TO and TYPE_GROWING_TREE are the types show(int) acts on.
     */
    public static final int VIEW_DISMISS = 1;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 2;
    public static final int VIEW_LIMIT_TIME_TO = 3;
    public static final int VIEW_LISTEN_CONTINUE = 4;
    public static final int TYPE_GROWING_TREE = 5;
    @BindView(R.id.play_listen_title)
    TextView playListenTitle;
    @BindView(R.id.play_listen_exit_btn)
    TextView playListenExitBtn;
    @BindView(R.id.proguard_eyes_bg)
    ImageView proguardEyesBg;
    @BindView(R.id.play_listen_background_title)
    TextView playListenBackgroundTitle;
    @BindView(R.id.play_listen_background_desc)
    TextView playListenBackgroundDesc;
    @BindView(R.id.play_listen_background_switch)
    Switch playListenBackgroundSwitch;
    @BindView(R.id.listeningLottie)
    LottieAnimationView listeningLottie;
    @BindView(R.id.play_listen_bottom_view)
    RelativeLayout playListenBottomView;
    @BindView(R.id.listenLimitTimeToLottie)
    LottieAnimationView listenLimitTimeToLottie;
    @BindView(R.id.lineaListenLimitTimeTo)
    LinearLayout lineaListenLimitTimeTo;
    @BindView(R.id.tvContinueToListen)
    TextView tvContinueToListen;
    private ResolutionUtil resolutionUtil;
    private FrameAnimator listenLimitAnimation;
    private FrameAnimator listenAnimation;
    @BindView(R.id.ivListenLimitTimeToFlag)
    ImageView ivListenLimitTimeToFlag;

    public PlayerListenView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerListenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerListenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so the view starts GONE with the same layout and sizes
     * however it is created, including from XML.
     */
    private void initView() {
        setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this as root attaches the content to the view itself. ButterKnife.bind
        // must come after it, since the annotated fields stay null until then.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.play_listen_view_layout1, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        ButterKnife.bind(this, contentView);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));

        // Text sizes here, and widths, heights and margins below, are given as fixed design values
        // and converted per screen by ResolutionUtil, so changing a size means changing the number
        // passed here.
        playListenTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        playListenExitBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));
        playListenBackgroundTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        playListenBackgroundDesc.setTextSize(resolutionUtil.px2sp2px(31.68f));

        // The casts require these views to sit directly in a RelativeLayout; moving one into
        // another parent type in the layout throws ClassCastException here.
        LayoutParams proguardBgLp = (LayoutParams) proguardEyesBg.getLayoutParams();
        proguardBgLp.width = resolutionUtil.px2dp2pxWidth(576f);
        proguardBgLp.height = resolutionUtil.px2dp2pxHeight(576f);

        LayoutParams llp = (LayoutParams) listeningLottie.getLayoutParams();
        llp.topMargin = resolutionUtil.px2dp2pxHeight(108f);
        llp.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        llp.height = resolutionUtil.px2dp2pxHeight(515.52f);

        LayoutParams cp1 = (LayoutParams) playListenTitle.getLayoutParams();
        cp1.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

        LayoutParams exitBtnLp = (LayoutParams) playListenExitBtn.getLayoutParams();
        exitBtnLp.width = resolutionUtil.px2dp2pxWidth(288f);
        exitBtnLp.height = resolutionUtil.px2dp2pxHeight(80f);
        exitBtnLp.topMargin = resolutionUtil.px2dp2pxHeight(70f);
        exitBtnLp.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        LayoutParams cp2 = (LayoutParams) playListenBackgroundTitle.getLayoutParams();
        cp2.leftMargin = resolutionUtil.px2dp2pxWidth(180f);

        LayoutParams cp3 = (LayoutParams) playListenBackgroundSwitch.getLayoutParams();
        cp3.rightMargin = resolutionUtil.px2dp2pxWidth(180f);

        // The listener is attached before the stored value is applied, so restoring true fires it
        // and fills in the matching texts; if the stored value equals the switch's current state,
        // no callback runs and the texts stay as inflated.
        playListenBackgroundSwitch.setOnCheckedChangeListener(mCheckChangeListener);
        playListenBackgroundSwitch.setChecked(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).isBackgroundPlay());

        // These three views must have a LinearLayout parent, or the casts throw
        // ClassCastException.
        LinearLayout.LayoutParams flagListenTimingLlp = (LinearLayout.LayoutParams) ivListenLimitTimeToFlag.getLayoutParams();
        flagListenTimingLlp.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        flagListenTimingLlp.height = resolutionUtil.px2dp2pxHeight(518.4f);

        LinearLayout.LayoutParams lottieListenTimingLlp = (LinearLayout.LayoutParams) listenLimitTimeToLottie.getLayoutParams();
        lottieListenTimingLlp.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        lottieListenTimingLlp.height = resolutionUtil.px2dp2pxHeight(518.4f);

        LinearLayout.LayoutParams listenContinueLlp = (LinearLayout.LayoutParams) tvContinueToListen.getLayoutParams();
        listenContinueLlp.width = resolutionUtil.px2dp2pxWidth(259.2f);
        listenContinueLlp.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        listenContinueLlp.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        tvContinueToListen.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // Both animations loop until cancelled; they are only loaded here and are started by the
        // show methods.
        listeningLottie.setAnimation("listen.json");
        listeningLottie.setRepeatCount(ValueAnimator.INFINITE);

        listenLimitTimeToLottie.setAnimation("listen_timing_end.json");
        listenLimitTimeToLottie.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Reacts to the background-play switch, whether the user toggles it or initView restores it:
     * it swaps the title and description for the new state and saves that state to
     * PlayListenPrefs.
     */
    CompoundButton.OnCheckedChangeListener mCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.play_listen_background_switch:
                    if (isChecked) {
                        playListenBackgroundTitle.setText("已开启后台播放");
                        playListenBackgroundDesc.setText("（切换剧集仍将保持后台播放）");
                    } else {
                        playListenBackgroundTitle.setText("已关闭后台播放");
                        playListenBackgroundDesc.setText("（锁屏后将不再继续播放）");
                    }
                    // Writing only on a real change skips the redundant save when initView
                    // restores the stored value, where isChecked already equals the preference.
                    if (isChecked != PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).isBackgroundPlay()) {
                        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setBackgroundPlay(isChecked);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the bottom switch area and the exit button only for View.VISIBLE; GONE or any other
     * value maps to INVISIBLE, so both keep their space in the layout. For example, passing
     * View.GONE (8) still leaves them INVISIBLE.
     */
    public void setOperateVisiable(int visible) {
        switch (visible) {
            case View.VISIBLE:
                playListenBottomView.setVisibility(View.VISIBLE);
                playListenExitBtn.setVisibility(View.VISIBLE);
                break;
            default:
                playListenBottomView.setVisibility(View.INVISIBLE);
                playListenExitBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Exit tap: drops the tap when ScreenUtils.isFastClick() returns true, otherwise posts
     * VIEW_DISMISS. The overlay itself stays shown until something calls dismiss.
     */
    @OnClick(R.id.play_listen_exit_btn)
    void listenExit() {
        if (ScreenUtils.isFastClick()) return;
        EventBus.getDefault()
                .post(new EventPlayMessage(CLASS_NAME, VIEW_DISMISS));
    }

    /**
     * Continue tap on the limit-reached panel: the same fast-click check applies, then
     * VIEW_LISTEN_CONTINUE is posted for the subscriber to handle.
     */
    @OnClick(R.id.tvContinueToListen)
    void listenContinue() {
        if (ScreenUtils.isFastClick()) return;
        EventBus.getDefault()
                .post(new EventPlayMessage(CLASS_NAME, VIEW_LISTEN_CONTINUE));
    }

    /**
     * Default entry: logs a fixed text through FeedBackUtil, shows the overlay, swaps the limit
     * panel out if it is visible and starts the listening animation. It does not reload
     * listen.json, so after show(TYPE_GROWING_TREE) the growing-tree animation is what plays here.
     */
    public void show() {
        saveLocalLog("护眼设置");
        setVisibility(VISIBLE);

        // Cancelling before hiding keeps the limit animation from looping while the panel is GONE.
        if (null != lineaListenLimitTimeTo && lineaListenLimitTimeTo.getVisibility() == VISIBLE) {
            listenLimitTimeToLottie.cancelAnimation();
            lineaListenLimitTimeTo.setVisibility(GONE);
        }

        listeningLottie.setVisibility(VISIBLE);
        listeningLottie.playAnimation();
    }

    /**
     * Typed entry, with no logging. VIEW_LIMIT_TIME_TO hides the listening animation and shows the
     * limit panel with its animation. TYPE_GROWING_TREE does the reverse and replaces the
     * listening animation with the growing-tree one. Any other type only makes the overlay visible
     * and leaves the panels as they were.
     */
    public void show(int type) {
        setVisibility(VISIBLE);
        if (type == VIEW_LIMIT_TIME_TO) {
            if (null != listeningLottie && listeningLottie.getVisibility() == VISIBLE) {
                listeningLottie.cancelAnimation();
                listeningLottie.setVisibility(GONE);
            }
            lineaListenLimitTimeTo.setVisibility(VISIBLE);
            listenLimitTimeToLottie.playAnimation();
        } else if (type == TYPE_GROWING_TREE) {
            if (null != lineaListenLimitTimeTo && lineaListenLimitTimeTo.getVisibility() == VISIBLE) {
                listenLimitTimeToLottie.cancelAnimation();
                lineaListenLimitTimeTo.setVisibility(GONE);
            }
            listeningLottie.setVisibility(VISIBLE);
            // This replaces the animation set in initView for the rest of the view's life; no
            // later call in this class loads listen.json again.
            listeningLottie.setAnimation("listing_growing_tree.json");
            listeningLottie.setRepeatCount(ValueAnimator.INFINITE);
            listeningLottie.playAnimation();
        }
    }

    /**
     * Hides the overlay and cancels both animations whether or not they are running. The limit
     * panel's own visibility is left as is and is set again by the next show call.
     */
    public void dismiss() {
        setVisibility(GONE);
        if (null != listeningLottie) {
            listeningLottie.cancelAnimation();
        }
        if (null != listenLimitTimeToLottie) {
            listenLimitTimeToLottie.cancelAnimation();
        }
    }

    /**
     * Prefixes the given title with a fixed label; a null title becomes the text "null" through
     * string concatenation.
     */
    public void setListenTitle(String title) {
        playListenTitle.setText("只听模式:  " + title);
    }

    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    /**
     * Returns this view's own visibility: VISIBLE between a show call and dismiss, and GONE before
     * the first show and after dismiss.
     */
    public int getViewVisibility() {
        return this.getVisibility();
    }

    /**
     * Also cancels both animations when the view leaves the window, so they stop even if dismiss
     * was never called.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != listeningLottie) {
            listeningLottie.cancelAnimation();
        }
        if (null != listenLimitTimeToLottie) {
            listenLimitTimeToLottie.cancelAnimation();
        }
    }
}
