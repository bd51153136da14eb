/*
 * Plain carrier for eleven public strings named AD1 to AD11, each with a getter and setter. No
 * method reads two fields together, so every value is independent, and each one stays null until
 * it is set.
 */
package com.zalnenia.library.bean.log;

public class AdLogEntity {
    /**
     * Fields are declared in string sort order, so AD10 and AD11 sit between AD1 and AD2; find a
     * field by its name, not by its position.
     */
    public String AD1;

    public String AD10;

    public String AD11;

    public String AD2;

    public String AD3;

    public String AD4;

    public String AD5;

    public String AD6;

    public String AD7;

    public String AD8;

    public String AD9;

    /**
     * Each accessor only reads or writes its matching public field, so direct field access and
     * accessor calls always see the same value.
     */
    public String getAD1() {
        return AD1;
    }

    public String getAD10() {
        return AD10;
    }

    public String getAD11() {
        return AD11;
    }

    public String getAD2() {
        return AD2;
    }

    public String getAD3() {
        return AD3;
    }

    public String getAD4() {
        return AD4;
    }

    public String getAD5() {
        return AD5;
    }

    public String getAD6() {
        return AD6;
    }

    public String getAD7() {
        return AD7;
    }

    public String getAD8() {
        return AD8;
    }

    public String getAD9() {
        return AD9;
    }

    public void setAD1(String AD1) {
        this.AD1 = AD1;
    }

    public void setAD10(String AD10) {
        this.AD10 = AD10;
    }

    public void setAD11(String AD11) {
        this.AD11 = AD11;
    }

    public void setAD2(String AD2) {
        this.AD2 = AD2;
    }

    public void setAD3(String AD3) {
        this.AD3 = AD3;
    }

    public void setAD4(String AD4) {
        this.AD4 = AD4;
    }

    public void setAD5(String AD5) {
        this.AD5 = AD5;
    }

    public void setAD6(String AD6) {
        this.AD6 = AD6;
    }

    public void setAD7(String AD7) {
        this.AD7 = AD7;
    }

    public void setAD8(String AD8) {
        this.AD8 = AD8;
    }

    public void setAD9(String AD9) {
        this.AD9 = AD9;
    }
}
