/*
 * Contract for the subtitle side of the player: loading its configuration, switching or resetting
 * tracks, reporting load failures, and following screen mode, playback progress and seeks.
 */
package com.zalnenia.client.phone.parent.playertool.general;

import com.zalnenia.client.phone.parent.playertool.SubtitleConfigHelper;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

public interface NormalSubtitle {
    void initSubtitleConfig(PlayInfoEntity infoEntity, SubtitleConfigHelper helper, int sheetSource);

    void changeSubtitle(int lastIndex, boolean fromNotify);

    void initFailed(int code);

    void resetSubtitle();

    void onScreenChange(boolean isFullScreen);

    void reloadSubtitle();

    void onUpdateVideoProgress(int currentPosition);

    void onSeekCompleted(int position);
}
