/*
 * Shows a full-screen guide dialog over a mock lesson card built from a LessonEntity and a
 * GrowthPlanMapEntity, and walks the user through up to three steps; touching outside, back and
 * escape do not close it. onCreateDialog inflates and binds the views, initView sizes them with
 * ResolutionUtil and wires the clicks, and initData fills the card and picks the starting step.
 * initData needs the adapters that initView creates, so the two must run in that order. Clicks go
 * to advanceStep and onLuckyDrawFinished, which move currentStep from STEP1 to STEP2 (with a
 * lucky-draw overlay) and on to STEP3, playing an asset audio clip for each step. limitStep
 * decides how far the flow goes, and some ending paths save the next starting step in
 * PlanMapConfig before dismissing.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthMapPlanIpInfoAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.LessonLearnPopupListAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.LessonDramaEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.LessonLearnActionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GrowthMapPlanGuideDialog extends SafeDialogFragment {
    /**
     * The guide's stages in order; currentStep holds one of them, and showGuideStep and
     * advanceStep branch on it.
     */
    enum GuideStep {STEP1, STEP2, STEP3}

    /**
     * Callbacks for the host. onDismiss runs from every dismiss() call. onComplete runs only on
     * the limitStep 2 paths that end after the lucky-draw overlay, and it comes after onDismiss
     * because dismissDialog runs first.
     */
    public interface GuideDialogListener {
        void onComplete();
        void onDismiss();
    }

    private GuideDialogListener listener;
    private ResolutionUtil resolution;
    /**
     * Used for resources, colors and the pad check. initView does nothing when this is null or is
     * a destroyed Activity.
     */
    private Context context;
    /**
     * Entry step read by initData: 1 maps to STEP1, 2 to STEP2, and any other value (0, 3, 4...)
     * to STEP3.
     */
    private int startStep;
    /**
     * Where the flow stops. With 2, the run ends after the lucky-draw overlay and saves guide step
     * 3. With 3, it goes on to STEP3 and saves 4 when STEP3 is clicked. With 1, only a STEP3 click
     * saves anything (5); a STEP1 click just hides the step-one views.
     */
    private int limitStep;
    /**
     * Chooses both the step-two background image and the step-two audio clip.
     */
    private boolean variantOne;
    private GuideStep currentStep = GuideStep.STEP1;
    /**
     * Only changes the top margin of the step-two image, pushing it 70 units lower.
     */
    private boolean isSpecialPhase = false;
    /**
     * Cleared only when STEP2 is clicked with limitStep 2. After that, root-view clicks end the
     * dialog instead of calling advanceStep.
     */
    private boolean canNextStep = true;

    @BindView(R.id.growthMapProgressLearn)
    ProgressBar growthMapProgressLearn;
    @BindView(R.id.growthMapProgressLearnText)
    TextView growthMapProgressLearnText;
    @BindView(R.id.rv_ip_list)
    RecyclerView ipRvList;
    @BindView(R.id.tv_level)
    TypefaceTextView tvLevel;
    @BindView(R.id.tv_phase)
    TypefaceTextView tvPhase;
    @BindView(R.id.iv_right_phase)
    ImageView ivRightPhase;
    @BindView(R.id.linea_level_phase)
    RelativeLayout lineaLevelPhase;
    @BindView(R.id.ivLesson)
    ImageView ivLesson;
    @BindView(R.id.tv_lesson_name)
    TypefaceTextView lessonName;
    @BindView(R.id.iv_triangle_location)
    ImageView ivTriangle;
    @BindView(R.id.tv_content_one)
    TypefaceTextView tvContentOne;
    @BindView(R.id.tv_content_two)
    TypefaceTextView tvContentTwo;
    @BindView(R.id.tv_content_three)
    TypefaceTextView tvContentThree;
    @BindView(R.id.rvActionList)
    RecyclerView rvActionList;
    @BindView(R.id.childLearnInfoLayout)
    ConstraintLayout learnInfoLayout;
    @BindView(R.id.relateRootView)
    RelativeLayout relateRootView;
    @BindView(R.id.relateContent)
    RelativeLayout relateContent;
    /**
     * ivGuideOne and ivGuideTwo form the lucky-draw overlay; a click on either calls
     * onLuckyDrawFinished.
     */
    @BindView(R.id.ivGuideLuckyDrawOne)
    ImageView ivGuideOne;
    @BindView(R.id.ivGuideLuckyDrawTwo)
    ImageView ivGuideTwo;
    @BindView(R.id.childLearnCardInfoLayout)
    CardView cardLearnInfoLayout;
    @BindView(R.id.phase_valnedor)
    GrowthPlanLearnButton phaseValnedor;
    @BindView(R.id.card_exercise)
    GrowthPlanLearnButton cardExercise;
    @BindView(R.id.ivGuideStepOne)
    ImageView guideStepOne;
    @BindView(R.id.ivGuideStepTwo)
    ImageView guideStepTwo;
    @BindView(R.id.ivGuideStepThreeTop)
    ImageView ivGuideStepThreeTop;
    @BindView(R.id.guideStepThreeContent)
    RelativeLayout guideStepThreeContent;
    @BindView(R.id.ivKola)
    LottieAnimationView ivKola;

    /**
     * Supplies the level, phase, progress and IP list. When it is null, both initView and initData
     * return before doing anything.
     */
    private GrowthPlanMapEntity planMap;
    private LessonEntity lesson;
    private LessonLearnPopupListAdapter popupListAdapter;
    private GrowthMapPlanIpInfoAdapter ipInfoAdapter;
    private TodayRecommendV2Entity todayRecommend;

    /**
     * Copies every argument onto the new instance's fields. onCreateDialog reads these fields when
     * it builds the views, so they must be set here before the dialog is shown.
     */
    public static GrowthMapPlanGuideDialog newInstance(Context context, boolean variantOne
            , LessonEntity lesson, int startStep, int limitStep, GrowthPlanMapEntity map,boolean isSpecialPhase) {
        GrowthMapPlanGuideDialog dialog = new GrowthMapPlanGuideDialog();
        dialog.context = context;
        dialog.variantOne = variantOne;
        dialog.lesson = lesson;
        dialog.startStep = startStep;
        dialog.limitStep = limitStep;
        dialog.planMap = map;
        dialog.isSpecialPhase = isSpecialPhase;
        return dialog;
    }

    /**
     * Builds one row for the action list. voiceType is stored through setIndex, and pos is stored
     * as the stage.
     */
    private LessonLearnActionEntity getLEssonLearnEntity(boolean isFinish, int pos, int itemType, int voiceType, int coinGetCount) {
        LessonLearnActionEntity entity = new LessonLearnActionEntity();
        entity.setFinish(isFinish);
        entity.setStage(pos);
        entity.setItemType(itemType);
        entity.setIndex(voiceType);
        entity.setCoinGetCount(coinGetCount);
        return entity;
    }

    /**
     * Returns an empty string for a null list or an out-of-range position, such as position 0 of
     * an empty list. Otherwise it wraps the drama name in quotes, using the "start" suffix for
     * position 0 and the "continue" suffix for any later position.
     */
    private String getStartText(List<LessonDramaEntity> dramaList, int position){
        if(dramaList == null){
            return "";
        }
        if(position < 0 || position >= dramaList.size()){
            return "";
        }
        return "从“" + getDramaName(dramaList.get(position)) + "”" + (position == 0 ? "开始学起" : "继续学");
    }

    private void dismissDialog() {
        dismiss();
    }

    private void initActionList() {
        popupListAdapter = new LessonLearnPopupListAdapter(context);
        rvActionList.setAdapter(popupListAdapter);
    }

    /**
     * Scales the card, level/phase badge, progress bar and two learn buttons through the
     * resolution helpers. It also creates ipInfoAdapter, which initData fills later, so it must
     * run before initData. The card is hidden here; showStepOne reveals it.
     */
    private void updateLayout(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardLearnInfoLayout.getLayoutParams();
        params.height = resolution.px2dp2pxHeightNew(68);
        params.leftMargin = params.rightMargin = resolution.px2dp2pxWidthNew(10);
        params.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(context) ? 79 : 60);
        cardLearnInfoLayout.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layPLevel = (ConstraintLayout.LayoutParams) lineaLevelPhase.getLayoutParams();
        layPLevel.width = resolution.px2dp2pxWidthNew(100);

        params = (RelativeLayout.LayoutParams) tvLevel.getLayoutParams();
        params.height = resolution.px2dp2pxHeightNew(14);
        params.topMargin = resolution.px2dp2pxHeightNew(15);
        tvLevel.setTextSize(resolution.px2sp2pxNew(12));

        params = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
        params.height = resolution.px2dp2pxHeightNew(18);
        params.topMargin = resolution.px2dp2pxHeightNew(34);
        tvPhase.setTextSize(resolution.px2sp2pxNew(16));

        params = (RelativeLayout.LayoutParams) ivRightPhase.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxWidthNew(16);
        params.topMargin = resolution.px2dp2pxHeightNew(1);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ipRvList.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(12);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(13);
        // The IP list scrolls horizontally and is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        ipRvList.setLayoutManager(layoutManager);
        ipInfoAdapter = new GrowthMapPlanIpInfoAdapter(this.getContext());
        ipRvList.setAdapter(ipInfoAdapter);

        layoutParams = (ConstraintLayout.LayoutParams) growthMapProgressLearn.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidthNew(90);
        layoutParams.height = resolution.px2dp2pxHeightNew(8);
        layoutParams.leftMargin = resolution.px2dp2pxHeightNew(12);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(42);

        layoutParams = (ConstraintLayout.LayoutParams) growthMapProgressLearnText.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(4);
        layoutParams.bottomMargin = resolution.px2dp2pxHeightNew(2);
        growthMapProgressLearnText.setTextSize(resolution.px2sp2pxNew(10));

        layoutParams = (ConstraintLayout.LayoutParams) phaseValnedor.getLayoutParams();
        layoutParams.rightMargin = resolution.px2dp2pxWidthNew(14);
        phaseValnedor.setImg(R.drawable.ic_plan_listen);
        phaseValnedor.setText(getString(R.string.grade_valnedor));

        layoutParams = (ConstraintLayout.LayoutParams) cardExercise.getLayoutParams();
        layoutParams.rightMargin = resolution.px2dp2pxWidthNew(21);
        cardExercise.setImg(R.drawable.ic_plan_touch_card);
        cardExercise.setText(getString(R.string.card_exercise));

    }

    /**
     * State machine behind every step click. In STEP1 it hides the card and step-one image, then
     * moves to STEP2 only when limitStep is 2 or 3; for other limits currentStep stays STEP1. In
     * STEP2 it stays in STEP2 and shows the lucky-draw overlay, which hands off to
     * onLuckyDrawFinished. In STEP3 it saves the next start step for limits 3 and 1, stops audio
     * and dismisses.
     */
    private void advanceStep() {
        if (currentStep == GuideStep.STEP1) {
            saveLocalLog("-----click--StepOne----");
            cardLearnInfoLayout.setVisibility(View.GONE);
            guideStepOne.setVisibility(View.GONE);
            if (limitStep == 2) {
                currentStep = GuideStep.STEP2;
                showGuideStep();
            } else if (limitStep == 3) {
                currentStep = GuideStep.STEP2;
                showGuideStep();
            }
        } else if (currentStep == GuideStep.STEP2) {
            saveLocalLog("-----click--StepTwo----");
            showLuckyDrawGuide();

            playAudio("guide_lucky_audio.mp3");
            if (limitStep == 2) {
                // From here on, the root-view handler takes the branch that dismisses without
                // advancing, because the limitStep 2 run has no STEP3.
                canNextStep = false;
            }
        } else if (currentStep == GuideStep.STEP3) {
            saveLocalLog("-----click--StepThree----mLimitStep: " + limitStep);
            if (limitStep == 3) {
                PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setStartGuideStepNew(4);
            }

            if (limitStep == 1) {
                PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setStartGuideStepNew(5);
            }

            // Stops the clip started by showGuideStep before dismissing. dismiss() itself only
            // pauses the player.
            MediaPlayerUtil2.getInstance().stop();
            ivGuideStepThreeTop.setVisibility(View.GONE);
            guideStepThreeContent.setVisibility(View.GONE);

            dismissDialog();
        }
    }

    /**
     * Runs when either lucky-draw image is clicked. With limitStep 2 it saves start step 3,
     * dismisses (firing onDismiss) and then calls onComplete. With any other limit it moves on to
     * STEP3 and shows it.
     */
    private void onLuckyDrawFinished() {
        saveLocalLog("---onCheckNeedNextStepByLuckyDraw---mLimitStep: " + limitStep);

        if (limitStep == 2) {
            PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setStartGuideStepNew(3);
            dismissDialog();
            if (listener != null)
                listener.onComplete();
        } else {
            guideStepTwo.setVisibility(View.GONE);
            currentStep = GuideStep.STEP3;
            showGuideStep();
        }
    }

    /**
     * Plays a file from the app's assets through the shared MediaPlayerUtil2 instance, without a
     * completion listener, so a new clip takes over the same player.
     */
    private void playAudio(String audioName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, audioName, null);
    }

    /**
     * A null drama gives an empty name, so getStartText still returns quotes around nothing.
     */
    private String getDramaName(LessonDramaEntity drama) {
        if(drama == null){
            return "";
        }
        return TextUtil.renderString(drama.getName());
    }

    /**
     * Hides every step view and shows the two lucky-draw images. It leaves currentStep at STEP2.
     */
    private void showLuckyDrawGuide(){
        saveLocalLog("---showLuckyDrawGuide---");

        cardLearnInfoLayout.setVisibility(View.GONE);
        guideStepOne.setVisibility(View.GONE);
        guideStepTwo.setVisibility(View.GONE);
        ivGuideStepThreeTop.setVisibility(View.GONE);
        guideStepThreeContent.setVisibility(View.GONE);
        ivGuideOne.setVisibility(View.VISIBLE);
        ivGuideTwo.setVisibility(View.VISIBLE);

        //标识进入抽卡
        PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setGuideLuckyDraw(1);
    }

    /**
     * Each showStepX method sets the visibility of the whole view group, so a step shows correctly
     * whatever was visible before it.
     */
    private void showStepOne(){
        guideStepOne.setVisibility(View.VISIBLE);
        cardLearnInfoLayout.setVisibility(View.VISIBLE);
        guideStepTwo.setVisibility(View.GONE);
        ivGuideOne.setVisibility(View.GONE);
        ivGuideTwo.setVisibility(View.GONE);
        ivGuideStepThreeTop.setVisibility(View.GONE);
        guideStepThreeContent.setVisibility(View.GONE);
    }

    private void showStepThreeContent(){
        guideStepTwo.setVisibility(View.GONE);
        ivGuideStepThreeTop.setVisibility(View.VISIBLE);
        guideStepThreeContent.setVisibility(View.VISIBLE);
    }

    private void showStepThree(){
        cardLearnInfoLayout.setVisibility(View.GONE);
        guideStepOne.setVisibility(View.GONE);
        guideStepTwo.setVisibility(View.GONE);
        ivGuideOne.setVisibility(View.GONE);
        ivGuideTwo.setVisibility(View.GONE);
        ivGuideStepThreeTop.setVisibility(View.VISIBLE);
        guideStepThreeContent.setVisibility(View.VISIBLE);
    }

    private void showStepTwo(){
        cardLearnInfoLayout.setVisibility(View.GONE);
        guideStepOne.setVisibility(View.GONE);
        guideStepTwo.setVisibility(View.VISIBLE);
        ivGuideOne.setVisibility(View.GONE);
        ivGuideTwo.setVisibility(View.GONE);
        ivGuideStepThreeTop.setVisibility(View.GONE);
        guideStepThreeContent.setVisibility(View.GONE);
    }

    /**
     * Wraps the drawable with DrawableCompat before tinting. Callers must use the returned
     * drawable rather than the argument, because the tint is set on the wrapper.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Fills the card from lesson and planMap, picks currentStep from startStep, then calls
     * showGuideStep to show and voice the first step. Once planMap is non-null, lesson must also
     * be non-null, because it is read right away. It relies on popupListAdapter and ipInfoAdapter
     * already existing, both created during initView.
     */
    private void initData(){
        saveLocalLog("----initData---mStartStep: " + startStep);
        saveLocalLog("----initData---mLimitStep: " + limitStep);
        if (planMap == null)
            return;
        if (startStep == 1) {
            currentStep = GuideStep.STEP1;
        } else if (startStep == 2) {
            currentStep = GuideStep.STEP2;
        } else {//其他值直接进入第三步
            currentStep = GuideStep.STEP3;
        }
        List<LessonDramaEntity> dramaVOList = lesson.getDramaVOList();

        lessonName.setText(TextUtil.renderString(lesson.getLessonName()));
        tvContentOne.setText(TextUtil.renderString(lesson.getLessonName()));
        tvContentThree.setText("已完成");
        // Always uses the first drama, so this line says "start learning" or is empty when the
        // drama list is null or empty.
        tvContentTwo.setText(getStartText(dramaVOList, 0));

        guideStepOne.setVisibility(View.VISIBLE);
        List<LessonLearnActionEntity> actionList = new ArrayList<>();
        // Three rows (lesson, valnedor, card exercise) for the same stage, all marked finished
        // and with no coins.
        actionList.add(getLEssonLearnEntity(true, lesson.getStageId(), LessonLearnPopupListAdapter.TYPE_RELEARN, 0, 0));
        actionList.add(getLEssonLearnEntity(true, lesson.getStageId(), LessonLearnPopupListAdapter.TYPE_VALNEDOR, 0, 0));
        actionList.add(getLEssonLearnEntity(true, lesson.getStageId(), LessonLearnPopupListAdapter.TYPE_ADVANCE_TEST, 0, 0));

        // The list shows three finished rows: relearn, valnedor and advance test.
        popupListAdapter.setDataWithSpecies(actionList, null, false, null);

        // The card background, level badge, progress tint, percentage text color and learn-button
        // backgrounds are all chosen from planMap's phase level.
        learnInfoLayout.setBackgroundColor(ContextCompat.getColor(context, GrowthPlanUtil.getPhaseBgColorRes(planMap.getPhaseLevel())));
        tvLevel.setText("Level ".concat(String.valueOf(planMap.getPhaseLevel())));
        lineaLevelPhase.setBackgroundResource(GrowthPlanUtil.getLevelPhaseBgRes(planMap.getPhaseLevel()));
        String phaseNo = "Phase ".concat(String.valueOf(planMap.getPhaseNo()));
        if (!TextUtil.isEmpty(phaseNo)) {
            ivRightPhase.setVisibility(View.VISIBLE);
            tvPhase.setText(phaseNo);
        } else {
            tvPhase.setText("");
            ivRightPhase.setVisibility(View.GONE);
        }

        growthMapProgressLearn.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.today_recommend_progress_default)),
                Color.parseColor(TodayRecommendUtil.getPhaseProgressColor(planMap.getPhaseLevel()))));
        growthMapProgressLearn.setMax(planMap.getTotal());
        growthMapProgressLearn.setProgress(planMap.getCurrent());
        growthMapProgressLearnText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getProgressTextColorRes(planMap.getPhaseLevel())));
        // The percentage uses float division and then truncates. For example, current 3 and total
        // 8 gives 0.375 × 100 = 37.5, shown as "37%".
        growthMapProgressLearnText.setText(((int) (((float) planMap.getCurrent() / planMap.getTotal()) * 100)) + "%");
        cardExercise.setImaBgDrawable(ContextCompat.getDrawable(context, GrowthPlanUtil.getLearnButtonBgRes(planMap.getPhaseLevel())));
        phaseValnedor.setImaBgDrawable(ContextCompat.getDrawable(context, GrowthPlanUtil.getLearnButtonBgRes(planMap.getPhaseLevel())));

        // The IP adapter is filled only for a non-empty list; otherwise it keeps whatever it
        // already held.
        if(planMap.getIpList() != null && planMap.getIpList().size() > 0){
            ipInfoAdapter.setData(planMap.getIpList(),planMap.getPhaseLevel());
        }
        guideStepTwo.setBackground(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), variantOne ? R.drawable.growth_map_guide_step_two_one : R.drawable.growth_map_guide_step_two_two));

        // Must come last, after all texts and backgrounds are set, because it reveals the views
        // for the starting step.
        showGuideStep();
    }

    /**
     * Sizes every view through ResolutionUtil, starts all step views hidden, sets up the lesson
     * card, creates popupListAdapter and wires the click handlers. It then calls updateLayout. It
     * needs resolution to be set and ButterKnife to have bound the views, both done in
     * onCreateDialog before this call.
     */
    private void initView() {
        if (context == null || (context instanceof Activity && Build.VERSION.SDK_INT >= 18 && ((Activity) context).isDestroyed())) {
            return;
        }
        if (planMap == null)
            return;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideStepOne.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(355);
        params.height = resolution.px2dp2pxHeightNew(117);
        params.topMargin = resolution.px2dp2pxHeightNew(16);
        guideStepOne.setVisibility(View.GONE);

        params = (RelativeLayout.LayoutParams) guideStepTwo.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(355);
        params.height = resolution.px2dp2pxHeightNew(190);
        // The step-two image sits lower for a special phase. Its top margin is 232 units on a pad
        // and 212 otherwise, instead of 162 and 142.
        if(isSpecialPhase) {
            params.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(context) ? 232 : 212);
        }else{
            params.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(context) ? 162 : 142);
        }
        guideStepTwo.setVisibility(View.GONE);

        params = (RelativeLayout.LayoutParams) ivGuideStepThreeTop.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(274);
        params.height = resolution.px2dp2pxHeightNew(92);
        params.topMargin = resolution.px2dp2pxHeightNew(91);
        ivGuideStepThreeTop.setVisibility(View.GONE);

        params = (RelativeLayout.LayoutParams) guideStepThreeContent.getLayoutParams();
        params.leftMargin = params.rightMargin = resolution.px2dp2pxWidthNew(10);
        params.topMargin = resolution.px2dp2pxHeightNew(16);
        guideStepThreeContent.setVisibility(View.GONE);

        //Learn Item info view
        RelativeLayout.LayoutParams lessonParams = (RelativeLayout.LayoutParams) ivLesson.getLayoutParams();
        lessonParams.width = resolution.px2dp2pxWidthNew(90);
        lessonParams.height = resolution.px2dp2pxHeightNew(90);
        lessonParams.topMargin = resolution.px2dp2pxHeightNew(39);
        lessonParams.leftMargin = resolution.px2dp2pxWidthNew(90);

        //KoLa动画
        RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) ivKola.getLayoutParams();
        ivParams.width = resolution.px2dp2pxWidthNew(100);
        ivParams.height = resolution.px2dp2pxHeightNew(80);
        ivParams.topMargin = resolution.px2dp2pxHeightNew(4);
        ivParams.leftMargin = resolution.px2dp2pxWidthNew(-5);
        ivKola.setAnimation("growth_plan_map_location.json");
        // A repeat count of -1 is Lottie's infinite value, so the location animation loops for as
        // long as it plays.
        ivKola.setRepeatCount(-1);// 设置动画重复次数
        ivKola.setProgress(0);// 设置动画开始播放位置


        RelativeLayout.LayoutParams parama = (RelativeLayout.LayoutParams) lessonName.getLayoutParams();
        parama.width = resolution.px2dp2pxWidthNew(90);
        parama.topMargin = resolution.px2dp2pxHeightNew(48);
        lessonName.setTextSize(resolution.px2sp2pxNew(11));

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        contentParams.width = resolution.px2dp2pxWidthNew(315);
        contentParams.height = resolution.px2dp2pxHeightNew(228);
        contentParams.topMargin = resolution.px2dp2pxHeightNew(139);
        contentParams.bottomMargin = resolution.px2dp2pxHeightNew(20);

        //Triangle
        RelativeLayout.LayoutParams paramsTriangle = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
        paramsTriangle.width = resolution.px2dp2pxWidthNew(20);
        paramsTriangle.height = resolution.px2dp2pxHeightNew(8);
        paramsTriangle.topMargin = resolution.px2dp2pxHeightNew(131);
        String location = lesson.getLocationType();

        // Places the lesson icon and its pointer triangle by location type. For "left", the
        // triangle is at 35 and the icon at 20. For "right", they are at 215 and 200. Any other
        // value, including null, is treated as the middle: triangle at 125, icon at 90.
        if ("left".equals(location)) {
            paramsTriangle.leftMargin = resolution.px2dp2pxWidthNew(35);
            lessonParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        } else if ("right".equals(location)) {
            paramsTriangle.leftMargin = resolution.px2dp2pxWidthNew(215);
            lessonParams.leftMargin = resolution.px2dp2pxWidthNew(200);
        } else {
            //middle
            paramsTriangle.leftMargin = resolution.px2dp2pxWidthNew(125);
            lessonParams.leftMargin = resolution.px2dp2pxWidthNew(90);

        }

        RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) tvContentOne.getLayoutParams();
        paramss.height = resolution.px2dp2pxHeightNew(18);
        paramss.topMargin = resolution.px2dp2pxHeightNew(16);
        paramss.leftMargin = resolution.px2dp2pxWidthNew(24);
        tvContentOne.setTextSize(resolution.px2sp2pxNew(16));

        RelativeLayout.LayoutParams paramTwo = (RelativeLayout.LayoutParams) tvContentTwo.getLayoutParams();
        paramTwo.height = resolution.px2dp2pxHeightNew(42);
        paramTwo.topMargin = resolution.px2dp2pxHeightNew(34);
        paramTwo.leftMargin = resolution.px2dp2pxWidthNew(24);
        paramTwo.rightMargin = resolution.px2dp2pxWidthNew(24);
        tvContentTwo.setTextSize(resolution.px2sp2pxNew(12));


        RelativeLayout.LayoutParams paramsThree = (RelativeLayout.LayoutParams) tvContentThree.getLayoutParams();
        paramsThree.height = resolution.px2dp2pxHeightNew(14);
        paramsThree.topMargin = resolution.px2dp2pxHeightNew(18);
        paramsThree.rightMargin = resolution.px2dp2pxWidthNew(25);
        tvContentThree.setTextSize(resolution.px2sp2pxNew(12));

        RelativeLayout.LayoutParams rvParams = (RelativeLayout.LayoutParams) rvActionList.getLayoutParams();
        rvParams.topMargin = resolution.px2dp2pxHeightNew(76);

        // The action list is vertical, with an item decoration added once per onCreateDialog call.
        rvActionList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvActionList.addItemDecoration(new CommonLineaManagerVerDecoration(0, resolution.px2dp2pxHeightNew(8), resolution.px2dp2pxHeightNew(16)));
        // The card always uses the finished style for the lesson image, text colors, background
        // and triangle.
        ivLesson.setImageResource(R.drawable.btn_map_lesson_finish);
        tvContentOne.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));
        tvContentTwo.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));
        tvContentThree.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));
        relateContent.setBackground(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.corners_bg_14_growth_lesson_learn_finish));
        ivTriangle.setBackgroundResource(R.drawable.iv_triangle_location_finish);
        initActionList();

        RelativeLayout.LayoutParams imgLuckyOne = (RelativeLayout.LayoutParams) ivGuideOne.getLayoutParams();
        imgLuckyOne.height = resolution.px2dp2pxHeightNew(118);
        imgLuckyOne.leftMargin = imgLuckyOne.rightMargin = resolution.px2dp2pxWidthNew(10);
        imgLuckyOne.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(context) ? 109 : 90);

        RelativeLayout.LayoutParams imgLuckyTwo = (RelativeLayout.LayoutParams) ivGuideTwo.getLayoutParams();
        imgLuckyTwo.height = resolution.px2dp2pxHeightNew(366);
        imgLuckyTwo.leftMargin = imgLuckyTwo.rightMargin = resolution.px2dp2pxWidthNew(10);
        // This pad check uses the application context, while the other pad checks use the dialog's
        // context.
        imgLuckyTwo.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(ZalneNiaApplication.getAppContext()) ? 5 : 16);

        ivGuideOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLuckyDrawFinished();
            }
        });

        ivGuideTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLuckyDrawFinished();
            }
        });

        // Clicking anywhere on the root view advances the step while canNextStep is true. After
        // STEP2 has been clicked with limitStep 2, it ends the dialog instead. If the lucky-draw
        // flag is already stored, it saves start step 3, dismisses and calls onComplete; otherwise
        // it only dismisses.
        relateRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---relateRootView---mIsCanNextStep: " + canNextStep);
                if (canNextStep) {
                    advanceStep();
                }else {
                    saveLocalLog("---relateRootView---mLimitStep: " + limitStep);
                    if (limitStep == 2 && PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).getGuideLuckyDraw() > 0) {
                        PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setStartGuideStepNew(3);
                        dismissDialog();
                        if (listener != null)
                            listener.onComplete();
                    } else {
                        dismissDialog();
                    }
                }
            }
        });

        // The step images call advanceStep directly, so unlike the root view they ignore
        // canNextStep.
        guideStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceStep();
            }
        });
        guideStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceStep();
            }
        });
        ivGuideStepThreeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceStep();
            }
        });
        guideStepThreeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceStep();
            }
        });
        // Runs after the card views are sized. It creates ipInfoAdapter, which initData fills
        // next.
        updateLayout();
    }

    /**
     * Shows the views for currentStep and plays that step's clip. STEP2 plays a different clip
     * depending on variantOne. Any step change must be made before this call.
     */
    public void showGuideStep() {
        saveLocalLog("----showGuideStep----");
        if (currentStep == GuideStep.STEP1) {

            saveLocalLog("-----showStepOne----");
            showStepOne();
            playAudio("growth_audio_2.mp3");


        } else if (currentStep == GuideStep.STEP2) {

            saveLocalLog("-----showStepTwo----");
            showStepTwo();
            playAudio(variantOne ? "growth_audio_5.mp3" : "growth_audio_35.mp3");


        } else if (currentStep == GuideStep.STEP3) {
            saveLocalLog("-----showStepThree----");
            showStepThree();
            playAudio("growth_audio_4.mp3");
        }
    }


    /**
     * Pauses audio before closing the dialog and then notifies the listener. Every path out of the
     * guide passes through here, so onDismiss fires on each of them.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
        if (listener != null)
            listener.onDismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated without a parent and used as the dialog's content view. That same
        // view is passed to ButterKnife.bind, so the bound fields point into this dialog.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_guide, null);
        Dialog builder = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(view);
        builder.setCanceledOnTouchOutside(false);
        // Consuming the key-up of back or escape keeps those keys from closing the dialog.
        // Together with setCanceledOnTouchOutside(false), the guide ends only through its own
        // clicks.
        builder.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP
                        && (i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_ESCAPE)) {
                    return true;
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(builder.getWindow());
        // Must be set before initView, which scales every size through it.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(builder.getWindow()).setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // The order matters: binding fills the view fields, initView sizes the views and creates
        // both adapters, and initData fills them and shows the starting step.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return builder;
    }

    /**
     * The listener is null-checked on every use, so a guide with no listener still dismisses
     * normally; set it before showing to receive the callbacks.
     */
    public void setOnDialogListener(GuideDialogListener listener) {
        this.listener = listener;
    }
}
