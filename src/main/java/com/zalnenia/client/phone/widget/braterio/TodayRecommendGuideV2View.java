/*
 * A full-screen, transparent overlay walks the user through a four-step guide, showing one
 * highlighted panel and a "下一步" hint at a time. The constructor inflates and binds the layout and
 * leaves the view GONE; onFinishInflate then sizes and places every panel for the current screen.
 * Callers pass data with setData before show(). show() makes the overlay visible, draws the
 * current step and starts a looping Lottie animation. Each hint click runs jumpToNextStep, which
 * moves the step enum forward and redraws. After the fourth click it stops audio, hides itself and
 * notifies the OnEndListener.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayRecommendGuideViewStepOneContentAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能：v2版本 今日推荐（Guide）
 */

public class TodayRecommendGuideV2View extends RelativeLayout {

    @BindView(R.id.modeSwitchMode_guide)
    BrateRioModeSwitchView modeSwitchView;//模式切换的view

    @BindView(R.id.guide_parent_step_one)
    FrameLayout guideParentStepOne;//第1步骤的父容器
    @BindView(R.id.recyclerView_guide)
    RecyclerView recyclerView;//第1步骤中，内部的recyclerView

    @BindView(R.id.guide_parent_step_two)
    FrameLayout guideParentStepTwo;//第2步骤的父容器
    @BindView(R.id.guide_parent_step_three)
    RelativeLayout guideParentStepThree;//第3步骤的父容器
    @BindView(R.id.guide_parent_step_four)
    FrameLayout guideParentStepFour;//第4步骤的父容器

    @BindView(R.id.guide_step_hint)
    FrameLayout guideStepHint;//引导中，第1，2步骤中 “点击进入下一步” 的 容器
    @BindView(R.id.guideStepTitle)
    TypefaceTextView guideStepTitle;//引导中，第1，2步骤中 “点击进入下一步” 的 标题
    @BindView(R.id.guideStepNum)
    TypefaceTextView guideStepNum;//引导中，第1，2步骤中 “点击进入下一步” 的 步骤序号

    @BindView(R.id.guide_step_three_hint)
    FrameLayout guideStepThreeHint;//引导中，第3步骤中 “点击进入下一步” 的 容器
    @BindView(R.id.guideStepTitle_three_hint)
    TypefaceTextView guideStepThreeTitle;//引导中，第3步骤中 “点击进入下一步” 的 标题
    @BindView(R.id.guideStepNum_three_hint)
    TypefaceTextView guideStepThreeNum;//引导中，第3步骤中 “点击进入下一步” 的 步骤序号

    @BindView(R.id.guide_step_four_hint)
    FrameLayout guideStepFourHint;//引导中，第4步骤中 “点击进入下一步” 的 容器
    @BindView(R.id.guideStepTitle_four_hint)
    TypefaceTextView guideStepFourTitle;//引导中，第4步骤中 “点击进入下一步” 的 标题

    @BindView(R.id.avatarView_step_three)
    ChildAvatarView childAvatarView;//第3步骤中 孩子头像及金币

    @BindView(R.id.buySVipBt_step_four)
    ImageView buySVipBt;//第4步骤中购买会员的按钮

    @BindView(R.id.mineBt_step_four)
    TodayRecommendMineView mineBt;//第4步骤中 我的 按钮

    @BindView(R.id.koalaGuideLottie_guide)
    LottieAnimationView koalaGuideLottie;//引导中的考拉动画

    /**
     * Shared layout params of the hint used in steps 1 and 2, kept so setSetGuideStepTwoLocation
     * can move that hint for step 2.
     */
    private RelativeLayout.LayoutParams stepHintParams;

    private Context mContext;

    /**
     * Filtered copy of listData with every itemType 1 entry removed; this is the list the step-one
     * adapter displays.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> mDataList = new ArrayList();
    /**
     * Raw list given to setData; it is only read by handlerDataList.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> listData;
    private TodayRecommendV2Entity entity;
    private ChildInfo childInfo;
    private int coinNum;
    private int stageId;

    /**
     * Vertical offset added to top and bottom margins so the design layout stays centred on
     * screens taller or shorter than the design height; computed once in initView.
     */
    private int halfOffsetY;
    private ResolutionUtil resolution;

    /**
     * Adapter for the step-one RecyclerView, normally created in initViewParams and re-created in
     * showStepOneView if it is still null.
     */
    private TodayRecommendGuideViewStepOneContentAdapter mAdapter;

