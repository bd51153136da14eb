/*
 * Holder that only inflates a fixed default layout; it has no bind method, so its content is the
 * same at every position.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ModuleParentCommonDefaultLayoutBinding;

public class PlaceholderHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {
    public PlaceholderHolder(ViewGroup parent) {
        super(ModuleParentCommonDefaultLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
