/*
 * Binds the channel grid from a list of ParentAnimationEntity, where each entity's getItemType
 * picks the row kind. Type 1 gives a ChannelHeaderHolder hint that spans the full row; any other
 * value gives an AnimationCardHolder card. Both holders get the same AnimationCallback from
 * setItemClickListener. setData replaces the whole list and removeHintItem drops its first entry,
 * and each is followed by a full refresh.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.AnimationCardHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ChannelHeaderHolder;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;

import java.util.ArrayList;
import java.util.List;

import parent.AnimationCallback;

public class ChannelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must equal getItemType of the hint entity; onCreateViewHolder, onBindViewHolder and the span
     * lookup all compare against it.
     */
    public final int hintViewType = 1;

    private AnimationCallback itemListener;
    public List<ParentAnimationEntity> items = new ArrayList<>();
    /**
     * Set from setData's first argument; the fragment passes its channelType, and the header
     * holder receives it.
     */
    private int currentType;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == hintViewType) {
            return new ChannelHeaderHolder(parent);
        }
        return new AnimationCardHolder(parent);
    }

    /**
     * Removes position 0 without checking its type and throws on an empty list, so callers must
     * check getItemCount first, as the fragment does.
     */
    public void removeHintItem() {
        items.remove(0);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * affect the rows.
     */
    public void setData(int leve, List<ParentAnimationEntity> music) {
        items.clear();
        items.addAll(music);
        currentType = leve;
        notifyDataSetChanged();
    }

    public void setItemClickListener(AnimationCallback listener) {
        this.itemListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ParentAnimationEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        // The instanceof checks skip binding when a holder's class doesn't match the view type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == hintViewType) {
            if (holder instanceof ChannelHeaderHolder) {
                ChannelHeaderHolder headerHolder = (ChannelHeaderHolder) holder;
                headerHolder.bindHeader(currentType, entity.getName(), itemListener);
            }
        } else {
            if (holder instanceof AnimationCardHolder) {
                AnimationCardHolder conditionHolder = (AnimationCardHolder) holder;
                conditionHolder.bindEntity(entity, itemListener, holder.getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    /**
     * Takes effect only if the RecyclerView already has a GridLayoutManager when the adapter is
     * attached. The hint row then takes every span (e.g. 2 of 2) and each card takes 1.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;

            // the hint item spans the whole row
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == hintViewType) {
                        return manager.getSpanCount();
                    }else {
                        return 1;
                    }
                }
            });

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise each payload is cast to String, so a
        // non-String payload throws ClassCastException during iteration.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List) payloads) {
                onBindPayload(holder, position, payload);
            }
        }
    }

    private void onBindPayload(RecyclerView.ViewHolder holder, int position, String payload) {
    }
}
