package com.zalnenia.client.phone.utils;
public class LoginManager { public static LoginManager getInstance(android.content.Context c){return null;} public interface UserInfoCallback2{} public interface UserInfoCallback{} public interface LoginCallback{} public interface LoginCallback2{} }
