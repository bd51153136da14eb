/*
 * Owns one TCP client connection to host, trying the ports in turn, and rebuilds it after
 * failures. run starts a HandlerThread and makes the first attempt; later attempts run connectTask
 * on that handler. Each successful connect starts a ReceiveThread and a SendThread, plus a
 * HeartbeatThread when sendOnConnect is set; all of them share the new streams and report to one
 * ConnectionErrorHandler. An error from those threads, a failed attempt or a network broadcast can
 * lead to onConnectionLost. It tears everything down and, while autoReconnect holds, schedules a
 * new attempt after reconnectDelay; otherwise it releases the receiver and the handler thread.
 */
package com.fenbetia.wifipenlib.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

import app.media.LogUtil2;

public class SocketClientThread extends Thread {

    public static final String logTag = "SocketClientThread";
    /**
     * Shared by all worker threads: data is forwarded to connectListener, and errors may trigger
     * onConnectionLost.
     */
    public final ConnectionErrorHandler callback;
    /**
     * Index of the port the next attempt will use; it advances before connecting and wraps to 0.
     */
    public int portIndex = 0;
    public String host;
    public int[] ports = new int[]{8780, 8781, 8782, 8783, 8784, 8785};
    public boolean sendOnConnect;
    /**
     * Milliseconds between heartbeats, passed to each HeartbeatThread.
     */
    public long heartbeatInterval = 5000;
    public DataInputStream inputStream;
    public DataOutputStream outputStream;
    public Socket socket;
    public ReceiveThread receiveThread;
    public HeartbeatThread heartbeatThread;
    /**
     * Milliseconds between a lost connection and the next attempt.
     */
    public int reconnectDelay = 5000;
    public boolean autoReconnect = true;
    public SocketCallback connectListener;
    public Context context;
    public NetworkStateReceiver networkReceiver = new NetworkStateReceiver();
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * While this is true, ConnectionErrorHandler ignores errors from the worker threads.
     */
    public boolean connecting;              // 正在连接
    /**
     * Set when the network receiver sees Wi-Fi or mobile connect, and cleared when all
     * connectivity is lost.
     */
    public boolean retryOnConnectFail;
    /**
     * Set by disconnect and cleared after a successful connect; the network receiver reconnects
     * only while it is set.
     */
    public boolean disconnected;
    public String heartbeatMessage = "ZC";
    public SendThread sendThread;
    public boolean stopped;
    /**
     * Posted on handler for every attempt after the first; scheduleConnect and connectImmediately
     * remove any pending copy before posting.
     */
    public Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            initSocket();
            Log.w(logTag, "stopThread: " + Thread.currentThread().getName());
        }
    };

    /**
     * The given ports replace the defaults, and attempts start at the first one.
     */
    public SocketClientThread(String host, int[] port) {
        LogUtil2.log(" address " + host + port);
        this.host = host;
        this.ports = port;
        this.callback = new ConnectionErrorHandler() {

            @Override
            public void onData(String message) {
                if (connectListener != null) {
                    SocketClientThread.this.connectListener.onData(message);
                }
            }
        };
    }

    public void setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public void setReconnectDelay(int reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
    }

    public void setConnectListener(SocketCallback connectListener) {
        this.connectListener = connectListener;
    }

    public void setSendOnConnect(boolean sendOnConnect) {
        this.sendOnConnect = sendOnConnect;
    }

    /**
     * Keeps the context so onConnectionLost can unregister later; a registration failure is only
     * printed.
     */
    public void registerNetworkReceiver(Context applicationContext) {
        this.context = applicationContext;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            context.registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeartbeatMessage(String hearbeatMessage) {
        this.heartbeatMessage = hearbeatMessage;
    }

    /**
     * Messages are dropped while no SendThread has been created yet.
     */
    public void send(String message) {
        if (sendThread != null) {
            sendThread.enqueue(message);
        }
    }

    //取消连接
    public void shutdown() {
        // Clearing autoReconnect first makes onConnectionLost release the receiver and handler
        // thread instead of scheduling a retry.
        setAutoReconnect(false);
        onConnectionLost();
    }

    public void scheduleConnect(long delayMills) {
        if (handler != null) {
            handler.removeCallbacks(connectTask);
            handler.postDelayed(connectTask, delayMills);
        }
    }

    /**
     * 马上开始连接
     */
    public void connectImmediately() {
        if (handler != null) {
            handler.removeCallbacks(connectTask);
            handler.post(connectTask);
        }
    }

    /**
     * 重启心跳线程
     */
    public void restartHeartbeat() {
        // Closing a heartbeat thread closes the shared stream, so a running one is kept rather
        // than a second started beside it.
        if (heartbeatThread != null && heartbeatThread.isAlive()) {
            return;
        }
        startHeartbeat(outputStream);
    }

    public final void startHeartbeat(DataOutputStream outputStream) {
        heartbeatThread = new HeartbeatThread(outputStream, socket);
        heartbeatThread.setHeartbeatInterval(heartbeatInterval);
        heartbeatThread.setCallback(callback);
        heartbeatThread.setHeartbeatMessage(heartbeatMessage);
        heartbeatThread.start();
    }

    /**
     * Synchronized so that concurrent error reports and network events tear down one at a time.
     */
    public synchronized void onConnectionLost() {
        disconnect();
        if (autoReconnect) {  //需要重连
            if (handler != null) {
                long delay = reconnectDelay;
                Log.e(logTag, "重连间隔=" + delay);
                handler.postDelayed(connectTask, delay); // try again in
                // the specified interval
            } else {
                Log.e(logTag, "mHandler null");
            }
        } else {  //取消连接释放资源
            if (context != null) {
                try {
                    context.unregisterReceiver(networkReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (handlerThread != null) {
                // With handler null, scheduleConnect, connectImmediately and later
                // onConnectionLost calls no longer post attempts.
                handlerThread.quitSafely();
                handlerThread = null;
                handler = null;
            }
        }

    }

    public final void closeSendThread() {
        if (sendThread != null) {
            // Only empties the queue; the thread itself was told to stop by wakeSendThread earlier
            // in disconnect.
            sendThread.clearQueue();
        }
    }

    public final void closeHeartbeatThread() {
        if (heartbeatThread != null) {
            heartbeatThread.close();
            heartbeatThread = null;
        }
    }


    public final void disconnect() {
        if (handler != null) {
            handler.removeCallbacks(connectTask);
        }
        // Detaches the error callback from the threads before they are closed, so their exit
        // errors do not call onConnectionLost again.
        clearThreadCallbacks();
        // Order matters here. The receive thread is flagged and its stream closed, the send thread
        // is told to exit once drained, and the heartbeat is stopped. Only then is the socket
        // closed and pending sends dropped.
        closeReceiveThread();
        wakeSendThread();
        closeHeartbeatThread();
        closeSocket();
        closeSendThread();
        // Lets the network receiver start a reconnect when a network comes back.
        disconnected = true;
        ZCSocket.getInstance().setState(3);

    }

    public final void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    public final void closeReceiveThread() {
        if (receiveThread != null) {
            receiveThread.close();
            receiveThread = null;
        }
    }

    public final void wakeSendThread() {
        if (sendThread != null) {
            sendThread.wakeUp();
        }
    }

    public final void clearThreadCallbacks() {
        if (heartbeatThread != null) {
            heartbeatThread.clearCallback();
        }
        if (sendThread != null) {
            sendThread.clearCallback();
        }
        if (receiveThread != null) {
            receiveThread.clearCallback();
        }
    }

    public final void initSocket() {
        try {
            //准备连接的哪个端口
            int connectIndex = ports[portIndex];
            Log.e(logTag, Thread.currentThread().getName() + "线程 initSocket" + connectIndex);
            connecting = true;
            ZCSocket.getInstance().setState(1);
            socket = SocketFactory.getDefault().createSocket();
            InetSocketAddress socketAddress = new InetSocketAddress(host, connectIndex);
            // portIndex advances before connect, so a failed attempt still moves on to the next
            // port: with six ports and portIndex 5, this attempt uses ports[5] and the next uses
            // ports[0].
            portIndex++;
            if (portIndex >= ports.length) {  //下一次需要连的端口
                portIndex = 0;
            }
            // Waits at most 10000 ms for the connection.
            socket.connect(socketAddress, 10000);
            Log.w(logTag, "TcpNoDelay : " + socket.getTcpNoDelay());
            Log.w(logTag, "TcpNoDelay : " + socket.getTcpNoDelay());
            inputStream = new DataInputStream(
                    socket.getInputStream());
            // Each stream gets its own worker, and both share this socket; the heartbeat reuses
            // the same output stream object, so its writes take the same lock.
            receiveThread = new ReceiveThread(inputStream, socket);
            receiveThread.setCallback(callback);
            receiveThread.start();

            outputStream = new DataOutputStream(
                    socket.getOutputStream());
            sendThread = new SendThread(outputStream, socket);
            sendThread.setCallback(callback);
            sendThread.start();

            if (this.sendOnConnect) {
                startHeartbeat(outputStream);
            }
            // onConnected runs while connecting is still true, so the error handler ignores any
            // errors the new threads report in the meantime.
            if (connectListener != null) {
                connectListener.onConnected();
            }
            connecting = false;
            this.disconnected = false;
            ZCSocket.getInstance().setState(2);
        } //只有 连接初始化 时出现异常 ,才会继续连接
        catch (UnknownHostException e) {
            // An unresolvable host ends the attempt without calling onConnectionLost, so no retry
            // is scheduled from here.
            ZCSocket.getInstance().setState(3);
            e.printStackTrace();
            return;
        } catch (ConnectException e) {
            e.printStackTrace();
            // A refused connect goes through onConnectionLost while autoReconnect is set or after
            // the network receiver has seen Wi-Fi or mobile connect.
            connecting = false;
            if (retryOnConnectFail || autoReconnect) {
                onConnectionLost();
            }
        } catch (Exception e) {
            LogUtil2.error(logTag, "兜底");
            e.printStackTrace();
            // Any other failure, such as a connect timeout, goes through onConnectionLost
            // regardless of retryOnConnectFail.
            onConnectionLost();
        }
    }

    @Override
    public void run() {
        //创建handler 带looper 的线程
        if (handlerThread == null) {
            // This block is skipped if a handler thread already exists. This thread makes only the
            // first attempt, and retries run on the looper.
            handlerThread = new HandlerThread("re_conn");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        initSocket();
    }

    public class NetworkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //如果相等的话就说明网络状态发生了变化
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            }
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                Parcelable parcelableExtra = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    //获取联网状态的NetworkInfo对象
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                }
            }
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent
                    .getAction())) {
                NetworkInfo info = intent
                        .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info != null) {
                    // Only a connected, available Wi-Fi or mobile network sets retryOnConnectFail,
                    // and a reconnect follows only if disconnect had run.
                    if (NetworkInfo.State.CONNECTED == info.getState() && info
                            .isAvailable()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI
                                || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            LogUtil2.error(logTag, networkTypeName(info.getType()) + "连上");
                            retryOnConnectFail = true;
                            if (disconnected) {
                                LogUtil2.println(Log.ERROR, LogUtil2.TAG, "网络变化重连");
                                onConnectionLost();
                            }
                        }
                    } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        // Losing all connectivity stops retries on refused connects and tears down
                        // without scheduling a reconnect.
                        retryOnConnectFail = false;
                        disconnect();
                        LogUtil2.error(logTag, networkTypeName(info.getType()) + "断开");
                    }
                }
            }
        }

        /**
         * Returns a log label for the mobile and Wi-Fi types and an empty string for any other
         * type.
         */
        public final String networkTypeName(int type) {
            if (type == ConnectivityManager.TYPE_MOBILE) {
                return "3G网络数据" ;
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                return "WIFI网络";
            }
            return "";
        }
    }

    /**
     * Base for the shared callback: an error triggers onConnectionLost only when no connect is in
     * progress and autoReconnect is set; subclasses supply onData.
     */
    public abstract class ConnectionErrorHandler implements StringCallback {

        @Override
        public void onError(Exception e) {
            if (!connecting) {
                // Checked again under the lock because several worker threads can report errors at
                // once; the second check skips errors that arrive after a connect has begun.
                synchronized (this) {
                    if (!connecting) {
                        LogUtil2.error(logTag, "回调接受到异常");
                        if (autoReconnect) {
                            onConnectionLost();
                        }
                    }
                }

            }
        }
    }

}
