/*
 * Renders a lesson heading row. The constructor scales the lock icon, its right margin and the
 * title text size, and bindTitle sets the text plus the lock and dimming state from the row's
 * autoPlay and visible flags.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ParentGrowthLessonTitleBinding;
import app.lesson.params.LessonDramaParams;

public class LessonTitleHolder extends BindingViewHolder<ParentGrowthLessonTitleBinding> {
    public LessonTitleHolder(ViewGroup parent) {
        super(ParentGrowthLessonTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        LinearLayout.LayoutParams lockIconLayoutParams = (LinearLayout.LayoutParams) binding.itemLockImg.getLayoutParams();
        lockIconLayoutParams.width = lockIconLayoutParams.height = mResolutionUtil.px2dp2pxWidthNew(16);
        lockIconLayoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4);
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));
    }

    public void bindTitle(LessonDramaParams params) {
        binding.itemTitle.setText(params.getText());
        // autoPlay rows hide the lock and dim the title to 0.4. Otherwise the title is reset to
        // full alpha for reused holders, and the lock shows only when the row is not visible.
        if (params.isAutoPlay()) {
            binding.itemLockImg.setVisibility(View.GONE);
            binding.itemTitle.setAlpha(0.4f);
        } else {
            binding.itemTitle.setAlpha(1);
            if (params.isVisible()) {
                binding.itemLockImg.setVisibility(View.GONE);
            } else {
                binding.itemLockImg.setVisibility(View.VISIBLE);
            }
        }
    }
}
