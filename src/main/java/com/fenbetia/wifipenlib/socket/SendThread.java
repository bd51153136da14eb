/*
 * Drains a queue of strings onto the socket output stream from its own thread. enqueue adds a
 * string and wakes the thread, which otherwise blocks on the queue object while it is empty.
 * wakeUp sets stopAfterDrain; after that the thread sends whatever remains and then closes itself
 * instead of waiting again. A write exception goes to the error callback, and the output stream,
 * shared with the heartbeat thread, is closed on exit.
 */
package com.fenbetia.wifipenlib.socket;

import android.util.Log;

import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * socket 发送数据线程
 */
public class SendThread extends Thread {

    public static final String logTag = "SocketSendThread";

    /**
     * socket 发送队列
     */
    public volatile ConcurrentLinkedQueue<String> sendQueue = new ConcurrentLinkedQueue<>();

    /**
     * 发送 输出流
     */
    public OutputStream outputStream;
    public Socket socket;
    /** 是否停止 **/
    public boolean stopped;
    /**
     * Set by wakeUp; once it is true the thread no longer waits on an empty queue.
     */
    public boolean stopAfterDrain;
    public SocketClientThread.ConnectionErrorHandler callback;

    public SendThread(OutputStream outputStream, Socket socket) {
        this.outputStream = outputStream;
        this.socket = socket;
    }

    public void close() {
        stopped = true;
        interrupt();
        if (outputStream != null) {
            synchronized (outputStream) {
                SocketUtils.closeQuietly(outputStream);
            }
        }
    }

    public void clearQueue() {
        sendQueue.clear();
    }

    public void reportError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    public void enqueue(String send) {
        sendQueue.add(send);
        Log.e(logTag, "唤醒线程 发送" + send);
        SocketUtils.wakeUp(sendQueue);
    }

    public void setCallback(SocketClientThread.ConnectionErrorHandler callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }
    //方便网络状态变化之后直接退出--->马上触发wait 之后线程退出
    public void wakeUp() {
        Log.e(logTag, "唤醒线程");
        stopAfterDrain = true;
        SocketUtils.wakeUp(sendQueue);
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                if (!SocketUtils.isConnected(socket)) {
                    Log.w(logTag, "socket 没有连接1" + Thread.currentThread().getName());
                }
                String send = sendQueue.poll();
                if (send == null) {
                    synchronized (sendQueue) {
                        // An item added after the poll but before this lock is taken is picked up
                        // on the next pass instead of being left while the thread waits.
                        if (!sendQueue.isEmpty()) {
                            continue;
                        }
                        if (!stopAfterDrain) {
                            SocketUtils.waitOn(sendQueue, 0);
                        }
                    }
                    Log.w(logTag, "唤醒成功" + stopAfterDrain);
                    if (stopAfterDrain) {
                        // close sets stopped, so the outer loop ends after this pass.
                        close();
                    }
                    continue;
                }
                if (outputStream != null) {
                    Log.w(logTag, "发送成功" + Thread.currentThread().getName());
                    // This is the same lock the heartbeat thread takes, which keeps their two
                    // messages from interleaving.
                    synchronized (outputStream) {
                        SocketUtils.write(send, outputStream);
                    }
                }
            }
            Log.e(logTag, "发送线程已退出");
        } catch (Exception e) {
            e.printStackTrace();
            reportError(e);
        } finally {
            if (outputStream != null) {
                synchronized (outputStream) {
                    SocketUtils.closeQuietly(outputStream);
                }
            }
        }
    }

}
