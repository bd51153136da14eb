/*
 * Draws a row of position dots, one per string item; the string itself is not used. The dot at
 * selectedPosition is disabled and drawn as a wider pill with a different background.
 * setSelectedPosition rebinds every item, so the previous dot shrinks back while the new one
 * widens.
 */
package com.zalnenia.client.phone.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class HomeBannerPointsAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    private int selectedPosition;
    /**
     * Built from mContext while the field initializers run, that is, before either constructor
     * body.
     */
    private ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(mContext);


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public HomeBannerPointsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public HomeBannerPointsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The default size set here is set again in both branches, so the branch decides the final
        // size. The selected dot is 34.56 by 17.28 before scaling, twice as wide as it is tall,
        // and the others are 17.28 square; all of these sizes are scaled by height.
        layoutParams.height = layoutParams.width = resolutionUtil.px2dp2pxHeight(17.28f);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(7.2f);
        // Compares the holder's adapter position with selectedPosition, so exactly one dot matches
        // when the selection is in range and none otherwise.
        if (helper.getAdapterPosition() == selectedPosition) {
            view.setEnabled(false);
            view.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
            layoutParams.width = resolutionUtil.px2dp2pxHeight(34.56f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(17.28f);
        } else {
            view.setEnabled(true);
            view.setBackgroundResource(R.drawable.corners_bg_180_e8dcc9);
            layoutParams.height = layoutParams.width = resolutionUtil.px2dp2pxHeight(17.28f);
        }
    }
}
