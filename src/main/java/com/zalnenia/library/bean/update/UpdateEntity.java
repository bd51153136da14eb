/*
 * Holds the details of one available update as a plain mutable record: a description, two version
 * strings, a file code and URL, a forced flag stored as an int, and a publish time. Every field is
 * set and read through its own accessor, and no field is checked or compared here.
 */
package com.zalnenia.library.bean.update;

public class UpdateEntity {

    private String descp;
    private String exVersion;
    private String fileCode;
    private String fileUrl;
    /**
     * isForced is an int, not a boolean, and stays 0 until set; this class gives no meaning to any
     * particular value.
     */
    private int isForced;
    private String locVersion;
    private String pubTime;

    public String getDescp() {
        return descp;
    }

    public String getExVersion() {
        return exVersion;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsForced() {
        return isForced;
    }

    public String getLocVersion() {
        return locVersion;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setExVersion(String exVersion) {
        this.exVersion = exVersion;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public void setLocVersion(String locVersion) {
        this.locVersion = locVersion;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

}
