// Stand-in for XCL-Charts (org.xclcharts.renderer.XEnum), not served by the registry.
package org.xclcharts.renderer;

public class XEnum {
    public enum PanMode {
        HORIZONTAL
    }

    public enum AxisLocation {
        LEFT
    }

    public enum DotStyle {
        RING
    }

    public enum LabelBoxStyle {
        CAPRECT
    }

    public enum DyInfoStyle {
        CAPROUNDRECT
    }
}
