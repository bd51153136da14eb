/*
 * Holds the flags that drive the collect, share and download button row. contentType records which
 * factory built the bean: 0 for general, 4 for movie and 9 for playlist. isSupportCollect and
 * isSupportShare default to true and every other flag to false. A factory that skips a flag
 * therefore leaves that default in place, for example the movie factory, which never sets share
 * support.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

/**
 * 收藏、分享、下载按钮区域实体
 */

public class ParentPlayerInfoButtonBean extends ParentPlayerInfoBean {

    private boolean isCollect, isDownload;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isSupportShoot() {
        return isSupportShoot;
    }

    public void setSupportShoot(boolean supportShoot) {
        isSupportShoot = supportShoot;
    }

    public boolean isSupportDub() {
        return isSupportDub;
    }

    public void setSupportDub(boolean supportDub) {
        isSupportDub = supportDub;
    }

    /**
     * This is separate from isDownload. The playlist factory sets it true while forcing isDownload
     * false.
     */
    private boolean isCanDownload;

    public boolean isCanDownload() {
        return isCanDownload;
    }

    public void setCanDownload(boolean canDownload) {
        isCanDownload = canDownload;
    }

    private boolean isMovie;

    public boolean isMovie() {
        return isMovie;
    }

    public void setMovie(boolean movie) {
        isMovie = movie;
    }

    //是否支持配音
    private boolean isSupportDub;

    //是否支持拍摄
    private boolean isSupportShoot;

    /**
     * Only the general factory sets this; the movie and playlist rows leave it false.
     */
    private boolean cooperateLogoShow;

    public boolean isCooperateLogoShow() {
        return cooperateLogoShow;
    }

    public void setCooperateLogoShow(boolean cooperateLogoShow) {
        this.cooperateLogoShow = cooperateLogoShow;
    }

    /**
     * 支持云资源下载
     */
    private boolean isSupportCloud;

    public boolean isSupportCloud() {
        return isSupportCloud;
    }

    public void setSupportCloud(boolean supportCloud) {
        isSupportCloud = supportCloud;
    }

    public boolean isSupportCollect() {
        return isSupportCollect;
    }

    public void setSupportCollect(boolean supportCollect) {
        isSupportCollect = supportCollect;
    }

    /**
     * Defaults to true, so rows from the movie and general factories, which never set it, report
     * collect as supported.
     */
    private boolean isSupportCollect=true;

    public boolean isSupportShare() {
        return isSupportShare;
    }

    public void setSupportShare(boolean supportShare) {
        isSupportShare = supportShare;
    }

    /**
     * Defaults to true; only the playlist factory passes an explicit value.
     */
    private boolean isSupportShare=true;

    /**
     * The three values are set only by the factories. The constructor leaves 0, so a bean built
     * with new reads as general.
     */
    private int contentType;//0--IP数据、4--电影、9--剧单

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
