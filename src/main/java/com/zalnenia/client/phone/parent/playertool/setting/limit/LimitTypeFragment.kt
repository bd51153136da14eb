/*
 * Shows the per-play and per-day play limits. Each limit is 0 for no limit, below 5 for an episode
 * count, and otherwise a number of minutes, shown with how much is left. onViewShow parses the
 * cached setting from PlayLimitController and fills both rows. A row click passes the row type (0
 * per-play, 1 per-day) and both current values to onLimitClickListener. onViewShowNew writes a
 * chosen value into settingInfo, clears usage counters when the unit changes, saves the entity
 * locally and uploads it, then redraws that row. It saves nothing until onViewShow has parsed
 * settingInfo.
 */
package com.zalnenia.client.phone.parent.playertool.setting.limit

import android.os.Bundle
import android.view.View
import app.binding.PlayerSettingLimitTypeBinding
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.entity.SettingInfo
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment
import com.zalnenia.client.phone.utils.PlayRecordUtils
import com.zalnenia.client.phone.utils.NetworkUtil
import com.zalnenia.client.phone.utils.PlayLimitController
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs
import com.zalnenia.library.bean.MsgInfo
import com.zalnenia.library.bean.setting.SettingEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver
import com.zalnenia.library.utils.DateUtils
import com.zalnenia.library.utils.GsonUtils

/**
 * Help：每次播放时长和每日播放时长选择类型页
 */
class LimitTypeFragment : ParentVipBaseFragment<PlayerSettingLimitTypeBinding>() {

    /**
     * Stays null until onViewShow parses the cached setting; while null, row clicks do nothing and
     * onViewShowNew only redraws.
     */
    var settingInfo: SettingInfo? = null
    /**
     * Set by the hosting view; receives the row type and both current limit values on each row
     * click.
     */
    var onLimitClickListener : OnLimitClickListener? = null

