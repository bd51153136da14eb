/*
 * Fills a RecyclerView list of IP entries, one card per CustomListEntity.IPList, with a round
 * cover image, a name, a score text and an optional label. Each CustomIpHolder sizes its views
 * once when it is created, picking base sizes from two flags and passing them through the shared
 * ResolutionUtil. On every bind, convert() then writes the item's data into those views. Sizes
 * depend on isTabletLayout together with SysUtil.isPad(context), and only a tablet layout on a
 * device that isPad rejects gets the larger values.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.CustomIpListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class GrowthCustomIpItemAdapter extends BaseQuickAdapter<CustomIpListEntity.IPList, GrowthCustomIpItemAdapter.CustomIpHolder> {

    private final Context context;
    private final boolean isTabletLayout;
    /**
     * Obtained from the application context and shared by the adapter and every holder for all
     * size conversions.
     */
    private final ResolutionUtil resolutionUtil;

    public GrowthCustomIpItemAdapter(int layoutResId, @Nullable List<CustomIpListEntity.IPList> data, Context context, boolean mIsTabletLayout) {
        super(layoutResId, data);
        this.context = context;
        this.isTabletLayout = mIsTabletLayout;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(CustomIpHolder helper, CustomIpListEntity.IPList item) {
        // Requests the cover at the same base size the holder gave the view. With isTabletLayout
        // true and isPad false, both dimensions start from 72; in every other case they start from
        // 52. Width and height use the same width-based conversion, so the circle stays square.
        helper.coverImg.setCommonCircleImg(context, item.getHeadImg(),
                resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 52 : 72) : 52),
                resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 52 : 72) : 52));
        helper.ipName.setText(item.getName());
        helper.uText.setText(item.getEvgScore());
        // Every path sets the label's visibility, so a recycled holder never keeps the label of an
        // earlier row. The label is shown, with type 13, only when the tags string is non-empty
        // and contains the checked tag text.
        if (!TextUtil.isEmpty(item.getTags())) {
            if (item.getTags().contains("独播")) {
                helper.label.setVisibility(View.VISIBLE);
                helper.label.setType(13);
            } else
                helper.label.setVisibility(View.GONE);
        } else
            helper.label.setVisibility(View.GONE);
    }

    /**
     * Non-static so its constructor can read the adapter's context, isTabletLayout and
     * resolutionUtil.
     */
    public class CustomIpHolder extends BaseViewHolder {
        @BindView(R.id.rootLayout)
        CardView rootLayout;
        @BindView(R.id.coverImg)
        ImageLoadView coverImg;
        @BindView(R.id.ipName)
        TextView ipName;
        @BindView(R.id.uImg)
        ImageView uImg;
        @BindView(R.id.uText)
        TextView uText;
        @BindView(R.id.label)
        LabelTypeImageView label;

        public CustomIpHolder(View view) {
            super(view);
            // This call fills the view fields, so all the sizing below must come after it.
            ButterKnife.bind(this, view);
            ViewGroup.LayoutParams rootLayoutParams = rootLayout.getLayoutParams();
            rootLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 120 : 152) : 120);
            rootLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(isTabletLayout ? (SysUtil.isPad(context) ? 140 : 200) : 140);
            // The cast requires the cover image's parent in the item layout to be a
            // RelativeLayout; uImg likewise needs a LinearLayout parent and the label a
            // RelativeLayout parent.
            RelativeLayout.LayoutParams coverImgLayoutParams = (RelativeLayout.LayoutParams) coverImg.getLayoutParams();
            coverImgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 52 : 72) : 52);
            coverImgLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 52 : 72) : 52);
            coverImgLayoutParams.topMargin = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 22 : 40) : 22);
            ipName.setTextSize(resolutionUtil.px2sp2pxNew(isTabletLayout ? (SysUtil.isPad(context) ? 12 : 14) : 12));
            LinearLayout.LayoutParams uImgLayoutParams = (LinearLayout.LayoutParams) uImg.getLayoutParams();
            uImgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 10 : 12) : 10);
            // Both icon dimensions use the width conversion, so the icon is scaled square: 12 on a
            // tablet layout that isPad rejects, otherwise 10.
            uImgLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(isTabletLayout ? (SysUtil.isPad(context) ? 10 : 12) : 10);
            RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            labelLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            labelLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
            uText.setTextSize(resolutionUtil.px2sp2pxNew(10));
        }
    }
}
