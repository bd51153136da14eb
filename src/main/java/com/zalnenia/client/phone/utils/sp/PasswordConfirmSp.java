package com.zalnenia.client.phone.utils.sp;
public class PasswordConfirmSp { public static PasswordConfirmSp getInstance(android.content.Context c){return null;} }
