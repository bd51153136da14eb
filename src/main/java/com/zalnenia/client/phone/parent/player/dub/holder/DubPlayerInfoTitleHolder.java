/*
 * Row holding a single title line for the dub player info list. The constructor inflates the
 * layout, binds itemTitle through ButterKnife, and sets its text size and left and top margins
 * through ResolutionUtil. onUpdateInfo copies the title from a DubPlayerInfoTitleBean and ignores
 * any other bean type.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoTitleBean;
import com.zalnenia.library.utils.ResolutionUtil;

public class DubPlayerInfoTitleHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    /**
     * Package-private so DubPlayerInfoTitleSkeletonHolder can reuse it when sizing its
     * placeholder.
     */
    ResolutionUtil resolutionUtil;
    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;

    public DubPlayerInfoTitleHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_title, parent, false));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Must run before itemTitle is used on the next lines, since the field is assigned only by
        // the binding.
        ButterKnife.bind(this, itemView);
        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean infoBean) {
        // A mismatched bean leaves the previous title showing.
        if (infoBean instanceof DubPlayerInfoTitleBean){
            DubPlayerInfoTitleBean titleBean = (DubPlayerInfoTitleBean) infoBean;
            itemTitle.setText(titleBean.getTitle());
        }
    }
}
