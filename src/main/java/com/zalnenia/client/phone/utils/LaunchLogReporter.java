/*
 * Builds launch records from device, account, network and storage details, stores them in a
 * greenDAO table and sends them through LogRetrofitManager. The entry points initLogUpload and
 * logPushOpen register this object as the HTTP error listener, reset the one-shot token flag and
 * insert a record. When a network is up they then call uploadPendingLogs. uploadPendingLogs puts
 * the queried rows in uploadingLogs, and sendLaunchLogs copies that list into its callback so only
 * those rows are deleted on success. An upload rejected with code 401001 or 401002 clears the
 * launch prefs and fetches a new token once per entry-point call; a token reply triggers another
 * upload, while a failed fetch stores one more record instead.
 */
package com.zalnenia.client.phone.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenLaunchLogEntity;
import com.zalnenia.client.phone.greendao.gen.GreenLaunchLogEntityDao;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LaunchPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.LaunchLogEntity;
import com.zalnenia.library.bean.log.LogConfigEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Records one launch per call, keeps records in a local table and uploads the whole table,
 * deleting the uploaded rows only after the server reports success.
 */
public class LaunchLogReporter implements LogRetrofitManager.HttpErrorCallBack {

    /**
     * DAO taken from the application's DAO session in the constructor; every insert, query and
     * delete in this class goes through it.
     */
    private final GreenLaunchLogEntityDao launchLogDao;
    private static final String TAG = "a1";
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static LaunchLogReporter instance = null;
    /**
     * Rows from the latest query, assigned just before sendLaunchLogs reads them; a later upload
     * replaces the field, but each send has already taken its own reference.
     */
    private List<GreenLaunchLogEntity> uploadingLogs;
    /**
     * Guards logErrorCallback so at most one token fetch follows each initLogUpload or logPushOpen
     * call; both reset it to false.
     */
    private boolean tokenRefetched;

    private LaunchLogReporter() {
        launchLogDao = getApp().getDaoSession().getGreenLaunchLogEntityDao();
    }

    private ZalneNiaApplication getApp() {
        return ZalneNiaApplication.getInstance();
    }

    /**
     * Creates the instance inside a lock on the class when none is stored yet, then returns the
     * stored one.
     */
    public static LaunchLogReporter getInstance() {
        if (instance == null) {
            synchronized (LaunchLogReporter.class) {
                instance = new LaunchLogReporter();
            }
        }
        return instance;
    }

