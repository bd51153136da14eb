/*
 * Shows the dubbing result in one of two modes, chosen when the dialog is created. In merging mode
 * it loops a character animation and a scrolling-number animation with looping sounds, and
 * setProgress updates the percentage line while the caller reports progress. In score mode it
 * shows the score as a percentage and picks a praise animation and a matching sound from
 * scoreLevel and scoreLevelIndex. Two seconds after that animation ends, it calls stop and then
 * listener.onDismiss. stop cancels every animation and both media players, and both the back key
 * and the score timeout use it. No code in this class calls dismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * description ： 配音合成结果弹窗
 */
public class RecordMergeDialog extends BaseDialogFragment {
    private Context mContext;
    private onDialogListener listener;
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
    private ValueAnimator animator;
    /**
     * Set only at creation, and initView reads it once, so switching modes needs a new instance.
     */
    private boolean isMerge;//是否是“合成”阶段
    /**
     * Shown as given, followed by a percent sign; no range check applies.
     */
    private int score;//总得分
    //总得分的等级，等级1使用MP3_1/LEVEL1动画，其他等级使用MP3_2/LEVEL2动画
    private int scoreLevel = 1;
    /**
     * When scoreLevel is 1 it indexes LEVEL1 and MP3_1 (0 to 3); otherwise it indexes LEVEL2 and
     * MP3_2 (0 to 2). A negative or larger value throws ArrayIndexOutOfBoundsException in
     * initView.
     */
    private int scoreLevelIndex = 0;//动画下标
    private ResolutionUtil resolutionUtil;

