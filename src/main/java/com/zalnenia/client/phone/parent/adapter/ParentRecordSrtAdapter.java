/*
 * Shows subtitle lines as list rows. Each full bind sets the line's English text, a top margin and
 * a text size, and a color. The margin and text size come from resolutionUtil and are multiplied
 * by its aspect-ratio scale. The color is color_white for the highlighted line and
 * text_color_white_40 otherwise. Payload binds only redo the color, so the highlight can move
 * without resetting text or layout.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ParentRecordSrtAdapter extends BaseQuickAdapter<SubtitleEntity, BaseViewHolder> {

    private Context context;
    private ResolutionUtil resolutionUtil;
    public ParentRecordSrtAdapter(int layoutId,Context context) {
        super(layoutId);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubtitleEntity info) {
        if (info == null) {
            return;
        }
        TextView textView = helper.getView(R.id.lyrics);
        textView.setGravity(Gravity.LEFT);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // The height conversion is multiplied by getScaleWithAspectRatio first, and the product is
        // then truncated to int.
        layoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(14.400001f) * resolutionUtil.getScaleWithAspectRatio());
        textView.setText(info.getEnSubtitle());
        // The text size gets the same aspect-ratio factor as the margin, so both change together.
        textView.setTextSize(resolutionUtil.px2sp2px(51.840004f) * resolutionUtil.getScaleWithAspectRatio());
        if (info.isShowLightWord()) {
            textView.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_color_white_40));
        }
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, SubtitleEntity item, @NonNull List<Object> payloads) {
        // The base handling runs first. The color then follows the item's current highlight flag,
        // whatever the payload holds.
        super.convertPayloads(helper, item, payloads);
        TextView textView = helper.getView(R.id.lyrics);
        if (item.isShowLightWord()) {
            textView.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_color_white_40));
        }
    }
}
