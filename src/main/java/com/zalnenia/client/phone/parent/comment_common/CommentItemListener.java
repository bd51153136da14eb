package com.zalnenia.client.phone.parent.comment_common;

import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;

/**
 * 评论列表条目的操作回调
 */
public interface CommentItemListener {
    /**
     * 长按自己的评论或回复
     */
    void onOwnItemAction(BaseUgcItem entity, int type, int position);

    /**
     * 未登录
     */
    void checkLogin();

    /**
     * 长按他人的评论或回复
     */
    void onOthersItemAction(BaseUgcItem entity, int type, int position);

    /**
     * 回复，type 0 为评论，1 为回复
     */
    void onReplay(int type, BaseUgcItem itemBean, int position);

    /**
     * 删除完成
     */
    void onDeleteComplete(boolean isSubtract, int deleteCount);

    /**
     * 列表加载失败
     */
    void onLoadFailed();

    /**
     * 展开或收起更多回复
     */
    void onLoadMoreReplies(UgcMoreEntity entity, int position);

    /**
     * 点赞
     */
    void onLikeClick(BaseUgcItem entity, int position);

    /**
     * 滚动到当前回复
     */
    void scrollToCurrentReplyIndex(int replyPosition);

    /**
     * 条目点击
     */
    void onItemClick(BaseUgcItem itemBean, int position);
}
