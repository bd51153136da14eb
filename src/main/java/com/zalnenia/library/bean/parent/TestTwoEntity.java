/*
 * Holds an int stage and two Strings, tvOne and tvTwo, with plain accessors and no link between
 * the three values.
 */
package com.zalnenia.library.bean.parent;

public class TestTwoEntity {

    /**
     * Defaults to 0 until setStage is called.
     */
    private int stage;
    private String tvOne;
    private String tvTwo;

    public int getStage() {
        return stage;
    }

    public String getTvOne() {
        return tvOne;
    }

    public String getTvTwo() {
        return tvTwo;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setTvOne(String tvOne) {
        this.tvOne = tvOne;
    }

    public void setTvTwo(String tvTwo) {
        this.tvTwo = tvTwo;
    }
}
