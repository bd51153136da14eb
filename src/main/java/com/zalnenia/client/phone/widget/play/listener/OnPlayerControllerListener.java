/*
 * Declares six callbacks with no results; seekEnd alone takes an argument, an integer
 * currentPosition.
 */
package com.zalnenia.client.phone.widget.play.listener;

public interface OnPlayerControllerListener {
    void backSmallScreen();
    void seekStart();
    void seekEnd(int currentPosition);
    void onPlayPause();
    void sendFullHandler();
    void removeFullHandler();
}
