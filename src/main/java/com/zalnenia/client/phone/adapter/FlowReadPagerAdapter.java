/*
 * Serves a fixed list of FlowReadFragmentSingle pages by index through the FragmentPagerAdapter in
 * widget.media. Each page is given a width factor of 1.0.
 */
package com.zalnenia.client.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnenia.client.phone.activity.jallevel.scan.FlowReadFragmentSingle;
import com.zalnenia.client.phone.widget.media.FragmentPagerAdapter;

import java.util.List;

public class FlowReadPagerAdapter extends FragmentPagerAdapter {

    private List<FlowReadFragmentSingle> fragments;

    public FlowReadPagerAdapter(FragmentManager fm, List<FlowReadFragmentSingle> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null.
        return fragments.size();
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0F;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
