/*
 * Single no-argument callback for an HTTP error, carrying no error details.
 */
package com.zalnenia.client.phone.widget.listener;

public interface onHttpErrorListener{
    void error();
}
