/*
 * Shows Chinese courses for one age group as a horizontal list, lets the user switch the age
 * group, and opens a course's detail or map screen when one is tapped. onCreate binds views,
 * injects the title extra, and builds the presenter and click sound, then sizes the views and
 * loads data. initData reads the saved age, updates the hint and asks the presenter for courses,
 * which come back through showCnCourses. The applyAge field is the shared state: it is read from
 * and written to AgePrefs under "cn_subject_age", passed to the presenter and to the map screen,
 * and changed only after the user confirms the switch dialog. Returning from either child screen
 * with a result reloads the list.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CNCourseListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AgePrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.CourseSelectAgePopupWindow;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import presenter.CoursePresenter;
import view.CourseDetailView;

/**
 * Description:中文课程年龄分类列表页
 */
@Route(path = "/activity/classroom/course/cn_course")
public class CnCourseSubjectListActivity extends BaseActivity implements CourseDetailView {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_age_name)
    TextView applyAgeName;
    @BindView(R.id.age_switch_btn)
    TextView ageSwitchBtn;
    @BindView(R.id.rv_list_contents)
    RecyclerView recyclerView;

    /**
     * Created in onCreate before initData runs, because loadCourses uses it without a null check;
     * onDestroy asks it to cancel its request.
     */
    private CoursePresenter presenter;
    /**
     * Filled from the "title" launch extra by the injector when onCreate calls ARouter inject, and
     * left unchanged if that extra is absent.
     */
    @Autowired(name = "title")
    String title;
    //应用年龄段
    private int applyAge = 2;
    private CNCourseListAdapter courseAdapter;
    /**
     * Created on the first age-switch tap and then reused, so its listener is set only once.
     */
    private CourseSelectAgePopupWindow agePopup;
    /**
     * Added over the content view in initView; showLoading and hideLoading start and stop it.
     */
    private LoadingView loadingView;
    /**
     * Created in onCreate and released in onDestroy; played on button taps, age selection and
     * course taps.
     */
    private SoundPlayer clickSound;
    //是否有体验课
    private boolean hasTrialCourse = false;
    //是否选择课程
    private boolean hasPickedCourse = false;

    /**
     * The order matters: views must be bound before initView touches them, the presenter must
     * exist before initData loads courses, and the sound must exist before any click handler plays
     * it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_course_horizontal_list);
        ButterKnife.bind(this);
        // Fills title from the launch extras.
        ARouter.getInstance().inject(this);
        presenter = new CoursePresenter(this);
        clickSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click sound and asks the presenter to cancel its request.
        releaseSound();
        releasePresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key logs the back event (only if no course was picked) and finishes the
        // activity before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.age_switch_btn, R.id.back_btn})
    public void onViewClicked(View view) {
        // Plays the click sound for either button.
        stopClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                // The finish is passed as a callback, so it runs after the bounce animation.
                ViewAnimHelper.bounceWithStop(backBtn, this::onFinish);
                break;
            case R.id.age_switch_btn:
                // Taps that isFastClick reports as too quick are ignored.
                if (ScreenUtils.isFastClick()) return;
                saveLocalLog("弹窗切换");
                if (agePopup == null) {
                    agePopup = new CourseSelectAgePopupWindow(this);
                    agePopup.setIPopuWindowListener(ageListener);
                }
                // Anchored to the root layout and given the current applyAge.
                agePopup.show(rootLayout, applyAge);
                break;
        }
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams rlBackBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Each design value is converted through resolution: widths and left or right margins use
        // the width conversion, heights and top margins use the height one, and text sizes use
        // px2sp2px.
        rlBackBtnParams.width = resolution.px2dp2pxWidth(92.16f);
        rlBackBtnParams.height = resolution.px2dp2pxHeight(92.16f);
        rlBackBtnParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        rlBackBtnParams.leftMargin = resolution.px2dp2pxWidth(57.6f);

        RelativeLayout.LayoutParams rlTitle = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        rlTitle.topMargin = resolution.px2dp2pxHeight(74.88f);
        rlTitle.leftMargin = resolution.px2dp2pxWidth(33.12f);
        tvTitle.setTextSize(resolution.px2sp2px(48.96f));


        RelativeLayout.LayoutParams rlAgeSwitchParams = (RelativeLayout.LayoutParams) ageSwitchBtn.getLayoutParams();
        rlAgeSwitchParams.width = resolution.px2dp2pxWidth(161.28f);
        rlAgeSwitchParams.height = resolution.px2dp2pxHeight(80.64f);
        rlAgeSwitchParams.topMargin = resolution.px2dp2pxHeight(56.16f);
        rlAgeSwitchParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
        ageSwitchBtn.setTextSize(resolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams rlAgeValue = (RelativeLayout.LayoutParams) applyAgeName.getLayoutParams();
        rlAgeValue.rightMargin = resolution.px2dp2pxWidth(28.8f);
        rlAgeValue.topMargin = resolution.px2dp2pxHeight(79.92f);
        applyAgeName.setTextSize(resolution.px2sp2px(37.44f));

        RelativeLayout.LayoutParams rlRecycleParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // Courses scroll horizontally, in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxHeight(57.6f), 1));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached here so that showCnCourses can fill it later.
        initAdapter();
    }

    private void initData() {
        // Without a network the error view is shown and no request is made; refreshData reruns
        // this check.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        // On every load, the saved age replaces the field's current value, whose initial default
        // is 2.
        applyAge = readSavedAge();
        updateAgeHint(applyAge);
        saveLocalLog("applyAge====" + applyAge);
        loadCourses(applyAge);
    }

    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * 释放p
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    /**
     * 读取缓存的年龄段
     */
    private int readSavedAge() {
        // Reads the age that saveSelectedAge stores under the same key.
        return AgePrefs.getAge(ZalneNiaApplication.getInstance(), "cn_subject_age");
    }

    //判断是否有体验课
    private boolean hasFreeCourse(List<CnCourseEntity> list) {
        // Returns true at the first free course and sets hasTrialCourse. A null or empty list, or
        // one with no free course, returns false without touching the field.
        if (list != null && list.size() > 0) {
            for (CnCourseEntity item : list) {
                if (item.isFree()) {
                    hasTrialCourse = true;
                    saveLocalLog("有体验课");
                    return true;
                }
            }
        }
        return false;
    }

    private void initAdapter() {
        courseAdapter = new CNCourseListAdapter(this);
        recyclerView.setAdapter(courseAdapter);
        // Taps go to onCourseClick with the item and its position.
        courseAdapter.setOnItemClickListener(this::onCourseClick);
    }

    private void onFinish() {
        // Used by both the back key and the back button.
        logBackClick();
        finish();
    }

    /**
     * 课程点击处理
     *
     * @param item     点击的课程
     * @param position 课程位置
     */
    private void onCourseClick(CnCourseEntity item, int position) {
        // Marks that a course was picked, which stops the back event from being sent. A free
        // course opens the detail route with its class id under request code 102. Any other course
        // opens the map route with its number, the current applyAge and hasTrialCourse under
        // request code 101. Both codes trigger a reload in onActivityResult.
        stopClickSound();
        hasPickedCourse = true;
        if (item.isFree()) {
            UmengEventUtil.onEvent(this, "U50_class_free");
            ARouter.getInstance().build("/activity/classroom/course/cn_details")
                    .withBoolean("isFree", true)
                    .withInt("id", item.getClassId())
                    .navigation(this, 102);
        } else {
            // Only non-free courses are logged as category clicks.
            logCategoryClick(item.getNo(), applyAge);
            ARouter.getInstance().build("/activity/classroom/course/cn_map")
                    .withInt("no", item.getNo())
                    .withInt("applyAge", applyAge)
                    .withBoolean("isHasTrialClass", hasTrialCourse)
                    .navigation(this, 101);
        }
    }

    //年龄段切换点击
    private void onAgeSelected(int age) {
        // Called by the popup listener with the chosen value; nothing changes until the dialog is
        // confirmed.
        stopClickSound();
        showAgeSwitchConfirm(age);
    }

    private void stopClickSound() {
        clickSound.play();
    }

    private void releaseSound() {
        if (clickSound != null) {
            clickSound.release();
        }
    }

    private void logBackClick() {
        // U50_back is sent only when no course has been tapped during this activity's life.
        if (!hasPickedCourse) {
            UmengEventUtil.onEvent(this, "U50_back");
        }
    }

    private void logCategoryClick(int categoryId, int ageId) {
        saveLocalLog("categoryId==" + categoryId + "==ageId==" + ageId);
        // The event parameters are the course number and the age as strings; for example, number 3
        // with age 2 sends category_id "3" and age_id "2".
        HashMap<String, String> value = new HashMap<>();
        value.put("category_id", String.valueOf(categoryId));
        value.put("age_id", String.valueOf(ageId));
        UmengEventUtil.onEventWithParams(application, "U50_category", value);
    }

    /**
     * 保存选择的年龄段
     */
    private void saveSelectedAge() {
        // Stores the current applyAge so the next readSavedAge returns it.
        AgePrefs.setAge(ZalneNiaApplication.getInstance(), "cn_subject_age", applyAge);
    }

    /**
     * 更新提示
     */
    private void updateAgeHint(int selectedApplyAgeId) {
        // Age 1 shows the children hint; any other value, including the default 2, shows the
        // preschool hint.
        applyAgeName.setText(selectedApplyAgeId == 1 ? getResources().getText(R.string.children_hint) : getResources().getText(R.string.preschool_hint));
    }

    /**
     * 切换确认
     */
    private void showAgeSwitchConfirm(final int pos) {
        // Confirm applies the switch; cancel does nothing, so the age, the list and the popup stay
        // as they were.
        CommonAlertFrameDialog.getInstance(this,
                getResources().getString(R.string.course_change_age_confirm_tip_text),
                getResources().getString(R.string.common_alert_btn_continue_switch),
                getResources().getString(R.string.common_alert_btn_cancel),
                7,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The value passed in is mapped rather than stored as is: 1 becomes 2, and
                        // anything else becomes 1.
                        applyAge = pos == 1 ? 2 : 1;
                        saveLocalLog("年龄段切换, applyAge: " + applyAge);
                        if (agePopup != null) {
                            // The popup is given the new age and closed before the hint, the list
                            // and the saved value are updated.
                            agePopup.updateAge(applyAge);
                            agePopup.dismiss();
                        }
                        updateAgeHint(applyAge);
                        loadCourses(applyAge);
                        // Saved after the load request, so the next readSavedAge returns the new
                        // age.
                        saveSelectedAge();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getFragmentManager(), "ageConfirmDialog");
    }

    /**
     * Initialized with the instance, so the popup created later can take it; it forwards each
     * choice to onAgeSelected.
     */
    private final CourseSelectAgePopupWindow.IPopupWindowListener ageListener = this::onAgeSelected;

    /**
     * 加载数据
     */
    private void loadCourses(int applyAge) {
        // The presenter answers through showCnCourses.
        presenter.loadCourse(applyAge);
    }

    /**
     * Part of the view interface; this screen leaves it empty.
     */
    @Override
    public void showQuestion(QuestionEntity entity) {

    }

    @Override
    public void showLearnDay(LearnDay learnDay) {

    }

    @Override
    public void showCnCourses(HttpListResult<CnCourseEntity> result) {
        // A null result, null data or an empty list returns early, leaving the adapter's previous
        // list and hasTrialCourse unchanged.
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        if (result.getData().size() < 1) {
            return;
        }
        courseAdapter.setData(result.getData());
        // Recomputed from the new list, so it becomes false when no course is free.
        hasTrialCourse = hasFreeCourse(result.getData());
        saveLocalLog("isHasTrialClass==" + hasTrialCourse);
    }

    /**
     * Part of the view interface; this screen leaves it empty.
     */
    @Override
    public void showDayClasses(HttpListResult<DayClassEntity> result) {

    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only on RESULT_OK with a non-null intent from one of the two child
        // screens opened by onCourseClick.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101 || requestCode == 102) {
                saveLocalLog("学科列表页刷新");
                loadCourses(applyAge);
            }
        }
    }
}
