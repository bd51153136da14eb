/*
 * Submits scanned content together with the device id and serial through
 * RetrofitManager.getSweepCode. The reply is passed to ScanCallback, and the subscription joins
 * the inherited disposables.
 */
package com.zalnenia.client.phone.activity.jallevel.scan.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import scan.ScanCallback;

public class ScanCodeModelImpl extends BasePresenter implements ScanCodeModel {
    @Override
    public void requestScanCode(int stbDeviceId, String
            stbSn, String content, final ScanCallback callback) {
        RetrofitManager.getInstance().getSweepCode(stbDeviceId, stbSn, content, new ZalneniaObserver<HttpResult<ScanResultEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach only the base observer; the callback is not called on failure.
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registered with the inherited disposables so the request can be disposed with
                // the other subscriptions.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpResult<ScanResultEntity> code) {
                super.onNext(code);
                // The whole HttpResult wrapper is forwarded, leaving the unwrapping of
                // ScanResultEntity to the callback.
                callback.onScanResult(code);
            }
        });
    }
}
