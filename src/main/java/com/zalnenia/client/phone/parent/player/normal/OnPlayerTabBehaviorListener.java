/*
 * Sends a behavior event named after the selected tab's title, looked up by tab position in the
 * title list passed to the constructor. The list is stored by reference, so titles added to it
 * later are used.
 */
package com.zalnenia.client.phone.parent.player.normal;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;

import java.util.List;

public class OnPlayerTabBehaviorListener implements TabLayout.OnTabSelectedListener {

    private final List<String> tabTitleList;

    public OnPlayerTabBehaviorListener(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Sends only when the parent layout confirms this tab is the one now selected and its
        // position is inside the title list; if the list has fewer titles than there are tabs, the
        // event is skipped.
        if (tab.parent != null && tab.parent.getSelectedTabPosition() == tab.getPosition()) {
            if (tabTitleList != null && tabTitleList.size() > tab.getPosition()) {
                BehaviorUtil.sendNormalBehavior(tabTitleList.get(tab.getPosition()));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
