package com.zalnenia.client.phone.utils;

import android.content.Context;

import com.zalnenia.client.phone.widget.listener.AutomaticSpeechRecognitionListener;

/**
 * 语音识别。工程内没有语音识别 SDK，初始化总是回报失败，识别不会开始。
 */
public class AsrRecognizer {
    private AutomaticSpeechRecognitionListener listener;
    private boolean initialized;

    public void init(Context context, AutomaticSpeechRecognitionListener listener) {
        this.listener = listener;
        listener.initError("语音识别SDK不可用");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initAudioRecorder() {
    }

    public void cancelRecognition() {
    }

    public void startRecognition() {
    }

    public void release() {
        listener = null;
    }
}
