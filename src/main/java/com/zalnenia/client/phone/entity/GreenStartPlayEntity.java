/*
 * Holds one start-play log record as 28 public string slots, A1 to A28, plus a nullable Long id,
 * each with a plain getter and setter. It can be built three ways: empty, from a
 * StartPlayLogEntity whose same-named slots are copied across, or from 28 positional values. The
 * positional constructor does not put every value into the slot of its own number, so what getAN
 * returns depends on which constructor filled the object.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.playerkit.bean.StartPlayLogEntity;

/***
 * 点击播放日志类
 */
public class GreenStartPlayEntity {
    /**
     * This is private and boxed. Neither the no-argument constructor nor the copy constructor sets
     * it, so it stays null until setId or the positional constructor supplies a value.
     */
    private Long id;
    /**
     * The slots are public, so they can be written directly as well as through the setters, and
     * both routes share the same storage.
     */
    public String A1;
    public String A2;
    public String A3;
    public String A4;
    public String A5;
    public String A6;
    public String A7;
    public String A8;
    public String A9;
    public String A10;
    public String A11;
    public String A12;
    public String A13;
    public String A14;
    public String A15;
    public String A16;
    public String A17;
    public String A18;
    public String A19;
    public String A20;
    public String A21;
    public String A22;
    public String A23;
    public String A24;
    public String A25;
    public String A26;
    public String A27;
    public String A28;

    /**
     * Values 1 to 12 and 24 to 28 go to the slot with the same number, but values 13 to 23 are
     * placed in a different order. Values 13 to 16 go to A16 to A19, 17 goes to A14, 18 to 20 go
     * to A21 to A23, 21 goes to A13, 22 goes to A15 and 23 goes to A20. For example, the
     * seventeenth argument is read back with getA14(), not getA17().
     */
    public GreenStartPlayEntity(Long id, String startPlayValue1, String startPlayValue2,
                                String startPlayValue3, String startPlayValue4,
                                String startPlayValue5, String startPlayValue6,
                                String startPlayValue7, String startPlayValue8,
                                String startPlayValue9, String startPlayValue10,
                                String startPlayValue11, String startPlayValue12,
                                String startPlayValue13, String startPlayValue14,
                                String startPlayValue15, String startPlayValue16,
                                String startPlayValue17, String startPlayValue18,
                                String startPlayValue19, String startPlayValue20,
                                String startPlayValue21, String startPlayValue22,
                                String startPlayValue23, String startPlayValue24,
                                String startPlayValue25, String startPlayValue26,
                                String startPlayValue27, String startPlayValue28) {
        this.id = id;
        this.A1 = startPlayValue1;
        this.A2 = startPlayValue2;
        this.A3 = startPlayValue3;
        this.A4 = startPlayValue4;
        this.A5 = startPlayValue5;
        this.A6 = startPlayValue6;
        this.A7 = startPlayValue7;
        this.A8 = startPlayValue8;
        this.A9 = startPlayValue9;
        this.A10 = startPlayValue10;
        this.A11 = startPlayValue11;
        this.A12 = startPlayValue12;
        // From this line on, the argument number and the slot number differ. Reordering these
        // lines changes which getter returns each of the 13th to 23rd arguments.
        this.A16 = startPlayValue13;
        this.A17 = startPlayValue14;
        this.A18 = startPlayValue15;
        this.A19 = startPlayValue16;
        this.A14 = startPlayValue17;
        this.A21 = startPlayValue18;
        this.A22 = startPlayValue19;
        this.A23 = startPlayValue20;
        this.A13 = startPlayValue21;
        this.A15 = startPlayValue22;
        this.A20 = startPlayValue23;
        this.A24 = startPlayValue24;
        this.A25 = startPlayValue25;
        this.A26 = startPlayValue26;
        this.A27 = startPlayValue27;
        this.A28 = startPlayValue28;
    }

    /**
     * The getters are sorted as strings (A1, A10, A11, and so on) and return the slot unchanged,
     * or null if it was never set.
     */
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

    public String getA15() {
        return A15;
    }

    public String getA16() {
        return A16;
    }

    public String getA17() {
        return A17;
    }

    public String getA18() {
        return A18;
    }

    public String getA19() {
        return A19;
    }

    public String getA2() {
        return A2;
    }

    public String getA20() {
        return A20;
    }

    public String getA21() {
        return A21;
    }

    public String getA22() {
        return A22;
    }

    public String getA23() {
        return A23;
    }

    public String getA24() {
        return A24;
    }

