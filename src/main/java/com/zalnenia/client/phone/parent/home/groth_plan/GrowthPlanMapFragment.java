/*
 * Renders a child's growth-plan map: a reversed vertical list of lessons, a header (child, coins,
 * level, phase, progress, IP list), a right-hand button column, a bottom banner row and a Lottie
 * marker placed over the current lesson. GrowthPlanPresenter answers through the View2 callbacks:
 * showUserAttr chooses between this map and the parent's other layout, and showPlanMap fills the
 * views and scrolls to locationIndex. After that, toLessonAction and checkLocation place the
 * marker and tap the current lesson, which leads through showLessonDetail, the guide steps and the
 * lesson popup. Most buttons check login and VIP, call getSVipValid, then route or open the VIP
 * page. EventBus events and the public notify methods only set flags such as needRefresh,
 * needReset and nextPageType, and onResumeRefresh turns them into a reset, a remote refresh or a
 * local refresh. scheduleDelayed holds a single timer, so scheduling a new delayed step cancels
 * any step still pending.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment.SVipCallback;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.BannerListener;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthMapPlanIpInfoAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthPlanBottomBannerAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthPlanMapView;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.LessonClickListener;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.ParentGrowthPlanMapAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.presenter.GrowthPlanPresenter;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.ParentGrowthPlanFragment;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.parent.widget.dialog.IpDeListHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanNoCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanReduceGuideDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanUpgradeHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthPlanCustomHintDialog;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanMapButton;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanMapItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.GrowthPlanMapLessonDetailPopupWindow;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.BannerEntity;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.event.PhaseAnimChangeEvent;
import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;
import com.zalnenia.client.phone.parent.event.ExperienceClickEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthSettingModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;
import app.growth.prefs.GrowthPlanCustomHintStore;
import holder.ChildSwitchEvent;
import app.parent.callback.ParentHostCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.zalnenia.client.phone.parent.event.ChildrenRefreshEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowthPlanMapFragment extends ParentGrowthPlanFragment implements GrowthPlanContract.View2 {

    private final static String ANDROID_TAG = "android";

    /**
     * Only its height is read (in changeLocationViewParams) and its side margins set (in
     * initSubViews); the marker view's layout params are FrameLayout params, so the marker sits in
     * a FrameLayout.
     */
    @BindView(R.id.frame_scroll_parent)
    FrameLayout nestedScrollView;
    @BindView(R.id.bt_growth_expand)
    GrowthPlanMapButton growthExpand;
    @BindView(R.id.bt_growth_setting)
    GrowthPlanMapButton growthSetting;
    @BindView(R.id.bt_baby_space)
    GrowthPlanMapButton babySpace;
    @BindView(R.id.card_exercise)
    GrowthPlanLearnButton cardExercise;
    @BindView(R.id.phase_valnedor)
    GrowthPlanLearnButton phaseValnedor;
    @BindView(R.id.bt_card_bank)
    GrowthPlanMapButton cardBank;
    @BindView(R.id.iv_right_phase)
    ImageView ivRightPhase;
    /**
     * Looping hand animation pointing at the settings or baby-space button; hidden again by audio
     * completion, hideHandHint on pause, or never shown if its guide is not due.
     */
    @BindView(R.id.lottieHintHandSmall)
    LottieAnimationView handHintLottie;
    @BindView(R.id.linea_right_bottom_area_inner)
    LinearLayout lineaRightAreaTwo;
    /**
     * One-shot hand animation (three repeats) used by showGuideHand for the phase-area and
     * test-banner guides; it hides itself when the animation ends.
     */
    @BindView(R.id.lottieGuideHand)
    LottieAnimationView lottieGuideHand;
    /**
     * Arrow button that appears when the current lesson is scrolled out of view; its icon and tint
     * are chosen in updateLocationIndicator and a tap scrolls back to locationIndex.
     */
    @BindView(R.id.ivLocationIndicate)
    ImageView ivLocationIndicate;
    /**
     * Location marker drawn over the current lesson row; its left and top margins are computed
     * from the row's window position and then moved by scroll deltas.
     */
    @BindView(R.id.ivLocationView)
    LottieAnimationView ivLocationView;
    /**
     * Tap target over the level/phase card that opens phase detail; it is tinted during the
     * phase-area hand guide and reset to transparent when that animation ends.
     */
    @BindView(R.id.phaseHotZone)
    View phaseHotZone;
    @BindView(R.id.childName_suffix)
    TypefaceTextView childNameSuffix;
    @BindView(R.id.childInfoMapLayout)
    ConstraintLayout growthMapChildInfoLayout;
    @BindView(R.id.childLearnInfoLayout)
    ConstraintLayout learnInfoLayout;
    @BindView(R.id.childLearnCardInfoLayout)
    CardView cardLearnInfoLayout;
    @BindView(R.id.childLearnBg)
    View childLearnBg;
    @BindView(R.id.linea_level_phase)
    RelativeLayout lineaLevelPhase;
    @BindView(R.id.rv_ip_list)
    RecyclerView ipRvList;
    @BindView(R.id.growthMapProgressLearn)
    ProgressBar growthMapProgressLearn;
    @BindView(R.id.growthMapProgressLearnText)
    TextView growthMapProgressLearnText;
    @BindView(R.id.growthMapRecyclerView)
    RecyclerView growthMapRecyclerView;
    @BindView(R.id.growthPlanMapLayout)
    LinearLayout growthMapParentView;
    @BindView(R.id.rv_growth_plan_map_banner)
    RecyclerView rvBanner;
    /**
     * Right-hand button column; its topMargin is 0 normally and is pushed down when the last list
     * item is a next-phase entry that is fully visible.
     */
    @BindView(R.id.linea_right_bottom_area)
    LinearLayout lineaRightArea;
    @BindView(R.id.growthMapNotContentWidget)
    EmptyDataView growthMapNotContentWidget;
    @BindView(R.id.childHeadMap)
    ImageLoadView growthMapChildHead;
    @BindView(R.id.childNameMap)
    TypefaceTextView growthMapChildName;
    @BindView(R.id.tv_custom_plan)
    TextView tvCustomPlan;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_coin_count)
    TypefaceTextView tvCoinCount;
    /**
     * Bottom banner container; shown or hidden depending on whether banners exist and whether the
     * host's music float is on screen, since the two share the bottom area.
     */
    @BindView(R.id.linea_banner_parent)
    LinearLayout lineaBanner;
    @BindView(R.id.tv_level)
    TypefaceTextView tvLevel;
    @BindView(R.id.tv_phase)
    TypefaceTextView tvPhase;

    /**
     * Image handed over by the complete dialog's share action; recycled when that dialog is
     * dismissed or the fragment is destroyed, whichever comes first.
     */
    private Bitmap shareBitmap;
    /**
     * Created in onCreate with this fragment as its view; separate from the parent's presenter
     * field, which switchCustomLearnMode and checkTopBannerSwitch still read.
     */
    private GrowthPlanPresenter presenter2;
    RelativeLayout.LayoutParams recyclerLayoutParams;
    /**
     * Last map rendered by showPlanMap; null until the first map arrives, so the action methods
     * that read it check it first or go through hasGainWord.
     */
    private GrowthPlanMapEntity mapEntity;
    /**
     * Set by showLessonDetail for type 0 lessons and cleared in checkLessonLearnData for other
     * types before the guide chain starts; startLearnLesson reads its open type.
     */
    private TodayRecommendV2Entity todayRecommend;
    private GrowthMapPlanIpInfoAdapter ipInfoAdapter;
    private ParentGrowthPlanMapAdapter growthMapAdapter;
    private GrowthPlanBottomBannerAdapter bannerAdapter;
    /**
     * Shared by every method that moves the marker; each writes leftMargin or topMargin and then
     * reapplies the params so the change takes effect.
     */
    FrameLayout.LayoutParams locationViewLayoutParams;
    /**
     * Also the guard for marker work: adjustKolaLocationParams, checkLocation and the indicator
     * click all skip or branch when it is null.
     */
    private CenterLayoutManager centerLayoutManager;
    ConstraintLayout.LayoutParams handHintLayoutParams;
    ConstraintLayout.LayoutParams rightAreaLayoutParams;
    RelativeLayout.LayoutParams nestedScrollLayoutParams;
    private GrowthPlanMapLessonDetailPopupWindow lessonDetailPopup;
    ConstraintLayout.LayoutParams indicatorLayoutParams;
    ConstraintLayout.LayoutParams guideHandLayoutParams;
    /**
     * True while the current map has banners to show; set from the presenter in showPlanMap,
     * cleared by resetState and by the banner dismiss callback once the list empties.
     */
    boolean hasBannerList = false;
    private GrowthMapPlanCompleteHintDialog completeHintDialog;
    /**
     * Set by events and by the lesson popup's dismissal; onResumeRefresh or refreshGrowthTreePlan
     * consume it and clear it after scheduling the reload.
     */
    private boolean needRefresh = false;
    /**
     * Checked before needRefresh in onResumeRefresh and clears it, so a reset wins over a refresh;
     * initData3 clears it at the end of every reload.
     */
    private boolean needReset = false;
    private boolean switchingPhase = false;
    /**
     * Which page the user left for: 0 after a popup refresh, 1 entry test, 2 advance test, 3
     * settings changed, 5 customized plan, 7 lesson detail, 8 lucky draw, -1 none. Types 1 and 3
     * pick a local refresh, 4 and 5 replay the guide on resume, and 7 keeps the lesson popup open
     * once.
     */
    private int nextPageType = -1;
    /**
     * Adapter position of the current lesson taken from the presenter in showPlanMap; -1 before
     * any map, and toLessonAction and toScrollPosition do nothing while it is negative.
     */
    private int locationIndex = -1;
    /**
     * Tag read from the current row view; getArrowOffsetByTag turns it into the marker's
     * horizontal offset within the row.
     */
    private String locationTag = "";
    /**
     * Scratch value for marker topMargin arithmetic shared by adjustKolaLocationParams and
     * changeLocationViewParams; its value between calls is not relied on.
     */
    private int topMarginValue;
    /**
     * 0 means the indicator is hidden, 1 shows the down arrow (current lesson below the visible
     * range), 2 the up arrow; unchanged states return early so the drawable is not rebuilt on
     * every scroll frame.
     */
    private int indicatorState = 0;
    /**
     * Added back to the marker's topMargin 200 ms after the lesson popup dismisses, but only when
     * positive.
     */
    int topMarginOffset;
    /**
     * True when a popup action leaves for another page, so the popup's refresh-on-dismiss waits
     * for onResume instead of firing after 300 ms.
     */
    private boolean nextPageOnDismiss = false;
    private boolean needRefreshFlag = false;
    private boolean isCustomLearnMode = false;
    /**
     * False from each showPlanMap until checkLocation places the marker; while false, scroll
     * deltas do not move the marker and toLessonAction measures first instead of tapping.
     */
    private boolean locationComplete = false;
    /**
     * One-shot flag raised by notifyGrowthMapShowTwistedEggGuide and cleared by
     * showTwistedEggGuide the first time it runs.
     */
    private boolean needShowTwistedEggGuide = false;
    /**
     * Set when the advance test finishes (event type 2); onResumeRefresh checks it before
     * needReset and reloads through initUpgradeData2.
     */
    private boolean needResetByAdvanceFinish = false;
    private boolean userAutoPlanPopup = false;
    /**
     * Raised on a child switch made outside state 0; the next showPlanMap clears it and may send
     * the user to the baby info step instead of tapping the current lesson.
     */
    private boolean needCheckEnglishGrade = false;
    /**
     * Records a hideLevelCompleteDialog request made while paused; onResume dismisses the dialog
     * then.
     */
    private boolean needHideLevelCompleteDialog = false;
    /**
     * Lets playStartAudio play its greeting clip at most once per fragment instance.
     */
    private boolean firstEnter = true;
    /**
     * Remembers that the marker must be re-placed when the fragment was paused at the time;
     * checkLocationViewAction consumes it on resume.
     */
    private boolean needAdjustKolaLocation = false;
    /**
     * True when a child switch arrived while state 0 was shown; onResume then runs the no-finish
     * hint check and clears it.
     */
    private boolean oldMapLoginSuccess = false;
    /**
     * One-shot: setOnResumeNotRefreshOrReset makes the next onResumeRefresh return without
     * reloading.
     */
    private boolean onResumeLimit = false;

    /**
     * Set to "customer" by showPlanMap and passed on when the lesson detail page opens.
     */
    private String planSource;
    private int phaseNo;
    private int phaseLevel;
    private UserAttrEntity userAttr2;
    /**
     * Total lesson count of the current map; reported as the lesson parameter of every click
     * event.
     */
    private int lessonTotal;
    /**
     * Child id from the last map; passed to most routes and to the settings request, so it is
     * empty or stale before the first map renders.
     */
    private String childMid;
    private int ipId;
    private String ipName;
    private String seasonId;
    private String seasonName;
    private LessonEntity lessonEntity;
    private AudioFocusManager audioFocusManager;
    private String phaseLevelWord;
    /**
     * The single pending delayed step; scheduleDelayed disposes it before replacing it and
     * onDestroy disposes it.
     */
    private Disposable timerDisposable;
    /**
     * Position, view and lesson of the last lesson tap, kept so showPlanPopup, showTodayRecommend
     * and the resume guide can reopen the same popup later.
     */
    private View lessonView;
    private int lessonPosition;
    /**
     * Visible ranges refreshed in onScrolled; checkLessonToLearn uses the complete range and
     * updateLocationIndicator the partial one. Both stay 0 until the first scroll callback.
     */
    private int firstVisiblePos;
    private int lastVisiblePos;
    private int firstCompleteVisiblePos;
    private int lastCompleteVisiblePos;
    /**
     * Set by showChildInfo; goChildPage opens the child manager when it has entries and the
     * add-child editor otherwise.
     */
    private List<GreenChildEntity> childList;//孩子列表

    /**
     * One listener for the header and side buttons, attached in initListener. checkLoggedIn and
     * checkLearnValid return true when they have already opened the login or VIP page, so each
     * case stops there.
     */
    private final View.OnClickListener clickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Baby space only checks VIP; an unresolved login shows up as failing the VIP
                // check.
                case R.id.bt_baby_space:
                    if (checkLearnValid()) return;
                    goBabySpacePage();
                    break;
                case R.id.bt_growth_expand:
                    if (checkLoggedIn()) return;
                    if (checkLearnValid()) return;
                    goGrowthExpandPage();
                    break;
                case R.id.bt_growth_setting:
                    if (checkLoggedIn()) return;
                    // No local VIP check here; checkSettingValid asks the server through
                    // getSVipValid before the parent check dialog.
                    checkSettingValid();
                    break;
                case R.id.card_exercise:
                    if (checkLoggedIn()) return;
                    if (checkLearnValid()) return;
                    goCardExercisePage();
                    break;
                case R.id.childHeadMap:
                    if (checkLoggedIn()) return;
                    if (checkLearnValid()) return;
                    goChildPage();
                    break;
                case R.id.ivLocationIndicate:
                    // The indicator scrolls back with a posted smooth scroll rather than waiting
                    // for layout, since the list is already laid out by the time it is visible.
                    if (centerLayoutManager == null) return;
                    toScrollPosition(locationIndex, false);
                    break;
                case R.id.phase_valnedor:
                    if (checkLoggedIn()) return;
                    if (checkLearnValid()) return;
                    goPhaseValnedorPage();
                    break;
                case R.id.tv_custom_plan:
                    if (checkLoggedIn()) return;
                    if (checkLearnValid()) return;
                    // The callback is read into a local once so the null check and the call use
                    // the same reference.
                    ParentHostCallback host = callback;
                    if (host != null) {
                        host.onCustomPlanClick();
                        recordClickEvent("all_IP");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Scales every size and margin from design units through resolutionUtil, then builds the three
     * lists and their adapters. initListener runs last because it attaches listeners to the
     * adapters created here.
     */
    @Override
    protected void initSubViews() {
        LinearLayout.LayoutParams childInfoParams = (LinearLayout.LayoutParams) growthMapChildInfoLayout.getLayoutParams();
        // The header is 60 design units high and pushed below the status bar; the top margin is
        // skipped when the fragment has no context yet.
        childInfoParams.height = resolutionUtil.px2dp2pxHeightNew(60F);
        if (getContext() != null) {
            childInfoParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
        }
        ConstraintLayout.LayoutParams childHeadParams = (ConstraintLayout.LayoutParams) growthMapChildHead.getLayoutParams();
        childHeadParams.width = childHeadParams.height = resolutionUtil.px2dp2pxWidthNew(28F);
        childHeadParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20F);

        ConstraintLayout.LayoutParams childNameParams = (ConstraintLayout.LayoutParams) growthMapChildName.getLayoutParams();
        childNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4F);
        growthMapChildName.setTextSize(resolutionUtil.px2sp2pxNew(16F));
        childNameSuffix.setTextSize(resolutionUtil.px2sp2pxNew(16F));
        ConstraintLayout.LayoutParams coinParams = (ConstraintLayout.LayoutParams) ivCoin.getLayoutParams();
        coinParams.width = coinParams.height = resolutionUtil.px2dp2pxWidthNew(18F);
        coinParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(8F);
        ConstraintLayout.LayoutParams coinCountParams = (ConstraintLayout.LayoutParams) tvCoinCount.getLayoutParams();
        coinCountParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4F);
        tvCoinCount.setTextSize(resolutionUtil.px2sp2pxNew(14F));
        ConstraintLayout.LayoutParams tvCustomParams = (ConstraintLayout.LayoutParams) tvCustomPlan.getLayoutParams();
        tvCustomParams.height = resolutionUtil.px2dp2pxHeightNew(32F);
        tvCustomParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20F);
        tvCustomPlan.setTextSize(resolutionUtil.px2sp2pxNew(12F));
        // setCompoundDrawables draws with the drawable's own bounds, so bounds of 12 scaled units
        // square are set first; without them the arrow would have no size.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right);
        int tvSize = resolutionUtil.px2dp2pxWidthNew(12F);
        drawable.setBounds(0, 0, tvSize, tvSize);
        tvCustomPlan.setCompoundDrawables(null, null, drawable, null);
        ConstraintLayout.LayoutParams childLearnBgParams = (ConstraintLayout.LayoutParams) childLearnBg.getLayoutParams();
        childLearnBgParams.height = resolutionUtil.px2dp2pxHeightNew(34F);

        ConstraintLayout.LayoutParams childLearnInfoParams = (ConstraintLayout.LayoutParams) cardLearnInfoLayout.getLayoutParams();
        childLearnInfoParams.height = resolutionUtil.px2dp2pxHeightNew(68F);
        childLearnInfoParams.leftMargin = childLearnInfoParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10F);

        ConstraintLayout.LayoutParams childRightBgParams = (ConstraintLayout.LayoutParams) lineaLevelPhase.getLayoutParams();
        childRightBgParams.width = resolutionUtil.px2dp2pxWidthNew(100F);
        RelativeLayout.LayoutParams tvLevelParams = (RelativeLayout.LayoutParams) tvLevel.getLayoutParams();
        tvLevelParams.height = resolutionUtil.px2dp2pxHeightNew(14F);
        tvLevelParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15F);
        tvLevel.setTextSize(resolutionUtil.px2sp2pxNew(12F));
        RelativeLayout.LayoutParams tvPhaseParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
        tvPhaseParams.height = resolutionUtil.px2dp2pxHeightNew(18F);
        tvPhaseParams.topMargin = resolutionUtil.px2dp2pxHeightNew(34F);
        tvPhase.setTextSize(resolutionUtil.px2sp2pxNew(16F));
        RelativeLayout.LayoutParams ivRightPhaseParams = (RelativeLayout.LayoutParams) ivRightPhase.getLayoutParams();
        ivRightPhaseParams.width = ivRightPhaseParams.height = resolutionUtil.px2dp2pxWidthNew(16F);
        ivRightPhaseParams.topMargin = resolutionUtil.px2dp2pxHeightNew(1F);
        ConstraintLayout.LayoutParams ipRvListParams = (ConstraintLayout.LayoutParams) ipRvList.getLayoutParams();
        ipRvListParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12F);
        ipRvListParams.topMargin = resolutionUtil.px2dp2pxHeightNew(13F);
        // IP badges scroll horizontally; the adapter receives data and the phase level in
        // showPlanMap.
        LinearLayoutManager ipLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        ipRvList.setLayoutManager(ipLayoutManager);
        ipInfoAdapter = new GrowthMapPlanIpInfoAdapter(getContext());
        ipRvList.setAdapter(ipInfoAdapter);

        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) growthMapProgressLearn.getLayoutParams();
        progressParams.width = resolutionUtil.px2dp2pxWidthNew(84F);
        progressParams.height = resolutionUtil.px2dp2pxHeightNew(8F);
        progressParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(12F);
        progressParams.topMargin = resolutionUtil.px2dp2pxHeightNew(42F);

        ConstraintLayout.LayoutParams progressTextParams = (ConstraintLayout.LayoutParams) growthMapProgressLearnText.getLayoutParams();
        progressTextParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4F);
        progressTextParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(2F);
        growthMapProgressLearnText.setTextSize(resolutionUtil.px2sp2pxNew(10F));
        ConstraintLayout.LayoutParams phaseValnedorParams = (ConstraintLayout.LayoutParams) phaseValnedor.getLayoutParams();
        phaseValnedorParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(14F);
        phaseValnedor.setImg(R.drawable.ic_plan_listen);
        phaseValnedor.setText(getString(R.string.grade_valnedor));

        ConstraintLayout.LayoutParams cardExerciseParams = (ConstraintLayout.LayoutParams) cardExercise.getLayoutParams();
        cardExerciseParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(15F);
        cardExercise.setImg(R.drawable.ic_plan_touch_card);
        cardExercise.setText("词汇练习");

        ConstraintLayout.LayoutParams phaseHotZoneParams = (ConstraintLayout.LayoutParams) phaseHotZone.getLayoutParams();
        phaseHotZoneParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(122F);

        //右侧按钮区域的布局参数
        rightAreaLayoutParams = (ConstraintLayout.LayoutParams) lineaRightArea.getLayoutParams();
        // 0 is the resting value that moveRightAreaForLastItem compares against to decide whether
        // the column is currently pushed down.
        rightAreaLayoutParams.topMargin = 0;
        rightAreaLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24F);

        LinearLayout.LayoutParams cardBankParams = (LinearLayout.LayoutParams) cardBank.getLayoutParams();
        cardBankParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20F);
        cardBank.setImg(R.drawable.ic_plan_word_car);
        cardBank.setText(getString(R.string.card_bank));

        LinearLayout.LayoutParams babySpaceParams = (LinearLayout.LayoutParams) babySpace.getLayoutParams();
        babySpaceParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20F);
        babySpace.setImg(R.drawable.ic_plan_space);
        babySpace.setText(getString(R.string.baby_space));


        LinearLayout.LayoutParams growthSettingParams = (LinearLayout.LayoutParams) growthSetting.getLayoutParams();
        growthSettingParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20F);
        growthSetting.setImg(R.drawable.ic_plan_setting);
        growthSetting.setText(getString(R.string.setting));

        LinearLayout.LayoutParams growthExpandParams = (LinearLayout.LayoutParams) growthExpand.getLayoutParams();
        growthExpandParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20F);
        growthExpand.setImg(R.drawable.ic_plan_expand);
        growthExpand.setText(getString(R.string.growing_tree_mode_all));


        nestedScrollLayoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        nestedScrollLayoutParams.leftMargin = nestedScrollLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10F);

        //定位动画的布局参数
        locationViewLayoutParams = (FrameLayout.LayoutParams) ivLocationView.getLayoutParams();
        locationViewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(100F);
        locationViewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(80F);
        // The marker loops forever once played but stays hidden until checkLocation or
        // adjustKolaLocationParams positions it over a row.
        ivLocationView.setAnimation("growth_plan_map_location.json");
        ivLocationView.setRepeatCount(LottieDrawable.INFINITE);
        ivLocationView.setProgress(0f);
        ivLocationView.setVisibility(View.GONE);

        recyclerLayoutParams = (RelativeLayout.LayoutParams) growthMapRecyclerView.getLayoutParams();
        recyclerLayoutParams.leftMargin = recyclerLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10F);

        // Reverse layout puts adapter position 0 at the bottom, so later lessons sit higher on
        // screen and the map is climbed upward.
        centerLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        centerLayoutManager.setReverseLayout(true);
        growthMapRecyclerView.setLayoutManager(centerLayoutManager);
        growthMapAdapter = new ParentGrowthPlanMapAdapter(mContext);
        growthMapRecyclerView.setAdapter(growthMapAdapter);
        // Snaps each fling so that a row settles in the middle of the list.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(growthMapRecyclerView);
        // The scroll listener moves the marker with the content and keeps the visible positions,
        // the right column and the indicator in step.
        addScrollListener();

        ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) lineaBanner.getLayoutParams();
        bannerLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(96F);
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) rvBanner.getLayoutParams();
        bannerParams.height = resolutionUtil.px2dp2pxHeightNew(80F);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvBanner.setLayoutManager(manager);

        // Side padding that centres a 335-unit banner on the shorter screen edge: with a 1080 px
        // short edge and 335 units scaling to 1005 px, each side gets (1080 - 1005) / 2 = 37 px.
        int startEndSize = (Math.min(resolutionUtil.getWidth(),resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(335F)) / 2;
        rvBanner.addItemDecoration(new CommonLineaManagerJustLeftDecoration(startEndSize, resolutionUtil.px2dp2pxWidthNew(10F), startEndSize));
        bannerAdapter = new GrowthPlanBottomBannerAdapter(mContext);
        rvBanner.setAdapter(bannerAdapter);

        indicatorLayoutParams = (ConstraintLayout.LayoutParams) ivLocationIndicate.getLayoutParams();
        // Indicator bottom margin starts at 16 units and is raised to 108 or 112 units in
        // showPlanMap when banners occupy the bottom.
        indicatorLayoutParams.width = indicatorLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(44F);
        indicatorLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(16F);
        indicatorLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(18F);

        handHintLayoutParams = (ConstraintLayout.LayoutParams) handHintLottie.getLayoutParams();
        handHintLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(46F);
        handHintLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(46F);
        // Both hand views use the same animation file; this one loops until hidden, while
        // lottieGuideHand repeats three times and then hides itself.
        handHintLottie.setAnimation("guide_hand.json");
        handHintLottie.setRepeatCount(LottieDrawable.INFINITE);
        handHintLottie.setVisibility(View.GONE);


        guideHandLayoutParams = (ConstraintLayout.LayoutParams) lottieGuideHand.getLayoutParams();
        guideHandLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(50F);
        guideHandLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(50F);
        lottieGuideHand.setAnimation("guide_hand.json");
        lottieGuideHand.setRepeatCount(3);
        lottieGuideHand.setVisibility(View.GONE);
        initListener();
    }

    /**
     * 给 Drawable 着色
     */
    public static Drawable tintDrawable(@NonNull Drawable originalDrawable, int color) {
        // 1. 使用 Compat 版本创建兼容的可变 Drawable
        Drawable tintedDrawable = DrawableCompat.wrap(originalDrawable);

        // 2. 使用 Compat 版本设置着色
        DrawableCompat.setTint(tintedDrawable, color);

        // 3. 返回着色后的 Drawable
        return tintedDrawable;
    }

    /**
     * Writes one line to the feedback log through the application-wide FeedBackUtil instance,
     * prefixed so these entries can be told apart from others.
     */
    final void saveFeedbackLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("growth-plan:" + msg);
    }

    /**
     * 用于跳转到宝贝空间页面
     */
    private void goBabySpacePage() {
        // The network check, loading spinner and getSVipValid callback here recur in most
        // navigation methods: onSuccess hides the spinner and routes only when sVip is true,
        // otherwise opens the VIP page, and onFailure only hides the spinner without a message.
        saveFeedbackLog("---goBabySpacePage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("space");
                    // Routes with the page name this fragment reports ("map") and the child id of
                    // the last rendered map.
                    ParentRouter.openBrateRioShip(mCurrentPage, childMid);
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }


    /**
     * 切换学习模式
     */
    private void switchCustomLearnMode() {
        saveFeedbackLog("---switchCustomLearnMode---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Records the mode-switch click before asking for data.
        trackNewClick();
        saveFeedbackLog("---switchCustomLearnMode---");
        // Reads the index from the parent's presenter and asks presenter2 for phase data with mode
        // 0; goExperience makes the same request with presenter2's phase snapshot and mode 1.
        presenter2.loadPhaseData(presenter.getCurrentIndex(), 0);
    }

    /**
     * 用于跳转到Phase详情页
     */
    private void goPhaseDetailPage(int position) {
        // position is handed to the phase detail route unchanged: 0 comes from the phase hot zone
        // and 1 from the expand button.
        saveFeedbackLog("---goPhaseDetailPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("all");
                    ParentRouter.openPhaseDetail(mCurrentPage, phaseNo, childMid, position);
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 用于跳转到抽奖
     */
    private void goLuckyDrawPage(LessonEntity lesson, GroupLessonEntity lessonDataBeans) {
        saveFeedbackLog("----goToLuckyDrawPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("gashapon");
                    // lesson supplies the name, phase and child id, and the group entity supplies
                    // the group id.
                    ParentRouter.openNewTwistedEgg(mCurrentPage,true, lesson.getLessonName(), lessonDataBeans.getGroupId(),lesson.getPhaseNo(), lesson.getMid());
                    // Set after routing; refreshGrowthTreePlan treats any type other than 1 or 3
                    // as a remote refresh when the user comes back.
                    nextPageType = 8;
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 词汇练习
     */
    private void goCardExercisePage() {
        saveFeedbackLog("---goCardExercisePage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("phase_word");
                    // hasGainWord also covers a null mapEntity, so the word game route reads the
                    // map only after that check passes; otherwise a toast explains there are no
                    // gained word cards.
                    if (hasGainWord()) {
                        ParentRouter.openGrowthWordGame("home_parent",mapEntity.getPhaseNo(), childMid, "", mapEntity.getWordTestGameVO().getId(), mapEntity.getWordTestGameVO().getTitle(), mapEntity.getWordTestGameVO().getLinkUrl(),"phase");

                    } else {
                        showToast("当前级别暂无收获词卡");
                    }
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 跳转到孩子页
     */
    private void goChildPage() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    // A non-empty child list opens the child manager; an empty or unset list opens
                    // the editor to add a first child.
                    if (childList != null && !childList.isEmpty()) {
                        ClassNavigator.openBabyManage();
                    } else {
                        ClassNavigator.openBabyInfoEdit(false, 0, false, activity);
                    }
                    recordClickEvent("child");
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 进入设置页前的会员校验
     */
    private void checkSettingValid() {
        // Settings go through two gates: the server VIP check here, then the parent verification
        // dialog in showArithmeticCheckDialog.
        saveFeedbackLog("---checkSettingValid---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    showArithmeticCheckDialog();
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 家长验证通过后进入设置页
     */
    private void showArithmeticCheckDialog() {
        ((BaseActivity) getActivity()).showArithmeticCheckFrameDialog(mCurrentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                goSettingPage();
            }
        });
    }

    /**
     * 用于跳转到设置页
     */
    private void goSettingPage() {
        saveFeedbackLog("---goGrowthPlanSettingPage---");
        recordClickEvent("set");
        // Requests the user settings with type 1 before leaving; checkUserSettingIsCheck uses type
        // 2 on the way back.
        presenter2.getUserSetData(1,childMid);
        ARouter.getInstance().build("/activity/tree_setting")
                .withString("mid", childMid)
                .withString("fromPage", mCurrentPage)
                .navigation();
    }

    /**
     * 用于跳转到拓展页
     */
    private void goGrowthExpandPage() {
        saveFeedbackLog("---goGrowthPlanExpandVideoPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Opens phase detail at position 1; the hot zone opens position 0 through
        // checkPhaseClickEvent.
        goPhaseDetailPage(1);
    }

    /**
     * 熏听入口
     */
    private void goPhaseValnedorPage() {
        saveFeedbackLog("---goPhaseValnedorPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("phase_listen");
                    // With no map yet the method returns after the spinner is hidden and the click
                    // reported, so nothing visible happens.
                    if (mapEntity == null) return;
                    // Phase listening opens only once the map says some animation has been played
                    // through; otherwise a toast is shown.
                    if (mapEntity.isHasPlayed()) {
                        openPhaseValnedor();
                    } else {
                        showToast("暂无可熏听的完播动画");
                    }
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    private void openPhaseValnedor() {
        saveFeedbackLog("---goPhaseValnedorPageFinal---");
        ParentRouter.openLevelTx(mCurrentPage, phaseNo, childMid);
    }


    /**
     * 根据当前单元的位置调整定位动画
     */
    private void adjustKolaLocationParams(boolean hasBanner, int fromType) {
        // Re-places the marker over the current row after the bottom area changes; fromType only
        // appears in the log.
        saveFeedbackLog("----adjustKolaLocationParams----fromType: " + fromType);
        saveFeedbackLog("----adjustKolaLocationParams----hasBanner: " + hasBanner);
        saveFeedbackLog("----adjustKolaLocationParams----isNeedShowMusicFloat: " + isNeedShowMusicFloat());
        saveFeedbackLog("----adjustKolaLocationParams----isLuckyDrawItem: " + isLuckyDrawItem());
        saveFeedbackLog("----adjustKolaLocationParams----locationIndex: " + locationIndex);

        // While the lucky-draw item is shown the marker is left alone; showPlanMap hides it in
        // that case.
        if (isLuckyDrawItem()) {
            return;
        }

        // With banners or the music float on screen the banner row is shown and the marker keeps
        // its place.
        if (hasBanner || isNeedShowMusicFloat()) {
            lineaBanner.setVisibility(View.VISIBLE);
            return;
        }
        // A visible indicator means the current row is scrolled off screen, so there is nothing to
        // place over.
        if (ivLocationIndicate.getVisibility() == View.VISIBLE) {
            saveFeedbackLog("----adjustKolaLocationParams----ivLocationIndicate--VISIBLE---");
            return;
        }
        if(centerLayoutManager != null){
            View view = centerLayoutManager.findViewByPosition(locationIndex);
            // The target row may not be laid out yet, for example right after new data or while
            // scrolling. Nested scrolling is paused and the method retries every 300 ms on the
            // list, leaving other pending delayed actions alone. While paused it stops and is
            // redone on resume.
            if (view == null) {
                if (locationIndex < 0 || !isResume) {
                    if (!isResume) needAdjustKolaLocation = true;
                    if (growthMapRecyclerView != null) growthMapRecyclerView.setNestedScrollingEnabled(true);
                    return;
                }
                if (growthMapRecyclerView != null) growthMapRecyclerView.setNestedScrollingEnabled(false);
                saveFeedbackLog("---adjustKolaLocationParams--view==null==true---");
                if (growthMapRecyclerView != null) growthMapRecyclerView.postDelayed(() -> adjustKolaLocationParams(false, fromType), 300L);
                return;
            }
            saveFeedbackLog("---adjustKolaLocationParams--view==null==false---");
            // Tags are strings set on the row views; without a tag the previous locationTag is
            // kept.
            if (view.getTag() != null) {
                locationTag = (String) view.getTag();
                saveLocalLog("---adjustKolaLocationParams--view.getTag(): " + locationTag);
            }
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = view.getHeight();
            saveFeedbackLog("---checkLocation--x: " + x + "--y: " + y);
            saveFeedbackLog("---checkLocation--height: " + height);
            // The marker sits above the row by the row height plus 35/90 of it: for a 180 px row
            // at window y 900, heightOne is 70 and the top margin becomes 900 - 180 - 70 = 650.
            int heightOne = (height * 35) / 90;
            saveFeedbackLog("---checkLocation--height: " + heightOne);
            ivLocationView.setVisibility(View.VISIBLE);
            // Horizontal place is the row's window x plus an offset chosen by the row's tag.
            locationViewLayoutParams.leftMargin = x + getArrowOffsetByTag(locationTag);
            saveFeedbackLog("---checkLocation--heightOne: " + resolutionUtil.px2dp2pxHeightNew(120F));
            locationViewLayoutParams.topMargin = y - height - heightOne;
            ivLocationView.setLayoutParams(locationViewLayoutParams);
        } else {
            // Without a layout manager only the first four positions (0 to 3) get an 80-unit
            // downward shift from the current top margin.
            if (locationIndex > 3)
                return;
            topMarginValue = locationViewLayoutParams.topMargin;
            saveFeedbackLog("--adjustKolaLocationParams--mTopMarginParams: " + topMarginValue);
            topMarginValue = topMarginValue + resolutionUtil.px2dp2pxHeightNew(80F);
            saveFeedbackLog("--adjustKolaLocationParams--mTopMarginParams: " + topMarginValue);
            locationViewLayoutParams.topMargin = topMarginValue;
            ivLocationView.setLayoutParams(locationViewLayoutParams);
        }
        // Re-enables nested scrolling that the retry branch turned off.
        if (growthMapRecyclerView != null) growthMapRecyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * 记录点击事件
     */
    private void recordClickEvent(String button) {
        // A click event with an empty popup name; buildEventParams leaves the pop-up key out in
        // that case.
        reportEvent(button,"");
    }

    /**
     * Offsets are in scaled width units: 95 for either middle tag, 5 for left, 185 for right; an
     * empty or unknown tag gives 0 and the marker sits at the row's left edge.
     */
    private int getArrowOffsetByTag(String tag) {
        if (!TextUtil.isEmpty(tag)) {
            switch (tag) {
                case "middle_one":
                case "middle_two":
                    return resolutionUtil.px2dp2pxWidthNew(95F);
                case "left":
                    return resolutionUtil.px2dp2pxWidthNew(5F);
                case "right":
                    return resolutionUtil.px2dp2pxWidthNew(185F);
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Resets the IP and season values that buildEventParams puts into every event, so a map
     * without IPs reports empty values.
     */
    private void clearIpInfo() {
        seasonId = "";
        ipId = 0;
        ipName = "";
        seasonName = "";
    }

    /**
     * 隐藏定位动画
     */
    private void hideLocationView() {
        if (ivLocationView != null) {
            // The animation is cancelled before hiding so the looping marker stops drawing frames.
            if (ivLocationView.isAnimating()) {
                ivLocationView.cancelAnimation();
            }
            ivLocationView.setVisibility(View.GONE);
        }
    }

    /**
     * 清除IP列表数据
     */
    private void clearIpAdapterData() {
        if (ipInfoAdapter != null) ipInfoAdapter.clearData();
    }

    /**
     * 清除地图列表数据
     */
    private void clearMapAdapterData() {
        if (growthMapAdapter != null) growthMapAdapter.clearData();
    }

    /**
     * 移除成长树上方悬浮
     */
    private void removeMusicFloat() {
        // Asks the host to remove its music float; onBannerHide and the entry-test banner call
        // this before leaving the page.
        if (callback != null) {
            callback.removeMusicFloat();
        }
    }

    /**
     * 用于跳转到用户信息编辑页
     */
    private void checkToBabyInfoPage() {
        saveFeedbackLog("--checkToBabyInfoPage---");
        if (callback != null) {
            // Step 1 of the baby info flow with the presenter's current phase; showUserLevel opens
            // step 2 when the entry test is unfinished.
            callback.openBabyInfoStep(1,  presenter2.getCurrentPhaseNo());
        }
    }

    private void releasePresenter() {
        presenter2.release();
    }

    private void handleVipInvalid() {
        if (callback != null) {
            // Opens the VIP page with the current super-VIP type; every failed sVip check ends
            // here.
            callback.openVipPage(UserConfigHelper.getSvipType());
        }
    }

    /**
     * Undoes what showLoadError and showNoDataView hide before a map is drawn again.
     */
    private void showMapContentView() {
        growthMapNotContentWidget.hide();
        growthMapChildInfoLayout.setVisibility(View.VISIBLE);
        cardLearnInfoLayout.setVisibility(View.VISIBLE);
        growthMapRecyclerView.setVisibility(View.VISIBLE);
        lineaRightArea.setVisibility(View.VISIBLE);
        lineaBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when no host callback is attached; the presenter receives that value when
     * filling banners.
     */
    private AdConfigEntity getAdConfig() {
        ParentHostCallback host = callback;
        return host != null ? host.getAdConfig() : null;
    }

    /**
     * Names longer than 8 units, as measured by TextUtil.judgeTextLength, are cut to 8 and get two
     * dots, so a 10-letter name keeps its first 8 letters plus "..".
     */
    private String shortenName(String name) {
        return TextUtil.judgeTextLength(name) > 8 ? TextUtil.getStringLength(name, 8) + ".." : name;
    }

    /**
     * Removes only the decoration at index 0; every caller then adds one back, which keeps exactly
     * one map decoration on the list.
     */
    private void removeRecyclerItemDecoration() {
        if (isAdded() && getView() != null) {
            if (growthMapRecyclerView != null && growthMapRecyclerView.getItemDecorationCount() != 0) {
                saveFeedbackLog("---cleanRecyclerViewItemDecoration");
                growthMapRecyclerView.removeItemDecorationAt(0);
            }
        }
    }

    /**
     * The first spacing is 32 units when neither the banner nor the music float covers the bottom
     * and 112 units when one of them does; the second is 35 units.
     */
    private void addRecyclerItemDecoration(boolean hasBanner, boolean hasMusicFloat) {
        if (isAdded() && getView() != null) {
            if (growthMapRecyclerView != null) {
                growthMapRecyclerView.addItemDecoration(new GrowthPlanMapItemDecoration(
                        resolutionUtil.px2dp2pxHeightNew(!hasBanner && !hasMusicFloat ? 32F : 112F),
                        resolutionUtil.px2dp2pxHeightNew(35F)));
            }
        }
    }


    /**
     * 展示阶段或级别升级弹窗
     */
    private void showPhaseOrLevelUpgradeDialog(int showUpgradeType, int mCurrentPhaseNo, int originPhaseNo, int level) {
        saveFeedbackLog("-----------showPhaseOrLevelUpgradeDialog-----type: " + showUpgradeType +
                "---phaseNo: " + mCurrentPhaseNo + "---originPhaseNo: " + originPhaseNo + "---level: " + level);
        // Type 3 shows no dialog and goes straight to reloading the original phase and asking for
        // its plan popup.
        if (showUpgradeType == 3) {
            updatePhase(originPhaseNo);
            requestUserPlanPopup(originPhaseNo);
        } else {
           GrowthMapPlanUpgradeHintDialog dialog = GrowthMapPlanUpgradeHintDialog.newInstance(activity, showUpgradeType, mCurrentPhaseNo, level);
            dialog.setOnDialogListener(new GrowthMapPlanUpgradeHintDialog.OnUpgradeEndListener() {
                @Override
                public void onAnimationEnd() {
                    saveFeedbackLog("-----------showPhaseOrLevelUpgradeDialog-----onAnimationEnd----");
                    // After the upgrade animation the presenter's phase state is reset before the
                    // original phase is reloaded.
                    presenter2.resetPhaseState();
                    if (showUpgradeType > 0) {
                        updatePhase(originPhaseNo);
                        requestUserPlanPopup(originPhaseNo);
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "GrowthMapPlanUpgradeHintDialog");
            // Reported as a click with the upgrade popup name at the moment the dialog is shown.
            reportEvent("update", "update");
        }

    }

    /**
     * 上报弹窗曝光
     */
    private void reportUpgradeEvent(String name){
        // Exposure events use parameter type 2, which always adds the pop-up key.
        EventLogReporter.getInstance().reportExpose("",mCurrentPage, buildEventParams(2, "",name));
    }

    /**
     * 显示级别计划完成弹窗
     */
    private void showLevelCompleteDialog(PlanPopupEntity data, int phaseNo) {
        saveFeedbackLog("-----------showLevelCompleteDialog-----");
        // The dialog is kept in completeHintDialog so hideLevelCompleteDialog can close it from
        // outside.
        completeHintDialog = GrowthMapPlanCompleteHintDialog.newInstance(activity, data);
        completeHintDialog.setOnDialogListener(new GrowthMapPlanCompleteHintDialog.OnDialogListener() {
            @Override
            public void onStepChanged(int step) {
                saveFeedbackLog("-----------onCheckLevelPlanDetail-----level: " + step);
                ARouter.getInstance().build("/activity/growth/customized_plan/detail")
                        .withString("fromPage",mCurrentPage)
                        .withString("mid", childMid).navigation();
                reportEvent("check", "complete");
            }

            @Override
            public void onDismiss() {
                // Dropping the reference tells hideLevelCompleteDialog there is nothing left to
                // dismiss; the share bitmap is recycled at the same time.
                completeHintDialog = null;
                if(shareBitmap!= null){
                    shareBitmap.recycle();
                    shareBitmap = null;
                }
            }

            @Override
            public void onShareAction(SHARE_MEDIA shareMedia, Bitmap mBitmap) {
                // The bitmap is kept so it can be recycled later; the host gets the bitmap and a
                // share entity built from the popup.
                shareBitmap = mBitmap;
                if(callback != null) {
                    callback.shareLevelComplete(shareMedia, mBitmap,buildShareEntity(data));
                    reportEvent("share", "complete");
                }
            }
        });
        completeHintDialog.show(getChildFragmentManager(), "GrowthMapPlanCompleteHintDialog");
        // Reports the popup to the server with its type; updateLessonStatus clears
        // userAutoPlanPopup when that type is 10.
        reportPopupEvent(phaseNo, data.getPopupType());
        reportUpgradeEvent("complete");
        // Once shown, the complete hint is switched off in the map config.
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setCanShowCompleteHint(false);
    }

    /**
     * 显示级别计划未完成弹窗
     */
    private void showLevelNoCompleteDialog(PlanPopupEntity data, int phaseNo) {
        saveFeedbackLog("-----------showLevelNoCompleteDialog-----");
        GrowthMapPlanNoCompleteHintDialog noCompleteHintDialog = GrowthMapPlanNoCompleteHintDialog.newInstance(activity, data);
        noCompleteHintDialog.setOnDialogListener(new GrowthMapPlanNoCompleteHintDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                saveFeedbackLog("-----------showLevelNoCompleteDialog-----onAdjustPlan----");
            }

            @Override
            public void onConfirm() {
            }
        });
        noCompleteHintDialog.show(getChildFragmentManager(), "GrowthMapPlanNoCompleteHintDialog");
        reportPopupEvent(phaseNo, data.getPopupType());
        reportUpgradeEvent("upfinished");
        // Once shown, the no-complete hint is switched off in the map config; showPlanPopup reads
        // that flag for type 11 popups.
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setCanShowNoCompleteHint(false);
    }


    /**
     * 页面状态重置
     */
    private void resetState() {
        // Leaves locationIndex and locationComplete alone; showPlanMap sets both on the next
        // render.
        nextPageType = -1;
        // Also clears the parent's stateType, isLoadedFlag and hasMap, so nothing from the old
        // data is used before the new answer arrives.
        switchingPhase = false;
        stateType = 0;
        isLoadedFlag = false;
        hasMap = false;
        hasBannerList = false;
        needAdjustKolaLocation = false;
        hideLocationView();
    }

    /**
     * Full reload: spinner, reset state, then presenter initData when logged in or a direct
     * logged-out render through showUserAttr(null, 0).
     */
    private void initData3(){
        saveFeedbackLog("----initData()----");
        showLoading();
        resetState();
        if(isLogin()){
            presenter2.initData();
        } else {
            showUserAttr(null, 0);
        }
        // Cleared after the reload request, not when the data arrives, so a second resume does not
        // start another reset.
        needReset = false;
    }

    /**
     * Reload used after the advance test finishes; it goes through presenter refresh instead of
     * initData.
     */
    private void initUpgradeData2(){
        saveFeedbackLog("----initUpgradeData()----");
        showLoading();
        resetState();
        presenter2.refresh();
    }

    /**
     * 跳转到定制计划页
     */
    private void goCustomizedPlanPage(int type) {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    reportEvent("goal", "plan");
                    ARouter.getInstance().build("/activity/tree_customized_plan")
                            .withString("fromPage", mCurrentPage)
                            .withBoolean("hadBasis", true)
                            .navigation();
                    // Type 5 makes the next plain resume replay the lesson guide for the stored
                    // lesson.
                    nextPageType = 5;
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 展示定制计划提示弹窗
     */
    private void showCustomPlanHintDialog() {
        saveFeedbackLog("-----------showCustomPlanHintDialog----------");
        // Three outcomes: try the new mode via a loading page, open the detail page, or close and
        // re-check the top banner.
        GrowthPlanCustomHintDialog customHintDialog = GrowthPlanCustomHintDialog.newInstance(activity, new GrowthPlanCustomHintDialog.CustomHintListener() {
            @Override
            public void onExperience() {
                ARouter.getInstance().build("/activity/growth/child_growth_update_loading")
                        .withInt("type", 0)
                        .navigation();
                trackClick("new");
            }

            @Override
            public void onDetail() {
                // The detail page always uses the old-user detail link, whatever kind of user is
                // shown.
                String url = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getOldBannerToDetail();
                saveFeedbackLog("-----------goDetailsPage--url: " + TextUtil.renderString(url));
                ARouter.getInstance().build("/activity/active2.0")
                        .withString("url", url)
                        .withInt("treeMapType", 0)
                        .navigation();
                trackClick("H5");
            }

            @Override
            public void close() {
                trackClick("later");
                checkTopBannerSwitch();
            }
        });
        customHintDialog.show(getChildFragmentManager(), "GrowthPlanCustomHintDialog");
        // Counts today's showings per child id so the parent's display limit can be applied.
        GrowthPlanCustomHintStore.getInstance(ZalneNiaApplication.getInstance()).increaseTodayShowNum(UserConfigHelper.getChildId());
    }

    /**
     * Works on the parent's adapter and presenter; when a top test item is found at index 0 or
     * above, that position is refreshed as the mode-switch banner.
     */
    private void checkTopBannerSwitch() {
        if (adapter == null) return;
        if (adapter.getData() == null) return;
        if (adapter.getData().isEmpty()) return;
        int topIndex = presenter.renderTopTestIndex(adapter.getData());
        saveFeedbackLog("---checkIsShowSwitchNewMapBanner---topTestIndex: " + topIndex);
        if (topIndex >= 0) adapter.notifySwitchModeBanner(topIndex);
    }

    /**
     * The plan popup's answer comes back in showPlanPopup, or in showTodayRecommend when it fails.
     */
    private void requestUserPlanPopup(int mCurrentPhaseNo) {
        presenter2.getUserPlanPopup(mCurrentPhaseNo);
    }

    /**
     * Decides what a lesson tap shows first. Type 1 and finished lessons go to checkUpgradeDialog.
     * For unfinished lessons the guide step decides: above 6 means the guide is done, 1 shows the
     * popup plus the reduce guide 300 ms later, 6 shows the popup unless the request type is
     * 100000, and any other step goes to checkUpgradeDialog.
     */
    private void showGuideDialogStepOne(int position, View view, LessonEntity lesson, TodayRecommendV2Entity data) {
        saveFeedbackLog("----showGuideDialogStepOne---");
        if (lesson == null) return;
        if (lesson.getType() == 1) {
            checkUpgradeDialog(position, view, lesson, data);
            return;
        }
        boolean finish = lesson.getFinish();
        saveFeedbackLog("----showGuideDialogStepOne---finish: " + finish);
        if (finish) {
            checkUpgradeDialog(position, view, lesson, data);
        } else {
            int startStep = PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).getStartGuideStepNew();
            int requestType = presenter2.getRequestType();
            saveFeedbackLog("----showGuideDialogStepOne---startStep: " + startStep);
            saveFeedbackLog("----showGuideDialogStepOne---requestType: " + requestType);
            if (startStep > 6) {
                checkUpgradeDialog(position, view, lesson, data);
                return;
            }
            if (startStep == 1) {
                showLessonPopup(position, view, lesson, data);
                // The guide waits 300 ms so the popup is on screen first; scheduling it cancels
                // any other pending delayed step.
                scheduleDelayed(delay -> showGuideDialogFinal(position, view, lesson, data), 300);
            } else if (startStep == 6) {
                // 100000 is the request type used for a plan change (refreshData with type 5), and
                // in that case the upgrade check runs instead of the popup.
                if (requestType != 100000) {
                    showLessonPopup(position, view, lesson, data);
                } else {
                    checkUpgradeDialog(position, view, lesson, data);
                }
            } else {
                checkUpgradeDialog(position, view, lesson, data);
            }
        }
    }

    /**
     * Runs only while resumed, since the delayed call can land after a pause. The dialog is
     * anchored to the learn card's screen y, and the guide step is advanced to 6 so the reduce
     * guide is not shown again.
     */
    private void showGuideDialogFinal(int position, View view, LessonEntity lesson, TodayRecommendV2Entity todayRecommendV2Entity) {
        saveFeedbackLog("---showGuideDialogStepFinal---");
        if (!isResume) return;
        if(audioFocusManager!= null ){
            audioFocusManager.requestFocus();
        }
        int[] leftLocation = new int[2];
        cardLearnInfoLayout.getLocationOnScreen(leftLocation);
        int topLeftMargin = leftLocation[1];
        int topMarginTop = cardLearnInfoLayout.getTop();
        saveFeedbackLog("---showGuideDialogStepFinal---topMargin: " + topLeftMargin);
        saveFeedbackLog("---showGuideDialogStepFinal---topMarginTop: " + topMarginTop);
        GrowthMapPlanReduceGuideDialog dialog = GrowthMapPlanReduceGuideDialog.newInstance(activity, lesson, mapEntity, topLeftMargin,lifecycleOwner);
        dialog.show(getChildFragmentManager(), "GrowthMapPlanReduceGuideDialog");
        dialog.setOnDialogListener(new GrowthMapPlanReduceGuideDialog.GuideStepListener() {

            @Override
            public void onStepFinished() {
                saveFeedbackLog("---onStartLearnLesson---");
                // The guide's last step only prompts when the lesson popup is still open; it may
                // have been dismissed meanwhile.
                if (lessonDetailPopup != null && lessonDetailPopup.isShowing()) {
                    lessonDetailPopup.showStartLearnLessonHint();
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setStartGuideStepNew(6);
    }

    /**
     * 是否需要展示未完成指引
     */
    private void checkNoFinishHint() {
        // Runs only when the presenter says the user came back to the map. The step moves to 7,
        // the done value, so the hint is shown once.
        boolean isBackRequestData = presenter2.isBackRequest();
        saveFeedbackLog("---checkIsNeedShowNoFinishHint---isBackRequest: " + isBackRequestData);
        if (isBackRequestData) {
            saveFeedbackLog("---checkIsNeedShowNoFinishHint---mPhaseNo: " + phaseNo);
            PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setStartGuideStepNew(7);
            // From phase 7 on the hand points at the phase area; below that it points at the test
            // banner, and only when such a banner exists.
            if (phaseNo >= 7) {
                showPhaseHotZoneGuide();
            } else {
                //弹起手指指引
                showRatingTestGuide();
            }
        }
    }

    /**
     * 展示Phase区域的手掌指引
     */
    private void showPhaseHotZoneGuide() {
        int[] location = new int[2];
        cardLearnInfoLayout.getLocationOnScreen(location);
        int leftMargin = location[0];
        int topMargin = location[1];
        saveFeedbackLog("---showPhaseHotZoneGuide---leftMargin: " + leftMargin);
        saveFeedbackLog("---showPhaseHotZoneGuide---topMargin: " + topMargin);
        // The hand is placed from the learn card's screen position: 70 units above it and 97 units
        // to the right of its left edge.
        showGuideHand(0, topMargin, leftMargin);
        MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), "growth_audio_new_2.mp3");
    }

    /**
     * 展示测试Banner指引
     */
    private void showRatingTestGuide() {
        // A type-one banner is the entry-test banner that removeEntryTestInBanner drops later;
        // without one there is nothing to point at.
        boolean isHasTestBanner = bannerAdapter != null && bannerAdapter.hasTypeOneBanner();
        saveFeedbackLog("---showRatingTestGuide---isHasTestBanner: " + isHasTestBanner);
        if (!isHasTestBanner) return;
        int[] location = new int[2];
        lineaBanner.getLocationOnScreen(location);

        int leftMargin = location[0];
        int topMargin = location[1];
        saveFeedbackLog("---showRatingTestGuide---leftMargin: " + leftMargin);
        saveFeedbackLog("---showRatingTestGuide---topMargin: " + topMargin);
        showGuideHand(1, topMargin, leftMargin);
        MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), "growth_audio_new_1.mp3");
    }

    /**
     * 展示手掌指引，type 为 0 时指向Phase区域，否则指向测试Banner
     */
    private void showGuideHand(int type, int topP, int leftP) {
        // Type 0 also tints the phase hot zone for the length of the animation; the end listener
        // puts it back to transparent and hides the hand.
        lottieGuideHand.setVisibility(View.VISIBLE);
        if (type == 0) {
            phaseHotZone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_background));
            guideHandLayoutParams.topMargin = topP - resolutionUtil.px2dp2pxWidthNew(70F);
            guideHandLayoutParams.leftMargin = leftP + resolutionUtil.px2dp2pxWidthNew(97F);
        } else {
            // Same side padding as the banner decoration, so the hand lines up with the first
            // banner card plus 232 units.
            int widthPadding = (Math.min(resolutionUtil.getWidth(),resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(335F)) / 2;
            guideHandLayoutParams.topMargin = topP - resolutionUtil.px2dp2pxWidthNew(65F);
            guideHandLayoutParams.leftMargin = leftP + widthPadding + resolutionUtil.px2dp2pxWidthNew(232F);
        }
        lottieGuideHand.setLayoutParams(guideHandLayoutParams);
        lottieGuideHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (type == 0) {
                    phaseHotZone.setBackgroundColor(Color.TRANSPARENT);
                }
                lottieGuideHand.setVisibility(View.GONE);
            }
        });
        lottieGuideHand.playAnimation();
    }


    /**
     * 请求今日推荐
     */
    private void checkLessonLearnData(int index, View view, LessonEntity lesson) {
        // Stores the tap for later replays. Type 0 lessons first ask the presenter for today's
        // recommendation, whose answer arrives in showLessonDetail; other types continue at once
        // without one.
        saveFeedbackLog("---checkLessonLearnData---");
        lessonPosition = index;
        lessonView = view;
        lessonEntity = lesson;
        if (lesson.getType() == 0) {
            presenter2.onLessonClick(index, view, lesson,lesson.getPhaseNo(), lesson.getMid(),lesson.getLessonId());
        } else {
            todayRecommend = null;
            showGuideDialogStepOne(index, view, lesson, null);
        }
    }


    /**
     * 展示课程详情弹窗
     */
    final void showLessonPopupStepTwo(View view, LessonEntity lesson, TodayRecommendV2Entity data, int popupHeight) {
        // Called with the measured popup height once the position has been worked out. A popup
        // that is already open is kept and only the guide check runs; otherwise one is built and
        // attached below the tapped view.
        saveFeedbackLog("---showLessonPopupWindowStepTwo---isResume: " + isResume);
        saveFeedbackLog("---showLessonPopupWindowStepTwo---heightType: " + popupHeight);
        if (!isResume) return;
        if (lessonDetailPopup == null) {
            lessonDetailPopup = new GrowthPlanMapLessonDetailPopupWindow(mContext, lesson, data, popupHeight, new GrowthPlanMapView() {
                @Override
                public void showPhaseStations(int stationId, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList,boolean isNewTodayRecommend, SpeciesPopupVO speciesPopupVO) {
                    // Actions that leave the page set nextPageOnDismiss before dismissing, so the
                    // dismiss refresh waits for the return.
                    nextPageOnDismiss = true;
                    dismissLessonPopup();
                    saveFeedbackLog("---startLearnLesson---index: " + stationId);
                    startLearnLesson(lesson, stationId, stationVOList, isNewTodayRecommend, speciesPopupVO);
                    recordClickEvent("start");
                }

                @Override
                public void hideLoading() {
                    // This callback runs the setting-guide check, which shows the guide only for
                    // children aged 5 or more.
                    checkNeedShowSettingGuide();
                }

                @Override
                public void showLoading() {
                    nextPageOnDismiss = false;
                    // This callback clears nextPageOnDismiss and opens the VIP page.
                    handleVipInvalid();
                }

                @Override
                public void onRefreshComplete() {
                    saveFeedbackLog("---valnedorDataIpDeleteList---");
                    showIpDeleteHintDialog();
                }

                @Override
                public void onLoadFailed() {
                    nextPageOnDismiss = true;
                    // This callback opens the lesson detail page, which marks nextPageType 7 so
                    // the popup survives the trip.
                    toLessonDetailAction(lesson);
                }

                @Override
                public void onLessonUnlocked(int startLessonType) {
                    saveFeedbackLog("---renderStartLessonTypes---startLessonType: " + startLessonType);
                    // Negative types mean no greeting clip.
                    if (startLessonType >= 0) playStartAudio(startLessonType);
                }

                @Override
                public void showNextPhaseStations(int stationId, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList, boolean isNewTodayRecommend, SpeciesPopupVO speciesPopupVO) {
                    nextPageOnDismiss = true;
                    dismissLessonPopup();
                    saveFeedbackLog("---continueLearnLesson---index: " + stationId);
                    startLearnLesson(lesson, stationId, stationVOList, isNewTodayRecommend, speciesPopupVO);
                    recordClickEvent("continue");
                }

                @Override
                public void goLogin() {
                    nextPageOnDismiss = false;
                    openLogin();
                }

                @Override
                public void goOpenVip() {
                    handleVipInvalid();
                }

                @Override
                public void showListenRecords(List<AppListenVO> appListenVOList) {
                    nextPageOnDismiss = true;
                    dismissLessonPopup();
                    saveFeedbackLog("---valnedorListener---");
                    ParentHostCallback host = callback;
                    if (host != null) {
                        host.playListenList(appListenVOList,0);
                        recordClickEvent("lesson_listen");
                    }
                }

                @Override
                public void showCurrentPhaseStations(int stationId, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList, boolean isNewTodayRecommend, SpeciesPopupVO speciesPopupVO) {
                    nextPageOnDismiss = true;
                    dismissLessonPopup();
                    saveFeedbackLog("---againLearnLesson---index: " + stationId);
                    startLearnLesson(lesson, stationId, stationVOList, isNewTodayRecommend, speciesPopupVO);
                    recordClickEvent("review");
                }

                @Override
                public void showToast(String functionName) {
                    // This callback dismisses the popup and hands the function name to
                    // toReadingAction, which treats "sing" apart from every other value.
                    dismissLessonPopup();
                    saveFeedbackLog("---readSingActionListener---openType: " + functionName);
                    toReadingAction(functionName, lesson, data);
                }

                @Override
                public void onDismiss(boolean isNeedFresh) {
                    saveFeedbackLog("---onDismiss---mIsNeedFresh: " + isNeedFresh);
                    saveFeedbackLog("---onDismiss---mIsNeedToNextPageByDismiss: " + nextPageOnDismiss);
                    // Any clip started from the popup stops when it closes.
                    MediaPlayerUtil.getInstance().stop();
                    if (isNeedFresh) {
                        // needRefresh and type 0 make the next resume reload from the server; when
                        // the user stays, the reload runs after 300 ms, and refreshGrowthTreePlan
                        // clears needRefresh itself.
                        needRefresh = true;
                        nextPageType = 0;
                        if (!nextPageOnDismiss) {
                            scheduleDelayed(delay -> refreshGrowthTreePlan(), 300);
                        }
                    }
                }

                @Override
                public void toAdvanceTest() {
                    nextPageOnDismiss = true;
                    saveFeedbackLog("---toAdvanceTest---");
                    dismissLessonPopup();
                    toAdvanceTestAction();
                    if(lesson.getFinish()){
                        recordClickEvent("phase_test");
                    }else{
                        recordClickEvent("phase_test_c");
                    }
                }
            },lifecycleOwner);
            lessonDetailPopup.showAsDropDown(view, resolutionUtil.px2dp2pxWidthNew(20F), 0, Gravity.START);
            lessonDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the reference lets the next tap build a new popup.
                    lessonDetailPopup = null;
                    if (growthMapRecyclerView == null) return;
                    // After 200 ms the list's bottom margin returns to 0 and the marker moves down
                    // by topMarginOffset when that is positive.
                    growthMapRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (growthMapRecyclerView != null) {
                                recyclerLayoutParams.bottomMargin = 0;
                                growthMapRecyclerView.setLayoutParams(recyclerLayoutParams);
                            }
                            if (topMarginOffset > 0) {
                                if (ivLocationView == null) return;
                                locationViewLayoutParams.topMargin += topMarginOffset;
                                ivLocationView.setLayoutParams(locationViewLayoutParams);
                            }
                        }
                    }, 200L);
                }
            });
        }
        // Runs for both new and already open popups.
        checkGuideViews(lesson, popupHeight);
    }

    /**
     * 首次进入时播放学习语音
     */
    private void playStartAudio(int lessonType) {
        GrowthPlanPresenter presenter = this.presenter2;
        // The greeting is skipped once the presenter reports the user settings finished, and after
        // the first play.
        boolean isNeedShowFinishHint = presenter != null && presenter.isUserSettingFinished();
        saveFeedbackLog("--checkIsPlayAudio---mIsFirstEnter: " + firstEnter);
        saveFeedbackLog("--checkIsPlayAudio---needShowFinishHint: " + isNeedShowFinishHint);
        if (!isNeedShowFinishHint && firstEnter) {
            firstEnter = false;
            // Positive lesson types get one clip and 0 gets the other.
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), lessonType > 0 ? "growth_audio_6.mp3" : "growth_audio_3.mp3");
        }
    }

    /**
     * 开始学习课程
     */
    private void startLearnLesson(LessonEntity lesson, int index, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList,boolean isNewTodayRecommend, SpeciesPopupVO speciesPopupVO) {
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                     // Reads todayRecommend's open type, so showLessonDetail must have stored a
                     // recommendation before a station can be started.
                     ParentRouter.openTreeRecommendPlay(mCurrentPage, lesson.getPhaseNo(), lesson.getStageId(), index, lesson.getMid(), lesson.getGroupId(), lesson.getLessonId(), lesson.getLessonName(), stationVOList, true, isNewTodayRecommend, speciesPopupVO, todayRecommend.getOpenType());
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 跳转到定制计划页(带回传结果)
     */
    private void goCustomPlanPage() {
        saveFeedbackLog("---goCustomPlanPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    ARouter.getInstance().build("/activity/tree_customized_plan")
                            .navigation(activity, 10029);
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 计算位置后展示课程弹窗
     */
    private void showLessonPopup(int index, View view, LessonEntity lesson, TodayRecommendV2Entity todayRecommend) {
        saveFeedbackLog("---showLessonPopupWindow---position：" + index + "--isResume: " + isResume);
        if (!isResume) return;
        // heightType is chosen by the presenter from the lesson and recommendation, then turned
        // into a height in design units and scaled.
        int heightType = presenter2.getHeightFromType(lesson, todayRecommend);
        saveFeedbackLog("---showLessonPopupWindow---heightType：" + heightType);
        int popupHeight = resolutionUtil.px2dp2pxHeightNew(presenter2.getPopupHeight(heightType));
        saveFeedbackLog("---showLessonPopupWindow---showPopupHeight: " + popupHeight);
        int[] leftLocation = new int[2];
        // Of the coordinates gathered, only the window y goes to the positioner; the others are
        // logged.
        view.getLocationInWindow(leftLocation);
        int x = (int) view.getX();
        int x1 = leftLocation[0];
        int x2 = view.getLeft();
        int y = leftLocation[1];
        int y1 = (int) view.getY();
        saveFeedbackLog("---showLessonPopupWindow---x: " + x + "--x1: " + x1 + "--x2: " + x2 + "--y: " + y + "--y1: " + y1);
        // Posting to the marker view runs the positioner after the current layout pass, when the
        // tapped view's position is settled.
        ivLocationView.post(new LessonPopupPositioner(GrowthPlanMapFragment.this,y,popupHeight,view,lesson,todayRecommend,heightType));

    }

    /**
     * 查看收获词卡
     */
    private void goCardBankPage(boolean isCustomLearnType) {
        saveFeedbackLog("---goCardBankPage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    recordClickEvent("word");
                    // Word cards open for the current phase, first IP and season, using the host
                    // activity's fromPage.
                    ParentRouter.openWordCardAllSeason(true,activity.fromPage, String.valueOf(phaseNo), String.valueOf(ipId), seasonId);
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });

    }

    /**
     * 检测是否需要展示设置指引
     */
    private void checkNeedShowSettingGuide() {
        saveFeedbackLog("---checkNeedShowSettingGuide---");
        GreenChildEntity child = UserConfigHelper.getCurrentChild();
        if (child == null) return;
        //年龄不小于5岁
        int age = DateUtils.getAgeV4(child.getNowMonths());
        saveFeedbackLog("---checkNeedShowSettingGuide---age: " + age);
        if (age < 5) return;
        showSettingGuide();
    }

    /**
     * 展示设置指引
     */
    private void showSettingGuide() {
        saveFeedbackLog("---showSettingGuide---");
        if (growthSetting == null) return;
        int[] location = new int[2];
        growthSetting.getLocationOnScreen(location);
        int yLocation = location[1];
        saveFeedbackLog("---showSettingGuide--y: " + yLocation);
        // The hand is placed at a fixed 222 units from the top; the measured screen y is only
        // logged.
        handHintLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(222F);
        handHintLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(14F);
        handHintLottie.setLayoutParams(handHintLayoutParams);
        handHintLottie.setVisibility(View.VISIBLE);
        // Playback starts 30 ms after the view becomes visible.
        handHintLottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                handHintLottie.playAnimation();
            }
        }, 30L);
        //播放解锁语音
        MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getInstance(),
                false, "growth_audio_setting_unlock.mp3", new MediaPlayer.OnCompletionListener() {
                    // The hand stays until the unlock clip completes; hideHandHint also removes it
                    // on pause.
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        saveFeedbackLog("---showSettingGuide--audioPlay--onCompletion---");
                        handHintLottie.cancelAnimation();
                        handHintLottie.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 展示扭蛋机指引
     */
    private void showTwistedEggGuide() {
        saveFeedbackLog("---showTwistedEggGuide---mIsNeedShowTwistedEggGuide: " + needShowTwistedEggGuide);
        // The flag is cleared before the view check, so a missing view still uses up the guide.
        if (needShowTwistedEggGuide) {
            needShowTwistedEggGuide = false;
            if (babySpace == null) return;
            int[] location = new int[2];
            babySpace.getLocationOnScreen(location);
            saveFeedbackLog("---showTwistedEggGuide--y: " + location[1]);
            handHintLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(86F);
            handHintLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(14F);
            handHintLottie.setLayoutParams(handHintLayoutParams);
            handHintLottie.setVisibility(View.VISIBLE);
            handHintLottie.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handHintLottie.playAnimation();
                }
            }, 30L);
        }
    }

    /**
     * 隐藏手部提示
     */
    private void hideHandHint() {
        // Only acts on a visible hand, so it is harmless on every pause.
        if (handHintLottie != null && handHintLottie.getVisibility() == View.VISIBLE) {
            handHintLottie.cancelAnimation();
            handHintLottie.setVisibility(View.GONE);
        }
    }


    /**
     * 关闭课程弹窗，从课程详情返回时保留弹窗
     */
    private void checkDismissLessonPopup() {
        // Only an open popup is touched. Type 7 means it was left for lesson detail: the first
        // pause or resume that sees it keeps the popup and resets the type to -1. For example,
        // opening detail sets 7, onPause keeps the popup and clears it, and a later refresh on
        // resume then closes it.
        if (lessonDetailPopup != null && lessonDetailPopup.isShowing()) {
            saveFeedbackLog("---checkIsDismissLessonLearnPopup---mNextPageType: " + nextPageType);
            if (nextPageType == 7) {
                nextPageType = -1;
                return;
            }
            lessonDetailPopup.dismiss();
        }
    }

    /**
     * 设置阶段
     */
    private void updatePhase(int phaseNo) {
        // Asks the presenter for the plan map of the given phase; updatePhase(0) is used after a
        // plan popup request fails.
        presenter2.loadPlanMap(phaseNo);
    }

    private void checkUserSettingIsCheck(){
        saveFeedbackLog("---checkUserSettingIsCheck---");
        // Online, settings are fetched with type 2; offline, the values stored in TreeSetPrefs are
        // compared by the presenter synchronously between show and hide of the spinner.
        if(isHasNet()){
            saveFeedbackLog("---checkUserSettingIsCheck---HasNet---");
            presenter2.getUserSetData(2 ,childMid);
        } else {
            saveFeedbackLog("---checkUserSettingIsCheck---native ---");
            showLoading();
            presenter2.compareUserSettingData(TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getRmdType(), TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode(), TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getDayLimit(), TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getGameType());
            hideLoading();
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        growthMapChildHead.setOnClickListener(clickListener2);
        tvCustomPlan.setOnClickListener(clickListener2);
        cardExercise.setOnClickListener(clickListener2);
        phaseValnedor.setOnClickListener(clickListener2);
        babySpace.setOnClickListener(clickListener2);
        growthSetting.setOnClickListener(clickListener2);
        growthExpand.setOnClickListener(clickListener2);
        ivLocationIndicate.setOnClickListener(clickListener2);

        // The error and empty views share this retry, which reloads with refresh type 1 when a
        // network is present.
        growthMapNotContentWidget.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                refreshData(1);
            }
        });

        growthMapAdapter.setOnItemClickListener(new LessonClickListener() {
            @Override
            public void onLessonClick(int index, View view, LessonEntity lesson) {
                saveFeedbackLog("---onLessonToLearn---");
                if (checkLoggedIn()) {
                    return;
                }
                // Repeated fast taps are dropped before any visibility or network check.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                checkLessonToLearn(index, view, lesson);
            }

            @Override
            public void onLessonPlay(int groupType) {
                if (checkLoggedIn()) {
                    return;
                }
                // Group type 0 shows a locked toast, 2 plays the lucky lock clip, 3 shows a toast
                // about unlocking tomorrow; other types do nothing.
                if (groupType == 0) {
                    showToast("还没解锁哦!");
                } else if (groupType == 2) {
                    MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getInstance(), false, "lucky_lock_hint.mp3", null);
                } else if (groupType == 3) {
                    showToast("明天即可解锁哦!");
                }
            }

            @Override
            public void onGroupLessonClick(int index, View view, LessonEntity lesson, GroupLessonEntity groupLessonDataBeans) {
                goLuckyDrawPage(lesson, groupLessonDataBeans);
            }

            @Override
            public void onGroupItemClick(int nextPhaseNo) {
                saveFeedbackLog("---onStartLearnNextPhase---nextPhase: " + nextPhaseNo);
                // The next-phase entry reloads everything through loadInitData.
                loadInitData();
            }

            @Override
            public void onLessonLockClick(int nextPhaseNo) {
                saveFeedbackLog("---onCustomNewPlan---");
                if (checkLoggedIn()) {
                    return;
                }
                goCustomPlanPage();
            }

            @Override
            public void onEmptySpaceClick() {
                saveFeedbackLog("---onIpDeleteListHint---");
                showIpDeleteHintDialog();
            }
        });
        bannerAdapter.setListener(new BannerListener() {
            @Override
            public void onBannerSelected(BannerEntity data) {
                saveFeedbackLog("---toAdLink---banner---");
                if (callback != null) {
                    callback.openAdLink(data.getLinkType(), data.getId(), data.getLink());
                }
            }

            @Override
            public void onBannerHide() {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                saveFeedbackLog("---toIntroduce---banner---");
                removeMusicFloat();
                String url;
                // Old and new users get different intro links from settings; anyone else gets an
                // empty link.
                if (GrowthJudgeUtil.isOldUser(userAttr2)) {
                    saveLocalLog("-----------toIntroduce--getOldBannerToDetails---");
                    url = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getOldBannerToDetail();
                } else if (GrowthJudgeUtil.isNewUser(userAttr2)) {
                    saveLocalLog("-----------toIntroduce--getNewBannerToDetails---");
                    url = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getNewBannerToDetail();
                } else {
                    url = "";
                }
                saveLocalLog("-----------toIntroduce--url: " + TextUtil.renderString(url));
                ARouter.getInstance().build("/activity/active2.0")
                        .withString("url", url)
                        .withInt("treeMapType", 1)
                        .navigation();
                // Records that this child has entered the new intro.
                PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setChildEnterNewIntroduce(UserConfigHelper.getChildId(), true);
            }

            @Override
            public void onBannerRefresh() {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                saveFeedbackLog("---toEntryTest--banner---");
                showLoading();
                getSVipValid(new SVipCallback() {
                    @Override
                    public void onSuccess(boolean sVip) {
                        hideLoading();
                        if (sVip) {
                            removeMusicFloat();
                            ParentRouter.openTestGameCustomer("home_parent", true);
                            // Type 1 makes the return refresh local: the entry-test banner is
                            // removed from the list without a server request.
                            nextPageType = 1;
                        } else {
                            handleVipInvalid();
                        }
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onBannerDismiss() {
                // Only acts once the last banner is gone: the row is hidden, the host told, and
                // unless the music float still covers the bottom the compact decoration replaces
                // the spaced one.
                if (bannerAdapter.getBanners().isEmpty()) {
                    saveFeedbackLog("---hideBannerView---banner---");
                    lineaBanner.setVisibility(View.GONE);
                    hasBannerList = false;
                    if (callback != null) callback.setBannerVisible(false);
                    if (isNeedShowMusicFloat()) {
                        saveFeedbackLog("---hideBannerView---banner---isNeedShowMusicFloat---return---");
                        return;
                    }
                    removeRecyclerItemDecoration();
                    addRecyclerItemDecoration(false, false);
                    if (growthMapAdapter != null) {
                        growthMapAdapter.notifyDataSetChanged();
                    }
                    //移除banner后重新定位
                    if (growthMapRecyclerView != null) {
                        // The marker is re-placed 200 ms later, after the list has laid out with
                        // the new spacing.
                        growthMapRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveFeedbackLog("---hideBannerView---banner---postDelayed---");
                                adjustKolaLocationParams(false, 2);
                            }
                        }, 200L);
                    }
                }
                // Runs on every dismiss; the margin is applied at the indicator's next layout.
                indicatorLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(16F);
            }
        });
    }

    /**
     * 检测当前位置信息
     */
    private void checkLocation(int index, int type) {
        // First half of the locate-then-tap cycle, only while resumed. If the current row is not
        // laid out yet, nested scrolling stops and toLessonAction retries in 500 ms; the new timer
        // replaces any pending delayed step.
        if (!isResume) return;
        saveFeedbackLog("---checkLocation---index: " + index);
        saveFeedbackLog("---checkLocation---mIsLocationComplete: " + locationComplete);

        if (centerLayoutManager != null) {
            View view = centerLayoutManager.findViewByPosition(locationIndex);
            if (view == null) {
                if (growthMapRecyclerView != null) growthMapRecyclerView.setNestedScrollingEnabled(false);
                saveFeedbackLog("---checkLocation--view==null==true---");
                scheduleDelayed(delay -> toLessonAction(type), 500);
                return;
            }
            saveFeedbackLog("---checkLocation--view==null==false---");
            int top = view.getTop();
            saveFeedbackLog("---checkLocation--left: " + view.getLeft() + "--top: " + top);
            if (view.getTag() != null) {
                locationTag = (String) view.getTag();
                saveLocalLog("---checkLocation--view.getTag(): " + locationTag);
            }
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = view.getHeight();
            saveFeedbackLog("---checkLocation--x: " + x + "--y: " + y);
            saveFeedbackLog("---checkLocation--height: " + height);
            // Same placement rule as adjustKolaLocationParams: a 90 px row at window y 500 gives
            // heightOne 35 and a top margin of 500 - 90 - 35 = 375.
            int heightOne = (height * 35) / 90;
            saveFeedbackLog("---checkLocation--height: " + heightOne);
            ivLocationView.setVisibility(View.VISIBLE);
            locationViewLayoutParams.leftMargin = x + getArrowOffsetByTag(locationTag);
            saveFeedbackLog("---checkLocation--heightOne: " + resolutionUtil.px2dp2pxHeightNew(120F));
            locationViewLayoutParams.topMargin = y - height - heightOne;
            ivLocationView.setLayoutParams(locationViewLayoutParams);
            // The marker starts animating 20 ms after its params are applied.
            ivLocationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivLocationView.playAnimation();
                }
            }, 20L);
            // Set before the next call so toLessonAction takes the tap branch and does not loop
            // back here.
            locationComplete = true;

            toLessonAction(type);
        }
    }



    /**
     * 定位完成后自动点击当前课程
     */
    private void toLessonAction(int type) {
        // Called from showPlanMap 400 ms after rendering and from checkLocation. Without a placed
        // marker it measures first; with one it taps the current row's cover 300 ms later.
        saveFeedbackLog("----toLessonAction----type: " + type);
        saveFeedbackLog("----toLessonAction----mIsLocationComplete: " + locationComplete);
        if (growthMapRecyclerView != null) growthMapRecyclerView.setNestedScrollingEnabled(true);
        if (locationIndex >= 0) {
            if (!locationComplete) {
                checkLocation(locationIndex, type);
            } else {
                if (growthMapRecyclerView == null) return;
                growthMapRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveFeedbackLog("----toScrollPositionAction----");
                        if (growthMapRecyclerView != null) {
                            RecyclerView.ViewHolder viewHolder = growthMapRecyclerView.findViewHolderForAdapterPosition(locationIndex);
                            // Only the two normal row holders have a tappable cover; other row
                            // kinds at that position are left alone.
                            if (viewHolder != null && (viewHolder instanceof ParentGrowthPlanMapAdapter.MiddleNormalViewHolder || viewHolder instanceof ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder)) {
                                ImageLoadView coverView = Objects.requireNonNull(growthMapRecyclerView.findViewHolderForAdapterPosition(locationIndex)).itemView.findViewById(R.id.iv_cover_part);
                                if (coverView != null) {
                                    Object tagObj = coverView.getTag();
                                    if(tagObj instanceof Integer){
                                        int tagSts = (Integer) tagObj;
                                        saveLocalLog("---toLessonAction---tagSts: "+tagSts);
                                        // An Integer tag of 0 on the cover marks a row that must
                                        // not be auto-tapped; any other tag, or none, leads to the
                                        // tap.
                                        if(tagSts == 0){
                                            saveLocalLog("---toLessonAction---isIpDeleteList---");
                                            return;
                                        }
                                        // The simulated tap goes through the cover's click
                                        // listener as a real tap would, including the visibility
                                        // and fast-click checks.
                                        coverView.performClick();
                                    } else {
                                        coverView.performClick();
                                    }

                                }
                            }

                        }
                    }
                }, 300L);
            }
        }
    }

    /**
     * 跳转进阶测评
     */
    private void toAdvanceTestAction() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (mapEntity != null) {
            saveFeedbackLog("----toAdvanceTestAction---");
            // The test flag is 1 when the map says the test is already finished, else 0.
            ParentRouter.openGrowthTestGame(mapEntity.getPhaseNo(), childMid, mapEntity.getCid(),
                    TextUtil.renderString(mapEntity.getReviewTitle()),
                    TextUtil.renderString(mapEntity.getReviewLink()),
                    mapEntity.isFinishTest() ? 1 : 0);
            // Type 2 is not a local-refresh type, so the return reloads from the server.
            nextPageType = 2;
        } else {
            saveFeedbackLog("----toAdvanceTestAction---params--error---");
        }
    }

    /**
     * 唱/读入口跳转
     */
    private void toReadingAction(String functionName, LessonEntity lesson, TodayRecommendV2Entity data) {
        saveFeedbackLog("----toReadingAction---");
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    // For "sing" every station's drama becomes a record entry, so data must carry
                    // a station list; any other function name opens the evaluation card lesson.
                    if (TextUtils.equals("sing", functionName)) {

                        List<GrowthRecordEntity> mBeanList = new ArrayList<>();
                        for (TodayRecommendV2Entity.StationVOListDTO dramaBean : data.getStationVOList()) {
                            GrowthRecordEntity growthRecordModel = new GrowthRecordEntity();
                            growthRecordModel.setDramaId(dramaBean.getDramaVO().getVideoId());
                            growthRecordModel.setGrowthId(dramaBean.getDramaVO().getId());
                            mBeanList.add(growthRecordModel);
                        }
                        ParentRouter.openTreeTodayRecord(mCurrentPage, phaseNo, 0, mBeanList);
                    } else {
                        ParentRouter.openEvaluationCardLesson(mCurrentPage, "", "", phaseNo, childMid, lesson.getLessonId(), phaseLevel, true);
                    }
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * 展示课程详情入口
     */
    private void toLessonDetailAction(LessonEntity bean) {
        saveFeedbackLog("----toLessonDetailAction---");
        showLoading();
        getSVipValid(new SVipCallback() {
            @Override
            public void onSuccess(boolean sVip) {
                hideLoading();
                if (sVip) {
                    // Type 7 keeps the lesson popup through the next pause, see
                    // checkDismissLessonPopup.
                    nextPageType = 7;
                    saveFeedbackLog("---lessonDetail---");
                    ParentRouter.openLessonTodayPlan(TextUtil.renderString(mCurrentPage),planSource, bean.getPhaseNo(), bean.getMid(), bean.getLessonId(), bean.getLessonName(), isGrowthUpgradeUser());
                    recordClickEvent("detail");
                } else {
                    handleVipInvalid();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * The host decides whether its music float is showing; with no host the answer is false.
     */
    final boolean isNeedShowMusicFloat() {
        ParentHostCallback host = callback;
        return host != null && host.isMusicFloatShown();
    }

    private void showIpDeleteHintDialog() {
        saveFeedbackLog("----showIpDeleteListHintDialog()---");
        IpDeListHintDialog ipDeListHintDialog = IpDeListHintDialog.newInstance(activity, phaseNo);
        ipDeListHintDialog.show(getChildFragmentManager(), "IpDeListHintDialog");
        ipDeListHintDialog.setOnDialogListener(new IpDeListHintDialog.DeListHintListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }


            @Override
            public void onDataLoaded(int currentPhaseNo, List<AppGrowthPhaseContentVO> currentPhaseAppList, List<AppGrowthPhaseContentVO> nextPhaseAppList) {
                // The dialog's loaded lists go straight to the phase change animation with the old
                // and new phase numbers.
                ParentRouter.openPhaseModifyAnim(mCurrentPage, currentPhaseAppList, nextPhaseAppList, phaseNo,currentPhaseNo);
            }
        });
    }

    /**
     * 判定是否需要展示后续指引
     */
    private void checkGuideViews(LessonEntity lesson, int popupHeight) {
        // Only type 0 lessons at guide step 6 continue, and only when popupHeight is neither 2 nor
        // 3.
        if (lesson.getType() == 0) {
            int startStep = PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).getStartGuideStepNew();
            saveFeedbackLog("----checkIsShowGuideViews---startStep: " + startStep);
            saveFeedbackLog("----checkIsShowGuideViews---heightType: " + popupHeight);
            if (startStep == 6 && popupHeight != 2 && popupHeight != 3) {
                checkNoFinishHint();
            }
        }
    }


    /**
     * 课程可见时才允许开始学习
     */
    private void checkLessonToLearn(int index, View view, LessonEntity bean) {
        saveFeedbackLog("---checkIsLessonToLearn----position: " + index);
        saveFeedbackLog("---checkIsLessonToLearn----firstVisibleCompletePosition: " + firstCompleteVisiblePos);
        saveFeedbackLog("---checkIsLessonToLearn----lastVisibleCompletePosition: " + lastCompleteVisiblePos);
        // A tap counts when the row lies inside the fully visible position range or at least 70%
        // of its area is visible; anything else is ignored without feedback.
        boolean isCompleteItem = index >= firstCompleteVisiblePos && index <= lastCompleteVisiblePos;
        saveFeedbackLog("---checkIsLessonToLearn----isCompleteItem: " + isCompleteItem);
        boolean isView80PercentVisible = isViewMostlyVisible(view);
        saveFeedbackLog("---checkIsLessonToLearn----isView80PercentVisible: " + isView80PercentVisible);
        if (isCompleteItem || isView80PercentVisible) {
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            checkLessonLearnData(index, view, bean);
        } else {
            saveFeedbackLog("---checkIsLessonToLearn----position--不完整显示---");
        }
    }

    private boolean isLuckyDrawItem() {
        // The presenter reports whether the lucky-draw item is on screen; the marker and auto-tap
        // are skipped while it is.
        return this.presenter2 != null && this.presenter2.isLuckyDrawItemShown();
    }

    private boolean isEntryTestUnfinished() {
        saveFeedbackLog("---");
        // True only when attributes exist and either the map or the plan is missing; with no
        // attributes it is false.
        return this.userAttr2 != null && (!this.userAttr2.isHasMap() || !this.userAttr2.isHasPlan());
    }

    private boolean isGrowthUpgradeUser() {
        return this.userAttr2 != null && this.userAttr2.isGrowthUpgradeUser();
    }

    private boolean isPlanChangeType(int requestFrom) {
        saveFeedbackLog("----isPlanChangeType----fromType: " + requestFrom);
        // Type 5 marks a plan change, which refreshData sends as request type 100000.
        return requestFrom == 5;
    }

    private boolean isTutorialFinished() {
        return !PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).isFirstOpenGrowthPlan();
    }

    private boolean isRefreshOrNewType(int type) {
        // Types 1 and 3 can be refreshed locally without a server request.
        return type == 1 || type == 3;
    }

    private boolean isNewMapState() {
        saveFeedbackLog("---isNewMapState---mStateType: " + stateType);
        // States 2 and 3 show this map; the other states show the parent's layout.
        return stateType == 2 || stateType == 3;
    }

    private boolean isRefreshableAppState() {
        // -1 is the transitional state set by a child switch or reset, so it is handled like the
        // map states.
        return stateType == -1 || stateType == 2 || stateType == 3;
    }

    public boolean hasLessonList() {
        if (growthMapAdapter == null) return false;
        if (growthMapAdapter.getData() == null) return false;
        return !growthMapAdapter.getData().isEmpty();
    }


    public void notifyFreshCoinCount() {
        saveFeedbackLog("--notifyFreshCoinCount---isResume: " + isResume);
        // Re-attaching the presenter is how the coin count and other header data are requested
        // again.
        presenter2.attachView(lifecycleOwner);
    }

    public void hideLevelCompleteDialog() {
        saveFeedbackLog("--hideGrowthMapLevelCompleteDialog---isResume: " + isResume);
        // While paused the request is stored and carried out by checkHideLevelCompleteDialog on
        // resume.
        if (isResume) {
            if (completeHintDialog != null) completeHintDialog.dismiss();
        } else {
            needHideLevelCompleteDialog = true;
        }
        presenter2.attachView(lifecycleOwner);
    }

    public void notifyGrowthMapRemoveFloatView(int isNeedReLocation) {
        saveLocalLog("---notifyGrowthMapRemoveFloatView---22---isResume: " + isResume);
        saveLocalLog("---notifyGrowthMapRemoveFloatView---22---type: " + isNeedReLocation);
        saveLocalLog("---notifyGrowthMapRemoveFloatView---22---mIsHasBannerList: " + hasBannerList);
        saveLocalLog("---notifyGrowthMapRemoveFloatView---22---isNewMapState: " + isNewMapState());
        if (!isAdded()) return;
        // Ignored outside the map states, since the decoration and marker belong to the map.
        if (!isNewMapState()) return;
        if (isResume) {
            // With banners the row just becomes visible again and the marker keeps its place.
            if (hasBannerList) {
                lineaBanner.setVisibility(View.VISIBLE);
                return;
            }
            if (growthMapRecyclerView == null) return;
            // After 200 ms the decoration is rebuilt for the current float state, the rows redrawn
            // and the marker re-placed. A positive argument then runs checkLocationViewAction,
            // which takes its second branch because its flag was just cleared.
            growthMapRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && getView() != null) {
                        if (growthMapRecyclerView != null) {
                            removeRecyclerItemDecoration();
                            addRecyclerItemDecoration(false, isNeedShowMusicFloat());

                            if (growthMapAdapter != null) {
                                growthMapAdapter.notifyDataSetChanged();
                            }
                            adjustKolaLocationParams(false, 1);
                            if (isNeedReLocation > 0) {
                                checkLocationViewAction();
                            }
                        }
                    }
                }
            }, 200L);
        } else {
            // Paused calls are remembered and replayed by checkLocationViewAction on resume.
            needAdjustKolaLocation = true;
        }
    }

    public void notifyGrowthMapShowTwistedEggGuide() {
        saveFeedbackLog("---notifyGrowthMapShowTwistedEggGuide---22---");
        needShowTwistedEggGuide = true;
    }

    @Override
    protected void goCustomize() {
        // Parent hook that sends the user to the first baby info step.
        saveFeedbackLog("-----------toNewRefineBaby----------");
        checkToBabyInfoPage();
    }

    @Override
    protected void goExperience() {
        saveFeedbackLog("-----------toSwitchCustomMap----------");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        trackNewClick();
        saveFeedbackLog("---switchCustomLearnMode---");
        // Uses presenter2's phase snapshot and mode 1, where switchCustomLearnMode uses mode 0.
        presenter2.loadPhaseData(presenter2.getPhaseNoSnapshot(), 1);
    }

    @Override
    protected void onMapStateChanged() {
        saveFeedbackLog("-----------toSwitchNewMap----------");
        switchCustomLearnMode();
    }

    @Override
    public void showFirstFinishHint(boolean updatePlan){
        saveFeedbackLog("---renderUserSetHasChange---isPlanChange: " + updatePlan);
        // A plan change refreshes with type 5, which becomes request type 100000; otherwise type
        // 4, which becomes request type 2.
        refreshData(updatePlan ? 5 : 4);
    }

    public void dismissLessonPopup() {
        if (lessonDetailPopup != null) lessonDetailPopup.dismiss();
    }

    public boolean isRefreshFlagSet() {
        return needRefresh;
    }

    public boolean isRefreshPending() {
        return this.needRefresh;
    }

    public boolean isResetFlagSet() {
        return needReset;
    }

    public boolean isBannerShown() {
        return hasBannerList;
    }

    public String getChildMid() {
        return childMid;
    }

    public void setOnResumeNotRefreshOrReset() {
        saveFeedbackLog("---setOnResumeNotRefreshOrReset---");
        dismissLessonPopup();
        // The next onResumeRefresh returns at once and clears this flag.
        onResumeLimit = true;
    }

    public void notifyGrowthMapChangeChild() {
        saveFeedbackLog("--notifyGrowthMapChangeChild---isResume: " + isResume);
        saveFeedbackLog("--notifyGrowthMapChangeChild---mStateType: " + stateType);
        needReset = true;
        // Records whether the switch happened while state 0 was shown; state -1 makes the next
        // resume count as refreshable.
        oldMapLoginSuccess = stateType == 0;
        stateType = -1;
        saveFeedbackLog("--notifyGrowthMapChangeChild---mIsOldMapLoginSuccess: " + oldMapLoginSuccess);
        // The English grade check runs on the next map render only when the switch did not happen
        // in state 0.
        needCheckEnglishGrade = !oldMapLoginSuccess;
    }

    public void refreshGrowthTreePlan() {
        saveFeedbackLog("---refreshGrowthTreePlan--isResume: " + isResume);
        saveFeedbackLog("---refreshGrowthTreePlan--mNextPageType: " + nextPageType);
        saveFeedbackLog("---refreshGrowthTreePlan--mIsInitData: " + isInitData);
        // Ignored until the first attributes have been rendered.
        if (!isInitData) return;
        if (isResume) {
            if (isRefreshOrNewType(nextPageType)) {
                refreshLocalData();
            } else {
                refreshData(3);
            }
            // While paused the refresh is stored and onResumeRefresh runs it.
            needRefresh = false;
        } else {
            needRefresh = true;
        }
    }

    public void resetGrowthTreePlan() {
        saveFeedbackLog("---resetGrowthTreePlan--isResume: " + isResume);
        saveFeedbackLog("---resetGrowthTreePlan--mIsInitData: " + isInitData);
        saveFeedbackLog("---resetGrowthTreePlan--isNeedReSet: " + needReset);
        if (!isInitData) return;
        // -1 makes onResume treat the page as refreshable even if it was showing the parent's
        // layout.
        stateType = -1;
        if (isResume) {
            initData3();
            needReset = false;
        } else {
            needReset = true;
        }
    }

    public int roundToInt(double y) {
        // Rounds half up through Math.round: 2.5 becomes 3 and -2.5 becomes -2.
        return (int) Math.round(y);
    }

    /**
     * 滚动地图列表到指定位置
     *
     * @param position   目标位置
     * @param autoScroll 为 true 时等待布局完成后再平滑滚动
     */
    private void toScrollPosition(int position, boolean autoScroll) {
        saveLocalLog("---toScrollPositionAction--11---position: "+position);
        saveLocalLog("---toScrollPositionAction--11---autoScroll: "+autoScroll);
        // Negative positions, a detached fragment or a missing list end the call quietly.
        if (position < 0) return;
        if (!isAdded() || getView() == null) return;
        if (growthMapRecyclerView == null) return;

        if(autoScroll){
            // With new adapter data the list is not laid out yet, so the scroll waits for the next
            // global layout and the listener removes itself to fire only once.
            growthMapRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    saveLocalLog("--toScrollPositionAction--22---onGlobalLayout--getViewTreeObserver--onGlobalLayout---");
                    growthMapRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    growthMapRecyclerView.smoothScrollToPosition(position);

                }
            });
        } else {
            growthMapRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (centerLayoutManager != null && growthMapRecyclerView != null) {
                        // The centring layout manager scrolls with a fresh State; without a
                        // manager the list jumps to the position instead.
                        centerLayoutManager.smoothScrollToPosition(growthMapRecyclerView, new RecyclerView.State(), position);

                    } else {
                        if (growthMapRecyclerView != null) {
                            growthMapRecyclerView.scrollToPosition(position);
                        }
                    }
                }
            });
        }

    }

    private void refreshData(int type) {
        saveFeedbackLog("----refreshData----fromType: " + type);
        showLoading();
        resetState();
        // Only type 5 maps to 100000; every other type requests user attributes with 2 and is
        // otherwise only logged.
        int refreshType = isPlanChangeType(type) ? 100000 : 2;
        presenter2.getUserAttr(refreshType);
    }

    private void refreshLocalData() {
        saveFeedbackLog("---refreshLocalData---");
        // Type 1 drops the entry-test banner and type 3 checks the settings again; the type is
        // reset to -1 either way.
        int refreshType = nextPageType;
        if (refreshType == 1) {
            removeEntryTestInBanner();
        } else if (refreshType == 3) {
            checkUserSettingIsCheck();
        }
        nextPageType = -1;
    }

    private void removeEntryTestInBanner() {
        saveFeedbackLog("---removeEntryTestInBanner---");
        if (bannerAdapter == null) return;
        if (bannerAdapter.getBanners() == null) return;
        if (bannerAdapter.getBanners().isEmpty()) return;
        // The empty checks come first so removal only runs on a populated banner list.
        bannerAdapter.removeTypeOneBanner();
        saveFeedbackLog("---removeEntryTestInBanner---true---");
    }

    private boolean checkLoggedIn() {
        // Returns true after opening login, so callers stop on true.
        if (!UserConfigHelper.isLogin()) {
            openLogin();
            return true;
        } else {
            return false;
        }
    }

    private boolean checkLearnValid() {
        // Returns true after opening the VIP page, so callers stop on true.
        if (!UserConfigHelper.isVip()) {
            showLoginGuideDialog();
            return true;
        } else {
            return false;
        }
    }

    private void showLoginGuideDialog() {
        if (callback != null) callback.openVipPage(UserConfigHelper.getSvipType());
    }

    private void openLogin() {
        if (callback != null) callback.openLoginPage();
    }

    private void checkExpiredNoComplete(int mCurrentPhaseNo, int index, View view, LessonEntity lesson, TodayRecommendV2Entity data) {
        saveFeedbackLog("-----------checkIsShowNoCompleteByExpired-----phaseNo: " + mCurrentPhaseNo);
        showLoading();
        // Asks the server directly for the plan popup of the phase. A null answer, an error or any
        // popup type other than 11 falls through to the lesson popup. Type 11 shows the
        // no-complete dialog in place of the lesson popup only when it may still be shown for this
        // child and level.
        RetrofitManager.getInstance().getUserPlanPopup(mCurrentPhaseNo, new ZalneniaObserver<PlanPopupEntity>() {
            @Override
            public void onNext(PlanPopupEntity entity) {
                super.onNext(entity);
                if (entity == null) {
                    saveFeedbackLog("-----------checkIsShowNoCompleteByExpired-----entity == null---");
                    hideLoading();
                    showLessonPopup(index, view, lesson, data);
                    return;
                }
                hideLoading();
                int popupType = entity.getPopupType();
                saveFeedbackLog("---checkIsShowNoCompleteByExpired--getUserPlanPopup---popupType: " + popupType);
                if (popupType == 11) {
                    boolean isCanShow = GrowthPlanUtil.isCanShowNoCompleteHint(UserConfigHelper.getChildId(), String.valueOf(entity.getLevel()));
                    saveFeedbackLog("-----------showLevelNoCompleteDialog-----isCanShow: " + isCanShow);
                    if (!isCanShow) {
                        showLessonPopup(index, view, lesson, data);
                    } else {
                        showLevelNoCompleteDialog(entity, mCurrentPhaseNo);
                    }
                } else {
                    showLessonPopup(index, view, lesson, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                showLessonPopup(index, view, lesson, data);
            }
        }, lifecycleOwner);
    }

    private void showLevelPlanHint(int phaseNo, int index, View view, LessonEntity lesson, TodayRecommendV2Entity data) {
        saveFeedbackLog("-----------checkIsShowLevelPlanHint-----phaseNo: " + phaseNo + "---mUserAutoPlanPopup: " + userAutoPlanPopup);
        // Goes straight to the lesson popup; the phase and auto popup flag are only logged.
        showLessonPopup(index, view, lesson, data);
    }

    private ReportShareEntity buildShareEntity(PlanPopupEntity planPopupEntity){
        ReportShareEntity entity = new ReportShareEntity();
        entity.setId(planPopupEntity.getId());
        entity.setMid(childMid);
        entity.setPhaseNo(planPopupEntity.getPhaseNo());
        // Fixed scene name for level plan shares; id and phase come from the popup and mid from
        // the current child.
        entity.setScn("level_plan_share");
        return entity;
    }

    /**
     * 根据列表可见范围切换定位指示按钮
     *
     * @param firstPosition 第一条位置
     * @param lastPosition  最后一条位置
     */
    private void updateLocationIndicator(int firstPosition, int lastPosition) {
        // Logged-out users never see the indicator. Positions lower than the first visible one lie
        // below the screen in this reversed list, so they get the down arrow; higher ones get the
        // up arrow.
        if (UserConfigHelper.isLogin()) {
            if (locationIndex < firstPosition) {
                if (indicatorState == 1) return;
                indicatorState = 1;
                if (ivLocationIndicate == null) return;
                if (ivLocationIndicate.getVisibility() == View.GONE) ivLocationIndicate.setVisibility(View.VISIBLE);
                // Tint colour comes from the map's phase level, or level 1 when no map has been
                // rendered.
                ivLocationIndicate.setImageDrawable(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.ic_plan_location_down)),Color.parseColor(GrowthPlanUtil.getIndicatorColor(mapEntity != null ? mapEntity.getPhaseLevel() : 1))));
            } else if (locationIndex > lastPosition) {
                if (indicatorState == 2) return;
                indicatorState = 2;
                if (ivLocationIndicate == null) return;
                if (ivLocationIndicate.getVisibility() == View.GONE) ivLocationIndicate.setVisibility(View.VISIBLE);
                ivLocationIndicate.setImageDrawable(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.ic_plan_location_up)),Color.parseColor(GrowthPlanUtil.getIndicatorColor(mapEntity != null ? mapEntity.getPhaseLevel() : 1))));
            } else {
                if (indicatorState == 0) return;
                indicatorState = 0;
                if (ivLocationIndicate == null) return;
                if (ivLocationIndicate.getVisibility() == View.VISIBLE) ivLocationIndicate.setVisibility(View.GONE);
            }
        } else {
            ivLocationIndicate.setVisibility(View.GONE);
        }

    }

    /**
     * Returns whether at least 70% of the view's area is on screen. getGlobalVisibleRect is false
     * for fully clipped views, and zero-size views fail. A 200 x 100 view showing 200 x 75 gives
     * 15000 / 20000 = 0.75 and passes.
     */
    private boolean isViewMostlyVisible(View view) {
        // 获取view在屏幕中的位置
        Rect rect = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(rect);

        if (!isVisible) {
            return false;
        }

        // 获取view的宽高
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        // 计算可见区域
        int visibleWidth = rect.width();
        int visibleHeight = rect.height();

        // 检查可见面积是否达到70%
        return viewWidth > 0 && viewHeight > 0
                && (float) (visibleWidth * visibleHeight) / (viewWidth * viewHeight) >= 0.7F;
    }

    @SuppressLint("AutoDispose")
    private void scheduleDelayed(Consumer<Long> consumer, int delay) {
        // Only one delayed step exists at a time: a new call disposes the pending one, so for
        // example a 500 ms location retry cancels a still pending 400 ms auto-tap.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        // The timer counts off the main thread and the consumer runs on the main thread, where
        // views may be touched.
        timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 添加滚动监听
     */
    private void addScrollListener() {
        growthMapRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("--onScrolled--", "dy: " + dy);
                // The marker follows the content first, before the new visible range is read.
                changeLocationViewParams(dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // The centring manager is a LinearLayoutManager, so the four visible positions are
                // refreshed on every scroll.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
                    firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
                    firstCompleteVisiblePos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    lastCompleteVisiblePos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    moveRightAreaForLastItem(lastCompleteVisiblePos, layoutManager);
                }
                updateLocationIndicator(firstVisiblePos, lastVisiblePos);
            }
        });
    }

    private void moveRightAreaForLastItem(int lastCompleteVisiblePosition, RecyclerView.LayoutManager layoutManager) {
        // Only when the very last item is fully visible and is a next-phase row does the column
        // move down by 52 units; in every other case a moved column returns to 0.
        if (lastCompleteVisiblePosition == layoutManager.getItemCount() - 1) {
            //最后一项为下一阶段入口时，右侧按钮区域下移
            RecyclerView.ViewHolder lastItemHolder = growthMapRecyclerView.findViewHolderForAdapterPosition(lastCompleteVisiblePosition);
            if (lastItemHolder == null) {
                return;
            }
            if (lastItemHolder instanceof ParentGrowthPlanMapAdapter.NextPhaseCustomViewHolder || lastItemHolder instanceof ParentGrowthPlanMapAdapter.NextPhaseViewHolder) {
                if (rightAreaLayoutParams != null) {
                    // Checking the current margin avoids re-applying the same params on every
                    // scroll frame.
                    if (rightAreaLayoutParams.topMargin == 0) {
                        rightAreaLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(52F);
                        lineaRightArea.setLayoutParams(rightAreaLayoutParams);
                        saveFeedbackLog("---Move down-----RightArea---");
                    }
                }
            }
        } else {
            if (rightAreaLayoutParams != null) {
                int topMargin = rightAreaLayoutParams.topMargin;
                if (topMargin > 0) {
                    rightAreaLayoutParams.topMargin = 0;
                    lineaRightArea.setLayoutParams(rightAreaLayoutParams);
                    saveFeedbackLog("---Move up-----RightArea---");
                }
            }
        }

    }


    /**
     * Moves the marker opposite to the scroll by the same number of pixels, and only after
     * checkLocation has placed it. A top margin of 650 with dy 30 becomes 620.
     */
    private void changeLocationViewParams(int dy) {
        saveFeedbackLog("-----------changeIvLocationViewParams----------mIsLocationComplete: " + locationComplete);
        saveFeedbackLog("----dy: " + dy);
        saveFeedbackLog("----dy: " + dy);
        if (locationViewLayoutParams == null) return;
        if (!locationComplete) return;
        if (Math.abs(dy) == 0) return;
        //跟随列表滚动移动定位动画
        topMarginValue = locationViewLayoutParams.topMargin;
        saveFeedbackLog("--11--mTopMarginParams: " + topMarginValue);
        topMarginValue = topMarginValue - dy;
        saveFeedbackLog("--22--mTopMarginParams: " + topMarginValue);
        saveFeedbackLog("--22--nestedScrollView.getHeight(): " + nestedScrollView.getHeight());
        if (topMarginValue >= resolutionUtil.px2dp2pxHeightNew(80F)) {
            nestedScrollView.getHeight();
            resolutionUtil.px2dp2pxHeightNew(80F);
        }
        locationViewLayoutParams.topMargin = topMarginValue;
        ivLocationView.setLayoutParams(locationViewLayoutParams);
    }

    public void onResumeRefresh() {
        saveFeedbackLog("state -- onResume--mIsInitData: " + isInitData);
        saveFeedbackLog("state -- onResume--isNeedResetByAdvanceFinish: " + needResetByAdvanceFinish);
        saveFeedbackLog("state -- onResume--isNeedReSet: " + needReset);
        saveFeedbackLog("state -- onResume--isNeedReFresh: " + needRefresh);
        saveFeedbackLog("state -- onResume--mIsSwitchPhase: " + switchingPhase);
        saveFeedbackLog("state -- onResume--mNextPageType: " + nextPageType);
        saveFeedbackLog("state -- onResume--mIsNeedShowTwistedEggGuide: " + needShowTwistedEggGuide);
        saveFeedbackLog("state -- onResume--mIsNeedAdjustKolaLocation: " + needAdjustKolaLocation);
        saveFeedbackLog("state -- onResume--mIsOnResumeLimit: " + onResumeLimit);
        // Nothing runs before the first attributes, and a pending skip request consumes this call.
        if (!isInitData) return;
        if (onResumeLimit) {
            onResumeLimit = false;
            return;
        }
        presenter2.isChildChanged();
        presenter2.attachView(lifecycleOwner);
        // Priority order: advance-test reset, then full reset, then refresh, then the guides and
        // marker. Reloads start 200 ms later through the shared timer.
        if (needResetByAdvanceFinish) {
            needResetByAdvanceFinish = false;
            checkDismissLessonPopup();
            scheduleDelayed(delay -> initUpgradeData2(), 200);
        } else {
            if (needReset) {
                // A reset covers any pending refresh, so that flag is cleared too.
                needRefresh = false;
                checkDismissLessonPopup();
                scheduleDelayed(delay -> initData3(), 200);
            } else {
                if (needRefresh) {
                    checkDismissLessonPopup();
                    // Types 1 and 3 are handled locally at once; other types reload from the
                    // server with type 2.
                    if (isRefreshOrNewType(nextPageType)) {
                        refreshLocalData();
                    } else {
                        scheduleDelayed(delay -> refreshData(2), 200);
                    }
                    needRefresh = false;
                    needReset = false;
                } else {
                    if (needShowTwistedEggGuide) {
                        showTwistedEggGuide();
                    }
                    // Without reloads, the marker and any stored guide replay are handled here.
                    checkLocationViewAction();
                }
            }
        }
    }

    private void checkLocationViewAction() {
        saveFeedbackLog("---checkLocationViewAction--mIsNeedAdjustKolaLocation: " + needAdjustKolaLocation);
        // A marker update missed while paused is replayed through notifyGrowthMapRemoveFloatView.
        if (needAdjustKolaLocation) {
            needAdjustKolaLocation = false;
            notifyGrowthMapRemoveFloatView(1);
        } else {
            // With the music float back on screen the banner row is hidden so the two do not
            // overlap.
            if (isNeedShowMusicFloat() && hasBannerList) {
                saveFeedbackLog("---checkLocationViewAction--lineaBanner.setVisibility---");
                lineaBanner.setVisibility(View.GONE);
            }
            if (isNeedShowGuideOnOnResume()) {
                // Type 4 or 5 replays the guide chain for the last tapped lesson, then moves to
                // type 0.
                nextPageType = 0;
                saveFeedbackLog("---resetGrowthTreePlan--isNeedShowGuideOnOnResume----");
                showGuideDialogStepOne(lessonPosition, lessonView, lessonEntity, todayRecommend);
            }
        }
    }

    private boolean isNeedShowGuideOnOnResume() {
        saveFeedbackLog("---isNeedShowGuideOnOnResume()---");
        // Only types 4 and 5 ask for a guide replay.
        return nextPageType == 4 || nextPageType == 5;
    }

    private void checkHideLevelCompleteDialog() {
        saveFeedbackLog("-- checkIsNeedHideDialog--mIsNeedHideLevelPlanCompleteDialog: " + needHideLevelCompleteDialog);
        if (needHideLevelCompleteDialog) {
            needHideLevelCompleteDialog = false;
            // Carries out a dismissal requested while paused.
            if (completeHintDialog != null) completeHintDialog.dismiss();
        }
    }

    private boolean hasGainWord() {
        return mapEntity != null && mapEntity.isHasGainWord();
    }

    private void checkUpgradeDialog(int index, View view, LessonEntity lesson, TodayRecommendV2Entity data) {
        // A positive upgrade type shows the upgrade dialog first; otherwise the expired-plan check
        // decides between the no-complete dialog and the lesson popup.
        int showUpgradeType = presenter2.checkUpgradeType();
        saveFeedbackLog("-----------checkIsShowPhaseOrLevelUpgrade-----showUpgradeType: " + showUpgradeType);
        saveFeedbackLog("-----------checkIsShowPhaseOrLevelUpgrade-----mUserAutoPlanPopup: " + userAutoPlanPopup);
        if (showUpgradeType > 0) showPhaseOrLevelUpgradeDialog(showUpgradeType, presenter2.getCurrentPhaseNo(), presenter2.getOriginPhaseNo(), presenter2.getCurrentLevel());
        else checkExpiredNoComplete(phaseNo, index, view, lesson, data);
    }

    private void checkToAdjustNextStep(boolean isCustomLearnMode, int mRequestFromTag, boolean isSuccessSetPhaseNo, int mOriginPhaseNo, boolean hasBanner) {
        saveFeedbackLog("----checkToAdjustNextStep----isLuckyDrawItem: " + isLuckyDrawItem());
        // Nothing is auto-tapped while the lucky-draw item is shown.
        if (isLuckyDrawItem()) return;
        // VIPs also get the twisted egg guide if it is pending; both VIPs and logged-in users get
        // the auto-tap 400 ms later, and logged-out users get neither.
        if (UserConfigHelper.isVip()) {
            showTwistedEggGuide();
            scheduleDelayed(delay -> toLessonAction(mRequestFromTag), 400);
        } else if (UserConfigHelper.isLogin()) {
            scheduleDelayed(delay -> toLessonAction(mRequestFromTag), 400);
        }
    }

    private void reportPopupEvent(int phaseNo, int popupType) {
        presenter2.loadChildPlan(phaseNo, popupType);
    }

    private void reportEnterEvent() {
        // Page exposure with the base parameters only.
        EventLogReporter.getInstance().reportExpose("", this.mCurrentPage, buildEventParams(0, "", ""));
    }

    private void reportEvent(String button, String popup) {
        EventLogReporter.getInstance().reportClick("", this.mCurrentPage, buildEventParams(1, button, popup));
    }

    /**
     * 构建埋点参数，type 为 1 时是点击，为 2 时是弹窗曝光
     */
    private HashMap<String, Object> buildEventParams(int type, String button, String popup) {
        // Every event carries phase, IP, season and upgrade-user fields. Type 1 adds the button,
        // the lesson total and a pop-up name when one is given; type 2 always adds the pop-up key,
        // even when empty; type 0 adds nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phase", phaseNo);
        map.put("IP_name", ipName);
        map.put("IP_id", ipId);
        map.put("season_id", seasonId);
        map.put("season_name", seasonName);
        map.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        if (type == 1) {
            if (!TextUtil.isEmpty(popup)) {
                map.put("pop-up", popup);
            }
            map.put("button", button);
            map.put("lesson", String.valueOf(lessonTotal));
        } else if (type == 2) {
            map.put("pop-up", popup);
        }

        return map;
    }

    /**
     * 重新请求数据的刷新
     */
    @Override
    public void loadInitData(){
        saveFeedbackLog("----initData()----isLogin: " + isLogin());
        // Logged-out users skip the presenter and are rendered directly in the logged-out state.
        if(isLogin()){
            initData3();
        } else {
            showUserAttr(null, 0);
        }
    }



    @Override
    public void showUserAttr(UserAttrEntity data, int stateType) {
        saveFeedbackLog("---renderStateType---stateType: " + stateType);
        // Stores the attributes and state and marks the first data as rendered, which unlocks the
        // refresh and reset entry points.
        this.userAttr2 = data;
        this.stateType = stateType;
        isInitData = true;
        hasMap = data != null && data.isHasMap();
        isLoadedFlag = data != null && data.isHasPlan();
        isRefreshPending = data != null && data.isGrowthUpgradeUser();
        saveFeedbackLog("---renderStateType---mIsHasMap: " + hasMap + "--mIsHasPlan: " + isLoadedFlag + "--mGrowthUpgradeUser: " + isRefreshPending);
        if (callback != null) {
            callback.onMapDataRendered();
        }
        // States 2 and 3 show this map and re-attach the presenter; states 0 and 1 show the
        // parent's layout, clear both one-shot child-switch flags and reload through the parent.
        if (stateType > 1) {
            growthMapParentView.setVisibility(View.VISIBLE);
            parentGrowthPlanGroup.setVisibility(View.GONE);
            notContentWidget.setVisibility(View.VISIBLE);
            presenter2.isChildChanged();
            presenter2.attachView(lifecycleOwner);
        } else {
            growthMapParentView.setVisibility(View.GONE);
            growthMapNotContentWidget.hide();
            parentGrowthPlanGroup.setVisibility(View.VISIBLE);
            notContentWidget.setVisibility(View.GONE);
            needCheckEnglishGrade = false;
            oldMapLoginSuccess = false;
            reloadData();
        }
    }

    @Override
    protected void showEntryTest() {
        // Parent hook; the custom plan hint is shown only when the parent allows it.
        if (isCanShowCustomHint()) {
            showCustomPlanHintDialog();
        }
    }

    @Override
    public void showTodayPlan(UserAttrEntity data, int stateType) {
        saveFeedbackLog("---renderNewStateType---stateType: " + stateType);
        this.userAttr2 = data;
        this.stateType = stateType;
        isInitData = true;
        growthMapParentView.setVisibility(View.GONE);
        growthMapNotContentWidget.hide();
        parentGrowthPlanGroup.setVisibility(View.VISIBLE);
        notContentWidget.setVisibility(View.GONE);
        needCheckEnglishGrade = false;
        oldMapLoginSuccess = false;
        // Same switch to the parent's layout as states 0 and 1 of showUserAttr, but loading the
        // older map's data.
        initOldMapData();
    }

    @Override
    public void showChildInfo(GreenChildEntity data, List<GreenChildEntity> entities) {
        // With no child the default icon and the logged-out label are shown; the list is stored
        // either way.
        if (data != null) {
            int headSize = resolutionUtil.px2dp2pxHeightNew(28F);
            growthMapChildHead.setHeadImg(getContext(), data.getAvatarUrl(), headSize, new CircleCropTransformation());
            growthMapChildName.setText(shortenName(data.getNickName()));
        } else {
            growthMapChildHead.setDrawableImg(ZalneNiaApplication.getInstance(), ContextCompat.getDrawable(activity, R.drawable.icon_login_default));
            growthMapChildName.setText("未登录");
        }
        childList = entities;
    }

    @Override
    public void showGoldCoin(BrateRioGoldCoinEntity entity) {
        // A null entity shows 0 coins.
        tvCoinCount.setText(entity == null ? "0" : String.valueOf(entity.getCoinNum()));
    }

    @Override
    public void showUserLevel(UserAttrEntity data) {
        saveFeedbackLog("---renderCheckUserAttrData----");
        // A null answer or a non-zero status goes straight to the resume logic. For status 0 a
        // missing birthday opens baby info step 1, an unfinished entry test opens step 2, and
        // anything else resumes normally.
        if (data == null) {
            saveFeedbackLog("---renderCheckUserAttrData----11---");
            onResumeRefresh();
        } else {
            saveFeedbackLog("---renderCheckUserAttrData----22---");
            saveFeedbackLog("---renderCheckUserAttrData----userAttrEntity.getStatus(): " + data.getStatus());
            if (data.getStatus() == 0 && callback != null) {
                GreenChildEntity childData = UserConfigHelper.getCurrentChild();
                if (childData!= null && TextUtil.isEmpty(childData.getBirthday())) {
                    saveLocalLog("--renderCheckUserAttrData--getBirthday--isEmpty---");
                    callback.openBabyInfoStep(1,  presenter2.getCurrentPhaseNo());
                } else if (isEntryTestUnfinished()) {
                    saveLocalLog("--renderCheckUserAttrData--isEntryTestFinish==false---");
                    callback.openBabyInfoStep(2,  presenter2.getCurrentPhaseNo());
                } else {
                    saveLocalLog("--renderCheckUserAttrData--isEntryTestFinish==true---");
                    onResumeRefresh();
                }
            } else {
                onResumeRefresh();
            }
        }
    }

    @Override
    public void updateProgress(int isRefresh, int requestFrom) {
        saveFeedbackLog("---switchCustomLearnModeSuccess----fromType: " + requestFrom);
        // Both arguments are only logged; any progress update leads to a full reload.
        initData3();
    }

    @Override
    public void showLoadError() {
        saveFeedbackLog("---showErrorNetView()---");
        // Shows the map container but hides every content part, leaving only the error view with
        // its retry button.
        growthMapParentView.setVisibility(View.VISIBLE);
        growthMapChildInfoLayout.setVisibility(View.GONE);
        cardLearnInfoLayout.setVisibility(View.GONE);
        growthMapRecyclerView.setVisibility(View.GONE);
        lineaRightArea.setVisibility(View.GONE);
        lineaBanner.setVisibility(View.GONE);
        EmptyDataView.EmptyConfig errorConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        growthMapNotContentWidget.show(errorConfig);
        ivLocationView.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataView() {
        saveFeedbackLog("---showNoDataView()---");
        // Same layout as the error view; both use type 1 with a retry button.
        growthMapParentView.setVisibility(View.VISIBLE);
        growthMapChildInfoLayout.setVisibility(View.GONE);
        cardLearnInfoLayout.setVisibility(View.GONE);
        growthMapRecyclerView.setVisibility(View.GONE);
        lineaRightArea.setVisibility(View.GONE);
        lineaBanner.setVisibility(View.GONE);
        EmptyDataView.EmptyConfig noDataConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        growthMapNotContentWidget.show(noDataConfig);
        ivLocationView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The loading view is read once into a local, and an absent view makes both loading calls
        // do nothing.
        LoadingView loading = loadingView;
        if (loading == null) return;
        loading.start();
    }

    @Override
    public void hideLoading() {
        LoadingView loading = loadingView;
        if (loading == null) return;
        loading.stop();
    }

    @Override
    public void showPlanMap(UserAttrEntity userAttrEntity, GrowthPlanMapEntity mapEntity, boolean isPhaseChange, int mRequestFromTag, int mOriginPhaseNo) {
        // Draws a full map answer. The order matters: flags and the decoration are settled first,
        // then the header, IP list and banners, then the lessons with the scroll to locationIndex,
        // and last the auto-tap or baby info step.
        saveFeedbackLog("---renderGrowthPlanMapData--isPhaseChange: " + isPhaseChange + "--type: " + mRequestFromTag);
        hideLoading();
        showMapContentView();
        if (callback != null) {
            callback.onMapDataRendered();
        }
        // A plan-change answer clears pending reset and refresh so the next resume does not reload
        // again.
        if (mRequestFromTag == 100000) {
            needReset = false;
            needRefresh = false;
        }
        // A null map only hides the spinner and shows the content parts, leaving the old data on
        // screen.
        if (mapEntity == null) return;
        // The presenter merges the map's banners with the host's ad config and reports whether any
        // remain.
        hasBannerList = presenter2.fillAdvertBanners(mapEntity, getAdConfig());
        removeRecyclerItemDecoration();
        addRecyclerItemDecoration(hasBannerList, isNeedShowMusicFloat());
        // Cleared so the next auto-tap measures the row again before tapping.
        locationComplete = false;
        userAttr2 = userAttrEntity;
        this.mapEntity = mapEntity;
        phaseNo = mapEntity.getPhaseNo();
        phaseLevel = mapEntity.getPhaseLevel();
        childMid = mapEntity.getMid();
        // locationIndex comes from the presenter and is -1 when no lesson is current, which stops
        // the scroll and auto-tap.
        locationIndex = presenter2.getCurrentLocationIndex();
        saveFeedbackLog("---renderGrowthPlanMapData--locationIndex: " + locationIndex);
        planSource = "customer";
        childNameSuffix.setText("");
        tvLevel.setText("Level " + mapEntity.getPhaseLevel());
        childNameSuffix.setVisibility(UserConfigHelper.isLogin() ? View.VISIBLE : View.GONE);
        learnInfoLayout.setBackgroundColor(ContextCompat.getColor(mContext, GrowthPlanUtil.getLearnInfoBgColor(mapEntity.getPhaseLevel())));
        lineaLevelPhase.setBackgroundResource(GrowthPlanUtil.getLevelPhaseBg(mapEntity.getPhaseLevel()));
        userAutoPlanPopup = mapEntity.isUserAutoPlanPopup();
        phaseLevelWord = TextUtil.renderString(mapEntity.getPhaseLevelWord());
        saveFeedbackLog("---renderGrowthPlanMapData--mUserAutoPlanPopup: " + userAutoPlanPopup + "---mPhaseLevelWord: " + phaseLevelWord);
        String phaseTextShow = "Phase " + mapEntity.getPhaseNo();
        // The text has a fixed prefix, so the phase label and its arrow are shown in every case.
        if (!TextUtil.isEmpty(phaseTextShow)) {
            ivRightPhase.setVisibility(View.VISIBLE);
            tvPhase.setText(phaseTextShow);
        } else {
            tvPhase.setText("");
            ivRightPhase.setVisibility(View.GONE);
        }
        // Both listeners are set again on every render, each replacing the previous one.
        phaseHotZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPhaseClickEvent(isCustomLearnMode);
            }
        });
        cardBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCardBankPage(isCustomLearnMode);
            }
        });

        // The progress bar is tinted by phase level, with the total as its maximum and the current
        // count as its progress.
        growthMapProgressLearn.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.today_recommend_progress_default)),Color.parseColor(TodayRecommendUtil.getProgressColor(mapEntity.getPhaseLevel()))));
        growthMapProgressLearn.setMax(mapEntity.getTotal());
        growthMapProgressLearn.setProgress(mapEntity.getCurrent());
        growthMapProgressLearnText.setTextColor(ContextCompat.getColor(mContext, GrowthPlanUtil.getProgressTextColor(mapEntity.getPhaseLevel())));

        final int tempCurrent = mapEntity.getCurrent();
        lessonTotal = mapEntity.getTotal();
        saveFeedbackLog("---renderGrowthPlanMapData--tempCurrent: " + tempCurrent + "---mLessonTotal: " + lessonTotal);
        // Shown as current/total followed by a unit suffix, for example 3/20.
        growthMapProgressLearnText.setText((tempCurrent) + "/" + lessonTotal + "课");

        cardExercise.setImaBgDrawable(ContextCompat.getDrawable(mContext, GrowthPlanUtil.getLearnButtonBg(mapEntity.getPhaseLevel())));
        cardExercise.setTvColor(mapEntity.getPhaseLevel());

        phaseValnedor.setImaBgDrawable(ContextCompat.getDrawable(mContext, GrowthPlanUtil.getLearnButtonBg(mapEntity.getPhaseLevel())));
        phaseValnedor.setTvColor(mapEntity.getPhaseLevel());

        // Only the first IP feeds the event fields; the adapter receives the whole list.
        if (mapEntity.getIpList() != null && !mapEntity.getIpList().isEmpty()) {
            IpEntity ip = mapEntity.getIpList().get(0);
            if (ip != null) {
                seasonId = presenter2.getFirstSeasonId(mapEntity.getIpList());
                ipId = ip.getId();
                ipName = TextUtil.renderString(ip.getIpName());
                seasonId = TextUtil.renderString(ip.getSeasonId());
                seasonName = TextUtil.renderString(ip.getSeasonName());
            } else {
                clearIpInfo();
            }
            ipInfoAdapter.setData(mapEntity.getIpList(), mapEntity.getPhaseLevel());
        } else {
            clearIpInfo();
            clearIpAdapterData();
        }
        growthExpand.setVisibility(View.VISIBLE);
        saveFeedbackLog("---renderGrowthPlanMapData---isHasBannerList: " + hasBannerList);
        saveFeedbackLog("---renderGrowthPlanMapData---isNeedShowMusicFloat: " + isNeedShowMusicFloat());
        if (hasBannerList) {
            bannerAdapter.updateBanners(mapEntity.getBannerList(), userAttrEntity != null && userAttrEntity.isGrowthUpgradeUser());
            // With banners the indicator rises above the banner row: 112 units on tablets, 108 on
            // phones.
            indicatorLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(mContext) ? 112F : 108F);
            // The music float takes the bottom area when shown, so the banner row stays hidden
            // while it is.
            if (isNeedShowMusicFloat()) {
                lineaBanner.setVisibility(View.GONE);
            } else {
                lineaBanner.setVisibility(View.VISIBLE);
            }
        } else {
            lineaBanner.setVisibility(View.GONE);
            indicatorLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(16F);
        }
        if (isLuckyDrawItem())
            ivLocationView.setVisibility(View.GONE);
        if (mapEntity.getLessonList() != null && !mapEntity.getLessonList().isEmpty()) {
            // The lucky-draw flag is passed with the lessons, and the scroll to the current lesson
            // waits for the new layout.
            growthMapAdapter.setNewDataWithLuckyDraw(mapEntity.getLessonList(), isLuckyDrawItem());
            toScrollPosition(locationIndex, true);
        } else {
            clearMapAdapterData();
            showNoDataView();
        }
        // Only request tag 1 counts as entering the page.
        if(mRequestFromTag == 1) reportEnterEvent();
        saveFeedbackLog("---renderGrowthPlanMapData---mIsNeedCheckCurrentChildEnglishGrade: " + needCheckEnglishGrade);
        if (needCheckEnglishGrade) {
            needCheckEnglishGrade = false;
            // A status of 0 sends the user to baby info instead of auto-tapping the current
            // lesson.
            if (userAttrEntity != null && userAttr2.getStatus() == 0) {
                checkToBabyInfoPage();
            } else {
                checkToAdjustNextStep(isCustomLearnMode, mRequestFromTag, isPhaseChange, mOriginPhaseNo, hasBannerList);
            }
        } else {
            checkToAdjustNextStep(isCustomLearnMode, mRequestFromTag, isPhaseChange, mOriginPhaseNo, hasBannerList);
        }
    }

    private void checkPhaseClickEvent(boolean isCustomLearnMode) {
        saveFeedbackLog("----checkPhaseClickEvent----isCustomPlan: " + isCustomLearnMode);
        // Login and VIP are checked locally before the server check in goPhaseDetailPage.
        if (checkLoggedIn()) return;
        if (checkLearnValid()) return;
        goPhaseDetailPage(0 );
    }

    @Override
    public void showLessonDetail(int lessonId, View v, LessonEntity bean, TodayRecommendV2Entity todayRecommend) {
        // An empty recommendation is only logged; no popup opens for that tap.
        if (todayRecommend == null || todayRecommend.getStationVOList() == null || todayRecommend.getStationVOList().isEmpty()) {
            saveFeedbackLog("---renderTodayPlanDetailsData---data--error----");
        } else {
            this.todayRecommend = todayRecommend;
            this.showGuideDialogStepOne(lessonId, v, bean, todayRecommend);
        }
    }

    @Override
    public void showPlanPopup(PlanPopupEntity data, int phaseNo2) {
        int popupType = data.getPopupType();
        saveFeedbackLog("---renderUserPlanPopupData----popupType: " + popupType);
        // Type 10 shows the complete dialog; type 11 shows the no-complete dialog when the config
        // still allows it, otherwise the stored lesson popup; other types show nothing.
        if(popupType == 10){
            showLevelCompleteDialog(data,phaseNo2);
        } else if(popupType == 11){
            boolean isCanShow = PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).isCanShowNoCompleteHint();
            saveFeedbackLog("-----------renderUserPlanPopupData-----isCanShow: " + isCanShow);
            if (!isCanShow) {
                showLessonPopup(lessonPosition, lessonView, lessonEntity, todayRecommend);
                return;
            }
            showLevelNoCompleteDialog(data,phaseNo2);
        }

    }

    @Override
    public void showTodayRecommend() {
        saveFeedbackLog("---renderUserPlanPopupDataError----");
        // A failed popup request reloads phase 0 and still opens the stored lesson popup.
        updatePhase(0);
        showLessonPopup(lessonPosition, lessonView, lessonEntity, todayRecommend);
    }

    @Override
    public void updateLessonStatus(int phaseNo, int popupType) {
        saveFeedbackLog("---renderReportPlanPopupSuccess----phaseNo: " + phaseNo + "---popupType: " + popupType);
        // Only the type 10 popup clears the auto popup flag.
        if (popupType == 10) userAutoPlanPopup = false;
    }

    @Override
    public void dismissPlanPopup() {
        saveFeedbackLog("---onSetPhaseNoSuccess----initGetData---");
        // A successful phase set reloads everything.
        initData3();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseAnimChangeEvent event) {
        saveLocalLog("切换Phase动画");
        // Each of these events only raises a flag; the reload happens on the next resume.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwistedEggStateEvent(ChildrenRefreshEvent event) {
        saveLocalLog("---扭蛋机扭过----");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ExperienceClickEvent event) {
        int tempType = event.getType();
        saveLocalLog("H5------>立即体验--tempType: " + tempType);
        // A positive type tries the new mode through goExperience; 0 or less switches learn mode.
        if (tempType > 0) {
            goExperience();
        } else {
            switchCustomLearnMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestFinishEvent(GrowthIntroTestFinishEvent event) {
        int eventType = event.getType();
        saveFeedbackLog("---onGrowthIntroductoryTestFinishEvent---type: " + eventType);
        // Type 2 marks the advance test as finished, which needs a full upgrade reload; other
        // types only refresh.
        if (eventType == 2) {
            needResetByAdvanceFinish = true;
            needReset = true;
        } else {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
        needRefresh = true;
        event.getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthSettingModifyEvent(GrowthSettingModifyEvent event) {
        saveLocalLog("------------->onGrowthSettingModifyEvent");
        // Type 3 makes the return check the settings locally instead of reloading the map.
        nextPageType = 3;
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(AdvanceTestExitEvent event) {
        saveLocalLog("进阶测中途退出");
        needRefresh = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a second onCreate on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is created here, before any view callback can arrive.
        presenter2 = new GrowthPlanPresenter(this);
        // The page name used in event reports and passed to the routes.
        mCurrentPage = "map";
        audioFocusManager = new AudioFocusManager(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set first, since the hide, refresh and guide methods below check it.
        isResume = true;
        saveFeedbackLog("state -- onResume");
        saveFeedbackLog("state -- onResume--mStateType: " + stateType);
        saveFeedbackLog("state -- onResume--mIsOldMapLoginSuccess: " + oldMapLoginSuccess);
        // Runs in every state, before the state check.
        checkHideLevelCompleteDialog();
        // States 0 and 1 belong to the parent's layout, which handles its own resume.
        if (!isRefreshableAppState()) return;
        // A child switch made in state 0 runs the no-finish hint check and closes the lesson
        // popup, once.
        if(oldMapLoginSuccess){
            checkNoFinishHint();
            checkDismissLessonPopup();
            oldMapLoginSuccess = false;
        }
        onResumeRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        saveFeedbackLog("state -- onPause");
        saveFeedbackLog("state -- onPause--mStateType: " + stateType);
        // Audio stops on every pause, whatever the state.
        MediaPlayerUtil.getInstance().stop();//关闭播放器
        if (!isRefreshableAppState()) return;
        // Outside the map states the popup and hand hint are not touched.
        checkDismissLessonPopup();
        hideHandHint();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The share bitmap is recycled before the parent's teardown in case the complete dialog
        // was never dismissed.
        if(shareBitmap != null){
            shareBitmap.recycle();
            shareBitmap=null;
        }
        super.onDestroy();
        // Disposes the pending delayed step so it cannot reach views after destruction; the shared
        // player is released and the event subscription ended.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        MediaPlayerUtil.getInstance().release();//释放播放器
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent childSwitchEvent) {
        saveFeedbackLog("切换孩子");
        // A child switch marks a reset and the transitional state, so the next resume reloads
        // everything for the new child.
        needReset = true;
        stateType = -1;
        recordClickEvent("child_switch");
        if (callback != null) {
            saveFeedbackLog("---onCustomEvent---isGrowthPlanTab: " + callback.isGrowthPlanTab());
        }
    }
}
