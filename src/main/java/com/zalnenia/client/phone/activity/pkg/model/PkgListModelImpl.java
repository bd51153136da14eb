/*
 * Requests the course-package page and the theme screen conditions through the RetrofitManager
 * singleton and reports each outcome to the PkgListView passed in. Each method builds an observer
 * that adds its subscription to the inherited disposables container on subscribe, forwards the
 * HttpListResult to the view in onNext, and calls error() on failure.
 */
package com.zalnenia.client.phone.activity.pkg.model;

import pkg.presenter.PkgListView;
import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class PkgListModelImpl extends BaseModel implements PkgListModel {

    @Override
    public void loadPkgList(int pageNum, int pageSize, PkgListView pkgView) {
        ZalneniaObserver<HttpListResult<PkgEntity>> userHistoryEntityZalneniaObserver = new ZalneniaObserver<HttpListResult<PkgEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the error the list callback also gets null, so showPkgList must handle a
                // null result; e.g. a failed first page reaches the view as error() followed by
                // showPkgList(null).
                pkgView.error();
                pkgView.showPkgList(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Collected so the subscription can later be disposed together with the others
                // held by the model.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<PkgEntity> httpListResult) {
                super.onNext(httpListResult);
                pkgView.showPkgList(httpListResult);
            }
        };
        // pageNum and pageSize are forwarded unchanged; no range check is made here.
        RetrofitManager.getInstance().getPkgListData(pageNum, pageSize, userHistoryEntityZalneniaObserver);
    }

    @Override
    public void loadThemeScreenConditions(PkgListView pkgView) {
        ZalneniaObserver<HttpListResult<ClassScreenEntity>> userHistoryEntityZalneniaObserver = new ZalneniaObserver<HttpListResult<ClassScreenEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike loadPkgList, a failure here does not call showClassScreen, so the view
                // gets only error().
                pkgView.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ClassScreenEntity> httpListResult) {
                super.onNext(httpListResult);
                pkgView.showClassScreen(httpListResult);
            }
        };
        RetrofitManager.getInstance().getThemeScreenConditionData(userHistoryEntityZalneniaObserver);
    }


}
