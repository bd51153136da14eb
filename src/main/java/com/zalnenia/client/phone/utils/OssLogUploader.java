/*
 * Uploads the locally collected log archive to OSS object storage. sendFeedback checks the
 * network, writes one line of device and user details into the log and flushes it to a text file,
 * then asks the server for upload credentials. When they arrive, uploadLog pushes the file named
 * by AliLogUtil's getUploadZip on a pooled thread using temporary STS credentials, and deletes the
 * local log once the upload succeeds. Device details are read once, when the single instance is
 * first created.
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
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.disposables.Disposable;

public class OssLogUploader {
    private static OssLogUploader instance;
    /**
     * These fields are filled once in the constructor, so a device id stored later in
     * DeviceInfoPrefs does not reach this instance.
     */
    private String udid;
    private String deviceName;
    private String osVersion;
    private String appVersion;
    private String channel;

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }

    private OssLogUploader() {
        appVersion = SysUtil.getVersion(getApplication());
        channel = AnalyticsConfig.getChannel(getApplication());
        // Manufacturer and model are joined with a space, while osVersion has none: release "13"
        // gives "Android13".
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        osVersion = "Android" + Build.VERSION.RELEASE;
        udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId();
    }

    /**
     * Created on first use; the constructor reads from the application instance, so that must
     * already exist.
     */
    public static OssLogUploader getInstance() {
        if (instance == null) {
            synchronized (OssLogUploader.class) {
                instance = new OssLogUploader();
            }
        }
        return instance;
    }

    private void uploadLog(LogOssEntity bean) {
        // A null credentials response or an empty archive path ends the upload without any log
        // line.
        if(bean == null) {
            return;
        }
        String log = AliLogUtil.getInstance(getApplication()).getUploadZip();
        if(TextUtils.isEmpty(log)) {
            return;
        }
        // The upload runs on the shared fixed thread pool; the runnable captures bean and the
        // archive path.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // The key id, secret and security token all come from the server response, and a
                // new client is built for each upload.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
                OSS oss = new OSSClient(getApplication(), bean.getEndpoint(), credentialProvider);
                // The third argument is the local file path returned by getUploadZip, uploaded
                // under the bucket and object key the server chose.
                PutObjectRequest put = new PutObjectRequest(bean.getBucketName(), bean.getObjectKey(), log);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // asyncPutObject returns at once; the outcome arrives later in one of the two
                // callbacks below.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());
                        //上传阿里云成功后 删除日志
                        AliLogUtil.getInstance(getApplication()).deleteLog();
                    }

                    // A failed upload is only logged; the local log stays in place and nothing is
                    // retried here.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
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

    public void sendFeedback() {

        // With no network, nothing is written or requested, not even the user-info line.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        // xFrom is always 1 in this line; the tag and VIP state are read fresh on each call,
        // unlike the cached device fields.
        AliLogUtil.getInstance(getApplication()).save("发送一条阿里云feedback===用户信息===Version: " + appVersion + ", channel: " + channel + ", xFrom: " + 1 + ", DeviceName: "+deviceName+", hos: "+osVersion+", udid: "+udid+", netState: "+ NetworkUtil.getNetworkType(getApplication())+", uTag: "+ TokenPrefs.getInstance(getApplication()).getUtag()+", vip: "+ VipManager.getInstance().getVip());
        //保存用户信息
        AliLogUtil.getInstance(getApplication()).writeToTxt();
        // The upload happens only from onNext, so if this credentials request fails, no upload
        // runs and the local log is kept.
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
            public void onNext(LogOssEntity bean) {
                super.onNext(bean);
                uploadLog(bean);
            }
        });
    }
}
