/*
 * Shows a two-step overlay guide for the all-videos screen. Step one highlights the core and
 * expand video type items, step two shows a stage-tinted IP hint list, and a hint button moves
 * between them. A host calls setData with a stage id, a counts entity and an IP list, then show().
 * show() makes the overlay visible and clickable, starts a looping animation and calls
 * showGuideStep, which draws the current step and plays its audio. Clicks on the hint button go to
 * jumpToNextStep, which moves the shared step field from STEP1 to STEP2; on the second click it
 * calls the end listener and hide(). Colors come from TodayRecommendUtil by stage id, and sizes
 * are scaled through ResolutionUtil in initViewParams.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaManagerLeftIpDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * @Description 成长树全部视频列表引导
 */
public class BrateRioAllVideoGuideView extends RelativeLayout {


    /**
     * Views bound from layout_all_video_guide by ButterKnife in initView. The groups are the
     * step-one container with its core and expand type items, the step-two container with the IP
     * list, the looping animation, and the hint button with its title and step count.
     */
    @BindView(R.id.guide_parent_step_one)
    LinearLayout guideParentStepOne;
    @BindView(R.id.relate_core_parent)
    RelativeLayout coreVideoParent;
    @BindView(R.id.tvCoreVideoTitle)
    TypefaceTextView tvCoreVideoTitle;
    @BindView(R.id.tvCoreVideoNum)
    TypefaceTextView tvCoreVideoNum;
    @BindView(R.id.relate_Expand_parent)
    RelativeLayout expandVideoParent;
    @BindView(R.id.tvExpandVideoTitle)
    TypefaceTextView tvExpandVideoTitle;
    @BindView(R.id.tvExpandVideoNum)
    TypefaceTextView tvExpandVideoNum;
    @BindView(R.id.guide_parent_step_two)
    FrameLayout guideParentStepTwo;
    @BindView(R.id.allVideoFilterContainer)
    RelativeLayout allVideoFilterContainer;
    @BindView(R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    @BindView(R.id.koalaGuideLottie_guide)
    LottieAnimationView koalaGuideLottie;
    @BindView(R.id.guide_step_hint)
    FrameLayout guideStepHint;
    @BindView(R.id.guideStepTitle)
    TypefaceTextView guideStepTitle;
    @BindView(R.id.guideStepNum)
    TypefaceTextView guideStepNum;


    /**
     * Screen scaling helper taken from the application. Every size in initViewParams and the
     * decoration spacing goes through it.
     */
    private ResolutionUtil resolution;
    private Context mContext;

    /**
     * Kept from initViewParams so setSetGuideStepTwoWidthSize can edit the hint button's
     * LayoutParams later; it stays null until initViewParams has run.
     */
    private RelativeLayout.LayoutParams stepHintParams;

    /**
     * Only jumpToNextStep changes this, and nothing resets it, so after the guide ends a later
     * show() starts at STEP2.
     */
    private STEP step = STEP.STEP1;

    private int halfOffsetY;
    /**
     * 阶段ID
     */
    private int stageId;

    /**
     * Supplies the core and expand counts shown in step one. It may be null, in which case both
     * counts show 0.
     */
    private TodayRecommendVideoEntity entity;
    /**
     * 核心IP提示集合
     */
    private List<IpSwitchEntity> mCoreIpHintList;
    /**
     * IP列表适配器
     */
    private TodayLeftIpHintAdapter mLeftIpHintAdapter;

    /**
     * 新手引导步骤
     */
    enum STEP {
        STEP1,//所有视频分类
        STEP2//IP
    }

    /**
     * 回调接口
     */
    private OnEndListener onEndListener;

    /**
     * Only one listener is held: a new call replaces the previous one, and null turns the end
     * callback off.
     */
    public void setOnGuideCompleteListener(OnEndListener onGuideCompleteListener) {
        this.onEndListener = onGuideCompleteListener;
    }

    public interface OnEndListener {
        void onEnd();
    }

    public BrateRioAllVideoGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public BrateRioAllVideoGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public BrateRioAllVideoGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared setup for all three constructors.
     */
    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // A quarter of the gap between the screen height and the scaled 1080 height. Example: if
        // getHeight gives 1200 and the scaled height is 1080, (1200 - 1080) / 2 / 2 = 30, and
        // integer division drops any remainder.
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        // Fills the parent and keeps a transparent background, so only the bound child views are
        // drawn over the screen below.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(params);
        this.setBackgroundColor(Color.parseColor("#00000000"));
        //加载布局并绑定
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_all_video_guide, this));
        // Starts hidden; showGuideStep relies on GONE to send the first call through show().
        this.setVisibility(GONE);
    }

    /* 初始化页面元素尺寸大小 */
    private void initViewParams() {

        // Each block edits the view's existing LayoutParams object in place, so the new sizes
        // apply when the view is laid out. halfOffsetY is added to top margins and to the hint's
        // bottom margin, so the boxes keep their offset from the screen edges.
        RelativeLayout.LayoutParams guideOneParams = (RelativeLayout.LayoutParams) guideParentStepOne.getLayoutParams();
        guideOneParams.width = resolution.px2dp2pxWidth(771.84f);
        guideOneParams.height = resolution.px2dp2pxHeight(144f);
        guideOneParams.leftMargin = resolution.px2dp2pxWidth(351.36002f);
        guideOneParams.topMargin = resolution.px2dp2pxHeight(233.28001f) + halfOffsetY;

        //核心视频
        LinearLayout.LayoutParams coreParams = (LinearLayout.LayoutParams) coreVideoParent.getLayoutParams();
        coreParams.width = resolution.px2dp2pxWidth(313.92f);
        coreParams.height = resolution.px2dp2pxHeight(74.880005f);
        coreParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        RelativeLayout.LayoutParams coreTitleParams = (RelativeLayout.LayoutParams) tvCoreVideoTitle.getLayoutParams();
        coreTitleParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvCoreVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams coreNumParams = (RelativeLayout.LayoutParams) tvCoreVideoNum.getLayoutParams();
        coreNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvCoreVideoNum.setTextSize(resolution.px2sp2px(28.800001f));
        //拓展视频
        LinearLayout.LayoutParams expandParams = (LinearLayout.LayoutParams) expandVideoParent.getLayoutParams();
        expandParams.width = resolution.px2dp2pxWidth(313.92f);
        expandParams.height = resolution.px2dp2pxHeight(74.880005f);
        expandParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams expandTitleParams = (RelativeLayout.LayoutParams) tvExpandVideoTitle.getLayoutParams();
        expandTitleParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvExpandVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams expandNumParams = (RelativeLayout.LayoutParams) tvExpandVideoNum.getLayoutParams();
        expandNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvExpandVideoNum.setTextSize(resolution.px2sp2px(28.800001f));


        //ip列表
        RelativeLayout.LayoutParams guideTwoParams = (RelativeLayout.LayoutParams) guideParentStepTwo.getLayoutParams();
        guideTwoParams.width = resolution.px2dp2pxWidth(357.12003f);
        guideTwoParams.height = resolution.px2dp2pxHeight(662.4f);
        guideTwoParams.topMargin = resolution.px2dp2pxHeight(216.00002f) + halfOffsetY;

        FrameLayout.LayoutParams filterParams = (FrameLayout.LayoutParams) allVideoFilterContainer.getLayoutParams();
        filterParams.width = resolution.px2dp2pxWidth(322.56f);
        filterParams.height = resolution.px2dp2pxHeight(593.28f);

        RelativeLayout.LayoutParams ipListParams = (RelativeLayout.LayoutParams) allVideoIpList.getLayoutParams();

        // The adapter exists only after this runs. showStepTwoView gives it the IP list each time
        // step two is shown.
        mLeftIpHintAdapter = new TodayLeftIpHintAdapter(mContext);
        allVideoIpList.setAdapter(mLeftIpHintAdapter);

        //小考拉
        RelativeLayout.LayoutParams koalaParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaParams.width = resolution.px2dp2pxWidth(339.84003f);
        koalaParams.height = resolution.px2dp2pxHeight(305.28f);
        // Subtracting can make this margin negative when halfOffsetY is smaller than the scaled
        // 63.36.
        koalaParams.bottomMargin = halfOffsetY - resolution.px2dp2pxHeight(63.36f);
        koalaParams.leftMargin = resolution.px2dp2pxWidth(126.72f);

        //提示View
        stepHintParams = (RelativeLayout.LayoutParams) guideStepHint.getLayoutParams();
        stepHintParams.width = resolution.px2dp2pxWidth(362.88f);
        stepHintParams.height = resolution.px2dp2pxHeight(115.200005f);
        stepHintParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        stepHintParams.bottomMargin = resolution.px2dp2pxHeight(57.600002f) + halfOffsetY;

        guideStepTitle.setTextSize(resolution.px2sp2px(46.08f));
        LinearLayout.LayoutParams stepNumParams = (LinearLayout.LayoutParams) guideStepNum.getLayoutParams();
        stepNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        guideStepNum.setTextSize(resolution.px2sp2px(34.56f));

        // The hint button is the only caller of jumpToNextStep; the overlay itself is clickable
        // only to absorb touches.
        guideStepHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToNextStep();
            }
        });

    }

    /**
     * 跳到新手引导的下一步
     */
    private void jumpToNextStep() {
        // A STEP1 click hides step one, moves to STEP2 and redraws through showGuideStep, which
        // also plays the step-two audio.
        if (step == STEP.STEP1) {
            saveLocalLog("---all-Video--click--StepOne----");
            guideParentStepOne.setVisibility(GONE);

            step = STEP.STEP2;
            showGuideStep();

        } else if (step == STEP.STEP2) {
            saveLocalLog("---all-Video--click--StepTwo----");
            guideParentStepTwo.setVisibility(GONE);

            // The listener runs before hide(), so it sees the overlay still visible. Without a
            // listener the guide just hides.
            if (onEndListener != null) {
                saveLocalLog("---all-Video--click--StepTwo---onEnd-");
                onEndListener.onEnd();
            }

            this.hide();

        }
    }

    /**
     * 展示全部视频新手引导
     */
    public void show() {
        saveLocalLog("---all-Video---show---");
        // Visibility must be set before showGuideStep; otherwise its GONE check would call back
        // into show() without end.
        this.setVisibility(VISIBLE);
        //设置背景View可点击
        this.setClickable(true);
        this.setFocusable(true);

        showGuideStep();
        //开启小考拉动画
        startKoalaHintLottie();

    }

    /**
     * 显示新手引导
     */
    public void showGuideStep() {
        saveLocalLog("--all-Video--showGuideStep----");
        // A hidden view goes through show(), which runs this method itself.
        if (getVisibility() == GONE) {
            show();
            return;
        }
        // INVISIBLE is not GONE, so an INVISIBLE view draws its step here without being made
        // visible.
        if (step == STEP.STEP1) {
            saveLocalLog("---all-Video--showStepOne----");
            showStepOneView();
            // Each step plays its own asset clip through the shared MediaPlayerUtil2 instance,
            // with no completion listener.
            playHintAudio("growing_tree_guide_audio_76.mp3");

        } else if (step == STEP.STEP2) {
            saveLocalLog("---all-Video--showStepTwo----");
            showStepTwoView();
            playHintAudio("growing_tree_guide_audio_75.mp3");
        }
    }

    /**
     * 显示所有视频类型View
     */
    private void showStepOneView() {
        saveLocalLog("---all-Video--OneView----");
        // Colors and counts are redrawn on every step-one display, so data from a later setData
        // shows the next time.
        guideParentStepOne.setVisibility(VISIBLE);
        setAllVideTypeSelectedState();
        setGuiHintTitleOrNumber(1);
    }

    /**
     * 显示IP列表View
     */
    private void showStepTwoView() {
        saveLocalLog("---all-Video--TwoView----");
        guideParentStepOne.setVisibility(GONE);
        guideParentStepTwo.setVisibility(VISIBLE);
        // Color.parseColor throws IllegalArgumentException if getSelectedColor returns a string it
        // cannot parse.
        guideParentStepTwo.setBackground(tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_all_video_guide_step_two), Color.parseColor(TodayRecommendUtil.getSelectedColor(stageId))));
        // setData must have supplied a non-null IP list before this step. Its size picks the
        // spacing, and the adapter receives the list.
        setAllIpRecyclerViewItemDecoration(mCoreIpHintList.size());
        mLeftIpHintAdapter.setData(mCoreIpHintList, stageId);
        setSetGuideStepTwoWidthSize();
        setGuiHintTitleOrNumber(2);
    }

    /**
     * 设置引导提示的标题和步骤序号  stepNum：1/2
     *
     * @param stepNum 当前步骤序号
     */
    private void setGuiHintTitleOrNumber(int stepNum) {
        // The title follows the step field, not stepNum: "下一步" for STEP1 and "我知道了" otherwise. A
        // stepNum of 2 gives "2/2".
        guideStepTitle.setText(step == STEP.STEP1 ? "下一步" : "我知道了");
        guideStepNum.setText(stepNum + "/2");
    }

    /**
     * 设置引导提示View的宽度
     */
    private void setSetGuideStepTwoWidthSize() {
        // stepHintParams is set only in initViewParams, so this returns early if that has not run.
        if (stepHintParams == null) {
            return;
        }
        saveLocalLog("---all-Video--setSetGuideStepFourLocation--");
        // The same width that initViewParams set.
        stepHintParams.width = resolution.px2dp2pxWidth(362.88f);
    }

    /**
     * 设置IP列表的分割装饰
     */
    private void setAllIpRecyclerViewItemDecoration(int itemDecorationHeight) {
        saveLocalLog("---setAllIpRecyclerViewItemDecoration---size: " + itemDecorationHeight);
        if (allVideoIpList == null) return;
        // Removes the decoration at index 0 before adding a new one, so showing step two again
        // does not stack another decoration.
        if (allVideoIpList.getItemDecorationCount() != 0) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---removeItemDecorationAt---");
            allVideoIpList.removeItemDecorationAt(0);
        }
        // Lists longer than two items pass 0 as the middle spacing argument, and two or fewer pass
        // the scaled 57.6. Example: 3 IPs take the first branch, 2 take the second.
        if (itemDecorationHeight > 2) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---11---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(
                    resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(0f), resolution.px2dp2pxHeight(43.2f)));
        } else {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---22---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(
                    resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(57.600002f), resolution.px2dp2pxHeight(43.2f)));
        }
    }

    /**
     * 设置全部视频分类Item状态
     */
    private void setAllVideTypeSelectedState() {
        saveLocalLog("--all-Video--setAllVideTypeSelectedState---");
        // All three backgrounds come from the same drawable resource. tintDrawable mutates each
        // copy, so the three tints stay separate.
        guideParentStepOne.setBackground(tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_all_video_type_switch), Color.parseColor(TodayRecommendUtil.getSwitchBackgroundColor(stageId))));

        // Core is drawn as the selected type with a fixed light text color. Expand gets a
        // transparent background and the stage's unselected text color.
        coreVideoParent.setBackground(tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_all_video_type_switch), Color.parseColor(TodayRecommendUtil.getSelectedColor(stageId))));
        tvCoreVideoTitle.setTextColor(getResources().getColor(R.color.color_fef7ec));
        tvCoreVideoNum.setTextColor(getResources().getColor(R.color.color_fef7ec));

        expandVideoParent.setBackground(tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_all_video_type_switch), getResources().getColor(R.color.transparent)));
        tvExpandVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));
        tvExpandVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));

        // Counts fall back to 0 when no entity is set; a core count of 12 shows as "12集".
        tvCoreVideoNum.setText((entity == null ? 0 : entity.getCoreCount()) + "集");
        tvExpandVideoNum.setText((entity == null ? 0 : entity.getExplandCount()) + "集");
    }

    /**
     * 隐藏新手引导
     */

    public void hide() {
        saveLocalLog("--all-Video--hide---");
        // Undoes the touch capture from show() and stops the hint audio. The looping animation is
        // cancelled only in onDetachedFromWindow.
        this.setClickable(false);
        this.setFocusable(false);
        stopAudio();
        setVisibility(GONE);
    }

    /**
     * 播放音频
     *
     * @param audioFileName
     */
    private void playHintAudio(String audioFileName) {
        // Plays an asset by file name through the application instance, not this view's context.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, audioFileName, null);
    }

    /**
     * 停止播放音频
     */
    private void stopAudio() {
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * 设置小考拉动画信息
     */
    private void startKoalaHintLottie() {
        if (koalaGuideLottie != null) {
            // The animation loops with no end until cancelKoalaHintLottie stops it.
            koalaGuideLottie.setAnimation("guide_eddie.json");
            koalaGuideLottie.setRepeatCount(ValueAnimator.INFINITE);
            koalaGuideLottie.playAnimation();
        }

    }

    /**
     * 取消小考拉动画
     */
    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            koalaGuideLottie.cancelAnimation();
        }
    }

    /**
     * Only stores the values; nothing is redrawn until showGuideStep runs. Call this before show()
     * so the counts, colors and IP list are ready.
     */
    public void setData(int stageId, TodayRecommendVideoEntity entity, List<IpSwitchEntity> coreIpHintList) {
        saveLocalLog("--all-Video--setData----");
        this.stageId = stageId;
        this.entity = entity;
        mCoreIpHintList = coreIpHintList;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelKoalaHintLottie();
        stopAudio();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewParams();
    }

    /**
     * Every step of the guide writes a message through the FeedBackUtil instance.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    /**
     * mutate() gives the drawable its own state, so tinting it does not change other drawables
     * loaded from the same resource. The tint is set on the wrapped drawable that is returned.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable compatDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(compatDrawable, color);
        return compatDrawable;
    }

}
