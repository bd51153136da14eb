/*
 * Loads the enlightenment channel list and the notify message, and marks messages read, each with
 * one RetrofitManager request bound to the LifecycleOwner. Channel list failures, whether an error
 * or a failed list check, give the view null. Notify message errors are dropped, and the mark-read
 * reply is ignored.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;

import app.parent.EnlightenmentView;

public class ParentMessagePresenter {
    private final EnlightenmentView view;

    public ParentMessagePresenter(EnlightenmentView view) {
        this.view =view;
    }

    /**
     * A list is shown only when HttpUtils.isCheckHttpListResultOk passes; both a failed check and
     * a request error pass null to the same view method.
     */
    public void loadEnlightenmentChanList(LifecycleOwner owner){
        RetrofitManager.getInstance().getEnlightenmentChanListData(new ZalneniaObserver<HttpListResult<EnlightenmentChanEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.showEnlightenments(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<EnlightenmentChanEntity> listResult) {
                if(HttpUtils.isCheckHttpListResultOk(listResult)){
                    view.showEnlightenments(listResult.getData());
                }else{
                    view.showEnlightenments(null);
                }
            }
        }, owner);
    }

    /**
     * On error the view is not called at all, so only a successful reply reaches
     * showNotifyMessage.
     */
    public void loadNotifyMessage(LifecycleOwner owner){
        RetrofitManager.getInstance().getNotifyMessage(new ZalneniaObserver<NotifyMessageEntity>() {
            @Override
            public void onNext(NotifyMessageEntity notifyMessage) {
                view.showNotifyMessage(notifyMessage);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, owner);
    }

    /**
     * Neither callback touches the view, so the reply and any error have no visible effect here.
     */
    public void markMessageRead(LifecycleOwner owner){
        RetrofitManager.getInstance().readMessage(new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MsgInfo msgInfo) {
            }
        }, owner);
    }
}
