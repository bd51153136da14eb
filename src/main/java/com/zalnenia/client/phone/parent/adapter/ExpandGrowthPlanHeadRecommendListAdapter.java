/*
 * Shows a row of recommended dramas, each as a cover image and title, and reports taps together
 * with the recommendation entity and the head position it belongs to. setRecommendData replaces
 * the list and rebinds every row; setHeadPosition only stores the value that click handlers read
 * at tap time. Each holder scales its views from design sizes when created and records the cover
 * size that binding passes to the image loader.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.GrowthRecommendEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.GrowthPlanItemListener;

import java.util.List;

public class ExpandGrowthPlanHeadRecommendListAdapter extends RecyclerView.Adapter<ExpandGrowthPlanHeadRecommendListAdapter.ParentTemplateTwoViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    /**
     * Null until setRecommendData is called; getItemCount then reports 0 so no binding happens.
     */
    private List<GrowthRecommendEntity.DramaListDTO> dramas;
    private GrowthPlanItemListener dramaClickListener;
    private int headPosition;
    private GrowthRecommendEntity recommendEntity;
    /**
     * Written by each holder's constructor from the scaled cover params, so they stay 0 until the
     * first holder is created.
     */
    private int coverWidth;
    private int coverHeight;
    private final int itemPaddingWidth;

    public ExpandGrowthPlanHeadRecommendListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        itemPaddingWidth = resolution.px2dp2pxWidthNew(28);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentTemplateTwoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null list entry is allowed and handled below; an out-of-range position is not guarded.
        GrowthRecommendEntity.DramaListDTO dramaBean = dramas.get(position);
        // A null entry is shown empty and does not respond to clicks.
        if (dramaBean == null) {
            holder.ivCover.setCommonImg(context, "", coverWidth, coverHeight);
            holder.tvTitle.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.ivCover.setCommonImg(context,
                TextUtil.renderString(dramaBean.getDramaCoverUrl()), coverWidth, coverHeight);
        holder.tvTitle.setText(TextUtil.renderString(dramaBean.getDramaName()));
        // The listener is replaced on every bind, so a recycled view reports only its current
        // drama.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dramaClickListener != null) {
                    // headPosition is read at tap time and reported plus one (e.g. 2 becomes 3),
                    // while position is the value captured at bind time.
                    dramaClickListener.onRecommendClick(headPosition + 1, recommendEntity, dramaBean, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ParentTemplateTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_home_template_two_item_layout, parent, false);
        return new ParentTemplateTwoViewHolder(view);
    }

    /**
     * Inner class so the constructor can use the adapter's scaler and record the cover size in its
     * fields.
     */
    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;

        @BindView(R.id.ivLabel)
        LabelTypeImageView mLabelType;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first; the view fields used below are null until ButterKnife fills
            // them.
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            params.width = resolution.px2dp2pxWidthNew(163);
            params.bottomMargin = resolution.px2dp2pxWidthNew(10);

            LinearLayout.LayoutParams cardViewParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.width = resolution.px2dp2pxWidthNew(163);
            cardViewParams.height = resolution.px2dp2pxHeightNew(93);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            lp.width = resolution.px2dp2pxWidthNew(163);
            lp.height = resolution.px2dp2pxHeightNew(93);
            // All holders compute the same size, so the last one created leaves the values that
            // onBindViewHolder uses.
            coverWidth=lp.width;
            coverHeight=lp.height;
            LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParams.height = resolution.px2dp2pxHeightNew(20);
            tvTitleParams.leftMargin = resolution.px2dp2pxWidthNew(4);
            tvTitleParams.topMargin = resolution.px2dp2pxHeightNew(7);

            tvTitle.setTextSize(resolution.px2sp2pxNew(14));
            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * The entity is stored alongside the list because every click reports it with the tapped
     * drama.
     */
    public void setRecommendData(GrowthRecommendEntity recommendEntity, List<GrowthRecommendEntity.DramaListDTO> data) {
        this.recommendEntity = recommendEntity;
        this.dramas = data;
        notifyDataSetChanged();
    }

    public void setOnDramaClickListener(GrowthPlanItemListener dramaClickListener) {
        this.dramaClickListener = dramaClickListener;
    }

    /**
     * No rebind is needed, since the click handlers read this field when tapped.
     */
    public void setHeadPosition(int headPosition) {
        this.headPosition = headPosition;
    }
}
