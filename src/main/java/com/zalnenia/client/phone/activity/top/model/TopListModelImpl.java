/*
 * Loads one page of a ranked top list over the network and hands the result to the given view. The
 * request goes through the shared RetrofitManager. A received WeekTopInfo goes to showWeekTop and
 * any failure triggers the view's error. The subscription is recorded in the disposables
 * collection inherited from BasePresenter.
 */
package com.zalnenia.client.phone.activity.top.model;

import app.top.WeekTopView;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.video.WeekTopInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class TopListModelImpl extends BasePresenter implements TopListModel {
    @Override
    public void loadTopList(int rankId, int page, final WeekTopView view) {
        RetrofitManager.getInstance().getTopList(rankId, page, new ZalneniaObserver<WeekTopInfo>() {
            @Override
            public void onNext(WeekTopInfo info) {
                super.onNext(info);
                view.showWeekTop(info);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Recording the disposable lets this request be disposed together with the others
                // this object starts.
                disposables.add(disposable);
            }
        });
    }
}
