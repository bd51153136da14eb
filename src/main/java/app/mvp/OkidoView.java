/*
 * Declares the display callbacks a presenter uses to push course, stage, step, map, word,
 * recording-upload and user data into a screen, plus a loading toggle. Most methods take an
 * already-unwrapped entity. showWordList and showResult instead receive the HttpListResult or
 * HttpResult wrapper, and showStages pairs the stage list wrapper with a JalleVelSettingEntity.
 */
package app.mvp;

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

public interface OkidoView {

    void showCourseDetail(CourseDetailEntity entity);

    void showUploadRecording(UploadRecordingEntity entity);

    void showWordList(HttpListResult<WordsEntity> entity);

    void showResult(HttpResult<String> result);

    void showUserInfo(GlobalUserInfo userInfo);

    void showStages(HttpListResult<CourseStageEntity> entity, JalleVelSettingEntity setting);

    void showCourseStage(CourseStageEntity courseStageEntity);

    void showCourseStep(NewCourseStepEntity entity);

    void showCourseMap(CourseMapEntity courseMapEntity);

    void showLoading();

    void hideLoading();

    void showClassStep(ClassStepEntity entity);

    /**
     * Takes a plain List of ClassWordsEntity, a different entity type from the WordsEntity page
     * that showWordList receives inside an HttpListResult.
     */
    void showWords(List<ClassWordsEntity> list);
}
