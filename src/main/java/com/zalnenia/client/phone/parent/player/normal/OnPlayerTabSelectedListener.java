/*
 * Styles custom tab views as the selection changes. The selected tab's name text turns bold and
 * takes the dark color. A tab that loses selection returns to normal weight and the lighter color.
 * Tabs without a custom view are ignored, and reselecting a tab changes nothing.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public class OnPlayerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            // The custom view is expected to contain a view with id tab_item_name; only that text
            // view is restyled.
            TextView tabItemView = tab.getCustomView().findViewById(R.id.tab_item_name);
            tabItemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabItemView.setTextColor(ContextCompat.getColor(tab.getCustomView().getContext(), R.color.color_222222));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView tabItemView = tab.getCustomView().findViewById(R.id.tab_item_name);
            tabItemView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabItemView.setTextColor(ContextCompat.getColor(tab.getCustomView().getContext(), R.color.color_706a6a));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
