/*
 * Shows a picker list of limit options (episode counts and minute amounts, with 0 first as the
 * unlimited entry) and reports the value the user taps. The host sets currentTitle and the
 * listener, then calls onViewShow, which picks one of two option tables, stores it in pair and
 * hands the labels to timeAdapter. In the option tables, each label array and int array are
 * index-aligned, so a tapped row position maps straight to its int value. onViewShow touches
 * binding, so it must run only after the views exist. The selected type is kept in a field and
 * sent back with the chosen value.
 */
package com.zalnenia.client.phone.parent.playertool.setting.limit

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerSettingTimelistBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment
import com.zalnenia.client.phone.parent.playertool.setting.TextAdapter

class LimitTimeListFragment : ParentVipBaseFragment<PlayerSettingTimelistBinding>() {



    /**
     * Labels in first, values in second, same length and order; written by onViewShow and read by
     * the row click handler, so taps before the first onViewShow report nothing.
     */
    private var pair: Pair<Array<String>, IntArray>? = null
    //当前时间选择的类别
    private var type = TYPE_EVERY_TIME
    /**
     * Read only inside onViewShow, so it must be set before that call to show the right title.
     */
    var currentTitle = ""

    /**
     * The same adapter instance is used by the item decoration for its row count and by the click
     * handler.
     */
    private var timeAdapter = TextAdapter()

    interface OnLimitTimeListListener {
        fun onBackClick()

        // time is the int value from pair.second at the tapped row, not the row index; for
        // example, in the full 21-entry table, row 4 reports 5.
        fun onTimeSelected(type: Int, time: Int)
    }

    var onLimitTimeListListener: OnLimitTimeListListener? = null