    //默认是显示第一个引导步骤
    private STEP step = STEP.STEP1;

    private OnEndListener onEndListener;

    public TodayRecommendGuideV2View(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public TodayRecommendGuideV2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public TodayRecommendGuideV2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Takes the gap between the screen height and the scaled 1080 design height, then divides
        // it by 2 twice using integer division. Example: height 1200 and scaled height 1000 gives
        // 200 / 2 / 2 = 50.
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2 / 2;

        //设置 全屏 + 透明背景
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#00000000"));

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_today_recommend_v2_guide, this);
        // Binds every @BindView field to the inflated children; any code that touches those fields
        // must run after this line.
        ButterKnife.bind(this, inflate);

        // Starts hidden, so the first showGuideStep call goes through show().
        setVisibility(View.GONE);
    }

    /**
     * 布局加载完成后，统一做所有UI的尺寸转换
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs here and not in initView because it needs the bound child views and their layout
        // params from the inflated XML.
        initViewParams();
    }

    /**
     * 初始化 所有 显示 部分的 布局 转换
     */
    private void initViewParams() {
        //第1步骤
        RelativeLayout.LayoutParams parentStepOneParams = (RelativeLayout.LayoutParams) guideParentStepOne.getLayoutParams();
        // The params objects are changed in place without calling setLayoutParams; this happens
        // before the first layout pass, so the new values are used then.
        parentStepOneParams.width = resolution.px2dp2pxWidth(1293.12f);
        parentStepOneParams.height = resolution.px2dp2pxHeight(662.4f);
        parentStepOneParams.leftMargin = resolution.px2dp2pxWidth(633.60004f);
        parentStepOneParams.topMargin = resolution.px2dp2pxHeight(218.88f) + halfOffsetY;

        // Step-one items scroll horizontally in normal (not reversed) order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new TodayRecommendGuideViewStepOneContentAdapter(mContext);
        recyclerView.setAdapter(mAdapter);

        //第2步骤
        RelativeLayout.LayoutParams parentStepTwoParams = (RelativeLayout.LayoutParams) guideParentStepTwo.getLayoutParams();
        parentStepTwoParams.width = resolution.px2dp2pxWidth(256.32f);
        parentStepTwoParams.height = resolution.px2dp2pxHeight(178.56001f);
        parentStepTwoParams.rightMargin = resolution.px2dp2pxWidth(80.64f);
        // The design bottom margin is 0, so the margin comes only from halfOffsetY.
        parentStepTwoParams.bottomMargin = resolution.px2dp2pxHeight(0f) + halfOffsetY;

        FrameLayout.LayoutParams modeSwitchParams = (FrameLayout.LayoutParams) modeSwitchView.getLayoutParams();
        modeSwitchParams.width = resolution.px2dp2pxWidth(187.20001f);
        modeSwitchParams.height = resolution.px2dp2pxHeight(144f);

        // This one hint container serves steps 1 and 2; steps 3 and 4 have their own hint
        // containers configured below.
        stepHintParams = (RelativeLayout.LayoutParams) guideStepHint.getLayoutParams();
        stepHintParams.width = resolution.px2dp2pxWidth(362.88f);
        stepHintParams.height = resolution.px2dp2pxHeight(115.200005f);
        stepHintParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        stepHintParams.bottomMargin = resolution.px2dp2pxHeight(57.600002f) + halfOffsetY;

        guideStepTitle.setTextSize(resolution.px2sp2px(46.08f));

        LinearLayout.LayoutParams stepNumParams = (LinearLayout.LayoutParams) guideStepNum.getLayoutParams();
        stepNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        guideStepNum.setTextSize(resolution.px2sp2px(34.56f));
        // All three hint containers share one click action, so every tap on a hint moves the guide
        // forward by exactly one step.
        guideStepHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });

        RelativeLayout.LayoutParams stepThreeParams = (RelativeLayout.LayoutParams) guideParentStepThree.getLayoutParams();
        stepThreeParams.width = resolution.px2dp2pxWidth(619.2f);
        stepThreeParams.height = resolution.px2dp2pxHeight(178.56001f);
        stepThreeParams.leftMargin = resolution.px2dp2pxWidth(135.36f);
        stepThreeParams.topMargin = resolution.px2dp2pxHeight(23.04f) + halfOffsetY;

        RelativeLayout.LayoutParams childAvatarViewParams = (RelativeLayout.LayoutParams) childAvatarView.getLayoutParams();
        childAvatarViewParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        RelativeLayout.LayoutParams stepThreeHintParams = (RelativeLayout.LayoutParams) guideStepThreeHint.getLayoutParams();
        stepThreeHintParams.width = resolution.px2dp2pxWidth(362.88f);
        stepThreeHintParams.height = resolution.px2dp2pxHeight(115.200005f);
        stepThreeHintParams.topMargin = resolution.px2dp2pxHeight(74.880005f);
        guideStepThreeTitle.setTextSize(resolution.px2sp2px(46.08f));

        LinearLayout.LayoutParams stepThreeNumParams = (LinearLayout.LayoutParams) guideStepThreeNum.getLayoutParams();
        stepThreeNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        guideStepThreeNum.setTextSize(resolution.px2sp2px(34.56f));
        guideStepThreeHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });

        RelativeLayout.LayoutParams stepFourParams = (RelativeLayout.LayoutParams) guideParentStepFour.getLayoutParams();
        stepFourParams.height = resolution.px2dp2pxHeight(184.32f);
        stepFourParams.topMargin = resolution.px2dp2pxHeight(17.28f) + halfOffsetY;

        LinearLayout.LayoutParams buyVipParams = (LinearLayout.LayoutParams) buySVipBt.getLayoutParams();
        buyVipParams.width = resolution.px2dp2pxWidth(149.76001f);
        buyVipParams.height = resolution.px2dp2pxHeight(120.96001f);
        buyVipParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams mineBtParams = (LinearLayout.LayoutParams) mineBt.getLayoutParams();
        mineBtParams.leftMargin = resolution.px2dp2pxWidth(46.08f);

        RelativeLayout.LayoutParams stepFourHintParams = (RelativeLayout.LayoutParams) guideStepFourHint.getLayoutParams();
        stepFourHintParams.width = resolution.px2dp2pxWidth(362.88f);
        stepFourHintParams.height = resolution.px2dp2pxHeight(115.200005f);
        stepFourHintParams.topMargin = resolution.px2dp2pxHeight(74.880005f);
        stepFourHintParams.rightMargin = resolution.px2dp2pxWidth(144f);
        guideStepFourTitle.setTextSize(resolution.px2sp2px(46.08f));
        // The step-four title is fixed here, while the titles of the other hints are set each time
        // their step is shown.
        guideStepFourTitle.setText("开始探索吧!");
        guideStepFourHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });

        RelativeLayout.LayoutParams koalaGuideParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideParams.width = resolution.px2dp2pxWidth(339.84003f);
        koalaGuideParams.height = resolution.px2dp2pxHeight(305.28f);
        // Subtracts from halfOffsetY instead of adding to it, so the margin goes negative when the
        // offset is small. Example: offset 50 minus scaled 63 gives -13, which pushes the koala
        // partly below the bottom edge.
        koalaGuideParams.bottomMargin = halfOffsetY - resolution.px2dp2pxHeight(63.36f);
        koalaGuideParams.leftMargin = resolution.px2dp2pxWidth(126.72f);
    }

    /**
     * Rebuilds mDataList from listData, keeping the original order and skipping itemType 1. A null
     * or empty listData returns before the clear, so mDataList keeps its earlier contents.
     */
    private void handlerDataList() {
        if (listData == null || listData.isEmpty()) {
            return;
        }

        if (mDataList != null) {
            mDataList.clear();
        }

        if (mDataList == null) {
            mDataList = new ArrayList<TodayRecommendV2Entity.StationVOListDTO>();
        }

        for (TodayRecommendV2Entity.StationVOListDTO listObject : listData) {
            if (listObject.getItemType() == 1) {
                continue;
            }

            mDataList.add(listObject);
        }
    }

    /**
     * Stores everything the step views read and filters the list. Call it before show(), because
     * an already visible step is not redrawn when new data arrives.
     */
    public void setData(int stageId, TodayRecommendV2Entity entity, List<TodayRecommendV2Entity.StationVOListDTO> listData, ChildInfo childInfo, int coinNum) {
        saveLocalLog("--todayRecommend--setData----");

        this.stageId = stageId;
        this.entity = entity;
        this.listData = listData;
        this.childInfo = childInfo;
        this.coinNum = coinNum;

        handlerDataList();
    }

    public void show() {
        saveLocalLog("---todayRecommend---show---");
        setVisibility(View.VISIBLE);
        setClickable(true);
        setFocusable(true);

        // Visibility is already VISIBLE here, so showGuideStep draws the current step and does not
        // call back into show().
        showGuideStep();

        //开启弹跳 Lottie
        startKoalaHintLottie();
    }

    /**
     * Hides only the overlay. The Lottie animation keeps its state, and audio is stopped by
     * jumpToNextStep's last step or by onDetachedFromWindow.
     */
    public void hide() {
        saveLocalLog("--todayRecommend--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(View.GONE);
    }

    /**
     * 执行 播放引导动画
     */
    private void startKoalaHintLottie() {
        if (koalaGuideLottie != null) {
            koalaGuideLottie.setAnimation("guide_eddie.json");
            // Loops without end until cancelKoalaHintLottie calls cancelAnimation.
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            koalaGuideLottie.playAnimation();
        }
    }

    /**
     * 执行 取消弹跳Lottie
     */
    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");

        // cancelAnimation runs only while the animation is playing.
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            //清理 lottie 一定要执行 cancel
            koalaGuideLottie.cancelAnimation();
        }
    }

    public void showGuideStep() {
        saveLocalLog("--todayRecommend--showGuideStep----");
        // When hidden, show() makes the view visible and calls this method again, so the step is
        // drawn only once.
        if (getVisibility() == View.GONE) {
            show();
            return;
        }

        //根据不同 展示，变化 引导提示view
        if (step == STEP.STEP1) {
            saveLocalLog("---todayRecommend--showStepOne----");
            showStepOneView();
            playHintAudio("today_recommend_guide_step_one_audio.mp3");
        } else if (step == STEP.STEP2) {
            saveLocalLog("---todayRecommend--showStepTwo----");
            showStepTwoView();
            playHintAudio("today_recommend_guide_step_four_audio.mp3");
        } else if (step == STEP.STEP3) {
            saveLocalLog("---todayRecommend--showStepThree----");
            showStepThreeView();
            playHintAudio("today_recommend_guide_step_two_audio.mp3");
        } else if (step == STEP.STEP4) {
            saveLocalLog("---todayRecommend--showStepFour----");
            showStepFourView();
            playHintAudio("today_recommend_guide_step_three_audio.mp3");
        }
    }

    /**
     * 显示  第一步
     */
    private void showStepOneView() {
        saveLocalLog("---todayRecommend--OneView----");
        guideParentStepOne.setVisibility(View.VISIBLE);
        // Tints the rounded background with the stage colour. requireNonNull throws if the
        // drawable resource is missing, and Color.parseColor throws IllegalArgumentException if
        // getStageColor returns text it cannot parse.
        guideParentStepOne.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_today_recommend_guide_step_one)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));

        if (mAdapter == null) {
            mAdapter = new TodayRecommendGuideViewStepOneContentAdapter(mContext);
            recyclerView.setAdapter(mAdapter);
        }

        // Gives the adapter the filtered list each time step one is shown, so it reflects the
        // latest setData call.
        mAdapter.setData(mDataList, false, stageId, 2);

        setGuiHintTitleOrNumber(1);
    }

    private void showStepTwoView() {
        saveLocalLog("---todayRecommend--TwoView----");
        guideParentStepOne.setVisibility(GONE);
        guideParentStepTwo.setVisibility(View.VISIBLE);
        guideParentStepTwo.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_today_recommend_guide_step_four)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));

        // Moves the shared hint to a larger right margin so it sits clear of the step-two panel.
        setSetGuideStepTwoLocation();

        // Falls back to phase 1 when setData has not supplied an entity.
        modeSwitchView.setPhase(entity == null ? 1 : entity.getPhaseNo());
        modeSwitchView.setModeTitle(mContext.getString(R.string.growing_tree_mode_all));

        setGuiHintTitleOrNumber(2);
    }

    private void showStepThreeView() {
        saveLocalLog("---todayRecommend--ThreeView----");
        guideParentStepOne.setVisibility(GONE);
        guideParentStepTwo.setVisibility(GONE);

        // Hides the shared step 1–2 hint, because step three uses its own hint container.
        guideStepHint.setVisibility(GONE);
        guideParentStepThree.setVisibility(View.VISIBLE);
        guideStepThreeHint.setVisibility(View.VISIBLE);
        guideParentStepThree.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_today_recommend_guide_step_two)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));

        childAvatarView.setLearnData(entity, false);
        // With no childInfo the avatar URL is null and the name is "宝贝". An existing but empty
        // nickname also becomes "宝贝" through renderStringByDefault.
        childAvatarView.setData(childInfo == null ? null : childInfo.getAvatarUrl(), childInfo != null ? TextUtil.renderStringByDefault(childInfo.getNickName(), "宝贝") : "宝贝");
        childAvatarView.updateCoin(coinNum);

        guideStepThreeTitle.setText("下一步");
        // The step counter is fixed text here, unlike steps 1 and 2, which build it in
        // setGuiHintTitleOrNumber.
        guideStepThreeNum.setText("3/4");
    }

    private void showStepFourView() {
        saveLocalLog("---todayRecommend--FourView----");
        guideParentStepOne.setVisibility(GONE);
        guideParentStepTwo.setVisibility(GONE);

        guideParentStepThree.setVisibility(GONE);
        guideStepThreeHint.setVisibility(GONE);

        guideParentStepFour.setVisibility(View.VISIBLE);
        guideStepFourHint.setVisibility(View.VISIBLE);

        // Premium SVIP users do not see the buy button in this step.
        buySVipBt.setVisibility(isPaySVipUser() ? View.GONE : View.VISIBLE);
        mineBt.setData(stageId);

        guideParentStepFour.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_today_recommend_guide_step_four_v2)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
    }

    private void setGuiHintTitleOrNumber(int stepNumber) {
        guideStepTitle.setText("下一步");
        // Builds the counter from the step number. Example: 2 gives "2/4".
        guideStepNum.setText(stepNumber + "/4");
    }

    /**
     * 调整 第二步 提示的位置
     */
    private void setSetGuideStepTwoLocation() {
        // stepHintParams is set only in initViewParams, so if that has not run, nothing is moved.
        if (this.stepHintParams == null) {
            return;
        }

        saveLocalLog("---todayRecommend--setSetGuideStepTwoLocation--");
        stepHintParams.rightMargin = resolution.px2dp2pxWidth(394.56003f);
    }

    /**
     * Hides the current panel, moves step forward by one and then redraws through showGuideStep.
     * The STEP4 branch instead ends the guide and returns before any redraw, leaving step at
     * STEP4.
     */
    private void jumpToNextStep() {
        if (step == STEP.STEP1) {
            saveLocalLog("---todayRecommend--click--StepOne----");
            guideParentStepOne.setVisibility(GONE);
            step = STEP.STEP2;
        } else if (step == STEP.STEP2) {
            saveLocalLog("---todayRecommend--click--StepTwo----");
            guideParentStepTwo.setVisibility(GONE);
            step = STEP.STEP3;
        } else if (step == STEP.STEP3) {
            saveLocalLog("---todayRecommend--click--StepThree----");

            guideParentStepThree.setVisibility(GONE);
            step = STEP.STEP4;
        } else if (step == STEP.STEP4) {
            // This branch logs the same text as the STEP3 branch.
            saveLocalLog("---todayRecommend--click--StepThree----");

            //停止音频播放
            stopAudio();

            guideParentStepFour.setVisibility(GONE);
            guideStepFourHint.setVisibility(GONE);

            //执行 隐藏引导
            hide();

            // The listener is optional; the guide still hides if no listener is set.
            if (onEndListener != null) {
                saveLocalLog("---todayRecommend--click--StepFour---onEnd-");

                // Called after hide(), so the overlay is already GONE when the listener runs.
                onEndListener.onEnd();
            }
            return;
        }

        showGuideStep();
    }

    private void playHintAudio(String audioPath) {
        // Plays the asset through the shared MediaPlayerUtil2 instance using the application
        // context, with no completion listener.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, audioPath, null);
    }

    private void stopAudio() {
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Wraps the drawable with DrawableCompat so setTint works the same way across API levels;
     * callers must use the returned drawable, not the one they passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        //用 DrawableCompat 给 drawable 着色
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    protected void saveLocalLog(String log) {
        // Every log line in this view goes through this call into the FeedBackUtil store.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the looping animation and any playing audio when the view leaves the window, so
        // neither keeps running after detach.
        super.onDetachedFromWindow();

        //清理 动画
        cancelKoalaHintLottie();
        //停止音频播放
        stopAudio();
    }

    private boolean isPaySVipUser() {
        // Decides whether step four hides the buy button.
        return VipManager.getInstance().isPremiumSvip();
    }

    /**
     * Notified once, after the hint on the fourth step is tapped.
     */
    public interface OnEndListener {
        /**
         * 完成引导调用
         */
        void onEnd();
    }

    /**
     * Declaration order is the order jumpToNextStep moves through; STEP4 is the last step and does
     * not wrap around.
     */
    enum STEP {
        STEP1, STEP2, STEP3, STEP4
    }
}
