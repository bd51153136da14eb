package com.zalnenia.client.phone.utils.sp;
public class PingSwitchSp { public static PingSwitchSp getInstance(android.content.Context c){return null;} }
