// Stand-in for XCL-Charts (org.xclcharts.renderer.plot.PlotGrid), not served by the
// registry. The grid lines behind the plot.
package org.xclcharts.renderer.plot;

import android.graphics.Color;
import android.graphics.Paint;

public class PlotGrid {
    private final Paint horizontalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean horizontalLinesVisible;
    private boolean verticalLinesVisible;

    public PlotGrid() {
        horizontalLinePaint.setColor(Color.rgb(180, 205, 230));
        horizontalLinePaint.setStrokeWidth(1);
    }

    public void showHorizontalLines() {
        horizontalLinesVisible = true;
    }

    public void showVerticalLines() {
        verticalLinesVisible = true;
    }

    public Paint getHorizontalLinePaint() {
        return horizontalLinePaint;
    }

    public boolean isHorizontalLinesVisible() {
        return horizontalLinesVisible;
    }

    public boolean isVerticalLinesVisible() {
        return verticalLinesVisible;
    }
}
