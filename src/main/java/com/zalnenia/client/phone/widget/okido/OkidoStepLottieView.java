/*
 * A full-screen FrameLayout that stacks three Lottie layers over a cream backdrop: background,
 * then star, then language label, so the label draws on top. It plays a step-intro animation with
 * narration, or a star-award animation with a sound. play chooses a background animation and an
 * audio clip from the assets using index, mode and the English-learning preference, and posts
 * STEP_START through the default EventBus when that animation ends. getStar plays the base, label
 * and star layers together and posts GET_STAR when the star layer ends. cancel stops any running
 * layer and the audio player that both methods share.
 */
package com.zalnenia.client.phone.widget.okido;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class OkidoStepLottieView extends FrameLayout {

    /**
     * Tags every EventPlayMessage this view posts, so subscribers can tell its events apart from
     * those of other senders.
     */
    public static final String CLASS_NAME = OkidoStepLottieView.class.getName();
    private LottieAnimationView bgLottie;
    private LottieAnimationView langLottie;
    private LottieAnimationView starLottie;

    /**
     * Event codes sent as the second EventPlayMessage argument: STEP_START when play's background
     * animation ends, and GET_STAR when getStar's star animation ends.
     */
    public static final int STEP_START = 1;
    public static final int GET_STAR = 2;
    // 1 = Chinese, 2 = English
    private int lang = LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
    public OkidoStepLottieView(Context context) {
        super(context);
        initView();
    }

    public OkidoStepLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OkidoStepLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this exactly once. The addView order sets the drawing order:
     * bgLottie at the bottom, starLottie above it, langLottie on top. The value returned by
     * ResolutionUtil.getInstance is not used.
     */
    private void initView() {
        ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The cream colour shows wherever the transparent parts of the animations leave the frame
        // uncovered.
        setBackgroundColor(Color.parseColor("#FFFDEC"));
        bgLottie = new LottieAnimationView(getContext());
        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        bgLottie.setLayoutParams(bgParams);
        addView(bgLottie);

        starLottie = new LottieAnimationView(getContext());
        FrameLayout.LayoutParams starLottieParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        starLottie.setLayoutParams(starLottieParams);
        addView(starLottie);

        langLottie = new LottieAnimationView(getContext());
        FrameLayout.LayoutParams langLottieParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        langLottie.setLayoutParams(langLottieParams);
        addView(langLottie);
    }

    /**
     * Each layer is cancelled only if it exists and is running. The audio is stopped in every
     * case, even when no animation was playing.
     */
    public void cancel() {
        if (bgLottie != null && bgLottie.isAnimating()) {
            bgLottie.cancelAnimation();
        }
        if (langLottie != null && langLottie.isAnimating()) {
            langLottie.cancelAnimation();
        }
        if (starLottie != null && starLottie.isAnimating()) {
            starLottie.cancelAnimation();
        }
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Plays the base background and the language label together with a star animation chosen from
     * the old and new star levels. GET_STAR is posted only when the star layer finishes.
     */
    public void getStar(int oldStarLevel, int scLevel) {
        // Removes any listener left by play, so the end of the base animation here does not post
        // STEP_START.
        bgLottie.removeAllAnimatorListeners();
        bgLottie.setAnimation("okido/base.json");
        bgLottie.playAnimation();
        // lang comes from the English preference at construction (2 when English is on) unless
        // setLang changes it. Any value other than 1 selects the English label.
        if (lang == 1) {
            langLottie.setAnimation("okido/base_cn.json");
        } else {
            langLottie.setAnimation("okido/base_en.json");
        }
        langLottie.playAnimation();

        // Examples: old 0 and new 1 gives star0_1. Old 1 and new 1 gives star1_1. Old 0 and new 3
        // gives star0_3 with star_3.mp3. Old 3 and new 3 gives star3_3 with star_3.mp3. An old
        // level above 3 with new 3 also shows star3_3, but plays star_1.mp3.
        if (scLevel == 1) {
            if (scLevel > oldStarLevel){
                starLottie.setAnimation("okido/star0_1.json");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_1.mp3");
            } else {
                starLottie.setAnimation("okido/star1_1.json");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_1.mp3");
            }
        } else if (scLevel == 3) {
            if (oldStarLevel == scLevel) {
                starLottie.setAnimation("okido/star3_3.json");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_3.mp3");
            } else if (oldStarLevel < scLevel) {
                if (oldStarLevel == 0) {
                    starLottie.setAnimation("okido/star0_3.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_3.mp3");
                } else if(oldStarLevel == 1){
                    starLottie.setAnimation("okido/star1_3.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_3.mp3");

                }
            } else {
                starLottie.setAnimation("okido/star3_3.json");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "star_1.mp3");
            }
        }
        // Clearing listeners before adding one keeps repeated calls from stacking listeners, which
        // would post GET_STAR more than once per animation.
        starLottie.removeAllAnimatorListeners();
        starLottie.playAnimation();
        starLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EventBus.getDefault().post(new EventPlayMessage(OkidoStepLottieView.CLASS_NAME, GET_STAR));
            }

            // This handler is empty, so cancelling the star layer posts nothing from it.
            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }
    /**
     * Reports only the star layer. A background animation running from play is not reflected here.
     */
    public boolean isAnimating() {
        return starLottie.isAnimating();
    }

    /**
     * An index of 1 selects the science modes "one_sc" to "four_sc", and any other index selects
     * the words modes "one_en" to "four_en". The English preference is read fresh here, not from
     * lang, and it chooses only the narration: plain clip names when it is on, "chinese_"-prefixed
     * names when it is off. The animation file is the same either way. For example, index 1 with
     * "two_sc" and English off gives science_game.json with chinese_science_game.mp3. A null mode
     * throws at equals.
     */
    public void play(int index, String mode) {
        if (LearningModePrefs.getInstance(getContext()).isOpenEnglish()) {
            if (index == 1) {
                if (mode.equals("one_sc")) {
                    bgLottie.setAnimation("okido/science_learning.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "science_learning.mp3");
                } else if (mode.equals("two_sc")) {
                    bgLottie.setAnimation("okido/science_game.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "science_game.mp3");
                } else if (mode.equals("three_sc")) {
                    bgLottie.setAnimation("okido/science_activity.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "science_activity.mp3");
                } else if (mode.equals("four_sc")) {
                    bgLottie.setAnimation("okido/science_story.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "science_story.mp3");
                }
            } else {
                if (mode.equals("one_en")) {
                    bgLottie.setAnimation("okido/words_learning.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "words_learning.mp3");
                } else if (mode.equals("two_en")) {
                    bgLottie.setAnimation("okido/words_game.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "words_game.mp3");
                } else if (mode.equals("three_en")) {
                    bgLottie.setAnimation("okido/words_reading.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "words_reading.mp3");
                } else if (mode.equals("four_en")) {
                    bgLottie.setAnimation("okido/words_quiz.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "words_quiz.mp3");
                }
            }
        } else {
            if (index == 1) {
                if (mode.equals("one_sc")) {
                    bgLottie.setAnimation("okido/science_learning.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_science_learning.mp3");
                } else if (mode.equals("two_sc")) {
                    bgLottie.setAnimation("okido/science_game.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_science_game.mp3");
                } else if (mode.equals("three_sc")) {
                    bgLottie.setAnimation("okido/science_activity.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_science_activity.mp3");
                } else if (mode.equals("four_sc")) {
                    bgLottie.setAnimation("okido/science_story.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_science_story.mp3");
                }
            } else {
                if (mode.equals("one_en")) {
                    bgLottie.setAnimation("okido/words_learning.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_words_learning.mp3");
                } else if (mode.equals("two_en")) {
                    bgLottie.setAnimation("okido/words_game.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_words_game.mp3");
                } else if (mode.equals("three_en")) {
                    bgLottie.setAnimation("okido/words_reading.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_words_reading.mp3");
                } else if (mode.equals("four_en")) {
                    bgLottie.setAnimation("okido/words_quiz.json");
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "chinese_words_quiz.mp3");
                }
            }
        }

        // Listeners are cleared before the new one is added, so each play posts STEP_START once.
        // If mode matched no branch, the layer replays its previously loaded animation, and
        // STEP_START is still posted when it ends.
        bgLottie.removeAllAnimatorListeners();
        bgLottie.playAnimation();
        bgLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EventBus.getDefault().post(new EventPlayMessage(OkidoStepLottieView.CLASS_NAME, STEP_START));
            }

            // This handler is empty, so cancel() posts no STEP_START from it.
            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Affects only the label that getStar chooses. play ignores this field.
     */
    public void setLang(int lang) {
        this.lang = lang;
    }
}
