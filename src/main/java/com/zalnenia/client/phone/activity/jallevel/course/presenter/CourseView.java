/*
 * Callback set that the course model reports to. CoursePresenterImpl implements it, passing each
 * show result to its JalleVelListener view and using error, inherited from onHttpErrorListener, to
 * hide the loading indicator.
 */
package com.zalnenia.client.phone.activity.jallevel.course.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;

public interface CourseView extends onHttpErrorListener {
    /**
     * 获取用户资料callback
     * @param response
     */
    void showUserInfo(GlobalUserInfo response);

    /**
     * 获取课程callback
     * @param response
     */
    void showPrograms(CourseProgramsEntity response);

    void showReceive(JalleVelReceiveEntity response);

    void showHome(JalleVelHomeEntity response);

    void showClassPlan(JalleVelClassPlanEntity response);

    /**
     * In CoursePresenterImpl, release frees the sound and music players as well as clearing the
     * model's subscriptions.
     */
    void release();
}
