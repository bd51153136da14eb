/*
 * Shows recommended entries in a RecyclerView, one RcmdViewHolder per item. setItems replaces the
 * list reference and redraws every row.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.rcmd;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpV5VO;

import java.util.List;

public class RcmdAdapter extends RecyclerView.Adapter<RcmdViewHolder> {

    private List<AppRcmdIpV5VO> items;

    @Override
    public void onBindViewHolder(@NonNull RcmdViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public RcmdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RcmdViewHolder(parent);
    }

    public void setItems(List<AppRcmdIpV5VO> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row, since no difference between the old and
        // new lists is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setItems, or after setItems(null), the list is null and counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
