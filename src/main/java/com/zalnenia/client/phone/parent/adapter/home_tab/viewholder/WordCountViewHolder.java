/*
 * Binds one word-list item into a card with a cover, a title, a word-count line and a conditional
 * label, plus exposure data and a guarded click handler that reports one-based positions.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.util.RenderPostUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ItemPlayListRecomendBinding;
import app.listener.HomeActionListener;

public class WordCountViewHolder extends BaseSectionViewHolder<ItemPlayListRecomendBinding> {
    public WordCountViewHolder(ViewGroup parent) {
        super(ItemPlayListRecomendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, final SectionSubListEntity entity, final int sectionRealIndex) {
        binding.container.setExposureBindData(RenderPostUtil.renderPost(entity, sectionRealIndex + 1, parentHomeEntity, index));
        // Posted so the cover size used for the load is read after layout rather than as 0.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()), binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });
        binding.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
        // The count from getPlayListWordNum is joined between fixed prefix and suffix text without
        // going through renderString.
        binding.tvDescribe.setText("主题词汇：" + entity.getPlayListWordNum() + "个");
        // Only a rendered taglib of exactly "0" shows the label with its fixed text; any other
        // value hides it, which also clears state left by a recycled holder.
        if (TextUtils.equals("0", TextUtil.renderString(entity.getTaglib()))) {
            binding.labelTv.setVisibility(View.VISIBLE);
            binding.labelTv.setText("最近");
        } else {
            binding.labelTv.setVisibility(View.GONE);
        }
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps that ScreenUtils flags are dropped.
                if (ScreenUtils.isFastClick())
                    return;
                if (actionListener != null) {
                    // Positions are reported one-based, so index 0 in section 3 becomes 1 and 4.
                    actionListener.onItemClick(index + 1, parentHomeEntity, entity, sectionRealIndex + 1);
                }
            }
        });
    }
}
