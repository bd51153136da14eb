/*
 * Defines the two sides of the step player. The presenter takes user and playback events, such as
 * tag clicks, retries, completion and the end of the alert sound, and decides what follows. The
 * view, which is also a LifecycleOwner, shows the steps, plays media, shows alerts and dialogs,
 * and can close the page.
 */
package com.zalnenia.client.phone.course.obteno.player;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;

import java.util.List;

public interface StepContract {
    interface StepPresenter {
        void loadData();

        boolean isAllStepsDone();

        void replay();

        void initStep(List<LessonPartListEntity> partList, int partIndex, String source);

        void onTagClicked(int index);

        void retry();

        void nextStep();

        void onCompleteAction(boolean isNext);

        void continueToNext();

        void onPlaybackCompleted();

        void onAlertSoundEnd();

        int getStepType();
    }

    /**
     * As a LifecycleOwner, the view gives the presenter access to its lifecycle state and events.
     */
    interface StepView extends LifecycleOwner{
        void onStepsLoaded(List<AppObtenoStepDetailVO> steps);

        void onStepDetailLoaded(AppObtenoStepDetailVO step);

        void showItemCompleteDialog(String stageName, String stepName, boolean isItemDone);

        void exitPage();

        void resetPlayer();

        void showAlertWithSound(String partName, String text, int soundResId);

        void playStepMedia(int index, int lessionCode, String tokenKey);

        void showPreviewDialog(int preview);

        void showGetStarDialog(int currPart, int nextPart);

        void setPlayingTitle(String title);

        void onPartSelected(LessonPartListEntity part, int index);
    }
}
