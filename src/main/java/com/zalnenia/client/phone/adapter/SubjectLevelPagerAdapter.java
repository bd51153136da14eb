/*
 * State-saving pager over a list of SubjectFragmentLevel pages passed at construction, returning
 * each fragment by its index.
 */
package com.zalnenia.client.phone.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentLevel;

import java.util.List;

public class SubjectLevelPagerAdapter extends FragmentStatePagerAdapter {

	private List<SubjectFragmentLevel> fragments;

	public SubjectLevelPagerAdapter(FragmentManager fm, List<SubjectFragmentLevel> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Adds nothing to the base class behaviour.
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		// A null or empty list yields zero pages, so the pager requests no fragment.
		return fragments != null && !fragments.isEmpty() ? fragments.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
