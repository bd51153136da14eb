/*
 * Pairs the article detail screen's view callbacks with the presenter requests that feed them.
 * Each presenter request takes a LifecycleOwner that is handed on with its network call. The
 * article content, like state and collect state callbacks have empty default bodies, so a view may
 * ignore them.
 */
package com.zalnenia.client.phone.parent.strategy.detail;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;

import java.util.List;

public interface ArticleDetailContract {

    interface ArticleDetailView {

        void showLoading();

        void hideLoading();

        void showErrorView();

        void showContent();

        default void showArticleDetail(ArticleDetailEntity detail, List<ParagraphContentEntity> items) {
        }

        void setCursor(String cursor);

        /**
         * The implementation passes a null list with hasNext false when a comment load fails.
         */
        void showComments(List<BaseUgcItem> items, boolean hasNext);

        default void setLiked(boolean isLike) {
        }

        default void setCollected(boolean isColl) {
        }
    }

    interface ArticleDetailPresenter {

        void loadArticleDetail(String uid, int month, LifecycleOwner lifecycleOwner);

        void loadLikeState(String contentId, String ugcType, LifecycleOwner lifecycleOwner);

        /**
         * When cancel is true the implementation sends the cancel request rather than the add
         * request; the same holds for collect.
         */
        void addOrCancelLike(boolean cancel, String contentId, String ugcType, LifecycleOwner lifecycleOwner);

        void loadCollectState(String contentId, String ugcType, LifecycleOwner lifecycleOwner);

        void addOrCancelCollect(boolean cancel, String contentId, String ugcType, LifecycleOwner lifecycleOwner);

        void loadComments(String schemeId, String targetType, String sortType, String cursor, LifecycleOwner lifecycleOwner);
    }

}
