/*
 * Single callback taking a position and a status bar flag for alpha changes.
 */
package com.zalnenia.client.phone.widget.listener;

public interface SubjectListScrollListener {
    void changeAlpha(int positon,boolean statueBar);
}
