/*
 * Shows a full-screen dimmed overlay that rewards a first completed lesson with a title, a looping
 * koala animation, a coin Lottie clip and a coin image that flies to a tree-coin view. Callers
 * first pass the parent layout and target view through setEndView, then call show. show starts a
 * narration clip, the koala loop and frames 0 to 62 of the coin clip together. When that segment
 * ends, playAnim flies a shrinking coin from the clip's center to the target, removes it, releases
 * both sounds, hides the overlay and notifies the end listener once. When the narration finishes,
 * the coin clip replays over its full range with the gold sound.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 查看完一节完整的课程，首次
 */
public class FirstFinishAnimView extends RelativeLayout {
    /**
     * Set by setEndView. The flying coin ImageView is added to and removed from this layout, so it
     * must be non-null before show.
     */
    private RelativeLayout _parentLayout;//整个父布局 用来添加动画用的
    @BindView(R.id.top_title) TypefaceTextView topTitle;
    /**
     * Destination of the flying coin; its window position is the end point of the path.
     */
    private TreeCoinView _treeCoinView;
    /**
     * Both are released and set to null after the fly ends or on detach, so any later play call on
     * them does nothing.
     */
    private SoundPlayer soundGold, soundFly;
    /**
     * Size in pixels of the flying coin image, set once in initView; both hold the same value.
     */
    private int width, height;
    @BindView(R.id.ani_lottie) LottieAnimationView aniLottie;
    @BindView(R.id.koalaGuideLottie) LottieAnimationView koalaGuideLottie;

