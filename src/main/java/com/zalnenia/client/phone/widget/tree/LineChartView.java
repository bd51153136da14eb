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

import org.xclcharts.chart.c_2;
import org.xclcharts.chart.d_2;
import org.xclcharts.chart.f0_2;
import org.xclcharts.common.b_2;
import org.xclcharts.event.click.i_2;
import org.xclcharts.renderer.h_2;
import org.xclcharts.renderer.plot.k_2;

/**
 * 折线统计图
 */
public class LineChartView extends BaseLineChartView {
    /**
     * Log tag for the errors swallowed by the render methods.
     */
    private String TAG = "LineChartView";

    /**
     * Main line chart; the separate chartLnAxes is drawn over it and carries only the left value
     * axis.
     */
    private c_2 chart = new c_2();
    //分类轴数据源
    private LinkedList<String> xData = new LinkedList<String>();
    private LinkedList<String> yData = new LinkedList<String>();
    //数据源
    private LinkedList<d_2> mDataset =
            new LinkedList<d_2>();
    //显示左轴
    private f0_2 chartLnAxes = new f0_2();
    private Paint mPaintTooltips;
    /**
     * Copy of the caller's values taken before clamping, so tooltips show the real minutes rather
     * than the clamped plot value.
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
        // Replaces any earlier series, so calling setChartData again does not stack lines.
        mDataset.clear();

        // Values of 40 or more are drawn at 35, below the top "40分钟" label. This writes into the
        // caller's list, e.g. 52.0 becomes 35.0.
        for (int i = 0; i < dataSeries.size(); i++) {
            if (dataSeries.get(i) >= 40) {
                dataSeries.set(i, 35.0);
            }
        }
        d_2 series = new d_2("", dataSeries,
                Color.parseColor("#E6CEAD"), Color.parseColor("#494446"));
        series.a().setColor(Color.rgb(255, 255, 255));
        series.o(false);
        series.e().j(h_2.q_2.CAPRECT);
        series.e().m(20);
        series.C(true);
        series.H(Shader.TileMode.MIRROR);
        series.D(Color.rgb(230, 206, 173));
        series.E(0);
        series.m(h_2.l_2.RING);
        series.k().b().setColor(Color.WHITE);
        series.k().e().l(Color.parseColor("#9D6E46"));
        mDataset.add(series);
    }

    private void chartLabels() {
        // One label per day, Monday to Sunday; the data list is expected to hold seven values to
        // match.
        xData.add("一");
        xData.add("二");
        xData.add("三");
        xData.add("四");
        xData.add("五");
        xData.add("六");
        xData.add("日");
    }

    private void chartLabelsAxes() {
        // Three labels for 0, 20 and 40 minutes, matching the 0 to 40 range with step 20 set in
        // chartRenderLnAxes.
        yData.add("0分钟");
        yData.add("20分钟");
        yData.add("40分钟");
    }

    private void chartRender() {
        try {
            // Only the top and bottom paddings are taken from the defaults; left and right are set
            // here.
            int[] ltrb = getBarLnDefaultSpadding();
            chart.i0(b_2.a(this.getContext(), 40),
                    ltrb[1],
                    b_2.a(this.getContext(), 10),
                    ltrb[3]);
            //标签轴
            chart.o2(xData);
            //数据轴
            chart.q2(mDataset);
            chart.j0(h_2.y_2.HORIZONTAL);
            //设置网格
            chart.z1().V(40);
            chart.z1().W(0);
            chart.z1().Y(20);
            chart.I().h();

            chart.I().j();
            chart.z1().h();
            chart.u1().d().setColor(Color.TRANSPARENT);
            chart.z1().b().setColor(Color.TRANSPARENT);
            chart.u1().b().setColor(Color.parseColor("#706a6a"));
            chart.u1().b().setTextSize(28);
            chart.J().g();
            //不显示基线刻度值
            k_2 baseAxis = chart.I();
            chart.z1().a().setStrokeWidth(baseAxis.b().getStrokeWidth());
            chart.u1().a().setStrokeWidth(baseAxis.b().getStrokeWidth());
            chart.z1().a().setColor(baseAxis.b().getColor());
            chart.u1().a().setColor(baseAxis.b().getColor());
            baseAxis.h();
            //图的内边距
            chart.t0();
            //图的外边距
            chart.x0(10);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }


    private void chartRenderLnAxes() {
        try {
            int[] ltrb = getBarLnDefaultSpadding();
            //仅显示左轴,设置left为20使其与上面的图表坐标轴对齐
            chartLnAxes.i0(b_2.a(this.getContext(),
                    20),
                    ltrb[1],
                    b_2.a(this.getContext(),
                            20),
                    ltrb[3]);

            // Must match the 0, 20, 40 scale below: three labels for a maximum of 40 in steps of
            // 20.
            chartLnAxes.k2(yData); //数据轴

            chartLnAxes.z1().V(40d);
            chartLnAxes.z1().Y(20);
            chartLnAxes.m2(40d);   //设定y轴的最大值
            chartLnAxes.n2(0d);
            chartLnAxes.J().g();

            //隐藏轴
            chartLnAxes.z1().g();
            chartLnAxes.z1().h();//纵向
            chartLnAxes.u1().g();
            chartLnAxes.u1().h();//纵向
            chartLnAxes.z1().b().setColor(Color.TRANSPARENT);
            chartLnAxes.u1().b().setColor(Color.rgb(112, 106, 106));
            chartLnAxes.u1().b().setTextSize(28);

            chartLnAxes.z1().b().setTextAlign(Paint.Align.LEFT);
            //设置y轴在左边显示
            chartLnAxes.M1(h_2.c_2.LEFT);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Runs once per constructor, so the label lists hold exactly seven and three entries.
     */
    private void initView() {
        chartLabels();
        chartLabelsAxes();
    }


    private void triggerClick(float x, float y) {
        i_2 record =
                chart.V1(x, y);
        if (record == null) {
            hideTrigger();
            return;
        }
        //显示tooltip信息
        int value = mDataSeries.get(record.b()).intValue();
        if (1 == value) return;
        mPaintTooltips.setColor(Color.WHITE);
        mPaintTooltips.setTextSize(24);
        chart.F0().e().setColor(Color.parseColor("#B3000000"));
        chart.F0().E(50, 50);
        chart.F0().f().setColor(Color.parseColor("#B3000000"));
        chart.F0().C(record.n().x, record.n().y);
        chart.F0().z(value + "分钟", mPaintTooltips);
        chart.F0().B(Paint.Align.CENTER);
        chart.F0().r(20);
        chart.F0().D(h_2.m_2.CAPROUNDRECT);

        // Forces a redraw so the tooltip set above appears.
        invalidate();
    }

    /**
     * Hides the tooltip by making its text and background transparent rather than removing it.
     */
    public void hideTrigger() {
        mPaintTooltips.setColor(Color.TRANSPARENT);
        chart.F0().e().setColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both charts share the full view size, so their axes line up.
        chart.g0(w, h);
        chartLnAxes.g0(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so ACTION_DOWN is consumed; otherwise the later ACTION_UP that opens
        // the tooltip would not reach this view.
        super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            triggerClick(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public void render(Canvas canvas) {
        try {
            // The axis chart is drawn second so it sits on top of the line chart.
            chart.a(canvas);
            chartLnAxes.a(canvas);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Order matters: copy the raw values first, then clamp and build the series, then apply chart
     * and axis settings. A null list throws at addAll.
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
