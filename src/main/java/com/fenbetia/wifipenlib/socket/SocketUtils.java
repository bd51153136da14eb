package com.fenbetia.wifipenlib.socket;

import java.io.Closeable;
import java.io.OutputStream;
import java.net.Socket;

/**
 * socket 读写工具
 */
public class SocketUtils {

    public static boolean isConnected(Socket socket) {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * 按 4 字节长度头 + 内容 写出一帧
     */
    public static void write(String data, OutputStream outputStream) throws Exception {
        outputStream.write(PacketUtil.packString(data));
        outputStream.flush();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void waitOn(Object lock, long timeout) throws InterruptedException {
        synchronized (lock) {
            lock.wait(timeout);
        }
    }

    public static void wakeUp(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
