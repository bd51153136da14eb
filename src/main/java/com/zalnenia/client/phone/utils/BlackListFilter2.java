/*
 * Removes blacklisted content from lists of videos, classes, seasons and recommendations before
 * they are shown, and answers single-id blacklist questions. Four id lists (ip ids, season ids,
 * drama ids and film ids) are kept as JSON array strings in ForbidLookPrefs. saveBlackListData
 * writes them, and every filter or check reads and parses the lists it needs again on each call,
 * so the singleton caches none of them. Most filters return the input list itself when there is
 * nothing to filter or a stored list fails to parse; otherwise they return a new list of the kept
 * items in their original order. Progress and parse failures are recorded through FeedBackUtil,
 * and per-item decisions go to the Android log.
 */
package com.zalnenia.client.phone.utils;

import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.video.AppDramaDTOSBean;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.bean.video.SssIpDetailsEntity;
import com.zalnenia.library.bean.video.TopicListBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; the private constructor makes callers go through getInstance.
 */
public class BlackListFilter2 {

    /**
     * Created on the first call to getInstance and returned on every later call.
     */
    private static BlackListFilter2 instance;
    /**
     * Log tag for per-item decisions and for saveBlackListData output.
     */
    private static final String TAG = "q";

    private BlackListFilter2() {
    }

    /**
     * Lazily creates the shared instance on first use and returns it afterwards.
     */
    public static BlackListFilter2 getInstance() {
        if (instance == null) {
            synchronized (BlackListFilter2.class) {
                instance = new BlackListFilter2();
            }
        }
        return instance;
    }

    // Season id of the first drama, taking the English season id when its language is 2
    private Integer getSeasonIdOfFirstDrama(List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> dramaList) {
        // A null or empty drama list yields 0, so such a topic is matched only by a season
        // blacklist that contains 0.
        if (dramaList == null || dramaList.isEmpty()) return 0;
        SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX firstDrama = dramaList.get(0);
        return firstDrama.getLang() == 2 ? firstDrama.getEnSeasonId() : firstDrama.getSeasonId();
    }

