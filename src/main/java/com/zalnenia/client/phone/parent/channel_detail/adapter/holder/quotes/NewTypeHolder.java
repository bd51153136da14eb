/*
 * Section title row for a ParentAnimationEntity. The constructor hides the left title, the title
 * and the more icon. bindNewType shows the left title when the type is positive, and the clickable
 * title and more icon only when newType is 1. A tap on the title reports the entity's newType
 * through onCancelled.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.TextUtil;

import parent.ParentCallback;
import app.binding.ItemQuotesBookTitleBinding;

public class NewTypeHolder extends BindingViewHolder<ItemQuotesBookTitleBinding> {
    public NewTypeHolder(ViewGroup parent) {
        super(ItemQuotesBookTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Starting hidden keeps an unbound row empty.
        binding.tvLeftTitle.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
    }

    public void bindNewType(ParentAnimationEntity entity, ParentCallback callback) {
        // A type of 0 or below takes the else branch and hides all three views.
        if (entity.getType() > 0) {
            binding.tvLeftTitle.setVisibility(View.VISIBLE);
            // For example, newType 1 shows the title and the more icon, while 0 or 2 hides them.
            if (entity.getNewType() == 1) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.GONE);
            }
            binding.tvLeftTitle.setText(TextUtil.renderString(entity.getName()));
            // The listener is set even when the title is GONE, but a GONE view receives no taps.
            // newType is read when the tap happens, not when the listener is set.
            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onCancelled(entity.getNewType());
                    }
                }
            });
        } else {
            // Resetting all three views matters when a holder that last showed a positive type is
            // rebound.
            binding.tvLeftTitle.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
        }
    }
}
