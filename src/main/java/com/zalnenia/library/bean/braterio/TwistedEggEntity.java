/*
 * Holds the result fields of one request: a success flag and message, a win flag, a coin amount
 * and an optional prize object with role details. Accessors only store and return fields, so any
 * relation between them is left to the caller.
 */
package com.zalnenia.library.bean.braterio;

public class TwistedEggEntity {

    /**
     * winPrize and success are independent flags. prizeVO can be null whatever winPrize holds, so
     * null-check before reading it.
     */
    private boolean winPrize;
    private String msg;
    /**
     * Separate from PrizeVOBean.randomCoin; neither value is derived from the other.
     */
    private int coinNum;
    private PrizeVOBean prizeVO;
    private boolean success;

    public int getCoinNum() {
        return coinNum;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference, which is null until setPrizeVO is called.
     */
    public PrizeVOBean getPrizeVO() {
        return prizeVO;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isWinPrize() {
        return winPrize;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrizeVO(PrizeVOBean prizeVO) {
        this.prizeVO = prizeVO;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWinPrize(boolean winPrize) {
        this.winPrize = winPrize;
    }

    /**
     * Prize details. roleId, roleImg and roleName are kept beside the prize's own id, imageUrl and
     * name, and nothing links the two sets.
     */
    public static class PrizeVOBean {

        private int roleId;
        private int id;
        private String imageUrl;
        private String name;
        private String roleImg;
        /**
         * name and name2 are independent strings; setting one leaves the other as it was.
         */
        private String name2;
        private String roleName;
        private int stageId;
        private int randomCoin;
        /**
         * false by default until setFirstGet(true) is called.
         */
        private boolean firstGet;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getName2() {
            return name2;
        }

        public int getRandomCoin() {
            return randomCoin;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleImg() {
            return roleImg;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getStageId() {
            return stageId;
        }

        public boolean isFirstGet() {
            return firstGet;
        }

        public void setFirstGet(boolean firstGet) {
            this.firstGet = firstGet;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public void setRandomCoin(int randomCoin) {
            this.randomCoin = randomCoin;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleImg(String roleImg) {
            this.roleImg = roleImg;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }
    }
}
