/*
 * Builds one clickable search-history chip: a single-line grey label, ellipsized at the end, with
 * a rounded background and sizes scaled through ResolutionUtil, inside a RelativeLayout. A click
 * on the label reports this item and its current text to the listener set by setOnSelectListener.
 */
package com.zalnenia.client.phone.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class FlowItem extends RelativeLayout implements View.OnClickListener {
    private TextView textView;
    /**
     * Holds the nested OnClickListener declared below, not View.OnClickListener; while it is null,
     * clicks are ignored.
     */
    private OnClickListener listener;

    public FlowItem(Context context) {
        super(context);
        init(context);
    }

    public FlowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(resolutionUtil.px2sp2px(37.44f));
        textView.setGravity(Gravity.CENTER);
        // The same drawable object is set as the background and then given its corner radius, so
        // the radius shows on screen; the cast needs the resource to be a GradientDrawable.
        Drawable drawable = context.getResources().getDrawable(R.drawable.search_flow_item_background);
        textView.setBackground(drawable);
        ((GradientDrawable) drawable).setCornerRadius(resolutionUtil.px2dp2pxHeight(80.0f));
        textView.setPadding(resolutionUtil.px2dp2pxWidth(51.84f), 0, resolutionUtil.px2dp2pxWidth(51.84f), 0);
        // Fixed height and width that wraps the text; the right margin spaces out neighbouring
        // chips.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, resolutionUtil.px2dp2pxHeight(103.68f));
        params.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        addView(textView, params);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only textView has this class as its click listener, so the cast to TextView holds; the
        // text is read at click time, so it reflects the latest setTextView.
        if (listener != null) {
            listener.onHistorySelect(this, ((TextView) view).getText().toString());
        }
    }

    public void setOnSelectListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setTextView(String text) {
        textView.setText(text);
    }

    public interface OnClickListener {
        void onHistorySelect(FlowItem flowItem, String value);
    }
}
