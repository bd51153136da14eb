/*
 * Draws one small dot for each banner entry and marks the dot at the selected index with its own
 * background and a disabled state. Callers move the mark with setSelectedPosition, which stores
 * the index and rebinds every row. convert then compares each row's adapter position with that
 * index, so at most one dot shows as selected.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/************************************
 * @类描述 家长模式广告bannner点
 ***********************************/


public class ParentBannerAdPointsAdapter extends BaseQuickAdapter<SectionSubListEntity, BaseViewHolder> {

    private ResolutionUtil resolutionUtil;
    /**
     * Index of the marked dot. It starts at 0, so the first dot is marked before any call.
     */
    private int selectedPosition;

    public ParentBannerAdPointsAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    public ParentBannerAdPointsAdapter(int layoutResId, @Nullable List<SectionSubListEntity> data) {
        super(layoutResId, data);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionSubListEntity item) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) item_iv.getLayoutParams();
        // Every dot is a 6-unit square with 3 units of margin on each side, so the centres of
        // neighbouring dots sit 12 units apart.
        cp.width = cp.height = resolutionUtil.px2dp2pxWidthNew(6f);
        cp.leftMargin = cp.rightMargin = resolutionUtil.px2dp2pxWidthNew(3f);

        //选中
        if (helper.getAdapterPosition() == selectedPosition) {
            item_iv.setEnabled(false);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_587cb1);
            cp.width = resolutionUtil.px2dp2pxWidthNew(6f);
            cp.height = resolutionUtil.px2dp2pxWidthNew(6f);
        } else {
            item_iv.setEnabled(true);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_999999);
            cp.width = cp.height = resolutionUtil.px2dp2pxWidthNew(6f);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new marked dot redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Only the index is reset; nothing is notified, so dots already on screen keep their look
     * until the next rebind.
     */
    public void resetSelection() {
        this.selectedPosition = 0;
    }

}
