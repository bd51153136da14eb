/*
 * Declares five loaders that hand their results straight to a CourseView, where the sibling model
 * uses a callback.
 */
package com.zalnenia.client.phone.activity.jallevel.course.model;

import com.zalnenia.client.phone.activity.jallevel.course.presenter.CourseView;

public interface JalleVelCourseModel {

    void loadCourseStepProgram(int stageIndex,CourseView view);

    void loadClassPlan(CourseView view);

    void syncUserInfo2(String sourceChannel,CourseView view);

    void loadJalleVelReceive(CourseView view);

    void loadHomeCourse(CourseView view);
}
