/*
 * Mutable parameter object for the word-practice screens, holding ids, the practice type, progress
 * counters and a display flag. Every setter stores its argument unchecked, so the value ranges
 * noted beside the fields are not enforced here.
 */
package com.zalnenia.client.phone.entity;

/**
 * 单词熟悉 参数对象
 */
public class WordParametersEntity {
    private String mId;
    private int id;
    private int dramaId;//季ID
    /**
     * A new object starts with type 0, which is none of the four listed kinds.
     */
    private int type;//类型1 单词复习，2单词熟悉，3单词考试，4单词综合(没标注，也没说明判断方式)
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String currentTimeMillis;//时间戳
    /**
     * The only field with a non-default starting value, so a new object shows the card until
     * setShowWordCard(false) is called.
     */
    private boolean isShowWordCard = true;//是否显示WordCard(不显示隐藏)
    /**
     * Because int fields start at 0, a new object reads finishTest as 0 until it is set.
     */
    private int finishTest;//是否结束测试，0结束,1未结束
    private String testType;
    private int no;//阶段
    private int wordsLearned;// 已学单词 0-no 例：4 表示0到card4 ,5表示0到card5(总数)
    private int phaseNo;//模块0；缺省或模块1

    /**
     * The boolean accessors use the is/set form, so the setter drops the field's is prefix.
     */
    public boolean isShowWordCard() {
        return isShowWordCard;
    }

    public void setShowWordCard(boolean showWordCard) {
        isShowWordCard = showWordCard;
    }

    /**
     * Accessor names getmId and setmId keep the field's m prefix in lower case.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDramaId() {
        return dramaId;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public int getFinishTest() {
        return finishTest;
    }

    public void setFinishTest(int finishTest) {
        this.finishTest = finishTest;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getWordsLearned() {
        return wordsLearned;
    }

    public void setWordsLearned(int wordsLearned) {
        this.wordsLearned = wordsLearned;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
