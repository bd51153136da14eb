package com.zalnenia.playerkit.bean;

/**
 * 接口返回的公共字段
 */
public class BaseEntity {

    //服务器时间
    private long curtime;

    public long getCurtime() {
        return curtime;
    }

    /**
     * 服务器返回的错误信息
     */
    public static class ResponseError {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
