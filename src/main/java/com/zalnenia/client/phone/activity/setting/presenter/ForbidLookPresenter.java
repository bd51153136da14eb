/*
 * Drives a SettingView for the forbid-look list by calling ForbidLookModelImpl with itself as the
 * ForbidLookCallback and turning each reported outcome into view calls. Only queryForbidLook and
 * batchForbidLook show the loading indicator; addForbidLook, deleteForbidLook and
 * queryAllForbidLook start without it. showForbidLookQuery, onForbidLookOpResult and error hide
 * the indicator. onForbidLookAdded, onForbidLookDeleted and onForbidLookDone leave it alone and
 * call onSettingSaved, onDataRefreshed and onRefreshDone.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import app.api.SettingView;
import com.zalnenia.client.phone.activity.setting.model.ForbidLookModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;

public class ForbidLookPresenter implements ForbidLookCallback {


    private SettingView view;
    private final ForbidLookModelImpl model;

    public ForbidLookPresenter(SettingView view) {
        this.view = view;
        model = new ForbidLookModelImpl();
    }

    @Override
    public void showQueryAllData(QueryAllDataEntity queryAllDataEntity) {
        view.showQueryAll(queryAllDataEntity);

    }

    @Override
    public void showForbidLookQuery(HttpResult<ForbidLookQueryEntity> bean) {
        view.hideLoading();
        view.showForbidQuery(bean);
    }

    @Override
    public void error() {
        view.error();
        view.hideLoading();
    }

    @Override
    public void onForbidLookOpResult(MsgInfo entity) {
        view.hideLoading();
        view.onMsgResult(entity);
    }

    @Override
    public void onForbidLookDeleted(MsgInfo entity) {
        view.onDataRefreshed();
    }

    public void addForbidLook(AddForbidLookEntity entity) {
        model.addForbidLook2(entity, this);
    }

    public void deleteForbidLook(ForbidLookDeleteEntity entity) {
        model.deleteForbidLook(entity, this);
    }

    /**
     * All five query parameters go to the model unchanged. The reply arrives in
     * showForbidLookQuery, which hides the loading shown here.
     */
    public void queryForbidLook(int pageNo, int pageSize, int status, int type, int isTv) {
        view.showLoading();
        model.queryForbidLook(pageNo, pageSize, status, type, isTv, this);
    }


    @Override
    public void onForbidLookAdded(MsgInfo entity) {
        view.onSettingSaved();
    }

    public void queryAllForbidLook() {
        model.queryAllData(this);
    }


    @Override
    public void onForbidLookDone() {
        view.onRefreshDone();
    }


    /**
     * This presenter hides loading only in showForbidLookQuery, onForbidLookOpResult and error, so
     * the batch result must arrive through one of those for the indicator to clear.
     */
    public void batchForbidLook(ForbidLookBatchEntity entity) {
        view.showLoading();
        model.addBatch(entity, this);
    }
}
