// Stand-in for XCL-Charts (org.xclcharts.renderer.XChart), not served by the registry.
// The chart's size, its paddings and the plot area between them.
package org.xclcharts.renderer;

import android.graphics.Canvas;

import org.xclcharts.renderer.plot.PlotLegend;

public abstract class XChart {
    protected float paddingLeft;
    protected float paddingTop;
    protected float paddingRight;
    protected float paddingBottom;
    protected float width;
    protected float height;
    private final PlotLegend plotLegend = new PlotLegend();
    private XEnum.PanMode panMode = XEnum.PanMode.HORIZONTAL;
    private boolean panEnabled = true;
    private int borderWidth;

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    public void setPlotPanMode(XEnum.PanMode mode) {
        panMode = mode;
    }

    public void disablePanMode() {
        panEnabled = false;
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
    }

    protected float plotLeft() {
        return paddingLeft;
    }

    protected float plotTop() {
        return paddingTop;
    }

    protected float plotRight() {
        return width - paddingRight;
    }

    protected float plotBottom() {
        return height - paddingBottom;
    }

    public abstract boolean render(Canvas canvas) throws Exception;
}
