/*
 * Single callback receiving an authentication error as a numeric code and a message.
 */
package com.zalnenia.client.phone.parent.playertool.listener;

public interface OnPlayerAuthentErrorListener {
    void onAuthError(int code, String msg);
}
