/*
 * Loads and saves the user's SettingEntity through RetrofitManager and exposes the results as
 * LiveData for a screen to observe. loadSetting and saveSetting each show an optional LoadingView2
 * before the request and hide it on success or failure. They then publish to settingLiveData or
 * saveResult, and a failure also shows a short toast. The same view object is passed to
 * RetrofitManager together with the observer.
 */
package com.zalnenia.client.phone.activity.setting.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

/**
 * Holds the loaded settings and the outcome of a save as LiveData. Both are set only with
 * setValue, which must run on the main thread, so this relies on ZalneniaObserver delivering there.
 */
public class SettingViewModel extends BaseViewModel {




    /**
     * Receives TRUE after a successful save and FALSE after a failed one. getSaveResult returns
     * this same object typed as LiveData.
     */
    public MediatorLiveData<Boolean> saveResult=new MediatorLiveData<>();


    public LiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    /**
     * Holds the last loaded SettingEntity, or null after a failed load, so observers must handle
     * null.
     */
    private final MediatorLiveData<SettingEntity> settingLiveData=new MediatorLiveData<>();

    /**
     * view may be null, and every use of it is guarded, so the request still runs without a
     * loading indicator.
     */
    public void loadSetting(final LoadingView2 view){
        if(view!=null){
            view.showViewLoading();
        }
        RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>(){
            @Override
            public void onNext(SettingEntity settingEntity) {
                super.onNext(settingEntity);
                if(view!=null){
                    view.hideViewLoading();
                }

                settingLiveData.setValue(settingEntity);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view!=null){
                    view.hideViewLoading();
                }
                // Publishing null replaces any earlier value, which tells observers that this load
                // ended without data.
                settingLiveData.setValue(null);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }
        },view);

    }

    public LiveData<SettingEntity> getSettingLiveData() {

        return settingLiveData;
    }


    /**
     * Uses the two-argument RetrofitManager.saveSetting, which takes no key, unlike
     * SettingRemoteModel.uploadSetting.
     */
    public void saveSetting(SettingEntity tag, final  LoadingView2 view) {

        if(view!=null){
            view.showViewLoading();
        }
        RetrofitManager.getInstance().saveSetting(tag, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view!=null){
                    view.hideViewLoading();
                }
                saveResult.setValue(Boolean.FALSE);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if(view!=null){
                    view.hideViewLoading();
                }

                // Only onNext sets TRUE, so a request that completes without emitting a value
                // leaves saveResult unchanged.
                saveResult.setValue(Boolean.TRUE);
            }
        },view);
    }
}
