package com.zalnenia.client.phone.utils.sp;
public class PlaySpManager { public static PlaySpManager getInstance(android.content.Context c){return null;} }
