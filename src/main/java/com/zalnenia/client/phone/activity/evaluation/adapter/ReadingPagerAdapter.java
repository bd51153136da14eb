/*
 * Supplies a ViewPager2 with one OpenReadFragment per ReadingEntity. Each page gets the session id
 * and the mode, level, page count and read-only flag stored by setData. Page ids come from each
 * entity's word identifiers, so containsItem scans the current list to tell the pager which
 * restored fragments still belong. Each created fragment goes into a position-keyed cache that
 * getFragment reads and that setData and reset empty. allAudioRecorded reports whether every
 * entity carries a user audio URL.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.activity.evaluation.fragment.OpenReadFragment;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ReadingPagerAdapter extends FragmentStateAdapter {
    private final String sessionId;
    private List<ReadingEntity> entities;
    private int mode;
    private int level;
    private int itemCount;

    private boolean readOnly;

    /**
     * Holds the latest fragment created for each position; getFragment returns null until the
     * pager has created that page, and again after the cache is cleared.
     */
    private final SparseArray<OpenReadFragment> fragments = new SparseArray<>();

    public ReadingPagerAdapter(@NonNull FragmentActivity fragmentActivity, String sessionId) {
        super(fragmentActivity);
        this.sessionId = sessionId;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the word lib id, falling back to the word id and then to the
        // position as text. For example, position 3 with neither id gives "3".hashCode(), which is
        // 51. Positions outside the list return 0.
        if (entities != null && !entities.isEmpty() && entities.size() > position) {
            ReadingEntity entity = entities.get(position);
            String wordLibId = TextUtil.renderString(entity.getWordLibId());
            if (wordLibId.isEmpty()) {
                wordLibId = entity.getWordId() != null ? entity.getWordId() : String.valueOf(position);
            }
            return wordLibId.hashCode();
        }
        return 0;
    }

    @Override
    public boolean containsItem(long itemId) {
        if (entities == null || entities.isEmpty()) return false;
        for (int index = 0; index < entities.size(); index++) {
            if (getItemId(index) == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called only for positions below getItemCount, so entities is non-null here; the page
        // count passed on is the value saved by setData.
        ReadingEntity entity = entities.get(position);
        OpenReadFragment fragment = OpenReadFragment.newInstance("openRead" + position, entity, sessionId,
                mode, level, position, itemCount, readOnly);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemViewType(int position) {
        if (entities != null && !entities.isEmpty()) {
            entities.size();
        }
        return 0;
    }

    public void reset() {
        entities = null;
        fragments.clear();
        notifyDataSetChanged();
    }

    public OpenReadFragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * The list must be non-null because its size is read here; the cache is cleared before the
     * refresh because the cached fragments were built from the previous data.
     */
    public void setData(List<ReadingEntity> entities, int mode, int level, boolean readOnly) {
        this.entities = entities;
        this.mode = mode;
        this.level = level;
        this.itemCount = entities.size();
        this.readOnly = readOnly;
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    /**
     * Returns false for a null or empty list, and false as soon as one entity has no user audio
     * URL.
     */
    public boolean allAudioRecorded() {
        if (entities == null || entities.isEmpty()) return false;
        for (ReadingEntity entity : entities) {
            if (TextUtil.isEmpty(entity.getUserAudioUrl())) {
                return false;
            }
        }
        return true;
    }
}
