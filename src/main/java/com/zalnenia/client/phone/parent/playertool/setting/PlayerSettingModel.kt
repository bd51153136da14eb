/*
 * Holds the settings state shared by the player setting panels: the shown panel type, playback
 * speed and loop choice as LiveData, plus language, season and episode lists, quality and subtitle
 * choices.
 */
package com.zalnenia.client.phone.parent.playertool.setting

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import com.zalnenia.library.bean.video.EpisodeEntity
import com.zalnenia.playerkit.bean.PlayInfoEntity

class PlayerSettingModel : ViewModel() {

    /**当前展示的类型*/
    var currentType = SettingAbsView.SPEED

    var playListManager: AnimationPlayListManager? = null

    /**
     * Unlike speed and loop, this has no value until something sets it.
     */
    val fragmentReadyCount = MutableLiveData<Int>()

    val speed = MutableLiveData<Float>()

    /**second : 循环次数*/
    val loop = MutableLiveData<Pair<Boolean, Int>>()

    var currentLanguage: Int = 0

    /**当前展示的集数集合*/
    var currentSeasonList: List<PlayerSeasonVO>? = null

    /**中文集数集合*/
    var seasonListCn: List<PlayerSeasonVO>? = null

    /**英文集数集合*/
    var seasonListEn: List<PlayerSeasonVO>? = null

    /**当前正在使用的语言展示的集数集合*/
    val episodeEntityList: SparseArray<List<EpisodeEntity>> = SparseArray()


    var tempQuality: String? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**Pair.first 字幕所Check的Index
     * Pair.second 播放需要的实体*/
    var subtitlePair: Pair<Int, PlayInfoEntity>? = null


    init {
        // Speed starts from the stored playback rate, and looping starts switched off with a count
        // of 3.
        speed.value = UserConfigHelper.getPlaybackRate()
        loop.value = Pair(false, 3)
    }


}
