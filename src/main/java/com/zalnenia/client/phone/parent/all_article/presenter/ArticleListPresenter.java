/*
 * Fetches article filter tabs and pages of articles from the server for an article screen, and
 * turns each response into calls on the view. Every request first calls showLoading, and every
 * error or result path calls hideLoading before it shows content or an error. Each network call is
 * bound to the LifecycleOwner passed in through RetrofitManager. loadList and loadMoreList send
 * the same request and differ only in how they report the result: the first page goes to showList,
 * and later pages go to showMoreList or to a load-more failure callback. findAgeConditions is a
 * standalone helper over a tab list already fetched.
 */
package com.zalnenia.client.phone.parent.all_article.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.all_article.ArticleContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.all_article.ArticleCondition;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleListPresenter implements ArticleContract.ArticlePresenterContract {
    /**
     * The only state the presenter holds, so repeated or overlapping loads share nothing except
     * this view.
     */
    private final ArticleContract.ArticleView view;

    public ArticleListPresenter(ArticleContract.ArticleView view) {
        this.view = view;
    }

    /**
     * Returns the index of the first tab whose rendered key equals "articleType" and that has at
     * least one condition, or -1 if none does. For example, keys [applyAgeN, articleType] with
     * conditions on both give 1, and an articleType tab with an empty condition list is skipped.
     */
    private int findArticleTypeIndex(List<ArticleTabEntity> conditionList) {
        for (int i = 0; i < conditionList.size(); i++) {
            ArticleTabEntity articleTabEntity = conditionList.get(i);
            if (TextUtils.equals("articleType", TextUtil.renderString(articleTabEntity.getKey())) && articleTabEntity.getConditions() != null && !articleTabEntity.getConditions().isEmpty()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Success needs both an OK result and an articleType tab, so an OK response without that tab
     * still ends in the error view. The matching tab is handed over together with the whole tab
     * list.
     */
    @Override
    public void loadTabs(int tempWithKey, int page, LifecycleOwner lifecycleOwner) {
        view.showLoading();
        RetrofitManager.getInstance().getArticleConditionList(new ZalneniaObserver<HttpListResult<ArticleTabEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }

            @Override
            public void onNext(@NonNull HttpListResult<ArticleTabEntity> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    List<ArticleTabEntity> conditionList = httpResult.getData();
                    int articleTypeIndex = findArticleTypeIndex(conditionList);
                    // The index is written to the feedback log before the view updates, including
                    // -1 when no tab matched.
                    saveLog("---articleTypeIndex: " + articleTypeIndex);
                    view.hideLoading();
                    if (articleTypeIndex >= 0) {
                        view.showTabs(conditionList.get(articleTypeIndex), conditionList);
                    } else {
                        view.showErrorView();
                    }

                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Requests one page for the given type, page index, age and content filters, with a fixed 16
     * passed through. A transport error and a non-OK result both end in the full error view.
     */
    @Override
    public void loadList(int requestType, int pageIndex, int ageId, int mContentId, LifecycleOwner lifecycleOwner) {
        view.showLoading();
        RetrofitManager.getInstance().getArticleTypeList(requestType, pageIndex, ageId, mContentId, 16, new ZalneniaObserver<HttpListResult<ArticleTypeListEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }

            @Override
            public void onNext(@NonNull HttpListResult<ArticleTypeListEntity> mainListEntityHttpResult) {
                // hasMore is false when the response carries no page object, and it is computed
                // before the OK check so it is logged even for failed results.
                boolean isHasMore = mainListEntityHttpResult.getPage() != null && mainListEntityHttpResult.getPage().isHasMore();
                saveLog("---getTypeListData---currentType: " + requestType + "---isHasMore: " + isHasMore);
                if (HttpUtils.isCheckHttpListResultOk(mainListEntityHttpResult)) {
                    List<ArticleTypeListEntity> mMarkerDataList = mainListEntityHttpResult.getData();
                    view.hideLoading();
                    view.showList(mMarkerDataList, isHasMore);
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Sends the same request as loadList, but failures go through the load-more callbacks and
     * never reach the full error view. A transport error passes 0 to onLoadMoreFailed, while a
     * non-OK result passes 1 and hasMore false.
     */
    @Override
    public void loadMoreList(int requestType, int pageIndex, int ageId, int mContentId, LifecycleOwner lifecycleOwner) {
        view.showLoading();
        RetrofitManager.getInstance().getArticleTypeList(requestType, pageIndex, ageId, mContentId, 16, new ZalneniaObserver<HttpListResult<ArticleTypeListEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.onLoadMoreFailed(0);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ArticleTypeListEntity> mainListEntityHttpResult) {
                boolean isHasMore = mainListEntityHttpResult.getPage() != null && mainListEntityHttpResult.getPage().isHasMore();
                saveLog("---getTypeListData---currentType: " + requestType + "---isHasMore: " + isHasMore);
                if (HttpUtils.isCheckHttpListResultOk(mainListEntityHttpResult)) {
                    List<ArticleTypeListEntity> mMarkerDataList = mainListEntityHttpResult.getData();
                    view.hideLoading();
                    view.showMoreList(mMarkerDataList, isHasMore);
                } else {
                    view.hideLoading();
                    view.onLoadMoreFailedWithHasMore(1, false);
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Returns the conditions of the first non-null tab whose key renders to "applyAgeN" and that
     * has any conditions. A null or empty input, or no match, returns a new empty list instead of
     * null, so callers can iterate without a null check.
     */
    public List<ArticleCondition> findAgeConditions(List<ArticleTabEntity> conditionList) {
        if (conditionList != null && !conditionList.isEmpty()) {
            for (int i = 0; i < conditionList.size(); i++) {
                ArticleTabEntity articleTabEntity = conditionList.get(i);
                if (articleTabEntity != null &&
                        TextUtils.equals("applyAgeN", TextUtil.renderString(articleTabEntity.getKey())) && articleTabEntity.getConditions() != null && !articleTabEntity.getConditions().isEmpty()) {
                    return articleTabEntity.getConditions();
                }
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * Appends the text to the FeedBackUtil store obtained from the application context. It is
     * protected so subclasses can log through the same store.
     */
    protected void saveLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }
}
