/*
 * Shows downloaded GreenDownLoad episodes as cards, each with a cover, a cache icon and a title,
 * one of them highlighted as selected. setData keeps the caller's list and the starting selection.
 * Tapping a cover moves the highlight and then notifies the listener. Full binds draw the cover,
 * title and highlight, and tag the cover with its position for onClick; binds with a payload
 * redraw only the highlight. ViewHolder sets the card size and stores the cover area size used
 * when loading images.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlayEpisodeCacheListAdapter extends RecyclerView.Adapter<PlayEpisodeCacheListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference from setData and null until setData runs; getItemCount treats null as
     * empty.
     */
    private List<GreenDownLoad> episodes;

    private onItemClickListener itemClickListener;

    private LayoutInflater inflater;
    private ResolutionUtil resolution;

    private Context context;

    private int itemWidth;

    private int itemHeight;
    /**
     * Index of the highlighted row. setData, setSelectedPosition and onClick change it.
     */
    private int selectedPosition;

    public PlayEpisodeCacheListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Left empty. Because the payload overload below is overridden, RecyclerView binds through it,
     * and it handles both full and partial binds.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // The position is stored on the cover so onClick can find the tapped row. It is
            // refreshed on every full bind because holders are reused.
            holder.mImg.setTag(R.id.episode_item_image, position);
            GreenDownLoad greenDownLoad = episodes.get(position);
            holder.mImg.setPlayEpisodeImg(context, greenDownLoad.getEpisodeCoverUrl(), itemWidth, itemHeight);
            holder.mImg.setOnClickListener(this);
            //集号处理
            if (greenDownLoad.getVideoType() == 2) {
                holder.episodeItemName.setText(greenDownLoad.getEpisodeTitle());
            } else {
                holder.episodeItemName.setText(greenDownLoad.getSortby() + "." + greenDownLoad.getEpisodeTitle());
            }
            // Selected rows get the episode_name_bg_color background with white text, because -1
            // as a colour int is opaque white. Other rows get a white background with grey #666666
            // text.
            if (selectedPosition == position) {
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(-1);
            } else {
                holder.episodeItemName.setBackgroundColor(-1);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            // Payload binds, which onClick triggers, repeat only the highlight step, so the cover
            // and title keep their last full bind.
            if (selectedPosition == position) {
                holder.episodeItemName.setBackgroundColor(context.getResources().getColor(R.color.episode_name_bg_color));
                holder.episodeItemName.setTextColor(-1);
            } else {
                holder.episodeItemName.setBackgroundColor(-1);
                holder.episodeItemName.setTextColor(Color.parseColor("#666666"));
            }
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
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws every row, because the previous selection is not tracked here.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.episode_item_image);
        // Tapping the row that is already selected does nothing, and the listener is not called
        // either.
        if (selectedPosition == position) {
            return;
        }
        int temPosition = selectedPosition;
        this.selectedPosition = position;

        // The old and new rows get payload 0, so only their highlight is redrawn. For example,
        // moving from 1 to 4 refreshes rows 1 and 4. The listener is called after both updates are
        // queued.
        notifyItemChanged(temPosition, 0);
        notifyItemChanged(selectedPosition, 0);

        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setData(List<GreenDownLoad> list, int postion) {
        // The list is stored as given, not copied, so changes the caller makes later show up at
        // the next bind.
        this.episodes = list;
        this.selectedPosition = postion;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView mImg;
        @BindView(R.id.episode_item_cache_tip)
        ImageView episodeItemCacheTip;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The title text size is scaled with px2sp2px from a design value of 34.56.
            episodeItemName.setTextSize(resolution.px2sp2px(34.56f));

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            // The card is 368.64 by 273.6 design pixels, scaled from the screen width.
            layoutParams.width = resolution.px2dp2pxWidth(368.64f);
            layoutParams.height = resolution.px2dp2pxWidth(273.6f);

            episodeItemCacheTip.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams episodeItemCacheTipParams = (FrameLayout.LayoutParams) episodeItemCacheTip.getLayoutParams();
            episodeItemCacheTipParams.width = episodeItemCacheTipParams.height = resolution.px2dp2pxWidth(69.12f);
            episodeItemCacheTipParams.rightMargin = episodeItemCacheTipParams.bottomMargin = resolution.px2dp2pxWidth(14.4f);

            LinearLayout.LayoutParams episodeItemNameParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeItemNameParams.height = resolution.px2dp2pxWidth(69.12f);

            itemWidth = layoutParams.width;
            // The cover area is the card height minus the title strip, which is 69.12 design
            // pixels scaled. For example, if the card scales to 274 and the strip to 69, covers
            // load at a height of 205.
            itemHeight = layoutParams.height - episodeItemNameParams.height;
        }
    }
}
