/*
 * Holds four URL strings for a recording upload: CDN, origin, signature and upload addresses, each
 * null until its setter runs. Nothing links the four values, and each getter returns exactly what
 * its setter last stored.
 */
package com.zalnenia.library.bean.okido;

public class UploadRecordingEntity {

    private String cdnUrl;
    private String originUrl;
    private String signatureUrl;
    private String uploadUrl;


    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
