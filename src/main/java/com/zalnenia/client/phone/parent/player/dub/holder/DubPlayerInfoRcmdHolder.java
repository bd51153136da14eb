/*
 * Shows one recommendation card in the dub player list: a cover image, an icon, a title, a
 * subtitle and an optional corner label. The constructor inflates item_dub_player_rcmd, binds its
 * views and scales the card and text through ResolutionUtil. onUpdateInfo fills the card from the
 * PlayerBcIpRcmdVO in a DubPlayerInfoRcmdBean, or blanks it when that value object is null.
 * Tapping a filled card posts an IpRecommendEvent that carries the value object and the holder's
 * adapter position.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.IpRecommendEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoRcmdBean;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class DubPlayerInfoRcmdHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    protected ResolutionUtil resolutionUtil;
    private final Context mContext;
    @BindView(R.id.itemRcmdCardView)
    CardView itemRcmdCardView;
    @BindView(R.id.itemRcmdCover)
    ImageLoadView itemRcmdCover;
    @BindView(R.id.itemRcmdIcon)
    AppCompatImageView itemRcmdIcon;
    @BindView(R.id.itemRcmdTitle)
    AppCompatTextView itemRcmdTitle;
    @BindView(R.id.itemRcmdSubtitle)
    AppCompatTextView itemRcmdSubtitle;
    @BindView(R.id.labelImage)
    LabelTypeImageView labelImage;

    /**
     * As in the button holder, ButterKnife.bind has to come before any access to the layout params
     * of the bound views.
     */
    public DubPlayerInfoRcmdHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_rcmd, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        ButterKnife.bind(this, itemView);
        // The card's params are changed through the plain ViewGroup type, so no cast is needed.
        // The 162 by 92 size set here is the same one requested for the cover image in
        // onUpdateInfo.
        ViewGroup.LayoutParams itemRcmdCoverParams = itemRcmdCardView.getLayoutParams();
        itemRcmdCoverParams.width = resolutionUtil.px2dp2pxWidthNew(162f);
        itemRcmdCoverParams.height = resolutionUtil.px2dp2pxHeightNew(92f);

        // The icon, title and subtitle params are cast to ConstraintLayout.LayoutParams, so those
        // views must stay direct children of a ConstraintLayout.
        ConstraintLayout.LayoutParams itemRcmdIconParams = (ConstraintLayout.LayoutParams) itemRcmdIcon.getLayoutParams();
        itemRcmdIconParams.width = resolutionUtil.px2dp2pxWidthNew(15f);
        itemRcmdIconParams.height = resolutionUtil.px2dp2pxHeightNew(18f);
        itemRcmdIconParams.topMargin = resolutionUtil.px2dp2pxHeightNew(7f);
        ConstraintLayout.LayoutParams itemRcmdTitleParams = (ConstraintLayout.LayoutParams) itemRcmdTitle.getLayoutParams();
        itemRcmdTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);
        // setTextSize(float) reads this value as sp.
        itemRcmdTitle.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        ConstraintLayout.LayoutParams itemRcmdSubtitleParams = (ConstraintLayout.LayoutParams) itemRcmdSubtitle.getLayoutParams();
        itemRcmdSubtitleParams.leftMargin = itemRcmdSubtitleParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5f);
        itemRcmdSubtitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(2f);
    }

    /**
     * Data that is not a DubPlayerInfoRcmdBean is ignored and the holder keeps its previous
     * content.
     */
    @Override
    public void onUpdateInfo(DubPlayerInfoBean data) {
        if (data instanceof DubPlayerInfoRcmdBean) {
            final PlayerBcIpRcmdVO rcmdVO = ((DubPlayerInfoRcmdBean) data).getRcmdVO();
            // A null rcmdVO clears the previous item's text, cover and listener.
            if (null != rcmdVO) {
                // The card is made visible again explicitly, because a null value object on an
                // earlier bind of this recycled holder left it INVISIBLE.
                itemRcmdCardView.setVisibility(View.VISIBLE);
                itemRcmdTitle.setText(rcmdVO.getTitle());
                itemRcmdSubtitle.setText(rcmdVO.getSubTitle());
                // The cover is requested at the card's own scaled size, so a change to one of
                // these two sizes should be copied to the other.
                itemRcmdCover.setCommonImg(mContext, rcmdVO.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(162f), resolutionUtil.px2dp2pxHeightNew(92f));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so it gives the item's current
                        // position; RecyclerView returns NO_POSITION (-1) when the holder's
                        // position cannot be determined at that moment.
                        EventBus.getDefault().post(new IpRecommendEvent(rcmdVO, getAdapterPosition()));
                    }
                });

                // newType 1 applies the "NEW" label and 2 applies the other label. Any other
                // value, such as 0, hides labelImage so that a recycled holder does not show an
                // old label.
                if (rcmdVO.getNewType() == 1) {
                    LabelTypeUtil.applyLabelType(labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(28f), false);
                } else if (rcmdVO.getNewType() == 2) {
                    LabelTypeUtil.applyLabelType(labelImage, -1, "更新", resolutionUtil.px2dp2pxWidth(28f), false);
                }else {
                    labelImage.setVisibility(View.GONE);
                }
            } else {
                itemRcmdTitle.setText(null);
                itemRcmdSubtitle.setText(null);
                // INVISIBLE rather than GONE keeps the card's space, so an empty slot leaves the
                // surrounding layout unchanged; the cover keeps its last image, hidden inside the
                // card.
                itemRcmdCardView.setVisibility(View.INVISIBLE);
                // Removing the listener stops an empty slot from posting an IpRecommendEvent with
                // a stale value object.
                itemView.setOnClickListener(null);
                labelImage.setVisibility(View.GONE);
            }
        }
    }
}
