/*
 * Shows a titled list of loop-mode labels and keeps it in step with the loop LiveData of the
 * activity-scoped PlayerSettingModel. On first attach the labels are built from the model's
 * currentType. The entry matching the stored loop code is then selected and scrolled to. A tap
 * selects the tapped row, writes Pair(true, code) back to loop and calls onSelectDoneListener. The
 * label text links both directions: on attach, codes map to label prefixes, and on tap, full
 * labels map to codes.
 */
package com.zalnenia.client.phone.parent.playertool.setting.loop

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPlayerSettingSpeedBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.zalnenia.client.phone.parent.playertool.setting.TextAdapter

class SettingLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SettingAbsView(context, attrs, defStyleAttr) {

    private var binding: ViewPlayerSettingSpeedBinding
    private var settingModel: PlayerSettingModel? = null
    private var textAdapter: TextAdapter? = null
    private val loopStr = mutableListOf<String>()

    init {
        binding = ViewPlayerSettingSpeedBinding.inflate(LayoutInflater.from(context), this)
        // The view must be created with an AppCompatActivity context, because the cast throws
        // otherwise. Using the activity's ViewModelProvider gives this view the same
        // PlayerSettingModel instance that SettingQualityView obtains.
        settingModel = ViewModelProvider(context as AppCompatActivity).get(PlayerSettingModel::class.java)
        setBinding()
    }

    override fun onShow() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        settingModel?.run {
            val currentType = currentType
            // The list is filled only on the first attach, so re-attaching does not append
            // duplicate labels. A later change of currentType is therefore not reflected in the
            // labels.
            if (loopStr.isEmpty()) {
                createLoopData(currentType)
                textAdapter!!.setStrList(loopStr, -1)
            }
            // Select the entry matching the current loop mode
            loop?.value?.run {
                // Each code maps to a label prefix that findIndex matches. With currentType 4 the
                // list is [无循环, 单集循环], so code 11 finds "无" at index 0. With the three-entry
                // default list, code 11 finds nothing, yields -1 and leaves the selection
                // unchanged.
                val loopType = (second as Number).toInt()
                when (loopType) {
                    2 -> findIndex("列表")
                    3 -> findIndex("顺序")
                    1 -> findIndex("单集")
                    11 -> findIndex("无")
                    else -> -1
                }.also { index ->
                    if (index != -1) {
                        textAdapter?.setSelectedIndex(index)
                        binding.speedList.smoothScrollToPosition(index)
                    }
                }

            }
        }
    }

    /**
     * Appends to loopStr rather than replacing it, so it relies on the caller's empty check. Types
     * 4 and 6 get two entries, and every other type gets three.
     */
    private fun createLoopData(type: Int) {
        when (type) {
            4 -> {
                loopStr.add("无循环")
                loopStr.add("单集循环")
            }
            6 -> {
                loopStr.add("无循环")
                loopStr.add("单集循环")
            }
            else -> {
                loopStr.add("单集循环")
                loopStr.add("列表循环")
                loopStr.add("顺序播放")
            }
        }
    }

    private fun findIndex(key: String): Int {
        // The return inside the inline forEachIndexed leaves findIndex itself. The result is the
        // first entry whose text starts with key, or -1 when none does.
        loopStr.forEachIndexed { index, s ->
            if (s.startsWith(key)) {
                return index
            }
        }
        return -1
    }

    override fun getSettingWidthID(): Int {
        return R.dimen.nor_252dp
    }

    private fun setBinding() {
        binding.settingTitle.text = "循环方式"
        textAdapter = TextAdapter()
        val adapter = textAdapter
        // Every row gets 8dp of top spacing, and only the last row gets an extra 16dp at the
        // bottom. adapter is the TextAdapter created just above, so the non-null assertion holds.
        binding.speedList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp)
                if (position == adapter!!.itemCount - 1) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_16dp)
                } else {
                    outRect.bottom = 0
                }
            }
        })
        binding.speedList.adapter = textAdapter
        // The row is selected before the model is updated. A label outside the four known ones
        // leaves loop untouched, but onSelectDoneListener is still called.
        textAdapter?.setOnTextItemClickListener { s: String?, position: Int ->
            textAdapter?.setSelectedIndex(position)
            binding.speedList.smoothScrollToPosition(position)
            when (s) {
                "单集循环" -> {
                    settingModel?.loop?.value = Pair(true, 1)
                }
                "列表循环" -> {
                    settingModel?.loop?.value = Pair(true, 2)
                }
                "顺序播放" -> {
                    settingModel?.loop?.value = Pair(true, 3)
                }
                "无循环" -> {
                    settingModel?.loop?.value = Pair(true, 11)
                }
                else -> {
                }
            }
            onSelectDoneListener?.onSelectDone()
        }
    }
}
