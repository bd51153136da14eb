/*
 * Handles the two buttons of the coin update dialog, and both log a click marked Y or N. Y opens
 * the ship page and closes the activity. N runs the same end-of-step routing the activity uses
 * after its interact coin animation.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.parent.dialog.GrowthCoinUpdateDialog;
import com.zalnenia.client.phone.utils.EventLogReporter;

class GrowthCoinDialogCallback implements GrowthCoinUpdateDialog.CoinUpdateListener {
    final FirstFinishCoinListener parent;

    GrowthCoinDialogCallback(FirstFinishCoinListener parent) {
        this.parent = parent;
    }

    @Override
    public void onExperience() {
        EventLogReporter.getInstance().sendPopClick(parent.activity.playerTag, "pop_furniture" ,"phase",
                parent.activity.phaseNo, "lesson_name", parent.activity.lessonName, "button", "Y" );
        ARouter.getInstance().build("/activity/braterio/ship")
                .withString("fromPage", parent.activity.playerTag)
                .withString("mid", parent.activity.mid)
                .withString("speciesType", "lounge")
                .navigation();
        parent.activity.finish();
    }

    @Override
    public void onCancel() {
        EventLogReporter.getInstance().sendPopClick(parent.activity.playerTag, "pop_furniture" ,"phase",
                parent.activity.phaseNo, "lesson_name", parent.activity.lessonName, "button" ,"N" );
        // When every station is done, the species page takes priority over the gashapon or phase
        // check while gainSpecies is set. The flag is cleared before navigating, as in the
        // activity's own animation-end path.
        if (parent.activity.isAllFinished()) {
            if (parent.activity.gainSpecies) {
                parent.activity.gainSpecies = false;
                parent.activity.toFindSpecies();
            } else {
                parent.activity.toGashaponOrPhase();
            }
        } else {
            // When stations remain, finishOnExit chooses between just closing and moving on to the
            // today-recommend game page with the current index.
            if (parent.finishOnExit) {
                parent.activity.finish();
            } else {
                parent.activity.toTodayRecommendGame();
            }
        }
    }
}
