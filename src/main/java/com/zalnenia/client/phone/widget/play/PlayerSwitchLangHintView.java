/*
 * Shows a two-stage language prompt over the player and runs its own auto-hide countdown. A show
 * call with step 1 displays a question whose clickable span tells the listener to switch language.
 * Any other step shows a confirmation panel with a "remember my choice" toggle and a five-second
 * countdown. The countdown runs through the shared handler, and each message queues the next until
 * zero. At zero the listener hears whether the toggle was picked, and hide resets isShow,
 * mIsSelected, the countdown text and every pending message. Each OnSwitchCnLangHintListener
 * callback is skipped while no listener is set.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.play.listener.OnSwitchCnLangHintListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.NonNull;

public class PlayerSwitchLangHintView extends RelativeLayout {

    public static final String CLASS_NAME = PlayerSwitchLangHintView.class.getName();
    public static final int MSG_TYPE_COUNTDOWN = 0x2;
    private static final int MSG_TYPE_HIDE_VIEW = 0x1;
    private static final int TIME_OUT = 5000;

    @BindView(R.id.linea_container_one)
    FrameLayout linearContainerOne;

    @BindView(R.id.tvHintSwitch)
    ClickSpanTextView tvHintSwitch;

    @BindView(R.id.linea_container_two)
    LinearLayout linearContainerTwo;

    @BindView(R.id.linea_cn_hint)
    LinearLayout linearCnHint;

    @BindView(R.id.tvCnOne)
    TextView tvCnOne;

    @BindView(R.id.tvCnCountDown)
    TextView tvCnCountDown;

    @BindView(R.id.linea_selected_container)
    LinearLayout linearSelected;

    @BindView(R.id.ivSelected)
    ImageView ivSelected;

    @BindView(R.id.tvSelectedHint)
    TypefaceTextView tvSelectedHint;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    private ResolutionUtil resolution;

    /**
     * Set by show and cleared by hide; isShowing reads this flag rather than the view's
     * visibility.
     */
    private boolean isShow = false;
    /**
     * Whether the remember-my-choice toggle was tapped during the current step-two display. Only a
     * click can turn it from false to true, and hide resets it to false.
     */
    private boolean mIsSelected = false;
    private String dramId;
    public OnSwitchCnLangHintListener mOnSwitchCnLangHintListener;

    public void setOnSwitchCnLangListener(OnSwitchCnLangHintListener onSwitchCnLangHintListener) {
        this.mOnSwitchCnLangHintListener = onSwitchCnLangHintListener;
    }

    /**
     * Bound to the looper of the thread that constructs the view, so countdown ticks and label
     * updates run on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_TYPE_COUNTDOWN: {
                    int countArg = message.arg1;
                    saveLocalLog("---countArg: " + countArg);
                    // Trace from sendCountDown(4): ticks arrive one second apart carrying 4, 3, 2
                    // and 1. Each tick updates the label and queues the next lower value. Then 0
                    // sets the label to zero and closes the view, about five seconds after show.
                    if (countArg > 0) {
                        onChangeCountDownsInfo(countArg);
                        sendCountDown(--countArg);
                    } else {
                        // The listener is told the selection before hide runs, because hide resets
                        // mIsSelected to false.
                        onChangeCountDownsInfo(countArg);
                        onHideCallBack();
                        hide();
                    }
                    break;
                }
                case MSG_TYPE_HIDE_VIEW: {
                    // Clears duplicate hide requests; the isShowing check keeps hide and its
                    // onHide callback from firing for a view already hidden.
                    handler.removeMessages(MSG_TYPE_HIDE_VIEW);
                    if (isShowing()) {
                        hide();
                    }
                    break;
                }
            }
            return false;
        }
    });

    public PlayerSwitchLangHintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PlayerSwitchLangHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSwitchLangHintView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundResource(R.drawable.corners_bg_for_breakpoint_shoot_hint_view);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_play_switch_lang_hint, this));
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every queued countdown and hide message, so no tick touches the views or the
        // listener after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int padding = 24;
        float paddingHeight = 9.6f;
        linearContainerOne.setPadding(resolution.px2dp2pxWidth(padding * 2.4f),
                resolution.px2dp2pxWidth(paddingHeight * 2.4f),
                resolution.px2dp2pxWidth(86.4f),
                resolution.px2dp2pxWidth(paddingHeight * 2.4f));

        int textSize = resolution.px2sp2px(34.56f);
        tvHintSwitch.setTextSize(textSize);
        tvCnOne.setTextSize(textSize);

        tvCnCountDown.setTextSize(textSize);
        LinearLayout.LayoutParams selectedParams = (LinearLayout.LayoutParams) linearSelected.getLayoutParams();
        selectedParams.topMargin = resolution.px2dp2pxWidth(3.6f * 2.4f);
        LinearLayout.LayoutParams ivSelectedParams = (LinearLayout.LayoutParams) ivSelected.getLayoutParams();
        ivSelectedParams.width = ivSelectedParams.height = resolution.px2dp2pxWidth(18 * 2.4f);
        ivSelectedParams.rightMargin = resolution.px2dp2pxWidth(2.4f * 2.4f);
        tvSelectedHint.setTextSize(resolution.px2sp2px(13.2f * 2.4f));
        int resId = mIsSelected ? R.drawable.icon_selected_cn : R.drawable.icon_no_selected_cn;
        ivSelected.setImageResource(resId);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        closeParams.width = closeParams.height = resolution.px2dp2pxWidth(46.08f);
        // Negative margins shift the close icon up and left past this view's edges;
        // setClipChildren(false) in initView lets it draw outside them.
        closeParams.leftMargin = -resolution.px2dp2pxWidth(11.52f);
        closeParams.topMargin = -resolution.px2dp2pxHeight(5.76f);
        ivClose.setOnClickListener((view) -> {
            saveLocalLog("---showTipContent---ivClose---");
            // Stores needShowHint as false in LanguagePrefs before hiding. This path reports
            // onHide but not onHasSelectedDismiss.
            LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setNeedShowHint(false);
            hide();
        });

        ivSelected.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is one-way: after the first tap, further taps do nothing until hide
                // clears mIsSelected.
                if (mIsSelected) {
                    return;
                }
                mIsSelected = true;
                onHasSelectedCallBack();
                ivSelected.setImageResource(R.drawable.icon_selected_cn);
                saveLocalLog("---showTipContent---ivClose---mIsSelected: " + mIsSelected);
                if (mIsSelected) {
                    EventLogReporter.getInstance().sendAppEventLogClick("film_player",
                            EventLogReporter.getInstance().buildPairMap("action",
                                    "change_cn_remember", "movie_id", dramId));
                }
            }
        });
    }

    public boolean isShowing() {
        return isShow;
    }

    /**
     * Each call notifies onHide even if the view is already hidden. It then resets the state and
     * cancels both message types, which stops a running countdown.
     */
    public void hide() {
        saveLocalLog("---PlayerSwitchLangHintView--hide---");
        onDismiss();
        isShow = false;
        mIsSelected = false;
        setVisibility(GONE);
        tvCnCountDown.setText("（0秒）");
        if (handler != null) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
            handler.removeMessages(MSG_TYPE_COUNTDOWN);
        }
    }


    /**
     * A step of 1 shows the question with the close button; any other value shows the countdown
     * panel.
     */
    public void show(int step, String movieId) {
        saveLocalLog("--PlayerSwitchLangHintView---show---step: " + step  + "--movieId: " + movieId);
        this.isShow = true;
        this.dramId = movieId;
        setVisibility(VISIBLE);
        if (step == 1) {
            ivClose.setVisibility(VISIBLE);
            tvHintSwitch.setVisibility(VISIBLE);
            linearContainerTwo.setVisibility(GONE);
            showStepOneTipContent();
        } else {
            ivClose.setVisibility(GONE);
            tvHintSwitch.setVisibility(GONE);
            linearContainerTwo.setVisibility(VISIBLE);
            showStepTwoTipContent();
            // Pending countdown messages are removed before a new one is queued, so a repeated
            // show restarts from five instead of running two countdowns at once.
            handler.removeMessages(MSG_TYPE_COUNTDOWN);
            sendCountDown(4);
        }
    }

    private void onHideCallBack() {
        saveLocalLog("---onHideCallBack---mIsSelected: " + mIsSelected);
        if (mOnSwitchCnLangHintListener != null) {
            mOnSwitchCnLangHintListener.onHasSelectedDismiss(mIsSelected);
        }
    }

    private void onSwitchCnCallBack() {
        if (mOnSwitchCnLangHintListener != null) {
            mOnSwitchCnLangHintListener.onSwitchCaLang();
        }
    }

    private void onHasSelectedCallBack() {
        saveLocalLog("---onHasSelectedCallBack---");
        if (mOnSwitchCnLangHintListener != null) {
            mOnSwitchCnLangHintListener.onHasSelectedCallBack();
        }
    }

    private void onDismiss() {
        saveLocalLog("---onDismiss---");
        if (mOnSwitchCnLangHintListener != null) {
            mOnSwitchCnLangHintListener.onHide();
        }
    }

    /**
     * Queues one tick one second out; the handler's countdown case chains the rest.
     */
    private void sendCountDown(int second) {
        Message msg = Message.obtain();
        msg.what = MSG_TYPE_COUNTDOWN;
        msg.arg1 = second;
        handler.sendMessageDelayed(msg, 1000);
    }

    private void showStepOneTipContent() {
        saveLocalLog("---showStepOneTipContent---");
        // The 18 and 22 passed with the text match the range of its final four characters. Tapping
        // the span calls onSwitchCaLang on the listener.
        tvHintSwitch.showUndelline(true).setContent("正在播放英文版，是否切换为中文?  立即切换",
                ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.white), 18, 22, new ClickSpanTextView.ClickListener() {
                    @Override
                    public void onClick(int position) {
                        onSwitchCnCallBack();
                    }
                });
    }

    private void showStepTwoTipContent() {
        saveLocalLog("---showStepTwoTipContent---");
        tvCnOne.setText("已切换为中文模式");
        // Starts the label at five; the first tick one second later shows four.
        tvCnCountDown.setText("（5秒）");
        // Resets the toggle icon to unselected for each new step-two display.
        ivSelected.setImageResource(R.drawable.icon_no_selected_cn);
        tvSelectedHint.setText("记住我的选择，下次不再询问");
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    private void onChangeCountDownsInfo(int countUp) {
        // Covers ticks that arrive after unbind has set the bound fields to null.
        if (tvCnCountDown == null) {
            return;
        }
        tvCnCountDown.setText("（" + countUp + "秒）");
    }
}
