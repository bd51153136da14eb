/*
 * Declares the course screen's data operations: a synchronous login check, plus requests for
 * learning days, weekly subject maps, subject details, course lists by age and setting saves. Each
 * request reports its outcome to a CourseView.
 */
package com.zalnenia.client.phone.activity.classroom.course.model;

import com.zalnenia.library.bean.setting.SettingEntity;

import presenter.CourseView;

public interface CourseModel {
    boolean isLoggedIn();

    void loadLearnDay(String userId, String eDate, CourseView callback);

    void loadCourseSubjectMap(int courseId, int grade, int yearNum, int monthNum, int weekNum, CourseView callback);

    void loadCourseSubjectDetails(int courseId, CourseView callback);

    void saveSetting4(String userId, SettingEntity settingEntity, CourseView callback);

    void saveAnonSetting2(SettingEntity settingEntity, CourseView callback);

    void loadCourseListByApplyAge(int applyAge, CourseView callback);
}
