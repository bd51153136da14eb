package com.zalnenia.client.phone.utils.sp;
public class SharedPrefHelper { public static SharedPrefHelper getInstance(android.content.Context c){return null;} }
