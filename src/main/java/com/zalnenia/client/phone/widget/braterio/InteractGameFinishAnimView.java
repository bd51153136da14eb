/*
 * Shows a dimmed full-screen overlay with a title, a looping koala Lottie animation and a coin
 * Lottie animation (a 10-coin or a 3-coin variant). When the coin animation ends, a coin image
 * flies along a BezierEvaluator curve from the coin animation to a TreeCoinView while shrinking.
 * After the flight the overlay hides itself and calls a one-shot end listener. setEndView must be
 * called before show or showNumAndTitle, because the flight reads the stored parent layout and
 * target. Two SoundPlayers are shared: one plays on show and one when the flight starts. Both are
 * released and nulled at flight end or on detach, so later shows play no sound.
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
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class InteractGameFinishAnimView extends RelativeLayout {
    @BindView(R.id.top_title)
    TypefaceTextView topTitle;
    @BindView(R.id.ani_lottie)
    LottieAnimationView aniLottie;
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;
    /**
     * Size of the flying coin image; initView sets both to the same scaled value, so the coin is
     * square.
     */
    private int width, height;
    /**
     * Parent that receives the temporary flying coin, set by setEndView; playAnim dereferences it,
     * so it must be set before the coin animation ends.
     */
    private RelativeLayout _parentLayout;
    /**
     * Flight destination, also from setEndView; its window location is the end point of the curve.
     */
    private TreeCoinView _treeCoinView;
    /**
     * One-shot callback: the flight's end handler calls it and then sets it to null.
     */
    private OnAnimationEndListener animationEndListener;
    private SoundPlayer soundGold, soundFly;

    public InteractGameFinishAnimView(@NonNull Context context) {
        super(context);
        initView();
    }

    public InteractGameFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InteractGameFinishAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor: it inflates the layout into this view, binds the three fields,
     * scales sizes for the screen, creates both sounds and starts hidden.
     */
    private void initView() {
        ResolutionUtil adjustUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#4D000000"));//蒙灰效果
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.layout_interact_game_anim_view, this);
        ButterKnife.bind(this, root);

        //居中位置
        int safedistance = (adjustUtil.getHeight() - adjustUtil.px2dp2pxHeight(1080)) / 2 / 2;
        // safedistance is a quarter of the height left over beyond the scaled 1080 design height,
        // for example (1280 - 1080) / 2 / 2 = 50, and it offsets both the title and the koala.
        LayoutParams topTitleLayoutParams = (LayoutParams) topTitle.getLayoutParams();
        //针对机型做适配
        topTitleLayoutParams.topMargin = safedistance + adjustUtil.px2dp2pxHeight(77.76f);
        topTitle.setTextSize(adjustUtil.px2sp2px(57.600002f));


        LayoutParams layoutParams = (LayoutParams) aniLottie.getLayoutParams();
        // The flying coin uses the 460.8 design width, while the coin Lottie view is a larger
        // square of 864 design width (its height is copied from its width).
        height = width = adjustUtil.px2dp2pxWidth(460.80002f);
        layoutParams.width = adjustUtil.px2dp2pxWidth(864.00006f);
        layoutParams.height = layoutParams.width;

        RelativeLayout.LayoutParams koalaGuideLottieLP = (LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideLottieLP.width = adjustUtil.px2dp2pxWidth(339.84003f);
        koalaGuideLottieLP.height = adjustUtil.px2dp2pxHeight(305.28f);
        // The bottom margin is safedistance minus a scaled 63.36, so it goes negative when
        // safedistance is smaller than that.
        koalaGuideLottieLP.bottomMargin = safedistance - adjustUtil.px2dp2pxHeight(63.36f);
        // The status bar height is added to the left margin, so the koala sits further from the
        // left edge by that amount.
        koalaGuideLottieLP.leftMargin = StatusBarUtil.getStatusBarHeight(getContext()) + adjustUtil.px2dp2pxWidth(126.72f);

        //金币返回音效
        soundGold = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.interacter_game_get_gold, false);
        //金币飞行音效
        soundFly = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.gold_fly, false);

        setVisibility(GONE);//默认隐藏
    }

    /**
     * Stores the flight's parent and destination; call it before show so that playAnim has
     * non-null views.
     */
    public void setEndView(RelativeLayout parentLayout, TreeCoinView treeCoinView) {
        _parentLayout = parentLayout;
        _treeCoinView = treeCoinView;
    }

    /**
     * 设置动画主体view
     */
    private void playAnim(final RelativeLayout parentLayout, final LottieAnimationView starView, TreeCoinView treeCoinView) {
        // Creates a temporary coin ImageView in parentLayout and moves it along the curve from the
        // centre of starView to the window location of treeCoinView, shrinking it over 1000 ms.
        saveLocalLog("--InteractGameFinishAnimView--playAnim---");
        /*
         *parentLayout 添加一个自定义view，用来做动画view
         */
        final ImageView iv = new ImageView(getContext());
        // The view is added first so that it gets default layout params; getLayoutParams is null
        // before addView, and the size lines below would fail.
        parentLayout.addView(iv);
        iv.setImageResource(R.drawable.icon_coin_anim);
        iv.getLayoutParams().width = width;
        iv.getLayoutParams().height = height;
        // A centred pivot makes the scale animators shrink the coin toward its own centre.
        iv.setPivotX(width / 2.0f);
        iv.setPivotY(height / 2.0f);
        //       获取星星飞出的位置
        int[] startLocation = new int[2];

        //       获取金币终点的位置
        int[] endLocation = new int[2];
        starView.getLocationInWindow(startLocation);
        treeCoinView.getLocationInWindow(endLocation);

        PointF startPf = new PointF();
        PointF endPf = new PointF();
        PointF controllPf = new PointF();
        // The start is shifted by half the coin size so that the centres line up; for example,
        // starView at x=100 with width 864 and a coin width of 460 gives 100 + 432 - 230 = 302.
        startPf.x = startLocation[0] + starView.getMeasuredWidth() / 2.0f - width / 2.0f;
        startPf.y = startLocation[1] + starView.getMeasuredHeight() / 2.0f - height / 2.0f;
        endPf.x = endLocation[0];
        endPf.y = endLocation[1];
        controllPf.x = startPf.x;
        controllPf.y = startPf.y;

        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator curve = ValueAnimator.ofObject(new
                BezierEvaluator(controllPf), startPf, endPf);
        ObjectAnimator ooy = ObjectAnimator.ofFloat(iv, "scaleX", 1.0f, 0.15f);
        ObjectAnimator ooy2 = ObjectAnimator.ofFloat(iv, "scaleY", 1.0f, 0.15f);
        // The interpolator is set on the set, so the move and both scale animators ease in and out
        // together.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(curve, ooy, ooy2);//移动的时候 有缩小效果
        // On each frame the evaluated point is written to setX/setY of the coin.
        curve.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pf = (PointF) animation.getAnimatedValue();
                iv.setX(pf.x);
                iv.setY(pf.y);
            }
        });

        curve.addListener(new
                                  AnimatorListenerAdapter() {
                                      @Override
                                      public void onAnimationStart(Animator animation) {
                                          super.onAnimationStart(animation);
                                          // The source coin animation is hidden as soon as the
                                          // flight begins, so only the flying copy is visible.
                                          starView.setVisibility(View.INVISIBLE);
                                      }

                                      @Override
                                      public void onAnimationEnd(Animator animation) {
                                          super.onAnimationEnd(animation);
                                          // Cleanup order: remove the temporary coin, release both
                                          // sounds, hide the overlay, and only then notify the
                                          // listener.
                                          parentLayout.removeView(iv);
                                          releaseGetGoldSound();//释放资源
                                          releaseGoldFlySound();
                                          hide();

                                          if (animationEndListener != null) {
                                              //动画结束
                                              animationEndListener.onAnimationEnd();
                                              // Clearing the field means one registration fires at
                                              // most once.
                                              animationEndListener = null;
                                          }
                                      }
                                  });
        //设置动画时长
        animatorSet.setDuration(1000);
        //开始执行动画
        animatorSet.start();
    }

    /**
     * Makes the overlay visible, clickable and focusable so it takes touches meant for views
     * beneath it, then starts the sound, the coin animation and the koala; the current title is
     * kept.
     */
    public void show(final int num) {
        saveLocalLog("---InteractGameFinishAnimView---show---num = " + num);
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        playGetGoldAudio();
        playGetCoinAnima(num);
        playKola();
    }

    /**
     * Same sequence as show, but the title text is set first.
     */
    public void showNumAndTitle(final int num, String title) {
        saveLocalLog("---InteractGameFinishAnimView---show---num = " + num);
        setVisibility(VISIBLE);
        topTitle.setText(title);
        setClickable(true);
        setFocusable(true);
        playGetGoldAudio();
        playGetCoinAnima(num);
        playKola();
    }

    /**
     * Undoes the touch capture and hides the overlay; the koala keeps its animation until stop
     * cancels it.
     */
    public void hide() {
        saveLocalLog("--InteractGameFinishAnimView--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    //动画效果  3个金币或者10个金币
    private void playGetCoinAnima(int num) {
        // Any num other than 10 selects the 3-coin asset; for example, num 5 plays
        // growth_coin_3.json.
        saveLocalLog("--playGetCoinAnima()---111---");

        //金币切换到3个或者10个
        if (null != aniLottie) {
            saveLocalLog("--playGetCoinAnima()---222---");
            aniLottie.setVisibility(VISIBLE);
            //这里使用代码方式设置动画
            if (num == 10) {
                aniLottie.setAnimation("growth_coin_10.json");
            } else {
                aniLottie.setAnimation("growth_coin_3.json");
            }
            //相当于布局文件中的repeatCount
            //如果想让动画无限循环，设置为LottieDrawable.INFINITE即可
            aniLottie.setRepeatCount(0);
            //开始动画，相当于布局文件中的autoPlay
            aniLottie.post(new Runnable() {
                @Override
                public void run() {

                    // Playback is posted to the view's queue, so it starts after the current
                    // message instead of inside show.
                    aniLottie.playAnimation();
                }
            });
            saveLocalLog("--playGetCoinAnima()---333---");
            // The listener removes itself on end or cancel, so repeated shows do not stack
            // listeners that would start several flights.
            aniLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    saveLocalLog("--InteractGameFinishAnimView--playGetCoinAnima---onAnimationEnd---");
                    aniLottie.removeAnimatorListener(this);
                    playGoldFlyAudio();
                    // The fly sound and the flight start only when the coin animation ends
                    // normally, and the flight starts from aniLottie's position.
                    playAnim(_parentLayout, aniLottie, _treeCoinView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // On cancel, for example from stop, the listener only removes itself; the
                    // flight is started solely from onAnimationEnd.
                    aniLottie.removeAnimatorListener(this);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            saveLocalLog("--playGetCoinAnima()---111--aaa---");
            playGoldFlyAudio();
            playAnim(_parentLayout, aniLottie, _treeCoinView);
        }
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Registers the listener that runs once after the coin flight ends.
     */
    public void setOnStartAdvanceListener(OnAnimationEndListener showAnimState) {
        this.animationEndListener = showAnimState;
    }

    /**
     * Each log line goes to FeedBackUtil with the application context; the method is protected, so
     * a subclass can redirect it.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * Cancels only the Lottie animations that are currently running; the coin animation's listener
     * then skips the flight.
     */
    public void stop() {
        saveLocalLog("--stop()----");

        if (aniLottie != null && aniLottie.isAnimating()) {
            aniLottie.cancelAnimation();
        }
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            koalaGuideLottie.cancelAnimation();
        }
    }

    /**
     * Stops both animations and releases both sounds; the sounds are created only in initView, so
     * a reattached view plays none.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        releaseGetGoldSound();
        releaseGoldFlySound();
    }

    //播放考拉动画
    private void playKola() {
        koalaGuideLottie.setAnimation("guide_eddie.json");
        // A repeat count of -1 equals LottieDrawable.INFINITE, so the koala loops until stop
        // cancels it.
        koalaGuideLottie.setRepeatCount(-1);
        koalaGuideLottie.playAnimation();
    }

    //播放金币返回音效
    private void playGetGoldAudio() {
        saveLocalLog("--playGetGoldAudio()----");
        if (null != soundGold) {
            soundGold.play();
        }
    }

    /**
     * Release followed by null makes a second call a no-op; both the flight end and detach call
     * this.
     */
    private void releaseGetGoldSound() {
        if (null != soundGold) {
            soundGold.release();
            soundGold = null;
        }
    }

    private void playGoldFlyAudio() {
        if (null != soundFly) {
            soundFly.play();
        }
    }

    private void releaseGoldFlySound() {
        if (null != soundFly) {
            soundFly.release();
            soundFly = null;
        }
    }
}
