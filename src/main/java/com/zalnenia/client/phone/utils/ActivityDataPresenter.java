/*
 * Receives the full settings data queried through a BlackListPresenter, hands it to the
 * BlackListFilter2 singleton for storage, then notifies an optional Callback. The constructor
 * creates the presenter with this object as its QueryAllDataCallback. release destroys the
 * presenter and drops the callback, so a query result arriving afterwards is still saved but
 * notifies no one.
 */
package com.zalnenia.client.phone.utils;

import app.listener.blacklist.BlackListPresenter;
import app.setting.view.QueryAllDataCallback;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * Activity 数据提供类
 */
public class ActivityDataPresenter implements QueryAllDataCallback {

    private static final String TAG = "r";
    private BaseActivity activity;
    private BlackListPresenter presenter;
    private ActivityDataPresenter.Callback callback;

    public ActivityDataPresenter(BaseActivity activity) {
        this.activity = activity;
        presenter = new BlackListPresenter(this);
    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity data) {
        // The save happens before the callback fires, so onFinished runs only after
        // saveBlackListData has returned.
        BlackListFilter2.getInstance().saveBlackListData(data);
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void release() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        callback = null;
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Returns this so the callback can be set in the same expression that constructs the
     * presenter.
     */
    public ActivityDataPresenter setCallback(ActivityDataPresenter.Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onFinished();
    }
}
