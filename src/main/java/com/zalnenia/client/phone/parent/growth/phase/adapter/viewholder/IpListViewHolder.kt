/*
 * Hosts a nested horizontal RecyclerView of IP entries backed by its own PhaseIpAdapter, created
 * once per holder. bind hands the list to the adapter and brings the first selected entry into
 * view. scrollToPosition, clearItems and refresh forward selection changes to that adapter.
 * getScrollOffset and restoreScrollOffset let a caller save the inner list's horizontal position
 * and put it back after the holder is rebound or recycled.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemParentPhaseItemAnimModifyNewIpBinding
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.growth.phase.adapter.PhaseIpAdapter
import com.zalnenia.library.bean.phase.PhaseIpVOS

class IpListViewHolder(parent: ViewGroup) : BindingViewHolder<ItemParentPhaseItemAnimModifyNewIpBinding>(ItemParentPhaseItemAnimModifyNewIpBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    private val ipAdapter = PhaseIpAdapter()
    val parentView = parent

    init {
        binding.contentIPList.adapter = ipAdapter
        // Adds 16 at the outer edges and 12 between items, all scaled through mResolutionUtil.
        // With 3 items, item 0 gets left 16, items 1 and 2 get left 12, and only item 2 gets right
        // 16. A single item gets 16 on both sides.
        binding.contentIPList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition != 0) {
                    outRect.left = mResolutionUtil.px2dp2pxHeightNew(12f)
                } else {
                    outRect.left = mResolutionUtil.px2dp2pxHeightNew(16f)
                }
                val adapter = parent.adapter
                if (adapter != null && itemPosition + 1 == adapter.itemCount) {
                    outRect.right = mResolutionUtil.px2dp2pxHeightNew(16f)
                } else {
                    outRect.right = 0
                }
            }
        })
    }

    fun bind(ipList: List<PhaseIpVOS>, ipType: Int) {
        ipAdapter.setData(ipList,ipType)
        // Scrolls only when some entry is selected; with none, indexOfFirst gives -1 and the list
        // keeps its position.
        val index = ipList.indexOfFirst { it.isSelected }
        if (index >= 0) {
            binding.contentIPList.smoothScrollToPosition(index)
        }
    }

    fun clearItems() {
         ipAdapter.clearSelection()
    }

    fun scrollToPosition(index: Int) {
        ipAdapter.selectItem(index)
        // Selection is updated first, and the scroll is posted so it runs after the adapter's
        // change has been handled.
        binding.contentIPList.post {
            scrollToPositionDelayed(index)
        }
    }

    private fun scrollToPositionDelayed(index: Int) {
        binding.contentIPList.smoothScrollToPosition(index)
    }
    fun refresh() {
        ipAdapter.refreshSelection()
    }
    fun getScrollOffset(): Int {
        return binding.contentIPList.computeHorizontalScrollOffset()
    }

    /**
     * Scrolls by the difference between the saved and current offsets: saved 500 and current 300
     * give scrollBy(200, 0). A null offset does nothing.
     */
    fun restoreScrollOffset(offset: Int?) {
        offset?.let {
            val current = binding.contentIPList.computeHorizontalScrollOffset()
            binding.contentIPList.scrollBy(it - current, 0)
        }
    }

}
