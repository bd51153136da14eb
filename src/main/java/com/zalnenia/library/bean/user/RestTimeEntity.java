package com.zalnenia.library.bean.user;

/**
 * 剩余时间(秒)
 */
public class RestTimeEntity {

    public long restTime;
}
