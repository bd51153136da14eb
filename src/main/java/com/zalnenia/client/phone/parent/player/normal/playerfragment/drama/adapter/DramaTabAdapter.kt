/*
 * Shows season tabs and styles the selected one. As in the episode list, selection is the
 * isSelectedTab flag on each PlayerSeasonVO. updateSelected fully rebinds the previous and the new
 * tab, and binding a selected tab stores its position in preSelectedIndex. Tapping an unselected
 * tab posts a SeasonPlayerEvent with that season.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.drama.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabTitleBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import org.greenrobot.eventbus.EventBus

class DramaTabAdapter : RecyclerView.Adapter<DramaTabAdapter.TabHolder?>() {

    private var dataList: List<PlayerSeasonVO>? = null

    /**
     * A value of -1 means no selected tab has been bound yet.
     */
    private var preSelectedIndex: Int = -1

    fun getData() = dataList

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    fun setData(data: List<PlayerSeasonVO>) {
        dataList = data
        notifyDataSetChanged()
    }

    /**
     * Unlike the episode adapter, this passes no payload, so both rows go through the full bind,
     * which reapplies the text, style and click listener. Out-of-range indices are ignored.
     */
    fun updateSelected(selectIndex: Int) {
        dataList?.let {
            val size = it.size
            if (preSelectedIndex in 0 until size) {
                notifyItemChanged(preSelectedIndex)
            }
            if (selectIndex in 0 until size) {
                notifyItemChanged(selectIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        dataList?.let {
            val seasonVO = it[position] ?: return@let
            holder.setData(seasonVO)

            // Only binding updates this index, so it tracks whichever selected tab was drawn last.
            if (seasonVO.isSelectedTab) {
                preSelectedIndex = holder.bindingAdapterPosition
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabHolder {
        return TabHolder(parent)
    }

    class TabHolder(parent: ViewGroup): BindingViewHolder<TabTitleBinding>(TabTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {


        /**
         * Undoes every property changeSelectedState sets, since a holder is reused for other
         * seasons.
         */
        private fun changeDefaultState() {
            binding.seasonTitle.run {
                setBackground(null)
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_706a6a))
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }

        private fun changeSelectedState() {
            binding.seasonTitle.run {
                setBackground(ContextCompat.getDrawable(binding.root.context, R.drawable.corners_bg_sw8_f5f5f5))
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_231815))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }

        fun setData(seaonVO: PlayerSeasonVO) {
            binding.seasonTitle.setText(seaonVO.name)
            if (seaonVO.isSelectedTab) {
                changeSelectedState()
            } else {
                changeDefaultState()
            }

            // The flag is read when the tab is tapped, so a tap on the current season posts
            // nothing.
            binding.root.setOnClickListener {
                if (seaonVO.isSelectedTab) {
                    return@setOnClickListener
                }
                EventBus.getDefault().post(SeasonPlayerEvent(seaonVO))
            }
        }
    }
}
