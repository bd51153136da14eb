package com.zalnenia.library.http;

import com.zalnenia.library.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口请求的观察者, 子类按需重写回调
 */
public class ZalneniaObserver<T> implements Observer<T> {

    private static final String TAG = "ZalneniaObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.LogE(TAG, "onError: " + e);
    }

    @Override
    public void onComplete() {
    }
}
