/*
 * Gives GestureController subclasses a default PlayerController in which every method shown does
 * nothing or returns a fixed value. Scroll and long-press hooks are ignored, and subtitle loading,
 * switching and display calls are no-ops. Button hide or show requests change nothing, so a step
 * player controller subclass overrides only the parts it uses. Getters return null or 0 rather
 * than real subtitle or timing data.
 */
package com.zalnenia.client.phone.course.obteno.player.filteruseless;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.parent.playertool.SubtitleConfigHelper;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.playertool.controller.GestureController;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.util.List;

public abstract class BaseStepPlayerController extends GestureController implements PlayerController {
    /**
     * Each of the three constructors only forwards its arguments to the matching GestureController
     * constructor.
     */
    public BaseStepPlayerController(@NonNull Context context) {
        super(context);
    }

    public BaseStepPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStepPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    protected void onScrollProgressEnd() {

    }

    @Override
    protected void onLongPressStartLeft() {

    }

    @Override
    protected void onLongPressStartRight() {

    }

    @Override
    protected void onLongPressEnd() {

    }

    @Override
    public void changeSubtitle(int position, boolean isByManual) {

    }

    @Override
    public void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener listener) {

    }

    @Override
    public List<SubtitleEntity> getSrtList() {
        // Returns null, not an empty list, so code calling this on the base class must check for
        // null before iterating.
        return null;
    }

    @Override
    public void displayReset() {

    }

    @Override
    public int getLastOrCurrentSubtitleIndex(int curPosition) {
        // Always 0 whatever curPosition is, so every position maps to the first subtitle index.
        return 0;
    }

    @Override
    public void showWhiteText(String text) {

    }

    @Override
    public void onChangeScreen(boolean isFullScreen) {

    }

    @Override
    public void onSeekCompleted(int mMediaPlayerState) {

    }

    @Override
    public void notifySubtitleError(int errorType) {

    }

    @Override
    public void initSubtitle(PlayInfoEntity playEntity, SubtitleConfigHelper subtitleConfigHelper, int mediaPlayerProgress) {

    }

    @Override
    public void reloadSubtitle() {

    }

    @Override
    public void releaseSubtitlePreData() {

    }

    @Override
    public void reset() {

    }

    @Override
    public int getBeginTime() {
        // Begin and end times are both 0 here, giving a zero-length range until a subclass
        // supplies real values.
        return 0;
    }

    @Override
    public int getEndTime() {
        return 0;
    }

    @Override
    public void hideTvButton() {

    }

    @Override
    public void hideListenButton() {

    }

    @Override
    public void hideLockButton() {

    }

    @Override
    public void hideMoreButton() {

    }

    @Override
    public void showBuyVipButton() {

    }
}
