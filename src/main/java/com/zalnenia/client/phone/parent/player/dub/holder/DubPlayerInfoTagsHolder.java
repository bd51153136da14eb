/*
 * Inflates one row of the dub player info list and fills it from a DubPlayerInfoTagsBean. The row
 * shows an optional dub count with its icon, followed by a tag line. The constructor binds the
 * views through ButterKnife, then sizes the row, icon, margins and text through the shared
 * ResolutionUtil. onUpdateInfo shows or hides the count views and shifts the tag text margin to
 * match. getTags turns the comma-separated tag string into display text.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoTagsBean;
import com.zalnenia.library.utils.ResolutionUtil;

public class DubPlayerInfoTagsHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    @BindView(R.id.itemDubIcon)
    AppCompatImageView itemDubIcon;
    @BindView(R.id.itemDubCount)
    AppCompatTextView itemDubCount;
    @BindView(R.id.itemTags)
    AppCompatTextView itemTags;
    @BindView(R.id.itemCL)
    ConstraintLayout itemCL;
    /**
     * Protected so skeleton subclasses can size their placeholder views with the same scaling
     * helper.
     */
    protected ResolutionUtil resolutionUtil;

    public DubPlayerInfoTagsHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_tags, parent, false));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Binding must come before any field access below, because the @BindView fields stay null
        // until then.
        ButterKnife.bind(this, itemView);
        itemCL.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(26);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemDubIcon.getLayoutParams();
        // The icon is square: one height-based value sets both its width and height.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        layoutParams.topMargin = layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemDubCount.setTextSize(resolutionUtil.px2sp2pxNew(11));
        // layoutParams is reused for itemTags; this 10 margin matches the visible-count case in
        // onUpdateInfo.
        layoutParams = (ConstraintLayout.LayoutParams) itemTags.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        itemTags.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // Beans of any other type are ignored, so the row keeps its previous content.
        if (infoBean instanceof DubPlayerInfoTagsBean) {
            DubPlayerInfoTagsBean tagsBean = (DubPlayerInfoTagsBean) infoBean;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemTags.getLayoutParams();
            // With no count (null or empty), the icon and count are gone and the tags take a 20
            // left margin. Otherwise the tags sit 10 after the count.
            if (TextUtils.isEmpty(tagsBean.getDubExcerptNum())) {
                itemDubIcon.setVisibility(View.GONE);
                itemDubCount.setVisibility(View.GONE);
                layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            } else {
                itemDubIcon.setVisibility(View.VISIBLE);
                itemDubCount.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
                itemDubCount.setText(tagsBean.getDubExcerptNum());
            }
            itemTags.setText(getTags(tagsBean.getTags()));
        }
    }

    /**
     * Replaces every comma with " · ", so "a,b" becomes "a · b". Null or empty input yields an
     * empty string, so setText never receives null.
     */
    private String getTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            return tags.replace(",", " · ");
        } else {
            return "";
        }
    }
}
