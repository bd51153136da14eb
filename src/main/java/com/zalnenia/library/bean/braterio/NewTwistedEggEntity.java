/*
 * Holds a response made of a success flag, a message, a coin count, a win flag and an optional
 * prize described by the nested PrizeVOBean. All values are set field by field and read back
 * unchanged. The class does not tie winPrize to whether prizeVO is present, so callers should
 * check prizeVO for null before reading it, even when winPrize is true.
 */
package com.zalnenia.library.bean.braterio;

public class NewTwistedEggEntity {
    private int coinNum;
    private String msg;
    /**
     * Null until setPrizeVO is called.
     */
    private PrizeVOBean prizeVO;
    private boolean success;
    private boolean winPrize;

    public int getCoinNum() {
        return coinNum;
    }

    public String getMsg() {
        return msg;
    }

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
     * Static nested, so a PrizeVOBean can be created and filled on its own before it is attached
     * with setPrizeVO.
     */
    public static class PrizeVOBean {

        /**
         * Kept as a String, like type, while roleId and ruleId are ints, so the id kinds here are
         * not interchangeable.
         */
        private String id;
        private String imageUrl;
        private String name;
        private int roleId;
        private String roleImg;
        private String roleName;
        private int ruleId;
        private String type;
        /**
         * Declared last, though its setter comes first among the setters; it defaults to false and
         * is read through isFirstGet.
         */
        private boolean firstGet;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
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

        public int getRuleId() {
            return ruleId;
        }

        public String getType() {
            return type;
        }

        public boolean isFirstGet() {
            return firstGet;
        }

        public void setFirstGet(boolean firstGet) {
            this.firstGet = firstGet;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
