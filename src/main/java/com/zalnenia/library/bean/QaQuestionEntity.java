/*
 * Holds one question record and, through the nested AnswerPreviewVO, one answer attached to it.
 * Both are plain mutable fields, read and written only through getters and setters, with no
 * checks. Several counts appear twice, once as an int and once as a String: collNum and
 * collNumStr, answerNum and answerNumStr, answerUserNum and answerUserNumStr. Each half of a pair
 * is set separately, so nothing keeps the text in step with the number. Until a setter runs,
 * references are null, ints are 0 and booleans are false.
 */
package com.zalnenia.library.bean;

public class QaQuestionEntity {

    /**
     * Holds at most one answer and stays null until setAnswerPreviewVO is called, so readers must
     * check it before using its fields.
     */
    private AnswerPreviewVO answerPreviewVO;
    private String biz;
    private String answerUserNumStr;
    private int answerAllNum;
    /**
     * cursor, questionAllNum and answerAllNum are fields of each question object rather than of a
     * wrapper, so every instance carries its own copy of them.
     */
    private String cursor;
    private int questionAllNum;
    private boolean officialFlag;
    private String id;
    private String uid;
    private String answerNumStr;
    private String nickname;
    private String avatar;
    /**
     * vFlag starts with a lowercase letter, and its accessors are named isvFlag and setvFlag so
     * that, under the JavaBeans rule, the derived property name stays vFlag.
     */
    private boolean vFlag;
    private String tag;
    private String content;
    /**
     * qDescp uses the same naming as vFlag: getqDescp and setqDescp keep the lowercase q, so the
     * property name matches the field.
     */
    private String qDescp;
    private int collNum;
    private String collNumStr;
    private int answerNum;
    private int answerUserNum;

    public boolean isOfficialFlag() {
        return officialFlag;
    }

    public void setOfficialFlag(boolean officialFlag) {
        this.officialFlag = officialFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isvFlag() {
        return vFlag;
    }

    public void setvFlag(boolean vFlag) {
        this.vFlag = vFlag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getqDescp() {
        return qDescp;
    }

    public void setqDescp(String qDescp) {
        this.qDescp = qDescp;
    }

    public int getCollNum() {
        return collNum;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public String getCollNumStr() {
        return collNumStr;
    }

    /**
     * Setting collNumStr does not touch collNum, nor the reverse, so a caller that changes one
     * must also set the other if both are shown.
     */
    public void setCollNumStr(String collNumStr) {
        this.collNumStr = collNumStr;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public String getAnswerNumStr() {
        return answerNumStr;
    }

    public void setAnswerNumStr(String answerNumStr) {
        this.answerNumStr = answerNumStr;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this question.
     */
    public AnswerPreviewVO getAnswerPreviewVO() {
        return answerPreviewVO;
    }

    public void setAnswerPreviewVO(AnswerPreviewVO answerPreviewVO) {
        this.answerPreviewVO = answerPreviewVO;
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public int getAnswerUserNum() {
        return answerUserNum;
    }

    public void setAnswerUserNum(int answerUserNum) {
        this.answerUserNum = answerUserNum;
    }

    public String getAnswerUserNumStr() {
        return answerUserNumStr;
    }

    public void setAnswerUserNumStr(String answerUserNumStr) {
        this.answerUserNumStr = answerUserNumStr;
    }

    public int getAnswerAllNum() {
        return answerAllNum;
    }

    public void setAnswerAllNum(int answerAllNum) {
        this.answerAllNum = answerAllNum;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getQuestionAllNum() {
        return questionAllNum;
    }

    public void setQuestionAllNum(int questionAllNum) {
        this.questionAllNum = questionAllNum;
    }

    /**
     * AnswerPreviewVO is a static nested class, so it can be created without a QaQuestionEntity.
     * It repeats the id, uid, nickname, avatar, vFlag and officialFlag fields of the outer class
     * as separate values, so an answer's values can differ from its question's.
     */
    public static class AnswerPreviewVO {

        private String aDescp;
        private String id;
        private String uid;
        private String nickname;
        private String avatar;
        private boolean vFlag;
        private boolean officialFlag;

        private String content;
        /**
         * likeNum with likeNumStr and readNum with readNumStr follow the same split as the outer
         * counts: each int and its String are set independently.
         */
        private int likeNum;
        private String likeNumStr;
        private int readNum;
        private String readNumStr;
        private String scn;

        /**
         * getaDescp and setaDescp keep the lowercase a after get or set, so the bean property name
         * matches the field aDescp.
         */
        public String getaDescp() {
            return aDescp;
        }

        public void setaDescp(String aDescp) {
            this.aDescp = aDescp;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Uses the same accessor naming as the outer isvFlag.
         */
        public boolean isvFlag() {
            return vFlag;
        }

        public void setvFlag(boolean vFlag) {
            this.vFlag = vFlag;
        }

        public boolean isOfficialFlag() {
            return officialFlag;
        }

        public void setOfficialFlag(boolean officialFlag) {
            this.officialFlag = officialFlag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getLikeNumStr() {
            return likeNumStr;
        }

        public void setLikeNumStr(String likeNumStr) {
            this.likeNumStr = likeNumStr;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getReadNumStr() {
            return readNumStr;
        }

        public void setReadNumStr(String readNumStr) {
            this.readNumStr = readNumStr;
        }

        public String getScn() {
            return scn;
        }

        public void setScn(String scn) {
            this.scn = scn;
        }
    }
}
