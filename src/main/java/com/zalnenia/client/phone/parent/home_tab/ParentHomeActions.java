/*
 * Declares what a host supplies: a network check, title updates, retry, an empty view and a return
 * to the home tab.
 */
package com.zalnenia.client.phone.parent.home_tab;

public interface ParentHomeActions {
    boolean isNetworkAvailable();
    void updateTitle(String influenceCount, int asset);
    void onRetry();

    void showEmptyView();

    void backToHomeTab();
}
