/*
 * Shows a list of PhaseIpVOS, with the selection kept in each item's isSelected flag. setData
 * replaces the list, marks the first item selected and rebinds all rows. selectItem and
 * clearSelection rewrite the flags and then call refreshSelection, which sends a payload so each
 * row only redraws its selected style. The selectedIndex given to setData is passed to every full
 * bind.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder.IpItemViewHolder
import com.zalnenia.library.bean.phase.PhaseIpVOS

class PhaseIpAdapter : RecyclerView.Adapter<IpItemViewHolder>() {
    val updatePayload = "UPDATE"
    private var ipList: List<PhaseIpVOS>? = null
    private var selectedIndex = 0
    /**
     * Records the position of the most recently bound selected item; -1 until something is
     * selected.
     */
    private var lastSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IpItemViewHolder {
        return IpItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: IpItemViewHolder, position: Int) {
        val adapter = holder.bindingAdapterPosition
        ipList?.let {
            val bean = it[adapter]
            holder.bind(bean, selectedIndex)
            if (bean.isSelected) lastSelected = adapter
        }
    }

    override fun onBindViewHolder(holder: IpItemViewHolder, position: Int, payloads: List<Any?>) {
        val bean = ipList?.get(position)
        // With no payloads it falls back to a full bind. Otherwise it updates only the selected
        // style, once for each payload entry.
        if (payloads.isNullOrEmpty()) onBindViewHolder(holder, position)
        else payloads.forEach { _ ->
            bean?.let {
                holder.updateSelectedStyle(it.isSelected)
                if (bean.isSelected) lastSelected = holder.bindingAdapterPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return ipList?.size ?: 0
    }

    fun setData(ipDatas: List<PhaseIpVOS>, selectedIndex: Int) {
        this.ipList = ipDatas
        this.selectedIndex = selectedIndex
        if (ipDatas.isNotEmpty()) {
            // Index 0 is always flagged, whatever selectedIndex is; for example, setData(list, 2)
            // still selects item 0.
            ipDatas.forEachIndexed { index, item ->
                item.isSelected = index == 0
            }
            lastSelected = 0
        }
        notifyDataSetChanged()
    }

    fun refreshSelection() {
        ipList?.let {
            notifyItemRangeChanged(0, it.size, updatePayload)
        }
    }

    fun clearSelection() {
        ipList?.forEach { item ->
            item.isSelected = false
        }
        refreshSelection()
    }

    fun selectItem(position: Int) {
        ipList?.forEachIndexed { index, item ->
            item.isSelected = (index == position)
        }
        refreshSelection()
    }
}
