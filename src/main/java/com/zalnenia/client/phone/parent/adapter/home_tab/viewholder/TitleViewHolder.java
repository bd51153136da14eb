/*
 * Binds a single section item as a text entry, with its title, exposure data built by
 * RenderPostUtil and a guarded click handler.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.util.RenderPostUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ChannelListItemBinding;
import app.listener.HomeActionListener;

public class TitleViewHolder extends BindingViewHolder<ChannelListItemBinding> {
    public TitleViewHolder(ViewGroup parent) {
        super(ChannelListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Not an override, because this holder extends BindingViewHolder directly, so callers must
     * reach bindItem through this type and not through BaseSectionViewHolder.
     */
    public void bindItem(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, final SectionSubListEntity entity, final int sectionRealIndex) {
        binding.container.setExposureBindData(RenderPostUtil.renderPost(entity, sectionRealIndex + 1, parentHomeEntity, index));
        binding.contentText.setText(TextUtil.renderString(entity.getTitle()));
        // The click target is the text view itself, whereas the exposure data sits on the
        // container.
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScreenUtils.isFastClick())
                    return;
                if (actionListener != null) {
                    // Positions are reported one-based, so index 2 in section 1 becomes 3 and 2.
                    actionListener.onItemClick(index + 1, parentHomeEntity, entity, sectionRealIndex + 1);
                }
            }
        });
    }
}
