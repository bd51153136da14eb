/*
 * Lists recommended dubbing works as horizontal MoreBabyDubHolder or vertical
 * MoreBabyDubVerticalHolder cards, with the form fixed by layoutType at construction. setData
 * replaces the list and redraws every row. In skeleton mode, binds draw placeholders instead of
 * reading data. No selection or payload state is kept.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.MoreBabyDubHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.MoreBabyDubVerticalHolder;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

import java.util.List;

/**
 * 更多宝宝配音 Adapter
 */
public class MoreBabyDubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlayerBcWkRecVO> data;
    public final static int LAYOUT_TYPE_HORIZONTAL = 0;
    public final static int LAYOUT_TYPE_VERTICAL = 1;
    /**
     * Any value other than LAYOUT_TYPE_HORIZONTAL gives vertical cards; viewType is never
     * consulted.
     */
    private final int layoutType;
    private boolean isSkeleton = false;//是否显示骨架屏

    public MoreBabyDubAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoreBabyDubHolder) {
            MoreBabyDubHolder dubHolder = (MoreBabyDubHolder) holder;
            // Skeleton binds read no items, so only getItemCount depends on data here.
            if (isSkeleton) {
                dubHolder.setSkeleton();
            } else {
                // The item is taken at the holder's current adapter position, not the position
                // argument.
                dubHolder.setItemInfo(data.get(holder.getAdapterPosition()));
            }
        }else if(holder instanceof MoreBabyDubVerticalHolder){
            MoreBabyDubVerticalHolder dubHolder = (MoreBabyDubVerticalHolder) holder;
            if (isSkeleton) {
                dubHolder.setSkeleton();
            } else {
                dubHolder.setItemInfo(data.get(holder.getAdapterPosition()));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(layoutType==LAYOUT_TYPE_HORIZONTAL){
            return new MoreBabyDubHolder(parent);
        }else{
            return new MoreBabyDubVerticalHolder(parent);
        }
    }

    public void setData(List<PlayerBcWkRecVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 显示骨架屏
     */
    public void setSkeleton(boolean skeleton) {
        this.isSkeleton = skeleton;
    }

}
