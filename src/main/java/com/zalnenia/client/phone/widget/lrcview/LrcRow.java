package com.zalnenia.client.phone.widget.lrcview;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行歌词：开始时间(毫秒)、时间文本(如 01:02.50)、内容、持续时长(毫秒)；按开始时间排序
 */
public class LrcRow implements Comparable<LrcRow> {
    private String timeStr;
    private int time;
    private String content;
    private int totalTime;

    /**
     * 解析一行 lrc，如 "[00:01.00][00:10.50]歌词"，一个时间标签得到一行；没有时间标签(如 [ti:标题])返回 null
     */
    public static List<LrcRow> createRows(String line) {
        if (line == null || !line.startsWith("[")) {
            return null;
        }
        int lastClose = line.lastIndexOf(']');
        if (lastClose < 0) {
            return null;
        }
        String content = line.substring(lastClose + 1);
        List<LrcRow> rows = new ArrayList<>();
        int start = 0;
        while (start <= lastClose && line.charAt(start) == '[') {
            int close = line.indexOf(']', start);
            String tag = line.substring(start + 1, close);
            int time = parseTime(tag);
            if (time >= 0) {
                LrcRow row = new LrcRow();
                row.setTimeStr(tag);
                row.setTime(time);
                row.setContent(content);
                rows.add(row);
            }
            start = close + 1;
        }
        return rows.isEmpty() ? null : rows;
    }

    /**
     * "mm:ss.xx" 或 "mm:ss.xxx" 转毫秒，格式不对返回 -1
     */
    private static int parseTime(String tag) {
        try {
            int colon = tag.indexOf(':');
            int minutes = Integer.parseInt(tag.substring(0, colon).trim());
            String rest = tag.substring(colon + 1).trim();
            int dot = rest.indexOf('.');
            int seconds = Integer.parseInt(dot < 0 ? rest : rest.substring(0, dot));
            int millis = 0;
            if (dot >= 0) {
                String fraction = rest.substring(dot + 1);
                millis = Integer.parseInt(fraction);
                if (fraction.length() == 1) {
                    millis *= 100;
                } else if (fraction.length() == 2) {
                    millis *= 10;
                }
            }
            return (minutes * 60 + seconds) * 1000 + millis;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int compareTo(LrcRow another) {
        return Integer.compare(time, another.time);
    }
}
