/*
 * Common base for both highlight rows. The adapter can hold either layout under one type and call
 * bindItem on it with any HighlightEntity.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightEntity;

public abstract class HighlightViewHolder<T extends ViewBinding> extends BindingViewHolder<T> {

    public HighlightViewHolder(@NonNull T binding) {
        super(binding);
    }

    public abstract void bindItem(HighlightEntity entity);
}
