/*
 * Identifies one item by rssType and an int id, plus two more int ids, ipId and vdId. Unset ints
 * read as 0, so a 0 cannot be told apart from a missing value.
 */
package com.zalnenia.library.bean.parent.valnedor;

public class CommonEntity {

    /**
     * rssType : ipVideoList
     * id : 8
     */

    private String rssType;
    private int id;
    private int ipId;
    private int vdId;

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getRssType() {
        return rssType;
    }

    public int getVdId() {
        return vdId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }
}
