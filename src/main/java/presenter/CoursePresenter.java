/*
 * Presenter that starts course, question, learn-day and settings requests on CourseModelImpl,
 * passing itself as the callback, and forwards each result to a CourseDetailView. Only
 * loadQuestionPage, loadQuestion and loadCourse show loading before calling the model. Every
 * result callback except onLearnDayLoaded hides loading, and so does error. cancelRequest asks the
 * model to clear its disposables, and isAvailable combines login and VIP state.
 */
package presenter;

import com.zalnenia.client.phone.activity.classroom.course.model.CourseModelImpl;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.setting.SettingEntity;

import view.CourseDetailView;

public class CoursePresenter implements CourseView {


    private CourseDetailView view;
    private final CourseModelImpl model;

    public CoursePresenter(CourseDetailView view) {
        this.view = view;
        model = new CourseModelImpl();
    }

    public void loadQuestionPage(int limit, int index, int brandId, int subjectId, int chapterId) {
        view.showLoading();
        model.loadCourseSubjectMap(limit, index, brandId, subjectId, chapterId, this);
    }

    public void loadCourseByKey(String xfrom, String token) {
        model.loadLearnDay(xfrom, token, this);
    }

    public void loadQuestion(int subjectId) {
        view.showLoading();
        model.loadCourseSubjectDetails(subjectId, this);
    }

    public void loadCourse(int ageId) {
        view.showLoading();
        model.loadCourseListByApplyAge(ageId, this);
    }


    /**
     * These two setting loaders pass the caller's token or setting straight to the model without
     * showing loading first.
     */
    public void loadCnCourses(String token, SettingEntity setting) {
        model.saveSetting4(token, setting, this);
    }

    public void loadDayClasses(SettingEntity setting) {
        model.saveAnonSetting2(setting, this);
    }

    /**
     * Loading is hidden here, as well as by onCnCoursesLoaded, onDayClassesLoaded and error.
     */
    @Override
    public void onQuestionLoaded(QuestionEntity entity) {
        view.hideLoading();
        view.showQuestion(entity);
    }

    @Override
    public void onLearnDayLoaded(LearnDay learnDay) {
        // Leaves the loading indicator as it is, unlike the other result callbacks.
        view.showLearnDay(learnDay);
    }

    @Override
    public void onCnCoursesLoaded(HttpListResult<CnCourseEntity> result) {
        view.hideLoading();
        view.showCnCourses(result);
    }

    @Override
    public void onDayClassesLoaded(HttpListResult<DayClassEntity> result) {
        view.hideLoading();
        view.showDayClasses(result);
    }

    @Override
    public void cancelRequest() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    public boolean isAvailable() {
        // The && short-circuits, so VipManager is queried only when the model reports a logged-in
        // user.
        return model.isLoggedIn() && VipManager.getInstance().isVipActive();
    }
}
