/*
 * Groups the values of one playback log record as 23 public String fields with letter-number names
 * in A, B and E series, each also reachable through a plain getter and setter. Nothing validates,
 * converts or defaults the values, so every field stays null until a caller sets it. Unlike
 * PlayInfoEntity, the class is not Serializable.
 */
package com.zalnenia.playerkit.bean;

/**
 * desp: 播放log日志信息
 */
public class PlayLogEntity {
    /**
     * The fields are public, so direct assignment and the setters write the same storage. Neither
     * path records which fields have been set, so null is the only sign of an unset value.
     */
    public String A5;
    public String A6;
    public String A7;
    public String A12;
    public String A17;
    public String A19;
    public String A2;
    public String A25;
    public String A26;
    public String A3;
    public String A4;
    public String B1;
    public String B2;
    public String B3;
    public String B4;
    public String B5;
    public String B6;
    public String B7;
    public String B8;
    public String E1;
    public String E3;
    public String E4;


    /**
     * Bean introspection lowercases the first letter here, so getA12 yields a property named a12
     * while the field is named A12. Mapping by fields and mapping by properties therefore produce
     * keys that differ in case.
     */
    public String getA12() {
        return A12;
    }

    public String getA17() {
        return A17;
    }

    public String getA19() {
        return A19;
    }

    public String getA2() {
        return A2;
    }

    public String getA25() {
        return A25;
    }

    public String getA26() {
        return A26;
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

    public String getB1() {
        return B1;
    }

    public String getB2() {
        return B2;
    }

    public String getB3() {
        return B3;
    }

    public String getB4() {
        return B4;
    }

    public String getB5() {
        return B5;
    }

    public String getB6() {
        return B6;
    }

    public String getB7() {
        return B7;
    }

    public String getB8() {
        return B8;
    }

    public String getE1() {
        return E1;
    }

    public String getE2() {
        return E2;
    }

    public String getE3() {
        return E3;
    }

    public String getE4() {
        return E4;
    }

    /**
     * E2 is declared after the getters but is an ordinary instance field like the others. Its
     * position has no effect on getE2 or setE2.
     */
    public String E2;

    public void setA12(String A12) {
        this.A12 = A12;
    }

    public void setA17(String A17) {
        this.A17 = A17;
    }

    public void setA19(String A19) {
        this.A19 = A19;
    }

    public void setA2(String A2) {
        this.A2 = A2;
    }

    public void setA25(String A25) {
        this.A25 = A25;
    }

    public void setA26(String A26) {
        this.A26 = A26;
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

    public void setB1(String B1) {
        this.B1 = B1;
    }

    public void setB2(String B2) {
        this.B2 = B2;
    }

    public void setB3(String B3) {
        this.B3 = B3;
    }

    public void setB4(String B4) {
        this.B4 = B4;
    }

    public void setB5(String B5) {
        this.B5 = B5;
    }

    public void setB6(String B6) {
        this.B6 = B6;
    }

    public void setB7(String B7) {
        this.B7 = B7;
    }

    public void setB8(String B8) {
        this.B8 = B8;
    }

    public void setE1(String E1) {
        this.E1 = E1;
    }

    public void setE2(String E2) {
        this.E2 = E2;
    }

    public void setE3(String E3) {
        this.E3 = E3;
    }

    public void setE4(String E4) {
        this.E4 = E4;
    }
}
