package com.zalnenia.playerkit.bean;

/**
 * 返回结果的实体类
 */
public class HttpResult<T> extends BaseEntity {

    private T data;
    private ResponseError error;

    public T getData() {
        return data;
    }

    public ResponseError getError() {
        return error;
    }
}
