/*
 * Chooses and creates the player agent for a numeric player type. build reads state to choose
 * between the video table (state 1) and the audio table (any other state), maps type through
 * VideoType.valueOf or AudioType.valueOf, then constructs the matching AbsPlayerAgent subclass and
 * stamps it with the raw type. The enums hold the numeric codes, and getInstants hands out one
 * shared builder.
 */
package com.zalnenia.playerkit.controller;

import android.content.Context;

import com.zalnenia.playerkit.AliPlayerAgent;
import com.zalnenia.playerkit.AliPlayerMusicAgent;
import com.zalnenia.playerkit.IJKPlayerHardVideoAgent;
import com.zalnenia.playerkit.IJKPlayerSoftVideoAgent;
import com.zalnenia.playerkit.MediaPlayerAgent;
import com.zalnenia.playerkit.MediaPlayerMusicAgent;

/**
 * 构建播放器类型
 */
public class VideoViewBuilder {

    private static VideoViewBuilder mLetvVideoViewBuilder;

    private VideoViewBuilder() {
    }

    // 创建单例
    private static synchronized void createBuilder() {
        // Checked again under the class lock, so two threads that both pass the unlocked check in
        // getInstants still create only one builder.
        if (mLetvVideoViewBuilder == null) {
            mLetvVideoViewBuilder = new VideoViewBuilder();
        }
    }

    /**
     * Reads the field without locking and calls the synchronized createBuilder only while it is
     * still null.
     */
    public static VideoViewBuilder getInstants() {
        if (mLetvVideoViewBuilder == null) {
            createBuilder();
        }
        return mLetvVideoViewBuilder;
    }

    /**
     * 服务器资源类型
     */
    public enum ResourceType {

        // 在线
        online(0x0),
        // 本地地址
        local(0x1);

        private int value;

        private ResourceType(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 播放器
     */
    public enum VideoType {
        /**
         * 默认
         */
        Default(0x0),
        /**
         * 阿里播放器
         */
        Ali(0x1),
        /**
         * Android系统自带
         */
        Android_SYS(0x2),
        /**
         * 软解
         */
        Video_SOFT(0x3),
        /**
         * 硬解
         */
        Video_HARD(0x4),
        Android_EXO(0x5);

        private int value;

        private VideoType(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a code back to a constant and overloads the enum's built-in valueOf(String). Both 0
         * (Default) and any unknown code return null, so valueOf(0) looks the same as an invalid
         * code. Example: valueOf(3) gives Video_SOFT.
         */
        public static VideoType valueOf(int value) {
            switch (value) {
                case 0x1:
                    return Ali;
                case 0x2:
                    return Android_SYS;
                case 0x3:
                    return Video_SOFT;
                case 0x4:
                    return Video_HARD;
                case 0x5:
                    return Android_EXO;
                default:
                    return null;
            }
        }
    }

    /**
     * 音频类型
     */
    public enum AudioType {

        /**
         * 阿里播放器
         */
        Ali(0x1),
        /**
         * Android系统自带
         */
        Android_SYS(0x2),
        /**
         * 软解
         */
        Video_SOFT(0x3),
        /**
         * 硬解
         */
        Video_HARD(0x4),
        Android_EXO(0x5);

        private int value;

        private AudioType(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }

        /**
         * Same mapping as VideoType.valueOf over the five audio codes; AudioType has no code 0,
         * and any value outside 1 to 5 returns null.
         */
        public static AudioType valueOf(int value) {
            switch (value) {
                case 0x1:
                    return Ali;
                case 0x2:
                    return Android_SYS;
                case 0x3:
                    return Video_SOFT;
                case 0x4:
                    return Video_HARD;
                case 0x5:
                    return Android_EXO;
                default:
                    return null;
            }
        }
    }

    // 根据参数构建相应的播放器
    public AbsPlayerAgent build(Context context, int type, int state) {

        // Stays null when no branch assigns it, so callers must handle a null agent.
        AbsPlayerAgent playerAgent = null;
        // A state of 1 selects a video agent; any other state value selects an audio agent.
        if (state == 0x1) {
            // The null check keeps the switch from throwing on a null enum. Because valueOf never
            // returns Default, the Default case cannot be reached from here. Example: type 4 gives
            // an IJKPlayerHardVideoAgent.
            if (VideoType.valueOf(type) != null) switch (VideoType.valueOf(type)) {
                case Android_SYS:
                    // 初始化系统播放器
                    playerAgent = new MediaPlayerAgent(context);
                    // setType receives the raw numeric code, not the enum constant.
                    playerAgent.setType(type);
                    break;

                case Ali:
                    playerAgent = new AliPlayerAgent(context);
                    playerAgent.setType(type);
                    break;

                case Video_HARD:
                    playerAgent = new IJKPlayerHardVideoAgent(context);
                    playerAgent.setType(type);
                    break;

                case Video_SOFT:
                    playerAgent = new IJKPlayerSoftVideoAgent(context);
                    playerAgent.setType(type);
                    break;

                case Default:
                    break;

                // Android_EXO is recognized but creates no agent, so build returns null for video
                // type 5.
                case Android_EXO:
                    break;
            }
        } else {
            // The audio switch has no Android_EXO case, so audio type 5, like any code outside 1
            // to 5, returns null.
            if (AudioType.valueOf(type) != null) switch (AudioType.valueOf(type)) {
                case Android_SYS:
                    playerAgent = new MediaPlayerMusicAgent(context);
                    playerAgent.setType(type);
                    break;

                case Ali:
                    playerAgent = new AliPlayerMusicAgent(context);
                    playerAgent.setType(type);
                    break;

                // Audio type 4 uses the same hard-decode agent class as video type 4.
                case Video_HARD:
                    playerAgent = new IJKPlayerHardVideoAgent(context);
                    playerAgent.setType(type);
                    break;

                case Video_SOFT:
                    new IJKPlayerSoftVideoAgent(context).setType(type);
                    // For audio type 3 the returned agent is a MediaPlayerMusicAgent carrying type
                    // 3, where an Android_SYS audio agent would carry 2.
                    playerAgent = new MediaPlayerMusicAgent(context);
                    playerAgent.setType(type);
                    break;

            }
        }

        return playerAgent;
    }

}
