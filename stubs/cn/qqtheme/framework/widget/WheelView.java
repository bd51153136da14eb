// Stand-in for AndroidPicker (cn.qqtheme.framework.widget.WheelView), not served by the registry.
// A View that draws a column of items around the selected one and follows vertical drags.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex;
    private int offset = 3;
    private float textSize = 16;
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF222222;
    private int textPadding;
    private float lineSpaceMultiplier = 2.0f;
    private int gravity = Gravity.CENTER;
    private boolean cycleDisable = true;
    private boolean useWeight;
    private int textSkewXOffset;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;
    private float downY;
    private int downIndex;

    public WheelView(Context context) {
        super(context);
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * 分割线配置
     */
    public static class DividerConfig {
        int color = 0xFF83CDE6;
        float ratio = 0.1f;
        float thick = 2;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }
    }

    public void setItems(List<?> list, int index) {
        items.clear();
        for (Object item : list) {
            items.add(String.valueOf(item));
        }
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        requestLayout();
        invalidate();
    }

    private void setSelectedIndex(int index) {
        if (items.isEmpty()) {
            return;
        }
        int size = items.size();
        int newIndex = cycleDisable ? Math.max(0, Math.min(index, size - 1)) : ((index % size) + size) % size;
        if (newIndex != selectedIndex) {
            selectedIndex = newIndex;
            invalidate();
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(selectedIndex);
            }
        }
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTextColor(int colorNormal, int colorFocus) {
        this.textColorNormal = colorNormal;
        this.textColorFocus = colorFocus;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
        requestLayout();
    }

    public void setTextSkewXOffset(int textSkewXOffset) {
        this.textSkewXOffset = textSkewXOffset;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private float itemHeight() {
        return textSize * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (String item : items) {
            maxWidth = Math.max(maxWidth, paint.measureText(item));
        }
        int width = (int) (maxWidth + textPadding * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        paint.setTextSize(textSize);
        paint.setTextSkewX(textSkewXOffset / 100f);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = -offset; i <= offset; i++) {
            int index = selectedIndex + i;
            if (cycleDisable && (index < 0 || index >= items.size())) {
                continue;
            }
            String text = items.get(((index % items.size()) + items.size()) % items.size());
            paint.setColor(i == 0 ? textColorFocus : textColorNormal);
            float textWidth = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = textPadding;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - textPadding - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            float y = centerY + i * itemHeight - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(text, x, y, paint);
        }
        paint.setColor(dividerConfig.color);
        paint.setStrokeWidth(dividerConfig.thick);
        float margin = getWidth() * dividerConfig.ratio;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(margin, top, getWidth() - margin, top, paint);
        canvas.drawLine(margin, bottom, getWidth() - margin, bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = selectedIndex;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int steps = Math.round((downY - event.getY()) / itemHeight());
                setSelectedIndex(downIndex + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
