/*
 * Shows casting status over the player, offers quit, timer, settings, retry, rescan, help and back
 * actions, and turns taps into EventPlayMessage posts for the host. It then redraws itself from
 * state methods the host calls. initView inflates the layout and scales every size once; show runs
 * setBtnState and redraws the playing state. setEndState, setFailState and setCountDownTime then
 * change parts of that state. Three pieces of state steer the clicks: isTiming, the timer button's
 * text (equal to R.string.dlna_again only after the episode ends) and whether the retry cell is
 * visible. A timer tap goes through the parent arithmetic check once isTiming is set, and straight
 * to the timing dialog otherwise.
 */
package com.zalnenia.client.phone.widget.play;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.DlnaPlayTimingFrameDialog;
import com.zalnenia.client.phone.widget.dialog.EnClassStepOneDinaTipDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Casting overlay shown over the player while video plays on a DLNA device. It reports user
 * actions by posting EventPlayMessage with CLASS_NAME and one of the codes below, and keeps the
 * timer choice in ZalneNiaApplication.timingLimit.
 */
public class PlayerDlnaViewV2 extends RelativeLayout {

    public static String CLASS_NAME = PlayerDlnaViewV2.class.getName();
    /**
     * Page tag handed to the arithmetic check dialog; stays "player" unless setCurrentPage
     * replaces it.
     */
    private String mCurrentPage = "player";

    /**
     * Held so playUnLockListener can dismiss the same dialog checkParent opened.
     */
    private ArithmeticCheckFrameDialog arithmeticCheckFrameDialog;

    public static final int QUIT_DLNA = 1;
    public static final int TIME_DLNA_START = 2;
    public static final int DLNA_AGAIN = 4;
    /**
     * DLNA_SCAN and OKD_SCN share the value 5, so a receiver cannot tell them apart.
     */
    public static final int DLNA_SCAN = 5;
    public static final int OKD_SCN= 5;
    /**
     * KILL_DLNAL and OKD_EN share the value 6; showEnClassStepTip posts this value for any source
     * other than 0 or 3.
     */
    public static final int KILL_DLNAL = 6;
    public static final int OKD_EN = 6;
    public static final int KNOW_END_DLNA = 7;
    public static final int DLNA_SET = 8;
    public static final int DLNA_BACK = 9;
    public static final int QUIT_DLNA_TO_PLAY = 10;

    /**
     * Content type codes; in this class show() only writes its type argument to the log.
     */
    public static final int MOVIE = 1;
    public static final int VIDEO = 2;
    public static final int CLASSROOM = 3;
    public static final int JALLEVEL = 4;
    public static final int BIG_MOVIE = 7;

