/*
 * Pages through a fixed list of StudyThreeFragment instances using FragmentStatePagerAdapter. The
 * page count and each page come straight from that list.
 */
package com.zalnenia.client.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenia.client.phone.activity.classroom.en.course.StudyThreeFragment;

import java.util.List;

public class StudyPagerAdapter extends FragmentStatePagerAdapter {

    private List<StudyThreeFragment> fragments;

    public StudyPagerAdapter(FragmentManager fm, List<StudyThreeFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public float getPageWidth(int position) {
        // 1f makes each page fill the whole pager width, so one page shows at a time.
        return 1f;
    }

}
