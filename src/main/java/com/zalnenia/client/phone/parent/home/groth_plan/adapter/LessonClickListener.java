/*
 * Declares taps on the lesson map: a lesson or group lesson with its source view and entity, a
 * locked lesson, play, a group item by position, and empty space.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;

import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;

public interface LessonClickListener {
    void onLessonClick(int position, View sourceView, LessonEntity entity);

    void onLessonLockClick(int position);

    void onLessonPlay(int position);

    void onGroupLessonClick(int position, View sourceView, LessonEntity entity, GroupLessonEntity group);

    void onGroupItemClick(int position);

    void onEmptySpaceClick();

}
