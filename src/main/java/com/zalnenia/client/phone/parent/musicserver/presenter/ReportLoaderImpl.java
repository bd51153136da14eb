/*
 * Requests one report's item list through RetrofitManager and relays the outcome to a
 * ReportCallback: the response data goes to onLoaded and a failed request goes to onError.
 */
package com.zalnenia.client.phone.parent.musicserver.presenter;

import com.zalnenia.client.phone.parent.musicserver.ReportContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class ReportLoaderImpl implements ReportContract.ReportLoader {

    @Override
    public void loadReport(String reportId, String reportType, final ReportContract.ReportCallback callback) {
        RetrofitManager.getInstance().getXunTingReport(reportId, reportType, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
            @Override
            public void onNext(HttpListResult<AppListenVO> result) {
                // A null result produces no callback at all, and the data list may be passed on as
                // null.
                if (result != null && null != callback) {
                    callback.onLoaded(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
