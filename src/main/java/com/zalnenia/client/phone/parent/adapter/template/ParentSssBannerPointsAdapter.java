/*
 * Draws one dot for each banner entry and gives the dot at the selected index a different
 * background and a disabled state. setSelectedPosition stores the index and rebinds all rows.
 * convert compares each row's adapter position with it, so at most one dot is marked.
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
 * @类描述 广告bannner点
 ***********************************/

public class ParentSssBannerPointsAdapter extends BaseQuickAdapter<SectionSubListEntity, BaseViewHolder> {

    private ResolutionUtil resolutionUtil;
    /**
     * It starts at 0, so the first dot is marked until a caller changes the index.
     */
    private int selectedPosition;

    public ParentSssBannerPointsAdapter(int layoutResId) {
        super(layoutResId);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    public ParentSssBannerPointsAdapter(int layoutResId, @Nullable List<SectionSubListEntity> data) {
        super(layoutResId, data);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionSubListEntity item) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) item_iv.getLayoutParams();
        // Each dot is 7 height-scaled units square with 2 width-scaled units on each side.
        // Selected and unselected dots share this size and differ only in background.
        cp.width = cp.height = resolutionUtil.px2dp2pxHeightNew(7f);
        cp.leftMargin = cp.rightMargin = resolutionUtil.px2dp2pxWidthNew(2f);

        //选中
        if (helper.getAdapterPosition() == selectedPosition) {
            item_iv.setEnabled(false);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_ffffff);
        } else {
            item_iv.setEnabled(true);
            item_iv.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_50);
        }
    }

    /**
     * There is no separate reset method in this adapter. Passing 0 here moves the mark back to the
     * first dot and rebinds.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