    /**
     * Asset names are matched by position with MP3_1, so the animation and the sound at one index
     * belong together. Reordering one array requires reordering the other.
     */
    private String[] LEVEL1 = {
            "record_excellent.json",
            "record_fantastic.json",
            "record_unbelievable.json",
            "record_amazing.json"
    };
    /**
     * Paired by position with MP3_2 in the same way. It holds one entry fewer than LEVEL1, which
     * narrows the valid index range for any level other than 1.
     */
    private String[] LEVEL2 = {
            "record_well_done.json",
            "record_good_job.json",
            "record_nice.json"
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
     * score, scoreLevel and scoreLevelIndex are read only when isMerge is false. Every value is
     * stored on the new instance before it is shown.
     */
    public static RecordMergeDialog getInstance(Context mContext, boolean isMerge, int score, int scoreLevel, int scoreLevelIndex, onDialogListener listener) {
        RecordMergeDialog f = new RecordMergeDialog();
        f.mContext = mContext;
        f.isMerge = isMerge;
        f.score = score;
        f.scoreLevel = scoreLevel;
        f.scoreLevelIndex = scoreLevelIndex;
        f.listener = listener;
        return f;
    }

    /**
     * Runs from onCreateDialog after binding and the resolutionUtil lookup. The sizes are applied
     * first, so they hold in either mode.
     */
    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) uLottie.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1296);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(518.4f);

        ConstraintLayout.LayoutParams scoreLottieParams = (ConstraintLayout.LayoutParams) scoreLottie.getLayoutParams();
        scoreLottieParams.width = resolutionUtil.px2dp2pxWidth(501.12003f);
        scoreLottieParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        scoreLottieParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        ConstraintLayout.LayoutParams scoreLayoutParams = (ConstraintLayout.LayoutParams) scoreLayout.getLayoutParams();
        scoreLayoutParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        scoreLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        ConstraintLayout.LayoutParams progressTextParams = (ConstraintLayout.LayoutParams) progressText.getLayoutParams();
        progressTextParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);


        scoreTitle1.setTextSize(resolutionUtil.px2sp2px(46.08f));
        scoreTitle2.setTextSize(resolutionUtil.px2sp2px(46.08f));
        scoreText.setTextSize(resolutionUtil.px2sp2px(46.08f));
        progressText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        Typeface typeface2 = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        // Only the score number gets the bold font; the titles beside it keep the layout's
        // typeface.
        scoreText.setTypeface(typeface2);

        // The merging branch leaves scoreLottie and progressText visible and starts both
        // animations looping; they keep running until stop is called.
        if (isMerge) {
            //合成阶段动画
            scoreLayout.setVisibility(View.GONE);
            uLottie.setAnimation("record_u.json");
            // A repeat count of -1 equals ValueAnimator.INFINITE, so the animation loops without
            // end.
            uLottie.setRepeatCount(-1);
            uLottie.playAnimation();
            MediaPlayerUtil2.getInstance().playFromAssetsLooping(mContext, false, "record_assessment.mp3");

            scoreLottie.setAnimation("num_scroll.json");
            scoreLottie.setRepeatCount(-1);
            scoreLottie.playAnimation();
            MediaPlayerUtil.getInstance().playAssetLooping(mContext, true, "num_scroll.mp3");
        } else {
            //得分动画
            scoreLayout.setVisibility(View.VISIBLE);
            // For example, a score of 87 shows "87%".
            scoreText.setText(score + "%");
            progressText.setVisibility(View.INVISIBLE);
            // scoreLottie is cancelled and hidden so that only the praise animation plays in this
            // mode.
            scoreLottie.cancelAnimation();
            scoreLottie.setVisibility(View.INVISIBLE);

            // Level 1 picks from the four-entry arrays and any other level from the three-entry
            // arrays. For example, scoreLevel 2 with index 1 plays record_good_job.json with
            // record_good_job.mp3.
            if (scoreLevel == 1) {
                uLottie.setAnimation(LEVEL1[scoreLevelIndex]);
                MediaPlayerUtil2.getInstance().playFromAssets(mContext, MP3_1[scoreLevelIndex]);
            } else {
                uLottie.setAnimation(LEVEL2[scoreLevelIndex]);
                MediaPlayerUtil2.getInstance().playFromAssets(mContext, MP3_2[scoreLevelIndex]);
            }
            // The close step is posted on uLottie, so it runs on the main thread 2000 ms after the
            // end. stop comes before onDismiss, so both players are halted before the listener
            // acts.
            uLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    uLottie.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    }, 2000);//动画播放完后延迟2s
                }
            });
            // This sound goes through MediaPlayerUtil while the praise sound uses
            // MediaPlayerUtil2; stop halts both.
            MediaPlayerUtil.getInstance().playAsset(mContext, "u_flowers.mp3");
            uLottie.playAnimation();
        }
    }

    /**
     * 整型闪烁
     *
     * @param view
     * @param startValue
     * @param endValue
     * @param duration
     */
    public void autoIntAnimation(final TextView view, int startValue, int endValue, long duration) {
        // Counts from startValue to endValue, writing each value as text, and restarts without
        // end. The animator is kept in the field so stop can cancel it. Each call replaces the
        // field, so stop can only reach the latest animator.
        animator = ValueAnimator.ofInt(startValue, endValue);//两个值 ，第一个为起始值，第二个为结束值
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, which unbox here.
                int i = (int) animation.getAnimatedValue();//获取当前的值
                view.setText(String.valueOf(i));//实时显示按钮变化
            }
        });
        animator.setDuration(duration); // 设置动画运行的时长
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限次数
        animator.setInterpolator(new AccelerateInterpolator()); // 设置插值器（加速插值器）
        animator.start();//动画开始执行
    }

    @Override
    public boolean isShowing() {
        // Returns false, rather than throwing, both before onCreateDialog has built a dialog and
        // after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_record_merge_view, null);
        Dialog mDialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back stops all media and calls close() but does not dismiss. It acts once per
                // press, on the up event; the down event is consumed without action.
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
        ScreenUtils.enableDisplayCutout(mDialog.getWindow());
        // Binding must precede initView, which reads the views, and resolutionUtil must be set
        // before initView for the sizing.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        return mDialog;
    }

    /**
     * 返回的过程合成比例
     *
     * @param score
     */
    public void setProgress(int score) {
        // Values outside 0 to 100 are dropped; for 57 the line shows the fixed merging prefix
        // followed by 57%. progressText is bound in onCreateDialog, so a call before then hits a
        // null view.
        if (score < 0 || score > 100) {
            return;
        }
        progressText.setText("正在合成配音结果 " + score + "%");
    }

    /**
     * Each view check tolerates views that are not yet bound or were unbound, so stop can run at
     * any point. Both media players are stopped in either mode, whether or not they were playing.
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
     * close follows a back press in either mode; onDismiss follows the end of the score animation.
     * This class dismisses itself in neither case, so the listener decides whether the dialog
     * closes.
     */
    public interface onDialogListener {
        void close();

        void onDismiss();
    }

}
