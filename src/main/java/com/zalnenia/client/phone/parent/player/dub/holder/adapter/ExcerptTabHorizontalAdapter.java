/*
 * Binds a list of episodes into ExcerptTabHorizontalHolder rows. setData replaces the list and the
 * colour style and then redraws every row. updateSelectItem redraws every row again, so each row
 * shows whatever selection state its entity reports when it is rebound.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.ExcerptTabHorizontalHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class ExcerptTabHorizontalAdapter extends RecyclerView.Adapter<ExcerptTabHorizontalHolder> {
    private List<EpisodeEntity> data;
    private int colorStyle;

    public List<EpisodeEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<EpisodeEntity> data, int colorStyle) {
        this.data = data;
        // colorStyle is read only in onCreateViewHolder, so it reaches only holders created after
        // this call.
        this.colorStyle = colorStyle;
        notifyDataSetChanged();
    }

    public void updateSelectItem(){
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ExcerptTabHorizontalHolder holder, int position) {
        int itemPosition = holder.getAdapterPosition();
        holder.putData(data.get(itemPosition), itemPosition);
    }

    @NonNull
    @Override
    public ExcerptTabHorizontalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExcerptTabHorizontalHolder(parent, colorStyle);
    }
}
