/*
 * Puts a list of growth-plan banners into RecyclerView rows, each showing a cover image, a title
 * and a subtitle. The caller supplies the head item and the banner list together, plus the head's
 * position and a click listener; these are read back only when a row is clicked. When each view
 * holder is created, it resizes its card, cover and text views through ResolutionUtil and writes
 * the cover size into the adapter. onBindViewHolder then uses that size for the image request.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanBannerEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanHeadOrFootItemEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.GrowthPlanItemListener;

import java.util.List;

public class ParentGrowthPlanHeadBannerListAdapter extends RecyclerView.Adapter<ParentGrowthPlanHeadBannerListAdapter.BannerViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Held by reference, not copied. It stays null until setHeadAndBanners runs, and getItemCount
     * reports that as zero rows.
     */
    private List<ExpandGrowthPlanBannerEntity> banners;
    /**
     * Written by every BannerViewHolder constructor, so binding relies on at least one holder
     * having been created, which any bind requires anyway.
     */
    private int coverHeight;
    private int coverWidth;
    private ExpandGrowthPlanHeadOrFootItemEntity headItem;
    private GrowthPlanItemListener clickListener;
    /**
     * Stays 0 until setHeadPosition is called, and is only passed on to the listener.
     */
    private int headPosition;

    public ParentGrowthPlanHeadBannerListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        final ExpandGrowthPlanBannerEntity banner = banners.get(position);
        holder.mTvTitle.setText(TextUtil.renderString(banner.getTitle()));
        holder.mTvContent.setText(TextUtil.renderString(banner.getSubtitle()));
        // The requested size is the converted cover size, from the 335 by 188 design values, which
        // matches the image view's layout params.
        holder.mIvCover.setCommonImg(context, TextUtil.renderString(banner.getCoverUrl()), coverWidth, coverHeight);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time with getAdapterPosition, so it reflects moves
                // since binding, but the banner is the one captured when this row was bound. A
                // null listener makes clicks do nothing.
                if (clickListener != null)
                    clickListener.onGrowthBannerClick(headPosition, headItem, banner, holder.getAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.parent_expand_growth_plan_head_banner_item_layout, parent, false);
        return new BannerViewHolder(itemView);
    }

    protected void saveFeedback(String feedbackInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(feedbackInfo);
    }

    /**
     * Replaces both values and redraws every row. The list is stored as given, so later outside
     * changes to it show up only after another notify.
     */
    public void setHeadAndBanners(ExpandGrowthPlanHeadOrFootItemEntity headItem, List<ExpandGrowthPlanBannerEntity> banners) {
        this.headItem = headItem;
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setClickListener(GrowthPlanItemListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setHeadPosition(int position) {
        this.headPosition = position;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.item_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_title)
        TextView mTvTitle;
        @BindView(R.id.item_content)
        TextView mTvContent;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These casts require the card to sit in a FrameLayout, and the cover and text views
            // in a RelativeLayout, in the item layout. Any other parent throws ClassCastException.
            FrameLayout.LayoutParams cardViewParams = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cardViewParams.width = resolutionUtil.px2dp2pxWidthNew(335.0f);
            cardViewParams.height = resolutionUtil.px2dp2pxHeightNew(250.0f);
            cardViewParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1.0f);
            RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            ivParams.width = resolutionUtil.px2dp2pxWidthNew(335.0f);
            // The cover size is copied into the adapter fields. Every holder computes the same
            // values, so whichever holder writes last sets the same numbers.
            coverWidth = ivParams.width;
            ivParams.height = resolutionUtil.px2dp2pxHeightNew(188.0f);
            coverHeight = ivParams.height;
            RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
            tvTitleParams.height = resolutionUtil.px2dp2pxHeightNew(22.0f);
            tvTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0f);
            tvTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10.0f);
            tvTitleParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5.0f);
            mTvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0f));
            RelativeLayout.LayoutParams tvSubParams = (RelativeLayout.LayoutParams) mTvContent.getLayoutParams();
            tvSubParams.height = resolutionUtil.px2dp2pxHeightNew(18.0f);
            tvSubParams.topMargin = resolutionUtil.px2dp2pxHeightNew(2.0f);
            tvSubParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10.0f);
            tvSubParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5.0f);
            mTvContent.setTextSize(resolutionUtil.px2sp2pxNew(13.0f));
        }
    }

}
