/*
 * Holds one start-of-playback log record as 28 public String fields named A1 to A28, each paired
 * with a getter and setter that only read or assign it. All fields start null and nothing checks
 * their contents, so whatever a caller assigns is kept as is, including null or empty strings. The
 * class is not Serializable. Its A-numbered names overlap those of StartPlayApiLogEntity and
 * PlayLogEntity, but the classes share no type or values.
 */
package com.zalnenia.playerkit.bean;

/**
 * desp: 播放log日志信息
 */
public class StartPlayLogEntity {
    /**
     * The fields are declared in string order (A1, A10 to A19, A2, A20 and on) rather than numeric
     * order. This has no effect on access, because each field is reached by its name.
     */
    public String A1;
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
    public String A2;
    public String A20;
    public String A21;
    public String A22;
    public String A23;
    public String A24;
    public String A25;
    public String A26;
    public String A27;
    public String A28;
    public String A3;
    public String A4;
    public String A5;
    public String A6;
    public String A7;
    public String A8;
    public String A9;

    /**
     * Each getter returns its field directly, so reading a field that was never set gives null
     * rather than an empty string. Bean introspection names this property a1, not A1.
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

    /**
     * The setters assign without trimming or null checks, and direct writes to the public fields
     * bypass them entirely. Any check placed in a setter would therefore not cover code that
     * assigns the fields directly.
     */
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

    public void setA15(String A15) {
        this.A15 = A15;
    }

    public void setA16(String A16) {
        this.A16 = A16;
    }

    public void setA17(String A17) {
        this.A17 = A17;
    }

    public void setA18(String A18) {
        this.A18 = A18;
    }

    public void setA19(String A19) {
        this.A19 = A19;
    }

    public void setA2(String A2) {
        this.A2 = A2;
    }

    public void setA20(String A20) {
        this.A20 = A20;
    }

    public void setA21(String A21) {
        this.A21 = A21;
    }

    public void setA22(String A22) {
        this.A22 = A22;
    }

    public void setA23(String A23) {
        this.A23 = A23;
    }

    public void setA24(String A24) {
        this.A24 = A24;
    }

    public void setA25(String A25) {
        this.A25 = A25;
    }

    public void setA26(String A26) {
        this.A26 = A26;
    }

    public void setA27(String A27) {
        this.A27 = A27;
    }

    public void setA28(String A28) {
        this.A28 = A28;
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
