// Stand-in for XCL-Charts (org.xclcharts.renderer.AxesChart), not served by the registry.
// A chart with a value axis, a category axis and a grid.
package org.xclcharts.renderer;

import android.graphics.Canvas;

import org.xclcharts.renderer.axis.CategoryAxis;
import org.xclcharts.renderer.axis.DataAxis;
import org.xclcharts.renderer.plot.PlotGrid;

public abstract class AxesChart extends XChart {
    private final DataAxis dataAxis = new DataAxis();
    private final CategoryAxis categoryAxis = new CategoryAxis();
    private final PlotGrid plotGrid = new PlotGrid();
    protected XEnum.AxisLocation dataAxisLocation = XEnum.AxisLocation.LEFT;

    public DataAxis getDataAxis() {
        return dataAxis;
    }

    public CategoryAxis getCategoryAxis() {
        return categoryAxis;
    }

    public PlotGrid getPlotGrid() {
        return plotGrid;
    }

    public void setDataAxisLocation(XEnum.AxisLocation location) {
        dataAxisLocation = location;
    }

    /**
     * 数值在绘图区中的 y 坐标
     */
    protected float valueToY(double value) {
        double range = dataAxis.getAxisMax() - dataAxis.getAxisMin();
        double ratio = range == 0 ? 0 : (value - dataAxis.getAxisMin()) / range;
        return (float) (plotBottom() - ratio * (plotBottom() - plotTop()));
    }

    protected void renderGrid(Canvas canvas, int categoryCount) {
        if (plotGrid.isHorizontalLinesVisible() && dataAxis.getAxisSteps() > 0) {
            for (double v = dataAxis.getAxisMin(); v <= dataAxis.getAxisMax(); v += dataAxis.getAxisSteps()) {
                float y = valueToY(v);
                canvas.drawLine(plotLeft(), y, plotRight(), y, plotGrid.getHorizontalLinePaint());
            }
        }
        if (plotGrid.isVerticalLinesVisible() && categoryCount > 1) {
            for (int i = 0; i < categoryCount; i++) {
                float x = plotLeft() + i * (plotRight() - plotLeft()) / (categoryCount - 1);
                canvas.drawLine(x, plotTop(), x, plotBottom(), plotGrid.getHorizontalLinePaint());
            }
        }
    }
}
