/*
 * Shows one course's steps as a horizontal row of task cards and opens the matching screen when an
 * unlocked card is tapped. ARouter injects the route parameters, which choose the course, its type
 * and the starting star total. initData asks the presenter for the step list, and showCourseStep
 * fills the adapter and the header from the reply. Each tap opens a child screen with a request
 * code built from type and position. onActivityResult uses that code to write the returned stars
 * into the shared taskList, unlock the next card and animate the header star total.
 */
package com.zalnenia.client.phone.activity.okido;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.CourseStepAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.okido.OkidoLoadingView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import app.mvp.OkidoView;

/**
 * ClassName: NewCourseStepActivity
 * Description: 新课程步骤页
 */
@Route(path = "/activity/okido/new_course_step")
public class NewCourseStepActivity extends BaseActivity implements TopCombinationView.onTopViewClick, CourseStepAdapter.OnItemClickListener, OkidoView {

    /**
     * Bound by ButterKnife in onCreate. Like the other bound views, it is null until
     * setContentView and bind have run.
     */
    @BindView(R.id.top_combination_view)
    TopCombinationView topCombinationView;
    @BindView(R.id.course_step_rv)
    RecyclerView courseStepRv;
    @BindView(R.id.placeholder)
    TextView placeholder;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Picks the branch in onItemClick and goes into the step request. With 1, taps use request
     * codes 0 to 3; with 2 they use 4 to 7. With any other value, taps open nothing.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Sent in the step request, given to the header as its class id, and written into every click
     * report.
     */
    @Autowired(name = "id")
    int courseId;
    /**
     * Star total handed to the header once the step list arrives; the gain animations in
     * onActivityResult add onto whatever the header then holds.
     */
    @Autowired(name = "starCount")
    int starCount;
    /**
     * Forwarded to every child screen and to each click report; it plays no other part here.
     */
    @Autowired(name = "weekId")
    int weekId;
    @Autowired(name = "bgMp3")
    String bgMusicUrl;
    /**
     * Applied in initView when not null, so the page has a colour before the network reply. A
     * colour from the reply then replaces it.
     */
    @Autowired(name = "bgColor")
    String bgColor;

    /**
     * Created once in initView; showCourseStep fills it, and onActivityResult refreshes single
     * positions in it.
     */
    private CourseStepAdapter adapter;
    /**
     * Computed once in initView. It is set as the bottom image view's height and reused as the
     * load height in showCourseStep, so the loaded bitmap matches the view.
     */
    private int imageHeight;

    // 所有任务集合
    private List<NewCourseStepEntity.TaskVOListBean> taskList;

