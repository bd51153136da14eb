/*
 * Plays a page-turn effect over a ViewPager2 whose swiping is turned off, so the pager moves only
 * through this helper or through other code that calls it. Each flip snapshots the visible page,
 * jumps the pager to the target without its own scrolling, snapshots the new page on a later
 * message, and puts halves of both snapshots into two overlay image views. One half folds shut to
 * 90 degrees in 150 ms, then the other half unfolds from 90 degrees in 150 ms, after which the
 * overlays are hidden and the position and callback are updated. isAnimating blocks new flips from
 * the start of a flip until the second listener ends, and the nested listeners write
 * currentPosition and isAnimating on the helper directly.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

public class PageFlipHelper {
    private final ViewPager2 viewPager;
    private final View rootView;
    private final int pageCount;
     final ImageView leftImage;
     final ImageView rightImage;
    /**
     * Set when a flip starts and cleared by the final listener or by setPosition; next and
     * previous return at once while it is true.
     */
    boolean isAnimating = false;
     /**
      * Page the helper counts from; it changes only after the unfold animation ends, or directly
      * through setPosition.
      */
     int currentPosition =0;
    FlipCallback callback;

    public PageFlipHelper(View rootView, ViewPager2 viewPager,
                          ImageView leftImage, ImageView rightImage, int pageCount,FlipCallback callback) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.pageCount = pageCount;
        this.callback=callback;

        viewPager.setUserInputEnabled(false);
        // Posted so setupImages runs once rootView has been laid out and has a width to halve; at
        // construction time that width can still be zero.
        rootView.post(() -> setupImages(leftImage, rightImage));
    }
    private Bitmap captureView(View view) {
        // A missing or unsized view gives null rather than a zero-size bitmap, which
        // Bitmap.createBitmap would reject; the half helpers and setImageBitmap then pass the null
        // along.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private Bitmap leftHalf(Bitmap bitmap) {
        // Width is halved with integer division, so a 1081-pixel snapshot gives a left half 540
        // pixels wide.
        return bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
    }


    private Bitmap rightHalf(Bitmap bitmap) {
        // Starts at width / 2 and spans width / 2, so for a 1080-pixel snapshot it covers columns
        // 540 through 1079.
        return bitmap == null ? null : Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight());
    }

    private void measureIfNeeded(View view) {
        // Lays out an overlay that has no size yet at half the root width and the full root
        // height, so the pivot values taken from its width and height right after are not zero.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(rootView.getWidth() / 2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rootView.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    private void flipForward(int targetPosition) {
        isAnimating = true;
        if (callback!=null){
            callback.start(currentPosition);
        }
        // The old page must be captured before setCurrentItem, because afterwards the pager draws
        // the target page.
        Bitmap currentBitmap = captureView(currentPageView());
        // Passing false jumps straight to the target page, leaving the overlays to supply all the
        // motion.
        viewPager.setCurrentItem(targetPosition, false);

        // Posted so the new page is captured after the pager has handled the page change, not in
        // the same call.
        viewPager.post(() -> animateForward(currentBitmap, targetPosition));
    }

    /**
     * Same capture, jump and post order as flipForward, ending in animateBackward instead.
     */
    private void flipBackward(int targetPosition) {
        isAnimating = true;
        if (callback!=null){
            callback.start(currentPosition);
        }
        Bitmap currentBitmap = captureView(currentPageView());
        viewPager.setCurrentItem(targetPosition, false);

        viewPager.post(() -> animateBackward(currentBitmap, targetPosition));
    }



    private void setHalfWidth(View view) {
        // Integer half of the root width, e.g. 1080 gives 540; the image must already have layout
        // params.
        int halfWidth = rootView.getWidth() / 2;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = halfWidth;
        view.setLayoutParams(params);
    }

    private View currentPageView() {
        // The first child of a ViewPager2 is its internal RecyclerView, so drawing it captures
        // whatever page is on screen.
        return viewPager.getChildAt(0);
    }

    /**
     * The right half of the old page starts flat and folds away around its left edge, while the
     * left half of the new page waits edge-on at 90 degrees around its right edge, both pivots
     * sitting on the spine in the middle.
     */
    private void animateForward(Bitmap oldBitmap, int newPosition) {
        Bitmap newBitmap = captureView(currentPageView());

        measureIfNeeded(rightImage);
        measureIfNeeded(leftImage);

        rightImage.setImageBitmap(rightHalf(oldBitmap));
        rightImage.setPivotX(0);
        rightImage.setPivotY(rightImage.getHeight() / 2f);
        rightImage.setRotationY(0);
        rightImage.setVisibility(View.VISIBLE);

        leftImage.setImageBitmap(leftHalf(newBitmap));
        leftImage.setPivotX(leftImage.getWidth());
        leftImage.setPivotY(leftImage.getHeight() / 2f);
        leftImage.setRotationY(90);
        leftImage.setVisibility(View.VISIBLE);

        // Rotates from 0 to -90 over 150 ms; its listener then runs a second 150 ms half, so a
        // whole flip takes about 300 ms.
        ObjectAnimator rightClose = ObjectAnimator.ofFloat(rightImage, "rotationY", 0f, -90f);
        rightClose.setDuration(150);
        rightClose.addListener(new ForwardFlipListener(this, newPosition));
        rightClose.start();
    }
    /**
     * Mirror of animateForward: the left half of the old page folds to 90 degrees, then the right
     * half of the new page unfolds from -90.
     */
    private void animateBackward(Bitmap oldBitmap, int newPosition) {
        Bitmap newBitmap = captureView(currentPageView());

        measureIfNeeded(leftImage);
        measureIfNeeded(rightImage);

        leftImage.setImageBitmap(leftHalf(oldBitmap));
        leftImage.setPivotX(leftImage.getWidth());
        leftImage.setPivotY(leftImage.getHeight() / 2f);
        leftImage.setRotationY(0);
        leftImage.setVisibility(View.VISIBLE);

        rightImage.setImageBitmap(rightHalf(newBitmap));
        rightImage.setPivotX(0);
        rightImage.setPivotY(rightImage.getHeight() / 2f);
        rightImage.setRotationY(-90);
        rightImage.setVisibility(View.VISIBLE);

        ObjectAnimator leftClose = ObjectAnimator.ofFloat(leftImage, "rotationY", 0f, 90f);
        leftClose.setDuration(150);
        leftClose.addListener(new BackwardFlipListener(this, newPosition));
        leftClose.start();

    }

    private void setupImages(ImageView leftImage, ImageView rightImage) {
        setHalfWidth(leftImage);
        setHalfWidth(rightImage);
        setCameraDistances();
        resetViews();
    }

    private void setCameraDistances() {
        float scale = rootView.getResources().getDisplayMetrics().density;
        // Scales with screen density, e.g. 20000 * 3.0 = 60000 on a density-3 screen, so the
        // perspective of the rotation looks alike across screens.
        float cameraDistance = 20000 * scale;
        leftImage.setCameraDistance(cameraDistance);
        rightImage.setCameraDistance(cameraDistance);
    }

    /**
     * Leaves both overlays hidden and flat, with pivots on the spine side: the right edge of the
     * left image and the left edge of the right image.
     */
    private void resetViews() {
        leftImage.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);

        leftImage.setPivotX(leftImage.getWidth());
        leftImage.setPivotY(leftImage.getHeight() / 2f);
        rightImage.setPivotX(0);
        rightImage.setPivotY(rightImage.getHeight() / 2f);

        leftImage.setRotationY(0);
        rightImage.setRotationY(0);
    }

    public  void next() {
        if (isAnimating) return;
        int targetPosition = currentPosition + 1;
        // Targets past the end are ignored, e.g. with pageCount 5 and currentPosition 4 the target
        // 5 fails the check and nothing happens.
        if (targetPosition < pageCount) {
            flipForward(targetPosition);
        }
    }

    public  void previous() {
        if (isAnimating) return;
        int targetPosition = currentPosition - 1;
        // From the first page the target is -1, so nothing happens.
        if (targetPosition >= 0) {
            flipBackward(targetPosition);
        }
    }

    /**
     * Does not move the pager or hide the overlays; it only changes the page the next flip starts
     * from and lets flips run again.
     */
    public  void setPosition(int position) {
        currentPosition = position;
        isAnimating = false;
    }

    /**
     * Ends the fold-shut half of a forward flip by clearing the right overlay and starting the
     * left overlay's unfold, whose own listener finishes the flip.
     */
    static class ForwardFlipListener extends AnimatorListenerAdapter {
        private final PageFlipHelper owner;
        private final int targetIndex;

        ForwardFlipListener(PageFlipHelper owner, int targetIndex) {
            this.owner = owner;
            this.targetIndex = targetIndex;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            owner.rightImage.setVisibility(View.GONE);
            // Clearing the bitmap drops the overlay's hold on the snapshot once it is hidden.
            owner.rightImage.setImageBitmap(null);

            ObjectAnimator leftOpen = ObjectAnimator.ofFloat(owner.leftImage, "rotationY", 90f, 0f);
            leftOpen.setDuration(150);
            leftOpen.addListener(new ForwardResetListener(this));
            leftOpen.start();
        }

        static class ForwardResetListener extends AnimatorListenerAdapter {
            private final ForwardFlipListener parent;

            ForwardResetListener(ForwardFlipListener parent) {
                this.parent = parent;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                parent.owner.leftImage.setVisibility(View.GONE);
                parent.owner.leftImage.setImageBitmap(null);
                // Position and isAnimating change only here, after both halves have run, so next
                // or previous calls made during the 300 ms are dropped, not queued.
                parent.owner.currentPosition = parent.targetIndex;
                parent.owner.isAnimating = false;
                if (parent.owner.callback!=null){
                    parent.owner.callback.onFlipFinished(parent.owner.currentPosition);
                }
            }
        }
    }

    static class BackwardFlipListener extends AnimatorListenerAdapter {
        private final PageFlipHelper owner;
        private final int targetIndex;

        BackwardFlipListener(PageFlipHelper owner, int targetIndex) {
            this.owner = owner;
            this.targetIndex = targetIndex;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            owner.leftImage.setVisibility(View.GONE);
            owner.leftImage.setImageBitmap(null);

            ObjectAnimator rightOpen = ObjectAnimator.ofFloat(owner.rightImage, "rotationY", -90f, 0f);
            rightOpen.setDuration(150);
            rightOpen.addListener(new BackwardResetListener(this));
            rightOpen.start();
        }

        static class BackwardResetListener extends AnimatorListenerAdapter {
            private final BackwardFlipListener parent;

            BackwardResetListener(BackwardFlipListener parent) {
                this.parent = parent;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                parent.owner.rightImage.setVisibility(View.GONE);
                parent.owner.rightImage.setImageBitmap(null);

                    // Here the callback runs before currentPosition and isAnimating are updated,
                    // so inside onFlipFinished the helper still holds the old position and blocks
                    // flips; the new index comes from targetIndex.
                    if (parent.owner.callback!=null){
                        parent.owner.callback.onFlipFinished(parent.targetIndex);
                    }

                parent.owner.currentPosition = parent.targetIndex;
                parent.owner.isAnimating = false;
            }
        }
    }

    /**
     * start receives the position being left, before any capture; onFlipFinished receives the
     * position reached after both halves end.
     */
    public interface FlipCallback{
        void start(int currentPosition);

        void onFlipFinished(int currentPosition);
    }

}
