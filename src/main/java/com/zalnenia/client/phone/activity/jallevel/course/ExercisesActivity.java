/*
 * Shows the three word-practice steps of one course as a horizontal list and launches the guess,
 * choose and read games from them. The course arrives through ARouter as detailEntity; views are
 * bound, the layout is sized, and the adapter is built from that entity, while a
 * StagePresenterImpl supplies the sounds and background music control. Each game is started for a
 * result. A returned _stepNum marks that step unlocked in detailEntity, refreshes the list, and is
 * handed back to this screen's own caller through finish().
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.ExercisesStepAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

@Route(path = "/activity/jallevel/exercises")
public class ExercisesActivity extends BaseActivity implements JalleVelCourseListener {
    /**
     * Course passed in by the caller; all list content and unlock flags come from it, and when it
     * is null the list gets no adapter.
     */
    @Autowired(name = "detailEntity")
    CourseDetailEntity detailEntity;
    /**
     * Echoed unchanged into the result that finish() sets, next to the unlocked step.
     */
    @Autowired(name = "stepNum")
    int stepNum;
    @Autowired(name = "unLocked")
    boolean unLocked;

    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.stage_title_text)
    TextView stageTitleText;
    @BindView(R.id.class_step_list)
    RecyclerView classStepList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private LoadingView loadingView;
    /**
     * Pixel height computed in initView and reused in initData so the bottom image is requested at
     * the size it is laid out with.
     */
    private int bottomImageHeight;
    private ExercisesStepAdapter stepAdapter;
    /**
     * Latest step number reported by a finished game; 0 means none, which keeps finish() from
     * setting a result.
     */
    private int unlockedStep;
    private StagePresenterImpl presenter;
    /**
     * True until the first onPause or onResume consumes it; since onResume runs first after
     * onCreate, the launch resume is skipped and later pause and resume calls post their events.
     */
    private boolean skipLifecycle = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_exercises);
        // Views are bound and routed extras injected before initView and initData, which read
        // both; initView must precede initData because it computes bottomImageHeight.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
        showAudioFloat = false;
        sendReleaseMusicFloatBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate did not reach initData.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through finish() so the unlock result is set before the screen closes.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (skipLifecycle) {
            skipLifecycle = false;
            return;
        }
        // Posts a MessageEvent with code 8 and pauses background music; onResume posts code 7 but
        // does not restart the music.
        EventBus.getDefault().post(new MessageEvent(8));
        presenter.pauseBgm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipLifecycle) {
            skipLifecycle = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(7));
    }

    private void stopAudio() {
        // Plays the presenter's click sound; called at the start of every list tap and of the back
        // button.
        presenter.playClickSound();
    }

    private void showLockedToast() {
        // Plays the lock sound, then shows a short toast telling the user to finish the earlier
        // steps first.
        presenter.playStepLockSound();
        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "完成前面的学习就可以解锁啦");
    }

    private void initData() {
        // The presenter takes this screen as its listener; both sound loaders run before any tap
        // can play those sounds.
        presenter = new StagePresenterImpl(this);
        presenter.initUnlockSound();
        presenter.initStepLockSound();
        if (detailEntity != null) {
            // Color parsing runs only for a non-empty bgColor; otherwise the layout keeps its
            // default background.
            if (!TextUtils.isEmpty(detailEntity.getBgColor())) {
                rootLayout.setBackgroundColor(Color.parseColor(TextUtil.renderColors(detailEntity.getBgColor())));
            }
            // Requests the image at full screen width and at the bottomImageHeight computed in
            // initView.
            bottomImage.setCommonImg(this, detailEntity.getBelowImg(),resolution.getWidth(), bottomImageHeight);
            stepAdapter = new ExercisesStepAdapter(this, detailEntity);
            classStepList.setAdapter(stepAdapter);
            stepAdapter.setOnItemClickListener(new ExercisesStepAdapter.StepItemClickListener() {
                @Override
                public void onUnlockStart() {
                    presenter.playUnlockSound();
                }

                @Override
                public void onItemClick(int position) {
                    // Position p opens game p+1, passes _stepNum p+1 and sends unLocked from
                    // status index p+1; positions 1 and 2 also require status index p to be
                    // unlocked, position 0 does not. Example: tapping position 1 checks index 1,
                    // and if it is set opens choose with _stepNum 2 and unLocked from index 2. The
                    // status list must therefore hold indexes 1 through 3. Every game uses request
                    // code 1, which onActivityResult does not check.
                    stopAudio();
                    if (position == 0) {//猜字游戏
                        if (detailEntity != null) {
                            HashMap<String, String> map = new HashMap<>();//——设置参数
                            map.put("guess_courseid", "guess_" + detailEntity.getId());
                            UmengEventUtil.onEventWithParams(application, "U42_guess", map);

                            ARouter.getInstance().build("/activity/jallevel/exercises/guess")
                                    .withObject("detailEntity", detailEntity)
                                    .withInt("_stepNum", 1)
                                    .withBoolean("unLocked", detailEntity.getStepStatusVO().get(1).isUnlock())
                                    .navigation(ExercisesActivity.this, 1);
                        }
                    } else if (position == 1) {//选音游戏
                        if (detailEntity != null) {
                            HashMap<String, String> map = new HashMap<>();//——设置参数
                            map.put("choose_courseid", "choose_" + detailEntity.getId());
                            // The analytics event is sent before the lock check, so taps on a
                            // locked step are counted too.
                            UmengEventUtil.onEventWithParams(application, "U42_choose", map);

                            if (detailEntity.getStepStatusVO().get(1).isUnlock()) {
                                ARouter.getInstance().build("/activity/jallevel/exercises/choose")
                                        .withObject("detailEntity", detailEntity)
                                        .withInt("_stepNum", 2)
                                        .withBoolean("unLocked", detailEntity.getStepStatusVO().get(2).isUnlock())
                                        .navigation(ExercisesActivity.this, 1);
                            } else {
                                showLockedToast();
                            }
                        }
                    } else if (position == 2) {//看词说音
                        if (detailEntity != null) {
                            HashMap<String, String> map = new HashMap<>();//——设置参数
                            map.put("read_courseid", "read_" + detailEntity.getId());
                            UmengEventUtil.onEventWithParams(application, "U42_read", map);
                            if (detailEntity.getStepStatusVO().get(2).isUnlock()) {
                                ARouter.getInstance().build("/activity/jallevel/exercises/read")
                                        .withObject("detailEntity", detailEntity)
                                        .withInt("_stepNum", 3)
                                        .withBoolean("unLocked", detailEntity.getStepStatusVO().get(3).isUnlock())
                                        .navigation(ExercisesActivity.this, 1);
                            } else {
                                showLockedToast();
                            }
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        // The loading view is added over the whole content area, on top of the inflated layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes and margins are design-pixel values scaled to the screen through resolution.
        params.width = params.height = resolution.px2dp2pxWidth(115.2f);
        params.topMargin = resolution.px2dp2pxHeight(57.6f);
        params.leftMargin = resolution.px2dp2pxWidth(72);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) stageTitleText.getLayoutParams();
        params1.topMargin = resolution.px2dp2pxHeight(79.2f);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Height scales with screen width at 126 per 1800: a width of 2400 gives 168 before
        // px2dp2pxHeight converts it.
        bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126);
        params2.height = bottomImageHeight;

        // Horizontal, non-reversed list; setHasFixedSize declares that adapter changes do not
        // resize the RecyclerView itself.
        classStepList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        classStepList.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(69.12f), 3, false));
        classStepList.setHasFixedSize(true);
        stageTitleText.setTextSize(resolution.px2sp2px(51.84f));
        stageTitleText.setText("单词练习");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Each unlock overwrites the previous one, so finish() reports only the latest
            // unlocked step.
            int resultStep = data.getIntExtra("_stepNum", 0);
            // A missing or zero _stepNum is ignored, so a game that closes without an unlock
            // leaves the state as it was.
            if (resultStep != 0) {
                unlockedStep = resultStep;
                // The status entry at index unlockedStep gates the next tile; for example,
                // _stepNum 2 from choose unlocks index 2, which lets a tap on position 2 open
                // read.
                detailEntity.getStepStatusVO().get(unlockedStep).setUnlock(true);
                // The adapter gets the new detail only when the step lies below its item count;
                // the tile that launched the game, at unlockedStep - 1, is redrawn either way.
                if (unlockedStep < stepAdapter.getItemCount()) {
                    stepAdapter.updateCourseDetail(detailEntity, unlockedStep);
                }
                stepAdapter.notifyItemChanged(unlockedStep - 1);
                // Step 3 comes from read, the last game, so the screen closes at once and passes
                // the unlock up.
                if (unlockedStep == 3) {
                    finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        saveLocalLog("是否解锁了某一步  _stepNum: " + unlockedStep);
        // No result is set when nothing was unlocked, so the caller receives the platform default
        // RESULT_CANCELED.
        if (unlockedStep != 0) {
            Intent intent = new Intent();
            intent.putExtra("stepNum", stepNum);
            intent.putExtra("_stepNum", unlockedStep);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        stopAudio();
        // finish() waits until the bounce animation stops, so the press animation plays out before
        // the screen closes.
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * The listener callbacks from here to the end have empty bodies; this screen draws only from
     * the routed detailEntity.
     */
    @Override
    public void onUserInfoLoaded(GlobalUserInfo entity) {

    }

    @Override
    public void onClassStepLoaded(ClassStepEntity entity) {

    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> entity, JalleVelSettingEntity settingEntity) {

    }

    @Override
    public void onStageLoaded(CourseStageEntity entity) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity entity) {

    }

    @Override
    public void onStringResult(HttpResult<String> result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
