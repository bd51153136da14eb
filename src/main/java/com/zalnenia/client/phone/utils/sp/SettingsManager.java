package com.zalnenia.client.phone.utils.sp;
public class SettingsManager { public static SettingsManager getInstance(android.content.Context c){return null;} }
