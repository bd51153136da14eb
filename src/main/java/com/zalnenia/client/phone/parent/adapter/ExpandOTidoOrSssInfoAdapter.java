/*
 * Lays out banners in a RecyclerView as either tall or short cover cards, chosen per item from the
 * banner's type field. getItemViewType maps that field to a holder class, and onCreateViewHolder
 * inflates the shared item layout for it. The holder constructor fixes the card and image sizes
 * and also stores the image size in adapter fields. onBindViewHolder then reads those fields to
 * request the cover image at that size. A click reports the banner and its 1-based position to the
 * listener passed to the constructor.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ExpandBannerListener;

public class ExpandOTidoOrSssInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_BIG and TYPE_SMALL are the view type ids returned by getItemViewType and switched on in
     * both onCreateViewHolder and onBindViewHolder, so all three must agree.
     */
    private final int TYPE_BIG = 1;

    private final int TYPE_SMALL = 2;

    private final Context context;

    private List<ExpandOTidoEntity.BannersDTO> banners;

    private ExpandBannerListener itemClickListener;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    /**
     * These four sizes are written only by the holder constructors. onBindViewHolder reads them,
     * and a holder is always constructed before it is bound, so the matching pair is set before
     * its first use.
     */
    private int bigCoverWidth;

    private int bigCoverHeight;

    private int smallCoverWidth;

    private int smallCoverHeight;

    public ExpandOTidoOrSssInfoAdapter(Context context, List<ExpandOTidoEntity.BannersDTO> banners, ExpandBannerListener itemClickListener) {
        this.context = context;
        this.banners = banners;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A banner with type 1 gets the short card. Every other value, including 0 or any unknown
        // type, gets the tall card. The element is dereferenced here, so unlike onBindViewHolder
        // this has no null guard.
        if (banners.get(position).getType() == 1) {
            return TYPE_SMALL;
        } else {
            return TYPE_BIG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpandOTidoEntity.BannersDTO bannersDTO = banners.get(position);
        // A null banner returns before the click listener is set, so a recycled holder keeps its
        // previous listener and image.
        if(bannersDTO == null) {
            return;
        }

        holder.itemView.setTag(position);
        int itemType = getItemViewType(position);
        switch (itemType) {
            case TYPE_BIG:
                BigViewHolder bigViewHolder = (BigViewHolder) holder;
                // The cover is loaded at bigCoverWidth by bigCoverHeight, which the BigViewHolder
                // constructor set to the scaled 335 by 188 size.
                bigViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(bannersDTO.getCoverUrl()), bigCoverWidth, bigCoverHeight);
                bigViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // getAdapterPosition is read at click time, not at bind time, and then
                            // shifted to 1-based. A click on the first item reports 1, even if
                            // items were inserted before it since the bind.
                            itemClickListener.onBannerClick(0, bannersDTO, bigViewHolder.getAdapterPosition() + 1);
                        }
                    }
                });
            break;
            case TYPE_SMALL:
                SmallViewHolder smallViewHolder = (SmallViewHolder) holder;
                smallViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(bannersDTO.getCoverUrl()), smallCoverWidth, smallCoverHeight);
                smallViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onBannerClick(0, bannersDTO, smallViewHolder.getAdapterPosition() + 1);
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_BIG:
                // Both holder types inflate the same item layout. The holders differ only in the
                // heights their constructors apply, 188 for big and 80 for small.
                view = inflater.inflate(R.layout.module_parent_expand_otido_sss_item_layout, parent, false);
                viewHolder = new BigViewHolder(view);
                break;
            case TYPE_SMALL:
                view = inflater.inflate(R.layout.module_parent_expand_otido_sss_item_layout, parent, false);
                viewHolder = new SmallViewHolder(view);
                break;
            // Any viewType other than the two above gets a plain holder with the default layout.
            // onBindViewHolder's switch has no case for it and leaves it untouched.
            default:
                view = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
                viewHolder = new DefaultViewHolder(view);
                break;
        }

        return viewHolder;
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder{

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class BigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_item)
        CardView cardView;
        @BindView(R.id.ivCover_item)
        ImageLoadView ivCover;

        public BigViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardViewParams.height = resolutionUtil.px2dp2pxHeightNew(188);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment sets the view's width and records the same value in the
            // adapter field that onBindViewHolder passes to the image loader. Every big holder
            // computes the same value, so later holders overwrite the field with an equal number.
            params.width = ExpandOTidoOrSssInfoAdapter.this.bigCoverWidth = resolutionUtil.px2dp2pxWidthNew(335);
            params.height = ExpandOTidoOrSssInfoAdapter.this.bigCoverHeight = resolutionUtil.px2dp2pxHeightNew(188);
        }
    }

    class SmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_item)
        CardView cardView;
        @BindView(R.id.ivCover_item)
        ImageLoadView ivCover;

        public SmallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            // Short cards keep the full 335 width but only an 80 height, against 188 for big
            // cards. The image params below use the same 80 so the cover fills the card.
            cardViewParams.height = resolutionUtil.px2dp2pxHeightNew(80);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            params.width = ExpandOTidoOrSssInfoAdapter.this.smallCoverWidth = resolutionUtil.px2dp2pxWidthNew(335);
            params.height = ExpandOTidoOrSssInfoAdapter.this.smallCoverHeight = resolutionUtil.px2dp2pxHeightNew(80);
        }
    }
}
