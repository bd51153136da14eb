/*
 * Presenter that loads month and week class schedules through ClassListModelImpl and forwards the
 * results to a CourseWeekView. Each load method shows loading, reads the token from TokenPrefs and
 * passes the presenter itself to the model as the callback. The ClassScheduleView methods here
 * hide loading and hand the data to the view. Errors only hide loading, and cancelRequest asks the
 * model to clear its disposables.
 */
package presenter;

import com.zalnenia.client.phone.activity.classroom.course.model.ClassListModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;

import java.util.List;

import view.CourseWeekView;

public class ClassSchedulePresenter implements ClassScheduleView {


    private CourseWeekView view;
    private final ClassListModelImpl model;

    public ClassSchedulePresenter(CourseWeekView view) {
        this.view = view;
        model = new ClassListModelImpl();
    }

    public void loadMonthClasses() {
        view.showLoading();
        // Unlike the other loaders, this one sends a fixed "1" argument in place of a
        // caller-supplied value.
        model.loadMonthListForYear("1"
                , TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), this);
    }


    public void loadWeekClassesRange(int year, int month, String day, String timeZone) {
        view.showLoading();
        model.loadWeekClasses(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()
                , year, month, day, timeZone, this);
    }

    public void loadWeekClassesPage(int week, String timezone) {
        view.showLoading();
        model.loadClassesByCycle(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()
                , week, timezone, this);
    }

    public void loadWeekClassesByMonth(int year, int month) {
        view.showLoading();
        model.loadMonthList(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()
                , year, month, this);
    }

    @Override
    public void onMonthClassesLoaded(List<MonthClassEntity> entities) {
        view.hideLoading();
        view.showMonthClasses(entities);
    }

    @Override
    public void onWeekClassLoaded(WeekClassEntity entity) {
        view.hideLoading();
        view.showWeekClass(entity);
    }

    @Override
    public void onWeekClassesLoaded(List<WeekClassEntity> entities) {
        view.hideLoading();
        view.showWeekClasses(entities);
    }

    @Override
    public void cancelRequest() {
        model.clearDisposables();
    }

    /**
     * Nothing is shown to the view on failure; hiding loading keeps the indicator from staying on
     * screen.
     */
    @Override
    public void error() {
        view.hideLoading();
    }
}
