/*
 * Lists highlight entries that use one of two row layouts, picked per entry by its type.
 * onCreateViewHolder builds a single or multi holder for that type, and onBindViewHolder hands the
 * entry to the holder's bindItem.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightEntity;

import java.util.List;

public class HighlightAdapter extends RecyclerView.Adapter<HighlightViewHolder<?>> {

    private List<HighlightEntity> items;

    @Override
    public void onBindViewHolder(@NonNull HighlightViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public HighlightViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is the multi-image layout
        if (viewType != 1) {
            // Every type other than 1 gets the single layout, so a type value the adapter does not
            // know falls back to it.
            return new HighlightSingleViewHolder(parent);
        } else {
            return new HighlightMultiViewHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This is only called for positions below getItemCount, so a null list never reaches it.
        return items.get(position).getType();
    }

    public void setData(List<HighlightEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
