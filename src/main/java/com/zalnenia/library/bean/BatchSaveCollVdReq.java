package com.zalnenia.library.bean;

/**
 * 收藏/取消收藏请求
 */
public class BatchSaveCollVdReq {

    private int collType;
    private int ipId;
    private int vdId;

    public BatchSaveCollVdReq(int collType, int ipId, int vdId) {
        this.collType = collType;
        this.ipId = ipId;
        this.vdId = vdId;
    }
}
