/*
 * Shows a list of episode rows, each built by AppBcDubVOHolder with the colour style given at
 * construction, and keeps the highlighted row in step with playback. setData replaces the list and
 * redraws every row. updatePlayingDubVO sends a payload to the old and new selected rows, so those
 * rows refresh only their playing state instead of being bound again in full. A full bind records
 * the position of any episode that reports itself as selected, and updatePlayingDubVO uses that
 * position as the row to clear next time.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.AppBcDubVOHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class AppBcDubVOAdapter extends RecyclerView.Adapter<AppBcDubVOHolder> {
    private List<EpisodeEntity> data;

    /**
     * Tag for a partial rebind; the payload overload of onBindViewHolder compares the string form
     * of each payload against it.
     */
    private static final String UPDATE_PLAYING_DUB_VO = "updatePlayingDubVO";

    /**
     * Position of the selected episode's row, recorded by full binds and by updatePlayingDubVO.
     * It stays -1 until either records one.
     */
    private int preSelectedIndex = -1;

    private boolean isHideLookOver = false;
    private final int colorStyle;

    public AppBcDubVOAdapter(int colorStyle) {
        this.colorStyle = colorStyle;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<EpisodeEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The flag is only stored, so rows already on screen keep the old value until they are bound
     * again in full.
     */
    public void setHideLookOver(boolean isHideLookOver) {
        this.isHideLookOver = isHideLookOver;
    }

    /**
     * Example: with preSelectedIndex 2 and currentPosition 5, rows 2 and 5 get the payload and
     * preSelectedIndex becomes 5; an out-of-range position refreshes only row 2 and leaves the
     * index at 2. The range check reads data, so setData must have run first.
     */
    public void updatePlayingDubVO(int currentPosition) {
        if (preSelectedIndex >= 0) {
            notifyItemChanged(preSelectedIndex, UPDATE_PLAYING_DUB_VO);
        }
        if (currentPosition >= 0 && currentPosition < data.size()) {
            notifyItemChanged(currentPosition, UPDATE_PLAYING_DUB_VO);
            preSelectedIndex = currentPosition;
        }
    }

    @NonNull
    @Override
    public AppBcDubVOHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppBcDubVOHolder(parent,colorStyle);
    }

    @Override
    public void onBindViewHolder(@NonNull AppBcDubVOHolder holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full rebind; payloads other than the tag are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (String.valueOf(payload).equals(UPDATE_PLAYING_DUB_VO)) {
                    // The row is looked up by the holder's current adapter position, not by the
                    // position argument.
                    holder.updatePlayingState(data.get(holder.getAdapterPosition()));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppBcDubVOHolder holder, int position) {
        //绑定数据
        if (data != null) {
            holder.setHideLookOver(isHideLookOver);
            final int currentPosition=holder.getAdapterPosition();
            EpisodeEntity newData = data.get(currentPosition);
            holder.setItemData(newData,currentPosition);
            if(newData.isSelectedEpisode()){
                preSelectedIndex=currentPosition;
            }
        }
    }
}
