/*
 * Shows one course's detail screen: a background image and colour, a title bar with the star
 * count, and two cover images that open the science or English step screen for that course. In
 * onCreate, routing extras fill courseItem and starCount, then views are bound, initView sizes the
 * covers and initData loads them and starts looping background music. The paused and mediaPrepared
 * flags are shared between the lifecycle callbacks and the player's prepared callback, so music
 * that finishes preparing while the screen is paused is paused again at once. EventBus messages
 * update the star count and pause or resume the music, and leaving the screen returns an
 * isNeedFresh result.
 */
package com.zalnenia.client.phone.activity.okido;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseItemEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.StarEvenEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.mvp.OkidoView;

@Route(path = "/activity/okido/course_detail")
public class CourseDetailActivity extends BaseActivity implements TopCombinationView.onTopViewClick, OkidoView {
    @BindView(R.id.top_combination_view)
    TopCombinationView topCombinationView;
    @BindView(R.id.connect_layout)
    LinearLayout connectLayout;
    @BindView(R.id.learn_science)
    ImageLoadView learnScience;
    @BindView(R.id.bg_image)
    ImageLoadView bgImage;
    @BindView(R.id.learn_english)
    ImageLoadView learnEnglish;
    /**
     * Parsed from the classesBean string extra; when it is null, initData skips all course fields.
     */
    @Autowired(name = "classesBean")
    CourseItemEntity courseItem;
    /**
     * Shown in the title bar, sent on to the step screen, and replaced by every StarEvenEntity
     * event.
     */
    @Autowired(name = "starCount")
    int starCount;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private StagePresenterImpl presenter;
    /**
     * Type of the first cover entry, sent as the type extra when the science cover is tapped;
     * stays 0 when the cover list is empty.
     */
    private int learnScienceType;
    private int learnEnglishType;
    private int courseId;
    private String bgMp3Url;
    private String bgColor;
    private MediaPlayer mediaPlayer;
    /**
     * Set once the player has finished preparing; pause and resume leave the player alone until
     * then.
     */
    private boolean mediaPrepared = false;
    /**
     * True between onPause and onResume, and read by the prepared callback.
     */
    private boolean paused = false;

    private void pauseBgMusic() {
        // A player that is still preparing must not be paused, hence the mediaPrepared check.
        if (mediaPlayer != null && mediaPrepared) {
            saveLocalLog("背景音乐----->pause");
            mediaPlayer.pause();
        }
    }

    /**
     * Called before leaving the screen or opening a step screen, so the click sound does not carry
     * over.
     */
    private void stopPresenterTasks() {
        presenter.stopClickSound();
    }

    private void initData() {
        // With no course item only the star count is shown, and bgMp3Url stays null, so no music
        // starts.
        if (courseItem != null) {
            try {
                bgMp3Url = courseItem.getBgMp3();
                String bgImg = courseItem.getBgImg();
                String cnName = courseItem.getCnName();
                String enName = courseItem.getEnName();
                String num = courseItem.getNum();
                courseId = courseItem.getId();
                bgColor = courseItem.getBgColor();
                setBgColor(bgColor);
                List<CourseMapEntity.WeeksBean.ClassesBean.TaskCoverVOSBean> taskCoverVOS = courseItem.getTaskCoverVOS();
                // The cover list holds science at index 0 and English at index 1. A missing
                // entry leaves only that cover unset; the rest of this block still runs,
                // including the title.
                if (taskCoverVOS != null && !taskCoverVOS.isEmpty()) {
                    String coverImg = taskCoverVOS.get(0).getCoverImg();
                    learnScienceType = taskCoverVOS.get(0).getType();
                    // The cover image is loaded at the same size initView gives the view's layout
                    // params, 803.52 by 829.44 passed through resolution.px2dp2pxWidth.
                    learnScience.setPlayEpisodeImg(this, coverImg, resolution.px2dp2pxWidth(803.52F), resolution.px2dp2pxWidth(829.44006F));
                }
                if (taskCoverVOS != null && taskCoverVOS.size() > 1) {
                    String coverImg = taskCoverVOS.get(1).getCoverImg();
                    learnEnglishType = taskCoverVOS.get(1).getType();
                    learnEnglish.setPlayEpisodeImg(this, coverImg, resolution.px2dp2pxWidth(803.52F), resolution.px2dp2pxWidth(829.44006F));
                }
                if (bgImg != null) {
                    // The background image is loaded at the full size that resolution reports.
                    bgImage.setPlayEpisodeImg(this, bgImg, resolution.getWidth(), resolution.getHeight());
                }
                // The title joins num, enName and cnName with spaces; a null part appears as the
                // text null.
                topCombinationView.setBackData(num + " " + enName + " " + cnName);
                topCombinationView.showFromDetail();
            } catch (Exception e) {
                saveLocalLog("---initData----error---");
                e.printStackTrace();
            }
        }
        topCombinationView.setStars(starCount);
        //播放背景音乐
        if (!TextUtil.isEmpty(bgMp3Url))
            playBgMusic(bgMp3Url);
    }

