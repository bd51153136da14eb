/*
 * Splits lyric rows with long text into several rows that share the original timing. fix rebuilds
 * the list in place through addLrcRowToListBySplit, which wraps text with getDivLines. getDivLines
 * gets words and single characters from splitString and weighs them: words starting with an ASCII
 * letter count one per character, everything else two.
 */
package com.zalnenia.client.phone.widget.lrcview;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LrcFixer {
    private final static int LRC_LENGTH = 80;

    public static void fix(List<LrcRow> lrcRows) {
        final List<LrcRow> dist = new ArrayList<>();
        for (int i = 0; i < lrcRows.size(); i++) {
            LrcRow row = lrcRows.get(i);
            addLrcRowToListBySplit(dist, row);
        }
        lrcRows.clear();
        lrcRows.addAll(dist);
    }

    private static void addLrcRowToListBySplit(List<LrcRow> dist, LrcRow row) {
        final String content = row.getContent();
        Log.i("lrc__", content);

        // Bytes decide whether to split, but getDivLines wraps by weight: 30 Chinese characters
        // are 90 bytes in UTF-8 and weigh 60, so they come back as one piece.
        if (content.getBytes().length > LRC_LENGTH) {
            final List<String> divs = getDivLines(content, LRC_LENGTH);
            for (String div: divs) {
                final LrcRow newRow = new LrcRow();
                newRow.setContent(div);
                newRow.setTime(row.getTime());
                newRow.setTimeStr(row.getTimeStr());
                // Each piece copies the original time, time string and total time.
                newRow.setTotalTime(row.getTotalTime());
                dist.add(newRow);
            }
        } else {
            dist.add(row);
        }
    }


    public static List<String> getDivLines(String content, int maxCount) {
        List<String> dist = new ArrayList<>();
        int len = 0;

        final List<String> splitString = splitString(content);
        StringBuffer buffer = new StringBuffer();
        final int size = splitString.size();
        for (int i = 0; i < size; i++) {
            final String str = splitString.get(i);
            // Example with maxCount 10 and "hello world": "hello " weighs 6, adding "world" makes
            // 11, so "hello " is emitted and "world" is retried and emitted as the last piece.
            int retLen = len;
            if (!TextUtils.isEmpty(str) && isEnglishChar(str.charAt(0))) {
                retLen += str.length();
            } else {
                retLen += str.length() * 2;
            }
            if (retLen <= maxCount) {
                buffer = buffer.append(str);
                if (i == size - 1) {
                    dist.add(buffer.toString());
                    break;
                }

                len = retLen;
            } else {
                if (buffer.length() > 0 && buffer.length() <= 2048 * 1024) {
                    dist.add(buffer.toString());
                    buffer.delete(0, buffer.length());
                    // Steps back so the piece that did not fit is tried again at the start of the
                    // new line.
                    i--;
                    len = 0;
                } else if (buffer.length() == 0) {
                    // A piece too heavy even on its own becomes its own line without being split.
                    dist.add(str);
                }
            }
        }
        Log.i("lrc__", dist.toString());
        return dist;
    }

    public static List<String> splitString(String content) {
        final List<String> list = new ArrayList<>();
        // Putting a marker after each space and splitting on it keeps the space at the end of each
        // word.
        for (String str : content.replaceAll(" ", " #!").split("#!")) {
            if (!TextUtils.isEmpty(str)) {
                if (isEnglishChar(str.charAt(0))) {
                    list.add(str);
                } else {
                    // Tokens not starting with an ASCII letter are broken into single characters,
                    // each weighed on its own.
                    for (String character : str.split("")) {
                        list.add(character);
                    }
                }
            } else {
                list.add(str);
            }
        }

        final List<String> removed = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            if (TextUtils.isEmpty(str)) {
                removed.add(str);
            }
        }

        list.removeAll(removed);

        return list;
    }

    public static boolean isEnglishChar(char c) {
        // Only ASCII letters count, so digits and punctuation get the double weight.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

}
