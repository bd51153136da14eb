/*
 * Holds a draw count, a flag, the latest Prize, a list of Prizes and a share link, and nests the
 * Prize type, which has six String fields. Every member is a plain getter or setter with no logic.
 * prizeLast and prizeList are separate fields, so setting one neither adds to nor updates the
 * other.
 */
package com.zalnenia.library.bean.ar;

import java.util.List;

public class ArRedActiveEntity {
    private int drawNum; // 抽奖次数
    /**
     * Setting false here matches Java's default for a boolean, so a new instance reads false
     * either way.
     */
    private boolean hitExpand = false;
    private Prize prizeLast;// 最新中奖
    private List<Prize> prizeList; // 已中奖
    private String shareUrl; // 分享链接

    public int getDrawNum() {
        return drawNum;
    }

    public Prize getPrizeLast() {
        return prizeLast;
    }

    public List<Prize> getPrizeList() {
        return prizeList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isHitExpand() {
        return hitExpand;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }

    public void setHitExpand(boolean hitExpand) {
        this.hitExpand = hitExpand;
    }

    public void setPrizeLast(Prize prizeLast) {
        this.prizeLast = prizeLast;
    }

    /**
     * Keeps the given list reference without copying it. After setPrizeList(null), getPrizeList
     * returns null.
     */
    public void setPrizeList(List<Prize> prizeList) {
        this.prizeList = prizeList;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    /**
     * Static, so a Prize can be created without an enclosing ArRedActiveEntity. All of its fields,
     * status included, are Strings, so they are compared as text.
     */
    public static class Prize {
        private String ct;
        private String note;
        private String scn;
        private String code;
        private String id;
        private String status;

        public String getCode() {
            return code;
        }

        public String getCt() {
            return ct;
        }

        public String getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public String getScn() {
            return scn;
        }

        public String getStatus() {
            return status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setScn(String scn) {
            this.scn = scn;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
