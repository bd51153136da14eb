package com.zalnenia.library.bean.growth_plan;

/**
 * 课程剧集
 */
public class LessonDramaEntity {

    private String name;
    private boolean finished;

    public String getName() {
        return name;
    }

    public boolean isFinished() {
        return finished;
    }
}
