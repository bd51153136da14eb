/*
 * Offers playback speeds from 1.2x down to 0.5x in a list and stores the choice in a
 * PlayerSettingModel shared through the hosting activity. A click marks the row, scrolls to it,
 * parses the label into a Float, writes it to the model's speed and calls onSelectDoneListener. On
 * attach, the current speed is mapped back to a row by matching label text. The labels are
 * therefore both what is shown and where the values come from, so parseFloatFromString and
 * findIndex must both be able to read them.
 */
package com.zalnenia.client.phone.parent.playertool.setting.speed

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

/**
 * @Description 倍速播放
 */
class SettingSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SettingAbsView(context, attrs, defStyleAttr) {
    /**
     * Row labels in display order; a row's adapter position is its index in this list.
     */
    private val speedStr: MutableList<String> = mutableListOf()
    private var textAdapter: TextAdapter? = null
    private var binding: ViewPlayerSettingSpeedBinding
    private var settingModel: PlayerSettingModel? = null

    init {
        binding = ViewPlayerSettingSpeedBinding.inflate(LayoutInflater.from(context), this)
        // The context must be an AppCompatActivity or the cast throws. The model is scoped to the
        // activity, so other views of the same activity get the same instance.
        settingModel = ViewModelProvider((context as AppCompatActivity)).get(
            PlayerSettingModel::class.java
        )
        binding.run {
            settingTitle.text = "倍速"
            textAdapter = TextAdapter()
            speedList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp)
                    // Every row gets the same top gap, and the last row also gets a bottom gap.
                    // textAdapter is assigned just above, so the !! holds.
                    if (position == textAdapter!!.itemCount - 1) {
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_16dp)
                    } else {
                        outRect.bottom = 0
                    }
                }
            })
            speedList.adapter = textAdapter
            //初始化倍速选项
            speedStr.add("1.2 X")
            speedStr.add("1.1 X")
            speedStr.add("1.0 X")
            speedStr.add("0.9 X")
            speedStr.add("0.8 X")
            speedStr.add("0.7 X")
            speedStr.add("0.6 X")
            speedStr.add("0.5 X")
            textAdapter!!.setStrList(speedStr, -1)

            //设置监听
            textAdapter?.setOnTextItemClickListener { str, index ->
                textAdapter?.setSelectedIndex(index)
                speedList.smoothScrollToPosition(index)
                // For example, "0.9 X" gives 0.9f. If no number is found, the speed stays as it
                // was but the listener is still told.
                val p = parseFloatFromString(str!!)
                p?.let {
                    settingModel?.speed?.value = it
                }
                onSelectDoneListener?.onSelectDone()
            }
        }
    }

    /**
     * 根据数据查找index
     */
    private fun findIndex(speed: Float): Int {
        // Matches by substring of Float.toString, and the first hit wins. For example, 1.0f gives
        // "1.0" and finds index 2, while 1.25f gives "1.25", matches nothing and yields -1.
        var index = 0
        speedStr.forEach {
            if (it.contains(speed.toString())) {
                return index
            }
            index += 1
        }
        return -1
    }


    // 例如 "1.2 X" -> 1.2
    private fun parseFloatFromString(str: String): Float? {
        // Takes the first run of an optional minus, digits, an optional dot and more digits, so
        // "1.2 X" yields "1.2"; text with no digit gives null.
        val regex = "-?\\d+\\.?\\d*".toRegex() // 匹配负数、整数和小数
        val matchResult = regex.find(str)
        return matchResult?.value?.toFloatOrNull()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing happens while the model holds no speed.
        settingModel?.speed?.value?.let {
            val i = findIndex(it)
            textAdapter?.setSelectedIndex(i)
            binding.speedList.smoothScrollToPosition(i)
        }
    }

    override fun onShow() {

    }

    override fun getSettingWidthID(): Int {
        return R.dimen.nor_252dp
    }

}
