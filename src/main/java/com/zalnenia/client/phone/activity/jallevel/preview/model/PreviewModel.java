/*
 * Contract for three preview requests, each taking the presenter that will receive its result
 * through a matching callback.
 */
package com.zalnenia.client.phone.activity.jallevel.preview.model;

import com.zalnenia.client.phone.activity.jallevel.preview.presenter.PreviewPresenter;

public interface PreviewModel {
    //加载engBox配置
    void loadJalleVelSetting(String uid, String courseId,PreviewPresenter presenter);
    //加载课程——stage
    void loadCourseStage(String uid, String courseId,PreviewPresenter presenter);
    //加载课程
    void loadCourseDetail(String uid, PreviewPresenter presenter);
}
