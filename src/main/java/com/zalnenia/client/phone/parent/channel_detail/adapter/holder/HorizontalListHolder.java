/*
 * Row holding a nested horizontal list of an entity's conditions. The constructor sets up the
 * layout manager and item spacing once for the lifetime of the holder. Each bindConditions call
 * builds a new ConditionAdapter from the entity, its condition list and its type, hands it the
 * click callback and the channel type, and attaches it to the list.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ConditionAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;

import parent.ConditionCallback;
import app.binding.ModuleSingleListSpacelineBinding;

/**
 * Rendering for conditions.
 */
public class HorizontalListHolder extends BindingViewHolder<ModuleSingleListSpacelineBinding> {
    public HorizontalListHolder(ViewGroup parent) {
        super(ModuleSingleListSpacelineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Horizontal with reverseLayout false, so items run from the left. Returning false from
        // canScrollVertically lets vertical drags on this row reach the enclosing list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The decoration is added in the constructor rather than in bind, so rebinding does not
        // stack extra decorations. The three offsets are the 16, 13 and 16 sw dimensions, read as
        // pixel offsets.
        binding.recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp), parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_13dp), parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp)));
    }

    /**
     * Renders a module of conditions for specified IP.
     *
     * @param callback    click listener handed to the adapter
     * @param channelType value handed to the adapter
     * @param entity      specified IP
     */
    public void bindConditions(ConditionCallback callback, int channelType, ParentAnimationEntity entity) {
        // A new adapter per bind means no condition state carries over from an earlier entity. The
        // listener and channel type are set before the adapter is attached.
        ConditionAdapter adapter = new ConditionAdapter(entity, entity.getConditions(), entity.getType());
        adapter.setItemClickListener(callback);
        adapter.setChannelType(channelType);
        binding.recyclerView.setAdapter(adapter);
    }
}
