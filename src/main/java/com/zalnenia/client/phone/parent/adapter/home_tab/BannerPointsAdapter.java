/*
 * Draws the row of page dots under a banner, one dot per string in the data. Owners call
 * setSelectedPosition to move the highlight, which redraws every dot, and convert styles each row
 * by comparing its adapter position with the stored index.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class BannerPointsAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> {
    /**
     * Index of the highlighted dot; it is 0 until set, so the first dot starts selected.
     */
    private int selectedPosition;
    public BannerPointsAdapter(int layoutResId, @Nullable List<String>
            data) {
        super(layoutResId, data);
    }

    private ResolutionUtil resolutionUtil = ResolutionUtil.getInstance
            (mContext);


    public void setSelectedPosition(int selectedPosition){
         this.selectedPosition=selectedPosition;
         notifyDataSetChanged();
    }

    /**
     * Moves the highlight back to the first dot without redrawing; the change shows on the next
     * bind.
     */
    public void clearSelection(){
        this.selectedPosition=0;
    }
    @Override
    protected void convert(BaseViewHolder helper, String s) {
          ImageView ivPoint=helper.getView(R.id.ivPoint);
          // The cast needs the dot's parent in the item layout to be a FrameLayout; the params
          // object is changed in place.
          FrameLayout.LayoutParams params= (FrameLayout.LayoutParams)
                  ivPoint.getLayoutParams();
           // Selected dot: disabled, sw_8dp wide by sw_4dp high; other dots: enabled, sw_4dp
           // square. Both branches set both sizes, so a recycled view never keeps the other
           // style's size.
           if(helper.getAdapterPosition()==selectedPosition){
               //设置选中样式
               ivPoint.setEnabled(false);
               ivPoint.setBackgroundResource(R.drawable
                               .corners_bg_3_black);

               params.width=mContext.getResources().getDimensionPixelOffset(R.dimen
                       .sw_8dp);
               params.height=mContext.getResources().getDimensionPixelOffset(R.dimen
                       .sw_4dp);
           }else{
               //设置未选中样式
               ivPoint.setEnabled(true);
               ivPoint.setBackgroundResource(R.drawable
                       .corners_bg_180_black_20);
               params.width=params.height=mContext.getResources().getDimensionPixelOffset(R.dimen
                       .sw_4dp);
           }

    }

    public BannerPointsAdapter(int layoutResId) {
        super(layoutResId);
    }
}
