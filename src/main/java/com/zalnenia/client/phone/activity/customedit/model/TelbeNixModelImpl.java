/*
 * Sends the play sheet save and the custom list load through the shared RetrofitManager, and
 * reports each outcome to the TelbeNixCallback passed in. Both requests carry the token from
 * appConfig and the fixed string "1" as their second argument. Each subscription's Disposable is
 * added to the disposables collection inherited from BasePresenter.
 */
package com.zalnenia.client.phone.activity.customedit.model;

import com.zalnenia.client.phone.activity.customedit.presenter.TelbeNixCallback;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TelbeNixModelImpl extends BasePresenter implements TelbeNixModel {

    public TelbeNixModelImpl() {
    }

    @Override
    public void saveTelbeNix2(CustomTelbeNixEntity entity, TelbeNixCallback callback) {
        // The callback only learns success or failure. onNext maps to showSaveSuccess and onError
        // maps to showSaveError, and the MsgInfo body is never inspected.
        RetrofitManager.getInstance().saveTelbeNix(appConfig.getToken(), String.valueOf(1), entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showSaveError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                callback.showSaveSuccess();
            }
        });
    }

    @Override
    public void loadIpList( TelbeNixCallback callback) {
        // The user id from appConfig is also sent, as a string. The list received in onNext goes
        // to showIpList unchanged, and any error becomes showLoadError.
        RetrofitManager.getInstance().getIPListForCustom(appConfig.getToken(), String.valueOf(1), String.valueOf(appConfig.getUserId()), new ZalneniaObserver<List<IPCustomEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showLoadError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<IPCustomEntity> ipCustomEntities) {
                super.onNext(ipCustomEntities);
                callback.showIpList(ipCustomEntities);
            }
        });
    }

}
