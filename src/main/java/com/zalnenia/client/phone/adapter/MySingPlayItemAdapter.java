/*
 * Shows sung records as cards with a cover and a title bar, and highlights the one at
 * selectedPosition. The constructor takes the starting selection. convert loads the cover at a
 * scaled size, colours the title according to whether the row is selected, and sizes the title and
 * card through ResolutionUtil. setSelectedPosition stores a new index and redraws every row, which
 * clears the old highlight.
 */
package com.zalnenia.client.phone.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class MySingPlayItemAdapter extends BaseQuickAdapter<SingRecordEntity, BaseViewHolder> {

    /**
     * Index of the highlighted row; it is not range-checked, so a value outside the list
     * highlights nothing.
     */
    private int selectedPosition = 0;
    private ResolutionUtil resolution;

    public MySingPlayItemAdapter(int layoutResId, @Nullable List<SingRecordEntity> data, int position) {
        super(layoutResId, data);
        selectedPosition = position;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, SingRecordEntity item) {
        TextView textView = helper.getView(R.id.episode_item_name);
        helper.setText(R.id.episode_item_name,item.getAccompanyName());
        ImageLoadView imageLoadView = helper.getView(R.id.episode_item_image);
        imageLoadView.setPlayEpisodeImg(mContext, item.getCoverUrl(), resolution.px2dp2pxWidth(500f), resolution.px2dp2pxHeight(208.8f));

        // Both branches set text and background colour, so a recycled view never keeps the
        // highlight of an earlier row.
        if(helper.getPosition() == selectedPosition){ //当前选中的
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundColor(Color.parseColor("#FF4344"));
        }else{
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }

        textView.setTextSize(resolution.px2sp2px(34.56f));
        LinearLayout.LayoutParams textViewPara = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The title height uses the width scale, unlike the card height below.
        textViewPara.height = resolution.px2dp2pxWidth(69.12f);

        //父layout
        CardView cardView = helper.getView(R.id.episode_item_parent);
        FrameLayout.LayoutParams cardViewPara = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Card size is reapplied on every bind from fixed scaled values.
        cardViewPara.width = resolution.px2dp2pxWidth(368.64f);
        cardViewPara.height = resolution.px2dp2pxHeight(273.6f);


    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Redraws all rows so both the old and the new selection are recoloured.
        this.notifyDataSetChanged();
    }


}
