// Stand-in for XCL-Charts (org.xclcharts.event.click.PointPosition), not served by the
// registry. The data point under a touch.
package org.xclcharts.event.click;

import android.graphics.PointF;

public class PointPosition {
    private final int dataID;
    private final PointF position;

    public PointPosition(int dataID, PointF position) {
        this.dataID = dataID;
        this.position = position;
    }

    public int getDataID() {
        return dataID;
    }

    public PointF getPosition() {
        return position;
    }
}
