/*
 * Mutable copy of a play-log record, holding the same 23 public String fields as PlayLogEntity, A2
 * through E4, plus a private boxed Long id. It can be built empty, from every value at once, or
 * from a PlayLogEntity whose public fields are copied one by one. Building it from a PlayLogEntity
 * leaves id null. Each field also has a getter and setter pair, so code may use direct field
 * access or the accessors, and both reach the same value.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.playerkit.bean.PlayLogEntity;

public class GreenNewPlayLogEntity {
    /**
     * The only private field, and the only one not taken from PlayLogEntity.
     */
    private Long id;

    //曝光来源
    public String A2;
    //模块曝光位置
    public String A3;
    //曝光时长(ms)
    public String A4;
    //推荐类型,普通列表(0)则没值
    public String A5;
    //推荐来源
    public String A6;
    //搜索 次按钮id
    public String A7;

    //(app 界面跳转为空)弹窗类型 推送跳转为空
    public String A12;
    //课程分集名称
    public String A17;
    //内容编号id
    public String A19;
    //影片注入Id
    public String A25;
    //风车币购买消耗记录
    public String A26;
    /**
     * B1 to B8 carry no description here, and like every other field they are stored as given and
     * never interpreted by this class.
     */
    public String B1;
    public String B2;
    public String B3;
    public String B4;
    public String B5;
    public String B6;
    public String B7;
    public String B8;
    //页面id
    public String E1;
    //banner轮播 的位置
    public String E2;
    //课程id
    public String E3;
    //课程分集id
    public String E4;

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
     * Returns null for entities built by the copy or empty constructor until setId is called.
     */
    public Long getId() {
        return this.id;
    }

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

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * After id, the parameters run A2 to A7, A12, A17, A19, A25, A26, B1 to B8 and E1 to E4, 23
     * Strings in a row. Any two swapped arguments therefore compile and end up in each other's
     * fields.
     */
    public GreenNewPlayLogEntity(Long id, String A2, String A3,
            String A4, String A5, String A6,
            String A7, String A12, String A17,
            String A19, String A25, String A26,
            String B1, String B2, String B3,
            String B4, String B5, String B6,
            String B7, String B8, String E1,
            String E2, String E3, String E4) {
        this.id = id;
        this.A2 = A2;
        this.A3 = A3;
        this.A4 = A4;
        this.A5 = A5;
        this.A6 = A6;
        this.A7 = A7;
        this.A12 = A12;
        this.A17 = A17;
        this.A19 = A19;
        this.A25 = A25;
        this.A26 = A26;
        this.B1 = B1;
        this.B2 = B2;
        this.B3 = B3;
        this.B4 = B4;
        this.B5 = B5;
        this.B6 = B6;
        this.B7 = B7;
        this.B8 = B8;
        this.E1 = E1;
        this.E2 = E2;
        this.E3 = E3;
        this.E4 = E4;
    }

    /**
     * All 24 fields start null.
     */
    public GreenNewPlayLogEntity() {
    }

    /**
     * Reads the source's public fields directly, so a null playLogEntity throws
     * NullPointerException on the first read. All 23 String references are assigned one by one,
     * and id is not set, so it stays null until setId. A field added to PlayLogEntity is not
     * carried over unless a matching line is added here.
     */
    public GreenNewPlayLogEntity(PlayLogEntity playLogEntity) {
        this.A2 = playLogEntity.A2;
        this.A3 = playLogEntity.A3;
        this.A4 = playLogEntity.A4;
        this.A5 = playLogEntity.A5;
        this.A6 = playLogEntity.A6;
        this.A7 = playLogEntity.A7;
        this.A12 = playLogEntity.A12;
        this.A17 = playLogEntity.A17;
        this.A19 = playLogEntity.A19;
        this.A25 = playLogEntity.A25;
        this.A26 = playLogEntity.A26;
        this.B1 = playLogEntity.B1;
        this.B2 = playLogEntity.B2;
        this.B3 = playLogEntity.B3;
        this.B4 = playLogEntity.B4;
        this.B5 = playLogEntity.B5;
        this.B6 = playLogEntity.B6;
        this.B7 = playLogEntity.B7;
        this.B8 = playLogEntity.B8;
        this.E1 = playLogEntity.E1;
        this.E2 = playLogEntity.E2;
        this.E3 = playLogEntity.E3;
        this.E4 = playLogEntity.E4;
    }
}
