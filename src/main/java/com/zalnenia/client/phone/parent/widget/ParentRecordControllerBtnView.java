/*
 * Builds a small vertical button from an icon above a centred grey label, both sized through
 * ResolutionUtil so they scale with the screen. Every constructor ends in setupViews, which
 * creates and adds the two children in code and starts the view disabled. Callers choose the icon
 * with setBackgroundRes, set the label with setName, and can reach the icon directly through
 * getImageView.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentRecordControllerBtnView extends LinearLayout {
    public static final String TAG = ParentRecordControllerBtnView.class.getName();

    private ResolutionUtil resolutionUtil;

    private ImageView imageView;
    private TextView nameView;

    public ParentRecordControllerBtnView(Context context) {
        super(context);
        setupViews();
    }

    public ParentRecordControllerBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public ParentRecordControllerBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setOrientation(VERTICAL);
        // Starts disabled; nothing here enables it again.
        setEnabled(false);

        imageView = new ImageView(getContext());
        addView(imageView);
        // The cast holds because addView gave the child LinearLayout's default params. Changing
        // them before any layout pass needs no requestLayout.
        LinearLayout.LayoutParams ivlp = (LayoutParams) imageView.getLayoutParams();
        // The icon side is the scaled width of 149.76 design pixels times the aspect-ratio factor,
        // truncated to int. Width and height are equal, so the icon is square.
        ivlp.width = ivlp.height = (int) (resolutionUtil.px2dp2pxWidth(149.76001f) * resolutionUtil.getScaleWithAspectRatio());

        nameView = new TextView(getContext());
        nameView.setGravity(Gravity.CENTER);
        addView(nameView);
        LinearLayout.LayoutParams nlp = (LayoutParams) nameView.getLayoutParams();
        nlp.gravity = Gravity.CENTER_HORIZONTAL;
        nlp.topMargin = (int) (resolutionUtil.px2dp2pxHeight(17.28f) * resolutionUtil.getScaleWithAspectRatio());
        // setTextSize(float) reads its argument as sp.
        nameView.setTextSize(resolutionUtil.px2sp2px(34.56f) * resolutionUtil.getScaleWithAspectRatio());
        nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
    }

    /**
     * Sets the icon's background, not its image, to resEnable when isEnable is true and to disable
     * otherwise. It does not change the view's own enabled state.
     */
    public void setBackgroundRes(boolean isEnable, int resEnable, int disable) {
        if (isEnable) {
            imageView.setBackgroundResource(resEnable);
        } else {
            imageView.setBackgroundResource(disable);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
