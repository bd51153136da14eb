/*
 * Runs short animations on Android views through three mechanisms: property animators
 * (ObjectAnimator, AnimatorSet, ViewPropertyAnimator), the ViewAnimator builder, and XML view
 * animations loaded with AnimationUtils. Most helpers start their animation at once and report
 * completion through a caller's listener, a ViewAnimator Stop callback or AnimationEndCallback,
 * often setting visibility or the enabled flag when the animation ends. Two static fields hold
 * shared state. currentSet is overwritten by several helpers. rotationAnimator is the single
 * rotation driven through startRotation, pauseRotation, resumeRotation and stopRotation, in that
 * order. A few helpers hand back an animation without starting it, so the caller must start it.
 */
package com.zalnenia.client.phone.utils;

import static com.github.florent37.viewanimator.ViewAnimator.animate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 动画工具类
 * 用于管理所有View动画效果，包括淡入淡出、缩放、平移等各种动画
 */
public class ViewAnimHelper
{
    /**
     * Overwritten by scaleOutAndHide, scaleInAndShow, shakeVertical, slideLeftFadeSwap and
     * slideRightFadeSwap, so it refers only to the latest set built by whichever of these ran
     * last.
     */
    private static AnimatorSet currentSet;
    /**
     * Bound to the view passed to the startRotation call that created it. It stays null before
     * that call and again after stopRotation.
     */
    static ObjectAnimator rotationAnimator;

    /**
     * 动画结束回调接口
     */
    public interface AnimationEndCallback
    {
        /**
         * Called from animation end listeners in this class. Every caller here checks the callback
         * for null first, so passing null just skips the notification.
         */
        void onAnimationEnd();
    }

    /**
     * 轻微脉冲放大动画
     */
    public static void pulseScaleUp(View view)
    {
        // ViewPropertyAnimator scales from the current scale to 1.138 around the view's pivot and
        // leaves it there. scaleDownReset or scaleResetSlow bring it back to 1.
        view.animate().scaleX(1.138f).scaleY(1.138f).setDuration(300).start();
    }


