/*
 * Feeds home-page banner slides to the banner library. onCreateHolder inflates one banner layout
 * per slide. onBindView loads the slide image, picks a corner label from the slide's tag text, and
 * forwards taps to a HomeItemClickListener together with the page entity given at construction.
 * The holder's constructor scales the image box and writes its size into adapter fields that later
 * binds use for loading. The label's priority order depends on whether VipManager reports an
 * active VIP at bind time, so a status change shows only after the slides are rebound.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 绑定大图的View
 */
public class HomeBannerAdapter extends BannerAdapter<HomeDataEntity.subject, RecyclerView.ViewHolder> {
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Passed whole to the click listener along with each tapped slide.
     */
    private HomeDataEntity homeData;
    private HomeItemClickListener itemClickListener;
    /**
     * Set by the holder constructor, together with bannerImageHeight, and shared by all slides;
     * both are 0 until the first holder exists.
     */
    private int bannerImageWidth;
    private int bannerImageHeight;
    /**
     * Label corner radius, scaled once in the constructor.
     */
    private int labelRadius;

    public HomeBannerAdapter(Context context, HomeDataEntity homeData, List<HomeDataEntity.subject> bannerList) {
        super(bannerList);
        this.context = context;
        this.homeData = homeData;
        this.layoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        labelRadius = resolutionUtil.px2dp2pxWidth(28f);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HomeDataEntity.subject data, int position, int size) {
        // A null slide returns before any view is touched, so a recycled holder keeps its previous
        // image, label and click listener.
        if (data == null) return;
        TemplateTenBigItemHolder tenBig = (TemplateTenBigItemHolder) holder;
        tenBig.mIvBig.setCustomPlaceholderImg(context, data.getSubModelImg(), bannerImageWidth, bannerImageHeight, R.drawable.place_rank, R.drawable.place_rank);
        bindLabel(data, tenBig.mLabelType);
        // The lambda captures this slide and its position, which handleBannerClick passes on
        // together with homeData.
        tenBig.itemView.setOnClickListener(v -> handleBannerClick(data, position, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.module_template_banner_item, parent, false);
        return new TemplateTenBigItemHolder(view);
    }

    class TemplateTenBigItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_ten_big_iv)
        ImageLoadView mIvBig;
        @BindView(R.id.template_ten_item_normal_labelType)
        LabelTypeImageView mLabelType;

        TemplateTenBigItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mIvBig.getLayoutParams();
            // Each chained assignment writes one scaled value both to the layout params and to the
            // shared size field.
            bannerImageWidth = lp.width = resolutionUtil.px2dp2pxWidth(934.84f);
            bannerImageHeight = lp.height = resolutionUtil.px2dp2pxHeight(619.20f);
        }
    }

    private void handleBannerClick(HomeDataEntity.subject data, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(homeData, data, position);
        }
    }

    /**
     * Shows at most one label: the first tag found in the chosen order wins. Matching is by
     * substring, and a null tag string becomes empty, so nothing matches and the label is hidden.
     * For tags holding both "NEW" and "VIP", an active VIP gets type 4, while anyone else skips
     * the earlier checks, reaches "VIP" and gets type 20.
     */
    private void bindLabel(HomeDataEntity.subject data, LabelTypeImageView labelType) {
        String modelTags = data.getModelTags() == null ? "" : data.getModelTags();
        // Both branches make the label visible before matching, because a recycled holder may have
        // been hidden by an earlier slide; GONE is set only when no tag matches.
        if (VipManager.getInstance().isVipActive()) {
            // 优先级：NEW->(更新, 独播, 推荐)->VIP->(限免->免费->预告)
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(labelRadius);
            if (modelTags.contains("NEW")) {
                labelType.setType(4);    // NEW
            } else if (modelTags.contains("更新")) {
                labelType.setType(28);    // 更新
            } else if (modelTags.contains("独播")) {
                labelType.setType(10);    // 独播
            } else if (modelTags.contains("推荐")) {
                labelType.setType(9);   // 推荐
            } else if (modelTags.contains("VIP")) {
                labelType.setType(20);    // vip
            } else if (modelTags.contains("限免")) {
                labelType.setType(6);   // 限免
            } else if (modelTags.contains("免费")) {
                labelType.setType(11);    // 免费
            } else if (modelTags.contains("预告")) {
                labelType.setType(34);    // 预告
            } else {
                labelType.setVisibility(View.GONE);
            }
        } else {
            // 优先级：限免->免费->VIP->NEW->(更新, 独播, 推荐)->预告
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(labelRadius);
            // Same tags and types as the branch above, checked in a different order.
            if (modelTags.contains("限免")) {
                labelType.setType(6);
            } else if (modelTags.contains("免费")) {
                labelType.setType(11);
            } else if (modelTags.contains("VIP")) {
                labelType.setType(20);
            } else if (modelTags.contains("NEW")) {
                labelType.setType(4);
            } else if (modelTags.contains("更新")) {
                labelType.setType(28);
            } else if (modelTags.contains("独播")) {
                labelType.setType(10);
            } else if (modelTags.contains("推荐")) {
                labelType.setType(9);
            } else if (modelTags.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listener is read at tap time, so one set after binding still receives clicks; while none
     * is set, taps are ignored.
     */
    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
