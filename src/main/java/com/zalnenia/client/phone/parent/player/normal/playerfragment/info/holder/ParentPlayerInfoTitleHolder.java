/*
 * Shows the program title and a playlist button in the player info list. The constructor binds the
 * views and sets their text sizes, margins and padding through ResolutionUtil. onUpdateInfo sets
 * the title and, from the bean's checkedType, either shows the button through
 * onUpdatePlayListButton or hides the button and its VIP tag. A tap on the button posts a
 * TelbeNixClickEvent on the default EventBus, and onUpdatePlayListButton can also be called on its
 * own to restyle the button from a new type, the login state and the VIP state.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoTitleBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.TelbeNixClickEvent;

public class ParentPlayerInfoTitleHolder extends RecyclerView.ViewHolder implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoTitle)
    AppCompatTextView playerInfoTitle;

    @BindView(R.id.playerInfoTelbeNix)
    LinearLayout playerInfoTelbeNix;
    @BindView(R.id.playerInfoTelbeNixIcon)
    AppCompatImageView playerInfoTelbeNixIcon;
    @BindView(R.id.playerInfoTelbeNixText)
    AppCompatTextView playerInfoTelbeNixText;
    @BindView(R.id.playerTelbeNixVipTag)
    AppCompatImageView playerTelbeNixVipTag;



    /**
     * Context of the item view, used to resolve the button's background drawables and text colors.
     */
    private final Context mContext;

    public ParentPlayerInfoTitleHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        // The bound fields are null until this call, so all sizing below must follow it.
        ButterKnife.bind(this, itemView);

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        /*设置  左边间距20px  上边间距 26px  右边间距10px*/
        playerInfoTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));
        ConstraintLayout.LayoutParams playerInfoTitleLayoutParams = (ConstraintLayout.LayoutParams) playerInfoTitle.getLayoutParams();
        playerInfoTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playerInfoTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(26) ;
        playerInfoTitleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10) ;

        /*设置  高h:31px，右边间距20px，内边距 左8px 右10px ～～～～～ 内部图片 宽高20px 右边间距2px*/
        ConstraintLayout.LayoutParams playerInfoTelbeNixLayoutParams = (ConstraintLayout.LayoutParams) playerInfoTelbeNix.getLayoutParams();
        playerInfoTelbeNixLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(31) ;
        playerInfoTelbeNixLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playerInfoTelbeNix.setPadding(resolutionUtil.px2dp2pxWidthNew(8),0,resolutionUtil.px2dp2pxWidthNew(10),0);
        // The icon's params are LinearLayout params because it sits inside the playerInfoTelbeNix
        // LinearLayout, while the title, button and VIP tag sit in a ConstraintLayout.
        LinearLayout.LayoutParams playerInfoTelbeNixIconLayoutParams = (LinearLayout.LayoutParams) playerInfoTelbeNixIcon.getLayoutParams();
        playerInfoTelbeNixIconLayoutParams.width = playerInfoTelbeNixIconLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20) ;
        playerInfoTelbeNixIconLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);
        playerInfoTelbeNixText.setTextSize(resolutionUtil.px2sp2pxNew(12));


        /*设置  宽w：26px 高h:14px，内部图片  负上间距5px*/
        ConstraintLayout.LayoutParams playerTelbeNixVipTagLayoutParams = (ConstraintLayout.LayoutParams) playerTelbeNixVipTag.getLayoutParams();
        playerTelbeNixVipTagLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(26);
        playerTelbeNixVipTagLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(14);
        // The negated value moves the VIP tag up by the scaled amount, so it overlaps the edge of
        // the view above it.
        playerTelbeNixVipTagLayoutParams.topMargin = -resolutionUtil.px2dp2pxWidthNew(5);


    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean vo) {
        if (vo instanceof ParentPlayerInfoTitleBean) {
            ParentPlayerInfoTitleBean infoVo = (ParentPlayerInfoTitleBean) vo;
            playerInfoTitle.setText(infoVo.getTitle());
            //设置UI
            if(infoVo.getCheckedType()>=0){
                playerInfoTelbeNix.setVisibility(View.VISIBLE);
                onUpdatePlayListButton(infoVo.getCheckedType());
            }else{
                playerInfoTelbeNix.setVisibility(View.GONE);
                // The VIP tag is hidden with the button here, because onUpdatePlayListButton
                // returns early for a negative type and would not touch it.
                playerTelbeNixVipTag.setVisibility(View.GONE);
            }

            //设置点击事件
            playerInfoTelbeNix.setOnClickListener(new View.OnClickListener() {
                // The event carries the bean's checkedType from this bind. A later
                // onUpdatePlayListButton call changes the button's look but not this posted value.
                @Override
                public void onClick(View v) {
                    //收藏
                    EventBus.getDefault().post(new TelbeNixClickEvent(infoVo.getCheckedType()));
                }
            });

        }
    }

    /**
     * Restyles the playlist button from type and the user's state. For example, type 2 with a
     * logged-in non-VIP user gets the added drawables, the color_222222_30 text and a visible VIP
     * tag, while type 1 with a logged-out user gets the add drawables and white text.
     */
    public void onUpdatePlayListButton(int type) {
        // A negative type leaves the button, text and VIP tag exactly as they were.
        if (type < 0) {
            return;
        }
        playerInfoTelbeNix.setVisibility(View.VISIBLE);
        // A user who is not logged in always gets the add look, whatever type is passed.
        if (type == 0 || !UserConfigHelper.isLoggedIn()) {
            //没收藏
            playerInfoTelbeNix.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_add_bg_v2));
            playerInfoTelbeNixIcon.setImageResource(R.drawable.ic_player_add_play_sheet);
            playerInfoTelbeNixText.setText("加入播单");
            playerInfoTelbeNixText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            //已经收藏
            playerInfoTelbeNix.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_added_bg_v2));
            playerInfoTelbeNixIcon.setImageResource(R.drawable.ic_player_added_play_sheet);
            playerInfoTelbeNixText.setText("已加播单");
            playerInfoTelbeNixText.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222_30));
        }
        // The VIP tag depends only on isVip, not on type or the login state, and it is hidden for
        // VIP users.
        if(UserConfigHelper.isVip()){
            playerTelbeNixVipTag.setVisibility(View.GONE);
        }else{
            playerTelbeNixVipTag.setVisibility(View.VISIBLE);
        }
    }
}
