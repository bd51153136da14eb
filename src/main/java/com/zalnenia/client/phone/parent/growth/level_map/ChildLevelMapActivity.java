/*
 * Shows a child's growth level map as a pager of levels, fed by a LevelMapPresenter that calls
 * back into the view methods here. When the map renders, a delayed check picks one of three
 * things: a phase or level upgrade dialog, the new-user collect dialog, or the guide overlay.
 * Dialog and network callbacks loop back into that same check or reload the data. EventBus events
 * only raise needRefresh, and the reload itself runs 200 ms after the next onResume. All delayed
 * tasks share one timer disposable, so scheduling a new task cancels any pending one. The launch
 * values level and phaseNo drive the upgrade dialogs, and fromPhaseMap and isCanToPhaseMap drive
 * how the page exits.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.bgmusic.GrowthBgMusicPresenterImpl;
import com.zalnenia.client.phone.parent.growth.level_map.adapter.LevelMapPagerAdapter;
import com.zalnenia.client.phone.parent.growth.level_map.presenter.LevelMapPresenter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildGrowthMakePlanHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildNewUserLevelCollectDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildPhaseMapCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanUpgradeHintDialog;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.TodayChildRenInfoDialog;
import com.zalnenia.client.phone.widget.braterio.ChildLevelMapGuideView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareResultEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ActivityChildLevelMapBinding;
import app.listener.blacklist.BlackListPresenter;
import app.event.IndexHolder;
import com.zalnenia.client.phone.parent.event.GrowthChangePlanEvent;
import com.zalnenia.client.phone.parent.event.GrowthCustomFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestExitEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;
import app.growth.prefs.GrowthLevelCollectStore;
import app.growth.prefs.GrowthMakePlanHintStore;
import app.growth.prefs.GrowthNewUserPlanHintStore;
import holder.ChildSwitchEvent;
import app.parent.callback.ChildLevelDetailCallback;
import app.setting.view.QueryAllDataCallback;

/**
 * 学习成长儿童地图页面（Activity）
 */
@Route(path = "/activity/parent/growth/child_level_map")
public class ChildLevelMapActivity extends BaseChildClientActivity<ActivityChildLevelMapBinding> implements LevelMapContract.LevelMapView, ChildLevelDetailCallback, QueryAllDataCallback {
    /**
     * Used as the source page in every exposure and click report sent from this page.
     */
    @Autowired(name = "fromPage")
    public String fromPage;
    /**
     * Compared with the level of the freshly loaded current phase to choose the upgrade dialog
     * type. It is reset to 0 after the dialog so it cannot trigger again.
     */
    @Autowired(name = "level")
    int level; // 所在阶段的等级
    /**
     * Must be positive, together with level, for any upgrade dialog to show. Level 4 with phaseNo
     * 24 selects the "all phases complete" case.
     */
    @Autowired(name = "phaseNo")
    int phaseNo; // 需要显示的当前阶段。 判断是否需要显示升级图
    /**
     * When true, tapping a phase returns its level, phase and completion state through setResult
     * instead of opening the phase map.
     */
    @Autowired(name = "fromPhaseMap")
    boolean fromPhaseMap = false;//是否需要返回结果
    /**
     * When true, both the on-screen back button and the hardware back key open the phase map
     * before finishing.
     */
    @Autowired(name = "isCanToPhaseMap")
    boolean isCanToPhaseMap = false;//是否可以跳转阶段地图

    /**
     * Cleared in onResumeRefresh when the delayed reload is scheduled. It is also cleared after a
     * successful result for request 10031, which reloads at once.
     */
    private boolean needRefresh = false;// 是否重新加载数据，切换孩子，完成计划等都会接收到 EventBus 事件，这里判断是否需要重新加载
    private boolean customPlanFinished = false;//是否完成自定义计划
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();//儿童信息列表
    private LevelMapPagerAdapter levelMapAdapter;//阶梯地图adapter
    private UserAttrEntity userAttr;//用户属性
    /**
     * Taken from the user attributes and passed to the guide view when it is shown.
     */
    private int userStatus = 0;//用户状态
    private boolean needShowTestCover = false;//是否需要引导用户去进行入学测试
    private List<GreenChildEntity> greenChildList;//儿童列表

    /**
     * Scratch reference reused in initView for each view whose size and margins are set there.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * The single pending delayed task. scheduleDelayedTask disposes it before replacing it, and
     * onDestroy disposes it.
     */
    private Disposable timerDisposable;

    /**
     * Set to 1 by the intro-test exit event. The growth_audio_13 hint then plays once on a resume
     * that has no pending refresh, and the value goes back to 0.
     */
    private int audioPlayType;//是否需要播放音频提示

    ///////////////////////////////////////新用户成长计划引导/////////////////////////////////////////////
    private boolean hasPlan = false;
    /**
     * This flag and needShowGuideOnRender form a handshake: whichever of the guide data or the
     * guide request arrives second is the one that shows the guide.
     */
    private boolean isGuideRendered = false;               // 引导位置数据是否已渲染
    private LevelMapEntity.PhaseVOSDTO guidePhaseVo;//显示引导地图的对象
    /**
     * Guide anchor and step count from the presenter. A count of 0 or less suppresses the guide
     * entirely.
     */
    private int mGuideX, mGuideY, mGuideCount;
    private boolean needShowGuideOnRender = false;         // 渲染地图时是否需要显示引导图
    /**
     * Phase the presenter reported as current. Until the map first renders it is null, and the
     * phase helpers then return "" or 0.
     */
    private LevelMapEntity.PhaseVOSDTO currentPhaseVo;//当前阶段
    private ChildNewUserLevelCollectDialog levelCollectDialog;         // 显示新用户欢迎大脸弹窗的变量
    private ChildPhaseMapCompleteHintDialog phaseCompleteDialog;     // 显示阶段完成分享图拿成长币的变量
    /**
     * Kept so the bitmap handed over by the share action can be recycled when the complete dialog
     * is dismissed or the activity is destroyed.
     */
    private Bitmap shareBitmap;//分享成功刷新页面数据后，分享图需要回收。不然会占用内存
    /**
     * Level of the current phase. It picks the background music and is passed to the child-switch
     * dialog.
     */
    private int currentLevel = 1;//默认level==1

    private GrowthBgMusicPresenterImpl bgMusicPresenter;
    private AudioFocusManager audioFocusManager;

