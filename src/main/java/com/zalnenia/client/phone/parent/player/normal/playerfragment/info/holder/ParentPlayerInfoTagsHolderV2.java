/*
 * Shows the play count text with its icon and a horizontal row of tag labels for the player info
 * list. Unlike the older tags holder, it inflates parent_item_player_info_tags_v2 itself. The
 * constructor sizes the icon, text and list through ResolutionUtil and attaches one
 * LabelTextAdapter, and onUpdateInfo fills both the plays text and the tags from a
 * ParentPlayerInfoTagsBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.LabelTextAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoTagsBean;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentPlayerInfoTagsHolderV2 extends RecyclerView.ViewHolder implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoLabel)
    RecyclerView playerInfoLabel;

    @BindView(R.id.playsText)
    TextView playsText;

    @BindView(R.id.playsImg)
    ImageView playsImg;

    private final LabelTextAdapter labelTextAdapter;

    public ParentPlayerInfoTagsHolderV2(@NonNull ViewGroup parent) {
        // The item is inflated with attachToRoot false, because RecyclerView adds the holder's
        // view to the parent itself; parent is used here only for its context and layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_item_player_info_tags_v2, parent, false));
        ButterKnife.bind(this, itemView);

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The icon and list casts expect both views to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams playImgLayoutParams = (ConstraintLayout.LayoutParams) playsImg.getLayoutParams();
        playImgLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playImgLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        // Width and height both take the same height-scaled value of 16, so the icon stays square.
        playImgLayoutParams.width = playImgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);
        playsText.setTextSize(resolutionUtil.px2sp2pxNew(11));
        playerInfoLabel.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        ConstraintLayout.LayoutParams playerInfoLabelLayoutParams = (ConstraintLayout.LayoutParams) playerInfoLabel.getLayoutParams();
        playerInfoLabelLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        // The adapter receives the same 11 text size as playsText, so the labels match the plays
        // text.
        labelTextAdapter = new LabelTextAdapter(parent.getContext(), resolutionUtil.px2sp2pxNew(11));
        playerInfoLabel.setAdapter(labelTextAdapter);
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean vo) {
        // Other bean types, and null, are ignored, leaving the plays text and tags unchanged.
        if (vo instanceof ParentPlayerInfoTagsBean) {
            ParentPlayerInfoTagsBean infoVo = (ParentPlayerInfoTagsBean) vo;
            playsText.setText(infoVo.getPlaysText());
            labelTextAdapter.setData(infoVo.getTags());
        }
    }
}
