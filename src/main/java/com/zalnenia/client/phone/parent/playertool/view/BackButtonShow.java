/*
 * Lets each player overlay view show or hide its own back button on demand.
 */
package com.zalnenia.client.phone.parent.playertool.view;

public interface BackButtonShow {

    public void showBackButton(boolean isShow);

}
