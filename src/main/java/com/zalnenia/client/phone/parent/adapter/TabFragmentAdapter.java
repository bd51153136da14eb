/*
 * Serves a caller-built list of fragments as ViewPager2 pages, returning the stored instance for
 * each position.
 */
package com.zalnenia.client.phone.parent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields no pages instead of a crash.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so each page is keyed by its index.
        return position;
    }

}
