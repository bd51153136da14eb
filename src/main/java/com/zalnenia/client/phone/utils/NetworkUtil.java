package com.zalnenia.client.phone.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    private final Context context;
    private NetworkStateListener listener;
    /** 上次的网络类型，-1 为无网络 */
    private int lastType = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            NetworkInfo info = getActiveNetworkInfo(ctx);
            int type = info != null && info.isConnected() ? info.getType() : -1;
            if (listener != null) {
                if (type == -1) {
                    listener.onNetDisconnected();
                } else if (lastType == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
                    listener.onWifiTo4G();
                } else if (lastType == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
                    listener.on4GToWifi();
                }
            }
            lastType = type;
        }
    };

    /** 网络变化监听器实例 */
    public NetworkUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** 设置网络变化回调 */
    public void setNetworkStateListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    /** 开始监听网络变化 */
    public void startListening() {
        NetworkInfo info = getActiveNetworkInfo(context);
        lastType = info != null && info.isConnected() ? info.getType() : -1;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** 停止监听网络变化 */
    public void stopListening() {
        context.unregisterReceiver(receiver);
    }

    /** 网络变化回调 */
    public interface NetworkStateListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    /** 当前活动网络，无网络时为 null */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** 网络是否可用 */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAllowed(Context context) {
        return isNetworkAvailable(context);
    }

    /** 当前是否使用移动网络 */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobile(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileConnected(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileData(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileNet(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean is4G(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean is4GConnected(Context context) {
        return isMobileNetwork(context);
    }

    /** 当前是否使用 WiFi */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }

    public static boolean isWifiNetwork(Context context) {
        return isWifiConnected(context);
    }

    /** 网络类型名称（WIFI、MOBILE 等），无网络时为 NONE */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName();
    }

    /** 无网络时提示并返回 true */
    public static boolean checkNetworkAndToast() {
        Context context = ZalneNiaApplication.getInstance();
        if (!isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.common_not_error_tip_text_two));
            return true;
        }
        return false;
    }
}
