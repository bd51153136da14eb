/*
 * Holds one subtitle report as seven public strings: platform, version, series and episode ids, a
 * subtitle flag, an error text and an ip id, each with a plain accessor.
 */
package com.zalnenia.library.bean.log;

// 字幕信息 Log.
public class SubtitleLogEntity {
    // 平台
    public String platform;
    // 版本号
    public String version;
    // 系列Id
    public String dramaid;
    // 每集的id
    public String seasonid;
    // 是否有字幕
    public String subtitle;
    // 错误
    public String error;
    // IpID
    public String ipid;

    /**
     * All seven fields start null; subtitle is a string rather than a boolean, so whatever text
     * the caller sets is stored without checks.
     */
    public SubtitleLogEntity() {
    }

    /**
     * Accessors are ordered alphabetically and only pass values in and out.
     */
    public String getDramaid() {
        return dramaid;
    }

    public String getError() {
        return error;
    }

    public String getIpid() {
        return ipid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSeasonid() {
        return seasonid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getVersion() {
        return version;
    }

    public void setDramaid(String dramaid) {
        this.dramaid = dramaid;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIpid(String ipid) {
        this.ipid = ipid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSeasonid(String seasonid) {
        this.seasonid = seasonid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
