/*
 * Shows a list of strings, one TextItemHolder row per entry, each filled through bindText.
 */
package com.zalnenia.client.phone.adapter.main_device;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import device.holder.TextItemHolder;

public class TextListAdapter extends RecyclerView.Adapter<TextItemHolder> {

    private final List<String> items;

    public TextListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull TextItemHolder holder, int position) {
        holder.bindText(items.get(position));
    }

    @NonNull
    @Override
    public TextItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextItemHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so no row is ever bound.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }
}
