/*
 * Lists four subtitle modes and posts a ProgressEvent with the chosen mode code when an enabled
 * row is clicked. Each time the view is attached, it rebuilds which rows are selected and enabled
 * from PlayerSettingModel, the current episode and SubtitlePrefs. A cached episode whose ipId is
 * in IpIdChecker's list only offers the modes its download supports. Otherwise the stored
 * preference is selected, and for a VIP who can't switch subtitles every other row is disabled.
 * subtitleAlert holds the toast text for clicks on disabled rows and is reset together with the
 * rows by clearSubtitleSelect.
 */
package com.zalnenia.client.phone.parent.playertool.setting.subtitle

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPlayerSettingSpeedBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.event.ProgressEvent
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.zalnenia.client.phone.parent.playertool.setting.SubtitleStr
import com.zalnenia.client.phone.utils.IpIdChecker
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs
import com.zalnenia.library.bean.video.EpisodeEntity
import com.zalnenia.library.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class SettingSubtitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SettingAbsView(context, attrs, defStyleAttr) {
    private var subtitleAdapter: SubtitleAdapter? = null
    private var binding: ViewPlayerSettingSpeedBinding
    /**
     * Rows in fixed order: English, Chinese, bilingual, none. The mode code is index + 1, both in
     * the click mapping and in the stored preference.
     */
    private val subtitleStr: ArrayList<SubtitleStr> = arrayListOf()

    private var settingModel: PlayerSettingModel? = null
    /**
     * Toast text for clicks on disabled rows; when it is empty, such clicks stay silent.
     */
    private var subtitleAlert = ""

    init {
        // Reuses the speed panel's layout, so the list is still named speedList.
        binding = ViewPlayerSettingSpeedBinding.inflate(LayoutInflater.from(context), this)
        settingModel = ViewModelProvider((context as AppCompatActivity)).get(
            PlayerSettingModel::class.java
        )
        binding.run {
            settingTitle.text = "字幕语言"
            subtitleAdapter = SubtitleAdapter()
            speedList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp)
                    if (position == subtitleAdapter!!.itemCount - 1) {
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_16dp)
                    } else {
                        outRect.bottom = 0
                    }
                }
            })
            speedList.adapter = subtitleAdapter
            //初始化字幕选项
            subtitleStr.add(SubtitleStr(true,"英文字幕"))
            subtitleStr.add(SubtitleStr(true,"中文字幕"))
            subtitleStr.add(SubtitleStr(true,"双语字幕"))
            subtitleStr.add(SubtitleStr(true,"无字幕"))
            subtitleAdapter?.setStrList(subtitleStr)

            //设置监听
            subtitleAdapter?.setOnTextItemClickListener { str, index ->
                if (!str.isEnable) {
                    if (subtitleAlert.isNotEmpty()) {
                        ToastUtil.showToast(subtitleAlert)
                    }
                    return@setOnTextItemClickListener
                }
                // Index 0..3 maps to code 1..4; for example, the bilingual row (index 2) posts 3,
                // and any other index posts 0. Unlike the speed panel, this listener neither
                // updates the selection nor calls onSelectDone.
                val progress = when (index) {
                    0 -> {//英文字幕
                        1
                    }

                    1 -> {//中文字幕
                        2
                    }

                    2 -> {//双语字幕
                        3
                    }

                    3 -> {//无字幕
                        4
                    }

                    else -> {
                        0
                    }
                }

                EventBus.getDefault().post(ProgressEvent(progress))
            }

        }
    }

    /**
     * 已经下载选择的剧集、直接进入详情播放
     */
    private fun positionDownloadSssSubtitle(subtitle: Int) {
        // Resets first so that flags from an earlier attach don't carry over.
        clearSubtitleSelect()
        subtitleAlert = "当前缓存的剧集不支持切换到该字幕哦"
        // A code outside 1..4 leaves all rows enabled and none selected.
        when (subtitle) {
            1 -> {
                //只能选择英文字幕
                subtitleStr[0].isEnable = true
                subtitleStr[1].isEnable = false
                subtitleStr[2].isEnable = false
                subtitleStr[3].isEnable = false
                subtitleStr[0].isSelected = true
            }

            // Both Chinese and none stay open. The stored preference wins if it is one of them,
            // otherwise the download's code does; for example, subtitle 4 with preference 1
            // selects the none row.
            2, 4 -> {
                //中文字幕，无字幕
                subtitleStr[1].isEnable = true
                subtitleStr[3].isEnable = true
                subtitleStr[0].isEnable = false
                subtitleStr[2].isEnable = false

                //默认显示的是配置的
                val subtitleType =
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).subtitleType
                if (subtitleType == 2 || subtitleType == 4) {
                    if (subtitleType == 2) {
                        subtitleStr[1].isSelected = true
                    } else {
                        subtitleStr[3].isSelected = true
                    }
                } else {
                    if (subtitle == 2) {
                        subtitleStr[1].isSelected = true
                    } else {
                        subtitleStr[3].isSelected = true
                    }
                }
            }

            3 -> {//只能选择双语字幕
                subtitleStr[2].isEnable = true
                subtitleStr[0].isEnable = false
                subtitleStr[1].isEnable = false
                subtitleStr[3].isEnable = false
                subtitleStr[2].isSelected = true
            }
        }
        // Redraws all rows, since any flag may have changed.
        subtitleAdapter?.notifyDataSetChanged()

    }

    private fun positionSubtitle() {
        clearSubtitleSelect()
        // A stored type outside 1..4 leaves no row selected.
        when (SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).subtitleType) {
            1 -> {
                //英文字幕
                subtitleStr[0].isSelected = true
            }

            2 -> {
                //中文字幕
                subtitleStr[1].isSelected = true
            }

            3 -> {
                //双语字幕
                subtitleStr[2].isSelected = true
            }

            4 -> {
                //无字幕
                subtitleStr[3].isSelected = true
            }
        }
        //判断是否vip，并且不可以切换字幕
        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
            // Applies only to a VIP who can't switch subtitles. Only unselected rows are disabled,
            // so the current mode stays clickable; if no row is selected, all four are disabled.
            subtitleAlert = "您已关闭字幕切换功能"
            subtitleStr.forEach {
                if (!it.isSelected) {
                    it.isEnable = false
                }
            }
        }
        subtitleAdapter?.notifyDataSetChanged()
    }

    /**
     * Public. Puts every row back to enabled and unselected and clears the alert; both positioning
     * methods call it before setting their own state.
     */
    fun clearSubtitleSelect() {
        subtitleStr.forEach {
            it.isSelected = false
            it.isEnable = true
        }
        subtitleAlert = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.i("SSV", "onAttachedToWindow")
        settingModel?.run {
            val episodeEntity: EpisodeEntity? = playListManager?.currentPlayEpisode
            // -1 means the model's pair holds no subtitle. A set value takes precedence over the
            // episode's downloadSubtitle below.
            val subTitle = subtitlePair?.first?:-1
            //判断是否时已缓存剧集播放
            if (episodeEntity != null && IpIdChecker.getInstance()
                    .isIpIdInList(episodeEntity.ipId.toString() + "") && (!TextUtils.isEmpty(
                    episodeEntity.cacheClarity
                ) || subTitle != -1)
            ) {
                // The cached path needs a non-null episode with a listed ipId, plus either a
                // non-empty cacheClarity or a model subtitle. For example, a pair value of 3 locks
                // the list to bilingual.
                if (subTitle != -1) {
                    positionDownloadSssSubtitle(subTitle)
                } else {
                    positionDownloadSssSubtitle(episodeEntity.downloadSubtitle)
                }
            } else {
                positionSubtitle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.i("SSV", "onDetachedFromWindow")

    }

    override fun onShow() {
        // The tag is shown or hidden again each time onShow runs, so it follows the current VIP
        // status.
        if (UserConfigHelper.isVip()) {
            binding.vipTag.visibility = View.GONE
        } else {
            binding.vipTag.visibility = View.VISIBLE
        }

    }

    /**
     * Uses the same width resource as the speed panel.
     */
    override fun getSettingWidthID(): Int {
        return R.dimen.nor_252dp
    }

}