    /**
     * X轴属性动画
     *
     * @param view 目标View
     * @param px   动画途径的X轴像素点（可多个）
     */
    public static void animateX(View view, float... px)
    {
        // The "x" property is the absolute position, left plus translationX. With one value the
        // animator starts at the current x. With several, e.g. 0, 120, 60, it passes through each
        // at evenly spaced fractions of the 300 ms.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(view, "x", px);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 渐隐渐停动画
     */
    public static void fadeOutWithStop(View view, AnimationListener.Stop listener)
    {
        // Alpha is forced to 1 first, so an already faded view flashes opaque before fading out
        // over 100 ms. Visibility is not changed, and the Stop listener runs when ViewAnimator
        // finishes.
        animate(view).alpha(1.f, 0.f).duration(100).onStop(listener).start();
    }

    /**
     * 放大布局动画
     */
    public static void animateToScreenLayout(Context mContext, View mLayoutCurr)
    {
        // Every width, height and translation value below goes through this instance's
        // px2dp2pxWidth or px2dp2pxHeight.
        ResolutionUtil resolutionUtil = new ResolutionUtil(mContext);
        // With duration 0 the size and translations jump straight to their end values: the
        // converted 1920 by 1080 with zero translation. That is the start state of
        // animateExpandWithResolution, so the two methods move between the same two layouts in
        // opposite directions.
        animate(mLayoutCurr).width(resolutionUtil.px2dp2pxWidth(1391.04f), resolutionUtil.px2dp2pxWidth(1920))
                .height(resolutionUtil.px2dp2pxHeight(783.36f), resolutionUtil.px2dp2pxHeight(1080))
                .translationY(resolutionUtil.px2dp2pxHeight(30), 0).translationX(resolutionUtil.px2dp2pxWidth(50), 0)
                .duration(0)
                .interpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * 启动视图可见性动画
     */
    public static void startVisibilityAnimation(Context context, final View targetView, int animationResourceId, final boolean hide)
    {
        // The XML animation is loaded from the given resource id on each call. The visibility
        // change happens only in onAnimationEnd, so during the run the view keeps whatever
        // visibility it had.
        Animation anim = AnimationUtils.loadAnimation(context, animationResourceId);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // hide true leaves the view GONE, taking no layout space; false leaves it VISIBLE.
                if (hide)
                {
                    targetView.setVisibility(View.GONE);
                }
                else
                {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        // A view (tween) animation changes only how the view is drawn, not its real position or
        // properties.
        targetView.startAnimation(anim);
    }

    /**
     * 缩放隐藏动画
     */
    public static void scaleOutAndHide(final View view)
    {
        // Single-value animators start from the current scale, so a view already at scale 0 shows
        // no change.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0F);
        // The pivot is the right edge at half height, so the view collapses toward its right side.
        // getHeight()/2 is integer division: a height of 101 gives a pivot of 50.
        view.setPivotX(view.getWidth());
        view.setPivotY(view.getHeight() / 2);
        currentSet = new AnimatorSet();
        currentSet.play(animatorX).with(animatorY);
        // The duration set on an AnimatorSet is applied to each child, so both axes shrink
        // together over 200 ms before the end listener hides the view.
        currentSet.setDuration(200);
        currentSet.start();
        currentSet.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 带回调的可见性动画
     */
    public static void animateVisibilityWithCallback(Context context, final View targetView, int animationResourceId, final boolean hide, final AnimationEndCallback callback)
    {
        // Same loading as startVisibilityAnimation, but the end handler also reports to the
        // callback.
        Animation anim = AnimationUtils.loadAnimation(context, animationResourceId);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // The callback runs before the visibility change, so code inside it still sees the
                // old visibility. showFromBottomWithCallback uses the opposite order.
                if (callback != null)
                    callback.onAnimationEnd();
                if (hide)
                {
                    targetView.setVisibility(View.GONE);
                }
                else
                {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        targetView.startAnimation(anim);
    }

    /**
     * 缩放显示动画
     */
    public static void scaleInAndShow(final View view)
    {
        // Grows back to scale 1 around the same right-edge pivot as scaleOutAndHide. Movement
        // shows only when the current scale is below 1, as it is after that method.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1F);
        view.setPivotX(view.getWidth());
        view.setPivotY(view.getHeight() / 2);
        currentSet = new AnimatorSet();
        currentSet.play(animatorX).with(animatorY);
        currentSet.setDuration(200);
        currentSet.start();
        // VISIBLE is set right after start, not at the end, so the growth is seen from its first
        // frame.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 从底部显示动画
     */
    public static void showFromBottom(Context mContext, View mLayoutDownloadBar)
    {
        // The view becomes VISIBLE only when the R.anim.anim_bottom_in slide ends.
        Animation pushIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in);
        pushIn.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                mLayoutDownloadBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        mLayoutDownloadBar.startAnimation(pushIn);
    }

    /**
     * 快速隐藏动画
     */
    public static void fadeOutQuick(View view)
    {
        // Alpha is forced to 1, then fades to 0 over 200 ms. Visibility is left untouched, so the
        // view still takes part in layout and touch at alpha 0.
        animate(view).alpha(1f, 0f).duration(200).start();
    }

    /**
     * 从底部显示动画（带回调）
     */
    public static void showFromBottomWithCallback(Context context, View targetView, final AnimationEndCallback callback)
    {
        Animation pushIn = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
        pushIn.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Visibility is set before the callback runs, so the callback already sees the
                // view VISIBLE.
                targetView.setVisibility(View.VISIBLE);
                if (callback != null)
                    callback.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        targetView.startAnimation(pushIn);
    }

    /**
     * 轻微放大动画
     */
    public static void scaleUpTiny(View view)
    {
        // Same target and timing as scaleUpMinor: from the current scale to 1.052 over 300 ms.
        view.animate().scaleX(1.052f).scaleY(1.052f).setDuration(300).start();
    }

    /**
     * 从左侧显示动画
     */
    public static void showFromLeft(Context mContext, View mLayoutDownloadBar)
    {
        // Works like showFromBottom with R.anim.anim_left_in; the view becomes VISIBLE only after
        // the animation ends.
        Animation pushLeftIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_left_in);
        pushLeftIn.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                mLayoutDownloadBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        mLayoutDownloadBar.startAnimation(pushLeftIn);
    }

    /**
     * 带分辨率适配的展开动画
     */
    public static void animateExpandWithResolution(Context mContext, long duration, View mLayoutCurr, AnimationListener.Stop listener)
    {
        ResolutionUtil resolutionUtil = new ResolutionUtil(mContext);
        // Runs from the converted 1920 by 1080 with no translation to the smaller converted size,
        // offset by the converted 50 and 30, over the given duration. A later
        // animateToScreenLayout snaps it back, and the Stop listener fires when ViewAnimator ends.
        animate(mLayoutCurr).width(resolutionUtil.px2dp2pxWidth(1920), resolutionUtil.px2dp2pxWidth(1391.04f))
                .height(resolutionUtil.px2dp2pxHeight(1080), resolutionUtil.px2dp2pxHeight(783.36f))
                .translationX(0, resolutionUtil.px2dp2pxWidth(50))
                .translationY(0, resolutionUtil.px2dp2pxHeight(30))
                .duration(duration)
                .interpolator(new AccelerateDecelerateInterpolator())
                .onStop(listener)
                .start();
    }

    /**
     * 从右侧显示动画
     */
    public static void showFromRight(Context mContext, View tabContent)
    {
        // Loads R.anim.right_enter; the view becomes VISIBLE once it ends.
        Animation inAnim = AnimationUtils.loadAnimation(mContext, R.anim.right_enter);
        inAnim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                tabContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        tabContent.startAnimation(inAnim);
    }

    /**
     * X方向平移动画（带监听）
     */
    public static void animateTranslationX(View intothodView, long durationMillis, long curX, long toX, AnimatorListenerAdapter listener)
    {
        // The animator runs from toX to curX, so the view begins at toX and settles at curX. For
        // example, toX 300 and curX 0 first place the view 300 px right, then slide it back to its
        // laid-out spot. Both longs are widened to float.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(intothodView, "translationX", toX, curX);
        animatorX.setDuration(durationMillis);
        animatorX.addListener(listener);
        animatorX.start();
    }

    /**
     * 右侧进入动画（带回调）
     */
    public static void startRightEnterAnimation(Context context, View targetView, Animation.AnimationListener listener)
    {
        // Same resource as showFromRight, but the caller's listener replaces any handling and no
        // visibility change is made here.
        Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.right_enter);
        inAnim.setAnimationListener(listener);
        targetView.startAnimation(inAnim);
    }

    /**
     * 恢复旋转动画
     * 支持Android 4.4及以上版本使用pause/resume，低版本使用start
     */
    public static void resumeRotation()
    {
        // Does nothing before startRotation has created the animator or after stopRotation has
        // cleared it.
        if (rotationAnimator != null)
        {
            // pause and resume exist from API 19. Below that, start() restarts the rotation at 0
            // degrees rather than at the angle where pauseRotation stopped it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                rotationAnimator.resume();
            }
            else
            {
                rotationAnimator.start();
                Log.d("LowStateLog", "start");
            }
        }
    }

    /**
     * 右侧进入增长动画（带监听）
     * 从右侧滑入伴随放大效果
     */
    public static void startRightEnterGrowing(Context context, View targetView, Animation.AnimationListener listener)
    {
        // Same as startRightEnterAnimation but with R.anim.right_enter_growing.
        Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.right_enter_growing);
        inAnim.setAnimationListener(listener);
        targetView.startAnimation(inAnim);
    }

    /**
     * 保存反馈信息
     */
    public static void saveFeedback(String msg)
    {
        // Writes through the FeedBackUtil singleton obtained with the application context, so
        // callers need no Context. confirmButtonAnimate uses it to record its two steps.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 启动动画并设置监听器，返回动画对象
     */
    public static Animation startAnimationWithListener(Context context, int animResId, View targetView, Animation.AnimationListener listener)
    {
        // Returns the running Animation so the caller can cancel it or query it later.
        Animation anim = AnimationUtils.loadAnimation(context, animResId);
        anim.setAnimationListener(listener);
        targetView.startAnimation(anim);
        return anim;
    }

    /**
     * 轻微放大动画（300ms）
     */
    public static void scaleUpMinor(View view)
    {
        // Identical to scaleUpTiny; scaleDownReset or scaleResetSlow returns the view to 1.
        view.animate().scaleX(1.052f).scaleY(1.052f).setDuration(300).start();
    }

    /**
     * 放大到1.1倍的动画（300ms）
     */
    public static void scaleUpTen(View view)
    {
        // Identical to scaleUpWeak: from the current scale to 1.1 over 300 ms.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
    }

    /**
     * 放大到1.29倍的动画（300ms）
     */
    public static void scaleUpLarge(View view)
    {
        // Like the other scale-up helpers, this leaves the view enlarged until one of the reset
        // helpers runs.
        view.animate().scaleX(1.29f).scaleY(1.29f).setDuration(300).start();
    }

    /**
     * 放大到1.2倍的动画（300ms）
     */
    public static void scaleUpTwenty(View view)
    {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
    }

    /**
     * 放大到1.15倍的动画（300ms）
     */
    public static void scaleUpFifteen(View view)
    {
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(300).start();
    }

    /**
     * 脉冲闪烁动画（带停止回调）
     */
    public static ViewAnimator pulseWithStop(View view, AnimationListener.Stop listener)
    {
        // A single fade from 1 to 0 over 500 ms with no return to 1. The returned ViewAnimator
        // lets the caller cancel it.
        return animate(view).alpha(1f, 0f).duration(500).onStop(listener).start();
    }

    /**
     * 弹跳重复动画（6次放大缩小交替）
     */
    public static void bounceRepeat(View view)
    {
        // Seven values give six segments of 1500 / 6 = 250 ms, so the view goes 1→1.2→1 three
        // times and ends at 1.
        animate(view).scale(1, 1.2f, 1, 1.2f, 1, 1.2f, 1).duration(1500).start();
    }

    /**
     * 垂直抖动动画
     */
    public static void shakeVertical(Context context, View view, Animator.AnimatorListener listener)
    {
        // A null view returns before anything is built, and the listener is never called.
        if (view == null) return;
        currentSet = new AnimatorSet();
        float translationY;
        ResolutionUtil resolutionUtil = new ResolutionUtil(context);
        //第一个动画向上
        translationY = view.getTranslationY();
        // The up target is the captured translationY minus the converted 20. The down animator
        // returns to the same captured value, so the shake ends where it began even if the view
        // was already offset.
        ObjectAnimator upAnimator = ObjectAnimator.ofFloat(view, "translationY", translationY - resolutionUtil.px2dp2pxHeight(20));
        //第二个动画向下
        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(view, "translationY", translationY);

        // 组合起来
        currentSet.play(upAnimator);
        // after() queues the down move behind the up move. At 150 ms per child, the whole shake
        // takes 300 ms.
        currentSet.play(downAnimator).after(upAnimator);
        currentSet.setDuration(150);
        currentSet.addListener(listener);
        currentSet.start();
    }

    /**
     * 水平抖动动画
     */
    public static AnimatorSet shakeHorizontal(Context context, View view, final AnimatorListenerAdapter listener)
    {
        // The view is disabled at once and re-enabled only in the end listener. The returned set
        // is not started here, so the caller must start it or the view stays disabled.
        view.setEnabled(false);
        AnimatorSet set = new AnimatorSet();
        float translationX;
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(context);
        //第一个动画向left
        translationX = view.getTranslationX();
        // The target is the captured translationX minus the converted 20; the second animator goes
        // back to the captured value.
        ValueAnimator leftAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX - resolutionUtil.px2dp2pxHeight(20));
        //第二个动画向right
        ValueAnimator mValueAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX);
        // Each animator repeats twice, so it runs three times. A single-value animator in RESTART
        // mode jumps back to its start on each run. The view therefore slides left three times,
        // then right three times: 240 ms plus 240 ms at 80 ms per run.
        leftAnimator.setRepeatCount(2);
        mValueAnimator.setRepeatCount(2);
        // 组合起来
        set.play(leftAnimator);
        set.play(mValueAnimator).after(leftAnimator);
        set.setDuration(80);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if (listener != null)
                {
                    // The caller's listener runs before the view is re-enabled, so it still sees
                    // the view disabled.
                    listener.onAnimationEnd(animation);
                }
                view.setEnabled(true);
            }
        });
        return set;
    }

    /**
     * 弹跳放大动画
     */
    public static void pulseBounce(View view, final AnimationListener.Stop listener)
    {
        AnimatorSet set = new AnimatorSet();
        // Keyframes 1→2→1 over 800 ms. The set's DecelerateInterpolator is passed to both
        // children.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 2.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2.0f, 1.0f);
        set.setDuration(800);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                // Only the Stop contract from ViewAnimator is reused here; ViewAnimator itself is
                // not involved.
                if (listener != null) listener.onStop();
            }
        });
        set.play(scaleX).with(scaleY);
        set.start();
    }

    /**
     * 淡入动画（从透明到不透明）
     */
    public static void fadeIn(View view, long duration)
    {
        // Alpha starts from 0 explicitly, so the view turns transparent on the first frame and
        // fades in. Visibility is not touched, so a GONE or INVISIBLE view stays unseen.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setDuration(duration);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha);
        set.start();
    }

    /**
     * 按压收缩动画
     */
    public static void pressShrink(View view, AnimationListener.Stop listener)
    {
        // Three values over 150 ms: down to 0.9 in the first 75 ms, then up to 1.056, where the
        // view stays until scaleDownReset returns it to 1.
        animate(view).scale(1f, 0.9f, 1.056f).duration(150).onStop(listener).start();
    }

    /**
     * 淡入动画（带监听）
     */
    public static void fadeInWithListener(View view, long duration, AnimatorListenerAdapter listener)
    {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setDuration(duration);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha);
        set.addListener(listener);
        set.start();
    }

    /**
     * 缩放切换动画（带停止回调）
     * 主View缩放，同时另一个View按1→0.8→0变化
     */
    public static void scaleSwapWithStop(View mainView, View subView, AnimationListener.Stop listener)
    {
        // andAnimate runs subView's alpha 1→0.8→0 in parallel with mainView's scale
        // 0.6→1.13→1.05→1, each 300 ms. getViewAnimator returns to the parent builder, so onStop
        // covers the combined animation.
        animate(mainView).scale(0.6f, 1.13f, 1.05f, 1f).duration(300).andAnimate(subView).alpha(1, 0.8f, 0).duration(300).getViewAnimator().onStop(listener).start();
    }

    /**
     * 从底部滑入并淡入动画
     */
    public static void slideInFromBottomFade(View view, AnimatorListenerAdapter listener)
    {
        ValueAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alpha.setDuration(300);
        alpha.setInterpolator(new AccelerateInterpolator());

        // The "y" property is absolute within the parent. The view starts one own height below the
        // parent's top and ends at y 0 whatever its laid-out top; a height of 200 starts it at y
        // 200.
        ValueAnimator y = ObjectAnimator.ofFloat(view, "y", view.getHeight(), 0);
        y.setDuration(300);
        y.setInterpolator(new DecelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // playTogether runs the fade and the slide at the same time, each over 300 ms with its own
        // interpolator.
        set.playTogether(alpha, y);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // VISIBLE is applied only at the end, so the slide itself is seen only if the view
                // was already visible.
                view.setVisibility(View.VISIBLE);
                if (listener != null)
                {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        set.start();
    }

    /**
     * 淡出动画（从不透明到透明）
     */
    public static void fadeOutAlpha(View view, long duration)
    {
        // Alpha is set to 1 and faded to 0; the view stays VISIBLE afterwards.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.setDuration(duration);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha);
        set.start();
    }

    /**
     * 按压弹跳动画（带回调）
     * 快速收缩到0.88倍再恢复
     */
    public static void pressBounceWithCallback(View view, AnimationEndCallback callback)
    {
        AnimatorSet set = new AnimatorSet();
        // Keyframes dip to 0.88 and return to 1 within 300 ms, under the set's decelerate
        // interpolator.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.88f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.88f, 1.0f);
        set.setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                if (callback != null) callback.onAnimationEnd();
            }
        });
        set.play(scaleX).with(scaleY);
        set.start();
    }

    /**
     * 淡出动画（带监听）
     */
    public static void fadeOutWithListener(View view, long duration, AnimatorListenerAdapter listener)
    {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.setDuration(duration);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha);
        set.addListener(listener);
        set.start();
    }

    /**
     * 加载线性动画
     * 使用匀速插值器
     */
    public static Animation loadLinearAnimation(Context context, int animResId, View targetView, Animation.AnimationListener listener)
    {
        // 禁用当前view
        targetView.setEnabled(false);
        // Loads the animation but does not start it, and the view stays disabled after this
        // returns. The caller must start the returned Animation and call setEnabled(true) itself,
        // for example from the listener.
        Animation anim = AnimationUtils.loadAnimation(context, animResId);
        anim.setAnimationListener(listener);
        // The linear interpolator replaces whatever interpolator the XML resource declares.
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    /**
     * 确认按钮点击动画
     * 快速缩小到0.88倍
     */
    public static void confirmButtonAnimate(View view, AnimationEndCallback callback)
    {
        // A fixed marker is recorded before the animation starts, and a second one just before the
        // callback.
        saveFeedback("---onConfirmBtnClicked---222--11111-");
        AnimatorSet set = new AnimatorSet();
        // Scales only down, from 1 to 0.88, and stays there. Unlike pressBounceWithCallback, there
        // is no return to 1.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.88f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.88f);
        set.setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                if (callback != null)
                {
                    // The second marker is written only when a callback was supplied.
                    saveFeedback("---onConfirmBtnClicked---222--22222-");
                    callback.onAnimationEnd();
                }
            }
        });
        set.play(scaleX).with(scaleY);
        set.start();
    }

    /**
     * 淡入上浮动画（出现动画）
     * 透明度0→1，向上浮动30px
     */
    public static void fadeInRise(View view, long duration, AnimatorListenerAdapter listener)
    {
        ValueAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        // Raw pixels, not converted through ResolutionUtil: the view starts 30 px below its place
        // and rises into it while fading in over the same duration.
        ValueAnimator riseUp = ObjectAnimator.ofFloat(view, "translationY", 30, 0);
        riseUp.setDuration(duration);
        riseUp.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, riseUp);
        set.addListener(listener);
        set.start();
    }

    /**
     * 淡出下移动画（消失动画）
     * 透明度1→0，向下移动40px并放大1.25倍
     */
    public static void fadeOutRise(View view, long duration)
    {
        ValueAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // The view moves 40 px down, grows to 1.25 and fades out together. Alpha, translation and
        // scale are all left at these end values, so the view needs resetting before reuse.
        ValueAnimator riseUp = ObjectAnimator.ofFloat(view, "translationY", 0, 40);
        riseUp.setDuration(duration);
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.25f);
        scaleX.setDuration(duration);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.25f);
        scaleY.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, riseUp, scaleX, scaleY);
        set.start();
    }


    /**
     * 从下滑入动画
     */
    public static void slideUpIn(View view, long duration, AnimatorListenerAdapter listener)
    {
        // Starts 400 raw pixels below its place. Wrapping the single animator in a set lets the
        // listener attach to the set.
        ValueAnimator slideDown = ObjectAnimator.ofFloat(view, "translationY", 400f, 0f);
        slideDown.setDuration(duration);
        slideDown.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideDown);
        set.addListener(listener);
        set.start();
    }

    /**
     * 向左平移动画
     */
    public static void slideInAndHide(View view, long duration)
    {
        // translationX is animated from the current x (left plus translationX) to 0. With left 100
        // and translation 0, the view is drawn at 200 first and ends at 100, then becomes GONE.
        ValueAnimator TranslateX = ObjectAnimator.ofFloat(view, "translationX", view.getX(), 0f);
        TranslateX.setDuration(duration);
        TranslateX.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(TranslateX);
        animatorSet.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * 向左平移动画
     */
    public static void slideInFromRight(View view, long duration)
    {
        // VISIBLE is set first so the slide is seen. translationX starts at x + 200 and ends at 0:
        // with left 50, the view is first drawn at 300.
        view.setVisibility(View.VISIBLE);
        ValueAnimator TranslateX = ObjectAnimator.ofFloat(view, "translationX", view.getX()+200f, 0f);
        TranslateX.setDuration(duration);
        TranslateX.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(TranslateX);
        animatorSet.start();
    }

    /**
     * 设置视图宽度动画
     *
     * @param view      要进行动画的视图
     * @param width     宽度的像素值
     * @param clockwise true：直接动画到目标宽度；false：从当前宽度动画到目标宽度
     */
    public static void expandOrCollapseWidth(View view, int width, boolean clockwise)
    {
        // Both branches last 500 ms with a decelerate interpolator. True passes only the target
        // width to ViewAnimator; false passes the current measured width as an explicit start.
        if (clockwise)
        {
            animate(view).width(width)
                    .duration(500)
                    .interpolator(new DecelerateInterpolator())
                    .start();
        }
        else
        {
            animate(view).width(view.getWidth(), width)
                    .duration(500)
                    .interpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * 平移Y轴
     */
    public static void translateYTo(View view, long duration, float mTranslationY, AnimatorListenerAdapter listener)
    {
        // Starts from translationY 0, so any existing offset is dropped on the first frame before
        // the move to mTranslationY.
        ValueAnimator translation = ObjectAnimator.ofFloat(view, "translationY", 0f, mTranslationY);
        translation.setDuration(duration);
        translation.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.play(translation);
        set.addListener(listener);
        set.start();
    }

    /**
     * 慢速缓慢脉冲动画
     * 缩放范围0.9-1.0，时长2000ms无限循环
     */
    public static ViewAnimator pulseSlow(View view)
    {
        // repeatCount(-1) equals ValueAnimator.INFINITE, so this never ends on its own. Keep the
        // returned ViewAnimator to cancel it.
        return animate(view).scale(1, 0.9f, 1).duration(2000).repeatCount(-1).start();
    }

    /**
     * xy缩放到动画
     */
    public static void scaleXYTo(View view, long startScale, long endScale, long duration, AnimatorListenerAdapter listener)
    {
        // startScale and endScale are longs, so only whole factors such as 0 to 1 can be passed;
        // they are widened to float.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(duration);
        set.addListener(listener);
        set.start();
    }

    /**
     * 翻转卡片动画
     * 通过rotationY实现翻转效果
     */
    public static void flipCards(final View fronView, final View backView)
    {
        // The back view is hidden first so only the front shows during its half turn.
        backView.setVisibility(View.GONE);
        // The front turns from 0 to -90 degrees, edge-on, in 400 ms.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(fronView, "rotationY", 0, -90);
        objAnimator.setDuration(400);
        objAnimator.start();

        // The back starts edge-on at 90 and turns to 0 after a 400 ms delay. The two animators are
        // started separately and line up only because the delay equals the front's duration.
        ObjectAnimator objAnimator2 = ObjectAnimator.ofFloat(backView, "rotationY", 90, 0);
        objAnimator2.setStartDelay(400);
        objAnimator2.setDuration(400);
        objAnimator2.start();

        objAnimator.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationCancel(Animator animator)
            {
                super.onAnimationCancel(animator);
            }

            // When the front half ends, the front becomes GONE and the back VISIBLE, which lets
            // the back's delayed turn be seen.
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                fronView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);
            }

            public void onAnimationStart(Animator animator)
            {
                super.onAnimationStart(animator);
            }
        });
    }

    /**
     * 缩放动画
     */
    public static void scaleInWithStop(View view, AnimationListener.Stop listener, long duration)
    {
        AnimatorSet set = new AnimatorSet();
        // Starts from scale 0 whatever the current scale, so the view pops in from nothing over
        // the given duration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        set.setDuration(duration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                if (listener != null) listener.onStop();
            }
        });
        set.play(scaleX).with(scaleY);
        set.start();
    }

    /**
     * 柔和脉冲动画
     * 缩放范围0.85-1.0，时长1000ms无限循环
     */
    public static ViewAnimator pulseSoft(View view)
    {
        // Loops forever like pulseSlow, but with a deeper dip and a faster cycle. Cancel it
        // through the returned ViewAnimator.
        return animate(view).scale(1, 0.85f, 1).duration(1000).repeatCount(-1).start();
    }

    // 滑走动画
    public static void slideOutLeftFade(View view)
    {
        ValueAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(200);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // Absolute x from 0 to minus the width: the view is placed at the parent's left edge, then
        // ends just outside it. A width of 300 ends at x -300.
        ValueAnimator slideRight = ObjectAnimator.ofFloat(view, "x", 0f, -view.getWidth());
        slideRight.setDuration(200);
        slideRight.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, slideRight);
        set.start();
        set.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                // INVISIBLE keeps the view's layout space, unlike GONE.
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    public static void slideInLeftDelay(View view)
    {
        // Starts one own width left of the parent's edge and slides to x 0.
        ValueAnimator tv_actionInAinm = ObjectAnimator.ofFloat(view, "x", -view.getWidth(), 0f);
        tv_actionInAinm.setDuration(400);
        tv_actionInAinm.setStartDelay(200);  // 延迟200ms
        tv_actionInAinm.setInterpolator(new DecelerateInterpolator());
        tv_actionInAinm.start();

        // 显示出来
        tv_actionInAinm.addListener(new Animator.AnimatorListener()
        {
            public void onAnimationCancel(Animator animator)
            {

            }

            public void onAnimationEnd(Animator animator)
            {
                // The view becomes visible only at the end, 600 ms after the call (200 ms delay
                // plus 400 ms slide). The slide is seen only if the view was already visible.
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animator animator)
            {

            }

            public void onAnimationStart(Animator animator)
            {

            }
        });
    }

    /**
     * 缩放恢复动画
     */
    public static void scaleDownReset(View view)
    {
        // Returns scale to 1 over 200 ms from whatever the enlarging or shrinking helpers left.
        view.animate().scaleX(1.f).scaleY(1.f).setDuration(200).start();
    }

    // 从左边滑入
    public static void slideInLeftFadeIn(View view)
    {
        // Alpha goes 0→1 while x goes from minus the width to 0, both over 200 ms.
        ValueAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeOut.setDuration(200);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        ValueAnimator slideRight = ObjectAnimator.ofFloat(view, "x", -view.getWidth(), 0f);
        slideRight.setDuration(200);
        slideRight.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, slideRight);
        set.start();
        // VISIBLE is set right after start so the motion is seen from the first frame.
        view.setVisibility(View.VISIBLE);
    }

    // 从0放大到1.2再回到1
    public static void wobbleScale(View view, long millis)
    {
        // Three values split millis into two halves: with 400 ms, the view grows from 0 to 1.2 in
        // 200 ms and settles to 1 in the next 200 ms.
        animate(view).scale(0, 1.2f, 1).duration(millis).start();
    }

    /**
     * 轻微放大动画
     */
    public static void scaleUpWeak(View view)
    {
        // Same as scaleUpTen: from the current scale to 1.1 over 300 ms.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
    }

    public static void fadeOutSlow(View view)
    {
        // With a single alpha value, the fade starts from the current alpha and reaches 0 after
        // 1500 ms.
        animate(view).alpha(0f).duration(1500).start();
    }

    public static void flashAndFall(View view)
    {
        // Five alpha keyframes give four 500 ms segments, peaking at full opacity at 1000 ms.
        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f, 0.5f, 0f);
        alphaAnim.setDuration(2000);
        alphaAnim.setInterpolator(new AccelerateInterpolator());
        // 动画上升
        ValueAnimator translate = ObjectAnimator.ofFloat(view, "y", view.getY() + view.getHeight(), view.getY(), view.getY() - view.getHeight());
        // The y keyframes come from the current position. With y 300 and height 100 they are
        // 400→300→200, so the view rises two heights and passes its starting y exactly when fully
        // opaque.
        translate.setDuration(2000);
        translate.setInterpolator(new DecelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnim, translate);
        set.start();

        set.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                // The view ends INVISIBLE, with y left one height above where it started.
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 左推右渐现动画
     * 左移50px + 透明度1→0
     */
    public static void slideLeftFadeSwap(Context context, final View slidOutView, final View slidInView, Animator.AnimatorListener listener)
    {
        currentSet = new AnimatorSet();
        ResolutionUtil resolutionUtil = new ResolutionUtil(context);
        // slidOutView moves left from its current translationX by the converted 50.
        ObjectAnimator textXAnima = ObjectAnimator.ofFloat(slidOutView, "translationX", slidOutView.getTranslationX() - resolutionUtil.px2dp2pxHeight(50));
        // At the same time slidInView fades from 1 to 0. Both last 300 ms and decelerate, and the
        // set replaces the shared currentSet.
        ObjectAnimator coverXAnima = ObjectAnimator.ofFloat(slidInView, "alpha", 1f, 0f);
        currentSet.play(textXAnima).with(coverXAnima);
        currentSet.setDuration(300);
        currentSet.setInterpolator(new DecelerateInterpolator());
        currentSet.addListener(listener);
        currentSet.start();
    }

    /**
     * 温和放大动画
     * 放大到1.103倍（200ms）
     */
    public static void scaleUpSubtle(View view)
    {
        // Enlarges to 1.103 over 200 ms; the reset helpers return it to 1.
        view.animate().scaleX(1.103f).scaleY(1.103f).setDuration(200).start();
    }

    /**
     * 加载中动画（匀速）
     */
    public static void startLoadingAnimation(Context context, View view)
    {
        Animation loading = AnimationUtils.loadAnimation(context, R.anim.find_tv_loading);
        // The linear interpolator overrides the one in R.anim.find_tv_loading. The animation runs
        // as the resource defines until the view's animation is cleared or replaced.
        loading.setInterpolator(new LinearInterpolator());
        view.startAnimation(loading);
    }

    // 右移左渐现动画
    public static void slideRightFadeSwap(Context context, final View hiddenView, final View showView, Animator.AnimatorListener listener)
    {
        currentSet = new AnimatorSet();
        ResolutionUtil resolutionUtil = new ResolutionUtil(context);
        // Mirror of slideLeftFadeSwap: hiddenView moves right by the converted 50 while showView
        // fades in from 0 to 1, over 300 ms.
        ObjectAnimator textXAnima = ObjectAnimator.ofFloat(hiddenView, "translationX", hiddenView.getTranslationX() + resolutionUtil.px2dp2pxHeight(50));
        ObjectAnimator coverXAnima = ObjectAnimator.ofFloat(showView, "alpha", 0f, 1f);
        currentSet.play(textXAnima).with(coverXAnima);
        currentSet.setDuration(300);
        currentSet.setInterpolator(new DecelerateInterpolator());
        currentSet.addListener(listener);
        currentSet.start();
    }

    /**
     * 渐变显示
     * 透明度→1（1500ms）
     */
    public static void fadeInQuick(View view)
    {
        // From the current alpha to 1 over 1500 ms.
        animate(view).alpha(1f).duration(1500).start();
    }

    /**
     * 开始旋转动画
     * 若已存在旋转动画则恢复，否则创建新的360度循环旋转动画
     */
    public static void startRotation(View target)
    {
        // Only the first call creates the animator. Later calls, even with another view, resume
        // the existing one, which keeps turning the first target until stopRotation clears it.
        if (rotationAnimator == null)
        {
            //顺时针旋转360度
            rotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0, 360);
            rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // This later call replaces the AccelerateDecelerate interpolator, so the rotation is
            // constant speed: 360 degrees every 4000 ms, repeating forever.
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            //旋转的时间
            rotationAnimator.setDuration(4000);
            rotationAnimator.start();
        }
        else
        {
            ViewAnimHelper.resumeRotation();
        }
    }

    /**
     * 淡入动画（带监听）
     */
    public static ViewAnimator fadeInWithStop(View icon, AnimationListener.Stop listener)
    {
        // Alpha is forced to 0 and fades to 1 over 500 ms before the Stop listener runs.
        return animate(icon).alpha(0, 1).duration(500).onStop(listener).start();
    }

    /**
     * 抖动Translate
     */
    public static void shakeTranslate(View view)
    {
        // Offsets are raw pixels: the drawing moves between 10 px left and 10 px right.
        Animation translate = new TranslateAnimation(-10.f, 10.f, 0.f, 0.f);
        translate.setDuration(50);
        translate.setRepeatCount(2); // 抖动两次
        // Repeat count 2 with REVERSE makes three 50 ms passes (-10→10, 10→-10, -10→10), 150 ms in
        // all. Only the drawing moves, not the layout.
        translate.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translate);
    }

    /**
     * 停止旋转动画
     */
    public static void stopRotation()
    {
        if (rotationAnimator != null)
        {
            // Clearing the field after end() lets the next startRotation build a fresh animator
            // for whatever view it is given.
            rotationAnimator.end();
            rotationAnimator = null;
        }
    }

    /**
     * 定时淡出动画
     */
    public static void fadeOutTimed(View view, long duration)
    {
        // Fades from 1 to 0 with the default interpolator; visibility is unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 脉冲重复次数动画
     * 缩放范围1-0.95，时长3000ms
     *
     * @param repeatCount 重复次数
     */
    public static ViewAnimator pulseRepeatCount(View view, int repeatCount)
    {
        // Each cycle takes 3000 ms, so the total is (repeatCount + 1) × 3000 ms; 2 repeats run for
        // 9 s.
        return animate(view).scale(1f, 0.95f, 1f).duration(3000).repeatCount(repeatCount).start();
    }

    /**
     * 快速缩放动画
     * 从0缩放到1
     *
     * @param duration 动画时长
     */
    public static void scaleInQuick(View view, long duration)
    {
        // Scales from 0 to 1, so the view collapses on the first frame and grows over duration.
        animate(view).scale(0f, 1f).duration(duration).start();
    }

    /**
     * 定时淡出动画（可选监听器）
     */
    public static void fadeOutOptional(View view, long duration, Animator.AnimatorListener listener)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(duration);
        // A null listener is skipped, so the fade still runs.
        if (listener != null)
        {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * 脉冲节奏动画
     * 1→0.7→1→0.7→1，时长2050ms
     */
    public static ViewAnimator pulseRhythm(View view, AnimationListener.Stop listener)
    {
        // Five values give four segments of 2050 / 4 = 512.5 ms each, ending at 1 before the Stop
        // listener.
        return animate(view).scale(1, 0.7f, 1, 0.7f, 1).duration(2050).onStop(listener).start();
    }

    /**
     * 快速脉冲重复动画
     * 缩放范围1.125-1.0，时长1500ms无限循环
     */
    public static ViewAnimator pulseFastRepeat(View view)
    {
        // Starts enlarged at 1.125, dips to 1 and returns every 1500 ms, forever. Cancel it
        // through the returned ViewAnimator.
        return animate(view).scale(1.125f, 1f, 1.125f).duration(1500).repeatCount(ValueAnimator.INFINITE).start();
    }

    /**
     * 定时淡入动画
     */
    public static void fadeInTimed(View view, long duration)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 交叉滑出动画
     * 视图向左滑出淡出，目标视图从右侧滑入淡入
     */
    public static void crossSlideOut(View firstView, View secondView)
    {
        // secondView is shown first so its slide-in is visible.
        secondView.setVisibility(View.VISIBLE);
        ValueAnimator slidLeftInAnima = ObjectAnimator.ofFloat(firstView, "alpha", 1f, 0f);
        slidLeftInAnima.setDuration(200);
        slidLeftInAnima.setInterpolator(new AccelerateInterpolator());
        // x values are absolute, so firstView is assumed to start at x 0 and moves one own width
        // to the left.
        ValueAnimator slidLeftOutAnima = ObjectAnimator.ofFloat(firstView, "x", 0f, -firstView.getWidth());
        slidLeftOutAnima.setDuration(200);
        slidLeftOutAnima.setInterpolator(new LinearInterpolator());

        ValueAnimator slidRightInAnima = ObjectAnimator.ofFloat(secondView, "alpha", 0f, 1f);
        slidRightInAnima.setDuration(200);
        slidRightInAnima.setInterpolator(new DecelerateInterpolator());
        // secondView starts firstView's width to the right. With width 400, first goes 0→-400
        // while second goes 400→0, and all four animators run 200 ms together.
        ValueAnimator slidRightOutAnima = ObjectAnimator.ofFloat(secondView, "x", firstView.getWidth(), 0f);
        slidRightOutAnima.setDuration(200);
        slidRightOutAnima.setInterpolator(new LinearInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playTogether(slidLeftInAnima, slidLeftOutAnima, slidRightInAnima, slidRightOutAnima);
        set.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                // Only firstView is hidden afterwards, as INVISIBLE; secondView stays shown.
                firstView.setVisibility(View.INVISIBLE);
            }
        });
        set.start();
    }

    /**
     * 三阶段缩放动画
     */
    public static void scaleThreeStep(View view, float start, float middle, float end, long duration)
    {
        // Three values split duration evenly: start to middle, then middle to end.
        animate(view).scale(start, middle, end).duration(duration).start();
    }

    public static void shakeViewLeftRight(Context context, View view)
    {
        // Same shake as shakeHorizontal but with the converted 30, started here, and with no
        // caller listener. The view stays disabled until the set ends.
        view.setEnabled(false);
        AnimatorSet set = new AnimatorSet();
        float translationX;
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(context);
        //第一个动画向left
        translationX = view.getTranslationX();
        ValueAnimator leftAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX - resolutionUtil.px2dp2pxHeight(30));
        //第二个动画向right
        ValueAnimator mValueAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX);
        leftAnimator.setRepeatCount(2);
        mValueAnimator.setRepeatCount(2);
        // 组合起来
        set.play(leftAnimator);
        set.play(mValueAnimator).after(leftAnimator);
        set.setDuration(80);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                view.setEnabled(true);
            }
        });
        set.start();
    }

    public static void crossSlideIn(View firstView, View secondView)
    {
        // Reverse of crossSlideOut. firstView is shown, slides in from minus its width and fades
        // in. secondView slides right from x 0 by firstView's width and fades out, then becomes
        // INVISIBLE.
        firstView.setVisibility(View.VISIBLE);
        ValueAnimator slidLeftInAnima = ObjectAnimator.ofFloat(secondView, "alpha", 1f, 0f);
        slidLeftInAnima.setDuration(200);
        slidLeftInAnima.setInterpolator(new AccelerateInterpolator());
        ValueAnimator slidLeftOutAnima = ObjectAnimator.ofFloat(secondView, "x", 0f, firstView.getWidth());
        slidLeftOutAnima.setDuration(200);
        slidLeftOutAnima.setInterpolator(new LinearInterpolator());

        ValueAnimator slidRightInAnima = ObjectAnimator.ofFloat(firstView, "alpha", 0f, 1f);
        slidRightInAnima.setDuration(200);
        slidRightInAnima.setInterpolator(new DecelerateInterpolator());
        ValueAnimator slidRightOutAnima = ObjectAnimator.ofFloat(firstView, "x", -firstView.getWidth(), 0f);
        slidRightOutAnima.setDuration(200);
        slidRightOutAnima.setInterpolator(new LinearInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playTogether(slidLeftInAnima, slidLeftOutAnima, slidRightInAnima, slidRightOutAnima);
        set.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationEnd(Animator animator)
            {
                super.onAnimationEnd(animator);
                secondView.setVisibility(View.INVISIBLE);
            }
        });
        set.start();
    }

    /**
     * 飞到目标位置
     */
    public static void flyToTarget(View mLayoutCurr, long duration, float toX, float toY, AnimatorListenerAdapter listener)
    {
        float view_x = mLayoutCurr.getX();
        float view_y = mLayoutCurr.getY();

        // Reference point inside the view: 0.24 of the width from its x and 0.48 of the height
        // from its y. With x 100 and width 500, view_x is 220.
        view_x = view_x + mLayoutCurr.getWidth() * 0.48f / 2;
        view_y = view_y + mLayoutCurr.getHeight() * 0.48f;

        Log.i("CHILD_INFO", "targetX = " + toX);
        Log.i("CHILD_INFO", "targetY = " + toY);
        Log.i("CHILD_INFO", "view.getX() = " + view_x);
        Log.i("CHILD_INFO", "view.getY() = " + view_y);

        // The translation is the target minus the reference: with view_x 220 and toX 400,
        // translationX animates to 180. Translations are absolute, so the point lands on the
        // target as computed only when the view starts with zero translation.
        float targetX = -(view_x - toX);
        float targetY = -(view_y - toY);

        ValueAnimator fly_x_Anim = ObjectAnimator.ofFloat(mLayoutCurr, "translationX", targetX);
        fly_x_Anim.setDuration(duration);
        ValueAnimator fly_y_Anim = ObjectAnimator.ofFloat(mLayoutCurr, "translationY", targetY);
        fly_y_Anim.setDuration(duration);
        // Scales from 1 to 0.48 around the view's pivot during the flight. The set's
        // DecelerateInterpolator is applied to all four animators.
        ValueAnimator fly_scale_x_Anim = ObjectAnimator.ofFloat(mLayoutCurr, "scaleX", 1.f, 0.48f);
        fly_scale_x_Anim.setDuration(duration);
        ValueAnimator fly_scale_y_Anim = ObjectAnimator.ofFloat(mLayoutCurr, "scaleY", 1.f, 0.48f);
        fly_scale_y_Anim.setDuration(duration);

        AnimatorSet ashSet = new AnimatorSet();
        ashSet.setInterpolator(new DecelerateInterpolator());
        ashSet.playTogether(fly_x_Anim, fly_y_Anim, fly_scale_x_Anim, fly_scale_y_Anim);
        ashSet.addListener(listener);
        ashSet.start();
    }

    /**
     * 带监听的抖动动画
     */
    public static void shakeWithListener(Context context, View view, final AnimatorListenerAdapter listener)
    {
        // Same shake as shakeViewLeftRight, but the caller's onAnimationEnd runs before the view
        // is re-enabled.
        view.setEnabled(false);
        AnimatorSet set = new AnimatorSet();
        float translationX;
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(context);
        //第一个动画向left
        translationX = view.getTranslationX();
        ValueAnimator leftAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX - resolutionUtil.px2dp2pxHeight(30));
        //第二个动画向right
        ValueAnimator mValueAnimator = ObjectAnimator.ofFloat(view, "translationX", translationX);
        leftAnimator.setRepeatCount(2);
        mValueAnimator.setRepeatCount(2);
        // 组合起来
        set.play(leftAnimator);
        set.play(mValueAnimator).after(leftAnimator);
        set.setDuration(80);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if (listener != null)
                {
                    listener.onAnimationEnd(animation);
                }
                view.setEnabled(true);
            }
        });
        set.start();
    }

    /**
     * 果冻摇摆动画
     * 多次缩放模拟果冻晃动效果，时长2000ms
     */
    public static void jellyWobble(View view)
    {
        // Eleven values give ten 200 ms segments: the view jumps to 1.2 on the first frame and
        // damps toward 1.
        animate(view).scale(1.2f, 0.8f, 1.1f, 0.9f, 1.05f, 0.95f, 1.03f, 0.97f, 1.01f, 0.99f, 1f).duration(2000).start();
    }

    /**
     * 移动到指定View中心
     *
     * @param view          要移动的视图
     * @param durationMills 动画时长
     * @param targetView    目标视图
     * @param scaleDuration 未使用
     */
    public static void moveToCenterOfView(View view, long durationMills, View targetView, float scaleDuration, AnimatorListenerAdapter listener)
    {
        float rectCurrX = view.getX();
        float rectCurrY = view.getY();

        // Center of the target: x 200 with width 100 gives centerX 250.
        float centerX = targetView.getX() + (float) targetView.getWidth() / 2;
        float centerY = targetView.getY() + (float) targetView.getHeight() / 2;

        // translationX becomes center minus the current x. A view at x 50 gets translation 200,
        // placing its top-left corner, not its center, on the target's center. This holds only
        // when the view starts with zero translation.
        ValueAnimator fly_x_Anim = ObjectAnimator.ofFloat(view, "translationX", centerX - rectCurrX);
        fly_x_Anim.setDuration(durationMills);
        ValueAnimator fly_y_Anim = ObjectAnimator.ofFloat(view, "translationY", centerY - rectCurrY);
        fly_y_Anim.setDuration(durationMills);

        AnimatorSet ashSet = new AnimatorSet();
        ashSet.setInterpolator(new DecelerateInterpolator());
        ashSet.playTogether(fly_x_Anim, fly_y_Anim);
        ashSet.addListener(listener);
        ashSet.start();
    }

    /**
     * 轻微缩小动画
     * 缩小到0.95倍（300ms）
     */
    public static void pressShrinkSmall(View iconPlay)
    {
        // Dips to 0.95 and back to 1, splitting 300 ms evenly.
        animate(iconPlay).scale(1, 0.95f, 1).duration(300).start();
    }

    /**
     * 弹跳缩放动画（带监听）
     */
    public static void bounceScaleWithStop(View view, AnimationListener.Stop listener)
    {
        // Starts at 0.2 and grows to 1.2, where it stays after the Stop listener fires.
        animate(view).scale(0.2f, 1.2f).onStop(listener).duration(500).start();
    }

    /**
     * 在view上进行x轴平移
     *
     * @param view    目标view
     * @param dura    时长
     * @param px      动画平移坐标
     * @param onStart 动画监听，可为null
     */
    public static void translateXWithListener(View view, long dura, AnimatorListenerAdapter onStart, float... px)
    {
        // The px values are translationX offsets. A single value starts from the current
        // translation; several are passed through in turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", px);
        animator.setDuration(dura);
        if (onStart != null)
        {
            animator.addListener(onStart);
        }
        animator.start();
    }

    /**
     * 数字递增/递减动画
     *
     * @param valueTv  显示数字的TextView
     * @param oldValue 旧数值
     * @param newValue 新数值
     * @param time     动画时长
     */
    public static void animateNumberText(final TextView valueTv, int oldValue, int newValue, long time)
    {
        // ofInt yields whole numbers, and each frame's value is written as text. From 0 to 100
        // over 1000 ms with acceleration, the count climbs slowly at first and fastest near the
        // end. A larger oldValue counts down the same way.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(oldValue, newValue);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                valueTv.setText(String.valueOf(currentValue));
            }
        });
        valueAnimator.setDuration(time);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 压缩动画
     * 从1.3缩小到1（100ms）
     */
    public static void pressPop(View iconPlay)
    {
        // Jumps to 1.3 at once and shrinks to 1 in 100 ms.
        animate(iconPlay).scale(1.3f, 1).duration(100).start();
    }

    /**
     * 仅当动画不为null时进行X轴平移动画
     */
    public static void translateXIfNotNull(View view, long dura, float... px)
    {
        // With one value the move starts from the current translationX; several values are visited
        // in order over dura.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", px);
        if (animator != null)
        {
            animator.setDuration(dura);
            animator.start();
        }
    }

    /**
     * 数字递增/递减动画（带监听）
     */
    public static void animateNumberTextWithListener(final TextView valueTv, int oldValue, int newValue, long time, AnimatorListenerAdapter listener)
    {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(oldValue, newValue);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                valueTv.setText(String.valueOf(currentValue));
            }
        });
        // The listener receives this ValueAnimator's lifecycle events; onAnimationEnd comes after
        // the final number has been shown.
        valueAnimator.addListener(listener);
        valueAnimator.setDuration(time);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 无限脉冲动画
     * 脉冲到1.05倍，时长1000ms无限循环
     */
    public static ViewAnimator pulseShakeLoop(View view)
    {
        // A single value with REVERSE mode goes from the current scale to 1.05 and back, 1000 ms
        // each way, forever. Cancel it through the returned ViewAnimator.
        return animate(view).scale(1.05f).duration(1000).repeatCount(ValueAnimator.INFINITE).repeatMode(ValueAnimator.REVERSE).start();
    }

    /**
     * X轴平移动画（300ms）
     */
    public static void translateXNoDelay(View view, float... px)
    {
        // Same as translateXIfNotNull with a fixed 300 ms and the default interpolator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", px);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 左滑入渐现动画
     */
    public static void slideFadeInFromLeft(View view)
    {
        ValueAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);
        alpha.setDuration(300);
        // Uses getLeft, the layout position, so the view starts half a width left of its place and
        // ends there with zero translation. With left 100 and width 80, x goes 60→100 while scale
        // 0.5→1 and alpha 0.2→1 run together for 300 ms.
        ValueAnimator translateX = ObjectAnimator.ofFloat(view, "x", view.getLeft() - 0.5f * view.getWidth(), view.getLeft());
        translateX.setDuration(300);
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        scaleX.setDuration(300);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
        scaleY.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(alpha, translateX, scaleX, scaleY);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
            }
        });
        set.start();
    }

    /**
     * 底部滑出隐藏动画
     */
    public static void slideOutBottomHide(Context context, View slidOutView)
    {
        // Loads R.anim.anim_bottom_out; the view becomes GONE once it ends.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out);
        slideOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                slidOutView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        slidOutView.startAnimation(slideOut);

    }

    /**
     * 平移并淡入动画
     *
     * @param view     目标视图
     * @param dura     动画时长
     * @param listener 动画回调监听
     */
    public static void shakeTranslateFade(View view, long dura, Animation.AnimationListener listener)
    {
        // TranslateAnimation offsets are pixels: the view is drawn 10 px lower and moves up into
        // place.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 10, 0);
        translateAnimation.setDuration(dura);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        // 淡入
        ObjectAnimator alphaAnima = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnima.setDuration(dura);
        // The alpha ObjectAnimator runs beside the view animation for the same duration but has no
        // listener. The optional listener below reports only on the translate part.
        alphaAnima.start();

        view.startAnimation(translateAnimation);
        // 监听
        if (listener != null)
        {
            translateAnimation.setAnimationListener(listener);
        }
    }

    /**
     * 滑出淡出
     */
    public static void slideFadeOutLeft(View view, Animator.AnimatorListener listener)
    {
        ValueAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f);
        alpha.setDuration(300);
        // Moves right by half a width from getLeft while shrinking to 0.5 and fading to 0.2. The
        // view is left in that state, not hidden.
        ValueAnimator translateX = ObjectAnimator.ofFloat(view, "x", view.getLeft(), view.getLeft() + 0.5f * view.getWidth());
        translateX.setDuration(300);
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f);
        scaleX.setDuration(300);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f);
        scaleY.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(alpha, translateX, scaleX, scaleY);
        if (listener != null)
        {
            set.addListener(listener);
        }
        set.start();
    }

    /**
     * 底部滑出隐藏动画（带回调）
     */
    public static void slideOutBottomWithCallback(Context context, final View slidOutView, final AnimationEndCallback callback)
    {
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out);
        slideOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // GONE is applied before the callback, so the callback sees the view hidden.
                slidOutView.setVisibility(View.GONE);
                if (callback != null)
                    callback.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        slidOutView.startAnimation(slideOut);
    }

    /**
     * 往复向下平移动画
     *
     * @param view  目标view
     * @param delay 单次时长
     * @param move  移动Y坐标
     */
    public static void repeatTranslateDown(View view, long delay, int move)
    {
        // true makes the set share its interpolator with the children it holds.
        AnimationSet set = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, move);
        translateAnimation.setDuration(delay);
        // Infinite with REVERSE: the view moves down by move px and back, each pass lasting delay
        // ms, until its animation is cleared or replaced.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        set.addAnimation(translateAnimation);

        view.startAnimation(set);
    }

    /**
     * 带插值器的X轴动画
     */
    public static void animateXWithInterpolator(View mLayoutDownloadBar, long dura, TimeInterpolator interpolator, float... px)
    {
        // Absolute x values with the caller's interpolator. A single value starts from the current
        // x.
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(mLayoutDownloadBar, "x", px);
        valueAnimator.setDuration(dura);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.start();
    }

    /**
     * 左侧滑出隐藏动画
     */
    public static void slideOutLeftHide(Context context, View slidOutView)
    {
        // Loads R.anim.anim_left_out; the view becomes GONE once it ends.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.anim_left_out);
        slideOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                slidOutView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        slidOutView.startAnimation(slideOut);

    }

    /**
     * 缩放渐隐动画（定时）
     */
    public static void scaleAlphaTimed(View view, float from, float to, long dura)
    {
        // Only the scale changes, from `from` to `to`; alpha is untouched. flyBezierToView uses it
        // for a 1→0 shrink over 760 ms.
        animate(view).scale(from, to).duration(dura).start();
    }

    /**
     * 渐隐动画（500ms）
     */
    public static void fadeOutHalf(View view)
    {
        // From the current alpha to 0 over 500 ms.
        animate(view).alpha(0f).duration(500).start();
    }

    /**
     * 右侧滑出隐藏动画
     */
    public static void slideOutRightHide(Context context, View slidOutView)
    {
        // Loads R.anim.right_out; the view becomes GONE once it ends.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.right_out);
        slideOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                slidOutView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        slidOutView.startAnimation(slideOut);
    }

    /**
     * 缩放重复次数动画
     * @param view 目标视图
     * @param from 起始缩放比例
     * @param to 结束缩放比例
     * @param dura 动画时长
     * @param repeat 重复次数
     */
    public static void scaleRepeatTimes(View view, float from, float to, long dura, int repeat)
    {
        // 缩放 条目
        animate(view).scale(from, to)
                .duration(dura)
                .repeatCount(repeat)
                .start();
    }

    /**
     * 瞬间隐藏（0时长）
     */
    public static void fadeOutInstant(View view)
    {
        // Duration 0 drops alpha to 0 with no visible fade. fadeInHalfSecond or fadeInQuick
        // animate back up from that value.
        animate(view).alpha(0f).duration(0).start();
    }

    /**
     * 右侧滑出（带监听）
     */
    public static void slideOutRightWithListener(Context context, View slidOutView, Animation.AnimationListener listener)
    {
        // The caller's listener replaces any handling, so no visibility change happens here.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.right_out);
        slideOut.setAnimationListener(listener);
        slidOutView.startAnimation(slideOut);
    }

    /**
     * 恢复动画（缓慢）
     */
    public static void scaleResetSlow(View view)
    {
        // Returns scale to 1 over 300 ms, slower than scaleDownReset.
        view.animate().scaleX(1.f).scaleY(1.f).setDuration(300).start();
    }

    /**
     * 半秒淡入
     */
    public static void fadeInHalfSecond(View view)
    {
        animate(view).alpha(1f).duration(500).start();
    }

    /**
     * 右侧滑出（增长版）
     */
    public static void slideOutRightGrowing(Context context, View slidOutView, Animation.AnimationListener listener)
    {
        // The linear interpolator overrides the one in R.anim.right_out_growing.
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.right_out_growing);
        slideOut.setAnimationListener(listener);
        slideOut.setInterpolator(new LinearInterpolator());
        slidOutView.startAnimation(slideOut);
    }

    /**
     * 恢复动画（瞬间）
     */
    public static void scaleResetInstant(View iconPlay)
    {
        // Duration 0 resets scale to 1 without a visible transition.
        iconPlay.animate().scaleX(1.f).scaleY(1.f).setDuration(0).start();
    }

    /**
     * 缩放重复一次动画
     */
    public static void scaleOnceRepeat(View iconPlay)
    {
        // A single value 1 animates from the current scale to 1 in 60 ms. It runs twice, and the
        // second run restarts from the captured starting scale.
        animate(iconPlay).scale(1f).duration(60).repeatCount(1).start();
    }

    /**
     * 暂停旋转动画
     */
    public static void pauseRotation()
    {
        if (rotationAnimator != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                // pause keeps the current angle so resumeRotation continues from it.
                rotationAnimator.pause();
            }
            else
            {
                // cancel stops at the current angle, but the start() in resumeRotation restarts
                // from 0 degrees.
                rotationAnimator.cancel();
                Log.d("LowStateLog", "cancel");
            }
        }
    }

    /**
     * 文本脉冲缩放动画
     */
    public static void pulseTextScale(View view, TextView detail)
    {
        // 1→1.16 over 300 ms; pulseTextReverse runs the opposite move.
        animate(view).scale(1f, 1.16f).duration(300).start();
    }

    /**
     * 弹跳动画（带监听）
     */
    public static void bounceWithStop(View view, AnimationListener.Stop listener)
    {
        // Dips to 0.8 and back to 1 within 150 ms, then the Stop listener runs.
        animate(view).scale(1f, 0.8f, 1f).duration(150).onStop(listener).start();
    }

    /**
     * 沿Bezier路径飞向目标View的动画
     *
     * @param mRootView            移动的View
     * @param mLottieAnimationView 终点参考View
     * @param x                    起始X的值
     * @param y                    起始Y的值
     * @param parent               动画结束后移除mRootView的父布局
     */
    public static void flyBezierToView(final View mRootView, LottieAnimationView mLottieAnimationView, int x, int y, final ViewGroup parent)
    {
        // 起点、终点和控制点
        PointF pointFStart = new PointF();
        PointF pointFEnd = new PointF();
        PointF pointFMid = new PointF();
        pointFStart.x = x;
        pointFStart.y = y;
        // The end point is the Lottie view's x and y minus a third of the moving view's size.
        // Integer division means a width of 100 subtracts 33.
        pointFEnd.x = mLottieAnimationView.getX() - mRootView.getWidth() / 3;
        pointFEnd.y = mLottieAnimationView.getY() - mRootView.getHeight() / 3;

        // The control point sits 100 px right of the start and at half the start's y: a start of
        // (200, 600) gives control (300, 300).
        pointFMid.x = pointFStart.x + 100;

        pointFMid.y = pointFStart.y / 2;

        Log.i("@@@@@@", "X1 =====" + pointFStart.x);
        Log.i("@@@@@@", "Y1 =====" + pointFStart.y);

        Log.i("@@@@@@", "X2 =====" + pointFEnd.x);
        Log.i("@@@@@@", "Y2 =====" + pointFEnd.y);

        // The evaluator is given the control point and produces the PointF for each frame between
        // start and end.
        ValueAnimator objectAnimator = ValueAnimator.ofObject(new BezierEvaluator(pointFMid), pointFStart, pointFEnd);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                PointF pointF = (PointF) animation.getAnimatedValue();
                Log.i("@@@@@@", "X3 =====" + pointF.x);
                Log.i("@@@@@@", "Y3 =====" + pointF.y);
                // Each frame's point is written through setX and setY, which change translation so
                // that x and y match it.
                mRootView.setX(pointF.x);
                mRootView.setY(pointF.y);
            }
        });

        objectAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // When the flight begins, the scale shrink from 1 to 0 starts for the same 760 ms,
                // so the view vanishes as it arrives.
                ViewAnimHelper.scaleAlphaTimed(mRootView, 1, 0, 760);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // parent must be mRootView's actual parent for the removal to take effect.
                parent.removeView(mRootView);
            }
        });
        objectAnimator.setDuration(760);
        // The flight starts after a 1720 ms delay, so the view is removed about 2480 ms after the
        // call.
        objectAnimator.setStartDelay(1720);
        objectAnimator.start();
    }

    /**
     * 文本脉冲恢复动画
     */
    public static void pulseTextReverse(View view, TextView detail)
    {
        // Reverse of pulseTextScale: 1.16→1 over 300 ms.
        animate(view).scale(1.16f, 1f).duration(300).start();
    }

    /**
     * 缩放回弹动画（带监听）
     */
    public static void pressScaleWithStop(View view, AnimationListener.Stop listener)
    {
        // Same as bounceWithStop but dipping only to 0.9.
        animate(view).scale(1f, 0.9f, 1f).duration(150).onStop(listener).start();
    }

    /**
     * 先执行第一个View的动画，再执行第二个View的动画（带监听）
     */
    public static void scaleAndSlideTogether(View view, View center, AnimationListener.Stop listener)
    {
        // thenAnimate queues a second stage: view fades to 1 over 800 ms, then center scales
        // 1→1.5→1 over 600 ms. The Stop listener is set on the second stage's builder.
        animate(view).alpha(1f).duration(800).thenAnimate(center)
                .scale(1, 1.5f, 1).duration(600).onStop(listener)
                .start();
    }

    /**
     * 四段脉冲动画
     */
    public static void pulseFourCycle(View view)
    {
        // 0.9 ~ 1.0 ~ 0.9
        animate(view).scale(0.9f, 1f, 0.9f, 1f, 0.9f, 1f).duration(1500).start();
    }

    /**
     * Same as pulseRepeatCount with -1: loops 1→0.95→1 every 3000 ms forever. Cancel it through
     * the returned ViewAnimator.
     */
    public static ViewAnimator pulseLoopSlow(View view)
    {
        return animate(view).scale(1f, 0.95f, 1f).duration(3000).repeatCount(-1).start();
    }

    /**
     * 淡入动画（带监听）
     */
    public static void fadeInStopAware(View view, AnimationListener.Stop listener)
    {
        // From the current alpha to 1 over 500 ms, then the Stop listener.
        animate(view).alpha(1f).duration(500).onStop(listener).start();
    }

    /**
     * Each 1→0.6→1 cycle takes 3000 ms. count 2 runs 9000 ms before onStop, and -1 loops without
     * end.
     */
    public static ViewAnimator pulseCountStop(View view, int count, AnimationListener.Stop listener)
    {
        return animate(view).scale(1f, 0.6f, 1f).duration(3000).repeatCount(count).onStop(listener).start();
    }

    /**
     * 宽度动画（带监听）
     */
    public static void slideLeftStop(View vDownLineProcess1, int width, AnimationListener.Stop listener)
    {
        // Width goes from the current value to width over 3000 ms, decelerating, then the Stop
        // listener fires.
        animate(vDownLineProcess1).width(width).duration(3000).interpolator(new DecelerateInterpolator()).onStop(listener).start();
    }

    /**
     * 三段缩放重复动画
     */
    public static ViewAnimator scaleThreeRepeat(View view, float one, float accelate, float two, long dura, int count)
    {
        // Three values split dura evenly, and each cycle repeats count more times.
        return animate(view).scale(one, accelate, two).duration(dura).repeatCount(count).start();
    }

    // 平移后隐藏
    public static void slideXHide(View view, float... px)
    {
        // Absolute x values over 200 ms, accelerating; the view becomes GONE when the move ends.
        ValueAnimator hideAnima = ObjectAnimator.ofFloat(view, "x", px);
        hideAnima.setDuration(200);
        hideAnima.setInterpolator(new AccelerateInterpolator());
        hideAnima.start();
        hideAnima.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 点击缩放动画，结束后回调
     */
    public static void playClickAnim(View view, AnimationListener.Stop listener)
    {
        // listener::onStop evaluates listener immediately, so a null listener throws
        // NullPointerException here before anything animates. The press dips to 0.9 and back
        // within 150 ms.
        animate(view).scale(1f, 0.9f, 1f).duration(150).onStop(listener::onStop).start();
    }

    /**
     * Delegates unchanged to playClickAnim, as do startClickAnimation, animateClick,
     * clickAnimation, clickAnim, animateView, animateOut and playOutAnimation. Changing
     * playClickAnim changes all of them, including the non-null listener requirement.
     */
    public static void playClickAnimation(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void startClickAnimation(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void animateClick(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void clickAnimation(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void clickAnim(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void animateView(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void animateOut(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    public static void playOutAnimation(View view, AnimationListener.Stop listener)
    {
        playClickAnim(view, listener);
    }

    /**
     * 轻微放大回弹动画，结束后回调
     */
    public static void pulseSmallWithStop(View view, AnimationListener.Stop listener)
    {
        // Rises to 1.1 and back within 150 ms. The method reference makes a null listener throw
        // NullPointerException, as in playClickAnim.
        animate(view).scale(1f, 1.1f, 1f).duration(150).onStop(listener::onStop).start();
    }
}
