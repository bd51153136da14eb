/*
 * Reads length-prefixed messages from the socket input stream and hands each one to the callback
 * as a String. Each frame is a 4-byte header decoded by PacketUtil.bytesToInt, followed by that
 * many body bytes. End of stream or a negative length throws, and the exception goes to
 * reportError. Otherwise the loop ends only when stopped is set or the stream field is null, and
 * the stream is closed in every case.
 */
package com.fenbetia.wifipenlib.socket;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;

import app.media.LogUtil2;

/**
 * 接受服务器下发数据监听线程
 */
public class ReceiveThread extends Thread {

    public static final String logTag = "SocketReceiveThread";
    public static final int HEADER_LENGTH = 4;
    /** 服务器下发数据监听线程是否停止标志 **/
    public boolean stopped;
    public StringCallback callback;
    public int limit = 10;
    /** 服务器下发数据监听 输入流 **/
    public InputStream inputStream;
    public Socket socket;

    public ReceiveThread(InputStream inputStream, Socket socket) {
        this.inputStream = inputStream;
        this.socket = socket;
    }

    public void close() {
        //这个标识位很重要，interrupt不会把标志位设置为true的,socket关闭不会触发循环，不然会没完没了的
        stopped = true;
        interrupt();
        if (inputStream != null) {
            synchronized (inputStream) {
                SocketUtils.closeQuietly(inputStream);
            }
        }
    }

    @Override
    public void run() {
        boolean exitedNormally = false;
        try {
            while (!stopped) {
                if (!SocketUtils.isConnected(socket)) {
                    Log.w(logTag, "socket 没有连接2" + Thread.currentThread().getName());
                }
                if (inputStream != null) {

                    byte[] headerBytes = new byte[HEADER_LENGTH];
                    int headerCount = 0;
                    // A single read may return fewer than 4 bytes, so this loops until the header
                    // is complete; -1 marks end of stream and aborts the loop.
                    while (headerCount < HEADER_LENGTH) {
                        int n = inputStream.read(headerBytes, headerCount, HEADER_LENGTH - headerCount);
                        if (n == -1) {
                            headerCount = -1;
                            break;
                        }
                        headerCount += n;
                    }
                    if (headerCount < HEADER_LENGTH) {
                        if(headerCount==-1){
                            throw new Exception("连接已关闭，读取失败");
                        }
                        continue;
                    }
                    int count = PacketUtil.bytesToInt(headerBytes);
                    Log.w(logTag, "消息体的长度：" + count);
                    if (count < 0) {
                        throw new Exception("消息体长度无效：" + count);
                    }
                    // The buffer is capped at 8192 bytes, so a large length does not allocate the
                    // whole size up front; the body grows in body instead. For count 20000 the
                    // reads take up to 8192, 8192 and 3616 bytes. A count of 0 skips the loop and
                    // delivers an empty string.
                    byte[] chunk = new byte[Math.min(count, 8192)];
                    ByteArrayOutputStream body = new ByteArrayOutputStream(chunk.length);
                    int remaining = count;
                    while (remaining > 0) {
                        int n = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
                        if (n == -1) {
                            throw new Exception("连接已关闭，读取失败");
                        }
                        body.write(chunk, 0, n);
                        remaining -= n;
                    }
                    // Decodes with the platform default charset.
                    String realData = new String(body.toByteArray());
                    LogUtil2.error(logTag, "接受到的数据大小="+count);
                    onData(realData);

                } else {
                    break;
                }
            }
            LogUtil2.error(logTag,"接受线程已退出");
            exitedNormally = true;
        } catch (Exception e) {
            e.printStackTrace();
            reportError(e);
        }
        finally {
            if (exitedNormally) {
                LogUtil2.println(Log.ERROR,logTag,"接受线程已退出2");
            } else {
                LogUtil2.error(logTag,"接受线程已退出2");
            }
            if(inputStream!=null){
                synchronized (inputStream){
                    SocketUtils.closeQuietly(inputStream);
                }
            }
        }
    }

    /**
     * With SocketClientThread's handler, this can trigger onConnectionLost unless the callback was
     * cleared first.
     */
    public final void reportError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    public void setCallback(StringCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    /**
     * Logs the whole payload, then forwards it on the receive thread itself, so a slow callback
     * delays the next read.
     */
    public final void onData(String data) {
        Log.w(logTag, data);
        if (callback != null) {
            callback.onData(data);
        }
    }
}
