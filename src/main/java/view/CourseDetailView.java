package view;

import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;

/**
 * 课程页，显示题目、学习日、课程列表和当天课程。
 */
public interface CourseDetailView {
    void showLoading();

    void hideLoading();

    void showQuestion(QuestionEntity entity);

    void showLearnDay(LearnDay learnDay);

    void showCnCourses(HttpListResult<CnCourseEntity> result);

    void showDayClasses(HttpListResult<DayClassEntity> result);
}
