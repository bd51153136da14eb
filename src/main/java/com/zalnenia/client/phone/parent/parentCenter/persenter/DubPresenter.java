/*
 * Sends dub requests from a DubListView to RetrofitManager and reports the results back to that
 * view. Each public method first shows the view's loading indicator. It then passes a
 * ZalneniaObserver and the caller's LifecycleOwner to the request. The observer hides the
 * indicator on either outcome before any result callback runs, and both requests share the view
 * fixed at construction.
 */
package com.zalnenia.client.phone.parent.parentCenter.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import view.DubListView;

public class DubPresenter {

    private final DubListView view;

    public DubPresenter(DubListView view) {
        this.view = view;
    }


    /**
     * 配音作成
     */
    public void loadDubDramaList(String type, int offset, int size, LifecycleOwner lifecycleOwner) {
        // Offset and size go to the request unchanged for paging; on failure the view receives
        // onDubDramaListError once the indicator is hidden.
        view.showLoading();
        RetrofitManager.getInstance().getDubDramaList(type, offset, size, new ZalneniaObserver<HttpListResult<DubRecordDramaEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.onDubDramaListError();
            }

            @Override
            public void onNext(@NonNull HttpListResult<DubRecordDramaEntity> dubRecordDramaEntityHttpResult) {
                view.hideLoading();
                view.showDubDramaList(dubRecordDramaEntityHttpResult);
            }
        },lifecycleOwner);
    }

    /**
     * 配音作品删除
     */
    public void deleteDubs(DubDeleteEntity dubDeleteEntity, LifecycleOwner lifecycleOwner) {
        // A failed delete only hides the indicator, so onDubsDeleted is reached on success alone
        // and carries the server's MsgInfo.
        view.showLoading();
        RetrofitManager.getInstance().delDubListIds(dubDeleteEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                view.hideLoading();
                view.onDubsDeleted(msgInfo);
            }
        }, lifecycleOwner);
    }
}
