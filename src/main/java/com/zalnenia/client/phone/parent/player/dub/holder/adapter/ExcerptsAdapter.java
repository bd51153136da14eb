/*
 * Lists dramas as horizontal ExcerptHolder cards or vertical ExcerptVerticalHolder cards;
 * layoutType fixes the form at construction, and both use the constructor's colour style. In
 * skeleton mode, full binds draw placeholders and read no data. updateExcerpt and
 * updateDramaDetail post UPDATE_EXCERPT payloads, and the payload bind passes the drama to the
 * holder's updatePlayState. Both bind paths store the position of a drama that reports itself as
 * selected in preSelectPosition, and updateExcerpt uses that position as the row to clear.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.ExcerptHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.ExcerptVerticalHolder;
import com.zalnenia.library.bean.parent.AppBcDramaVO;

import java.util.List;

/**
 * 精选 Adapter
 */
public class ExcerptsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AppBcDramaVO> data;
    public final static int LAYOUT_TYPE_HORIZONTAL = 0;
    public final static int LAYOUT_TYPE_VERTICAL = 1;
    /**
     * Any value other than LAYOUT_TYPE_HORIZONTAL gives vertical cards.
     */
    private final int layoutType;
    private boolean isSkeleton = false;
    /**
     * Stays -1 until a bind sees a selected drama; updateExcerpt reads this field but never writes
     * it.
     */
    private int preSelectPosition = -1;
    public final static String UPDATE_EXCERPT = "update_excerpt";

    private final int colorStyle;

    public ExcerptsAdapter(int layoutType,int colorStyle) {
        this.layoutType = layoutType;
        this.colorStyle = colorStyle;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (String.valueOf(payload).equals(UPDATE_EXCERPT)) {
                    AppBcDramaVO itemDrama = data.get(holder.getAdapterPosition());
                    if (itemDrama.isSelectedDrama()) {
                        preSelectPosition = holder.getAdapterPosition();
                    }
                    if (holder instanceof ExcerptHolder) {
                        ((ExcerptHolder) holder).updatePlayState(itemDrama);
                    }else if(holder instanceof ExcerptVerticalHolder){
                        ((ExcerptVerticalHolder) holder).updatePlayState(itemDrama);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every holder in one adapter has the same form.
        if (layoutType == LAYOUT_TYPE_HORIZONTAL) {
            return new ExcerptHolder(parent, colorStyle);
        } else {
            return new ExcerptVerticalHolder(parent, colorStyle);
        }
    }

    public void setData(List<AppBcDramaVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The flag is only stored and takes effect at the next full bind, so rows already shown need a
     * notify call to redraw.
     */
    public void setSkeleton(boolean skeleton) {
        isSkeleton = skeleton;
    }

    /**
     * 更新单个剧集内信息
     */
    public void updateDramaDetail(int position) {
        // Positions outside the list are ignored; data must already be set.
        if (position >= 0 && position < data.size()) {
            notifyItemChanged(position, UPDATE_EXCERPT);
        }
    }

    /**
     * 更新剧集播放信息
     */
    public void updateExcerpt(int currentPosition) {
        // Example: with preSelectPosition 1 and currentPosition 4, rows 1 and 4 get the payload,
        // and the payload bind for row 4 moves preSelectPosition to 4 if that drama now reports
        // itself as selected.
        if (preSelectPosition >= 0) {
            notifyItemChanged(preSelectPosition, UPDATE_EXCERPT);
        }
        if (currentPosition >= 0 && currentPosition < data.size()) {
            notifyItemChanged(currentPosition, UPDATE_EXCERPT);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExcerptHolder) {
            ExcerptHolder itemHolder = (ExcerptHolder) holder;
            // Skeleton binds draw a placeholder without touching data.
            if (isSkeleton) {
                itemHolder.setSkeleton();
            } else {
                AppBcDramaVO itemDrama = data.get(holder.getAdapterPosition());
                if (itemDrama.isSelectedDrama()) {
                    preSelectPosition = holder.getAdapterPosition();
                }
                itemHolder.setExcerpt(itemDrama, holder.getAdapterPosition());
            }
        }else if(holder instanceof ExcerptVerticalHolder){
            ExcerptVerticalHolder itemHolder = (ExcerptVerticalHolder) holder;
            if (isSkeleton) {
                itemHolder.setSkeleton();
            } else {
                AppBcDramaVO itemDrama = data.get(holder.getAdapterPosition());
                if (itemDrama.isSelectedDrama()) {
                    preSelectPosition = holder.getAdapterPosition();
                }
                itemHolder.setExcerpt(itemDrama, holder.getAdapterPosition());
            }
        }
    }
}
