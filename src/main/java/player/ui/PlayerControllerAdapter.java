/*
 * Gives every PlayerController method an empty body or a fixed default, so a subclass overrides
 * only the calls it needs. It keeps no fields: void methods do nothing, getters return 0, false or
 * null, and listeners passed in are dropped.
 */
package player.ui;

import android.view.View;

import com.zalnenia.client.phone.parent.playertool.SubtitleConfigHelper;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.util.List;

public abstract class PlayerControllerAdapter implements PlayerController {

    /**
     * Both time getters report 0 unless overridden, so begin and end look the same to any caller.
     */
    @Override
    public int getBeginTime() {
        return 0;
    }

    @Override
    public int getEndTime() {
        return 0;
    }

    @Override
    public void bindLayout() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public void showBuyVipButton() {

    }

    @Override
    public void hideMoreButton() {

    }

    @Override
    public void hideTvButton() {

    }

    @Override
    public void hideListenButton() {

    }

    @Override
    public void releaseSubtitlePreData() {

    }

    @Override
    public void changeSubtitle(int index, boolean isFromPhone) {

    }

    @Override
    public void reloadSubtitle() {

    }

    @Override
    public void initSubtitle(PlayInfoEntity playInfoEntityBuilder, SubtitleConfigHelper configHelper, int nextEpisodeIndex) {

    }

    @Override
    public void startControllerShow() {

    }

    @Override
    public void startControllerHide() {

    }

    @Override
    public void updateProgressAndTime(int totalDuration, int currentPosition) {

    }

    @Override
    public void notifySubtitleError(int errorType) {

    }

    @Override
    public void hideLockButton() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void putPlayingTitle(String playingTitle) {

    }

    /**
     * The listener is not stored; a subclass that needs controller callbacks must keep it itself.
     */
    @Override
    public void setOnControllerListener(OnControllerListener listener) {

    }

    @Override
    public void onlyFullScreen() {

    }

    @Override
    public void onSeekCompleted(int progress) {

    }

    @Override
    public void onChangeScreen(boolean full) {

    }

    /**
     * Always false here, like isOnlyFullScreen; lock and full-screen-only state exist only in
     * subclasses.
     */
    @Override
    public boolean isLock() {
        return false;
    }

    /**
     * Returns null, so code that adds the controller's view to a layout needs a subclass that
     * overrides this.
     */
    @Override
    public View getView() {
        return null;
    }

    @Override
    public void showWhiteText(String text) {

    }

    /**
     * Null rather than an empty list; callers that iterate the result must check for null unless
     * this is overridden.
     */
    @Override
    public List<SubtitleEntity> getSrtList() {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public void forceUnlock() {

    }

    @Override
    public void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener listener) {

    }

    @Override
    public boolean isOnlyFullScreen() {
        return false;
    }

    /**
     * Returns index 0 for every progress value.
     */
    @Override
    public int getLastOrCurrentSubtitleIndex(int progress) {
        return 0;
    }
}
