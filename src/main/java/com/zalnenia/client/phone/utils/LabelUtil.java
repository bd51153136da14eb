/*
 * Sets a TextView's badge text and visibility either from a numeric label type plus a label
 * string, or from a comma-separated tag list. Each decision step is written to the feedback log
 * through logDebug. Both setters hide the view (GONE) whenever no rule matches.
 */
package com.zalnenia.client.phone.utils;

import android.view.View;
import android.widget.TextView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Arrays;

public class LabelUtil {

    /**
     * Messages go to FeedBackUtil's save on the application instance rather than to logcat.
     */
    protected static void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance())
                .save(msg);
    }

    public static void setLabelByType(TextView tv, int getNewType, String label) {
        if (tv == null) {
            return;
        }
        logDebug("---setLabelData-----getNewType: " + getNewType);
        logDebug("---setLabelData-----label: " + label);

        // VIP users see the raw label for types 1 and 2. Otherwise the label is scanned for codes
        // or words in a fixed order and the first match wins, so "17" shows "New" because "7" is
        // tested before "1".
        if (VipManager.getInstance().isVipActive()) {
            tv.setVisibility(View.VISIBLE);
            if (getNewType == 1) {
                tv.setText(label);
            } else if (getNewType == 2) {
                tv.setText(label);
            } else if (label.contains("7") || label.contains("NEW")) {
                tv.setText("New");
            } else if (label.contains("6") || label.contains("更新")) {
                tv.setText("更新");
            } else if (label.contains("1") || label.contains("独播")) {
                tv.setText("独播");
            } else if (label.contains("4") || label.contains("限免")) {
                tv.setText("限免");
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            // For non-VIP users the "4"/限免 test runs before the type tests, so it overrides types
            // 1 and 2, which here show fixed text instead of the label.
            tv.setVisibility(View.VISIBLE);
            if (label.contains("4") || label.contains("限免")) {
                tv.setText("限免");
            } else {
                if (getNewType == 1) {
                    tv.setText("New");
                } else if (getNewType == 2) {
                    tv.setText("更新");
                } else if (label.contains("7") || label.contains("NEW")) {
                    tv.setText("New");
                } else if (label.contains("6") || label.contains("更新")) {
                    tv.setText("更新");
                } else if (label.contains("1") || label.contains("独播")) {
                    tv.setText("独播");
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void setLabelByTag(TextView tv, String tag) {
        logDebug("---setLabelData-----tag: " + TextUtil.renderString(tag));
        // A null or empty tag hides the badge before any splitting.
        if (TextUtil.isEmpty(tag)) {
            tv.setVisibility(View.GONE);
            return;
        }


        logDebug("---setLabelData-----tag: " + tag);
        // Only the whole string is trimmed, not each piece, so "1 ,2" gives a first element "1 "
        // that matches no case and hides the badge.
        String[] strings = tag
                .trim()
                .split(",");
        // split drops trailing empty strings, so a tag such as "," yields an empty array; this
        // guard keeps strings[0] from being read out of bounds.
        if (strings.length == 0) {
            tv.setVisibility(View.GONE);
            return;
        }
        // The trimmed, non-empty list is built only for the log; the switch below still uses the
        // raw first element.
        logDebug("---setLabelData---11--str: " + Arrays.toString(
                Arrays.stream(strings)
                        .map(String::trim)
                        .filter(s -> !s.isEmpty())
                        .toArray(String[]::new)));

        String firstTag = strings[0];
        logDebug("---setLabelData---22--firstTag: " + firstTag);

        tv.setVisibility(View.VISIBLE);
        // Only the first tag decides the text: "0", "1" and "2" map to fixed labels, and any other
        // value hides the view.
        switch (firstTag) {
            case "0":
                tv.setText("历史");
                break;
            case "1":
                tv.setText("更新");
                break;
            case "2":
                tv.setText("NEW");
                break;
            default:
                tv.setVisibility(View.GONE);
                break;
        }
    }
}
