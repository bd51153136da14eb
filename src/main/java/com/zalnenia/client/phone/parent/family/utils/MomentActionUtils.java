package com.zalnenia.client.phone.parent.family.utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页更多操作
 */
public class MomentActionUtils {

    /**
     * 详情 更多操作：编辑、删除
     */
    public static List<CommentMoreActionEntity> getDetailMoreActions() {
        List<CommentMoreActionEntity> list = new ArrayList<>();
        list.add(new CommentMoreActionEntity(R.drawable.icon_comment_edit, "编辑",
                "details_edit"));
        list.add(new CommentMoreActionEntity(R.drawable.icon_delete_36, "删除",
                "details_delete"));
        return list;
    }
}
