/*
 * Describes one book in a pen book list: cover, title, size, sort key, redeem flag and download
 * status, plus local download progress in progress and maxProgress. It is Serializable, and since
 * no serial version ID is declared, the JVM derives one from the class shape, so adding or
 * renaming fields changes it.
 */
package com.zalnenia.library.bean.pen;

import java.io.Serializable;

public class PenBookListEntity implements Serializable {
    private int bookSize;       // 	书的大小，
    private String coverUrl;       // 封面图片路径
    /**
     * Stored as a String, so these status codes are compared as text, not numbers.
     */
    private String downloadStatus;// 1 - 支持下载 2 - 不支持下载 3 - 已经是最新的 4 - 已经失
    private boolean exchangeBool; //是否需要兑换 false不需要兑换码   true 需要兑换替换替换码
    private String id;             //id
    private int num;               //页码范围
    private int sortby;         //	排序 从大到小
    private String title; //	书名
    /**
     * Defaults to 0 and is independent of progress; nothing here keeps progress between 0 and
     * maxProgress.
     */
    private int maxProgress;
    /**
     * Starts at -1 instead of the int default 0, so a new instance reads as not downloaded rather
     * than as a download at 0%.
     */
    private int progress=-1;      //-1:没有下载,0-100 下载中,100 下载完成

    public PenBookListEntity() {
    }

    public int getBookSize() {
        return bookSize;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public String getId() {
        return id;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getNum() {
        return num;
    }

    public int getProgress() {
        return progress;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExchangeBool() {
        return exchangeBool;
    }

    public void setBookSize(int bookSize) {
        this.bookSize = bookSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setExchangeBool(boolean exchangeBool) {
        this.exchangeBool = exchangeBool;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Any int is accepted; values below -1 or above 100 are stored unchanged.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints every field, with string fields in single quotes, so nulls appear as 'null'.
        return "PenBookListEntity{" +
                "bookSize=" + bookSize +
                ", coverUrl='" + coverUrl + '\'' +
                ", downloadStatus='" + downloadStatus + '\'' +
                ", exchangeBool=" + exchangeBool +
                ", id='" + id + '\'' +
                ", num=" + num +
                ", sortby=" + sortby +
                ", title='" + title + '\'' +
                ", maxProgress=" + maxProgress +
                ", progress=" + progress +
                '}';
    }
}
