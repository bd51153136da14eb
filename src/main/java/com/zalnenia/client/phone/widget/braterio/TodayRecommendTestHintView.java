/*
 * Shows a hint bar that the user can close. Every constructor inflates the layout straight into
 * this LinearLayout. When this view is inflated from XML, onFinishInflate then sizes the text and
 * close icon through ResolutionUtil and wires the close click. A tap on the close icon hides the
 * view and then notifies the optional OnCloseListener, while show and hide only toggle visibility.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class TodayRecommendTestHintView extends LinearLayout implements View.OnClickListener {
    private OnCloseListener onCloseListener;
    private ResolutionUtil resolutionUtil;
    private ImageView ivCloseFlag;

    public TodayRecommendTestHintView(Context context) {
        super(context);
        init(context);
    }

    public TodayRecommendTestHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayRecommendTestHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs in the constructor, so resolutionUtil is already set when onFinishInflate later reads
     * it. The layout is attached with this view as its parent.
     */
    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_test_hint_today_recommend, this);
    }

    private void initViewsClickListener() {
        ivCloseFlag.setOnClickListener(this);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the close icon is registered with this listener, so any other id falls through with
        // no effect.
        if (vId == R.id.ivClose) {
            hide();
            if (onCloseListener != null) {
                onCloseListener.close();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        TextView tvHint = findViewById(R.id.tvHint);
        ivCloseFlag = findViewById(R.id.ivClose);

        // The casts require the hint text and close icon to sit directly in a FrameLayout in the
        // inflated layout; any other parent throws ClassCastException. Margins and sizes are
        // written into the existing params objects.
        FrameLayout.LayoutParams tvParams = (FrameLayout.LayoutParams) tvHint.getLayoutParams();
        tvParams.leftMargin = tvParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        tvParams.topMargin = tvParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        tvHint.setTextSize(resolutionUtil.px2sp2px(37.440002f));

        FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) ivCloseFlag.getLayoutParams();
        ivParams.width = ivParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);
        ivParams.rightMargin = resolutionUtil.px2dp2pxWidth(17.28f);

        // Wiring comes last because ivCloseFlag is only looked up a few lines above; calling it
        // earlier would hit a null field.
        initViewsClickListener();
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Called after the close icon has already hidden the view.
     */
    public interface OnCloseListener {
        void close();
    }
}
