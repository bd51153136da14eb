package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地对象缓存：按 key 把可序列化对象存入应用缓存目录
 */
public class SettingsStore {

    private static SettingsStore instance;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                instance = new SettingsStore();
            }
        }
        return instance;
    }

    private File getFile(String key) {
        File dir = new File(ZalneNiaApplication.getAppContext().getCacheDir(), "settings_store");
        dir.mkdirs();
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /** 写入缓存，完成后回调 */
    public void putCache(String key, Object value, Observer<Object> observer) {
        Observable.fromCallable(() -> {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile(key)))) {
                out.writeObject(value);
            }
            return value;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** 读取缓存，没有缓存时回调 onError */
    public void getCache(String key, Observer<Object> observer) {
        Observable.fromCallable(() -> {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(getFile(key)))) {
                return in.readObject();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
