package com.zalnenia.library.bean.obteno;

import java.util.List;

/**
 * 课程首页
 */
public class LessonHomeEntity {

    private boolean purchase;
    private List<LessonHomeListEntity> lessonVOList;

    public boolean isPurchase() {
        return purchase;
    }

    public List<LessonHomeListEntity> getLessonVOList() {
        return lessonVOList;
    }
}
