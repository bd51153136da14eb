/*
 * Draws one indicator dot for each string in the list and stretches the dot at the selected index
 * into a wider shape with its own background. setSelectedPosition stores the index and rebinds
 * every row. convert sizes and styles each dot by comparing its adapter position with that index.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/************************************
 * @类描述 家长端广告recyclerview 选中点适配器
 ***********************************/


public class ParentBannerPointsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ResolutionUtil resolutionUtil;
    /**
     * Index of the wide dot. It starts at 0, so the first dot is highlighted before any call.
     */
    private int selectedPosition;

    public ParentBannerPointsAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    public ParentBannerPointsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because the previously selected dot must shrink back as well.
        notifyDataSetChanged();
    }

    public void resetSelection() {
        // There is no notify call, so visible dots change only when they are next bound.
        this.selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) item_iv.getLayoutParams();
        // These values reset every bound dot first, so a recycled view that was once selected does
        // not stay wide.
        cp.width = cp.height = resolutionUtil.px2dp2pxHeight(17.28f);
        cp.leftMargin = cp.rightMargin = resolutionUtil.px2dp2pxWidth(7.2f);

        //选中
        if (helper.getAdapterPosition() == selectedPosition) {
            item_iv.setEnabled(false);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_587cb1);
            // The selected dot is 34.56 units wide and 17.28 units high, exactly twice as wide as
            // it is tall. Unselected dots stay 17.28 by 17.28.
            cp.width = resolutionUtil.px2dp2pxHeight(34.56f);
            cp.height = resolutionUtil.px2dp2pxHeight(17.28f);
        } else {
            item_iv.setEnabled(true);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_999999);
            cp.width = cp.height = resolutionUtil.px2dp2pxHeight(17.28f);
        }
    }
}
