// Stand-in for XCL-Charts (org.xclcharts.chart.SplineChart), not served by the registry.
// Used by the app only for its value axis: draws the category labels up the axis side, spread
// between the category axis minimum and maximum.
package org.xclcharts.chart;

import android.graphics.Canvas;

import org.xclcharts.renderer.AxesChart;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class SplineChart extends AxesChart {
    private List<String> categories = new ArrayList<>();
    private double categoryAxisMax;
    private double categoryAxisMin;

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCategoryAxisMax(double max) {
        categoryAxisMax = max;
    }

    public void setCategoryAxisMin(double min) {
        categoryAxisMin = min;
    }

    @Override
    public boolean render(Canvas canvas) throws Exception {
        int count = categories.size();
        float x = dataAxisLocation == XEnum.AxisLocation.LEFT ? plotLeft() : plotRight();
        for (int i = 0; i < count; i++) {
            float y = count == 1 ? plotBottom() : plotBottom() - i * (plotBottom() - plotTop()) / (count - 1);
            canvas.drawText(categories.get(i), x, y, getCategoryAxis().getTickLabelPaint());
        }
        if (getDataAxis().isAxisLineVisible()) {
            canvas.drawLine(x, plotTop(), x, plotBottom(), getDataAxis().getAxisPaint());
        }
        return true;
    }
}
