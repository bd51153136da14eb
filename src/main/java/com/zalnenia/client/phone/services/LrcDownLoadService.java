/*
 * IntentService that downloads a lyric (.lrc) file into a local lrc folder. The static download
 * and startDownload methods take a URL, derive the folder, name and path from it into static
 * fields, and start the service only when that file does not already exist. The worker thread then
 * reads those static fields in doDownload, so each run uses whatever the latest call stored. On
 * API 26+ the service runs in the foreground with a notification shown in onCreate.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import app.notify.ChannelConfig;
import app.notify.NotificationHelper;
import com.zalnenia.library.http.LrcRetrofitManager;
import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.FileUtil;

import java.io.File;

public class LrcDownLoadService extends IntentService {

    /**
     * Static fields are shared between the caller and the worker thread; a second call before the
     * worker runs overwrites the values the first request would have used.
     */
    private static Context context;
    private static String lrcUrl;
    private static FileDownLoadObserver<File> observer;
    public static String lrcDir; //lrc文件所在的文件夹
    public static String lrcFilePath; //本地Lrc文件路径
    public static String fileName;
    private static final String TAG = "LrcDownLoadService";
    public LrcDownLoadService() {
        super("LrcDownLoadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must call startForeground promptly, so the
        // notification is shown as soon as the service is created.
        if (Build.VERSION.SDK_INT >= 26)
            showNotification();
    }

    /**
     * This fixed id is shared by startForeground and cancelNotification.
     */
    private static int notificationId = 9530;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * The observer receives onDownLoadFail(null) for an empty URL and hadDownLoad(path) when the
     * file already exists, and in neither case is the service started.
     */
    public static void download(Context cxt, String url, FileDownLoadObserver<File> observer) {
        context = cxt;
        lrcUrl = url;
        LrcDownLoadService.observer = observer;
        if (TextUtils.isEmpty(url)) {
            LrcDownLoadService.observer.onDownLoadFail(null);
            return;
        }
        lrcDir = FileUtil.getDownLoadFileDir(context, "zalnenia/lrc");
        String localFileName = url.substring(url.lastIndexOf("/"));
        fileName = localFileName.substring(1, localFileName.length()).replace(".lrc", "");
        lrcFilePath = lrcDir + fileName + ".lrc";
        if (!FileUtil.isFileExist(lrcFilePath)) {
            Intent intent = new Intent(context, LrcDownLoadService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                cxt.startForegroundService(intent);
            } else {
                cxt.startService(intent);
            }
        } else {
            LrcDownLoadService.observer.hadDownLoad(lrcFilePath);
        }
    }

    /**
     * Same as download but with no observer and no callbacks; it does not set observer, so
     * doDownload passes whichever observer the last download call stored.
     */
    public static void startDownload(Context cxt, String url){
        context = cxt;
        lrcUrl = url;

        if (TextUtils.isEmpty(url)){
            return;
        }
        lrcDir = FileUtil.getDownLoadFileDir(context, "zalnenia/lrc");
        String localFileName = url.substring(url.lastIndexOf("/"));
        fileName = localFileName.substring(1, localFileName.length()).replace(".lrc", "");
        lrcFilePath = lrcDir + fileName + ".lrc";
        if (!FileUtil.isFileExist(lrcFilePath)) {
            Intent intent = new Intent(context, LrcDownLoadService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                cxt.startForegroundService(intent);
            } else {
                cxt.startService(intent);
            }
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        doDownload();
    }

    private void doDownload() {
        if (TextUtils.isEmpty(lrcUrl)) {
            return;
        }
        // 按域名之后的第一个 "/" 拆分为基础地址和相对路径
        int i = lrcUrl.indexOf('/', lrcUrl.indexOf("://") + 3);
        String headUrl = lrcUrl.substring(0, i + 1);
        String endUrl = lrcUrl.substring(i + 1);

        Log.i(TAG, "headUrl:" + headUrl);
        Log.i(TAG, "endUrl:" + endUrl);
        // The file is saved in lrcDir as fileName + ".lrc", and the stored observer reports the
        // outcome.
        LrcRetrofitManager.getInstance(AppContextHolder.getContext(), headUrl, endUrl).downLoadLrc(lrcDir, fileName + ".lrc", observer);

        // The notification is cancelled as soon as downLoadLrc returns.
        cancelNotification();

    }

    public void showNotification() {
        notifyManager = new NotificationHelper(this);
        // The channel id "10013" is reused in newBuilder so the notification is posted on this
        // channel.
        ChannelConfig channel = new ChannelConfig("10013", "下载歌词", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("下载歌词");
        notifyManager.createChannelInGroup("20010", "常规通知", channel);

        notificationBuilder = notifyManager.newBuilder("10013");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("正在下载歌词")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(new long[]{0L})
                .setSound(null);
        startForeground(notificationId, notificationBuilder.build());
    }

    private NotificationHelper notifyManager;

    /**
     * notifyManager is nulled so repeated calls do nothing; below API 26 it is never set, so this
     * call has no effect there.
     */
    public void cancelNotification() {
        if (null != notifyManager) {
            notifyManager.cancel(notificationId);
            notifyManager = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 26) {
            // Passing true also removes the foreground notification.
            stopForeground(true);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs through start intents.
        return null;
    }
}
