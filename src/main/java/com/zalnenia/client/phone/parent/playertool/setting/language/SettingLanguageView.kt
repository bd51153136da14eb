/*
 * Shows the playback-language picker with two fixed options. It reuses the speed-setting layout
 * and list but sets its own title. On each attach it clears both entries and marks the one that
 * matches the model's currentLanguage. Tapping an entry posts CountEvent with that entry's
 * langType and closes the panel through onSelectDoneListener.
 */
package com.zalnenia.client.phone.parent.playertool.setting.language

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
import com.zalnenia.client.phone.parent.event.CountEvent
import com.zalnenia.client.phone.parent.playertool.setting.LanguageStr
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import org.greenrobot.eventbus.EventBus

/**
 * description:语言弹层视图
 */
class SettingLanguageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SettingAbsView(context, attrs, defStyle) {
    private var binding: ViewPlayerSettingSpeedBinding
    private var languageAdapter: LanguageAdapter? = null

    /**
     * The order matters: index 0 holds langType 2 and index 1 holds langType 1, and
     * onAttachedToWindow selects entries by these indexes.
     */
    private var languageStr = mutableListOf<LanguageStr>()

    private var settingModel: PlayerSettingModel? = null

    private var languageAlert = ""

    override fun onShow() {

    }

    /**
     * Returns a dimension resource id for the 252dp panel width, not a pixel value.
     */
    override fun getSettingWidthID(): Int {
        return R.dimen.nor_252dp
    }

    init {
        binding = ViewPlayerSettingSpeedBinding.inflate(LayoutInflater.from(context), this)
        settingModel = ViewModelProvider(context as AppCompatActivity).get(PlayerSettingModel::class.java)
        binding.settingTitle.text = "播放语言"
        val adapter = LanguageAdapter()
        languageAdapter = adapter

        binding.speedList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)

                outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp)
                // Every entry gets an 8dp top gap, and only the last entry gets an extra 16dp at
                // the bottom.
                if (position == adapter.itemCount - 1) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_16dp)
                } else {
                    outRect.bottom = 0
                }
            }
        })
        binding.speedList.setAdapter(languageAdapter)

        languageStr.add(LanguageStr(2, "英文版"))
        languageStr.add(LanguageStr(1, "中文版"))

        languageAdapter?.apply {
            setStrList(languageStr)
            setOnTextItemClickListener { listItem, _ ->
                EventBus.getDefault().post(CountEvent(listItem.langType))
                onSelectDoneListener?.onSelectDone()
            }
        }
    }

    private fun clearLanguageSelect() {
        // Resets every entry to unselected and enabled before the current language is marked
        // again.
        languageStr.forEach {
            it.isSelected = false
            it.isEnable = true
        }
        languageAlert = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        settingModel?.apply {
            clearLanguageSelect()
            // A currentLanguage other than 1 or 2 leaves both entries unselected.
            if (currentLanguage == 2) {
                languageStr[0].isSelected = true
            } else if (currentLanguage == 1) {
                languageStr[1].isSelected = true
            }
            languageAdapter?.apply {
                // Refreshes the whole list, because the reset may have changed both entries.
                notifyDataSetChanged()
            }
        }
    }
}
