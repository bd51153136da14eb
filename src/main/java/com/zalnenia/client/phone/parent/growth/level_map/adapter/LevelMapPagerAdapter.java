/*
 * Feeds a ViewPager2 with one ChildLevelMapFragment per level, passing each fragment its level,
 * the child id fixed at construction and its page index. Item ids are built from level data
 * instead of positions. containsItem checks candidates against those same ids, so fragments stay
 * matched to their level when the list is replaced through setLevels or clearLevels.
 */
package com.zalnenia.client.phone.parent.growth.level_map.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.parent.growth.level_map.ChildLevelMapFragment;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;

import java.util.List;

/**
 * Description: pager adapter that shows one {@link ChildLevelMapFragment} per level.
 */
public class LevelMapPagerAdapter extends FragmentStateAdapter {
    private final String childId;
    private List<LevelMapEntity> levels;

    public LevelMapPagerAdapter(@NonNull FragmentActivity fragmentActivity, String childId) {
        super(fragmentActivity);
        this.childId = childId;
    }

    public void clearLevels() {
        levels = null;
        notifyDataSetChanged();
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter uses this to decide which saved fragments to keep. It must agree
        // with getItemId, so it recomputes each current id and scans them linearly.
        if (levels == null || levels.isEmpty()) {
            return false;
        }

        for (int i = 0; i < levels.size(); i++) {
            long id = getItemId(i);
            if (id == itemId) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Fragments are created only for positions below getItemCount, so levels is non-null
        // whenever this runs.
        return ChildLevelMapFragment.newInstance(levels.get(position), childId, position);
    }

    public void setLevels(List<LevelMapEntity> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return levels != null ? levels.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (levels == null || levels.isEmpty()) {
            return 0;
        }

        // The id is the hash of "level_<level>_<name>", falling back to the position when the name
        // is null. For example, level 2 with no name at position 1 hashes "level_2_1".
        // Out-of-range positions get 0.
        if (levels.size() > position) {
            LevelMapEntity level = levels.get(position);
            StringBuilder levelName = new StringBuilder()
                    .append("level_").append(level.getLevel())
                    .append("_");
            if (level.getLevelName() != null) {
                levelName.append(level.getLevelName());
            } else {
                levelName.append(position);
            }
            return levelName.toString().hashCode();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (levels != null && !levels.isEmpty() && levels.size() > 1) {
            return 0;
        }

        return 0;
    }
}
