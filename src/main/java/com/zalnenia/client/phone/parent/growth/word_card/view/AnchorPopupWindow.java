/*
 * Shows a popup together with a separate dimming mask window whose rectangle is bounded by anchor
 * views. Each set…Anchor call keeps a weak reference to a view and reads its window position into
 * one edge. Before the popup is shown, attachToWindow re-reads any anchor whose edge is still 0,
 * builds window params from the four edges and adds the mask through the WindowManager. dismiss
 * removes the mask again. Anchors and edges carry over between shows until clearAnchors resets the
 * edges to the full screen.
 */
package com.zalnenia.client.phone.parent.growth.word_card.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.R;

import java.lang.ref.WeakReference;

public class AnchorPopupWindow extends PopupWindow {
    /**
     * Anchor views are held weakly so the popup does not keep them alive; a cleared reference
     * makes applyAnchors skip that anchor.
     */
    private WeakReference<View> leftAnchorRef;
    private WeakReference<View> rightAnchorRef;
    private WeakReference<View> topAnchorRef;
    private WeakReference<View> bottomAnchorRef;
    private WeakReference<View> fullAnchorRef;
    /**
     * Shared scratch buffer: getLocationInWindow writes x into [0] and y into [1], and each setter
     * reads it straight after the call.
     */
    private int[] location = new int[2];
    /**
     * Mask bounds in window pixels, with width rightEdge - leftEdge and height bottomEdge -
     * topEdge; 0 is what the apply methods treat as "not measured yet".
     */
    private int leftEdge;
    private int rightEdge;
    private int topEdge;
    private int bottomEdge;
    /**
     * Mask window animation style
     */
    private int animationStyle = -1;
    private WindowManager windowManager;
    private View backgroundView;
    private int screenWidth;
    private int screenHeight;
    /**
     * True from adding the mask in attachToWindow until removing it in dismiss, so the mask view
     * is never added or removed twice.
     */
    private boolean attached = false;

