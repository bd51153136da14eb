package com.zalnenia.client.phone.utils.sp;
public class ListenUnitTimingSpHelper { public static ListenUnitTimingSpHelper getInstance(android.content.Context c){return null;} }
