// Stand-in for XCL-Charts (org.xclcharts.common.DensityUtil), not served by the registry.
package org.xclcharts.common;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
