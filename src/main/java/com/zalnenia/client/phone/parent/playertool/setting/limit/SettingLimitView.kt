/*
 * Player settings panel for play limits, built as a two-page pager. Page 0 is LimitTypeFragment
 * with the two limit rows, and page 1 is LimitTimeListFragment for picking a value. The fragments
 * reach each other only through listeners wired here. A row click opens page 1 with a title and
 * the current values; a pick or back returns to page 0, where a pick is applied and saved. onShow
 * resets the panel to page 0 and reloads the stored setting.
 */
package com.zalnenia.client.phone.parent.playertool.setting.limit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnenia.client.phone.R
import app.binding.ViewPlayerSettingLimitBinding
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment
import com.zalnenia.client.phone.parent.event.SkipEvent
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs
import org.greenrobot.eventbus.EventBus

/**
 * Function: 播放器 设置 限制设置
 */
class SettingLimitView @JvmOverloads constructor(context: Context, attrs : AttributeSet?=null, defStyleAttr : Int=0) : SettingAbsView(context, attrs, defStyleAttr) {

    /**
     * Insertion order fixes the indexes 0 and 1 that setCurrentItem uses below.
     */
    private val pageList: MutableList<ParentVipBaseFragment<*>> = ArrayList()
    private val limitTypeFragment: LimitTypeFragment
    private val limitTimeListFragment: LimitTimeListFragment
    private val pageAdapter : SettingLimitPageAdapter
    private val binding: ViewPlayerSettingLimitBinding
    init {
        binding = ViewPlayerSettingLimitBinding.inflate(LayoutInflater.from(context), this)
        limitTypeFragment = LimitTypeFragment.newInstance()
        limitTimeListFragment = LimitTimeListFragment.newInstance()
        pageList.add(limitTypeFragment)
        pageList.add(limitTimeListFragment)
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        pageAdapter = SettingLimitPageAdapter(context as FragmentActivity, pageList)
        // Swiping is off, so pages change only through the setCurrentItem calls in the listeners
        // and onShow.
        binding.viewpager2.isUserInputEnabled = false
        // A limit above 1 keeps both pages alive, so the fragment fields stay bound while off
        // screen.
        binding.viewpager2.offscreenPageLimit = 4
        binding.viewpager2.adapter = pageAdapter

        limitTypeFragment.onLimitClickListener = object : LimitTypeFragment.OnLimitClickListener{
            override fun onEveryItemClick(type: Int, everyTimeValue: Int, everyDayValue: Int) {
                // Non-VIP users get a SkipEvent posted on the default EventBus and stay on page 0.
                if (!UserConfigHelper.isVip()) {
                    val event = SkipEvent()
                    EventBus.getDefault().post(event)
                    return
                }

                if (type == 0) {
                    limitTimeListFragment.currentTitle = "每次播放时长"
                } else {
                    limitTimeListFragment.currentTitle = "每日播放时长"
                }
                binding.viewpager2.setCurrentItem(1,true)
                // Called after switching pages so the list page receives the row type and both
                // current values.
                limitTimeListFragment.onViewShow(type, everyTimeValue, everyDayValue)
            }

        }

        limitTimeListFragment.onLimitTimeListListener = object : LimitTimeListFragment.OnLimitTimeListListener{
            override fun onBackClick() {
                binding.viewpager2.setCurrentItem(0,true)
            }

            override fun onTimeSelected(type: Int, value: Int) {
                // The LimitTimePrefs duration is reset to 0 before the new limit is applied and
                // saved.
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setDuration(0)
                binding.viewpager2.setCurrentItem(0,true)
                limitTypeFragment.onViewShowNew(type, value)
            }

        }
    }


    override fun onShow() {
        // No animation, so the panel always opens directly on the type page with freshly loaded
        // values.
        binding.viewpager2.setCurrentItem(0,false)
        limitTypeFragment.onViewShow()
    }

    override fun getSettingWidthID(): Int {
        return R.dimen.nor_357dp
    }

}
