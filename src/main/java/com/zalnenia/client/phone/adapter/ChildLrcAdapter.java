/*
 * Shows a list of subtitle lines, each with a required English line and an optional Chinese line,
 * as rows of a BaseQuickAdapter. convert sets spacing, text and colours for each row, and wires a
 * click that briefly enlarges and highlights the row before passing the click to the adapter's
 * item listener. markRootClick gives the same emphasis from code: it flags one entity and sends
 * the "rootClick" payload, and convertPayloads plays the emphasis and then clears the flag. The
 * darkTheme flag chosen at construction selects every colour and background.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ChildLrcAdapter extends BaseQuickAdapter<SubtitleEntity, BaseViewHolder> {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime; every colour and background choice below branches on it.
     */
    private final boolean darkTheme;

    public ChildLrcAdapter(int layoutResId, Context context, boolean darkTheme) {
        super(layoutResId);
        this.context = context;
        this.darkTheme = darkTheme;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SubtitleEntity item) {
        // Layout parameters are rewritten on every bind, so recycled rows always get the same
        // spacing whatever a previous item left there.
        RelativeLayout rootView = viewHolder.getView(R.id.root_layout);
        TextView enTv = viewHolder.getView(R.id.enText);
        TextView cnTv = viewHolder.getView(R.id.cnText);

        RelativeLayout.LayoutParams parentEn = (RelativeLayout.LayoutParams) enTv.getLayoutParams();
        parentEn.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        parentEn.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        parentEn.addRule(RelativeLayout.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams parentCn = (RelativeLayout.LayoutParams) cnTv.getLayoutParams();
        parentCn.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_5dp);
        parentCn.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        parentCn.addRule(RelativeLayout.CENTER_HORIZONTAL);
        enTv.setText(item.getEnSubtitle());
        // An empty Chinese subtitle collapses the view to GONE, not INVISIBLE, so the row shrinks
        // to the English line alone; VISIBLE is set back explicitly because rows are recycled.
        if (TextUtil.isEmpty(item.getCnSubtitle())) {
            cnTv.setVisibility(View.GONE);
        } else {
            cnTv.setVisibility(View.VISIBLE);
            cnTv.setText(item.getCnSubtitle());
        }
        // The highlighted line uses color_white in the dark theme or color_ff4334 otherwise; other
        // lines use text_color_white_40 or color_b1b1b1.
        if (item.isShowLightWord()) {
            enTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.color_white : R.color.color_ff4334));
            cnTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.color_white : R.color.color_ff4334));
        } else {
            enTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_color_white_40 : R.color.color_b1b1b1));
            cnTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_color_white_40 : R.color.color_b1b1b1));
        }
        // A click shows a rounded background and 18sp text for 1000 ms, then restores 16sp and
        // clears the background with resource 0, then reports the click with the holder's current
        // adapter position.
        rootView.setOnClickListener(v -> {
            rootView.setBackgroundResource(darkTheme ? R.drawable.corners_bg_12_ffffff_tran_10 : R.drawable.corners_bg_12_fdf3e7);
            // The dimension is already resolved to whole pixels, so it is applied with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            enTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            cnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                    cnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                    rootView.setBackgroundResource(0);
                }
            }, 1000);
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder viewHolder, SubtitleEntity item, @NonNull List<Object> payloads) {
        // Only colours and the click emphasis are refreshed here; text and margins stay as the
        // last full convert left them.
        super.convertPayloads(viewHolder, item, payloads);
        RelativeLayout rootView = viewHolder.getView(R.id.root_layout);
        TextView enTv = viewHolder.getView(R.id.enText);
        TextView cnTv = viewHolder.getView(R.id.cnText);
        if (item.isShowLightWord()) {
            enTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.color_white : R.color.color_ff4334));
            cnTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.color_white : R.color.color_ff4334));
        } else {
            enTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_color_white_40 : R.color.color_b1b1b1));
            cnTv.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_color_white_40 : R.color.color_b1b1b1));
        }
        // The flag set by markRootClick starts the same 1000 ms emphasis as a tap, but fires no
        // click listener; the flag is cleared only when the delayed restore runs.
        if (item.isRootClick()) {
            Log.i("ChildLrcAdapter", "----------------------item.isRootClick()");
            rootView.setBackgroundResource(darkTheme ? R.drawable.corners_bg_12_ffffff_tran_10 : R.drawable.corners_bg_12_fdf3e7);
            enTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            cnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_18sp));
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                    cnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.sw_16sp));
                    rootView.setBackgroundResource(0);
                    item.setRootClick(false);
                }
            }, 1000);
        }
    }

    /**
     * Out-of-range positions do nothing; otherwise every item's flag is cleared and only the
     * chosen one is set, so at most one entity carries it. Only the chosen position is notified,
     * so other rows are not redrawn when their flag is cleared.
     */
    public void markRootClick(int position) {
        if (position >= 0 && position < getData().size()) {
            for (SubtitleEntity data : getData()) {
                data.setRootClick(false);
            }
            SubtitleEntity entity = getItem(position);
            if (entity != null) {
                entity.setRootClick(true);
                notifyItemChanged(position, "rootClick");
            }
        }
    }
}