    private ResolutionUtil resolutionUtil;
    @BindView(R.id.dlna_tv_bg)
    ImageView dlnaTvBg;
    @BindView(R.id.dlna_connect_tip)
    TextView dlnaConnectTip;
    @BindView(R.id.dlna_connect_error_tip)
    TextView dlnaConnectErrorTip;
    @BindView(R.id.dlna_device_layout)
    LinearLayout dlnaDeviceLayout;
    @BindView(R.id.dlna_device_name)
    TextView dlnaDeviceName;
    @BindView(R.id.dlna_btn_layout)
    LinearLayout dlnaBtnLayout;
    @BindView(R.id.dlna_quit_btn_layout)
    LinearLayout dlnaQuitBtnLayout;
    @BindView(R.id.dlna_quit_btn_img)
    ImageView dlnaQuitBtnImg;
    @BindView(R.id.dlna_quit_btn)
    TextView dlnaQuitBtn;
    @BindView(R.id.dlna_time_btn_layout)
    LinearLayout dlnaTimeBtnLayout;
    @BindView(R.id.dlna_time_btn_img)
    LottieAnimationView dlnaTimeBtnImg;
    @BindView(R.id.dlna_time_btn)
    TextView dlnaTimeBtn;
    @BindView(R.id.dlna_set_btn_layout)
    LinearLayout dlnaSetBtnLayout;
    @BindView(R.id.dlna_set_btn)
    TextView dlnaSetBtn;
    @BindView(R.id.dlna_retry_btn_layout)
    LinearLayout dlnaRetryBtnLayout;
    @BindView(R.id.dlna_retry_btn)
    TextView dlnaRetryBtn;
    @BindView(R.id.tv_arrow_btn)
    ImageView tvArrowBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.screen_help_btn)
    ImageView screenHelpBtn;


    private RelativeLayout.LayoutParams dlnaTvBgParams;
    private RelativeLayout.LayoutParams dlnaBtnLayoutParams;


    public PlayerDlnaViewV2(Context context) {
        super(context);
        initView();
    }

    public PlayerDlnaViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerDlnaViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Opens the parent arithmetic check; the cast means the context must be an AppCompatActivity.
     * Only a passed check reaches the timing dialog, through unlockSuccess.
     */
    private void checkParent() {
        arithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(getContext(), mCurrentPage,playUnLockListener);
        arithmeticCheckFrameDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    /**
     * Closes the check dialog before opening the timing dialog, so the two are not stacked.
     */
    PlayUnLockListener playUnLockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            if (arithmeticCheckFrameDialog != null) {
                arithmeticCheckFrameDialog.dismiss();
            }
            showDlnaPlayTimingDialog();
        }
    };

    /**
     * Runs from every constructor, so bound views and their layout params exist before any state
     * method is called.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.play_dlna_view_layout,
                this, true);
        ButterKnife.bind(this, parent);
        dlnaTvBgParams = (RelativeLayout.LayoutParams) dlnaTvBg.getLayoutParams();
        // Each size is a design pixel value scaled by resolutionUtil, with the width-based call
        // for horizontal values and the height-based call for vertical ones.
        dlnaTvBgParams.width = resolutionUtil.px2dp2pxWidth(1255.68f);
        dlnaTvBgParams.height = resolutionUtil.px2dp2pxHeight(483.84003f);
        RelativeLayout.LayoutParams dlnaConnectTipParams = (RelativeLayout.LayoutParams) dlnaConnectTip.getLayoutParams();
        RelativeLayout.LayoutParams dlnaConnectErrorTipParams = (RelativeLayout.LayoutParams) dlnaConnectErrorTip.getLayoutParams();
        RelativeLayout.LayoutParams dlnaDeviceLayoutParams = (RelativeLayout.LayoutParams) dlnaDeviceLayout.getLayoutParams();
        dlnaBtnLayoutParams = (RelativeLayout.LayoutParams) dlnaBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams dlnaQuitBtnLayoutParams = (LinearLayout.LayoutParams) dlnaQuitBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams dlnaTimeBtnLayoutParams = (LinearLayout.LayoutParams) dlnaTimeBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams dlnaSetBtnLayoutParams = (LinearLayout.LayoutParams) dlnaSetBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams dlnaRetryBtnLayoutParams = (LinearLayout.LayoutParams) dlnaRetryBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams dlnaQuitBtnImgParams = (LinearLayout.LayoutParams) dlnaQuitBtnImg.getLayoutParams();
        LinearLayout.LayoutParams dlnaTimeBtnImgParams = (LinearLayout.LayoutParams) dlnaTimeBtnImg.getLayoutParams();
        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        RelativeLayout.LayoutParams screenHelpBtnParams = (RelativeLayout.LayoutParams) screenHelpBtn.getLayoutParams();
        LinearLayout.LayoutParams tvArrowBtnParams = (LinearLayout.LayoutParams) tvArrowBtn.getLayoutParams();


        // Width and height both come from one width-scaled value, so the back button stays square
        // on any screen.
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        backBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        backBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(120.96001f);

        screenHelpBtnParams.width = screenHelpBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        screenHelpBtnParams.topMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        screenHelpBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        tvArrowBtnParams.width = tvArrowBtnParams.height = resolutionUtil.px2dp2pxWidth(46.08f);
        tvArrowBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);

        // The four button cells share one width and height, so the row stays even whichever cells
        // are shown.
        dlnaRetryBtnLayoutParams.width = dlnaSetBtnLayoutParams.width = dlnaTimeBtnLayoutParams.width = dlnaQuitBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(288);
        dlnaRetryBtnLayoutParams.height = dlnaSetBtnLayoutParams.height = dlnaTimeBtnLayoutParams.height = dlnaQuitBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(100.8f);

        dlnaQuitBtnImgParams.width = dlnaTimeBtnImgParams.width = resolutionUtil.px2dp2pxWidth(46.08f);
        dlnaQuitBtnImgParams.height = dlnaTimeBtnImgParams.height = resolutionUtil.px2dp2pxWidth(46.08f);

        // The quit cell gets no left margin here; the other three are spaced by it.
        dlnaRetryBtnLayoutParams.leftMargin = dlnaSetBtnLayoutParams.leftMargin = dlnaTimeBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        dlnaBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        dlnaConnectTipParams.topMargin = dlnaConnectErrorTipParams.topMargin = resolutionUtil.px2dp2pxHeight(161.28f);
        dlnaConnectTip.setTextSize(resolutionUtil.px2sp2px(46.08f));
        dlnaConnectErrorTip.setTextSize(resolutionUtil.px2sp2px(46.08f));

        dlnaDeviceLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(259.2f);
        dlnaDeviceName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        dlnaQuitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        dlnaTimeBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        dlnaSetBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        dlnaRetryBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // The timer icon loops without end once started; only a positive time limit plays it, and
        // setEndState, a zero pick or detaching stop it.
        dlnaTimeBtnImg.setAnimation("timing.json");
        dlnaTimeBtnImg.setRepeatCount(ValueAnimator.INFINITE);

        // The timer button cell starts hidden.
        dlnaTimeBtnLayout.setVisibility(GONE);

        Drawable drawable = getResources().getDrawable(R.drawable.dlna_connect_fail_img);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the error icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dlnaConnectErrorTip.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(11.52f));
        dlnaConnectErrorTip.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Stores the choice in the application object so setBtnState can restore the timer label after
     * this view is rebuilt.
     */
    private void saveLimitTime(long limit) {
        ZalneNiaApplication.getInstance().timingLimit = limit;
    }

    //投屏定时dialog
    private void showDlnaPlayTimingDialog() {
        saveLocalLog("showDlnaPlayTimingDialog");
        // The picked value selects the mode: 0 turns the timer off, -1 stops after the current
        // episode, and any other value counts as minutes.
        DlnaPlayTimingFrameDialog timingFrameDialog = DlnaPlayTimingFrameDialog.getInstance(getContext(), new DlnaPlayTimingFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isPush, int time) {
                saveLocalLog("选择了定时投屏：" + time);
                // Any running timer is cancelled first, so a new pick replaces the old countdown
                // instead of running beside it.
                LeCastController.getInstance().cancelPlayTimer();
                // Set even when the timer is turned off, so every later timer tap goes through the
                // parent check.
                PlayerDlnaViewV2.this.isTiming = true;
                if (time == 0) {
                    dlnaTimeBtn.setText("定时关闭");
                    dlnaTimeBtnImg.setVisibility(GONE);
                    dlnaTimeBtnImg.cancelAnimation();
                    saveLimitTime(0);
                } else if (time == -1) {
                    dlnaTimeBtn.setText("播完本集");
                    saveLimitTime(-1);
                } else {
                    dlnaTimeBtnImg.setVisibility(VISIBLE);
                    dlnaTimeBtnImg.playAnimation();
                    // Minutes become milliseconds: picking 30 gives 30 * 60 * 1000 = 1,800,000 for
                    // both the controller and the stored limit.
                    LeCastController.getInstance().startPlayTimer(time * 60 * 1000);
                    saveLimitTime(time * 60 * 1000L);
                }
                saveLocalLog("----> 投屏倒计时开始");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TIME_DLNA_START));
            }
        });
        timingFrameDialog.show(((Activity) getContext()).getFragmentManager(), "timingFrameDialog");
    }

    /**
     * True after the episode ends (timer text equals R.string.dlna_again) or after a failure
     * (retry cell visible); the back button then also exits the cast.
     */
    public boolean isQuitDlna() {
        return dlnaTimeBtn.getText().toString().equals(getContext().getString(R.string.dlna_again)) || dlnaRetryBtnLayout.getVisibility() == VISIBLE;
    }

    @OnClick({R.id.dlna_quit_btn_layout, R.id.dlna_time_btn_layout,
            R.id.dlna_retry_btn_layout, R.id.dlna_set_btn_layout,
            R.id.dlna_device_layout, R.id.back_btn, R.id.screen_help_btn
    })
    public void onClickAction(View view) {
        // Every branch posts a code for the host or opens a dialog or page; the view only changes
        // itself on retry and on replay from the timer button.
        switch (view.getId()) {
            case R.id.dlna_quit_btn_layout:
                //退出投屏，设置回退到流畅
                LeCastController.getInstance().setClarity("SD");
                saveLocalLog("主动退出投屏");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, QUIT_DLNA));
                break;
            case R.id.dlna_retry_btn_layout:
                //通知重新启动投屏
                if (LeCastController.getInstance().getConnectedDevice() != null) {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_AGAIN));
                } else {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_SCAN));
                }
                // The settings cell returns at once, before the host reports whether the new cast
                // worked.
                dlnaSetBtnLayout.setVisibility(VISIBLE);
                dlnaRetryBtnLayout.setVisibility(GONE);
                break;
            case R.id.dlna_set_btn_layout:
                //投屏设置
                if (dlnaTimeBtn.getText().toString().equals(getContext().getString(R.string.dlna_again))) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "当前暂无投屏内容");
                    return;
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_SET));
                break;
            case R.id.dlna_time_btn_layout:
                //投屏定时
                if(isTiming){
                    checkParent();
                }else {
                    if (dlnaTimeBtn.getText().toString().equals(getContext().getString(R.string.dlna_again))) {
                        if (LeCastController.getInstance().getConnectedDevice() != null) {
                            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_AGAIN));
                        } else {
                            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_SCAN));
                        }
                        // Clearing the replay text ends the ended state, so isQuitDlna turns false
                        // unless the retry cell is showing.
                        dlnaTimeBtn.setText("定时关闭");
                    } else {
                        showDlnaPlayTimingDialog();
                    }
                }

                break;
            case R.id.dlna_device_layout:
                //通知重新搜索投屏设备
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_SCAN));
                break;
            case R.id.screen_help_btn:
                ARouter.getInstance()
                        .build("/activity/help")
                        .withString("url", SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getQaUrl() + "?classify_index=3")
                        .withString("title", "常见问题")
                        .navigation();

                break;
            case R.id.back_btn:
                //返回
                saveLocalLog("点击返回按钮");
                // The cast is exited only in the ended or failed state; DLNA_BACK is posted in
                // every case.
                if (isQuitDlna()) {
                    LeCastController.getInstance().exitCast();
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DLNA_BACK));
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the looping timer animation so it does not keep running after the view leaves the
        // window.
        if (dlnaTimeBtnImg != null && dlnaTimeBtnImg.isAnimating()) {
            dlnaTimeBtnImg.cancelAnimation();
        }
    }

    //家长确认后的埋点
    protected void onPostParentConfirm() {
        // Reads the stored top ad config as JSON; an empty value reports nothing, and a parse
        // failure is printed and skipped so the caller keeps going.
        String adInfo = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).getTopConfig();
        if (!TextUtil.isEmpty(adInfo)) {
            try {
                AdListConfigEntity configEntity = GsonUtils.fromJson(adInfo, AdListConfigEntity.class);
                if (configEntity != null) {
                    // Each text field goes through TextUtil.renderString before it is reported.
                    AnalyticsEvents.reportSkipContentEvent("player", "ad", String.valueOf(configEntity.getId()),
                            TextUtil.renderString(configEntity.getName()), "家长确认弹窗",
                            TextUtil.renderString(configEntity.getImgs()), TextUtil.renderString(configEntity.getCodeName()),
                            TextUtil.renderString(configEntity.getLink()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to the feedback log through FeedBackUtil, which every state change and click here
     * uses.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    public void setCurrentPage(String currentPage) {
        this.mCurrentPage = currentPage;
    }

    //投屏播放成功状态
    public void setSuccessState() {
    }

    /**
     * Rebuilds the timer label from the stored limit: -1 is the end-of-episode mode, -2 the ended
     * state, 0 off, and any other value is taken as milliseconds left.
     */
    public void setBtnState() {
        //按定时设置刷新按钮状态
        if(ZalneNiaApplication.getInstance().timingLimit == -1){
            dlnaTimeBtn.setText("播完本集");
        }else if(ZalneNiaApplication.getInstance().timingLimit == -2){
            dlnaTimeBtn.setText(getContext().getString(R.string.dlna_again));
        }else if(ZalneNiaApplication.getInstance().timingLimit == 0){
            dlnaTimeBtn.setText("定时关闭");
        }else {
            // Restarting from the stored value resumes the timer, for example 1,800,000 ms, and
            // sets isTiming so the next tap needs the parent check.
            isTiming = true;
            dlnaTimeBtnImg.setVisibility(VISIBLE);
            dlnaTimeBtnImg.playAnimation();
            LeCastController.getInstance().startPlayTimer(ZalneNiaApplication.getInstance().timingLimit);
        }
        // Whatever the limit, the view is reset to the connected layout: error text and retry
        // hidden, settings and arrow shown, normal TV image.
        dlnaConnectTip.setVisibility(VISIBLE);
        dlnaConnectErrorTip.setVisibility(GONE);
        dlnaSetBtnLayout.setVisibility(VISIBLE);
        dlnaRetryBtnLayout.setVisibility(GONE);
        tvArrowBtn.setVisibility(VISIBLE);
        dlnaTvBg.setBackgroundResource(R.drawable.player_dlna_tv_big_img);
    }

    /**
     * True once a timer choice is made or a positive limit is restored; only setEndState clears
     * it.
     */
    private boolean isTiming = false;

    //播放中状态
    public void show(int type, String isContinue) {
        // setBtnState already hides the retry cell, so the playing state always shows the settings
        // cell.
        setBtnState();
        if (dlnaRetryBtnLayout.getVisibility() != VISIBLE) {
            tvArrowBtn.setVisibility(VISIBLE);
        }
        // The settings label keeps full contrast unless the episode has ended; setEndState dims
        // it.
        if (!dlnaTimeBtn.getText().toString().equals(getContext().getString(R.string.dlna_again))) {
            dlnaSetBtn.setTextColor(getResources().getColor(R.color.trans_white_60));
        }
        dlnaConnectTip.setVisibility(VISIBLE);
        dlnaConnectErrorTip.setVisibility(GONE);
        dlnaTvBg.setBackgroundResource(R.drawable.player_dlna_tv_big_img);
        // The isContinue string is shown after the casting prefix as given.
        dlnaConnectTip.setText("正在投屏: " + isContinue);
        // Falls back to a connecting label while the controller has no connected device.
        if (LeCastController.getInstance().getConnectedDevice() == null) {
            dlnaDeviceName.setText("正在连接设备");
        } else {
            dlnaDeviceName.setText(LeCastController.getInstance().getConnectedDevice().getName());
        }
        saveLocalLog("--show--type: " + type);
        saveLocalLog("--show--Clarity: " + QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getClarityType());
        dlnaSetBtn.setText("播放设置");
    }


    /**
     * comicEnd is handed to the tip dialog and logged; fromSource only decides which quit code
     * onQuit posts.
     */
    public void showEnClassStepTip(int comicEnd, int fromSource){
        saveLocalLog("showEnClassStepTip---type=="+comicEnd+"----fromSource=="+fromSource);
        EnClassStepOneDinaTipDialog dlnaTipDialog = EnClassStepOneDinaTipDialog.getInstance(getContext(), comicEnd, true, new EnClassStepOneDinaTipDialog.OnDialogListener() {
            @Override
            public void onContinue() {
                // Continue only logs, so the overlay and the cast stay as they are.
                saveLocalLog("showEnClassStepTip---->Continue");
            }
            @Override
            public void onKnow() {
                saveLocalLog("showEnClassStepTip---->Know");
                // The overlay hides itself before the event is posted.
                setVisibility(GONE);
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, KNOW_END_DLNA));
            }
            @Override
            public void onQuit() {
                saveLocalLog("showEnClassStepTip---->Quit");
                setVisibility(GONE);
                // Source 0 posts QUIT_DLNA (1), source 3 posts QUIT_DLNA_TO_PLAY (10), and any
                // other source, for example 2, posts OKD_EN (6).
                int killType = fromSource == 0 ?  QUIT_DLNA :  fromSource == 3 ? QUIT_DLNA_TO_PLAY : OKD_EN;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, killType));
            }
        });
        dlnaTipDialog.show(((Activity) getContext()).getFragmentManager(), "stepOneDinaTipDialog");
    }


    //正片播完状态
    public void setEndState() {
        dlnaConnectTip.setText(getContext().getString(R.string.dlna_end));
        // This text is the marker that isQuitDlna, the timer click and the settings click test for
        // the ended state.
        dlnaTimeBtn.setText(getContext().getString(R.string.dlna_again));
        dlnaTimeBtnImg.cancelAnimation();
        dlnaTimeBtnImg.setVisibility(GONE);
        // Clearing isTiming sends the next timer tap to the replay branch.
        isTiming = false;
        // The settings label is dimmed to match the toast that refuses settings after the episode
        // ends.
        dlnaSetBtn.setTextColor(getResources().getColor(R.color.trans_white_20));
        saveLocalLog("setEndState--------------------------->");
    }

    public void setCountDownTime(int progress) {
        // A progress of 0 is ignored, so the last countdown text stays on screen instead of being
        // replaced.
        if (progress == 0) return;
        String countDownTime = SysUtil.getFormatTime(progress);
        dlnaTimeBtn.setText(countDownTime);
    }

    //投屏失败状态
    public void setFailState(int code) {
        // The play timer is stopped, and because retry becomes visible isQuitDlna turns true for
        // the back button.
        LeCastController.getInstance().stopPlayTimer();
        dlnaTvBg.setBackgroundResource(R.drawable.player_dlna_tv_big_error_img);
        dlnaConnectTip.setVisibility(GONE);
        dlnaConnectErrorTip.setVisibility(VISIBLE);
        // The failure code is shown after a dash: code 500 gives "投屏异常-500".
        dlnaConnectErrorTip.setText("投屏异常-" + code);
        dlnaSetBtnLayout.setVisibility(GONE);
        dlnaRetryBtnLayout.setVisibility(VISIBLE);
        tvArrowBtn.setVisibility(GONE);
        dlnaDeviceName.setText("网络状况不佳，投屏异常，请检查网络");
    }

}
