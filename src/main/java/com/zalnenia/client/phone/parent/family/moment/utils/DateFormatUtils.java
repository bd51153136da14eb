/*
 * Converts an ISO-8601 timestamp with milliseconds and a zone offset, shaped like
 * yyyy-MM-ddTHH:mm:ss.SSS+08:00, into a yyyy/MM/dd string in the device's default zone. Null,
 * empty or unparseable input gives an empty string.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {

    public static String formatIsoDate(String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) {
            return "";
        }

        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            inputSdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            // The offset inside the string fixes the instant. Text without the milliseconds part
            // fails here and yields an empty string.
            Date date = inputSdf.parse(isoDate);

            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            return outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
