/*
 * Turns a playlist, keyed by sheetId, into a list of EpisodeEntity for an EpisodeView, and handles
 * the playlist's collection state and settings. loadDramaList picks the path. When isOwn is true
 * it queries the collection state and loads the paged list. When isOwn is false it fetches the
 * playlist detail, and loadBySortType then chooses the grouped list or the paged list. Both list
 * paths go through buildEpisodeList, which drops blacklisted items, converts films and dramas, and
 * marks the stored last-played entry. findCurrentIndex then sets the shared currentIndex before
 * view.showEpisodes gets the list and the index.
 */
package com.zalnenia.client.phone.activity.play.presenter;

import androidx.lifecycle.LifecycleOwner;

import episode.EpisodeView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PlaylistPresenter {
    /**
     * Sent with every request here and copied onto every built entity, together with sheetTitle.
     */
    private final String sheetId;
    private final String sheetTitle;
    /**
     * pageNum and pageSize are passed unchanged to the paged request, and no shown code changes
     * them after construction.
     */
    private int pageSize = 0;
    private int pageNum = 0;
    /**
     * Set only by the constructor, and used only by findCurrentIndex; marking the last play uses
     * the stored play record instead.
     */
    private int currentEpisodeId = 0;
    /**
     * Only overwritten on a match, so when no entry matches it keeps its previous value, which
     * starts at 0.
     */
    private int currentIndex = 0;
    private final EpisodeView view;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Set by loadDramaList before anything else runs there, and checked by queryCollectionState,
     * which does nothing while it is false.
     */
    private Boolean collectionEnabled = true;
    /**
     * Only stores its arguments; no request starts until a load method is called.
     */
    public PlaylistPresenter(String sheetId,
                             String sheetTitle,
                             int pageNum,
                             int pageSize,
                             int currentEpisodeId,
                             EpisodeView view, LifecycleOwner lifecycleOwner) {
            this.sheetId = sheetId;
            this.sheetTitle = sheetTitle;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.currentEpisodeId = currentEpisodeId;
            this.view = view;
            this.lifecycleOwner = lifecycleOwner;
    }

    // 标记上次播放的记录
    private void markLastPlay(EpisodeEntity episodeEntity, int currentEpisodeId) {
        // Logged before the guard, so non-positive ids also reach the feedback log.
        saveFeedbackLog("---playRecordId: " + currentEpisodeId);
        // buildEpisodeList passes 0 when no play record exists, so nothing gets marked in that
        // case.
        if (currentEpisodeId <= 0) return;
        // Language 2 matches on enId and every other language matches on id. Math.abs is needed
        // because film entries hold a negated film id in enId; for example, filmId 57 gives enId
        // -57, the record id 57 equals abs(-57), and the entry is marked.
        if (episodeEntity.getLang() == 2) {
            if (Math.abs(episodeEntity.getEnId()) == currentEpisodeId) {
                episodeEntity.setLastPlay(true);
            }
        } else {
            if (Math.abs(episodeEntity.getId()) == currentEpisodeId) {
                episodeEntity.setLastPlay(true);
            }
        }
    }

    // 查找当前播放剧集在列表中的位置
    private void findCurrentIndex(List<EpisodeEntity> episodeEntities) {
        // Has no break, so when several entries match, the last match sets currentIndex.
        for (int j = 0; j < episodeEntities.size(); j++) {
            // Only filmToEpisodeEntity sets ipId 300000. Such entries match on id or on abs(enId)
            // whatever their lang, because a lang 3 film fills both id sets.
            if (episodeEntities.get(j).getIpId() == 300000) {
                // 当电影在合集中时，单独处理
                if (currentEpisodeId == episodeEntities.get(j).getId() || currentEpisodeId == Math.abs(episodeEntities.get(j).getEnId())) {
                    currentIndex = j;
                }
            } else {
                // Other entries must match on the id field that belongs to their language: id for
                // lang 1, enId for lang 2.
                if ((currentEpisodeId == episodeEntities.get(j).getId()
                            && 1 == episodeEntities.get(j).getLang())) {
                    currentIndex = j;
                } else if (currentEpisodeId == episodeEntities.get(j).getEnId()
                            && 2 == episodeEntities.get(j).getLang()) {
                    currentIndex = j;
                }
            }
        }
    }
    /**
     * Joins the groups' drama lists in order into one list and passes it to buildEpisodeList. Null
     * groups and null or empty drama lists are skipped, and a null or empty input returns a new
     * empty list without reading the play record.
     */
    private List<EpisodeEntity> flattenGroupDramas(List<PlaylistDramaContentVO> groupList) {
        if (groupList == null || groupList.isEmpty()) {
            return new ArrayList<>();
        }
        List<PlaylistDramaVO> flatList = new ArrayList<>();
        for (PlaylistDramaContentVO group : groupList) {
            if (group == null) {
                continue;
            }
            List<PlaylistDramaVO> dramaList = group.getDramaList();
            if (dramaList == null || dramaList.isEmpty()) {
                continue;
            }
            flatList.addAll(dramaList);
        }
        return buildEpisodeList(flatList);
    }

    /**
     * Language 2 fills only the en* id, title, season and vid fields, and any other language fills
     * only the plain ones, so the unused set keeps its defaults. The remaining fields are copied
     * for both languages, and the sheet id and title come from this presenter.
     */
    private EpisodeEntity toEpisodeEntity(PlaylistDramaVO item) {
        EpisodeEntity episodeEntity = new EpisodeEntity();
        episodeEntity.setLang(item.getLang());
        if (item.getLang() == 2) {
            episodeEntity.setEnId(item.getDramaId());
            episodeEntity.setEnTitle(item.getDramaName());
            episodeEntity.setEnSeasonId(item.getSeasonId());
            episodeEntity.setEnSeasonName(item.getSeasonName());
            episodeEntity.setEnSeasonCoverUrl(item.getSeasonCoverUrl());
            episodeEntity.setEnVid(item.getEnVid());
        } else {
            episodeEntity.setId(item.getDramaId());
            episodeEntity.setTitle(item.getDramaName());
            episodeEntity.setSeasonId(item.getSeasonId());
            episodeEntity.setSeasonName(item.getSeasonName());
            episodeEntity.setSeasonCoverUrl(item.getSeasonCoverUrl());
            episodeEntity.setVid(item.getVid());
        }
        episodeEntity.setHeadImg(item.getHeadImg());
        episodeEntity.setBcIpId(item.getBcIpId());
        episodeEntity.setBcSeasonId(item.getBcSeasonId());
        episodeEntity.setSheetId(sheetId);
        episodeEntity.setSheetCover(item.getInfoCoverUrl());
        episodeEntity.setSheetTitle(sheetTitle);
        episodeEntity.setCoverUrl(item.getCoverUrl());
        episodeEntity.setIpId(item.getIpId());
        episodeEntity.setIpName(item.getIpName());
        episodeEntity.setSupportDub(item.getSupportDub());
        episodeEntity.setCooperateVideo(item.getCooperateVideo());
        episodeEntity.setCooperateLogoShow(item.getCooperateLogoShow());
        episodeEntity.setDownload(item.getDownload());
        episodeEntity.setDownloadSubtitle(item.getDownloadSubtitle());
        episodeEntity.setListenImg(item.getListenImg());
        episodeEntity.setSortby(item.getSortby());
        episodeEntity.setPaid(item.getPaid());
        episodeEntity.setKolFlag(item.getKolFlag());
        episodeEntity.setPublicFlag(item.getPublicFlag());
        return episodeEntity;
    }

    /**
     * Builds an entry for a film, using the film id as the season id, an empty season name and the
     * film cover as cover. ipId is fixed to 300000 so findCurrentIndex can tell films apart.
     */
    private EpisodeEntity filmToEpisodeEntity(PlaylistDramaVO item) {
        EpisodeEntity episodeEntity = new EpisodeEntity();
        // Language 3 becomes language 2 but fills both the en* and the plain sets, so it matches
        // under either language.
        if (item.getLang() == 3) {
            episodeEntity.setLang(2);
            // Stored negated, for example filmId 812 becomes enId -812, which is why markLastPlay
            // and findCurrentIndex compare with Math.abs.
            episodeEntity.setEnId(-item.getFilmId());
            episodeEntity.setEnTitle(item.getFilmName());
            episodeEntity.setEnSeasonId(item.getFilmId());
            episodeEntity.setEnSeasonName("");
            episodeEntity.setEnSeasonCoverUrl(item.getFilmCoverUrl());
            episodeEntity.setEnVid(item.getEnVid());
            episodeEntity.setId(item.getFilmId());
            episodeEntity.setTitle(item.getFilmName());
            episodeEntity.setSeasonId(item.getFilmId());
            episodeEntity.setSeasonName("");
            episodeEntity.setSeasonCoverUrl(item.getFilmCoverUrl());
            episodeEntity.setVid(item.getVid());
        } else {
            // Other languages keep their lang and fill one set as in toEpisodeEntity, and the en
            // id is still negated.
            episodeEntity.setLang(item.getLang());
            if (item.getLang() == 2) {
                episodeEntity.setEnId(-item.getFilmId());
                episodeEntity.setEnTitle(item.getFilmName());
                episodeEntity.setEnSeasonId(item.getFilmId());
                episodeEntity.setEnSeasonName("");
                episodeEntity.setEnSeasonCoverUrl(item.getFilmCoverUrl());
                episodeEntity.setEnVid(item.getEnVid());
            } else {
                episodeEntity.setId(item.getFilmId());
                episodeEntity.setTitle(item.getFilmName());
                episodeEntity.setSeasonId(item.getFilmId());
                episodeEntity.setSeasonName("");
                episodeEntity.setSeasonCoverUrl(item.getFilmCoverUrl());
                episodeEntity.setVid(item.getVid());
            }
        }
        episodeEntity.setHeadImg(item.getHeadImg());
        episodeEntity.setBcIpId(item.getBcIpId());
        episodeEntity.setBcSeasonId(item.getBcSeasonId());
        episodeEntity.setSheetId(sheetId);
        episodeEntity.setSheetTitle(sheetTitle);
        episodeEntity.setSheetCover(item.getInfoCoverUrl());
        episodeEntity.setCoverUrl(item.getFilmCoverUrl());
        episodeEntity.setIpId(300000);
        episodeEntity.setIpName(item.getFilmName());
        episodeEntity.setSupportDub(item.getSupportDub());
        episodeEntity.setCooperateVideo(item.getCooperateVideo());
        episodeEntity.setCooperateLogoShow(item.getCooperateLogoShow());
        episodeEntity.setDownload(item.getDownload());
        episodeEntity.setDownloadSubtitle(item.getDownloadSubtitle());
        episodeEntity.setListenImg(item.getListenImg());
        episodeEntity.setPaid(item.getPaid());
        episodeEntity.setKolFlag(item.getKolFlag());
        episodeEntity.setPublicFlag(item.getPublicFlag());
        return episodeEntity;
    }

    /**
     * Converts items in input order, skipping blacklisted ones. The local currentEpisodeId hides
     * the field and holds the stored record's episode id, or 0 when there is no record.
     */
    private List<EpisodeEntity> buildEpisodeList(List<PlaylistDramaVO> dramaList) {
        int currentEpisodeId = 0;
        GreenPlayListRecord record = getPlayRecord(sheetId);
        if (record != null) {
            currentEpisodeId = record.getEpisodeId();
        }
        List<EpisodeEntity> list = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            PlaylistDramaVO dramaVO = dramaList.get(i);
            // Content type 2 goes down the film path, where only the film blacklist is checked and
            // a skip is not logged.
            if (dramaVO.getContentType() == 2) {
                if (BlackListFilter2.getInstance().isFilmInBlackList(dramaVO.getFilmId())) {
                        continue;
                }
                EpisodeEntity filmEpisodeEntity = filmToEpisodeEntity(dramaVO);
                markLastPlay(filmEpisodeEntity, currentEpisodeId);
                saveFeedbackLog("TelbeNix --> 电影类型 +1 "
                            + filmEpisodeEntity.getTitle()
                            + " " + filmEpisodeEntity.getEnTitle());
                list.add(filmEpisodeEntity);
                continue;
            }
            // Non-film items are checked against the ip, season and drama blacklists in that
            // order, and the first hit skips the item with a log line.
            if (BlackListFilter2.getInstance().isIpInBlackList(dramaVO.getIpId())) {
                        saveFeedbackLog("TelbeNix --> ipid黑名单类型，继续下次循环 ipId = " + dramaVO.getIpId());
                        continue;
            }
            if (BlackListFilter2.getInstance().isSeasonInBlackList(dramaVO.getSeasonId())) {
                        saveFeedbackLog("TelbeNix --> seasonId黑名单类型，继续下次循环 seasonId = " + dramaVO.getSeasonId());
                        continue;
            }
            if (BlackListFilter2.getInstance().isDramaInBlackList(dramaVO.getDramaId())) {
                        saveFeedbackLog("TelbeNix --> 剧集id黑名单类型，继续下次循环 剧集id = " + dramaVO.getDramaId());
                        continue;
            }
            EpisodeEntity episodeEntity = toEpisodeEntity(dramaVO);
            markLastPlay(episodeEntity, currentEpisodeId);
            saveFeedbackLog("TelbeNix --> 剧集类型 +1 "
                    + episodeEntity.getTitle()
                    + " " + episodeEntity.getEnTitle());
            list.add(episodeEntity);
        }
        return list;
    }

    /**
     * Share title and description are always set. Cover, type, id and flags are set only for a
     * non-null entry, and the cover comes from the English season cover for language 2 and from
     * the plain season cover otherwise.
     */
    public DramaInfoEntity buildShareInfo(EpisodeEntity ent) {
        DramaInfoEntity firstInfo = new DramaInfoEntity();
        firstInfo.setShareTitle("快来小小优趣和我一起看动画");
        firstInfo.setShareDesc("「" + sheetTitle + "」必看动画");

        if (ent != null) {
                if (ent.getLang() == 2) {
                    firstInfo.setShareCoverUrl(ent.getEnSeasonCoverUrl());
                } else {
                    firstInfo.setShareCoverUrl(ent.getSeasonCoverUrl());
                }
                firstInfo.setTypeName("sheet");
                firstInfo.setStrId(sheetId);
                firstInfo.setKolFlag(ent.getKolFlag());
                firstInfo.setPublicFlag(ent.getPublicFlag());
        }
        return firstInfo;
    }

    /**
     * Sends the server's Boolean result to view.onSwitchChanged. It returns early when
     * loadDramaList last ran with false.
     */
    public void queryCollectionState() {
        if (!collectionEnabled) {
                return;
        }
        RetrofitManager.getInstance().getPlaylistCollQuery(sheetId, new ZalneniaObserver<Boolean>() {
                @Override
                public void onNext(Boolean isCollected) {
                    super.onNext(isCollected);
                    view.onSwitchChanged(isCollected);
                }
        }, lifecycleOwner);
    }

    /**
     * collectionEnabled is assigned first so that queryCollectionState, called next, sees the new
     * value.
     */
    public void loadDramaList(Boolean isOwn) {
        collectionEnabled = isOwn;
        saveFeedbackLog("getPlaylistDramaList()-----type:" + isOwn);
        if (isOwn) {
            queryCollectionState();
            loadPlayerDramas();
        } else {
            // The view is told loading has finished before the detail request starts, so the list
            // arrives later through showEpisodes.
            view.onLoadFinished();
            loadOwnPlaylistDetail();
        }
    }

    /**
     * A null response loads nothing. Objects.equals lets a null sortType fall through to the paged
     * load instead of the grouped one.
     */
    public void loadOwnPlaylistDetail() {
        RetrofitManager.getInstance().getPlaylistOwnDetail(sheetId, new ZalneniaObserver<PlaylistOwnListVO>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(PlaylistOwnListVO data) {
                    super.onNext(data);
                    if (data == null) {
                        return;
                    }
                    boolean isContentSort = Objects.equals(data.getSortType(), "content");
                    loadBySortType(isContentSort);
                }
        }, lifecycleOwner);
    }

    /**
     * Requests the grouped list for the content mode chosen in LanguagePrefs. A null or empty
     * response leaves the view unchanged, but a non-empty response whose items are all filtered
     * out triggers onShowBlackListAlert.
     */
    public void loadDramaGroups() {
        RetrofitManager.getInstance().getPlaylistDramaGroupList(
                    sheetId,
                    LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),
                    new ZalneniaObserver<HttpListResult<PlaylistDramaContentVO>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(HttpListResult<PlaylistDramaContentVO> response) {
                            super.onNext(response);
                            if (response == null) {
                                return;
                            }
                            if (response.getData() == null) {
                                return;
                            }
                            if (response.getData().isEmpty()) {
                                return;
                            }
                            List<EpisodeEntity> episodeEntities = flattenGroupDramas(response.getData());
                            if (episodeEntities.isEmpty()) {
                                view.onShowBlackListAlert();
                                return;
                            }
                            findCurrentIndex(episodeEntities);
                            saveFeedbackLog("TelbeNix --> getCurrentIndex = " + currentIndex);
                            view.showEpisodes(episodeEntities, currentIndex);
                        }
                }, lifecycleOwner);
    }

    /**
     * Same handling as loadDramaGroups, but it requests one page by pageNum and pageSize, and the
     * items are already flat.
     */
    public void loadPlayerDramas() {
        RetrofitManager.getInstance().getPlaylistPlayerDramaList(
                    sheetId,
                    LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),
                    pageNum,
                    pageSize,
                    new ZalneniaObserver<HttpListResult<PlaylistDramaVO>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(HttpListResult<PlaylistDramaVO> response) {
                            super.onNext(response);
                            if (response == null) {
                                return;
                            }
                            if (response.getData() == null) {
                                return;
                            }
                            if (response.getData().isEmpty()) {
                                return;
                            }
                            List<EpisodeEntity> episodeEntities = buildEpisodeList(response.getData());
                            if (episodeEntities.isEmpty()) {
                                view.onShowBlackListAlert();
                                return;
                            }
                            findCurrentIndex(episodeEntities);
                            saveFeedbackLog("TelbeNix --> getCurrentIndex = " + currentIndex);
                            view.showEpisodes(episodeEntities, currentIndex);
                        }
                }, lifecycleOwner);
    }

    /**
     * Grouped loading for content sorting, paged loading for anything else, null excepted.
     */
    public void loadBySortType(Boolean isContentSort) {
         if (isContentSort) {
                loadDramaGroups();
                return;
         }
         loadPlayerDramas();
    }

    /**
     * Reads the record for the given sheet id; buildEpisodeList passes this presenter's own
     * sheetId.
     */
    public GreenPlayListRecord getPlayRecord(String sheetId) {
        return PlayRecordManager.getInstance().getPlayListRecord(sheetId);
    }

    /**
     * No lifecycleOwner is passed and onNext is not overridden, so the response reaches the
     * presenter only through ZalneniaObserver's default handling.
     */
    public void saveAnonymousSetting(SettingEntity settingEntity) {
        RetrofitManager.getInstance().saveAnonSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * Every log line in this class goes through here into the feedback store.
     */
    protected void saveFeedbackLog(String logMessage) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logMessage);
    }

    /**
     * Uses the sheetId argument, not the field, so a caller can save settings for another sheet.
     */
    public void saveSheetSetting(String sheetId, SettingEntity setting) {
        RetrofitManager.getInstance().saveSetting(sheetId, setting, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                });
    }

    /**
     * isCollected is the state before the toggle: true sends a delete request and false sends an
     * add request. The request body holds only the sheet id under "id".
     */
    public void toggleCollection(boolean isCollected) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", sheetId);

        if (isCollected) {
            RetrofitManager.getInstance().postPlaylistCollDel(params, new ZalneniaObserver<MsgInfo>() {
                        @Override
                        public void onNext(MsgInfo info) {
                            super.onNext(info);
                            // Posts the new state, false, with type 3 through EventBus, then
                            // updates the view and shows a toast, all only after the server call
                            // succeeds.
                            EventBus.getDefault().post(new StatusEvent(
                                    3, false));
                            view.onPlayStateChanged(false);
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已取消收藏");
                        }
                    }, lifecycleOwner);
        } else {
            RetrofitManager.getInstance().postPlaylistCollOne(params, new ZalneniaObserver<PlaylistMsgInfoVo>() {
                        @Override
                        public void onNext(PlaylistMsgInfoVo info) {
                            super.onNext(info);
                            // On success it posts the new state, true, the same way, so
                            // subscribers learn the collection changed.
                            EventBus.getDefault().post(new StatusEvent(
                                    3, true));
                            view.onPlayStateChanged(true);
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已收藏");
                        }
            }, lifecycleOwner);
        }
    }
}
