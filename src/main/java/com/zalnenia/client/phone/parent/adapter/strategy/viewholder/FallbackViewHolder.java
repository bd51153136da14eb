/*
 * Inflates a default layout and binds nothing. ParagraphAdapter uses it for any view type it does
 * not recognise, so such rows show this layout with no data.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ModuleParentCommonDefaultLayoutBinding;

public class FallbackViewHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {

    public FallbackViewHolder(@NonNull ViewGroup container) {
        super(ModuleParentCommonDefaultLayoutBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        ));
    }

}
