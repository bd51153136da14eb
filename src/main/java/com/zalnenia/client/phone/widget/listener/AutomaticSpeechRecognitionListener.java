/*
 * Callbacks from a speech recognizer: initialization success or failure with an error string,
 * interim text, and the final result.
 */
package com.zalnenia.client.phone.widget.listener;

public interface AutomaticSpeechRecognitionListener {
    /**
     * 语音SDK 初始化成功或失败的回调
     */
    void initSucceed();

    void initError(String error);

    /**
     * 识别进行中的回调
     */
    void inProgress(String result);

    /**
     * 识别完成后的回调
     */
    void accomplish(String result);
}
