/*
 * Fragment pager whose page list is supplied later through setFragments, which also notifies the
 * pager. Until then the count is 0.
 */
package com.zalnenia.client.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter{

	private ArrayList<Fragment> fragments;
	public FragmentListPagerAdapter2(FragmentManager fm) {
		super(fm);
	}
	
	 public void setFragments(ArrayList<Fragment> fragments) {  
		 this.fragments = fragments;  
		 notifyDataSetChanged();  
	   }  

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Valid only after setFragments has supplied a non-null list.
		return fragments.get(position);
	}
	
}
