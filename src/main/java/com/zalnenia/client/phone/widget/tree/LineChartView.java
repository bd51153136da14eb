/*
 * Draws a week-long line chart of minutes by layering two XCL charts on one canvas. A LineChart
 * holds the data series, the area fill and the seven day labels, and a SplineChart is used only to
 * draw the three minute labels down the left side. The constructors fill both label lists.
 * setChartData then builds the series, configures both charts and keeps an unclamped copy of the
 * values for tooltips. onSizeChanged gives both charts the same range so they line up, render
 * draws them in turn, and lifting a finger shows a tooltip with the touched point's minutes.
 */
package com.zalnenia.client.phone.widget.tree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.LineChart;
import org.xclcharts.chart.LineData;
import org.xclcharts.chart.SplineChart;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.event.click.PointPosition;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotGrid;

/**
 * 折线统计图
 */
public class LineChartView extends BaseLineChartView {
    private String TAG = "LineChartView";

    /**
     * Main chart holding the series, the grid and the category (day) axis; it is also the chart
     * used for touch hit-testing and tooltips.
     */
    private LineChart chart = new LineChart();
    //分类轴数据源
    private LinkedList<String> xData = new LinkedList<String>();
    /**
     * Minute labels that chartLnAxes draws as its categories, standing in for the left-hand value
     * labels.
     */
    private LinkedList<String> yData = new LinkedList<String>();
    //数据源
    private LinkedList<LineData> mDataset =
            new LinkedList<LineData>();
    //显示左轴
    private SplineChart chartLnAxes = new SplineChart();
    /**
     * Tooltip text paint shared across touches; hideTrigger hides a tooltip by making this paint
     * transparent.
     */
    private Paint mPaintTooltips;
    /**
     * Copy of the values as passed to setChartData, taken before chartDataSet clamps them, so
     * tooltips show the real minutes even where the line is capped.
     */
    private List<Double> mDataSeries;

    public LineChartView(Context context) {
        super(context);
        mPaintTooltips = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintTooltips = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaintTooltips = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView();
    }


