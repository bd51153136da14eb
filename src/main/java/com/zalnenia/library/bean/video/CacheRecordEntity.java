/*
 * Records one cached video entry as four ints and a vid string. It is built either empty, for
 * filling through setters, or in one step through the five-argument constructor.
 */
package com.zalnenia.library.bean.video;

public  class CacheRecordEntity {
    private int dmId;
    private int entrance;
    private int ipId;
    private int vdId;
    private String vid;

    /**
     * Leaves every int at 0 and vid null, for code that fills the fields through setters
     * afterwards.
     */
    public CacheRecordEntity(){}

    /**
     * Arguments come in the order dmId, ipId, vdId, vid, entrance, which differs from the field
     * order. Because three ints are adjacent, swapping two of them still compiles, so check the
     * order at each call site.
     */
    public CacheRecordEntity(int dmId, int ipId, int vdId,String vid,int entrance){
        this.dmId=dmId;
        this.ipId =ipId;
        this.vdId = vdId;
        this.vid=vid;
        this.entrance = entrance;

    }

    public int getDmId() {
        return dmId;
    }

    public int getEntrance() {
        return entrance;
    }

    public int getIpId() {
        return ipId;
    }

    public int getVdId() {
        return vdId;
    }

    public String getVid() {
        return vid;
    }

    public void setDmId(int dmId) {
        this.dmId = dmId;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
