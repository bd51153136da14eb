/*
 * Shows a course catalogue as a horizontal month list hosted on a one-page ViewPager and hands the
 * user's choice back to the screen that opened it. onCreate binds views, sizes them, prepares the
 * click sound and then runs initData. initData either shows a network error view or creates a
 * SettingPresenter and the CourseMonthFragment page. The fragment calls openReport for a month and
 * returnWeekResult for a week, and the latter finishes with RESULT_OK. skipNextResume silences the
 * EventBus posts in onPause and onResume on the first resume and while the screen is finishing.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.app.Activity;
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
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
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
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.SettingDetailView;

@Route(path = "/activity/en/all/course")
public class AllCourseActivity extends BaseActivity  implements SettingDetailView {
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

    private SoundPlayer clickSoundPlayer;
    private LoadingView loadingView;
    /**
     * Starts true so the first onResume after creation posts no event. onPause and onResume each
     * consume a true value once: they reset it to false and skip their post. Every exit path sets
     * it before finishing, so the pause that follows posts nothing.
     */
    private boolean skipNextResume = true;

    private void playClickSound() {
        clickSoundPlayer.play();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_all_course);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // This check only warns. initData repeats it and decides which layout to show.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        initData();
    }

    /**
     * Attaches a single CourseMonthFragment page and reveals the age controls that initData hid.
     * setCurrentItem(fragments.size() - 1) selects the last page, which with one fragment is index
     * 0.
     */
    private void setupMonthPager() {
        applyAgeName.setVisibility(View.VISIBLE);
        ageSwitchBtn.setVisibility(View.VISIBLE);
        CourseMonthFragment monthFragment = new CourseMonthFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(monthFragment);
        FragmentArrayAdapter adapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        monthViewPager.setAdapter(adapter);
        monthViewPager.setCurrentItem(fragments.size() - 1);
    }

    private void initData() {
        // Everything starts hidden so that a rerun from refreshData resets the screen first.
        // courseAllTopView stays GONE on both branches.
        applyAgeName.setVisibility(View.INVISIBLE);
        ageSwitchBtn.setVisibility(View.INVISIBLE);
        monthViewPager.setVisibility(View.INVISIBLE);
        courseAllTopView.setVisibility(View.GONE);
        // On the offline path the background turns white and the inherited net error view is
        // shown. No presenter or pager page is created.
        if (!NetworkUtil.isNetworkConnected(application)) {
            rootLayout.setBackgroundColor(Color.WHITE);
            showNetErrorView();
        } else {
            rootLayout.setBackground(getResources().getDrawable(R.drawable.classroom_rootview_bg));
            monthViewPager.setVisibility(View.VISIBLE);
            removeNetErrorView();
            // Each online run builds a fresh presenter and a fresh adapter, replacing any left
            // from an earlier run through refreshData.
            presenter = new SettingPresenter(this);
            setupMonthPager();
        }
    }
    /**
     * Assigned only on the online path of initData, which is why onDestroy checks it for null.
     */
    private SettingPresenter presenter;
    private void initView() {
        // loadingView joins the content root as its last child so it can sit over the layout.
        // showLoading and hideLoading drive it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes come from fixed design-pixel values scaled by the inherited resolution helper. The
        // LayoutParams objects are edited in place during onCreate, before the first layout, so no
        // setLayoutParams call follows.
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(86.40f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
        layoutParams = (RelativeLayout.LayoutParams) courseAllTopView.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(54.72f);
        //设置切换按钮
        layoutParams = (RelativeLayout.LayoutParams) ageSwitchBtn.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(201.6F);
        layoutParams.height = resolution.px2dp2pxHeight(86.4F);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(20.16F);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(43.2F);
        ageSwitchBtn.setTextSize(resolution.px2sp2px(43.2F));

        applyAgeName.setTextSize(resolution.px2sp2px(37.44F));

        //设置viewPager
        layoutParams = (RelativeLayout.LayoutParams) monthViewPager.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(33.12F);
    }

    /**
     * Called by CourseMonthFragment when a month is tapped. It counts the event and plays the
     * click. It then refuses if the entity is not yet at its right date, shows an error toast if
     * the report URL is empty, and otherwise opens the URL through the /activity/active2.0 route.
     * Each branch writes a local log line.
     */
    public void openReport(MonthClassEntity entity) {
        UmengEventUtil.onEvent(application, "U30_report");
        playClickSound();
        if (!entity.isRightDate()) {
            ToastUtil.showShortToast(application, "还没到时间哦");
            saveLocalLog("toReport 还没到时间哦");
        } else {
            String url = entity.getRptUrl();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showShortToast(application, "哎呀出错了");
                saveLocalLog("toReport 启蒙报告url为空");
            } else {
                saveLocalLog("toReport 进入启蒙报告, url: " + url);
                ARouter.getInstance().build("/activity/active2.0")
                        .withString("url", url)
                        .navigation();
            }
        }
    }

    /**
     * Called when a week is tapped. week_id joins year, month and week with underscores; for
     * example, yearNum 1, monthNum 5 and weekNum 2 give "1_5_2".
     */
    public void returnWeekResult(int position, WeekClassEntity entity) {
        HashMap<String, Object> map = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        sb.append(entity.getYearNum()).append("_").append(entity.getMonthNum()).append("_").append(entity.getWeekNum());
        map.put("week_id", sb.toString());
        UmengEventUtil.onEventObject(application, "U48_week", map);
        playClickSound();
        // The caller receives year, month and weekNum in this Intent through onActivityResult,
        // together with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("year", entity.getYearNum());
        intent.putExtra("month", entity.getMonthNum());
        intent.putExtra("weekNum", entity.getWeekNum());
        setResult(Activity.RESULT_OK, intent);
        // Set before finish so the pause that follows does not post its event.
        skipNextResume = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.reset();
    }

    /**
     * Rebuilds the whole screen through initData, which checks the network again.
     */
    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * The back key sets the skip flag and finishes. super still runs, and its return value is
     * passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                skipNextResume = true;
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the flag is set, the pause stays silent and clears the flag, so the next pause
        // after that posts MessageEvent(5).
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate arrives with the flag still true and posts nothing.
        // Later resumes post MessageEvent(4).
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(4));
    }

    /**
     * The SettingDetailView callbacks from here on have empty bodies, so nothing the presenter
     * reports through them changes this screen.
     */
    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity attrsEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String s) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {

    }

    /**
     * Plays the click at once but finishes only when the press animation stops. The flag is set
     * before the animation so that a pause during it stays silent.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                skipNextResume = true;
                ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
        }
    }
}
