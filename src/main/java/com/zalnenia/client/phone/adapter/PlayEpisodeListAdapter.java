package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 播放页右侧 集数列表 适配器
 */
public class PlayEpisodeListAdapter extends RecyclerView.Adapter<PlayEpisodeListAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private onItemClickListener itemClickListener;
    private List<EpisodeEntity> episodes;       //集数item
    private int selectedPosition;
    private boolean isShowFreeLabel;    //是否显示免费角标
    private boolean showSeasonName;     //是否显示季名
    private boolean showLanguage;       //是否按语言显示集名

    public PlayEpisodeListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            setSelectState(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EpisodeEntity entity = episodes.get(position);
        holder.episodeItemImage.setTag(R.id.episode_item_image, position);
        holder.episodeItemImage.setCommonImg(entity.getCoverUrl());
        holder.episodeItemImage.setOnClickListener(this);
        if (showLanguage && entity.getLang() == 2) {
            holder.episodeItemName.setText(entity.getSortby() + "." + entity.getEnTitle());
        } else {
            holder.episodeItemName.setText(entity.getSortby() + "." + entity.getTitle());
        }
        // 季名只在每一季的第一集上显示
        if (showSeasonName && (position == 0 || episodes.get(position - 1).getSeasonId() != entity.getSeasonId())) {
            holder.topSeasonNameLayout.setVisibility(View.VISIBLE);
            holder.topSeasonName.setText(entity.getSeasonName());
        } else {
            holder.topSeasonNameLayout.setVisibility(View.GONE);
        }
        if (isShowFreeLabel && entity.getPaid() == 0) {
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelImage.setType(LabelTypeImageView.TYPE_FREE);
        } else {
            holder.labelImage.setVisibility(View.GONE);
        }
        setSelectState(holder, position);
    }

    private void setSelectState(ViewHolder holder, int position) {
        if (selectedPosition == position) {
            holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
            holder.episodeItemName.setTextColor(Color.WHITE);
        } else {
            holder.episodeItemName.setBackgroundColor(Color.WHITE);
            holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_play_episode_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 选中某一集，刷新旧的和新的两行
     */
    public void selectEpisode(int position) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition, 0);
        notifyItemChanged(selectedPosition, 0);
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag(R.id.episode_item_image);
        if (selectedPosition == position) {
            return;
        }
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    public void setData(List<EpisodeEntity> episodes, boolean isShowFreeLabel, int currentEpisodePosition,
                        boolean showSeasonName, boolean showLanguage) {
        this.episodes = episodes;
        this.isShowFreeLabel = isShowFreeLabel;
        this.selectedPosition = currentEpisodePosition;
        this.showSeasonName = showSeasonName;
        this.showLanguage = showLanguage;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.top_season_name)
        TextView topSeasonName;
        @BindView(R.id.top_season_name_layout)
        LinearLayout topSeasonNameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
