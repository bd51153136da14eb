/*
 * Drives the course map screen, a ViewPager with one JalleVelCourseStageFragment per course stage
 * plus top and bottom shortcut buttons. Stage lists arrive from the presenter in
 * onStagesPageLoaded. There a leading stage numbered 0 is folded into the next stage as trial
 * classes, a learn tag picks the starting page, and stageMap is rebuilt keyed by page index.
 * Purchase, binding, parental unlock and returning from a class screen all feed back through a
 * Handler that posts delayed refresh, unlock or reload messages. The notDeal flag, needCheckState
 * and the origin/bind state pairs decide what onResume refreshes and when background music pauses
 * or resumes.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.core.Controller;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.jallevel.CourseMapMessage;
import com.zalnenia.client.phone.utils.ActivityRouter;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.JallevelLoadingView;
import com.zalnenia.client.phone.widget.dialog.JalleVelBindCodeDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelBindSuccessDialog;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButtonSmall;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;
import guide.GuideStepListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 小叮当课程系统--课程地图页
 */
public class JalleVelCourseMapActivity extends BaseActivity implements JalleVelCourseListener, EasyPermissions.PermissionCallbacks {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null before that;
     * initView then resizes several of them through the resolution helper.
     */
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.buy_course_btn)
    ImageView buyCourseBtn;
    @BindView(R.id.bind_course_btn)
    MapHomeButtonSmall bindCourseBtn;
    @BindView(R.id.course_arrangement_btn)
    MapHomeButtonSmall courseArrangementBtn;
    @BindView(R.id.top_btn_parent)
    RelativeLayout topBtnParent;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.scan_btn)
    MapHomeButton scanBtn;
    @BindView(R.id.videos_btn)
    MapHomeButton videosBtn;
    @BindView(R.id.songs_btn)
    MapHomeButton songsBtn;
    @BindView(R.id.family_btn)
    MapHomeButton familyBtn;
    @BindView(R.id.bottom_btn_parent)
    RelativeLayout bottomBtnParent;
    @BindView(R.id.course_view_pager)
    ViewPager courseViewPager;

    /**
     * Rebuilt on every stage load in initStageFragments; resetStageState and a pending data
     * refresh set it to null so that the next load replaces it.
     */
    private FragmentArrayAdapter pagerAdapter;//Fragment的适配器
    private ArrayList<Fragment> fragments = new ArrayList<>();//fragment集合
    private StagePresenterImpl presenter;
    /**
     * Keys are ViewPager page indices (0, 1, 2...) as appended in markLearningStage, not stage
     * numbers; every lookup by currentFragmentIndex relies on this.
     */
    private SparseArray<CourseStageEntity> stageMap;//存stage的数据
    private JalleVelBindCodeDialog bindCodeDialog;
    /**
     * Filled from the isNeedSync intent extra by ARouter injection in onCreate; initData reads it
     * to choose between a full user sync and a local bind-state refresh.
     */
    @Autowired(name = "isNeedSync")
    boolean needSync = false;//是否需要同步用户信息

    /**
     * url
     */
    private String youZanUrl;
    /**
     * The stage-0 entry whose classes were prepended to the next stage; it is kept for its unlock
     * flag and free-class note in the bind success dialog.
     */
    private CourseStageEntity trialStage;
    /**
     * origin holds the role read in onCreate, or the last change that was accepted; bind holds the
     * latest value read in refreshBindState; hasBindStateChanged compares the pair.
     */
    private int bindJalleVelSystemState, originJalleVelSystemState;//课程系统状态
    /**
     * The same pairing for the user level, compared in hasTrialStateChanged.
     */
    private int bindJalleVelTrialState, originJalleVelTrialState;//体验状态
    /**
     * stageCount is the number of pages after trial folding; trialClassSize is how many trial
     * classes sit at the front of the first page's class list.
     */
    private int stageCount, trialClassSize;//体验课扩展
    private int currentFragmentIndex;//当前显示的 fragment 下标
    /**
     * -1 means no learn tag is chosen yet, which lets markLearningStage scan for one;
     * resetStageState restores -1.
     */
    private int currentTagStage = -1;//当前tag标签的stage标号
    /**
     * Index of the class opened in openClassDetail, used to mark that class complete when the
     * class screen returns RESULT_OK.
     */
    private int currentLearnPosition = -1;//记录点击课程进入详情的位置 用于刷新fragment视图完成
    /**
     * needCheckState is armed by toBuyCourse and consumed once by judgeStateIsChange2;
     * needRefreshData makes the next stage load discard the old adapter.
     */
    private boolean hasTrialClass, needCheckState, needRefreshData = false;//是否有体验课数据 是否来自其他地方进入 体验--系统状态
    private int needCheckStateType;//1 from trialClass  2 from systemClass
    private String afterPlayAudio;
    private String afterPlayImg;
    private String trialClassStageName;//体验课
    private String trialUnlockText;
    private JalleVelSettingEntity settingEntity;
    /**
     * Starts true so the first onResume after onCreate is skipped; openClassDetail sets it again
     * so the onPause caused by leaving for a class keeps the music playing.
     */
    private boolean notDeal = true;//跳过首次生命周期处理
    private JallevelLoadingView loadingView;

    /**
     * Message codes for handler; each case removes any still-queued copies of its own code before
     * acting.
     */
    private static final int MSG_UNLOCK_STAGE = 1;
    private static final int MSG_REFRESH_FRAGMENT = 2;
    private static final int MSG_RELOAD_STAGES = 3;
    private static final int MSG_REFRESH_STAGE_DATA = 4;
    private static final int MSG_HIDE_LOADING = 5;
    /**
     * Delay in milliseconds for the refresh, unlock and reload messages.
     */
    private static final int REFRESH_DELAY_MS = 500;

    /**
     * Registration and injection come before initData because initData reads needSync; the role
     * and level are captured before any sync can change them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_course_map);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        //记录登录前
        originJalleVelSystemState = UserPrefsManager.getInstance().getUserRole();
        originJalleVelTrialState = UserPrefsManager.getInstance().getLevel();
        saveLocalLog("--onCreate==originJalleVelSystemState: " + originJalleVelSystemState + "--" +
                "originJalleVelTrialState: " + originJalleVelTrialState);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume==notDeal==" + notDeal);
        // Trace: onCreate leaves notDeal true, so the first onResume flips it to false and
        // returns; any later onResume resumes music and runs checkNeedUpdate.
        if (notDeal) {
            notDeal = false;
            return;
        }
        presenter.resumeBgm();         //恢复背景音乐
        checkNeedUpdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause==notDeal==" + notDeal);
        // Normally false here, so the music pauses; after openClassDetail set it true, this pause
        // only resets the flag and leaves the music that openClassDetail resumed playing.
        if (notDeal) {
            notDeal = false;
            return;
        }
        presenter.pauseBgm();           //暂停背景音乐
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Repeats the after-play audio download from onStagesPageLoaded for a later grant; it does
     * nothing if no settings or no audio URL have been loaded yet.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        //初始化数据下载
        if (settingEntity != null && !TextUtil.isEmpty(settingEntity.getAfterPlayAudio())) {
            String filePath = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getAppContext())
                    .getAbsolutePath();
            AudioDownloader.getInstance().download(settingEntity.getAfterPlayAudio(), filePath);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // The settings dialog opens only when some permission is permanently denied; a plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog
                    .Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UmengEventUtil.onEvent(application, "U39_exit_course");
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler keeps delayed refresh, unlock or reload messages from running after
        // destroy; fragments becomes null, which refreshFragment checks for.
        super.onDestroy();
        if (null != presenter) {
            presenter.release();
        }
        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
        if (null != pagerAdapter) {
            pagerAdapter = null;
        }
        if (null != stageMap) {
            stageMap.clear();
        }
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive and syncInfoUtils come from the base class; the flag is cleared here so
        // further login events are ignored while it stays false.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        // On login success the page and learn tag reset, stages reload and user info syncs, the
        // same steps as the bind-code success path.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                saveLocalLog("--login--success---fresh--data---");
                resetStageState();
                requestBoundStages();
                syncUserInfo();
            }

            @Override
            public void vipSuccess() {

            }
        });
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgmEvent(MessageEvent msg) {
        saveLocalLog("onBgmEvent, 背景音乐type: " + msg.type);
        // Type 7 resumes and type 8 pauses the background music; any other type is ignored.
        if (msg.type == 7) {
            presenter.resumeBgm();
        } else if (msg.type == 8) {
            presenter.pauseBgm();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTageEvent(CourseMapMessage msg) {
        int currentTagStage = msg.stageNo;
        int fragmentIndex = msg.position;
        saveLocalLog("onTageEvent, 定位标签: " + currentTagStage + "==当前currentFragmentIndex===" + currentFragmentIndex + "==fragmentIndex==" + fragmentIndex);
        //当前fragmentindex 跟页面的 fragment 位置不同的情况下
        if (currentFragmentIndex != fragmentIndex) {
            saveLocalLog("onTageEvent, 定位标签改变===" + currentTagStage + "==fragmentIndex==" + fragmentIndex);
            refreshFragment(1, currentFragmentIndex, currentLearnPosition);
            currentFragmentIndex = fragmentIndex;
        }
    }

    @OnClick({R.id.back_btn, R.id.buy_course_btn, R.id.bind_course_btn, R.id.course_arrangement_btn, R.id.scan_btn, R.id.videos_btn, R.id.songs_btn, R.id.family_btn})
    public void onViewClicked(View view) {
        // Every button press first plays the click sound through the presenter.
        cancelPresenterTask();//取消presenter中进行的操作
        switch (view.getId()) {
            //返回按钮
            case R.id.back_btn:
                UmengEventUtil.onEvent(application, "U39_exit_course");
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            //购买课程
            case R.id.buy_course_btn:
                // Buying passes state type 2, so the check after returning compares the role in
                // hasBindStateChanged.
                if (isLogin()) {
                    toBuyCourse(currentFragmentIndex, 2);
                } else {
                    loginAction("0");
                }
                break;
            //绑定课程
            case R.id.bind_course_btn:
                if (isLogin()) {
                    showBindCodeDialog();
                } else {
                    loginAction("0");
                }
                break;
            //course arrangement
            case R.id.course_arrangement_btn:
                openRecommend(false);
                break;
            //scanning for following up
            case R.id.scan_btn:
                stopAudioService();
                UmengEventUtil.onEvent(application, "U39_sweepcode");
                if (isLogin()) {
                    ARouter.getInstance().build("/activity/scan").navigation();
                } else {
                    loginAction("0");
                }
                break;
            //videos
            case R.id.videos_btn:
                stopAudioService();
                UmengEventUtil.onEvent(application, "U39_videos");
                if (isLogin()) {
                    // Videos, songs and review need a role or a level above zero, as tested by
                    // hasPurchasedCourse.
                    if (hasPurchasedCourse()) {
                        ARouter.getInstance().build("/activity/jallevel/family_player").navigation();
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先购买课程再学习哦");
                    }
                } else {
                    loginAction("0");
                }
                break;
            //songs play
            case R.id.songs_btn:
                // Unlike scan, videos and review, this path opens the player without calling
                // stopAudioService first.
                UmengEventUtil.onEvent(application, "U39_songs");
                if (isLogin()) {
                    if (hasPurchasedCourse()) {
                        ARouter.getInstance().build("/activity/music/music_player")
                                .withInt("viewSource", 9)
                                .navigation();
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先购买课程再学习哦");
                    }
                } else {
                    loginAction("0");
                }
                break;
            //family for the course
            case R.id.family_btn:
                stopAudioService();
                UmengEventUtil.onEvent(application, "U39_review");
                if (isLogin()) {
                    if (hasPurchasedCourse()) {
                        ARouter.getInstance().build("/activity/jallevel/family").navigation();
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先购买课程再学习哦");
                    }
                } else {
                    loginAction("0");
                }
                break;
            default:
                break;
        }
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
     * Each user-info result re-reads the role and level, which can then run the pending
     * post-purchase check in judgeStateIsChange2.
     */
    @Override
    public void onUserInfoLoaded(GlobalUserInfo globalUserInfo) {
        saveLocalLog("同步用户信息callBack");
        refreshBindState();
    }

    @Override
    public void onStageLoaded(CourseStageEntity courseStageEntity) {
        //暂未实现
    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> listResult, JalleVelSettingEntity entity) {
        // Order matters: trial classes are folded in and stage 0 removed before markLearningStage,
        // so page indices and stageMap keys match the pages initStageFragments builds. Settings
        // are stored even when the list result fails the check.
        saveLocalLog("----getSSS--data--callBack---");
        //存储为全局参数
        settingEntity = entity;
        if (entity != null) {
            // Kept for openClassDetail, which passes both values to the class screen.
            afterPlayAudio = TextUtil.renderString(entity.getAfterPlayAudio());
            afterPlayImg = TextUtil.renderString(entity.getAfterPlayImg());
        }
        if (HttpUtils.isCheckHttpListResultOk(listResult)) {
            List<CourseStageEntity> data = listResult.getData();
            saveLocalLog("listResult.size===" + data.size());
            //解析是否是体验课程解析
            parseTrialClassInfo(data);
            //体验课程数据插入第一个stage里面
            if (hasTrialClass) {
                // Example: stages numbered 0, 1, 2 become two pages, stage 1 with stage 0's
                // classes at its front, then stage 2.
                insertTrialClassData(data);
                //移除第一个stage但是里面有体验课程数据
                data.remove(0);
                saveLocalLog("listResult.size===" + data.size());
            }
            //标记stage科目数据
            markLearningStage(data);
            // Set by resetStageState or a finished class, and consumed by this single load.
            if (needRefreshData) {
                needRefreshData = false;
                pagerAdapter = null;
            }
            //初始化课程Fragments
            initStageFragments(data, entity);
        }
        // The download into the course audio directory starts when the permission helper returns
        // true and an audio URL is set; onPermissionsGranted covers a grant that comes later.
        if (PermissionRequester.requestStorageOrMediaPermission(this, "使用此功能，需要存储权限") &&
                entity != null && !TextUtil.isEmpty(entity.getAfterPlayAudio())) {
            String filePath = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getAppContext()).getAbsolutePath();
            AudioDownloader.getInstance().download(entity.getAfterPlayAudio(), filePath);
        }
    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity detail) {
        //暂不实现
    }

    @Override
    public void onStringResult(HttpResult<String> httpResult) {
        saveLocalLog("-----用户解锁回调-----");
        if (null == httpResult) {
            return;
        }
        // A null or failed result does nothing; success marks the stage at currentFragmentIndex
        // unlocked, so that index must still point at the page that asked for the unlock.
        if (httpResult.isSuccess()) {
            ToastUtil.showShortToast(application, getString(R.string.success_user_release));
            saveLocalLog("用户解锁--currentFragmentIndex===" + currentFragmentIndex + "--课程成功");
            //刷新数据
            unlockCurrentStage();
        }
    }

    @Override
    public void onClassStepLoaded(ClassStepEntity step) {
        //暂不实现
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openClassDetail uses; after 500 ms the class at
        // currentLearnPosition on the current page is marked complete, and the next stage load
        // rebuilds the adapter.
        if (resultCode == RESULT_OK && requestCode == 1) {
            saveLocalLog("完成情况刷新当前stage数据");
            needRefreshData = true;
            handler.sendEmptyMessageDelayed(MSG_REFRESH_FRAGMENT, REFRESH_DELAY_MS);
        }
    }

    private void initView() {
        // The loading overlay is added on top of the content view, so showLoading and hideLoading
        // cover the whole screen.
        loadingView = new JallevelLoadingView(this);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(loadingView);
        bottomImage.setDrawableImg(this,
                getResources().getDrawable(R.drawable.jallevel_course_map_bottom),
                resolution.getWidth(), resolution.px2dp2pxHeight(195.84F));
        RelativeLayout.LayoutParams topBtnParentParams = (RelativeLayout.LayoutParams) topBtnParent.getLayoutParams();
        topBtnParentParams.topMargin = resolution.px2dp2pxHeight(51.840004F);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(103.68001F);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(77.76F);

        RelativeLayout.LayoutParams bindCourseBtnParams = (RelativeLayout.LayoutParams) bindCourseBtn.getLayoutParams();
        bindCourseBtnParams.rightMargin = resolution.px2dp2pxWidth(28.800001F);

        RelativeLayout.LayoutParams buyCourseBtnParams = (RelativeLayout.LayoutParams) buyCourseBtn.getLayoutParams();
        buyCourseBtnParams.rightMargin = resolution.px2dp2pxWidth(57.600002F);

        RelativeLayout.LayoutParams courseArrangementBtnParams = (RelativeLayout.LayoutParams) courseArrangementBtn.getLayoutParams();
        courseArrangementBtnParams.rightMargin = resolution.px2dp2pxWidth(72.0F);

        RelativeLayout.LayoutParams bottomBtnParentParams = (RelativeLayout.LayoutParams) bottomBtnParent.getLayoutParams();
        bottomBtnParentParams.bottomMargin = resolution.px2dp2pxHeight(28.800001F);
        bottomBtnParentParams.rightMargin = resolution.px2dp2pxWidth(83.520004F);

        RelativeLayout.LayoutParams songsBtnParams = (RelativeLayout.LayoutParams) songsBtn.getLayoutParams();
        RelativeLayout.LayoutParams videosBtnParams = (RelativeLayout.LayoutParams) videosBtn.getLayoutParams();
        songsBtnParams.rightMargin = videosBtnParams.rightMargin = resolution.px2dp2pxWidth(115.200005F);

        RelativeLayout.LayoutParams scanBtnParams = (RelativeLayout.LayoutParams) scanBtn.getLayoutParams();
        scanBtnParams.leftMargin = resolution.px2dp2pxWidth(77.76F);

        bindCourseBtn.setImg(R.drawable.jallevel_map_bing_img);
        bindCourseBtn.setText("兑换");

        courseArrangementBtn.setImg(R.drawable.jallevel_map_arrangement_img);
        courseArrangementBtn.setText("启蒙计划");

        scanBtn.setImg(R.drawable.jallevel_map_scan_img);
        scanBtn.setText("扫码跟唱");

        videosBtn.setImg(R.drawable.jallevel_map_videos_img);
        videosBtn.setText("看动画");

        songsBtn.setImg(R.drawable.jallevel_map_songs_img);
        songsBtn.setText("听音频");

        familyBtn.setImg(R.drawable.jallevel_map_family_img);
        familyBtn.setText("小复习");
    }

    private void initData() {
        // stageMap and presenter must exist before requestBoundStages, since the stage reply fills
        // stageMap and every later call goes through presenter.
        stageMap = new SparseArray<>();
        presenter = new StagePresenterImpl(this);
        presenter.init(this);
        presenter.initStageLockSound();// 初始化解锁提示音
        //请求绑定课程内容
        requestBoundStages();
        saveLocalLog("isNeedSync==" + needSync);
        // With needSync the role and level refresh waits for onUserInfoLoaded; otherwise the
        // stored values are applied now.
        if (needSync) {
            syncUserInfo();
        } else {
            refreshBindState();// 如果已经是登录状态，直接刷新一下绑定小叮当状态
        }
    }

    /**
     * Created on the thread that builds the activity; returning false also lets
     * Handler.handleMessage run, which is empty by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
                case MSG_REFRESH_STAGE_DATA:
                    handler.removeMessages(MSG_REFRESH_STAGE_DATA);
                    // Used after a trial-state change: marks the trial classes on the current page
                    // unlocked and redraws that page.
                    refreshCurrentStage();
                    break;
                case MSG_RELOAD_STAGES:
                    handler.removeMessages(MSG_RELOAD_STAGES);
                    // Used after a role change: goes back to page 0 with no tag and reloads every
                    // stage.
                    resetStageState();
                    requestBoundStages();
                    break;
                case MSG_REFRESH_FRAGMENT:
                    handler.removeMessages(MSG_REFRESH_FRAGMENT);
                    refreshFragment(MSG_REFRESH_FRAGMENT, currentFragmentIndex, currentLearnPosition);
                    break;
                case MSG_UNLOCK_STAGE:
                    handler.removeMessages(MSG_UNLOCK_STAGE);
                    // arg1 carries the stage number posted by showParentUnlockCheck.
                    int unLockStageNo = msg.arg1;
                    unlockStage(unLockStageNo);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 停止播放音频
     */
    private void stopAudioService() {
        saveLocalLog("关闭音频服务");
        // Only a playlist reported as completed triggers the float release broadcast and the audio
        // float refresh; otherwise nothing happens.
        if (AudioPlaylistState.getInstance().isCompleted()) {
            sendReleaseMusicFloatBroadcast();
            updateAudioFloat();//刷新音频列表
        }
    }

    //请求所有绑定课程
    private void requestBoundStages() {
        saveLocalLog("请求用户目前绑定所有Stage课程");
        presenter.loadCourses(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), String.valueOf(1));
    }

    /**
     * 检查、设置绑定状态
     */
    private void refreshBindState() {
        saveLocalLog("--setIsShowBuyOrExtendView----");
        bindJalleVelSystemState = UserPrefsManager.getInstance().getUserRole();
        bindJalleVelTrialState = UserPrefsManager.getInstance().getLevel();
        saveLocalLog("bindJalleVelSystemState===" + bindJalleVelSystemState + "--bindJalleVelTrialState: " + bindJalleVelTrialState);
        // Both buttons hide only when the role is 3 and the level is above 0; for example, role 3
        // with level 0 keeps them visible.
        bindCourseBtn.setVisibility(bindJalleVelSystemState == 3 && bindJalleVelTrialState > 0 ? View.GONE : View.VISIBLE);
        buyCourseBtn.setVisibility(bindJalleVelSystemState == 3 && bindJalleVelTrialState > 0 ? View.GONE : View.VISIBLE);
        // Runs the post-purchase check if toBuyCourse armed one.
        judgeStateIsChange2();
    }

    /**
     * 初始化stage数据
     *
     * @param listResult 课程列表
     * @param entity     settings
     */
    private void initStageFragments(List<CourseStageEntity> listResult, JalleVelSettingEntity entity) {
        saveLocalLog("currentFragmentIndex==11==" + currentFragmentIndex);
        fragments.clear();
        // stageCount is taken before the banner is added, and the banner is added as a class item,
        // so the page count is not changed.
        stageCount = listResult.size();
        saveLocalLog("缓存stage个数--STAGE_NUM->" + stageCount);
        // Reads stageMap, so markLearningStage must already have run on this same list.
        appendBannerItem(listResult, entity);

        for (int i = 0; i < listResult.size(); i++) {
            CourseStageEntity stageEntity = listResult.get(i);
            // Each fragment is given its page index i and the shared trial-class details.
            JalleVelCourseStageFragment fragment = JalleVelCourseStageFragment.newInstance(
                    stageEntity.getStageNo(), i, hasTrialClass, trialClassSize,
                    trialClassStageName, trialUnlockText);
            fragments.add(fragment);
        }
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        courseViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive; with 5 stages the limit is 4, so no page fragment is destroyed
        // while swiping.
        courseViewPager.setOffscreenPageLimit(stageCount - 1);
        //初次数据添加完成-->加载指定的item直接进去this.currentFragmentIndex
        saveLocalLog("currentFragmentIndex==22==" + currentFragmentIndex);
        // Opens on the page chosen by markLearningStage, or on page 0 after a reset.
        setPagerCurrentItem(courseViewPager, currentFragmentIndex);
        saveLocalLog("------数据加载完毕--->");
    }

    /**
     * 添加广告banner stageList
     */
    private void appendBannerItem(List<CourseStageEntity> listResult, JalleVelSettingEntity entity) {
        //有扩展链接 && 最多5个stage
        if (entity != null && listResult.size() < 6) {
            //链接解析
            youZanUrl = TextUtil.renderString(entity.getYouZanUrl());
            //获取最后一个Stage
            CourseStageEntity stageEntity = stageMap.get(listResult.size() - 1);
            // The last page is looked up by key listResult.size() - 1 (4 pages gives key 3), and
            // the banner is appended to its classes as an extra item that carries the settings.
            if (stageEntity != null && stageEntity.getClassVOS() != null) {
                List<CourseStageEntity.ClassVOSBean> classList = stageEntity.getClassVOS();
                CourseStageEntity.ClassVOSBean item = new CourseStageEntity.ClassVOSBean();
                item.setShowBanner(true);
                item.setJalleVelSettingEntity(entity);
                classList.add(item);
                saveLocalLog("------添加广告banner数据完毕--->");
            }
        }
    }

    /**
     * 为了解决直接进入中间的页面，由于ViewPager中onPageSelected()方法，无法正确加载标签点
     * 所以直接利用反射进行赋值
     */
    private void setPagerCurrentItem(ViewPager viewPager, int position) {
        saveLocalLog("position==" + position);
        // A null pager or a negative position is ignored; the bitwise | evaluates both tests.
        if ((viewPager == null) | (position < 0)) {
            return;
        }
        try {
            // Writes ViewPager's private mCurItem directly instead of calling setCurrentItem, so
            // no page-change callback fires; any reflection failure only prints a stack trace and
            // the pager keeps its default item.
            Class<?> viewPagerClazz = Class.forName(ViewPager.class.getName());
            Field field = viewPagerClazz.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记stage科目数据
     */
    private void markLearningStage(List<CourseStageEntity> listResult) {
        saveLocalLog("是不是刷新数据--->" + needRefreshData);
        // Rebuilt from scratch on each load, keyed by page index i.
        stageMap.clear();
        saveLocalLog("mCurrentTagStage==" + currentTagStage + "---currentFragmentIndex==" + currentFragmentIndex);
        for (int i = 0; i < listResult.size(); i++) {
            CourseStageEntity stageEntity = listResult.get(i);
            stageMap.append(i, stageEntity);
            // Only while no tag is chosen: the first class with a learn tag sets both the tag
            // stage and the page. Example: a tag in page 2, stage number 3, gives currentTagStage
            // 3 and currentFragmentIndex 2; with a stage number of 0 or more, later pages are not
            // scanned.
            if (currentTagStage < 0) {
                if (stageEntity.getClassVOS() != null && stageEntity.getClassVOS().size() > 0) {
                    List<CourseStageEntity.ClassVOSBean> classList = stageEntity.getClassVOS();
                    for (int classIndex = 0; classIndex < classList.size(); classIndex++) {
                        CourseStageEntity.ClassVOSBean classEntity = classList.get(classIndex);

                        //最后一个学习的标签标记
                        if (classEntity.isLearnTag()) {
                            currentTagStage = stageEntity.getStageNo();
                            //取标签点的 stage位置为 fragment 的 index
                            currentFragmentIndex = i;
                            saveLocalLog("学习定位mCurrentTagStage==" + currentTagStage + "---currentFragmentIndex==" + currentFragmentIndex);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查体验课
     *
     * @param listResult 课程list
     */
    private void parseTrialClassInfo(List<CourseStageEntity> listResult) {
        saveLocalLog("---checkHasTrialClass--");
        //检查是否有体验课stage
        CourseStageEntity stageEntity = listResult.get(0);
        hasTrialClass = (stageEntity != null && stageEntity.getStageNo() == 0 &&
                stageEntity.getClassVOS() != null && stageEntity.getClassVOS().size() > 0);
        saveLocalLog("---isHasTrialClass--" + hasTrialClass);
        trialClassStageName = hasTrialClass ? TextUtil.renderString(stageEntity == null ? "" : stageEntity.getStageName()) : "";
        // The text is recomputed only when a free-class unlock date is present. It is empty unless
        // there is a trial stage, the level is above 0 and the stage is still locked. Each '-' in
        // the formatted month-day becomes 月 and 开课 is appended. Any exception leaves the previous
        // text in place.
        try {
            if (!TextUtil.isEmpty(stageEntity.getFreeClassUnlockDate())) {
                trialUnlockText = (hasTrialClass && UserPrefsManager.getInstance().getLevel() > 0 && !stageEntity.isUnlock())
                        ? TextUtil.renderString(DateUtils.formatDate(
                        DateUtils.pattern.MONTH_DAY, DateUtils.stringToDate(stageEntity.getFreeClassUnlockDate(), "yyyy-MM-dd"))).replace("-", "月") + "开课" : "";
            }
        } catch (Exception e) {
        }
        saveLocalLog("---trialClassStagName--" + trialClassStageName);
    }

    /**
     * 体验课程数据插入第一个stage里面
     *
     * @param listResult 课程list
     */
    private void insertTrialClassData(List<CourseStageEntity> listResult) {
        saveLocalLog("---insertTrialClassDataToFirstStageList----");
        // A following stage is needed to receive the trial classes; with a single stage nothing is
        // moved.
        if (listResult.size() > 1) {
            trialStage = listResult.get(0);
            CourseStageEntity stageEntity = listResult.get(1);
            List<CourseStageEntity.ClassVOSBean> trialClassList = trialStage.getClassVOS();
            // Each trial class is flagged and given the trial stage's unlock state, note and
            // unlock date, because it will live in another stage's list.
            for (CourseStageEntity.ClassVOSBean classVOSBean : trialClassList) {
                classVOSBean.setTrialClass(true);
                classVOSBean.setUnlockTrialClass(trialStage.isUnlock());
                classVOSBean.setFreeClassNote(trialStage.getFreeClassNote());
                classVOSBean.setFreeClassUnlockDate(trialStage.getFreeClassUnlockDate());
            }
            trialClassSize = trialClassList.size();
            saveLocalLog("---mTrialClassSize: " + trialClassSize);
            //添加体验课程->第一个stage数据
            if (stageEntity != null) {
                List<CourseStageEntity.ClassVOSBean> classList = stageEntity.getClassVOS();
                // Prepending keeps the trial classes at indices 0 to trialClassSize-1, which
                // openClassAt relies on; a null or empty list is replaced by the trial list.
                if (classList != null && classList.size() > 0) {
                    classList.addAll(0, trialClassList);
                    saveLocalLog("---insertTrialClassData---success--");
                } else {
                    saveLocalLog("---insertTrialClassData---normal--");
                    stageEntity.setClassVOS(trialClassList);
                }
            }
        }
    }

    /**
     * 绑定兑换码
     */
    private void showBindCodeDialog() {
        //防止重复打开
        if (isBindCodeDialogShowing()) {
            return;
        }
        // On success the page and tag reset, stages reload, user info syncs, and then the success
        // dialog is shown.
        bindCodeDialog = JalleVelBindCodeDialog.getInstance(this, new JalleVelBindCodeDialog.OnDialogListener() {
            @Override
            public void onSuccess(bindBusCodeEntity entity) {
                saveLocalLog("------接收整体刷新回调---");
                resetStageState();
                requestBoundStages();
                syncUserInfo();
                showBindSuccessDialog(entity);
            }

            @Override
            public void onConfirm(int dialogType, String codeContent) {
                saveLocalLog("type==" + dialogType + "---codeContent===" + codeContent);
            }

            @Override
            public void onCancel() {
            }
        });
        bindCodeDialog.show(getFragmentManager(), "jalleVelBindCodeDialog");
    }

    /**
     * currentTagStage -1 lets the next markLearningStage pick the learn tag again; needRefreshData
     * and a null adapter make the next stage load rebuild the pages.
     */
    private void resetStageState() {
        currentTagStage = -1;
        currentFragmentIndex = 0;
        needRefreshData = true;
        pagerAdapter = null;
    }

    private boolean isBindCodeDialogShowing() {
        // True only while the dialog fragment holds a dialog that is on screen.
        return (null != bindCodeDialog && null != bindCodeDialog.getDialog() && bindCodeDialog.getDialog().isShowing());
    }

    /**
     * 绑定成功弹框
     *
     * @param entity 弹窗数据
     */
    private void showBindSuccessDialog(bindBusCodeEntity entity) {
        final JalleVelBindSuccessDialog successDialog = JalleVelBindSuccessDialog.getInstance(this, entity, new JalleVelBindSuccessDialog.OnDialogListener() {
            @Override
            public void onConfirm(int codeType) {
                // With a level above 0 and a trial stage still locked, only the free-class note is
                // shown and no class opens.
                if (UserPrefsManager.getInstance().getLevel() > 0 && trialStage != null && !trialStage.isUnlock()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), trialStage.getFreeClassNote());
                } else {
                    saveLocalLog("------绑定SSS课程类型 ---" + codeType);
                    saveLocalLog("------绑定SSS课---" + hasTrialClass + "  " + trialClassSize);
                    // Codes 1 and 101 open the first class after the trial classes on page 0 (with
                    // 2 trial classes that is index 2), code 102 jumps to stage 4, and any other
                    // code opens class 0 on page 0.
                    if (codeType == 1 //体验课
                            || codeType == 101) {
                        openClassAt(0, trialClassSize);
                    } else if (codeType == 102) {
                        jumpToStageFourClass();
                    } else {// 普通课
                        openClassAt(0, 0);
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss(int type) {
            }
        });
        successDialog.show(getFragmentManager(), "JalleVelBindSuccessDialog");
    }

    /**
     * 显示新手引导, 引导结束后打开推荐界面
     */
    private void showGuide() {
        // Guide type 6; when its step is removed, the recommend screen opens with isFirst true
        // unless this activity is finishing or destroyed.
        GuidePageUtils.showGuideForType(this, 6, new GuideStepListener() {
            @Override
            public void onStepRemove(Controller controller) {
                if (!isFinishing() && !isDestroyed()) {
                    openRecommend(true);
                }
            }

            @Override
            public void onStepShow(Controller controller) {
            }
        });
    }

    /**
     * 跳转到阶梯四
     */
    private void jumpToStageFourClass() {
        // Searches the pages for stage number 4; if that stage has a null or empty class list,
        // nothing happens.
        for (int i = 0; i < stageMap.size(); i++) {
            CourseStageEntity stageEntity = stageMap.valueAt(i);
            if (stageEntity.getStageNo() == 4) {
                if (stageEntity.getClassVOS() == null || stageEntity.getClassVOS().isEmpty()) return;
                // Only with more than 3 pages is the page index stored and the stage unlocked.
                if (stageMap.size() > 3) {
                    saveLocalLog("-------------stageMap  " + i);
                    currentFragmentIndex = i;
                    unlockStage(stageEntity.getStageNo());
                }
                // Opens the first class in that stage that is not a trial class.
                for (int j = 0; j < stageEntity.getClassVOS().size(); j++) {
                    if (!stageEntity.getClassVOS().get(j).isTrialClass()) {
                        openClassDetail(stageEntity, stageEntity.getClassVOS().get(j), j);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 新绑定SSS时跳转到指定位置
     * 首个stage
     *
     * @param stageIndex 首个Stage的位置
     * @param classIndex 首个课程的位置
     */
    private void openClassAt(int stageIndex, int classIndex) {
        // stageIndex is a page key in stageMap; without trial classes classIndex is ignored and
        // class 0 opens.
        CourseStageEntity stageEntity = stageMap.get(stageIndex);
        if (stageEntity != null && stageEntity.getClassVOS() != null && stageEntity.getClassVOS().size() != 0) {
            //能回调stage一定有课程
            if (hasTrialClass) {
                openClassDetail(stageEntity, stageEntity.getClassVOS().get(classIndex), classIndex);
            } else {
                //3到4的情况 直接取当前列表第一个课程
                openClassDetail(stageEntity, stageEntity.getClassVOS().get(0), 0);
            }
        }
    }

    /**
     * 跳转详情页
     *
     * @param stageEntity stage详情
     * @param classEntity 课程详情
     */
    public void openClassDetail(CourseStageEntity stageEntity, CourseStageEntity.ClassVOSBean classEntity, int position) {
        // Recorded before navigating so that onActivityResult can mark this class complete.
        currentLearnPosition = position;
        this.cancelPresenterTask();//取消presenter中进行的操作
        if (stageEntity != null) {
            //进入详情界面停止音频播放
            stopAudioService();
            //进入详情界面播放课程系统背景音
            presenter.resumeBgm();
            // Makes the onPause caused by this navigation skip pausing the music that was just
            // resumed.
            notDeal = true;
            saveLocalLog("点击进入详情, " + stageEntity.getStageNo());
            // Request code 1 routes the result to onActivityResult; trial classes are sent with
            // stage number 0.
            ARouter.getInstance()
                    .build("/activity/jallevel/course/class")
                    .withInt("stageNo", classEntity.isTrialClass() ? 0 : stageEntity.getStageNo()) //体验课传0
                    .withObject("classEntity", classEntity)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .navigation(this, 1);
        }
    }

    /**
     * 点击解锁提示框
     */
    public void showParentUnlockCheck(int position, final int stagNum) {
        // The page is stored first because a successful unlock reply marks the stage at
        // currentFragmentIndex.
        currentFragmentIndex = position;
        saveLocalLog(" ----家长锁监测-----currentFragmentIndex==" + currentFragmentIndex + "==stagNum==" + stagNum);
        // currentPage comes from the base class; on success the unlock is posted 500 ms later as
        // MSG_UNLOCK_STAGE, with the stage number in arg1.
        this.showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                saveLocalLog(" ----家长解锁成功-----");
                Message message = new Message();
                message.what = MSG_UNLOCK_STAGE;
                message.arg1 = stagNum;// 解锁的stage值
                handler.sendMessageDelayed(message, REFRESH_DELAY_MS);
            }
        });
    }

    /**
     * The argument is matched against stageMap keys, which are page indices; a missing key or a
     * null map gives null.
     */
    public CourseStageEntity getStageEntity(int stageNo) {
        saveLocalLog("stageMap中获取数据currentFragmentIndex==" + currentFragmentIndex);
        if (stageMap == null) {
            return null;
        }
        if (stageMap.indexOfKey(stageNo) >= 0) {
            return stageMap.get(stageNo);
        }
        return null;
    }

    /**
     * 防止连续点击的情况下 presenter应该结束本次任务
     */
    private void cancelPresenterTask() {
        presenter.playClickSound();//防止连续点击
    }

    /**
     * 刷新所有状态
     */
    private void syncUserInfo() {
        saveLocalLog("toSyncUserInfo");
        presenter.loadCourseDetail(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());
    }

    /**
     * 打开推荐界面
     *
     * @param isFirst 是否第一次打开
     */
    private void openRecommend(boolean isFirst) {
        UmengEventUtil.onEvent(application, "U39_method");
        // isFirst is false when opened from the button and true when opened after the guide.
        ARouter.getInstance().build("/activity/jallevel/course/recommend")
                .withBoolean("isFirst", isFirst)
                .navigation();
    }

    /**
     * 刷新当前stage数据
     * 刷新的数据：标签 解锁后stage数据刷新
     */
    private void refreshCurrentStage() {
        saveLocalLog("--currentFragmentIndex: " + currentFragmentIndex);
        //缓存为空
        if (stageMap == null) return;
        saveLocalLog("stageMap != null");
        //获取课程
        CourseStageEntity stageEntity = stageMap.get(currentFragmentIndex);
        // Only trial classes change here: each is marked unlocked, then the page redraws with the
        // stage's own unlock flag and formatted unlock date. A page with no classes is left alone.
        if (stageEntity != null && stageEntity.getClassVOS() != null && stageEntity.getClassVOS().size() > 0) {
            //体验课-数据解锁
            for (CourseStageEntity.ClassVOSBean classEntity : stageEntity.getClassVOS()) {
                if (classEntity == null) continue;
                if (classEntity.isTrialClass()) {
                    classEntity.setUnlockTrialClass(true);
                }
            }
            //获取对等的fragment
            Fragment stageFragment = fragments.get(currentFragmentIndex);
            if (stageFragment == null) return;
            saveLocalLog("fragment != null");
            if (stageFragment instanceof JalleVelCourseStageFragment) {
                saveLocalLog("刷新课程显示样式，解锁状态");
                //刷新样式以及文字状态
                ((JalleVelCourseStageFragment) stageFragment).setStageData(stageEntity, stageEntity.isUnlock(), formatUnlockDate(stageEntity));
            }
        }
    }

    private void refreshFragment(int flag, int needUpdateStage, int currentLearnPosition) {
        saveLocalLog("type==" + flag + "== needUpdateStage===" + needUpdateStage + "==currentLearnPosition==" + currentLearnPosition);
        // needUpdateStage is a page index and must lie in 0 to stageCount-1; for example,
        // stageCount 3 accepts 0, 1 and 2.
        if ((needUpdateStage < 0) || (needUpdateStage >= stageCount)) return;
        if (fragments == null) {
            return;
        }
        Fragment stageFragment = fragments.get(needUpdateStage);
        if (stageFragment == null) return;
        //获取对等的fragment
        if (stageFragment instanceof JalleVelCourseStageFragment) {
            // Flag 1, sent from onTageEvent, clears learn tags; any other flag, such as 2 from
            // MSG_REFRESH_FRAGMENT, marks the class at currentLearnPosition complete.
            if (flag == 1) {
                saveLocalLog("shuaxin--flag---");
                ((JalleVelCourseStageFragment) stageFragment).clearLearnTags();
            } else {
                saveLocalLog("shuaxin--complete---");
                ((JalleVelCourseStageFragment) stageFragment).markCourseComplete(currentLearnPosition);
            }
        }
    }

    /**
     * 刷新已经解锁的stage数据
     */
    private void unlockCurrentStage() {
        //缓存为空
        if (stageMap == null) return;
        saveLocalLog("stageMap != null");
        //获取课程
        CourseStageEntity stageEntity = stageMap.get(currentFragmentIndex);
        if (stageEntity == null) return;
        saveLocalLog("stageEntity != null");
        //获取对等的fragment
        Fragment stageFragment = fragments.get(currentFragmentIndex);
        if (stageFragment == null) return;
        saveLocalLog("fragment != null");
        // The cached stage is marked unlocked only when the page holds a stage fragment; the page
        // is then redrawn.
        if (stageFragment instanceof JalleVelCourseStageFragment) {
            stageEntity.setUnlock(true);
            saveLocalLog("刷新课程显示样式，解锁状态");
            //刷新样式以及文字状态
            ((JalleVelCourseStageFragment) stageFragment).setStageData(stageEntity, stageEntity.isUnlock(), formatUnlockDate(stageEntity));
        }
    }

    /**
     * 检查检查更新
     */
    private void checkNeedUpdate() {
        saveLocalLog("---onResume--checkNeedUpDate()---isNeedCheckState: " + needCheckState);
        // Runs only after toBuyCourse has armed the check; the loading overlay stays until
        // judgeStateIsChange2 posts MSG_HIDE_LOADING.
        if (!needCheckState || presenter == null) return;
        showLoading();
        syncUserInfo();
    }

    /**
     * 检查--体验状态
     */
    private boolean hasTrialStateChanged() {
        saveLocalLog("originJalleVelTrialState: " + originJalleVelTrialState);
        saveLocalLog("bindJalleVelTrialState: " + bindJalleVelTrialState);
        // True only when the level was 0 and is now above 0, for example 0 to 1.
        return (originJalleVelTrialState == 0 && bindJalleVelTrialState > 0);
    }

    /**
     * 检查--系统状态
     */
    private boolean hasBindStateChanged() {
        saveLocalLog("originJalleVelSystemState: " + originJalleVelSystemState);
        saveLocalLog("bindJalleVelSystemState: " + bindJalleVelSystemState);
        // A starting role of 3 never counts as a change. From 1 or 2, only a move to 3 counts;
        // from any other start, any positive role counts. So 0 to 1 is true and 2 to 1 is false.
        if (originJalleVelSystemState == 3) {
            return false;
        }
        return (originJalleVelSystemState > 0 && originJalleVelSystemState < 3)
                ? bindJalleVelSystemState == 3 : bindJalleVelSystemState > 0;
    }

    /**
     * 检查是否有已购买的课程
     */
    private boolean hasPurchasedCourse() {
        // The non-short-circuit | reads both values; the result is true if either the role or the
        // level is above 0.
        return (UserPrefsManager.getInstance().getUserRole() > 0) | (UserPrefsManager.getInstance().getLevel() > 0);
    }

    /**
     * 判断是否为解绑操作
     * 刚登陆成功直接判断是否有数据
     */
    private void judgeStateIsChange2() {
        saveLocalLog("---onResume--judgeStateIsChange()---isNeedCheckState: " + needCheckState);
        // The check is consumed once. Loading is hidden after 300 ms in every case, and the origin
        // value is updated so the same change is not handled twice.
        if (!needCheckState) return;
        needCheckState = false;
        handler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 300);
        if (needCheckStateType == 1 && hasTrialStateChanged()) {
            originJalleVelTrialState = bindJalleVelTrialState;
            //刷新stage数据
            handler.sendEmptyMessageDelayed(MSG_REFRESH_STAGE_DATA, REFRESH_DELAY_MS);
        } else if (needCheckStateType == 2 && hasBindStateChanged()) {
            originJalleVelSystemState = bindJalleVelSystemState;
            //重新请求数据
            handler.sendEmptyMessageDelayed(MSG_RELOAD_STAGES, REFRESH_DELAY_MS);
        }
    }

    /**
     * 去购买课程
     *
     * @param stateType 1 from trialClass  2 from systemClass
     */
    public void toBuyCourse(int position, int stateType) {
        // The page index is stored even when the call is then ignored.
        currentFragmentIndex = position;
        // Ignored while a check is already armed, so only the first purchase type counts until
        // judgeStateIsChange2 consumes it; the state type is appended to the purchase URL.
        if (needCheckState) {
            return;
        }
        needCheckState = true;
        needCheckStateType = stateType;
        saveLocalLog("---toBoxTrialOrSystemClassDetail()---needCheckStateType: " + stateType);
        ActivityRouter.openUrl(AppUrls.excellentClassUrl + stateType);
    }

    /**
     * 解锁stage
     */
    public void unlockStage(int needUnLockStageNo) {
        saveLocalLog("解锁currentFragmentIndex==" + currentFragmentIndex + "==unLockStageNo==" + needUnLockStageNo);
        StageUnlockRepEntity stageUnlockReqEntity = new StageUnlockRepEntity();
        // The stage number goes to the server unchanged.
        stageUnlockReqEntity.stageNo = needUnLockStageNo;
        presenter.unlockStage(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),
                String.valueOf(1), stageUnlockReqEntity);
    }

    /**
     * 提示音播放
     */
    public void showFinishPreviousTip() {
        // Plays the lock sound and asks the child to finish the earlier content; nothing is
        // unlocked.
        presenter.playStageLockSound();
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "宝贝，请先学完之前的内容哦！");
    }

    /**
     * 获取解锁日期
     */
    private String formatUnlockDate(CourseStageEntity stageEntity) {
        long date = stageEntity.getUnLockDate();
        // A date of zero or below gives an empty string; any other value is formatted with the
        // pattern MM月dd日.
        if (date <= 0) return "";
        return DateUtils.longToString(date, "MM月dd日");
    }
}
