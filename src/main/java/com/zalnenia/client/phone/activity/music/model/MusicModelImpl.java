/*
 * Implements MusicModel by sending requests through the shared RetrofitManager and passing results
 * on to the MusicCallback. Every subscription is added to the disposables collection inherited
 * from BasePresenter, which MusicPresenter.dispose clears through clearDisposables.
 */
package com.zalnenia.client.phone.activity.music.model;

import com.zalnenia.client.phone.activity.music.presenter.MusicCallback;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class MusicModelImpl extends BasePresenter implements MusicModel {

    /**
     * Only failures reach the callback, through error(). A successful save goes to the base
     * observer and nothing more.
     */
    @Override
    public void saveSetting5(String phonenumber, SettingEntity settingEntity, MusicCallback callback) {
        RetrofitManager.getInstance().saveSetting(phonenumber,settingEntity, new ZalneniaObserver<MsgInfo>() {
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
                // Recording the Disposable is what lets clearDisposables cancel this request
                // later.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    @Override
    public void loadQuickSongs(final MusicCallback callback) {
        RetrofitManager.getInstance().getQuickSongs(new ZalneniaObserver<HttpListResult<QuickAudioEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load is reported as a null result through the same method used for
                // success, so every implementation of onQuickSongsLoaded must accept null.
                // MusicPresenter forwards that null unchanged to showQuickSongs.
                callback.onQuickSongsLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<QuickAudioEntity> data) {
                super.onNext(data);
                callback.onQuickSongsLoaded(data);
            }
        });
    }
}
