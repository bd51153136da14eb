/*
 * Shows the player's season tabs and lets the user switch season. onBindViewHolder sets each tab's
 * name, new flag, tags and selected state from isSelectedTab, and records the selected row in
 * preSelectPosition. After the caller changes isSelectedTab on the items, updateSeasonSelect sends
 * the UPDATE_SEASON payload to the previous and new rows, and the payload overload restyles only
 * their selection. Tapping an unselected tab posts a SeasonPlayerEvent on the default EventBus.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder.ParentPlayerInfoSeasonItemHolder;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentPlayerInfoSeasonTabAdapter extends RecyclerView.Adapter<ParentPlayerInfoSeasonItemHolder> {
    public static int TYPE_NORMAL = 0; //通常视频详情 默认
    public static int TYPE_POPUP = 1; //弹窗显示


    /**
     * May be null, in which case getItemCount reports 0; setData stores the given list reference.
     */
    private List<PlayerSeasonVO> data;
    private final int currentType;
    /**
     * Holds the position of the last row bound as selected, or -1 until one is.
     */
    private int preSelectPosition = -1;
    private final String UPDATE_SEASON = "update_season";

    public ParentPlayerInfoSeasonTabAdapter(@Nullable List<PlayerSeasonVO> data) {
        this.data = data;
        currentType = TYPE_NORMAL;
    }

    public List<PlayerSeasonVO> getData() {
        return data;
    }

    public ParentPlayerInfoSeasonTabAdapter(@Nullable List<PlayerSeasonVO> data, int currentType) {
        this.data = data;
        this.currentType = currentType;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list and redraws every row; preSelectPosition keeps its value until a selected
     * row is bound again.
     */
    public void setData(List<PlayerSeasonVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Changes no item, so isSelectedTab must already be updated on the data. With
     * preSelectPosition 2 and position 4, rows 2 and 4 are redrawn through the payload path.
     */
    public void updateSeasonSelect(int position) {
        if (preSelectPosition != -1)
            notifyItemChanged(preSelectPosition, UPDATE_SEASON);
        notifyItemChanged(position, UPDATE_SEASON);

    }


    @NonNull
    @Override
    public ParentPlayerInfoSeasonItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ParentPlayerInfoSeasonItemHolder seasonItemHolder = new ParentPlayerInfoSeasonItemHolder(parent);
        // Popup style is applied once, when the holder is created; viewType is not used, so every
        // holder of a popup adapter gets it.
        if (currentType == TYPE_POPUP) {
            seasonItemHolder.setPopupStyle();
        }
        return seasonItemHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ParentPlayerInfoSeasonItemHolder holder, int position) {
        PlayerSeasonVO playerSeasonVO = data.get(position);
        String oldName = playerSeasonVO.getName();
        int newType = playerSeasonVO.getNewType();
        String tags = playerSeasonVO.getTags();
        holder.setSeasonTitle(oldName, newType, tags);
        holder.setSelectedSeason(playerSeasonVO.isSelectedTab());
        if (playerSeasonVO.isSelectedTab()) {
            preSelectPosition = holder.getAdapterPosition();
        }

        holder.setOnSeasonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps on the tab that is already selected, reading the flag at click
                // time.
                if (playerSeasonVO.isSelectedTab()) return;
                EventBus.getDefault().post(new SeasonPlayerEvent(playerSeasonVO));
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ParentPlayerInfoSeasonItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            PlayerSeasonVO playerSeasonVO = data.get(position);
            for (Object payload : payloads) {
                String eventType = String.valueOf(payload);
                // Only UPDATE_SEASON is acted on; any other payload is skipped.
                if (eventType.equals(UPDATE_SEASON)) {
                    holder.setSelectedSeason(playerSeasonVO.isSelectedTab());
                    if (playerSeasonVO.isSelectedTab()) {
                        preSelectPosition = holder.getAdapterPosition();
                    }
                }
            }
        }
    }
}
