/*
 * Returns a clip's length as the end time minus the begin time, both parsed with
 * SubtitleParser.parseStartTimeSafe, giving 0 when either string is null or empty or when the end
 * comes before the begin.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.text.TextUtils;

import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;

public class DurationUtil {

    public static int getVideoTotalDuration(String audioBeginTime, String audioEndTime) {
        if (TextUtils.isEmpty(audioBeginTime) || TextUtils.isEmpty(audioEndTime)) {
            return 0;
        }
        int beginTime = SubtitleParser.parseStartTimeSafe(audioBeginTime);
        int endTime = SubtitleParser.parseStartTimeSafe(audioEndTime);
        return Math.max(endTime - beginTime, 0);
    }
}
