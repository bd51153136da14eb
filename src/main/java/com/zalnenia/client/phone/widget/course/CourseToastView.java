/*
 * Provides a fixed-size text block used as a toast body: white, centred text on a drawable
 * background. The font size and box size are converted from design pixels through ResolutionUtil,
 * so the toast scales with the screen. The text passed to setText is the only state that changes
 * after construction.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CourseToastView extends FrameLayout {

    private TextView title;

    public CourseToastView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CourseToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CourseToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The TextView is created from the given context, but ResolutionUtil always takes the
     * application context, so sizing does not depend on the host.
     */
    private void initView(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        // The one-argument setTextSize reads the converted value as sp.
        title.setTextSize(resolutionUtil.px2sp2px(43.2f));
        title.setBackgroundResource(R.drawable.course_toast_view_bg);
        // The box is 720 by 201.6 design pixels. Both sides use the width conversion, so the ratio
        // stays fixed and text wider than the box wraps inside it.
        LayoutParams titleParams = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(720f),
                resolutionUtil.px2dp2pxWidth(201.6f));
        titleParams.gravity = Gravity.CENTER;
        title.setLayoutParams(titleParams);
        addView(title);
    }


    public void setText(String show) {
        title.setText(show);
    }
}
