/*
 * State-saving pager over a fixed list of SubjectFragmentTop pages given at construction; page
 * count is the list size and each position returns the fragment at that index.
 */
package com.zalnenia.client.phone.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentTop;

import java.util.List;

public class SubjectTopPagerAdapter extends FragmentStatePagerAdapter {

	private List<SubjectFragmentTop> fragments;

	public SubjectTopPagerAdapter(FragmentManager fm, List<SubjectFragmentTop> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		// The list must be non-null here, as its size is read directly.
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}



}
