/*
 * Issues pen-related network requests through RetrofitManager and routes each reply to one of
 * three places: the view model returned by PenDataStateShare.getCurrentViewModel(), a
 * PenOrBooksViewModel passed by the caller, or a small callback interface. One shared instance is
 * kept per LifecycleOwner, and that owner is passed with every request. Each reply handler is a
 * ZalneniaObserver subclass that calls the superclass handler first.
 */
package com.zalnenia.client.phone.parent.hardware.pen.model;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.pen.PenBindEntity;
import com.zalnenia.library.bean.pen.PenPackListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔绑定状态
 */
public class PenBindModel {
    /**
     * Shared instance; rebuilt whenever getInstance sees an owner other than the one it holds.
     */
    private static PenBindModel instance;
    private final LifecycleOwner owner;
    /**
     * Last result of queryBindStatus, which is its only writer; starts false and is false after
     * any null reply or error.
     */
    private boolean bound = false;

    public PenBindModel(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * The owner from the latest call is kept for later network calls. Passing a different owner
     * replaces the shared instance.
     */
    public static PenBindModel getInstance(LifecycleOwner owner) {
        // Owners are compared by reference, so alternating between two owners creates a fresh
        // model on every switch.
        if (instance == null || instance.owner != owner) {
            instance = new PenBindModel(owner);
        }
        return instance;
    }

    /**
     * 查询笔绑定状态
     */
    public void queryBindStatus() {
        RetrofitManager.getInstance().getPenBindQuery(new ZalneniaObserver<PenBindEntity>() {
            @Override
            public void onNext(PenBindEntity penBingEntity) {
                super.onNext(penBingEntity);
                if (penBingEntity != null) {
                    // Only a status of exactly 1 counts as bound; 0, 2 or any other value reads as
                    // unbound.
                    if (penBingEntity.getBindStatus() == 1) {
                        bound = true;
                    } else {
                        bound = false;
                    }
                    // The ssid value is taken from getGoodsUrl and is updated only when a reply
                    // object exists; a null reply leaves the previous ssid in place.
                    PenDataStateShare.getCurrentViewModel().setSsid(penBingEntity.getGoodsUrl());
                } else {
                    bound = false;
                }
                PenDataStateShare.getCurrentViewModel().setBindStatus(bound);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure both bind status and ssid are reset, so observers see unbound with no
                // ssid.
                bound = false;
                PenDataStateShare.getCurrentViewModel().setBindStatus(bound);
                PenDataStateShare.getCurrentViewModel().setSsid(null);
            }
        }, owner);
    }

    /**
     * 按笔编号查询绑定状态
     */
    public void checkPenBound(String penCode, BindStatusCallback callback) {
        RetrofitManager.getInstance().getPenBindPenQuery(penCode, new ZalneniaObserver<PenBindEntity>() {
            @Override
            public void onNext(PenBindEntity penBingEntity) {
                super.onNext(penBingEntity);
                // A null reply returns without calling the callback, and onError does not call it
                // either, so callers get no result in those cases.
                if (penBingEntity == null)
                    return;
                if (penBingEntity.getBindStatus() == 1) {
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, owner);
    }

    /**
     * 上报绑定记录
     */
    public void reportBindRecord(PenOrBooksViewModel viewModelp, String pid, int type) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("pid", pid);
        cmd.put("type", type);
        RetrofitManager.getInstance().postPenBindRecord(cmd, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                Log.e("当前绑定状态", "msgInfo.isRst():" + msgInfo.toString());
                // Type 1 sets success to true, types 2 and 3 set it to false, and any other type
                // leaves success untouched; the reply content itself is not inspected.
                if (type == 1) {
                    viewModelp.setSuccess(true);
                } else if ((type == 2) || (type == 3)) {
                    viewModelp.setSuccess(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed report sets success to false, whatever the type.
                viewModelp.setSuccess(false);
            }
        }, owner);
    }

    /**
     * 笔下载记录
     */
    public void reportDownload(String bookId, String pid, int type) {
        // Sends the record without reporting back; the reply is only logged and errors go to the
        // base observer.
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("bookId", bookId);
        cmd.put("pid", pid);
        cmd.put("type", type);
        RetrofitManager.getInstance().postPenDownloadReport(cmd, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                Log.e("当前下载状态", "msgInfo.isRst():" + msgInfo.toString());
            }
        }, owner);
    }

    /**
     * 获取资料包id列表
     */
    public void fetchPenPackList(
            String goodsId,
            PackListCallback callback
    ) {
        RetrofitManager.getInstance().getPenPackList(goodsId, new ZalneniaObserver<HttpListResult<PenPackListEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onResult(null);
            }

            @Override
            public void onNext(HttpListResult<PenPackListEntity> httpListResult) {
                super.onNext(httpListResult);
                List<PenPackListEntity> listEntities = httpListResult.getData();
                List<String> penPackIds = null;
                // Null data yields a null list, while an empty data list yields an empty list, so
                // callers can tell no data from zero packs; a request error also yields null.
                if (listEntities != null) {
                    penPackIds = new ArrayList<>();
                    for (int i = 0; i < listEntities.size(); i++) {
                        penPackIds.add(listEntities.get(i).getId());
                    }
                }

                callback.onResult(penPackIds);
            }
        }, owner);
    }

    public interface BindStatusCallback {
        void onResult(boolean bound);
    }

    public interface PackListCallback {
        void onResult(List<String> penPackIds);
    }
}
