/*
 * Shows one child's dubbing card in the player info list: avatar, name, age, IP and drama title,
 * like count and like button. The constructor inflates the row, binds the views and sizes every
 * margin, dimension and text size through resolutionUtil once. onUpdateInfo then fills the content
 * from a DubPlayerInfoChildBean and hands off to updateLikeNum, which can also be called alone to
 * refresh just the like state. The like button does not change state itself; it posts a
 * ToggleEvent on the default EventBus carrying the current flag, for a subscriber to act on.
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
import com.zalnenia.client.phone.parent.event.ToggleEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildBean;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：宝贝详情
 */
public class DubPlayerInfoChildHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    /**
     * Taken from the parent ViewGroup; used to load the avatar.
     */
    private final Context mContext;
    protected ResolutionUtil resolutionUtil;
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
     * Inflates item_dub_player_child without attaching it, as RecyclerView adds the view itself,
     * then overrides the layout's sizes with values converted by resolutionUtil. ButterKnife.bind
     * must run before the first getLayoutParams call, as the bound fields are null until then.
     */
    public DubPlayerInfoChildHolder(@NonNull ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dub_player_child, viewGroup, false));
        mContext = viewGroup.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, itemView);
        ConstraintLayout.LayoutParams itemChildImgBgParams = (ConstraintLayout.LayoutParams) itemChildImgBg.getLayoutParams();
        // Width and height come from the same height-based conversion, so the background stays
        // square.
        itemChildImgBgParams.width = itemChildImgBgParams.height = resolutionUtil.px2dp2pxHeightNew(44.0F);
        // The chained assignment gives left and top the same width-based margin.
        itemChildImgBgParams.leftMargin = itemChildImgBgParams.topMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        ConstraintLayout.LayoutParams itemChildImgParams = (ConstraintLayout.LayoutParams) itemChildImg.getLayoutParams();
        itemChildImgParams.width = itemChildImgParams.height = resolutionUtil.px2dp2pxHeightNew(40.0F);
        ConstraintLayout.LayoutParams itemChildNameParams = (ConstraintLayout.LayoutParams) itemChildName.getLayoutParams();
        itemChildNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
        itemChildName.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        ConstraintLayout.LayoutParams itemChildAgeParams = (ConstraintLayout.LayoutParams) itemChildAge.getLayoutParams();
        itemChildAgeParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(2.0F);
        itemChildAge.setTextSize(resolutionUtil.px2sp2pxNew(11.0F));

        ConstraintLayout.LayoutParams itemChildThumbsUpImgParams = (ConstraintLayout.LayoutParams) itemChildThumbsUpImg.getLayoutParams();
        itemChildThumbsUpImgParams.width = itemChildThumbsUpImgParams.height = resolutionUtil.px2dp2pxHeightNew(30.0F);
        itemChildThumbsUpImgParams.topMargin = resolutionUtil.px2dp2pxHeightNew(2.0F);
        itemChildThumbsUpImgParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(27.0F);

        ConstraintLayout.LayoutParams itemChildWkLikeNumParams = (ConstraintLayout.LayoutParams) itemChildWkLikeNum.getLayoutParams();
        itemChildWkLikeNumParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        itemChildWkLikeNumParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
        // Horizontal padding only; vertical padding is set to zero.
        int padding = resolutionUtil.px2dp2pxWidthNew(5.0F);
        itemChildWkLikeNum.setPadding(padding, 0, padding, 0);
        itemChildWkLikeNum.setTextSize(resolutionUtil.px2sp2pxNew(10.0F));

        itemChildThumbsUpText.setTextSize(resolutionUtil.px2sp2pxNew(11.0F));

        ConstraintLayout.LayoutParams itemChildIpNameParams = (ConstraintLayout.LayoutParams) itemChildIpName.getLayoutParams();
        itemChildIpNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(19.0F);
        itemChildIpNameParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5.0F);
        itemChildIpNameParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);

        itemChildIpName.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
    }

    /**
     * Beans of any other type are ignored, leaving the views as they were.
     */
    @Override
    public void onUpdateInfo(DubPlayerInfoBean dubPlayerInfoBean) {
        if (dubPlayerInfoBean instanceof DubPlayerInfoChildBean) {
            DubPlayerInfoChildBean dubPlayerInfoChildBean = (DubPlayerInfoChildBean) dubPlayerInfoBean;
            PlayerBcWkRecVO result = dubPlayerInfoChildBean.getChildInfo();
            // With no avatar URL a default drawable is shown; otherwise the image is loaded
            // circle-cropped at a converted width of 40.
            if (TextUtils.isEmpty(result.getChdAvatarUrl())) {
                itemChildImg.setImageResource(R.drawable.icon_avtar_default);
            } else {
                itemChildImg.setHeadImg(mContext, result.getChdAvatarUrl(),
                        resolutionUtil.px2dp2pxWidthNew(40.0F),
                        new CircleCropTransformation());
            }
            // An empty nickname falls back to a fixed placeholder name.
            if (TextUtils.isEmpty(result.getChdNickName())) {
                itemChildName.setText("匿名宝贝");
            } else {
                itemChildName.setText(result.getChdNickName());
            }
            // Whether an age exists decides the name's vertical constraint. With the age hidden,
            // the name's bottom is pinned to the avatar background's bottom. With the age shown,
            // the constraint is set to -1, which ConstraintLayout treats as unset, so the name
            // follows its other constraints.
            ConstraintLayout.LayoutParams itemChildNameParams = (ConstraintLayout.LayoutParams) itemChildName.getLayoutParams();
            if (TextUtils.isEmpty(result.getChdAge())) {
                itemChildAge.setText("");
                itemChildAge.setVisibility(View.GONE);
                itemChildNameParams.bottomToBottom = R.id.itemChildImgBg;
            } else {
                itemChildAge.setVisibility(View.VISIBLE);
                itemChildAge.setText(result.getChdAge());
                itemChildNameParams.bottomToBottom = -1;
            }
            // Shown as "IP title - drama title", for example "A - B". A missing title is left out
            // with its separator.
            String ipTitle = TextUtil.renderString(result.getBcIpTitle());
            String dramaTitle = TextUtil.renderString(result.getBcDramaTitle());
            // With both titles empty the result is an empty label.
            itemChildIpName.setText(ipTitle.isEmpty() || dramaTitle.isEmpty()
                    ? ipTitle + dramaTitle : ipTitle + " - " + dramaTitle);
            // Likes are refreshed last, through the same path used for like-only updates.
            updateLikeNum(dubPlayerInfoBean);
        }
    }

    /**
     * Refreshes only the like count and button, so a like toggle can redraw without rebinding the
     * whole row. A null like object resets the row to the not-liked look and removes the click
     * listener, so a recycled row cannot post toggles for a previous child.
     */
    public void updateLikeNum(DubPlayerInfoBean dubPlayerInfoBean) {
        if (dubPlayerInfoBean instanceof DubPlayerInfoChildBean) {
            DubPlayerInfoChildBean dubPlayerInfoChildBean = (DubPlayerInfoChildBean) dubPlayerInfoBean;
            BcWkLikeVO likeVO = dubPlayerInfoChildBean.getLikeVO();
            if (likeVO != null) {
                // The count view hides when the number is empty, but its text is still set from
                // that number.
                if (TextUtils.isEmpty(likeVO.getNum())) {
                    itemChildWkLikeNum.setVisibility(View.GONE);
                } else {
                    itemChildWkLikeNum.setVisibility(View.VISIBLE);
                }
                itemChildWkLikeNum.setText(String.valueOf(likeVO.getNum()));
                // The flag picks the thumbs-up drawable and label: true shows the liked pair,
                // false shows the invitation to like.
                if (likeVO.getFlag()) {
                    itemChildThumbsUpImg.setImageResource(R.drawable.dub_thumbs_up_y);
                    itemChildThumbsUpText.setText("已点赞");
                } else {
                    itemChildThumbsUpImg.setImageResource(R.drawable.dub_thumbs_up_n);
                    itemChildThumbsUpText.setText("为Ta点赞");
                }
                // Each bind replaces the listener. The listener captures this likeVO and reads its
                // flag at click time, so if the same object's flag changes, the event carries the
                // new value.
                itemChildThumbsUpImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ToggleEvent(likeVO.getFlag()));
                    }
                });
            } else {
                itemChildWkLikeNum.setText("0");
                itemChildWkLikeNum.setVisibility(View.GONE);
                itemChildThumbsUpImg.setImageResource(R.drawable.dub_thumbs_up_n);
                itemChildThumbsUpText.setText("为Ta点赞");
                itemChildThumbsUpImg.setOnClickListener(null);
            }
        }
    }
}
