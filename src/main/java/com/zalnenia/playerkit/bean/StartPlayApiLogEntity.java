/*
 * Holds one start-play interface log record as 14 public String fields, A1 to A14, each with a
 * pass-through getter and setter and no default value, so unset fields stay null. It is not
 * Serializable, and it shares field names but no type or data with StartPlayLogEntity.
 */
package com.zalnenia.playerkit.bean;

/**
 * 开始播放 接口日志
 */
public class StartPlayApiLogEntity {



    /**
     * The public fields and the accessors read and write the same values. Property introspection
     * turns getA10 into a10, which differs in case from the field name, so name-based mapping
     * depends on whether fields or properties are used.
     */
    public String A10;
    public String A11;
    public String A12;
    public String A13;
    public String A14;
    public String A1;
    public String A2;
    public String A3;
    public String A4;
    public String A5;
    public String A6;
    public String A7;
    public String A8;
    public String A9;

    public String getA1() {
        return A1;
    }

    public String getA10() {
        return A10;
    }

    public String getA11() {
        return A11;
    }

    public String getA12() {
        return A12;
    }

    public String getA13() {
        return A13;
    }

    public String getA14() {
        return A14;
    }

    public String getA2() {
        return A2;
    }

    public String getA3() {
        return A3;
    }

    public String getA4() {
        return A4;
    }

    public String getA5() {
        return A5;
    }

    public String getA6() {
        return A6;
    }

    public String getA7() {
        return A7;
    }

    public String getA8() {
        return A8;
    }

    public String getA9() {
        return A9;
    }

    public void setA1(String A1) {
        this.A1 = A1;
    }

    public void setA10(String A10) {
        this.A10 = A10;
    }

    public void setA11(String A11) {
        this.A11 = A11;
    }

    public void setA12(String A12) {
        this.A12 = A12;
    }

    public void setA13(String A13) {
        this.A13 = A13;
    }

    public void setA14(String A14) {
        this.A14 = A14;
    }

    public void setA2(String A2) {
        this.A2 = A2;
    }

    public void setA3(String A3) {
        this.A3 = A3;
    }

    public void setA4(String A4) {
        this.A4 = A4;
    }

    public void setA5(String A5) {
        this.A5 = A5;
    }

    public void setA6(String A6) {
        this.A6 = A6;
    }

    public void setA7(String A7) {
        this.A7 = A7;
    }

    public void setA8(String A8) {
        this.A8 = A8;
    }

    public void setA9(String A9) {
        this.A9 = A9;
    }
}
