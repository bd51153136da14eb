/*
 * Hosts the parent-side tree screen: a non-swipeable pager of up to three fragments (guide, level,
 * harvest) driven by custom bottom tabs, plus a looping mascot animation, a coin counter and a
 * report-sharing dialog. onCreate binds views, injects route extras, registers on EventBus and
 * creates the presenter. For a logged-in user the pager is built only when the presenter answers
 * through onParentTreeMenu; otherwise it is built at once with all three pages. Presenter
 * callbacks and bus events push data into the fragments, update the unread red dots kept in
 * menuState, and drive the share dialog and the coin-reward animation. The size of the fragments
 * list decides how tab indexes map to page indexes: with three pages they match, and with two the
 * guide page is absent and level and harvest move down by one.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentListPagerAdapter2;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LevelFirstPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.dialog.ParentReportShareDialog;
import com.zalnenia.client.phone.widget.dialog.ParentsTreeDialog;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.ParentTreeBottomTabView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.braterio.parents.ParentTreePresenter;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import braterio.BrateRioCallback;
import guide.GuideStepListener;
import guide.ViewAttachListener;
import com.app.hubert.guide.NewbieGuide;

@Route(path = "/activity/braterio/tree_parents")
public class ParentsTreeActivity extends BaseActivity implements ParentsTreeDialog.OnDialogListener, BrateRioCallback, BrateRioParentView, LevelFragment.GuideStartListener {
    /**
     * Static, so it is shared by every instance; it holds the tab last tapped ("TO_GUIDE",
     * "TO_LEVEL" or "TO_HARVEST") and is reset to empty in onDestroy.
     */
    public static String tabTarget = "";
    /**
     * Values compared with the type argument of showHarvestWeeks and showShareDialog; they pick
     * the validation, texts, counts and tracking event name.
     */
    private final static int WEEKLY_TYPE = 1;           //周模式
    private final static int PHASE_TYPE = 2;            //阶段模式

    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.guardian)
    LottieAnimationView guardian;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;
    //底部tabs
    @BindView(R.id.linea_bottom)
    LinearLayout lineaBottomTabParent;
    @BindView(R.id.guideTab)
    ParentTreeBottomTabView guideTab;
    @BindView(R.id.levelTab)
    ParentTreeBottomTabView levelTab;
    @BindView(R.id.harvestTab)
    ParentTreeBottomTabView harvestTab;

    private FragmentListPagerAdapter2 pagerAdapter;
    private ArrayList<Fragment> fragments;
    //指南蒙层
    @BindView(R.id.guideTabTag)
    TextView guideTabTag;
    /**
     * Hand animation inside the guide overlay, assigned only when the overlay layout attaches,
     * which is why the step listeners check it for null.
     */
    private LottieAnimationView handView;
    //根布局
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    //金币
    @BindView(R.id.treeCoin)
    TreeCoinView treeCoinView;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    @BindView(R.id.viewpager_layouts)
    NoScrollViewPager viewpagerLayouts;
    @BindView(R.id.choose_layout)
    RadioGroup chooseLayout;
    @BindView(R.id.harvest_button)
    RadioButton harvestButton;
    @BindView(R.id.level_button)
    RadioButton levelButton;

    /**
     * Loads menu state, introduction, interactive data and share posts, and answers through the
     * BrateRioParentView and BrateRioCallback methods below; its requests are cancelled in
     * onDestroy.
     */
    private ParentTreePresenter presenter;

    /**
     * Filled by route injection before initView runs. In onParentsList only "TO_HARVEST" changes
     * the starting page; any other non-empty value does nothing, and an empty value selects the
     * level tab.
     */
    @Autowired(name = "toTab")
    String toTab = "";
    /**
     * When true the guardian mascot stays hidden and LevelFragment is told the screen was opened
     * from the parent side.
     */
    @Autowired(name = "isFromParent")
    boolean fromParent;
    /**
     * Null until onParentTreeMenu delivers it, and the unread helpers treat null as read.
     * checkMenuStateChange writes to it only after one of those helpers returned true, which
     * implies it is non-null.
     */
    private ParentTreeMenuStateEntity menuState;
    /**
     * Coin count shown in treeCoinView: replaced by onGoldCoin and raised by 3 each time the share
     * reward animation ends.
     */
    private int starTotal;
    private ParentReportShareDialog shareDialog;
    /**
     * Latest bitmap handed over by the share dialog; it is recycled when the dialog is dismissed
     * and again in onDestroy.
     */
    private Bitmap shareBitmap;

    /**
     * Weak-reference handler; message 2 is sent 400 ms after the coin animation ends to hide the
     * coin views.
     */
    private final TreeHandler handler = new TreeHandler(this);
    private LevelFragment levelFragment;
    private GuideFragment guideFragment;
    private HarvestFragment harvestFragment;
    /**
     * Cleared on the first tap of the level tab, so the forced list refresh there happens at most
     * once per activity.
     */
    private boolean firstLevelVisit = true;


    /**
     * Type 14 is the event onViewClicked posts before opening today's recommendation. Posting it
     * from the main thread therefore also makes this activity call finish on itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent m) {
        if (m.type == 14) {
            saveLocalLog("---destroy---onEvent---");
            finish();
        }
    }

    /**
     * Window flags are set and saved fragment state is removed before super.onCreate, so the
     * fragment manager restores no fragments and the pager holds only those created in initView.
     * ButterKnife binding and route injection must both come before initView, which reads the
     * bound views and fromParent.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        setFullScreenFlags();
        sendReleaseMusicFloatBroadcast();
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_parent);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        presenter = new ParentTreePresenter(this);
        initView();
        initBottomTabs();
        // Logged in: the pager stays empty until onParentTreeMenu rebuilds the page list from the
        // server's menu state.
        if (isLogin()) {
            presenter.loadTreeMenuState();
            presenter.loadIntroduction(getCurrentChildId());
        } else {
            // Not logged in: the guide page goes first, and setupViewPager appends level and
            // harvest, giving three pages.
            fragments.add(guideFragment);
            setupViewPager();
        }
    }

    /**
     * On API 19 and later it asks for a stable, immersive layout drawn under hidden navigation;
     * API 12 to 18 get a single flag value, and API 11 and lower get nothing.
     */
    protected void setFullScreenFlags() {
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion > 11 && currentApiVersion < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (currentApiVersion >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
            // A translucent navigation bar lets the full-screen layout extend behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

    }

    /**
     * Sizes views by passing design sizes through resolution, creates the three fragments once and
     * attaches an adapter that has no pages yet; setupViewPager supplies the pages later.
     */
    private void initView() {
        // From the parent side the mascot is hidden; otherwise it gets scaled margins and size and
        // plays its animation in an endless loop.
        if (fromParent) {
            guardian.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) guardian
                    .getLayoutParams();
            lp.setMarginEnd(resolution.px2dp2pxWidth(57.6f));
            lp.bottomMargin = resolution.px2dp2pxHeight(57.6f);
            lp.width = resolution.px2dp2pxWidth(184.32f);
            lp.height = resolution.px2dp2pxWidth(184.32f);
            guardian.setAnimation("mode_kid.json");
            guardian.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            guardian.setRepeatCount(ValueAnimator.INFINITE);
            guardian.playAnimation();
        }

        RelativeLayout.LayoutParams guideTabTagLp = (RelativeLayout.LayoutParams) guideTabTag.getLayoutParams();
        // guideTabTag is made square because showGuide highlights it with a circle.
        guideTabTagLp.width = guideTabTagLp.height = resolution.px2dp2pxWidth(198.72f);

        // Swiping is off, so pages change only through selectTab and the explicit setCurrentItem
        // calls.
        viewpagerLayouts.setNoScroll(true);
        fragments = new ArrayList<>();
        guideFragment = new GuideFragment();
        levelFragment = new LevelFragment();
        // The flag and the guide listener are set right after the fragment is created, before it
        // reaches the pager.
        levelFragment.setFromParent(fromParent);
        harvestFragment = new HarvestFragment();
        levelFragment.setGuideStartListener(this);
        pagerAdapter = new FragmentListPagerAdapter2(getSupportFragmentManager());
        viewpagerLayouts.setAdapter(pagerAdapter);

        RelativeLayout.LayoutParams treeCoinLp = (RelativeLayout.LayoutParams) treeCoinView.getLayoutParams();
        treeCoinLp.topMargin = resolution.px2dp2pxHeight(144f);
        treeCoinLp.rightMargin = resolution.px2dp2pxWidth(57.6f);
    }

    /**
     * Gives each custom tab its selector drawable, the shared text color and its Chinese label
     * (guide, level, harvest).
     */
    private void initBottomTabs() {
        guideTab.setImg(ContextCompat.getDrawable(ParentsTreeActivity.this, R.drawable.rabtn_tab_guide_parent_selector));
        guideTab.setTextColor(R.color.radiobutton_textcolor);
        guideTab.setText("指南");

        levelTab.setImg(ContextCompat.getDrawable(ParentsTreeActivity.this, R.drawable.rabtn_tab_level_parent_selector));
        levelTab.setTextColor(R.color.radiobutton_textcolor);
        levelTab.setText("级别");

        harvestTab.setImg(ContextCompat.getDrawable(ParentsTreeActivity.this, R.drawable.rabtn_tab_harvest_parent_selector));
        harvestTab.setTextColor(R.color.radiobutton_textcolor);
        harvestTab.setText("收获");
    }

    /**
     * Appends level and harvest after whatever the list already holds (the guide page or nothing),
     * so it ends with 2 or 3 pages. Example: with the guide present the size is 3 and page 1, the
     * level page, is shown; without it the size is 2 and the pager stays on page 0, which is
     * already level. It then marks the level tab and asks the presenter for interactive data of
     * type 2.
     */
    private void setupViewPager() {
        fragments.add(levelFragment);
        fragments.add(harvestFragment);
        // The offscreen limit equals the page count, so no page is destroyed when switching tabs.
        viewpagerLayouts.setOffscreenPageLimit(fragments.size());
        pagerAdapter.setFragments(fragments);
        if (fragments.size() > 2)
            viewpagerLayouts.setCurrentItem(1);
        selectTab(1);
        presenter.loadInteractive(2);
    }

    @OnClick({R.id.guardian, R.id.guideTab, R.id.harvestTab, R.id.levelTab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guardian:
                if (ScreenUtils.isFastClick()) {//防止多次点击
                    return;
                }
                // With no network it only toasts; the close event is not posted, so the screen
                // stays open.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }

                //跳转到今日推荐时，将本页生命周期以下的关掉
                EventBus.getDefault().post(new MessageEvent(14));
                // The post above reached this activity's MAIN-mode subscriber at once, so finish
                // has already been requested; the activity is still alive to start this route. It
                // carries the level fragment's current phase number.
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withInt("phaseNo", levelFragment.getCurrentPhaseNo())
                        .withString("pageCode", "rcmd_parent")
                        .withString("fromPage", "phase_info").navigation(this);

                break;
            case R.id.guideTab:
                // Tab taps record tabTarget first, then selectTab maps the tab to a page.
                tabTarget = "TO_GUIDE";
                selectTab(0);
                break;
            case R.id.levelTab:
                tabTarget = "TO_LEVEL";
                selectTab(1);
                //第一次进入级别页时刷新列表
                if (firstLevelVisit) {
                    firstLevelVisit = false;
                    // If the level fragment has not created its adapter yet, nothing is refreshed,
                    // and the flag is already cleared, so no later tap refreshes it.
                    RecyclerView.Adapter adapter = levelFragment.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.harvestTab:
                tabTarget = "TO_HARVEST";
                selectTab(2);
                // selectTab(2) does not mark anything read, so the weekly harvest check is run
                // here.
                checkMenuStateChange(2);
                break;
        }
    }

    /**
     * Marks exactly one tab selected and maps the tab index to a page by list size. Example: tab 2
     * with three pages shows page 2, with two pages it shows page 1, and with fewer nothing moves.
     * Tab 0 moves the pager only when the guide page exists, and then also marks the guide read.
     */
    private void selectTab(int position) {
        guideTab.setSelected(position == 0);
        levelTab.setSelected(position == 1);
        harvestTab.setSelected(position == 2);

        // A missing list counts as zero pages, so only the tab highlight changes.
        int size = fragments != null ? fragments.size() : 0;
        switch (position) {
            case 0:
                boolean isChange = size > 2;
                if (isChange) {
                    checkMenuStateChange(0);
                    viewpagerLayouts.setCurrentItem(0);
                }
                break;
            case 1:
                if (size > 2)
                    viewpagerLayouts.setCurrentItem(1);
                else if (size > 1) {
                    // With two pages the level page is index 0. The guide-read check runs on this
                    // path too, as it does for tab 0.
                    checkMenuStateChange(0);
                    viewpagerLayouts.setCurrentItem(0);
                }
                break;
            case 2:
                if (size > 2)
                    viewpagerLayouts.setCurrentItem(2);
                else if (size > 1)
                    viewpagerLayouts.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    //子状态是否变化
    private void checkMenuStateChange(int tempTypes) {
        // Codes: 0 is guide, 2 is weekly harvest, 3 is phase harvest; any other code does nothing.
        // Each code changes status 1 (unread) to 2 (read) locally, updates the matching red dot
        // and uploads a code through PlayRecordUtils (the guide is uploaded as 1). Without network
        // nothing is marked, so the dot stays until a later call.
        saveLocalLog("----checkIsChangeMenuState---tempTypEe： " + tempTypes);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        switch (tempTypes) {
            case 0:
                saveLocalLog("----checkIsChangeMenuState---isGuideHasUnReadState: " + isGuideUnread());
                if (isGuideUnread()) {         //指南状态是否没看
                    guideTab.setRedDotIsShow(false);
                    menuState.setGuideStatus(2);  //标记已看
                    PlayRecordUtils.getInstance().uploadParentMenuState(1);
                }
                break;
            case 2:
                saveLocalLog("----checkIsChangeMenuState---isWeekHasUnReadState: " + isWeeklyUnread() + "--isPhaseHasUnReadState: " + isPhaseUnread());
                if (isWeeklyUnread()) {        //周收获是否没看
                    menuState.setWeeklyStatus(2);
                    // The dot is recomputed after the weekly status changes. Example: weekly now 2
                    // and phase still 1 keeps the dot; phase 2 hides it.
                    harvestTab.setRedDotIsShow(isWeeklyUnread() | isPhaseUnread());
                    PlayRecordUtils.getInstance().uploadParentMenuState(2);
                }
                break;
            case 3:
                saveLocalLog("----checkIsChangeMenuState---isWeekHasUnReadState: " + isWeeklyUnread() + "--isPhaseHasUnReadState: " + isPhaseUnread());
                if (isPhaseUnread()) {         //阶段收获是否没看
                    menuState.setPhaseStatus(2);
                    harvestTab.setRedDotIsShow(isWeeklyUnread() | isPhaseUnread());
                    PlayRecordUtils.getInstance().uploadParentMenuState(3);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Entry point for sharing a harvest report; type 1 is weekly and type 2 is phase.
     */
    @Override
    public void showHarvestWeeks(int type, HarvestWeeksDataEntity harvestWeeks, HarvestLevelListEntity harvestLevelList) {
        saveLocalLog("--toShareAction----type: " + type);
        showShareDialog(type, harvestWeeks, harvestLevelList);
    }

    /**
     * A null entity is ignored; otherwise the server coin count replaces any local total,
     * including coins added by earlier reward animations.
     */
    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity entity) {
        if (entity == null) return;
        saveLocalLog("---getBrateRioGoldCoinDataCallBack--starTotal: " + starTotal + "--getCoinNum: " + entity.getCoinNum());
        starTotal = entity.getCoinNum();
        refreshStarText();
    }


    /**
     * Acts only on a non-null list. It gives level and harvest their data together with toTab and
     * the current menuState (still null if the menu state has not arrived), initializes both, then
     * picks the starting tab. For "TO_HARVEST" with three pages it shows page 2 and marks weekly
     * harvest read; with two pages it shows page 1 and does not run that check. An empty toTab
     * selects the level tab.
     */
    @Override
    public void onParentsList(ParentsListEntity parentsList) {
        if (parentsList != null) {
            levelFragment.setParentsData(parentsList, toTab, this);
            harvestFragment.setData(parentsList, menuState, toTab);

            levelFragment.initData();
            harvestFragment.refreshData();

            levelTab.setSelected(true);
            if (!fromParent)
                guardian.setVisibility(View.VISIBLE);
            //跳哪个目标Tab，链接带过来的
            if (!toTab.equals("")) {
                switch (toTab) {
                    case "TO_HARVEST":
                        if (fragments.size() == 3) {
                            viewpagerLayouts.setCurrentItem(2);
                            selectTab(2);
                            checkMenuStateChange(2);
                        } else {
                            viewpagerLayouts.setCurrentItem(1);
                            selectTab(2);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                if (fragments.size() > 2)
                    viewpagerLayouts.setCurrentItem(1);
                selectTab(1);
            }
        }
    }


    /**
     * Accessors for bound views; each returns null before ButterKnife.bind runs in onCreate.
     */
    public LinearLayout getBottomTabParent() {
        return lineaBottomTabParent;
    }

    public ImageView getGuardian() {
        return guardian;
    }

    public RadioGroup getChooseLayout() {
        return chooseLayout;
    }

    public TextView getTagView() {
        return tag;
    }

    /**
     * Two stored flags gate the overlay. isGuide is also rewritten by onParentTreeMenu (true when
     * the guide is read), while isGuideFirst is only ever set here, so once it is true the overlay
     * is not shown again by this code. Other audio is paused through the bus because the overlay
     * plays its own music.
     */
    @Override
    public void onGuideStart() {
        //指南引导只显示一次
        if (!LevelFirstPrefs.getInstance(this).isGuide()) {
            LevelFirstPrefs.getInstance(this).setGuide(true);
            if (!LevelFirstPrefs.getInstance(this).isGuideFirst()) {
                LevelFirstPrefs.getInstance(this).setGuideFirst(true);
                EventBus.getDefault().post(new EventAudioPauseMessage());
                showGuide();
            }
        }
    }


    /**
     * Builds a one-page overlay that circles guideTabTag on a 70% transparent background.
     * alwaysShow(true) leaves the show-once limit to the checks in onGuideStart. Once the overlay
     * layout attaches, a looping hand animation is placed at the tag's window position. Tapping
     * the hand closes the overlay and selects the guide tab, and the step listeners start and stop
     * both the hand and the guidance audio.
     */
    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("ParentsTreeActivity")
                .alwaysShow(true)
                .addGuidePage(GuidePage
                        .newInstance()
                        .addHighLight(guideTabTag,
                                HighLight.Shape.CIRCLE,
                                0,
                                1,
                                null)
                        .setLayoutRes(R.layout.view_guide_guidance)
                        .setOnLayoutInflatedListener(new ViewAttachListener() {
                            @Override
                            public void onAttach(View view, final Controller controller) {
                                // The tag's window coordinates: y places the hand vertically and x
                                // feeds its start margin below.
                                int[] location = new int[2];
                                guideTabTag.getLocationInWindow(location);
                                int x = location[0];
                                int y = location[1];

                                handView = view.findViewById(R.id.hand);
                                handView.setY(y);
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) handView.getLayoutParams();
                                // Design sizes are doubled before scaling: 161.28 for width and
                                // height and 86.4 for the top margin. The start margin is the
                                // tag's x plus half of the scaled 37.44.
                                lp.width = lp.height = resolution.px2dp2pxWidth(80.64f * 2);
                                lp.topMargin = resolution.px2dp2pxWidth(43.2f * 2);
                                lp.setMarginStart(x + resolution.px2dp2pxWidth(37.44f) / 2);

                                handView.setAnimation("guide_hand.json");
                                handView.setRepeatCount(ValueAnimator.INFINITE);
                                handView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        controller.remove();
                                        // selectTab(0) moves the pager only when the guide page
                                        // exists; otherwise it only changes the tab highlight.
                                        selectTab(0);
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.transparent_70))
                )
                .setOnGuideChangedListener(new GuideStepListener() {
                    @Override
                    public void onStepShow(Controller controller) {
                        // handView is null if the overlay layout never attached.
                        if (handView != null) {
                            handView.setVisibility(View.VISIBLE);
                            handView.playAnimation();
                        }

                        MediaPlayerUtil2.getInstance().playFromAssets(ParentsTreeActivity.this, "show_guide_guidance_music.mp3");
                    }

                    @Override
                    public void onStepRemove(Controller controller) {
                        if (handView != null) {
                            handView.setVisibility(View.GONE);
                            handView.cancelAnimation();
                        }
                        MediaPlayerUtil2.getInstance().stop();
                    }
                }).show();
    }

    /**
     * Rejects empty data with a short no-data toast: weekly needs a non-empty phases list, and
     * phase needs a list whose isCurEntryTest is true. Any other type passes unchecked. It then
     * builds the child's nickname, texts, phase number, stage icon and three counts, sends a
     * tracking event and shows the dialog; save and share taps come back through the listener.
     */
    private void showShareDialog(int type, HarvestWeeksDataEntity harvestWeeks, HarvestLevelListEntity harvestLevelList) {
        saveLocalLog("-----showShareDialog--------type: " + type);
        boolean isShowToast = false;
        if (type == WEEKLY_TYPE) {
            if (harvestWeeks == null || harvestWeeks.getPhases() == null || harvestWeeks.getPhases().isEmpty()) {
                isShowToast = true;
            }
        } else if (type == PHASE_TYPE) {
            if (harvestLevelList == null || !harvestLevelList.isCurEntryTest()) {
                isShowToast = true;
            }
        }

        if (isShowToast) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "暂无数据");
            return;
        }
        String nickName = "";
        ChildInfo babyInfo = queryBabyInfoDb();
        if (babyInfo != null) {
            nickName = babyInfo.getNickName();
        }
        String description = type == WEEKLY_TYPE ? "在星光乐园完成了本周探索" : getPhaseShareText(harvestLevelList);
        String sectionTitle = type == WEEKLY_TYPE ? getWeekTitle(harvestWeeks) + " 成长计划收获" : "本阶段收获满满！";

        // Weekly takes its phase from getWeeklyPhaseNo; phase type reads it from the list,
        // defaulting to 1. Example: weekly data whose first phase has phaseNo 3 gives 3, and
        // TodayRecommendUtil maps that to the stage icon id.
        int phaseNo = type == WEEKLY_TYPE ? getWeeklyPhaseNo(harvestWeeks) : (harvestLevelList != null ? harvestLevelList.getPhaseNo() : 1);
        int icon_type = TodayRecommendUtil.getStageId(phaseNo);
        saveLocalLog("-----showShareDialog--------phaseNo: " + phaseNo + "--stagId:" + icon_type);

        // Weekly sums each week's counts, e.g. two weeks with interact counts 2 and 5 give 7.
        // Phase type fills the same three slots with the core word, sentence and ws counts.
        int interactCount = 0;
        int dramaCount = 0;
        int wordCount = 0;
        if (type == WEEKLY_TYPE) {
            if (harvestWeeks.getWeeks() != null) {
                List<HarvestWeeksDataEntity.WeeksBean> weeks = harvestWeeks.getWeeks();
                for (int i = 0; i < weeks.size(); i++) {
                    HarvestWeeksDataEntity.WeeksBean weeksBean = weeks.get(i);
                    interactCount += weeksBean.getInteractCount();
                    dramaCount += weeksBean.getDramaCount();
                    wordCount += weeksBean.getWordCount();
                }
            }
        } else {
            if (harvestLevelList != null) {
                interactCount = harvestLevelList.getCoreWordCount();
                dramaCount = harvestLevelList.getSentenceCount();
                wordCount = harvestLevelList.getWsCount();
            }
        }

        // Event name by type, sent with a single "phase" parameter.
        String shareEvent = type == WEEKLY_TYPE ? "U82_share" : "U83_share";
        trackEvent(shareEvent, phaseNo);
        shareDialog = ParentReportShareDialog.getInstance(this, icon_type, nickName, description, sectionTitle, type,
                String.valueOf(interactCount), String.valueOf(dramaCount), String.valueOf(wordCount));
        shareDialog.setOnShareClickListen(new ParentReportShareDialog.OnDialogListener() {

            @Override
            public void onSaveAction(Bitmap bitmap) {
                // The bitmap is kept so the dismiss listener and onDestroy can recycle it.
                shareBitmap = bitmap;
                saveReportImage(bitmap);
            }

            @Override
            public void onShareAction(SHARE_MEDIA media, Bitmap bitmap) {
                shareBitmap = bitmap;
                shareImage(media, bitmap, type);
            }
        });
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the reference makes a later dismissShareDialog do nothing.
                shareDialog = null;
                if (shareBitmap != null) shareBitmap.recycle();
            }
        });
        shareDialog.show(getFragmentManager(), "ParentReportShareDialog");
    }

    /**
     * Returns an empty string for null data; otherwise the title passed through
     * TextUtil.renderString.
     */
    private String getWeekTitle(HarvestWeeksDataEntity harvestWeeks) {
        String title = "";
        if (harvestWeeks != null) {
            title = TextUtil.renderString(harvestWeeks.getTitle());
        }
        return title;
    }

    private String getPhaseShareText(HarvestLevelListEntity harvestLevelList) {
        String descriptionText = "";
        if (harvestLevelList != null) {
            // Example: phase 4 gives the text with "P4" in the middle; null data gives an empty
            // string.
            descriptionText = "在星光乐园完成了P" + harvestLevelList.getPhaseNo() + "探索";
        }
        return descriptionText;
    }

    //解析周收获数据，获取阶段号
    private int getWeeklyPhaseNo(HarvestWeeksDataEntity harvestDatas) {
        // Order of preference: phase number of the first phase entry, then the dramas' phase
        // number, otherwise 1.
        if (harvestDatas == null) return 1;
        if (harvestDatas.getPhases() != null && harvestDatas.getPhases().size() > 0) {
            return harvestDatas.getPhases().get(0).getPhaseNo();
        }
        if (harvestDatas.getDramas() != null) return harvestDatas.getDramas().getPhaseNo();
        return 1;
    }

    private void trackEvent(String event, int phaseNo) {
        // An empty event name sends nothing; otherwise the Umeng event carries the phase as its
        // only parameter.
        if (TextUtils.isEmpty(event)) return;
        UmengEventUtil.onEventWithParams(application, event, buildPhaseParams(phaseNo));
    }

    private HashMap<String, String> buildPhaseParams(int phaseNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phase", String.valueOf(phaseNo));
        return params;
    }


    /*ShareDialog回调*/
    private SharePostBean buildSharePostBean(int type, SHARE_MEDIA platformType) {
        // The type picks "share_weekly" or "share_phase". The WEIXIN platform maps to "friend",
        // and every other platform, null included, maps to "moments".
        return new SharePostBean(type == WEEKLY_TYPE ? "share_weekly" : "share_phase",
                platformType == SHARE_MEDIA.WEIXIN ? "friend" : "moments");
    }

    private void shareImage(SHARE_MEDIA shareType, Bitmap bitmap, int type) {
        saveLocalLog("---toShareImg----type: " + type);
        // A null platform or bitmap ends the share before anything is sent.
        if (shareType == null) return;
        if (bitmap == null) return;
        UMImage umImage = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
        // The image serves as its own thumbnail.
        umImage.setThumb(umImage);
        ShareHelper helper = new ShareHelper();
        helper.shareImage(this, shareType, "分享一张图片", umImage, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only success closes the dialog and reports the share, using the platform the
                // callback returned; errors and cancels are only logged.
                saveLocalLog("分享成功");
                dismissShareDialog();
                presenter.postShare(buildSharePostBean(type, share_media), getCurrentChildId());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                saveLocalLog("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                saveLocalLog("分享已取消");
            }
        });
    }

    private void saveReportImage(Bitmap bitmap) {
        saveLocalLog("---saveReportImg---");
        // Saves only when the storage-permission check returns true; otherwise nothing is saved on
        // this call.
        if (PermissionRequester.requestStoragePermissionWithSettings(this,
                "还没有存储权限噢，去开启下存储权限吧")) {
            ImageUtils.saveImageToAlbum(bitmap, ZalneNiaApplication.getAppContext(), false);
        }
    }

    @Override
    public void onConfirm() {
        // Dialog confirm opens the growth tree introduction route.
        ARouter.getInstance().build("/activity/braterio/growth_tree_introduce").navigation();
    }

    private void dismissShareDialog() {
        if (shareDialog != null)
            shareDialog.dismiss();
    }


    @Override
    public void onShareState(ShareStateEntity shareEntity) {
        // A null entity is ignored. Status 1 starts the reward animation and posts
        // "todayRecommendCoin" on the bus; any other status does nothing.
        saveLocalLog("---postShareStateCallBack--");
        if (shareEntity == null) return;
        int shareStatus = shareEntity.getShareStatus();
        saveLocalLog("---postShareStateCallBack--shareStatus: " + shareStatus);
        if (shareStatus == 1) {
            showGetCoinAnimation();
            EventBus.getDefault().post(new EventPlayMessage("todayRecommendCoin", 0));
        }
    }

    private void showGetCoinAnimation() {
        // Shows the coin view and the dim background, then plays the 3-coin flight toward
        // treeCoinView. When the flight ends the total grows by 3 (e.g. 10 becomes 13), the text
        // updates, and 400 ms later handler message 2 hides the views again.
        saveLocalLog("---showGetCoinAnimation---starTotal：" + starTotal);
        interactGameFinishAnimView.setEndView(rootLayout, treeCoinView);
        treeCoinView.setVisibility(View.VISIBLE);
        playAlphaBgView.setVisibility(View.VISIBLE);

        interactGameFinishAnimView.show(3);
        interactGameFinishAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                starTotal += 3;
                saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--starTotal：" + starTotal);
                treeCoinView.setStarText(starTotal);
                handler.sendEmptyMessageDelayed(2, 400);
            }
        });
    }


    @Override
    public void showGuideList(int type, BrateRioParentGuideListEntity guide) {
        // newType 1 marks the guide read before anything else. The link opens in the web activity
        // only when TextUtil accepts it as a valid URL.
        saveLocalLog("--upDateMenuState----type: " + type);
        if (guide.getNewType() == 1) {
            checkMenuStateChange(0);
        }
        if (!TextUtil.isValidUrl(guide.getLink())) {
            return;
        }
        ARouter.getInstance()
                .build("/activity/active2.0")
                .withString("url", guide.getLink())
                .navigation();
    }


    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity state) {
        // A null state is ignored. The list is cleared first so repeated answers, such as the
        // reload after login, rebuild the pages instead of appending duplicates. The guide page
        // and tab exist only when guideShow is 1. isGuide is written as the opposite of
        // guide-unread, so an unread guide clears one of the two flags onGuideStart checks.
        if (state != null) {
            menuState = state;

            fragments.clear();
            //是否显示指南
            if (menuState.getGuideShow() == 1) {
                guideTab.setVisibility(View.VISIBLE);
                fragments.add(guideFragment);
            } else {
                guideTab.setVisibility(View.GONE);
            }
            LevelFirstPrefs.getInstance(ParentsTreeActivity.this).setGuide(!isGuideUnread());
            setupViewPager();
            refreshRedDots();
        }
    }

    private void refreshRedDots() {
        // Guide dot follows guide status alone; harvest dot shows while either weekly or phase
        // harvest is unread.
        guideTab.setRedDotIsShow(isGuideUnread());
        harvestTab.setRedDotIsShow(isWeeklyUnread() | isPhaseUnread());
    }

    @Override
    public void onLoadFailed() {
        saveLocalLog("--upDatePhaseMState----");
        // Runs the phase-harvest read check (code 3).
        checkMenuStateChange(3);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Status 1 means unread and 2 means read, the value checkMenuStateChange writes. A null menu
     * state counts as read.
     */
    private boolean isGuideUnread() {
        return menuState != null && menuState.getGuideStatus() == 1;
    }

    private boolean isWeeklyUnread() {
        return menuState != null && menuState.getWeeklyStatus() == 1;
    }

    private boolean isPhaseUnread() {
        return menuState != null && menuState.getPhaseStatus() == 1;
    }


    public void loginAndTrack(String actId) {
        // The listener reloads the menu state once the login sync succeeds; loginProAction then
        // starts the login through the base class.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                presenter.loadTreeMenuState();
            }
        });
        loginProAction("19", actId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        saveLocalLog("-----onActivityResult--------resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so the Umeng share callbacks in shareImage
        // can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---LevelIntroductionActivity--登录成功-------");
        // When isCanReceive is set it is cleared and the login goes to syncInfoUtils; otherwise
        // the menu state is reloaded directly.
        if (isCanReceive) {
            isCanReceive = false;
            syncInfoUtils.handleLoginSuccess(userInfo);
        } else {
            presenter.loadTreeMenuState();
        }
    }

    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> data) {

    }

    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> data) {

    }

    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity harvestDatas) {

    }

    @Override
    public void onHarvestLevels(HarvestLevelListEntity levelsData) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage playMessage) {
        // A "phaseChange" message with operate 0, or any "ipCustomMade" message, reloads
        // interactive data of type 2.
        if (playMessage.getView().equals("phaseChange")) {
            if (playMessage.getOperate() == 0) {
                presenter.loadInteractive(2);
            }
        } else if (playMessage.getView().equals("ipCustomMade")) {
            presenter.loadInteractive(2);
        }
    }

    @Override
    public void onIntroduction(IntroductionEntity introduction) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(GrowthIntroTestFinishEvent finishEvent) {
        // A finished introduction test also reloads interactive data of type 2.
        saveLocalLog("入门测完成------->刷新");
        presenter.loadInteractive(2);
    }

    private void refreshStarText() {
        saveLocalLog("starTotal==" + starTotal);
        treeCoinView.setStarText(starTotal);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checks the user's membership on every resume, not only on first start.
        getUserSvip();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled and the shared static tabTarget is reset before leaving,
        // so no later presenter answer or stale tab target outlives this screen.
        if (presenter != null)
            presenter.cancelRequests();
        tabTarget = "";
        EventBus.getDefault().unregister(ParentsTreeActivity.this);
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        super.onDestroy();
        // Removing queued messages keeps a pending 400 ms hide from running after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity only weakly and drops messages once it is gone. Message 1 replays the
     * coin animation and 2 hides the coin views; each first removes other queued messages with the
     * same code.
     */
    private static class TreeHandler extends WeakHandler<ParentsTreeActivity> {
        TreeHandler(ParentsTreeActivity treeActivity) {
            super(treeActivity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentsTreeActivity treeActivity = getWeakReference();
            if (treeActivity == null) return;
            switch (msg.what) {
                case 1:
                    removeMessages(1);
                    treeActivity.showGetCoinAnimation();
                    break;
                case 2:
                    removeMessages(2);
                    treeActivity.hideGetCoinViews();
                    break;
            }
        }
    }

    private void hideGetCoinViews() {
        // Hides all three views the coin animation made visible, ending that animation's display.
        saveLocalLog("---hideGetCoinAnimationViews---");
        interactGameFinishAnimView.setVisibility(View.GONE);
        treeCoinView.setVisibility(View.GONE);
        playAlphaBgView.setVisibility(View.GONE);
    }
}
