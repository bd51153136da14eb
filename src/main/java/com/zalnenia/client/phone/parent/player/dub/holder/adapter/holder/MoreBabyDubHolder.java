/*
 * Shows one recommended dub card: the child's avatar, name and age above a cover image with the
 * drama title. The constructor binds the views with ButterKnife and overrides sizes, margins and
 * text sizes through ResolutionUtil. setItemInfo passes the same scaled sizes to the image loader,
 * so each requested image matches its view. A tap stamps the holder's current adapter position
 * onto the item and posts it in a RecommendEvent on EventBus, and setSkeleton turns the row into a
 * shimmer placeholder.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public class MoreBabyDubHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.itemMoreHead)
    ImageLoadView itemMoreHead;
    @BindView(R.id.itemMoreHeadBg)
    View itemMoreHeadBg;
    @BindView(R.id.itemMoreName)
    AppCompatTextView itemMoreName;
    @BindView(R.id.itemMoreCover)
    ImageLoadView itemMoreCover;
    @BindView(R.id.itemMoreCardView)
    CardView itemMoreCardView;
    @BindView(R.id.itemMoreTitle)
    AppCompatTextView itemMoreTitle;

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    public MoreBabyDubHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_more_baby_dub, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Must run before the sizing code below, because the @BindView fields stay null until
        // then.
        ButterKnife.bind(this, itemView);

        ConstraintLayout.LayoutParams headBgParams = (ConstraintLayout.LayoutParams) itemMoreHeadBg.getLayoutParams();
        // The background square is scaled from 22 and the avatar from 20, so the background is two
        // scaled units larger than the avatar on each axis.
        headBgParams.width = headBgParams.height = resolutionUtil.px2dp2pxHeightNew(22);
        ConstraintLayout.LayoutParams headParams = (ConstraintLayout.LayoutParams) itemMoreHead.getLayoutParams();
        headParams.width = headParams.height = resolutionUtil.px2dp2pxHeightNew(20);
        ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) itemMoreName.getLayoutParams();
        nameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(3);
        itemMoreName.setTextSize(resolutionUtil.px2sp2pxNew(11));

        // The card is scaled to 128 by 99 while the cover inside it is 128 by 72, so 27 scaled
        // units of the card's height lie outside the image.
        ConstraintLayout.LayoutParams moreCardParams = (ConstraintLayout.LayoutParams) itemMoreCardView.getLayoutParams();
        moreCardParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        moreCardParams.height = resolutionUtil.px2dp2pxHeightNew(99);
        moreCardParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        FrameLayout.LayoutParams moreCoverParams = (FrameLayout.LayoutParams) itemMoreCover.getLayoutParams();
        moreCoverParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        moreCoverParams.height = resolutionUtil.px2dp2pxHeightNew(72);
        FrameLayout.LayoutParams moreTitleParams = (FrameLayout.LayoutParams) itemMoreTitle.getLayoutParams();
        // The title's margins are set through FrameLayout params, so it must stay in the same
        // FrameLayout as the cover or the cast throws.
        moreTitleParams.leftMargin = moreTitleParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(8);
        moreTitleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemMoreTitle.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    public void setItemInfo(final PlayerBcWkRecVO itemInfo) {
        itemMoreHead.setCommonImg(mContext, itemInfo.getChdAvatarUrl(), resolutionUtil.px2dp2pxHeightNew(20), resolutionUtil.px2dp2pxHeightNew(20));
        // With string concatenation, a null nickname or age appears as the text "null".
        itemMoreName.setText(itemInfo.getChdNickName() + " " + itemInfo.getChdAge());

        itemMoreCover.setCommonImg(mContext, itemInfo.getCoverUrl(),
                resolutionUtil.px2dp2pxWidthNew(128), resolutionUtil.px2dp2pxHeightNew(72));
        itemMoreTitle.setText(itemInfo.getBcDramaTitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it reflects moves since the bind;
                // it is RecyclerView.NO_POSITION (-1) while the holder's position is unknown. The
                // position is written into the item bean itself, which the event then carries.
                itemInfo.setPosition(getAdapterPosition());
                EventBus.getDefault().post(new RecommendEvent(itemInfo));
            }
        });
    }

    /**
     * Only the avatar, name and card get the shimmer; the cover image and title are left as they
     * were. setItemInfo does not remove the name's or the card's shimmer background.
     */
    public void setSkeleton() {
        itemMoreHead.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
        itemMoreName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
        itemMoreName.setText(" ");
        itemMoreCardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }
}
