/*
 * State-saving pager over a fixed list of SubjectFragmentDefault pages passed in at construction;
 * the page count is that list's size, and position n returns its n-th fragment.
 */
package com.zalnenia.client.phone.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenia.client.phone.activity.subject.fragment.SubjectFragmentDefault;

import java.util.List;

public class SubjectDefaultPagerAdapter extends FragmentStatePagerAdapter {

	private List<SubjectFragmentDefault> fragments;

	public SubjectDefaultPagerAdapter(FragmentManager fm, List<SubjectFragmentDefault> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only delegates, so fragments are destroyed as in the base class.
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
