/*
 * Holder that only inflates a fixed spacer layout and has no per-position binding.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ItemQuotesBookSpaceLineLayoutBinding;

public class QuotesPlaceholderHolder extends BindingViewHolder<ItemQuotesBookSpaceLineLayoutBinding> {

    public QuotesPlaceholderHolder(ViewGroup parent) {
        super(ItemQuotesBookSpaceLineLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