    /**
     * Created in onCreate before initData uses it, and released in onDestroy;
     * cancelPendingRequests drops its in-flight calls before the page is left.
     */
    private StagePresenterImpl presenter;
    /**
     * Added over the content view in initView and driven only by showLoading and hideLoading.
     */
    private OkidoLoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_new_course_step);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Injection has to happen before initView and initData, which read courseId, type and
        // bgColor; before it they still hold their defaults of 0 and null.
        ARouter.getInstance().inject(this);

        saveLocalLog("----------------启动课程步骤页-----------");

        // Built before initData, which submits the first request through it.
        presenter = new StagePresenterImpl(this);

        initView();
        // initView comes first so the adapter and loading view exist before any presenter callback
        // can reach showCourseStep or showLoading.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            // Frees the presenter's resources after the activity is torn down; later callbacks to
            // this view are then up to the presenter.
            presenter.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Posts 0 under the "OkidoCourseDetailActivity" tag whenever this page pauses; onResume
        // posts 1 under the same tag, so subscribers get a matching pair around each visibility
        // change.
        EventBus.getDefault().post(new EventPlayMessage("OkidoCourseDetailActivity", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();

        EventBus.getDefault().post(new EventPlayMessage("OkidoCourseDetailActivity", 1));
    }

    /**
     * Called before the page is left by the back button or a card tap, so a pending step request
     * cannot answer into a page that is going away.
     */
    private void cancelPendingRequests() {

        presenter.cancelRequests();
    }

    /**
     * okido点击埋点上传
     */
    private void reportStepClick(String scn) {

        // The local log line repeats the same three values that the report sends.
        saveLocalLog("okido埋点---->id==" + courseId + "--scn==" + scn + "--weekId==" + weekId);
        // courseId and weekId are sent as strings; 0 and 1 are passed as fixed third and fifth
        // arguments for every step.
        PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(courseId),
                String.valueOf(weekId), 0, scn, 1);
    }

    private void initView() {
        // Built in code and appended to the window's content frame, so it draws above the whole
        // inflated layout.
        loadingView = new OkidoLoadingView(NewCourseStepActivity.this);
        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams bottomImageLayoutParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Height scales with screen width: on a 1218 px wide screen, 1218 / 2436 × 198 = 99, and
        // 99 goes through px2dp2pxHeight. The float divisor keeps the fraction from being cut to
        // 0.
        imageHeight = resolution.px2dp2pxHeight((resolution.getWidth() / 2436f) * 198);
        bottomImageLayoutParams.height = imageHeight;

        RelativeLayout.LayoutParams placeholderLayoutParams = (RelativeLayout.LayoutParams) placeholder.getLayoutParams();
        // Fixed width for the placeholder, converted through the same resolution helper as the
        // other sizes.
        placeholderLayoutParams.width = resolution.px2dp2pxWidth(144);

        RelativeLayout.LayoutParams courseStepRvLayoutParams = (RelativeLayout.LayoutParams) courseStepRv.getLayoutParams();
        // Pushes the card row down from the top of the root layout, below the header.
        courseStepRvLayoutParams.topMargin = resolution.px2dp2pxHeight(288);

        // Equal left and right padding around the row; vertical padding is zero.
        courseStepRv.setPadding(resolution.px2dp2pxWidth(126.72f), 0, resolution.px2dp2pxWidth(126.72f), 0);
        courseStepRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Gap between cards, converted from 95.04; the 4 and false are passed to the decoration as
        // they stand.
        courseStepRv.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(95.04f), 4, false));

        adapter = new CourseStepAdapter(this);
        courseStepRv.setAdapter(adapter);
        // The activity itself receives card taps in onItemClick.
        adapter.setOnItemClickListener(this);

        topCombinationView.setTopViewClick(this);
        topCombinationView.setClassId(courseId);
        // Header setup happens before data arrives; stars and title are filled later in
        // showCourseStep.
        topCombinationView.showFromDetail();

        // 尽快设置背景色
        if (bgColor != null)
            applyBackgroundColor(bgColor);
    }

    private void initData() {

        // When offline, the page shows a toast and closes itself instead of sending a request; the
        // return stops the request from going out after finish.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }

        // courseId and type come from the route; when they are missing, both are 0.
        NewCourseStepRequest request = new NewCourseStepRequest(courseId, type);
        saveLocalLog("---------------- id-----------" + courseId + "------------type-------------" + type);
        saveLocalLog("---------------- 请求参数-----------" + GsonUtils.toJson(request));
        // Logs only whether a token exists, never the token itself.
        saveLocalLog("---------------- getToken-----------" + (getToken() != null));

        // Loading display and the call to showCourseStep depend on the presenter; nothing further
        // happens here.
        presenter.submitNewCourseStep(request);
    }

    /**
     * 返回按钮点击
     */
    @Override
    public void backButClick(View view) {

        // Cancels first, so a reply cannot arrive while the bounce animation runs.
        cancelPendingRequests();

        // Finishing waits for the bounce animation to stop instead of happening at once.
        ViewAnimHelper.bounceWithStop(view, new AnimationListener.Stop() {

            @Override
            public void onStop() {
                // A repeated click reported by isFastClick makes the callback return without
                // finishing.
                if (ScreenUtils.isFastClick())
                    return;
                finish();
            }
        });
    }

    /**
     * This screen implements the view interface as a whole; this and the other empty callbacks
     * below are no-ops, and only showCourseStep, showLoading and hideLoading do work here.
     */
    @Override
    public void wordBottomClick() {

    }

    @Override
    public void showUserInfo(GlobalUserInfo info) {

    }

    /**
     * 展示课程步骤
     */
    @Override
    public void showCourseStep(NewCourseStepEntity entity) {

        // A null reply leaves the page as initView set it up.
        if (entity != null) {

            // This local shadows the route-supplied bgColor field, so the reply's colour is what
            // gets applied below.
            String bgColor = entity.getBgColor();
            String bottomImg = entity.getBottomImg();
            entity.getClassId();
            String shadowColor = entity.getShadowColor();
            String taskTypeCnName = entity.getTaskTypeCnName();
            String taskTypeEnName = entity.getTaskTypeEnName();
            // Stored on the activity because onActivityResult later edits these same task objects
            // by index.
            taskList = entity.getTaskVOList();

            // 设置背景色
            applyBackgroundColor(bgColor);

            // A missing task list leaves the adapter empty, but the background, bottom image and
            // header are still updated below.
            if (taskList != null) {

                adapter.setData(taskList);
                // The reply's shadow colour is passed through to the adapter under this name.
                adapter.setCourseCode(shadowColor);
            }

            // 设置底部背景图
            bottomImage.setCommonImg(this, bottomImg, resolution.getWidth(), imageHeight);

            // 设置星星数
            topCombinationView.setStars(starCount);

            // 设置中间标题
            topCombinationView.setMiddleTitle(taskTypeCnName, taskTypeEnName);

            // 显示标题
            topCombinationView.showTitle(TopCombinationView.MIDDLE);
        }
    }

    /**
     * 设置背景色
     */
    private void applyBackgroundColor(String color) {

        // Logs the incoming value through renderString before any conversion.
        saveLocalLog("---setBgColor: " + TextUtil.renderString(color));

        // renderColors gets "#5B85E2" as its second argument; its result is the string that gets
        // parsed.
        final String finalColor = TextUtil.renderColors(color, "#5B85E2");

        saveLocalLog("---finalBgColor: " + finalColor);

        // 色值无法解析时保留原背景
        try {

            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. That throw is caught below.
            rootLayout.setBackgroundColor(Color.parseColor(finalColor));

        } catch (Exception e) {

            // The failure is only logged; the method returns normally.
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    @Override
    public void showWords(List<ClassWordsEntity> entity) {

    }

    @Override
    public void showCourseMap(CourseMapEntity entity) {
    }

    @Override
    public void showCourseStage(CourseStageEntity entity) {

    }

    @Override
    public void showResult(HttpResult<String> resultBaseEntity) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity entity) {

    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> entity) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> entity, JalleVelSettingEntity jalleVelSettingEntity) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity entity) {

    }

    @Override
    public void showClassStep(ClassStepEntity entity) {

    }

    @Override
    public void showLoading() {

        // Starts the overlay added in initView; hideLoading stops it.
        loadingView.start();
    }

    @Override
    public void hideLoading() {

        loadingView.stop();
    }

    @Override
    public void onItemClick(NewCourseStepEntity.TaskVOListBean entity, final int position, View view) {

        // Runs on every tap, even on a locked card that then opens nothing.
        cancelPendingRequests();

        // The request code picks the result branch: codes 0 to 3 cover type 1 and codes 4 to 7
        // cover type 2, and position maps to index code % 4 in taskList. For example, code 6 is
        // type 2, position 2, and task 2.
        if (type == 1) {
            if (position == 0) {

                // Locked cards ignore taps; only a card with isUnlock set opens a child screen.
                if (entity.isUnlock()) {

                    // Request code 0 routes the result to the code 0 branch, which updates task 0
                    // and unlocks task 1. The child also receives the step id, the current star
                    // count and the dot list.
                    ARouter.getInstance()
                            .build("/activity/okido_course_play")
                            .withInt("classId", entity.getClassId())
                            .withInt("stepId", entity.getId())
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .withString("pageCode", "A0")
                            .withInt("starNum", entity.getStarNum())
                            .withString("cnName", entity.getCnName())
                            .withString("enName", entity.getEnName())
                            .withString("scn", "one_sc")
                            .withObject("dotList", entity.getPoint())
                            .navigation(NewCourseStepActivity.this, 0);

                    // Reported after navigation starts, with the same scn tag the child screen
                    // received.
                    reportStepClick("one_sc");
                }
            } else if (1 == position) {

                if (entity.isUnlock()) {

                    // Opens the game at the task's URL. Request code 1 updates task 1 and unlocks
                    // task 2.
                    ARouter.getInstance()
                            .build("/activity/okido_game")
                            .withInt("classId", entity.getClassId())
                            .withInt("starNum", entity.getStarNum())
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .withString("gameUrl", entity.getUrl())
                            .withString("scn", "two_sc")
                            .navigation(NewCourseStepActivity.this, 1);
                    reportStepClick("two_sc");

                }
            } else if (2 == position) {
                if (entity.isUnlock()) {

                    // Uses the same play screen as position 0 with the same extras, but request
                    // code 2 updates task 2 and unlocks task 3.
                    ARouter.getInstance()
                            .build("/activity/okido_course_play")
                            .withInt("classId", entity.getClassId())
                            .withInt("stepId", entity.getId())
                            .withInt("type", type)
                            .withString("pageCode", "A0")
                            .withInt("starNum", entity.getStarNum())
                            .withString("cnName", entity.getCnName())
                            .withString("enName", entity.getEnName())
                            .withString("scn", "three_sc")
                            .withInt("weekId", weekId)
                            .withObject("dotList", entity.getPoint())
                            .navigation(NewCourseStepActivity.this, 2);
                    reportStepClick("three_sc");
                }
            } else if (3 == position) {
                if (entity.isUnlock()) {

                    // Opens the book at the task's URL; request code 3 updates the last card, so
                    // no unlock follows.
                    ARouter.getInstance()
                            .build("/activity/okido_book")
                            .withInt("classId", entity.getClassId())
                            .withInt("starNum", entity.getStarNum())
                            .withString("bookUrl", entity.getUrl())
                            .withString("scn", "four_sc")
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .navigation(NewCourseStepActivity.this, 3);
                    reportStepClick("four_sc");

                }
            }
        } else if (type == 2) {

            // Type 2 keeps the same four positions with different screens and request codes 4 to
            // 7.
            if (position == 0) {

                if (entity.isUnlock()) {
                    // The same play route as type 1 position 0, but no dot list is passed; request
                    // code 4 maps back to task 0.
                    ARouter.getInstance()
                            .build("/activity/okido_course_play")
                            .withInt("classId", entity.getClassId())
                            .withInt("stepId", entity.getId())
                            .withInt("starNum", entity.getStarNum())
                            .withString("cnName", entity.getCnName())
                            .withString("pageCode", "A0")
                            .withString("enName", entity.getEnName())
                            .withString("scn", "one_en")
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .navigation(NewCourseStepActivity.this, 4);
                    reportStepClick("one_en");

                }

            } else if (1 == position) {

                if (entity.isUnlock()) {

                    ARouter.getInstance()
                            .build("/activity/okido_game")
                            .withInt("classId", entity.getClassId())
                            .withInt("starNum", entity.getStarNum())
                            .withString("gameUrl", entity.getUrl())
                            .withString("scn", "two_en")
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .navigation(NewCourseStepActivity.this, 5);
                    reportStepClick("two_en");
                }

            } else if (2 == position) {

                if (entity.isUnlock()) {

                    // Opens the word follow-up screen with only stars, class, tag, week and type.
                    // Request code 6 updates task 2 and unlocks task 3.
                    ARouter.getInstance()
                            .build("/activity/okido/word_follow_up_activity")
                            .withInt("starNum", entity.getStarNum())
                            .withInt("classId", entity.getClassId())
                            .withString("scn", "three_en")
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .navigation(NewCourseStepActivity.this, 6);
                    reportStepClick("three_en");
                }

            } else if (3 == position) {

                if (entity.isUnlock()) {

                    // Request code 7 updates task 3, the last card, so no unlock follows.
                    ARouter.getInstance()
                            .build("/activity/okido/word_text")
                            .withInt("starNum", entity.getStarNum())
                            .withInt("classId", entity.getClassId())
                            .withString("scn", "four_en")
                            .withInt("weekId", weekId)
                            .withInt("type", type)
                            .navigation(NewCourseStepActivity.this, 7);
                    reportStepClick("four_en");
                }

            }
        }
    }

    /**
     * 二级界面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without RESULT_OK, such as backing out of the child, changes nothing on this
        // page.
        if (resultCode == RESULT_OK) {

            // A null Intent, or a taskList shorter than the index used, throws inside this block.
            // The catch below turns it into a log line, and the cards stay unchanged.
            try {
                // Code 0 comes from type 1, position 0; it writes into task 0 and opens task 1.
                if (requestCode == 0) {

                    // Stars earned in the child screen, 0 when the extra is missing.
                    int obtainStars = data.getIntExtra("obtainStars", 0);
                    // Star count returned with the key the child was launched with; it is stored
                    // as the task's initial count and compared with obtainStars below.
                    final int starNum = data.getIntExtra("starNum", 0);

                    // Still null if the step reply never arrived, and then the result is dropped.
                    if (taskList != null) {

                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(0);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        // The model is unlocked at once; the card only redraws when the posted
                        // runnable runs.
                        taskList.get(1).setUnlock(true);

                        // The refresh runs 100 ms later on the list's thread, reading taskList as
                        // it stands by then.
                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Redraws the finished card and the newly unlocked one at their
                                // positions only, without resetting the whole list.
                                adapter.updateStars(0, taskList);
                                adapter.updateUnlock(1, taskList);

                                // The header animates only on a gain. Starting from 0, it adds all
                                // earned stars: a header of 10 with 0 before and 2 earned animates
                                // to 12. Otherwise only a full 3 counts: 1 before and 3 earned
                                // gives 10 + 2 = 12, while 1 before and 2 earned animates nothing.
                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        // A first attempt adds every earned star.
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            // A repeat attempt adds only the difference, and only
                                            // when it reaches 3 stars.
                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }

                            }
                        }, 100);

                    }
                }

                else if (requestCode == 1) {

                    // Code 1 is type 1, position 1, the game: it writes into task 1 and unlocks
                    // task 2, with the same star rule as code 0.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        // Refers to the same object the adapter holds, so the change shows after
                        // updateStars.
                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(1);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        taskList.get(2).setUnlock(true);

                        // Same 100 ms delayed refresh and star animation as in the code 0 branch.
                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                adapter.updateStars(1, taskList);
                                adapter.updateUnlock(2, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }
                            }
                        }, 100);

                    }
                }

                else if (requestCode == 2) {

                    // Code 2 is type 1, position 2: it writes into task 2 and unlocks task 3.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {
                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(2);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        // Index 3 is the last card this screen unlocks.
                        taskList.get(3).setUnlock(true);
                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                adapter.updateStars(2, taskList);
                                adapter.updateUnlock(3, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }
                            }
                        }, 100);

                    }
                }

                //读绘本
                else if (requestCode == 3) {

                    // Code 3 is the book at the fourth card: it updates task 3 but unlocks
                    // nothing, since no card follows it.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(3);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);

                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Only the star display is refreshed here; no updateUnlock call
                                // follows.
                                adapter.updateStars(3, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }

                            }
                        }, 100);

                    }
                }

                else if (requestCode == 4) {

                    // Code 4 is type 2, position 0: it is handled like code 0, writing into task 0
                    // and unlocking task 1.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        // Type 2 positions reuse the same list indexes as type 1, so index 0 here
                        // is the first card.
                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(0);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        taskList.get(1).setUnlock(true);

                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                adapter.updateStars(0, taskList);
                                adapter.updateUnlock(1, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }

                            }
                        }, 100);

                    }
                }

                else if (requestCode == 5) {

                    // Code 5 is the type 2 game at position 1: it writes into task 1 and unlocks
                    // task 2.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(1);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        taskList.get(2).setUnlock(true);

                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                adapter.updateStars(1, taskList);
                                adapter.updateUnlock(2, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }
                            }
                        }, 100);

                    }
                }

                // 英文 单词跟读
                else if (requestCode == 6) {

                    // Code 6 is the type 2 word follow-up at position 2: it writes into task 2 and
                    // unlocks task 3.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(2);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);
                        // Like code 2, this opens the last card.
                        taskList.get(3).setUnlock(true);

                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                adapter.updateStars(2, taskList);
                                adapter.updateUnlock(3, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }
                            }
                        }, 100);
                    }
                }

                // 英文 单词课文朗读
                else if (requestCode == 7) {

                    // Code 7 is the type 2 fourth card: it updates task 3 only, since no later
                    // card exists.
                    final int obtainStars = data.getIntExtra("obtainStars", 0);
                    final int starNum = data.getIntExtra("starNum", 0);

                    if (taskList != null) {

                        NewCourseStepEntity.TaskVOListBean entity = taskList.get(3);
                        entity.setStarNum(obtainStars);
                        entity.setStarInitial(starNum);

                        courseStepRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Only the star display is refreshed; the last card has no
                                // successor to unlock.
                                adapter.updateStars(3, taskList);

                                if (starNum != obtainStars) {

                                    if (starNum < obtainStars) {

                                        // okido涨星星 动画
                                        int stars = topCombinationView.getStar();
                                        if (starNum == 0) {

                                            topCombinationView.addStarAnimator(stars + obtainStars);

                                        } else {

                                            if (obtainStars == 3) {
                                                topCombinationView.addStarAnimator(stars + (obtainStars - starNum));
                                            }
                                        }

                                    }
                                }

                            }
                        }, 100);

                    }
                }

            } catch (Exception e) {

                // Catches failures from the synchronous part of this method; exceptions thrown
                // later inside a posted runnable are outside this try.
                saveLocalLog("---------------- onActivityResultException-----------" + e.toString());
            }

        }
    }
}
