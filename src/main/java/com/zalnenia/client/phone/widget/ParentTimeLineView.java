/*
 * A time-line row built from a view binding, whose layout is inflated into this ConstraintLayout
 * on construction. setStyle swaps the background, arrow and line images between the parent and
 * child look. setTime keeps the timestamp, logs it and shows it formatted by
 * SysUtil.getFormatTime. getTime returns the last value passed to setTime, or 0 before any call.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.SysUtil;

import app.binding.ViewTimeLineBinding;

public class ParentTimeLineView extends ConstraintLayout {

    /**
     * Style codes for setStyle. Only PARENT_STYLE is tested, so CHILD_STYLE and any other value
     * get the child look.
     */
    public static final int PARENT_STYLE = 1;
    public static final int CHILD_STYLE = 2;
    private long time;
    private ViewTimeLineBinding binding;

    public ParentTimeLineView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ParentTimeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParentTimeLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with this view as the parent, so the layout's views are attached here and are
        // ready before any setter runs.
        binding = ViewTimeLineBinding.inflate(inflater,this);
    }

    public long getTime() {
        return time;
    }

    public void setStyle(int style){
        if (style == PARENT_STYLE){
            binding.timeLayout.setBackgroundResource(R.drawable.parent_time_line_bg);
            binding.arrow.setImageResource(R.drawable.parent_time_line_arrow);
            binding.line.setImageResource(R.color.text_color_white_20);
        }else {
            binding.timeLayout.setBackgroundResource(R.drawable.child_time_line_bg);
            binding.arrow.setImageResource(R.drawable.child_time_line_arrow);
            binding.line.setImageResource(R.color.color_f7f1ed);
        }
    }

    public void setTime(long time) {
        this.time = time;
        Log.i("ParentTimeLineView", "setTime-----time = " + time);
        binding.timeText.setText(SysUtil.getFormatTime(time));
    }
}
