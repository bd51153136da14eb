/*
 * Splits the article screen into a view side that shows tabs, the first page of a list, extra
 * pages, load and error states, and a presenter side that loads tabs, a first page and later
 * pages. The view is a LifecycleOwner, and every presenter method also takes an owner to tie its
 * request to.
 */
package com.zalnenia.client.phone.parent.all_article;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;

import java.util.List;

public interface ArticleContract {

    interface ArticleView extends LifecycleOwner {
        void showTabs(ArticleTabEntity respEntity, List<ArticleTabEntity> bottomTabList);
        void showList(List<ArticleTypeListEntity> listEntityList, boolean hasNextPage);
        void hideEmptyView();
        void showLoading();
        void hideLoading();
        void showErrorView();

        void showMoreList(List<ArticleTypeListEntity> listEntityList, boolean hasNextPage);
        void onLoadMoreFailed(int errorCode);
        /**
         * Reports a failed page load together with a has-next flag, so the view can stop paging
         * while rolling back.
         */
        void onLoadMoreFailedWithHasMore(int errorCode,boolean hasNextPage);

    }

    interface ArticlePresenterContract {
        void loadTabs(int ipId,int useIpId, LifecycleOwner owner);
        void loadList(int articleType,int condition,int ipId, int page, LifecycleOwner owner);

        void loadMoreList(int type, int conditionType, int useIpId, int page, LifecycleOwner owner);
    }

}
