package com.zalnenia.client.phone.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel 基类：持有加载状态
 */
public class BaseViewModel extends ViewModel {

    /** 加载状态，取值由各子类约定 */
    private final MutableLiveData<Integer> loadState = new MutableLiveData<>();

    public MutableLiveData<Integer> getLoadState() {
        return loadState;
    }

    public MutableLiveData<Integer> getStatus() {
        return loadState;
    }

    public MutableLiveData<Integer> getUiState() {
        return loadState;
    }

    public MutableLiveData<Integer> getPageState() {
        return loadState;
    }

    /** 加载中界面回调，同时作为请求绑定的生命周期 */
    public interface LoadingView2 extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }
}
