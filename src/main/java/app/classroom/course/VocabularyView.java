/*
 * Callback contract the vocabulary model uses to deliver the list and detail results to
 * VocabularyPresenter, plus release for cleanup.
 */
package app.classroom.course;

import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface VocabularyView {
    void showVocabularies(HttpListResult<VocalbularyEntity> data);
    void showVocabularyDetail(EnCourseDetailsEntity data);
    void release();
}
