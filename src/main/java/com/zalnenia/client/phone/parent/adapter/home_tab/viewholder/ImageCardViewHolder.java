/*
 * Binds one section item into a card with a cover image and a title, attaching exposure data and a
 * guarded click handler that reports one-based positions.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.util.RenderPostUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ChannelListItemBinding;
import app.listener.HomeActionListener;

public class ImageCardViewHolder extends BaseSectionViewHolder<ChannelListItemBinding> {
    public ImageCardViewHolder(ViewGroup parent) {
        super(ChannelListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, final SectionSubListEntity entity, final int sectionRealIndex) {
        // The section position becomes one-based for exposure while the item index stays raw, so
        // index 4 in section 0 gives renderPost(entity, 1, section, 4).
        binding.container.setExposureBindData(RenderPostUtil.renderPost(entity, sectionRealIndex + 1, parentHomeEntity, index));
        // The type is compared after renderString, with the literal on the left so the equals call
        // itself cannot throw.
        if ("gift_ad".equals(TextUtil.renderString(parentHomeEntity.getType()))) {
            // The load is posted so that getWidth and getHeight return laid-out sizes instead of 0
            // on a view not yet measured.
            binding.channelIcon.post(new Runnable() {
                @Override
                public void run() {
                    binding.channelIcon.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()), binding.channelIcon.getWidth(), binding.channelIcon.getHeight());
                }
            });
        } else {

            binding.channelIcon.post(new Runnable() {
                @Override
                public void run() {
                    binding.channelIcon.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()), binding.channelIcon.getWidth(), binding.channelIcon.getHeight());
                }
            });
        }
        binding.contentText.setText(TextUtil.renderString(entity.getTitle()));
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ScreenUtils.isFastClick flags are ignored.
                if (ScreenUtils.isFastClick())
                    return;
                if (actionListener != null) {
                    // Reports one-based item and section positions, so index 4 in section 0
                    // becomes 5 and 1.
                    actionListener.onItemClick(index + 1, parentHomeEntity, entity, sectionRealIndex + 1);
                }
            }
        });
    }

}
