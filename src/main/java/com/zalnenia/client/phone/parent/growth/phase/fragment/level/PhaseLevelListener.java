/*
 * Lets a host receive search, back and IP-selection taps from these fragments.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.level;

public interface PhaseLevelListener {
    void onSearchClick();

    void onBackClick();

    void onIpSelected(String id, String title);
}
