/*
 * Shows another child's dub as one row in a RecyclerView, with a cover, a title and the child's
 * name with age. The constructor inflates the row and binds its views with ButterKnife. It then
 * rescales sizes, margins and text sizes through ResolutionUtil, so binding must come first or the
 * fields would still be null. setItemInfo fills the row and sets a click handler that posts a
 * RecommendEvent on the default EventBus. setSkeleton shows shimmer placeholders instead.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.RecommendEvent;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他宝贝配音 Holder
 *
 */
public class MoreBabyDubVerticalHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.itemMoreName)
    AppCompatTextView itemMoreName;
    @BindView(R.id.itemMoreCardView)
    CardView itemMoreCardView;
    @BindView(R.id.itemMoreCover)
    ImageLoadView itemMoreCover;
    @BindView(R.id.itemMoreTitle)
    AppCompatTextView itemMoreTitle;

    /**
     * Shared scaler taken from the application context. It is used both for the layout sizes here
     * and for the image size requested in setItemInfo.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * Context of the parent RecyclerView, used for drawables and image loading.
     */
    private final Context mContext;

    public MoreBabyDubVerticalHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_more_baby_dub_vertical, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        ButterKnife.bind(this, itemView);

        // Each cast assumes the view's parent is a ConstraintLayout; if it is not, the constructor
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemMoreCardView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(72);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        layoutParams = (ConstraintLayout.LayoutParams) itemMoreTitle.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        itemMoreTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        layoutParams = (ConstraintLayout.LayoutParams) itemMoreName.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemMoreName.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    public void setItemInfo(final PlayerBcWkRecVO itemInfo) {
        // Plain string concatenation: a nickname "Mia" with age 6 shows "Mia 6", and a null part
        // shows as "null".
        itemMoreName.setText(itemInfo.getChdNickName() + " " + itemInfo.getChdAge());
        // Requests the cover at the same scaled 128 by 72 that the constructor gives the card.
        itemMoreCover.setCommonImg(mContext, itemInfo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(128), resolutionUtil.px2dp2pxHeightNew(72));
        itemMoreTitle.setText(itemInfo.getBcDramaTitle());

        // Each bind replaces the old listener, so a recycled row posts the item it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                itemInfo.setPosition(getAdapterPosition());
                EventBus.getDefault().post(new RecommendEvent(itemInfo));
            }
        });
    }

    public void setSkeleton() {
        itemMoreName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
        // A single space gives the name view one line of text, so its shimmer background is drawn
        // at text height even without data.
        itemMoreName.setText(" ");
        itemMoreCardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }
}
