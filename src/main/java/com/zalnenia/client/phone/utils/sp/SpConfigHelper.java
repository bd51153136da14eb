package com.zalnenia.client.phone.utils.sp;
public class SpConfigHelper { public static SpConfigHelper getInstance(android.content.Context c){return null;} }
