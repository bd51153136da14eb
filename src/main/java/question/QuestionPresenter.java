package question;

import com.zalnenia.client.phone.activity.classroom.course.model.CourseModelImpl;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;

import presenter.CourseView;

/**
 * 问答页的presenter，向 CourseModelImpl 请求学习天数并交给 QuestionView
 */
public class QuestionPresenter implements CourseView {

    private QuestionView view;
    private final CourseModelImpl model;

    public QuestionPresenter(QuestionView view) {
        this.view = view;
        model = new CourseModelImpl();
    }

    /**
     * 获取学习天数，不显示加载框
     */
    public void requestQuestion(String scenesCode, String studentId) {
        model.loadLearnDay(scenesCode, studentId, this);
    }

    @Override
    public void onQuestionLoaded(QuestionEntity entity) {
        view.hideLoading();
        view.showQuestion(entity);
    }

    @Override
    public void onCnCoursesLoaded(HttpListResult<CnCourseEntity> result) {
        view.hideLoading();
    }

    @Override
    public void onLearnDayLoaded(LearnDay learnDay) {
        view.showLearnDay(learnDay);
    }

    @Override
    public void onDayClassesLoaded(HttpListResult<DayClassEntity> result) {
        view.hideLoading();
    }

    @Override
    public void cancelRequest() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        view.hideLoading();
    }
}
