/*
 * Plays a saved drama record. setDramaRecordConfig stores the history list and the tab and episode
 * indexes, and it must run before requestPlayerDetail, which does nothing while dramaInfo is null.
 * requestPlayerDetail turns each history entry into a season tab and caches its episodes in
 * settingModel under the season id. positioningSeasonTab then selects the stored tab, and
 * positioningEpisode loads that season into animationPlayListManager and starts playback. Later
 * completion, replay and season changes all act on that shared manager.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter

import com.zalnenia.client.phone.parent.event.PlayNextEvent
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import com.zalnenia.library.bean.parent.SubtitleHistoryVO
import com.zalnenia.library.bean.video.EpisodeEntity

/**
 * 播放动画节目
 **/
class ParentPlayerDramaRecordPlayerPresenter(view: ParentPlayerContract.View, model: PlayerSettingModel) : BaseParentPlayerPresenter(AnimationPlayListManager(), view, model), ParentPlayerContract.Presenter {


    val view = view
    /**
     * Stays null until setDramaRecordConfig supplies it.
     */
    private var dramaInfo: List<SubtitleHistoryVO>? = null
    /**
     * -1 means no tab is selected; any index outside the season list is ignored.
     */
    private var tabIndex = -1
    private var dramaIndex = -1

    private var currentSeasonVO: PlayerSeasonVO? = null

    /**
     * Needs currentSeasonVO to be set. It looks up that season's episodes by id, and does nothing
     * if none are cached.
     */
    private fun positioningEpisode() {
        val currentSeasonVO = this.currentSeasonVO
        if (currentSeasonVO != null) {
            val key = currentSeasonVO.id
            val episodeList = settingModel.episodeEntityList[key]
            if (episodeList != null) {
                animationPlayListManager.setPlayEpisodeList(episodeList)
                animationPlayListManager.setPlayerListKey(currentSeasonVO.tabKey)
                val size = episodeList.size
                // With 3 episodes, dramaIndex 3 or -1 is skipped and the manager keeps whichever
                // episode it already had as current.
                if (dramaIndex in 0 until size) {
                    animationPlayListManager.setCurrentEpisode(episodeList[dramaIndex])
                }
                // Playback starts only when the manager holds a current episode id other than -1.
                if (animationPlayListManager.currentPlayEpisodeId != -1) {
                    view.onPlayVideo("1", 1, animationPlayListManager.currentPlayEpisodeId, 0, false)
                }
                view.onGetPlayingName(animationPlayListManager.currentPlayName)
                view.onGetEpisodeListSuccess(episodeList, currentSeasonVO.tabKey, null, false)
            }

        }
    }

    private fun positioningSeasonTab() {
        val seasonList = settingModel.currentSeasonList
        if (seasonList != null) {
            val size = seasonList.size
            if (tabIndex in 0 until size) {
                currentSeasonVO = seasonList[tabIndex]
                // The tab flag is set before positioningEpisode runs, so the later
                // onUpdateSeasonList call already sees the selection.
                currentSeasonVO?.isSelectedTab = true
                positioningEpisode()
            }
        }

    }


    override fun getSourceTag(): String =
        "parent_drama_record_player"

    override fun justPlay() {

    }

    override fun onDestoryPresenter() {

    }

    override fun onSwitchLanguage(language: Int) {

    }

    override fun getAnimationPlayListManager(): AnimationPlayListManager {
        return animationPlayListManager
    }

    override fun putBehaviorParams() {

    }

    override fun setSource(source: String?) {

    }

    override fun onPlayerComplete() {
        // If the manager can advance, the view gets the new episode along with the list, index and
        // key. Otherwise playback is reported as ended.
        if (animationPlayListManager.nextPlayEpisode()) {
            view.onPlayNextEpisode(PlayNextEvent(animationPlayListManager.currentPlayEpisode, animationPlayListManager.playEpisodeList, animationPlayListManager.currentPlayIndex, animationPlayListManager.playerListKey))
        } else {
            view.onPlayEnd(false)
        }
    }

