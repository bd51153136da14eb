/*
 * Sends feedback through RetrofitManager and passes the outcome to FeedbackCallback: a received
 * MsgInfo goes to feedbackCallBack and a failure goes to error.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.FeedbackCallback;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class FeedbackModelImpl implements FeedbackModel {

    @Override
    public void submitFeedback(String token,String feedType,String feedInfo,String contactInfo, FeedbackCallback callback) {
        // Each observer hook calls super first so the ZalneniaObserver base behaviour still runs.
        // The subscription is only handed to super and is not kept by this class.
        RetrofitManager.getInstance().feedback(token,feedType,feedInfo,contactInfo,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                callback.feedbackCallBack(entity);
            }
        });
    }
}