    /**
     * The mask and screen size are only set up for a non-null content view; otherwise
     * windowManager and backgroundView stay null, attachToWindow returns early and setMaskColor
     * does nothing.
     */
    public AnchorPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        if (contentView != null) {
            //背景view
            windowManager = (WindowManager) contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
            backgroundView = new View(contentView.getContext());
            backgroundView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            backgroundView.setBackgroundColor(Color.parseColor("#a0000000"));

            // init metric
            DisplayMetrics metrics = new DisplayMetrics();
            // Screen size from the default display is used only by resetEdges to widen the mask to
            // the full screen.
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /**
     * Apply all anchor views whose edge is not set yet
     */
    private void applyAnchors() {
        // The full anchor goes last, so when it applies it overwrites all four edges written by
        // the side anchors; an anchor whose edge came out as 0, such as one read before layout, is
        // read again here at show time.
        applyRightAnchor();
        applyLeftAnchor();
        applyTopAnchor();
        applyBottomAnchor();
        applyFullAnchor();
    }

    private void applyBottomAnchor() {
        if (bottomAnchorRef != null) {
            View anchor = bottomAnchorRef.get();
            if (anchor != null && bottomEdge == 0) {
                setBottomAnchor(anchor);
            }
        }
    }

    private void applyTopAnchor() {
        if (topAnchorRef != null) {
            View anchor = topAnchorRef.get();
            if (anchor != null && topEdge == 0) {
                setTopAnchor(anchor);
            }
        }
    }

    private void applyFullAnchor() {
        if (fullAnchorRef != null) {
            View anchor = fullAnchorRef.get();
            // Re-read when the right or bottom edge is 0, whatever the left and top edges hold.
            if (anchor != null && (rightEdge == 0 || bottomEdge == 0)) {
                setFullAnchor(anchor);
            }
        }
    }

    private void applyRightAnchor() {
        if (rightAnchorRef != null) {
            View anchor = rightAnchorRef.get();
            if (anchor != null && rightEdge == 0) {
                setRightAnchor(anchor);
            }
        }
    }

    private void applyLeftAnchor() {
        if (leftAnchorRef != null) {
            View anchor = leftAnchorRef.get();
            if (anchor != null && leftEdge == 0) {
                setLeftAnchor(anchor);
            }
        }
    }

    private int resolveAnimationStyle() {
        // -1 means no style was set, so the mask falls back to R.style.dropDownAnim;
        // getMaskAnimationStyle still returns the raw -1.
        return (animationStyle == -1) ? R.style.dropDownAnim : animationStyle;
    }

    /**
     * Init background mask view params
     *
     * @param params back ground mask view params
     */
    private void applyBounds(WindowManager.LayoutParams params) {
        // Gravity is START|TOP, so x and y place the mask's top-left corner directly; a left
        // anchor at x 0 with width 100 and a right anchor at x 500 give x 100 and width 400.
        params.x = leftEdge;
        params.y = topEdge;
        params.width = rightEdge - leftEdge;
        params.height = bottomEdge - topEdge;
    }

    /**
     * Clear popup related flags and make the mask window not focusable and not touchable
     *
     * @param currentFlag source popup window flag
     * @return new mask window flag
     */
    private int adjustFlags(int currentFlag) {
        // Clears bits of the incoming flags with a constant chosen by API level, then sets the two
        // flags that stop the mask from taking focus or touches, so input reaches the windows
        // beneath it.
        int flags = currentFlag
                & (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                ? -8815129
                : -426521);
        return flags
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    private WindowManager.LayoutParams createLayoutParams(IBinder token) {
        // MATCH_PARENT width and height are only defaults that applyBounds replaces; the anchor's
        // window token is what attaches this sub-window to that window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = adjustFlags(params.flags);
        params.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
        params.token = token;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        return params;
    }

    private void attachToWindow(View parent) {
        // Skipped when the mask is already attached, the popup is already showing, or there is no
        // content view.
        if (attached || isShowing() || getContentView() == null)
            return;
        // Update bound according to the anchor views now.
        applyAnchors();
        // Anchors are refreshed before bounds are computed, so edges that read 0 earlier now get
        // laid-out positions.
        if (backgroundView != null) {
            WindowManager.LayoutParams params = createLayoutParams(parent.getWindowToken());
            applyBounds(params);
            params.windowAnimations = resolveAnimationStyle();
            // Runs before the superclass show call, so the mask window is added before the popup's
            // own window.
            windowManager.addView(backgroundView, params);
            attached = true;
        }

    }

    @Override
    public void dismiss() {
        // The popup closes first and the mask is then removed synchronously; clearing attached
        // makes a second dismiss leave the mask alone.
        super.dismiss();
        if (backgroundView != null && attached) {
            windowManager.removeViewImmediate(backgroundView);
            attached = false;
        }
    }

    /**
     * Bottom edge is the anchor's top y, so the mask ends where the anchor starts.
     */
    public void setBottomAnchor(View bottomAnchor) {
        bottomAnchorRef = new WeakReference<>(bottomAnchor);
        bottomAnchor.getLocationInWindow(location);
        bottomEdge = location[1];
    }

    /**
     * Top edge is the anchor's y plus its height, so the mask starts just below the anchor.
     */
    public void setTopAnchor(View topAnchor) {
        topAnchorRef = new WeakReference<>(topAnchor);
        topAnchor.getLocationInWindow(location);
        topEdge = location[1] + topAnchor.getHeight();
    }

    /**
     * Reset edges to the full screen
     */
    public void resetEdges() {
        // After a reset only left and top are 0, so applyAnchors can still re-read left and top
        // anchors but not right or bottom ones.
        leftEdge = 0;
        rightEdge = screenWidth;
        bottomEdge = screenHeight;
        topEdge = 0;
    }

    /**
     * Left edge is the anchor's right side: an anchor at x 20 with width 80 gives 100.
     */
    public void setLeftAnchor(View leftAnchor) {
        leftAnchorRef = new WeakReference<>(leftAnchor);
        leftAnchor.getLocationInWindow(location);
        leftEdge = location[0] + leftAnchor.getWidth();
    }

    /**
     * Sets all four edges to the anchor's own rectangle, so the mask covers exactly that view.
     */
    public void setFullAnchor(View anchor) {
        fullAnchorRef = new WeakReference<>(anchor);
        anchor.getLocationInWindow(location);
        leftEdge = location[0];
        rightEdge = location[0] + anchor.getWidth();
        bottomEdge = location[1] + anchor.getHeight();
        topEdge = location[1];
    }

    /**
     * Right edge is the anchor's x, so the mask stops at the anchor's left side.
     */
    public void setRightAnchor(View rightAnchor) {
        rightAnchorRef = new WeakReference<>(rightAnchor);
        rightAnchor.getLocationInWindow(location);
        rightEdge = location[0];
    }

    public int getMaskAnimationStyle() {
        return animationStyle;
    }

    /**
     * Edges return to the full screen and every weak reference is cleared and dropped, so the next
     * show keeps full-screen bounds unless new anchors are set.
     */
    public void clearAnchors() {
        // Clear all edge data
        resetEdges();

        if (leftAnchorRef != null) {
            leftAnchorRef.clear();
        }
        if (rightAnchorRef != null) {
            rightAnchorRef.clear();
        }
        if (topAnchorRef != null) {
            topAnchorRef.clear();
        }

        if (bottomAnchorRef != null) {
            bottomAnchorRef.clear();
        }
        if (fullAnchorRef != null) {
            fullAnchorRef.clear();
        }

        fullAnchorRef = null;
        bottomAnchorRef = null;
        topAnchorRef = null;
        rightAnchorRef = null;
        leftAnchorRef = null;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The mask is attached using the anchor's window token before the popup appears.
        attachToWindow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        attachToWindow(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Replaces the default mask colour; has no effect when the popup was built without a content
     * view.
     */
    public void setMaskColor(int color) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(color);
        }
    }

    public void setMaskAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

}
