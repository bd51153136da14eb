// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker), not served by the registry.
// Holds the wheel style shared by the pickers and builds their wheels in a row; the app embeds
// the row through getContentView() and confirms with onSubmit().
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {
    protected final Activity activity;
    protected float textSize = 16;
    protected int textColorNormal = 0xFF999999;
    protected int textColorFocus = 0xFF222222;
    protected int labelTextColor = 0xFF222222;
    protected int textPadding = -1;
    protected int offset = 3;
    protected float lineSpaceMultiplier = 2.0f;
    protected int gravity = Gravity.CENTER;
    protected int topPadding;
    protected boolean useWeight = true;
    protected boolean cycleDisable = true;
    protected boolean topLineVisible = true;
    protected WheelView.DividerConfig dividerConfig;
    private View contentView;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setDividerConfig(WheelView.DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
    }

    /**
     * 得到选择器视图，可内嵌到其他视图容器
     */
    public View getContentView() {
        if (contentView == null) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(0, topPadding, 0, 0);
            makeWheels(layout);
            contentView = layout;
        }
        return contentView;
    }

    protected abstract void makeWheels(LinearLayout layout);

    public abstract void onSubmit();

    protected WheelView addWheel(LinearLayout layout, List<String> items, int index, String label) {
        WheelView wheelView = new WheelView(activity);
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        if (textPadding >= 0) {
            wheelView.setTextPadding(textPadding);
        }
        wheelView.setOffset(offset);
        wheelView.setLineSpaceMultiplier(lineSpaceMultiplier);
        wheelView.setGravity(gravity);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setUseWeight(useWeight);
        if (dividerConfig != null) {
            wheelView.setDividerConfig(dividerConfig);
        }
        wheelView.setItems(items, index);
        layout.addView(wheelView, useWeight
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (label != null && label.length() > 0) {
            TextView labelView = new TextView(activity);
            labelView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
            labelView.setTextColor(labelTextColor);
            labelView.setText(label);
            layout.addView(labelView);
        }
        return wheelView;
    }
}
