package com.zalnenia.library.bean.http;

import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.parent.PlayerDetail;

import java.util.List;

/**
 * 返回列表结果的实体类.
 */
public class HttpListResult<T> extends BaseEntity implements PlayerDetail {

    private List<T> data;
    private ResponseError error;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public ResponseError getError() {
        return error;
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
