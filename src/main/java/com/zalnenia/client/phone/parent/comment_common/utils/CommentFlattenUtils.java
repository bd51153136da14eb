/*
 * Turns a page of top-level comments into one flat display list in which each comment is followed
 * directly by its replies. It stamps tag and position fields on every entity as it goes. Positions
 * continue from a caller-given start, so a later page keeps counting after earlier ones, and the
 * start value is written to the feedback log.
 */
package com.zalnenia.client.phone.parent.comment_common.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentFlattenUtils {

    /**
     * 拍平评论回复数据
     */
    private static List<BaseUgcItem> flattenComments(long startCommentPosition, List<UgcCommentEntity> list) {
        saveFeedBackLog("-----startCommentPosition: " + startCommentPosition);
        List<BaseUgcItem> flattenComments = new ArrayList<>();
        // Example: startCommentPosition 20 and two comments with one reply each give [comment 20,
        // its reply, comment 21, its reply]. Each reply carries its parent's position, its own
        // index and the parent's id.
        for (int j = 0; j < list.size(); j++) {
            UgcCommentEntity item = list.get(j);
            item.setTagsId("commentId" + (j + startCommentPosition));
            item.setCommentPosition(j + startCommentPosition);
            flattenComments.add(item);

            //处理回复
            List<UgcReplyEntity> replies = item.getReplyList();
            if (replies != null && !replies.isEmpty()) {
                int replyCount = replies.size();
                // The entities are changed in place. The last loaded reply is flagged and told how
                // many of the server's replies are not loaded yet; for example, replyNum 10 with 3
                // loaded gives 7.
                UgcReplyEntity lastReply = replies.get(replyCount - 1);
                lastReply.setLast(true);
                lastReply.setReplySurplusCount(item.getReplyNum() - replyCount);
                for (int i = 0; i < replyCount; i++) {
                    UgcReplyEntity reply = replies.get(i);
                    reply.setTagsId("replay" + i);
                    reply.setCommentPosition(j + startCommentPosition);
                    reply.setReplyPosition(i);
                    reply.setCmtId(item.getId());
                    flattenComments.add(reply);
                }
            }
        }
        return flattenComments;
    }

    /**
     * 保存反馈日志
     */
    protected static void saveFeedBackLog(String saveMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(saveMsg);
    }
}
