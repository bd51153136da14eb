/*
 * Adapter for a ranked row of subject posters, where the first three positions carry rank badges.
 * setData supplies both the home data and the list, and each click reports the banner id, the home
 * data, the subject and a one-based position. Holder construction computes the poster size once on
 * the adapter, and bind then uses it to request a placeholder-backed image.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Inner holder class writes itemWidth and itemHeight on this adapter, so those fields stay zero
 * until the first holder is created.
 */
class TemplateTwoContentAdapter extends RecyclerView.Adapter<TemplateTwoContentAdapter.TemplateTwoContentItemHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<HomeDataEntity.subject> items;
    private int itemHeight;
    private int itemWidth;
    private ResolutionUtil resolutionUtil;
    private HomeItemClickListener clickListener;
    private HomeDataEntity homeData;
    private int bannerId;
    
    /**
     * Data and listener are not taken here; until setData runs the list is null and getItemCount
     * returns 0.
     */
    TemplateTwoContentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }
    
    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull TemplateTwoContentItemHolder holder, final int position) {
        // A null item shows an empty slot.
        final HomeDataEntity.subject item = this.items.get(position);
        // INVISIBLE keeps the card's space so the ranking order and layout stay aligned around a
        // missing entry.
        if (item == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // The same placeholder drawable is passed for both image states, sized by the poster
        // dimensions the holder constructor stored.
        holder.episodeItemImage.setCustomPlaceholderImg(this.context,
                item.getSubModelImg(),
                this.itemWidth,
                this.itemHeight,
                R.drawable.place_rank,
                R.drawable.place_rank);
        // Tags the row with its adapter index so code holding only the view can read the position.
        holder.itemView.setTag(position);
        // Only indices 0, 1 and 2 get a badge; the final branch hides it so a recycled holder
        // never keeps a badge it had at a top position.
        if (position==0){
            holder.rankingImg.setImageResource(R.drawable.home_week_hot_rank1);
            holder.rankingImg.setVisibility(View.VISIBLE);
        }else if (position==1){
            holder.rankingImg.setImageResource(R.drawable.home_week_hot_rank2);
            holder.rankingImg.setVisibility(View.VISIBLE);
        }else if (position==2){
            holder.rankingImg.setImageResource(R.drawable.home_week_hot_rank3);
            holder.rankingImg.setVisibility(View.VISIBLE);
        }else {
            holder.rankingImg.setVisibility(View.GONE);
        }
        // Position is captured at bind time, so the click reports the index the item had when it
        // was last bound.
        holder.itemView.setOnClickListener(view -> onItemClick(item, position, view));
    }
    
    @NonNull
    @Override
    public TemplateTwoContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.template_two_week_hot_item, parent, false);
        return new TemplateTwoContentItemHolder(itemView);
    }
    
    private void onItemClick(HomeDataEntity.subject item, int position, View itemView) {
        // Reports a one-based rank, for example index 0 is reported as 1.
        if (clickListener != null)
            clickListener.onBannerClick(bannerId, homeData, item, position+1);
    }
    
    /**
     * Home data and list are set together so the click callback always pairs items with the entity
     * they came from.
     */
    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> items) {
        this.homeData = homeData;
        this.items = items;
        notifyDataSetChanged();
    }
    
    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }
    
    
    /**
     * Non-static so it can store the computed poster size on the enclosing adapter for bind to
     * read.
     */
    class TemplateTwoContentItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.ranking_img)
        ImageView rankingImg;
        
        TemplateTwoContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.episodeItemParent.getLayoutParams();
            // Recomputed for each new holder, giving the same values, and used both for the card
            // layout and for the image request size.
            TemplateTwoContentAdapter.this.itemWidth = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxWidth(452.16f);
            TemplateTwoContentAdapter.this.itemHeight = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxHeight(619.2f);
            layoutParams.width = TemplateTwoContentAdapter.this.itemWidth;
            layoutParams.height = TemplateTwoContentAdapter.this.itemHeight;
            layoutParams.bottomMargin = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxHeight(3);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rankingImg.getLayoutParams();
            // The negative top margin lifts the badge above the card's top edge by the scaled
            // equivalent of 20 height units.
            params.topMargin = -TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxHeight(20);
            params.width = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxWidth(113.76f);
            params.height = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxHeight(119.52f);
            params.rightMargin = TemplateTwoContentAdapter.this.resolutionUtil.px2dp2pxWidth(18.72f);
        }
    }
}
