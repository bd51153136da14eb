/*
 * Pairs an int position with an Android View, both final and set only by the constructor.
 * CLICK_SINGLE is 0 and CLICK_DOUBLE is 1.
 */
package com.zalnenia.client.phone.parent.event;

import android.view.View;

public class ViewClickEvent {

    public static final int CLICK_SINGLE = 0;
    public static final int CLICK_DOUBLE = 1;

    private final int position;
    private final View view;

    public ViewClickEvent(int position, View view) {
        this.position = position;
        this.view = view;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }
}
