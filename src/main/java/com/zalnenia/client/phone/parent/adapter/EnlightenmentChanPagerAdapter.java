/*
 * Turns a list of channel entities into ViewPager2 pages. Each position gets a
 * ParentClassRoomFragment when the entity type is "chan_class" and a ParentChanDetailFragment
 * otherwise, and both are built with the entity, the shared source tag and the position. Item ids
 * are plain positions, so getItemId and containsItem must agree on the range 0 to size minus one.
 */
package com.zalnenia.client.phone.parent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.parent.home.chan.ParentClassRoomFragment;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;

import java.util.List;

public class EnlightenmentChanPagerAdapter extends FragmentStateAdapter {
    private List<EnlightenmentChanEntity> entities;
    private final String sourceTag;
    public EnlightenmentChanPagerAdapter(@NonNull Fragment fragment,List<EnlightenmentChanEntity> entities,String sourceTag) {
        super(fragment);
        this.entities = entities;
        this.sourceTag = sourceTag;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Example: with 3 entities, ids 0, 1 and 2 are accepted and id 3 is rejected. A null or
        // empty list rejects every id.
        return entities != null && !entities.isEmpty() && !(itemId < 0 || itemId >= entities.size() );
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        EnlightenmentChanEntity entity = entities.get(position);
        if("chan_class".equals(entity.getType())) {
            return ParentClassRoomFragment.newInstance(entity,sourceTag,position);
        } else {
            return com.zalnenia.client.phone.parent.home.ParentChanDetailFragment.newInstance(entity,sourceTag,position);
        }

    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
