/*
 * A label showing a title centred in a RelativeLayout, with an underline pinned to the bottom
 * centre that appears only when selected. setBtnSelected darkens the title and shows the line, and
 * reset restores the grey title and hides it. Sizes come from dimension resources already in
 * pixels.
 */
package com.zalnenia.client.phone.widget.babyCenter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

public class ParentCenterLabelView extends RelativeLayout {
    private TextView title;
    private ImageView lineImg;


    public ParentCenterLabelView(Context context) {
        super(context);
        initView();
    }


    public ParentCenterLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public ParentCenterLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        title = new TextView(getContext());
        // getDimension already returns pixels, so the unit is given as PX to avoid scaling the sp
        // value a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sw_16sp));
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        addView(title);
        LayoutParams titleLayoutParams = (LayoutParams) title.getLayoutParams();
        // The title is centred both ways, independently of the line below it.
        titleLayoutParams.addRule(CENTER_IN_PARENT);

        lineImg = new ImageView(getContext());
        lineImg.setBackgroundResource(R.drawable.corners_bg_for_parent_center_line_img);
        // Hidden but still laid out until setBtnSelected shows it.
        lineImg.setVisibility(View.INVISIBLE);
        addView(lineImg);

        LayoutParams lineLayoutParams = (LayoutParams) lineImg.getLayoutParams();
        // The line sits at the bottom edge, centred horizontally.
        lineLayoutParams.addRule(CENTER_HORIZONTAL);
        lineLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        // getDimensionPixelOffset truncates the dimensions to whole pixels.
        lineLayoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
        lineLayoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_4dp);
    }

    public void reset() {
        // The same colour resource as at init, so reset returns to the starting look.
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        lineImg.setVisibility(View.INVISIBLE);
    }

    public void setBtnSelected() {
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        lineImg.setVisibility(View.VISIBLE);
    }

    public void setTitle(String titlestr) {
        title.setText(titlestr);
    }
}
