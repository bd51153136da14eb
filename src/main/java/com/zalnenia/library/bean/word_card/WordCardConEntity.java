/*
 * Holds one category entry: a key, a name, a learning flag, a phase number and two int counters,
 * num and total. All of them are read and set through plain accessors with no checks, and nothing
 * relates num to total.
 */
package com.zalnenia.library.bean.word_card;

public class WordCardConEntity {
    private boolean learning;
    private String conKey;
    private String conName;
    private int total;

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    private int phaseNo;

    public boolean isLearning() {
        return learning;
    }

    /**
     * The output starts with the label CustomConEntity and lists learning, conKey, conName, num
     * and total. phaseNo is not included, so log lines built from this will not show it.
     */
    @Override
    public String toString() {
        return "CustomConEntity{" +
                ", learning=" + learning +
                ", conKey='" + conKey + '\'' +
                ", conName='" + conName + '\'' +
                ", num=" + num +
                ", total=" + total +
                '}';
    }

    public void setLearning(boolean learning) {
        this.learning = learning;
    }

    public String getConKey() {
        return conKey;
    }

    public void setConKey(String conKey) {
        this.conKey = conKey;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int num;

}
