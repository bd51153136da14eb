// Stand-in for XCL-Charts (org.xclcharts.renderer.info.ToolTip), not served by the
// registry. A box of text lines drawn at a point of the chart.
package org.xclcharts.renderer.info;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class ToolTip {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> texts = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private float marginX;
    private float marginY;
    private float x;
    private float y;
    private float roundRadius;
    private Paint.Align align = Paint.Align.LEFT;
    private XEnum.DyInfoStyle style;

    public ToolTip() {
        backgroundPaint.setColor(Color.YELLOW);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }

    public void setMargin(float marginX, float marginY) {
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public void setCurrentXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void addToolTip(String text, Paint paint) {
        texts.add(text);
        paints.add(paint);
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    public void setRoundRadius(float radius) {
        this.roundRadius = radius;
    }

    public void setStyle(XEnum.DyInfoStyle style) {
        this.style = style;
    }

    /**
     * 画出提示框并清空其内容（每次点击重新添加）
     */
    public void renderInfo(Canvas canvas) {
        if (texts.isEmpty()) {
            return;
        }
        float width = 0;
        float height = 0;
        for (int i = 0; i < texts.size(); i++) {
            width = Math.max(width, paints.get(i).measureText(texts.get(i)));
            height += paints.get(i).getTextSize();
        }
        width += marginX;
        height += marginY / 2;
        float left = align == Paint.Align.CENTER ? x - width / 2 : x;
        RectF rect = new RectF(left, y - height - marginY / 2, left + width, y - marginY / 2);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, backgroundPaint);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, borderPaint);
        float textY = rect.top + marginY / 4;
        for (int i = 0; i < texts.size(); i++) {
            Paint paint = paints.get(i);
            textY += paint.getTextSize();
            float textWidth = paint.measureText(texts.get(i));
            canvas.drawText(texts.get(i), rect.centerX() - textWidth / 2, textY, paint);
        }
        texts.clear();
        paints.clear();
    }
}
