/*
 * Fetches one album page through RetrofitManager and relays the outcome to an AlbumCallback: a
 * failed request calls onError, and a response calls onLoaded with its data list.
 */
package com.zalnenia.client.phone.parent.musicserver.presenter;

import com.zalnenia.client.phone.parent.musicserver.AlbumContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class AlbumLoaderImpl implements AlbumContract.AlbumLoader {

    @Override
    public void loadByAlbum(String cate5, int pageNo, int size, int totalPage, final AlbumContract.AlbumCallback callback) {
        RetrofitManager.getInstance()
                .getListenListByAlbumId(cate5, pageNo, 0, 0, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the callback hears of the
                        // failure.
                        super.onError(e);
                        if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onNext(HttpListResult<AppListenVO> result) {
                        // A null result produces no callback at all, neither onLoaded nor onError,
                        // and a non-null result passes getData() through unchecked.
                        if (result != null && null != callback) {
                            callback.onLoaded(result.getData());
                        }
                    }
                }
                , null);
    }
}
