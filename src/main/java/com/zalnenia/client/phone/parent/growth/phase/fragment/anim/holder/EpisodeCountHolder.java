/*
 * Renders the header row of the expanded list, showing the total episode count with the lock icon
 * hidden. The constructor sizes the icon and title once per holder. bind only sets the text and
 * typeface from the item's index, which the presenter builds from the list size.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.anim.holder;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ParentGrowthLessonTitleBinding;
import app.growth.expand.GrowthExpandItem;

/**
 * 集数子项
 *
 */
public class EpisodeCountHolder extends BindingViewHolder<ParentGrowthLessonTitleBinding> {
    /**
     * 构造函数
     */
    public EpisodeCountHolder(@NonNull ViewGroup parent) {
        super(ParentGrowthLessonTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemLockImg.getLayoutParams();
        // Width and height share one scaled value, so the icon stays square.
        params.width = params.height = mResolutionUtil.px2dp2pxWidthNew(16f);
        params.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4f);
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12f));
        binding.itemTitle.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_231816_60));

        // 集数不显示锁
        binding.itemLockImg.setVisibility(View.GONE);
    }

    /**
     * 绑定数据
     */
    public void bind(GrowthExpandItem item) {
        // For an index of 12 the title reads 共12集.
        binding.itemTitle.setText("共" + item.getIndex() + "集");
        // 手动设置纯文本字体
        binding.itemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
