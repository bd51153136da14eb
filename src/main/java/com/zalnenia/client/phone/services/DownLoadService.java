/*
 * Downloads an update APK, shows its progress in a notification and installs it when done.
 * startDownload keeps the URL, directory, listener and service Intent in static fields. If an APK
 * with the expected MD5 is already stored it installs at once; otherwise it starts the service.
 * onHandleIntent then runs downloadApk, which builds a Retrofit client and subscribes an observer
 * that saves the stream to a file. The observer's callbacks update the notification, the listener
 * and ZalneNiaApplication.apkDownloading, and a successful install stops the service through the
 * saved Intent.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;

import app.notify.ChannelConfig;
import app.notify.NotificationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownLoadService extends IntentService {

    private static final String TAG = "DownLoadService";
    private static String apkDir;
    private static String APK_FILE_NAME = "zalnenia.apk";
    private static final int TIMEOUT_SECONDS = 20;
    private static String apkUrl;
    private static Context appContext;//全局上下文
    /**
     * showDownloadNotification, updateProgress and cancelNotification all use this id, so they act
     * on one notification.
     */
    private static int NOTIFICATION_ID = 9527;

    /**
     * Holds the active download observer so that cancelDownload can dispose it from outside the
     * service.
     */
    private static final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last progress value seen; updateProgress posts only when the new value is greater.
     */
    private int lastProgress = 0;
    private NotificationCompat.Builder notificationBuilder;
    private static NotificationHelper notificationManager;
    private static DownloadListener downloadListener;
    private static Intent serviceIntent;


    public DownLoadService() {
        super("DownLoadService");
    }


    public interface DownloadListener {
        void onStart();
        void onProgress(int progress);
        void onDownloadComplete();
        void onInstallPermissionDenied();
    }

    /**
     * 以流的方式下载文件
     *
     * @Url 文件的下载路径
     */
    public interface FileDownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> loadFile(@Url String Url);
    }

    public static void cancelDownload() {
        saveLog("---cancelDownload---11---");
        // clear disposes the held observers but leaves the container usable, so a later download
        // can still be added.
        if(!disposables.isDisposed()){
            saveLog("---cancelDownload---22---");
            disposables.clear();
        }
    }

    public static void cancelNotification(){
        if(notificationManager != null){
            notificationManager.cancel(NOTIFICATION_ID);
            // Nulling the helper also stops updateProgress from posting until
            // showDownloadNotification creates a new one.
            notificationManager = null;
        }
    }

    /**
     * 安装Apk
     */
    private static void installApk(final File file) {
        // 兼容Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            saveLog("---installApk---SDK_INT--");
            boolean isAllow = appContext.getPackageManager().canRequestPackageInstalls();
            if (!isAllow) {
                LogUtil.LogI(TAG, "Android8.0需要申请权限....");
                if(downloadListener != null){
                    downloadListener.onInstallPermissionDenied();
                }
            }else{
                FileUtil.installAppForFile(appContext, file);
                // The installer is launched first, then the notification is cleared and the
                // service stopped.
                stopDownloadService();
            }
        }else{
            saveLog("---installApk----");
            FileUtil.installAppForFile(appContext, file);
            stopDownloadService();
        }
    }

    private void downloadApk() {
        // With no URL set, nothing is shown and the listener gets no callback.
        if(TextUtils.isEmpty(apkUrl)){
            return;
        }
        saveLog("---loadFile---11---");
        final FileDownLoadObserver<File> observer = new FileDownLoadObserver<File>() {

            @Override
            public void onDownLoadSuccess(File file) {
                cancelNotification();
                installApk(file);
                ZalneNiaApplication.apkDownloading = false;
                if(downloadListener != null){
                    downloadListener.onDownloadComplete();
                }
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                cancelNotification();
                // A failure only clears the notification and the busy flag; the listener is not
                // told.
                ZalneNiaApplication.apkDownloading = false;
            }

            @Override
            public void onProgress(int progress, long total) {
                updateProgress(progress);
                if(downloadListener != null){
                    downloadListener.onProgress(progress);
                }
            }

            @Override
            public void hadDownLoad(String file) {

            }
        };

        if(downloadListener != null){
            downloadListener.onStart();
        }

        // Set before the request starts and cleared in both the success and the failure callbacks.
        ZalneNiaApplication.apkDownloading = true;
        showDownloadNotification();

        // Splitting after the last slash gives Retrofit a base URL ending in / and a relative file
        // part, so x/y/app.apk becomes x/y/ and app.apk.
        int lastindex = apkUrl.lastIndexOf("/") + 1;
        String headUrl = apkUrl.substring(0,lastindex);
        String endUrl = apkUrl.substring(lastindex);
        Log.i(TAG,"headUrl:" + headUrl);
        Log.i(TAG,"endUrl:" + endUrl);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //设置超时
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        FileDownloadApi downloadApi = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(headUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileDownloadApi.class);
        // 将返回的ResponseBody写入本地文件
        downloadApi.loadFile(endUrl)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody response) throws Exception {
                        return observer.saveFile(response, apkDir, APK_FILE_NAME);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Added after subscribe so that cancelDownload can dispose this download.
        disposables.add(observer);
    }

    protected static void saveLog(String msg){
        // Uses the application context, so it works from static methods before any service
        // instance exists.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 启动意图服务下载
     */
    public static void startDownload(final Context context,String url,String md5,DownloadListener listener) {
        appContext = context;
        apkUrl = url;
        apkDir = FileUtil.getDownLoadFileDir(appContext, "zalnenia/apk");

        downloadListener = listener;

        //检查是否含有apk,如有,检查md5
        final String dir = apkDir + File.separator + APK_FILE_NAME;
        saveLog("---startDownload---md5: " + md5);
        saveLog("---startDownload---destFileDir: " + apkDir);
        saveLog("---startDownload---dir: " + dir);

        // Kept in a static field so that stopDownloadService can stop the service after
        // installation.
        serviceIntent = new Intent(appContext, DownLoadService.class);
        try {
            if (FileUtil.isFileExist(dir)) { //判断本地文件是否存在
                saveLog("---startDownload---isFileExist--");
                if ((MD5Util.getStrFileMD5String(dir).equals(md5))) { //判断md5码是否一致
                    installApk(new File(dir)); //安装
                } else {
                    FileUtil.deleteFile(dir); //删除错误文件
                    context.startService(serviceIntent);
                }
            }else{
                saveLog("---startDownload---startService--");
                context.startService(serviceIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopDownloadService(){
        saveLog("---stopService--11--");
        cancelNotification();
        // serviceIntent is cleared after stopping, so repeated calls only cancel the notification.
        if(serviceIntent != null){
            LogUtil.LogI(TAG,"stopService...");
            saveLog("---stopService--22--");
            appContext.stopService(serviceIntent);
            serviceIntent = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.LogI(TAG,"onDestroy...");
        saveLog("---onDestroy---");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // IntentService runs this on its worker thread; downloadApk returns as soon as the request
        // is subscribed.
        saveLog("---onHandleIntent---");
        downloadApk();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 通知栏更新进度
     */
    public void updateProgress(long progress) {
        if(notificationManager != null){
            // Posting only on an increase means repeated values such as several 37s produce a
            // single update.
            if(lastProgress < progress){
                notificationBuilder.setContentText("正在下载：" + progress + "%");
                notificationBuilder.setProgress(100,(int) progress,false);
                notificationManager.notifyById(NOTIFICATION_ID, notificationBuilder.build());
            }
            lastProgress = (int) progress;
        }
    }

    /**
     * 显示下载通知栏
     */
    public void showDownloadNotification(){

        // The helper and channel are created on every download; channel id 10012 is passed again
        // to newBuilder so the notification uses that channel.
        notificationManager = new NotificationHelper(this);
        ChannelConfig config = new ChannelConfig("10012", "下载安装包", NotificationManagerCompat.IMPORTANCE_HIGH);
        config.setDescription("版本更新功能");
        notificationManager.createChannelInGroup("20010", "常规通知", config);

        notificationBuilder = notificationManager.newBuilder("10012");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("正在下载：0%")
                .setPriority(2)
                .setContentTitle(SysUtil.getAppName(appContext))
                .setProgress(100, 0,false)
                .setVibrate(new long[]{ 0L })
                .setSound(null);
        Notification notification = notificationBuilder.build();
        // FLAG_NO_CLEAR stops the user from swiping the progress notification away;
        // cancelNotification removes it.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notifyById(NOTIFICATION_ID, notification);
    }
}
