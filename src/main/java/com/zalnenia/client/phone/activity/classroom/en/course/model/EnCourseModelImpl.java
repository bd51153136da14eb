/*
 * Carries out each English-course request through RetrofitManager with a ZalneniaObserver that
 * forwards the result. Each subscription is added to the disposables collection inherited from
 * BasePresenter. Each success goes to one presenter or view method, and each error to its error
 * method. Every callback calls super first, so the base observer's own handling runs before the
 * forwarding.
 */
package com.zalnenia.client.phone.activity.classroom.en.course.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import app.classroom.course.EnCoursePresenter;
import app.classroom.course.EnCourseView;

/**
 * The class extends BasePresenter only to use its inherited disposables collection.
 */
public class EnCourseModelImpl extends BasePresenter implements EnCourseModel {

    @Override
    public void loadCourseTypes(int courseId, final EnCoursePresenter presenter) {
        // A course-type list is passed on to showCourseTypes.
        RetrofitManager.getInstance().getEnCourseTypeList(courseId,
                new ZalneniaObserver<HttpListResult<EnCourseTypeEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // All errors from this request end up in presenter.error, so the caller
                        // can't tell which load failed.
                        presenter.error();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription allows the request to be disposed later together
                        // with the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<EnCourseTypeEntity> body) {
                        super.onNext(body);
                        presenter.showCourseTypes(body);
                    }
                });
    }


    @Override
    public void loadMapFirstData(String startTime, String endTime, final EnCoursePresenter presenter) {
        // Uses only the date range, with no course id; the weeks go to presenter.showCourseWeeks.
        RetrofitManager.getInstance().getEnCourseMapFirstData(startTime, endTime,
                new ZalneniaObserver<HttpListResult<EnCourseWeekEntity>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<EnCourseWeekEntity> body) {
                super.onNext(body);
                presenter.showCourseWeeks(body);
            }
        });
    }

    @Override
    public void loadMapData(int courseId, int typeId, String startTime,
                            String endTime, final EnCourseView view) {
        // Unlike the other loads, this one reports to an EnCourseView directly instead of a
        // presenter, for both data and errors.
        RetrofitManager.getInstance().getEnCourseMapData(courseId, typeId, startTime,
                endTime, new ZalneniaObserver<HttpListResult<EnCourseWeekEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view is told about the failure through its own error method.
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<EnCourseWeekEntity> body) {
                super.onNext(body);
                view.showCourseWeeks(body);
            }
        });
    }

    @Override
    public void loadStarCount(final EnCoursePresenter presenter) {
        // Takes no parameters; the star entity goes to showCourseStar.
        RetrofitManager.getInstance().getStarCount(
                new ZalneniaObserver<EnCourseStarEntity>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.error();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(EnCourseStarEntity body) {
                        super.onNext(body);
                        presenter.showCourseStar(body);
                    }
                });
    }

    @Override
    public void loadTypeDetails(int typeId, int courseId, int statusType, final EnCoursePresenter presenter) {
        // The three ints are passed to the request in the same order they were received.
        RetrofitManager.getInstance().getEnCourseTypeIdDetailsList(typeId, courseId, statusType, new ZalneniaObserver<EnCourseTypeIdDetailsEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(EnCourseTypeIdDetailsEntity enCourseTypeIdDetailsEntity) {
                super.onNext(enCourseTypeIdDetailsEntity);
                presenter.showCourseTypeDetail(enCourseTypeIdDetailsEntity);
            }
        });
    }

    @Override
    public void loadCourseDetailsById(int id, final EnCoursePresenter presenter) {
        // The id-based detail entity goes to showCourseIdDetail.
        RetrofitManager.getInstance().getEnCourseDetailsById(id, new ZalneniaObserver<EnCourseIdDetailsEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(EnCourseIdDetailsEntity enCourseIdDetailsEntity) {
                super.onNext(enCourseIdDetailsEntity);
                presenter.showCourseIdDetail(enCourseIdDetailsEntity);
            }
        });
    }

    @Override
    public void loadCourseDetails(int id, final EnCoursePresenter presenter) {
        // The same getEnCourseDetailsData request is also used by VocabularyModelImpl.loadDetails.
        RetrofitManager.getInstance().getEnCourseDetailsData(id, new ZalneniaObserver<EnCourseDetailsEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(EnCourseDetailsEntity enCourseDetailsEntity) {
                super.onNext(enCourseDetailsEntity);
                presenter.showCourseDetails(enCourseDetailsEntity);
            }
        });
    }
}
