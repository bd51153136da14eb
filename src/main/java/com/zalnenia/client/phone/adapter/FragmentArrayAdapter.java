/*
 * Serves a fixed list of fragments through FragmentStatePagerAdapter. Because getItemPosition
 * always returns POSITION_NONE, notifyDataSetChanged makes the pager drop and recreate every page
 * instead of keeping the existing fragments.
 */
package com.zalnenia.client.phone.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentArrayAdapter extends FragmentStatePagerAdapter {

	private final ArrayList<Fragment> fragments;

	public FragmentArrayAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		// Both a null list and an empty list give a count of 0.
		if (fragments != null && !fragments.isEmpty()) {
			return fragments.size();
		}
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		// An empty list gives null for any position.
		if (fragments.size() == 0) {
			return null;
		}
		return fragments.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
