/*
 * Implements ClassListModel by passing each request to the shared RetrofitManager with an inline
 * ZalneniaObserver that forwards outcomes to the given ClassScheduleView. Every observer calls the
 * super method first and adds its Disposable to the inherited disposables on subscribe. It then
 * maps onNext to a loaded callback and onError to callback.error(). Only the cycle request keeps
 * state: pendingCycle holds the label of the cycle request in flight, so a repeat of that label is
 * dropped until the request delivers data or fails.
 */
package com.zalnenia.client.phone.activity.classroom.course.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import presenter.ClassScheduleView;

import java.util.List;

public class ClassListModelImpl extends BaseModel implements ClassListModel {
    /**
     * Label of the cycle request currently subscribed, or null when none is in flight. It is set
     * in onSubscribe and cleared in onNext and onError, but not in onComplete.
     */
    private String pendingCycle;

    /**
     * Fetches the month list for one year and month. The list from onNext goes unchanged to
     * onMonthClassesLoaded.
     */
    @Override
    public void loadMonthList(String courseId, int yearNum, int monthNum, final ClassScheduleView callback) {
        RetrofitManager.getInstance().getMonthList(courseId, yearNum, monthNum, new ZalneniaObserver<List<MonthClassEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Registering the Disposable in the inherited disposables is what lets the model
                // cancel this request together with the others.
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull List<MonthClassEntity> monthClassEntityList) {
                super.onNext(monthClassEntityList);
                callback.onMonthClassesLoaded(monthClassEntityList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Follows the same pattern as loadMonthList, but the request also carries the range beginDate
     * to endDate and delivers a single WeekClassEntity to onWeekClassLoaded.
     */
    @Override
    public void loadWeekClasses(String courseId, int yearNum, int monthNum, String beginDate, String endDate, final ClassScheduleView callback) {
        RetrofitManager.getInstance().getClassListByWeek(courseId, yearNum, monthNum, beginDate, endDate, new ZalneniaObserver<WeekClassEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull WeekClassEntity weekClassEntity) {
                super.onNext(weekClassEntity);
                callback.onWeekClassLoaded(weekClassEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void loadClassesByCycle(String courseId, int grade, final String label, final ClassScheduleView callback) {
        // Drops the call when a request for the same label is already in flight. Example: calling
        // with label A twice in a row sends one request, because the second call returns here once
        // onSubscribe has stored A. A later call with label B is sent, and pendingCycle then
        // becomes B.
        if (TextUtils.equals(pendingCycle, label)) {
            return;
        }
        RetrofitManager.getInstance().getClassByCycle(courseId, grade, label, new ZalneniaObserver<List<WeekClassEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
                // Recording the label here arms the guard above for later calls with this same
                // label.
                pendingCycle = label;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Cleared on failure so the same label can be requested again.
                pendingCycle = null;
                callback.error();
            }

            @Override
            public void onNext(@NonNull List<WeekClassEntity> weekClassEntities) {
                super.onNext(weekClassEntities);
                // Cleared before the callback runs, so a view that reacts to the result by asking
                // for this label again is not blocked.
                pendingCycle = null;
                callback.onWeekClassesLoaded(weekClassEntities);
            }
        });
    }

    /**
     * Year-wide variant of loadMonthList. It passes yearNum as a String with no month and reports
     * through the same onMonthClassesLoaded callback.
     */
    @Override
    public void loadMonthListForYear(String deviceCode, String yearNum, final ClassScheduleView callback) {
        RetrofitManager.getInstance().getMonthList(deviceCode, yearNum, new ZalneniaObserver<List<MonthClassEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onNext(@NonNull List<MonthClassEntity> monthClassEntityList) {
                super.onNext(monthClassEntityList);
                callback.onMonthClassesLoaded(monthClassEntityList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
