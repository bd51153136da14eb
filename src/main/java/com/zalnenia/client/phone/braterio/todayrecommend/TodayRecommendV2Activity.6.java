package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewPlanModeHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewlyIpHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.library.utils.SysUtil;
import app.braterio.view.BrateRioCallback;
import advert.AdvertConfigView;
import app.setting.view.QueryAllDataCallback;
import app.listener.braterio.BrateRioPresenter;

/**
 * 今日推荐 Activity
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {

    // ==================== 成员变量 ====================
    private LinearLayoutManager coreLayoutManager;
    /**
     * Each horizontal list has its own layout manager. The two must not be shared between
     * RecyclerViews.
     */
    private LinearLayoutManager allAnimationLayoutManager;
    private BrateRioPresenter presenter;
    private int initialMode;

    // View 绑定
    @BindView(R.id.allAnimation_today_recommend) RecyclerView allAnimationRecyclerView;
    @BindView(R.id.allVideoFilterContainer) RelativeLayout allVideoFilterContainer;
    @BindView(R.id.allVideoIpList) RecyclerView allVideoIpList;
    @BindView(R.id.back_btn) ImageView backBtn;                           // 返回按钮
    @BindView(R.id.bgScrollView) HorizontalScrollView bgScrollView;
    @BindView(R.id.buySVipBt) ImageView buySVipBt;                        // 购买会员按钮
    @Autowired(name = "starTotal") int starTotal;
    @BindView(R.id.avatarView) ChildAvatarView childAvatarView;     // 头像
    @BindView(R.id.relate_core_parent) RelativeLayout coreVideoParent;
    @Autowired(name = "mode") int mode;
    @BindView(R.id.relate_Expand_parent) RelativeLayout expandVideoParent;
    @BindView(R.id.frame_content) FrameLayout frame_content;           // 帧内容容器
    @BindView(R.id.ivAdvanceTag) ImageView ivAdvanceTag;
    @BindView(R.id.ivHistory) ImageView ivHistory;                        // 历史
    @BindView(R.id.ivListenUnitBottom) ImageView ivListenUnitBottom;
    private AnimatorSet animatorSet;
    @BindView(R.id.koalaGuideLottie) LottieAnimationView koalaGuideLottie;
    @BindView(R.id.lineaRightTop) LinearLayout lineaRightTop;
    @BindView(R.id.lottieHintHand) LottieAnimationView lottieHintHand;
    @BindView(R.id.lottieHintHandSmall) LottieAnimationView lottieHintHandSmall;
    @BindView(R.id.lottieWordOrShipHintHand) LottieAnimationView lottieWordOrShipHintHand;
    @BindView(R.id.newBabyPlanLoading) NewBabyPlanLoading mNewBabyPlanLoading;
    @BindView(R.id.newLyIpHintView) TodayRecommendNewlyIpHintView mNewLyIpHintView;
    @BindView(R.id.newPlanModeHintView) TodayRecommendNewPlanModeHintView mNewPlanModeHintView;
    @BindView(R.id.mineBt) TodayRecommendMineV2View mineBtView;       // 我的按钮
    @BindView(R.id.modeSwitchMode) BrateRioModeSwitchView modeSwitchMode;                // 模式切换
    RelativeLayout.LayoutParams bgLayoutParams;
    RelativeLayout.LayoutParams coreLayoutParams;
    RelativeLayout.LayoutParams layoutParams;
    @BindView(R.id.rv_today_recommend) RecyclerView recyclerView;
    RelativeLayout.LayoutParams baseHandParams;
    @BindView(R.id.testBt) ImageView testBt;
    @BindView(R.id.testHintView) TodayRecommendTestHintView testHintView;
    @BindView(R.id.tvCoreVideoNum) TypefaceTextView tvCoreVideoNum;
    @BindView(R.id.tvCoreVideoTitle) TypefaceTextView tvCoreVideoTitle;
    @BindView(R.id.tvExpandVideoNum) TypefaceTextView tvExpandVideoNum;
    @BindView(R.id.tvExpandVideoTitle) TypefaceTextView tvExpandVideoTitle;
    private int topOffset;
    private LoadingView loadingView;
    private boolean stateFlag = false;
    /**
     * The close callback is created once per activity and forwards to onTestHintClose. It is
     * registered on the hint view in initView.
     */
    private final TodayRecommendTestHintView.OnCloseListener testHintCloseListener = new TodayRecommendTestHintView.OnCloseListener() {
        @Override
        public void close() {
            TodayRecommendV2Activity.this.onTestHintClose();
        }
    };

    /**
     * Sizes, positions and wires every bound view, then builds both horizontal lists. It needs the
     * bound views in place and reads topOffset, starTotal and mode, so those must be set before
     * this runs.
     */
    private void initView() {
        // The loading view is appended as the last child of the window content, so it draws above
        // the inflated layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        bgScrollView.setOnTouchListener((v, event) -> alwaysAcceptTouch(v, event));

        RelativeLayout.LayoutParams params_backBtn = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Width and height both use the width scale, so the back button stays square whatever the
        // screen's aspect ratio.
        params_backBtn.width = resolution.px2dp2pxWidth(86.4f);
        params_backBtn.height = resolution.px2dp2pxWidth(86.4f);
        // Every control in the top row adds the same topOffset to its top margin, so they shift
        // together and stay lined up.
        params_backBtn.topMargin = resolution.px2dp2pxHeight(66.240005f) + topOffset;
        params_backBtn.leftMargin = resolution.px2dp2pxWidth(126.72f);
        //child avatar
        RelativeLayout.LayoutParams params_avatar = (RelativeLayout.LayoutParams) childAvatarView.getLayoutParams();
        params_avatar.topMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;
        params_avatar.leftMargin = resolution.px2dp2pxWidth(192.96f);
        //set star total
        childAvatarView.updateCoin(starTotal);

        //child avatar click
        childAvatarView.setOnHeadClickListener(avatarClickListener);

        //right top line
        RelativeLayout.LayoutParams param_liearRightTop = (RelativeLayout.LayoutParams) lineaRightTop.getLayoutParams();
        // Pads get a smaller right margin for the top-right group than phones (270.72 against
        // 328.32 before scaling).
        if (SysUtil.isPad(this)) {
            param_liearRightTop.rightMargin = resolution.px2dp2pxWidth(270.72f);
        } else {
            param_liearRightTop.rightMargin = resolution.px2dp2pxWidth(328.32f);
        }
        param_liearRightTop.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;

        //buy svip icon
        LinearLayout.LayoutParams param_buySVip = (LinearLayout.LayoutParams) buySVipBt.getLayoutParams();
        LinearLayout.LayoutParams param_testBt = (LinearLayout.LayoutParams) testBt.getLayoutParams();
        // The chained assignment gives the buy and test buttons the same size. Change both or
        // neither.
        param_buySVip.width = param_testBt.width = resolution.px2dp2pxWidth(149.76001f);
        param_buySVip.height = param_testBt.height = resolution.px2dp2pxHeight(120.96001f);
        param_buySVip.leftMargin = resolution.px2dp2pxWidth(43.2f);

        //我的按钮
        RelativeLayout.LayoutParams param_mineBt = (RelativeLayout.LayoutParams) mineBtView.getLayoutParams();
        param_mineBt.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;
        mineBtView.setBtOnClickListener(mineClickListener);
        mineBtView.setChangeStateListener(mineStateListener);

        //Test Introduce HintView set margin
        RelativeLayout.LayoutParams param_testintroduce_hint = (RelativeLayout.LayoutParams) testHintView.getLayoutParams();
        param_testintroduce_hint.topMargin = resolution.px2dp2pxHeight(60.480003f) + topOffset;
        testHintView.setOnCloseListener(testHintCloseListener);

        //new ly IP
        RelativeLayout.LayoutParams params_newlyip_hint = (RelativeLayout.LayoutParams) mNewLyIpHintView.getLayoutParams();
        params_newlyip_hint.topMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;
        mNewLyIpHintView.setOnActionListener(newlyIpHintListener);

        //icon set size
        RelativeLayout.LayoutParams param_iconHistory = (RelativeLayout.LayoutParams) ivHistory.getLayoutParams();
        param_iconHistory.width = resolution.px2dp2pxWidth(244.8f);
        // Height goes through the width scale too, so the 244.8 by 288 ratio of the history icon
        // holds on any screen.
        param_iconHistory.height = resolution.px2dp2pxWidth(288f);

        //growing tree mode switch
        RelativeLayout.LayoutParams param_modeSwitchModeBt = (RelativeLayout.LayoutParams) modeSwitchMode.getLayoutParams();
        param_modeSwitchModeBt.width = resolution.px2dp2pxWidth(187.20001f);
        param_modeSwitchModeBt.height = resolution.px2dp2pxWidth(144);
        // The bottom margin stays 0 everywhere except IS_XM_PAD_TWO, where it takes topOffset.
        int modeSwitchBottom = 0;
        //Pad Two 适配
        if (resolution.IS_XM_PAD_TWO()) {
            modeSwitchBottom = topOffset;
        }
        param_modeSwitchModeBt.bottomMargin = modeSwitchBottom;
        param_modeSwitchModeBt.rightMargin = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams params_frame = (RelativeLayout.LayoutParams) frame_content.getLayoutParams();
        params_frame.topMargin = resolution.px2dp2pxHeight(120.96001f);

        //核心内容区
        coreLayoutManager = new LinearLayoutManager(TodayRecommendV2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(coreLayoutManager);
        // Keep these margins in step with the item layout, or the first card drifts out of line
        // with the avatar, which also uses 192.96.
        CommonLineaManagerJustLeftDecoration frontDecoration = new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(192.96f), resolution.px2dp2pxWidth(0), resolution.px2dp2pxWidth(126.72f));
        recyclerView.addItemDecoration(frontDecoration);
        // Fixed size means adapter changes never resize the list itself. Its bounds come only from
        // the layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(horizontalScrollListener);

        //初始化扩展内容
        allAnimationLayoutManager = new LinearLayoutManager(TodayRecommendV2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        allAnimationRecyclerView.setLayoutManager(allAnimationLayoutManager);
        FrameLayout.LayoutParams param_allAnimationRecyclerView = (FrameLayout.LayoutParams) allAnimationRecyclerView.getLayoutParams();
        // This left margin equals the filter column width set below (282.24), so the list starts
        // right where the left IP column ends.
        param_allAnimationRecyclerView.leftMargin = resolution.px2dp2pxWidth(282.24002f);
        // 120.96 is the shared top margin for the content frame, this list and the filter column.
        // Change all three together.
        param_allAnimationRecyclerView.topMargin = resolution.px2dp2pxHeight(120.96001f);
        CommonLineaManagerJustLeftDecoration frontDecorationAllAnimation = new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(86.4f), resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(57.600002f));
        allAnimationRecyclerView.addItemDecoration(frontDecorationAllAnimation);
        allAnimationRecyclerView.setHasFixedSize(true);
        allAnimationRecyclerView.addOnScrollListener(recyclerScrollListener);
        // The adapters are attached only after the layout managers and decorations are configured
        // on both lists.
        setupContentAdapter();
        initAllAnimationAdapter();
        //左侧所有ip RecyclerView
        RelativeLayout.LayoutParams param_allVideoFilterContainer = (RelativeLayout.LayoutParams) allVideoFilterContainer.getLayoutParams();
        param_allVideoFilterContainer.width = resolution.px2dp2pxWidth(282.24002f);
        param_allVideoFilterContainer.height = resolution.px2dp2pxHeight(593.28f);
        param_allVideoFilterContainer.topMargin = resolution.px2dp2pxHeight(120.96001f);


        RelativeLayout.LayoutParams param_allVideoIpList = (RelativeLayout.LayoutParams) allVideoIpList.getLayoutParams();
        initLeftIpHintAdapter();
        //核心与扩展内容button位置调整
        RelativeLayout.LayoutParams param_coreVideoParent = (RelativeLayout.LayoutParams) coreVideoParent.getLayoutParams();
        param_coreVideoParent.width = resolution.px2dp2pxWidth(313.92f);
        param_coreVideoParent.height = resolution.px2dp2pxHeight(74.880005f);
        param_coreVideoParent.leftMargin = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams param_tvCoreVideoTitle = (RelativeLayout.LayoutParams) tvCoreVideoTitle.getLayoutParams();
        param_tvCoreVideoTitle.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvCoreVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams param_tvCoreVideoNum = (RelativeLayout.LayoutParams) tvCoreVideoNum.getLayoutParams();
        param_tvCoreVideoNum.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvCoreVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        RelativeLayout.LayoutParams param_expandVideoParent = (RelativeLayout.LayoutParams) expandVideoParent.getLayoutParams();
        param_expandVideoParent.width = resolution.px2dp2pxWidth(313.92f);
        param_expandVideoParent.height = resolution.px2dp2pxHeight(74.880005f);
        param_expandVideoParent.leftMargin = resolution.px2dp2pxWidth(31.68f);

        RelativeLayout.LayoutParams param_tvExpandVideoTitle = (RelativeLayout.LayoutParams) tvExpandVideoTitle.getLayoutParams();
        param_tvExpandVideoTitle.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvExpandVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams param_tvExpandVideoNum = (RelativeLayout.LayoutParams) tvExpandVideoNum.getLayoutParams();
        param_tvExpandVideoNum.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvExpandVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        //手势提示设置大小和位置
        bgLayoutParams = (RelativeLayout.LayoutParams) lottieHintHand.getLayoutParams();
        // These stored params are kept as fields, so their positions can be adjusted after this
        // method has set their sizes.
        bgLayoutParams.width = resolution.px2dp2pxWidth(253.44f);
        bgLayoutParams.height = resolution.px2dp2pxWidth(253.44f);
        //手势提示大小
        coreLayoutParams = (RelativeLayout.LayoutParams) lottieWordOrShipHintHand.getLayoutParams();
        coreLayoutParams.width = resolution.px2dp2pxWidth(161.28f);
        coreLayoutParams.height = resolution.px2dp2pxWidth(161.28f);
        //手势提示小
        layoutParams = (RelativeLayout.LayoutParams) lottieHintHandSmall.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(161.28f);
        layoutParams.height = resolution.px2dp2pxWidth(161.28f);
        //进阶标签
        baseHandParams = (RelativeLayout.LayoutParams) ivAdvanceTag.getLayoutParams();
        baseHandParams.width = resolution.px2dp2pxWidth(115.200005f);
        baseHandParams.height = resolution.px2dp2pxWidth(115.200005f);
        // The advance tag's top margin uses the width scale plus topOffset, unlike the other
        // top-row controls, which use the height scale.
        baseHandParams.topMargin = resolution.px2dp2pxWidth(72) + topOffset;
        //屏幕底部考拉
        RelativeLayout.LayoutParams param_koalaGuideLottie = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        param_koalaGuideLottie.width = resolution.px2dp2pxWidth(339.84003f);
        param_koalaGuideLottie.height = resolution.px2dp2pxHeight(305.28f);
        // The negative margin pushes the koala partly below the bottom edge, and topOffset then
        // lifts it back by the same offset used at the top.
        param_koalaGuideLottie.bottomMargin = -resolution.px2dp2pxHeight(63.36f) + topOffset;
        param_koalaGuideLottie.leftMargin = resolution.px2dp2pxWidth(126.72f);

        //听音频入口
        RelativeLayout.LayoutParams param_ivListenUnitBottom = (RelativeLayout.LayoutParams) ivListenUnitBottom.getLayoutParams();
        param_ivListenUnitBottom.width = resolution.px2dp2pxWidth(115.200005f);
        param_ivListenUnitBottom.height = resolution.px2dp2pxWidth(115.200005f);
        param_ivListenUnitBottom.bottomMargin = resolution.px2dp2pxHeight(28.800001f) + topOffset;
        param_ivListenUnitBottom.rightMargin = resolution.px2dp2pxWidth(377.28003f);

        // The listen entry is sized and placed but starts hidden, so showing it later needs no
        // layout work.
        ivListenUnitBottom.setVisibility(View.GONE);

        // The routed mode is copied into initialMode before the phase reset and listener setup
        // run.
        initialMode = mode;
        resetPhaseState();
        setupServiceExceptionTip();
        initFloatViewListener();

        // Screen width is used below to center the new-plan hint.
        int width_screen = resolution.getWidth();

        // New Plan Mode hint
        RelativeLayout.LayoutParams params_mode_hint = (RelativeLayout.LayoutParams) mNewPlanModeHintView.getLayoutParams();
        int mNewPlanModeTopMarginPx = resolution.px2dp2pxHeight(57.600002f) + topOffset;
        params_mode_hint.topMargin = mNewPlanModeTopMarginPx;
        mNewPlanModeHintView.setOnActionListener(newPlanModeListener);

        // New Plan Mode hint width adjust
        int mNewPlanHintWidthPx = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 180f : 567.36005f);

        saveLocalLog("--initView--widthScreen: " + width_screen + "--newPlanHintWidth: " + mNewPlanHintWidthPx);
        // Centering only happens when the screen is wider than the hint. Otherwise the left margin
        // from the layout is left as it is.
        if (width_screen > mNewPlanHintWidthPx) {
            // Integer division rounds down. For example, a 2000 px screen with a 567 px hint gives
            // (2000 - 567) / 2 = 716.
            int offset = (width_screen - mNewPlanHintWidthPx) / 2;
            saveLocalLog("--initView--offset: " + offset);
            if (SysUtil.isPad(this)) {
                params_mode_hint.leftMargin = offset;
            } else {
                params_mode_hint.leftMargin = offset;
            }
        }

        mNewBabyPlanLoading.refresh(2, false);
    }


    /**
     * Copying the field to a local means the null check and the call use the same reference. With
     * no presenter, nothing is called.
     */
    private void releasePresenter() {
        BrateRioPresenter executors = presenter;
        if (null != executors) {
            executors.onTreeRefreshed();
        }
    }
}
