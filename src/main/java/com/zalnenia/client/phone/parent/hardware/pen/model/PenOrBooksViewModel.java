/*
 * Holds pen and book screen state as separate LiveData streams, exposed read-only through getters
 * and written through matching setters, so network code and screens can share it. A single
 * process-wide instance is created lazily by getInstance and reused by every caller. All setters
 * use setValue, so they must run on the main thread. No setter checks or transforms its argument.
 */
package com.zalnenia.client.phone.parent.hardware.pen.model;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum;
import com.fenbetia.wifipenlib.ble.bean.PairNetEnum;
import com.zalnenia.client.phone.parent.hardware.pen.bean.PenInfo;
import com.zalnenia.client.phone.parent.hardware.pen.bean.PenPairInfo;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenFeatureFragment;
import com.zalnenia.library.utils.LogUtil;

public class PenOrBooksViewModel  extends AndroidViewModel {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile PenOrBooksViewModel instance;
    public static PenOrBooksViewModel getInstance(Application ctx) {
        // The unlocked check avoids synchronizing on every call; the second check inside the lock
        // stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (PenOrBooksViewModel.class) {
                if (instance == null) {
                    // Built straight from the factory instead of through a ViewModelStore, so it
                    // is held by no store, and the Application passed on later calls is ignored.
                    instance = new ViewModelProvider.AndroidViewModelFactory(ctx)
                            .create(PenOrBooksViewModel.class);
                    LogUtil.e("初始化成功","PenOrBooksViewModel");
                }
            }
        }
        return instance;
    }

    private final MutableLiveData<String> penId = new MutableLiveData<>();
    /**
     * Starts with the PenFeatureFragment simple name and a null Bundle, so an observer attaching
     * before any setFragment call receives that entry at once.
     */
    private final MutableLiveData<Pair<String, Bundle>> fragment = new MutableLiveData<>(new Pair<>(PenFeatureFragment.class.getSimpleName(), null));
    private final MutableLiveData<BleConnStatusEnum> connStatus = new MutableLiveData<>();
    private final MutableLiveData<PairNetEnum> netStatus = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, String>> pairInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bindStatus = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();
    private final MutableLiveData<PenInfo> penInfo = new MutableLiveData<>();
    /**
     * A Void stream can only carry null; each setValue(null), including the one in clearTrigger,
     * still notifies active observers.
     */
    private final MutableLiveData<Void> trigger = new MutableLiveData<>();
    private final MutableLiveData<String> ssid = new MutableLiveData<>();
    private final MutableLiveData<PenPairInfo> bookInfo = new MutableLiveData<>();

    /**
     * Explicitly starts as null, so an observer attaching early receives null and must handle it
     * before reading the pair.
     */
    private final MutableLiveData<android.util.Pair<String, Integer>> progress = new MutableLiveData<>(null);

    public PenOrBooksViewModel(@NonNull Application application) {
        super(application);
    }

    public void clearTrigger() {
        trigger.setValue(null);
    }

    public LiveData<BleConnStatusEnum> getConnStatus() {
        return connStatus;
    }

    public LiveData<Pair<String, Bundle>> getFragment() {
        return fragment;
    }

    public LiveData<android.util.Pair<String, Integer>> getProgress() {
        return progress;
    }

    public LiveData<String> getSsid() {
        return ssid;
    }

    public LiveData<Boolean> getBindStatus() {
        return bindStatus;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public LiveData<PairNetEnum> getNetStatus() {
        return netStatus;
    }

    public LiveData<String> getPenId() {
        return penId;
    }

    public LiveData<Pair<String, String>> getPairInfo() {
        return pairInfo;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<PenInfo> getPenInfo() {
        return penInfo;
    }

    public LiveData<PenPairInfo> getBookInfo() {
        return bookInfo;
    }

    public LiveData<Void> getTrigger() {
        return trigger;
    }

    public void setConnStatus(BleConnStatusEnum connStatusEnum) {
        connStatus.setValue(connStatusEnum);
    }

    /**
     * The pair is a fragment name and an optional Bundle; observers receive whatever pair is
     * given, including null.
     */
    public void setFragment(Pair<String, Bundle> fTag) {
        fragment.setValue(fTag);
    }

    public void setProgress(android.util.Pair<String, Integer> progress) {
        this.progress.setValue(progress);
    }

    public void setSsid(String s) {
        ssid.setValue(s);
    }

    public void setBindStatus(Boolean b) {
        bindStatus.setValue(b);
    }

    /**
     * PenBindModel.reportBindRecord writes this from its network callbacks.
     */
    public void setSuccess(Boolean b) {
        success.setValue(b);
    }

    public void setBookInfo(PenPairInfo penPairInfo) {
        bookInfo.setValue(penPairInfo);
    }

    public void setNetStatus(PairNetEnum pairNetEnum) {
        netStatus.setValue(pairNetEnum);
    }

    public void setPenId(String id) {
        penId.setValue(id);
    }

    public void setPairInfo(Pair<String, String> pair) {
        pairInfo.setValue(pair);
    }

    public void setMessage(String msg) {
        message.setValue(msg);
    }

    public void setPenInfo(PenInfo info) {
        penInfo.setValue(info);
    }

}
