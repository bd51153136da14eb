package com.zalnenia.client.phone.utils.sp;
public class PlayerPreference { public static PlayerPreference getInstance(android.content.Context c){return null;} }
