package com.zalnenia.client.phone.utils.mixrecorder;

import android.content.Context;

/**
 * 录制器工厂
 */
public class MixRecorderFactory {

    public enum RecorderType {
        MIX
    }

    /** 按类型创建录制器 */
    public static MixRecorder createRecorder(RecorderType type, Context context) {
        return new MixRecorder(context);
    }
}
