/*
 * Gives ViewPager2 one ChannelDetailFragment per Conditions entry, all sharing the same
 * channelType and fromPage. Item ids are positions, and containsItem accepts any id inside the
 * current list size.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.parent.channel_detail.ChannelDetailFragment;
import com.zalnenia.library.bean.parent.Conditions;

import java.util.List;

public class ChannelPagerAdapter extends FragmentStateAdapter {
    private List<Conditions> conditions;
    private final String fromPage;
    private final int channelType;

    /**
     * The list is kept by reference, so a caller that changes it must call the adapter's notify
     * methods itself.
     */
    public ChannelPagerAdapter(@NonNull FragmentActivity fragment, int channelType, List<Conditions> leves, String fromPage) {
        super(fragment);
        this.conditions = leves;
        this.fromPage = fromPage;
        this.channelType = channelType;
    }

    /**
     * Paired with getItemId returning the position: FragmentStateAdapter uses this to decide
     * whether a saved fragment still belongs to the data. E.g. with 3 conditions, ids 0 to 2 are
     * kept and id 3 is not.
     */
    @Override
    public boolean containsItem(long itemId) {
        return conditions != null && !conditions.isEmpty() && itemId >= 0 && itemId < conditions.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        final Conditions currentEntity = conditions.get(position);
        // The page position is passed on as the fragment's position argument.
        return ChannelDetailFragment.newInstance(channelType, currentEntity, fromPage, position);
    }

    @Override
    public int getItemCount() {
        return conditions != null ? conditions.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
