/*
 * Stores two first-entry flags for course screens in a private preferences file through a
 * singleton. getInstance opens the file through the application context and keeps it, with a fresh
 * editor, in static fields that every other method reads, so it must be called first.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 课程相关配置
 */
public class CoursePrefs {
    private CoursePrefs() {}

    private static CoursePrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static final String spName = "COURSE_CONFIG";
    //是否第一次进入课程详情
    private static final String keyFirstCourseDetails = "FIRST_COURSE_DETAILS";
    //是否第一次进入课程类型
    private static final String keyFirstCourseType = "FIRST_COURSE_TYPE";


    /**
     * The context argument is ignored, and the file is always opened from the application-wide
     * context.
     */
    public static CoursePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new CoursePrefs();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    /**
     * An unset key reads as true, so a first visit is assumed until setFirstCourseDetails(false)
     * is stored.
     */
    public boolean isFirstCourseDetails() {
        return prefs.getBoolean(keyFirstCourseDetails, true);
    }

    public boolean isFirstCourseType() {
        return prefs.getBoolean(keyFirstCourseType, true);
    }

    public void setFirstCourseDetails(boolean isFirst) {
        editor.putBoolean(keyFirstCourseDetails, isFirst).commit();
    }

    public void setFirstCourseType(boolean isFirst) {
        editor.putBoolean(keyFirstCourseType, isFirst).commit();
    }
}
