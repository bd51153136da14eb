package com.zalnenia.client.phone.utils.sp;
public class UserModeSp { public static UserModeSp getInstance(android.content.Context c){return null;} }