    /**
     * Must run before initData so the covers have their final size when the images load.
     */
    private void initView() {
        //科学
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) learnScience.getLayoutParams(); //取控件
        linearParams.width = resolution.px2dp2pxWidth(803.52f);
        linearParams.height = resolution.px2dp2pxWidth(829.44006f);
        //英语
        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) learnEnglish.getLayoutParams(); //取控件
        linearParams2.width = resolution.px2dp2pxWidth(803.52f);
        linearParams2.height = resolution.px2dp2pxWidth(829.44006f);
        // Only the English cover gets a start margin, which spaces it from the science cover.
        linearParams2.setMarginStart(resolution.px2dp2pxWidth(86.4f));
        // Registers this activity for backButClick.
        topCombinationView.setTopViewClick(this);
    }

    private void setBgColor(String bgColor) {
        saveLocalLog("---setBgColor: " + TextUtil.renderString(bgColor));
        String finalBgColor = TextUtil.renderColors(bgColor, "#5B85E2");
        saveLocalLog("---finalBgColor: " + finalBgColor);
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; that
            // is caught below and the layout keeps its existing background.
            rootLayout.setBackgroundColor(Color.parseColor(finalBgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    private void resumeBgMusic() {
        // The isPlaying check makes a resume event while music is already playing a no-op.
        if (mediaPlayer != null && mediaPrepared && !mediaPlayer.isPlaying()) {
            saveLocalLog("背景音乐----->start");
            mediaPlayer.start();
        }
    }

    /**
     * Returns RESULT_OK with isNeedFresh set to true before closing; the title bar's back button
     * and the back key both end here.
     */
    private void onFinish() {
        Intent intent = new Intent();
        intent.putExtra("isNeedFresh", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void backButClick(View view) {
        stopPresenterTasks();
        // The screen closes only after the click animation stops, so the animation is shown in
        // full.
        ViewAnimHelper.animateClick(view, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                onFinish();
            }
        });
    }

    public void playBgMusic(String path) {
        try {
            if (mediaPlayer == null)
                mediaPlayer = new MediaPlayer();
            // A single player is reused; reset returns it to the idle state so a new data source
            // can be set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            // Preparation is asynchronous, so playback can only start in the prepared callback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPrepared = true;
                    mediaPlayer.start();
                    // If onPause ran while the player was preparing, the playback started just
                    // above is paused straight away.
                    if (paused) {
                        pauseBgMusic();
                    }
                }
            });
        } catch (Exception e) {
            // Setup errors are only printed, and no music plays.
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it updates the title bar; starCount is kept in step so the
     * next step screen receives the new total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddStar(StarEvenEntity star) {
        LogUtil.LogI("onAddStar", "onAddStar" + star.getStar());
        topCombinationView.setStars(star.getStar());
        starCount = star.getStar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_course_detail);
        // inject must run before initData reads courseItem and starCount, and bind must run before
        // initView touches the views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind((this));
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new StagePresenterImpl(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops and releases the player so it does not keep playing after the screen is gone.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the result is set before super handles the key.
        if (keyCode == 4) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before pausing so a prepare that completes later also pauses.
        paused = true;
        pauseBgMusic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayBgEvent(EventPlayMessage message) {
        // Only messages addressed to OkidoCourseDetailActivity act here: operate 0 pauses, 1
        // resumes and any other value is ignored.
        if (message.getView().equals("OkidoCourseDetailActivity")) {
            if (message.getOperate() == 0) {
                pauseBgMusic();
            } else if (message.getOperate() == 1) {
                resumeBgMusic();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so a prepare that completes after this point keeps playing.
        paused = false;
        //开启背景音乐
        resumeBgMusic();
    }

    /**
     * This and the other empty view callbacks below have no effect on this screen.
     */
    @Override
    public void showWords(List<ClassWordsEntity> classWordsEntity) {

    }

    @Override
    public void showCourseStep(NewCourseStepEntity classStepEntity) {

    }

    @OnClick({R.id.learn_science, R.id.learn_english})
    public void onViewClicked(View view) {
        // The click sound is stopped even when the tap is then dropped as too fast.
        stopPresenterTasks();
        switch (view.getId()) {
            case R.id.learn_science:
                if (ScreenUtils.isFastClick())
                    return;
                // The cover's own sound is played from the app's assets through a shared player.
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getContext(), "the_popular_science.mp3");
                UmengEventUtil.onEvent(application, "U81_Science");
                // Opens the step screen with the science cover's type, the course id, star count,
                // music, colour and week.
                ARouter.getInstance().build("/activity/okido/new_course_step")
                        .withInt("type", learnScienceType)
                        .withInt("id", courseId)
                        .withInt("starCount", starCount)
                        .withString("bgMp3", bgMp3Url)
                        .withString("bgColor", bgColor)
                        .withInt("weekId", courseItem.getWeekId())
                        .navigation();
                break;
            case R.id.learn_english:
                if (ScreenUtils.isFastClick())
                    return;
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getContext(), "play_english.mp3");
                UmengEventUtil.onEvent(application, "U81_English");
                // Same route as the science branch; only the type, sound and event name differ.
                ARouter.getInstance().build("/activity/okido/new_course_step")
                        .withInt("type", learnEnglishType)
                        .withInt("id", courseId)
                        .withString("bgMp3", bgMp3Url)
                        .withString("bgColor", bgColor)
                        .withInt("starCount", starCount)
                        .withInt("weekId", courseItem.getWeekId())
                        .navigation();
                break;
        }
    }

    @Override
    public void showUserInfo(GlobalUserInfo globalUserInfo) {

    }

    @Override
    public void showCourseStage(CourseStageEntity stageEntities) {

    }

    @Override
    public void showResult(HttpResult<String> baseBean) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity detailEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> listResult) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> listResult, JalleVelSettingEntity jalleVelSettingEntity) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity entity) {

    }

    @Override
    public void showCourseMap(CourseMapEntity entity) {

    }

    @Override
    public void wordBottomClick() {

    }

    @Override
    public void showClassStep(ClassStepEntity result) {

    }
}
