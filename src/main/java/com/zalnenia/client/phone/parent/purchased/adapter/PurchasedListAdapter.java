/*
 * Shows each purchased course as a cover image with its title, sized from fixed design values
 * converted by ResolutionUtil. The sizes are computed once for each adapter instance. convert runs
 * for each bound row: it sets the layout sizes again, then loads the image and the text.
 * addExtensionHeader puts a fixed text label above the list as its header.
 */
package com.zalnenia.client.phone.parent.purchased.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PurchasedListAdapter extends BaseQuickAdapter<AppCourseVO, BaseViewHolder> {
    /**
     * Field initializers run in declaration order, so resolution must be declared before the size
     * fields that use it.
     */
    private final ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    private final int itemWidth = resolution.px2dp2pxWidthNew(335f);
    private final int itemHeight = resolution.px2dp2pxHeightNew(138f);

    public PurchasedListAdapter(@Nullable List<AppCourseVO> data) {
        super(R.layout.item_purchased, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppCourseVO item) {
        // Sizes are applied on every bind, so recycled holders get them too.
        adjustItemViews(helper);

        ImageLoadView itemImg = helper.getView(R.id.itemImg);
        TextView itemText = helper.getView(R.id.itemText);

        // The corner radius is 18 scaled width units. The loader receives the same width and
        // height set on the layout params in adjustItemViews.
        itemImg.setCommonCornersImg(itemImg.getContext(), item.getCoverUrl(), resolution.px2dp2pxWidthNew(18f), itemWidth, itemHeight);

        itemText.setText(item.getName());
    }


    private void adjustItemViews(BaseViewHolder holder) {
        ImageLoadView itemImg = (ImageLoadView) holder.getView(R.id.itemImg);
        TextView itemText = (TextView) holder.getView(R.id.itemText);

        //积木图尺寸
        ConstraintLayout.LayoutParams holderImgLayoutParams = (ConstraintLayout.LayoutParams) itemImg.getLayoutParams();
        holderImgLayoutParams.width = itemWidth;
        holderImgLayoutParams.height = itemHeight;
        //积木标题
        ConstraintLayout.LayoutParams holderTextLayoutParams = (ConstraintLayout.LayoutParams) itemText.getLayoutParams();
        // Both margins use the height-based conversion of 8, including the left one.
        holderTextLayoutParams.leftMargin = holderTextLayoutParams.topMargin = resolution.px2dp2pxHeightNew(8f);
        itemText.setTextSize(resolution.px2sp2pxNew(14f));
    }

    public void addExtensionHeader(Context context) {
        TextView textView = new TextView(context);
        // Same text size as the row titles, so the header matches the items.
        textView.setTextSize(resolution.px2sp2pxNew(14f));
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(20f);
        textView.setLayoutParams(layoutParams);
        textView.setText("拓展课程");
        setHeaderView(textView);
    }
}
