package com.zalnenia.library.bean.book;

/**
 * 绘本
 */
public class BookListEntity {

    private int id;
    private int ipId;
    private int pNo; //绘本编号
    private String coverUrl;
    private String fileUrl;
    private String fileSize;

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public int getPNo() {
        return pNo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }
}
