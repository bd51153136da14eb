/*
 * Converts raw lyric text into a list of LrcRow entries.
 */
package com.zalnenia.client.phone.widget.lrcview;

import java.util.List;

public interface ILrcParser {
    List<LrcRow> getLrcRows(String rawLrc);
}
