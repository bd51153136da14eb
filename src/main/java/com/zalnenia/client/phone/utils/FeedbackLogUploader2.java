/*
 * Writes a one-line summary of device and app details into the ping log, then uploads the
 * resulting zip to object storage using temporary STS credentials. sendFeedback gets those
 * credentials from the server through RetrofitManager and hands them to uploadLogFile.
 * sendFeedbackWithCallback takes the credentials as arguments and reports progress through a
 * PingStepCallBack. Both paths write the summary and call writeToTxt before the zip path is read,
 * and both run the upload on the shared fixed thread pool. The local log is deleted only after a
 * successful put; on failure it stays in place and the errors are only logged.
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
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.disposables.Disposable;

public class FeedbackLogUploader2 {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FeedbackLogUploader2 instance;


    // 保存当前使用手机的系统版本
    private String osVersion;
    // 保存当前使用手机的渠道
    private String channel;
    // 保存当前的设备名称
    private String deviceName;
    //    保存设备的唯一标识
    private String udid;
    // 保存当前app的应用版本名称
    private String appVersion;

    /**
     * Reads the device and app details once; because the instance is kept for the process, later
     * changes such as a new device id never reach the summary line.
     */
    private FeedbackLogUploader2() {

        appVersion = SysUtil.getVersion(getApp());
        channel = AnalyticsConfig.getChannel(getApp());
        deviceName = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        // No space is inserted, so release "13" gives "Android13".
        osVersion = "Android" + android.os.Build.VERSION.RELEASE;
        udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId();
    }

    private ZalneNiaApplication getApp() {
        return ZalneNiaApplication.getInstance();
    }

    /**
     * Builds the instance on the first call and returns the stored object on every later call; the
     * synchronized block wraps only the creation.
     */
    public static FeedbackLogUploader2 getInstance() {

        if (instance == null) {
            synchronized (FeedbackLogUploader2.class) {
                instance = new FeedbackLogUploader2();
            }

        }

        return instance;
    }

    /**
     * Uploads the current ping-log zip with the credentials, endpoint, bucket and object key from
     * the server response. It returns silently when the entity is null or PingLogUtil reports no
     * zip path, so the caller gets no signal in those cases.
     */
    private void uploadLogFile(LogOssEntity entity) {
        if (entity == null) {
            return;
        }

        // Read on the calling thread, after sendFeedback has written the summary, and captured for
        // the background task.
        final String zipPath = PingLogUtil.getInstance(getApp()).getUploadZip();

        if (TextUtils.isEmpty(zipPath)) {
            return;
        }


        // Setup runs on the shared pool, and the put itself is asynchronous, so this task ends
        // before the upload finishes.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                //STS鉴权
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret(), entity.getSecurityToken());

                // A new client is built for each upload, so it always uses the credentials from
                // this response.
                final OSS oss = new OSSClient(getApp(), entity.getEndpoint(), credentialProvider);

                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(entity.getBucketName(), entity.getObjectKey(), zipPath);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());
                        // Deleting only on success means a failed upload leaves the log on disk.
                        PingLogUtil.getInstance(getApp()).deleteLog();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        // Either exception may be null, so each is checked on its own; neither is
                        // rethrown or passed to any caller.
                        if (serviceException != null) {
                            // 服务异常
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

    private void invokePingCallback(PingStepCallBack callback, boolean pingSuccess, int step) {
        if (callback != null) {
            callback.pingCallBack(pingSuccess, step);

        }

    }

    protected void saveFeedback(String diagnose) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(diagnose);
    }

    /**
     * Returns at once when there is no network. Otherwise it records and flushes the summary, then
     * asks the server for credentials; the upload starts only when onNext delivers them.
     */
    public void sendFeedback() {

        if (!NetworkUtil.isNetworkAvailable(getApp())) {
            return;
        }

        //记录在本地
        PingLogUtil.getInstance(getApp()).save("发送一条feedback===用户信息===" + "Version: " + appVersion + ", channel: " + channel + ", xFrom: 1, DeviceName: " + deviceName + ", hos: " + osVersion +
                ", udid: " + udid + ", netState: " + NetworkUtil.getNetworkType(getApp())+
                ", uTag: "+ TokenPrefs.getInstance(getApp()).getUtag()+ ", vip: " + VipManager.getInstance().getVip());
        PingLogUtil.getInstance(getApp()).writeToTxt();

        // The other observer overrides just delegate to the base class, so a failed credential
        // request reaches only the base onError and no upload is attempted.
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
                uploadLogFile(logOssEntity);
            }
        });

    }

    /**
     * Does the same upload as uploadLogFile but with caller-supplied credentials, and reports
     * through callBack. No network gives (false, 3), an empty zip path gives (false, 4), and
     * otherwise (true, 5) is sent just before the upload is queued.
     */
    public void sendFeedbackWithCallback(final String accessKeyId, final String accessKeySecret, final String securityToken,
                                         final String endpoint, final String bucketName, final String objectKey, final PingStepCallBack callBack) {
        // Saved before the network check, so the marker is recorded even when the method returns
        // early.
        saveFeedback("---sendLogOssCallBack---");
        if (!NetworkUtil.isNetworkAvailable(getApp())) {
            invokePingCallback(callBack, false, 3);
            return;
        }

        //记录在本地
        PingLogUtil.getInstance(getApp()).save("发送一条feedback===用户信息===" + "Version: " + appVersion + ", channel: " + channel + ", xFrom: 1, DeviceName: " + deviceName + ", hos: " + osVersion +
                ", udid: " + udid + ", netState: " + NetworkUtil.getNetworkType(getApp())+
                ", uTag: "+ TokenPrefs.getInstance(getApp()).getUtag()+ ", vip: " + VipManager.getInstance().getVip());
        PingLogUtil.getInstance(getApp()).writeToTxt();

        final String zipPath = PingLogUtil.getInstance(getApp()).getUploadZip();

        if (TextUtils.isEmpty(zipPath)) {
            invokePingCallback(callBack, false, 4);
            return;
        }

        // Sent before the upload runs, so it means only that the upload was queued; the callback
        // never learns whether the put succeeded or failed.
        invokePingCallback(callBack, true, 5);

        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                //STS鉴权
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

                final OSS oss = new OSSClient(getApp(), endpoint, credentialProvider);

                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, zipPath);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());
                        // As in uploadLogFile, the log is removed only after the server accepts
                        // the object.
                        PingLogUtil.getInstance(getApp()).deleteLog();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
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


}
