/*
 * A ViewPager2 adapter with one ForbidSearchResultFragment page per ForbidLookTab. Each page gets
 * its tab's type plus the shared keyword and entry string. Tab ids act as stable item ids, so
 * getItemId and containsItem must agree for the pager to match pages to fragments.
 */
package com.zalnenia.client.phone.activity.setting.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SearchTabAdapter extends FragmentStateAdapter {
    private List<ForbidLookTab> items;
    private String keyword = "";
    private String entryStr = "";

    public SearchTabAdapter(@NonNull FragmentActivity fragmentActivity, List<ForbidLookTab> lists, String keyword, String entryStr) {
        super(fragmentActivity);
        this.items = lists;
        this.keyword = keyword;
        this.entryStr = entryStr;
        // Stable ids tie each fragment to its tab's id rather than its position.
        setHasStableIds(true);
    }

    /**
     * Swaps the tab list and texts without notifying the adapter, so the caller has to trigger the
     * refresh.
     */
    public void updateData(List<ForbidLookTab> items, String keyword,String entryStr) {
        this.items = items;
        this.keyword = keyword;
        this.entryStr = entryStr;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan over the tabs, which matches the ids handed out by getItemId.
        for (ForbidLookTab item : items) {
            if (item.id == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The keyword and entry string in force at creation time are baked into the fragment's
        // arguments.
        return ForbidSearchResultFragment.newInstance(items.get(position).type, keyword, entryStr);
    }

    public void updateKeywords(String keyword, String entryStr) {
        this.keyword = keyword;
        this.entryStr = entryStr;
        // New texts reach only the fragments that createFragment builds from now on.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }


}
