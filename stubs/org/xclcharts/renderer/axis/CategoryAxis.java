// Stand-in for XCL-Charts (org.xclcharts.renderer.axis.CategoryAxis), not served by the
// registry. The category (label) axis.
package org.xclcharts.renderer.axis;

public class CategoryAxis extends Axis {
}
