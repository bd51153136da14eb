/*
 * Shows up to eight playlist cards in a BaseQuickAdapter, each with a cover image and a name.
 * convert resizes the card, cover, layer and labels through ResolutionUtil on every bind. It then
 * loads the cover of the entity's first VdsBean and sets the texts. getItemCount caps the rows at
 * eight, even when the list holds more.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentSetPlaylistAdapter extends BaseQuickAdapter<HomeCustomEntity.ListBean, BaseViewHolder> {

    /**
     * This is the same list reference handed to the base adapter; getItemCount reads its size.
     */
    private List<HomeCustomEntity.ListBean> dataList;

    private ResolutionUtil resolution;
    /**
     * Cover size in pixels, written during each convert call and passed to setCommonCornersImg.
     */
    private int coverWidth = 0;
    private int coverHeight = 0;

    public ParentSetPlaylistAdapter(int layoutResId, @Nullable List<HomeCustomEntity.ListBean> data, Context context) {
        super(layoutResId, data);
        this.dataList = data;
        resolution = ResolutionUtil.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCustomEntity.ListBean entity) {
        //圆角卡片
        CardView cardView = helper.getView(R.id.card_cover);
        //卡片封面图
        ImageLoadView ivCover = helper.getView(R.id.ivCover);
        //卡片封面图上面的渐变层
        View mBgLayer = helper.getView(R.id.item_layer_view);
        //总季数
        final TextView title = helper.getView(R.id.tvEopCount);
        final TextView tvTitle = helper.getView(R.id.tvTitle);

        //卡片布局集合
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        cardParams.width = resolution.px2dp2pxWidthNew(133);
        cardParams.height = resolution.px2dp2pxHeightNew(77);

        //卡片封面图集合
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
        coverParams.width = coverWidth = resolution.px2dp2pxWidthNew(133);
        coverParams.height = coverHeight = resolution.px2dp2pxHeightNew(77);

        //渐变层集合
        FrameLayout.LayoutParams bgMarskParams = (FrameLayout.LayoutParams) mBgLayer.getLayoutParams();
        // The layer shares the cover's scaled width from 133 but takes its height from 29 instead
        // of 77, so it spans the full width and only part of the height.
        bgMarskParams.width = resolution.px2dp2pxWidthNew(133);
        bgMarskParams.height = resolution.px2dp2pxHeightNew(29);

        //修改文字大小与边距
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.rightMargin = resolution.px2dp2pxWidthNew(8);
        titleParams.bottomMargin = resolution.px2dp2pxHeightNew(5);
        // Both labels get the same scaled 12 text size. The count label is placed by its right and
        // bottom margins, the title by its left and top margins.
        title.setTextSize(resolution.px2sp2pxNew(12));

        RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleParams.leftMargin = resolution.px2dp2pxWidthNew(5);
        tvTitleParams.topMargin = resolution.px2dp2pxHeightNew(4);
        tvTitle.setTextSize(resolution.px2sp2pxNew(12));



        // Takes the cover from element 0 of getVds(), cast to VdsBean, so each entity needs a
        // non-empty vds list or get(0) throws.
        ivCover.setCommonCornersImg(mContext, TextUtil.renderString(((HomeCustomEntity.ListBean.VdsBean) entity.getVds().get(0)).getCoverUrl()), 12, coverWidth, coverHeight);
        title.setText(TextUtil.renderString("共"+ entity.getVds().size() +"季"));
        tvTitle.setText(TextUtil.renderString(entity.getName()));


        // The layer and the count label are hidden after being sized and filled, so only the cover
        // and the name show.
        mBgLayer.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Example: null data gives 0, five entries give 5, and twelve entries give 8; entries past
        // the eighth stay in the list but never get a row.
        int realSize = 0;
        if (dataList == null) {
            realSize = 0;
        } else if (dataList.size() <= 8) {
            realSize = dataList.size();
        } else {
            realSize = 8;
        }
        return realSize;
    }
}
