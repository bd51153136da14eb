// Stand-in for XCL-Charts (org.xclcharts.chart.LineData), not served by the registry.
// One line: its values, colours, dots, labels and the gradient under it.
package org.xclcharts.chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import org.xclcharts.renderer.XEnum;

import java.util.List;

public class LineData {
    private final String key;
    private final List<Double> dataSet;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PlotLabel labelOptions = new PlotLabel();
    private final PlotLine plotLine = new PlotLine();
    private boolean labelVisible = true;
    private boolean applyAreaFill;
    private Shader.TileMode gradientMode = Shader.TileMode.CLAMP;
    private int areaBeginColor = Color.WHITE;
    private int areaEndColor = Color.WHITE;
    private XEnum.DotStyle dotStyle;

    public LineData(String key, List<Double> dataSet, int lineColor, int dotColor) {
        this.key = key;
        this.dataSet = dataSet;
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(5);
        plotLine.dotPaint.setColor(dotColor);
    }

    public List<Double> getDataSet() {
        return dataSet;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public void setLabelVisible(boolean visible) {
        labelVisible = visible;
    }

    public PlotLabel getLabelOptions() {
        return labelOptions;
    }

    public void setApplyAreaFill(boolean apply) {
        applyAreaFill = apply;
    }

    public void setGradientMode(Shader.TileMode mode) {
        gradientMode = mode;
    }

    public void setAreaBeginColor(int color) {
        areaBeginColor = color;
    }

    public void setAreaEndColor(int color) {
        areaEndColor = color;
    }

    public void setDotStyle(XEnum.DotStyle style) {
        dotStyle = style;
    }

    public PlotLine getPlotLine() {
        return plotLine;
    }

    boolean isApplyAreaFill() {
        return applyAreaFill;
    }

    Shader.TileMode getGradientMode() {
        return gradientMode;
    }

    int getAreaBeginColor() {
        return areaBeginColor;
    }

    int getAreaEndColor() {
        return areaEndColor;
    }

    XEnum.DotStyle getDotStyle() {
        return dotStyle;
    }

    /**
     * 点上标签的样式
     */
    public static class PlotLabel {
        private XEnum.LabelBoxStyle labelBoxStyle;
        private float offset;

        public void setLabelBoxStyle(XEnum.LabelBoxStyle style) {
            labelBoxStyle = style;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }
    }

    /**
     * 线上的点
     */
    public static class PlotLine {
        final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PlotDot plotDot = new PlotDot();

        public Paint getDotPaint() {
            return dotPaint;
        }

        public PlotDot getPlotDot() {
            return plotDot;
        }
    }

    /**
     * 点的形状，环形点的内圈颜色
     */
    public static class PlotDot {
        int ringInnerColor = Color.WHITE;

        public void setRingInnerColor(int color) {
            ringInnerColor = color;
        }
    }
}
