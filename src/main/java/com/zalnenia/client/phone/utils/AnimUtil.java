package com.zalnenia.client.phone.utils;
public class AnimUtil {}
