/*
 * Runs a two-step screen for a child's profile. Step one collects the child's name, birthday and
 * gender, validates them live and saves them through ChildInfoPresenter. The result comes back in
 * onChildInfoSaved, which either finishes with a result "type" code or swaps in step two. Step two
 * lets the user pick a zero-basis card or a had-basis card; btnTest then either checks SVIP status
 * over the network before continuing, or opens a test game. The flags step, mIsNewGrowthPlan and
 * mIsEntryTestFinish come from intent extras and choose the branch taken at each point. The
 * birthday picker only works after initBirthdayPicker has built it.
 */
package com.zalnenia.client.phone.parent.refine_baby_info;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.view.CustomAnimationView;
import com.zalnenia.client.phone.parent.refine_baby_info.presenter.ChildInfoPresenter;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;

import app.growth.prefs.GrowthLevelCollectStore;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthCustomFinishEvent;

@Route(path = "/activity/parent/refine_baby_info")
public class RefineBabyInfoActivity extends BaseParentClientActivity implements RefineBabyInfoContract.View2 {


    //新的动态成长计划
    @Autowired(name = "isNewGrowthPlan")
    boolean mIsNewGrowthPlan = false;
    //上一个成长计划的入学测试结束之后重新完善宝贝信息
    @Autowired(name = "isEntryTestFinish")
    boolean mIsEntryTestFinish = false;

