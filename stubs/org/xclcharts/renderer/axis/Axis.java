// Stand-in for XCL-Charts (org.xclcharts.renderer.axis.XYAxis), not served by the
// registry. The paints of an axis and whether its line and tick marks are drawn.
package org.xclcharts.renderer.axis;

import android.graphics.Color;
import android.graphics.Paint;

public class Axis {
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean axisLineVisible = true;
    private boolean tickMarksVisible = true;

    public Axis() {
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(2);
        tickLabelPaint.setColor(Color.BLACK);
        tickLabelPaint.setTextSize(18);
        tickLabelPaint.setTextAlign(Paint.Align.CENTER);
        tickMarksPaint.setColor(Color.BLACK);
    }

    public Paint getAxisPaint() {
        return axisPaint;
    }

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }

    public Paint getTickMarksPaint() {
        return tickMarksPaint;
    }

    public void hideAxisLine() {
        axisLineVisible = false;
    }

    public void hideTickMarks() {
        tickMarksVisible = false;
    }

    public boolean isAxisLineVisible() {
        return axisLineVisible;
    }
}
