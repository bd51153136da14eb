/*
 * Pairs the practice screen with its presenter. The activity calls init and then loadData, and
 * later calls proceed on bottom-button taps and canExit on back. The presenter answers through the
 * PracticeView methods.
 */
package com.zalnenia.client.phone.course.obteno.practice;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.obteno.LessonPartListEntity;

public interface PracticeContract {


    /**
     * Extends LifecycleOwner so the presenter can observe the screen's lifecycle through the view
     * it was given.
     */
    interface PracticeView extends LifecycleOwner {

        void setBackgroundImage(String url);

        void setLeftImage(String url);

        void setPracticeTitle(String title);

        void showNoListenHint();

        void showListenControls();

        void showListen1(String color, String res);

        void showListen2(String color, String res);

        void setButtonColor(String color);

        void playStepAlert(String title, String icon, int imgId);

        void showGetStarDialog(int imgId, int starNum);

        void exitPractice();

    }

    interface PracticePresenter {

        void init(LessonPartListEntity currentPart, int index, String fromPage);

        void loadData();

        void proceed();

        /**
         * True lets back go straight to exitPractice; false makes the activity show the keep-stay
         * dialog first.
         */
        boolean canExit();
    }
}