    public FirstFinishAnimView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FirstFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FirstFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor. It inflates the layout into this view, binds the fields, sizes
     * and places the children from scaled design values, creates both sound players and leaves the
     * view GONE until show.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#4D000000"));
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_interact_game_anim_view, this));
        float alignParentBottomHeight = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080f);
        // A quarter of the extra screen height beyond the scaled design height, added to the
        // title's top margin and the koala's bottom margin. For example, a gap of 80 px gives an
        // offset of 20 px.
        int alignParentBottomHeightOffset = (int) (alignParentBottomHeight / 2 / 2);

        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) topTitle.getLayoutParams();
        float topTitleTop = resolutionUtil.px2dp2pxHeight(77.76f);
        textLayoutParams.topMargin = (int) (topTitleTop + alignParentBottomHeightOffset);
        topTitle.setTextSize(resolutionUtil.px2sp2px(57.600002f));

        RelativeLayout.LayoutParams aniLottieLayoutParams = (RelativeLayout.LayoutParams) aniLottie.getLayoutParams();
        width = height = resolutionUtil.px2dp2pxWidth(460.80002f);
        aniLottieLayoutParams.width = aniLottieLayoutParams.height = resolutionUtil.px2dp2pxWidth(864.00006f);

        RelativeLayout.LayoutParams koalaGuideLottieLayoutParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideLottieLayoutParams.width = resolutionUtil.px2dp2pxWidth(339.84003f);
        koalaGuideLottieLayoutParams.height = resolutionUtil.px2dp2pxHeight(305.28f);
        // The result is negative when the offset is smaller than the subtracted scaled height.
        koalaGuideLottieLayoutParams.bottomMargin = alignParentBottomHeightOffset - resolutionUtil.px2dp2pxHeight(63.36f);//底部减去一个高度
        int guideLeftInit = resolutionUtil.px2dp2pxWidth(126.72f);
        koalaGuideLottieLayoutParams.leftMargin = guideLeftInit + StatusBarUtil.getStatusBarHeight(getContext());//statusbar偏移量

        soundGold = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.interacter_game_get_gold, false);
        soundFly = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.gold_fly, false);
        setVisibility(GONE);

        topTitle.setText("首次完成挑战，获得额外成长币");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the looping koala and the coin clip so they stop once the view leaves the
        // window, and releases the sounds. This does not hide the view.
        stop();
        releaseGetGoldSound();
        releaseGoldFlySound();
    }

    /**
     * Hands each trace message to the shared FeedBackUtil instance, which saves it.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        feedBackUtil.save(msg);
    }

    /**
     * 设置动画
     *
     * @param parent  添加动画图标的父布局
     * @param _iv     起始点
     * @param endView 终点位置
     */
    private void playAnim(final RelativeLayout parent, final LottieAnimationView _iv, final TreeCoinView endView) {

        // Each run builds a new coin ImageView in parent and moves it from the center of _iv to
        // the top-left corner of endView, scaling it from 1 to 0.15 over 1000 ms. Only the path
        // animator carries the start and end listeners.
        saveLocalLog("--InteractGameFinishAnimView--playAnim---");
        final ImageView _iv_coin = new ImageView(getContext());
        parent.addView(_iv_coin);
        _iv_coin.setImageResource(R.drawable.icon_coin_anim);

        // These layout params exist only because addView above gave the child default params, so
        // sizing must come after addView.
        _iv_coin.getLayoutParams().width = width;
        _iv_coin.getLayoutParams().height = height;

        // The pivot sits at the center, so the shrink keeps the coin centered on its moving
        // position.
        _iv_coin.setPivotX(width / 2.0f);
        _iv_coin.setPivotY(height / 2.0f);

        // 起始点坐标
        final int[] location = new int[2];
        final int[] endLocation = new int[2];
        // Both positions are window coordinates read at call time, so the views must already be
        // laid out.
        _iv.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        endView.getLocationInWindow(endLocation);//获取在当前窗口内的绝对坐标

        PointF startP = new PointF();
        // Subtracting half of the coin's size centers the coin over _iv. For example, _iv at x=100
        // with a measured width of 800 and a coin width of 400 gives 100 + 400 - 200 = 300.
        startP.x = location[0] + _iv.getMeasuredWidth() / 2.0f - width / 2.0f;
        startP.y = location[1] + _iv.getMeasuredHeight() / 2.0f - height / 2.0f;

        PointF endP = new PointF();
        // The end point is endView's top-left corner, not its center.
        endP.x = endLocation[0];
        endP.y = endLocation[1];

        // The control point equals the start point and goes to BezierEvaluator, which receives
        // startP and endP as the value range.
        PointF controllP = new PointF();
        controllP.x = startP.x;
        controllP.y = startP.y;

        final AnimatorSet set = new AnimatorSet();

        final ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controllP), startP, endP);
        final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(_iv_coin, "scaleX", 1f, 0.15f);
        final ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(_iv_coin, "scaleY", 1f, 0.15f);

        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Playing them together makes the path and both scales share the set's 1000 ms duration
        // and easing.
        set.playTogether(animator, scaleXAnim, scaleYAnim);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // On each frame, the PointF produced by the evaluator becomes the coin's position
                // through setX and setY.
                PointF currentPosition = (PointF) animator.getAnimatedValue();
                _iv_coin.setX(currentPosition.x);
                _iv_coin.setY(currentPosition.y);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Hides the coin clip as the coin image takes off, so only the moving coin stays
                // visible.
                _iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the temporary view keeps coins from piling up in parent, one per run.
                parent.removeView(_iv_coin);

                releaseGetGoldSound();
                releaseGoldFlySound();

                hide();
                // The listener is cleared after it is called, so it fires at most once per
                // registration.
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                    animationEndListener = null;
                }
            }
        });

        set.setDuration(1000);
        set.start();
    }

    /**
     * Plays frames 0 to 62 of the coin clip once and starts the fly when that segment ends.
     * Without the clip view, it starts the fly at once.
     */
    private void playGetCoinAnima() {
        saveLocalLog("--playGetCoinAnima()---111---");
        if (aniLottie == null) {
            saveLocalLog("--playGetCoinAnima()---111--aaa---");
            playGoldFlyAudio();
            playAnim(_parentLayout, aniLottie, _treeCoinView);
        } else {

            saveLocalLog("--playGetCoinAnima()---222---");
            aniLottie.setVisibility(VISIBLE);
            aniLottie.setAnimation("growth_coin_30.json");
            // Zero repeats and the 0 to 62 frame range make this first pass one short segment.
            aniLottie.setRepeatCount(0);//默认重复次数
            aniLottie.setMinAndMaxFrame(0, 62);

            // Posting defers playback until after this method returns, so the listener added below
            // is attached before the clip starts.
            aniLottie.post(new Runnable() {
                @Override
                public void run() {
                    aniLottie.playAnimation();
                }
            });
            saveLocalLog("--playGetCoinAnima()---333---");
            aniLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    saveLocalLog("--InteractGameFinishAnimView--playGetCoinAnima---onAnimationEnd---");
                    // The listener removes itself first, so the full-range replay from show's
                    // narration callback does not start a second fly.
                    aniLottie.removeAnimatorListener(this);

                    playGoldFlyAudio();
                    playAnim(_parentLayout, aniLottie, _treeCoinView);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

    }

    /**
     * Must be called before show, because playAnim reads both fields when the coin flies.
     */
    public void setEndView(RelativeLayout _parentLayout, TreeCoinView endView) {
        this._parentLayout = _parentLayout;
        this._treeCoinView = endView;
    }

    private void playGetGoldAudio() {
        saveLocalLog("--playGetGoldAudio()----");
        if (soundGold != null) {
            soundGold.play();
        }
    }

    private void playGoldFlyAudio() {
        if (soundFly != null) {
            soundFly.play();
        }
    }

    /**
     * The null check and reset let both the fly's end and onDetachedFromWindow call this without a
     * double release.
     */
    private void releaseGetGoldSound() {
        if (soundGold != null) {
            soundGold.release();
            soundGold = null;
        }

    }

    private void releaseGoldFlySound() {
        if (soundFly != null) {
            soundFly.release();
            soundFly = null;
        }

    }

    /**
     * Makes the overlay visible and clickable so it takes touches meant for views beneath it. It
     * then starts the narration, the coin clip segment and the koala loop in the same pass.
     */
    public void show() {
        saveLocalLog("---InteractGameFinishAnimView---show---");
        this.setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);

        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(this.getContext(), false, "first_complete_lesson.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Runs when the narration finishes: it widens the frame range back to the whole
                // clip and replays it. If the fly has already ended, the gold player is released
                // and the sound is skipped.
                aniLottie.setMinAndMaxFrame(0, (int) aniLottie.getMaxFrame());
                aniLottie.playAnimation();
                playGetGoldAudio();
            }
        });
        playGetCoinAnima();
        playKola();
    }

    /**
     * Loops without end; only stop, whether called directly or on detach, cancels it.
     */
    private void playKola() {
        koalaGuideLottie.setAnimation("guide_eddie.json");
        koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);//默认重复次数
        koalaGuideLottie.playAnimation();

    }

    /**
     * Only hides the view and disables touches; running Lottie animations keep going until stop.
     */
    public void hide() {
        saveLocalLog("--InteractGameFinishAnimView--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    private OnAnimationEndListener animationEndListener;

    /**
     * Stores the callback that playAnim's end handler calls once and then clears.
     */
    public void setOnStartAdvanceListener(OnAnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Cancels each Lottie view only while it is running. It neither hides the view nor releases
     * the sounds.
     */
    public void stop() {
        saveLocalLog("--stop()----");
        if (aniLottie != null) {
            if (aniLottie.isAnimating()) {
                aniLottie.cancelAnimation();
            }
        }
        if (koalaGuideLottie != null) {
            if (koalaGuideLottie.isAnimating()) {
                koalaGuideLottie.cancelAnimation();
            }
        }
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
