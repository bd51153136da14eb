/*
 * Relays download lifecycle callbacks to the registered DownloadListeners on the thread that
 * created the dispatcher. Each callback packs an event code (0 start, 1 pause, 2 cancel, 3 finish,
 * 4 wait, 5 progress, 6 error) and the task into a Message and posts it to the Handler. The
 * Handler later hands the event to each listener in the list. The list is static, so every
 * dispatcher instance shares one set of listeners.
 */
package com.zalnenia.client.phone.utils.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class DownloadEventDispatcher implements DownloadListener {
    /**
     * A listener that adds or removes listeners from inside its own callback changes this list
     * while the handler is iterating it, which makes ArrayList's iterator throw
     * ConcurrentModificationException.
     */
    private static List<DownloadListener> listeners = new ArrayList<DownloadListener>();

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the dispatcher, so
     * that thread needs a Looper, and listener calls run there after the sender returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The task may be null, as notifyPaused documents for a lost network.
            DownloadTask task = (DownloadTask) msg.obj;

            switch (msg.what) {
                case 0: // task start
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadStart(task);
                    }
                    break;
                case 1: // task pause
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadPause(task);
                    }
                    break;
                case 2: // task cancel
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadCancel(task);
                    }
                    break;
                case 3: // task finish
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadFinish(task);
                    }
                    break;
                case 4:
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadWait(task);
                    }
                    break;
                case 5:
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadProgress(task);
                    }
                    break;
                case 6:
                    // Bundle.getInt yields 0 if the key is missing, but sendErrorEvent always sets
                    // it.
                    int errorCode = msg.getData().getInt("error");
                    for (DownloadListener listener : listeners) {
                        listener.onDownloadError(task, errorCode);
                    }
                    break;
            }
        }
    };

    // 发送事件
    private void sendEvent(int eventName, DownloadTask task) {
        // Codes must match the switch cases in handleMessage, and a code with no case is dropped.
        Message msg = new Message();
        msg.what = eventName;
        msg.obj = task;
        handler.sendMessage(msg);
    }

    // 发送错误事件
    private void sendErrorEvent(int eventName, DownloadTask task, int errorCode) {
        Message msg = new Message();
        msg.what = eventName;
        msg.obj = task;

        Bundle bundle = new Bundle();
        bundle.putInt("error", errorCode);
        msg.setData(bundle);

        handler.sendMessage(msg);
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {
        sendEvent(2, task);
    }

    @Override
    public void onDownloadStart(DownloadTask task) {
        sendEvent(0, task);
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
        sendEvent(3, task);
    }

    public boolean addListener(DownloadListener listener) {
        // Returns false without adding when the listener is already present, so a listener is
        // never registered twice, and otherwise returns the result of add.
        return listener != null && listeners.contains(listener) ? false : listeners.add(listener);
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        sendErrorEvent(6, task, errorCode);
    }

    public boolean removeListener(DownloadListener listener) {
        // Both contains and remove compare with equals, so this returns false when no equal
        // listener was registered.
        return !listeners.contains(listener) ? false : listeners.remove(listener);
    }

    @Override
    public void onDownloadPause(DownloadTask task) {
        sendEvent(1, task);
    }

    /** 通知暂停（网络断开时 task 为 null） */
    public void notifyPaused(DownloadTask task) {
        // Takes the same path as any pause and posts event code 1.
        onDownloadPause(task);
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        sendEvent(5, task);
    }

    @Override
    public void onDownloadWait(DownloadTask task) {
        sendEvent(4, task);
    }
}
