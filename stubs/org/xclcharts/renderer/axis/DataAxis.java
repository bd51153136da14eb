// Stand-in for XCL-Charts (org.xclcharts.renderer.axis.DataAxis), not served by the
// registry. The value axis: its range and step.
package org.xclcharts.renderer.axis;

public class DataAxis extends Axis {
    private double axisMax = 100;
    private double axisMin = 0;
    private double axisSteps = 10;

    public void setAxisMax(double max) {
        axisMax = max;
    }

    public void setAxisMin(double min) {
        axisMin = min;
    }

    public void setAxisSteps(double steps) {
        axisSteps = steps;
    }

    public double getAxisMax() {
        return axisMax;
    }

    public double getAxisMin() {
        return axisMin;
    }

    public double getAxisSteps() {
        return axisSteps;
    }
}
