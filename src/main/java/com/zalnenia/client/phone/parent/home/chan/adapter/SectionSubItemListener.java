/*
 * Callback for a tapped second-level item in a grouped list, giving the parent classroom, the
 * sub-item and its position.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

/**
 * 分组的二级条目点击接口
 */
public interface SectionSubItemListener {
    void onSectionSubItemClick(ParentClassroomEntity entity, final SectionSubListEntity sub, int position);
}