    /**
     * 获取运营商名称
     *
     * @param context 上下文
     * @return 运营商名称，获取不到则返回空字符串
     */
    public static String getCarrierName(Context context) {
        // Below API 22 the carrier comes from the subscriber id, which needs a permission; from 22
        // on it comes from the SIM operator code, which needs none here.
        if (Build.VERSION.SDK_INT < 22) {//5.1
            return getSubscriberCarrier(context);
        } else {//5.1以打版本
            TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tManager == null) {
                return "";
            }
            // getSimOperator gives MCC+MNC, for example "46001", which the switch maps to a
            // carrier name; an unlisted code gives "".
            return getCarrierNameByOperator(tManager.getSimOperator());
        }
    }

    /**
     * 获取运营商名称，通过读取SubscriberId，需要android.permission.READ_PHONE_STATE权限
     *
     * @param context 上下文
     * @return 运营商名称，获取不到则返回空字符串
     */
    public static String getSubscriberCarrier(Context context) {
        TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        // 0 is PackageManager.PERMISSION_GRANTED, so without the permission the method returns ""
        // before the subscriber id is read.
        if (permissionCheck != 0) {
            return "";
        }
        if (tManager == null) {
            return "";
        }
        String subscriberId = tManager.getSubscriberId();
        if (TextUtils.isEmpty(subscriberId)) {
            return "";
        }
        String operatorName = "";
        // Only the first five characters of the subscriber id are compared; an unlisted prefix
        // keeps the empty name.
        if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
            operatorName = "中国移动";
        } else if (subscriberId.startsWith("46001")) {
            operatorName = "中国联通";
        } else if (subscriberId.startsWith("46003")) {
            operatorName = "中国电信";
        }
        return operatorName;
    }

    /**
     * 方便起见通过mcc+mnc来判断运营商
     *
     * @param simOperator mcc+mnc
     * @return 运营商名称
     */
    public static String getCarrierNameByOperator(String simOperator) {
        // Null or empty input returns early; a string switch on null would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(simOperator)) {
            return "";
        }
        String carrier = "";
        // Several operator codes share one name; the default case keeps "".
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46007":
            case "46008":
                carrier = "中国移动";
                break;
            case "46006":
            case "46001":
            case "46009":
                carrier = "中国联通";
                break;
            case "46003":
            case "46005":
            case "46011":
                carrier = "中国电信";
                break;
            default:
                break;
        }
        return carrier;
    }

    /**
     * A null log is ignored, and insert exceptions are printed and swallowed so a failed write
     * never reaches the caller.
     */
    public void insertLocalLog(GreenLaunchLogEntity log) {
        if (log != null) {
            try {
                launchLogDao.insert(log);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes every stored row, whether it has been uploaded or not.
     */
    public void clearLocalLogs() {
        launchLogDao.deleteAll();
    }

    /**
     * Reads every stored row with no filter; this is the batch that uploadPendingLogs sends.
     */
    public List<GreenLaunchLogEntity> queryLocalLogs() {
        List<GreenLaunchLogEntity> list = launchLogDao.queryBuilder().build().list();
        return list;
    }

    /**
     * Takes a snapshot of the current device, account and network state; pushId decides the start
     * kind, so "" or null marks an icon launch "1" and any other value marks a push launch "0".
     */
    public GreenLaunchLogEntity buildLaunchLog(String pushId) {
        GreenLaunchLogEntity log = new GreenLaunchLogEntity();
        log.setTerminal_category("1");
        log.setDevice_info(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        log.setDevice_type(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        log.setOs_version("Android" + android.os.Build.VERSION.RELEASE);
        log.setChannel_id(AnalyticsConfig.getChannel(getApp()));
        log.setUser_id(TokenPrefs.getInstance(getApp()).getUserId());
        log.setUser_phone(TokenPrefs.getInstance(getApp()).getPhone());
        // "1" when a token is stored, "0" when it is empty or absent.
        log.setUser_status(TextUtils.isEmpty(TokenPrefs.getInstance(getApp()).getToken()) ? "0" : "1");
        log.setApp_version(SysUtil.getVersion(getApp()));
        log.setStart_time(DateUtils.getDate());//当前系统时间
        log.setStart_kind(TextUtils.isEmpty(pushId) ? "1" : "0");//Push启动或者桌面icon启动（0Push; 1桌面icon）
        log.setPush_id(pushId);//如果Push启动，写Push唯一id
        // Stays "2" with no connection; when connected it becomes "1" for mobile and "0" for any
        // other connection.
        String networkEnvironment = "2";
        if (NetworkUtil.isNetworkConnected(getApp())) {
            networkEnvironment = NetworkUtil.isMobileConnected(getApp()) ? "1" : "0";
        }
        log.setNetwork_environment(networkEnvironment);
        // The carrier is looked up only on a mobile connection; otherwise the field is "".
        log.setIsp(NetworkUtil.isMobileConnected(getApp()) ? getCarrierName(getApp()) : "");
        // Both sizes come from external storage and are stored as text formatted by FileUtil.
        log.setTotal_memory(FileUtil.getFormatFileSize(FileUtil.getTotalExternalStorageSize()));
        log.setFree_memory(FileUtil.getFormatFileSize(FileUtil.getAvailableExternalMemorySize()));
        log.setEnvironment("2");
        log.setImei(ZalneNiaApplication.imei);
        return log;
    }

    //fetch launch token
    private void fetchLaunchToken(String deviceId) {
        // Called only from logErrorCallback, after the launch prefs holding the old token have
        // been cleared.
        LogRetrofitManager.getInstance().getLaunchToken(deviceId, new ZalneniaObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(String token) {
                super.onNext(token);
                // The new token is stored and the stored records are uploaded again.
                saveTokenAndSync(token);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //获取token失败也保存到本地
                saveLocalLaunchLog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void saveTokenAndSync(String token) {
        // An empty token leaves the stored one in place, but an upload is still tried.
        if (!TextUtils.isEmpty(token)) {
            LaunchPrefs.getInstance(getApp()).setToken(token);
        }
        uploadPendingLogs();
    }

    //fetch log config
    public void fetchLogConfig(String token) {
        // Not called within this class; both outcomes end with a new stored record and an upload
        // attempt, and only a successful reply can change the threshold.
        LogRetrofitManager.getInstance().getLogConfig(token, new ZalneniaObserver<LogConfigEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(LogConfigEntity logConfig) {
                super.onNext(logConfig);
                applyLogConfig(logConfig);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLogConfigError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void applyLogConfig(LogConfigEntity logConfig) {
        // A null config or a num of 0 or less keeps the previously saved threshold; for example
        // num 20 stores 20.
        if (logConfig != null && logConfig.getNum() > 0) {
            LaunchPrefs.getInstance(getApp()).setLogThreshold(logConfig.getNum());
        }
        saveLocalLaunchLog();
        uploadPendingLogs();
    }

    private void onLogConfigError(Throwable e) {
        saveLocalLaunchLog();
        uploadPendingLogs();
    }

    private void saveLocalLaunchLog() {
        // Passes an empty pushId, so the record is marked as an icon launch "1".
        GreenLaunchLogEntity launchLog = buildLaunchLog("");
        insertLocalLog(launchLog);
    }

    private void uploadPendingLogs() {
        // An empty table sends nothing and leaves uploadingLogs unchanged.
        List<GreenLaunchLogEntity> logs = queryLocalLogs();
        if (logs != null && !logs.isEmpty()) {
            List<LaunchLogEntity> launchLogEntities = getInstance().toLaunchLogEntities(logs);
            // Must be assigned before sendLaunchLogs runs, because that method reads the field to
            // learn which rows to delete.
            uploadingLogs = logs;
            sendLaunchLogs(launchLogEntities);
        }
    }

    public void initLogUpload() {
        // Registers this object so that 401 codes from the upload reach logErrorCallback.
        LogRetrofitManager.getInstance().setListener(this);
        tokenRefetched = false;
        if (NetworkUtil.isNetworkConnected(getApp())) {
            // The new record is inserted first so it is part of the batch that is uploaded.
            saveLocalLaunchLog();
            uploadPendingLogs();
        } else {
            //还没网络，先记录日志到本地
            saveLocalLaunchLog();
        }
    }

    public void logPushOpen(final String pushId) {
        LogRetrofitManager.getInstance().setListener(this);
        tokenRefetched = false;
        // The push record is stored whatever the network state; when connected it is sent together
        // with any earlier unsent rows.
        GreenLaunchLogEntity localLog = getInstance().buildLaunchLog(pushId);
        insertLocalLog(localLog);
        if (NetworkUtil.isNetworkConnected(getApp())) {
            uploadPendingLogs();
        }
    }

    /**
     * 处理日志上报 接口返回401001 (无token) 或 401002（token无效）返回码时，
     * 清空本地token并重新获取
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    @Override
    public void logErrorCallback(int code, String msg) {
        // Other codes are ignored, and a second 401 after a refetch in the same cycle is ignored
        // too, so a token fetch and an upload cannot repeat without end.
        if ((401001 == code || 401002 == code) && !tokenRefetched) {
            tokenRefetched = true;
            //清空原token
            LaunchPrefs.getInstance(getApp()).clear();
            fetchLaunchToken(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        }
    }

    //上传日志
    private void sendLaunchLogs(List<LaunchLogEntity> logEntityList) {
        // Fixes the row list at call time, so reassigning uploadingLogs later cannot change which
        // rows this reply deletes.
        final List<GreenLaunchLogEntity> sentLogs = uploadingLogs;
        LogRetrofitManager.getInstance().sendLaunchLog(logEntityList, new ZalneniaObserver<HttpResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> upResult) {
                super.onNext(upResult);
                // A null or unsuccessful result leaves the rows for the next upload; rows inserted
                // after the query are not in sentLogs and stay stored.
                if (upResult == null) {
                    return;
                }
                if (upResult.isSuccess()) {
                    // 上传成功清理本地日志
                    launchLogDao.deleteInTx(sentLogs);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure deletes nothing, so the rows are sent again on the next
                // upload.
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Copies each field into the upload bean in constructor order; an empty list gives an empty
     * result, and a null list throws from the for-each.
     */
    public List<LaunchLogEntity> toLaunchLogEntities(List<GreenLaunchLogEntity> list) {
        List<LaunchLogEntity> launchLogEntityList = new ArrayList<>();
        for (GreenLaunchLogEntity e : list) {
            LaunchLogEntity entity = new LaunchLogEntity(e.getTerminal_category(), e.getDevice_info(), e.getDevice_type(),
                    e.getOs_version(), e.getChannel_id(), e.getUser_id(), e.getUser_phone(), e.getUser_status(),
                    e.getApp_version(), e.getStart_time(), e.getStart_kind(), e.getPush_id(), e.getNetwork_environment(), e.getIsp(),
                    e.getTotal_memory(), e.getFree_memory(), e.getEnvironment(), e.getImei());
            launchLogEntityList.add(entity);
        }
        return launchLogEntityList;
    }
}
