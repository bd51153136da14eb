/*
 * Collects API log entities, batches them and sends them to the log server, falling back to a
 * local greenDAO table when the network is down or a send fails. addToCache buffers entities in a
 * concurrent queue; on every twentieth addition it drains the queue and either sends the batch or
 * stores it. flushCache drains whatever is buffered straight into the table.
 * uploadStoredLogsIfOnline later reads stored rows twenty at a time on a single-thread database
 * executor and deletes each batch once the server reports success. Each send path first registers
 * this instance as the LogRetrofitManager error callback, so server error codes can reset the
 * launch token or empty the table.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenApiLogEntity;
import com.zalnenia.client.phone.greendao.gen.GreenApiLogEntityDao;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LaunchPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.ApiLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ApiLogReporter implements LogRetrofitManager.HttpErrorCallBack {

    /**
     * Volatile so that, with the double-checked locking in getInstance, another thread does not
     * see a partly constructed instance.
     */
    private static volatile ApiLogReporter instance;
    private static final int BATCH_SIZE = 20;
    private GreenApiLogEntityDao logDao = ZalneNiaApplication.getInstance().getDaoSession().getGreenApiLogEntityDao();
    /**
     * Entities waiting to be sent. cachedCount counts offers since the last drain and is reset to
     * 0 whenever the queue is emptied; both are changed only inside the synchronized methods.
     */
    private ConcurrentLinkedQueue<GreenApiLogEntity> cache = new ConcurrentLinkedQueue<>();
    private int cachedCount = 0;

    public static ApiLogReporter getInstance() {
        if (instance == null) {
            synchronized (ApiLogReporter.class) {
                if (instance == null) {
                    instance = new ApiLogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the error callback, then drains the table only when a network is available;
     * offline, stored rows wait for the next call.
     */
    public void uploadStoredLogsIfOnline() {
        LogRetrofitManager.getInstance().setListener(this);
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            uploadStoredLogs();
        }
    }

    /**
     * 批量上传数据库中的API日志到服务器
     */
    private void uploadStoredLogs() {
        // The query runs inside the emitter, so it executes on the subscribe scheduler below
        // rather than on the caller's thread.
        Observable<List<GreenApiLogEntity>> result = Observable.create(new ObservableOnSubscribe<List<GreenApiLogEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GreenApiLogEntity>> emitter) throws Exception {
                List<GreenApiLogEntity> list = queryPendingLogs();
                emitter.onNext(list);
            }
        });
        // Reads run on the dedicated log-database executor, one task at a time with other work
        // submitted to it; the resulting list is handled on the main thread.
        result.subscribeOn(Schedulers.from(SysUtil.getSingleThreadExecutorLogDB()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GreenApiLogEntity>>() {
                    @Override
                    public void accept(List<GreenApiLogEntity> list) throws Exception {
                        // An empty table ends the drain here, which is what stops the repeat
                        // started in uploadAndDeleteSent.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        uploadAndDeleteSent(list);
                    }
                });
    }

    private void uploadAndDeleteSent(List<GreenApiLogEntity> logs) {
        LogRetrofitManager.getInstance().sendApiLog(toApiLogs(logs),
                new ZalneniaObserver<HttpResult<String>>() {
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
                    public void onNext(HttpResult<String> value) {
                        super.onNext(value);
                        if (value == null) {
                            return;
                        }
                        if (value.isSuccess()) {
                            // Only the rows just sent are deleted; after an error or a failed
                            // result they stay stored and are retried on a later drain.
                            logDao.deleteInTx(logs);
                            // A full batch means more rows may remain, so another drain starts.
                            // With 45 stored rows this sends 20, then 20, then 5, and the short
                            // last batch stops the loop.
                            if (logs.size() >= BATCH_SIZE) {
                                uploadStoredLogs();
                            }
                        }
                    }
                });
    }

    /**
     * 上传日志数据到服务器
     */
    private void sendPending(List<GreenApiLogEntity> list) {
        // An empty or null batch returns before the listener is registered, and nothing is stored.
        if (list == null || list.size() == 0) {
            return;
        }
        LogRetrofitManager.getInstance().setListener(this);
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            uploadOrSave(list);
        } else {
            saveToDb(list);
        }
    }

    private List<GreenApiLogEntity> queryPendingLogs() {
        List<GreenApiLogEntity> list = logDao.queryBuilder()
                .limit(BATCH_SIZE)
                .build()
                .list();
        return list;
    }

    /**
     * 保存数据到SQLite数据库
     */
    private void saveToDb(List<GreenApiLogEntity> list) {
        Log.d("ApiLogUtils", "save到数据库，不超过200条");
        // Caps the table by emptying it once it holds 200 or more rows, before inserting. With 205
        // rows and a batch of 20, the table ends with just those 20; 190 rows plus 20 leave 210,
        // because the check comes first.
        if (logDao.count() >= 200) {
            logDao.deleteAll();
        }
        logDao.insertInTx(list);
    }

    /**
     * 网络请求失败存数据库，网络请求成功
     * 判断发送请求成功返回码，如果码不对，存数据库
     */
    private void uploadOrSave(final List<GreenApiLogEntity> list) {
        LogRetrofitManager.getInstance().sendApiLog(toApiLogs(list),
                new ZalneniaObserver<HttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // A transport failure keeps the batch by writing it to the table so a later
                    // drain can send it.
                    @Override
                    public void onError(Throwable e) {
                        saveToDb(list);
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> value) {
                        super.onNext(value);
                        // A null response neither stores nor retries the batch; only an explicit
                        // non-success result is written to the table below.
                        if (value == null) {
                            return;
                        }
                        if (!value.isSuccess()) {
                            saveToDb(list);
                        }
                    }
                });
    }

    /**
     * Unlike uploadOrSave, this path tracks sent state on the stored entities passed in
     * pendingLogs instead of inserting new rows.
     */
    private void uploadApiLogs(List<ApiLogEntity> logs, final List<GreenApiLogEntity> pendingLogs) {
        LogRetrofitManager.getInstance().sendApiLog(logs,
                new ZalneniaObserver<HttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the pending rows are marked unsent (IsSend 0), so
                        // queryUnsentLogs returns them again.
                        updateSendState(pendingLogs, 0);
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> value) {
                        super.onNext(value);
                        if (value == null) {
                            return;
                        }
                        if (value.isSuccess()) {
                            // On success every row flagged IsSend 1 is removed, not only those in
                            // pendingLogs.
                            ApiLogReporter.this.deleteSentLogs();
                        }
                    }
                });
    }

    /**
     * Offline calls return without marking or storing anything.
     */
    public void uploadApiLogsIfOnline(List<ApiLogEntity> logs, final List<GreenApiLogEntity> pendingLogs) {
        if (logs == null || logs.size() == 0) {
            return;
        }
        LogRetrofitManager.getInstance().setListener(this);
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            uploadApiLogs(logs, pendingLogs);
        }
    }

    /**
     * Sets the flag on each entity and updates its row one at a time; an empty list changes
     * nothing.
     */
    private void updateSendState(List<GreenApiLogEntity> logs, int sendResult) {
        for (int i = 0; i < logs.size(); i++) {
            logs.get(i).setIsSend(sendResult);
            logDao.update(logs.get(i));
        }
    }

    /**
     * Bulk-deletes every row whose IsSend is 1; the no-detach variant leaves any cached entity
     * objects in greenDAO's identity scope as they are.
     */
    public void deleteSentLogs() {
        logDao.queryBuilder()
                .where(GreenApiLogEntityDao.Properties.IsSend.eq(1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns every row with IsSend 0 in one list, with no batch limit.
     */
    public List<GreenApiLogEntity> queryUnsentLogs() {
        return logDao.queryBuilder()
                .where(GreenApiLogEntityDao.Properties.IsSend.eq(0))
                .build()
                .list();
    }

    @Override
    public void logErrorCallback(int code, String errorMsg) {
        // Either of the first two codes clears the stored launch prefs and requests a new token
        // for the device id. The third code empties the whole log table. Any other code is
        // ignored.
        if (401001 == code || 401002 == code) {
            LaunchPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
            fetchLaunchToken(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        } else if (400001 == code) {
            logDao.deleteAll();
        }
    }

    private void fetchLaunchToken(String udid) {
        LogRetrofitManager.getInstance().getLaunchToken(udid, new ZalneniaObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(String value) {
                super.onNext(value);
                // saveLaunchToken skips a null or empty token, so the cleared prefs then stay
                // empty.
                ApiLogReporter.this.saveLaunchToken(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void saveLaunchToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            LaunchPrefs.getInstance(ZalneNiaApplication.getInstance()).setToken(token);
        }
    }

    /**
     * Copies each stored entity field by field into a request entity and keeps the list order; an
     * empty input gives an empty list.
     */
    public List<ApiLogEntity> toApiLogs(List<GreenApiLogEntity> entities) {
        List<ApiLogEntity> logs = new ArrayList<>();
        for (GreenApiLogEntity entity : entities) {
            ApiLogEntity log = new ApiLogEntity(entity.getType(), entity.getUuid(), entity.getUrl(),
                    entity.getMethod(), entity.getHttp_result(), entity.getHttp_status(),
                    entity.getHttp_error(), entity.getStart_time(), entity.getEnd_time(),
                    entity.getExtra(), entity.getXfrom(), entity.getApp_ver(),
                    entity.getDevice_id(), entity.getUTag());
            logs.add(log);
        }
        return logs;
    }

    /**
     * Drains the buffer into the table whatever the network state. saveToDb runs even when the
     * buffer was empty, so the 200-row cap still applies.
     */
    public synchronized void flushCache() {
        List<GreenApiLogEntity> dbEntityList = new ArrayList<>();
        if (!cache.isEmpty()) {
            LogUtil.LogI("ApiLogUtils", "cache 插入数据");
            // ConcurrentLinkedQueue iterators are weakly consistent, so removing the current
            // element during iteration does not throw.
            Iterator<GreenApiLogEntity> iterator = cache.iterator();
            while (iterator.hasNext()) {
                GreenApiLogEntity entity = iterator.next();
                dbEntityList.add(entity);
                cache.remove(entity);
            }
        }
        cachedCount = 0;
        saveToDb(dbEntityList);
    }

    /**
     * 添加数据到缓存
     */
    public synchronized void addToCache(GreenApiLogEntity entity, boolean fromOtherProcess) {
        // The counter, not the queue size, decides when to send: calls 1 to 19 after a drain
        // return here, and the 20th drains the queue and sends the batch.
        cache.offer(entity);
        cachedCount++;
        if (cachedCount < BATCH_SIZE) {
            return;
        }

        // 上传API日志
        List<GreenApiLogEntity> dbEntityList = new ArrayList<>();
        if (!cache.isEmpty()) {
            LogUtil.LogI("ApiLogUtils", "cache 插入数据");
            Iterator<GreenApiLogEntity> iterator = cache.iterator();
            while (iterator.hasNext()) {
                GreenApiLogEntity entity1 = iterator.next();
                dbEntityList.add(entity1);
                cache.remove(entity1);
            }
        }
        // Reset before sending, so the next twenty additions start a new batch. sendPending
        // uploads when online and otherwise stores the batch.
        cachedCount = 0;
        sendPending(dbEntityList);
    }
}
