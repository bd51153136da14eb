/*
 * Looks up each view of one list row by its resource id and stores it on the row holder's fields,
 * then releases those references again. The constructor fills every field from the inflated row
 * view, and unbind sets the same fields back to null. Calls must come in that order: bind once,
 * then unbind at most once, because a second unbind throws.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ValnedorCommonListAdapter$CommendListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private ValnedorCommonListAdapter.CommendListViewHolder target;

    @UiThread
    public ValnedorCommonListAdapter$CommendListViewHolder_ViewBinding(ValnedorCommonListAdapter.CommendListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception that quotes this field description if the id is
        // absent from the row layout or the view has a different class, so the layout and these
        // ids must stay in step.
        target.mLineaTopHint = Utils.findRequiredViewAsType(source, R.id.linea_top_hint, "field 'mLineaTopHint'", LinearLayout.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'mTvHint'", TextView.class);
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.item_parent_container, "field 'mRelateContainer'", RelativeLayout.class);
        target.mIvCheckBox = Utils.findRequiredViewAsType(source, R.id.mIvCheckBox, "field 'mIvCheckBox'", ImageView.class);
        target.mLineaSpaceCover = Utils.findRequiredViewAsType(source, R.id.linea_space_cover, "field 'mLineaSpaceCover'", LinearLayout.class);
        target.mIvSpace = Utils.findRequiredViewAsType(source, R.id.ivSpace_valnedor_list_item, "field 'mIvSpace'", ImageView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover_valnedor_list_item, "field 'mIvCover'", ImageLoadView.class);
        target.mLinerContainerOne = Utils.findRequiredViewAsType(source, R.id.linea_info_one, "field 'mLinerContainerOne'", LinearLayout.class);
        target.playLottie = Utils.findRequiredViewAsType(source, R.id.ivPlaying_valnedor_list_item, "field 'playLottie'", LottieAnimationView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName_valnedor_list_item, "field 'mTvName'", TextView.class);
        target.mLinerContainerTwo = Utils.findRequiredViewAsType(source, R.id.linea_info_two, "field 'mLinerContainerTwo'", LinearLayout.class);
        target.mLinerListened = Utils.findRequiredViewAsType(source, R.id.linea_has_listened, "field 'mLinerListened'", LinearLayout.class);
        target.mIvListened = Utils.findRequiredViewAsType(source, R.id.ivListened_valnedor_list_item, "field 'mIvListened'", ImageView.class);
        target.mTvListened = Utils.findRequiredViewAsType(source, R.id.tvListenedCount_valnedor_list_item, "field 'mTvListened'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel_valnedor_list_item, "field 'mTvLevel'", TextView.class);
        target.mTvSeaSonName = Utils.findRequiredViewAsType(source, R.id.tvSeaSonName_valnedor_list_item, "field 'mTvSeaSonName'", TextView.class);
        target.mIvMoreAction = Utils.findRequiredViewAsType(source, R.id.ivMoreAction_valnedor_list_item, "field 'mIvMoreAction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is nulled before the views are cleared, so
        // any later call reaches the null check and throws instead of passing silently.
        ValnedorCommonListAdapter.CommendListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the row's views, so code that
        // reads them after this point sees null.
        target.mLineaTopHint = null;
        target.mTvHint = null;
        target.mRelateContainer = null;
        target.mIvCheckBox = null;
        target.mLineaSpaceCover = null;
        target.mIvSpace = null;
        target.mIvCover = null;
        target.mLinerContainerOne = null;
        target.playLottie = null;
        target.mTvName = null;
        target.mLinerContainerTwo = null;
        target.mLinerListened = null;
        target.mIvListened = null;
        target.mTvListened = null;
        target.mTvLevel = null;
        target.mTvSeaSonName = null;
        target.mIvMoreAction = null;
    }
}