    public String getA25() {
        return A25;
    }

    public String getA26() {
        return A26;
    }

    public String getA27() {
        return A27;
    }

    public String getA28() {
        return A28;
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

    public Long getId() {
        return id;
    }

    /**
     * The setters overwrite the slot with no check, just like a direct field write.
     */
    public void setA1(String startPlayValue1) {
        this.A1 = startPlayValue1;
    }

    public void setA10(String startPlayValue10) {
        this.A10 = startPlayValue10;
    }

    public void setA11(String startPlayValue11) {
        this.A11 = startPlayValue11;
    }

    public void setA12(String startPlayValue12) {
        this.A12 = startPlayValue12;
    }

    /**
     * Each setter writes the slot its own name gives, independent of the positional constructor's
     * mapping. So setA13(x) followed by getA13() returns x, even though this parameter shares its
     * name with the constructor argument that lands in A16.
     */
    public void setA13(String startPlayValue13) {
        this.A13 = startPlayValue13;
    }

    public void setA14(String startPlayValue14) {
        this.A14 = startPlayValue14;
    }

    public void setA15(String startPlayValue15) {
        this.A15 = startPlayValue15;
    }

    public void setA16(String startPlayValue16) {
        this.A16 = startPlayValue16;
    }

    public void setA17(String startPlayValue17) {
        this.A17 = startPlayValue17;
    }

    public void setA18(String startPlayValue18) {
        this.A18 = startPlayValue18;
    }

    public void setA19(String startPlayValue19) {
        this.A19 = startPlayValue19;
    }

    public void setA2(String startPlayValue2) {
        this.A2 = startPlayValue2;
    }

    public void setA20(String startPlayValue20) {
        this.A20 = startPlayValue20;
    }

    public void setA21(String startPlayValue21) {
        this.A21 = startPlayValue21;
    }

    public void setA22(String startPlayValue22) {
        this.A22 = startPlayValue22;
    }

    public void setA23(String startPlayValue23) {
        this.A23 = startPlayValue23;
    }

    public void setA24(String startPlayValue24) {
        this.A24 = startPlayValue24;
    }

    public void setA25(String startPlayValue25) {
        this.A25 = startPlayValue25;
    }

    public void setA26(String startPlayValue26) {
        this.A26 = startPlayValue26;
    }

    public void setA27(String startPlayValue27) {
        this.A27 = startPlayValue27;
    }

    public void setA28(String startPlayValue28) {
        this.A28 = startPlayValue28;
    }

    public void setA3(String startPlayValue3) {
        this.A3 = startPlayValue3;
    }

    public void setA4(String startPlayValue4) {
        this.A4 = startPlayValue4;
    }

    public void setA5(String startPlayValue5) {
        this.A5 = startPlayValue5;
    }

    public void setA6(String startPlayValue6) {
        this.A6 = startPlayValue6;
    }

    public void setA7(String startPlayValue7) {
        this.A7 = startPlayValue7;
    }

    public void setA8(String startPlayValue8) {
        this.A8 = startPlayValue8;
    }

    public void setA9(String startPlayValue9) {
        this.A9 = startPlayValue9;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Copies slot by slot with matching numbers, so A13 here receives entity.A13 with no
     * reordering, and id is left null. A null entity makes the first field read throw a
     * NullPointerException.
     */
    public GreenStartPlayEntity(StartPlayLogEntity entity) {
        this.A1 = entity.A1;
        this.A2 = entity.A2;
        this.A3 = entity.A3;
        this.A4 = entity.A4;
        this.A5 = entity.A5;
        this.A6 = entity.A6;
        this.A7 = entity.A7;
        this.A8 = entity.A8;
        this.A9 = entity.A9;
        this.A10 = entity.A10;
        this.A11 = entity.A11;
        this.A12 = entity.A12;
        this.A13 = entity.A13;
        this.A14 = entity.A14;
        this.A15 = entity.A15;
        this.A16 = entity.A16;
        this.A17 = entity.A17;
        this.A18 = entity.A18;
        this.A19 = entity.A19;
        this.A20 = entity.A20;
        this.A21 = entity.A21;
        this.A22 = entity.A22;
        this.A23 = entity.A23;
        this.A24 = entity.A24;
        this.A25 = entity.A25;
        this.A26 = entity.A26;
        this.A27 = entity.A27;
        this.A28 = entity.A28;
    }

    /**
     * Leaves all 28 slots and the id null.
     */
    public GreenStartPlayEntity() {
    }
}
