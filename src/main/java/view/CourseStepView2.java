package view;

import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;

/**
 * 词汇步骤页，显示词汇列表和词汇详情。
 */
public interface CourseStepView2 {
    void showLoading();

    void hideLoading();

    void onVocabulariesLoaded(HttpListResult<VocalbularyEntity> data);

    void onVocabularyDetailLoaded(EnCourseDetailsEntity data);
}
