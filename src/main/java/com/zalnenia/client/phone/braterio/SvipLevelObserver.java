/*
 * Receives the Svip status queried by settleCurrentLevel. Only a value of exactly 1 counts as
 * Svip; any other value shows the expired prompt for the activity's page tag. On Svip it sends a
 * level-setting request for the phase given at construction. The reply goes to a
 * SettingLevelObserver that wraps this object, so the activity and phase number travel with it.
 */
package com.zalnenia.client.phone.braterio;

import com.zalnenia.library.bean.braterio.SettingTheCurrentLevelEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

class SvipLevelObserver extends ZalneniaObserver<Integer> {
    final TreeActivity activity;
    final int phaseNo;

    SvipLevelObserver(TreeActivity activity, int phaseNo) {
        this.activity = activity;
        this.phaseNo = phaseNo;
    }

    @Override
    public void onNext(Integer integer) {
        super.onNext(integer);
        boolean isSvip = integer == 1;
        activity.saveLocalLog("LevelFragment----->getUserSvip: " + isSvip);
        if (!isSvip) {
            activity.showGrowthExpired(activity.pageTag, false, null);
        } else {
            SettingTheCurrentLevelEntity request = new SettingTheCurrentLevelEntity();
            request.setPhaseNo(phaseNo);
            RetrofitManager.getInstance().settingTheCurrentLevel(request, new SettingLevelObserver(this));
        }
    }
}
