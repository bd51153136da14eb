/*
 * Holds a reference to one Android View, set by the constructor and returned by getView.
 */
package com.zalnenia.client.phone.parent.event;

import android.view.View;

public class ViewChangedEvent {
    private View view;

    public ViewChangedEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
