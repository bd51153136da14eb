/*
 * Sends the preview screen's three requests through the RetrofitManager singleton and hands each
 * parsed entity to the matching PreviewPresenter callback. Each subscription is added to the
 * inherited disposables, so the presenter's destroy can clear them all in one call through
 * clearDisposables. On error, the stage and course-detail loads report null to the presenter. The
 * setting load calls back only when a value arrives. saveFeedback writes a message through
 * FeedBackUtil.
 */
package com.zalnenia.client.phone.activity.jallevel.preview.model;

import com.zalnenia.client.phone.activity.jallevel.preview.presenter.PreviewPresenter;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

public class PreviewModelImpl extends BasePresenter implements PreviewModel {

    @Override
    public void loadJalleVelSetting(String uid, String courseId, final PreviewPresenter presenter) {
        // uid and courseId are passed through unchanged. onNext hands the entity to the presenter
        // after the base observer's own onNext.
        RetrofitManager.getInstance().getJalleVelSettingData(uid, courseId, new ZalneniaObserver<JalleVelSettingEntity>() {
            @Override
            public void onNext(JalleVelSettingEntity entity) {
                super.onNext(entity);
                presenter.onJalleVelSettingLoaded(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Added on subscribe so that PreviewPresenterImpl.destroy, which calls
                // clearDisposables, also reaches requests still in flight.
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadCourseStage(String uid, String courseId, final PreviewPresenter presenter) {
        RetrofitManager.getInstance().getCourseStage(uid, courseId, new ZalneniaObserver<CourseStageEntity>() {
            @Override
            public void onNext(CourseStageEntity entity) {
                super.onNext(entity);
                presenter.onCourseStageLoaded(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null marks a failed stage load. PreviewPresenterImpl passes it straight to
                // showCourseStage, so the view must accept null.
                presenter.onCourseStageLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * Saves the message as given. The presenter's logMessage, by contrast, adds a class-name
     * prefix.
     */
    protected void saveFeedback(String message) {
        FeedBackUtil util = FeedBackUtil.getInstance(ZalneNiaApplication.getContext());
        util.save(message);
    }

    @Override
    public void loadCourseDetail(String uid, final PreviewPresenter presenter) {
        // Only one id is sent. PreviewPresenterImpl supplies the stored token in this uid slot.
        RetrofitManager.getInstance().getCourseDetail(uid, new ZalneniaObserver<CourseDetailEntity>() {
            @Override
            public void onNext(CourseDetailEntity entity) {
                super.onNext(entity);
                presenter.onCourseDetailLoaded(entity);
            }


            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null again stands for failure, which still lets the presenter hide the loading
                // indicator when the request fails.
                presenter.onCourseDetailLoaded(null);


            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
