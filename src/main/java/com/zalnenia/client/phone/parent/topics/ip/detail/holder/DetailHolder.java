/*
 * Base holder for detail list rows: it passes the ViewBinding up to BindingViewHolder, and each
 * subclass must fill its views from a DetailEntity in bind.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import androidx.viewbinding.ViewBinding;

public abstract class DetailHolder<T extends ViewBinding> extends BindingViewHolder<T> {
    public DetailHolder(@NonNull T binding) {
        super(binding);
    }
    public abstract void bind(DetailEntity item);
}
