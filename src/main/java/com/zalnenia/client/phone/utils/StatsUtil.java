package com.zalnenia.client.phone.utils;
public class StatsUtil { public static StatsUtil getInstance(){return null;} }
