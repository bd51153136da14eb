/*
 * Shows a full-screen overlay that guides a child through an open-reading screen. init scales its
 * child views, initData fills sample content from a ReadingEntity, and show() runs one guide flow
 * chosen by guideType. Types 4, 5 and 6 each play a single asset clip. Other types step through
 * the GuideStep stages, where each stage swaps which panels are visible and most play their own
 * clip through one shared MediaPlayer. A flow ends when its clip completes, or when the root is
 * tapped once canClick is set; both routes go through checkIsEnd or checkIsHideEnd, which stop the
 * lottie, hide the overlay and call OnGuideCompleteListener.onEnd.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding.OpenReadGuideBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.adapter.SentenceAdapter;
import com.zalnenia.client.phone.activity.evaluation.utils.ReadConfigPrefs;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Also a DefaultLifecycleObserver, so the owner's pause and destroy events stop or free the guide
 * audio; see bindLifecycle and onAttachedToWindow.
 */
public class OpenReadGuideView extends ConstraintLayout implements DefaultLifecycleObserver {
    /**
     * True when the reading already has a user audio URL; STEP_START then ends the guide at once
     * instead of playing the start clip.
     */
    private boolean hasUserAudio = false;
    /**
     * Stages of the step-based guide, used for guide types other than 4, 5 and 6. initData picks
     * the entry stage through stepFromType, and the show methods move it forward: STEP_VIDEO goes
     * to STEP_START for guide type 1 and to STEP_AUDIO otherwise, and STEP_AUDIO goes to
     * STEP_START. STEP_RECORD is entered only directly from initData.
     */
    enum GuideStep {
        STEP_VIDEO,
        STEP_AUDIO,
        STEP_RECORD,
        STEP_START,
    }

    /**
     * Inflated into this layout in init; every child view is reached through it.
     */
    private OpenReadGuideBinding binding;

    private Context context;
    private int level = 1;
    private ReadingEntity reading;
    private ResolutionUtil resolutionUtil;
    private LayoutParams guideLayoutParams;
    private MediaPlayerUtil wordCardHelper;
    private SentenceAdapter adapter;
    private String childId = "";
    /**
     * Gates taps on the root container. It is false while a clip is guiding and becomes true when
     * a step's completion listener fires or the lifecycle pauses, so a tap then finishes the guide
     * through checkIsEnd.
     */
    private boolean canClick = false;
    /**
     * Chooses the flow in showGuideStep and the clips and texts. Values 4, 5 and 6 run single-clip
     * hints, and any other value runs the GuideStep sequence, with 1, 2 and 3 each mapped to their
     * own clips.
     */
    private int guideType = 0;
    /**
     * Current stage. showGuideStep reads it, and the stage methods overwrite it with the following
     * stage before a Next button calls showGuideStep again.
     */
    private GuideStep step = GuideStep.STEP_VIDEO;
    private MediaPlayer mediaPlayer;
    /**
     * Set only in onPrepared and cleared on reset, stop and release; stopAudio uses it to choose
     * stop() for a prepared player or reset() for one still preparing.
     */
    private boolean prepared = false;
    /**
     * Set by pause() and cleared by start(), stopAudio and release; start() resumes only while it
     * is set.
     */
    private boolean paused = false;
    /**
     * Called once a guide flow finishes. smartHide and clearGuideListener drop it, so later ends
     * notify nobody.
     */
    private OnGuideCompleteListener guideListener;
    /**
     * Selects between the two start clips in renderStartAllAudio.
     */
    private boolean allWord = false;
    private LifecycleOwner lifecycleOwner;
    private AudioFocusManager audioFocusManager;
    private String location;

    /**
     * Fired by checkIsEnd and checkIsHideEnd when a guide flow is done.
     */
    public interface OnGuideCompleteListener {
        void onEnd();
    }

