/*
 * Presenter for the course screen: each load method shows the view's loading indicator and asks
 * EnCourseModelImpl for data, passing itself as the callback. The model answers through the
 * EnCourseView methods implemented here. Those methods hide the indicator and hand the data to the
 * CourseActivityView, while error only hides it. release calls the model's clearDisposables when
 * the screen is finished with this presenter.
 */
package app.classroom.course;

import com.zalnenia.client.phone.activity.classroom.en.course.model.EnCourseModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import view.CourseActivityView;

public class EnCoursePresenter implements EnCourseView {
    private CourseActivityView view;
    private EnCourseModelImpl model;
    public EnCoursePresenter(CourseActivityView view) {
        this.view = view;
        model=new EnCourseModelImpl();
    }

    public void loadCourseDetail(int courseId){
        view.showLoading();
        model.loadCourseTypes(courseId,this);
    }
    @Override
    public void showCourseDetails(EnCourseDetailsEntity data) {
        view.hideLoading();
        view.onCourseDetailsLoaded(data);
    }

    /**
     * Unlike the other loads, loadStars shows no loading indicator, and showCourseStar hides none.
     */
    public void loadStars(){
        model.loadStarCount(this);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void showCourseTypes(HttpListResult<EnCourseTypeEntity> data) {
        view.hideLoading();
        view.onCourseTypesLoaded(data);
    }

    @Override
    public void showCourseStar(EnCourseStarEntity data) {
        view.onCourseStarLoaded(data);
    }

    @Override
    public void showCourseWeeks(HttpListResult<EnCourseWeekEntity> weeks) {
        view.hideLoading();
        view.onCourseWeeksLoaded(weeks);
    }

    @Override
    public void release() {
        model.clearDisposables();
    }


    public void loadCourseTypeDetail(int id){
        view.showLoading();
        model.loadCourseDetailsById(id,this);
    }

    public void loadCourseWeeks(int id){
        view.showLoading();
        model.loadCourseDetails(id,this);
    }

    public void loadCourseTypePage(int id,int page){
        view.showLoading();
        // The page requests pass the literal "1" as a string argument, along with the token read
        // from TokenPrefs at the moment of the call.
        model.loadMapData(id,page,String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),this);
    }

    public void loadCourseTypes(){
        view.showLoading();
        model.loadMapFirstData(String.valueOf(1),TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),this);
    }

    @Override
    public void showCourseTypeDetail(EnCourseTypeIdDetailsEntity data) {
        view.hideLoading();
        view.onCourseTypeDetailLoaded(data);
    }

    @Override
    public void showCourseIdDetail(EnCourseIdDetailsEntity data) {
        view.hideLoading();
        view.onCourseIdDetailLoaded(data);
    }
    public void loadCourseStarPage(int id,int courseId,int page){
        view.showLoading();
        model.loadTypeDetails(id,courseId,page,this);
    }
}
