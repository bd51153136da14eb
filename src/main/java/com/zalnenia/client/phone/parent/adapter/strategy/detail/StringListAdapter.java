/*
 * Shows a list of strings, one StringItemHolder per row, capped at six rows.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.StringItemHolder;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the caller's later changes appear only after a notify.
     */
    private final List<String> items;

    public StringListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. Ten items give 6, so only positions 0 to 5 are ever bound and
        // get() never goes past the cap.
        return null == items ? 0 : Math.min(items.size(), 6);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StringItemHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringItemHolder(parent);
    }
}
