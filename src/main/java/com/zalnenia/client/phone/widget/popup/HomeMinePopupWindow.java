/*
 * Shows a full-screen popup menu of four image buttons over a blurred snapshot of the host
 * activity. init() must run before showMoreWindow(), since it sets mWidth, mHeight and
 * resolutionUtil, which blur() and initView() read. showMoreWindow() inflates and binds the
 * layout, sizes the items, staggers their slide-in, installs the blurred background and shows the
 * window. A click on a menu item notifies the optional listener and then dismisses. Dismissing
 * drops the bitmap references so the next show captures a fresh blur.
 */
package com.zalnenia.client.phone.widget.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import com.zalnenia.client.phone.utils.OvershootEvaluator;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class HomeMinePopupWindow extends PopupWindow implements View.OnClickListener{
    private final static String TAG = HomeMinePopupWindow.class.getSimpleName();

    @BindView(R.id.menu_history)
    ImageView menuHistory;//观看记录

    @BindView(R.id.menu_cache)
    ImageView menuCache;//缓存记录

    @BindView(R.id.menu_collect)
    ImageView menuCollect;//我的收藏

    @BindView(R.id.menu_mini_program)
    ImageView menuMiniProgram;//小程序

    @BindView(R.id.bg_view)
    LinearLayout bgView;//背景

    private Activity mContext;

    private int mWidth;
    private int mHeight;
    /**
     * Holds the decor view's drawing cache captured in blur(); destroy() nulls it.
     */
    private Bitmap mBitmap = null;
    /**
     * Cached result of blur(); while it is non-null, blur() returns it without capturing again.
     */
    private Bitmap overlay = null;//毛玻璃bitmap

    private OnMenuSelectListener menuListener;
    /**
     * Bound to the Looper of the thread that builds the popup; the staggered animation runnables
     * run there.
     */
    private Handler mHandler;
    private ResolutionUtil resolutionUtil;
    /**
     * Does not size the window; init() must be called before showMoreWindow().
     */
    public HomeMinePopupWindow(Activity context) {
        mHandler = new Handler();
        this.mContext = context;
    }

    public void init() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //弹框用到的值
        resolutionUtil = ResolutionUtil.getInstance(mContext);
        // Width is the screen width less AppContextHolder.widthPadding; height is the full screen
        // height.
        mWidth = resolutionUtil.getWidth() - AppContextHolder.widthPadding;
        mHeight = resolutionUtil.getHeight();
        setWidth(mWidth);
        setHeight(mHeight);
    }

    /**
     * 为popupwindow添加毛玻璃效果
     */
    private Bitmap blur() {
        // Reuses the earlier blur until dismiss() clears overlay.
        if (null != overlay) {
            return overlay;
        }
        long startMs = System.currentTimeMillis();
        View view = mContext.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        mBitmap = view.getDrawingCache();

        // The overlay is one-eighth of the popup size, truncated: 1080 by 1920 gives 135 by 240.
        // The canvas is scaled by 1/8 so the full-size snapshot fits it.
        overlay = Bitmap.createBitmap((int) (mWidth / 8f), (int) (mHeight / 8f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / 8f, 1 / 8f);//缩小到八分之一
        Paint paint = new Paint();
        // Bitmap filtering smooths the 8x downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // If drawing fails, the exception is printed and the blank overlay is still blurred and
        // returned.
        try {
            canvas.drawBitmap(mBitmap, 0, 0, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A radius of 3 on the 1/8-scale image spreads much wider once the bitmap is stretched to
        // full size as the background.
        overlay = FastBlur.blur(overlay, (int) 3, true);
        Log.i(TAG, "blur time is:" + (System.currentTimeMillis() - startMs));
        // The snapshot is no longer needed once it has been drawn into the overlay.
        view.destroyDrawingCache();
        return overlay;
    }

    /**
     * The order matters: the content must be set before binding, binding must come before
     * initView() reads the fields, and blur() relies on the size from init().
     */
    public void showMoreWindow(View parent) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_mine_popup_view, null);
        setContentView(root);
        ButterKnife.bind(this, root);
        initView();
        // The background view is skipped by showAnimation(), so its click listener is set here;
        // tapping it closes the popup.
        bgView.setOnClickListener(this);
        showAnimation(root);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), blur()));
        // Being outside-touchable and focusable lets outside touches and the back key close the
        // popup.
        setOutsideTouchable(true);
        setFocusable(true);
        showAtLocation(parent, Gravity.LEFT, 0, 0);
        WindowUtils.setImmersive(getContentView());
    }

    private void initView() {
        // Each size comes from a fixed design pixel value scaled by resolutionUtil, and all four
        // items share it.
        int mPopupItemWidth = resolutionUtil.px2dp2pxWidth(236.16f);
        int mPopupItemHeight = resolutionUtil.px2dp2pxHeight(414.72f);
        int mPopupItemRightMargin = resolutionUtil.px2dp2pxWidth(118.08f);

        LinearLayout.LayoutParams params_history = (LinearLayout.LayoutParams) menuHistory.getLayoutParams();
        params_history.width = mPopupItemWidth;
        params_history.height = mPopupItemHeight;
        params_history.rightMargin = mPopupItemRightMargin;

        LinearLayout.LayoutParams params_cache = (LinearLayout.LayoutParams) menuCache.getLayoutParams();
        params_cache.width = mPopupItemWidth;
        params_cache.height = mPopupItemHeight;
        params_cache.rightMargin = mPopupItemRightMargin;

        LinearLayout.LayoutParams params_collect = (LinearLayout.LayoutParams) menuCollect.getLayoutParams();
        params_collect.width = mPopupItemWidth;
        params_collect.height = mPopupItemHeight;
        params_collect.rightMargin = mPopupItemRightMargin;

        // menuMiniProgram gets width and height but no right margin.
        LinearLayout.LayoutParams params_mini_program = (LinearLayout.LayoutParams) menuMiniProgram.getLayoutParams();
        params_mini_program.width = mPopupItemWidth;
        params_mini_program.height = mPopupItemHeight;
    }

    /**
     * Every child except bg_view is hidden, then shown after i*50 ms and slid from 600 px below to
     * its place in 300 ms with an overshoot. The index counts bg_view too, so the child at index 3
     * starts at 150 ms.
     */
    private void showAnimation(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.bg_view) {
                continue;
            }
            // Routes each item's clicks to onClick(), which tells them apart by id.
            child.setOnClickListener(this);
            child.setVisibility(View.INVISIBLE);
            final int temp = i;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator valueAnimator = ObjectAnimator.ofFloat(child, "translationY", 600f, 0f);
                    valueAnimator.setDuration(300);
                    OvershootEvaluator evaluator = new OvershootEvaluator();
                    evaluator.setFraction(150);
                    valueAnimator.setEvaluator(evaluator);
                    valueAnimator.start();
                }
            }, temp * 50);
        }
    }


    /**
     * Runs the show in reverse: child i slides down 600 px over 200 ms after (count-i-1)*30 ms, so
     * with 5 children index 0 starts at 120 ms. A dismiss is scheduled relative to menu_history's
     * index.
     */
    private void closeAnimation(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.bg_view) {
                continue;
            }
            child.setOnClickListener(this);
            final int temp = i;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator valueAnimator = ObjectAnimator.ofFloat(child, "translationY", 0f, 600f);
                    valueAnimator.setDuration(200);
                    OvershootEvaluator evaluator = new OvershootEvaluator();
                    evaluator.setFraction(100);
                    valueAnimator.setEvaluator(evaluator);
                    valueAnimator.start();
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hides each child once its slide-out finishes.
                            child.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }, (layout.getChildCount() - temp - 1) * 30);

            // With 5 children and menu_history at index 1, dismiss runs at (5-1)*30+80 = 200 ms.
            if (child.getId() == R.id.menu_history) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, (layout.getChildCount() - temp) * 30 + 80);
            }

        }
    }

    /**
     * Builds a 300 ms translate from fromY to toY plus a 100 ms nudge from -10 to 2 that starts at
     * 250 ms, with a shared interpolator. The set is returned unstarted.
     */
    private Animation showAnimation1(View view, int fromY, int toY) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                fromY, toY);
        translateAnimation.setDuration(300);
        TranslateAnimation translate = new TranslateAnimation(0, 0,-10, 2);
        translate.setDuration(100);
        translate.setStartOffset(250);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_view:
                if(isShowing()) dismiss();
                break;
            case R.id.menu_history:
                if(null != menuListener) menuListener.onHistory();
                dismiss();
                break;
            case R.id.menu_cache:
                if(null != menuListener) menuListener.onCache();
                dismiss();
                break;
            case R.id.menu_collect:
                if(null != menuListener) menuListener.onCollect();
                dismiss();
                break;
            case R.id.menu_mini_program:
                if(null != menuListener) menuListener.onMiniProgram();
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        destroy();
    }

    /**
     * 用于回收bitmap
     */
    private void destroy() {
        try {
            if (null != overlay) {
                overlay = null;
                System.gc();
            }
            if (null != mBitmap) {
                mBitmap = null;
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Has one callback for each menu item, called from onClick() before the popup is dismissed.
     */
    public interface OnMenuSelectListener{
        void onHistory();
        void onCollect();
        void onCache();
        void onMiniProgram();
    }

    /**
     * The listener may be left null, since onClick() checks it before each call.
     */
    public void setOnMenuSelectListener(OnMenuSelectListener onMenuSelectListener){
        this.menuListener = onMenuSelectListener;
    }
}
