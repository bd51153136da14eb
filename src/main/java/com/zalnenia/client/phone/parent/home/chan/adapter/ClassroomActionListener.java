/*
 * Pair of callbacks for one classroom entity: one starts playback and one opens its details.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import com.zalnenia.library.bean.parent.ParentClassroomEntity;

/**
 * 课堂adapter相关回调
 */
public interface ClassroomActionListener {
    void onClassroomPlay(ParentClassroomEntity entity);

    void onClassroomDetail(ParentClassroomEntity entity);
}
