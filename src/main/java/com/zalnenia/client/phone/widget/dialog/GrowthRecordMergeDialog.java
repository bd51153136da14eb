/*
 * Shows a full-screen dialog in one of two modes chosen by isMerge: a waiting mode that loops two
 * Lottie animations and two sounds until stopped, or a result mode that shows the score as a
 * percentage with a level-specific animation and matching voice clip. getInstance sets the mode
 * fields directly, and onCreateDialog inflates the layout, binds the views with ButterKnife, gets
 * ResolutionUtil and only then runs initView, which needs both. While waiting, callers push
 * progress through setProgress. stop cancels every animation and both media players, and both the
 * back key and the end of the result animation call it before notifying the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;

public class GrowthRecordMergeDialog extends BaseDialogFragment {

    /**
     * Used only for starting sounds; it comes from getInstance and is not restored if the fragment
     * is recreated.
     */
    private Context mContext;
    @BindView(R.id.uLottie)
    LottieAnimationView uLottie;
    @BindView(R.id.scoreLottie)
    LottieAnimationView scoreLottie;
    @BindView(R.id.scoreLayout)
    LinearLayout scoreLayout;
    @BindView(R.id.scoreTitle1)
    TextView scoreTitle1;
    @BindView(R.id.scoreText)
    TextView scoreText;
    @BindView(R.id.scoreTitle2)
    TextView scoreTitle2;
    @BindView(R.id.progressText)
    TextView progressText;

    /**
     * May be null; every call site checks it before use.
     */
    private onDialogListener listener;

    private boolean isMerge;
    private int score;
    /**
     * A scoreLevel of 1 selects LEVEL1 and MP3_1, and any other value selects LEVEL2 and MP3_2.
     */
    private int scoreLevel = 1;
    /**
     * Indexes the chosen animation and sound arrays, so it must be 0 to 3 for level 1 and 0 to 2
     * otherwise, or initView throws ArrayIndexOutOfBoundsException.
     */
    private int scoreLevelIndex = 0;

    /**
     * Parallel to MP3_1: the same index picks an animation and its matching clip, e.g. level 1
     * with index 2 plays growth_record_unbelievable.json together with record_unbelievable.mp3.
     */
    private String[] LEVEL1 = {
            "growth_record_excellent.json",
            "growth_record_fantastic.json",
            "growth_record_unbelievable.json",
            "growth_record_amazing.json"
    };

    /**
     * Parallel to MP3_2 and only three entries long, one fewer than LEVEL1.
     */
    private String[] LEVEL2 = {
            "growth_record_well_done.json",
            "growth_record_good_job.json",
            "growth_record_nice.json"
    };

    private String[] MP3_1 = {
            "record_excellent.mp3",
            "record_fantastic.mp3",
            "record_unbelievable.mp3",
            "record_amazing.mp3"
    };
    private String[] MP3_2 = {
            "record_well_done.mp3",
            "record_good_job.mp3",
            "record_nice.mp3"
    };

    /**
     * Assigned in onCreateDialog just before initView, which dereferences it.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * The arguments are kept in plain fields, not in a Bundle, so a fragment recreated by the
     * system falls back to the field defaults (result mode, score 0, level 1, index 0, no context
     * or listener).
     */
    public static GrowthRecordMergeDialog getInstance(Context context,
                                                      boolean isMerge,
                                                      int score,
                                                      int scoreLevel,
                                                      int scoreLevelIndex,
                                                      onDialogListener listener) {
        GrowthRecordMergeDialog dialog = new GrowthRecordMergeDialog();
        dialog.mContext = context;
        dialog.isMerge = isMerge;
        dialog.score = score;
        dialog.scoreLevel = scoreLevel;
        dialog.scoreLevelIndex = scoreLevelIndex;
        dialog.listener = listener;
        return dialog;
    }

    private void initView() {

        // The casts assume each view sits directly in a ConstraintLayout; the params are edited in
        // place before the dialog is first laid out.
        ViewGroup.MarginLayoutParams mParamsULottie = (ConstraintLayout.LayoutParams) uLottie.getLayoutParams();
        mParamsULottie.width = resolutionUtil.px2dp2pxWidth(1296);
        mParamsULottie.height = resolutionUtil.px2dp2pxHeight(518.4f);

        ViewGroup.MarginLayoutParams mParamsScoreUnit = (ConstraintLayout.LayoutParams) scoreLottie.getLayoutParams();
        mParamsScoreUnit.width = resolutionUtil.px2dp2pxWidth(501.12003f);
        mParamsScoreUnit.height = resolutionUtil.px2dp2pxHeight(63.36f);
        mParamsScoreUnit.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        ViewGroup.MarginLayoutParams mParamsScoreLayout = (ConstraintLayout.LayoutParams) scoreLayout.getLayoutParams();
        mParamsScoreLayout.height = resolutionUtil.px2dp2pxHeight(63.36f);
        mParamsScoreLayout.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        ViewGroup.MarginLayoutParams mParamsProgress = (ConstraintLayout.LayoutParams) progressText.getLayoutParams();
        mParamsProgress.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

        scoreTitle1.setTextSize(resolutionUtil.px2sp2px(46.08f));
        scoreTitle2.setTextSize(resolutionUtil.px2sp2px(46.08f));
        scoreText.setTextSize(resolutionUtil.px2sp2px(46.08f));
        progressText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        scoreText.setTypeface(tf);

        // Waiting mode: the score row is hidden, and both animations and both sounds repeat until
        // stop() is called.
        if (isMerge) {
            scoreLayout.setVisibility(View.GONE);
            uLottie.setAnimation("record_k.json");
            uLottie.setRepeatCount(ValueAnimator.INFINITE);
            uLottie.playAnimation();

            // Two separate player singletons are used, so the background track and the
            // number-scroll sound can play at the same time.
            MediaPlayerUtil2.getInstance().playFromAssetsLooping(mContext, false, "record_assessment.mp3");

            scoreLottie.setAnimation("num_scroll.json");
            scoreLottie.setRepeatCount(ValueAnimator.INFINITE);
            scoreLottie.playAnimation();

            MediaPlayerUtil.getInstance().playAssetLooping(mContext, true, "num_scroll.mp3");
        } else {
            // Result mode: a score of 85 shows as "85%", and the progress text and number-scroll
            // animation are hidden because nothing is merging any more.
            scoreLayout.setVisibility(View.VISIBLE);
            scoreText.setText(score + "%");
            progressText.setVisibility(View.INVISIBLE);
            scoreLottie.cancelAnimation();
            scoreLottie.setVisibility(View.INVISIBLE);

            // Level 1 plays the stronger praise set; any other level plays the milder one.
            if (scoreLevel == 1) {
                uLottie.setAnimation(LEVEL1[scoreLevelIndex]);
                MediaPlayerUtil2.getInstance().playFromAssets(mContext, MP3_1[scoreLevelIndex]);
            } else {
                uLottie.setAnimation(LEVEL2[scoreLevelIndex]);
                MediaPlayerUtil2.getInstance().playFromAssets(mContext, MP3_2[scoreLevelIndex]);
            }

            // Dismiss shortly after the score animation has finished
            uLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The delay is 5 * 400 = 2000 ms after the animation ends; the dialog does not
                    // dismiss itself here, so closing it is left to the listener's onDismiss.
                    uLottie.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    }, 5 * 400);
                }
            });

            MediaPlayerUtil.getInstance().playAsset(mContext, "u_flowers.mp3");

            uLottie.playAnimation();
        }
    }

    /**
     * Set only by autoIntAnimation; stop() cancels it when present.
     */
    private ValueAnimator animator;

    /**
     * Counts from start to end over duration with an accelerating curve, writes each integer to
     * view and restarts forever, e.g. 0 to 100 over 1000 ms begins again at 0 every second, until
     * stop() cancels it.
     */
    public void autoIntAnimation(final TextView view, int start, int end, long duration) {
        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                view.setText(String.valueOf(value));
            }
        });
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    @Override
    public boolean isShowing() {
        // False before the dialog exists as well as after it is hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // The layout is inflated with no parent because the Dialog becomes its container through
        // setContentView.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_record_merge_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Taps outside do not close the dialog; only the back key and the result timer lead out of
        // it.
        dialog.setCanceledOnTouchOutside(false);

        // The back key is consumed on both down and up so the default cancel never runs, and only
        // ACTION_UP triggers stop and close, so one press notifies the listener once.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        stop();
                        if (listener != null) {
                            listener.close();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        return dialog;
    }

    /**
     * Must only be called after onCreateDialog has bound progressText; values below 0 or above 100
     * are ignored and the previous text stays.
     */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            progressText.setText("正在合成配音结果 " + progress + "%");
        }
    }

    /**
     * The null checks let this run before binding or after the views are gone; it stops both
     * players whichever mode was shown.
     */
    public void stop() {
        if (uLottie != null && uLottie.isAnimating()) {
            uLottie.cancelAnimation();
        }
        if (scoreLottie != null && scoreLottie.isAnimating()) {
            scoreLottie.cancelAnimation();
        }
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil.getInstance().stop();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * close is reported for the back key, and onDismiss is reported about two seconds after the
     * result animation finishes.
     */
    public interface onDialogListener {
        void close();

        void onDismiss();
    }

}
