/*
 * Renders a transparent full-screen overlay that walks the user through four guide panels, one at
 * a time, each with its own tinted background, hint audio and an "n/4" counter. setData stores the
 * stage id, the entity and the station list; show() makes the overlay visible and calls
 * showGuideStep, which renders the panel for the current step. Tapping the hint box calls
 * jumpToNextStep, which hides the current panel, advances step and renders the next one. After the
 * fourth tap the overlay hides and OnEndListener fires. Panel sizes come from ResolutionUtil
 * scaling plus a vertical offset, and detaching cancels the animation and stops the audio.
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
import android.widget.ProgressBar;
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
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;
import java.util.Objects;

/**
 * A RelativeLayout, so the panels are placed with RelativeLayout margins and alignment; the
 * ButterKnife-bound children must exist in the inflated layout, or binding fails.
 */
public class TodayRecommendGuideView extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.guide_parent_step_one)
    FrameLayout guideParentStepOne;

    @BindView(R.id.recyclerView_guide)
    RecyclerView recyclerView;

    @BindView(R.id.guide_parent_step_two)
    RelativeLayout guideParentStepTwo;

    @BindView(R.id.tvCurrentPhase_guide)
    TypefaceTextView tvCurrentPhase;
    @BindView(R.id.nextPhaseLockView_guide)
    NextPhaseLockView nextPhaseLockView;
    @BindView(R.id.progress_learn_guide)
    ProgressBar progressBar;

    @BindView(R.id.guide_parent_step_three)
    FrameLayout guideParentStepThree;

    @BindView(R.id.lineaContainer_step_three)
    LinearLayout lineaStepThree;

    @BindView(R.id.coreWordBt_guide)
    ImageView ivCoreWordBt;
    @BindView(R.id.brateRioBt_guide)
    ImageView ivBrateRioBt;
    @BindView(R.id.shipBt_guide)
    ImageView ivShipBt;
    @BindView(R.id.parentBt_guide)
    ImageView ivParentBt;

    @BindView(R.id.guide_parent_step_four)
    FrameLayout guideParentStepFour;
    @BindView(R.id.modeSwitchMode_guide)
    BrateRioModeSwitchView modeSwitchView;

    @BindView(R.id.koalaGuideLottie_guide)
    LottieAnimationView koalaGuideLottie;

    @BindView(R.id.guide_step_hint)
    FrameLayout guideStepHint;
    @BindView(R.id.guideStepTitle)
    TypefaceTextView guideStepTitle;
    @BindView(R.id.guideStepNum)
    TypefaceTextView guideStepNum;

    private TodayRecommendV2Entity entity;
    /**
     * Starts at STEP1 and is only moved forward, in jumpToNextStep; nothing in this class sets it
     * back, so once the guide ends it stays at STEP4.
     */
    private STEP step = STEP.STEP1;//当前点击状态

    private TodayRecommendGuideViewStepOneContentAdapter mAdapter;
    /**
     * Handed to the step-one adapter each time panel one is shown, together with stageId.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> listData;
    /**
     * Kept from initViewParams so that step four can change the hint box's right margin on the
     * same params object.
     */
    private RelativeLayout.LayoutParams stepHintParams;
    /**
     * Passed to TodayRecommendUtil to pick the panel, text and progress tint colors.
     */
    private int stageId;
    private OnEndListener onEndListener;
    /**
     * Added to the top or bottom margins of the panels so the scaled layout is shifted vertically
     * on screens taller than the scaled reference height.
     */
    private int halfOffsetY;

    private ResolutionUtil resolution;


    /**
     * Order of the guide panels; jumpToNextStep moves through them strictly in declaration order.
     */
    enum STEP {
        STEP1,
        STEP2,
        STEP3,
        STEP4
    }


    /**
     * Called after the fourth panel is dismissed and the overlay has already been hidden.
     */
    public interface OnEndListener {
        void onEnd();
    }

    public TodayRecommendGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TodayRecommendGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TodayRecommendGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Cancels only a running animation; a null or idle view is left alone, so it can be called on
     * detach at any time.
     */
    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            koalaGuideLottie.cancelAnimation();
        }
    }


    /**
     * Shared by all three constructors, so every creation path scales the children and starts
     * hidden.
     */
    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // For example, if getHeight() returns 1200 and px2dp2pxHeight(1080) returns 1000, the
        // result is (200 / 2) / 2 = 50; integer division drops any remainder.
        halfOffsetY = ((resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2) / 2;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Requests a full-size overlay so the guide covers the screen it is added to.
        setLayoutParams(layoutParams);
        //设置背景颜色
        setBackgroundColor(Color.parseColor("#00000000"));

        // Inflating with this as the root attaches the layout's views as children of this view,
        // which ButterKnife then binds into the fields.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_today_recommend_guide, this);
        ButterKnife.bind(this, rootView);
        initViewParams();
        // Starting as GONE makes the first showGuideStep call go through show(), which also
        // enables clicks and the animation.
        setVisibility(View.GONE);
    }

    /**
     * Every assignment is absolute, so running this again, as onFinishInflate does, overwrites the
     * earlier values instead of adding to them, and also replaces the adapter and the hint click
     * listener.
     */
    private void initViewParams() {
        RelativeLayout.LayoutParams layoutParams_1 = (LayoutParams) guideParentStepOne.getLayoutParams();
        layoutParams_1.width = resolution.px2dp2pxWidth(1794.2401f);
        layoutParams_1.height = resolution.px2dp2pxHeight(662.4f);
        layoutParams_1.leftMargin = resolution.px2dp2pxWidth(135.36f);
        layoutParams_1.topMargin = resolution.px2dp2pxHeight(218.88f) + halfOffsetY;
        // Panel one lists its station items side by side in a horizontal list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new TodayRecommendGuideViewStepOneContentAdapter(mContext);
        recyclerView.setAdapter(mAdapter);

        RelativeLayout.LayoutParams layoutParams_2 = (LayoutParams) guideParentStepTwo.getLayoutParams();
        layoutParams_2.height = resolution.px2dp2pxHeight(144f);
        layoutParams_2.leftMargin = resolution.px2dp2pxWidth(190.08f);
        layoutParams_2.topMargin = resolution.px2dp2pxHeight(40.32f) + halfOffsetY;

        RelativeLayout.LayoutParams tvPhaseParams = (RelativeLayout.LayoutParams) tvCurrentPhase.getLayoutParams();
        tvPhaseParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        tvCurrentPhase.setTextSize(resolution.px2sp2px(74.880005f));
        RelativeLayout.LayoutParams progressParams = (LayoutParams) progressBar.getLayoutParams();
        progressParams.width = resolution.px2dp2pxWidth(518.4f);
        progressParams.height = resolution.px2dp2pxHeight(17.28f);
        progressParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        progressParams.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        progressParams.bottomMargin = resolution.px2dp2pxHeight(46.08f);


        RelativeLayout.LayoutParams phaseHandParams = (LayoutParams) nextPhaseLockView.getLayoutParams();
        phaseHandParams.rightMargin = resolution.px2dp2pxWidth(2.88f);
        // Initial lock tint; showStepTwoView replaces it with the stage text color before panel
        // two appears.
        nextPhaseLockView.setImageBackGroundColor(ContextCompat.getDrawable(mContext, R.drawable.icon_phase_hint), Color.parseColor("#469736"));

        RelativeLayout.LayoutParams layoutParams_3 = (LayoutParams) guideParentStepThree.getLayoutParams();
        layoutParams_3.rightMargin = resolution.px2dp2pxWidth(322.56f);
        layoutParams_3.topMargin = resolution.px2dp2pxHeight(28.800001f) + halfOffsetY;

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) lineaStepThree.getLayoutParams();
        frameLayoutParams.height = resolution.px2dp2pxHeight(161.28f);

        LinearLayout.LayoutParams bt_1 = (LinearLayout.LayoutParams) ivCoreWordBt.getLayoutParams();
        bt_1.width = bt_1.height = resolution.px2dp2pxWidth(92.16f);
        bt_1.leftMargin = resolution.px2dp2pxWidth(40.32f);

        LinearLayout.LayoutParams bt_2 = (LinearLayout.LayoutParams) ivBrateRioBt.getLayoutParams();
        bt_2.width = bt_2.height = resolution.px2dp2pxWidth(92.16f);
        bt_2.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams bt_3 = (LinearLayout.LayoutParams) ivShipBt.getLayoutParams();
        bt_3.width = bt_3.height = resolution.px2dp2pxWidth(92.16f);
        bt_3.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams bt_4 = (LinearLayout.LayoutParams) ivParentBt.getLayoutParams();
        bt_4.width = bt_4.height = resolution.px2dp2pxWidth(92.16f);
        bt_4.leftMargin = resolution.px2dp2pxWidth(57.600002f);
        bt_4.rightMargin = resolution.px2dp2pxWidth(40.32f);

        RelativeLayout.LayoutParams layoutParams_4 = (LayoutParams) guideParentStepFour.getLayoutParams();
        layoutParams_4.width = resolution.px2dp2pxWidth(256.32f);
        layoutParams_4.height = resolution.px2dp2pxHeight(178.56001f);
        layoutParams_4.rightMargin = resolution.px2dp2pxWidth(80.64f);
        // The offset is added to a bottom margin here because this panel is placed from the bottom
        // edge, not the top.
        layoutParams_4.bottomMargin = resolution.px2dp2pxHeight(0f) + halfOffsetY;

        FrameLayout.LayoutParams modeSwitchParams = (FrameLayout.LayoutParams) modeSwitchView.getLayoutParams();
        modeSwitchParams.width = resolution.px2dp2pxWidth(187.20001f);
        modeSwitchParams.height = resolution.px2dp2pxHeight(144f);

        RelativeLayout.LayoutParams koalaLayoutParams = (LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaLayoutParams.width = resolution.px2dp2pxWidth(339.84003f);
        koalaLayoutParams.height = resolution.px2dp2pxHeight(305.28f);
        // The result is negative whenever halfOffsetY is smaller than the scaled value, which lets
        // the animation extend past the bottom edge.
        koalaLayoutParams.bottomMargin = halfOffsetY - resolution.px2dp2pxHeight(63.36f);
        koalaLayoutParams.leftMargin = resolution.px2dp2pxWidth(126.72f);

        // Stored, not just read, because setSetGuideStepFourLocation changes it later.
        stepHintParams = (LayoutParams) guideStepHint.getLayoutParams();
        stepHintParams.width = resolution.px2dp2pxWidth(362.88f);
        stepHintParams.height = resolution.px2dp2pxHeight(115.200005f);
        stepHintParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        stepHintParams.bottomMargin = resolution.px2dp2pxHeight(57.600002f) + halfOffsetY;


        guideStepTitle.setTextSize(resolution.px2sp2px(46.08f));

        LinearLayout.LayoutParams numberParams = (LinearLayout.LayoutParams) guideStepNum.getLayoutParams();
        numberParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        guideStepNum.setTextSize(resolution.px2sp2px(34.56f));
        // The hint box is the only place in this class that advances the guide.
        guideStepHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextStep();
            }
        });

    }

    /**
     * Turning off clickable and focusable, along with GONE, lets touches reach the views under the
     * overlay again.
     */
    public void hide() {
        saveLocalLog("--todayRecommend--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(View.GONE);
    }

    /**
     * Each branch hides the current panel before moving step on; showGuideStep then shows the next
     * panel while the overlay is still visible, so show() is not called again.
     */
    private void jumpToNextStep() {
        if (step == STEP.STEP1) {
            saveLocalLog("---todayRecommend--click--StepOne----");
            guideParentStepOne.setVisibility(View.GONE);
            step = STEP.STEP2;
            showGuideStep();
        } else if (step == STEP.STEP2) {
            saveLocalLog("---todayRecommend--click--StepTwo----");
            guideParentStepTwo.setVisibility(View.GONE);
            step = STEP.STEP3;
            showGuideStep();
        } else if (step == STEP.STEP3) {
            saveLocalLog("---todayRecommend--click--StepThree----");
            guideParentStepThree.setVisibility(View.GONE);
            step = STEP.STEP4;
            showGuideStep();
        } else if (step == STEP.STEP4) {
            // The final branch does not advance step, so a later show() opens on panel four again.
            saveLocalLog("---todayRecommend--click--StepThree----");
            guideParentStepFour.setVisibility(View.GONE);
            hide();
            if (onEndListener != null) {
                saveLocalLog("---todayRecommend--click--StepFour---onEnd-");
                onEndListener.onEnd();
            }
        }
    }

    /**
     * Plays a named asset through the shared player singleton with no completion listener; nothing
     * waits for the audio to end.
     */
    private void playHintAudio(String name) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(
                ZalneNiaApplication.getAppContext(), false, name, null);
    }

    /**
     * The int parameter only sets the counter text, while the title is chosen from the step field;
     * for example, setGuiHintTitleOrNumber(2) shows "2/4".
     */
    private void setGuiHintTitleOrNumber(int step) {
        // The last panel's button reads "开始探索" (start exploring) instead of "下一步" (next step).
        guideStepTitle.setText(this.step == STEP.STEP4 ? "开始探索" : "下一步");
        guideStepNum.setText(step + "/4");
    }

    private void setProgressData(TodayRecommendV2Entity entity) {
        if (entity == null)
            return;
        tvCurrentPhase.setText("P" + entity.getPhaseNo());
        // Phases below 24 show the next phase label; from 24 up the lock view is removed from
        // layout.
        if (entity.getPhaseNo() < 24) {
            nextPhaseLockView.setVisibility(View.VISIBLE);
            nextPhaseLockView.setText("P" + entity.getNextPhaseNo());
        } else {
            nextPhaseLockView.setVisibility(View.GONE);
        }
        int currentCount = entity.getCurCount();
        int phaseCount = entity.getPhaseCount();
        int openTestPercent = entity.getOpenTestPercent();

        saveLocalLog("---setProgressData--currentCount: " + currentCount
                + "--phaseCount: " + phaseCount
                + "--openTestPercent: " + openTestPercent);
        // The bar's scale is the phase's count, so progress values are item counts, not
        // percentages.
        progressBar.setMax(phaseCount);
        // Example: curCount 30, phaseCount 40 and openTestPercent 70 give 75 > 70, so the bar
        // fills to 40; curCount 20 gives 50 and shows 20. With phaseCount 0 the float division
        // gives Infinity or NaN, and the bar's max is 0 either way.
        if ((currentCount / (float) phaseCount * 100) > openTestPercent) {
            saveLocalLog("---setProgressData--max--");
            progressBar.setProgress(phaseCount);
        }else {
            saveLocalLog("---setProgressData--currentCount--");
            progressBar.setProgress(currentCount);
        }

    }

    /**
     * Does nothing if initViewParams has not stored the params yet.
     */
    private void setSetGuideStepFourLocation() {
        if (stepHintParams == null)
            return;
        saveLocalLog("---todayRecommend--setSetGuideStepFourLocation--");
        // Changes only the right margin, to a larger value than the one initViewParams sets; a
        // later initViewParams call puts the earlier value back.
        stepHintParams.rightMargin = resolution.px2dp2pxWidth(394.56003f);
    }

    /**
     * Hides panels one to three before showing four, so it is correct even if reached without the
     * earlier steps hiding them.
     */
    private void showStepFourView() {
        saveLocalLog("---todayRecommend--FourView----");
        guideParentStepOne.setVisibility(View.GONE);
        guideParentStepTwo.setVisibility(View.GONE);
        guideParentStepThree.setVisibility(View.GONE);
        guideParentStepFour.setVisibility(View.VISIBLE);

        guideParentStepFour.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_today_recommend_guide_step_four)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        setSetGuideStepFourLocation();
        // Without setData the mode switch falls back to phase 1.
        modeSwitchView.setPhase(entity == null ? 1 : entity.getPhaseNo());
        modeSwitchView.setModeTitle(mContext.getString(R.string.growing_tree_mode_all));
        setGuiHintTitleOrNumber(4);
    }

    /**
     * Tints panel one with the stage color; requireNonNull throws if the drawable resource cannot
     * be loaded, and parseColor throws on an invalid color string.
     */
    private void showStepOneView() {
        saveLocalLog("---todayRecommend--OneView----");
        guideParentStepOne.setVisibility(View.VISIBLE);
        guideParentStepOne.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_today_recommend_guide_step_one)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        // initViewParams creates the adapter from initView; this creates it if it is missing.
        if (mAdapter == null) {
            mAdapter = new TodayRecommendGuideViewStepOneContentAdapter(mContext);
            recyclerView.setAdapter(mAdapter);
        }
        // Reloads the list each time panel one is shown, so data passed to setData before show()
        // appears here.
        mAdapter.setData(listData, false, stageId, 1);
        setGuiHintTitleOrNumber(1);
    }

    private void showStepThreeView() {
        saveLocalLog("---todayRecommend--ThreeView----");
        guideParentStepOne.setVisibility(View.GONE);
        guideParentStepTwo.setVisibility(View.GONE);
        guideParentStepThree.setVisibility(View.VISIBLE);

        // The inner container gets the tint here instead of the outer frame, which only holds and
        // positions it.
        lineaStepThree.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_today_recommend_guide_step_three)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        setGuiHintTitleOrNumber(3);
    }

    /**
     * Applies the stage text color to the lock view, its label and the progress background, then
     * fills the progress values from the stored entity.
     */
    private void showStepTwoView() {
        saveLocalLog("---todayRecommend--TwoView----");
        guideParentStepOne.setVisibility(View.GONE);
        guideParentStepTwo.setVisibility(View.VISIBLE);
        guideParentStepTwo.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_today_recommend_guide_step_two)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        // Overwrites the fixed tint set in initViewParams with the color for the current stage.
        nextPhaseLockView.setImageBackGroundColor(ContextCompat.getDrawable(mContext, R.drawable.icon_phase_hint),
                Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
        nextPhaseLockView.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
        progressBar.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.today_recommend_progress_default)),
                Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId))));
        // A null entity leaves the phase text and progress as they were.
        setProgressData(entity);
        setGuiHintTitleOrNumber(2);
    }

    /**
     * Reloads the asset and loops it indefinitely; it is called on every show(), so the animation
     * restarts each time.
     */
    private void startKoalaHintLottie() {
        if (koalaGuideLottie != null) {
            koalaGuideLottie.setAnimation("guide_eddie.json");
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            koalaGuideLottie.playAnimation();
        }
    }

    private void stopAudio() {
        // Stops the shared player singleton rather than a player owned by this view.
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Tints a DrawableCompat wrapper of the drawable so the tint also applies on older platform
     * versions; the wrapper returned is what must be set as the background.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        return wrapDrawable;
    }

    /**
     * Stops the looping animation and the hint audio so neither keeps running after the view
     * leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelKoalaHintLottie();
        stopAudio();
    }


    /**
     * Repeats the sizing when the framework reports that inflation has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewParams();
    }

    /**
     * Each guide event is written through FeedBackUtil using the application context.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Only stores the values and redraws nothing; call it before show() so the panels read the new
     * data.
     */
    public void setData(int stageId, TodayRecommendV2Entity entity,
                        List<TodayRecommendV2Entity.StationVOListDTO> listData) {
        saveLocalLog("--todayRecommend--setData----");
        this.stageId = stageId;
        this.entity = entity;
        this.listData = listData;
    }

    public void setOnGuideCompleteListener(OnEndListener listener) {
        this.onEndListener = listener;
    }

    /**
     * Shows the overlay first, so that showGuideStep sees it as visible and renders a panel
     * instead of calling back into show().
     */
    public void show() {
        saveLocalLog("---todayRecommend---show---");
        setVisibility(View.VISIBLE);
        setClickable(true);
        setFocusable(true);
        showGuideStep();
        startKoalaHintLottie();
    }

    /**
     * Renders and voices the panel for the current step; jumpToNextStep calls it after each
     * advance.
     */
    public void showGuideStep() {
        saveLocalLog("--todayRecommend--showGuideStep----");
        // Recursion is one level deep: show() sets VISIBLE before calling back here, so the second
        // call takes the branches below.
        if (getVisibility() == View.GONE) {
            show();
            return;
        }
        if (step == STEP.STEP1) {
            saveLocalLog("---todayRecommend--showStepOne----");
            showStepOneView();
            playHintAudio("today_recommend_guide_step_one_audio.mp3");
        } else if (step == STEP.STEP2) {
            saveLocalLog("---todayRecommend--showStepTwo----");
            showStepTwoView();
            playHintAudio("today_recommend_guide_step_two_audio.mp3");
        } else if (step == STEP.STEP3) {
            saveLocalLog("---todayRecommend--showStepThree----");
            showStepThreeView();
            playHintAudio("today_recommend_guide_step_three_audio.mp3");
        } else if (step == STEP.STEP4) {
            saveLocalLog("---todayRecommend--showStepFour----");
            showStepFourView();
            playHintAudio("today_recommend_guide_step_four_audio.mp3");
        }
    }
}
