/*
 * Carries one set of filter condition values as a plain Serializable record, so it can travel
 * through Java serialization, for example in Intent extras or Bundles. Values come in through one
 * of two constructors or the setters and are read back through the getters. Nothing is checked or
 * derived.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

import java.io.Serializable;

/**
 * Describe: 筛选条件
 */
public class ConditionsShowBean implements Serializable {

    private String collType;

    /**
     * 筛选条件 key
     */
    private String conKey;

    /**
     * 筛选条件名字
     */
    private String conName;

    private String number;

    /**
     * 游标
     */
    private String cursor;

    private boolean learning;

    private int phaseNo;

    public String getCollType() {
        return collType;
    }

    public String getConKey() {
        return conKey;
    }

    public String getConName() {
        return conName;
    }

    public String getCursor() {
        return cursor;
    }

    public String getNumber() {
        return number;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public boolean isLearning() {
        return learning;
    }

    public void setCollType(String collType) {
        this.collType = collType;
    }

    public void setConKey(String conKey) {
        this.conKey = conKey;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setLearning(boolean learning) {
        this.learning = learning;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    /**
     * phaseNo is not part of this text, so two beans that differ only in phaseNo print the same.
     */
    @Override
    public String toString() {
        return "ConditionsShowBean{" +
                "collType='" + collType + '\'' +
                ", conKey='" + conKey + '\'' +
                ", conName='" + conName + '\'' +
                ", number='" + number + '\'' +
                ", cursor='" + cursor + '\'' +
                ", learning=" + learning +
                '}';
    }

    /**
     * The argument order differs from the toString order: cursor comes before phaseNo, and
     * learning is last.
     */
    public ConditionsShowBean(String collType, String conKey, String conName, String number, String cursor, int phaseNo, boolean learning) {
        this.collType = collType;
        this.conKey = conKey;
        this.conName = conName;
        this.number = number;
        this.cursor = cursor;
        this.phaseNo = phaseNo;
        this.learning = learning;
    }

    /**
     * This constructor leaves collType and cursor null; the setters can fill them later.
     */
    public ConditionsShowBean(String conKey, String conName, String number, int phaseNo, boolean learning) {
        this.conKey = conKey;
        this.conName = conName;
        this.number = number;
        this.phaseNo = phaseNo;
        this.learning = learning;
    }
}
