/*
 * Binds one section item into a card showing a circle-cropped cover, title, subtitle, score,
 * season info and an optional tag label. The card carries exposure data built by RenderPostUtil
 * and forwards clicks to the listener with one-based positions.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.util.RenderPostUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import app.binding.LevelRecommendItemBinding;
import app.listener.HomeActionListener;

public class DetailCardViewHolder extends BaseSectionViewHolder<LevelRecommendItemBinding> {
    public DetailCardViewHolder(ViewGroup parent) {
        // Inflates without attaching to the parent, which RecyclerView does itself when it lays
        // out the item.
        super(LevelRecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, final SectionSubListEntity entity, final int sectionRealIndex) {
        // Exposure data gets the one-based section position but the raw item index, so index 0 in
        // section 2 yields renderPost(entity, 3, section, 0).
        binding.cardView.setExposureBindData(RenderPostUtil.renderPost(entity, sectionRealIndex + 1, parentHomeEntity, index));
        // Posted so the cover width is read after layout, since an unmeasured view reports a width
        // of 0.
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImage.setHeadImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()), binding.coverImage.getWidth(), new CircleCropTransformation());
            }
        });
        binding.ipNameText.setText(TextUtil.renderString(entity.getTitle()));
        binding.describeText.setText(TextUtil.renderString(entity.getSubtitle()));
        binding.eopCountText.setText(TextUtil.renderString(entity.getEvgScore()));
        binding.seasonCountText.setText(TextUtil.renderString(entity.getSeasonNumInfo()));
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous item's label state.
        if (TextUtil.isEmpty(entity.getTags())) {
            binding.labelText.setVisibility(View.GONE);
        } else {
            binding.labelText.setVisibility(View.VISIBLE);
            binding.labelText.setText(TextUtil.renderString(entity.getTags()));
        }
        //点击
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps that ScreenUtils flags are dropped before the listener is
                // reached.
                if (ScreenUtils.isFastClick())
                    return;
                if (actionListener != null) {
                    // Both positions become one-based here, so index 0 in section 2 reports 1 and
                    // 3.
                    actionListener.onItemClick(index + 1, parentHomeEntity, entity, sectionRealIndex + 1);
                }
            }
        });
    }
}
