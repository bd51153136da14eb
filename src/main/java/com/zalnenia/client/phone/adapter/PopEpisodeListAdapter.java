/*
 * Lists episodes as cover cards with titles, highlighting the selected one and reporting taps on
 * other cards to a listener. setEpisodes supplies the list and the selection, and all binding
 * happens in the payload form of onBindViewHolder: an empty payload list means a full bind, while
 * a non-empty one only recolours the title. Card and cover sizes are computed in each holder's
 * constructor and stored in adapter fields that are read when covers load.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PopEpisodeListAdapter extends RecyclerView.Adapter<PopEpisodeListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<EpisodeEntity> episodeList;
    private int selectedPosition;
    private int pendingSelection;
    /**
     * Set by each holder's constructor from the scaled card size and used as the cover load size.
     */
    private int itemWidth;
    private int itemImageHeight;
    private final ResolutionUtil resolutionUtil;

    public PopEpisodeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public int getItemCount() {
        // Before setEpisodes the list is null and counts as zero rows.
        return episodeList == null ? 0 : episodeList.size();
    }

    /**
     * Stores the list reference and the selection, then rebinds every row; the third argument goes
     * only into pendingSelection.
     */
    public void setEpisodes(List<EpisodeEntity> episodes, int selectedPosition, int selectedPosition1) {
        episodeList = episodes;
        this.selectedPosition = selectedPosition;
        this.pendingSelection = selectedPosition1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base call reaches the empty two-argument onBindViewHolder, so all the work is done
        // here.
        super.onBindViewHolder(holder, position, payloads);
        Log.i("onBindViewHolder", "getView====");
        // RecyclerView may still pass an empty list after a payload notify, so the full branch
        // must also set the colours.
        if (payloads.isEmpty()) {
            EpisodeEntity item = episodeList.get(position);
            // The tag holds the URL last loaded into this view, so a recycled holder already
            // showing that cover skips the reload; TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(item.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
                holder.episodeItemImage.setTag(R.id.episode_item_image, item.getCoverUrl());
                holder.episodeItemImage.setPlayEpisodeImg(context, item.getCoverUrl(), itemWidth, itemImageHeight);
            }
            // A lang of 2 selects the English title; any other value selects the default one.
            if (item.getLang() == 2) {
                holder.episodeItemName.setText(item.getEnTitle());
            } else {
                holder.episodeItemName.setText(item.getTitle());
            }
            if (selectedPosition == position) {
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(Color.WHITE);
            } else {
                holder.episodeItemName.setBackgroundColor(Color.WHITE);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
            // Uses the position captured at bind time. With 3 selected, tapping 5 sets the
            // selection to 5, rebinds 3 and 5 with payload 0 so only their colours change, then
            // reports 5. Tapping the selected card does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedPosition != position) {
                        int oldSelectedPosition = selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(oldSelectedPosition, 0);
                        notifyItemChanged(selectedPosition, 0);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(selectedPosition);
                        }
                    }
                }
            });
        } else {
            if (selectedPosition == position) {
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(Color.WHITE);
            } else {
                holder.episodeItemName.setBackgroundColor(Color.WHITE);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_play_episode_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.560f));
            // These casts require a FrameLayout around the card and a LinearLayout around the
            // name, or construction throws ClassCastException.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            cardParams.width = resolutionUtil.px2dp2pxWidth(368.64f);
            cardParams.height = resolutionUtil.px2dp2pxWidth(273.60f);
            //设置 Name
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            nameParams.height = resolutionUtil.px2dp2pxWidth(69.120f);
            itemWidth = cardParams.width;
            // The cover takes the card height minus the name strip, using the converted integers;
            // in reference units that is 273.60 − 69.12 = 204.48.
            itemImageHeight = cardParams.height - nameParams.height;
        }
    }

    private onItemClickListener itemClickListener;

    @Override
    public void setHasStableIds(boolean isEpisodeList) {
        // The argument is ignored; stable ids are always on.
        super.setHasStableIds(true);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
