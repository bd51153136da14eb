/*
 * Loads the broadcast list one page at a time: each onDone requests the next page of ten and hands
 * the results and the has-more flag to the view, while a loading flag keeps requests from
 * overlapping.
 */
package com.zalnenia.client.phone.dub.landscape.presenter;

import com.zalnenia.client.phone.dub.landscape.BcListContract;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

public class BcListPagePresenter implements BcListContract.Callback{

    /**
     * The counter starts at 0, so the first onDone asks for page 1.
     */
    private int page = 0;
    private boolean hasMore = false;
    private boolean loading = false;
    private final BcListContract.BcListView view;
    private static final int PAGE_SIZE = 10;

    public BcListPagePresenter(BcListContract.BcListView view) {
        this.view = view;
    }

    @Override
    public void onDone() {
        // Calls that arrive while a request is in flight are dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        page ++;
        view.showLoading();
        RetrofitManager.getInstance().getBCList(page, PAGE_SIZE, new ZalneniaObserver<HttpListResult<AppBcVO>>(){

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // On failure the counter is rolled back, so the next onDone retries the same page;
                // for example, a failed page 3 leaves the counter at 2.
                view.showSelectedIndex(page);
                page --;
                loading = false;
            }

            @Override
            public void onNext(HttpListResult<AppBcVO> response) {
                view.hideLoading();
                // This local page is the response's paging info and shadows the page counter
                // field.
                BaseEntity.Page page = response.getPage();
                hasMore = page.isHasMore();
                List<AppBcVO> data = response.getData();
                view.showMovieList(data, hasMore);
                loading = false;
            }
        }, view);
    }
}
