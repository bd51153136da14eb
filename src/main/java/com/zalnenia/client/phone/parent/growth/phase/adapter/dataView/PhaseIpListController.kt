/*
 * Drives the horizontal IP RecyclerView inside an item binding through a PhaseIpAdapter that it
 * creates and owns. The constructor attaches the adapter and spacing. showIpList loads data and
 * scrolls to the selected entry. The offset getter and scrollToNextPositionCoordinate let a caller
 * save a horizontal scroll position and restore it later. The other methods hand selection changes
 * to the adapter.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter.dataView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemParentPhaseItemAnimModifyNewIpBinding
import com.zalnenia.client.phone.parent.growth.phase.adapter.PhaseIpAdapter
import com.zalnenia.library.bean.phase.PhaseIpVOS
import com.zalnenia.library.utils.ResolutionUtil

class PhaseIpListController(
    private val binding: ItemParentPhaseItemAnimModifyNewIpBinding,
    private val mResolutionUtil: ResolutionUtil
) {
    private val adapter = PhaseIpAdapter()

    init {
        binding.contentIPList.adapter = adapter
        binding.contentIPList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // The first item gets a 16 left inset and the rest get 12, all scaled through
                // ResolutionUtil. Only the last item gets a 16 right inset.
                if (pos != 0) {
                    outRect.left = mResolutionUtil.px2dp2pxHeightNew(12f)
                } else {
                    outRect.left = mResolutionUtil.px2dp2pxHeightNew(16f)
                }
                val adapter = parent.adapter
                if (adapter != null && pos == adapter.itemCount - 1) {
                    outRect.right = mResolutionUtil.px2dp2pxHeightNew(16f)
                } else {
                    outRect.right = 0
                }
            }
        })
    }

    fun showIpList(ipList: List<PhaseIpVOS>, position: Int) {
        adapter.setData(ipList, position)
        
        // 滚动到选中项
        val selectedPosition = ipList.indexOfFirst { it.isSelected }
        if (selectedPosition >= 0) {
            binding.contentIPList.smoothScrollToPosition(selectedPosition)
        }
    }

    fun release() {
        adapter.clearSelection()
    }

    fun getCurrentPositionCoordinateOffset(): Int {
        return binding.contentIPList.computeHorizontalScrollOffset()
    }

    fun resetIpItem() {
        adapter.refreshSelection()
    }

    fun scrollToNextPositionCoordinate(offset: Int?) {
        if (offset != null) {
            // Scrolls by the difference from the current offset. For example, a saved 300 with a
            // current 120 scrolls 180 to the right. A null offset does nothing.
            val scrollBy = offset - binding.contentIPList.computeHorizontalScrollOffset()
            binding.contentIPList.scrollBy(scrollBy, 0)
        }
    }

    fun selectAndScroll(position: Int) {
        adapter.selectItem(position)
        // Posted so the scroll starts after the adapter's selection change has been processed.
        binding.contentIPList.post {
            smoothScrollTo(position)
        }
    }

    private fun smoothScrollTo(position: Int) {
        binding.contentIPList.smoothScrollToPosition(position)
    }
}
