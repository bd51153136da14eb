/*
 * Tip row that is visible when the entity type is 0 or above. A tap on its close icon reports the
 * bound position through ParentCallback.onSelected.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;

import parent.ParentCallback;
import app.binding.ItemQuotesBookTipBinding;

public class TypeMarkerHolder extends BindingViewHolder<ItemQuotesBookTipBinding> {
    public TypeMarkerHolder(ViewGroup parent) {
        super(ItemQuotesBookTipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindTypeMarker(ParentAnimationEntity entity, ParentCallback callback, int position) {
        // For example, -1 hides the row and 0 shows it.
        binding.layout.setVisibility(entity.getType() > -1 ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The position captured at bind time is reported, not one read when the tap
                    // happens.
                    callback.onSelected(position);
                }
            }
        });
    }
}
