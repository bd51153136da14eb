/*
 * Generic response wrapper that pairs a payload of type T with an error object of type
 * HttpListResult.ResponseError, on top of whatever BaseEntity provides.
 */
package com.zalnenia.library.bean.http;

import com.zalnenia.library.bean.BaseEntity;

/**
 * 返回结果返回的实体类.
 */

public class HttpResult<T> extends BaseEntity{
    private T data;
    private HttpListResult.ResponseError error;
    public T getData() {
        return data;
    }
    public void setData(T data) {
        this.data = data;
    }

    public HttpListResult.ResponseError getError() {
        return error;
    }

    public void setError(HttpListResult.ResponseError error) {
        this.error = error;
    }
}
