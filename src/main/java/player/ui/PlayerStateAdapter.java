/*
 * Implements every OnPlayerStateListener callback as an empty method, so a listener can be a
 * subclass that overrides only the screen, login, renewal, click, episode and DLNA events it
 * handles. Any event that is not overridden is silently ignored.
 */
package player.ui;

import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;

public abstract class PlayerStateAdapter implements OnPlayerStateListener {
    /**
     * The full flag is ignored here; screen changes take effect only in a subclass.
     */
    @Override
    public void onPlayerChangeScreen(boolean full) {

    }

    @Override
    public void onPlayerToLogin() {

    }

    @Override
    public void onPlayerToRenew() {

    }

    @Override
    public void onPlayerClickSetting(boolean vip) {

    }

    @Override
    public void onPlayerClickLock(boolean hasLock) {

    }

    @Override
    public void onPlayerClickBack() {

    }

    @Override
    public void onPlayerClickTv() {

    }

    @Override
    public void onPlayerClickListen() {

    }

    @Override
    public void onPlayerClickRetry() {

    }

    @Override
    public void onPlayerClickMore() {

    }

    @Override
    public void onPlayerGetSpecificEpisode() {

    }

    @Override
    public void onPlayerShowDeviceList() {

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
}
