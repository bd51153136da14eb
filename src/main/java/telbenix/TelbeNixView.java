/*
 * Declares what a screen must handle for IPCustomEntity lists: a first load or appended pages,
 * empty state, retry, messages, progress and a loading indicator.
 */
package telbenix;

import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.List;

public interface TelbeNixView {


    void showEmpty();

    void hideEmpty();

    void onRetry();

    void onMessage(String msg);

    void onCustomListLoaded(List<IPCustomEntity> list);

    void onLoadMoreStart();

    void onCustomListAppended(List<IPCustomEntity> list);

    void onProgress(int max,int progress);

    void hideLoading();

    void showLoading();

}
