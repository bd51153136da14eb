/*
 * Letterboxes the activity on learning-machine devices held in landscape. The content is placed in
 * a centred strip 41% of the real screen width on a light background, and ResolutionUtil is told
 * to treat that strip as the device size. beforInitView detects the case and computes the strip.
 * onResume and onActivityResult reapply the temporary size so it holds again whenever this screen
 * returns to the front, and finish resets it. The two setContentView overrides do the wrapping.
 */
package com.zalnenia.client.phone.parent.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public abstract class BaseSupportLearnMachineActivity<T extends ViewBinding> extends BaseParentClientActivity<T> {
    /**
     * 是否是横屏
     */
    private boolean landscape = false;
    /**
     * Strip width and height; computed only in the landscape learning-machine case and zero
     * otherwise.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Assigned under the same landscape and isLearnMachineEnabled condition that guards every
     * later use.
     */
    private ResolutionUtil resolutionUtil;

    protected FrameLayout createContainerLayout() {
        FrameLayout container = new FrameLayout(this);
        container.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
        return container;
    }

    @Override
    protected void beforInitView() {
        super.beforInitView();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
            saveLocalLog("学习机兼容---> 当前是横屏");
        } else {
            landscape = false;
            saveLocalLog("学习机兼容---> 当前是竖屏");
        }
        if (landscape && isLearnMachineEnabled()) {
            //屏幕占比
            float percent = 0.41f;
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
            // Example: a real width of 1920 gives (int)(1920 × 0.41) = 787 pixels, with the
            // fraction truncated. The height stays the full real height.
            containerWidth = (int) (resolutionUtil.getRealWidth() * percent);
            containerHeight = resolutionUtil.getRealHeight();
            resolutionUtil.setTempDeviceSize(containerWidth, containerHeight);
        }
    }

    protected boolean isLearnMachineEnabled() {
        return ZalneNiaApplication.isLearnMachine();
    }

    @Override
    public void finish() {
        if (landscape&&isLearnMachineEnabled()) {
            // Restores normal sizing before the activity leaves, so later screens measure against
            // the whole screen.
            resolutionUtil.resetTempDeviceSize();
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (landscape&&isLearnMachineEnabled()) {
            // Reapplied before super so that result handling in subclasses measures against the
            // strip.
            resolutionUtil.setTempDeviceSize(containerWidth, containerHeight);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        if (landscape && isLearnMachineEnabled()) {
            // Reapplied before super.onResume so that code running during resume already sees the
            // strip size.
            resolutionUtil.setTempDeviceSize(containerWidth, containerHeight);
        }
        super.onResume();
    }

    @Override
    public void setContentView(View view) {
        // Wraps only if beforInitView has already set landscape; before that, the view is set
        // unchanged.
        if (landscape&&isLearnMachineEnabled()) {
            FrameLayout container = createContainerLayout();
            // The strip gets its computed width and the full height, and is centred in the
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
            super.setContentView(container);
        } else {
            super.setContentView(view);
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        if (landscape&&isLearnMachineEnabled()) {
            // Inflated without a parent, so the root's own layout parameters are dropped and
            // replaced by the strip parameters below.
            View view = LayoutInflater.from(this).inflate(layoutResID, null);
            FrameLayout container = createContainerLayout();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
            super.setContentView(container);
        } else {
            super.setContentView(layoutResID);
        }
    }


}