    @BindView(R.id.rootParent)
    ConstraintLayout rootParent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgressText)
    TextView tvProgressText;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.defaultLottie)
    LottieAnimationView defaultLottie;
    @BindView(R.id.tvRefineBabyInfoText)
    TextView tvRefineBabyInfoText;
    @BindView(R.id.tvRefineBabyInfoText2)
    TextView tvRefineBabyInfoText2;

    /**
     * Holds the step-one views; goToStepTwo and the SVIP branch hide it while showing groupSetp2.
     */
    @BindView(R.id.groupSetp1)
    Group groupSetp1;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.editBirthday)
    TextView editBirthday;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.rgGenderGroup)
    RadioGroup rgGenderGroup;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGirl)
    RadioButton rbGirl;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Holds the step-two card views; initView hides it so that step one is what shows first.
     */
    @BindView(R.id.groupSetp2)
    Group groupSetp2;
    @BindView(R.id.tvSetp2Title)
    TextView tvSetp2Title;
    @BindView(R.id.cardZeroBasis)
    CardView cardZeroBasis;
    @BindView(R.id.ivZeroBasis)
    ImageView ivZeroBasis;
    @BindView(R.id.tvZeroBasis)
    TextView tvZeroBasis;
    @BindView(R.id.tvZeroBasisDesc)
    TextView tvZeroBasisDesc;
    @BindView(R.id.cardHadBasis)
    CardView cardHadBasis;
    @BindView(R.id.ivHadBasis)
    ImageView ivHadBasis;
    @BindView(R.id.tvHadBasis)
    TextView tvHadBasis;
    @BindView(R.id.ivHadBasisLabel)
    LabelTypeImageView ivHadBasisLabel;
    @BindView(R.id.tvHadBasisDesc)
    TextView tvHadBasisDesc;

    /**
     * Its label and enabled state are set only by updateTestButton, from whichever card is
     * selected.
     */
    @BindView(R.id.btnTest)
    Button btnTest;

    //出生年月日
    private String birthday = "";
    //选择的生日时间
    private Calendar birthdayCalendar;
    /**
     * Stays null until initBirthdayPicker runs, and showBirthdayPicker ignores taps while it is
     * null. The direct step-two path in initData never builds it.
     */
    private com.bigkoo.pickerview.TimePickerView birthdayPicker;
    /**
     * Created in initView; saveBabyInfo sends data through it, and the outcome arrives in
     * onChildInfoSaved.
     */
    private ChildInfoPresenter presenter;

    // step为3时，保存宝贝信息后直接返回；新成长计划且step为2时，直接进入第二步
    @Autowired(name = "step")
    int step;
    /**
     * True only for step 3, the case in which onChildInfoSaved finishes right after saving instead
     * of showing step two.
     */
    private boolean isBabyInfoLimited() {
        saveLocalLog("------->isLimitBabyInfo---step: " + step);
        return step == 3;
    }

    /**
     * setResult is called before finish so that the caller receives the data. The three finishWith
     * methods differ only in the "type" extra (1, 3 or 2) and in the log text; the caller tells
     * the exit paths apart by that extra.
     */
    private void finishWithEntryTestResult() {
        saveLocalLog("----onFinishResultByEntryTestFinish---");
        Intent intent = new Intent();
        // type = 1：入学测试结束后完善宝贝信息
        intent.putExtra("type", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void finishWithJustBabyInfo() {
        // type = 3：只完善宝贝信息
        saveLocalLog("----onFinishResultByJustBabyInfo---");
        Intent intent = new Intent();
        intent.putExtra("type", 3);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void finishWithOldUser() {
        // type = 2：老用户
        saveLocalLog("------->onFinishResultByOldUser---");
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * With no network, a toast shows and nothing is sent, so onChildInfoSaved never runs and the
     * screen stays on step one.
     */
    private void saveBabyInfo(ChildInfo childInfo) {
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.net_disconnect));
            return;
        }
        presenter.saveChildInfo(childInfo);
    }

    /**
     * Moves progressBar linearly from one value to another over ValueAnimator's default duration.
     * For example, goToStepTwo passes the current progress and 50, so the bar slides up to 50.
     */
    private void animateProgress(int from, int to) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(from, to);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setEvaluator(new IntEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int currentValue = (int) animator.getAnimatedValue();
                progressBar.setProgress(currentValue);
            }
        });
        valueAnimator.start();
    }

    /**
     * Wires every listener on the screen. It is called once, from initView, after the presenter
     * has been created.
     */
    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---mIsNewGrowthPlan: " + mIsNewGrowthPlan);
                // In new-plan mode the screen closes with no result set; otherwise it returns type
                // 2 through finishWithOldUser. onKeyDown follows the same rule.
                if (mIsNewGrowthPlan) {
                    finish();
                } else {
                    finishWithOldUser();
                }
            }
        });

        editName.addTextChangedListener(new ChineseOnlyTextWatcher(editName, "[^a-zA-Z\u4e00-\u9fa5]", 10, new ChineseOnlyTextWatcher.FilterListener() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks btnNext after every edit, so the button tracks the name field as the
                // user types.
                updateNextButtonState();
            }

            //reason为1时输入了汉字和英文字母以外的字符，否则为超出长度
            @Override
            public void onMisMatch(int reason) {
                if (reason == 1) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请输入汉字或英文字母");
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "支持最多5个汉字或10个英文字母");
                }
                // The shake plays after either toast, giving the same visual cue for both kinds of
                // mismatch.
                Animation shake = AnimationUtils.loadAnimation(application, R.anim.user_name_edt_shake_anim);
                editName.startAnimation(shake);
            }

            @Override
            public void onTextChanged(boolean match) {
            }

        }));

        // editBirthday is a TextView, so its text changes only through the picker's callback.
        editBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });

        // Rechecks btnNext, because a gender must be checked before saving is allowed.
        rgGenderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateNextButtonState();
            }
        });

        // The two cards act as an exclusive pair through their selected state, which
        // updateTestButton and btnTest's handler both read.
        cardZeroBasis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                cardHadBasis.setSelected(false);
                updateTestButton();
            }
        });
        cardHadBasis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                cardZeroBasis.setSelected(false);
                updateTestButton();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editName.getText().toString().trim();

                // btnNext is enabled only when a gender is checked, so anything other than boy
                // here means girl: 1 for boy, 2 for girl.
                int gender = rbBoy.isChecked() ? 1 : 2;

                // Sends the yyyy-MM-dd birthday field, not the displayed text. For example, it
                // sends "2018-05-03" while editBirthday shows "2018年05月03日".
                ChildInfo childInfo = buildChildInfo(name, birthday, gender);
                childInfo.setChdId(getUTag_ChdId());
                saveBabyInfo(childInfo);
            }
        });

        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // Zero basis: the server is asked for SVIP status, and a reply of 1 counts as
                // SVIP. If the user is not SVIP, showMemberExpired runs instead of continuing.
                if (cardZeroBasis.isSelected()) {
                    //点击进入【0 基础】定制成长计划
                    //判断是否为SVIP用户
                    RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                        @Override
                        public void onError(Throwable t) {
                            // Only the superclass handling runs on error, so a failed request
                            // leaves the screen unchanged.
                            super.onError(t);
                        }

                        @Override
                        public void onNext(Integer code) {
                            super.onNext(code);
                            isSvip = code == 1;
                            saveLocalLog("----->getUserSvip: " + isSvip);
                            if (isSvip) {
                                groupSetp1.setVisibility(View.GONE);
                                groupSetp2.setVisibility(View.VISIBLE);
                                // Records the zero-basis choice for the current child before
                                // navigating, so the flag is stored on both branches below.
                                PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setChildEnterZeroBasis(UserConfigHelper.getCurrentChildId(), true);

                                // In new-plan mode this activity stays open after routing;
                                // onGrowthCustomFinishEvent closes it when that event arrives.
                                if(mIsNewGrowthPlan){
                                    ARouter.getInstance()
                                            .build("/activity/tree_customized_plan")
                                            .withString("fromPage", fromPage)
                                            .withBoolean("hadBasis", false)
                                            .withBoolean("refineBabyInfo", true)
                                            .navigation();
                                }else{
                                    // The old flow overlays a full-size animation on rootParent.
                                    // It finishes with RESULT_OK and no "type" extra only when
                                    // that animation reports that it has ended.
                                    CustomAnimationView customAnimationView = new CustomAnimationView(RefineBabyInfoActivity.this);
                                    customAnimationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    rootParent.addView(customAnimationView);
                                    customAnimationView.setOnAnimationEndListener(new CustomAnimationView.OnAnimationEndListener() {
                                        @Override
                                        public void onAnimationEnd() {
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    });
                                }

                                if(mIsNewGrowthPlan){
                                    EventLogReporter.getInstance().sendClickFields1(fromPage, currentPage, "button", "beginner");
                                }else{
                                    EventLogReporter.getInstance().sendClickFields1("tree_info", "tree_test", "button", "0基础");
                                }
                                EventLogReporter.getInstance().sendExposePage("tree_test", "tree_preplan");
                            } else {
                                showMemberExpired(currentPage, false, null);
                            }
                        }
                    });
                } else if (cardHadBasis.isSelected()) {
                    //点击进入【有英语基础】的测试界面
                    if(mIsNewGrowthPlan){
                        EventLogReporter.getInstance().sendClickFields1(fromPage, currentPage, "button", "test");
                        ParentRouter.openTestGameCustomer(currentPage, true);
                    }else{
                        EventLogReporter.getInstance().sendClickFields1("tree_info", "tree_test", "button", "不清楚测一测");
                        ParentRouter.openBrateRioTestGame();
                        setResult(Activity.RESULT_OK);
                        RefineBabyInfoActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Enables btnNext only when four checks all pass: the raw name is non-empty, the trimmed name
     * is at most 10 characters, the birthday text is non-empty and a gender is checked. For
     * example, an 11-letter name disables it. The first failed check returns early.
     */
    private void updateNextButtonState() {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            btnNext.setEnabled(false);
            return;
        }
        int nameLen = editName.getText().toString().trim().length();
        if (nameLen > 10) {
            btnNext.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(editBirthday.getText().toString())) {
            btnNext.setEnabled(false);
            return;
        }

        if (!rbBoy.isChecked() && !rbGirl.isChecked()) {
            btnNext.setEnabled(false);
            return;
        }

        btnNext.setEnabled(true);
    }

    /**
     * Marks the current child as collected in GrowthLevelCollectStore, then swaps the groups and
     * sets the progress to "2/2", animating the bar toward 50.
     */
    private void goToStepTwo() {
        GrowthLevelCollectStore.getInstance(ZalneNiaApplication.getInstance()).setCollected(
                UserConfigHelper.getCurrentChildId(), true);
        groupSetp1.setVisibility(View.GONE);
        groupSetp2.setVisibility(View.VISIBLE);

        // Neither card may be selected yet at this point, which gives a disabled button. The
        // performClick below then selects cardHadBasis and runs updateTestButton again, leaving
        // "立即测试" enabled.
        updateTestButton();
        tvProgressText.setText("2/2");
        animateProgress(progressBar.getProgress(), 50);

        //默认选中有基础
        cardHadBasis.performClick();
    }

    /**
     * Converts a yyyy-MM-dd string for display: "2018-05-03" becomes "2018年05月03日". An empty
     * string, or one that does not split into three parts, gives "".
     */
    private String formatBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }

        String[] parts = splitBirthday(birthday);
        if (parts == null || parts.length != 3) {
            return "";
        }

        birthday = parts[0] + "年" + parts[1] + "月" + parts[2] + "日";

        return birthday;
    }

    /**
     * Returns null unless splitting on "-" gives exactly three parts; for example, "2018-05" gives
     * null. The parts are not checked for being numbers.
     */
    private String[] splitBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        String[] parts = birthday.split("-");
        if (parts.length != 3) {
            return null;
        }
        return parts;
    }

    /**
     * Fills the name, birthday, gender and device id from DeviceInfoPrefs. The caller adds chdId
     * afterward.
     */
    private ChildInfo buildChildInfo(String name, String birthday, int gender) {
        ChildInfo childInfo = new ChildInfo();
        childInfo.setNickName(name);
        childInfo.setBirthday(birthday);
        childInfo.setGender(gender);
        childInfo.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());

        return childInfo;
    }

    /**
     * The presenter's callback after a save attempt. The step-3 check comes first, so step 3
     * always ends with type 3 whatever mIsEntryTestFinish is. Step 1 with mIsEntryTestFinish ends
     * with type 1. Any other case, such as step 2 outside new-plan mode, shows step two on this
     * same screen.
     */
    @Override
    public void onChildInfoSaved(boolean isSaved) {
        if (isSaved) {
            // The page-exposure event is sent before branching, so it fires for all three
            // successful outcomes.
            EventLogReporter.getInstance().sendExposePage("tree_info", "tree_test");

            //如果是在原有的成长计划里完善宝贝信息，就返回
            if (isBabyInfoLimited()) {
                finishWithJustBabyInfo();
            }else if(step == 1 && mIsEntryTestFinish){
                finishWithEntryTestResult();
            } else {
                goToStepTwo();
            }
        } else {
            ToastUtil.showShortToast(application, "保存宝贝信息失败");
        }
    }

    @Override
    protected void initData() {
        // Skips step one only when both flags agree. Otherwise step one is prefilled from the
        // current child, if one exists.
        if (mIsNewGrowthPlan && step == 2) {
            goToStepTwo();
        } else {
            GreenChildEntity child = UserConfigHelper.getCurrentChild();
            if (child != null) {
                editName.setText(child.getNickName());
                editBirthday.setText(formatBirthday(child.getBirthday()));

                // Any gender value other than 1, including 0, checks girl. So a stored child
                // always leaves a gender checked.
                if (child.getGender() == 1) {
                    rbBoy.setChecked(true);
                } else {
                    rbGirl.setChecked(true);
                }
            }
            // Runs after prefilling, so a complete stored profile enables btnNext at once.
            updateNextButtonState();
            initDefaultBirthday();

            if (child != null) {
                // Seeds the saved birthday field from the stored child, so pressing btnNext
                // without opening the picker still sends it. With no child, birthday stays "" and
                // btnNext stays disabled until a date is picked.
                birthday = child.getBirthday();
                initBirthdayPicker(birthday);
            } else {
                initBirthdayPicker(null);
            }
        }

        // These card texts are set on both paths, including the direct entry into step two.
        tvZeroBasis.setText("英文0基础");
        tvZeroBasisDesc.setText("从最简单的动画开始定制计划");
        tvHadBasisDesc.setText("测试宝贝剑桥词汇听力水平");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_refine_baby_info;
    }

    /**
     * Scales each view's size, margins and text size through the resolution helpers from fixed
     * design values; for example, the name field is 210 by 44 design units. It ends by hiding step
     * two, creating the presenter and attaching the listeners.
     */
    @Override
    protected void initView() {
        ConstraintLayout.LayoutParams ivBackParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        ivBackParams.width = ivBackParams.height = resolution.px2dp2pxHeightNew(34);
        ivBackParams.leftMargin = resolution.px2dp2pxWidthNew(15);
        ivBackParams.topMargin = resolution.px2dp2pxHeightNew(10);

        ConstraintLayout.LayoutParams progressBarParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.height = resolution.px2dp2pxHeightNew(14);
        progressBarParams.leftMargin = progressBarParams.rightMargin = resolution.px2dp2pxWidthNew(10);

        ConstraintLayout.LayoutParams tvProgressTextParams = (ConstraintLayout.LayoutParams) tvProgressText.getLayoutParams();
        tvProgressTextParams.rightMargin = resolution.px2dp2pxWidthNew(20);
        tvProgressText.setTextSize(resolution.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams viewBgParams = (ConstraintLayout.LayoutParams) viewBg.getLayoutParams();
        viewBgParams.topMargin = resolution.px2dp2pxHeightNew(86);

        ConstraintLayout.LayoutParams defaultLottieParams = (ConstraintLayout.LayoutParams) defaultLottie.getLayoutParams();
        defaultLottieParams.width = defaultLottieParams.height = resolution.px2dp2pxHeightNew(120);
        defaultLottieParams.leftMargin = resolution.px2dp2pxWidthNew(16);
        defaultLottieParams.topMargin = resolution.px2dp2pxHeightNew(5);

        ConstraintLayout.LayoutParams tvRefineBabyInfoTextParams = (ConstraintLayout.LayoutParams) tvRefineBabyInfoText.getLayoutParams();
        tvRefineBabyInfoTextParams.leftMargin = resolution.px2dp2pxWidthNew(10);
        tvRefineBabyInfoTextParams.topMargin = resolution.px2dp2pxHeightNew(33);
        tvRefineBabyInfoText.setTextSize(resolution.px2sp2pxNew(18));

        ConstraintLayout.LayoutParams tvRefineBabyInfoText2Params = (ConstraintLayout.LayoutParams) tvRefineBabyInfoText2.getLayoutParams();
        tvRefineBabyInfoText2Params.topMargin = resolution.px2dp2pxHeightNew(5);
        tvRefineBabyInfoText2.setTextSize(resolution.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams tvNameParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
        tvNameParams.topMargin = resolution.px2dp2pxHeightNew(86);
        tvName.setTextSize(resolution.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams editNameParams = (ConstraintLayout.LayoutParams) editName.getLayoutParams();
        editNameParams.width = resolution.px2dp2pxWidthNew(210);
        editNameParams.height = resolution.px2dp2pxHeightNew(44);
        editNameParams.leftMargin = resolution.px2dp2pxWidthNew(26);
        editName.setTextSize(resolution.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams tvBirthdayParams = (ConstraintLayout.LayoutParams) tvBirthday.getLayoutParams();
        tvBirthdayParams.topMargin = resolution.px2dp2pxHeightNew(48);
        tvBirthday.setTextSize(resolution.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams editBirthdayParams = (ConstraintLayout.LayoutParams) editBirthday.getLayoutParams();
        editBirthdayParams.width = resolution.px2dp2pxWidthNew(210);
        editBirthdayParams.height = resolution.px2dp2pxHeightNew(44);
        editBirthdayParams.leftMargin = resolution.px2dp2pxWidthNew(26);
        editBirthday.setTextSize(resolution.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams tvGenderParams = (ConstraintLayout.LayoutParams) tvGender.getLayoutParams();
        tvGenderParams.topMargin = resolution.px2dp2pxHeightNew(48);
        tvGender.setTextSize(resolution.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams rgGenderGroupParams = (ConstraintLayout.LayoutParams) rgGenderGroup.getLayoutParams();
        rgGenderGroupParams.width = resolution.px2dp2pxWidthNew(210);
        rgGenderGroupParams.height = resolution.px2dp2pxHeightNew(44);
        rgGenderGroupParams.leftMargin = resolution.px2dp2pxWidthNew(26);

        rbBoy.setTextSize(resolution.px2sp2pxNew(16));
        rbGirl.setTextSize(resolution.px2sp2pxNew(16));

        // The bounds are set before setCompoundDrawables because that method draws with the
        // drawable's existing bounds. Each radio button gets its own drawable from the selector.
        Drawable rbBoyDraw = getResources().getDrawable(R.drawable.gender_radio_button_selector);
        rbBoyDraw.setBounds(0, 0, resolution.px2dp2pxWidthNew(20), resolution.px2dp2pxHeightNew(20));
        rbBoy.setCompoundDrawables(rbBoyDraw, null, null, null);
        rbBoy.setCompoundDrawablePadding(resolution.px2dp2pxWidthNew(6));

        Drawable rbGirlDraw = getResources().getDrawable(R.drawable.gender_radio_button_selector);
        rbGirlDraw.setBounds(0, 0, resolution.px2dp2pxWidthNew(20), resolution.px2dp2pxHeightNew(20));
        rbGirl.setCompoundDrawables(rbGirlDraw, null, null, null);
        rbGirl.setCompoundDrawablePadding(resolution.px2dp2pxWidthNew(6));

        ConstraintLayout.LayoutParams btnNextParams = (ConstraintLayout.LayoutParams) btnNext.getLayoutParams();
        btnNextParams.height = resolution.px2dp2pxHeightNew(44);
        btnNextParams.bottomMargin = resolution.px2dp2pxHeightNew(28);
        btnNextParams.leftMargin = btnNextParams.rightMargin = resolution.px2dp2pxWidthNew(38);


        ConstraintLayout.LayoutParams tvSetp2TitleParams = (ConstraintLayout.LayoutParams) tvSetp2Title.getLayoutParams();
        tvSetp2TitleParams.topMargin = resolution.px2dp2pxHeightNew(83);
        tvSetp2Title.setTextSize(resolution.px2sp2pxNew(21));

        ConstraintLayout.LayoutParams cardZeroBasisParams = (ConstraintLayout.LayoutParams) cardZeroBasis.getLayoutParams();
        cardZeroBasisParams.width = resolution.px2dp2pxWidthNew(315);
        cardZeroBasisParams.height = resolution.px2dp2pxHeightNew(100);
        cardZeroBasisParams.topMargin = resolution.px2dp2pxHeightNew(28);
        cardZeroBasis.setRadius(resolution.px2dp2pxWidthNew(10));


        FrameLayout.LayoutParams ivZeroBasisParams = (FrameLayout.LayoutParams) ivZeroBasis.getLayoutParams();
        ivZeroBasisParams.width = ivZeroBasisParams.height = resolution.px2dp2pxWidthNew(70);
        ivZeroBasisParams.leftMargin = resolution.px2dp2pxWidthNew(33);

        FrameLayout.LayoutParams tvZeroBasisParams = (FrameLayout.LayoutParams) tvZeroBasis.getLayoutParams();
        tvZeroBasisParams.leftMargin = resolution.px2dp2pxWidthNew(127);
        tvZeroBasisParams.topMargin = resolution.px2dp2pxHeightNew(25);
        tvZeroBasis.setTextSize(resolution.px2sp2pxNew(18));

        FrameLayout.LayoutParams tvZeroBasisDescParams = (FrameLayout.LayoutParams) tvZeroBasisDesc.getLayoutParams();
        tvZeroBasisDescParams.leftMargin = resolution.px2dp2pxWidthNew(127);
        tvZeroBasisDescParams.topMargin = resolution.px2dp2pxHeightNew(55);
        tvZeroBasisDesc.setTextSize(resolution.px2sp2pxNew(14));


        ConstraintLayout.LayoutParams cardHadBasisParams = (ConstraintLayout.LayoutParams) cardHadBasis.getLayoutParams();
        cardHadBasisParams.width = resolution.px2dp2pxWidthNew(315);
        cardHadBasisParams.height = resolution.px2dp2pxHeightNew(100);
        cardHadBasisParams.topMargin = resolution.px2dp2pxHeightNew(20);
        cardHadBasis.setRadius(resolution.px2dp2pxWidthNew(10));


        FrameLayout.LayoutParams ivHadBasisParams = (FrameLayout.LayoutParams) ivHadBasis.getLayoutParams();
        ivHadBasisParams.width = ivHadBasisParams.height = resolution.px2dp2pxWidthNew(70);
        ivHadBasisParams.leftMargin = resolution.px2dp2pxWidthNew(33);

        FrameLayout.LayoutParams tvHadBasisParams = (FrameLayout.LayoutParams) tvHadBasis.getLayoutParams();
        tvHadBasisParams.leftMargin = resolution.px2dp2pxWidthNew(127);
        tvHadBasisParams.topMargin = resolution.px2dp2pxHeightNew(25);
        tvHadBasis.setTextSize(resolution.px2sp2pxNew(18));

        // The label's inner image can be null, so it is resized only when present.
        ImageView imageView = ivHadBasisLabel.getImageView();
        if (imageView != null) {
            imageView.getLayoutParams().width = resolution.px2dp2pxWidthNew(36);
            imageView.getLayoutParams().height = resolution.px2dp2pxHeightNew(20);
        }

        ivHadBasisLabel.setRadius(resolution.px2dp2pxWidthNew(10));
        ivHadBasisLabel.setType(44);

        FrameLayout.LayoutParams tvHadBasisDescParams = (FrameLayout.LayoutParams) tvHadBasisDesc.getLayoutParams();
        tvHadBasisDescParams.leftMargin = resolution.px2dp2pxWidthNew(127);
        tvHadBasisDescParams.topMargin = resolution.px2dp2pxHeightNew(55);
        tvHadBasisDesc.setTextSize(resolution.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams btnTestParams = (ConstraintLayout.LayoutParams) btnTest.getLayoutParams();
        btnTestParams.height = resolution.px2dp2pxHeightNew(44);
        btnTestParams.bottomMargin = resolution.px2dp2pxHeightNew(28);
        btnTestParams.leftMargin = btnTestParams.rightMargin = resolution.px2dp2pxWidthNew(38);
        // Applies only in new-plan mode, where updateTestButton can set the longer zero-basis
        // label.
        if (mIsNewGrowthPlan) {
            btnTest.setTextSize(resolution.px2sp2pxNew(14));
        }

        groupSetp2.setVisibility(View.GONE);

        presenter = new ChildInfoPresenter(this);
        initListeners();
    }

    /**
     * setFullScreen runs before super.onCreate. Registering with EventBus here is matched by
     * unregistering in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        saveLocalLog("---enter--RefineBabyInfoActivity---step: " + step);
        saveLocalLog("---enter--RefineBabyInfoActivity---mIsNewGrowthPlan: " + mIsNewGrowthPlan);
        saveLocalLog("---enter--RefineBabyInfoActivity---mIsEntryTestFinish: " + mIsEntryTestFinish);

        // fromPage and currentPage are assigned here only in new-plan mode. They feed the
        // analytics calls and route extras in btnTest's handler.
        if(mIsNewGrowthPlan){
            fromPage = "home_parent";
            currentPage = "English";

            EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Lottie animation so it does not keep running once the screen is destroyed.
        defaultLottie.cancelAnimation();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it closes the screen without setting a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomFinishEvent(GrowthCustomFinishEvent event){
        saveLocalLog("自选计划完成------->关闭");

        finish();
    }

    /**
     * The back key follows the same rule as ivBack. Returning true consumes the key, so the
     * default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsNewGrowthPlan) {
                finish();
            } else {
                finishWithOldUser();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Month 0 is January, so the earliest date that can be picked is 1 January 2003. The time of
     * day is left at the current time.
     */
    private Calendar getMinCalendar() {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, 2003);
        minCalendar.set(Calendar.MONTH, 0);
        minCalendar.set(Calendar.DATE, 1);
        return minCalendar;
    }

    /**
     * The current moment is the latest date the picker allows.
     */
    private Calendar getMaxCalendar() {
        Calendar endCalendar = Calendar.getInstance();
        return endCalendar;
    }

    private void showBirthdayPicker() {
        if (birthdayPicker != null) {
            saveLocalLog("----showBirthdayPicker----");
            // Hides the soft keyboard, which may still be open from the name field, before showing
            // the picker.
            ScreenUtils.hideSoftInput(this);
            birthdayPicker.show();
        }
    }

    private void initDefaultBirthday() {
        try {
            birthdayCalendar = DateUtils.stringToCalendar(DateUtils.getCurrentDay(), "yyyy-MM-dd");
        } catch (ParseException e) {
            birthdayCalendar = Calendar.getInstance();
            e.printStackTrace();
        }
    }

    /**
     * Builds the picker with its range running from getMinCalendar to now. If the birthday string
     * cannot be parsed, parseCalendar stays null and is passed to setDate as null.
     */
    private void initBirthdayPicker(String birthday) {
        //初始化时，如果没有宝贝生日，默认选择当前日期
        if (TextUtils.isEmpty(birthday)) {
            birthday = DateUtils.getCurrentDay();
        }

        Calendar parseCalendar = null;
        try {
            parseCalendar = DateUtils.stringToCalendar(birthday, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = getMinCalendar();
        Calendar endCalendar = getMaxCalendar();

        birthdayPicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A date after the current moment only shows a toast; none of the fields change.
                Calendar selectedCalendar = DateUtils.dateToCalendar(date);
                Calendar currentCalendar = Calendar.getInstance();
                if (selectedCalendar.after(currentCalendar)) {
                    ToastUtil.showShortToast(application, getString(R.string.edit_baby_birthday_error_tip));
                    return;
                }

                // Updates the calendar, the yyyy-MM-dd birthday string and the displayed text
                // together, then rechecks btnNext.
                birthdayCalendar = selectedCalendar;
                RefineBabyInfoActivity.this.birthday = DateUtils.calendarToString(birthdayCalendar, "yyyy-MM-dd");
                editBirthday.setText(formatBirthday(RefineBabyInfoActivity.this.birthday));
                updateNextButtonState();
            }
        })
                .setType(com.bigkoo.pickerview.TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setDate(parseCalendar)
                .setRangDate(startCalendar, endCalendar)
                .build();
    }

    /**
     * Sets btnTest from the card selection. Zero basis gives a label that depends on the mode, had
     * basis gives "立即测试", and with neither card selected the button is disabled.
     */
    public void updateTestButton() {
        if (cardZeroBasis.isSelected()) {
            btnTest.setEnabled(true);
            btnTest.setText(mIsNewGrowthPlan ? "定制专属启蒙计划" : "进入成长计划");
        } else if (cardHadBasis.isSelected()) {
            btnTest.setEnabled(true);
            btnTest.setText("立即测试");
        } else {
            btnTest.setText("进入成长计划");
            btnTest.setEnabled(false);
        }
    }
}
