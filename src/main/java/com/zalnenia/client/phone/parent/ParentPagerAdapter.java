/*
 * Supplies a ViewPager2 with a fixed list of prebuilt fragments, one per page, hosted by either an
 * activity or a parent fragment. Item ids equal page positions, and containsItem accepts exactly
 * the ids from 0 to size minus 1. Ids therefore stay consistent only while the list is not
 * reordered or replaced.
 */
package com.zalnenia.client.phone.parent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.parent.common.ParentBaseFragment;

import java.util.List;

public class ParentPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference as passed in; a null list yields zero pages.
     */
    private final List<ParentBaseFragment> fragments;

    public ParentPagerAdapter(@NonNull FragmentActivity fragmentActivity,
                              List<ParentBaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public ParentPagerAdapter(Fragment fragment, List<ParentBaseFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; for example, position 2 gives
        // fragments.get(2).
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments != null ? fragments.size() : 0;
    }

    // Item ids are the page positions
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // With four fragments, ids 0 to 3 are contained, while 4 and -1 are not. A null or empty
        // list contains nothing.
        return fragments != null && !fragments.isEmpty() && itemId >= 0
                && itemId < fragments.size();
    }
}
