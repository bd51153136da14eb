/*
 * Uploads the collected feedback log to OSS object storage. uploadFeedbackLog checks the network,
 * appends one line of device, account and VIP details to the FeedBackUtil log, calls writeToTxt,
 * then asks the server through RetrofitManager for temporary upload credentials. The returned
 * LogOssEntity goes to uploadLogToOss, which puts FeedBackUtil's upload zip to the given bucket
 * and key from a pooled thread. Device details are read once when the shared instance is built,
 * and the local log is deleted only after the upload succeeds.
 */
package com.zalnenia.client.phone.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.disposables.Disposable;

/**
 * feedback log上传
 */
public class FeedbackLogUploader {

    /**
     * Lazily created shared instance; its constructor fixes the device fields below for the life
     * of the process.
     */
    private static FeedbackLogUploader instance;
    /**
     * Device and app details captured once in the constructor and repeated in every feedback
     * header line.
     */
    private String appVersion;
    private String channel;
    private String deviceName;
    private String osVersion;
    private String udid;
    private FeedbackLogUploader() {
        appVersion = SysUtil.getVersion(getAppContext());
        channel = AnalyticsConfig.getChannel(getAppContext());
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        osVersion = "Android" + Build.VERSION.RELEASE;
        // The udid here is the device id stored in DeviceInfoPrefs, not the report udid AdLogUtils
        // sends.
        udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId();
    }

    private ZalneNiaApplication getAppContext(){
        return ZalneNiaApplication.getAppContext();
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static FeedbackLogUploader getInstance() {
        if (instance == null) {
            synchronized (FeedbackLogUploader.class) {
                instance = new FeedbackLogUploader();
            }
        }
        return instance;
    }
    /**
     * oss上传
     */
    private void uploadLogToOss(LogOssEntity logOssEntity) {
        // A null credential entity ends the upload without any logging.
        if (logOssEntity == null) {
            return;
        }
        //压缩包路径
        String uploadZip = FeedBackUtil.getInstance(getAppContext()).getUploadZip();
        // The zip path is read before the task is submitted; with no path there is nothing to
        // upload and the method returns.
        if(TextUtils.isEmpty(uploadZip)){
            return;
        }
        //在线程池中上传
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // Key id, secret and security token all come from the server response; a new
                // client is built for each upload and nothing is kept afterwards.
                OSSStsTokenCredentialProvider credentialProvider = new
                        OSSStsTokenCredentialProvider(
                        logOssEntity.getAccessKeyId(),
                        logOssEntity.getAccessKeySecret(),
                        logOssEntity.getSecurityToken());
                OSS oss = new OSSClient(getAppContext(), logOssEntity.getEndpoint(), credentialProvider);

                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(logOssEntity.getBucketName(), logOssEntity.getObjectKey(), uploadZip);


                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        //上传进度回调 log：上传进度
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // 异步上传返回结果
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");

                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());

                        // The local log is removed only here, so a failed upload keeps it on disk.
                        FeedBackUtil.getInstance(getAppContext()).deleteLog();
                    }

                    // 上传失败回调返回异常信息
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 客户端异常
                            clientExcepion.printStackTrace();
                        }
                        // Failures are only logged; either exception may be null, so each one is
                        // checked on its own.
                        if (serviceException != null) {
                            // 服务端异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                    }
                });

            }
        });
    }
    /**
     * 记录用户信息并写入日志文件，获取oss上传凭证后上传日志
     */
    public void uploadFeedbackLog() {
        // Without a network the method returns before writing the header line, so nothing is added
        // to the log.
        if(!NetworkUtil.isNetworkAvailable(getAppContext())){
            return;
        }
        // One header line with app version, channel, device, OS version, udid, network type, user
        // tag and VIP state is appended before the log is written out.
        FeedBackUtil.getInstance(getAppContext()).save("发送一条feedback===用户信息===Version: "+appVersion+", channel: "+channel+", xFrom: 1, DeviceName: "+deviceName+", hos: "+osVersion+", udid: "+udid+", netState: "+NetworkUtil.getNetworkType(getAppContext())+", uTag: "+TokenPrefs.getInstance(getAppContext()).getUtag()+", vip: "+ VipManager.getInstance().getVip());
        // Runs before the credential request, so it finishes before any upload is started.
        FeedBackUtil.getInstance(getAppContext()).writeToTxt();
        // If fetching credentials fails, the error goes only to the base observer and no upload is
        // attempted.
        RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(LogOssEntity logOssEntity) {
                super.onNext(logOssEntity);
                uploadLogToOss(logOssEntity);
            }
        });
    }

}
