/*
 * Feeds a fixed list of fragments into a ViewPager2, one page per list entry, and hands back the
 * stored instance for each position rather than building a new one.
 */
package com.zalnenia.client.phone.parent.family.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 家庭页面适配器
 * 使用ViewPager2管理多个Fragment
 */
public class HomePagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments; // 存储所有Fragment的列表

    /**
     * 构造函数
     *
     * @param fragmentActivity 宿主Activity
     * @param fragments        Fragment列表
     */
    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments; // 初始化Fragment列表
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 根据位置返回对应的Fragment
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size(); // 返回Fragment数量
    }

    /**
     * Ids equal positions, so a page keeps its id only while the order of the list does not
     * change.
     */
    @Override
    public long getItemId(int position) {
        // 返回位置作为ID
        return position;
    }

}
