/*
 * Defines the result callbacks through which course, word, stage, map, step, user and upload data
 * comes back to the presenter. StagePresenterImpl implements it and passes itself into each model
 * request, and its implementations forward the data to the view.
 */
package com.zalnenia.client.phone.activity.okido.presenter;

import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;

import java.util.List;

public interface StageCallback {
    void onClassWordsLoaded(List<ClassWordsEntity> result);

    void onNewCourseStep(NewCourseStepEntity result);

    /**
     * Cleanup hook; in StagePresenterImpl it cancels pending requests and frees the music player
     * and sound effects.
     */
    void release();

    void onUserInfo(GlobalUserInfo result);

    void onCourseStage(CourseStageEntity result);

    void onStringResult(HttpResult<String> result);

    void onCourseDetail(CourseDetailEntity result);

    void onWordsList(HttpListResult<WordsEntity> result);

    /**
     * Carries the stage list and a settings entity together, and both are handed to the view in
     * one call.
     */
    void onStageList(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity data);

    void onRecordingUploaded(UploadRecordingEntity result);

    void onCourseMap(CourseMapEntity result);

    void onClassStep(ClassStepEntity result);
}
