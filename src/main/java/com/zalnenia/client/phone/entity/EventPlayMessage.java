/*
 * Carries a view name and an int operate code, plus fields filled by the chosen constructor: index
 * in the three-argument form, what and extra in the four-argument form. Fields not set keep their
 * defaults, 0 for ints and null for extra, so an index of 0 from the two-argument form looks the
 * same as a real first index.
 */
package com.zalnenia.client.phone.entity;

public class EventPlayMessage {

    private String view;
    private int operate;
    private int what;
    private int index;
    private String extra;

    public EventPlayMessage(String view, int operate) {
        this.view = view;
        this.operate = operate;
    }

    public EventPlayMessage(String view, int operate, int index) {
        this.view = view;
        this.operate = operate;
        this.index = index;
    }

    public EventPlayMessage(String view, int operate, int what, String extra) {
        this.view = view;
        this.operate = operate;
        this.what = what;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public int getIndex() {
        return index;
    }

    public int getOperate() {
        return operate;
    }

    public String getView() {
        return view;
    }

    public int getWhat() {
        return what;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
