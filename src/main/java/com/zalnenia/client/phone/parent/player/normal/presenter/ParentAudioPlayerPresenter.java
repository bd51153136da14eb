/*
 * Audio variant of the animation player presenter: it uses a fixed filter language of 2 and a
 * TimingHelper that can stop playback after an episode finishes. setTimingHelper must be called
 * before onDestoryPresenter or onPlayerComplete, because both use timingHelper without a null
 * check.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;

import com.zalnenia.client.phone.parent.player.normal.ParentAudioPlayerActivity;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.view.helper.TimingHelper;

public class ParentAudioPlayerPresenter extends ParentAnimationPlayerPresenter {

    private TimingHelper timingHelper;

    public ParentAudioPlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel settingModel) {
        super(view, settingModel);
    }

    @Override
    public void onDestoryPresenter() {
        super.onDestoryPresenter();
        timingHelper.release();
    }

    @Override
    public void onPlayerComplete() {
        // The normal advance happens only while the timer has not reached its one-episode limit.
        // Otherwise the timer is reset and, for the audio activity view, the controller is
        // returned to its default state without advancing.
        if (!timingHelper.oneEpisodeFinish()) {
            super.onPlayerComplete();
        } else {
            timingHelper.reset();
            if (view != null && view instanceof ParentAudioPlayerActivity) {
                ((ParentAudioPlayerActivity) view).setControllerDefault();
            }
        }
    }

    @Override
    protected int getFilterLang() {
        // Replaces the inherited filter language with the fixed value 2.
        return 2;
    }

    public void setTimingHelper(TimingHelper timingHelper) {
        this.timingHelper = timingHelper;
    }
}
