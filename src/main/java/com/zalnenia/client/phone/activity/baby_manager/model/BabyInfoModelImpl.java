/*
 * Runs three child and avatar requests through the RetrofitManager singleton, each with an
 * anonymous ZalneniaObserver that passes the outcome to the caller's SollaNiaCallback. Every
 * subscription's Disposable goes into the disposables container inherited from BasePresenter, and
 * that container is the only state the methods share. A failure reaches the caller only as a bare
 * callback.error() with no details, and onComplete does nothing beyond the superclass.
 */
package com.zalnenia.client.phone.activity.baby_manager.model;

import androidx.lifecycle.LifecycleOwner;

import sollania.SollaNiaCallback;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class BabyInfoModelImpl extends BasePresenter implements BabyInfoModel {

    @Override
    public void saveChildInfo(ChildInfo info, LifecycleOwner lifecycleOwner, SollaNiaCallback callback) {
        // The info object goes to the request as given; nothing here tells a new child from an
        // existing one, and the full HttpResult is handed on, so the callback must check its
        // status itself.
        RetrofitManager.getInstance().saveOrAddChildInfo(info, new ZalneniaObserver<HttpResult<ChildInfo>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The Throwable is not passed on, so callers only learn that the request failed.
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The explicit outer reference makes sure the Disposable lands in this model's
                // container and not in any member of the same name on the observer.
                BabyInfoModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(HttpResult<ChildInfo> httpResult) {
                super.onNext(httpResult);
                callback.onChildLoaded(httpResult);
            }
        }, lifecycleOwner);

    }

    @Override
    public void loadChildren(LifecycleOwner lifecycle, SollaNiaCallback callback) {
        // The uid is read from TokenPrefs at call time instead of being passed in, so the list
        // belongs to whichever user is stored there at that moment.
        RetrofitManager.getInstance().getChildrenList(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid(),
                new ZalneniaObserver<HttpListResult<ChildInfo>>() {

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
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                BabyInfoModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ChildInfo> httpListResult) {
                super.onNext(httpListResult);
                // The callback gets the full list result, status included.
                callback.onChildListLoaded(httpListResult);
            }
        }, lifecycle);
    }

    @Override
    public void loadBabyAvatars(String uid, SollaNiaCallback callback, LifecycleOwner lifecycleOwner) {
        // Here the uid comes from the caller, and the parameter order (uid, callback, owner)
        // differs from the other two methods.
        RetrofitManager.getInstance().getBabyAvatarList(uid, new ZalneniaObserver<HttpListResult<BabyAvatarListEntity>>() {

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
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                BabyInfoModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<BabyAvatarListEntity> httpListResult) {
                super.onNext(httpListResult);
                // Only getData() is passed on, so any status or message in the list result is
                // dropped here, and a null data list reaches onAvatarsLoaded as null.
                callback.onAvatarsLoaded(httpListResult.getData());
            }
        }, lifecycleOwner);
    }

}
