/*
 * Implements SingModel by sending each request through the RetrofitManager singleton with an
 * anonymous ZalneniaObserver. Every observer adds its Disposable to the inherited disposables
 * container in onSubscribe, so all in-flight requests are collected in one place. Data arrives in
 * onNext and is passed unchanged to the matching SingCallback method. Failures call
 * callback.error() without the throwable. The two settings saves take no callback, so their
 * results and errors stay with ZalneniaObserver's own handling. The package and episode-list
 * queries also send the content model selection, read from LanguagePrefs at call time.
 */
package com.zalnenia.client.phone.activity.sing.model;

import androidx.lifecycle.LifecycleOwner;

import app.sing.SingCallback;

import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SingModelImpl extends BaseModel implements SingModel {

    /**
     * Fire-and-forget save: only the subscription is tracked, and the lifecycle owner is passed as
     * the last argument to the manager.
     */
    @Override
    public void saveSetting(SettingEntity settingEntity, LifecycleOwner observer) {
        // 提交配音设置
        RetrofitManager.getInstance().saveSetting(settingEntity,new ZalneniaObserver<MsgInfo>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering here ties this request to the model's disposables container.
                SingModelImpl.this.disposables.add(d);
            }
        }, observer);
    }

    /**
     * Sends the package id together with the current content model selection, which is read at
     * each call.
     */
    @Override
    public void getSingEpisodeList(int packageId, final SingCallback callback, LifecycleOwner owner) {
        // 获取某个包名下的所有的剧集列表
        RetrofitManager.getInstance().getSingEpisodeList(packageId, LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect(),new ZalneniaObserver<List<SingEpisodeEntity>>() {

            // Only delegates, so the callback gets no completion signal; a successful call shows
            // up only through onEpisodeListLoaded.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and then the callback is told only that the call
                // failed.
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                SingModelImpl.this.disposables.add(d);
            }


            @Override
            public void onNext(List<SingEpisodeEntity> episodeList) {
                super.onNext(episodeList);
                // The list goes to the callback as received from onNext.
                callback.onEpisodeListLoaded(episodeList);
            }
        },owner);
    }

    /**
     * Fire-and-forget like saveSetting, but this manager call is made without a lifecycle owner
     * argument.
     */
    @Override
    public void saveAnonSetting(SettingEntity settingEntity, LifecycleOwner observer) {
        // 保存匿名配音设置
        RetrofitManager.getInstance().saveAnonSetting(settingEntity,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                SingModelImpl.this.disposables.add(d);
            }
        });
    }

    /**
     * No package or content parameter is sent; the owner is passed on to the manager.
     */
    @Override
    public void getMySingList(final SingCallback callback, LifecycleOwner owner) {
        // 获取配音历史列表
        RetrofitManager.getInstance().getMySingList(new ZalneniaObserver<List<SingRecordEntity>>() {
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
                SingModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(List<SingRecordEntity> singEntityList) {
                super.onNext(singEntityList);
                callback.onRecordsLoaded(singEntityList);
            }
        }, owner);
    }

    /**
     * The server's MsgInfo reply goes to callback.onMessage, and failures go to callback.error().
     */
    @Override
    public void deleteAccompany(String id, final SingCallback callback, LifecycleOwner observer) {
        // 删除伴奏
        RetrofitManager.getInstance().deleteAccompany(id, new ZalneniaObserver<MsgInfo>() {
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
                SingModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                callback.onMessage(entity);
            }
        },observer);
    }

    /**
     * Like getSingEpisodeList, this sends the content model selection read from LanguagePrefs at
     * call time.
     */
    @Override
    public void getSingPkgList(final SingCallback callback, LifecycleOwner observer) {
        // 获取配音包名列表
        RetrofitManager.getInstance().getSingPkgList(LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect(), new ZalneniaObserver<List<SingPkgEntity>>() {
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
                SingModelImpl.this.disposables.add(d);
            }

            @Override
            public void onNext(List<SingPkgEntity> singPkgEntities) {
                super.onNext(singPkgEntities);
                callback.onPkgListLoaded(singPkgEntities);
            }
        },observer);
    }

    /**
     * Returns a single episode through onEpisodeLoaded; errors and subscription tracking work the
     * same as in the other calls.
     */
    @Override
    public void getSingEpisode(int episodeId, final SingCallback callback, LifecycleOwner owner) {
        // 获取某个剧集的详情
        RetrofitManager.getInstance().getSingEpisode(episodeId,new ZalneniaObserver<SingEpisodeEntity>() {

            @Override
            public void onNext(SingEpisodeEntity singEpisodeEntity) {
                super.onNext(singEpisodeEntity);
                callback.onEpisodeLoaded(singEpisodeEntity);
            }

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
                SingModelImpl.this.disposables.add(d);
            }
        },owner);
    }
}
