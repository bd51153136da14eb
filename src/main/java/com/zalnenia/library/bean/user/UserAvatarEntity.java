/*
 * Pairs two avatar URL strings, uploaUrl and visitUrl, which are set and read independently with
 * no URL validation.
 */
package com.zalnenia.library.bean.user;

public class UserAvatarEntity {

    private String uploaUrl;
    private String visitUrl;

    public String getUploaUrl() {
        return uploaUrl;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setUploaUrl(String uploaUrl) {
        this.uploaUrl = uploaUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

}
