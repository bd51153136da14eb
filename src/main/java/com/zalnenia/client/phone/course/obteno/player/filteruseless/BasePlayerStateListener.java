/*
 * Supplies an empty body for each OnPlayerStateListener callback listed here. A subclass can
 * override only the player events it reacts to and inherit no-ops for the rest, such as screen
 * changes, lock, settings, casting and retry or replay clicks.
 */
package com.zalnenia.client.phone.course.obteno.player.filteruseless;

import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;

/**
 * Abstract even though every method shown is implemented, so it must be subclassed to be used.
 */
public abstract class BasePlayerStateListener implements OnPlayerStateListener {
    @Override
    public void onPlayerChangeScreen(boolean isPortrait) {

    }

    @Override
    public void onPlayerShowDeviceList() {

    }

    @Override
    public void onPlayerClickSetting(boolean isOpen) {

    }

    @Override
    public void onPlayerClickTv() {

    }

    @Override
    public void onPlayerClickListen() {

    }

    @Override
    public void onPlayerClickLock(boolean lockState) {

    }

    @Override
    public void onPlayerClickMore() {

    }

    @Override
    public void onPlayerToRenew() {

    }

    @Override
    public void onPlayerClickDLNATryAgain() {

    }

    @Override
    public void onPlayerClickDLNAExit() {

    }

    @Override
    public void onPlayerClickDLNAShowDevice() {

    }

    @Override
    public void onPlayerGetSpecificEpisode() {

    }

    @Override
    public void onPlayerClickRetry() {

    }

    @Override
    public void onPlayerClickReplay() {

    }
}
