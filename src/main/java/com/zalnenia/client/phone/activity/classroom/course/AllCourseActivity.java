/*
 * Shows the course calendar for one age band: a single-page ViewPager holding a month fragment for
 * the current year, plus a label and a button for switching between two bands. onCreate binds the
 * views and scales them in initView. initData then either shows the network error view or creates
 * the SettingPresenter, reads the stored band and builds the pager. A switch goes from the button
 * to the popup and a confirm dialog, then flips applyAge, rebuilds the pager, saves the band
 * locally and remotely, and posts a CourseAgeMessage. The skipResume flag decides whether pause
 * and resume post MessageEvent 5 and 4. toReport and finishWithWeek are the public ways out of the
 * screen.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseAgeMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.CourseSelectAgePopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;

import app.api.SettingDetailView;

/**
 * Registered with ARouter under this path. It implements SettingDetailView so it can be handed to
 * SettingPresenter, but every callback of that interface below is empty, so save results are not
 * acted on.
 */
@Route(path = "/activity/all/course")
public class AllCourseActivity extends BaseActivity implements SettingDetailView {
    @BindView(R.id.month_view_pager)
    ViewPager monthViewPager;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.apply_age_name)
    TextView applyAgeName;
    @BindView(R.id.age_switch_btn)
    TextView ageSwitchBtn;
    @BindView(R.id.course_all_top_view)
    RelativeLayout courseAllTopView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private LoadingView loadingView;
    private SoundPlayer clickSound;
    private CourseSelectAgePopupWindow agePopup;
    /**
     * Starts true, so the first onResume after creation posts nothing. onPause and onResume each
     * consume a true value by resetting it and returning early; otherwise they post MessageEvent 5
     * and 4. Setting it before finish() keeps the closing onPause silent.
     */
    private boolean skipResume = true;
    /**
     * 1 selects the 2-3 year label, and any other value shows the 4-6 year label; the confirm
     * dialog only ever writes 1 or 2.
     */
    private int applyAge;
    /**
     * Created only on the online path of initData, so it stays null when the screen opened
     * offline; onDestroy checks for that.
     */
    private SettingPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_all_course);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Creates loadingView, which showLoading and hideLoading use without a null check.
        initView();
        // Only a toast; initData checks the network again and chooses which view to show.
        if (!NetworkUtil.isNetworkAvailable(application))
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        clickSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        initData();
    }

    private void initData() {
        //加载默认年龄段与切换年龄隐藏，如果有网络显示
        applyAgeName.setVisibility(View.INVISIBLE);
        ageSwitchBtn.setVisibility(View.INVISIBLE);
        monthViewPager.setVisibility(View.INVISIBLE);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            rootLayout.setBackgroundColor(Color.WHITE);
            showNetErrorView();
        } else {
            rootLayout.setBackground(getResources().getDrawable(R.drawable.classroom_rootview_bg));
            monthViewPager.setVisibility(View.VISIBLE);
            removeNetErrorView();
            // Each pass through this branch, including one from refreshData, makes a new
            // SettingPresenter for saveApplyAge to use.
            presenter = new SettingPresenter(this);
            // Read before loadMonthPager, because the band goes into the fragment arguments and
            // the label.
            applyAge = getCourseApplyAge();
            loadMonthPager();
        }
    }

    //加载视图
    private void initView() {
        loadingView = new LoadingView(this);
        // loadingView is added to the content root so it sits above the inflated layout.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        root.addView(loadingView);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes come from design-pixel values scaled by the resolution helper. The height also
        // takes the width-scaled value, so the back button stays square.
        params1.height = params1.width = resolution.px2dp2pxWidth(92.16f);
        params1.topMargin = resolution.px2dp2pxHeight(57.6f);
        params1.leftMargin = resolution.px2dp2pxWidth(57.6f);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) courseAllTopView.getLayoutParams();
        params2.topMargin = resolution.px2dp2pxHeight(54.72f);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ageSwitchBtn.getLayoutParams();
        params3.width = resolution.px2dp2pxWidth(201.6f);
        params3.height = resolution.px2dp2pxHeight(86.4f);
        params3.leftMargin = resolution.px2dp2pxWidth(20.16f);
        params3.rightMargin = resolution.px2dp2pxWidth(43.2f);
        ageSwitchBtn.setTextSize(resolution.px2sp2px(43.2f));
        applyAgeName.setTextSize(resolution.px2sp2px(37.44f));
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) monthViewPager.getLayoutParams();
        params4.topMargin = resolution.px2dp2pxHeight(33.12f);
    }

    private void playClickSound() {
        clickSound.play();
    }

    private CourseSelectAgePopupWindow.IPopupWindowListener ageListener = new CourseSelectAgePopupWindow.IPopupWindowListener() {
        @Override
        public void changeAgeTip(int age) {
            playClickSound();
            // The age passed in is the value showChangeAgeDialog flips, and the change happens
            // only if the dialog is confirmed.
            showChangeAgeDialog(age);
        }
    };

    //切换年龄段确认弹窗
    private void showChangeAgeDialog(final int age) {
        // The two button labels mean continue switching and cancel; only onConfirm changes
        // anything.
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this, getResources().getString(R.string.course_change_age_confirm_tip_text), "继续切换", "取消",
                7,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        playClickSound();
                        // Flip rule: age 1 gives applyAge 2, and any other value gives 1, so age 2
                        // gives 1 and age 0 also gives 1.
                        if (age == 1) {
                            applyAge = 2;
                        } else {
                            applyAge = 1;
                        }
                        saveLocalLog("年龄段切换, applyAge: " + applyAge);
                        if (agePopup != null) {
                            agePopup.updateAge(applyAge);
                            agePopup.dismiss();
                        }
                        //清空页面内容重新请求数据
                        monthViewPager.removeAllViewsInLayout();
                        // The pager is rebuilt before saving, so the new fragment reads the new
                        // applyAge from its arguments. saveApplyAge and the posted
                        // CourseAgeMessage also carry the flipped value, because it was set first.
                        loadMonthPager();
                        saveApplyAge();
                        EventBus.getDefault().post(new CourseAgeMessage(applyAge));
                    }

                    @Override
                    public void onCancel() {
                        playClickSound();
                    }
                });
        dialog.show(getFragmentManager(), "ageConfirmDialog");
    }

    /**
     * 加载月视图pager
     */
    private void loadMonthPager() {
        // Makes visible the band label and switch button that initData hid. Each call builds
        // exactly one CourseMonthFragment and a fresh adapter, so it replaces whatever the pager
        // held.
        applyAgeName.setVisibility(View.VISIBLE);
        ageSwitchBtn.setVisibility(View.VISIBLE);
        if (applyAge == 1) {
            applyAgeName.setText("当前：幼儿版2-3岁");
        } else {
            applyAgeName.setText("当前：学前版4-6岁");
        }
        saveLocalLog("applyAge: " + applyAge);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Read at each call, so the pager shows the year of the device clock at the time it is
        // built.
        int year = Calendar.getInstance().get(Calendar.YEAR);//默认加载当前年份
        CourseMonthFragment mCourseMonthFragment = new CourseMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("applyAge", applyAge);
        bundle.putInt("year", year);
        mCourseMonthFragment.setArguments(bundle);
        fragments.add(mCourseMonthFragment);
        FragmentArrayAdapter adapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        monthViewPager.setAdapter(adapter);
        // With one fragment this is index 0.
        monthViewPager.setCurrentItem(fragments.size() - 1);

    }

    private void saveApplyAge() {
        SettingEntity setting = querySettingInfoDb();
        // Falls back to the default settings entity when nothing, or an empty string, is stored.
        if (setting == null || TextUtils.isEmpty(setting.getSettingInfo())) {
            setting = getDefaultSettingEntity();
        }
        SettingInfo mSettingInfo = null;
        if (setting != null && !TextUtils.isEmpty(setting.getSettingInfo())) {
            try {
                mSettingInfo = GsonUtils.fromJson(setting.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mSettingInfo != null) {
            mSettingInfo.courseApplyAge = applyAge;
            setting.setSettingInfo(GsonUtils.toJson(mSettingInfo));
            // The local copy is written first on every successful parse. The server copy is sent
            // only when the network is up: with the token when logged in, anonymously otherwise.
            saveSettingInfoDb(setting);//设置完成拼写成json串保存到本地
            if (NetworkUtil.isNetworkAvailable(application)) {
                if (isLogin()) {
                    presenter.saveSetting(getToken(), setting, false);
                } else {
                    presenter.saveAnonSetting(setting);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets skipResume so the onPause caused by finishing posts no MessageEvent 5. super still
        // runs, so the default back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            skipResume = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (skipResume) {
            skipResume = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipResume) {
            skipResume = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(4));
    }


    @OnClick({R.id.back_btn, R.id.age_switch_btn})
    public void onViewClicked(View view) {
        // The click sound plays for both buttons before the branch.
        playClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                // Set before the animation so the pause that follows finish() stays silent;
                // finish() waits until the bounce stops.
                skipResume = true;
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.age_switch_btn:
                saveLocalLog("弹窗切换");
                // The popup is built and given ageListener once, then reused; each show() passes
                // the current applyAge.
                if (agePopup == null) {
                    agePopup = new CourseSelectAgePopupWindow(this);
                    agePopup.setIPopuWindowListener(ageListener);
                }
                agePopup.show(rootLayout, applyAge);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    protected void refreshData() {
        // Reruns the whole offline or online setup of initData.
        initData();
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo service) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity update) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getSettingCallBack(SettingEntity setting) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity entity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String token) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsInfo) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceInfo) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity coupon) {

    }

    /**
     * 跳转到启蒙报告
     */
    public void toReport(MonthClassEntity mMonthClassEntity) {
        UmengEventUtil.onEvent(application, "U30_report");
        playClickSound();
        // Checks run in order: the entity must report isRightDate, then the report URL must be
        // non-empty. Each failure shows a toast, logs and returns before navigation.
        if (!mMonthClassEntity.isRightDate()) {
            ToastUtil.showShortToast(application, "还没到时间哦");
            saveLocalLog("toReport 还没到时间哦");
            return;
        }
        String reportUrl = mMonthClassEntity.getRptUrl();
        if (TextUtils.isEmpty(reportUrl)) {
            ToastUtil.showShortToast(application, "哎呀出错了");
            saveLocalLog("toReport 启蒙报告url为空");
            return;
        }
        saveLocalLog("toReport 进入启蒙报告, url: " + reportUrl);
        // The URL reaches the target route as the "url" extra.
        ARouter.getInstance().build("/activity/active2.0").withString("url", reportUrl).navigation();
    }

    /**
     * 带上所选周返回结果并关闭页面
     */
    public void finishWithWeek(int cycleNum, WeekClassEntity mWeekClassEntity) {
        // Returns cycleNum and the entity's week number with RESULT_OK to the starting activity.
        // skipResume is set so the onPause of finishing posts nothing.
        UmengEventUtil.onEvent(application, "U30_week");
        playClickSound();
        Intent mIntent = new Intent();
        mIntent.putExtra("cycleNum", cycleNum);
        mIntent.putExtra("weekNum", mWeekClassEntity.getWeekNum());
        setResult(RESULT_OK, mIntent);
        skipResume = true;
        finish();
    }

}
