/*
 * Integer codes for playback timers. CLOSED is 0, and each MIN_ value equals the number in its
 * name.
 */
package com.zalnenia.client.phone.widget.music;

public class MusicTimingType {
    //定时
    public static final int CLOSED = 0;

    public static final int MIN_10 = 10;
    public static final int MIN_15 = 15;
    public static final int MIN_20 = 20;
    public static final int MIN_30 = 30;
    public static final int MIN_45 = 45;
    public static final int MIN_60 = 60;

    public static final int MIN_75 = 75;
    public static final int MIN_90 = 90;
    public static final int MIN_120 = 120;
    public static final int MIN_180 = 180;
    public static final int MIN_240 = 240;

    //含义为：循环播放1次   循环播放两次
    public static final int PLAY_1 = 1;
    public static final int PLAY_2 = 2;
    public static final int PLAY_3 = 3;
    public static final int PLAY_5 = 5;
}
