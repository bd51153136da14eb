/*
 * Holds the common default layout for slots with no content, fitting the shared item contract
 * while binding nothing.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

import app.binding.ModuleParentCommonDefaultLayoutBinding;
import app.listener.HomeActionListener;

public class EmptyViewHolder extends BaseSectionViewHolder<ModuleParentCommonDefaultLayoutBinding> {
    public EmptyViewHolder(@NonNull ViewGroup parent) {
        super(ModuleParentCommonDefaultLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Ignores every argument, so the inflated default layout is shown unchanged for any item, even
     * a null one.
     */
    @Override
    public void bindItem(HomeActionListener actionListener, int index, ParentHomeEntity parentHomeEntity, SectionSubListEntity entity, int sectionRealIndex) {
    }
}
