/*
 * Binds each season row. It counts the season's episodes that have a cover url and shows the name
 * with that count in a complete or an updated-to form. The row whose text equals the selected
 * title is shown in bold black, and the others in normal grey. A new badge appears when newType is
 * 1. Padding, text sizes and badge size are rescaled through ResolutionUtil on every bind, and
 * setSelectTitle moves the selection by redrawing all rows.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class IplistNormaldAdpter extends BaseQuickAdapter<SeasonEntity, BaseViewHolder> {

    private String selectTitle;
    private ResolutionUtil resolutionUtil;

    public IplistNormaldAdpter(int layoutResId, @Nullable List<SeasonEntity> data, String selectTitle, Context context) {
        super(layoutResId, data);
        this.selectTitle = selectTitle;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeasonEntity item) {
        int count = 0;
        // Only episodes with a non-null cover url are counted, e.g. 12 episodes of which 10 have
        // covers gives 10.
        for (int i = 0; i < item.getDramaDTOS().size(); i++) {
            if (((EpisodeEntity) item.getDramaDTOS().get(i)).getCoverUrl() != null) count++;
        }
        RelativeLayout view = helper.getView(R.id.rel_item);
        int padding_62 = resolutionUtil.px2dp2pxWidth(34.56f);
        int padding_46 = resolutionUtil.px2dp2pxHeight(46.08f);
        view.setPadding(padding_62, padding_46, padding_62, padding_46);
        TextView item_txt = helper.getView(R.id.item);
        item_txt.setTextSize(resolutionUtil.px2sp2px(34.56f));
        TextView iv_new = helper.getView(R.id.iv_new);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_new.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxHeightNew(16.0f);
        iv_new.setTextSize(resolutionUtil.px2sp2pxNew(11.0f));
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2.0f);
        // Selection matches by text against both label forms, so a row is picked whichever status
        // it has. A null or empty title selects nothing. The count must match the one used for the
        // shown label.
        if (selectTitle != null && !selectTitle.equals("") && (selectTitle.equals(item.getName() + " " + count + "集全") || selectTitle.equals(item.getName() + " 更新至" + count + "集"))) {
            item_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item_txt.setTextColor(Color.parseColor("#000000"));
        } else {
            item_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            item_txt.setTextColor(Color.parseColor("#666666"));
        }
        // updateStatus 2 gives the complete form, and any other value gives the updated-to form.
        if (item.getUpdateStatus() == 2) {
            item_txt.setText(item.getName() + " " + count + "集全");
        } else {
            item_txt.setText(item.getName() + " 更新至" + count + "集");
        }
        if (item.getNewType() == 1) {
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
            iv_new.setVisibility(View.VISIBLE);
        } else {
            iv_new.setVisibility(View.GONE);
        }
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
        notifyDataSetChanged();
    }
}
