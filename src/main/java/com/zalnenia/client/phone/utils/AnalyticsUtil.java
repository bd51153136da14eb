package com.zalnenia.client.phone.utils;
public class AnalyticsUtil { public static AnalyticsUtil getInstance(){return null;} }