    /**
     * Each constructor passes to init, so the view is built the same way however it is created.
     */
    public OpenReadGuideView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public OpenReadGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OpenReadGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Sets the dark backdrop, inflates the binding, then sizes and spaces each child by passing
     * design measurements through resolutionUtil's width, height and text-size helpers. The
     * LayoutParams objects are changed in place while the view is still being constructed, so no
     * setLayoutParams call is made here, unlike showGuideLottie, which may resize after layout.
     */
    private void init(Context context) {
        saveLocalLog("---OpenReadGuideView---init-----");
        // transparent_70 is the dark backdrop; the start and hint stages switch to transparent_5.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_70));
        // Stays at STEP_VIDEO until initData sets the real entry stage.
        step = GuideStep.STEP_VIDEO;
        this.context = context;
        audioFocusManager = new AudioFocusManager(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // attachToParent is true, so the inflated children become children of this
        // ConstraintLayout and their params can be cast to its LayoutParams below.
        binding = OpenReadGuideBinding.inflate(LayoutInflater.from(context), this, true);
        LayoutParams backCl = (LayoutParams) binding.backBtn.getLayoutParams();
        int backBtnWidth = resolutionUtil.px2dp2pxWidth(86.4f);
        backCl.width = backBtnWidth;
        backCl.height = backBtnWidth;
        backCl.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backCl.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LayoutParams cardCl = (LayoutParams) binding.cardContent.getLayoutParams();
        cardCl.height = resolutionUtil.px2dp2pxHeight(809.28f);
        cardCl.leftMargin = resolutionUtil.px2dp2pxWidth(224.64001f);;
        cardCl.rightMargin = resolutionUtil.px2dp2pxWidth(224.64001f);;

        // Kept as a field because showGuideLottie and showThemeCardCountGuideLottie later reapply
        // different sizes to this same view.
        guideLayoutParams = (LayoutParams) binding.playAudioLottie.getLayoutParams();
        guideLayoutParams.width = resolutionUtil.px2dp2pxWidth(374.40002f);;
        guideLayoutParams.height = resolutionUtil.px2dp2pxHeight(288f);;
        guideLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(169.92001f);;
        // Loads the default animation but holds it at frame zero until a stage calls
        // showGuideLottie.
        binding.playAudioLottie.setAnimation("open_read_guide_lottie.json");
        binding.playAudioLottie.cancelAnimation();
        binding.playAudioLottie.setProgress(0);

        // Spacing between rows of the sample sentence list; all three values go through the height
        // helper.
        binding.rvContentList.addItemDecoration(new CommonLineaManagerVerDecoration(
                resolutionUtil.px2dp2pxHeight(86.4f),
                resolutionUtil.px2dp2pxHeight(28.800001f),
                resolutionUtil.px2dp2pxHeight(28.800001f)
        ));
        LayoutParams themeHintCl = (LayoutParams) binding.tvThemeCardHint.getLayoutParams();
        themeHintCl.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);;
        themeHintCl.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);;
        binding.tvThemeCardHint.setPadding(
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxWidth(28.800001f),
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxWidth(28.800001f));
        binding.tvThemeCardHint.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LayoutParams flCardPlay = (LayoutParams) binding.cardPlayParent.getLayoutParams();
        flCardPlay.topMargin = resolutionUtil.px2dp2pxHeight(100.8f);
        LayoutParams tvThemeHint = (LayoutParams) binding.tvThemeHint.getLayoutParams();
        tvThemeHint.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        LayoutParams tvCount = (LayoutParams) binding.tvCount.getLayoutParams();
        tvCount.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        tvCount.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        binding.tvCount.setTextSize(resolutionUtil.px2sp2px(34.56f));
        LayoutParams progressState = (LayoutParams) binding.progressState.getLayoutParams();
        progressState.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LayoutParams tvStepOneContent = (LayoutParams) binding.tvStepOneContent.getLayoutParams();
        tvStepOneContent.leftMargin = resolutionUtil.px2dp2pxWidth(80.64f);
        tvStepOneContent.topMargin = resolutionUtil.px2dp2pxHeight(158.40001f);
        binding.tvStepOneContent.setPadding(
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(57.600002f),
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(57.600002f));
        binding.tvStepOneContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LayoutParams tvStepOneNext = (LayoutParams) binding.tvStepOneNext.getLayoutParams();
        tvStepOneNext.leftMargin = resolutionUtil.px2dp2pxWidth(241.92001f);
        tvStepOneNext.topMargin = resolutionUtil.px2dp2pxHeight(25.920002f);
        binding.tvStepOneNext.setPadding(
                resolutionUtil.px2dp2pxWidth(51.840004f),
                resolutionUtil.px2dp2pxHeight(28.800001f),
                resolutionUtil.px2dp2pxWidth(51.840004f),
                resolutionUtil.px2dp2pxWidth(28.800001f));
        binding.tvStepOneNext.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LayoutParams tvStepTwoContent = (LayoutParams) binding.tvStepTwoContent.getLayoutParams();
        tvStepTwoContent.rightMargin = resolutionUtil.px2dp2pxWidth(80.64f);
        tvStepTwoContent.topMargin = resolutionUtil.px2dp2pxHeight(221.76001f);
        binding.tvStepTwoContent.setPadding(
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(28.800001f),
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(28.800001f));
        binding.tvStepTwoContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LayoutParams tvStepTwoNext = (LayoutParams) binding.tvStepTwoNext.getLayoutParams();
        tvStepTwoNext.rightMargin = resolutionUtil.px2dp2pxWidth(80.64f);
        tvStepTwoNext.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);
        binding.tvStepTwoNext.setPadding(
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(28.800001f),
                resolutionUtil.px2dp2pxWidth(57.600002f),
                resolutionUtil.px2dp2pxHeight(28.800001f));
        binding.tvStepTwoNext.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LayoutParams record = (LayoutParams) binding.recordContainer.getLayoutParams();
        record.height = resolutionUtil.px2dp2pxHeight(809.28f);
        record.leftMargin = resolutionUtil.px2dp2pxWidth(224.64001f);;
        record.rightMargin = resolutionUtil.px2dp2pxWidth(224.64001f);;
        LayoutParams tvStepRecord = (LayoutParams) binding.tvStepRecord.getLayoutParams();
        tvStepRecord.width = resolutionUtil.px2dp2pxWidth(679.68005f);;
        tvStepRecord.height = resolutionUtil.px2dp2pxHeight(172.8f);;
        tvStepRecord.rightMargin = resolutionUtil.px2dp2pxWidth(66.240005f);
        binding.tvStepRecord.setTextSize(resolutionUtil.px2sp2px(40.32f));
        binding.tvStepRecord.setPadding(
                resolutionUtil.px2dp2pxWidth(51.840004f),0,
                resolutionUtil.px2dp2pxWidth(51.840004f),0);
        LayoutParams bgGuideProgress = (LayoutParams) binding.bgGuideProgress.getLayoutParams();
        bgGuideProgress.width = resolutionUtil.px2dp2pxWidth(218.88f);
        bgGuideProgress.height = resolutionUtil.px2dp2pxWidth(218.88f);
        bgGuideProgress.bottomMargin = resolutionUtil.px2dp2pxHeight(34.56f);

        LayoutParams ivTriangleOne = (LayoutParams) binding.ivTriangleOne.getLayoutParams();
        LayoutParams ivTriangleTwo = (LayoutParams) binding.ivTriangleTwo.getLayoutParams();
        LayoutParams ivTriangleRecord = (LayoutParams) binding.ivTriangleRecord.getLayoutParams();
        LayoutParams ivTriangleThemeCard = (LayoutParams) binding.ivTriangleThemeCard.getLayoutParams();

        // One scaled width and one scaled height are shared by all four pointer triangles so they
        // stay identical.
        int triangleWidth = resolutionUtil.px2dp2pxWidth(17.28f);
        ivTriangleOne.width = triangleWidth;
        ivTriangleTwo.width = triangleWidth;
        ivTriangleRecord.width = triangleWidth;
        ivTriangleThemeCard.width = triangleWidth;
        int triangleHeight = resolutionUtil.px2dp2pxHeight(37.440002f);
        ivTriangleOne.height = triangleHeight;
        ivTriangleTwo.height = triangleHeight;
        ivTriangleRecord.height = triangleHeight;
        ivTriangleThemeCard.height = triangleHeight;

        // The adapter and click listeners are set up last, once the binding exists.
        setupAdapter(context);
        bindClickListeners();
    }

    /**
     * Creates the adapter empty; initViewData later fills it with a single sample sentence.
     */
    private void setupAdapter(Context context) {
        adapter = new SentenceAdapter(context);
        binding.rvContentList.setAdapter(adapter);
    }

    private void bindClickListeners() {

        // Both Next buttons only call showGuideStep again; the step field, already advanced by the
        // previous stage method, decides what comes next.
        binding.tvStepOneNext.setOnClickListener(view -> {
            showGuideStep();
        });
        binding.tvStepTwoNext.setOnClickListener(view -> {
            showGuideStep();
        });

        // Taps on the root do nothing until canClick is true, then end the guide through
        // checkIsEnd.
        binding.rootContainer.setOnClickListener(view -> {
            saveLocalLog("--onClick---mIsCanClickable: " + canClick);
            if (!canClick) return;
            checkIsEnd();
        });
    }

    // 初始化
    public void initData(int guideType, int type, ReadingEntity reading, int level,
                         String childId, boolean isAllWord, String locationStr) {
        // Stores the settings for the next show() call and refreshes the displayed content.
        // reading must be non-null because its user audio URL is read first. type is mapped to the
        // entry stage by stepFromType, for example 3 gives STEP_RECORD and 7 gives STEP_START.
        // canClick is reset so a tap cannot end the new guide before its clip finishes.
        saveLocalLog("--initData---guideType: " + guideType + "--stepType: " + type + "--level: " + level
                + "--level: " + level + "--isAllWord: " + isAllWord + "--locationStr: " + locationStr);
        hasUserAudio = !TextUtil.isEmpty(reading.getUserAudioUrl());
        this.guideType = guideType;
        step = stepFromType(type);
        this.level = level;
        this.reading = reading;
        this.childId = childId;
        canClick = false;
        allWord = isAllWord;
        location = locationStr;
        saveLocalLog("--initData---mChildId: " + TextUtil.renderString(this.childId));
        initViewData();
    }

    // 初始化数据
    private void initViewData() {
        // Fills the views for the current guideType. Type 5 sets only the theme card hint, and
        // type 4 sets no guide content. Every other type sets the progress level and record hint,
        // and types other than 1 also load the video cover, the sample sentence and the two stage
        // texts. tvCount is set in every case.
        saveLocalLog("---initViewData---mGuideType: " + guideType);
        if (guideType == 5) {
            binding.tvThemeCardHint.setText("单词在句子里会变身或叫上好朋\n友，这样能把意思说得更清楚~");
        } else if (guideType != 4) {
            if (guideType != 1) {
                // Posted so that getWidth and getHeight are read on a later pass of the message
                // queue, after the view has had a chance to be measured.
                binding.videoCover.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.videoCover.setCommonImg(context, TextUtil.renderString(reading.getVideoCoverUrl()),
                                binding.videoCover.getWidth(), binding.videoCover.getHeight());
                    }
                });

                // The state is set on clones rather than on the reading's own entries, and
                // buildSampleSentence adds its icon to this new list, not to the reading's word
                // list.
                List<WordDataEntity> words = cloneWordsWithState(reading.getWordList(), 0);
                List<SentenceItemEntity> items = new ArrayList<>();
                items.add(buildSampleSentence(words));
                adapter.setData(items, level);
                binding.tvStepOneContent.setText(guideType == 2 ?
                        "这里，是词汇在动画里的表达！" : "这里，是动画里的句子表达！");
                binding.tvStepTwoContent.setText(guideType == 2 ?
                        "听过句子后，和我一起合作\n读单词吧！" : "动画过后，请跟我一起读\n句子吧！");
            }
            binding.progressState.setData(level);
            // Type 1, type 2 and every other type each get a different record hint.
            binding.tvStepRecord.setText(guideType == 1 ?
                    "“叮”声之后将自动录音，尝试大声说出单词吧！" :
                    (guideType == 2 ?
                            "听到“叮”的声音将自动录音，小朋友，接下来该你补全句子啦！" :
                            "点击这里，挑战读句子吧！"));
        }
        binding.tvCount.setText(TextUtil.renderString(location));
    }

    /**
     * Clip for STEP_VIDEO. Types 1 to 3 each have one; any other type gets an empty path.
     */
    private String renderVideoGuideAudio(int guideType) {
        saveLocalLog("----renderVideoGuideAudio--guideType: " + guideType);
        switch (guideType) {
            case 1:
                return "open_read/open_read_guide_three.mp3";
            case 2:
                return "open_read/open_read_guide_seven.mp3";
            case 3:
                return "open_read/open_read_guide_twelve.mp3";
        }
        return "";
    }

    /**
     * Clip for STEP_AUDIO. Only types 2 and 3 have one, and type 1 never reaches this stage from
     * STEP_VIDEO; others get an empty path.
     */
    private String renderAudioGuideAudio(int guideType) {
        saveLocalLog("----renderAudioGuideAudio--guideType: " + guideType);
        switch (guideType) {
            case 2:
                return "open_read/open_read_guide_eight.mp3";
            case 3:
                return "open_read/open_read_guide_thirteen.mp3";
        }
        return "";
    }



    /**
     * Clip for STEP_RECORD, one for each guide type from 1 to 3; others get an empty path.
     */
    private String renderRecordGuideAudio(int guideType) {
        saveLocalLog("----renderRecordGuideAudio--guideType: " + guideType);
        switch (guideType) {
            case 1:
                return "open_read/open_read_guide_four.mp3";
            case 2:
                return "open_read/open_read_guide_seventeen.mp3";
            case 3:
                return "open_read/open_read_guide_fifteen.mp3";
        }
        return "";
    }
    /**
     * Returns the type 3 start clip for guide type 3 and the shared start clip for every other
     * type.
     */
    private String renderStartAudio(int guideType) {
        saveLocalLog("----renderStartAudio--guideType: " + guideType);
        switch (guideType) {
            case 3:
                return "open_read/open_read_guide_fourteen.mp3";
        }
        return "open_read/open_read_guide_nine.mp3";
    }

    /**
     * Clip played at STEP_START, chosen only by isAllWord; guideType is logged but does not affect
     * the result.
     */
    private String renderStartAllAudio(int guideType, boolean isAllWord) {
        saveLocalLog("----renderStartAudio--guideType: " + guideType + "--isAll:" + isAllWord);
        if (isAllWord) {
            return "open_read/open_read_guide_nine.mp3";
        } else {
            return "open_read/open_read_guide_nine_not_all.mp3";
        }
    }

    /**
     * First stage. Guide type 1 lightens the backdrop, hides every panel so only the lottie
     * remains, and moves to STEP_START. Other types show stepRightGroup and leftCardContainer and
     * move to STEP_AUDIO.
     */
    private void showVideoGuideStep() {
        saveLocalLog("---showVideoGuideStep----mGuideType: " + guideType);
        canClick = false;
        binding.themeCardGroup.setVisibility(View.GONE);
        if (guideType == 1) {
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_5));
            binding.recordContainer.setVisibility(View.GONE);
            binding.stepRightGroup.setVisibility(View.GONE);
            binding.stepLeftGroup.setVisibility(View.GONE);
            binding.leftCardContainer.setVisibility(View.GONE);
            binding.rightCardContainer.setVisibility(View.GONE);
            step = GuideStep.STEP_START;
        } else {
            binding.recordContainer.setVisibility(View.GONE);
            binding.stepRightGroup.setVisibility(View.VISIBLE);
            binding.stepLeftGroup.setVisibility(View.INVISIBLE);
            binding.leftCardContainer.setVisibility(View.VISIBLE);
            binding.rightCardContainer.setVisibility(View.INVISIBLE);
            step = GuideStep.STEP_AUDIO;
        }
        // Stores false for this child, guide type and step 1 in ReadConfigPrefs; the audio and
        // record stages do the same with 2 and 3.
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance())
                .setReadGuideEnabled(childId, guideType,
                        1, false);
        // The lottie keeps looping through the audio stage as well, because showAudioGuideStep
        // does not cancel it; it stops in checkIsEnd or checkIsHideEnd.
        showGuideLottie();
    }

    /**
     * Mirrors the video stage: stepLeftGroup and rightCardContainer become visible while the
     * others hide, and the step moves to STEP_START so the next Next tap runs the start stage.
     */
    private void showAudioGuideStep() {
        saveLocalLog("---showAudioGuideStep----");
        canClick = false;
        binding.themeCardGroup.setVisibility(View.GONE);
        binding.recordContainer.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.INVISIBLE);
        binding.stepLeftGroup.setVisibility(View.VISIBLE);
        binding.leftCardContainer.setVisibility(View.INVISIBLE);
        binding.rightCardContainer.setVisibility(View.VISIBLE);
        step = GuideStep.STEP_START;
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance())
                .setReadGuideEnabled(childId, guideType,
                        2, false);
    }

    /**
     * Switches to the dark backdrop, shows only the record container and starts guideProgress at
     * the current level. The step stays STEP_RECORD because the completion of this stage's clip
     * ends the guide directly.
     */
    private void showRecordHintStep() {
        saveLocalLog("---showRecordHintStep----");

        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_70));
        canClick = false;
        binding.themeCardGroup.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.GONE);
        binding.stepLeftGroup.setVisibility(View.GONE);
        binding.leftCardContainer.setVisibility(View.GONE);
        binding.rightCardContainer.setVisibility(View.GONE);
        binding.progressState.setVisibility(View.GONE);
        binding.recordContainer.setVisibility(View.VISIBLE);
        binding.guideProgress.setData(level);
        binding.guideProgress.start();
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance())
                .setReadGuideEnabled(childId, guideType,
                        3, false);
    }

    /**
     * Restores the standard lottie size and restarts the default animation on a loop.
     * setLayoutParams is needed because the view may already be laid out, and all three sizes are
     * reset because showThemeCardCountGuideLottie puts a taller height on the same params.
     */
    private void showGuideLottie() {
        saveLocalLog("---showGuideLottie----");
        if (binding.playAudioLottie.getVisibility() == View.GONE) {
            binding.playAudioLottie.setVisibility(View.VISIBLE);
        }
        guideLayoutParams.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        guideLayoutParams.height = resolutionUtil.px2dp2pxHeight(288f);
        guideLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(169.92001f);
        binding.playAudioLottie.setLayoutParams(guideLayoutParams);
        binding.playAudioLottie.setAnimation("open_read_guide_lottie.json");
        binding.playAudioLottie.setRepeatCount(ValueAnimator.INFINITE);
        binding.playAudioLottie.playAnimation();
    }

    /**
     * Leaves the lottie hidden at frame zero; showGuideLottie makes it visible and plays it again.
     */
    private void cancelGuideLottie() {
        saveLocalLog("---cancelGuideLottie----");
        if (binding.playAudioLottie.isAnimating()) {
            saveLocalLog("---cancelGuideLottie----isAnimating--");
            binding.playAudioLottie.cancelAnimation();
        }
        binding.playAudioLottie.setProgress(0);
        binding.playAudioLottie.setVisibility(View.GONE);
    }

    /**
     * Start stage: light backdrop, every panel hidden and only the looping lottie shown. The
     * start-hint counter in ReadConfigPrefs is incremented once per call.
     */
    private void showStartStep() {
        saveLocalLog("---showStartStepThree----");
        canClick = false;
        step = GuideStep.STEP_START;
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_5));
        this.setClickable(true);
        binding.themeCardGroup.setVisibility(View.GONE);
        binding.recordContainer.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.GONE);
        binding.stepLeftGroup.setVisibility(View.GONE);
        binding.leftCardContainer.setVisibility(View.GONE);
        binding.rightCardContainer.setVisibility(View.GONE);
        showGuideLottie();
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).incrementStartHint();
    }

    /**
     * False when no player exists yet or after release, because the field is then null.
     */
    public boolean isAudioPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Plays one clip from the APK assets on the shared player, creating the player on first use.
     * The asset is opened before reset, so a bad path throws before the current clip is touched.
     * The catch then calls listener with the existing player, so the guide flow still advances,
     * and shows a toast. Playback begins in onPrepared, not here.
     */
    public void playAudio(String audioPath, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor fdForDevice = context.getAssets().openFd(audioPath);
            // reset returns a reused player to idle so a new data source can be set; prepared
            // stays false until onPrepared fires again.
            mediaPlayer.reset();
            prepared = false;
            // Offset and length select this asset's bytes within the shared APK file descriptor,
            // which is closed once setDataSource has returned.
            mediaPlayer.setDataSource(fdForDevice.getFileDescriptor(), fdForDevice.getStartOffset(), fdForDevice.getLength());
            fdForDevice.close();
            mediaPlayer.setLooping(false);
            // Returns immediately; the onPrepared listener below starts playback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Log.i("MediaPlayerUtil", "--------->" + "onError" + "--->" + "(" + what + "," + extra + ")");
                    // Returning false leaves the error unhandled, which makes MediaPlayer call the
                    // completion listener, so a failed clip advances the guide like a finished
                    // one.
                    return false;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.i("MediaPlayerUtil", "--------->" + "onPrepared");
                    prepared = true;
                    OpenReadGuideView.this.mediaPlayer.start();
                }
            });
            // A null listener, passed by the Next-button stages, clears any completion action left
            // over from the previous clip on this reused player.
            mediaPlayer.setOnCompletionListener(listener);
        } catch (Exception e) {

            if (listener != null) {
                listener.onCompletion(mediaPlayer);
            }
            Toast.makeText(ZalneNiaApplication.getInstance(), "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Guide type 4: hides every panel and the lottie on a light backdrop, plays the score-error
     * clip, and on completion ends the guide through checkIsEnd.
     */
    private void showScoreInValidAudio() {
        saveLocalLog("---showScoreInValidAudio---show---");
        canClick = false;
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_5));
        cancelGuideLottie();
        binding.recordContainer.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.GONE);
        binding.stepLeftGroup.setVisibility(View.GONE);
        binding.leftCardContainer.setVisibility(View.GONE);
        binding.rightCardContainer.setVisibility(View.GONE);
        binding.themeCardGroup.setVisibility(View.GONE);
        playAudio("open_read/open_read_guide_score_error.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                saveLocalLog("-----showThemeCardCountHint----onCompletion---");
                canClick = true;
                checkIsEnd();
            }
        });
    }

    /**
     * Guide type 6, also callable directly. It uses the same hidden-panel layout as the score hint
     * but plays the child-record clip and ends through checkIsHideEnd, which hides the overlay
     * before notifying the listener.
     */
    public void showRecordByChildHint() {
        saveLocalLog("---showRecordByChildHint---show---");
        canClick = false;
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_5));
        cancelGuideLottie();
        binding.recordContainer.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.GONE);
        binding.stepLeftGroup.setVisibility(View.GONE);
        binding.leftCardContainer.setVisibility(View.GONE);
        binding.rightCardContainer.setVisibility(View.GONE);
        binding.themeCardGroup.setVisibility(View.GONE);
        playAudio("open_read/open_read_guide_child_record_hint.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                saveLocalLog("-----showRecordByChildHint----onCompletion---");
                canClick = true;
                checkIsHideEnd();
            }
        });
    }

    /**
     * Entry point for each stage, called from show() and from both Next buttons. Types 6, 5 and 4
     * run their single-clip hint whatever the step. Every other type dispatches on step, and most
     * stage methods store the following step before their clip plays.
     */
    public void showGuideStep() {
        saveLocalLog("-----showGuideStep----mStep: " + step);
        saveLocalLog("-----showGuideStep----mGuideType: " + guideType);
        if (guideType == 6) {
            showRecordByChildHint();
        } else if (guideType == 5) {
            showThemeCardCountHint();
        } else if (guideType == 4) {
            showScoreInValidAudio();
        } else {
            if (step == GuideStep.STEP_VIDEO) {

                showVideoGuideStep();
                // Guide type 1 ends the guide when its video clip completes. Other types set no
                // completion listener and wait for a Next button.
                if (guideType == 1) {
                    playAudio(renderVideoGuideAudio(guideType), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            saveLocalLog("-----showGuideStep----onCompletion--openCard---");
                            canClick = true;
                            checkIsEnd();
                        }
                    });
                } else {
                    playAudio(renderVideoGuideAudio(guideType), null);
                }
            } else if (step == GuideStep.STEP_AUDIO) {
                showAudioGuideStep();
                // No listener here: a Next button moves on, and the step is now STEP_START.
                playAudio(renderAudioGuideAudio(guideType), null);

            } else if (step == GuideStep.STEP_RECORD) {
                showRecordHintStep();
                // The record stage ends the whole guide when its clip completes.
                playAudio(renderRecordGuideAudio(guideType), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        saveLocalLog("-----showGuideStep----onCompletion--STEP_RECORD---");
                        canClick = true;
                        checkIsEnd();
                    }
                });
            } else if (step == GuideStep.STEP_START) {
                saveLocalLog("-----showGuideStep----STEP_START---isHasAudioUrl: " + hasUserAudio);
                // A reading that already has user audio skips the start clip and ends at once;
                // otherwise the start stage plays its clip and ends on completion. For example,
                // with guide type 2 the path is video stage, Next, audio stage, Next, then this
                // branch.
                if (hasUserAudio) {
                    canClick = true;
                    checkIsEnd();
                } else {
                    showStartStep();
                    playAudio(renderStartAllAudio(guideType, allWord), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            canClick = true;
                            checkIsEnd();
                        }
                    });
                }

            }
        }
    }

    /**
     * Guide type 5: dark backdrop, the theme-card group and the taller magic lottie, then the
     * card-hint clip. On completion it hides the group and ends through checkIsHideEnd. The
     * card-hint counter for childId is incremented when the clip is started, not when it finishes.
     */
    public void showThemeCardCountHint() {
        saveLocalLog("---showThemeCardCountHint---show---");
        canClick = false;
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_70));
        showThemeCardCountGuideLottie();
        binding.recordContainer.setVisibility(View.GONE);
        binding.stepRightGroup.setVisibility(View.GONE);
        binding.stepLeftGroup.setVisibility(View.GONE);
        binding.leftCardContainer.setVisibility(View.GONE);
        binding.rightCardContainer.setVisibility(View.GONE);
        binding.themeCardGroup.setVisibility(View.VISIBLE);
        playAudio("open_read/open_read_guide_sixteen.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                saveLocalLog("-----showThemeCardCountHint----onCompletion---");
                binding.themeCardGroup.setVisibility(View.GONE);
                canClick = true;
                checkIsHideEnd();
            }
        });
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getInstance())
                .incrementCardHint(childId);
    }

    /**
     * Works like showGuideLottie but uses a taller height and the magic animation. Both methods
     * share guideLayoutParams, so each one sets all three values before applying them.
     */
    private void showThemeCardCountGuideLottie() {
        saveLocalLog("---showThemeCardCountGuideLottie----");
        if (binding.playAudioLottie.getVisibility() == View.GONE) {
            binding.playAudioLottie.setVisibility(View.VISIBLE);
        }
        guideLayoutParams.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        guideLayoutParams.height = resolutionUtil.px2dp2pxHeight(345.6f);
        guideLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(169.92001f);
        binding.playAudioLottie.setLayoutParams(guideLayoutParams);
        binding.playAudioLottie.setAnimation("open_read_guide_magic_lottie.json");
        binding.playAudioLottie.setRepeatCount(ValueAnimator.INFINITE);
        binding.playAudioLottie.playAnimation();
    }

    /**
     * Registers with only one owner at a time; further calls are ignored until unbindLifecycle
     * clears the field.
     */
    public void bindLifecycle(@NonNull LifecycleOwner owner) {
        if (lifecycleOwner != null) return;
        lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void unbindLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Drops any earlier owner first, then binds to the context if it is a LifecycleOwner, so
        // re-attaching leaves a single registration on the current owner.
        unbindLifecycle();
        super.onAttachedToWindow();
        if (lifecycleOwner == null && getContext() instanceof LifecycleOwner) {
            bindLifecycle((LifecycleOwner) getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        saveLocalLog("----onPause--mStep: " + step);
        // A stopped clip never fires its completion listener, so canClick is set here to let a tap
        // on the root end the guide after the user returns.
        canClick = true;
        stopAudio();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Frees the player when the owner is destroyed; a later playAudio creates a new one.
        release();
    }

    /**
     * Does nothing when there is no player. A prepared player is stopped and must be reset before
     * the next clip, which playAudio does.
     */
    public void stopAudio() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
            paused = false;
            Log.i("MediaPlayerUtil", "--------->" + "stop");
        } else if (mediaPlayer != null) {
            // A clip still preparing is reset so it cannot start once preparation completes.
            mediaPlayer.reset();
        }
    }

    // 启动引导
    public void show() {
        // Makes the overlay visible and clickable so taps on it stay off the views underneath,
        // then runs the stage chosen by guideType and step.
        saveLocalLog("---showGuideLayer---show---");
        canClick = false;
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        showGuideStep();
    }


    /**
     * Hides the overlay without touching audio or the listener; compare smartHide.
     */
    public void hide() {
        saveLocalLog("----showGuideLayer--hide---");
        this.setClickable(false);
        this.setVisibility(View.GONE);
    }

    /**
     * Frees the player, hides the overlay and drops the listener, so onEnd is never called for
     * this guide; the next playAudio creates a new player.
     */
    public void smartHide() {
        saveLocalLog("----smartHide---");
        release();
        this.setVisibility(View.GONE);
        guideListener = null;
    }

    /**
     * Hides the overlay before calling onEnd, so the listener finds it already gone; used by the
     * card hint and the child-record hint.
     */
    private void checkIsHideEnd() {
        saveLocalLog("----checkIsHideEnd---");
        cancelGuideLottie();
        hide();
        if (guideListener != null) {
            guideListener.onEnd();
        }
    }

    /**
     * Calls onEnd first and hides afterwards, the reverse of checkIsHideEnd; used by the step
     * guide, the score hint and root taps.
     */
    private void checkIsEnd() {
        saveLocalLog("----checkIsEnd---");
        cancelGuideLottie();
        if (guideListener != null) {
            guideListener.onEnd();
        }
        hide();
    }

    /**
     * Any other value, including 0 and 4, falls back to STEP_START.
     */
    private GuideStep stepFromType(int type) {
        switch (type) {
            case 1:
                return GuideStep.STEP_VIDEO;
            case 2:
                return GuideStep.STEP_AUDIO;
            case 3:
                return GuideStep.STEP_RECORD;
            default:
                return GuideStep.STEP_START;
        }
    }

    /**
     * Returns a new list of clones in source order, each with its state set to the given value. An
     * empty source gives an empty list, a null source throws NullPointerException, and a clone
     * failure is rethrown unchecked.
     */
    public List<WordDataEntity> cloneWordsWithState(List<WordDataEntity> source, int state) {
        List<WordDataEntity> copy = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            try {
                WordDataEntity word = (WordDataEntity) source.get(i).clone();
                word.setStateType(state);
                copy.add(word);
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        return copy;
    }

    /**
     * Builds the single sample row: a title, an empty avatar, type 1, and an icon entry inserted
     * at index 0 of words. For example, three words give a card list of four with the icon first.
     * The list passed in is itself changed and then used as the card list.
     */
    private SentenceItemEntity buildSampleSentence(List<WordDataEntity> words) {
        SentenceItemEntity sentence = new SentenceItemEntity();
        sentence.setTitle("示例读");
        sentence.setAvatarUrl("");
        words.add(0, getIconType());
        sentence.setCardList(words);
        sentence.setType(1);
        return sentence;
    }
    /**
     * Placeholder entry whose last constructor argument is "icon", with state 0 like the cloned
     * words.
     */
    private WordDataEntity getIconType() {
        WordDataEntity wordDataEntity = new WordDataEntity("", false, false, "", "", "icon");
        wordDataEntity.setStateType(0);
        return wordDataEntity;
    }

    /**
     * Resumes only a clip halted by pause(); it does nothing after stopAudio or release, because
     * both clear paused.
     */
    public void start() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /**
     * Only a clip that is playing is paused. A call while preparing or idle leaves paused false,
     * so start() will not resume anything.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /**
     * Lets the host stop end notifications without hiding the overlay or releasing audio.
     */
    public void clearGuideListener() {
        guideListener = null;
    }

    /**
     * Frees the native player and nulls the field, so isAudioPlaying returns false and the next
     * playAudio builds a fresh player.
     */
    public void release() {
        if (mediaPlayer != null) {
            Log.i("MediaPlayerUtil", "--------->" + "release");
            prepared = false;
            paused = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Updates level and child for later calls and clears the theme card hint text.
     */
    public void resetData(int initLvl, String cid) {
        level = initLvl;
        childId = cid;
        binding.tvThemeCardHint.setText("");
    }

    /**
     * Works like resetData but fills the theme card hint with the same text initViewData uses for
     * guide type 5, so the public showThemeCardCountHint shows it even without initData.
     */
    public void setHintData(int initLvl, String cid) {
        level = initLvl;
        childId = cid;
        binding.tvThemeCardHint.setText("单词在句子里会变身或叫上好朋\n友，这样能把意思说得更清楚~");
    }

    // 将信息保存到本地
    protected void saveLocalLog(String content) {
        // Sends each log line to FeedBackUtil's saved log; the MediaPlayer messages go to Logcat
        // through Log.i instead.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    public void setOnGuideCompleteListener(OnGuideCompleteListener listener) {
        this.guideListener = listener;
    }
}
