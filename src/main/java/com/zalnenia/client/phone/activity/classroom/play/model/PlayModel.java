/*
 * Network operations of the course player. The three star loaders and the step poster report back
 * to a ClassroomPlayPresenter. The two save operations take no listener, so their callers get no
 * result or error back.
 */
package com.zalnenia.client.phone.activity.classroom.play.model;

import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.setting.SettingEntity;

import app.classroom.presenter.ClassroomPlayPresenter;

public interface PlayModel {

    void loadSundayStar(String userId, String ambulanceId, GetStarBody body, ClassroomPlayPresenter listener);

    void loadStar(String userId, String ambulanceId, GetStarBody body, ClassroomPlayPresenter listener);

    void postLearnStep(CourseStepBody body, ClassroomPlayPresenter listener);

    void loadEnStar(String userId, String ambulanceId, GetStarBody body, ClassroomPlayPresenter listener);

    void saveAnonSetting(SettingEntity entity);

    /**
     * The implementation names this first parameter key and passes it straight to the request.
     */
    void saveSetting(String mOldStrage, SettingEntity entity);
}
