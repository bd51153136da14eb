/*
 * Hint bar for the try-see room with two exclusive looks: a single centered text, or a row of four
 * texts that includes a count. Construction tints the background, inflates the layout, centers a
 * scaled 335-wide box on the shorter screen side and scales margins and text sizes. setState then
 * picks which texts are visible, and setTrySeeCount fills the count.
 */
package com.zalnenia.client.phone.parent.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TrySeeRoomLimitHintView extends RelativeLayout {

    /**
     * State values for setState; only these two make any text visible.
     */
    public static int LIMIT_STATE = 1;
    public static int CENTER_STATE = 0;

    private ResolutionUtil resolutionUtil;
    private TextView leftHint;
    private TextView rightHint;
    private TextView countHint;
    private TextView trySeeEndHint;
    private TextView centerHint;

    public TrySeeRoomLimitHintView(Context context) {
        super(context);
        initView(context);
    }

    public TrySeeRoomLimitHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrySeeRoomLimitHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_try_see_class_room_limite_hint, this);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        RelativeLayout mRootLayout = (RelativeLayout) rootView.findViewById(R.id.rootLayout);
        leftHint = (TextView) rootView.findViewById(R.id.hintLeft);
        rightHint = (TextView) rootView.findViewById(R.id.hintRight);
        countHint = (TextView) rootView.findViewById(R.id.hintCount);
        trySeeEndHint = (TextView) rootView.findViewById(R.id.hintTrySeeEnd);
        centerHint = (TextView) rootView.findViewById(R.id.hintCenter);

        // Centers the box on the shorter screen side by splitting the leftover width in half, e.g.
        // (720 - 670) / 2 = 25 when the scaled width is 670; a scaled width larger than the side
        // gives a negative margin.
        int size = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        int margin = (size - resolutionUtil.px2dp2pxWidthNew(335)) / 2;

        LayoutParams rootParams = (LayoutParams) mRootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335);
        rootParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        rootParams.rightMargin = margin;
        rootParams.leftMargin = margin;

        // For the four row texts only side margins and text sizes are set here; their heights and
        // positions come from the layout.
        LayoutParams leftHintLp = (LayoutParams) leftHint.getLayoutParams();
        leftHintLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
        leftHint.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LayoutParams rightHintLp = (LayoutParams) rightHint.getLayoutParams();
        rightHintLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(15);
        rightHint.setTextSize(resolutionUtil.px2sp2pxNew(12));


        LayoutParams countHintLp = (LayoutParams) countHint.getLayoutParams();
        countHintLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(5);
        countHint.setTextSize(resolutionUtil.px2sp2pxNew(14));


        LayoutParams trySeeEndLp = (LayoutParams) trySeeEndHint.getLayoutParams();
        trySeeEndLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(5);
        trySeeEndHint.setTextSize(resolutionUtil.px2sp2pxNew(12));

        centerHint.setTextSize(resolutionUtil.px2sp2pxNew(14));
    }

    /**
     * CENTER_STATE shows only the center text and LIMIT_STATE only the four row texts; any other
     * value hides all five. Until setState is called, visibility is whatever the layout defines.
     */
    public void setState(int state) {

        centerHint.setVisibility(state == CENTER_STATE ? VISIBLE : GONE);

        leftHint.setVisibility(state == LIMIT_STATE ? VISIBLE : GONE);
        rightHint.setVisibility(state == LIMIT_STATE ? VISIBLE : GONE);
        countHint.setVisibility(state == LIMIT_STATE ? VISIBLE : GONE);
        trySeeEndHint.setVisibility(state == LIMIT_STATE ? VISIBLE : GONE);
    }

    /**
     * The count is shown as given and its visibility is left alone, so in the center state a new
     * count stays hidden until LIMIT_STATE is set.
     */
    public void setTrySeeCount(String size) {
        countHint.setText(size);
    }
}