    companion object {
        fun newInstance(): LimitTypeFragment {
            val args = Bundle()
            val fragment = LimitTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBindingInflater(): PlayerSettingLimitTypeBinding {
        return PlayerSettingLimitTypeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.everyTimeLayout.setOnClickListener {
            settingInfo?.let {
                // Both current values are sent whichever row was tapped; only the type argument
                // tells the rows apart.
                onLimitClickListener?.onEveryItemClick(0, it.everyTimeWatchDuration, it.updateWitchDuration)
            }
        }
        binding.everyDayLayout.setOnClickListener {
            settingInfo?.let {
                onLimitClickListener?.onEveryItemClick(1, it.everyTimeWatchDuration, it.updateWitchDuration)
            }
        }
    }

    override fun initData() {

    }

    fun onViewShow() {
        val settingEntity = PlayLimitController.getCachedSetting()
        settingEntity?.let {

            try {
                // A parse failure is only logged, so settingInfo keeps whatever it held before,
                // possibly null.
                settingInfo = GsonUtils.fromJson<SettingInfo>(it.settingInfo, SettingInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            settingInfo?.let { settingInfo ->
                handleEveryTime(settingInfo.everyTimeWatchDuration)
                handleEveryDay(settingInfo.updateWitchDuration)

            }

        }

        // The VIP tag is hidden for VIP users and shown to everyone else.
        if(UserConfigHelper.isVip()){
            binding.vipTagImage.setVisibility(View.GONE)
        }else{
            binding.vipTagImage.setVisibility(View.VISIBLE)
        }
    }

    fun onViewShowNew(type: Int, value: Int) {
        settingInfo?.let { settingInfo ->

            var updateDuration: Int
            var everyDuration: Int

            // Only the value for the chosen type changes; the other limit keeps its stored value.
            if (type == 0) {
                updateDuration = settingInfo.updateWitchDuration
                everyDuration = value
            } else {
                everyDuration = settingInfo.everyTimeWatchDuration
                updateDuration = value
            }

            //本地累积播放时长或累积播放集数
            if (updateDuration != 0 && (!(updateDuration >= 1 && updateDuration < 5) || settingInfo.updateWitchDuration < 5)) {
                if (settingInfo.updateWitchDuration >= 1 && settingInfo.updateWitchDuration < 5 && updateDuration >= 5) {
                    PlayRecordUtils.getInstance().saveTotalPlayDuration(0)
                    PlayRecordUtils.getInstance().saveTodayPlayCount(0)
                }
            } else {
                PlayRecordUtils.getInstance().saveTotalPlayDuration(0)
                PlayRecordUtils.getInstance().saveTodayPlayCount(0)
            }

            settingInfo.updateWitchDuration = updateDuration
            // Turning the daily limit off also clears canSettingPlayTime; a nonzero value leaves
            // that flag unchanged.
            if (updateDuration == 0) {
                settingInfo.canSettingPlayTime = false
            }

            // Same unit-change rule as the daily limit, but here the cleared state is
            // PlayLimitController's accumulated per-play usage.
            if (everyDuration != 0 && (!(everyDuration >= 1 && everyDuration < 5) || settingInfo.everyTimeWatchDuration < 5)) {
                if (settingInfo.everyTimeWatchDuration >= 1 && settingInfo.everyTimeWatchDuration < 5 && everyDuration >= 5) {
                    PlayLimitController.deleteAccumulated()
                }
            } else {
                PlayLimitController.deleteAccumulated()
            }

            settingInfo.everyTimeWatchDuration = everyDuration


            // The entity carries the whole updated settingInfo as JSON plus this device's id.
            val entity = SettingEntity().apply {
                this.settingInfo = GsonUtils.toJson(this@LimitTypeFragment.settingInfo)
                udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).deviceId
            }

            UserConfigHelper.saveSettingEntity(entity)

            //同步保存信息到云
            saveToCloud(entity)

        }

        // The row is redrawn with the new value even when settingInfo is null and nothing was
        // saved.
        if (type == 0) {
            handleEveryTime(value)
        } else {
            handleEveryDay(value)
        }
    }

    /**
     * Does nothing without a network; the observers have no overrides, so the response is ignored.
     */
    private fun saveToCloud(entity: SettingEntity) {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {

            if(UserConfigHelper.isLoggedIn()) {
                //登录用户
                RetrofitManager.getInstance().saveSetting(entity, object :
                    ZalneniaObserver<MsgInfo>() {
                }, null)
            } else {
                //匿名用户
                RetrofitManager.getInstance().saveAnonSetting(entity, object :
                    ZalneniaObserver<MsgInfo>() {
                })
            }

        }
    }

    /**
     * For episodes, remaining is the limit minus accumulated episodes, floored at 0: limit 3 with
     * 5 already played shows 0 left.
     */
    private fun handleEveryTime(time: Int) {
        if (time == 0) {
            binding.everyTimeDetailText.text = "不限制"
        } else {
            var tipsText = ""
            if (time < 5) { //集数
                val totalCount = PlayLimitController.getAccumulatedEpisodes()
                var count: Long = (time - totalCount)
                if (count < 0) {
                    count = 0
                }
                tipsText = "播放" + time + "集（剩余" + count + "集）"
            } else { //分钟
                // For minutes, remaining seconds are limit×60 minus accumulated seconds: limit 60
                // with 1,530,000 ms used gives 3600−1530 = 2070 s.
                var totalTime =
                    PlayLimitController.getAccumulatedTime() / 1000 //毫秒转成秒
                var count: Long = (time * 60 - totalTime)
                if (count < 0) {
                    count = 0
                }
                tipsText = getTimeStr(time) + "（剩余" + formatDuration(count) + "）"
            }


            binding.everyTimeDetailText.text = tipsText

        }
    }

    /**
     * Daily usage comes from PlayRecordUtils, and today's duration is measured against the
     * server-verified time.
     */
    private fun handleEveryDay(time: Int) {

        if (time == 0) {
            binding.everyDayDetailText.text = "不限制"
        } else {

            var tipsText = ""
            if (time < 5) { //集数
                var totalCount =
                    PlayRecordUtils.getInstance().todayPlayCount
                // Same floor at 0 as the per-play row; today's play count comes from
                // PlayRecordUtils instead of PlayLimitController.
                var count: Long = (time - totalCount).toLong()
                if (count < 0) {
                    count = 0
                }
                tipsText = "播放" + time + "集（剩余" + count + "集）"
            } else { //分钟
                var totalTime =
                    PlayRecordUtils.getInstance().getTotalPlayDuration(DateUtils.getServerVerifyTimeMillis()) / 1000 //毫秒转成秒
                // Limit 90 with 6000 s already played today gives 5400−6000 < 0, so 0 minutes
                // left.
                var count: Long = (time * 60 - totalTime)
                if (count < 0) {
                    count = 0
                }
                tipsText = getTimeStr(time) + "（剩余" + formatDuration(count) + "）"
            }


            binding.everyDayDetailText.text = tipsText
        }
    }

    /**
     * Listed hour values get hour labels, values 5–59 get minute labels and 1–4 get episode
     * labels. Any other value of 60 or more returns an empty string.
     */
    private fun getTimeStr(time: Int): String {
        var timeStr = ""
        when (time) {
            0 -> {
                timeStr = "不限制"
            }

            60 -> {
                timeStr = "1小时"
            }

            75 -> {
                timeStr = "1小时15分钟"
            }

            90 -> {
                timeStr = "1小时30分钟"
            }

            120 -> {
                timeStr = "2小时"
            }

            180 -> {
                timeStr = "3小时"
            }

            240 -> {
                timeStr = "4小时"
            }

            else -> {
                //小于5为集数，否则为分钟
                if (time < 60) {
                    timeStr = if (time >= 5) time.toString() + "分钟" else "播放" + time + "集"
                }
            }

        }
        return timeStr
    }

    private fun formatDuration(duration: Long): String {
        // Integer division truncates, so 2070 s shows as 34 minutes, and anything under 60 s shows
        // as 0.
        return (duration / 60).toString() + "分钟"
    }

    /**
     * type is 0 for the per-play row and 1 for the per-day row; everyTimeValue and everyDayValue
     * are the stored limits.
     */
    interface OnLimitClickListener {

        fun onEveryItemClick(type: Int, everyTimeValue: Int, everyDayValue: Int)
    }

}
