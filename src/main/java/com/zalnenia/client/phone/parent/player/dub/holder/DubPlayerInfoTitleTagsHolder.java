/*
 * Row combining a round head image, a title and a tag line with an optional dub count, filled from
 * a DubPlayerInfoTitleTagsBean. The constructor keeps the parent's context for image loading,
 * computes one head size, binds the views through ButterKnife and scales sizes, margins and text
 * through ResolutionUtil. onUpdateInfo loads the head image at that same size, sets the title,
 * shows or hides the count views depending on whether a count is present, and formats the tags
 * through getTags. Unlike DubPlayerInfoTagsHolder, it never moves the tag text margin.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoTitleTagsBean;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class DubPlayerInfoTitleTagsHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    ResolutionUtil resolutionUtil;
    @BindView(R.id.itemHead)
    ImageLoadView itemHead;
    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;
    @BindView(R.id.tagsLayout)
    LinearLayout tagsLayout;
    @BindView(R.id.itemDubIcon)
    AppCompatImageView itemDubIcon;
    @BindView(R.id.itemDubCount)
    AppCompatTextView itemDubCount;
    @BindView(R.id.itemTags)
    AppCompatTextView itemTags;
    /**
     * Computed once from height scaling and used as the head view's width and height and as the
     * requested load size, so the image loads at the size it is drawn.
     */
    private final int headSize;
    /**
     * The parent's context, kept for the ImageLoadView.setCourseRoundImg call in onUpdateInfo.
     */
    private final Context mContext;

    public DubPlayerInfoTitleTagsHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_title_tags, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        headSize = resolutionUtil.px2dp2pxHeightNew(44);
        // Everything below reads the bound fields, so binding has to happen first.
        ButterKnife.bind(this, itemView);
        ConstraintLayout.LayoutParams headLayoutParams = (ConstraintLayout.LayoutParams) itemHead.getLayoutParams();
        headLayoutParams.height = headSize;
        headLayoutParams.width = headSize;
        headLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        headLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(27);
        ConstraintLayout.LayoutParams tagsLayoutParams = (ConstraintLayout.LayoutParams) tagsLayout.getLayoutParams();
        tagsLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(2);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        // These casts require the icon and count to sit directly in a LinearLayout; any other
        // parent type would throw ClassCastException here.
        LinearLayout.LayoutParams itemDubIconLayoutParam = (LinearLayout.LayoutParams) itemDubIcon.getLayoutParams();
        itemDubIconLayoutParam.width = itemDubIconLayoutParam.height = resolutionUtil.px2dp2pxHeightNew(16);
        LinearLayout.LayoutParams itemDubCountLayoutParam = (LinearLayout.LayoutParams) itemDubCount.getLayoutParams();
        itemDubCountLayoutParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        itemDubCount.setTextSize(resolutionUtil.px2sp2pxNew(11));
        itemTags.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // Other bean types are skipped, so the row keeps whatever it last showed.
        if (infoBean instanceof DubPlayerInfoTitleTagsBean) {
            DubPlayerInfoTitleTagsBean titleTagsBean = (DubPlayerInfoTitleTagsBean) infoBean;
            itemHead.setCourseRoundImg(mContext, titleTagsBean.getHeadUrl(), headSize, headSize);
            itemTitle.setText(titleTagsBean.getTitle());
            // A null or empty count hides both the icon and the count; no margin is adjusted in
            // either branch.
            if (TextUtils.isEmpty(titleTagsBean.getDubExcerptNum())){
                itemDubIcon.setVisibility(View.GONE);
                itemDubCount.setVisibility(View.GONE);
            }else {
                itemDubIcon.setVisibility(View.VISIBLE);
                itemDubCount.setVisibility(View.VISIBLE);
                itemDubCount.setText(titleTagsBean.getDubExcerptNum());
            }
            itemTags.setText(getTags(titleTagsBean.getTags()));
        }
    }

    /**
     * Same formatting as the tags-only row: "a,b,c" becomes "a · b · c", and null or empty input
     * yields "".
     */
    private String getTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            return tags.replace(",", " · ");
        } else {
            return "";
        }
    }
}
