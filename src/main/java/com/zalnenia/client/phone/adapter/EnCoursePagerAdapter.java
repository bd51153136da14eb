/*
 * Pages through the weeks of one course, creating one EnCourseWeekFragment per week from ids fixed
 * at construction. Live fragments are tracked by position in fragmentCache: instantiateItem adds
 * each one and destroyItem removes it, so getFragment returns null for pages the pager has
 * released.
 */
package com.zalnenia.client.phone.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseWeekFragment;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class EnCoursePagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * 课程
	 */
	private int courseId;
	/**
	 * 周数
	 */
	private int weekCount;
	/**
	 * 班级 id
	 */
	private int classId;
	/**
	 * 级别
	 */
	private int stageId;
	/**
	 * 缓存Fragment
	 */
	private Map<Integer, Fragment> fragmentCache;

	public EnCoursePagerAdapter(FragmentManager fm, int courseId, int weekCount, int classId, int stageId) {
		super(fm);
		this.courseId = courseId;
		this.weekCount = weekCount;
		this.classId = classId;
		this.stageId = stageId;
		fragmentCache = new HashMap<>();
	}

	public void clearCache(){
		if (fragmentCache != null) {
			fragmentCache.clear();
		}

	}

	public Fragment getFragment(int position) {
		return fragmentCache.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fragmentCache.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return weekCount;
	}

	@Override
	public Fragment getItem(int position) {

		// Week numbers start at 1: position 0 builds week 1, position 3 builds week 4.
		return EnCourseWeekFragment.newInstance(courseId, weekCount, position + 1, classId, stageId);
	}

	@NotNull
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragmentCache.put(position, fragment);
		return fragment;
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Every page is reported as changed, so notifyDataSetChanged rebuilds all live fragments.
		return POSITION_NONE;
	}

	@Override
	public Parcelable saveState() {
		// With no saved state returned, fragments are not restored from earlier state when the
		// pager is recreated.
		return null;
	}
}
