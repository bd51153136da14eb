/*
 * Declares the data operations for course units, stages and steps. These include loading by id or
 * by index, unlocking a step or a stage, saving settings and storing a fetched stage list. Every
 * method except the two settings savers reports its outcome through a CourseModelCallback. Those
 * two take no callback, so their callers get no result.
 */
package com.zalnenia.client.phone.activity.jallevel.course.model;

import com.zalnenia.client.phone.activity.jallevel.course.presenter.CourseModelCallback;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface CourseStageModel {


    void loadUnitInfo(String courseId, String unitId, CourseModelCallback callback);

    void loadStepList(String stageId, CourseModelCallback callback);

    void saveSetting(String courseId, SettingEntity entity);

    void saveAnonSetting(SettingEntity entity);

    void unlockStep(String courseId, StepUnlockReqEntity entity, CourseModelCallback callback);

    /**
     * Selects a stage by its int position within the course, while loadStageInfo selects one by
     * its String id.
     */
    void loadStageByIndex(String courseId, int index, CourseModelCallback callback);

    void loadStageInfo(String courseId, String stageId, CourseModelCallback callback);

    /**
     * This is the only lookup keyed by an int step id and not tied to a course id.
     */
    void loadCourseStage(int stepId, CourseModelCallback callback);

    void unlockStage(String courseId, String stageId, StageUnlockRepEntity repEntity, CourseModelCallback callback);

    void saveCourseStages(HttpListResult<CourseStageEntity> stages, String gradeId, String id, CourseModelCallback callback);


}
