/*
 * Shows a full-screen, semi-transparent overlay that walks a parent through the home page: a
 * welcome animation, a report card, a today-plan card, a horizontal recommendation list and a
 * final image. The host passes a top margin and the home-page entity list to showGuideStep(int,
 * List), and setViewData binds the matching entities into the step views. Taps on the root, the
 * welcome animation or hint, or a step's next area call jumpToNextStep, which advances mStep and
 * lets showGuideStep swap which Group is visible. Before steps two and three the OnEndListener is
 * asked to scroll the page, and at the end or on skip, checkIsEnd calls onEnd and hide() removes
 * the overlay.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.home_tab.VocabularyAdapter;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeReportInfoView;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeTodayPlanInfoView;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.growth.prefs.ParentGuideConfigStore;

/**
 * 家长页引导展示
 */
public class ParentHomeGuideView extends ConstraintLayout {
    /**
     * Context taken in initView; used for resource dimensions and for the step-three list's layout
     * manager.
     */
    private Context mContext;

    /**
     * Skip link: tapping it hides every step group and the step-four image, then ends the guide.
     * showStepFourView hides it, so it cannot be used on the last step.
     */
    private TextView mTvJump;

    // -------------步骤欢迎页
    // 欢迎页
    private Group mGuideStartGroup;
    // 欢迎页动画
    private LottieAnimationView mGuideStartLottie;
    // 欢迎页文字 提示点击屏幕
    private TextView mGuideStartHint;

    // ---------------------步骤一：家长报告
    private Group mStepOneGroup;
    // 步骤一：家长报告
    private CardView mStepOneCard;
    /**
     * Bound in setViewData to the first entity whose subtype is "home_week_gain"; if the list has
     * none, it keeps whatever its layout shows.
     */
    private HomeReportInfoView mStepOneReportView;
    /**
     * Tapping this area on step one advances to step two; the listener is set in showStepOneView.
     */
    private FrameLayout mStepOneNext;

    // ---------------------步骤二：今日计划
    private Group mStepTwoGroup;
    // 步骤二：今日计划
    private CardView mStepTwoCard;
    /**
     * Bound in setViewData to the first entity whose subtype is "home_day_rcmd"; left unbound when
     * there is none.
     */
    private HomeTodayPlanInfoView mStepTwoTodayPlanView;
    /**
     * Tapping this area on step two advances to step three; the listener is set in
     * showStepTwoView.
     */
    private FrameLayout mStepTwoNext;

    // ---------------------步骤三：推荐列表
    private Group mStepThreeGroup;
    private FrameLayout mStepThreeNext;
    /**
     * Set to the playlist entity's title when step three is shown.
     */
    private TypefaceTextView mTvStepThreeTitle;
    /**
     * Horizontal list whose adapter is built from the playlist entity only when step three is
     * shown.
     */
    private CustomParentPlateRecyclerView mRvStepThreeContent;
    // 步骤三：列表适配器
    private VocabularyAdapter mStepThreeAdapter;
    /**
     * First "home_playlist_rcmd" entity, kept until showStepThreeView builds the adapter from it.
     * It stays null when absent, so the title and list are then left unset.
     */
    private ParentHomeEntity mPlayListEntity;

    // 步骤四
    private ImageView mIvGuideFour;

    /**
     * 当前引导步骤，默认欢迎页
     */
    private STEP mStep = STEP.STEP_START;

    /**
     * 引导内容区域距离顶部的距离
     */
    private int mMarginTop;

    /**
     * May be null, because each call site checks it. It receives onScrollToStep(2) and
     * onScrollToStep(3) on the way into steps two and three, and onEnd when the guide finishes.
     */
    private OnEndListener onEndListener;

    /**
     * Each constructor calls initView, so the layout is inflated the same way whether the view is
     * created in code or from XML.
     */
    public ParentHomeGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ParentHomeGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParentHomeGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Cancels the welcome animation only while it is running. It is called when step one is shown
     * and on detach, because the animation repeats forever otherwise.
     */
    private void cancelGuideStartLottie() {
        saveLocalLog("--showGuideLayer---cancelKoalaHintLottie-- ");
        if (null != mGuideStartLottie && mGuideStartLottie.isAnimating()) {
            mGuideStartLottie.cancelAnimation();
        }
    }

