/*
 * Holds one final Android View reference, set by the constructor and returned by getView.
 */
package com.zalnenia.client.phone.parent.event;

import android.view.View;

public class ViewShownEvent {
    private final View view;

    public ViewShownEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
