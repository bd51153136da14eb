package com.zalnenia.client.phone.utils.sp;
public class SpCacheHelper { public static SpCacheHelper getInstance(android.content.Context c){return null;} }
