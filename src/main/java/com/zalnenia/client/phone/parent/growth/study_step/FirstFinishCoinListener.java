/*
 * Runs when the first-finish coin animation ends. It credits 30 coins to the activity's running
 * total, logs the popup exposure, and opens the coin update dialog. The dialog's callback then
 * reads this listener's activity and finishOnExit to decide where the user goes next.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.dialog.GrowthCoinUpdateDialog;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.braterio.FirstFinishAnimView;

class FirstFinishCoinListener implements FirstFinishAnimView.OnAnimationEndListener {
    final RecommendPlayerActivity activity;
    final boolean finishOnExit;

    FirstFinishCoinListener(RecommendPlayerActivity activity, boolean finishOnExit) {
        this.activity = activity;
        this.finishOnExit = finishOnExit;
    }

    @Override
    public void onAnimationEnd() {
        activity.saveLocalLog("---showFirstFinishGetGoldCoinAnim---onAnimationEnd--");
        // The credit is local only: a total of 120 becomes 150, and the coin view shows 150 at
        // once. The server total fetched in loadGrowthGoldCoins is not read again here.
        activity.totalCoins += 30;
        activity.binding.treeCoinView.setStarText(activity.totalCoins);
        EventLogReporter.getInstance().sendPopExpose(activity.playerTag, "pop_furniture", "phase", activity.phaseNo,
                "lesson_name", activity.lessonName);
        GrowthCoinUpdateDialog dialog = GrowthCoinUpdateDialog.newInstance(ZalneNiaApplication.getInstance(),
                new GrowthCoinDialogCallback(FirstFinishCoinListener.this));
        dialog.show(activity.getSupportFragmentManager(), "growthCoinUpdateDialog");
    }
}
