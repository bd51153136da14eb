/*
 * Shows a plain description line in the player info list. The constructor binds the text view,
 * then scales its side and top margins and its text size through ResolutionUtil. onUpdateInfo then
 * sets the text whenever it is handed a description bean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoDescriptionBean;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentPlayerInfoDescHolder extends RecyclerView.ViewHolder
        implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoDesc)
    AppCompatTextView playerInfoDesc;

    public ParentPlayerInfoDescHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ResolutionUtil util = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The cast throws ClassCastException if the view's params are not
        // ConstraintLayout.LayoutParams. Margins are written into the view's existing params
        // object, and no setLayoutParams call follows.
        ViewGroup.MarginLayoutParams descParams = (ConstraintLayout.LayoutParams) playerInfoDesc.getLayoutParams();
        descParams.leftMargin = util.px2dp2pxWidthNew(20);
        descParams.rightMargin = util.px2dp2pxWidthNew(20);
        descParams.topMargin = util.px2dp2pxHeightNew(5);
        // TextView.setTextSize(float) takes the value as sp.
        playerInfoDesc.setTextSize(util.px2sp2pxNew(12));
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        // Any other bean type, or null, is ignored, and the view keeps whatever text it had
        // before.
        if (bean instanceof ParentPlayerInfoDescriptionBean) {
            ParentPlayerInfoDescriptionBean descriptionBean = (ParentPlayerInfoDescriptionBean) bean;
            playerInfoDesc.setText(descriptionBean.getDescription());
        }
    }
}
