package com.zalnenia.library.bean;

/**
 * 领取结果
 */
public class JalleVelReceiveEntity {

    private String tip;

    public String getTip() {
        return tip;
    }
}
