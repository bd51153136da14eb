/*
 * Declares the data operations of the okido screen. Each loader takes request values and a
 * StageCallback that receives its result, while the two setting saves take no callback and report
 * nothing back.
 */
package com.zalnenia.client.phone.activity.okido.model;

import com.zalnenia.client.phone.activity.okido.presenter.StageCallback;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface OkidoModel {

  /**
   * Receives the stage list already fetched by loadJalleVelCourseAllStage, which may be null, and
   * delivers it with the setting data in one callback.
   */
  void loadStageList(HttpListResult<CourseStageEntity> data, String ptid, String version,
      StageCallback callback);

  void loadClassStep(int current, StageCallback callback);

  void loadWords(WordsRequest request, StageCallback callback);

  void loadCourseStep(NewCourseStepRequest request, StageCallback callback);

  void loadCourseMap(CourseMapRequest request, StageCallback callback);

  void uploadRecording(UploadRecordingRequest request, StageCallback callback);

  void unlockStep(String deviceType, StepUnlockReqEntity unlockReqEntity, StageCallback callback);

  void syncUserInfo(String deviceType, StageCallback callback);

  void loadCourseStage(String ptid, String version, StageCallback callback);

  void loadCourseDetail(String ptid, int courseId, StageCallback callback);

  void saveAnonSetting(SettingEntity request);

  void saveSetting(String request2, SettingEntity request);

  void unlockCourse(String ptid, String version, StageUnlockRepEntity stageUnlockRep, StageCallback callback);

  void loadClassWords(ClassWordsRequest wordsRequest, StageCallback callback);

  /**
   * Takes version before ptid, the reverse of the order in loadCourseStage and loadStageList.
   */
  void loadJalleVelCourseAllStage(String version,String ptid, StageCallback callback);
}
