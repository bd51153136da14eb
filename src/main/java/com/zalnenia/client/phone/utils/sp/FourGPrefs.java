package com.zalnenia.client.phone.utils.sp;
public class FourGPrefs { public static FourGPrefs getInstance(android.content.Context c){return null;} }