    private LevelMapContract.LevelMapPresenter levelMapPresenter;
    private BlackListPresenter childSwitchPresenter;

    /**
     * False between onPause and onResume. It stops the float-view hide callback from restarting
     * background music while the page is not in front.
     */
    private boolean resumed = true;

    @Override
    public UserAttrEntity getUserAttr() {
        // Null until the presenter first delivers attributes through showUserAttr.
        return userAttr;
    }

    private boolean isEntryTest() {
        return userAttr != null && userAttr.isEntryTest();
    }

    private boolean isGrowthUpgradeUser() {
        return userAttr != null && userAttr.isGrowthUpgradeUser();
    }

    private boolean isGrowthNewUser() {
        // Logs the result on each call, so repeated checks leave a trail in the local log.
        boolean isNewUser = userAttr != null && userAttr.isGrowthNewUser();
        saveLocalLog("---showChildLevelCollectDialog---isGrowthNewUser: " + isNewUser);
        return isNewUser;
    }

    /**
     * 是否需要展示制定计划弹窗：关闭次数未达3次且今天未展示过
     */
    private boolean isNeedShowMakePlanDialog() {
        // The close count and today's show count come from one of two stores, picked by whether
        // the user is an upgrade user, and are keyed by the current child id. For example,
        // closeNum 2 with todayShowNum 0 gives true, closeNum 3 gives false whatever today's count
        // is, and todayShowNum 1 gives false.
        boolean isUpgradeUser = userAttr != null && userAttr.isGrowthUpgradeUser();
        saveLocalLog("---checkIsShowHintOrGuide---isGrowthUpgradeUser: " + isUpgradeUser);
        int closeNum;
        if (isUpgradeUser) {
            closeNum = GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
        } else {
            closeNum = GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
        }
        int todayShowNum;
        if (isUpgradeUser) {
            todayShowNum = GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());
        } else {
            todayShowNum = GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());
        }
        saveLocalLog("--checkIsShowHintOrGuide---closeNum: " + closeNum + "--todayShowNum: " + todayShowNum);
        if (closeNum >= 3) {
            return false;
        }
        return todayShowNum <= 0;
    }

    private boolean isNeedShowGuide() {
        // Reads the guide flag kept in PlanMapConfig.
        return PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).isChildLevelMapNeedShowGuide();
    }

    private void clearGuideState() {

    }

    /**
     * 是否是多个孩子
     *
     * @return boolean
     */
    private boolean hasMultipleChildren() {
        // A list not yet delivered by showChildren counts as a single child, so avatar taps are
        // ignored until then.
        return greenChildList != null && greenChildList.size() > 1;
    }

    private void onBackAction() {
        saveLocalLog("---onBack()---mIsCanToPhaseMap: " + isCanToPhaseMap);
        if (isCanToPhaseMap) {
            // The phase map is opened with this page as its source, before this page finishes.
            ParentRouter.openChildPhaseMapFrom(currentPage);
        }
        finish();
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // The tint is applied to the wrapper, so callers should use the returned drawable in place
        // of the argument.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // currentPage is set here and is later passed to the pager adapter and to the report and
        // router calls made from this page.
        currentPage = "level_map";

        audioFocusManager = new AudioFocusManager(this);
        //成长儿童地图页面presenter
        levelMapPresenter = new LevelMapPresenter(this);
        childSwitchPresenter = new BlackListPresenter(this);

        bgMusicPresenter = new GrowthBgMusicPresenterImpl();
        // The background music presenter is tied to lifecycleOwner so its playback follows the
        // page lifecycle.
        bgMusicPresenter.init(this, lifecycleOwner);
    }

    @Override
    protected void initData() {
        // The first load goes through initGetData, which clears the guide-rendered flag before
        // asking the presenter for data.
        initGetData();
    }

    @Override
    protected ActivityChildLevelMapBinding bindView() {
        return ActivityChildLevelMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Half of the height left over beyond the scaled 1080 design height, halved once more,
        // gives a vertical offset added to each top margin below. For example, if the screen
        // height is 1200 and the scaled design height is 1080, top is 120 / 2 / 2 = 30.
        int top = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        layoutParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        // Width and height both use width scaling, so the button stays square on any aspect ratio.
        layoutParams.width = resolution.px2dp2pxWidth(69.12f);
        layoutParams.height = resolution.px2dp2pxWidth(69.12f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(77.76f) + top;
        layoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);

        layoutParams = (RelativeLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        // The avatar is square too, and its side matches the size requested for the avatar image
        // in showChildren.
        layoutParams.width = resolution.px2dp2pxWidth(115.200005f);
        layoutParams.height = resolution.px2dp2pxWidth(115.200005f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(54.72f) + top;
        layoutParams.leftMargin = resolution.px2dp2pxWidth(192.96f);

        layoutParams = (RelativeLayout.LayoutParams) binding.childNickName.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxHeight(51.840004f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(86.40f) + top;
        layoutParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        // Text size is scaled through the sp conversion rather than the px sizing used for the
        // layout.
        binding.childNickName.setTextSize(resolution.px2sp2px(46.08f));

        layoutParams = (RelativeLayout.LayoutParams) binding.goldCoinView.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(86.40f) + top;
        layoutParams.leftMargin = resolution.px2dp2pxWidth(23.04f);

        // The adapter receives currentPage, so currentPage must already be set when this runs.
        levelMapAdapter = new LevelMapPagerAdapter(this, currentPage);
        binding.viewPage.setAdapter(levelMapAdapter);

        bindClickListeners();
    }

    /**
     * 处理点击事件
     */
    private void bindClickListeners() {
        // Goes through onBackAction, so the phase map opens first when isCanToPhaseMap is set.
        binding.backBtn.setOnClickListener(v -> onBackAction());
        binding.ivAvatar.setOnClickListener(v -> {
            // With one child or none there is nothing to switch to, so the tap does nothing.
            if (!hasMultipleChildren()) {
                return;
            }

            //点击儿童头像后切换孩子
            requestCustomPlan();
        });
    }

    @Override
    public void showNoDataView() {
        saveLocalLog("----showNoDataView---");
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showChildList(HttpListResult<ChildInfo> result) {
        // Hides the loading view that requestCustomPlan showed, whatever the result.
        hideLoading();
        // The stored list is replaced only on an OK result. A failed result leaves the previous
        // list in place.
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            childInfoList.clear();
            childInfoList.addAll(result.getData());
            saveLocalLog("----renderChildren---childInfoList.size(): " + childInfoList.size());

            // The list is processed against the current child id tag before the dialog reads it.
            HomeDataUtil.handleChildDataList(childInfoList, getUTag_ChdId());

            //如果儿童大于1个的话，就显示切换儿童弹窗
            if (childInfoList.size() > 1) {
                // The switch dialog opens only when there is more than one child.
                showChangePhaseNoDialog();
            }
        }
    }

    @Override
    public void showChildren(GreenChildEntity bean, List<GreenChildEntity> list) {
        // A null bean shows the default avatar and the "not logged in" nickname.
        if (bean != null) {
            int wh = resolution.px2dp2pxWidth(115.200005f);
            binding.ivAvatar.setHeadImg(this, bean.getAvatarUrl(), wh, new CircleCropTransformation());
            binding.childNickName.setText(bean.getNickName());
        } else {
            binding.ivAvatar.setDrawableImg(ZalneNiaApplication.getAppContext(), ContextCompat.getDrawable(this, R.drawable.icon_login_default));
            binding.childNickName.setText("未登录");
        }
        // Stored for hasMultipleChildren, which gates avatar taps.
        this.greenChildList = list;
    }

    @Override
    public void showGoldCoins(BrateRioGoldCoinEntity bean) {
        if (bean == null) {
            return;
        }
        // The presenter can reply after the view binding is gone, so the update is skipped then.
        if (binding == null) {
            return;
        }
        binding.goldCoinView.updateCoinNum(bean.getCoinNum());
    }

    @Override
    public void showUserAttr(UserAttrEntity bean) {
        userAttr = bean;
        // A null bean counts as having no plan.
        hasPlan = userAttr != null && userAttr.isHasPlan();

        //保存用户成长计划的属性数据
        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(bean);
        saveLocalLog("----renderUserAttrData---mIsHasPlan: " + hasPlan);
        userStatus = bean.getStatus();
        saveLocalLog("----renderUserAttrData---mStatus: " + userStatus);

        //上报阶段
        reportPopupShow("phase", bean.getPhaseNo());
    }

    /**
     * 重新展示成长计划
     *
     * @param oldPhaseNo 旧的 phaseNo
     */
    @Override
    public void updateProgress(int oldPhaseNo) {
        // A positive old phase posts GrowthChangePlanEvent, opens today's recommendation for that
        // phase, and finishes this page. Otherwise the page just finishes.
        if (oldPhaseNo > 0) {
            saveLocalLog("---changeOldPlanMap---toTodayRecommend---oldPhaseNo: " + oldPhaseNo);
            EventBus.getDefault().post(new GrowthChangePlanEvent());
            ARouter.getInstance().build("/activity/braterio/today_recommend")
                    .withInt("phaseNo", oldPhaseNo).withString("fromPage", currentPage).navigation();
            finish();
        } else {
            saveLocalLog("---changeOldPlanMap---finish()--- ");
            finish();
        }
    }

    @Override
    public void showGuideLocation(LevelMapEntity.PhaseVOSDTO phaseVO, int x, int y, int count) {
        saveLocalLog("---showGuideLocation---x: " + x + "--y: " + y + "--count: " + count);
        // If checkIsShowHintOrGuide already asked for the guide before this data arrived,
        // needShowGuideOnRender is set and the guide shows right away.
        guidePhaseVo = phaseVO;
        mGuideX = x;
        mGuideY = y;
        mGuideCount = count;
        isGuideRendered = true;
        saveLocalLog("---showGuideLocation---mIsNeedShowGuideByRenderCurrentData: " + needShowGuideOnRender);
        if (needShowGuideOnRender) {
            showGuideViewAction();
        }
    }

    @Override
    public void showLevelMap(UserAttrEntity attr, List<LevelMapEntity> result, int currentLevelIndex
            , LevelMapEntity.PhaseVOSDTO currentPhaseNo) {
        saveLocalLog("---renderLevelMapData---currentLevelIndex: " + currentLevelIndex);
        // currentPhaseNo must not be null, because its level is read immediately below.
        this.currentPhaseVo = currentPhaseNo;
        currentLevel = currentPhaseNo.getLevel();
        saveLocalLog("---renderLevelMapData---mCurrentLevel: " + currentLevel);

        //每次进来都需要刷新一次背景色
        binding.goldCoinView.setBgColorMap();

        bgMusicPresenter.playBackgroundMusic(currentPhaseNo.getLevel());

        // clearGuideState is called on every render.
        clearGuideState();

        //展示用户相关属性
        showUserAttr(attr);

        if (result != null && result.size() > 0) {
            //把所有关卡数据传递给 pageAdapter 去解析
            levelMapAdapter.setLevels(result);
            // A negative index leaves the pager where it is.
            if (currentLevelIndex >= 0) {
                final int index = currentLevelIndex;
                // Scrolling is posted 100 ms later, after the adapter has taken the new levels.
                binding.viewPage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //当前页面调整到当前关卡
                        binding.viewPage.setCurrentItem(index, true);
                    }
                }, 100);
            }

            // The hint check runs 500 ms after rendering through the shared timer, which cancels
            // any other pending delayed task.
            scheduleDelayedTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    checkIsShowHintOrGuide();
                }
            }, 500);
        } else {
            // An empty or null list clears the pager and shows no hint or guide.
            levelMapAdapter.clearLevels();
            showNoDataView();
        }
    }

    /**
     * 检查是否需要显示提示或引导
     * 需要在等级地图数据渲染后调用
     */
    private void checkIsShowHintOrGuide() {
        // The priorities are: an upgrade dialog first, then the new-user collect dialog, then the
        // guide. Dialog closes and failed popup requests call this again. By then the upgrade
        // values have been reset, so the chain moves on to the next case.
        saveLocalLog("---checkIsShowHintOrGuide---phaseNo: " + phaseNo + "---level: " + level);
        int showUpGradeType = showUpgradeType();
        saveLocalLog("---checkIsShowHintOrGuide---showUpGradeType: " + showUpGradeType);
        if (showUpGradeType > 0) {
            showPhaseOrLevelUpgradeDialog(showUpGradeType, tempPhaseNo, phaseNo, tempLevel);
        } else {
            //新用户都需要弹窗引导
            if (isGrowthNewUser()) {
                //展示报名引导弹窗
                showChildLevelCollectDialog();
            } else {
                saveLocalLog("---checkIsShowHintOrGuide---mIsHasPlan: " + hasPlan);
                // The PlanMapConfig flag for the current child is cleared on every non-upgrade,
                // non-new-user pass.
                PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setFlag(UserConfigHelper.getCurrentChildId(), false);
                saveLocalLog("---checkIsShowHintOrGuide---isNeedShowGuide(): " + isNeedShowGuide());
                saveLocalLog("---checkIsShowHintOrGuide---mIsRenderGuideData: " + isGuideRendered);
                //判断需不需要显示引导地图
                if (isNeedShowGuide()) {
                    //引导数据已渲染就直接显示
                    //否则记录一个渲染时需要显示引导图的标记，到渲染完成后再显示引导图
                    if (isGuideRendered) {
                        showGuideViewAction();
                    } else {
                        needShowGuideOnRender = true;
                    }
                }
            }
        }
    }

    /**
     * Filled as a side effect of showUpgradeType from the current phase. They feed the upgrade
     * dialog and the refine-info page opened after a plan is saved.
     */
    private int tempPhaseNo, tempLevel;

    /**
     * 展示升级类型弹框
     * 0: 默认类型
     * 1: 只有阶层升级
     * 2：既有阶层又有等级
     * 3：完成所有阶层
     */
    private int showUpgradeType() {
        // Needs positive launch values for phaseNo and level and a rendered current phase. Worked
        // cases: launch level 2 with map level 3 gives type 2, and map level 2 gives type 1.
        // Launch level 4 with phaseNo 24 gives 3 no matter what the map holds. Otherwise the temp
        // values are zeroed and 0 is returned.
        saveLocalLog("---showUpgradeType---mPhaseNo: " + phaseNo + "---mLevel: " + level);
        saveLocalLog("---showUpgradeType---mCurrentPhaseEntity != null: " + (currentPhaseVo != null));
        int tempType = 0;

        if (phaseNo > 0 && level > 0 && currentPhaseVo != null) {
            //从新的地图中获取的等级
            tempPhaseNo = currentPhaseVo.getPhaseNo();
            tempLevel = currentPhaseVo.getLevel();
            saveLocalLog("---showUpgradeType---isNeedShowUpgradeDialog---tempPhaseNo: " + tempPhaseNo + "---tempLevel: " + tempLevel);

            // This early return skips the final log line.
            if (level == 4 && phaseNo == 24) {
                return 3;
            } else if (tempLevel > level) {
                tempType = 2;
            } else {
                tempType = 1;
            }
        } else {
            tempPhaseNo = 0;
            tempLevel = 0;
        }

        saveLocalLog("---showUpgradeType---tempType: " + tempType);
        return tempType;
    }

    /**
     * 显示引导View
     */
    private void showGuideView(LevelMapEntity.PhaseVOSDTO currPhaseVo, int x, int y, int guideCount) {
        saveLocalLog("---showGuideView---");
        // Does nothing if the binding or the phase is missing.
        if (binding == null) return;
        if (currPhaseVo == null) return;
        // The user status from the attributes selects what the guide view shows.
        binding.guideView.show(currPhaseVo, x, y, guideCount, userStatus);
        binding.guideView.setOnGuideCompleteListener(new ChildLevelMapGuideView.OnEndListener() {
            @Override
            public void onEnd() {
            }
        });
    }

    /**
     * 显示阶层升级弹窗
     *
     * @param type             弹窗的类型 1：只有阶层升级 2：既有阶层又有等级 3：完成所有阶层
     * @param newPhaseNo       新的阶层号
     * @param originPhaseNo    旧的阶层号
     * @param level            等级
     */
    private void showPhaseOrLevelUpgradeDialog(int type, int newPhaseNo, int originPhaseNo, int level) {
        // The dialog gets the new phase and level from the map. The popup request that follows
        // uses originPhaseNo, the phase the page was launched with.
        saveLocalLog("-----------showPhaseOrLevelUpgradeDialog-----type: " + type + "---phaseNo: "
                + newPhaseNo + "---originPhaseNo: " + originPhaseNo + "---level: " + level);

        //重置phaseNo和level，避免再次进入页面时再次展示
        if (type == 3) {
            // Type 3 shows no animation dialog. It asks straight away for the completion popup of
            // the launch phase and clears the launch values, so the next check returns 0.
            clearPhaseUpgrade(originPhaseNo);
            //完成所有阶段了
            getShowPlanComplete(originPhaseNo);
            phaseNo = 0;
            this.level = 0;
        } else {
            GrowthMapPlanUpgradeHintDialog upgradeHintDialog = GrowthMapPlanUpgradeHintDialog.newInstance(this, type, newPhaseNo, level);
            upgradeHintDialog.setOnDialogListener(new GrowthMapPlanUpgradeHintDialog.OnUpgradeEndListener() {
                @Override
                public void onAnimationEnd() {
                    saveLocalLog("-----------showPhaseOrLevelUpgradeDialog-----onAnimationEnd----type: " + type);
                    // The launch values are cleared only once the animation ends, so a check that
                    // runs while the dialog is open still sees them.
                    ChildLevelMapActivity.this.phaseNo = 0;
                    ChildLevelMapActivity.this.level = 0;
                    // In this branch type is 1 or 2, so the completion popup request always
                    // follows the animation.
                    if (type > 0) {
                        showLoading();

                        clearPhaseUpgrade(originPhaseNo);

                        //还需要显示一个 弹窗
                        getShowPlanComplete(originPhaseNo);
                    }
                }
            });
            upgradeHintDialog.show(getSupportFragmentManager(), "GrowthMapPlanUpgradeHintDialog");

            //上报页面点击
            reportButtonClick("update");
        }
    }

    private void clearPhaseUpgrade(int phaseNo) {

    }

    /**
     * 显示阶层完成弹窗
     *
     * @param bean    接口返回的数据
     * @param phaseNo 阶层号
     */
    private void showLevelCompleteDialog(PlanPopupEntity bean, int phaseNo) {
        // After this dialog is dismissed the share bitmap is recycled and the new-user check runs.
        // Showing it reports the popup to the server and clears the complete-hint flag in
        // PlanMapConfig.
        saveLocalLog("-----------showLevelCompleteDialog-----");
        phaseCompleteDialog = ChildPhaseMapCompleteHintDialog.newInstance(ChildLevelMapActivity.this, bean);
        phaseCompleteDialog.setOnDialogListener(new ChildPhaseMapCompleteHintDialog.OnDialogListener() {
            @Override
            public void close() {

            }

            @Override
            public void onDismiss() {
                // Dropping the reference lets hideGrowthMapLevelCompleteDialog skip a dialog that
                // is already gone.
                phaseCompleteDialog = null;
                if (shareBitmap != null) {
                    shareBitmap.recycle();
                    shareBitmap = null;
                }
                checkIsCanShowEntryTestDialog();
            }

            @Override
            public void onShareAction(SHARE_MEDIA media, Bitmap bitmap) {
                // Kept so it can be recycled on dismiss or in onDestroy.
                shareBitmap = bitmap;
                toShareImgAction(media, bitmap, buildReportShareEntity(bean));

                //上报页面点击
                reportButtonClick("share");
            }
        });
        phaseCompleteDialog.show(getSupportFragmentManager(), "ChildPhaseMapCompleteHintDialog");

        reportShowPlanIsComplete(phaseNo, bean.getPopupType());

        PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setCanShowCompleteHintChild(false);
    }

    private void hideGrowthMapLevelCompleteDialog() {
        saveLocalLog("---hideGrowthMapLevelCompleteDialog---");
        // Only the share and award parts are hidden, and only while the dialog is still held.
        if (phaseCompleteDialog != null) {
            phaseCompleteDialog.hideShareAndAward();
        }
    }

    /**
     * 显示新用户报名弹窗
     */
    private void showChildLevelCollectDialog() {
        // Marks the current child as collected in GrowthLevelCollectStore and reports the popup
        // exposure each time it is shown.
        saveLocalLog("---showChildLevelCollectDialog---currentPhaseNo: " + getCurrentPhaseNoString());
        // The music float broadcast is sent before the dialog opens.
        sendReleaseMusicFloatBroadcast();
        levelCollectDialog = ChildNewUserLevelCollectDialog.newInstance(this, new ChildNewUserLevelCollectDialog.LevelCollectListener() {
            @Override
            public void toLearnClick() {
                saveLocalLog("---showChildLevelCollectDialog---toLearn---");
                String url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getActivityUrl();
                saveLocalLog("---showChildLevelCollectDialog---url: " + TextUtil.renderString(url));
                ARouter.getInstance().build("/activity/active2.0").withString("url", url).navigation();
            }

            @Override
            public void onClosed(boolean hasPlan) {
                saveLocalLog("---showChildLevelCollectDialog---close---hasPlan: " + hasPlan);
                EventLogReporter.getInstance().sendClickFields1("", "English", "button", "skip");
                // If the dialog reports an existing plan, the data is reloaded. Otherwise the hint
                // check runs again.
                if (hasPlan) {
                    initGetData();
                } else {
                    checkIsShowHintOrGuide();
                }
            }

            @Override
            public void onPlanSaved(List<PlanSaveCallBackEntity> data) {
                saveLocalLog("---showChildLevelCollectDialog---toPlan---");
                EventLogReporter.getInstance().sendClickFields1("", "English", "button", "beginner");
                // Opens the refine-info page with request code 10031. The result is handled in
                // onActivityResult, which dismisses this dialog and reloads.
                ParentRouter.openNewRefineBabyInfo(ChildLevelMapActivity.this, currentPage,
                        2, 3, tempPhaseNo, tempLevel, new ArrayList<>(data), 10031);
            }

            @Override
            public void onLevelSelected(String url) {
                //页面按钮点击上报
                reportLevelButtonClick(TextUtil.renderString(url));
            }
        });

        levelCollectDialog.show(getSupportFragmentManager(), "ChildLevelCollectDialog");

        GrowthLevelCollectStore.getInstance(ZalneNiaApplication.getAppContext()).setCollected(UserConfigHelper.getCurrentChildId(), true);
        //上报弹窗展示
        reportPopupShow("pop-up", "English");
    }

    /**
     * 显示成长计划弹框
     *
     * @param isGrowthUpgradeUser 是否是升级用户
     */
    private void showChildMakePlanDialog(boolean isGrowthUpgradeUser) {
        // The today-show count goes up in the store for the matching user kind. That makes
        // isNeedShowMakePlanDialog return false for the rest of the day.
        saveLocalLog("---showChildMakePlanDialog---isGrowthUpgradeUser: " + isGrowthUpgradeUser);
        ChildGrowthMakePlanHintDialog mMakePlanHintDialog = ChildGrowthMakePlanHintDialog.newInstance(ChildLevelMapActivity.this, new ChildGrowthMakePlanHintDialog.GrowthPlanHintListener() {
            @Override
            public void close() {
                // Closing plays the growth_audio_12 asset, then runs the hint check again.
                MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "growth_audio_12.mp3");
                checkIsShowHintOrGuide();
            }

            @Override
            public void onConfirm() {
                saveLocalLog("---showChildMakePlanDialog---toMakePlan---");
                // Confirming goes through the SVIP check in toCustomPlanStepOne before the custom
                // plan page can open.
                toCustomPlanStepOne();
            }
        });
        mMakePlanHintDialog.show(getSupportFragmentManager(), "ChildLevelCollectDialog");
        if (isGrowthUpgradeUser) {
            GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).increaseTodayShowNum(UserConfigHelper.getCurrentChildId());
        } else {
            GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).increaseTodayShowNum(UserConfigHelper.getCurrentChildId());
        }

        //上报新用户计划弹窗展示
        reportPopupShow("pop-up", "plan");
    }

    /**
     * 显示引导地图
     */
    private void showGuideViewAction() {
        saveLocalLog("---showGuideViewAction---");
        // The pending flag is cleared before anything else, so a later showGuideLocation cannot
        // show the guide a second time.
        needShowGuideOnRender = false;
        if (mGuideCount <= 0) {
            saveLocalLog("---showGuideViewAction---mGuideCount: " + mGuideCount);
            return;
        }
        //显示引导图，用完就标记为不需要
        showGuideView(guidePhaseVo, mGuideX, mGuideY, mGuideCount);
    }

    /**
     * 构建曝光上报参数
     *
     * @param flag 上报的标识
     * @param val  上报的值
     * @return params
     */
    private HashMap<String, Object> buildRecordParams(String flag, Object val) {
        // For example, reportPopupShow("pop-up", "plan") from an upgrade user on phase 5 gives
        // {pop-up: "plan", record: "Y", phase: "5"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put(flag, val);
        params.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        params.put("phase", getCurrentPhaseNoString());
        return params;
    }

    /**
     * 获取当前phase_no
     *
     * @return String
     */
    private String getCurrentPhaseNoString() {
        // Returns "" before the first render, while getCurrentPhaseNo returns 0 in that case.
        return currentPhaseVo != null ? String.valueOf(currentPhaseVo.getPhaseNo()) : "";
    }

    private int getCurrentPhaseNo() {
        return currentPhaseVo != null ? currentPhaseVo.getPhaseNo() : 0;
    }

    /**
     * 获取当前是否显示阶段或等级升级图，并且阶段完成的信息
     *
     * @param oldPhaseNo 旧的阶段
     */
    private void getShowPlanComplete(int oldPhaseNo) {
        // Only popup types 10 and 11 go on to renderUserPlanPopupData. A null bean, any other
        // type, or a network error falls back to the hint check.
        saveLocalLog("---getShowPlanComplete---phase: " + oldPhaseNo);
        showLoading();
        RetrofitManager.getInstance().getUserPlanPopup(oldPhaseNo, new ZalneniaObserver<PlanPopupEntity>() {
            @Override
            public void onNext(PlanPopupEntity bean) {
                super.onNext(bean);
                hideLoading();
                if (bean == null) {
                    hideLoading();
                    checkIsShowHintOrGuide();
                    return;
                }

                int popupType = bean.getPopupType();
                saveLocalLog("---getUserPlanPopup---popupType: " + popupType);
                if (popupType == 10 || popupType == 11) {
                    renderUserPlanPopupData(bean, oldPhaseNo);
                } else {
                    checkIsShowHintOrGuide();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                checkIsShowHintOrGuide();
            }
        }, lifecycleOwner);
    }

    /**
     * 渲染计划弹框数据
     *
     * @param bean     服务器下发数据
     * @param phaseNo  当前阶段，用于上报弹窗展示
     */
    private void renderUserPlanPopupData(PlanPopupEntity bean, int phaseNo) {
        // Type 10 shows the phase-complete dialog. Type 11 skips it and goes to the new-user
        // check.
        int popupType = bean.getPopupType();
        saveLocalLog("---renderUserPlanPopupData----popupType: " + popupType);

        //弹框类型 10阶段完成，其他类型不显示阶段完成弹窗
        if (popupType == 10) {
            showLevelCompleteDialog(bean, phaseNo);
        } else {
            checkIsCanShowEntryTestDialog();
        }
    }

    /**
     * 上报阶段分享完成
     *
     * @param shareEntity 分享上报实体
     */
    private void reportGrowthShare(ReportShareEntity shareEntity) {
        // On success the presenter is bound to the lifecycle again. A failure is handled only by
        // the base observer.
        RetrofitManager.getInstance().reportGrowthShare(shareEntity, new ZalneniaObserver<HttpResult<ReportShareResultEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<ReportShareResultEntity> bean) {
                super.onNext(bean);
                if (bean.isSuccess()) {
                    saveLocalLog("---上报分享level计划完成成功---");
                    levelMapPresenter.bindLifecycle(lifecycleOwner);
                }
            }
        }, lifecycleOwner);
    }

    @Override
    public void reportLevelClick(int cur) {
        // Sent as an exposure report, carrying the level index from the pager along with phase and
        // upgrade-user flags.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase", getCurrentPhaseNoString());
        params.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        params.put("level", cur);
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, params);
    }

    private ReportShareEntity buildReportShareEntity(PlanPopupEntity bean) {
        ReportShareEntity be = new ReportShareEntity();
        // Carries the popup id and phase with the fixed scene "level_plan_share".
        be.setId(bean.getId());
        be.setPhaseNo(bean.getPhaseNo());
        be.setScn("level_plan_share");
        return be;
    }

    /**
     * 上报按钮点击
     *
     * @param button 上报按钮的名称
     * @return params
     */
    private HashMap<String, Object> buildButtonParams(String button) {
        // Unlike buildPhaseButtonParams, this carries no "record" field.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase", getCurrentPhaseNoString());
        params.put("button", button);
        return params;
    }

    private void reportButtonClick(String name) {
        // Passing 0 leaves out the "phase_info" field.
        reportPhaseButtonClick(name, 0);
    }

    private void reportPhaseButtonClick(String name, int phaseNo) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, buildPhaseButtonParams(name, phaseNo));
    }

    private void reportLevelButtonClick(String name) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, buildButtonParams(name));
    }

    /**
     * 上报按钮点击
     *
     * @param button  上报按钮的名称
     * @param phaseNo 显示的阶段，可能为0
     * @return params
     */
    private HashMap<String, Object> buildPhaseButtonParams(String button, int phaseNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase", getCurrentPhaseNoString());
        params.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        params.put("button", button);
        // "phase_info" is added only for a positive phase. For example, tapping phase 7 adds
        // phase_info 7, and 0 adds nothing.
        if (phaseNo > 0) {
            params.put("phase_info", phaseNo);
        }
        return params;
    }

    private void reportPopupShow(String flag, Object val) {
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, buildRecordParams(flag, val));
    }

    /**
     * 上报阶段完成
     *
     * @param phaseNo   当前的 服务器 phaseNo
     * @param popupType 弹框类型
     */
    private void reportShowPlanIsComplete(int phaseNo, int popupType) {
        saveLocalLog("---reportShowPlanIsComplete---phaseNo: " + phaseNo + "---popupType: " + popupType);
        // The server's reply is only logged.
        ReportPlanPopupEntity bean = new ReportPlanPopupEntity(phaseNo, popupType);
        RetrofitManager.getInstance().reportUserPlanPopup(bean, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> bean) {
                super.onNext(bean);
                if (bean.isSuccess()) {
                    saveLocalLog("---reportShowPlanIsComplete---isSuccess--");
                }
            }
        }, lifecycleOwner);
    }

    //////////////////////////////////////////新用户成长计划引导/////////////////////////////////////////////////////

    /**
     * 创建自定义计划
     */
    private void toCustomPlan() {
        saveLocalLog("---toCustomPlan---");
        //跳转到自定义计划页面
        ARouter.getInstance().build("/activity/tree_customized_plan").withString("fromPage", currentPage)
                .withBoolean("hadBasis", false)
                .navigation();
        reportButtonClick("goal");
    }

    /**
     * 自定义计划第一步
     */
    private void toCustomPlanStepOne() {
        saveLocalLog("---toCustomPlanStepOne---");
        // Without network the user sees a toast and nothing is requested.
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(Integer result) {
                super.onNext(result);
                hideLoading();
                // Only a reply of 1 counts as SVIP. For SVIP users the zero-basis flag is saved
                // for the current child before the custom plan page opens, and other users get the
                // expired prompt. A network error only hides the loading view.
                isSvip = 1 == result;
                saveLocalLog("toCustomPlanStepOne----->getUserSvip: " + isSvip);
                if (!isSvip) {
                    showGrowthExpired(currentPage, false, null);

                } else {
                    //保存标志
                    PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setChildEnterZeroBasis(UserConfigHelper.getCurrentChildId(), true);
                    toCustomPlan();
                }
            }
        });
    }

    private void requestCustomPlan() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        // If the user is not logged in, the login flow starts and the load stops here.
        if (checkLoginAction()) return;
        showLoading();
        levelMapPresenter.loadPage(getToken());
    }

    private void initGetData() {
        saveLocalLog("----initGetData()----");
        // Clearing this first means guide data from an earlier load cannot be shown before the
        // presenter reports the new guide location.
        resetGuideRendered();
        levelMapPresenter.getData();
    }

    private void resetGuideRendered() {
        isGuideRendered = false;
    }

    /**
     * 显示切换儿童的dialog
     */
    private void showChangePhaseNoDialog() {
        saveLocalLog("---showChangePhaseNoDialog---");

        // Skipped once the activity is destroyed, since the dialog would have no window to attach
        // to.
        if (isDestroyed()) return;
        TodayChildRenInfoDialog cfd = TodayChildRenInfoDialog
                .getInstance(childInfoList, currentLevel);
        cfd.setOnClickListen(new TodayChildRenInfoDialog.OnDialogListener() {
            @Override
            public void onChangeChildRen(int phase) {
                saveLocalLog("---showTodayChildRenInfoDialog---onChangeChildRen---" + "phase: " + phase);
                levelMapPresenter.isReady();
                //先同步播放记录
                PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                    @Override
                    public void onFinish() {
                        //切换孩子
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {

                    }
                });
                // Clears the forbid-look prefs, then asks for all data again. The reply arrives in
                // onAllDataQueried.
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                childSwitchPresenter.requestAllData();

                //更新用户的成长属性
                checkIsUserAttrDataByChangeChild(phase);

                //发送更新音频的广播
                sendReleaseMusicFloatBroadcast();

                updateAudioFloat();
            }
        });
        cfd.show(getFragmentManager(), "TodayChildRenInfoDialog");
    }

    /**
     * 切换孩子后需要更新用户的成长属性
     */
    private void checkIsUserAttrDataByChangeChild(int phase) {
        saveLocalLog("---checkIsUserAttrDataByChangeChild---oldPhaseNo: " + phase);
        //更新成长属性
        levelMapPresenter.loadLevel(phase);
    }

    private void toPhaseMapPage(int level, int phase) {
        // Passes the current phase so the phase map knows where the user is now.
        ParentRouter.openChildPhaseMapCurrent(currentPage, level, phase, getCurrentPhaseNo());
    }

    //分享
    private void toShareImgAction(SHARE_MEDIA type, Bitmap bitmap, ReportShareEntity entity) {
        saveLocalLog("---toShareImgAction----");
        // Nothing is shared without a platform or an image.
        if (type == null) {
            return;
        }
        if (bitmap == null) {
            return;
        }

        UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
        // The shared image doubles as its own thumbnail.
        UMImage thumb = image;
        image.setThumb(thumb);
        new ShareHelper().shareImage(this, type, "分享一张图片", image, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                saveLocalLog("分享成功");
                // After a successful share the share and award parts are hidden and the share is
                // reported to the server. Errors and cancels are only logged.
                hideGrowthMapLevelCompleteDialog();
                //分享成功后上报服务器
                reportGrowthShare(entity);
            }


            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                saveLocalLog("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                saveLocalLog("分享已取消");
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
        });
    }

    /**
     * 音频提示: growth_audio_13
     */
    private void checkIsNeedPlayAudioHint() {
        saveLocalLog("---checkIsNeedPlayAudioHint---mIsNeedPlayAudioType: " + audioPlayType);
        // The value is checked again inside the task because it can change during the 300 ms wait.
        // It goes back to 0 after playing so the hint plays once.
        if (audioPlayType > 0) {
            scheduleDelayedTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (audioPlayType == 1) {
                        playGrowthAudio("growth_audio_13.mp3");
                        audioPlayType = 0;
                    }
                }
            }, 300);
        }
    }

    private void playGrowthAudio(String audioAssets) {
        MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), audioAssets);
    }

    /**
     * Only one delayed task can be pending. A new call disposes the old one, so a pending 500 ms
     * hint check is dropped if another task is scheduled first. Results are delivered on the main
     * thread.
     */
    @SuppressLint("AutoDispose")
    private void scheduleDelayedTask(Consumer<Long> consumer, int delay) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 新用户时展示报名引导弹窗
     */
    private void checkIsCanShowEntryTestDialog() {
        saveLocalLog("---checkIsCanShowEntryTestDialog---mIsNeedShowTestCover: " + needShowTestCover);
        saveLocalLog("---checkIsCanShowEntryTestDialog---mIsHasPlan: " + hasPlan);
        // Only new growth users get the collect dialog here. For anyone else nothing happens.
        if (isGrowthNewUser()) {
            showChildLevelCollectDialog();
        }
    }

    private void initFloatViewStateListener() {
        // The listener is created once and registered again on each call.
        if (mFloatViewStateListener == null) {
            createFloatViewStateListener();
        }
        setFloatViewStateListener(this, mFloatViewStateListener);
    }

    private void createFloatViewStateListener() {
        mFloatViewStateListener = new BaseActivity.FloatViewStateListener() {
            @Override
            public void hide() {
                saveLocalLog("---createFloatViewStateListener---ide()--");
                // Background music restarts at the current level only while the page is resumed.
                if (resumed && bgMusicPresenter != null) {
                    bgMusicPresenter.playBackgroundMusic(currentLevel);
                }
            }
        };
    }

    private boolean checkLoginAction() {
        // Returns true after starting login, telling the caller to stop.
        if (!UserConfigHelper.isLoggedIn()) {
            loginAction("10", currentPage);
            return true;
        }
        return false;
    }

    @Override
    public void toEntryTest(int from) {
        saveLocalLog("---toEntryTest---");
        // Records a "test" click and opens the test game with this page as its source.
        reportButtonClick("test");
        ParentRouter.openTestGameCustomer(currentPage, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can deliver results back to its listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10031) {
            saveLocalLog("---onActivityResult---REQUEST_CODE_NEED_GET_SVIP_NEW_MAP---");
            switch (resultCode) {
                case RESULT_OK:
                    saveLocalLog("---onActivityResult---REQUEST_CODE_NEED_GET_SVIP_NEW_MAP---" + "RESULT_OK---");
                    // needRefresh is cleared because initGetData below reloads right away. This
                    // avoids a second load on the next resume.
                    needRefresh = false;
                    if (levelCollectDialog != null) {
                        levelCollectDialog.dismiss();
                        levelCollectDialog = null;
                        saveLocalLog("---onActivityResult---REQUEST_CODE_NEED_GET_SVIP_NEW_MAP---RESULT_OK--- mLevelCollectDialog.dismiss()---");
                    }
                    initGetData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveLocalLog("---ChildLevelMapActivity--enter---phaseNo: " + phaseNo + "--level: " + level + "--fromPhaseMap: " + fromPhaseMap);

        // Registered for the whole life of the activity and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        //init listener
        initFloatViewStateListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent event) {
        //切换孩子
        saveLocalLog("切换孩子");
        // The reload waits for onResume, so a switch made from another page is applied when this
        // page returns.
        needRefresh = true;
    }

    @Override
    protected void onDestroy() {
        // The bitmap is recycled before the super call, and media, EventBus and the timer are
        // released after it.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        super.onDestroy();

        MediaPlayerUtil.getInstance().release();
        EventBus.getDefault().unregister(this);

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    //自定义计划完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomFinishEvent(GrowthCustomFinishEvent event) {
        // Only records that a custom plan finished.
        saveLocalLog("自选计划完成------->");
        customPlanFinished = true;
    }

    //入门测试退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestExitEvent(GrowthIntroTestExitEvent event) {
        saveLocalLog("---onGrowthIntroductoryTestExitEvent------->");
        // Picked up by checkIsNeedPlayAudioHint on a resume with no pending refresh.
        audioPlayType = 1;
    }

    //入门测试完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestFinishEvent(GrowthIntroTestFinishEvent event) {
        // Type 1 also clears the test-cover flag. Every type marks the page for reload.
        int type = event.getType();
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---type: " + type);
        if (type == 1) {
            needShowTestCover = false;
        }
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        int type = event.getType();
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + type);
        // Any step type marks the page for reload on resume.
        needRefresh = true;
    }

    /**
     * 切换phaseNo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder indexHolder) {
        //切换phaseNo
        saveLocalLog("切换PhaseNo");
        // A phase change is applied on the next resume, like a child switch.
        needRefresh = true;
    }

    /**
     * 返回结果
     *
     * @param level        等级
     * @param phaseNo      阶段
     * @param isPhaseFinish 是否阶段完成
     */
    private void finishWithResult(int level, int phaseNo, boolean isPhaseFinish) {
        // Hands the picked level and phase back to the caller and finishes this page.
        Intent intent = new Intent();
        intent.putExtra("level", level);
        intent.putExtra("phaseNo", phaseNo);
        intent.putExtra("isPhaseFinish", isPhaseFinish);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void toPhaseMap(LevelMapEntity.PhaseVOSDTO phaseVo, int index) {
        int targetLevel = phaseVo.getLevel();
        int targetPhaseNo = phaseVo.getPhaseNo();
        saveLocalLog("---toPhaseMap---tempLevel: " + targetLevel + "--phaseNo: " + targetPhaseNo + "--fromPhaseMap: " + fromPhaseMap);
        reportPhaseButtonClick("phase", phaseVo.getPhaseNo());
        if (fromPhaseMap) {
            // Completion is judged by counts. For example, 12 done out of 12 reports finished, and
            // 11 out of 12 does not.
            finishWithResult(targetLevel, targetPhaseNo, phaseVo.getCurCount() == phaseVo.getTotalCount());
        } else {
            toPhaseMapPage(phaseVo.getLevel(), phaseVo.getPhaseNo());
            // Otherwise this page opens the phase map and finishes itself.
            finish();
        }
    }

    @Override
    public void onPrevLevelClick() {
        if (binding == null) return;

        if (levelMapAdapter == null) return;

        int cur = binding.viewPage.getCurrentItem() - 1;
        // At the first item the computed index is -1, so nothing happens.
        if (cur >= 0) {
            binding.viewPage.setCurrentItem(cur);
        }
    }

    @Override
    public void onNextLevelClick() {
        if (binding == null) return;

        if (levelMapAdapter == null) return;

        int cur = binding.viewPage.getCurrentItem() + 1;
        // Stops at the last item the adapter holds.
        if (cur < levelMapAdapter.getItemCount()) {
            binding.viewPage.setCurrentItem(cur);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("---onKeyDown()---");
            // The back key is taken over only when isCanToPhaseMap is set. Otherwise it falls
            // through to the default handling.
            if (isCanToPhaseMap) {
                onBackAction();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing media so the float-view listener does not restart music while the
        // page is in the background.
        resumed = false;
        MediaPlayerUtil.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        onResumeRefresh();
    }

    private void onResumeRefresh() {
        saveLocalLog("--- onResume--isNeedReFresh: " + needRefresh);
        saveLocalLog("--- onResume--mIsNeedPlayAudioType: " + audioPlayType);

        // Each resume tells the presenter the view is ready and binds it to the lifecycle again.
        levelMapPresenter.isReady();
        levelMapPresenter.bindLifecycle(lifecycleOwner);

        //重新显示phaseNo数据信息
        if (needRefresh) {
            needRefresh = false;
            // The reload runs 200 ms later through the shared timer, which cancels any other
            // pending delayed task.
            scheduleDelayedTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    refreshData(1);
                }
            }, 200);
        } else {
            checkIsNeedPlayAudioHint();
        }
    }

    /**
     * 刷新数据
     *
     * @param from 事件发起处
     */
    private void refreshData(int from) {
        // The source code is only logged.
        saveLocalLog("----refreshData----fromType: " + from);
        resetGuideRendered();
        levelMapPresenter.getData();
    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity data) {
        saveLocalLog("---renderBlackListAllData---");
        // Stores the blacklist data requested after a child switch.
        BlackListFilter2.getInstance().saveBlackListData(data);
    }
}
