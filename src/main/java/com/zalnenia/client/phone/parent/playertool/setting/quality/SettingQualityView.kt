/*
 * Offers four fixed quality entries and reports the chosen one through EventBus as a TitleEvent
 * carrying its qualityType. On every attach all entries are reset. The entry matching the model's
 * tempQuality is then marked selected, or the saved QualityPrefs type when tempQuality is null or
 * empty. When tempQuality is set and no network is available, every unselected entry is disabled
 * and an alert text is stored. A tap on a disabled entry only shows that alert, a tap on an
 * enabled one posts the event, and both then call onSelectDoneListener.
 */
package com.zalnenia.client.phone.parent.playertool.setting.quality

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
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.event.TitleEvent
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.playertool.setting.QualityStr
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.zalnenia.client.phone.utils.NetworkUtil
import com.zalnenia.client.phone.utils.prefs.QualityPrefs
import com.zalnenia.library.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class SettingQualityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SettingAbsView(context, attrs, defStyleAttr) {

    private var binding: ViewPlayerSettingSpeedBinding

    private var settingModel: PlayerSettingModel? = null

    override fun getSettingWidthID(): Int {
        return R.dimen.nor_252dp
    }

    private var qualityAdapter: QualityAdapter? = null
    private val speedStr = mutableListOf<QualityStr>()
    private var qualityAlert: String = ""

    init {
        binding = ViewPlayerSettingSpeedBinding.inflate(LayoutInflater.from(context), this)
        // The context must be an AppCompatActivity or the cast throws. The model is scoped to that
        // activity.
        settingModel = ViewModelProvider(context as AppCompatActivity).get(PlayerSettingModel::class.java)

        binding.settingTitle.text = "清晰度"
        qualityAdapter = QualityAdapter()
        val adapter = qualityAdapter
        // Same spacing as the loop list: 8dp above every row and an extra 16dp below the last.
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
        binding.speedList.adapter = qualityAdapter

        speedStr.add(QualityStr("HD", "1080P", true, false))
        speedStr.add(QualityStr("SD", "超清", true, false))
        speedStr.add(QualityStr("LD", "高清", true, false))
        speedStr.add(QualityStr("FD", "标清", true, false))
        // onAttachedToWindow later edits the flags of these speedStr objects in place and then
        // calls notifyDataSetChanged.
        qualityAdapter!!.setStrList(speedStr)

        qualityAdapter?.setOnTextItemClickListener { qualityStr, _ ->
            if (!qualityStr.isEnable) {
                if (qualityAlert.isNotEmpty()) {
                    ToastUtil.showToast(qualityAlert)
                }
            } else {
                EventBus.getDefault().post(TitleEvent(qualityStr.qualityType))
            }
            // This runs for enabled and disabled taps alike, so the panel reports completion even
            // when no quality was switched.
            onSelectDoneListener?.onSelectDone()
        }
    }

    override fun onShow() {
    }

    /**
     * Needed because the flags persist across attaches. Without this reset, entries disabled
     * during an offline attach would stay disabled after the network returns.
     */
    private fun clearQualitySelect() {
        speedStr.forEach { it.isSelected = false; it.isEnable = true }
        qualityAlert = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        settingModel?.run {
            clearQualitySelect()

            // Holds whether a network is available. When it is false and tempQuality is set,
            // switching to other entries is blocked below.
            val isCache = NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())

            if (tempQuality.isNullOrEmpty()) {

                var qualityType = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).qualityType

                // If the saved type matches no entry, firstOrNull returns null and no entry is
                // marked selected.
                speedStr.firstOrNull { it.qualityType == qualityType }?.isSelected = true

            } else {

                speedStr.firstOrNull { it.qualityType == tempQuality }?.isSelected = true

                // 非当前清晰度，且缓存下
                if (!isCache) {
                    // Example: with tempQuality "SD" and no network, SD stays enabled and selected
                    // while HD, LD and FD are disabled.
                    speedStr.forEach {
                        if (!it.isSelected) {
                            it.isEnable = false
                        }
                    }
                    qualityAlert = "缓存不支持切换清晰度哦"
                }
            }
            // The flags were changed in place, so the whole list is redrawn.
            qualityAdapter?.notifyDataSetChanged()
        }
    }

}
