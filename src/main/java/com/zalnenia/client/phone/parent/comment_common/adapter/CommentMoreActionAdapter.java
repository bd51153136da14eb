/*
 * Shows a list of comment action entries, each in a CommentMoreActionHolder that gets the shared
 * click listener on every bind. setData swaps the whole list in and refreshes it.
 */
package com.zalnenia.client.phone.parent.comment_common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.comment_common.holder.CommentMoreActionHolder;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;

import java.util.List;

import app.listener.OnItemClickListener;

public class CommentMoreActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommentMoreActionEntity> items;
    private OnItemClickListener<CommentMoreActionEntity> itemClickListener;

    @Override
    public int getItemCount() {
        // Before the first setData the list is null, so zero rows are shown instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentMoreActionEntity data = items.get(position);
        if (data == null) {
            return;
        }
        // Only one view type exists, so every holder created here is a CommentMoreActionHolder.
        CommentMoreActionHolder viewHolder = (CommentMoreActionHolder) holder;
        viewHolder.setOnItemClickListener(itemClickListener);
        viewHolder.bind(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentMoreActionHolder(parent);
    }

    public void setData(List<CommentMoreActionEntity> data) {
        // Keeps the given list itself rather than a copy, so the caller's later changes show up
        // after the next notify.
        this.items = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CommentMoreActionEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
