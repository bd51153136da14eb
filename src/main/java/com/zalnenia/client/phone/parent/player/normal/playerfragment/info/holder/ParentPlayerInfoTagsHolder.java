/*
 * Shows a horizontal row of tag labels in the player info list. The constructor binds the label
 * RecyclerView, gives it a horizontal LinearLayoutManager, sets its margins through ResolutionUtil
 * and attaches one LabelTextAdapter, and onUpdateInfo then passes the bean's tags to that adapter.
 * The caller inflates itemView and passes it in.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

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

@Deprecated
public class ParentPlayerInfoTagsHolder extends RecyclerView.ViewHolder implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoLabel)
    RecyclerView playerInfoLabel;

    /**
     * The adapter is created once for each holder and reused, and each onUpdateInfo replaces its
     * data.
     */
    private final LabelTextAdapter labelTextAdapter;

    public ParentPlayerInfoTagsHolder(View itemView) {
        super(itemView);
        // playerInfoLabel stays null until this bind call fills it, so the setup below must come
        // after it.
        ButterKnife.bind(this, itemView);

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        playerInfoLabel.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The cast expects the label list's parent to be a ConstraintLayout, and any other parent
        // makes it throw ClassCastException.
        ConstraintLayout.LayoutParams playerInfoLabelLayoutParams = (ConstraintLayout.LayoutParams) playerInfoLabel.getLayoutParams();
        playerInfoLabelLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        playerInfoLabelLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        labelTextAdapter = new LabelTextAdapter(itemView.getContext());
        playerInfoLabel.setAdapter(labelTextAdapter);
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean vo) {
        // A bean of another type, or null, is ignored, and the tags shown before stay on screen.
        if (vo instanceof ParentPlayerInfoTagsBean) {
            ParentPlayerInfoTagsBean infoVo = (ParentPlayerInfoTagsBean) vo;
            labelTextAdapter.setData(infoVo.getTags());
        }
    }
}
