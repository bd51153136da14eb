/*
 * Shows subtitle lines as rows holding an en and a cn text view. In subtitle mode a stored
 * subtitle type decides which lines show; in tap-to-read mode empty lines are hidden. Colours come
 * from two resource ids that setDisplayMode swaps, and each entry's highlight flag picks between
 * them. A tap on a row, or selectRootClick from outside, enlarges the text on a tinted background
 * for one second, and only the tap also reaches the adapter's item click listener. Payload updates
 * redo only the colours and that pulse, leaving text and layout as they are.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ChildXTLrcAdapter extends BaseQuickAdapter<SubtitleEntity, BaseViewHolder> {
    /**
     * These are colour resource ids, resolved with ContextCompat at bind time, so a change made by
     * setDisplayMode shows only on rows bound afterwards.
     */
    private int normalColor = R.color.color_fef7ec_60;
    private int lightWordColor = R.color.color_white;

    private final Context context;
    private boolean useSubtitleMode = false;
    /**
     * Chooses the tinted background used by the tap pulse.
     */
    private boolean lightTheme = false;

    public ChildXTLrcAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    // 轻点读
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubtitleEntity item) {
        RelativeLayout root_layout = baseViewHolder.getView(R.id.root_layout);
        TextView tv_en = baseViewHolder.getView(R.id.enText);
        TextView tv_cn = baseViewHolder.getView(R.id.cnText);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) tv_en.getLayoutParams();
        // Margins and widths are reset on every bind because the subtitle-type branches below
        // change some of them, and a recycled row would otherwise carry those changes to the next
        // item.
        layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        tv_en.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams_cn =
                (RelativeLayout.LayoutParams) tv_cn.getLayoutParams();
        layoutParams_cn.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_5dp);
        layoutParams_cn.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        layoutParams_cn.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        tv_cn.setGravity(Gravity.CENTER);
        // Empty text clears the line. Only tap-to-read mode
        // hides such a line.
        if (!TextUtil.isEmpty(item.getEnSubtitle())) {
            tv_en.setText(item.getEnSubtitle());
        } else {
            tv_en.setText("");
        }
        if (!TextUtil.isEmpty(item.getCnSubtitle())) {
            tv_cn.setText(item.getCnSubtitle());
        } else {
            tv_cn.setText("");
        }
        if (useSubtitleMode) {// 显示成字幕的样式
            // Type 1 shows only the en line; type 2 shows only the cn line with 8dp margins above
            // and below; type 3 shows both with no gap under the en line. Any other value leaves
            // visibility as the recycled row had it. The preference is read again for each row.
            if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getXtSubtitleType() == 1) {
                tv_cn.setVisibility(View.GONE);
                tv_en.setVisibility(View.VISIBLE);
            } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getXtSubtitleType() == 2) {
                tv_en.setVisibility(View.GONE);
                tv_cn.setVisibility(View.VISIBLE);
                layoutParams_cn.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
                layoutParams_cn.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
            } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getXtSubtitleType() == 3) {
                tv_en.setVisibility(View.VISIBLE);
                tv_cn.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = 0;
            }
        } else {// 显示成轻点读的样式
            tv_en.setVisibility(TextUtil.isEmpty(item.getEnSubtitle()) ? View.GONE : View.VISIBLE);
            tv_cn.setVisibility(TextUtil.isEmpty(item.getCnSubtitle()) ? View.GONE : View.VISIBLE);
        }
        // 判断是否高亮
        if (item.isShowLightWord()) {
            // Highlighted rows use lightWordColor on both lines; all other rows use normalColor.
            tv_en.setTextColor(
                    ContextCompat.getColor(context, lightWordColor));
            tv_cn.setTextColor(
                    ContextCompat.getColor(context, lightWordColor));
        } else {
            tv_en.setTextColor(
                    ContextCompat.getColor(context, normalColor));
            tv_cn.setTextColor(
                    ContextCompat.getColor(context, normalColor));
        }
        // 添加整个item的点击事件
        root_layout.setOnClickListener(v -> onRowClick(root_layout, tv_en, tv_cn, baseViewHolder, v));
    }

    private void onRowClick(
            RelativeLayout rootLayout,
            TextView tv_en,
            TextView tv_cn,
            BaseViewHolder baseViewHolder,
            View v) {
        rootLayout.setBackgroundResource(lightTheme ? R.drawable.corners_bg_12_ffffff_tran_10 : R.drawable.corners_bg_12_fdf3e7);
        // The dimension is applied as raw pixels.
        tv_en.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
        tv_cn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
        // After one second the text returns to sw_16sp in pixels and the background is removed.
        // Unit 0 is COMPLEX_UNIT_PX, the same unit used to enlarge. Taps less than a second apart
        // each schedule their own reset.
        rootLayout.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        tv_en.setTextSize(
                                0, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                        tv_cn.setTextSize(
                                0, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                        rootLayout.setBackgroundResource(0);
                    }
                },
                1000);
        // The click is forwarded with the adapter position at tap time, so it matches the row even
        // after items are inserted or removed above it.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener()
                    .onItemClick(ChildXTLrcAdapter.this, v, baseViewHolder.getAdapterPosition());
        }
    }

    @Override
    protected void convertPayloads(
            @NonNull BaseViewHolder baseViewHolder, SubtitleEntity item, @NonNull List<Object> payloads) {
        super.convertPayloads(baseViewHolder, item, payloads);
        RelativeLayout root_layout = baseViewHolder.getView(R.id.root_layout);
        TextView tv_en = baseViewHolder.getView(R.id.enText);
        TextView tv_cn = baseViewHolder.getView(R.id.cnText);
        // 判断是否高亮
        if (item.isShowLightWord()) {
            tv_en.setTextColor(
                    ContextCompat.getColor(context, lightWordColor));
            tv_cn.setTextColor(
                    ContextCompat.getColor(context, lightWordColor));
        } else {
            tv_en.setTextColor(
                    ContextCompat.getColor(context, normalColor));
            tv_cn.setTextColor(
                    ContextCompat.getColor(context, normalColor));
        }
        // 透明背景文字变大再恢复正常
        if (item.isRootClick()) {
            Log.i("ChildXTLrcAdapter", "----------------------item.isRootClick()");
            // The same pulse as a tap, but triggered by the flag that selectRootClick sets, and it
            // does not call the click listener.
            root_layout.setBackgroundResource(lightTheme ? R.drawable.corners_bg_12_ffffff_tran_10 : R.drawable.corners_bg_12_fdf3e7);
            tv_en.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            tv_cn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            root_layout.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            tv_en.setTextSize(
                                    0, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                            tv_cn.setTextSize(
                                    0, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                            root_layout.setBackgroundResource(0);
                        }
                    },
                    1000);
        }
    }

    // 选中_外部触发
    public void selectRootClick(int position) {
        // An out-of-range position returns before any flag is cleared.
        if (position < 0 || position >= getData().size()) return;
        // All flags are cleared first so that only one entry stays marked. The other rows are not
        // redrawn, since only the payload bind reads the flag.
        for (SubtitleEntity xTRowEntity : getData()) {
            xTRowEntity.setRootClick(false);
        }
        SubtitleEntity xTRowEntity = getItem(position);
        if (xTRowEntity != null) {
            xTRowEntity.setRootClick(true);
            // The non-empty payload asks for a partial rebind of this row, which goes through
            // convertPayloads and runs the pulse.
            notifyItemChanged(position, "rootClick");
        }
    }

    // 设置不同的样式
    public void setDisplayMode(boolean showAsSubtitle, boolean lightMode) {
        // Takes effect on the next bind. lightMode false selects the normal-theme colours;
        // passing true restores the light-theme colours.
        useSubtitleMode = showAsSubtitle;
        lightTheme = lightMode;
        if (!lightTheme) {
            // 普通主题
            normalColor = R.color.color_706a6a_40;
            lightWordColor = R.color.color_ff4334;
        } else {
            normalColor = R.color.color_fef7ec_60;
            lightWordColor = R.color.color_white;
        }
    }
}
