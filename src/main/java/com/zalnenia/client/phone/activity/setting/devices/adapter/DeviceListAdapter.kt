/*
 * Shows one flat list that mixes group header rows (itemType 1) and device rows (itemType 2); each
 * device belongs to the nearest header above it. setData replaces the list, and the holder type is
 * chosen from itemType. Device rows pick a rounded background from their neighbours. The exit
 * button reports the device to itemClickListener, and removeDevice drops a row only under the
 * "同住者设备" header, removing that header once no device row follows it.
 */
package com.zalnenia.client.phone.activity.setting.devices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserDeviceListItemBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.activity.setting.devices.bean.DevicesItem
import com.zalnenia.client.phone.utils.BlackListFilter
import com.zalnenia.library.bean.user.DeviceInfo

// Item types: 1 is a group header, 2 is a device row
class DeviceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; headers and device rows share it, and adapter positions index it
     * directly.
     */
    private var devices: MutableList<DevicesItem> = mutableListOf()

    /**
     * The row is found by udid among device rows, or by position; a non-null position overrides
     * the udid lookup. Nothing happens if the index is out of range or points at a header. Nothing
     * happens either if the nearest header above is not "同住者设备", so rows under "主设备" or no header
     * stay. Example: removing index 3 from [主设备, D1, 同住者设备, D2] leaves [主设备, D1, 同住者设备], and then
     * that header goes too.
     */
    fun removeDevice(udid: String? = null, position: Int? = null) {
        var _position = if (udid == null) -1 else
            devices.indexOfFirst { it.itemType == 2 && it.deviceInfo?.udid == udid }
        
        position?.also {
            _position = it
        }
        
        if (_position!! < 0 || _position!! >= devices.size) return
        
        val targetDevice = devices[_position!!]
        if (targetDevice.itemType != 2) return
        if (hasPrimaryDeviceBefore(_position!!)) return
        if (!hasSharedDeviceBefore(_position!!)) return
        devices.removeAt(_position!!)
        
        val sharedTitlePosition = devices.indexOfFirst { 
            it.itemType == 1 && it.titleText == "同住者设备" 
        }
        if (sharedTitlePosition != -1) {
            // Every row after the header is checked, not only those up to the next header, so a
            // device row in any later group keeps it.
            val hasMoreSharedDevices = devices.drop(sharedTitlePosition + 1).any { 
                it.itemType == 2 
            }
            if (!hasMoreSharedDevices) {
                devices.removeAt(sharedTitlePosition)
            }
        }
        
        // A full refresh is used because a row and possibly its header can disappear, shifting
        // positions.
        notifyDataSetChanged()
    }

    /**
     * Walks upward from position (inclusive) and answers from the first header it meets; with no
     * header above, it returns false.
     */
    private fun hasPrimaryDeviceBefore(position: Int): Boolean {
        for (i in position downTo 0) {
            val item = devices[i]
            if (item.itemType == 1) {
                return item.titleText == "主设备"
            }
        }
        return false
    }

    /**
     * Same upward walk as hasPrimaryDeviceBefore, but it matches the "同住者设备" title.
     */
    private fun hasSharedDeviceBefore(position: Int): Boolean {
        for (i in position downTo 0) {
            val item = devices[i]
            if (item.itemType == 1) {
                return item.titleText == "同住者设备"
            }
        }
        return false
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * onCreateViewHolder builds header views as bare TextViews, so this cast holds for holders
         * created there.
         */
        private val textView: TextView = itemView as TextView
        fun bindText(text: String) {
            textView.text = text
        }
    }

    /**
     * Called with the tapped device and its current adapter position; the adapter does not remove
     * the row itself.
     */
    var itemClickListener: ((deviceInfo: DeviceInfo, position: Int) -> Unit)? = null

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        public val binding = UserDeviceListItemBinding.bind(itemView)

        init {
            binding.exitBtn.setOnClickListener {
                // The position is read at click time, not captured at bind, so it stays correct
                // after removals; NO_POSITION and out-of-range values are ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (position >= devices.size) return@setOnClickListener
                val item = devices.getOrNull(position) ?: return@setOnClickListener
                if (item.itemType != 2) return@setOnClickListener
                val deviceInfo = item.deviceInfo ?: return@setOnClickListener
                itemClickListener?.invoke(deviceInfo, position)
            }
        }

        fun bind2(deviceInfo: DeviceInfo, allList: List<DevicesItem>) {
            // Uses the holder's own position property, not a parameter, to find neighbours in
            // allList.
            val isFirst = isFirstInGroup(position, allList)
            val isLast = isLastInGroup(position, allList)
            
            // Example: for [header, D, D, header, D], index 1 gets the top-rounded background and
            // index 2 the bottom-rounded one. Index 4 is alone in its group, so it is rounded on
            // both ends; middle rows get plain white.
            when {
                isFirst && isLast -> binding.root.setBackgroundResource(R.drawable.corners_bg_14_ffffff)
                isFirst -> binding.root.setBackgroundResource(R.drawable.corners_bg_14_ffffff_top_radius)
                isLast -> binding.root.setBackgroundResource(R.drawable.corners_bg_14_ffffff_bottom_radius)
                else -> binding.root.setBackgroundResource(R.color.white)
            }
            val isCurrentDevice = deviceInfo.isCurrent
            // The exit button is hidden for the current device and for any device with isPd set.
            val noExitButton = deviceInfo.isPd || isCurrentDevice
            BlackListFilter.saveLog("isExit: $noExitButton $deviceInfo")
            binding.exitBtn.visibility = if (noExitButton) View.GONE else View.VISIBLE
            // INVISIBLE rather than GONE keeps the tag's space in the layout for rows that are not
            // current.
            binding.currentTag.visibility = if (isCurrentDevice) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            if (isCurrentDevice) {
                binding.currentTag.text = "本机"
                binding.deviceState.text = "当前使用"
            } else {
                binding.deviceState.text = "最近使用: ${deviceInfo.lastAct}"
            }
            binding.deviceName.text = deviceInfo.udName
        }

        fun isFirstInGroup(position: Int, allList: List<DevicesItem>): Boolean {
            val currentType = allList[position].itemType
            if (currentType != 2) return false
            // A device row starts a group when it is first in the list or follows a header; header
            // rows never count as first or last.
            return position == 0 || allList[position - 1].itemType == 1
        }

        fun isLastInGroup(position: Int, allList: List<DevicesItem>): Boolean {
            val currentType = allList[position].itemType
            if (currentType != 2) return false
            // Mirror of isFirstInGroup: the row is last in the list or followed by a header.
            return position == allList.size - 1 || allList[position + 1].itemType == 1
        }
    }

    override fun getItemCount() = devices.size

    override fun getItemViewType(position: Int): Int {
        // The item type passes straight through as the view type, so headers must use 1; any other
        // value gets a device row.
        return devices[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = devices[position]
        if (holder is HeaderViewHolder) {
            holder.bindText(item.titleText ?: "")
        }
        if (holder is DeviceViewHolder) {
            // Device rows whose deviceInfo is null are not bound.
            item.deviceInfo?.let { deviceInfo ->
                holder.bind2(deviceInfo, devices)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            // The header view is built in code with full width, 14sp text and a fixed colour
            // instead of being inflated.
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.color_706a6a))
            }
            HeaderViewHolder(textView)
        } else {
            val itemView = inflater.inflate(R.layout.user_device_list_item, parent, false)
            DeviceViewHolder(itemView)
        }
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * reach it.
     */
    fun setData(list: List<DevicesItem>) {
        devices.clear()
        devices.addAll(list)
        notifyDataSetChanged()
    }
}
