/*
 * Callbacks the preview model uses to deliver results, plus destroy for teardown. The model passes
 * null to onCourseStageLoaded and onCourseDetailLoaded when a request fails.
 */
package com.zalnenia.client.phone.activity.jallevel.preview.presenter;

import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpResult;

public interface PreviewPresenter {
    void onJalleVelSettingLoaded(JalleVelSettingEntity entity);

    void onCourseStageLoaded(CourseStageEntity entity);

    void onUnlockResult(HttpResult<String> entity);

    void onCourseDetailLoaded(CourseDetailEntity entity);

    void destroy();
}
