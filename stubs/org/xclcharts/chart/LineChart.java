// Stand-in for XCL-Charts (org.xclcharts.chart.LineChart), not served by the registry.
// Draws each line over its categories, the gradient under it, ring dots, the category labels and
// the tooltip; a touch finds the nearest point.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import org.xclcharts.event.click.PointPosition;
import org.xclcharts.renderer.AxesChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.info.ToolTip;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends AxesChart {
    private static final float DOT_RADIUS = 10;
    private static final float TOUCH_RADIUS = 40;

    private List<String> categories = new ArrayList<>();
    private List<LineData> dataSource = new ArrayList<>();
    private final ToolTip toolTip = new ToolTip();
    private final List<PointPosition> positions = new ArrayList<>();

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setDataSource(List<LineData> dataSource) {
        this.dataSource = dataSource;
    }

    public ToolTip getToolTip() {
        return toolTip;
    }

    private float categoryX(int index, int count) {
        if (count <= 1) {
            return plotLeft();
        }
        return plotLeft() + index * (plotRight() - plotLeft()) / (count - 1);
    }

    @Override
    public boolean render(Canvas canvas) throws Exception {
        int count = categories.size();
        renderGrid(canvas, count);
        Paint labelPaint = getCategoryAxis().getTickLabelPaint();
        for (int i = 0; i < count; i++) {
            canvas.drawText(categories.get(i), categoryX(i, count), plotBottom() + labelPaint.getTextSize() * 1.5f, labelPaint);
        }
        if (getCategoryAxis().isAxisLineVisible()) {
            canvas.drawLine(plotLeft(), plotBottom(), plotRight(), plotBottom(), getCategoryAxis().getAxisPaint());
        }
        positions.clear();
        for (LineData line : dataSource) {
            List<Double> values = line.getDataSet();
            int n = Math.min(values.size(), count);
            if (n == 0) {
                continue;
            }
            Path path = new Path();
            List<PointF> points = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                PointF p = new PointF(categoryX(i, count), valueToY(values.get(i)));
                points.add(p);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
                positions.add(new PointPosition(i, p));
            }
            if (line.isApplyAreaFill()) {
                Path area = new Path(path);
                area.lineTo(points.get(n - 1).x, plotBottom());
                area.lineTo(points.get(0).x, plotBottom());
                area.close();
                Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                areaPaint.setShader(new LinearGradient(0, plotTop(), 0, plotBottom(),
                        line.getAreaBeginColor(), line.getAreaEndColor(), line.getGradientMode()));
                canvas.drawPath(area, areaPaint);
            }
            Paint linePaint = line.getLinePaint();
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, linePaint);
            if (line.getDotStyle() == XEnum.DotStyle.RING) {
                Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
                inner.setColor(line.getPlotLine().getPlotDot().ringInnerColor);
                for (PointF p : points) {
                    canvas.drawCircle(p.x, p.y, DOT_RADIUS, line.getPlotLine().getDotPaint());
                    canvas.drawCircle(p.x, p.y, DOT_RADIUS / 2, inner);
                }
            }
        }
        toolTip.renderInfo(canvas);
        return true;
    }

    /**
     * 触摸点附近的数据点，没有时返回 null
     */
    public PointPosition getPositionRecord(float x, float y) {
        for (PointPosition position : positions) {
            PointF p = position.getPosition();
            if (Math.hypot(p.x - x, p.y - y) <= TOUCH_RADIUS) {
                return position;
            }
        }
        return null;
    }
}
