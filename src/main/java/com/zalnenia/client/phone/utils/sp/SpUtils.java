package com.zalnenia.client.phone.utils.sp;
public class SpUtils { public static SpUtils getInstance(android.content.Context c){return null;} }
