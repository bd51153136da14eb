/*
 * Adds a ResponseResult plus public url and newuser strings to the fields of
 * PictureBoolBaseResponseBean.
 */
package com.fenbetia.wifipenlib.net.model;

public class PictureBookResponseBean extends PictureBoolBaseResponseBean {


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
