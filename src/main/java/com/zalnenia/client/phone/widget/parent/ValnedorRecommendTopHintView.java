/*
 * Inflates layout_valnedor_recommend_top_hint into this view over a color_f5f5f5 background. It
 * exposes only setContent, which shows the given string after passing it through
 * TextUtil.renderString.
 */
package com.zalnenia.client.phone.widget.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.TextUtil;

/**
 * Grey strip with a single text line from layout_valnedor_recommend_top_hint.
 */
public class ValnedorRecommendTopHintView extends RelativeLayout {
    /**
     * Stays null if the layout has no tvContent view, in which case setContent does nothing.
     */
    private TextView content;

    public ValnedorRecommendTopHintView(Context context) {
        super(context);
        init(context);
    }

    public ValnedorRecommendTopHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ValnedorRecommendTopHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The color is set on this container, so it shows behind and around the inflated text.
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_valnedor_recommend_top_hint, this);
        initViews(view);
    }

    private void initViews(View view) {
        content = view.findViewById(R.id.tvContent);
    }

    public void setContent(String mContentStr) {
        if (content != null) {
            // The raw string is not shown directly; TextUtil.renderString's result is what the
            // TextView displays.
            content.setText(TextUtil.renderString(mContentStr));
        }
    }
}
