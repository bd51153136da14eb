/*
 * Finishes a lesson popup by passing the positioner's saved anchor view, lesson, recommendation
 * and index to showLessonPopupStepTwo.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

class LessonPopupPostTask implements Runnable {

    final LessonPopupPositioner positioner;

    LessonPopupPostTask(LessonPopupPositioner positioner) {
        this.positioner = positioner;
    }

    @Override
    public void run() {
        positioner.outer.showLessonPopupStepTwo(positioner.anchorView, positioner.lessonEntity, positioner.recommendEntity, positioner.index);
    }
}
