/*
 * Inflates the common default layout and binds no data; WordAdapter2 uses it for items whose unit
 * type matches no known view type.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ModuleParentCommonDefaultLayoutBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

public class BlankViewHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {
    public BlankViewHolder(@NonNull ViewGroup parent) {
        super(ModuleParentCommonDefaultLayoutBinding.inflate( LayoutInflater.from(parent.getContext()),parent,false));
    }
}
