/*
 * Shared base for home-tab item holders that lets an adapter bind any subclass through one call.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

import androidx.viewbinding.ViewBinding;
import app.listener.HomeActionListener;

public abstract class BaseSectionViewHolder<T extends ViewBinding> extends BindingViewHolder<T> {
    public BaseSectionViewHolder(@NonNull T binding) {
        super(binding);
    }

    /**
     * Subclasses fill their views from the item position, the parent section, the item itself and
     * the section position.
     */
    public abstract void bindItem(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, final SectionSubListEntity entity, final int sectionRealIndex);
}
