/*
 * Runs the query through RetrofitManager.getQueryAllData and passes the observer's outcome
 * straight to the caller's listener. Each subscription is added to the inherited disposables field
 * when it starts.
 */
package com.zalnenia.client.phone.activity.black_list.model;

import app.listener.blacklist.BlackListListener;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class BlackListRepository extends BasePresenter implements BlackListDataSource {

    /**
     * 获取黑名单数据
     */
    @Override
    public void queryAllData(final BlackListListener listener) {
        RetrofitManager.getInstance().getQueryAllData(new ZalneniaObserver<QueryAllDataEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure reaches the listener as a null entity, so listeners must treat null as a
                // failed load.
                listener.onAllDataLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull QueryAllDataEntity queryAllDataEntity) {
                super.onNext(queryAllDataEntity);
                // Each emitted entity is forwarded as is, after the base observer has seen it.
                listener.onAllDataLoaded(queryAllDataEntity);
            }
        });
    }
}
