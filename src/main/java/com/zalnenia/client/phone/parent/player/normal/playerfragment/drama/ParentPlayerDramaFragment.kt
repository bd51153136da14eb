/*
 * Shows season tabs in one list and episodes in another. The host pushes data through putTabList
 * and putDramaList and changes the selection through updateSelectedTab and updateSelectedDrama.
 * Each of these calls scrolls its list to the flagged or given entry, and scrolling happens only
 * while the fragment is added. initViews runs positioning again from whatever data the adapters
 * already hold. onCreate fetches the activity-scoped PlayerSettingModel before onViewCreated
 * increments its fragmentReadyCount, so the host can count how many player fragments have views
 * ready.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.drama

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParentFragmentPlayerDramaBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.ParentBaseFragment
import com.zalnenia.client.phone.parent.player.normal.playerfragment.drama.adapter.DramaAdapter
import com.zalnenia.client.phone.parent.player.normal.playerfragment.drama.adapter.DramaTabAdapter
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import com.zalnenia.library.bean.video.EpisodeEntity

class ParentPlayerDramaFragment : ParentBaseFragment<ParentFragmentPlayerDramaBinding>() {

    companion object {
        fun newInstance() = ParentPlayerDramaFragment()
    }

    override fun getViewBindingInflater(): ParentFragmentPlayerDramaBinding {
        return ParentFragmentPlayerDramaBinding.inflate(layoutInflater)
    }

    private var settingModel: PlayerSettingModel? = null

    /**
     * Scrolls to the first episode flagged isSelectedEpisode. An empty list, or one with no
     * flagged episode, leaves position at -1, and nothing scrolls.
     */
    private fun positionDrama(list: List<EpisodeEntity>) {
        if (!isAdded) return //防止已经脱离了activity后, 还在执行fragment管理(重要)
        var position = -1
        for (index in list.indices) {
            if (list[index].isSelectedEpisode) {
                position = index
                break
            }
        }
        if (position >= 0 && position < list.size) {
            // Targets far down the list jump instantly and near ones animate: index 45 jumps,
            // while index 12 smooth-scrolls.
            if (position > 30) {
                binding.dramaList.scrollToPosition(position)
            } else {
                binding.dramaList.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Same search and scroll rule as positionDrama, applied to the season tabs and their
     * isSelectedTab flag.
     */
    private fun positionTab(list: List<PlayerSeasonVO>) {
        if (!isAdded) return //防止已经脱离了activity后, 还在执行fragment管理(重要)
        var position = -1
        for (index in list.indices) {
            if (list[index].isSelectedTab) {
                position = index
                break
            }
        }
        if (position >= 0 && position < list.size) {
            if (position > 30) {
                binding.ipTabList.scrollToPosition(position)
            } else {
                binding.ipTabList.smoothScrollToPosition(position)
            }
        }
    }

    private val tabAdapter = DramaTabAdapter()

    private val dramaAdapter = DramaAdapter()

    override fun initData() {
    }

    override fun initViews() {
        binding.ipTabList.adapter = tabAdapter
        binding.ipTabList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first tab gets a 10dp leading inset and a 4dp gap; the last tab gets a 10dp
                // trailing inset; the others get a 4dp gap. With a single tab, only the position 0
                // branch runs, so its right inset is 4dp, not 10dp.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = getDimenPX(R.dimen.sw_10dp)
                    outRect.right = getDimenPX(R.dimen.sw_4dp)
                } else if (position == tabAdapter.itemCount - 1) {
                    outRect.left = 0
                    outRect.right = getDimenPX(R.dimen.sw_10dp)
                } else {
                    outRect.left = 0
                    outRect.right = getDimenPX(R.dimen.sw_4dp)
                }
            }
        })
        // Applies a selection for tabs that were set before the views existed; a null adapter list
        // skips this.
        tabAdapter.getData()?.let { positionTab(it) }
        binding.dramaList.adapter = dramaAdapter
        binding.dramaList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Only the first episode gets a 5dp top offset; every episode gets 15dp below it.
                if (position == 0) {
                    outRect.top = getDimenPX(R.dimen.sw_5dp)
                } else {
                    outRect.top = 0
                }

                outRect.bottom = getDimenPX(R.dimen.sw_15dp)
            }
        })
        dramaAdapter.getData()?.let { positionDrama(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingModel = ViewModelProvider(requireActivity()).get(PlayerSettingModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null count is treated as 0, so the first fragment to be ready sets it to 1.
        // settingModel is already set in onCreate by this point.
        settingModel?.fragmentReadyCount?.apply {
            value = (value ?: 0) + 1
        }
    }

    /**
     * [dramaList] 组装好的显示信息列表
     */
    fun putDramaList(dramaList: List<EpisodeEntity>, tabKey: String) {
        // The adapter receives tabKey along with the list, but positioning depends only on the
        // episodes' own selected flags.
        dramaAdapter.setData(dramaList, tabKey)
        positionDrama(dramaList)
    }

    fun putTabList(tabList: List<PlayerSeasonVO>) {
        tabAdapter.setData(tabList)
        positionTab(tabList)
    }

    /**
     * 回调 fragment (更新列表显示)
     */
    fun updateSelectedDrama(dramaIndex: Int) {
        // The adapter's selection changes even when the fragment is not added; only the scroll
        // waits on isAdded. The index is passed to the scroll without a bounds check here.
        dramaAdapter.updateSelected(dramaIndex)
        if (isAdded) {
            binding.dramaList.smoothScrollToPosition(dramaIndex)
        }
    }

    fun updateSelectedTab(tabIndex: Int) {
        // Same order as updateSelectedDrama: update the tab adapter first, then scroll only if the
        // fragment is added.
        tabAdapter.updateSelected(tabIndex)
        if (isAdded) {
            binding.ipTabList.smoothScrollToPosition(tabIndex)
        }
    }

}
