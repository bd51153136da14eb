package com.zalnenia.client.phone.utils.sp;
public class SharedPrefsHelper { public static SharedPrefsHelper getInstance(android.content.Context c){return null;} }
