/*
 * Reply envelope with an int code and timestamp, a message, and a list of nested DataBean entries,
 * each holding sortid, sortname, sortimg and invalidkey strings with plain accessors.
 */
package com.fenbetia.wifipenlib.net.model;

import java.util.List;

public class LocalContentBean {

    private int code;
    private int timestamp;
    private String message;
    /**
     * Starts null, and getData returns the stored list itself, so changes made through it affect
     * this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shadows the top-level DataBean inside this file, so getData and setData use
     * LocalContentBean.DataBean items, not the model package's DataBean.
     */
    public static class DataBean {

        private String invalidkey;
        private String sortimg;
        private String sortid;
        private String sortname;

        public String getInvalidkey() {
            return invalidkey;
        }

        public String getSortimg() {
            return sortimg;
        }

        public String getSortid() {
            return sortid;
        }

        public String getSortname() {
            return sortname;
        }

        public void setInvalidkey(String invalidkey) {
            this.invalidkey = invalidkey;
        }

        public void setSortimg(String sortimg) {
            this.sortimg = sortimg;
        }

        public void setSortid(String sortid) {
            this.sortid = sortid;
        }

        public void setSortname(String sortname) {
            this.sortname = sortname;
        }
    }
}
