package com.zalnenia.client.phone.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有宿主的 Handler，宿主回收后消息不再作用于它
 */
public class WeakHandler<T> extends Handler {

    private final WeakReference<T> weakReference;

    public WeakHandler(T host) {
        super(Looper.getMainLooper());
        weakReference = new WeakReference<>(host);
    }

    /** 宿主，已回收时为 null */
    public T getWeakReference() {
        return weakReference.get();
    }
}
