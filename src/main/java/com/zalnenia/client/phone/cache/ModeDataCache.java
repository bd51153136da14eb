package com.zalnenia.client.phone.cache;

import android.content.Context;

import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * app数据缓存
 */
public class ModeDataCache {
    /**
     * The prefixes keep child and parent lists in separate files, e.g. dataType "banner" gives
     * "child_mode_banner". A dataType of "data.dat" would hit the serialized home file.
     */
    private static final String childModePrefix = "child_mode_";
    private static final String parentModePrefix = "parent_mode_";

    private final FileDataCache dataCache;
    /**
     * clear() leaves the container usable; after dispose(), any disposable added is disposed at
     * once.
     */
    private final CompositeDisposable disposables;

    public ModeDataCache(Context context) {
        this.dataCache = new FileDataCache(context);
        this.disposables = new CompositeDisposable();
    }

    /***
     * 添加Disposable
     * @param disposable 请求
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /***
     * 清除儿童模式缓存
     * @param dataType 数据类型
     * @return 成功标志
     */
    public Observable<Boolean> clearChildData(String dataType) {
        // Uses the same prefix as saveChildData, so pass the same dataType that was saved.
        return dataCache.clearData(childModePrefix + dataType);
    }

    /***
     * 清除Disposable
     */
    public void clearDisposables() {
        disposables.clear();
    }

    /***
     * 清除家长模式缓存
     * @param dataType 数据类型
     * @return 成功标志
     */
    public Observable<Boolean> clearParentData(String dataType) {
        return dataCache.clearData(parentModePrefix + dataType);
    }

    /***
     * 释放所有请求
     */
    public void disposeAll() {
        disposables.dispose();
    }

    /***
     * 读取儿童模式缓存
     * @param dataType 数据类型
     * @param clazz 对象
     * @return List 数据
     */
    public <T> Observable<List<T>> readChildData(String dataType, Class<T> clazz) {
        // clazz is needed because T is erased; Gson uses it to build the element type.
        return dataCache.readJsonList(childModePrefix + dataType, clazz);
    }

    /***
     * 读取家长模式缓存
     * @param dataType 数据类型
     * @param clazz 对象
     * @return List 数据
     */
    public <T> Observable<List<T>> readParentData(String dataType, Class<T> clazz) {
        return dataCache.readJsonList(parentModePrefix + dataType, clazz);
    }

    /***
     * 判断儿童模式是否有缓存数据
     * @return 是否有缓存
     */
    public boolean hasChildData() {
        // Looks only at the serialized home file, not at the per-dataType JSON lists.
        return dataCache.hasChildModeData();
    }

    /***
     * 判断家长模式是否有缓存数据
     * @return 是否有缓存
     */
    public boolean hasParentData() {
        return dataCache.hasParentModeData();
    }

    /***
     * 读取儿童模式缓存
     * @return List 数据
     */
    public Observable<List<HomeDataEntity>> readChildHomeData() {
        return dataCache.readChildHomeData();
    }

    /***
     * 读取家长模式缓存
     * @return List 数据
     */
    public Observable<List<ParentHomeEntity>> readParentHomeData() {
        return dataCache.readParentHomeData();
    }

    /***
     * 保存儿童模式缓存
     * @param dataType 数据类型
     * @param list 数据
     * @return 成功标志
     */
    public <T> Observable<Boolean> saveChildData(String dataType, List<T> list) {
        return dataCache.saveJsonList(childModePrefix + dataType, list);
    }

    /***
     * 保存儿童模式缓存
     * @param list 数据
     * @return 成功标志
     */
    public Observable<Boolean> saveChildHomeData(List<HomeDataEntity> list) {
        return dataCache.saveChildHomeData(list);
    }

    /***
     * 保存家长模式缓存
     * @param dataType 数据类型
     * @param list 数据
     * @return 成功标志
     */
    public <T> Observable<Boolean> saveParentData(String dataType, List<T> list) {
        return dataCache.saveJsonList(parentModePrefix + dataType, list);
    }

    /***
     * 保存家长模式缓存
     * @param list 数据
     * @return 成功标志
     */
    public Observable<Boolean> saveParentHomeData(List<ParentHomeEntity> list) {
        return dataCache.saveParentHomeData(list);
    }
}
