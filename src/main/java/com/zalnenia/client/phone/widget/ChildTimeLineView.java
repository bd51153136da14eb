/*
 * Shows a time label with an arrow and a line, sized from fixed design values passed through
 * ResolutionUtil, and switchable between a parent look and a child look. initView inflates the
 * layout into the view itself and sizes its parts. setStyle swaps drawables and text colour.
 * setTime records an index and a timestamp and shows the formatted time, and the getters return
 * only what setTime last stored.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ChildTimeLineBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * <p/>
 * description 进度显示组件
 */

public class ChildTimeLineView extends ConstraintLayout {
    private ResolutionUtil resolutionUtil;
    private ChildTimeLineBinding binding;

    /**
     * Style codes for setStyle; only PARENT_STYLE is tested, so CHILD_STYLE acts like any other
     * value.
     */
    public static final int PARENT_STYLE = 1;//家长页
    public static final int CHILD_STYLE = 2;//儿童页
    /**
     * Both stay 0 until setTime is called; they let a caller map this view back to its entry and
     * timestamp.
     */
    private long time;
    private int index;
    /**
     * Taken from the inflated layout before any style change, so setStyle can put the original
     * colours back after the child style has overwritten them.
     */
    private ColorStateList defaultTextColors;

    public ChildTimeLineView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChildTimeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildTimeLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        binding = ChildTimeLineBinding.inflateInto(LayoutInflater.from(context), this);
        defaultTextColors = binding.timeText.getTextColors();
        // The unqualified LayoutParams is ConstraintLayout's, so line and timeLayout must be
        // direct children of this view, and arrow must sit inside a LinearLayout; otherwise these
        // casts throw.
        LayoutParams layoutParams = (LayoutParams) binding.line.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(849.60004f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(2.88f);

        LayoutParams timlp = (LayoutParams) binding.timeLayout.getLayoutParams();
        timlp.width = resolutionUtil.px2dp2pxWidth(135.36f);
        timlp.height = resolutionUtil.px2dp2pxHeight(51.840004f);
        timlp.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);

        LinearLayout.LayoutParams arrowlp = (LinearLayout.LayoutParams) binding.arrow.getLayoutParams();
        // The arrow is square: both sides come from the width converter.
        arrowlp.width = arrowlp.height = resolutionUtil.px2dp2pxWidth(23.04f);

        binding.timeText.setTextSize(resolutionUtil.px2sp2px(28.800001f));


    }

    public int getIndex() {
        return index;
    }

    public long getTime() {
        return time;
    }

    /***
     * 设置父页面样式还是儿童页面样式
     * @param style
     */
    public void setStyle(int style) {
        // Any value other than PARENT_STYLE, including unknown ones, selects the child look. The
        // parent branch restores the label's original text colour from the layout.
        if (style == PARENT_STYLE) {
            binding.timeText.setTextColor(defaultTextColors);
            binding.timeLayout.setBackgroundResource(R.drawable.parent_time_line_bg);
            binding.arrow.setImageResource(R.drawable.parent_time_line_arrow);
            binding.line.setImageResource(R.color.text_color_white_20);
        } else {
            binding.timeLayout.setBackgroundResource(R.drawable.child_time_line_bg);
            binding.arrow.setImageResource(R.drawable.child_time_line_arrow);
            binding.line.setImageResource(R.color.color_f7f1ed);
            binding.timeText.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999_40));
        }
    }


    public void setTime(int index, long time) {
        this.index = index;
        this.time = time;
        Log.i("ChildTimeLineView", "setTime-----time = " + time);
        binding.timeText.setText(SysUtil.getFormatTime(time));
    }
}
