/*
 * Defines the two sides of the strategy guide detail screen. View2 receives loading, error,
 * content, comment and follow updates. Presenter accepts load, like, collect and delete requests.
 */
package com.zalnenia.client.phone.parent.strategy.guide;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;

import java.util.List;

public interface StrategyGuideContract {
    /**
     * View2 extends LifecycleOwner, so the presenter can pass the view itself as the owner of a
     * network call, as deleteGuide does.
     */
    interface View2 extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showErrorView();

        void showContent();

        void setCommentCursor(String cursor);

        void showDataStatusError(int dataStatus);

        void showDetail(StrategyGuideDetailEntity detailEntity,
                        List<ParagraphContentEntity> renderList);

        void showComments(List<BaseUgcItem> renderComments, boolean hasMore);

        void updateFollowState(boolean isFollow);

        void onDeleteSuccess();
    }

    interface Presenter {
        void loadDetail(String id, LifecycleOwner owner);

        /**
         * isLiked is the current state. In the implementation, true sends a cancel request and
         * false sends an add request.
         */
        void addOrCancelLike(boolean isLiked, String id, String type, LifecycleOwner owner);

        void addOrCancelColl(boolean isColl, String id, String type, LifecycleOwner owner);

        void deleteGuide(String id);

    }
}
