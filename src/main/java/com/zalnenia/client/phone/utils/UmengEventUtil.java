/*
 * Static wrappers that pass an event id and an optional string map, object map, label or numeric
 * value straight to MobclickAgent with the caller's Context. No state is kept, and nothing is
 * checked or changed before the call is forwarded.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmengEventUtil {


    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEventWithParams(Context context, String eventId, Map<String, String> eventData) {
        MobclickAgent.onEvent(context, eventId, eventData);
    }

    /** 参数值为任意对象时使用 */
    public static void onEventObject(Context context, String eventId, Map<String, Object> eventData) {
        MobclickAgent.onEventObject(context, eventId, eventData);
    }

    public static void onEventWithLabel(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * The int goes to onEventValue as the event's numeric value, alongside the tag map, with no
     * conversion here.
     */
    public static void onEventWithValue(Context context, String eventId, Map<String, String> eventTag, int duration) {
        MobclickAgent.onEventValue(context, eventId, eventTag, duration);
    }


}
