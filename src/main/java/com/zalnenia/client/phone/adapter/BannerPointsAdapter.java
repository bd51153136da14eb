/*
 * Shows one indicator dot per String item, though convert never reads the string itself, so only
 * the item count matters. setSelectedPosition stores the current index and rebinds every row.
 * convert then disables the dot whose adapter position matches that index and enables all the
 * others, so the item view's enabled state marks the current dot.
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

/**
 * 首页顶部banner轮播图下方的点的适配器
 */

public class BannerPointsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * banner图中选中的是banner图中第几项
     */
    private int selectedPosition;
    /**
     * Helper used by convert to compute the dot size and margins.
     */
    private ResolutionUtil resolutionUtil;

    public BannerPointsAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    public BannerPointsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    /**
     * Rebinds the whole list rather than just the old and new dots, so every visible dot reruns
     * convert. An index outside the data range leaves every dot enabled.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = (ImageView) helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)iv.getLayoutParams();
        // Width and height take the same height-based value, so the dot stays square; the margins
        // use the width-based value.
        lp.width =  lp.height = resolutionUtil.px2dp2pxHeight(17.28f);
        lp.leftMargin = lp.rightMargin = resolutionUtil.px2dp2pxWidth(7.2f);

        if (helper.getAdapterPosition()==selectedPosition){
            helper.getView(R.id.item_iv).setEnabled(false);
        }else {
            helper.getView(R.id.item_iv).setEnabled(true);
        }

    }
}
