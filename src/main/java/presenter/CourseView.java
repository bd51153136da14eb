/*
 * Callback interface that CoursePresenter implements for course results (a question, Cn courses, a
 * learn day and day classes) plus cancelRequest; error comes from onHttpErrorListener.
 */
package presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;

public interface CourseView extends onHttpErrorListener {
    void onQuestionLoaded(QuestionEntity entity);
    void onCnCoursesLoaded(HttpListResult<CnCourseEntity> result);
    void onLearnDayLoaded(LearnDay learnDay);
    void onDayClassesLoaded(HttpListResult<DayClassEntity> result);
    void cancelRequest();
}
