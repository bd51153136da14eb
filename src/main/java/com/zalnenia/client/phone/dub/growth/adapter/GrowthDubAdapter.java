/*
 * Feeds a RecyclerView with drama items, binding each row through GrowthCourseHolder and passing
 * taps on unlocked rows to an optional listener. setDatas replaces the whole list and redraws
 * every row. Taps on locked items only show a toast and never reach the listener.
 */
package com.zalnenia.client.phone.dub.growth.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import holder2.GrowthCourseHolder;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class GrowthDubAdapter extends RecyclerView.Adapter<GrowthCourseHolder> {
    /**
     * Holds whatever list was passed to setDatas. It stays null until then, and getItemCount
     * treats null as zero rows.
     */
    private List<AppGrowthPhaseBcDramaVO> items;
    private ItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull GrowthCourseHolder holder, int position) {
        AppGrowthPhaseBcDramaVO item = this.items.get(position);
        holder.bindData(item,position);
        // A new listener is attached on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getUnlock()) {
                    ToastUtil.showToast("还没解锁哦！");
                    return;
                }
                if (itemClickListener != null) {
                    // Reports the holder's current adapter position, not the position it was bound
                    // at; the two can differ if the list moved after binding.
                    itemClickListener.onItemClick(item,holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    @NonNull
    public GrowthCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrowthCourseHolder(parent);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    public void setDatas(List<AppGrowthPhaseBcDramaVO> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemClickListener{
        void onItemClick(AppGrowthPhaseBcDramaVO item,int position);
    }
}
