/*
 * Carries a step number and a success flag, fixed at construction since there are no setters; the
 * one-argument constructor marks the step successful.
 */
package com.zalnenia.client.phone.entity;

public class CourseStepMessage {

    private int stepNum;
    private boolean isSuccess;

    public CourseStepMessage(int stepNum) {
        this.stepNum = stepNum;
        this.isSuccess = true;
    }

    public int getStepNum() {
        return stepNum;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public CourseStepMessage(int stepNum, boolean isSuccess) {
        this.stepNum = stepNum;
        this.isSuccess = isSuccess;
    }
}