    /**
     * 结束新手引导
     */
    private void checkIsEnd() {
        // The listener runs before hide(), so when onEnd is called the overlay is still visible
        // and clickable.
        if (null != onEndListener) {
            onEndListener.onEnd();
        }
        hide();
    }

    private void initView(Context context) {
        // 拦截点击事件
        setClickable(true);
        // setClickable(true) makes this view consume taps, so the page underneath gets none while
        // the guide is up.
        this.mContext = context;
        // 设置全屏
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 设置透明背景色
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_70));
        // 加载引导View
        View guideView = LayoutInflater.from(context).inflate(R.layout.layout_parent_home_guide, this);
        // 初始化View
        initViews(guideView);

        // Starts hidden; the first showGuideStep call sees GONE and goes through show().
        setVisibility(View.GONE);

    }

    private void initViewParams() {
    }

    private void initViews(View view) {
        ConstraintLayout guideRoot = view.findViewById(R.id.guideRoot);
        mTvJump = view.findViewById(R.id.tvJump);
        // 欢迎页动画
        mGuideStartLottie = view.findViewById(R.id.guideStartLottie);
        // 欢迎页
        mGuideStartGroup = view.findViewById(R.id.guideStartGroup);
        mGuideStartHint = view.findViewById(R.id.guideStartHint);
        // 步骤一：家长报告
        mStepOneGroup = view.findViewById(R.id.guideOneGroup);
        mStepOneCard = view.findViewById(R.id.stepReportCard);
        mStepOneReportView = view.findViewById(R.id.stepReport);
        mStepOneNext = view.findViewById(R.id.stepOneNext);

        //-----------------------------------------------
        // 步骤二：今日计划
        mStepTwoGroup = view.findViewById(R.id.guideTwoGroup);
        mStepTwoCard = view.findViewById(R.id.stepTodayPlanCard);
        mStepTwoTodayPlanView = view.findViewById(R.id.stepTodayPlan);
        mStepTwoNext = view.findViewById(R.id.stepTwoNext);

        //-----------------------------------------------
        //步骤三：推荐列表
        mStepThreeGroup = view.findViewById(R.id.guideThreeGroup);
        mStepThreeNext = view.findViewById(R.id.stepThreeNext);
        mTvStepThreeTitle = view.findViewById(R.id.tvStepThreeTitle);
        mRvStepThreeContent = view.findViewById(R.id.rvStepThreeContent);
        // Horizontal and not reversed, so items run left to right.
        mRvStepThreeContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Spacing for the list items, built from the sw_16dp, sw_8dp and sw_16dp dimensions in
        // that order.
        mRvStepThreeContent.addItemDecoration(new CommonLineaManagerJustLeftDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.sw_8dp), mContext.getResources().getDimensionPixelOffset(R.dimen.sw_16dp)));

        //-----------------------------------------------
        //步骤四
        mIvGuideFour = view.findViewById(R.id.guideStepFour);

        // 点击事件
        // 整个页面 点击切换到下一步
        guideRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("--ChildPhaseMapGuideView---mRootView--onClick---");
                // A tap anywhere on the guide background advances one step, the same as the
                // per-step next areas.
                jumpToNextStep();
            }
        });

        // 跳过 直接完成引导
        mTvJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every step group and the final image are hidden explicitly; checkIsEnd then
                // calls hide(), which makes the whole overlay GONE.
                mGuideStartGroup.setVisibility(View.GONE);
                mStepOneGroup.setVisibility(View.GONE);
                mStepTwoGroup.setVisibility(View.GONE);
                mStepThreeGroup.setVisibility(View.GONE);
                mIvGuideFour.setVisibility(View.GONE);
                checkIsEnd();
            }
        });


    }

    /**
     * 跳转到下一个引导步骤
     */
    private void jumpToNextStep() {
        // 点击跳转下一步
        saveLocalLog("---jumpToNextStep---mStep: " + mStep);

        // The order is STEP_START → STEP1 → STEP2 → STEP3 → STEP4 → end, one state per tap. mStep
        // is never reset, so a later show() resumes at the stored step, which is STEP4 after a
        // full run.
        if (mStep == STEP.STEP_START) {
            saveLocalLog("---jumpToNextStep----StepOne----");
            mStep = STEP.STEP1;
            showGuideStep();
        } else if (mStep == STEP.STEP1) {
            saveLocalLog("---jumpToNextStep----StepTwo----");
            // The scroll request goes out before mStep changes and before the next card is drawn.
            if (null != onEndListener) {
                onEndListener.onScrollToStep(2);
            }
            mStep = STEP.STEP2;
            showGuideStep();
        } else if (mStep == STEP.STEP2) {
            saveLocalLog("---jumpToNextStep----StepThree----");
            if (null != onEndListener) {
                onEndListener.onScrollToStep(3);
            }
            mStep = STEP.STEP3;
            showGuideStep();
        } else if (mStep == STEP.STEP3) {
            saveLocalLog("---jumpToNextStep----StepFour----");
            mStep = STEP.STEP4;
            showGuideStep();
        } else if (mStep == STEP.STEP4) {
            saveLocalLog("---jumpToNextStep----checkIsEnd----");
            // On the final tap the step-four image is hidden before ending the guide; mStep stays
            // STEP4.
            mIvGuideFour.setVisibility(View.GONE);
            checkIsEnd();
        }
    }

    /**
     * 刷新数据
     *
     * @param list 列表数据
     */
    private void setViewData(List<ParentHomeEntity> list) {
        // For a null or empty list, nothing is bound and the overlay is hidden.
        if (null == list || list.isEmpty()) {
            saveLocalLog("--ChildPhaseMapGuideView--setViewData--list--error---");
            hide();
            return;
        }

        // Each lookup returns the index of the first entity with that subtype, or -1. A missing
        // subtype only skips that step's binding. For example, if "home_week_gain" is absent, the
        // report view stays unbound but the today-plan view is still filled.
        int temp = renderAppointTemplateIndex(list, "home_week_gain");
        if (temp >= 0) {
            ParentHomeEntity homeEntity = list.get(temp);
            // Only the entity and its report entity are passed; the two remaining arguments are
            // null.
            mStepOneReportView.bindData(homeEntity, homeEntity.getReportEntity(), null, null);
        }

        temp = renderAppointTemplateIndex(list, "home_day_rcmd");
        if (temp >= 0) {
            ParentHomeEntity homeEntity = list.get(temp);
            mStepTwoTodayPlanView.bindData(homeEntity, homeEntity.getRecommendEntity());
        }

        temp = renderAppointTemplateIndex(list, "home_playlist_rcmd");
        if (temp >= 0) {
            mPlayListEntity = list.get(temp);
        }
    }

    /**
     * Last step: hides the list group and the skip link and shows a single image whose tap ends
     * the guide through jumpToNextStep.
     */
    private void showStepFourView() {
        saveLocalLog("--ChildPhaseMapGuideView--showStepFourView----");
        mStepThreeGroup.setVisibility(View.GONE);
        mTvJump.setVisibility(View.GONE);
        mIvGuideFour.setVisibility(View.VISIBLE);
        mIvGuideFour.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
    }

    /**
     * 显示 步骤一画面——展示 “家长报告”
     */
    private void showStepOneView() {
        saveLocalLog("--ChildPhaseMapGuideView--showStepOneView----mMarginTop: " + mMarginTop);
        // 停止动画
        cancelGuideStartLottie();
        // A margin of zero or less keeps the card's layout margin from the XML. Otherwise the
        // card's top is set mMarginTop pixels from the top of its constraint, by changing the
        // existing params object in place.
        if (mMarginTop > 0) {
            LayoutParams layoutParams = (LayoutParams) mStepOneCard.getLayoutParams();
            layoutParams.topMargin = mMarginTop;
        }
        // 显示 画面一，隐藏 欢迎页
        mGuideStartGroup.setVisibility(View.GONE);
        mStepOneGroup.setVisibility(View.VISIBLE);
        // Step listeners are reassigned each time a step is shown, replacing any earlier one
        // instead of stacking.
        mStepOneNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
    }

    /**
     * 显示 欢迎页
     */
    private void showStepStartView() {
        saveLocalLog("--ChildPhaseMapGuideView--showStepStartView----");
        // 显示 欢迎页
        mGuideStartGroup.setVisibility(View.VISIBLE);
        // The animation is loaded from the named asset file and repeats until
        // cancelGuideStartLottie is called.
        mGuideStartLottie.setAnimation("parent_home_guide_start.json");
        mGuideStartLottie.setRepeatCount(LottieDrawable.INFINITE);
        mGuideStartLottie.playAnimation();

        // The animation and hint advance the guide themselves, since a clickable child takes the
        // tap before the guide root sees it.
        mGuideStartLottie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
        mGuideStartHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
    }

    /**
     * 显示 步骤三画面——展示推荐列表
     */
    private void showStepThreeView() {
        saveLocalLog("--ChildPhaseMapGuideView--showStepThreeView----");
        // 显示步骤三画面，隐藏步骤二画面
        mStepTwoGroup.setVisibility(View.GONE);
        mStepThreeGroup.setVisibility(View.VISIBLE);

        // Without a playlist entity, the title and list keep their layout defaults.
        if (null != mPlayListEntity) {
            mTvStepThreeTitle.setText(TextUtil.renderString(mPlayListEntity.getTitle()));
            // A new adapter is built from the entity's section list each time step three is shown.
            mStepThreeAdapter = new VocabularyAdapter(mPlayListEntity.getSectionSubList());
            mRvStepThreeContent.setAdapter(mStepThreeAdapter);
        }

        mStepThreeNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
    }

    /**
     * 显示 步骤二画面——展示“今日计划”
     */
    private void showStepTwoView() {
        saveLocalLog("--ChildPhaseMapGuideView--showStepTwoView----");
        // 显示步骤二画面，隐藏步骤一画面
        mStepOneGroup.setVisibility(View.GONE);
        // Step two's card sits below step one's position, at mMarginTop plus the sw_130dp
        // dimension. For example, with mMarginTop 200 px and sw_130dp resolving to 390 px,
        // topMargin becomes 590 px.
        if (mMarginTop > 0) {
            LayoutParams layoutParams = (LayoutParams) mStepTwoCard.getLayoutParams();
            layoutParams.topMargin = mMarginTop + mContext.getResources().getDimensionPixelOffset(R.dimen.sw_130dp);
        }

        mStepTwoGroup.setVisibility(View.VISIBLE);
        mStepTwoNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });
    }

    /**
     * 隐藏新手引导
     */
    public void hide() {
        // Hides the overlay, stops it consuming clicks, and writes false through
        // setParentHomeGuideShown in ParentGuideConfigStore. It does not call onEnd; checkIsEnd
        // does that first.
        saveLocalLog("--ChildPhaseMapGuideView--showGuideLayer--hide---");
        // 设置透传点击事件
        setClickable(false);
        // 隐藏
        setVisibility(View.GONE);
        // 完成新手引导
        ParentGuideConfigStore.getInstance().setParentHomeGuideShown(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // When the view leaves the window, the looping welcome animation is cancelled and the
        // MediaPlayerUtil2 singleton is stopped.
        super.onDetachedFromWindow();
        cancelGuideStartLottie();
        // 停止播放音频
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViewParams();
    }

    /**
     * 查找指定子类型的模板，返回第一个匹配的模板的index
     *
     * @param homeEntities 数据集合
     * @param subType      子类型
     * @return 返回匹配的位置，-1表示无对应位置
     */
    public int renderAppointTemplateIndex(List<ParentHomeEntity> homeEntities, String subType) {
        // Linear scan that returns the first matching index. Each entity's subtype is passed
        // through TextUtil.renderString before TextUtils.equals. A null or empty list, or an empty
        // subType, returns -1. For example, [home_day_rcmd, home_week_gain] searched for
        // "home_week_gain" returns 1.
        saveLocalLog("--subType: " + TextUtil.renderString(subType));

        if (null == homeEntities || homeEntities.isEmpty()) {

            return -1;
        }
        if (TextUtil.isEmpty(subType)) {
            return -1;
        }

        for (int i = 0; i < homeEntities.size(); i++) {
            //找到对应的模板
            if (TextUtils.equals(subType, TextUtil.renderString(homeEntities.get(i).getSubType()))) {

                return i;
            }
        }

        //当前数据集中未找到对应的模板，证明当前模板无对应数据
        return -1;
    }

    /**
     * 保存日志
     *
     * @param msg 日志内容
     */
    protected void saveLocalLog(String msg) {
        // Log lines go to FeedBackUtil, obtained with the application context rather than this
        // view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * 显示新手引导
     */
    public void show() {
        // The overlay is made VISIBLE before showGuideStep runs, so that call takes the normal
        // branch instead of calling show() again.
        saveLocalLog("--ChildPhaseMapGuideView---showGuideLayer---show---");
        // 显示布局
        setVisibility(View.VISIBLE);
        // 设置拦截点击事件
        setClickable(true);
        // 显示步骤
        showGuideStep();
    }

    /**
     * 展示当前步骤对应的内容
     */
    public  void showGuideStep() {
        // Dispatches to the show method for mStep. Each step method hides the previous step's
        // group and shows its own, so steps must be entered in order.
        saveLocalLog("----showGuideStep----");
        // show() sets VISIBLE before calling back here, so the recursion stops after one level.
        if (getVisibility() == GONE) {
            show();
            return;
        }
        if (this.mStep == STEP.STEP_START) {
            saveLocalLog("---ChildPhaseMapGuideView--showStepStart----");
            showStepStartView();
        } else if (this.mStep == STEP.STEP1) {
            saveLocalLog("---ChildPhaseMapGuideView--showStepOne----");
            showStepOneView();
        } else if (this.mStep == STEP.STEP2) {
            saveLocalLog("---ChildPhaseMapGuideView--showStepTwo----");
            showStepTwoView();
        } else if (this.mStep == STEP.STEP3) {
            saveLocalLog("---ChildPhaseMapGuideView--showStepThree----");
            showStepThreeView();
        } else if (this.mStep == STEP.STEP4) {
            saveLocalLog("---ChildPhaseMapGuideView--showStepFour----");
            showStepFourView();
        }
    }

    /**
     * 展示当前步骤对应的内容
     *
     * @param marginTop 引导内容区域距离顶部距离
     * @param list      列表数据
     */
    public void showGuideStep(int marginTop, List<ParentHomeEntity> list) {
        saveLocalLog("----showGuideStep----marginTop: " + marginTop);
        // The margin is stored before binding and rendering because showStepOneView and
        // showStepTwoView read it. On the first call the view is GONE, so showGuideStep goes
        // through show().
        this.mMarginTop = marginTop;
        setViewData(list);
        showGuideStep();
    }

    /**
     * 新手引导流程
     */
    enum STEP {
        // 新手引导起始位置——欢迎页
        STEP_START,
        // 新手引导第一步——家长报告
        STEP1,
        // 新手引导第二步——今日计划
        STEP2,
        // 新手引导第三步——推荐列表
        STEP3,
        // 新手引导第四步
        STEP4,
    }

    /**
     * Callbacks from the guide to its host. onScrollToStep is only ever called with 2 or 3.
     */
    public interface OnEndListener {
        /**
         * 新手引导结束
         */
        void onEnd();

        /**
         * 开始滚动到指定位置
         *
         * @param step 跳转的步骤
         */
        void onScrollToStep(int step);
    }
}
