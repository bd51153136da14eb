/*
 * Pairs an int collType with a list of DramaInfo items, each of which carries three int ids, for a
 * caller to fill and send as one unit.
 */
package com.zalnenia.library.bean.collect;

import java.util.List;

public class AddCollectEntity {
    private int collType;
    /**
     * Null until set. An empty list is accepted, and no duplicate check is made on the items.
     */
    private List<DramaInfo> userCollectionReqs;

    /**
     * Each of the three ids starts at 0 when never set, so an item with some ids missing still
     * holds 0 in those fields.
     */
    public static class DramaInfo {
        private int dmId;
        private int ipId;
        private int vdId;

        public int getDmId() {
            return this.dmId;
        }

        public int getIpId() {
            return this.ipId;
        }

        public int getVdId() {
            return this.vdId;
        }

        public void setDmId(int dmId) {
            this.dmId = dmId;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setVdId(int vdId) {
            this.vdId = vdId;
        }
    }

    public int getCollType() {
        return this.collType;
    }

    public List<DramaInfo> getUserCollectionReqs() {
        return this.userCollectionReqs;
    }

    public void setCollType(int collType) {
        this.collType = collType;
    }

    public void setUserCollectionReqs(List<DramaInfo> userCollectionReqs) {
        this.userCollectionReqs = userCollectionReqs;
    }
}
