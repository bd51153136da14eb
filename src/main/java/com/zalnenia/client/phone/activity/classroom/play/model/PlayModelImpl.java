/*
 * Sends the course player's network requests through the shared RetrofitManager and returns their
 * outcomes to a ClassroomPlayPresenter. loadSundayStar, loadStar and loadEnStar use the same
 * callback shape and differ only in the endpoint method called. On success they pass the
 * StarEntity to onStarResult, and on failure they call error(). Every request, including the two
 * fire-and-forget saves, adds its subscription to the disposables collection inherited from
 * BasePresenter.
 */
package com.zalnenia.client.phone.activity.classroom.play.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import app.classroom.presenter.ClassroomPlayPresenter;

import io.reactivex.disposables.Disposable;

public class PlayModelImpl extends BasePresenter implements PlayModel {
    @Override
    public void loadSundayStar(String userId, String ambulanceId, GetStarBody body, final ClassroomPlayPresenter listener) {
        RetrofitManager.getInstance().getSunDayStar(userId, ambulanceId, body, new ZalneniaObserver<StarEntity>() {
            @Override
            public void onNext(StarEntity entity) {
                super.onNext(entity);
                // onStarResult receives the entity exactly as the server returned it, with no
                // change made here.
                listener.onStarResult(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base observer handles the error first; the listener only gets a signal with
                // no details.
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each subscription is kept in the shared collection as soon as the request
                // starts.
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadStar(String userId, String ambulanceId, GetStarBody body, final ClassroomPlayPresenter listener) {
        RetrofitManager.getInstance().getStar(userId, ambulanceId, body, new ZalneniaObserver<StarEntity>() {
            @Override
            public void onNext(StarEntity entity) {
                super.onNext(entity);
                listener.onStarResult(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void postLearnStep(final CourseStepBody body, final ClassroomPlayPresenter listener) {
        RetrofitManager.getInstance().postLearnStepOrGetStarAction(body, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo tMsgInfo) {
                super.onNext(tMsgInfo);
                // body is captured as final so the reply can be paired with the type of the step
                // that caused it. The same callback then serves every step type.
                listener.onStepResult(tMsgInfo, body.getType());
            }
        });
    }

    @Override
    public void loadEnStar(String userId, String ambulanceId, GetStarBody body, final ClassroomPlayPresenter listener) {
        RetrofitManager.getInstance().getEnStar(userId, ambulanceId, body, new ZalneniaObserver<StarEntity>() {
            @Override
            public void onNext(StarEntity entity) {
                super.onNext(entity);
                listener.onStarResult(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                disposables.add(d);
            }
        });
    }

    @Override
    public void saveAnonSetting(SettingEntity entity) {
        RetrofitManager.getInstance().saveAnonSetting(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void saveSetting(String key, SettingEntity entity) {
        // Like saveAnonSetting, but also forwards key to the request.
        RetrofitManager.getInstance().saveSetting(key, entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