    override fun onPlayerReplay() {
        // Rewinds the manager to the first episode of the list and plays it through the same
        // next-episode path.
        animationPlayListManager.setPlayEpisodeListFromFirst()
        view.onPlayNextEpisode(PlayNextEvent(animationPlayListManager.currentPlayEpisode, animationPlayListManager.playEpisodeList, animationPlayListManager.currentPlayIndex, animationPlayListManager.playerListKey))
    }

    override fun getLanguage(): Int =
        animationPlayListManager.currentLanguage

    override fun replay(isReplay: Boolean) {
        view.onPlayVideo("1", 1, animationPlayListManager.currentPlayEpisodeId, 0, false)
    }

    override fun replayWithExitDLNA(dlnaExitType: Int) {
        // Same as replay, except the DLNA exit type is passed where replay passes 0.
        view.onPlayVideo("1", 1, animationPlayListManager.currentPlayEpisodeId, dlnaExitType, false)
    }

    override fun requestPlayerDetail() {
        val dramaInfo = this.dramaInfo
        if (dramaInfo != null) {
            var seasonVO: PlayerSeasonVO?
            val seasonList = ArrayList<PlayerSeasonVO>()
            for (dramaVO in dramaInfo) {
                seasonVO = PlayerSeasonVO()
                val seasonId = dramaVO.id
                seasonVO.id = seasonId
                seasonVO.name = dramaVO.name
                // For example, season id 12 gives the tab key "S12".
                val tabKey = "S$seasonId"
                seasonVO.tabKey = tabKey
                seasonList.add(seasonVO)
                // If two entries share an id, both seasons are listed, but the cache keeps only
                // the later entry's episodes.
                settingModel.episodeEntityList[seasonId] = dramaVO.dramaVOList
            }
            settingModel.currentSeasonList = seasonList
            // Detail success is reported first, then a tab is positioned, then the season list is
            // pushed to the view.
            view.onGetPlayerDetailSuccess(null)
            positioningSeasonTab()
            view.onUpdateSeasonList(seasonList)
        }
    }

    override fun updateEpisodeList(data: List<EpisodeEntity>?, currentPlayId: Int, tabKey: String?, isSameTab: Boolean) {
        // This is a reference check: only a different list object resets the manager, while the
        // same list just switches the current id.
        if (data !== animationPlayListManager.playEpisodeList) {
            animationPlayListManager.reset()
            animationPlayListManager.setPlayerListKey(tabKey)
            animationPlayListManager.setPlayEpisodeList(data)
        }
        animationPlayListManager.currentPlayEpisodeId = currentPlayId
        view.onGetPlayingName(animationPlayListManager.currentPlayName)
        view.onPlayVideo("2", 1, currentPlayId, 0, false)
    }

    /**
     * Moves the selected-tab flag from the old season to the new one and shows its episodes, but
     * it does not change the manager's list or start playback. A null season clears the selection
     * with no view update. indexOf returns -1 if the season is not in the current list.
     */
    override fun selectSeason(seasonVO: PlayerSeasonVO?) {
        var seasonVO: PlayerSeasonVO? = seasonVO
        if (currentSeasonVO != null) {
            currentSeasonVO!!.isSelectedTab = false
        }
        currentSeasonVO = seasonVO
        if (seasonVO != null) {
            seasonVO.isSelectedTab = true
        }
        val seasonList = settingModel.currentSeasonList
        if (seasonList != null) {
            seasonVO = currentSeasonVO
            if (seasonVO != null) {
                view.onUpdateSeasonState(seasonList.indexOf(seasonVO))
                val episodeList = settingModel.episodeEntityList[seasonVO.id]
                view.onGetEpisodeListSuccess(episodeList, seasonVO.tabKey, null, false)
            }
        }

    }

    /**
     * Only stores the values; nothing runs until requestPlayerDetail.
     */
    override fun setDramaRecordConfig(dramaInfo: List<SubtitleHistoryVO>?, tabIndex: Int, dramaIndex: Int) {
        this.dramaInfo = dramaInfo
        this.tabIndex = tabIndex
        this.dramaIndex = dramaIndex
    }


}
