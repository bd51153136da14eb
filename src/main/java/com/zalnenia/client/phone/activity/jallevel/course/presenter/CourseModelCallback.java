/*
 * Receives results from CourseModelImpl. There, every show method except showClassStep can be
 * called with null to mean a failed request, and showJalleVelSetting delivers the stage list and
 * the settings in one call.
 */
package com.zalnenia.client.phone.activity.jallevel.course.presenter;

import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;

public interface CourseModelCallback {

    void showClassStep(ClassStepEntity response);//课程及任务

    void showJalleVelSetting(HttpListResult<CourseStageEntity> response, JalleVelSettingEntity settingEntity);//获取绑定的盒子及偏好设置

    void showUserInfo(GlobalUserInfo response);//用户信息

    void showCourseStage(CourseStageEntity response);//课程详情

    void showUnlockResult(HttpResult<String> response);//unlock结果

    void showCourseDetail(CourseDetailEntity response);//点击要到的详情

    void release();
}
