/*
 * Shows subtitle lines as an English and a Chinese text pair. Lines whose isShowLightWord flag is
 * set get a fully opaque color and a bold font, and the rest get a translucent color and a light
 * font. convert does a full bind with margins, text sizes, text and style, while convertPayloads
 * only reapplies the style. A payload update can therefore move the highlight without setting the
 * text again.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TreeLrcAdapter extends BaseQuickAdapter<SubtitleEntity, BaseViewHolder> {

    private Context context;
    private ResolutionUtil resolutionUtil;


    /**
     * The layout resource must contain TextViews with ids en_title and cn_title inside
     * LinearLayouts, because convert casts their layout params.
     */
    public TreeLrcAdapter(int layoutResId, @Nullable List<SubtitleEntity> data,Context context) {
        super(layoutResId, data);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubtitleEntity item) {

        TextView tvEn = (TextView) helper.getView(R.id.en_title);
        TextView tvCn = (TextView) helper.getView(R.id.cn_title);

        LinearLayout.LayoutParams layoutParamsEn = (LinearLayout.LayoutParams) tvEn.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsCn = (LinearLayout.LayoutParams) tvCn.getLayoutParams();
        // Margins and text sizes are recomputed from design values on every bind; the text sizes
        // are applied in sp by the one-argument setTextSize.
        layoutParamsEn.topMargin =  resolutionUtil.px2dp2pxHeight(14.400001f);
        layoutParamsCn.topMargin =  resolutionUtil.px2dp2pxHeight(8.64f);

        tvEn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvCn.setTextSize(resolutionUtil.px2sp2px(40.32f));


        tvEn.setText(item.getEnSubtitle());
        tvCn.setText(item.getCnSubtitle());


        // The dimmed color is the highlight color with alpha 0x99, about 60% opacity, and both
        // lines of a pair always share one color and one typeface.
        if (item.isShowLightWord()) { //选中高亮
            tvEn.setTextColor(Color.parseColor("#fef7ec"));
            tvCn.setTextColor(Color.parseColor("#fef7ec"));
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            tvEn.setTypeface(typeface);
            tvCn.setTypeface(typeface);
        } else {
            tvEn.setTextColor(Color.parseColor("#99fef7ec"));
            tvCn.setTextColor(Color.parseColor("#99fef7ec"));
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
            tvEn.setTypeface(typeface);
            tvCn.setTypeface(typeface);
        }

    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, SubtitleEntity item, @NonNull List<Object> payloads) {
       // No text is set on this path, so it relies on text from an earlier full convert of the
       // same item.
       super.convertPayloads(holder,item,payloads);
        TextView tvEn = (TextView) holder.getView(R.id.en_title);
        TextView tvCn = (TextView) holder.getView(R.id.cn_title);

        if (item.isShowLightWord()) { //选中高亮
            tvEn.setTextColor(Color.parseColor("#fef7ec"));
            tvCn.setTextColor(Color.parseColor("#fef7ec"));
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            tvEn.setTypeface(typeface);
            tvCn.setTypeface(typeface);
        } else {
            tvEn.setTextColor(Color.parseColor("#99fef7ec"));
            tvCn.setTextColor(Color.parseColor("#99fef7ec"));
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
            tvEn.setTypeface(typeface);
            tvCn.setTypeface(typeface);
        }

    }
}
