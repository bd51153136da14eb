/*
 * Shows the screenings of a drama as cover cards named by drama title, highlights the selected
 * card and tells a listener when another card is tapped. setScreenings replaces the list and the
 * selection with a full rebind. The payload form of onBindViewHolder does all binding: a full bind
 * for an empty payload list, and only the title colours otherwise. Each holder's constructor sizes
 * its card and stores the cover size in adapter fields that are read when covers load.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PopScreeningListAdapter extends RecyclerView.Adapter<PopScreeningListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<ScreeningEntity.AppScreeningVOSBean> screeningList;
    /**
     * Highlighted position; a tap moves it, and both affected rows are rebound with a payload.
     */
    private int selectedPosition;
    private int itemWidth;
    private int itemImageHeight;
    private final ResolutionUtil resolutionUtil;

    public PopScreeningListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public int getItemCount() {
        // When no list has been set there are zero rows, so binding never touches the null list.
        return screeningList == null ? 0 : screeningList.size();
    }

    /**
     * Keeps the list reference rather than a copy and redraws all rows with the new selection.
     */
    public void setScreenings(List<ScreeningEntity.AppScreeningVOSBean> screenings, int selectedPosition) {
        this.screeningList = screenings;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Forwards to the empty two-argument onBindViewHolder; nothing is bound there.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            ScreeningEntity.AppScreeningVOSBean item = screeningList.get(position);
            // Skips reloading when the view's tag already holds this cover URL, which saves work
            // on recycled holders; a null URL equals a null tag.
            if (!TextUtils.equals(item.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
                holder.episodeItemImage.setTag(R.id.episode_item_image, item.getCoverUrl());
                holder.episodeItemImage.setPlayEpisodeImg(context, item.getCoverUrl(), itemWidth, itemImageHeight);
            }
            holder.episodeItemName.setText(item.getVideoDramaName());
            // Both bind paths set the colours because RecyclerView can fall back to an empty
            // payload list after a payload notify.
            if (selectedPosition == position) {
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(Color.WHITE);
            } else {
                holder.episodeItemName.setBackgroundColor(Color.WHITE);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
            // Example: with 0 selected, tapping 2 sets selectedPosition to 2, notifies 0 and 2
            // with payload 0 so they only recolour, and passes 2 to the listener if one is set.
            // Repeat taps on the selected card are ignored.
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
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // used for the layout params.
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
            // The card's parent must be a FrameLayout and the name's parent a LinearLayout, or
            // these casts throw.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            cardParams.width = resolutionUtil.px2dp2pxWidth(368.64f);
            cardParams.height = resolutionUtil.px2dp2pxWidth(273.60f);
            //设置 Name
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            nameParams.height = resolutionUtil.px2dp2pxWidth(69.120f);
            itemWidth = cardParams.width;
            // Cover height is the converted card height less the converted name strip height; in
            // reference units that is 273.60 − 69.12 = 204.48.
            itemImageHeight = cardParams.height - nameParams.height;
        }
    }

    private onItemClickListener itemClickListener;

    @Override
    public void setHasStableIds(boolean isEpisodeList) {
        // Whatever is passed, stable ids end up enabled.
        super.setHasStableIds(true);
    }

    /**
     * May be null; the click handler checks before calling it.
     */
    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
