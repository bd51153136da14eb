/*
 * Binds image urls into rounded cards for a horizontal dialog list. A highlight shows only behind
 * the item at selectPos, and spacer views are shown only at the list's ends. Card sizes and the
 * corner radius are scaled with ResolutionUtil. setSelectPos moves the highlight by redrawing
 * every item.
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

public class IplistSssTopDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPos;
    private final ResolutionUtil resolutionUtil;
    private final int radius_24;
    /**
     * Kept from the constructor. convert reads its size to decide which position is last.
     */
    private List<String> list;


    public IplistSssTopDialogAdapter(int layoutResId, @Nullable List<String> data, int selectPos) {
        super(layoutResId, data);
        this.list = data;
        this.selectPos = selectPos;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        radius_24 = resolutionUtil.px2dp2pxWidth(23.04f);
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout image_parent = helper.getView(R.id.image_parent);
        LinearLayout.LayoutParams imageParentParams = (LinearLayout.LayoutParams) image_parent.getLayoutParams();
        imageParentParams.width = resolutionUtil.px2dp2pxWidth(817.0f);
        imageParentParams.height = resolutionUtil.px2dp2pxHeight(362.0f);
        // Positions 0 and 1 show the left spacer, e.g. with 5 items, positions 0 and 1 get it
        // while position 4 alone gets the right spacer. A single item shows both.
        if (helper.getAdapterPosition() < 2) {
            helper.getView(R.id.left_margin).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.left_margin).setVisibility(View.GONE);
        }
        if (helper.getAdapterPosition() == (list.size() - 1)) {
            helper.getView(R.id.right_margin).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.right_margin).setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the highlight's space, so unselected cards keep the
        // same size.
        if (helper.getAdapterPosition() == selectPos) {
            helper.getView(R.id.iv_item_back).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_back).setVisibility(View.INVISIBLE);
        }
        // The cast requires a GradientDrawable background. Its radius is 4 pixels less than the
        // image's corner radius.
        GradientDrawable back = (GradientDrawable) helper.getView(R.id.iv_item_back).getBackground();
        back.setCornerRadius(radius_24 - 4);
        ((ImageLoadView) helper.getView(R.id.iv_item)).setCommonCornersImg(mContext, item, radius_24, resolutionUtil.px2dp2pxWidth(650.0f), resolutionUtil.px2dp2pxHeight(260.0f));
    }
}