    /**
     * 图表数组
     *
     * @param dataSeries
     */
    private void chartDataSet(List<Double> dataSeries) {
        // Clearing first means each call replaces the previous series instead of adding a second
        // line.
        mDataset.clear();

        // Caps every value at or above 40 to 35.0 so the line stays inside the 0–40 axis; for
        // example, [10, 45, 40] becomes [10, 35, 35]. The cap writes into the caller's list, so
        // that list must accept set() whenever such a value is present.
        for (int i = 0; i < dataSeries.size(); i++) {
            if (dataSeries.get(i) >= 40) {
                dataSeries.set(i, 35.0);
            }
        }
        // Builds one untitled series whose line paint is then overridden to white. The area under
        // the line is filled with a gradient from the beige begin color to color 0, which is fully
        // transparent.
        LineData series = new LineData("", dataSeries,
                Color.parseColor("#E6CEAD"), Color.parseColor("#494446"));
        series.getLinePaint().setColor(Color.rgb(255, 255, 255));
        series.setLabelVisible(false);
        series.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.CAPRECT);
        series.getLabelOptions().setOffset(20);
        series.setApplyAreaFill(true);
        series.setGradientMode(Shader.TileMode.MIRROR);
        series.setAreaBeginColor(Color.rgb(230, 206, 173));
        series.setAreaEndColor(0);
        // Ring-style dots with a white outer paint and a brown inner ring mark each data point.
        series.setDotStyle(XEnum.DotStyle.RING);
        series.getPlotLine().getDotPaint().setColor(Color.WHITE);
        series.getPlotLine().getPlotDot().setRingInnerColor(Color.parseColor("#9D6E46"));
        mDataset.add(series);
    }

    /**
     * Seven category labels, one per day from 一 to 日. They are added only through initView, so the
     * list holds one set per instance.
     */
    private void chartLabels() {
        xData.add("一");
        xData.add("二");
        xData.add("三");
        xData.add("四");
        xData.add("五");
        xData.add("六");
        xData.add("日");
    }

    /**
     * Three labels for 0, 20 and 40 minutes, matching the 0–40 axis drawn in steps of 20 by both
     * charts.
     */
    private void chartLabelsAxes() {
        yData.add("0分钟");
        yData.add("20分钟");
        yData.add("40分钟");
    }

    private void chartRender() {
        try {
            // Keeps the shared top and bottom insets but uses its own 40dp left and 10dp right,
            // which sets where the plot area sits under the overlaid axis chart.
            int[] ltrb = getBarLnDefaultSpadding();
            chart.setPadding(DensityUtil.dip2px(this.getContext(), 40),
                    ltrb[1],
                    DensityUtil.dip2px(this.getContext(), 10),
                    ltrb[3]);
            //标签轴
            chart.setCategories(xData);
            //数据轴
            chart.setDataSource(mDataset);
            chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
            //设置网格
            chart.getDataAxis().setAxisMax(40);
            // A range of 0 to 40 in steps of 20 gives grid lines at 0, 20 and 40, which line up
            // with the three yData labels.
            chart.getDataAxis().setAxisMin(0);
            chart.getDataAxis().setAxisSteps(20);
            chart.getPlotGrid().showHorizontalLines();

            chart.getPlotGrid().showVerticalLines();
            chart.getDataAxis().hideTickMarks();
            chart.getCategoryAxis().getTickMarksPaint().setColor(Color.TRANSPARENT);
            // The data-axis numbers are painted transparent because the visible minute labels come
            // from chartLnAxes instead.
            chart.getDataAxis().getTickLabelPaint().setColor(Color.TRANSPARENT);
            chart.getCategoryAxis().getTickLabelPaint().setColor(Color.parseColor("#706a6a"));
            chart.getCategoryAxis().getTickLabelPaint().setTextSize(28);
            chart.getPlotLegend().hide();
            //不显示基线刻度值
            PlotGrid baseAxis = chart.getPlotGrid();
            // Both axis lines take the stroke width and color of the horizontal grid lines, so the
            // axes look like part of the grid.
            chart.getDataAxis().getAxisPaint().setStrokeWidth(baseAxis.getHorizontalLinePaint().getStrokeWidth());
            chart.getCategoryAxis().getAxisPaint().setStrokeWidth(baseAxis.getHorizontalLinePaint().getStrokeWidth());
            chart.getDataAxis().getAxisPaint().setColor(baseAxis.getHorizontalLinePaint().getColor());
            chart.getCategoryAxis().getAxisPaint().setColor(baseAxis.getHorizontalLinePaint().getColor());
            baseAxis.showHorizontalLines();
            //图的内边距
            chart.disablePanMode();
            //图的外边距
            chart.setBorderWidth(10);
        } catch (Exception e) {
            // Any failure is logged and swallowed, which can leave the chart partly configured.
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }


    /**
     * Configures the overlay chart so that it shows nothing but the three minute labels. Its own
     * padding is 20dp left and right and reuses the shared top and bottom insets.
     */
    private void chartRenderLnAxes() {
        try {
            int[] ltrb = getBarLnDefaultSpadding();
            //仅显示左轴,设置left为20使其与上面的图表坐标轴对齐
            chartLnAxes.setPadding(DensityUtil.dip2px(this.getContext(),
                    20),
                    ltrb[1],
                    DensityUtil.dip2px(this.getContext(),
                            20),
                    ltrb[3]);

            // Uses the minute strings as categories over a 0–40 range, so the labels fall at the
            // same heights as the main chart's grid lines.
            chartLnAxes.setCategories(yData); //数据轴

            chartLnAxes.getDataAxis().setAxisMax(40d);
            chartLnAxes.getDataAxis().setAxisSteps(20);
            chartLnAxes.setCategoryAxisMax(40d);   //设定y轴的最大值
            chartLnAxes.setCategoryAxisMin(0d);
            chartLnAxes.getPlotLegend().hide();

            //隐藏轴
            chartLnAxes.getDataAxis().hideAxisLine();
            // Both axis lines and both sets of tick marks are hidden, and the data-axis labels are
            // transparent. Only the grey category labels remain visible on top of the main chart.
            chartLnAxes.getDataAxis().hideTickMarks();//纵向
            chartLnAxes.getCategoryAxis().hideAxisLine();
            chartLnAxes.getCategoryAxis().hideTickMarks();//纵向
            chartLnAxes.getDataAxis().getTickLabelPaint().setColor(Color.TRANSPARENT);
            chartLnAxes.getCategoryAxis().getTickLabelPaint().setColor(Color.rgb(112, 106, 106));
            chartLnAxes.getCategoryAxis().getTickLabelPaint().setTextSize(28);

            chartLnAxes.getDataAxis().getTickLabelPaint().setTextAlign(Paint.Align.LEFT);
            //设置y轴在左边显示
            chartLnAxes.setDataAxisLocation(XEnum.AxisLocation.LEFT);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void initView() {
        chartLabels();
        chartLabelsAxes();
    }


    /**
     * Asks the main chart for the data point under the touch. If there is none, it hides any
     * tooltip and returns.
     */
    private void triggerClick(float x, float y) {
        PointPosition record =
                chart.getPositionRecord(x, y);
        if (record == null) {
            hideTrigger();
            return;
        }
        //显示tooltip信息
        int value = mDataSeries.get(record.getDataID()).intValue();
        // A value of exactly 1 adds no tooltip and leaves whatever tooltip was shown before
        // untouched.
        if (1 == value) return;
        // Resets the text paint to white, because hideTrigger may have left it transparent.
        mPaintTooltips.setColor(Color.WHITE);
        mPaintTooltips.setTextSize(24);
        chart.getToolTip().getBackgroundPaint().setColor(Color.parseColor("#B3000000"));
        chart.getToolTip().setMargin(50, 50);
        chart.getToolTip().getBorderPaint().setColor(Color.parseColor("#B3000000"));
        // Places the tooltip at the screen position of the hit data point, not at the raw touch
        // coordinates.
        chart.getToolTip().setCurrentXY(record.getPosition().x, record.getPosition().y);
        chart.getToolTip().addToolTip(value + "分钟", mPaintTooltips);
        chart.getToolTip().setAlign(Paint.Align.CENTER);
        chart.getToolTip().setRoundRadius(20);
        chart.getToolTip().setStyle(XEnum.DyInfoStyle.CAPROUNDRECT);

        // Forces a redraw so render draws the new tooltip.
        invalidate();
    }

    /**
     * Hides the tooltip by painting its text and background transparent rather than removing it;
     * the next triggerClick makes the text visible again.
     */
    public void hideTrigger() {
        mPaintTooltips.setColor(Color.TRANSPARENT);
        chart.getToolTip().getBackgroundPaint().setColor(Color.TRANSPARENT);
        invalidate();
    }

    /**
     * Both charts must receive the same width and height, or the minute labels drift away from the
     * grid lines they label.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chart.setChartRange(w, h);
        chartLnAxes.setChartRange(w, h);
    }

    /**
     * Only ACTION_UP shows a tooltip. Returning true for every event keeps the view receiving the
     * rest of each gesture; without that it would never see the ACTION_UP after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            triggerClick(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * The line chart is drawn first and the label chart over it. A drawing error is logged and the
     * frame is left as drawn so far.
     */
    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
            chartLnAxes.render(canvas);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Stores a fresh copy of the values before chartDataSet clamps the caller's list, then
     * rebuilds the series and reapplies both chart configurations on every call.
     */
    public void setChartData(List<Double> dataSeries) {
        mDataSeries = new ArrayList<>();
        mDataSeries.clear();
        mDataSeries.addAll(dataSeries);
        chartDataSet(dataSeries);
        chartRender();
        chartRenderLnAxes();
    }
}
