/*
 * Turns each PayModel call into a request on the RetrofitManager singleton and subscribes an
 * anonymous ZalneniaObserver to it. Each observer callback first runs the base observer's handler
 * and then acts. A user info result goes to view.onUserBound and an order result goes to
 * view.showOrder. A failure of either of those two calls reaches view.error. Each subscription is
 * added to the disposables collection inherited from BasePresenter as soon as it is handed over.
 */
package com.zalnenia.client.phone.activity.pay.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;
import pay.PayView;

public class PayModelImpl extends BasePresenter implements PayModel {

    @Override
    public void getUserInfo2(String token, PayView view) {
        // The view is captured by the observer and is called later from onNext or onError, not
        // while this method runs; the token is passed through unchanged.
        RetrofitManager.getInstance().getUserInfo(
                token, new ZalneniaObserver<BindUserInfo>() {
                    @Override
                    public void onNext(BindUserInfo bindUserInfo) {
                        super.onNext(bindUserInfo);
                        view.onUserBound(bindUserInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure, whatever the throwable, leads to the same argument-less
                        // view.error() call, so the view cannot tell one kind of error from
                        // another.
                        view.error();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registering the Disposable here lets the inherited disposables
                        // collection hold each request that this model has in flight.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void getPayOrder2(String token, String userId, String platform,
                             RequestOrderBody requestOrderBody,
                             PayView view) {
        // Token, user id, platform and request body go to getPayOrder in that order, and a
        // successful response arrives as one OrderEntity that is handed to view.showOrder.
        RetrofitManager.getInstance().getPayOrder(
                token, userId, platform, requestOrderBody,
                new ZalneniaObserver<OrderEntity>() {
                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        super.onNext(orderEntity);
                        view.showOrder(orderEntity);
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
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void orderCancel(String token, String userId, OrderIdEntity orderIdEntity) {
        // No view hears about success or failure of the cancellation; the response only reaches
        // the base ZalneniaObserver.
        RetrofitManager.getInstance().orderCancel(
                token, userId,orderIdEntity,
                new ZalneniaObserver<MsgInfo>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The cancel request is tracked in disposables the same way as the other
                        // two calls, even though nothing reacts to its result.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        super.onNext(msgInfo);
                    }
                });
    }


}
