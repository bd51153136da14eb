/*
 * Implements CourseModel on top of the shared RetrofitManager, wrapping each request in an
 * anonymous ZalneniaObserver bound to the caller's CourseView. The loading methods turn onNext
 * into the matching loaded callback and onError into error(). The two save methods report only
 * failures, since no callback marks a successful save. isLoggedIn is the one synchronous member
 * and reads the inherited appConfig.
 */
package com.zalnenia.client.phone.activity.classroom.course.model;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import presenter.CourseView;

/**
 * Every request adds its Disposable to the inherited disposables, so pending calls can be disposed
 * together. Each observer override calls super first so ZalneniaObserver's own handling still runs.
 */
public class CourseModelImpl extends BaseModel implements CourseModel {
    /**
     * Requests learning-day data for userId and eDate. The LearnDay from onNext goes straight to
     * onLearnDayLoaded without checks.
     */
    @Override
    public void loadLearnDay(String userId, String eDate, final CourseView callback) {
        RetrofitManager.getInstance().getLearnDay(userId, eDate, new ZalneniaObserver<LearnDay>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // error() carries no Throwable, so the view cannot tell one failure from another.
                // The exception itself is passed only to super.onError.
                callback.error();
            }

            @Override
            public void onNext(LearnDay learnDay) {
                super.onNext(learnDay);
                callback.onLearnDayLoaded(learnDay);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Fetches day-by-day classes selected by class, grade, year, month and week. The whole
     * HttpListResult is passed on unopened, so the view reads the list itself.
     */
    @Override
    public void loadCourseSubjectMap(int classClass, int classGrade, int yearNum, int monthNum, int weekNum, final CourseView callback) {
        RetrofitManager.getInstance().getCnCourseSubjectMap(classClass, classGrade, yearNum, monthNum, weekNum, new ZalneniaObserver<HttpListResult<DayClassEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull HttpListResult<DayClassEntity> dayClassEntityHttpListResult) {
                super.onNext(dayClassEntityHttpListResult);
                // No filtering or unwrapping happens here, and an empty result is forwarded like
                // any other.
                callback.onDayClassesLoaded(dayClassEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Loads the detail of one class id as a QuestionEntity for onQuestionLoaded.
     */
    @Override
    public void loadCourseSubjectDetails(int classId, final CourseView callback) {
        RetrofitManager.getInstance().getCnCourseSubjectDetails(classId, new ZalneniaObserver<QuestionEntity>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onNext(@NonNull QuestionEntity entity) {
                super.onNext(entity);
                callback.onQuestionLoaded(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Saves settings under deviceCode. onNext ignores the returned MsgInfo, so callers learn of
     * failure through error() but get no success signal.
     */
    @Override
    public void saveSetting4(String deviceCode, SettingEntity settingEntity, final CourseView callback) {
        RetrofitManager.getInstance().saveSetting(deviceCode, settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                // Only super runs here. Whatever the returned message says, the view is not told.
                super.onNext(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        // Login state comes from the inherited appConfig. No request is made.
        return appConfig.isLoggedIn();
    }

    /**
     * Works like saveSetting4 but sends the settings with no identifier. Again, only failures
     * reach the callback.
     */
    @Override
    public void saveAnonSetting2(SettingEntity settingEntity, final CourseView callback) {
        RetrofitManager.getInstance().saveAnonSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Requests the course list for applyAge and passes the HttpListResult unopened to
     * onCnCoursesLoaded.
     */
    @Override
    public void loadCourseListByApplyAge(int applyAge, final CourseView callback) {
        RetrofitManager.getInstance().getCnCourseSubjectListByApplyAge(applyAge, new ZalneniaObserver<HttpListResult<CnCourseEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull HttpListResult<CnCourseEntity> cnCourseEntityHttpListResult) {
                super.onNext(cnCourseEntityHttpListResult);
                callback.onCnCoursesLoaded(cnCourseEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }
}
