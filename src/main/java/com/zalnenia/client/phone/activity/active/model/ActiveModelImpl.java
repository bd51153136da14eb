/*
 * Sends the activity-screen requests through the shared RetrofitManager and relays each outcome to
 * the ActiveView passed in. Every call subscribes a ZalneniaObserver. Its onNext forwards the
 * parsed response to the matching view callback, and its onError calls view.error() without the
 * throwable. The Disposable from each subscription goes into the disposables container inherited
 * from BasePresenter, which these requests share.
 */
package com.zalnenia.client.phone.activity.active.model;

import active.presenter.ActiveView;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class ActiveModelImpl extends BasePresenter implements ActiveModel {
    @Override
    public void loadActiveInfo(final ActiveView view) {
        // The anonymous observer keeps a reference to view and calls it back after this method has
        // returned.
        RetrofitManager.getInstance().queryActive(new ZalneniaObserver<ActiveInfoEntity>() {
            @Override
            public void onNext(ActiveInfoEntity activeInfo) {
                super.onNext(activeInfo);
                view.onActiveInfo(activeInfo);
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
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription here lets it be disposed together with this
                // presenter's other requests, so disposing them together cancels a request still
                // in flight.
                disposables.add(d);
            }
        });
    }

    @Override
    public void checkFreeVip(String version, final ActiveView view) {
        // version is passed to hasFreeVip unchanged, and the MsgInfo reply goes to onMessage.
        RetrofitManager.getInstance().hasFreeVip(version, new ZalneniaObserver<MsgInfo>() {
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
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.onMessage(msgInfo);
            }
        });
    }

    @Override
    public void loadDiscountActive(String id, String pageName, final ActiveView view) {
        // id and pageName go straight to queryDiscountActive, and the DiscountInfo reply reaches
        // view.onDiscount.
        RetrofitManager.getInstance().queryDiscountActive(id, pageName, new ZalneniaObserver<DiscountInfo>() {
            @Override
            public void onNext(DiscountInfo discountInfo) {
                super.onNext(discountInfo);
                view.onDiscount(discountInfo);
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
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

}
