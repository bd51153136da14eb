/*
 * Declares the class-schedule data requests. Each one takes a ClassScheduleView and reports its
 * result or failure to that view instead of returning anything.
 */
package com.zalnenia.client.phone.activity.classroom.course.model;

import presenter.ClassScheduleView;

public interface ClassListModel {
    void loadMonthList(String deviceCode, int yearNum, int monthNum, ClassScheduleView callback);

    void loadWeekClasses(String deviceCode, int yearNum, int monthNum, String startDate, String endDate, ClassScheduleView callback);

    void loadClassesByCycle(String courseId, int yearNum, String label, ClassScheduleView callback);

    void loadMonthListForYear(String deviceCode, String yearNum, ClassScheduleView callback);
}
