/*
 * Callback invoked when a video row is tapped, with its entity and current adapter position.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import com.zalnenia.library.bean.parent.ParentClassroomChildItemEntity;

/**
 * 课堂详情页 条目
 */
public interface ChildItemClickListener {
    void onChildItemClick(ParentClassroomChildItemEntity entity, int postion);
}
