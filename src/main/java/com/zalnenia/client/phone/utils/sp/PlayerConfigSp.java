package com.zalnenia.client.phone.utils.sp;
public class PlayerConfigSp { public static PlayerConfigSp getInstance(android.content.Context c){return null;} }
