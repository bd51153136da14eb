/*
 * Binds image urls into rounded cards for a dialog list. Each card's frame is sized with
 * ResolutionUtil, and a highlight background shows only behind the item at selectPos. setSelectPos
 * moves the highlight by redrawing every item.
 */
package com.zalnenia.client.phone.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class IplistSssDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPos;
    private final ResolutionUtil resolutionUtil;
    /**
     * Corner radius in pixels, computed once. The image uses it directly, and the highlight
     * background uses it minus 4.
     */
    private final int radius_24;


    public IplistSssDialogAdapter(int layoutResId, @Nullable List<String> data, int selectPos) {
        super(layoutResId, data);
        this.selectPos = selectPos;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        radius_24 = resolutionUtil.px2dp2pxWidth(23.04f);
    }
    public void setSelectPos(int pos){
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout image_parent = helper.getView(R.id.image_parent);
        LinearLayout.LayoutParams imageParentParams = (LinearLayout.LayoutParams) image_parent.getLayoutParams();
        imageParentParams.width = resolutionUtil.px2dp2pxWidth(817.0f);
        imageParentParams.height = resolutionUtil.px2dp2pxHeight(362.0f);
        // INVISIBLE keeps the highlight's space, so cards do not shift size when the selection
        // moves.
        if(helper.getAdapterPosition()==selectPos){
            helper.getView(R.id.iv_item_back).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_item_back).setVisibility(View.INVISIBLE);
        }
        // The cast requires iv_item_back's background to be a GradientDrawable. Its radius is set
        // again on every bind.
        GradientDrawable back = (GradientDrawable)helper.getView(R.id.iv_item_back).getBackground();
        back.setCornerRadius(radius_24-4);
        ((ImageLoadView) helper.getView(R.id.iv_item)).setCommonCornersImg(mContext, item, radius_24, resolutionUtil.px2dp2pxWidth(650.0f), resolutionUtil.px2dp2pxHeight(260.0f));
    }
}
