// Stand-in for XCL-Charts (org.xclcharts.renderer.plot.PlotLegend), not served by the
// registry. The stand-in draws no legend; hide() is accepted.
package org.xclcharts.renderer.plot;

public class PlotLegend {
    private boolean visible = true;

    public void hide() {
        visible = false;
    }
}
