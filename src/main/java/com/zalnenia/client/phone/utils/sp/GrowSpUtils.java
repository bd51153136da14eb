package com.zalnenia.client.phone.utils.sp;
public class GrowSpUtils { public static GrowSpUtils getInstance(android.content.Context c){return null;} }
