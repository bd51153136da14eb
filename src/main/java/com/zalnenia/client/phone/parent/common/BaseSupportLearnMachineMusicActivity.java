/*
 * Gives the music activity base the same landscape letterboxing on learning-machine devices.
 * Content sits in a centred strip 41% of the real screen width on a light background, and
 * ResolutionUtil reports that strip as the device size. beforInitView decides the case and
 * computes the strip. onResume and onActivityResult set the temporary size again whenever this
 * screen comes back to the front, and finish restores it. Both setContentView overrides wrap the
 * content.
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

public abstract class BaseSupportLearnMachineMusicActivity<T extends ViewBinding> extends BaseParentMusicActivity<T> {
    /**
     * 是否是横屏
     */
    private boolean landscape = false;
    /**
     * Strip size in pixels; computed only when landscape and learning-machine mode both hold, and
     * zero otherwise.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Set only under the landscape and isLearnMachineEnabled condition, which every later use
     * repeats before touching it.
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
            // Example: a real width of 1280 gives (int)(1280 × 0.41) = 524 pixels, with the
            // fraction truncated. The height keeps the full real height.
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
        if (landscape && isLearnMachineEnabled()) {
            // Undoes the temporary size before leaving, so later screens see the whole screen
            // again.
            resolutionUtil.resetTempDeviceSize();
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (landscape && isLearnMachineEnabled()) {
            // Set before super so that subclass result handling measures against the strip.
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
            // Applied before super.onResume so that resume code in subclasses already sees the
            // strip size.
            resolutionUtil.setTempDeviceSize(containerWidth, containerHeight);
        }
        super.onResume();
    }

    @Override
    public void setContentView(View view) {
        // landscape is only true once beforInitView has run; any earlier call sets the view
        // without wrapping.
        if (landscape && isLearnMachineEnabled()) {
            FrameLayout container = createContainerLayout();
            // Full-height strip of the computed width, centred in the container.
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
        if (landscape && isLearnMachineEnabled()) {
            // Inflated with no parent, so the layout root's own parameters are discarded in favour
            // of the strip parameters.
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
