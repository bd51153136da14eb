/*
 * Filters content lists against blacklists stored as JSON integer-list strings, read from
 * ForbidLookPrefs (ipId, sid, dramaId) and, for ads, from AdBannerFilterPrefs keyed by child. Each
 * filter reads and parses its prefs on every call; a missing pref or a null parse result becomes
 * an empty list, which turns that check off. Episodes are matched by language through getSeasonId
 * and getEpisodeId. Some filters remove items from the caller's mutable list in place, others
 * build a new list, and checkQuotesBlack only reports whether everything is blocked. saveLog
 * writes diagnostic lines to FeedBackUtil throughout.
 */
package com.zalnenia.client.phone.utils

import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.utils.prefs.AdBannerFilterPrefs
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs
import com.zalnenia.library.bean.active.ad.AdListConfigEntity
import com.zalnenia.library.bean.parent.ParentAnimationEntity
import com.zalnenia.library.bean.parent.SidEntity
import com.zalnenia.library.bean.parent.SubtitleHistoryVO
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfDramaVO
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO
import com.zalnenia.library.bean.video.EpisodeEntity
import com.zalnenia.library.utils.FeedBackUtil
import com.zalnenia.library.utils.GsonUtils

/** 黑名单过滤 */
object BlackListFilter {

/**
 * Language 2 uses the English id field, so lang 2 with enId 50 and id 7 yields 50, while any other
 * lang yields 7.
 */
fun getEpisodeId(episodeEntity: EpisodeEntity) = if (episodeEntity.lang == 2) episodeEntity.enId else episodeEntity.id

/**
 * Same language rule as getEpisodeId: lang 2 reads enSeasonId, every other lang reads seasonId.
 */
fun getSeasonId(episodeEntity: EpisodeEntity) = if (episodeEntity.lang == 2) episodeEntity.enSeasonId else episodeEntity.seasonId

/**
 * 根据 黑名单IP、SID、剧集ID 过滤剧集列表。
 *
 * @param episodeList 剧集列表。
 */
fun filterEpisodeList(episodeList: MutableList<EpisodeEntity>): List<EpisodeEntity> {
    val blackIpIds: List<Int>
    val strIp = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).ipId
    // The pref holds a JSON array string; if it is missing or fromJsonList gives null, the list is
    // empty and the IP check below is skipped.
    blackIpIds = if (strIp != null) {
        GsonUtils.fromJsonList(strIp) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterEpisodeList--blackIpIds=$blackIpIds")
    val blackSeasonIds: List<Int>
    val strSeason = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).sid
    blackSeasonIds = if (strSeason != null) {
        GsonUtils.fromJsonList(strSeason) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterEpisodeList--blackSeasonIds=$blackSeasonIds")
    val blackDramaIds: List<Int>
    val strDrama = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).dramaId
    blackDramaIds = if (strDrama != null) {
        GsonUtils.fromJsonList(strDrama) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterEpisodeList--blackDramaIds=$blackDramaIds")
    // An explicit iterator is used so remove() can drop entries from the caller's list in place
    // during the loop.
    val iterator = episodeList.iterator()
    while (iterator.hasNext()) {
        val episodeEntity = iterator.next()
        // Checks run in the order IP, season, drama; the continue after each removal stops a
        // second remove() on the same element, which would throw IllegalStateException.
        if (blackIpIds.isNotEmpty()) {
            if (blackIpIds.contains(episodeEntity.ipId)){
                iterator.remove()
                continue
            }
        }

        if (blackSeasonIds.isNotEmpty()) {
            // With blackSeasonIds [3], an episode with lang 2, enSeasonId 3 and seasonId 9 is
            // removed, but the same episode with lang 1 is kept.
            if (blackSeasonIds.contains(getSeasonId(episodeEntity))) {
                saveLog("---SonSid--remove---SonSid: " + getSeasonId(episodeEntity))
                iterator.remove()
                continue
            }
        }

        // This is the last check, so no continue is needed after the removal.
        if (blackDramaIds.isNotEmpty()) {
            if (blackDramaIds.contains(getEpisodeId(episodeEntity))) {
                saveLog("---DramId--remove---DramId: " + getEpisodeId(episodeEntity))
                iterator.remove()
            }
        }
    }
    // The returned list is the same instance that was passed in, now shortened.
    return episodeList
}

/**
 * 根据 给定的黑名单IP、SID、剧集ID 过滤剧集列表。
 *
 * @param episodeList 剧集列表。
 */
fun filterEpisodesByBlacklist(
    blackIpIds: List<Int>,
    blackSeasonIds: List<Int>,
    blackDramaIds: List<Int>,
    episodeList: MutableList<EpisodeEntity>
): List<EpisodeEntity> {
    // Same matching and order as filterEpisodeList, but the caller supplies the lists, so
    // filterQuotes can parse the prefs once and reuse them for many nested lists.
    val iterator = episodeList.iterator()
    while (iterator.hasNext()) {
        val episodeEntity = iterator.next()
        if (blackIpIds.isNotEmpty()) {
            if (blackIpIds.contains(episodeEntity.ipId)){
                iterator.remove()
                continue
            }
        }

        if (blackSeasonIds.isNotEmpty()) {
            if (blackSeasonIds.contains(getSeasonId(episodeEntity))) {
                saveLog("---SonSid--remove---SonSid: " + getSeasonId(episodeEntity))
                iterator.remove()
                continue
            }
        }

        if (blackDramaIds.isNotEmpty()) {
            if (blackDramaIds.contains(getEpisodeId(episodeEntity))) {
                saveLog("---DramId--remove---DramId: " + getEpisodeId(episodeEntity))
                iterator.remove()
            }
        }
    }
    return episodeList
}

/**
 * 根据 已隐藏广告ID 过滤广告列表。
 *
 * @param childId 孩子ID
 * @param resourceList 广告列表
 */
fun getAdFilterList(childId: String, resourceList: List<AdListConfigEntity>): List<AdListConfigEntity> {
    // The caller's list is returned untouched when the blacklist is empty; otherwise a new list is
    // built.
    var list = resourceList
    val blackList: List<Int>
    // The hidden-ad list is stored per child, so each childId has its own blacklist.
    val strAd = AdBannerFilterPrefs.getInstance(ZalneNiaApplication.getContext()).getGrowthBottomBannerIdStr(childId)
    blackList = if (strAd != null) {
        GsonUtils.fromJsonList(strAd) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    if (blackList.isNotEmpty()) {
        val tmp: MutableList<AdListConfigEntity> = ArrayList()
        for (en in list) {
            // Ad ids are strings; a null or non-numeric id becomes null and is kept, while id "12"
            // against blacklist [12] is dropped.
            if (!blackList.contains(en.id?.toIntOrNull())) {
                tmp.add(en)
            }
        }
        list = tmp
    }
    return list
}


/**
 * 根据 黑名单ID 过滤
 */
@JvmStatic
fun filterSubtitleHistory(
        resourceList: List<SubtitleHistoryVO>
): List<SubtitleHistoryVO> {
    val blackList: List<Int>
    // Each item's id is matched against the ipId pref list.
    val str = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).ipId
    blackList = if (str != null) {
        GsonUtils.fromJsonList(str) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    // With an empty blacklist the input instance is returned as is; otherwise a new list is
    // returned.
    if (blackList.isNotEmpty()) {
        val tmp = ArrayList<SubtitleHistoryVO>()
        // map serves only as a loop here; its result is discarded and the kept items are collected
        // in tmp.
        resourceList.map {
            if (!blackList.contains(it.id)) {
                tmp.add(it)
            }
        }
        return tmp
    }
    return resourceList
}

/**
 * 根据 黑名单SID和剧集ID 过滤Pdf季数Tab。
 *
 * @param pdfSeasons Pdf可见SeasonVO列表。
 */
fun filterPdfSeasons(pdfSeasons: MutableList<AppPdfSeasonVO>): Unit {
    // Works in place on pdfSeasons and returns nothing, so the caller sees the changes through its
    // own list.
    val blackSeasonIds: List<Int>
    val strSeason = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).sid
    blackSeasonIds = if (strSeason != null) {
        GsonUtils.fromJsonList(strSeason) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    val blackDramaIds: List<Int>
    val strDrama = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).dramaId
    blackDramaIds = if (strDrama != null) {
        GsonUtils.fromJsonList(strDrama) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    val iterator = pdfSeasons.iterator()
    while (iterator.hasNext()) {
        val appPdfSeasonVO = iterator.next()
        // A season whose seasonId is blacklisted is removed whole, without looking at its dramas.
        if (blackSeasonIds.contains(appPdfSeasonVO.seasonId)) {
            iterator.remove()
        } else {
            // The let block ends in an if without else and so evaluates to Unit, never null; the
            // elvis removal therefore fires only when dramaVOList is null. Otherwise the list is
            // replaced by a filtered copy, and with dramas [1, 2] against blackDramaIds [1, 2] the
            // copy is empty and the season is removed.
            appPdfSeasonVO.dramaVOList?.let { dramaList ->
                val sonList = ArrayList<AppPdfDramaVO>()
                for (sonItem in dramaList){
                    if (!blackDramaIds.contains(sonItem?.id)){
                        sonList.add(sonItem)
                    }
                }
                appPdfSeasonVO.dramaVOList = sonList
                if (sonList.isEmpty()) {
                    iterator.remove()
                }
            } ?: iterator.remove()
        }
    }
}

/**
 * 根据 黑名单ID 过滤
 *
 * @param resourceList 原文章列表
 */
@JvmStatic
fun filterQuotes(resourceList: MutableList<SubtitleHistoryVO>) {
    resourceList.isEmpty()
    // The three blacklists are parsed once here and then applied to every item's nested episode
    // list.
    val blackIpIds: List<Int>
    val strIp = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).ipId
    blackIpIds = if (strIp != null) {
        GsonUtils.fromJsonList(strIp) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterQuotes--blackIpIds=$blackIpIds")
    val blackSeasonIds: List<Int>
    val strSeason = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).sid
    blackSeasonIds = if (strSeason != null) {
        GsonUtils.fromJsonList(strSeason) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterQuotes--blackSeasonIds=$blackSeasonIds")
    val blackDramaIds: List<Int>
    val strDrama = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).dramaId
    blackDramaIds = if (strDrama != null) {
        GsonUtils.fromJsonList(strDrama) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    saveLog("----filterQuotes--blackDramaIds=$blackDramaIds")
    val iterator = resourceList.iterator()
    while (iterator.hasNext()) {
        val epHistoryVO = iterator.next()
        // toMutableList gives a copy, so the item's own list changes only when the filtered result
        // is assigned back; an item whose episodes are all filtered out is removed.
        val filterList = filterEpisodesByBlacklist(blackIpIds, blackSeasonIds, blackDramaIds, epHistoryVO.dramaVOList.toMutableList())
        saveLog("---filterList=$filterList")
        if (filterList.isEmpty()) {
            saveLog("---filterList---remove---")
            iterator.remove()
        } else {
            epHistoryVO.dramaVOList = filterList
        }
    }
    saveLog("-----------------------------------------------")
}

/**
 * 根据 黑名单ID 过滤
 *
 * @param resourceList 原文章列表
 */
@JvmStatic
fun filterParentAnimations(resourceList: MutableList<ParentAnimationEntity>): List<ParentAnimationEntity> {
    val blackList: List<Int>
    val str = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).ipId
    blackList = if (str != null) {
        GsonUtils.fromJsonList(str) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    // Removal is made on the caller's list, which is also the returned instance.
    val iterator = resourceList.iterator()
    while (iterator.hasNext()) {
        val obj = iterator.next()
        // Only ipId is checked, and it is checked against the ipId pref list. Removal is in
        // place.
        if (blackList.isNotEmpty()) {
            if (blackList.contains(obj.ipId)){
                iterator.remove()
            }
        }
    }
    return resourceList
}

/**
 * 根据 黑名单SID 检查名言佳句是否全部被屏蔽。
 *
 * @param resourceList 名言佳句列表。
 */
fun checkQuotesBlack(resourceList: List<SidEntity>, languageType: Int): Boolean {
    // An empty input reports false, meaning not everything is blocked.
    if (resourceList.isEmpty()) {
        return false
    }
    val blackList: List<Int>
    val str = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).sid
    blackList = if (str != null) {
        GsonUtils.fromJsonList(str) as List<Int>? ?: emptyList()
    } else {
        emptyList()
    }
    // With no blacklisted sids the method falls through to false.
    if (blackList.isNotEmpty()) {
        // The work is done on a copy so the caller's list is never changed.
        val copiedList = ArrayList<SidEntity>()
        copiedList.addAll(resourceList)
        // 英文时只保留英文资源
        if (languageType == 2) {
            val iterator = copiedList.iterator()
            while (iterator.hasNext()) {
                val quotesBean = iterator.next()
                if (quotesBean.lang != languageType) {
                    iterator.remove()
                }
            }
            saveLog("----checkQuotesBlack--justEnglish--copiedList.size=" + copiedList.size)
        }
        if (copiedList.isNotEmpty()) {
            val iterator = copiedList.iterator()
            while (iterator.hasNext()) {
                val episode = iterator.next()
                if (blackList.contains(episode.sid)) {
                    iterator.remove()
                }
            }
            saveLog("----checkQuotesBlack----copiedList.size=" + copiedList.size)
            // True only when every remaining sid is blacklisted: sids [4, 5] against [4, 5, 6]
            // give true, while [4, 7] gives false.
            return copiedList.isEmpty()
        }
    }
    return false
}

/**
 * Every filter above calls this, so each call adds entries to the FeedBackUtil store.
 */
fun saveLog(content: String?) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(content)
}

}
