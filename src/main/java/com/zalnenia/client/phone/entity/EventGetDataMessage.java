/*
 * Carries a view name, an int operate code and an optional payload. The payload is typed Object,
 * so readers must cast it to the type the sender used, and the two-argument constructor leaves it
 * null.
 */
package com.zalnenia.client.phone.entity;

public class EventGetDataMessage {

    private String view;
    private int operate;

    private Object object;

    public EventGetDataMessage(String view, int operate) {
        this.view = view;
        this.operate = operate;
    }

    public EventGetDataMessage(String view, int operate, Object object) {
        this.view = view;
        this.operate = operate;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getOperate() {
        return operate;
    }

    public String getView() {
        return view;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public void setView(String view) {
        this.view = view;
    }
}
