/*
 * A full-screen overlay that covers the player and starts hidden until show() is called, playing a
 * frame animation on its background image and offering a timer button and an optional back button.
 * Pressing the timer button opens an arithmetic check dialog. Only when that check reports
 * unlockSuccess does the view close the check and open a timing picker. Picking a time hides this
 * overlay and then calls onReselectTime on the registered listener. show() and dismiss() toggle
 * visibility and resume or pause one shared animator, and they write a line to the local feedback
 * log.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayTimingFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class PlayerForbidViewV2 extends FrameLayout implements BackButtonShow {

    public static String CLASS_NAME = PlayerForbidViewV2.class.getName();

    /**
     * Null until the first show() creates it and then reused, so dismiss() and
     * onDetachedFromWindow() check for null before pausing.
     */
    private FrameAnimator forbidAnimation;

    @BindView(R.id.play_forbid_bg)
    ImageView playForbidBg;

    @BindView(R.id.play_forbid_tip_text)
    TextView playForbidTipText;

    @BindView(R.id.play_forbid_to_setting)
    TextView playForbidToSetting;

    @BindView(R.id.playerBackButton)
    AppCompatImageView playerBackButton;

    /**
     * Scaled down to 0.88 in initView; the scale does not change its measured size, only how it is
     * drawn.
     */
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;

    private ResolutionUtil resolutionUtil;

    /**
     * Reassigned each time the timer button is pressed, because the unlock callback dismisses the
     * dialog through this field.
     */
    private ArithmeticCheckFrameDialog arithmeticCheckFrameDialog;

    /**
     * May stay null; each call site checks it, so with no listener a picked time only hides the
     * overlay and the back button does nothing.
     */
    private OnForbidReselectTimeListener onForbidReselectTimeListener;

    public static final int ARITHMETIC_CHECK = 1;

    public static final int TYPE_GROWING_TREE = 2;

    /**
     * onReselectTime comes after a time is picked and the overlay is already hidden; onBack comes
     * straight from the back button.
     */
    public interface OnForbidReselectTimeListener {
        void onReselectTime();
        void onBack();
    }

    public PlayerForbidViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerForbidViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerForbidViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors; the view starts GONE, so isShowing() is false until
     * show(). Inflation must come before ButterKnife.bind, which looks the bound children up in
     * the inflated tree.
     */
    private void initView() {
        setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        inflate(getContext(), R.layout.play_forbid_view_layout_v2, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        //使用ButterKnife
        ButterKnife.bind(this);
        setBackgroundColor(Color.parseColor("#281834"));
        //调整返回按钮及提示内容的位置和大小
        FrameLayout.LayoutParams cancelParams = (LayoutParams) playerBackButton.getLayoutParams();
        cancelParams.width = cancelParams.height = resolutionUtil.px2dp2pxWidthNew(36f);
        cancelParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4f);
        cancelParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f);

        LinearLayout.LayoutParams forbidBgParams = (LinearLayout.LayoutParams) playForbidBg.getLayoutParams();
        forbidBgParams.width = resolutionUtil.px2dp2pxWidth(554.4f);
        forbidBgParams.height = resolutionUtil.px2dp2pxHeight(332.64f);

        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) playForbidTipText.getLayoutParams();
        tipParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        playForbidTipText.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LinearLayout.LayoutParams settingParams = (LinearLayout.LayoutParams) playForbidToSetting.getLayoutParams();
        settingParams.width = resolutionUtil.px2dp2pxWidth(345f);
        settingParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        settingParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

        playForbidTipText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        playForbidToSetting.setTextSize(resolutionUtil.px2sp2px(40.32f));
        //设置内容
        playForbidToSetting.setText("再次定时");
        // A clickable view consumes the touches it receives, so taps on the overlay do not pass
        // through to the player beneath while it is visible.
        this.setClickable(true);
        contentLayout.setScaleX(0.88f);
        contentLayout.setScaleY(0.88f);

    }


    /**
     * The dialog is stored before it is shown so the unlock callback can dismiss it; the cast
     * requires the context to be an AppCompatActivity.
     */
    private void showCheckParent(PlayUnLockListener playUnLockListener) {
        arithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(getContext(), "player", playUnLockListener);
        arithmeticCheckFrameDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    /**
     * The picked time and on/off flag are not read; a pick only hides the overlay and notifies the
     * listener, and the cast requires the context to be an Activity.
     */
    private void showPlayTimingDialog() {
        saveLocalLog("showPlayTimingDialog");
        PlayTimingFrameDialog.getInstance(getContext(), PlayTimingFrameDialog.TYPE_PLAYER, true, 10, new PlayTimingFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isOpen, int chooseTime) {
                dismiss();
                if (null != onForbidReselectTimeListener) {
                    onForbidReselectTimeListener.onReselectTime();
                }
            }
        }).show(((Activity) getContext()).getFragmentManager(), "timingFrameDialog");
    }

    /**
     * Pausing rather than dropping the animator lets a later show() resume the same instance;
     * before any show() only visibility and the log change.
     */
    public void dismiss() {
        setVisibility(GONE);
        saveLocalLog("hidePlayForbidView");
        if (null != forbidAnimation) {
            forbidAnimation.pause();
        }
    }

    /**
     * Only VISIBLE counts as showing; both INVISIBLE and GONE give false.
     */
    public boolean isShowing() {
        if (getVisibility() == View.VISIBLE)
            return true;
        else return false;
    }

    /**
     * The timer button must pass the parent check before the picker opens, while the back button
     * goes directly to the listener.
     */
    @OnClick({R.id.play_forbid_to_setting, R.id.playerBackButton})
    void onAction(View view) {
        switch (view.getId()) {
            case R.id.play_forbid_to_setting:
                showCheckParent(new PlayUnLockListener() {
                    @Override
                    public void unlockSuccess() {
                        arithmeticCheckFrameDialog.dismiss();
                        showPlayTimingDialog();
                    }
                });
                break;
            case R.id.playerBackButton:
                if (null != onForbidReselectTimeListener) {
                    onForbidReselectTimeListener.onBack();
                }
                break;
        }
    }

    /**
     * Stops the animation when the view leaves the window but leaves visibility unchanged.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != forbidAnimation)
            forbidAnimation.pause();
    }

    /**
     * Reads the stored top config as JSON, parses it as an ad entry and reports a skip-content
     * analytics event with its fields passed through TextUtil.renderString. An empty string skips
     * all of this, and any parse or reporting exception is printed and swallowed.
     */
    protected void onPostParentConfirm() {
        String adDataString = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).getTopConfig();
        if (!TextUtil.isEmpty(adDataString)) {
            try {
                AdListConfigEntity entity = GsonUtils.fromJson(adDataString, AdListConfigEntity.class);
                if (null != entity) {
                    AnalyticsEvents.reportSkipContentEvent("player", "ad",
                            String.valueOf(entity.getId()),
                            TextUtil.renderString(entity.getName()),
                            "家长确认弹窗",
                            TextUtil.renderString(entity.getImgs()),
                            TextUtil.renderString(entity.getCodeName()),
                            TextUtil.renderString(entity.getLink()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the text through FeedBackUtil with the application context, so it does not depend on
     * this view's context.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setOnForbidReselectTimeListener(OnForbidReselectTimeListener onForbidReselectTimeListener) {
        this.onForbidReselectTimeListener = onForbidReselectTimeListener;
    }

    /**
     * 显示页面
     */
    public void show() {
        // The visibility guard keeps a repeated call from writing a duplicate log line or resuming
        // the animator a second time.
        if (isShowing()) {
            return;//表明在显示的时候再次调用显示，直接返回，不做多余调用
        }
        saveLocalLog("PlayerForbidView");
        setVisibility(VISIBLE);
        // The animator is built on the first show only. Later shows call resume() on the same
        // instance that dismiss() or detach stopped.
        if (null == forbidAnimation) {
            forbidAnimation = new FrameAnimator(ZalneNiaApplication.getAppContext(), playForbidBg, R.array.play_forbid_anim_array, 42, true);
        } else {
            forbidAnimation.resume();
        }
    }

    @Override
    public void showBackButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button keeps no empty space in the layout.
        playerBackButton.setVisibility(show ? VISIBLE : GONE);
    }
}
