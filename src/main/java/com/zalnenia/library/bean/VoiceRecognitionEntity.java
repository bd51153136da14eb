package com.zalnenia.library.bean;

/**
 * 语音识别授权
 */
public class VoiceRecognitionEntity {

}
