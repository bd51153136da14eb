/*
 * Draws one dot per String item and marks the dot at selectedPosition. convert sizes each dot
 * through ResolutionUtil, using smaller dots and gaps when SysUtil.isPad reports a tablet. It then
 * sets background and enabled state by comparing the holder's position with selectedPosition.
 * setSelectedPosition redraws all dots, so the old mark is cleared.
 */
package com.zalnenia.client.phone.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

/**
 * 详情页圆点
 */

public class MovieDetailPointsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private ResolutionUtil resolution = ResolutionUtil.getInstance(mContext);
    //选中位置
    private int selectedPosition;

    /**
     * Redraws every row because both the previously selected dot and the new one change.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public MovieDetailPointsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MovieDetailPointsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = (ImageView) helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (SysUtil.isPad(mContext)) {
            // The width uses the height scale too, which keeps the dot square on any screen ratio.
            params.height = resolution.px2dp2pxHeight(13.824f);
            params.width = resolution.px2dp2pxHeight(13.824f);
            params.leftMargin = resolution.px2dp2pxWidth(11.5199995f);
        } else {
            params.height = resolution.px2dp2pxHeight(17.28f);
            params.width = resolution.px2dp2pxHeight(17.28f);
            params.leftMargin = resolution.px2dp2pxWidth(14.4f);
        }

        // The selected dot is disabled and given the other background, while all others are
        // enabled. Each bind therefore resets both states on recycled views.
        if (helper.getAdapterPosition() == selectedPosition) {
            imageView.setEnabled(false);
            imageView.setBackgroundResource(R.drawable.corners_bg_180_5a5f82);
        } else {
            imageView.setEnabled(true);
            imageView.setBackgroundResource(R.drawable.corners_bg_180_d2d2d2);
        }

    }
}
