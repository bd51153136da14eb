/*
 * Shows a text tip in a popup below an anchor view, with a small triangle that points at the
 * anchor's centre. The constructor records the orientation, sets the content and touch behaviour,
 * and sizes the views once. showAtView then sets the text and works out a horizontal offset that
 * centres the popup on the anchor while keeping it a margin away from both screen edges. It shows
 * the popup and, after layout, slides the triangle under the anchor's centre.
 */
package com.zalnenia.client.phone.parent.growth.phase.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import app.binding.TipsBinding;

/**
 * 气泡tips
 */
public class BubbleTipPopupWindow extends PopupWindow {

    /**
     * Set only in the constructor and read only in showAtView, where it decides which screen side
     * counts as the width.
     */
    private boolean isLandscape = false;

    private final TipsBinding binding;
    private final ResolutionUtil resolutionUtil;

    public BubbleTipPopupWindow(Context context) {
        super(context);
        binding = TipsBinding.inflate(LayoutInflater.from(context));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
        }

        setContentView(binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        setOutsideTouchable(true);

        setupViews();
    }

    private void setupViews() {
        setWidth(resolutionUtil.px2dp2pxWidthNew(200f));
        // Configure triangle size
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.topTriangle.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(14f);
        params.height = resolutionUtil.px2dp2pxHeightNew(6f);

        params = (LinearLayout.LayoutParams) binding.tipsText.getLayoutParams();
        params.topMargin = -resolutionUtil.px2dp2pxHeightNew(1f);
        int paddingV = resolutionUtil.px2dp2pxHeightNew(10f);
        int paddingH = resolutionUtil.px2dp2pxWidthNew(20f);
        binding.tipsText.setPadding(paddingH, paddingV, paddingH, paddingV);
        binding.tipsText.setLineHeight(resolutionUtil.px2dp2pxHeightNew(20f));
        binding.tipsText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
    }

    public void showAtView(final View anchorView, String tipsText) {
        binding.tipsText.setText(tipsText);

        int anchorWidth = anchorView.getWidth();
        int widthPx = resolutionUtil.px2dp2pxWidthNew(200f);
        int popupWidth = widthPx;
        // Centres the popup on the anchor. For example, a 100 px anchor and a 400 px popup give an
        // offset of -150. If the anchor's left edge is at 50 and the margin is 40, then 50 - 150 =
        // -100 is under 40, so the left check below moves the offset to 40 - 50 = -10.
        int offsetX = (anchorWidth - popupWidth) / 2; // Default offset to center the popup
        int offsetY = resolutionUtil.px2dp2pxHeightNew(5f);
        int margin = resolutionUtil.px2dp2pxWidthNew(20f);

        // Uses the long side in landscape and the short side in portrait, so the value is the
        // current horizontal extent of the screen.
        int screenWidth = isLandscape ? resolutionUtil.getLongSide() : resolutionUtil.getShortSide();

        // Anchor position on screen
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];

        // Check left boundary
        if (anchorX + offsetX < margin) {
            offsetX = margin - anchorX;
        }

        // Check right boundary
        if (anchorX + offsetX + popupWidth > screenWidth - margin) {
            // For example, with a 1080 px screen, a 40 px margin, an anchor at 900 and a 400 px
            // popup, 900 - 150 + 400 = 1150 exceeds 1040. The offset becomes 1080 - 40 - 1300 =
            // -260, which puts the popup's right edge at 1040. This check runs last, so it wins
            // when the popup cannot fit between both margins.
            offsetX = screenWidth - margin - (popupWidth + anchorX);
        }

        showAsDropDown(anchorView, offsetX, offsetY);

        // Posted so it runs after layout, once the content view's screen position and the
        // triangle's width are final.
        binding.topTriangle.post(() -> {
            View triangle = binding.topTriangle;
            // Calculate anchor center X relative to screen
            int anchorCenterX = anchorX + anchorWidth / 2;
            // Get popup's screen position to convert to relative coordinates
            int[] popupLocation = new int[2];
            getContentView().getLocationOnScreen(popupLocation);
            // Calculate triangle translation (relative to popup's left edge)
            float translationX = anchorCenterX - popupLocation[0] - triangle.getWidth() / 2;
            triangle.setTranslationX(translationX);
        });
    }
}
