/*
 * Lists seasons as selectable tabs and passes taps on unselected seasons to onSeasonClickListener.
 * Binding records the position of the season whose isSelectedTab is set, and updateSelected
 * redraws that row and the new one. The caller must change the isSelectedTab flags before calling
 * updateSelected, since rebinding reads them.
 */
package com.zalnenia.client.phone.parent.playertool.setting.drama

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import app.binding.ViewItemSeasonBinding

class SeasonAdapter : RecyclerView.Adapter<SeasonAdapter.SeasonHolder>() {

    private var seasonData: MutableList<PlayerSeasonVO>? = null
    /**
     * Stays -1 until a selected season has been bound, and updateSelected then redraws only the
     * new row. Example: season 0 is selected and the user picks 2; after the flags are flipped,
     * updateSelected(2) rebinds rows 0 and 2, and binding row 2 sets this to 2.
     */
    private var preSelectPosition = -1

    var onSeasonClickListener: OnSeasonClickListener? = null
    override fun getItemCount(): Int {
        return if (seasonData == null) 0 else seasonData!!.size
    }

    fun setSeasons(seasonVOs: MutableList<PlayerSeasonVO>) {
        seasonData = seasonVOs
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        if (preSelectPosition != -1) {
            notifyItemChanged(preSelectPosition)
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: SeasonHolder, position: Int) {
        val vo = if (seasonData == null) null else seasonData!![position]
        if (vo != null) {
            holder.setData(vo)
            if (vo.isSelectedTab) {
                preSelectPosition = holder.bindingAdapterPosition
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Taps on the season that is already selected do nothing.
                if (vo.isSelectedTab) {
                    return@OnClickListener
                }
                if (onSeasonClickListener != null) {
                    onSeasonClickListener!!.onSeasonClick(vo)
                }
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SeasonHolder {
        return SeasonHolder(viewGroup)
    }

    interface OnSeasonClickListener {
        fun onSeasonClick(vo: PlayerSeasonVO)
    }

    class SeasonHolder(parent: ViewGroup) :
        BindingViewHolder<ViewItemSeasonBinding>(ViewItemSeasonBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {

        fun setData(seasonVO: PlayerSeasonVO) {
            // The selected state is set on every bind, so a recycled row does not keep it.
            binding.root.isSelected=seasonVO.isSelectedTab
            binding.root.setText(seasonVO.name)
        }
    }
}
