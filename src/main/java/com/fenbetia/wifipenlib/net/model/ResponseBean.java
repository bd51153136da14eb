/*
 * Extends BaseResponseBean with a ResponseResult, reached through getter and setter, plus public
 * url and newuser strings.
 */
package com.fenbetia.wifipenlib.net.model;

public class ResponseBean extends BaseResponseBean {


    private ResponseResult result;
    public String url;
    public String newuser;

    public ResponseResult getResult() {
        return result;
    }

    public void setResult(ResponseResult result) {
        this.result = result;
    }

}
