package com.zalnenia.library.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 系统相关工具类
 */
public class SysUtil {

    private static ExecutorService fixedThreadPool;
    private static ScheduledExecutorService scheduledThreadPool;
    private static ExecutorService singleThreadExecutorDownload;
    private static ExecutorService singleThreadExecutorFeedBack;
    private static ExecutorService singleThreadExecutorLogDB;

    /**
     * 固定数量线程池
     */
    public static synchronized ExecutorService getFixedThreadPool() {
        if (fixedThreadPool == null) {
            fixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        }
        return fixedThreadPool;
    }

    /**
     * 定时任务线程池
     */
    public static synchronized ScheduledExecutorService getScheduledThreadPool() {
        if (scheduledThreadPool == null) {
            scheduledThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        }
        return scheduledThreadPool;
    }

    /**
     * 下载单线程
     */
    public static synchronized ExecutorService getSingleThreadExecutorDownload() {
        if (singleThreadExecutorDownload == null) {
            singleThreadExecutorDownload = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutorDownload;
    }

    /**
     * 反馈日志单线程
     */
    public static synchronized ExecutorService getSingleThreadExecutorFeedBack() {
        if (singleThreadExecutorFeedBack == null) {
            singleThreadExecutorFeedBack = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutorFeedBack;
    }

    /**
     * 日志数据库单线程
     */
    public static synchronized ExecutorService getSingleThreadExecutorLogDB() {
        if (singleThreadExecutorLogDB == null) {
            singleThreadExecutorLogDB = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutorLogDB;
    }

    /**
     * 是否有网络
     */
    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 是否使用了 VPN：0=否，1=是，2=异常
     */
    public static int isVpnUsed() {
        int result = 0;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                String name = networkInterface.getName();
                if ("tun0".equals(name) || "ppp0".equals(name)) {
                    result = 1;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = 2;
        }
        return result;
    }

    /**
     * 生成请求唯一标识
     */
    public static String prodReqId() {
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    /**
     * 是否是平板
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 是否开启深色模式
     */
    public static boolean isDarkModeEnabled(Context context) {
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 版本号
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 版本名称
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 运营商名称
     */
    public static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
    }

    /**
     * 是否是全面屏 (长宽比大于 1.97)
     */
    public static boolean isAllScreenDevice(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float width = Math.min(metrics.widthPixels, metrics.heightPixels);
        float height = Math.max(metrics.widthPixels, metrics.heightPixels);
        return height / width >= 1.97f;
    }

    /**
     * 应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知权限是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 删除目录下不是该后缀的文件
     */
    public static void deleteDirectoryNotSuffix(File dir, String suffix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                FileUtil.deleteDir(file);
            } else if (!file.getName().endsWith(suffix)) {
                file.delete();
            }
        }
    }

    /**
     * 应用是否在运行
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 栈顶 Activity 的类名
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
            return tasks.get(0).topActivity.getClassName();
        }
        return "";
    }

    /**
     * 按包名启动应用
     */
    public static void startAppByPkg(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 跳转通知设置页
     */
    public static void gotoNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * 圆角矩形背景
     */
    public static Drawable getRoundRectDrawable(int radius, int color, boolean isFill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        if (isFill) {
            drawable.setColor(color);
        } else {
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }

    /**
     * 毫秒转为 mm:ss
     */
    public static String getFormatTime(long time) {
        return formatSeconds(time / 1000, false);
    }

    /**
     * 毫秒转为 mm:ss
     */
    public static String getFormatTime(int time) {
        return getFormatTime((long) time);
    }

    /**
     * 毫秒转为时间, 总时长超过一小时时显示 HH:mm:ss
     */
    public static String getFormatTime(int time, int duration) {
        return formatSeconds(time / 1000, duration >= 3600 * 1000);
    }

    /**
     * 秒转为 mm:ss, 超过一小时显示 HH:mm:ss
     */
    public static String getFormatTimeVideo(int seconds) {
        return formatSeconds(seconds, seconds >= 3600);
    }

    /**
     * 秒转为 mm:ss
     */
    public static String getFormatTimeV3(int seconds) {
        return formatSeconds(seconds, false);
    }

    /**
     * 秒数字符串转为 mm:ss
     */
    public static String getVideoDuration(String duration) {
        try {
            return getFormatTimeVideo((int) Double.parseDouble(duration));
        } catch (Exception e) {
            return "";
        }
    }

    private static String formatSeconds(long seconds, boolean withHour) {
        if (withHour) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
