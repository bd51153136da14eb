/*
 * Single no-argument click callback; the clicked view is not passed.
 */
package com.zalnenia.client.phone.widget.listener;

public interface CommonOnClickListener {

    void viewOnClick();
}
