/*
 * Single callback reporting a tapped classroom entity together with its list position.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import com.zalnenia.library.bean.parent.ParentClassroomEntity;

/**
 * 课程点击回调接口
 */
public interface ClassroomClickListener {
    void onClassroomClick(ParentClassroomEntity entity, int position);
}
