/*
 * Renders one ParentAnimationEntity as a square card: a square cover image, the name, an optional
 * score row and an optional tag label. The image loads after layout at the cover's measured width
 * and height. A tap on the container passes the fast-click guard, with no network check, and then
 * hands the entity and the item view type to ParentCallback.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.TextUtil;

import parent.ParentCallback;
import app.binding.ItemChannelTypeDetailsListBinding;

public class SquareCardHolder extends BindingViewHolder<ItemChannelTypeDetailsListBinding> {

    public SquareCardHolder(ViewGroup parent) {
        super(ItemChannelTypeDetailsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Empty tags set the label to GONE; otherwise it is made VISIBLE again, so a rebound holder
     * does not keep an earlier hidden state.
     */
    private void bindTags(ParentAnimationEntity entity, TextView tv) {
        if (TextUtil.isEmpty(entity.getTags())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(TextUtil.renderString(entity.getTags()));
        }
    }


    public void bindEntity(ParentAnimationEntity entity, ParentCallback callback, int itemViewType) {
        // Uses the square image field rather than the head image. Posting ensures both dimensions
        // are measured before the load.
        binding.cover.post(new Runnable() {
            @Override
            public void run() {
                binding.cover.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getSquareImg()),
                        binding.cover.getWidth(), binding.cover.getHeight());
            }
        });
        binding.title.setText(TextUtil.renderString(entity.getName()));
        // The score row is hidden for an empty score and shown with the score text otherwise.
        if (TextUtil.isEmpty(entity.getEvgScore())) {
            binding.lineaInfo.setVisibility(View.GONE);
        } else {
            binding.lineaInfo.setVisibility(View.VISIBLE);
            binding.eopCount.setText(TextUtil.renderString(entity.getEvgScore()));
        }
        bindTags(entity, binding.label);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用于防止快速点击IP
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    // The second argument is the view type passed into bindEntity, not a list
                    // position.
                    callback.onAnimation(entity, itemViewType);
                }
            }
        });
    }
}
