package com.zalnenia.client.phone.utils.sp;
public class UseTimeSp { public static UseTimeSp getInstance(android.content.Context c){return null;} }
