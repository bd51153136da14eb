/*
 * Feeds a RecyclerView with the subject entries of one home module, inflating a big or a normal
 * card layout per view type and showing each entry's image and corner label. setData stores the
 * module data and list and refreshes every row. The holder constructors size the card and image
 * through ResolutionUtil and also write the image size into adapter fields that onBindViewHolder
 * passes to the image loader. Clicks go to the HomeItemClickListener with moduleId, the whole
 * HomeDataEntity and a 1-based slot number. Both the listener and the module id are read only at
 * click time.
 */
package com.zalnenia.client.phone.adapter;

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
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TemplateOneContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes are returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_BIG = 1;
    public static final int TYPE_NORMAL = 2;
    private final LayoutInflater inflater;
    private Context context;
    private HomeDataEntity homeData;
    private List<HomeDataEntity.subject> subjects;
    private HomeItemClickListener clickListener;
    private int moduleId;
    /**
     * Label corner radius in pixels, scaled once at construction from a 28 design-pixel value.
     */
    private int cornerRadius;
    private final ResolutionUtil resolution;
    /**
     * Image load size for big rows. TemplateOneBigItemHolder's constructor writes it and
     * onBindViewHolder reads it, so it holds a value once a big holder exists.
     */
    private int bigWidth;
    private int bigHeight;
    /**
     * Image load size for normal rows, written by TemplateOneNormalItemHolder's constructor.
     */
    private int normalWidth;
    private int normalHeight;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the view type from getItemViewType. Anything other than TYPE_BIG gets the normal
        // layout and holder.
        if (viewType == TYPE_BIG) {
            View view = inflater.inflate(R.layout.module_template_one_big_item, viewGroup, false);
            return new TemplateOneBigItemHolder(view);
        }
        View view = inflater.inflate(R.layout.module_template_one_normal_item, viewGroup, false);
        return new TemplateOneNormalItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns TYPE_NORMAL for every position, so onCreateViewHolder and onBindViewHolder take
        // their normal-row paths for all rows.
        return TYPE_NORMAL;
    }

    /**
     * The inflater and ResolutionUtil set here are shared by every holder this adapter creates.
     */
    TemplateOneContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // ResolutionUtil gets the application context, while inflating and image loading use the
        // context passed in.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        //卡片小圆角
        this.cornerRadius = resolution.px2dp2pxWidth(28.0f);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // subjects is non-null here because getItemCount returns 0 until setData supplies a list.
        HomeDataEntity.subject homeContent = subjects.get(position);
        // A null entry shows an empty slot.
        if (null == homeContent) {
            // INVISIBLE rather than GONE keeps the row's space.
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have been hidden by an earlier null entry, so visibility is
        // restored on every non-null bind.
        viewHolder.itemView.setVisibility(View.VISIBLE);

        if (getItemViewType(position) == TYPE_BIG) {
            TemplateOneBigItemHolder holder = (TemplateOneBigItemHolder) viewHolder;
            // bigWidth and bigHeight were set when this holder was constructed, which happens
            // before it is bound.
            holder.mIvBig.setCustomPlaceholderImg(context, homeContent.getSubModelImg(), bigWidth, bigHeight, R.drawable.place_rank, R.drawable.place_rank);
            bindLabel(homeContent, holder.mLabelType);
            // The listener captures position at bind time. setData calls notifyDataSetChanged, which
            // rebinds every row, so the captured index follows the current list.
            holder.itemView
                    .setOnClickListener(view -> onBigItemClick(homeContent, position, view));

        } else {
            TemplateOneNormalItemHolder holder = (TemplateOneNormalItemHolder) viewHolder;
            holder.mIvNormal.setCustomPlaceholderImg(context, homeContent.getSubModelImg(), normalWidth, normalHeight, R.drawable.place_choice, R.drawable.place_choice);
            bindLabel(homeContent, holder.mLabelType);
            // Normal rows take clicks on the image view, while big rows take them on the whole
            // row.
            holder.mIvNormal
                    .setOnClickListener(view -> onNormalItemClick(homeContent, position, view));
        }
    }

    /**
     * Picks a label type from the subject's newType code and tag text, testing in order and
     * stopping at the first match; if nothing matches, the label is hidden. With VIP active, the
     * newType 1 or "NEW" and newType 2 or "更新" checks come first. Otherwise "限免", "免费" and "VIP"
     * are checked first. Example: tags "VIP NEW" with newType 0 give type 4 when VIP is active and
     * type 20 when it is not.
     */
    private void bindLabel(HomeDataEntity.subject homeContent, LabelTypeImageView labelType) {
        // A null tag string becomes empty, so every contains test fails and only newType values 1,
        // 2 and 8 can still set a label.
        String modelTags = homeContent.getModelTags() == null ? "" : homeContent.getModelTags();
        if (VipManager.getInstance().isVipActive()) {
            // Set back to VISIBLE before matching, because a recycled label may have been left
            // GONE by an earlier bind.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(this.cornerRadius);
            if (1 == homeContent.getNewType() || modelTags.contains("NEW")) {
                labelType.setType(4);
            } else if (2 == homeContent.getNewType() || modelTags.contains("更新")) {
                labelType.setType(28);
            } else if (modelTags.contains("独播")) {
                labelType.setType(10);
            } else if (modelTags.contains("推荐")) {
                labelType.setType(9);
            } else if (modelTags.contains("VIP")) {
                labelType.setType(20);
            } else if (modelTags.contains("限免")) {
                labelType.setType(6);
            } else if (modelTags.contains("免费")) {
                labelType.setType(11);
            } else if (8 == homeContent.getNewType() || modelTags.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        } else {
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(this.cornerRadius);
            if (modelTags.contains("限免")) {
                labelType.setType(6);
            } else if (modelTags.contains("免费")) {
                labelType.setType(11);
            } else if (modelTags.contains("VIP")) {
                labelType.setType(20);
            } else if (1 == homeContent.getNewType() || modelTags.contains("NEW")) {
                labelType.setType(4);
            } else if (2 == homeContent.getNewType() || modelTags.contains("更新")) {
                labelType.setType(28);
            } else if (modelTags.contains("独播")) {
                labelType.setType(10);
            } else if (modelTags.contains("推荐")) {
                labelType.setType(9);
            } else if (8 == homeContent.getNewType() || modelTags.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (subjects == null) {
            return 0;
        }
        return subjects.size();
    }

    /**
     * The list is stored as given, so later changes to it by the caller appear only when rows are
     * rebound.
     */
    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> subjects) {
        this.homeData = homeData;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    private void onBigItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (clickListener != null) {
            // Big rows report position + 1, so the row at position 0 is slot 1.
            clickListener.onBannerClick(moduleId, homeData, subject, position + 1);
        }
    }

    private void onNormalItemClick(HomeDataEntity.subject subject, int i, View view) {
        if (clickListener != null) {
            // Normal rows report i + 2: position 0 is reported as slot 2 and position 3 as slot 5.
            clickListener.onBannerClick(moduleId, homeData, subject, i + 2);
        }
    }

    /**
     * As an inner class, this holder writes normalWidth and normalHeight on the enclosing adapter.
     */
    class TemplateOneNormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_one_normal_cardView)
        CardView mCardViewNormal;
        @BindView(R.id.template_one_normal_iv)
        ImageLoadView mIvNormal;
        @BindView(R.id.template_one_normal_Label)
        LabelTypeImageView mLabelType;

        TemplateOneNormalItemHolder(View itemView) {
            super(itemView);
            // Binding must run first, since it fills mCardViewNormal and mIvNormal, whose layout
            // params are read below.
            ButterKnife.bind(this, itemView);
            // The casts require the card's parent in the row layout to be a FrameLayout and the
            // image's parent to be a RelativeLayout. Any other parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams cardViewNormalLp = (FrameLayout.LayoutParams) mCardViewNormal.getLayoutParams();
            cardViewNormalLp.width = resolution.px2dp2pxWidth(518.4f);
            cardViewNormalLp.height = resolution.px2dp2pxHeight(292.32f);
            cardViewNormalLp.bottomMargin = resolution.px2dp2pxHeight(3.0f);

            RelativeLayout.LayoutParams ivNormalLp = (RelativeLayout.LayoutParams) mIvNormal.getLayoutParams();
            // The image gets the same scaled size as the card, and the chained assignment keeps it
            // in the adapter for image loading.
            normalWidth = ivNormalLp.width = resolution.px2dp2pxWidth(518.4f);//518.4f
            normalHeight = ivNormalLp.height = resolution.px2dp2pxHeight(292.32f);
        }

    }

    /**
     * Big rows are sized taller than wide, 452.16 by 619.2 design pixels, against 518.4 by 292.32
     * for normal rows.
     */
    class TemplateOneBigItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_one_big_cardView)
        CardView mCardViewBig;
        @BindView(R.id.template_one_big_iv)
        ImageLoadView mIvBig;
        @BindView(R.id.template_one_big_label)
        LabelTypeImageView mLabelType;

        TemplateOneBigItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams cardViewBigLp = (FrameLayout.LayoutParams) mCardViewBig.getLayoutParams();
            cardViewBigLp.width = resolution.px2dp2pxWidth(452.16f);
            cardViewBigLp.height = resolution.px2dp2pxHeight(619.2f);
            cardViewBigLp.bottomMargin = resolution.px2dp2pxHeight(3.0f);

            RelativeLayout.LayoutParams ivBigLp = (RelativeLayout.LayoutParams) mIvBig.getLayoutParams();
            // Also records the size in bigWidth and bigHeight for onBindViewHolder.
            bigWidth = ivBigLp.width = resolution.px2dp2pxWidth(452.16f);//452.16f
            bigHeight = ivBigLp.height = resolution.px2dp2pxHeight(619.2f);
        }
    }
}
