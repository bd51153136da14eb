/*
 * Shows a child-facing map for one growth-plan phase: a horizontal lesson list with a pulsing
 * location marker, plus the child's avatar, phase progress, the current IP cover, background art
 * and background music. onCreate builds the presenters and sizes every view from a 1080-unit
 * design grid. initGetData then asks the presenter to load the phase, and the presenter answers
 * through the View2 callbacks, chiefly showGrowthPlan, which stores phase, level and mid, fills
 * the adapter, then scrolls to and marks the current lesson. EventBus events and activity results
 * mostly set needRefresh, phaseNo or fromLevelMap; the reload itself runs in checkStateOnResume on
 * the next onResume. Many buttons follow one chain: network check, login check, loading indicator,
 * membership check, then a route or the expired prompt.
 */
package com.zalnenia.client.phone.parent.growth.child_phase_map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.bgmusic.GrowthBgMusicPresenterImpl;
import com.zalnenia.client.phone.parent.growth.child_phase_map.adapter.ChildPhaseMapAdapter;
import com.zalnenia.client.phone.parent.growth.child_phase_map.presenter.ChildPhaseMapPresenter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.LessonClickListener;
import com.zalnenia.client.phone.parent.widget.dialog.IpDeListHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildPhaseMapNoCompleteHintDialog;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.TodayChildRenInfoDialog;
import com.zalnenia.client.phone.widget.braterio.ChildMapParentView;
import com.zalnenia.client.phone.widget.braterio.ChildPhaseMapGuideView;
import com.zalnenia.client.phone.widget.braterio.ChildScreenLottieView;
import com.zalnenia.client.phone.widget.growth_plan.ChildGrowthPlanMapItemDecoration;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import app.binding.ChildPhaseMapActivityBinding;
import app.listener.blacklist.BlackListPresenter;
import holder.ChildSwitchEvent;
import com.zalnenia.client.phone.parent.event.ChildrenRefreshEvent;
import app.event.IndexHolder;
import app.event.PhaseAnimChangeEvent;
import app.setting.view.QueryAllDataCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthChangePlanEvent;
import com.zalnenia.client.phone.parent.event.ChildLessonToParentHomeEvent;
import com.zalnenia.client.phone.parent.event.ChildPhaseMapRefreshEvent;
import com.zalnenia.client.phone.parent.event.ChildPhaseMapToParentHomeEvent;
import com.zalnenia.client.phone.parent.event.CustomModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthSettingModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;
import com.zalnenia.client.phone.parent.event.SwitchLearnModeEvent;

/**
 * Registered with ARouter under this path. It acts as the presenter's View2, and as the callback
 * that receives the block-list data requested through audioFloatHelper.
 */
@Route(path = "/activity/parent/growth/child_phase_map")
public class ChildPhaseMapActivity extends BaseDataBindingActivity<ChildPhaseMapActivityBinding> implements ChildPhaseMapContract.View2, QueryAllDataCallback {

    /**
     * Real screen height capped at the scaled 1080 design height. It is the height used to load
     * the background image.
     */
    private int screenHeightLimit;
    /**
     * Kept as a field because locateLessonIndex asks it for the laid-out item view, not only for
     * scrolling.
     */
    private CenterLayoutManager centerLayoutManager;

    /**
     * Holds the one pending delayed task. mPostDelayedTask disposes any earlier task before
     * storing a new one, so a scheduled refresh replaces a pending relocation retry and the
     * reverse. onDestroy disposes it.
     */
    private Disposable mTimerDisposable;
    /**
     * Last non-null map data rendered by showGrowthPlan. It stays null until the first render, and
     * the button handlers read word-game, review and dub flags from it.
     */
    private GrowthPlanMapEntity growthPlanMap;
    private BlackListPresenter audioFloatHelper;
    /**
     * Phase level from the last render. onLevelResult compares it with the level picked on the
     * level map to choose between a plain refresh and a full reload.
     */
    private int level;
    /**
     * Set to 1 in onCreate when a lesson is opened straight from a today-recommendation entity,
     * which makes showGrowthPlan skip auto-location. Set to 8 after the twisted-egg page opens,
     * and to -1 once checkStateOnResume has consumed it.
     */
    private int nextPageType;
    /**
     * Vertical shift added to top-anchored margins when the screen is taller than the scaled
     * design height. For example, a real height of 1200 with a scaled 1080 of 1080 gives (1200 -
     * 1080) / 2 / 2 = 30 px.
     */
    private int topOffset;
    private String pageSource;
    private int bgWidth;
    /**
     * Adapter position of the lesson to mark, taken from the presenter on each render. A negative
     * value skips the scroll and the marker; adjustLocation also rejects values at or past the
     * item count.
     */
    private int locationIndex;
    private String mid;
    private boolean isSupportDub = false;
    private boolean hasDramaFinish = false;
    /**
     * Level whose background was loaded last. With firstLoadBgImg it decides in
     * isNeedChangeBgImage whether the background image and music reload.
     */
    private int originStageId = 1;
    private String coverUrl;

    /**
     * isResume starts true and is false between onPause and onResume. Dialogs and marker placement
     * check it. isPause is set in onPause and cleared only after checkStateOnResume, so that
     * method sees it as true only when returning from a pause.
     */
    private boolean isResume = true;
    private boolean isPause = false;
    private boolean needRefresh = false;
    private boolean isSwitchPhase = false;
    private boolean firstLoadBgImg = true;

    // 孩子列表
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    /**
     * Value of isChildGrowthMapSnap() captured once in onCreate. The initial lock visibility and
     * the back handling use this snapshot, while refreshLockState and the key handler query the
     * live value again.
     */
    private boolean childGrowthMapSnap = false;
    /**
     * Makes the exposure event fire once per activity instance, on the first successful render.
     */
    private boolean firstShow = true;
    /**
     * True when user attributes exist and the entry test is not done. Even then the cover stays
     * hidden in snapshot mode.
     */
    private boolean needShowTestCover = false;
    /**
     * Set by a type-2 intro-test event. The next checkStateOnResume clears it, opens the level map
     * for the current phase and level, and finishes this screen.
     */
    private boolean needToLevelMap = false;
    private boolean singOutStatus = false;
    private LoadingView mLoadingView;

    private GrowthBgMusicPresenterImpl bgMusicPresenter;
    private int bgImgWidth, bgImgHeight;

    /**
     * Kept as a field so later renders can reach the top content block's params without looking
     * them up again.
     */
    private RelativeLayout.LayoutParams coverLayoutParams; // 顶部内容区域的layoutParams
    /**
     * Kept so scrolling can shift the marker's leftMargin in place. placeLocationView sets both
     * margins from the measured item position.
     */
    private RelativeLayout.LayoutParams locationParams;

