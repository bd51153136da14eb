package com.zalnenia.client.phone.utils.sp;
public class ContentFilterSp { public static ContentFilterSp getInstance(android.content.Context c){return null;} }
