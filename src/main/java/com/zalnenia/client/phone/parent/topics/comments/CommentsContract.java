/*
 * Declares the presenter and view interfaces of the comments screen; the view must also be a
 * LifecycleOwner.
 */
package com.zalnenia.client.phone.parent.topics.comments;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import java.util.List;

public interface CommentsContract {

    public interface CommentsPresenter {

        /**
         * CommentsActivity calls this once, before any other presenter method.
         */
        public void init(String scn, String contentId);

        public void resume();

        public void loadComments();

        public void reset();

        /**
         * position is the list row that removeComment later takes.
         */
        public void deleteComment(String commentId, int position);
    }

    public interface CommentsView extends LifecycleOwner {
        void showComments(List<AppCommentListVO> comments, boolean hasMore);

        /**
         * 展示加载失败
         */
        void showError(boolean isLoadMore, boolean isNetworkError);

        void removeComment(int position);

        void showLoading();

        void hideLoading();

        void showDeleteFailed();

    }
}
