/*
 * Sends heartbeatMessage over the socket every heartbeatInterval milliseconds until stopped, the
 * socket reports not connected, or a write throws. Each write holds the lock of the output stream
 * object passed in, which SocketClientThread also gives its SendThread, so a heartbeat and a
 * queued message are not written at the same time. Exceptions, including the one from close's
 * interrupt, go to the error callback, and the stream is closed on every exit.
 */
package com.fenbetia.wifipenlib.socket;

import android.util.Log;

import java.io.OutputStream;
import java.net.Socket;

/**
 * 心跳线程
 */
public class HeartbeatThread extends Thread {

    public static final String logTag = "SocketHeartDataThread";
    /** 发送心跳的间隔，默认20s **/
    public long heartbeatInterval = 20000;
    /** 线程是否停止标志 **/
    public volatile boolean stopped;
    public SocketClientThread.ConnectionErrorHandler callback;

    /** 发送心跳 输输出流 **/
    public OutputStream outputStream;
    public Socket socket;
    public String heartbeatMessage = "ZC";

    public HeartbeatThread(OutputStream outputStream, Socket socket) {
        this.outputStream = outputStream;
        this.socket = socket;
    }

    public void close() {
        stopped = true;
        // Interrupts the sleep so the thread exits without waiting out the interval; the resulting
        // InterruptedException reaches reportError unless the callback was cleared first.
        interrupt();
        if (outputStream != null) {
            synchronized (outputStream) {
                SocketUtils.closeQuietly(outputStream);
            }
        }
    }

    public void reportError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    public void setCallback(SocketClientThread.ConnectionErrorHandler callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setHeartbeatMessage(String hearbeatMessage) {
        this.heartbeatMessage = hearbeatMessage;
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                // Sleeping first means the first heartbeat goes out one full interval after start;
                // SocketClientThread sets the interval before calling start.
                Thread.sleep(heartbeatInterval);
                if (!SocketUtils.isConnected(socket)) {
                    Log.w(logTag, "socket 没有连接11" + Thread.currentThread().getName());
                    break;
                }
                if (stopped) {
                    break;
                }
                if (outputStream != null) {
                    synchronized (outputStream) {
                        Log.i(logTag, "心跳内容" + heartbeatMessage);
                        // Writes to the socket's own stream rather than the wrapper field, while
                        // holding the wrapper's lock.
                        SocketUtils.write(heartbeatMessage, socket.getOutputStream());
                    }
                }
            }
        } catch (Exception e) {
            reportError(e);
            e.printStackTrace();
        }
        finally {
            if(outputStream!=null){
                synchronized (outputStream){
                    SocketUtils.closeQuietly(outputStream);
                }
            }
        }
    }

}
