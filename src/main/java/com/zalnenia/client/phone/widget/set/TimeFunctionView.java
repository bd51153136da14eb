/*
 * Lays out a settings row: a title with a smaller tip line under it on the left, a right arrow,
 * and a time label placed just left of the arrow. Sizes and colours come from dimension and colour
 * resources when the view is built. The public setters then replace the texts, the title colour or
 * the text sizes.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;

public class TimeFunctionView extends RelativeLayout {
    public static final String CLASS_NAME = TimeFunctionView.class.getName();

    public static final int LIMIT_TIME = 3;
    public static final int LIMIT_TIME_OPEN = 4;
    public static final int LIMIT_TIME_CLOSE = 5;

    private TextView titleText;
    private TextView tipTitleText;
    private TextView timeText;
    private ImageView arrowImg;

    public TimeFunctionView(Context context) {
        super(context);
        initView();
    }

    public TimeFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimeFunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // On a RelativeLayout this centres vertically every child that has no vertical rule of its
        // own. Here that means the title, the arrow and the time label.
        this.setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(getContext());
        // Ids are set so siblings can anchor to them. The tip line uses BELOW and ALIGN_LEFT on
        // the title, and the time label uses LEFT_OF on the arrow.
        titleText.setId(R.id.set_function_title_id);
        addView(titleText);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time as sp.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sw_14sp));
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        LayoutParams titleTextParams = (LayoutParams) titleText.getLayoutParams();
        titleTextParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_20dp);

        tipTitleText = new TextView(getContext());
        tipTitleText.setId(R.id.set_function_tip_title_id);
        addView(tipTitleText);
        tipTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sw_12sp));
        tipTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
        LayoutParams tipTitleParams = (LayoutParams) tipTitleText.getLayoutParams();
        tipTitleParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_2dp);
        tipTitleParams.addRule(RelativeLayout.BELOW, R.id.set_function_title_id);
        tipTitleParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.set_function_title_id);

        arrowImg = new ImageView(getContext());
        addView(arrowImg);
        // Setting the id after addView is fine, because RelativeLayout resolves rule anchors by id
        // when it lays out.
        arrowImg.setId(R.id.set_function_arrow_img_id);
        LayoutParams arrowImgParams = (LayoutParams) arrowImg.getLayoutParams();
        arrowImgParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
        arrowImgParams.addRule(ALIGN_PARENT_RIGHT);
        arrowImgParams.width = arrowImgParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_14dp);
        arrowImg.setBackgroundResource(R.drawable.set_function_view_btn_right_arrow);

        timeText = new TextView(getContext());
        addView(timeText);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sw_12sp));
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
        LayoutParams timeTextParams = (LayoutParams) timeText.getLayoutParams();
        // The time label has only a LEFT_OF rule and no margin, so it sits flush against the
        // arrow's left edge.
        timeTextParams.addRule(RelativeLayout.LEFT_OF, R.id.set_function_arrow_img_id);
    }

    public void setArrowAndTimeViewInfo(String title, String tipTitle, String time) {
        titleText.setText(title);
        tipTitleText.setText(tipTitle);
        timeText.setText(time);
    }

    /**
     * color is a colour resource id, not an ARGB value, because it goes through
     * ContextCompat.getColor.
     */
    public void setTitleTextColor(int color) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Unlike initView, this uses the single-argument setTextSize, which treats the value as sp.
     * The input is first converted with px2sp2pxNew.
     */
    public void setTitleTextSize(int size) {
        titleText.setTextSize(ResolutionUtil.getInstance(getContext()).px2sp2pxNew(size));
    }

    /**
     * Sizes the time label the same way as setTitleTextSize. The tip line keeps the size it was
     * given in initView.
     */
    public void setTimeTextSize(int size) {
        timeText.setTextSize(ResolutionUtil.getInstance(getContext()).px2sp2pxNew(size));
    }

}
