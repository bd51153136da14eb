/*
 * Runs three view animations used around an egg: the flight of a temporary image from one view
 * toward another, a fade-in and a scale-in. The flight adds its own image to the given container,
 * moves it along a curve computed by BezierEvaluator while shrinking it, and removes it at the
 * end. The other two play XML animations on an existing view. Each method reports start and end
 * through the AnimationCallback it was given, when one is given.
 */
package com.zalnenia.client.phone.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EggAnimationUtils {
    /**
     * Both animations record the latest callback in this field; each animation's events go to the
     * callback it was started with.
     */
    private static EggAnimationUtils.AnimationCallback callback;

    /**
     * 蛋飞行的动画
     *
     * @param relativeLayout 添加蛋的父容器
     * @param url 加载图片地址
     * @param imageView 蛋坐标来源的View
     * @param crown 终点的View
     * @param dp dp
     * @param context 上下文
     * @param back 动画执行的回调
     */
    public static void playEggFlyAnimation(final RelativeLayout relativeLayout, final String url, final View imageView, final View crown, final int dp, final Context context, final AnimationCallback back) {
        callback = back;

        //动态生成一个ImageLoadView
        ImageLoadView img = new ImageLoadView(context);
        //添加到动画容器中
        relativeLayout.addView(img);

        //加载图片
        if (url != null) {
            // With a url the image is loaded at dp by dp; without one a fixed drawable is shown
            // with a circular crop.
            img.setPlayEpisodeImg(context, url, dp, dp);
        } else {
            img.setDefaultHeadImg(context, R.drawable.icon_coin_anim_twisted, new CircleCropTransformation());
        }
        // The value named dp is written straight into the layout params, which Android reads as
        // pixels.
        img.getLayoutParams().width = dp;
        img.getLayoutParams().height = dp;

        //设置缩放中心
        img.setPivotX(dp / 2.0f);
        // Together with the X pivot above, this centres the pivot so the shrink toward 0.15 keeps
        // the image centred on its path.
        img.setPivotY(dp / 2.0f);

        //起始和目标点的坐标
        int[] imageLocation = new int[2];
        int[] crownLocation = new int[2];
        //获取起点的坐标
        imageView.getLocationInWindow(imageLocation);
        //获取终点的坐标
        crown.getLocationInWindow(crownLocation);

        //开始和结束点以及控制点
        final PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        final PointF controlPoint = new PointF();
        //设置开始的坐标，为View的宽度一半，为了让其中心位于View中心
        startPoint.x = imageLocation[0] + imageView.getMeasuredWidth() / 2.0f - dp / 2.0f;
        // Centres the egg over the source view: a source at (100, 200) measured 80 by 80 with dp
        // 60 gives a start of (100 + 40 - 30, 200 + 40 - 30) = (110, 210).
        startPoint.y = imageLocation[1] + imageView.getMeasuredHeight() / 2.0f - dp / 2.0f;
        // The end is the target view's top-left corner in window coordinates, not its centre.
        endPoint.x = crownLocation[0];
        endPoint.y = crownLocation[1];
        //控制坐标
        controlPoint.x = startPoint.x;
        controlPoint.y = startPoint.y;
        //获取估值器变化处理动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPoint, endPoint);

        // These two animators change scaleX and scaleY from full size to 15% in step with the
        // flight.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(img, "scaleX", 1f, 0.15f);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(img, "scaleY", 1f, 0.15f);

        AnimatorSet set = new AnimatorSet();
        //设置插值器
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        //进行动画合成
        set.playTogether(valueAnimator, alpha, alpha2);

        //根据估值更新位置
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //逐项更新点坐标
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                //设置位置
                img.setX(pointF.x);
                // setX and setY place the image relative to relativeLayout while the points come
                // from window coordinates, so the path lands on the views only when that container
                // starts at the window's origin.
                img.setY(pointF.y);
            }
        });

        //设置动画监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // Only the path animator has this listener; because the set plays all three together
            // with one duration, its start and end also mark the start and end of the whole
            // flight.
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //设置控件不显示
                imageView.setVisibility(View.INVISIBLE);

                // The source is set INVISIBLE before this call, so it keeps its layout space while
                // the copy flies.
                if (back != null) back.onAnimationStart2();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //移除控件
                relativeLayout.removeView(img);
                // The temporary image is removed before the callback runs, so onAnimationEnd sees
                // the container without it.
                if (back != null) back.onAnimationEnd();
            }
        });
        //设置动画时长
        set.setDuration(1000L);
        //开始执行动画
        set.start();
    }

    /**
     * 让view进行一次渐变的一个动画
     *
     * @param context 上下文
     * @param view 要进行动画的View
     */
    public static void fadeInView(Context context, View view) {
        // R.anim.twisted_egg_anim_alpha_in is loaded fresh on each call, so each view gets its own
        // Animation and listener.
        Animation translateAnim = AnimationUtils.loadAnimation(context, R.anim.twisted_egg_anim_alpha_in);
        //设置一个动画监听
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //隐藏状态时设置为显示
                if (view.getVisibility() == View.GONE) {
                    // Only GONE is turned into VISIBLE here; this listener leaves an INVISIBLE
                    // view unchanged.
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (view != null) {
            view.startAnimation(translateAnim);
        }

    }

    /**
     * 蛋壳显示出来后缩放的动画
     *
     * @param context 上下文
     * @param view 要显示缩放动画的View
     * @param back 动画的执行返回
     */
    public static void scaleInEgg(Context context, final View view, final AnimationCallback back) {
        callback = back;

        // Unlike fadeInView, the start listener below checks for INVISIBLE rather than GONE.
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.twisted_egg_anim_scale_in);
        //设置动画监听
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }

                if (null != back) back.onAnimationStart2();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //显示控件
                view.setVisibility(View.VISIBLE);

                // The view is set VISIBLE at the end whatever its state, and only then does
                // back.onAnimationEnd run.
                if (null != back) back.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (null != view) {
            //开始这个动画
            view.startAnimation(scaleAnim);
        }
    }

    //内部接口，为结束的动画回调
    public interface AnimationCallback {
        //添加 结束方法
        void onAnimationEnd();

        //开始动画的事件
        void onAnimationStart2();
    }
}
