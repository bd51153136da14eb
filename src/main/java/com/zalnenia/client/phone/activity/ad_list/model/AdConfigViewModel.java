/*
 * Holds a screen's ad configuration in a lifecycle-aware ViewModel. loadAdConfig requests it, and
 * the reply or the failure is published through LiveData that the UI observes. Pending requests
 * are tracked in one CompositeDisposable and cancelled when the ViewModel is cleared.
 */
package com.zalnenia.client.phone.activity.ad_list.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AdConfigViewModel extends AndroidViewModel {
    private static final String TAG = "a";

    private final MutableLiveData<AdConfigEntity> adConfig;
    private final MutableLiveData<Throwable> error;
    private CompositeDisposable disposables;

    public AdConfigViewModel(@NonNull Application application) {
        super(application);
        adConfig = new MutableLiveData<>();
        error = new MutableLiveData<>();
        disposables = new CompositeDisposable();
    }
    //取消所有请求
    public void clearDisposables() {
        // clear() disposes the current requests but keeps the container usable, so loadAdConfig
        // still works after this call.
        disposables.clear();
    }
    //请求广告配置
    public void loadAdConfig(LifecycleOwner owner) {
        // Asks for the "release" configuration of the installed app version. setValue in the
        // callbacks requires the main thread, so the observer's results must arrive there.
        RetrofitManager.getInstance().getActiveConfigV2("release", SysUtil.getVersion(ZalneNiaApplication.getAppContext()), new ZalneniaObserver<AdConfigEntity>() {
            @Override
            public void onNext(@NonNull AdConfigEntity adConfigEntity) {
                super.onNext(adConfigEntity);
                adConfig.setValue(adConfigEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // error keeps the last failure. A later success sets adConfig but leaves error
                // unchanged.
                error.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, owner);
    }

    public LiveData<AdConfigEntity> getAdConfig() {
        return adConfig;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any request still running, so its callbacks don't write to the LiveData of a
        // cleared ViewModel.
        clearDisposables();
    }
}
