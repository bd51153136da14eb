/*
 * Builds a row from an inflated layout holding a left label, a right label, a red dot and a right
 * arrow. initView inflates the layout into this frame and finds the four children. It then applies
 * defaults and any XML attributes, and sets margins and icon sizes through resolutionUtil. The
 * public setters each change one child after construction.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CustomTextLayout extends FrameLayout {
    private ConstraintLayout container;

    protected ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    private TextView leftText;
    private TextView rightText;
    private View redDot;
    private ImageView rightArrow;

    public CustomTextLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this frame and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_text, this, true);
        container = findViewById(R.id.customTextLayout);
        leftText = findViewById(R.id.tv_left_text);
        rightText = findViewById(R.id.tv_right_text);
        redDot = findViewById(R.id.view_red_dot);
        rightArrow = findViewById(R.id.view_right_arrow);
        // These defaults apply before attributes are read: dot hidden, arrow shown.
        redDot.setVisibility(GONE);
        rightArrow.setVisibility(VISIBLE);
        if (getContext() != null) {
            // When attrs is null, as from the one-argument constructor, every lookup below falls
            // back to its default.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextLayout);
            // Attributes are read by index, so indices 0 to 7 must follow the order of the
            // CustomTextLayout styleable: left text, colour, size; right text, colour, size; arrow
            // flag; dot flag.
            String leftTextValue = a.getString(0);
            if (leftTextValue != null) {
                leftText.setText(leftTextValue);
            }
            int leftTextColor = a.getColor(1, getResources().getColor(R.color.color_222222));
            leftText.setTextColor(leftTextColor);
            // This pixel dimension is passed to setTextSize(float), which reads its argument in sp
            // units.
            float leftTextSize = a.getDimension(2, resolutionUtil.px2sp2pxNew(14.0f));
            leftText.setTextSize(leftTextSize);

            String rightTextValue = a.getString(3);
            if (rightTextValue != null) {
                rightText.setText(rightTextValue);
            }
            int rightTextColor = a.getColor(4, getResources().getColor(R.color.color_706a6a));
            rightText.setTextColor(rightTextColor);
            float rightTextSize = a.getDimension(5, resolutionUtil.px2sp2pxNew(12.0f));
            rightText.setTextSize(rightTextSize);

            boolean isRedDotShow = a.getBoolean(7, false);
            redDot.setVisibility(isRedDotShow ? VISIBLE : GONE);

            // Index 6 is the arrow flag and defaults to shown; index 7 above is the dot flag and
            // defaults to hidden.
            boolean isRightArrowShow = a.getBoolean(6, true);
            rightArrow.setVisibility(isRightArrowShow ? VISIBLE : GONE);
            // Releases the TypedArray once all eight values have been read.
            a.recycle();
        }

        // These casts require the container, dot and arrow each to be a direct child of a
        // ConstraintLayout in the inflated layout; otherwise a ClassCastException is thrown.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        layoutParams.topMargin = layoutParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 6);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 20);
        ConstraintLayout.LayoutParams dotLayoutParams = (ConstraintLayout.LayoutParams) redDot.getLayoutParams();
        // One scaled size is used for both width and height, so the dot stays square; the arrow
        // below does the same.
        dotLayoutParams.width = dotLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 6);
        ConstraintLayout.LayoutParams arrowLayoutParams = (ConstraintLayout.LayoutParams) rightArrow.getLayoutParams();
        arrowLayoutParams.width = arrowLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 14);
    }

    public void setRightArrowVisible(boolean visible) {
        rightArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRedDotVisible(boolean visible) {
        redDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        // Takes a colour resource id, unlike the XML path, which takes a colour value.
        leftText.setTextColor(getResources().getColor(color));
    }

    public void setLeftTextSize(int size) {
        // TextView reads a size passed here as sp.
        leftText.setTextSize(size);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(getResources().getColor(color));
    }

    public void setRightTextSize(int size) {
        rightText.setTextSize(size);
    }
}
