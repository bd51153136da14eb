/*
 * Shows one child's dub card: avatar, name, optional age and the combined IP and drama titles. The
 * constructor inflates the row, binds the views, scales sizes, margins and text sizes through
 * resolutionUtil, and hides the thumbs-up image, like count and thumbs-up text. onUpdateInfo fills
 * the views from the PlayerBcWkRecVO held by a DubPlayerInfoMyChildBean, choosing fallbacks for
 * empty fields and re-anchoring the name depending on whether an age is present. Each branch sets
 * both states of what it touches, because the holder may be rebound with different data.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.content.Context;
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
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoMyChildBean;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.utils.ResolutionUtil;

public class DubPlayerInfoMyChildHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    @BindView(R.id.itemChildImg)
    ImageLoadView itemChildImg;
    @BindView(R.id.itemChildName)
    AppCompatTextView itemChildName;
    @BindView(R.id.itemChildAge)
    AppCompatTextView itemChildAge;
    @BindView(R.id.itemChildThumbsUpImg)
    AppCompatImageView itemChildThumbsUpImg;
    @BindView(R.id.itemChildWkLikeNum)
    AppCompatTextView itemChildWkLikeNum;
    @BindView(R.id.itemChildThumbsUpText)
    AppCompatTextView itemChildThumbsUpText;
    @BindView(R.id.itemChildIpName)
    AppCompatTextView itemChildIpName;
    @BindView(R.id.itemChildImgBg)
    View itemChildImgBg;

    /**
     * Protected so the skeleton subclass can size its placeholders with the same helper.
     */
    protected ResolutionUtil resolutionUtil;
    /**
     * The parent's context, kept for loading the avatar image in onUpdateInfo.
     */
    private final Context mContext;

    public DubPlayerInfoMyChildHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_child, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Must run before the layout params below are read, since the bound fields are null until
        // then.
        ButterKnife.bind(this, itemView);
        ConstraintLayout.LayoutParams imgBgParams = (ConstraintLayout.LayoutParams) itemChildImgBg.getLayoutParams();
        // Both sides use the height helper, so the background stays square; the avatar itself is
        // sized 40 against this 44.
        imgBgParams.width = imgBgParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        // The two margins come from the width helper, unlike the size above.
        imgBgParams.leftMargin = imgBgParams.topMargin = resolutionUtil.px2dp2pxWidthNew(20);

        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) itemChildImg.getLayoutParams();
        imgParams.width = imgParams.height = resolutionUtil.px2dp2pxHeightNew(40);

        ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) itemChildName.getLayoutParams();
        nameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        itemChildName.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams ageParams = (ConstraintLayout.LayoutParams) itemChildAge.getLayoutParams();
        ageParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(2);
        itemChildAge.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams thumbsUpParams = (ConstraintLayout.LayoutParams) itemChildThumbsUpImg.getLayoutParams();
        thumbsUpParams.width = thumbsUpParams.height = resolutionUtil.px2dp2pxHeightNew(30);
        thumbsUpParams.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
        thumbsUpParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(27);
        // The thumbs-up image, like count and thumbs-up text are set GONE here, and onUpdateInfo
        // does not change their visibility.
        itemChildThumbsUpImg.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams likeNumParams = (ConstraintLayout.LayoutParams) itemChildWkLikeNum.getLayoutParams();
        likeNumParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        likeNumParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);
        // The same horizontal padding goes on both sides of the like count, with none vertically.
        int lay = resolutionUtil.px2dp2pxWidthNew(5);
        itemChildWkLikeNum.setPadding(lay, 0, lay, 0);
        itemChildWkLikeNum.setTextSize(resolutionUtil.px2sp2pxNew(10));
        itemChildWkLikeNum.setVisibility(View.GONE);

        itemChildThumbsUpText.setTextSize(resolutionUtil.px2sp2pxNew(11));
        itemChildThumbsUpText.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams ipNameParams = (ConstraintLayout.LayoutParams) itemChildIpName.getLayoutParams();
        ipNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(19);
        ipNameParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemChildIpName.setTextSize(resolutionUtil.px2sp2pxNew(14));
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // Other bean types are ignored and leave the card unchanged.
        if (infoBean instanceof DubPlayerInfoMyChildBean) {
            DubPlayerInfoMyChildBean infoBean1 = (DubPlayerInfoMyChildBean) infoBean;
            // childInfo is dereferenced without a null check, so the bean must carry one.
            PlayerBcWkRecVO childInfo = infoBean1.getChildInfo();
            // An empty or null avatar URL falls back to the bundled default avatar. Otherwise the
            // URL is loaded at a scaled width of 40 with a circle crop.
            if (TextUtils.isEmpty(childInfo.getChdAvatarUrl())) {
                itemChildImg.setImageResource(R.drawable.icon_avtar_default);
            } else {
                itemChildImg.setHeadImg(mContext, childInfo.getChdAvatarUrl(),
                        resolutionUtil.px2dp2pxWidthNew(40), new CircleCropTransformation());
            }
            // An empty or null nickname shows a fixed fallback name.
            if (TextUtils.isEmpty(childInfo.getChdNickName())) {
                itemChildName.setText("匿名宝贝");
            } else {
                itemChildName.setText(childInfo.getChdNickName());
            }
            // The name's params are changed in place, and both branches below set bottomToBottom
            // so a reused holder does not keep the previous choice.
            ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) itemChildName.getLayoutParams();
            if (TextUtils.isEmpty(childInfo.getChdAge())) {
                // Without an age line the name is anchored to the avatar background
                nameParams.bottomToBottom = R.id.itemChildImgBg;
                itemChildAge.setVisibility(View.GONE);
            } else {
                itemChildAge.setVisibility(View.VISIBLE);
                itemChildAge.setText(childInfo.getChdAge());
                // -1 is ConstraintLayout's unset value, removing the bottom anchor that the other
                // branch sets.
                nameParams.bottomToBottom = -1;
            }
            // A missing title is left out, and when both are present they are separated by one
            // space.
            String ipTitle = childInfo.getBcIpTitle() == null ? "" : childInfo.getBcIpTitle();
            // For example, an IP title "A" with a null drama title gives "A", both set give "A B",
            // and both null give an empty text.
            String dramaTitle = childInfo.getBcDramaTitle() == null ? "" : childInfo.getBcDramaTitle();
            itemChildIpName.setText(ipTitle.isEmpty() || dramaTitle.isEmpty()
                    ? ipTitle + dramaTitle : ipTitle + " " + dramaTitle);
        }
    }
}
