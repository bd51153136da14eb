/*
 * Hands a caller-supplied list of fragments to a ViewPager2 one page at a time, using each
 * fragment's list position as its item id so that containsItem can tell which saved ids are still
 * valid.
 */
package com.zalnenia.client.phone.parent.tree;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ParentFragmentListAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public ParentFragmentListAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids equal positions, so an id is valid only from 0 to size-1; with three fragments, ids
        // 0, 1 and 2 pass and 3 fails.
        return fragments != null && !fragments.isEmpty() && itemId >= 0 && itemId < fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
