/*
 * Serves a fixed list of already-created fragments to a ViewPager2; the page count is the list
 * size, and createFragment returns the same instance held at that position.
 */
package com.zalnenia.client.phone.parent.playertool.setting.limit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment

class SettingLimitPageAdapter(fragmentActivity: FragmentActivity, private val mList: List<ParentVipBaseFragment<*>>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
