package com.zalnenia.library.bean.log;

/**
 * 日志上报配置
 */
public class LogConfigEntity {

    private int num; //日志条数阈值

    public int getNum() {
        return num;
    }
}
