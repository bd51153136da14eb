/*
 * Requests the user's listen sheet as a single first page through RetrofitManager. A response goes
 * to the callback's onLoaded, and a failure also goes to onLoaded, with null.
 */
package com.zalnenia.client.phone.parent.musicserver.presenter;

import com.zalnenia.client.phone.parent.musicserver.SheetContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class SheetLoaderImpl implements SheetContract.SheetLoader {

    /**
     * The sheet is fetched as one page of at most 500 items, and no further pages are requested.
     */
    private static final int DEFAULT_PAGE_SIZE = 500;
    private static final int DEFAULT_PAGE = 1;

    private void fetchSheet(final SheetContract.SheetCallback callback) {
        RetrofitManager.getInstance()
                .getValnedorListenListData(DEFAULT_PAGE, DEFAULT_PAGE_SIZE, "", new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                    @Override
                    public void onNext(HttpListResult<AppListenVO> result) {
                        // A null result gives no callback, whereas a failure reports null.
                        if (result != null && null != callback) {
                            callback.onLoaded(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures report no data to the callback, so the caller can make its
                        // fallback.
                        super.onError(e);
                        if (null != callback) {
                            callback.onLoaded(null);
                        }
                    }
                }, null);
    }

    @Override
    public void loadSheet(SheetContract.SheetCallback callback) {
        fetchSheet(callback);
    }
}
