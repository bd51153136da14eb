/*
 * Fetches one page of a user's medals and sends the result or failure to the given MedalView. The
 * request goes through the shared RetrofitManager, and its subscription is kept in the disposables
 * collection inherited from BasePresenter. The view gets exactly one of two calls per outcome: a
 * medal list on success, or error() on failure.
 */
package com.zalnenia.client.phone.activity.classroom.medal.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import medal.MedalView;

public class MedalModelImpl extends BasePresenter implements MedalModel {

    @Override
    public void loadMedals(String userId, int page, int pageSize, final MedalView view) {
        RetrofitManager.getInstance().getMyMedals(userId, page, pageSize, new ZalneniaObserver<List<MedalEntity>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the base observer's own error handling, so the view is told only once
                // that handling is done.
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable lets the inherited collection reach this in-flight
                // request.
                disposables.add(d);
            }

            @Override
            public void onNext(List<MedalEntity> medalEntities) {
                super.onNext(medalEntities);
                // Passes the list on unchanged; an empty page reaches the view as an empty list.
                view.showMedals(medalEntities);
            }
        });
    }
}
