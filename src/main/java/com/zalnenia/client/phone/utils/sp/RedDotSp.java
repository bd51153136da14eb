package com.zalnenia.client.phone.utils.sp;
public class RedDotSp { public static RedDotSp getInstance(android.content.Context c){return null;} }
