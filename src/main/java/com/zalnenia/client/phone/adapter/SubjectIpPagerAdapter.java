/*
 * Pager that keeps each SubjectIpFragment from the list given at construction in memory; page
 * count and page order follow that list, which must not be null.
 */
package com.zalnenia.client.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnenia.client.phone.activity.subject.fragment.SubjectIpFragment;

import java.util.List;

public class SubjectIpPagerAdapter extends FragmentPagerAdapter {

	private List<SubjectIpFragment> fragments;

	public SubjectIpPagerAdapter(FragmentManager fm, List<SubjectIpFragment> fragments) {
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

}