    override fun getViewBindingInflater(): PlayerSettingTimelistBinding {
        return PlayerSettingTimelistBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.timeList.adapter = timeAdapter
        // Every row gets 8dp above it; only the last row also gets 16dp below, and all others get
        // none.
        binding.timeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val pos: Int = parent.getChildAdapterPosition(view)
                outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp)
                // The item count is read at layout time, so the last-row check stays correct after
                // setStrList changes the list.
                if (pos == timeAdapter.getItemCount() - 1) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_16dp)
                } else {
                    outRect.bottom = 0
                }
            }
        })
        binding.settingBack.setOnClickListener { onLimitTimeListListener?.onBackClick() }
        // position indexes pair.second directly, which relies on the adapter showing exactly
        // pair.first in order.
        timeAdapter.setOnTextItemClickListener { _, position ->
            pair?.let { ids ->
                onLimitTimeListListener?.onTimeSelected(type,ids.second[position])
            }
        }
    }

    /**
     * The option table is built from one limit and the highlighted row is found from the other:
     * every-time mode builds from timeLimit and highlights dayLimit, and every-day mode does the
     * reverse.
     */
    fun onViewShow(type: Int, dayLimit: Int, timeLimit: Int) {
        binding.settingTitle.setText(currentTitle)
        this.type = type
        // Any type other than TYPE_EVERY_TIME, not just TYPE_EVERY_DAY, takes the every-day table.
        val p = if (type == TYPE_EVERY_TIME) {
            getEveryTimeData(timeLimit)
        } else {
            getEveryDayData(dayLimit)
        }
        pair = p
        // Both builders in this file always return a non-null Pair, so this block always runs.
        p?.let { ids ->
            val pos = if (type == TYPE_EVERY_TIME) {
                ids.second.indexOf(dayLimit)
            } else {
                ids.second.indexOf(timeLimit)
            }
            // The position is passed on even when it is -1; the adapter decides how to show no
            // selection.
            timeAdapter.setStrList(ids.first.toList(), pos)
            // Scrolling is skipped for -1 so an out-of-range position is never requested.
            if (pos in ids.second.indices) {
                binding.timeList.smoothScrollToPosition(pos)
            }
        }
    }

    /**
     * For a known limit, this returns 0 plus the options up to and including that limit. Episode
     * limits 1–3 give 0..n (3 gives [0,1,2,3]), and minute limits give 0 plus 5 up to the limit
     * (20 gives [0,5,10,15,20]). A limit of 0, or any value not listed such as 7, gives the full
     * 21-entry table.
     */
    private fun getEveryTimeData(timeLimit: Int): Pair<Array<String>, IntArray>? {
        // The Int is widened to Long only so it can match the Long literals below.
        return when (timeLimit.toLong()) {
            0L -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集","5分钟","10分钟","15分钟","20分钟","25分钟","30分钟",
                        "35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"),
                        intArrayOf(0,1,2,3,5,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            1L -> Pair(arrayOf("不限制","播放1集"), intArrayOf(0,1))
            2L -> Pair(arrayOf("不限制","播放1集","播放2集"), intArrayOf(0,1,2))
            3L -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集"), intArrayOf(0,1,2,3))
            5L -> Pair(arrayOf("不限制","5分钟"), intArrayOf(0,5))
            10L -> Pair(arrayOf("不限制","5分钟","10分钟"), intArrayOf(0,5,10))
            15L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟"), intArrayOf(0,5,10, 15))
            20L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟"), intArrayOf(0,5,10, 15,20))
            25L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟"), intArrayOf(0,5,10, 15,20,25))
            30L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟"), intArrayOf(0,5,10, 15,20,25,30))
            35L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟"), intArrayOf(0,5,10, 15,20,25,30,35))
            40L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40))
            45L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40,45))
            50L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50))
            55L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55))
            60L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60))
            75L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60,75))
            90L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60,75,90))
            120L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60,75,90,120))
            180L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60,75,90,120,180))
            240L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟", "20分钟", "25分钟", "30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,5,10, 15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            else -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集","5分钟","10分钟","15分钟","20分钟","25分钟","30分钟",
                "35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"),
                intArrayOf(0,1,2,3,5,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
        }
    }

    /**
     * For a known limit, this returns 0 plus the options at or above that limit. Episode limits
     * keep only larger episode counts: 2 gives [0,2,3]. Minute limits keep minutes up to 240 and
     * drop episode entries: 45 gives [0,45,50,55,60,75,90,120,180,240]. A limit of 0, or an
     * unlisted value, gives the full table.
     */
    private fun getEveryDayData(dayLimit: Int): Pair<Array<String>, IntArray>? {
        return when (dayLimit.toLong()) {
            0L -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集", "5分钟","10分钟","15分钟","20分钟","25分钟","30分钟",
                        "35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"),
                        intArrayOf(0, 1, 2, 3, 5,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            1L -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集"), intArrayOf(0,1,2,3))
            2L -> Pair(arrayOf("不限制","播放2集","播放3集"), intArrayOf(0,2,3))
            3L -> Pair(arrayOf("不限制 ","播放3集"), intArrayOf(0,3))
            // Unlike the other minute cases, 5 starts the minute range at 5 with no episode
            // entries, so it has 18 values.
            5L -> Pair(arrayOf("不限制","5分钟","10分钟","15分钟","20分钟","25分钟","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,5,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            10L -> Pair(arrayOf("不限制","10分钟","15分钟","20分钟","25分钟","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            15L -> Pair(arrayOf("不限制","15分钟","20分钟","25分钟","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            20L -> Pair(arrayOf("不限制","20分钟","25分钟","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
            25L -> Pair(arrayOf("不限制","25分钟","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,25,30,35,40,45,50,55,60,75,90,120,180,240))
            30L -> Pair(arrayOf("不限制","30分钟","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,30,35,40,45,50,55,60,75,90,120,180,240))
            35L -> Pair(arrayOf("不限制","35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,35,40,45,50,55,60,75,90,120,180,240))
            40L -> Pair(arrayOf("不限制","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,40,45,50,55,60,75,90,120,180,240))
            45L -> Pair(arrayOf("不限制","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,45,50,55,60,75,90,120,180,240))
            50L -> Pair(arrayOf("不限制","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,50,55,60,75,90,120,180,240))
            55L -> Pair(arrayOf("不限制","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,55,60,75,90,120,180,240))
            60L -> Pair(arrayOf("不限制","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,60,75,90,120,180,240))
            75L -> Pair(arrayOf("不限制","1小时15分钟","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,75,90,120,180,240))
            90L -> Pair(arrayOf("不限制","1小时30分钟","2小时","3小时","4小时"), intArrayOf(0,90,120,180,240))
            120L -> Pair(arrayOf("不限制","2小时","3小时","4小时"), intArrayOf(0,120,180,240))
            180L -> Pair(arrayOf("不限制","3小时","4小时"), intArrayOf(0,180,240))
            240L -> Pair(arrayOf("不限制","4小时"), intArrayOf(0,240))
            else -> Pair(arrayOf("不限制","播放1集","播放2集","播放3集","5分钟","10分钟","15分钟","20分钟","25分钟","30分钟",
                "35分钟","40分钟","45分钟","50分钟","55分钟","1小时","1小时15分钟","1小时30分钟","2小时","3小时","4小时"),
                intArrayOf(0, 1,2, 3, 5,10,15,20,25,30,35,40,45,50,55,60,75,90,120,180,240))
        }
    }

    /**
     * TYPE_EVERY_TIME selects the every-time table in onViewShow; every other value,
     * TYPE_EVERY_DAY included, selects the every-day table.
     */
    companion object {
        const val TYPE_EVERY_TIME = 0
        const val TYPE_EVERY_DAY = 1
        /**
         * The arguments Bundle is empty, and nothing here reads it; all state arrives through
         * onViewShow and the public fields.
         */
        fun newInstance(): LimitTimeListFragment {
            val args = Bundle()
            val fragment = LimitTimeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {

    }

}
