/*
 * Builds the content view for the paused-state toast: a pause icon beside a white label, inside a
 * background drawable. All parts are centred and sized from design pixels through ResolutionUtil.
 * The label starts as 已暂停, and setText can replace it.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayOnPauseStateToastView extends FrameLayout {

    private TextView title;

    public PlayOnPauseStateToastView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PlayOnPauseStateToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayOnPauseStateToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // The inner frame carries the background drawable, so the background wraps the padded row
        // inside it.
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(frameParams);
        frameLayout.setBackground(getResources().getDrawable(R.drawable.play_pause_state_toast_view_bg));
        addView(frameLayout);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The padding is 34.56 design pixels at the sides and 28 at the top and bottom, each
        // converted on its own axis. It sets the gap between the background edge and the row.
        linearLayout.setPadding(resolutionUtil.px2dp2pxWidth(34.56f),
                resolutionUtil.px2dp2pxHeight(28f),
                resolutionUtil.px2dp2pxWidth(34.56f),
                resolutionUtil.px2dp2pxHeight(28f));

        // These are FrameLayout params, matching the row's parent, with the row centred in the
        // background frame.
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(linearLayoutParams);

        frameLayout.addView(linearLayout);


        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.play_bottom_view_btn_pause));
        // The icon's width and height use different axis conversions, so it is square only when
        // both scales match.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                resolutionUtil.px2dp2pxWidth(64.8f),
                resolutionUtil.px2dp2pxHeight(64.8f));
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(imageParams);
        linearLayout.addView(imageView);

        title = new TextView(context);
        // CourseToastUtil shows this default label as it is.
        title.setText("已暂停");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        // As in CourseToastView, the one-argument setTextSize reads the converted value as sp.
        title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The left margin puts space between the label and the icon in the horizontal row.
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        title.setLayoutParams(titleParams);
        linearLayout.addView(title);
    }


    public void setText(String show) {
        title.setText(show);
    }
}
