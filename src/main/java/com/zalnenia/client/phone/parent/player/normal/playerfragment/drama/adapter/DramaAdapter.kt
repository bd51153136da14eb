/*
 * Shows a season's episodes as a list and highlights the one currently playing. The selected flag
 * lives on each EpisodeEntity. setData replaces the whole list, while updateSelected redraws only
 * the old and new selected rows with the UPDATE_SELECTED_STATE payload, so the caller must change
 * the entities' flags before calling it. Each bind records the last selected row in
 * preSelectedIndex. Tapping an unselected row posts a PlayNextEvent carrying the episode, the
 * list, its position and the tab key.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.drama.adapter

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDramaBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.PlayNextEvent
import com.zalnenia.library.bean.video.EpisodeEntity
import org.greenrobot.eventbus.EventBus

class DramaAdapter : RecyclerView.Adapter<DramaAdapter.DramaHolder?>() {

    private var dataList: List<EpisodeEntity>? = null
    private var tabKey: String? = null
    /**
     * Position of the row last bound as selected. It is -1 until such a row is bound, and only
     * binding moves it; updateSelected itself never does.
     */
    private var preSelectedIndex = -1

    fun getData() = dataList

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    fun setData(data: List<EpisodeEntity>, tabKey: String) {
        this.dataList = data
        this.tabKey = tabKey
        notifyDataSetChanged()
    }

    /**
     * For example, with row 3 selected and the flags moved to row 5, updateSelected(5) refreshes
     * rows 3 and 5, and rebinding row 5 then sets preSelectedIndex to 5. Indices outside the list
     * are skipped.
     */
    fun updateSelected(selectedIndex: Int) {
        dataList?.let {
            val size = it.size
            if (preSelectedIndex in 0 until size) {
                notifyItemChanged(preSelectedIndex, UPDATE_SELECTED_STATE)
            }
            if (selectedIndex in 0 until size) {
                notifyItemChanged(selectedIndex, UPDATE_SELECTED_STATE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DramaHolder {
        return DramaHolder(parent)
    }

    /**
     * A payload bind only restyles the selection and leaves the title, cover and click listener as
     * they were. An empty payload list means a full rebind.
     */
    override fun onBindViewHolder(holder: DramaHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            dataList?.let {
                val dramaVO = it[position] ?: return@let
                for (obj in payloads) {
                    if (obj == UPDATE_SELECTED_STATE) {
                        if (dramaVO.isSelectedEpisode()) {
                            preSelectedIndex = holder.bindingAdapterPosition
                        }
                        holder.setSelected(dramaVO.isSelectedEpisode())
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DramaHolder, position: Int) {
        dataList?.let {
            val dramaVO = it[position] ?: return@let
            holder.setData(dramaVO)
            if (dramaVO.isSelectedEpisode()) {
                preSelectedIndex = holder.bindingAdapterPosition
            }

            // The listener reads the selected flag at tap time, so tapping the row already playing
            // posts nothing.
            holder.binding.root.setOnClickListener {
                if (dramaVO.isSelectedEpisode()) {
                    return@setOnClickListener
                }
                EventBus.getDefault().post(PlayNextEvent(dramaVO, dataList, holder.bindingAdapterPosition, tabKey))
            }
        }
    }

    class DramaHolder(parent: ViewGroup): BindingViewHolder<ItemDramaBinding>(ItemDramaBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        fun setData(dramaVO: EpisodeEntity) {
            binding.run {
                // Posted so the cover loads after layout, when width and height hold the view's
                // measured size.
                coverImg.post {
                    coverImg.setCommonImg(coverImg.context, dramaVO.coverUrl, coverImg.width, coverImg.height)
                }
                if (dramaVO.lang == 2) {
                    dramaTitle.text = dramaVO.enTitle
                } else {
                    dramaTitle.text = dramaVO.title
                }
                setSelected(dramaVO.isSelectedEpisode())
            }
        }

        fun setSelected(isSelected: Boolean) {
            Log.i("DramaAdapter", "isSelected : $isSelected")
            // Both branches set visibility, animation, colour, typeface and indent, because a
            // recycled holder keeps whatever the previous item left.
            if (isSelected) {
                binding.playingLottie.visibility = View.VISIBLE
                binding.playingLottie.post {
                    binding.playingLottie.playAnimation()
                }
                binding.dramaTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_ff5000))
                binding.dramaTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.dramaTitle.setFirstLineIndent(getDimenPX(R.dimen.sw_18dp))
            } else {
                binding.playingLottie.visibility = View.GONE
                binding.playingLottie.pauseAnimation()
                binding.dramaTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_222222))
                binding.dramaTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.dramaTitle.setFirstLineIndent(0)
            }
        }
    }

    companion object {
        /**
         * Payload marker, compared with == in the payload overload of onBindViewHolder.
         */
        const val UPDATE_SELECTED_STATE = "selected"
    }
}
