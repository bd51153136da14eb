/*
 * Declares the actions a comment screen must support (post, reply, load more replies, delete,
 * report, like, show and refresh control) and a host type that only has to be a LifecycleOwner.
 */
package com.zalnenia.client.phone.parent.comment_common;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;

import java.util.List;

/**
 * 评论组件的契约接口
 */
public interface CommentContract {

    /**
     * Every network-backed action takes a LifecycleOwner, so the request can be tied to the host's
     * lifecycle.
     */
    interface CommentActions {
        void submitComment(String targetId, String content, LifecycleOwner owner);

        void submitReply(String commentId, String targetUserId, String content, String totalCount, LifecycleOwner owner);

        void loadMoreReplies(UgcMoreEntity entity, final int position, LifecycleOwner owner);

        void deleteComment(String commentId, LifecycleOwner owner);

        void reportComment(String commentId, String reason, LifecycleOwner owner);

        void likeItem(int position, String commentId, BaseUgcItem item, LifecycleOwner owner);

        void showComments(List<BaseUgcItem> items, boolean isRefresh);

        void setRefreshEnabled(boolean enabled);
    }

    // 宿主的类型，仅需提供 LifecycleOwner
    interface CommentOwner extends LifecycleOwner {
    }

}
