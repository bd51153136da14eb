/*
 * Opens screens through ARouter by route path: openUrl hands a URL to the active-page route, and
 * openFlowRead sends a step list and a reading position to the flow-read route, each building the
 * postcard and navigating at once.
 */
package com.zalnenia.client.phone.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class ActivityRouter {

    private static void openActiveUrl(String url) {
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", url)
                .navigation();
    }

    public static void openUrl(String url) {
        openActiveUrl(url);
    }

    public static void openFlowRead(List<CourseStepEntity> list, int week, int day, int proGress,
                                    int stepNum, String belowImg, String bgColor) {
        // The proGress argument travels under the key "id", not "progress", so the receiving
        // screen must read it by that key.
        ARouter.getInstance().build("/activity/flow_read")
                .withObject("entity", list)
                .withInt("id", proGress)
                .withInt("week", week)
                .withInt("day", day)
                .withString("belowImg", belowImg)
                .withString("bgColor", bgColor)
                .withInt("stepNum", stepNum)
                .navigation();
    }
}
