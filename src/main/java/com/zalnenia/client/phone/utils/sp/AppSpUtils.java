package com.zalnenia.client.phone.utils.sp;
public class AppSpUtils { public static AppSpUtils getInstance(android.content.Context c){return null;} }