    /**
     * True only for a non-null list with at least one element; used both on input lists and on
     * parsed blacklists.
     */
    private <T> boolean isListNotEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Appends a diagnostic line through FeedBackUtil using the application context, so callers
     * need not supply a context.
     */
    protected void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(content);
    }

    /**
     * Applies the film blacklist inside each movie group. Subjects whose id is in the film list
     * are dropped, and the group's subject list is replaced with the survivors. Groups left with
     * no subjects are removed. The kept BigMovieEntity objects are the input objects, changed in
     * place through setSubVOS.
     */
    public List<BigMovieEntity> filterClassMovies(List<BigMovieEntity> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        // Film ids are stored as a JSON array string; an empty value means no film is banned, so
        // the input list is returned unchanged.
        String filmListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId();
        if (TextUtil.isEmpty(filmListStr)) return resourceList;
        saveFeedback("----filterClassMovieEpisodeId---filmListStr: " + filmListStr);
        List<Integer> filmList;
        // A stored value that fails to parse is treated as no blacklist, and the input is returned
        // as is.
        try {
            filmList = (List<Integer>) GsonUtils.fromJsonList(filmListStr);
        } catch (Exception e) {
            saveFeedback("----filterClassMovieEpisodeId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(filmList)) {
            return resourceList;
        }
        // Written only after every early return, so the feedback store records just the runs that
        // actually filter.
        saveFeedback("----filterClassMovieEpisodeId---start---resourceList.size==" + resourceList.size());
        List<BigMovieEntity.subject> subjectList = null;
        List<BigMovieEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (int i = 0; i < resourceList.size(); i++) {
            BigMovieEntity bigMovieEntity = resourceList.get(i);
            // Reset for each movie so that a movie without subjects does not inherit the previous
            // movie's surviving subjects.
            subjectList = null;
            // A movie with a null or empty subject list leaves subjectList null and is therefore
            // left out of the result.
            if (bigMovieEntity.getSubVOS() != null && !bigMovieEntity.getSubVOS().isEmpty()) {
                subjectList = new ArrayList<>();
                for (BigMovieEntity.subject sub : bigMovieEntity.getSubVOS()) {
                    flag = true;
                    // Linear scan of the film list; with film list [12, 40], a subject with id 40
                    // sets flag to false and is skipped, while id 13 is kept.
                    for (Integer filmId : filmList) {
                        if (sub.getId() == filmId.intValue()) {
                            flag = false;
                            break;
                        }
                    }
                    Log.i(TAG, "flag: " + flag);
                    if (flag) {
                        subjectList.add(sub);
                    }
                }
            }
            // Only movies that still have at least one allowed subject survive. For example,
            // subjects [12, 13] with film list [12] become [13] and the movie is kept, while a
            // movie whose only subject is 12 is dropped.
            if (subjectList != null && !subjectList.isEmpty()) {
                bigMovieEntity.setSubVOS(subjectList);
                tempFinaList.add(bigMovieEntity);
            }
        }
        return tempFinaList;
    }


    /**
     * Drops CnClassEntity entries whose ip id appears in the ip blacklist; the kept entries are
     * not modified.
     */
    public List<CnClassEntity> filterCnClasses(List<CnClassEntity> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        // With no stored ip list nothing is filtered and the same list object is returned.
        if (TextUtil.isEmpty(ipListStr)) return resourceList;
        List<Integer> ipList;
        try {
            ipList = (List<Integer>) GsonUtils.fromJsonList(ipListStr);
        } catch (Exception e) {
            saveFeedback("----filterCnClassIpId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(ipList)) {
            return resourceList;
        }
        saveFeedback("----filterCnClassIpId---start---resourceList.size==" + resourceList.size());
        List<CnClassEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (CnClassEntity cnClassEntity : resourceList) {
            flag = true;
            for (Integer ipId : ipList) {
                // Compared as int values, so an entry is dropped when its ip id equals any
                // blacklisted id.
                if (cnClassEntity.getIpId() == ipId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(cnClassEntity);
            }
        }
        return tempFinaList;
    }


    /**
     * Drops home custom list entries whose own id is in the ip blacklist.
     */
    public List<HomeCustomEntity.ListBean> filterCustomListBeans(List<HomeCustomEntity.ListBean> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        if (TextUtil.isEmpty(ipListStr)) return resourceList;
        List<Integer> ipList;
        try {
            ipList = (List<Integer>) GsonUtils.fromJsonList(ipListStr);
        } catch (Exception e) {
            saveFeedback("----filterCustomIp---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(ipList)) {
            return resourceList;
        }
        saveFeedback("----filterCustomIp---start---resourceList.size==" + resourceList.size());
        List<HomeCustomEntity.ListBean> tempFinaList = new ArrayList<>();
        boolean flag;
        for (HomeCustomEntity.ListBean customEntity : resourceList) {
            flag = true;
            for (Integer ipId : ipList) {
                // The entry's getId value is what gets matched against the ip ids here.
                if (customEntity.getId() == ipId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(customEntity);
            }
        }
        return tempFinaList;
    }


    /**
     * Filters the videos of one ip. If the ipId argument is blacklisted, every item is dropped;
     * otherwise only items whose id is in the season blacklist are dropped.
     */
    public List<HomeCustomEntity.ListBean.VdsBean> filterCustomVdsBeans(List<HomeCustomEntity.ListBean.VdsBean> resourceList, int ipId) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        // Either list may stay null when its stored string is empty. A parse error in either list
        // stops filtering and returns the input unchanged.
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterSeasonId---exception---");
            return resourceList;
        }
        // There is no early return for missing blacklists, so when both lists are null this runs
        // and every item is kept.
        saveFeedback("----filterCustomSid---start---resourceList.size==" + resourceList.size());
        List<HomeCustomEntity.ListBean.VdsBean> tempFinaList = new ArrayList<>();
        boolean flag;
        for (HomeCustomEntity.ListBean.VdsBean customeItem : resourceList) {
            // ipId is the same for every item, so a blacklisted ip yields an empty list. For
            // example, ipId 5 with ip list [5] removes everything, while ip list [6] with season
            // list [30] removes only the item with id 30.
            flag = (ipList != null && ipList.contains(ipId)) || (sidList != null && sidList.contains(customeItem.getId())) ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(customeItem);
            }
        }
        return tempFinaList;
    }

    /**
     * Removes dramas banned by ip, by season or by their own id; an item is kept only when none of
     * the three lists matches it.
     */
    public List<AppDramaDTOSBean> filterDramas(List<AppDramaDTOSBean> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        List<Integer> episodeIdList;
        // The three lists are read independently; any of them may be absent, and an absent list
        // matches nothing.
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        String episodeIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
            episodeIdList = TextUtil.isEmpty(episodeIdListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(episodeIdListStr);
        } catch (Exception e) {
            saveFeedback("----filterEpisodeId---exception---");
            return resourceList;
        }
        saveFeedback("----filterEpisodeId---start---resourceList.size==" + resourceList.size());
        List<AppDramaDTOSBean> tempFinaList = new ArrayList<>();
        boolean flag;
        for (AppDramaDTOSBean episode : resourceList) {
            // For lang 2 the English season and drama ids are checked instead of the default ones.
            // For example, an item with lang 2, enSeasonId 8 and seasonId 3 is removed by season
            // list [8] but kept with season list [3].
            flag = (ipList != null && ipList.contains(episode.getIpId()))
                    || (sidList != null && (episode.getLang() == 2 ? sidList.contains(episode.getEnSeasonId()) : sidList.contains(episode.getSeasonId())))
                    || (episodeIdList != null && (episode.getLang() == 2 ? episodeIdList.contains(episode.getEnId()) : episodeIdList.contains(episode.getId())))
                    ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(episode);
            }
        }
        return tempFinaList;
    }

    /**
     * Filters EnClassEntity entries in two passes: first each entry's content id is checked
     * against the ip blacklist, then its id against the season blacklist.
     */
    public List<EnClassEntity> filterEnClasses(List<EnClassEntity> resourceList) {
        saveFeedback("----filterEnClassIpId---start--------");
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        List<Integer> ipList;
        // Unlike most filters here, an unreadable ip list does not stop filtering. It is replaced
        // by an empty list so that the season pass still runs.
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
        } catch (Exception e) {
            saveFeedback("----filterEnClassIpId---exception---");
            ipList = null;
        }
        // An empty ip list keeps every entry in the first pass.
        if (!isListNotEmpty(ipList)) {
            ipList = new ArrayList<>();
        }
        saveFeedback("----filterEnClassIpId---start---resourceList.size==" + resourceList.size());
        List<EnClassEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (EnClassEntity enClassEntity : resourceList) {
            flag = true;
            for (Integer ipId : ipList) {
                // In this pass the content id, not the entry id, is matched against ip ids.
                if (enClassEntity.getContentId() == ipId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(enClassEntity);
            }
        }
        // If the ip pass removed everything, the season pass is skipped and the empty list is
        // returned.
        if (tempFinaList.isEmpty()) {
            return tempFinaList;
        }
        List<EnClassEntity> tempFinaListTwo = new ArrayList<>();
        saveFeedback("----filterEnClassSeaId---start---resourceList.size==" + resourceList.size());
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        // From here on, a missing, unreadable or empty season list returns the ip-filtered list,
        // not the original input.
        if (TextUtil.isEmpty(sidListStr)) return tempFinaList;
        List<Integer> sidList;
        try {
            sidList = (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterEnClassSeaId---exception---");
            return tempFinaList;
        }
        if (!isListNotEmpty(sidList)) {
            return tempFinaList;
        }
        saveFeedback("----filterEnClassIpId---end-----one---");
        saveFeedback("----filterEnClassSeaId---start---resourceList.size==" + tempFinaList.size());
        boolean flagTwo;
        for (EnClassEntity enClassEntityOne : tempFinaList) {
            flagTwo = true;
            for (Integer sid : sidList) {
                // Second pass: the entry id is compared with season ids. For example, entries with
                // ids 4 and 9 and season list [9] leave only the entry with id 4.
                if (enClassEntityOne.getId() == sid.intValue()) {
                    flagTwo = false;
                    break;
                }
            }
            Log.i(TAG, "flagTwo: " + flagTwo);
            if (flagTwo) {
                tempFinaListTwo.add(enClassEntityOne);
            }
        }
        saveFeedback("----filterEnClassSeaId---end---tempFinaListTwo.size==" + tempFinaListTwo.size());
        saveFeedback("----filterEnClassSeaId---end-----two---");
        return tempFinaListTwo;
    }

    /**
     * Applies the same three-way ban as filterDramas to EpisodeEntity. A match on the ip id, the
     * language-dependent season id or the language-dependent episode id removes the item.
     */
    public List<EpisodeEntity> filterEpisodes(List<EpisodeEntity> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        List<Integer> episodeIdList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        String episodeIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
            episodeIdList = TextUtil.isEmpty(episodeIdListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(episodeIdListStr);
        } catch (Exception e) {
            saveFeedback("----filterEpisodeId---exception---");
            return resourceList;
        }
        List<EpisodeEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (EpisodeEntity episodeEntity : resourceList) {
            // One match is enough to remove an item; the checks short-circuit in the order ip,
            // season, episode.
            flag = (ipList != null && ipList.contains(episodeEntity.getIpId()))
                    || (sidList != null && (episodeEntity.getLang() == 2 ? sidList.contains(episodeEntity.getEnSeasonId()) : sidList.contains(episodeEntity.getSeasonId())))
                    || (episodeIdList != null && (episodeEntity.getLang() == 2 ? episodeIdList.contains(episodeEntity.getEnId()) : episodeIdList.contains(episodeEntity.getId())))
                    ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(episodeEntity);
            }
        }
        return tempFinaList;
    }

    /**
     * Removes episodes whose id, taken as an absolute value, is in the film blacklist.
     */
    public List<EpisodeEntity> filterEpisodesByFilm(List<EpisodeEntity> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String filmListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId();
        if (TextUtil.isEmpty(filmListStr)) return resourceList;
        List<Integer> filmList;
        try {
            filmList = (List<Integer>) GsonUtils.fromJsonList(filmListStr);
        } catch (Exception e) {
            saveFeedback("----filterFilmId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(filmList)) {
            return resourceList;
        }
        saveFeedback("----filterFilmId---start---resourceList.size==" + resourceList.size());
        List<EpisodeEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (EpisodeEntity episodeEntity : resourceList) {
            flag = true;
            for (Integer filmId : filmList) {
                // Math.abs lets a negative id match the positive film id; for example, ids -37 and
                // 37 are both removed by film list [37].
                if (Math.abs(episodeEntity.getId()) == filmId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(episodeEntity);
            }
        }
        return tempFinaList;
    }

    // Marks each episode whose counterpart in the other language is banned by season or episode id
    public void markOppositeLanguageBan(List<EpisodeEntity> resourceList) {
        // Entries are flagged in place; nothing is removed and nothing is returned.
        if (!isListNotEmpty(resourceList)) {
            return;
        }
        List<Integer> sidList;
        List<Integer> episodeIdList;
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        String episodeIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId();
        // On a parse error the method returns before touching any entry, so earlier flag values
        // stay as they were.
        try {
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
            episodeIdList = TextUtil.isEmpty(episodeIdListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(episodeIdListStr);
        } catch (Exception e) {
            saveFeedback("----filterEpisodeId---exception---");
            return;
        }
        boolean oppositeLanguageHasBan;
        for (EpisodeEntity episodeEntity : resourceList) {
            // The language test is the reverse of the filters. For lang 2 the default season and
            // episode ids are checked, and otherwise the English ones. For example, lang 2 with
            // seasonId 3 and season list [3] sets the flag to true. The ip list is not consulted.
            oppositeLanguageHasBan = (sidList != null && (episodeEntity.getLang() == 2 ? sidList.contains(episodeEntity.getSeasonId()) : sidList.contains(episodeEntity.getEnSeasonId())))
                    || (episodeIdList != null && (episodeEntity.getLang() == 2 ? episodeIdList.contains(episodeEntity.getId()) : episodeIdList.contains(episodeEntity.getEnId())));
            Log.i(TAG, "flag: " + oppositeLanguageHasBan);
            // Every entry's flag is overwritten, so an entry that no longer matches is reset to
            // false.
            episodeEntity.setOppositeLanguageHasBan(oppositeLanguageHasBan);
        }
    }


    /**
     * Filters by ip id, then passes the survivors to filterParentAnimationSeasons. The season pass
     * also runs when the ip list is missing, unreadable or empty.
     */
    public List<ParentAnimationEntity> filterParentAnimations(List<ParentAnimationEntity> resourceList) {
        // A null input is logged with size 0 before the emptiness check returns it.
        saveFeedback("----filterParentAnimationIpId---start---resourceList.size==" + (resourceList == null ? 0 : resourceList.size()));
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        if (TextUtil.isEmpty(ipListStr)) return filterParentAnimationSeasons(resourceList);
        List<Integer> ipList;
        try {
            ipList = (List<Integer>) GsonUtils.fromJsonList(ipListStr);
        } catch (Exception e) {
            saveFeedback("----filterParentAnimationIpId---exception---");
            return filterParentAnimationSeasons(resourceList);
        }
        if (!isListNotEmpty(ipList)) {
            saveFeedback("----filterParentAnimationIpId---isListValid==false---");
            return filterParentAnimationSeasons(resourceList);
        }
        List<ParentAnimationEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (ParentAnimationEntity parentAnimationEntity : resourceList) {
            flag = true;
            for (Integer ipId : ipList) {
                if (parentAnimationEntity.getIpId() == ipId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(parentAnimationEntity);
            }
        }
        // An empty result after the ip pass is returned directly, skipping the season pass.
        if (tempFinaList.isEmpty()) {
            return tempFinaList;
        }
        saveFeedback("----filterParentAnimationIpId---end---tempFinaList.size==" + tempFinaList.size());
        return filterParentAnimationSeasons(tempFinaList);
    }


    /**
     * Drops entries whose vd id is in the season blacklist. It reads the input's size first, so it
     * expects a non-null list, which filterParentAnimations always passes.
     */
    public List<ParentAnimationEntity> filterParentAnimationSeasons(List<ParentAnimationEntity> resourceList) {
        saveFeedback("----filterParentAnimationSeasonId---start---resourceList.size==" + resourceList.size());
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        if (TextUtil.isEmpty(sidListStr)) return resourceList;
        List<Integer> sidList;
        try {
            sidList = (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterParentAnimationSeasonId---exception---two--");
            return resourceList;
        }
        if (!isListNotEmpty(sidList)) {
            return resourceList;
        }
        List<ParentAnimationEntity> tempFinaListTwo = new ArrayList<>();
        boolean flagTwo;
        for (ParentAnimationEntity parentAnimationEntityOne : resourceList) {
            flagTwo = true;
            for (Integer sid : sidList) {
                // getVdId is matched against season ids; for example, vd ids [2, 6] with season
                // list [6] keep only the entry with vd id 2.
                if (parentAnimationEntityOne.getVdId() == sid.intValue()) {
                    flagTwo = false;
                    break;
                }
            }
            Log.i(TAG, "flagTwo: " + flagTwo);
            if (flagTwo) {
                tempFinaListTwo.add(parentAnimationEntityOne);
            }
        }
        saveFeedback("----filterParentAnimationSeasonId---end---tempFinaListTwo.size==" + tempFinaListTwo.size());
        return tempFinaListTwo;
    }

    /**
     * Drops ParentMovieEntity entries whose id is in the film blacklist. Ids are compared as they
     * are, without the absolute value used for episodes and recommended films.
     */
    public List<ParentMovieEntity> filterParentMovies(List<ParentMovieEntity> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String filmListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId();
        if (TextUtil.isEmpty(filmListStr)) return resourceList;
        List<Integer> filmList;
        try {
            filmList = (List<Integer>) GsonUtils.fromJsonList(filmListStr);
        } catch (Exception e) {
            saveFeedback("----filterParentFilmId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(filmList)) {
            return resourceList;
        }
        saveFeedback("----filterParentFilmId---start---resourceList.size==" + resourceList.size());
        List<ParentMovieEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (ParentMovieEntity parentMovieEntity : resourceList) {
            flag = true;
            for (Integer filmId : filmList) {
                if (parentMovieEntity.getId() == filmId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(parentMovieEntity);
            }
        }
        return tempFinaList;
    }

    /**
     * Drops recommended entries whose ip id is in the ip blacklist; a null input is logged with
     * size 0 and returned.
     */
    public List<PlayerIpRcmdVO> filterParentRecommendIps(List<PlayerIpRcmdVO> resourceList) {
        saveFeedback("----filterParentRecommendIpId---start---resourceList.size==" + (resourceList == null ? 0 : resourceList.size()));
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        // There is no empty-string check before parsing here. A parse exception, or a null or
        // empty parsed list, both return the input unchanged.
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        List<Integer> ipList;
        try {
            ipList = (List<Integer>) GsonUtils.fromJsonList(ipListStr);
        } catch (Exception e) {
            saveFeedback("----filterParentRecommendIpId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(ipList)) {
            saveFeedback("----filterParentRecommendIpId---isListValid==false---");
            return resourceList;
        }
        List<PlayerIpRcmdVO> tempFinaList = new ArrayList<>();
        boolean flag;
        for (PlayerIpRcmdVO playerIpRcmdVO : resourceList) {
            flag = true;
            for (Integer ipId : ipList) {
                if (playerIpRcmdVO.getIpId() == ipId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(playerIpRcmdVO);
            }
        }
        return tempFinaList;
    }

    /**
     * Drops recommended films whose id, taken as an absolute value, is in the film blacklist.
     */
    public List<PlayerFilmRcmdVO> filterRecommendFilms(List<PlayerFilmRcmdVO> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        String filmListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId();
        if (TextUtil.isEmpty(filmListStr)) return resourceList;
        List<Integer> filmList;
        try {
            filmList = (List<Integer>) GsonUtils.fromJsonList(filmListStr);
        } catch (Exception e) {
            saveFeedback("----filterRecommendFilmId---exception---");
            return resourceList;
        }
        if (!isListNotEmpty(filmList)) {
            return resourceList;
        }
        saveFeedback("----filterRecommendFilmId---start---resourceList.size==" + resourceList.size());
        List<PlayerFilmRcmdVO> tempFinaList = new ArrayList<>();
        boolean flag;
        for (PlayerFilmRcmdVO playerFilmRcmdVO : resourceList) {
            flag = true;
            for (Integer filmId : filmList) {
                // As in filterEpisodesByFilm, Math.abs makes ids -15 and 15 both match film id 15.
                if (Math.abs(playerFilmRcmdVO.getId()) == filmId.intValue()) {
                    flag = false;
                    break;
                }
            }
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(playerFilmRcmdVO);
            }
        }
        return tempFinaList;
    }

    /**
     * Filters the seasons of one ip. The whole list is dropped when ipId is blacklisted; otherwise
     * seasons whose id is in the season blacklist are removed.
     */
    public List<SeasonEntity> filterSeasons(List<SeasonEntity> resourceList, int ipId) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterSeasonId---exception---");
            return resourceList;
        }
        // Reached even when both lists are null, in which case every season is kept.
        saveFeedback("----filterSeasonId---start---resourceList.size==" + resourceList.size());
        List<SeasonEntity> tempFinaList = new ArrayList<>();
        boolean flag;
        for (SeasonEntity seasonEntity : resourceList) {
            // For example, ipId 7 with ip list [7] returns an empty list; with no ip list and
            // season list [21], only the season with id 21 is removed.
            flag = (ipList != null && ipList.contains(ipId)) || (sidList != null && sidList.contains(seasonEntity.getId())) ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(seasonEntity);
            }
        }
        saveFeedback("----filterSeasonId---end---tempFinaList.sizeL: " + tempFinaList.size());
        return tempFinaList;
    }

    /**
     * Applies the same rule as filterSeasons to PlayerSeasonVO entries, keyed by the given ipId
     * and each entry's id.
     */
    public List<PlayerSeasonVO> filterPlayerSeasons(List<PlayerSeasonVO> resourceList, int ipId) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterSeasonId---exception---");
            return resourceList;
        }
        saveFeedback("----filterSeasonId---start---resourceList.size==" + resourceList.size());
        List<PlayerSeasonVO> tempFinaList = new ArrayList<>();
        boolean flag;
        for (PlayerSeasonVO playerSeasonVO : resourceList) {
            flag = (ipList != null && ipList.contains(ipId)) || (sidList != null && sidList.contains(playerSeasonVO.getId())) ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(playerSeasonVO);
            }
        }
        saveFeedback("----filterSeasonId---end---tempFinaList.sizeL: " + tempFinaList.size());
        return tempFinaList;
    }

    /**
     * Filters topic entries. For the season check, each topic is identified by the season id of
     * its first drama, taken from getSeasonIdOfFirstDrama.
     */
    public List<TopicListBean> filterThemeSeasons(List<TopicListBean> resourceList, int ipId) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
        } catch (Exception e) {
            saveFeedback("----filterThemeSeasonId---exception---");
            return resourceList;
        }
        saveFeedback("----filterThemeSeasonId---start---resourceList.size==" + resourceList.size());
        List<TopicListBean> tempFinaList = new ArrayList<>();
        boolean flag;
        for (TopicListBean themeSeason : resourceList) {
            // For example, a topic whose first drama has lang 2 and enSeasonId 11 is removed by
            // season list [11]; a topic with no dramas resolves to 0.
            flag = (ipList != null && ipList.contains(ipId)) || (sidList != null && sidList.contains(getSeasonIdOfFirstDrama(themeSeason.getDramaDTOS()))) ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(themeSeason);
            }
        }
        saveFeedback("----filterThemeSeasonId---end---tempFinaList.sizeL: " + tempFinaList.size());
        return tempFinaList;
    }

    /**
     * Applies the same three-way rule as filterDramas to SssIpDetailsEntity topic dramas, using
     * each drama's ip id and its language-dependent season and drama ids.
     */
    public List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> filterTopicDramas(List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> resourceList) {
        if (!isListNotEmpty(resourceList)) {
            return resourceList;
        }
        List<Integer> ipList;
        List<Integer> sidList;
        List<Integer> episodeIdList;
        String ipListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        String sidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        String episodeIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId();
        try {
            ipList = TextUtil.isEmpty(ipListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(ipListStr);
            sidList = TextUtil.isEmpty(sidListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(sidListStr);
            episodeIdList = TextUtil.isEmpty(episodeIdListStr) ? null : (List<Integer>) GsonUtils.fromJsonList(episodeIdListStr);
        } catch (Exception e) {
            saveFeedback("----filterEpisodeId---exception---");
            return resourceList;
        }
        saveFeedback("----filterEpisodeId---start---resourceList.size==" + resourceList.size());
        List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> tempFinaList = new ArrayList<>();
        boolean flag;
        for (SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX episode : resourceList) {
            flag = (ipList != null && ipList.contains(episode.getIpId()))
                    || (sidList != null && (episode.getLang() == 2 ? sidList.contains(episode.getEnSeasonId()) : sidList.contains(episode.getSeasonId())))
                    || (episodeIdList != null && (episode.getLang() == 2 ? episodeIdList.contains(episode.getEnId()) : episodeIdList.contains(episode.getId())))
                    ? false : true;
            Log.i(TAG, "flag: " + flag);
            if (flag) {
                tempFinaList.add(episode);
            }
        }
        return tempFinaList;
    }

    /**
     * True only when the drama id list is stored, parses, is non-empty and contains dramaId; every
     * other path answers false, meaning not banned.
     */
    public boolean isDramaInBlackList(int dramaId) {
        String dramaIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId();
        if (TextUtil.isEmpty(dramaIdListStr)) return false;
        List<Integer> tempList;
        try {
            tempList = (List<Integer>) GsonUtils.fromJsonList(dramaIdListStr);
        } catch (Exception e) {
            saveFeedback("----isDramIdInBlackList---exception---");
            return false;
        }
        if (!isListNotEmpty(tempList)) {
            return false;
        }
        saveFeedback("----isDramIdInBlackList---start---tempList.size==" + tempList.size());
        // Linear search that returns on the first match; duplicates in the stored list do not
        // change the result.
        for (Integer cacheDramaId : tempList) {
            if (dramaId == cacheDramaId.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup against the film list; the id is compared as given, without Math.abs.
     */
    public boolean isFilmInBlackList(int filmId) {
        String cacheFilmIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId();
        if (TextUtil.isEmpty(cacheFilmIdListStr)) return false;
        List<Integer> tempList;
        try {
            tempList = (List<Integer>) GsonUtils.fromJsonList(cacheFilmIdListStr);
        } catch (Exception e) {
            saveFeedback("----isFilmIdInBlackList---exception---");
            return false;
        }
        if (!isListNotEmpty(tempList)) {
            return false;
        }
        saveFeedback("----isFilmIdInBlackList---start---tempList.size==" + tempList.size());
        for (Integer cacheFilmId : tempList) {
            if (filmId == cacheFilmId.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup against the ip list; a missing or unreadable list answers false.
     */
    public boolean isIpInBlackList(int ipId) {
        String ipIdListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId();
        if (TextUtil.isEmpty(ipIdListStr)) return false;
        List<Integer> tempList;
        try {
            tempList = (List<Integer>) GsonUtils.fromJsonList(ipIdListStr);
        } catch (Exception e) {
            saveFeedback("----isIpIdInBlackList---exception---");
            return false;
        }
        if (!isListNotEmpty(tempList)) {
            return false;
        }
        saveFeedback("----isIpIdInBlackList---start---tempList.size==" + tempList.size());
        for (Integer cacheIpId : tempList) {
            if (ipId == cacheIpId.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup against the season list. The id is compared as given, with no choice between
     * default and English ids.
     */
    public boolean isSeasonInBlackList(int sId) {
        String cacheSidListStr = ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid();
        if (TextUtil.isEmpty(cacheSidListStr)) return false;
        List<Integer> tempList;
        try {
            tempList = (List<Integer>) GsonUtils.fromJsonList(cacheSidListStr);
        } catch (Exception e) {
            saveFeedback("----isSenSonIdInBlackList---exception---");
            return false;
        }
        if (!isListNotEmpty(tempList)) {
            return false;
        }
        saveFeedback("----isSenSonIdInBlackList---start---tempList.size==" + tempList.size());
        for (Integer cacheSid : tempList) {
            if (sId == cacheSid.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the four blacklists from QueryAllDataEntity as JSON arrays in ForbidLookPrefs, which
     * every filter and check above reads back.
     */
    public void saveBlackListData(QueryAllDataEntity data) {
        Log.i(TAG, "----saveBlackListData----start---");
        // A null argument changes nothing in the stored lists.
        if (data == null) return;
        List<Integer> dramaIds = data.getDramaIds();
        List<Integer> filmIds = data.getFilmIds();
        List<Integer> ipIds = data.getIpIds();
        List<Integer> sids = data.getSid();
        // Each list is written only when it is non-empty, so a null or empty list leaves the
        // previously stored value in place. For example, data with ip ids [3] and no drama ids
        // updates only the ip list.
        if (dramaIds != null && !dramaIds.isEmpty()) {
            String dramaIdsJson = GsonUtils.toJson(dramaIds);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).setDramaId(dramaIdsJson);
            Log.i(TAG, "dramaIdsJson: " + dramaIdsJson);
        }
        if (filmIds != null && !filmIds.isEmpty()) {
            String filmIdsJson = GsonUtils.toJson(filmIds);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).setFilmId(filmIdsJson);
            Log.i(TAG, "filmIdsJson: " + filmIdsJson);
        }
        if (ipIds != null && !ipIds.isEmpty()) {
            String ipIdsJson = GsonUtils.toJson(ipIds);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).setIpId(ipIdsJson);
            Log.i(TAG, "ipIdsJson: " + ipIdsJson);
        }
        if (sids != null && !sids.isEmpty()) {
            String sidsJson = GsonUtils.toJson(sids);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).setSid(sidsJson);
            Log.i(TAG, "sidJson: " + sidsJson);
        }
    }
}
