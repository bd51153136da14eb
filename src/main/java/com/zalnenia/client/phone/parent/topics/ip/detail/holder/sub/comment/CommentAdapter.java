/*
 * Shows a list of comments in a RecyclerView. setItems stores the caller's list by reference and
 * redraws every row, and each row is a CommentViewHolder filled from one entry of that list.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.comment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    private List<AppCommentListVO> items;

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bindComment(items.get(position));
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent);
    }

    public void setItems(List<AppCommentListVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null until setItems is first called, and a null list counts as zero rows, so
        // onBindViewHolder is never reached.
        return items == null ? 0 : items.size();
    }
}
