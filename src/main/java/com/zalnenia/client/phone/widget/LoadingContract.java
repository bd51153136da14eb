/*
 * Operations to show a loading indicator, optionally with tips, and hide it.
 */
package com.zalnenia.client.phone.widget;

public interface LoadingContract {
    void start();

    void start(boolean showTips);

    void stop();
}
