/*
 * Mutable holder for one step shown in a course: its stepName, stepCover, the stepOriginScene it
 * stands for and a hasStar flag.
 */
package com.zalnenia.library.bean.classroom.course;

public class CustomCourseEntity {
    private String stepCover;
    private String stepName;
    private String stepOriginScene;
    private boolean hasStar;

    public String getStepCover() {
        return stepCover;
    }

    public String getStepName() {
        return stepName;
    }

    public String getStepOriginScene() {
        return stepOriginScene;
    }

    /**
     * hasStar is a stored copy that is false until setHasStar runs; it does not follow later
     * changes to any star list.
     */
    public boolean isHasStar() {
        return hasStar;
    }

    public void setHasStar(boolean hasStar) {
        this.hasStar = hasStar;
    }

    public void setStepCover(String stepCover) {
        this.stepCover = stepCover;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setStepOriginScene(String stepOriginScene) {
        this.stepOriginScene = stepOriginScene;
    }
}
