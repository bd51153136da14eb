package com.zalnenia.client.phone.utils;
public class AudioReporter { public static AudioReporter getInstance(){return null;} public interface PlayRecordCallback{} }
