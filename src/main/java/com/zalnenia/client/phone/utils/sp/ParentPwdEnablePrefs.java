package com.zalnenia.client.phone.utils.sp;
public class ParentPwdEnablePrefs { public static ParentPwdEnablePrefs getInstance(android.content.Context c){return null;} }
