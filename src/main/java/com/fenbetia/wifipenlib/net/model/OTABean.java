/*
 * Reply envelope like LocalContentBean, with an int code and timestamp and a message, but carrying
 * a single nested DataBean that holds ota_url, ota_version, prompt_url, prompt_version and
 * invalidkey strings.
 */
package com.fenbetia.wifipenlib.net.model;

public class OTABean {

    private int code;
    private int timestamp;
    private String message;
    /**
     * Null until set, so callers must check getData before reading any of the URLs or versions.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shadows the top-level DataBean in this file, so getData returns OTABean.DataBean.
     */
    public static class DataBean {

        private String invalidkey;
        private String ota_url;
        /**
         * Versions are kept as strings, and comparing them, by text or by number, is left to
         * callers.
         */
        private String ota_version;
        private String prompt_url;
        private String prompt_version;

        public String getInvalidkey() {
            return invalidkey;
        }

        public String getOta_url() {
            return ota_url;
        }

        public String getOta_version() {
            return ota_version;
        }

        public String getPrompt_url() {
            return prompt_url;
        }

        public String getPrompt_version() {
            return prompt_version;
        }

        public void setInvalidkey(String invalidkey) {
            this.invalidkey = invalidkey;
        }

        public void setOta_url(String ota_url) {
            this.ota_url = ota_url;
        }

        public void setOta_version(String ota_version) {
            this.ota_version = ota_version;
        }

        public void setPrompt_url(String prompt_url) {
            this.prompt_url = prompt_url;
        }

        public void setPrompt_version(String prompt_version) {
            this.prompt_version = prompt_version;
        }
    }
}