    // 监听RecyclerView表滑动
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {

        // When scrolling settles, records whether the last adapter item is fully visible in
        // rvVisibleBottom. If the layout manager is missing, the flag is left unchanged.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                // Example: with 10 items, a fully visible last item reports position 9 and gives
                // true. If the last item is only partly shown, the method reports 8 or -1 and the
                // flag is false; an empty list is also false.
                rvVisibleBottom = visibleItemCount > 0 && lastVisibleItemPos == (totalItemCount - 1);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Called on every scroll frame, so the marker follows its lesson by moving opposite to
            // the scroll distance.
            changeLocationViewParams(dx);
        }
    };

    /**
     * These route extras are filled by ARouter's Autowired injection. The five home-related
     * objects are only carried along and handed back to the new home route in goNewHome.
     */
    @Autowired
    List<HomeDataEntity> homeDataEntities;
    @Autowired(name = "homeRcmdData")
    HomeRcmdDataEntity homeRcmdData;
    @Autowired(name = "pushManagerEntity")
    PushManagerEntity pushManagerEntity;
    @Autowired(name = "nExtrasBean")
    PushManagerEntity.NExtrasBean nExtrasBean;
    /**
     * When present, onCreate opens this recommended lesson right away instead of waiting for the
     * map.
     */
    @Autowired(name = "todayGrowthRcmdEntity")
    TodayRecommendV2Entity todayGrowthRcmdEntity;
    @Autowired(name = "fromPage")
    public String fromPage;
    @Autowired(name = "mHomeHpDataEntity")
    HomeHpDataEntity homeHpDataEntity;
    /**
     * When true, initGetData plays the transfer animation before loading. Event handlers and the
     * child switch reset it to false.
     */
    @Autowired(name = "fromLevelMap")
    boolean fromLevelMap = false;
    @Autowired(name = "index")
    int index;
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "phaseNo")
    int phaseNo;
    /**
     * Phase shown on first render, kept afterwards unless the route supplied one. It is sent as
     * "phase" in analytics and stamped onto curIpEntity before that entity is passed to the lesson
     * routes.
     */
    @Autowired(name = "currentPhaseNo")
    int currentPhaseNo;
    @Autowired(name = "mUserAttrEntity")
    UserAttrEntity userAttrEntity;

    private ChildPhaseMapContract.Presenter growthPresenter;
    /**
     * Children reported by showGreenChild. The avatar tap does something only when this holds more
     * than one entry.
     */
    private List<GreenChildEntity> childList;
    private ChildPhaseMapAdapter lessonAdapter;
    private PlanPopupEntity planPopupEntity;
    private CurIpEntity curIpEntity;
    /**
     * Taken from the first entry of the map's IP list. They keep their previous values when a
     * later render has an empty list and stay null before the first one; the analytics and the
     * word-card and library routes read them.
     */
    private String listIpName, listSeasonName, listSeasonId;
    private int listIpId;

    private AudioFocusManager audioFocusManager;
    private boolean rvVisibleBottom = false;
    /**
     * Time of the last back press that showed the exit toast, used for the two-second double-press
     * exit in onKeyDown.
     */
    private long lastBackPressTime;

    /**
     * Supplies the view binding that BaseDataBindingActivity exposes as binding.
     */
    @Override
    protected ChildPhaseMapActivityBinding bindView() {
        return ChildPhaseMapActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from onCreate after the presenters exist. It sizes every view by passing design-grid
     * numbers through the resolution helpers: widths through the width scale, heights through the
     * height scale, and squares through the width scale alone. It then wires the list and the
     * click handlers. Views placed from the top also get topOffset so the layout stays centred on
     * tall screens.
     */
    protected void initView() {
        mLoadingView = new LoadingView(this);
        mLoadingView.hindBackgroundColor();
        ViewGroup contentView = findViewById(android.R.id.content);//根layout
        // The loading overlay is added on top of the whole content view, so showLoading covers the
        // entire screen.
        contentView.addView(mLoadingView);
        screenHeightLimit = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(1080f));
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        // back键
        RelativeLayout.LayoutParams backButtonLayoutParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backButtonLayoutParams.width = resolution.px2dp2pxWidth(69.12f);
        // The height also uses the width scale, which keeps the button square whatever the
        // screen's aspect ratio.
        backButtonLayoutParams.height = resolution.px2dp2pxWidth(69.12f);
        backButtonLayoutParams.topMargin = resolution.px2dp2pxHeight(77.76f) + topOffset;
        backButtonLayoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);

        // 左底部背景lottie
        bgImgWidth = resolution.px2dp2pxWidth(1036.80f);
        bgImgHeight = resolution.px2dp2pxHeight(198.72f);
        // lottie
        RelativeLayout.LayoutParams lottieLayoutParams = (RelativeLayout.LayoutParams) binding.bgLeftBottomLottie.getLayoutParams();
        lottieLayoutParams.width = bgImgWidth;
        lottieLayoutParams.height = bgImgHeight;
        // image
        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) binding.bgLeftBottomImage.getLayoutParams();
        imgLayoutParams.width = bgImgWidth;
        imgLayoutParams.height = bgImgHeight;

        // 孩子头像
        RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        avatarLayoutParams.width = resolution.px2dp2pxWidth(115.200005f);
        avatarLayoutParams.height = resolution.px2dp2pxWidth(115.200005f);
        avatarLayoutParams.topMargin = resolution.px2dp2pxHeight(54.72f) + topOffset;
        avatarLayoutParams.leftMargin = resolution.px2dp2pxWidth(192.96f);
        // 昵称
        RelativeLayout.LayoutParams nickNameLayoutParams = (RelativeLayout.LayoutParams) binding.childNickName.getLayoutParams();
        nickNameLayoutParams.height = resolution.px2dp2pxHeight(51.840004f);
        nickNameLayoutParams.topMargin = resolution.px2dp2pxHeight(86.4f) + topOffset;
        nickNameLayoutParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.childNickName.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams goldCoinLayoutParams = (RelativeLayout.LayoutParams) binding.goldCoinView.getLayoutParams();
        goldCoinLayoutParams.topMargin = resolution.px2dp2pxHeight(86.4f) + topOffset;
        goldCoinLayoutParams.leftMargin = resolution.px2dp2pxWidth(23.04f);

        // 家长页面
        RelativeLayout.LayoutParams parentInteractLayoutParams = (RelativeLayout.LayoutParams) binding.parentView.getLayoutParams();
        parentInteractLayoutParams.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;

        // The parent view reports button taps to mineBtClickListener and its open and close
        // transitions to stateChangeListener, both declared near the end of this class.
        binding.parentView.setBtOnClickListener(mineBtClickListener); // 添加按钮点击事件监听
        binding.parentView.setChangeStateListener(stateChangeListener); // 添加状态改变监听

        // Phase 区域
        coverLayoutParams = (RelativeLayout.LayoutParams) binding.relateTopContent.getLayoutParams();
        coverLayoutParams.width = resolution.px2dp2pxWidth(403.2f);
        coverLayoutParams.height = resolution.px2dp2pxHeight(172.8f);
        RelativeLayout.LayoutParams linearPhaseLayoutParams = (RelativeLayout.LayoutParams) binding.lineaPhase.getLayoutParams();
        linearPhaseLayoutParams.topMargin = resolution.px2dp2pxHeight(28.800001f);

        LinearLayout.LayoutParams ipAvatarParams = (LinearLayout.LayoutParams) binding.ipAvatar.getLayoutParams();
        // Width and height are assigned together so the IP avatar stays square at the scaled
        // width.
        ipAvatarParams.width = ipAvatarParams.height = resolution.px2dp2pxWidth(74.880005f);

        LinearLayout.LayoutParams phaseTvParams = (LinearLayout.LayoutParams) binding.tvPhase.getLayoutParams();
        phaseTvParams.height = resolution.px2dp2pxHeight(51.840004f);
        phaseTvParams.leftMargin = resolution.px2dp2pxWidth(17.28f);
        binding.tvPhase.setTextSize(resolution.px2sp2px(46.08f));

        // Phase 切换 图标
        LinearLayout.LayoutParams ivPhaseChangeParams = (LinearLayout.LayoutParams) binding.ivPhaseChange.getLayoutParams();
        ivPhaseChangeParams.width = ivPhaseChangeParams.height = resolution.px2dp2pxWidth(40.32f);
        ivPhaseChangeParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams lineaProgressParams = (RelativeLayout.LayoutParams) binding.lineaProgress.getLayoutParams();
        lineaProgressParams.topMargin = resolution.px2dp2pxHeight(109.44f);

        LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) binding.phaseProgress.getLayoutParams();
        progressParams.width = resolution.px2dp2pxWidth(221.76001f);
        progressParams.height = resolution.px2dp2pxHeight(17.28f);

        LinearLayout.LayoutParams progressTvParams = (LinearLayout.LayoutParams) binding.tvLearnProgress.getLayoutParams();
        progressTvParams.height = resolution.px2dp2pxHeight(31.68f);
        progressTvParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        binding.tvLearnProgress.setTextSize(resolution.px2sp2px(28.800001f));

        // custom name
        RelativeLayout.LayoutParams customNameParams = (RelativeLayout.LayoutParams) binding.tvCustomName.getLayoutParams();
        customNameParams.topMargin = resolution.px2dp2pxHeight(40.32f);
        customNameParams.leftMargin = customNameParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        binding.tvCustomName.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) binding.frameLock.getLayoutParams();
        frameLayoutParams.width = frameLayoutParams.height = resolution.px2dp2pxWidth(115.200005f);
        frameLayoutParams.topMargin = resolution.px2dp2pxHeight(51.840004f) + topOffset;
        frameLayoutParams.rightMargin = resolution.px2dp2pxWidth(342.72f);

        FrameLayout.LayoutParams modelLockParams = (FrameLayout.LayoutParams) binding.ivModelLock.getLayoutParams();
        modelLockParams.width = modelLockParams.height = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams coverTestLayoutParams = (RelativeLayout.LayoutParams) binding.ivTestCover.getLayoutParams();
        coverTestLayoutParams.width = resolution.px2dp2pxWidth(345.6f);
        coverTestLayoutParams.height = resolution.px2dp2pxHeight(132.48001f);
        coverTestLayoutParams.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;
        coverTestLayoutParams.rightMargin = resolution.px2dp2pxWidth(345.6f);

        RelativeLayout.LayoutParams parentLayoutParams = (RelativeLayout.LayoutParams) binding.lineaBabySpace.getLayoutParams();
        RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) binding.lineaCardExercise.getLayoutParams();
        RelativeLayout.LayoutParams upgradeLayoutParams = (RelativeLayout.LayoutParams) binding.lineaGradeValnedor.getLayoutParams();
        parentLayoutParams.rightMargin = resolution.px2dp2pxWidth(144f);
        upgradeLayoutParams.rightMargin = cardLayoutParams.rightMargin = resolution.px2dp2pxWidth(69.12f);
        cardLayoutParams.bottomMargin = upgradeLayoutParams.bottomMargin = parentLayoutParams.bottomMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;
        LinearLayout.LayoutParams ivParentParams = (LinearLayout.LayoutParams) binding.ivBabySpace.getLayoutParams();
        LinearLayout.LayoutParams ivCardParams = (LinearLayout.LayoutParams) binding.ivCardExercise.getLayoutParams();
        LinearLayout.LayoutParams ivUpgradeParams = (LinearLayout.LayoutParams) binding.ivGradeValnedor.getLayoutParams();
        ivParentParams.width = ivCardParams.width = ivUpgradeParams.width = resolution.px2dp2pxWidth(115.200005f);
        ivParentParams.height = ivCardParams.height = ivUpgradeParams.height = resolution.px2dp2pxWidth(115.200005f);
        int iconBottomTvSize = resolution.px2sp2px(34.56f);
        binding.tvBabySpace.setTextSize(iconBottomTvSize);
        binding.tvCardExercise.setTextSize(iconBottomTvSize);
        binding.tvGradeValnedor.setTextSize(iconBottomTvSize);

        locationParams = (RelativeLayout.LayoutParams) binding.locationLottie.getLayoutParams();
        locationParams.width = resolution.px2dp2pxWidth(288f);
        locationParams.height = resolution.px2dp2pxHeight(230.40001f);
        // The marker animation is loaded from an asset once here. It is hidden until
        // placeLocationView knows where to put it.
        binding.locationLottie.setAnimation("growth_plan_map_location.json");
        //循环动画
        binding.locationLottie.setRepeatCount(-1);
        binding.locationLottie.setProgress(0);
        binding.locationLottie.setVisibility(View.GONE);

        RelativeLayout.LayoutParams rvContentLayoutParams = (RelativeLayout.LayoutParams) binding.rvContent.getLayoutParams();
        rvContentLayoutParams.topMargin = resolution.px2dp2pxHeight(305.28f) + topOffset;
        // A horizontal, non-reversed manager. Its findViewByPosition result drives the marker
        // placement.
        centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvContent.setLayoutManager(centerLayoutManager);
        //固定RecyclerView的宽高，提高效率
        binding.rvContent.setHasFixedSize(true);
        binding.rvContent.addItemDecoration(new ChildGrowthPlanMapItemDecoration());
        lessonAdapter = new ChildPhaseMapAdapter(this);
        binding.rvContent.setAdapter(lessonAdapter);
        // Added after the adapter is set. Every scroll from here on feeds
        // changeLocationViewParams.
        binding.rvContent.addOnScrollListener(mScrollListener);

        // 点击事件监听
        bindClickListeners();
        // Adapter clicks must be wired before initData starts loading, because lessons can be
        // shown and tapped as soon as the first render arrives.
        growthAdapterSetListener();
        initFloatViewListener();
        // 状态数据
        if (childGrowthMapSnap) {
            binding.frameLock.setVisibility(View.VISIBLE);
            binding.backBtn.setVisibility(View.GONE);
        } else {
            binding.frameLock.setVisibility(View.GONE);
            binding.backBtn.setVisibility(View.VISIBLE);
        }

        // 刷新监听
        binding.notContentWidget.setRefreshListener(refreshListener);
    }

    protected void initData() {
        // Only forwards to initGetData, which is also the retry path.
        initGetData();
    }

    /**
     * Both paths end with the route's stageId colour and presenter.setStageLocked(phaseNo,
     * fromLevelMap). When fromLevelMap is true the load waits for the transfer animation's end, so
     * data does not arrive under the animation. With phaseNo still 0 from the route, the phase
     * choice is left to the presenter.
     */
    private void initGetData() {
        saveLocalLog("----initGetData()----mPhaseNo: " + phaseNo + "--fromLevelMap: " + fromLevelMap);
        resetSwitchFlag();
        if (fromLevelMap) {
            showTransferAnimation(0, new TransferAnimationCallback() {
                @Override
                public void hide() {
                    setStageBgColor(stageId);
                    growthPresenter.setStageLocked(phaseNo, fromLevelMap);
                }
            });
        } else {
            setStageBgColor(stageId);
            growthPresenter.setStageLocked(phaseNo, fromLevelMap);
        }
    }

    /**
     * Each control gets its own guards. Most first send a logged-out user to login, and the two
     * bottom icons also drop rapid repeat taps.
     */
    private void bindClickListeners() {
        binding.backBtn.setOnClickListener(view -> {
            if (childGrowthMapSnap) {
                // 跳转首页
                goNewHome();
            } else {
                // 返回上一页
                backToPrevious();
            }
        });

        binding.lineaPhase.setOnClickListener(view -> {
            if (checkLoginAndRedirect()) return;
            // Request code 10030 ties this launch to onActivityResult, which passes the chosen
            // level and phase to onLevelResult.
            ParentRouter.openChildLevelMap(ChildPhaseMapActivity.this, currentPage, true, 10030);
            reportClickEvent("level");
        });

        binding.frameLock.setOnClickListener(view -> {
            // Tapping the lock asks for the arithmetic check; only success removes the lock.
            showArithmeticCheck(1);
        });

        binding.ivAvatar.setOnClickListener(view -> {
            if (checkLoginAndRedirect()) return;
            // A tap does nothing until showGreenChild has delivered at least two children.
            if (hasMultipleChildren()) {
                onChildClick();
            }
        });

        binding.lineaBabySpace.setOnClickListener(view -> {
            if (checkLoginAndRedirect()) return;
            goBabySpacePage();
        });

        binding.lineaCardExercise.setOnClickListener(view -> {
            if (checkLoginAndRedirect()) return;
            if (ScreenUtils.isFastClick()) return;
            goCardExercisePage();
        });

        binding.lineaGradeValnedor.setOnClickListener(view -> {
            if (checkLoginAndRedirect()) return;
            if (ScreenUtils.isFastClick()) return;
            goPhaseValnedorPage();
        });

        // The test cover opens the test game without the login and membership checks used by the
        // other buttons.
        binding.ivTestCover.setOnClickListener(view -> {
            reportClickEvent("test");
            ParentRouter.openTestGameCustomer(currentPage, false);
        });
    }

    // 算术验证通过后解锁
    private void showArithmeticCheck(int fromType) {
        // On success the lock is swapped for the back button and the lock setting is stored as
        // "default". fromType is only written to the log.
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                saveLocalLog("---arithmeticCheckAction---fromType: " + fromType);
                binding.backBtn.setVisibility(View.VISIBLE);
                binding.frameLock.setVisibility(View.GONE);
                TokenPrefs.getInstance(ChildPhaseMapActivity.this).setCustomHpLockSnap("default");
            }
        });
    }

    /**
     * Needs a network connection and a login. The loading shown here is ended by the view
     * callbacks, for example hideLoading at the top of showChildList.
     */
    private void onChildClick() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (checkLoginAndRedirect()) return;
        showLoading();
        growthPresenter.showTitle(getToken());
        reportClickEvent("child");
    }

    /**
     * Template for the membership-gated buttons. A userStatus of 1 opens the target page; any
     * other status shows the growth-expired prompt, and an error only hides the loading indicator.
     */
    private void goBabySpacePage() {
        saveLocalLog("---goBabySpacePage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        showLoading();
        getSVipValid(new BaseDataBindingActivity.SVipCallback() {
            @Override
            public void onError2() {
                hideLoading();
            }

            @Override
            public void onSuccess(int userStatus) {
                hideLoading();
                if (userStatus == 1) {
                    ParentRouter.openBrateRioShip(currentPage, mid);

                    reportClickEvent("space");
                } else {
                    showGrowthExpired(currentPage, false, null);
                }
            }
        });
    }

    /**
     * Opens the word game only for members whose current map has gained words. hasGainWord returns
     * false when growthPlanMap is null, so the word-test game fields are read only from a loaded
     * map.
     */
    private void goCardExercisePage() {
        saveLocalLog("---goCardExercisePage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        showLoading();
        getSVipValid(new BaseDataBindingActivity.SVipCallback() {
            @Override
            public void onError2() {
                hideLoading();
            }

            @Override
            public void onSuccess(int userStatus) {
                hideLoading();
                if (userStatus == 1) {
                    if (hasGainWord()) {
                        ParentRouter.openGrowthWordGame("home_parent", growthPlanMap.getPhaseNo(), mid, "", growthPlanMap.getWordTestGameVO().getId(),
                                growthPlanMap.getWordTestGameVO().getTitle(), growthPlanMap.getWordTestGameVO().getLinkUrl(), "phase");
                        reportClickEvent("practice");
                    } else {
                        showToast("当前级别暂无收获词卡");
                    }
                } else {
                    showGrowthExpired(currentPage, false, null);
                }
            }
        });
    }

    /**
     * Opens phase listening only for members when the map exists and reports it has been played;
     * otherwise a toast is shown.
     */
    private void goPhaseValnedorPage() {
        saveLocalLog("---goPhaseValnedorPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        showLoading();
        getSVipValid(new BaseDataBindingActivity.SVipCallback() {
            @Override
            public void onError2() {
                hideLoading();
            }

            @Override
            public void onSuccess(int userStatus) {
                hideLoading();

                if (userStatus == 1) {
                    if (growthPlanMap == null) {
                        showToast("暂无可熏听的完播动画！");
                        return;
                    }
                    if (growthPlanMap.isHasPlayed()) {
                        goPhaseListen();
                    } else {
                        showToast("暂无可熏听的完播动画");
                    }
                } else {
                    showGrowthExpired(currentPage, false, null);
                }
            }
        });
    }

    private void goPhaseListen() {
        ParentRouter.openChildLevelTx(currentPage, phaseNo, mid);

        reportClickEvent("phase_listen");
    }


    /**
     * The width keeps an 812:375 ratio to the real screen height, multiplying before dividing so
     * integer division loses only the fraction. For example, a height of 1080 gives 1080 * 812 /
     * 375 = 2338 px, and the image is loaded at 2338 by screenHeightLimit. Empty URLs, or a call
     * after the binding is gone, change nothing.
     */
    private void setPageBgImage(String backgroundUrl) {
        if (TextUtil.isEmpty(backgroundUrl)) return;
        if (binding == null) return;
        int backgroundWidth = resolution.getHeight() * 812 / 375;
        saveLocalLog("---setPageBgBigImageViews--imageWidth: " + backgroundWidth + "--imageHeight: " + screenHeightLimit);

        RelativeLayout.LayoutParams backgroundLayoutParams = (RelativeLayout.LayoutParams) binding.bgImageView.getLayoutParams();
        backgroundLayoutParams.width = backgroundWidth;
        bgWidth = backgroundWidth;

        binding.bgImageView.setCommonImgNoDefault(ZalneNiaApplication.getContext(), backgroundUrl, backgroundWidth, screenHeightLimit);
    }

    // 底部左下角lottie或图片
    private void setBottomLottieOrImageData(String footImg) {
        // Only http URLs are used. A ".json" ending shows the animation view loaded from the URL,
        // a ".png" ending shows the image view, and any other ending leaves both views as they
        // were.
        saveLocalLog("---setBottomLottieOrImageData--footImg：" + footImg);
        if (TextUtil.isEmpty(footImg)) return;
        if (!footImg.startsWith("http")) return;
        if (footImg.endsWith("json")) {
            binding.bgLeftBottomLottie.setVisibility(View.VISIBLE);
            binding.bgLeftBottomImage.setVisibility(View.GONE);
            // Loading the animation from the URL is wrapped so that a failure is only logged and
            // leaves the animation view visible.
            try {
                saveLocalLog("---setBottomLottieAnimation--json---");
                binding.bgLeftBottomLottie.setAnimationFromUrl(footImg);
            } catch (Exception e) {
                e.printStackTrace();
                saveLocalLog("---setBottomLottieAnimation--json---exception---");
            }
        } else if (footImg.endsWith("png")) {
            binding.bgLeftBottomLottie.setVisibility(View.GONE);
            binding.bgLeftBottomImage.setVisibility(View.VISIBLE);
            saveLocalLog("---setBottomLottieAnimation--png---");
            binding.bgLeftBottomImage.setCommonImg(this, footImg, bgImgWidth, bgImgHeight);
        }
    }

    // 背景图片匹配
    private boolean isNeedChangeBgImage(int stageId) {
        // Returns true on the first call after a reset, or when the level differs from the stored
        // one, and stores the new level. Example: 2 gives true, 2 again gives false, then 3 gives
        // true and stores 3. onLevelResult sets firstLoadBgImg back to true to force a reload.
        saveLocalLog("----isNeedChangeBgImage----mIsFirstLoadBgImg: " + firstLoadBgImg);
        saveLocalLog("----isNeedChangeBgImage----mOriginStageId: " + originStageId);
        saveLocalLog("----isNeedChangeBgImage----stageId: " + stageId);
        if (firstLoadBgImg) {
            firstLoadBgImg = false;
            originStageId = stageId;
            return true;
        } else {
            if (originStageId == stageId) return false;
            originStageId = stageId;
            return true;
        }
    }

    /**
     * The root colour is set on every render. The background image and music reload only when the
     * level changed, and the foot decoration is applied every time.
     */
    private void initViewData(GrowthPlanMapEntity data) {
        saveLocalLog("---initViewData---mIsSupportDub: " + isSupportDub + "--mIsHasDramaFinish: " + hasDramaFinish);
        setStageBgColor(data.getPhaseLevel());
        if (isNeedChangeBgImage(data.getPhaseLevel())) {
            setPageBgImage(TextUtil.renderString(data.getBgImg()));
            onPlayBgMusic(data.getPhaseLevel());
        }
        setBottomLottieOrImageData(TextUtil.renderString(data.getFootImg()));
    }

    /**
     * Leaves the map for the today-recommendation page at the given phase, telling it whether
     * snapshot mode is on. The posted ChildSwitchEvent also reaches this activity's own subscriber
     * while it is still registered.
     */
    @Override
    public void showStageCount(int phaseNo) {
        saveLocalLog("---changeOldPlanMapBySwitchLearMode---phaseNo: " + phaseNo);
        EventBus.getDefault().post(new ChildSwitchEvent());
        ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", phaseNo)
                .withString("fromPage", currentPage).withBoolean("isFromChildPhaseMap", isChildGrowthMapSnap()).navigation();
        finish();
    }

    @Override
    public void showPhaseNo(int phaseNo) {
        // A positive phase opens the today-recommendation page for it before closing this screen;
        // zero or negative only closes it.
        if (phaseNo > 0) {
            saveLocalLog("---changeOldPlanMap---toTodayRecommend---oldPhaseNo: " + phaseNo);
            ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", phaseNo)
                    .withString("fromPage", currentPage).withBoolean("isFromChildPhaseMap", isChildGrowthMapSnap()).navigation();
            finish();
        } else {
            saveLocalLog("---changeOldPlanMap---finish()--- ");
            finish();
        }
    }

    @Override
    public void hideLevelMap() {
        saveLocalLog("---isGrowthNewUserToLevelMap()---");
        hideLoading();
        EventBus.getDefault().post(new ChildSwitchEvent());
        ParentRouter.openChildLevelMapPhaseMap(currentPage, true);
        finish();
    }

    @Override
    public void showGuide() {
        saveLocalLog("---judgeCurrentPlanMap()---");
        // A child marked as entering from zero basis is sent to the level map. Every other child
        // reloads with phase 0 and fromLevelMap false.
        if (PlanMapConfig.getInstance(ZalneNiaApplication.getContext()).isChildEnterZeroBasis(UserConfigHelper.getCurrentChildId())) {
            hideLoading();
            EventBus.getDefault().post(new ChildSwitchEvent());
            ParentRouter.openChildLevelMapPhaseMap(currentPage, true);
            finish();
        } else {
            growthPresenter.setStageLocked(0, false);
        }
    }

    /**
     * Returns true after starting the login flow, so each caller can stop with a one-line return.
     */
    private boolean checkLoginAndRedirect() {
        if (!UserConfigHelper.isLoggedIn()) {
            loginAction("10", currentPage);
            return true;
        }
        return false;
    }

    /**
     * The home route receives back the home-related objects this page was opened with, so the home
     * screen gets the same data it passed in.
     */
    private void goNewHome() {
        ARouter.getInstance().build("/activity/new_home").withObject("homeDataEntities", homeDataEntities)
                .withObject("homeRcmdData", homeRcmdData).withObject("pushManagerEntity", pushManagerEntity)
                .withObject("nExtrasBean", nExtrasBean).withObject("mUserAttrEntity", userAttrEntity)
                .withObject("mHomeHpDataEntity", homeHpDataEntity).navigation();
        finish();
    }

    // 切换级别
    private void onLevelResult(int phaseNo, int level, boolean isPhaseFinish) {

        // 转场动画
        showTransferAnimation(1, new TransferAnimationCallback() {
            @Override
            public void hide() {
                // Example: current level 2 and phase 5. Picking level 2, phase 5 again just
                // refreshes in place. Picking level 2, phase 6 resets the background flag, stores
                // the new phase and level, and reruns initGetData with the transfer animation.
                if (level == ChildPhaseMapActivity.this.level && phaseNo == ChildPhaseMapActivity.this.phaseNo) {
                    ChildPhaseMapActivity.this.refreshData4();
                    return;
                }
                // Forces isNeedChangeBgImage to reload the background and music even if the new
                // level matches the old one.
                firstLoadBgImg = true;
                // fromLevelMap is set before initGetData, so that call plays the transfer
                // animation once more before loading the new phase.
                ChildPhaseMapActivity.this.fromLevelMap = true;
                ChildPhaseMapActivity.this.phaseNo = phaseNo;
                ChildPhaseMapActivity.this.level = level;
                ChildPhaseMapActivity.this.initGetData();
            }
        });
    }

    /**
     * type is only logged. The listener is removed before the view hides, so each show calls the
     * callback at most once. A null callback just hides the animation.
     */
    private void showTransferAnimation(int type, TransferAnimationCallback callback) {
        saveLocalLog("----initGetData()----showTransferAnimation---type: " + type);

        binding.screenLottieView.show();
        binding.screenLottieView.play();
        binding.screenLottieView.setListener(new ChildScreenLottieView.ScreenLottieCallBack() {
            @Override
            public void onEnd() {

                saveLocalLog("----showTransferAnimation()----onEnd()---");

                binding.screenLottieView.removeListener();
                binding.screenLottieView.hide();

                if (callback != null) {
                    callback.hide();
                }
            }
        });
    }

    /**
     * Called once, after the transfer animation ends and its view is hidden.
     */
    public interface TransferAnimationCallback {
        void hide();
    }

    // 切换至家长模式
    private void switchToParentMode() {
        // 记录切换至家长端次数
        if (isChildGrowthMapSnap()) {
            // The app-mode counter is raised only when snapshot mode is on at this moment.
            int modelCount = SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getAppModelCount();
            SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setAppModelCount(modelCount + 1);
        }
        // The order matters: parent mode is set up, audio and casting are closed, and the
        // parent-home event is posted before the parent home opens and this screen finishes.
        initParentModel();
        closeAudioAndDlna();
        EventBus.getDefault().post(new ChildPhaseMapToParentHomeEvent());
        ARouter.getInstance().build("/activity/parent/home")
                .withBoolean("fromChildModel", true)
                .withBoolean("fromChildPhaseMap", true).navigation();
        finish();
    }

    /**
     * A retry from the empty-state widget reruns initGetData, so it plays the transfer animation
     * again if fromLevelMap is still true.
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---onRefresh---");
            initGetData();
        }
    };

    /**
     * Reloads the current phaseNo through the presenter with type 2, keeping the current
     * fromLevelMap. Used for in-place refreshes: after resume and when the level map returns the
     * same phase.
     */
    private void refreshData4() {
        saveLocalLog("----refreshDataAction----mPhaseNo: " + phaseNo);
        showLoading();
        resetSwitchFlag();
        growthPresenter.updatePhase(phaseNo, 2, fromLevelMap);
    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity queryAllDataEntity) {
        saveLocalLog("---renderBlackListAllData---");
        BlackListFilter2.getInstance().saveBlackListData(queryAllDataEntity);
    }


    /**
     * Example: null data gives needShowTestCover false, and the cover is hidden. Data whose entry
     * test is not done gives true; the cover image is loaded, but it is only visible outside
     * snapshot mode.
     */
    public void renderUserAttrData(UserAttrEntity data) {

        // 入门测试封面
        needShowTestCover = data != null && !data.isEntryTest();
        saveLocalLog("---renderUerAttrData---mIsNeedShowTestCover: " + needShowTestCover);
        binding.ivTestCover.setVisibility(!needShowTestCover || isChildGrowthMapSnap() ? View.GONE : View.VISIBLE);
        if (needShowTestCover && data != null) {
            binding.ivTestCover.setDrawableImg(this, ContextCompat.getDrawable(this, R.drawable.iv_cover_entry_test),
                    resolution.px2dp2pxWidth(345.6f), resolution.px2dp2pxHeight(132.48001f));
        }
    }

    /**
     * Math.round rounds halves upward, then the long is narrowed to int. For example, 2.5 gives 3
     * and -2.5 gives -2.
     */
    public int roundToInt(double value) {
        return (int) Math.round(value);
    }

    // 渲染成长地图数据
    @Override
    public void showGrowthPlan(UserAttrEntity userAttr, GrowthPlanMapEntity data, boolean
            isPhaseUpgrades, int type, PlanPopupEntity planPopupEntity) {
        // Main render callback. The user attributes are saved before the null check, so they
        // persist even when data is null; a null map only removes the empty view. Otherwise the
        // method stores phase, level, mid and the marker index, fills the header, IP fields and
        // lessons, then either locates the marker or defers it for smart skip. It ends with the
        // test cover and the one-time exposure report.
        saveLocalLog("---renderGrowthPlanMapData--isPhaseUpgrades: " + isPhaseUpgrades + "--type: " + type);

        TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).saveUserAttr(userAttr);

        removeNoDataView();
        if (data == null) return;
        initViewData(data);
        userAttrEntity = userAttr;
        singOutStatus = userAttr.isSingOutStatus();
        saveLocalLog("---renderGrowthPlanMapData--mSingOutStatus: " + singOutStatus);
        growthPlanMap = data;
        level = data.getPhaseLevel();
        phaseNo = data.getPhaseNo();
        // Only the first rendered phase becomes currentPhaseNo when the route gave none; later
        // renders leave it unchanged.
        if (currentPhaseNo == 0) {
            currentPhaseNo = phaseNo;
            saveLocalLog("---renderGrowthPlanMapData--mCurrentPhaseNo: " + currentPhaseNo);
        }
        mid = data.getMid();
        pageSource = "customer";
        // pageSource is fixed to "customer" from here on and is passed to lesson and library
        // routes.
        locationIndex = growthPresenter.getCurrentPhaseNo();

        saveLocalLog("---renderGrowthPlanMapData--mLocationIndex: " + locationIndex);

        binding.tvPhase.setText("Phase " + data.getPhaseNo());
        binding.goldCoinView.setBgColorMap(data.getPhaseLevel());
        // The maximum is set before the progress so the current value is not clamped against an
        // old maximum.
        binding.phaseProgress.setMax(data.getTotal());
        binding.phaseProgress.setProgress(data.getCurrent());
        int current = data.getCurrent();
        int total = data.getTotal();
        saveLocalLog("---renderGrowthPlanMapData--Current: " + current + "---Total: " + total);
        // For example, current 3 and total 10 produce "3/10" followed by the lesson unit text.
        binding.tvLearnProgress.setText(current + "/" + total + "课");
        binding.parentView.setData(data.getPhaseLevel());
        // 设置level颜色
        binding.frameLock.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_360_60ece3d9)), Color.parseColor(TodayRecommendUtil.
                getPhaseColor(data.getPhaseLevel()))));

        // 列表的IP
        List<IpEntity> ipList = data.getIpList();
        // Only the first IP entry feeds the list fields. A null first entry gives empty names, an
        // empty season id and id 0.
        if (ipList != null && !data.getIpList().isEmpty()) {
            IpEntity ipEntity = data.getIpList().get(0);
            listSeasonId = ipEntity == null ? "" : ipEntity.getSeasonId();
            listSeasonName = ipEntity == null ? "" : TextUtil.renderString(ipEntity.getSeasonName());
            listIpId = ipEntity == null ? 0 : ipEntity.getId().intValue();
            listIpName = ipEntity == null ? "" : TextUtil.renderString(ipEntity.getIpName());
        }

        if (data.getCurIpList() != null && !data.getCurIpList().isEmpty()) {
            curIpEntity = data.getCurIpList().get(0);
            // The current IP entity is stamped with currentPhaseNo, not the rendered phaseNo,
            // before the lesson and library routes receive it.
            curIpEntity.setPhaseNo(currentPhaseNo);
            coverUrl = curIpEntity != null ? TextUtil.renderString(curIpEntity.getCoverUrl()) : "";
            saveLocalLog("---renderGrowthPlanMapData--mCurIpEntity--hasData---");
        } else {
            coverUrl = "";
        }

        binding.ipAvatar.setHeadImg(this, TextUtil.renderString(coverUrl), resolution.px2dp2pxWidth(74.880005f),
                new CircleCropTransformation());

        // IP头像背景
        if (binding.ipAvatar.getBackground() == null) {
            int bgDrawableColors = GrowthPlanUtil.getLevelColor(level);
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            bgDrawable.setColor(bgDrawableColors);
            bgDrawable.setCornerRadius(resolution.px2dp2pxHeightNew(26));
            binding.ipAvatar.setBackground(bgDrawable);
        }

        saveLocalLog("---renderGrowthPlanMapData--isLuckyDrawItem: " + isLuckyDrawItem());

        // In lucky-draw mode the marker is always hidden; changeLocationViewParams and
        // judgeTypeNextAction also leave it alone.
        if (isLuckyDrawItem()) {
            binding.locationLottie.setVisibility(View.GONE);
        }

        if (data.getLessonList() != null && !data.getLessonList().isEmpty()) {
            lessonAdapter.updateLessons(data.getLessonList(), data.getPhaseLevel(), isLuckyDrawItem());

            // 从今日推荐跳转时，暂不定位
            if (isSmartSkip()) {
                saveLocalLog("---renderGrowthPlanMapData--skip--mNextPageType: " + nextPageType);
                this.planPopupEntity = planPopupEntity;
                renderUserAttrData(userAttr);
                reportShowEvent();
                return;
            }

            // Posted so the scroll runs after the adapter update has been laid out.
            // judgeTypeNextAction starts while the smooth scroll is still moving;
            // locateLessonIndex retries every 500 ms until the target view exists.
            binding.rvContent.post(() -> {
                if (locationIndex >= 0) {
                    binding.rvContent.smoothScrollToPosition(locationIndex);

                    judgeTypeNextAction(locationIndex, planPopupEntity);
                }
            });

        } else {
            // An empty lesson list clears any lessons from an earlier render before the empty
            // state is shown.
            saveLocalLog("---renderGrowthPlanMapData--lessonList--noData---");
            clearLessonAdapter();
            showNoDataView();
        }

        renderUserAttrData(userAttr);

        reportShowEvent();
    }

    /**
     * Used when a render has no lessons, so stale items from a previous phase do not stay visible.
     */
    private void clearLessonAdapter() {
        if (lessonAdapter != null) {
            lessonAdapter.clearLessons();
        }
    }

    /**
     * Removes only the first decoration, the one added in initView, and only when one exists.
     */
    private void removeItemDecoration() {
        if (binding == null) return;
        if (binding.rvContent.getItemDecorationCount() != 0) {
            binding.rvContent.removeItemDecorationAt(0);
        }
    }

    // 判断下一步Action
    private void judgeTypeNextAction(int locationIndex, PlanPopupEntity planPopupEntity) {
        // Decision table: a non-null popup that may still be shown for its level opens the
        // unfinished-task dialog, and the marker is placed when it closes. Otherwise the marker is
        // placed right away, except in lucky-draw mode where it stays hidden.
        saveLocalLog("---judgeTypeNextAction---");
        saveLocalLog("---judgeTypeNextAction---planPopupEntity== null: " + (planPopupEntity == null));
        // 未完成任务
        if (planPopupEntity != null) {
            boolean isCanShow = GrowthPlanUtil.isCanShowPopup(UserConfigHelper.getCurrentChildId(), String.valueOf(planPopupEntity.getLevel()));
            saveLocalLog("-----------judgeTypeNextAction-----isCanShow: " + isCanShow);
            if (isCanShow) {
                showLevelNoCompleteDialog(planPopupEntity, locationIndex);
            } else {
                if (!isLuckyDrawItem()) {
                    locateLessonIndex(locationIndex);
                } else {
                    binding.locationLottie.setVisibility(View.GONE);
                }
            }

        } else {
            if (!isLuckyDrawItem()) {
                locateLessonIndex(locationIndex);
            } else {
                binding.locationLottie.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marker placement is deferred to the dialog's dismissal. Showing the dialog reports the popup
     * to the server and sets the config flag that says the unfinished-task hint can be shown to
     * false.
     */
    private void showLevelNoCompleteDialog(PlanPopupEntity planPopupEntity, int index) {
        saveLocalLog("----showLevelNoCompleteDialog-----");
        ChildPhaseMapNoCompleteHintDialog.newInstance(this, planPopupEntity, new ChildPhaseMapNoCompleteHintDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                locateLessonIndex(index);
            }
        }).show(getSupportFragmentManager(), "ChildPhaseMapNoCompleteHintDialog");
        reportPlanPopup(planPopupEntity.getCurrentPhaseNo(), planPopupEntity.getPopupType());
        PlanMapConfig.getInstance(ZalneNiaApplication.getContext()).setCanShowNoCompleteHintChild(false);
    }

    /**
     * Fire-and-forget report bound to lifecycleOwner. Success is only logged and errors go to the
     * base observer.
     */
    private void reportPlanPopup(int phaseNo, int popupType) {
        saveLocalLog("---reportPlanPopup---phaseNo: " + phaseNo + "---popupType: " + popupType);
        ReportPlanPopupEntity entity = new ReportPlanPopupEntity(phaseNo, popupType);
        RetrofitManager.getInstance().reportUserPlanPopup(entity, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                if (result.isSuccess()) {
                    saveLocalLog("---reportPlanPopup---isSuccess---");
                }
            }
        }, lifecycleOwner);
    }

    // 根据索引去定位位置
    private void locateLessonIndex(int index) {
        // Does nothing while paused, and nothing when the adapter is empty. If the target item has
        // no view yet, for example index 7 still off-screen during the smooth scroll, it tries
        // again in 500 ms and keeps retrying until a view appears or the page pauses. Nested
        // scrolling is turned off only while one attempt measures and is turned back on in both
        // the retry and placement paths.
        saveLocalLog("---toLocationLeanIndex---index: " + index);
        // 页面不可见时不处理
        if (!isResume) return;
        if (centerLayoutManager == null | lessonAdapter == null) return;
        binding.rvContent.setNestedScrollingEnabled(false); // 关闭滑动
        if (lessonAdapter.getItemCount() > 0) {
            View view = centerLayoutManager.findViewByPosition(index);
            saveLocalLog("---toLocationLeanIndex--view==null==true---");

            if (view == null) {
                // 延时后再次定位
                mPostDelayedTask(integer -> locateLessonIndex(index), 500);

                binding.rvContent.setNestedScrollingEnabled(true);
                return;
            }
            saveLocalLog("---toLocationLeanIndex--view==null==false---");
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // x is the item's position inside the RecyclerView, while y is its on-screen position.
            // placeLocationView uses them that way.
            int x = (int) view.getX();
            int y = location[1];

            saveLocalLog("---toLocationLeanIndex--x: " + x + "--y: " + y);
            // The item's tag names which side the marker goes on; placeLocationView handles
            // "left", "right", "top" and "bottom".
            String locationType = (String) view.getTag();
            saveLocalLog("---toLocationLeanIndex--locationType: " + locationType);
            placeLocationView(index, x, y, locationType);
        }
    }

    /**
     * Runs action once on the main thread after delayTime ms, using the RxJava timer. Any task
     * still pending is disposed first, so only the most recent delayed action fires.
     */
    @SuppressLint("AutoDispose")
    private void mPostDelayedTask(Consumer<Long> action, int delayTime) {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        mTimerDisposable = Observable.timer(delayTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

    // 重新设置定位View位置
    private void placeLocationView(int index, int x, int y, String position) {
        // The marker sits a scaled 14.4 units left of the item. Its vertical offset comes from the
        // tag: +57.6 for left or right, -100.8 for top, +216 for bottom, all scaled. Any other tag
        // leaves finalY at 0, the top of the parent. For example, y = 400 with "top" at scale 1
        // gives about 400 - 100 = 300.
        saveLocalLog("---resetLocationViewParams--x: " + x + "--y: " + y);
        binding.locationLottie.cancelAnimation();
        locationParams.leftMargin = x - resolution.px2dp2pxWidth(14.400001f);
        int finalY = 0;
        switch (position) {
            case "left":
            case "right":
                finalY = y + resolution.px2dp2pxHeight(57.600002f);
                break;
            case "top":
                finalY = y - resolution.px2dp2pxHeight(100.8f);
                break;
            case "bottom":
                finalY = y + resolution.px2dp2pxHeight(216.00002f);
                break;
        }
        saveLocalLog("---resetLocationViewParams--finalY: " + finalY);

        locationParams.topMargin = finalY;
        binding.locationLottie.setLayoutParams(locationParams);

        // The short delay lets the new layout params apply before the animation restarts from its
        // cancelled state.
        binding.locationLottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.locationLottie.playAnimation();
            }
        }, 20);
        binding.rvContent.setNestedScrollingEnabled(true);

        // While the first-visit guide runs, the marker stays hidden and audio focus is taken.
        // showGuideView shows the marker again when the guide ends or when it cannot run.
        if (isNeedGuide()) {
            binding.locationLottie.setVisibility(View.GONE);
            audioFocusManager.requestFocus();
            // 引导
            showGuideView(index, x, y, position);
        } else {
            binding.locationLottie.setVisibility(View.VISIBLE);
        }
    }

    // 定位图标偏移效果
    private void changeLocationViewParams(int dx) {
        // Example: leftMargin 500 and a scroll of dx = 120 move the marker to 380, so it follows
        // its item. It also runs before the marker is placed, and placeLocationView later
        // overwrites leftMargin outright.
        saveLocalLog("-----------changeIvLocationViewParams----------");
        saveLocalLog("----dx: " + dx);
        if (isLuckyDrawItem()) {
            return;
        }
        int windowLocation = locationParams.leftMargin;

        saveLocalLog("--11--mLeftMarginParams: " + windowLocation);
        windowLocation = windowLocation - dx;
        saveLocalLog("--22--mLeftMarginParams: " + windowLocation);

        locationParams.leftMargin = windowLocation;
        binding.locationLottie.setLayoutParams(locationParams);
    }


    // 无课程数据时显示空视图
    @Override
    public void showNoDataView() {
        // The empty-state widget is also the retry surface wired to refreshListener in initView.
        saveLocalLog("---showNoDataView()---");
        if (binding == null) return;
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showChildPhaseMapStyle();
    }

    private void removeNoDataView() {
        if (binding == null) return;
        saveLocalLog("---removeNoDataView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The overlay is created in initView, so calls made before that are ignored.
        if (mLoadingView == null) return;
        mLoadingView.start();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView == null) return;
        mLoadingView.stop();
    }

    /**
     * Wraps the drawable with DrawableCompat so the tint also works on older platform versions.
     * Callers must use the returned wrapper, not the original drawable.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);

        //tint it
        DrawableCompat.setTint(wrappedDrawable, color);

        return wrappedDrawable;
    }

    // 添加孩子列表
    @Override
    public void showChildList(HttpListResult<ChildInfo> result) {
        // The loading indicator is hidden for any result. A good result replaces the whole list
        // rather than appending, hands it to the home data helper with the current child tag, and
        // opens the switch dialog only when there are at least two children.
        hideLoading();
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            childInfoList.clear();
            childInfoList.addAll(result.getData());
            saveLocalLog("----renderChildren---childInfoList.size(): " + childInfoList.size());

            // 保存孩子列表数据
            HomeDataUtil.handleChildDataList(childInfoList, getUTag_ChdId());

            if (childInfoList.size() > 1) {
                showChangeChildDialog();
            }
        }
    }

    /**
     * Skipped while paused or once the activity is destroyed, so the dialog never attaches to a
     * screen the user cannot see. The dialog is given the current level.
     */
    private void showChangeChildDialog() {

        saveLocalLog("---showChangePhaseNoDialog---mPhaseNo: " + phaseNo + "--isResume: " + isResume);
        if (!isResume) {
            return;
        }
        if (isDestroyed()) {
            return;
        }

        TodayChildRenInfoDialog dialogFragment = TodayChildRenInfoDialog.getInstance(childInfoList, level);
        dialogFragment.setOnClickListen(new TodayChildRenInfoDialog.OnDialogListener() {
            // Switching children stops audio, takes the dialog's phase with fromLevelMap false,
            // resets the presenter and re-checks the new child's stage. Play records sync first,
            // and ChildSwitchEvent is posted only when the sync succeeds. That event then reaches
            // this activity's own handler, which sets phaseNo to 0 and flags a refresh.
            @Override
            public void onChangeChildRen(int oldPhaseno) {
                saveLocalLog("---showTodayChildRenInfoDialog---onChangeChildRen---phase: " + oldPhaseno);

                reportClickEvent("child_switch");
                restoreMineState();
                // 停止音频播放
                MediaPlayerUtil2.getInstance().stop();
                phaseNo = oldPhaseno;
                fromLevelMap = false;
                growthPresenter.isEmpty2();
                // 同步播放记录
                PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                    @Override
                    public void onFinish() {
                        saveLocalLog("---showTodayChildRenInfoDialog---getPlayRecord---onFinish---");
                        // 分发切换孩子的消息
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {
                    }
                });
                // 清除首次拦截记录
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).clear();
                // 重新请求屏蔽列表信息
                audioFloatHelper.requestAllData();
                // 重新检测孩子新老用户的情况
                checkUserAttrData(oldPhaseno);

                // 释放音乐悬浮窗
                sendReleaseMusicFloatBroadcast();
                // 悬浮窗数据更新
                updateAudioFloat();
            }
        });
        dialogFragment.show(getFragmentManager(), "TodayChildRenInfoDialog");
    }

    // 重新检测孩子新老用户的情况
    private void checkUserAttrData(int phaseNo) {
        // Has the presenter choose the stage for the given phase again after a child switch.
        saveLocalLog("---checkIsUserAttrDataByChangeChild---oldPhaseNo: " + phaseNo);
        growthPresenter.selectStage(phaseNo);
    }


    // gold
    @Override
    public void showGoldCoin(BrateRioGoldCoinEntity data) {
        // The coin view is updated only when both the data and the binding exist.
        if (data == null) return;
        if (binding == null) return;
        binding.goldCoinView.updateCoinNum(data.getCoinNum());
    }

    private boolean hasMultipleChildren() {
        return childList != null && childList.size() > 1;
    }

    private void setStageBgColor(int stageId) {
        // The root colour comes from GrowthPlanUtil for the given stage or level number and is
        // parsed as a colour string.
        saveLocalLog("---setTextColor---stageId: " + stageId);
        binding.rootLayout.setBackgroundColor(Color.parseColor(GrowthPlanUtil.getStageColor(stageId)));
    }

    private boolean isLuckyDrawItem() {
        // True when the presenter reports today's growth done. It is false before the presenter
        // exists, and in that state the marker is suppressed.
        return growthPresenter != null && growthPresenter.isTodayGrowthDone();
    }

    private boolean isSmartSkip() {
        // Only the value 1 counts; 8 and -1 do not.
        saveLocalLog("---isSmartSkip--mNextPageType: " + nextPageType);
        return nextPageType == 1;
    }

    private void resetSwitchFlag() {
        isSwitchPhase = false;
    }

    /**
     * 切换Phase动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseAnimChangeEvent event) {
        // Like most subscribers below, it only marks state. The reload happens in
        // checkStateOnResume when this screen resumes.
        saveLocalLog("切换Phase动画");
        needRefresh = true;
        fromLevelMap = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder event) {
        // The next refresh loads the phase carried by the event.
        saveLocalLog("切换PhaseNo");
        needRefresh = true;
        fromLevelMap = false;
        phaseNo = event.getIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChildLessonSwitchPhaseMapEvent(SwitchLearnModeEvent mSwitchEvent) {
        saveLocalLog("---今日计划切换phase学习模式---页面关闭---");
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwistedEggStateEvent(ChildrenRefreshEvent mToday) {
        saveLocalLog("---扭蛋机扭过----");
        needRefresh = true;
    }

    /**
     * 切换孩子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent event) {
        // phaseNo is reset to 0 and pending level-map redirects are dropped. If this screen is in
        // front, the refresh is scheduled at once; otherwise it waits for onResume.
        saveLocalLog("切换孩子");
        fromLevelMap = false;
        audioFloatHelper.requestAllData();
        phaseNo = 0;
        needRefresh = true;
        needToLevelMap = false;
        if(isResume){
            checkStateOnResume();
        }
    }

    /**
     * 结束页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildLessonToParentHomeEvent(ChildLessonToParentHomeEvent event) {
        saveLocalLog("---今日计划直接跳转家长端首页---页面关闭---");
        finish();
    }


    /**
     * 切换旧版今日推荐
     * 结束页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildChangeEvent(GrowthChangePlanEvent event) {
        saveLocalLog("---切换旧版今日推荐---页面关闭---");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildPhaseMapRefreshEvent(ChildPhaseMapRefreshEvent event) {
        saveLocalLog("------ChildPhaseMapRefreshEvent--------->");
        needRefresh = true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10030) {
                if (data != null) {
                    int level = data.getIntExtra("level", 1);
                    int phaseNo = data.getIntExtra("phaseNo", 1);
                    boolean isPhaseFinish = data.getBooleanExtra("isPhaseFinish", false);
                    saveLocalLog("--onActivityResult--tempStageId: " + level + "---tempPhaseNo: " + phaseNo + "---isPhaseFinish: " + isPhaseFinish);
                    onLevelResult(phaseNo, level, isPhaseFinish);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthSettingModifyEvent(GrowthSettingModifyEvent event) {
        saveLocalLog("------GrowthSettingModifyEvent--------->");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomModifyEvent(CustomModifyEvent event) {
        saveLocalLog("------GrowthCustomModifyEvent--------->");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestFinishEvent(GrowthIntroTestFinishEvent event) {
        // Type 1 adopts the event's phase and refreshes without the transfer animation; for
        // example, phase 4 with an event phase of 6 reloads phase 6 on resume. Type 2 sends the
        // user to the level map on resume, except when this page came from the level map, in which
        // case it just closes. Other types change nothing.
        int tempPhaseNo = event.getTempPhaseNo();
        int type = event.getType();
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---type: " + type);
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---tempPhaseNo: " + tempPhaseNo);
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---tempPhaseNo: " + phaseNo);
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---mLevel: " + level);
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---fromLevelMap: " + fromLevelMap);
        if (type == 1) {
            if (phaseNo != tempPhaseNo) {
                saveLocalLog("---onGrowthIntroductoryTestFinishEvent---finish()---");
                phaseNo = tempPhaseNo;
                fromLevelMap = false;
                needRefresh = true;
            } else {
                fromLevelMap = false;
                needRefresh = true;
            }
        } else if (type == 2) {
            needToLevelMap = true;
            needRefresh = true;
            if (fromLevelMap) {
                needToLevelMap = false;
                needRefresh = false;
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        // Any step type only marks the page for refresh.
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
        needRefresh = true;
        event.getType();
    }

    // 埋点参数
    private HashMap<String, Object> buildEventParams(int viewType, String tag) {
        // viewType 1 adds the "button" key for clicks; 0 is used for exposure. "phase" is the
        // first-rendered phase and "phase_info" the current one. List IP fields can be null before
        // the first render with IPs.
        HashMap<String, Object> extraParams = new HashMap<>();

        extraParams.put("page_type", "customer");
        extraParams.put("phase", currentPhaseNo);
        // ip数据
        extraParams.put("IP_name", getIpName());
        extraParams.put("IP_id", getIpId());
        extraParams.put("season_id", getSeasonId());
        extraParams.put("season_name", getSeasonName());
        // 是否升级用户
        extraParams.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        // 当前phase
        extraParams.put("phase_info", phaseNo);
        // 列表的IP
        extraParams.put("list_IP_name", listIpName);
        extraParams.put("list_IP_id_info", listIpId);
        extraParams.put("list_season_name", listSeasonName);
        extraParams.put("list_season_id", listSeasonId);

        if (viewType == 1) {
            extraParams.put("button", tag);
        }

        return extraParams;
    }

    /**
     * These four getters return empty strings until a render supplies a current IP entity.
     */
    private String getIpName() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getIpName()) : "";
    }

    private String getIpId() {
        return curIpEntity != null ? String.valueOf(curIpEntity.getId()) : "";
    }

    private String getSeasonName() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getSeasonName()) : "";
    }

    private String getSeasonId() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getSeasonId()) : "";
    }

    private boolean isGrowthUpgradeUser() {
        return userAttrEntity != null && userAttrEntity.isGrowthUpgradeUser();
    }

    private boolean hasGainWord() {
        if (growthPlanMap == null) return false;
        return growthPlanMap.isHasGainWord();
    }

    // 埋点按钮点击
    private void reportClickEvent(String btn) {
        // Click analytics carry the page this screen came from, the current page name and the
        // shared parameter map.
        EventLogReporter.getInstance().sendClickWithMap(fromPage,
                currentPage, buildEventParams(1, btn));
    }

    private void reportLessonEvent(String btn) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage,
                currentPage, buildEventParams(1, btn));
    }

    /**
     * Reports exposure only on the first render per instance. Later reloads of this screen do not
     * report again.
     */
    private void reportShowEvent() {
        if (firstShow) {
            firstShow = false;
            EventLogReporter.getInstance().sendExposeWithMap(fromPage,
                    currentPage, buildEventParams(0, ""));
        }
    }

    /**
     * Lessons of type 1 start the advance test; any other type opens the lesson page with the
     * current IP entity and is reported as review, continue or start. Lock feedback: 0 and 3 show
     * toasts, 2 plays a sound, and any other value does nothing.
     */
    private void growthAdapterSetListener() {
        lessonAdapter.setOnItemClickListener(new LessonClickListener() {
            @Override
            public void onLessonClick(int position, View view, LessonEntity lessonEntity) {
                if (checkLoginAndRedirect()) {
                    return;
                }
                if (lessonEntity.getType() == 1) {
                    goAdvanceTest();
                } else {
                    ParentRouter.openChildTodayPlanIp(TextUtil.renderString(currentPage), lessonEntity.getPhaseNo(),
                            lessonEntity.getMid(), lessonEntity.getLessonId(), lessonEntity.getLessonName(),
                            lessonEntity.getStageId(), pageSource,curIpEntity);

                    reportLessonAction(lessonEntity);
                }
            }

            @Override
            public void onEmptySpaceClick() {
                saveLocalLog("---onIpDeleteListHint---");
                showIpDeleteHintDialog();
            }

            @Override
            public void onLessonPlay(int typePlay) {
                saveLocalLog("---lockHint---type: " + typePlay);
                if (typePlay == 0) {
                    showToast("还没解锁哦");
                } else if (typePlay == 2) {
                    MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getContext(), false, "lucky_lock_hint.mp3", null);
                } else if (typePlay == 3) {
                    showToast("明天即可解锁哦!");
                }
            }

            @Override
            public void onGroupLessonClick(int position, View view, LessonEntity lessonEntity, GroupLessonEntity groupLessonEntity) {
                goLuckyDrawPage(lessonEntity, groupLessonEntity);
            }

            @Override
            public void onGroupItemClick(int position) {

            }

            @Override
            public void onLessonLockClick(int position) {

            }
        });
    }

    /**
     * Unlike the other gated actions, this one queries membership directly without a loading
     * indicator and stores the answer in the shared static isSvip. Errors go to the base observer.
     * The test route is built only when map data is loaded.
     */
    private void goAdvanceTest() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer sVip) {
                super.onNext(sVip);
                BaseActivity.isSvip = sVip == 1;

                saveLocalLog("goBabySpacePage----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(currentPage, false, null);
                } else {
                    if (growthPlanMap != null) {
                        saveLocalLog("----toAdvanceTestAction---");
                        //  直接启动游戏
                        ARouter.getInstance().build("/activity/growth/test_game")
                                .withString("cid", growthPlanMap.getCid())
                                .withInt("type", 2)
                                .withInt("phaseNo", growthPlanMap.getPhaseNo())
                                .withString("gameName", TextUtil.renderString(growthPlanMap.getReviewTitle()))
                                .withString("gameUrl", TextUtil.renderString(growthPlanMap.getReviewLink()))
                                .withInt("finishTest", growthPlanMap.isFinishTest() ? 1 : 0)
                                .withString("mid", growthPlanMap.getMid()).navigation();
                    } else {
                        saveLocalLog("----toAdvanceTestAction---params--error---");
                    }
                }
            }
        });
    }

    // 课程点击埋点
    private void reportLessonAction(LessonEntity lessonEntity) {
        // Example: a finished lesson reports "review"; an unfinished one with finishCount 2
        // reports "continue", and with 0 reports "start".
        if (lessonEntity == null) return;
        if (lessonEntity.getFinish()) {
            reportLessonEvent("review");
        } else {
            reportLessonEvent(lessonEntity.getFinishCount() > 0 ? "continue" : "start");
        }
    }

    /**
     * For members it reports the tap, opens the twisted-egg page for the group and sets
     * nextPageType to 8, which is not the smart-skip value, so returning does not run
     * adjustLocation.
     */
    private void goLuckyDrawPage(LessonEntity lessonEntity, GroupLessonEntity groupLessonEntity) {
        saveLocalLog("----goToLuckyDrawPage---");

        // 判断网络
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        // 校验svip
        showLoading();
        getSVipValid(new BaseDataBindingActivity.SVipCallback() {
            @Override
            public void onError2() {
                hideLoading();
            }

            @Override
            public void onSuccess(int userStatus) {
                hideLoading();
                if (userStatus == 1) {
                    reportClickEvent("gashapon");
                    ParentRouter.openNewTwistedEgg(currentPage, true, lessonEntity.getLessonName(), groupLessonEntity.getGroupId(), lessonEntity.getPhaseNo(), lessonEntity.getMid());
                    nextPageType = 8;
                } else {
                    showGrowthExpired(currentPage, false, null);
                }
            }
        });
    }


    /**
     * The listener is attached after show. When the dialog loads its lists, the modify page opens
     * with this screen's phase first and the dialog's phase second.
     */
    private void showIpDeleteHintDialog() {
        saveLocalLog("----showIpDeleteListHintDialog()---");
        IpDeListHintDialog dialog = IpDeListHintDialog.newInstance(this, phaseNo);
        dialog.show(getSupportFragmentManager(), "IpDeListHintDialog");
        dialog.setOnDialogListener(new IpDeListHintDialog.DeListHintListener() {

            @Override
            public void onDataLoaded(int phaseNo, List<AppGrowthPhaseContentVO> list, List<AppGrowthPhaseContentVO> allContentList) {
                ParentRouter.openPhaseModifyAnim(currentPage, list, allContentList, ChildPhaseMapActivity.this.phaseNo, phaseNo);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * The listener is built lazily once and registered with the base activity each time this runs.
     */
    private void initFloatViewListener() {
        if (mFloatViewStateListener == null) {
            createFloatViewListener();
        }
        setFloatViewStateListener(this, mFloatViewStateListener);
    }

    private void createFloatViewListener() {
        mFloatViewStateListener = new BaseActivity.FloatViewStateListener() {
            // When the float view hides while this screen is in front, background music restarts
            // for the current level.
            @Override
            public void hide() {
                saveLocalLog("---createFloatViewStateListener---hide()--");
                if (isResume && bgMusicPresenter != null) {
                    onPlayBgMusic(level);
                }
            }
        };
    }


    private void onPlayBgMusic(int level) {
        saveLocalLog("---onPlayBgMusic---isResume: " + isResume);
        // Does nothing before onCreate has built the music presenter.
        if (bgMusicPresenter == null) return;
        bgMusicPresenter.playBackgroundMusic(level);
    }

    // 是否需要显示引导
    private boolean isNeedGuide() {
        return PlanMapConfig.getInstance(ZalneNiaApplication.getContext()).isChildPhaseMapNeedShowGuide();
    }

    // 是否需要显示扭蛋引导
    private boolean isNeedShowLuckyDrawGuide() {
        // A stored count of zero means the lucky-draw guide has not been shown yet.
        int tempNum = PlanMapConfig.getInstance(ZalneNiaApplication.getContext()).getGuideLuckyDrawChild();
        saveLocalLog("---isNeedShowLuckyDrawGuide---tempNum: " + tempNum);
        return tempNum == 0;
    }

    // 引导
    private void showGuideView(int index, int x, int y, String position) {
        // The guide runs only for an existing, non-null lesson at index that is not of type 1.
        // Every other case, for example index 5 with 4 lessons, shows the marker instead. When the
        // guide ends, the marker shows, that lesson's step animation refreshes and a start prompt
        // plays.
        saveLocalLog("---showGuideView---index: " + index);
        if (lessonAdapter == null || lessonAdapter.getLessons() == null || lessonAdapter.getLessons().size() <= 0) {
            return;
        }
        List<LessonEntity> lessonEntityList = lessonAdapter.getLessons();

        int size = lessonEntityList.size();

        saveLocalLog("---showGuideView---size: " + size);

        if (index > size - 1) {
            saveLocalLog("---showGuideView---index > size - 1---");
            binding.locationLottie.setVisibility(View.VISIBLE);
            return;
        }
        LessonEntity lessonEntity = lessonEntityList.get(index);
        if (lessonEntity == null) {
            saveLocalLog("---showGuideView---entity == null---");
            binding.locationLottie.setVisibility(View.VISIBLE);
            return;
        }
        if (lessonEntity.getType() == 1) {
            saveLocalLog("---showGuideView---entity.getType()=1---");
            binding.locationLottie.setVisibility(View.VISIBLE);
            return;
        }
        binding.mapGuideView.initData(growthPlanMap, lessonEntity, TextUtil.renderString(coverUrl));
        binding.mapGuideView.show();
        binding.mapGuideView.setOnGuideCompleteListener(new ChildPhaseMapGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                ChildPhaseMapActivity.this.saveLocalLog("---showGuideView---onEnd---");
                binding.locationLottie.setVisibility(View.VISIBLE);
                // 刷新课程步骤动画
                lessonAdapter.refreshStepAnimation(index);
                // 语音提示
                MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getContext(), false, "phase_map_lesson_start.mp3", null);
            }
        });
    }

    // 悬浮按钮点击Action
    private final ChildMapParentView.MineBtOnClickListener mineBtClickListener = new ChildMapParentView.MineBtOnClickListener() {

        // Audio stops before the network and login checks, so it stops even when the switch is
        // refused. Entering parent mode still needs the arithmetic check.
        @Override
        public void parentAction() {
            //  停止音频播放
            MediaPlayerUtil2.getInstance().stop();
            // 判断网络
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (checkLoginAndRedirect()) return;
            // 跳转家长端
            goParentMode();
        }

        @Override
        public void openByUserClick() {

        }

        // The "word" click is reported as soon as the membership check starts, before its result
        // is known. The dub, test and library buttons report the same way.
        @Override
        public void wordCardPage() {
            // 判断网络
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (checkLoginAndRedirect()) return;

            saveLocalLog("---wordCardPage---");

            showLoading();
            getSVipValid(new BaseDataBindingActivity.SVipCallback() {
                @Override
                public void onError2() {
                    hideLoading();
                }

                @Override
                public void onSuccess(int userStatus) {
                    hideLoading();

                    if (userStatus == 1) {
                        // listSeasonId stays null until a render with a non-empty IP list;
                        // an empty id is passed until then.
                        ParentRouter.openWordCardAllSeason(false, currentPage, String.valueOf(phaseNo), String.valueOf(listIpId), listSeasonId == null ? "" : listSeasonId);
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }
            });

            reportClickEvent("word");
        }

        // While the presenter reports it came from the level map, the button opens the IP removal
        // hint instead. Otherwise it needs a network, a login, loaded map data that allows
        // dubbing, and a valid membership.
        @Override
        public void dubPage() {
            saveLocalLog("---dubPage---");

            if (isAnimating()) {
                showIpDeleteHintDialog();
                return;
            }

            // 判断网络
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (checkLoginAndRedirect()) return;
            if (growthPlanMap == null) {
                return;
            }
            if (!growthPlanMap.isShowBc()) {
                showToast("当前级别暂无动画支持配音");
                return;
            }
            showLoading();
            getSVipValid(new BaseDataBindingActivity.SVipCallback() {
                @Override
                public void onError2() {
                    hideLoading();
                }

                @Override
                public void onSuccess(int userStatus) {
                    hideLoading();

                    if (userStatus == 1) {
                        // 配音课
                        ParentRouter.openDubGrowthDetail(currentPage, phaseNo, mid, 1);
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }
            });
            reportClickEvent("dub");
        }

        // Same gated chain as the other buttons, ending in the customer test game.
        @Override
        public void toAdvanceTest() {
            // 判断网络
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (checkLoginAndRedirect()) return;

            showLoading();

            getSVipValid(new BaseDataBindingActivity.SVipCallback() {
                @Override
                public void onError2() {
                    hideLoading();
                }

                @Override
                public void onSuccess(int userStatus) {
                    hideLoading();

                    if (userStatus == 1) {
                        ParentRouter.openTestGameCustomer(currentPage, false);
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }
            });
            reportClickEvent("test");
        }

        // Shares dubPage's level-map redirect. Members then open the library with the current
        // phase, mid, level, season and IP entity.
        @Override
        public void toExpandPage() {
            saveLocalLog("---toAnimationLibrary---");

            if (isAnimating()) {
                showIpDeleteHintDialog();
                return;
            }

            // 判断网络
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (checkLoginAndRedirect()) return;

            showLoading();

            getSVipValid(new BaseDataBindingActivity.SVipCallback() {
                @Override
                public void onError2() {
                    hideLoading();
                }

                @Override
                public void onSuccess(int userStatus) {
                    hideLoading();

                    if (userStatus == 1) {
                        String page = TextUtil.renderString(currentPage);
                        ParentRouter.openChildLibrary(page, phaseNo, mid, level, pageSource, listSeasonId == null ? "" : listSeasonId,curIpEntity);
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }
            });
            reportClickEvent("all");
        }
    };

    /**
     * Re-queries snapshot mode on every resume, unlike the snapshot taken in onCreate, so an
     * unlock made elsewhere shows up here.
     */
    private void refreshLockState() {
        if (binding == null) return;
        saveLocalLog("state -- onResume--checkLockState---");
        binding.frameLock.setVisibility(isChildGrowthMapSnap() ? View.VISIBLE : View.GONE);
        binding.backBtn.setVisibility(isChildGrowthMapSnap() ? View.GONE : View.VISIBLE);
        binding.ivTestCover.setVisibility(isChildGrowthMapSnap() || !needShowTestCover ? View.GONE : View.VISIBLE);
    }

    /**
     * Presenter state, not an animation flag. It is false before the presenter exists.
     */
    private boolean isAnimating() {
        return growthPresenter != null && growthPresenter.isFromLevelMap();
    }

    // 算术验证后进入家长端
    private void goParentMode() {
        // In child-only mode a successful check opens the all-level page instead of switching
        // modes. Otherwise the tap is reported and the switch runs.
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (ZalneNiaApplication.isChildOnlyMode()) {
                    ParentRouter.openPhaseAllLevel(false, currentPage, false, mid, ChildPhaseMapActivity.this, 0);
                } else {
                    reportClickEvent("parent");
                    switchToParentMode();
                }
            }
        });
    }

    /**
     * While the parent panel opens, the top content, lock and test cover are hidden. On close, the
     * top content returns and the lock or cover is shown according to the live snapshot mode and
     * needShowTestCover.
     */
    private final ChildMapParentView.OnChangeStateListener stateChangeListener = new ChildMapParentView.OnChangeStateListener() {

        @Override
        public void closeEnd() {
            binding.relateTopContent.setVisibility(View.VISIBLE);

            // 进行锁的判断
            if (isChildGrowthMapSnap()) {
                binding.frameLock.setVisibility(View.VISIBLE);
            } else {
                binding.frameLock.setVisibility(View.GONE);
                if (!isChildGrowthMapSnap() && needShowTestCover) {
                    binding.ivTestCover.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void openStart() {
            binding.relateTopContent.setVisibility(View.GONE);
            binding.frameLock.setVisibility(View.GONE);
            binding.ivTestCover.setVisibility(View.GONE);
        }
    };

    /**
     * A pending level-map redirect takes priority and ends the page. Otherwise the presenter is
     * reset and rebound on every resume and the parent panel is restored. A pending refresh then
     * runs 200 ms later, replacing any pending marker retry and cancelling smart skip. Without a
     * refresh, a return from pause in smart-skip mode re-locates the marker once.
     */
    private void checkStateOnResume() {
        saveLocalLog("state -- onResume--isNeedReFresh: " + needRefresh);
        saveLocalLog("state -- onResume--mIsSwitchPhase: " + isSwitchPhase);
        saveLocalLog("state -- onResume--mIsNeedToLevelMap: " + needToLevelMap);
        saveLocalLog("state -- onResume--mPhaseNo: " + phaseNo);
        saveLocalLog("state -- onResume--mLevel: " + level);
        saveLocalLog("state -- onResume--mNextPageType: " + nextPageType);
        saveLocalLog("state -- onResume--isPause: " + isPause);

        if (needToLevelMap) {
            needToLevelMap = false;
            ParentRouter.openChildLevelMapPhase(currentPage, phaseNo, level);
            finish();
            return;
        }
        growthPresenter.isEmpty2();
        growthPresenter.bindLifecycle(lifecycleOwner);
        // 状态数据
        restoreMineState();
        // 需要刷新时延时刷新数据
        if (needRefresh) {
            needRefresh = false;
            nextPageType = -1;
            mPostDelayedTask(integer -> refreshData4(), 200);
        } else {
            if (isPause && isSmartSkip()) { // 从今日推荐返回时重新定位
                nextPageType = -1;
                adjustLocation();
            }
        }
    }

    /**
     * Returns the parent panel to its saved state whenever the page resumes or the child changes.
     */
    private void restoreMineState() {
        saveLocalLog("--onResume--checkIsNeedRestoreMineState----");
        if (binding == null) return;
        binding.parentView.restoreState();
    }

    // 重新调整定位
    private void adjustLocation() {

        // Relocates only when locationIndex is a valid adapter position, from 0 up to the item
        // count minus one; for example, index 4 in a list of 4 is rejected. The saved popup is
        // checked again, so the unfinished-task dialog may appear on return.
        saveLocalLog("-- adjustLocation--isNeedReFresh: " + needRefresh);
        saveLocalLog("-- adjustLocation--mIsRvVisBottom: " + rvVisibleBottom);

        if (lessonAdapter == null || lessonAdapter.getItemCount() == 0 || locationIndex < 0 || locationIndex >= lessonAdapter.getItemCount())
            return;
        if (binding == null) return;
        if (locationIndex >= 0) {
            binding.rvContent.post(() -> {
                saveLocalLog("---adjustLocation--action---");
                binding.rvContent.smoothScrollToPosition(locationIndex);
                judgeTypeNextAction(locationIndex, planPopupEntity);
            });
        }
    }

    /**
     * When this is the only activity of a child launch, the new home opens so the app does not
     * close. Otherwise RESULT_OK goes back to the caller. The screen finishes in both cases.
     */
    private void backToPrevious() {
        if (isChildLaunchAndUniqueActivity()) {
            ARouter.getInstance().build("/activity/new_home")
                    .withBoolean("isFromCustom", true).navigation();
        } else {
            setResult(RESULT_OK, new Intent()); //返回结果
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isChildGrowthMapSnap()) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    EventLogReporter.getInstance().sendClickEventType("exit");
                    exitApp();
                }
            } else {
                if (childGrowthMapSnap) {
                    // 跳转首页
                    goNewHome();
                } else {
                    // 返回上一页
                    backToPrevious();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full screen is requested before super.onCreate. The presenters are created and currentPage
     * is set to "phase_map" before initView and initData, because initGetData calls the presenter
     * and the routes and reports read the page name. A recommendation entity opens its lesson at
     * once and marks nextPageType as 1.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        saveLocalLog("---ChildPhaseMapActivity--enter---mPhaseNo: " + phaseNo + "--stageId: " + stageId + "--fromLevelMap: " + fromLevelMap);
        EventBus.getDefault().register(this);
        audioFocusManager = new AudioFocusManager(this);
        if (userAttrEntity != null) {
            saveLocalLog("---ChildPhaseMapActivity--enter---mUserAttrEntity != null---");
            singOutStatus = userAttrEntity.isSingOutStatus();
            saveLocalLog("---ChildPhaseMapActivity--enter---mUserAttrEntity != null---mSingOutStatus: " + singOutStatus);
        }
        if (todayGrowthRcmdEntity != null) {
            nextPageType = 1;
            ParentRouter.openChildTodayPlanWithEntity(TextUtil.renderString(currentPage), todayGrowthRcmdEntity.getPhaseNo(), todayGrowthRcmdEntity.getMid()
                    , todayGrowthRcmdEntity.getLessonId(), todayGrowthRcmdEntity.getLessonName(), todayGrowthRcmdEntity.getStageId(), pageSource, todayGrowthRcmdEntity, index);
        }
        growthPresenter = new ChildPhaseMapPresenter(this);
        audioFloatHelper = new BlackListPresenter(this);
        bgMusicPresenter = new GrowthBgMusicPresenterImpl();
        bgMusicPresenter.init(this, lifecycleOwner);
        childGrowthMapSnap = isChildGrowthMapSnap();
        currentPage = "phase_map";
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        MediaPlayerUtil.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    // 显示当前孩子信息
    @Override
    public void showGreenChild(GreenChildEntity globalUserInfo, List<GreenChildEntity> list) {
        // A null user shows the default login icon and the not-logged-in label. The child list is
        // stored either way and controls whether the avatar tap works.
        if (globalUserInfo != null) {
            int width = resolution.px2dp2pxWidth(115.200005f);
            binding.ivAvatar.setHeadImg(ChildPhaseMapActivity.this, globalUserInfo.getAvatarUrl(),
                    width,
                    new CircleCropTransformation());
            binding.childNickName.setText(globalUserInfo.getNickName());
        } else {
            binding.ivAvatar.setDrawableImg(ZalneNiaApplication.getContext(),
                    ContextCompat.getDrawable(this, R.drawable.icon_login_default));
            binding.childNickName.setText("未登录");
        }
        childList = list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        refreshLockState();
        checkStateOnResume();
        isPause = false;
    }


    @Override
    protected void onPause() {
        // Marks the page hidden, so marker retries and the child dialog stop, and pauses the
        // shared media player.
        super.onPause();
        isResume = false;
        isPause = true;
        MediaPlayerUtil.getInstance().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        // The base-class flag isCanReceive lets only the first login event through until something
        // resets it. The listener is set before handleLoginSuccess; success stores the membership
        // info and marks the page for refresh on its next resume.
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isCanReceive: " + isCanReceive);
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--登录成功-------");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {

            @Override
            public void loginSuccess(LoginUserInfo user) {
                VipManager.getInstance().saveUserInfo(user.getBindUserInfo()); // 保存用户svip信息
                needRefresh = true;
            }

            @Override
            public void onChildSelected(ChildInfo childInfo) {

            }

            @Override
            public void onChildrenReady() {
            }
        });

        // 登录成功，处理刷新数据
        syncInfoUtils.handleLoginSuccess(user);
    }

}
