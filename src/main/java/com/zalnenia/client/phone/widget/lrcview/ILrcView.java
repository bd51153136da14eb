/*
 * Operations a lyric view offers: loading lyrics from raw text or subtitle entities, seeking to a
 * time, scaling, clearing and resetting.
 */
package com.zalnenia.client.phone.widget.lrcview;

import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import java.util.List;

public interface ILrcView {

    void setLrcScalingFactor(float roteFactor);

    void init();

    void clearLrcPaths();

    void showPaintForTimeLine();

    void setLrc(String rawLrc);

    void setLrc(List<SubtitleEntity> lrcRows);

    void seekTo(int time, boolean fromUser, boolean smooth);

    void reset();

}
