/*
 * Lists cached downloads in three tabs (video, movie and audio listening), each split into
 * in-progress rows and finished rows that feed one adapter. initData reads the hidden id lists
 * from preferences and calls loadDownloadList, which builds the rows for the current tab. The rows
 * come from queries on the hosting activity or from DownloadDbManager. Tab clicks set contentType,
 * restyle the tabs through updateTabState (which also leaves edit mode) and reload. In edit mode
 * the delete button removes the downloads behind the selected rows; about 800 ms later
 * onDeleteFinished prunes the adapter and posts CacheDeletedEvent. The hosting activity must be a
 * BaseActivity because many calls cast getActivity() to it, and listen-tab refreshes are debounced
 * through a weakly held handler.
 */
package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.adapter.ParentCenterDownLoadListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.CacheDeletedEvent;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.utils.GsonUtils;

import app.binding.CenterFragmentBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below hold tab, edit and filter state shared by the click handlers, the list loader
 * and the handler messages.
 */
public class CacheFragment extends ParentBaseFragment<CenterFragmentBinding> {
    /**
     * Message codes for CacheHandler; each is sent with a one-second delay and deduplicated before
     * sending and again on handling.
     */
    private static final int MSG_REFRESH_STATUS = 1;
    private static final int MSG_RELOAD_DATA = 2;

    private String pageTag = "parent_center";
    /**
     * Only enterEditMode and exitEditMode change this, and both push the new value to the adapter.
     * While it is true, item clicks open nothing and the delete button acts.
     */
    private boolean editMode = false;

    /**
     * Set by onRefresh and consumed in onResume, so a refresh request made while the fragment is
     * in the background becomes one reload when it next resumes.
     */
    private boolean needRefresh = false;

    /**
     * Created once in configureLayoutManager; updateTabState later changes only its span count, so
     * setupRecyclerView must run before the first updateTabState.
     */
    private GridLayoutManager layoutManager;
    private ParentCenterDownLoadListAdapter adapter;
    /**
     * Captured in onDeleteClicked before deleting, read by the delayed onDeleteFinished, then
     * reset to false there.
     */
    private boolean wasAllSelected;
    /**
     * Parsed from ForbidLookPrefs on every initData. The video tab filters by ip and season id,
     * and the movie tab filters by episode id. A null list means no filtering.
     */
    private List<Integer> hiddenIpIds, hiddenSeasonIds;
    private List<Integer> hiddenEpisodeIds;

    /**
     * Finished rows of the last video or movie load; openItem indexes into it after removing the
     * header offset, and an empty list triggers a reload first.
     */
    private List<BabyCenterCommonItemEntity> cacheEntities;

    private enum ContentType {
        VIDEO,
        MOVIE,
        LISTEN
    }

    /**
     * Starts as VIDEO, so the first updateTabState in initViews highlights the video tab.
     */
    private ContentType contentType = ContentType.VIDEO;

    /**
     * Receives adapter callbacks. Clicks are ignored in edit mode, and every selection change
     * recomputes the bottom bar's select-all state.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int pos) {
            if (editMode) {
                return;
            }
            openItem(pos);
        }

        @Override
        public void onSelect(boolean isLeft, int pos) {
            updateSelectAllButton();
        }
    };

    /**
     * Kept as a field so the confirmation dialog callback in onDeleteClicked can still read the
     * positions after the method returns.
     */
    List<Integer> selectedIds = null;

    /**
     * Each selected position is looked up in adapter.getData(). The listen tab finds completed
     * tracks by the audio id stored in seasonId and deletes their tasks through the activity's
     * downloadManager. The movie tab queries by episode id and the video tab by season id, and
     * each match is both removed and deleted through BaseActivity. A position that fails the range
     * check returns from the whole method, so no delayed finish is scheduled.
     */
    private void deleteDownloads(List<Integer> selectedIds) {
        if (selectedIds != null && !selectedIds.isEmpty()) {
            List<BabyCenterCommonItemEntity> entities = adapter.getData();
            if (contentType == ContentType.LISTEN) {
                for (Integer pos : selectedIds) {
                    if (pos >= 0 && entities != null && !entities.isEmpty() && pos <= entities.size()) {
                        BabyCenterCommonItemEntity entity = entities.get(pos);
                        List<GreenDownloadMusicEntity> lists = DownloadDbManager.getInstance().getCompletedByAudioId(entity.getSeasonId());
                        if (lists != null && !lists.isEmpty()) {
                            for (GreenDownloadMusicEntity musicEntity : lists) {
                                ((BaseActivity) getActivity()).downloadManager.deleteTask(musicEntity.getDownloadId());
                            }
                        }
                    } else {
                        return;
                    }
                }
            } else {
                for (Integer pos : selectedIds) {
                    if (pos >= 0 && entities != null && !entities.isEmpty() && pos <= entities.size()) {
                        BabyCenterCommonItemEntity entity = entities.get(pos);
                        List<GreenDownLoad> lists = null;
                        if (contentType == ContentType.MOVIE) {
                            lists = ((BaseActivity) getActivity()).queryHadDownloadMovieById(entity.getEpisodeId());
                        } else if (contentType == ContentType.VIDEO) {
                            lists = ((BaseActivity) getActivity()).queryHadDownloadBySeasonId(entity.getSeasonId());
                        }
                        if (lists != null && !lists.isEmpty()) {
                            for (GreenDownLoad load : lists) {
                                ((BaseActivity) getActivity()).removeDownload(load);
                                ((BaseActivity) getActivity()).deleteDownload(load);
                            }
                        }
                    } else {
                        return;
                    }
                }
            }
            // Rows leave the adapter only when onDeleteFinished runs, 800 ms later on the UI
            // thread via the root view's message queue.
            binding.rootContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onDeleteFinished();
                }
            }, 800);
        }
    }

    /**
     * pos is an adapter position. When the adapter has a header, position 0 opens the in-progress
     * page and later positions shift down by one; for example pos 3 reads cacheEntities index 2.
     * Video and movie rows route by entrance: 0 opens the finished-season page and 10 opens the
     * player for the episode id. Listen rows are indexed into a fresh getDistinctCompletedEntities
     * query, the same query loadDownloadList used for its finished rows.
     */
    private void openItem(int pos) {
        if (contentType == ContentType.VIDEO || contentType == ContentType.MOVIE) {
            if (editMode) {
                return;
            }
            saveLocalLog("缓存点击第一步获取值 downLoadSeasons size=== " + cacheEntities.size());
            if (cacheEntities == null || cacheEntities.isEmpty()) {
                // loadDownloadList reassigns cacheEntities, so the lookup below uses the rebuilt
                // list.
                loadDownloadList();
            }
            saveLocalLog("缓存点击 downLoadSeasons size=== " + cacheEntities.size());
            if (pos == 0 && adapter.hasHeader()) {//跳中转页
                // Request code 10024 marks the result of this in-progress page; isMovie tells it
                // which tab opened it.
                ARouter.getInstance().build("/activity/parent/caching_video")
                        .withBoolean("isMovie", contentType == ContentType.MOVIE)
                        .navigation(getActivity(), 10024);
            } else {
                if (adapter.hasHeader()) {
                    pos = pos - 1;
                }
                BabyCenterCommonItemEntity entity = cacheEntities.get(pos);
                if (entity.getEntrance() == 0) {
                    ARouter.getInstance().build("/activity/parent/cache_video_down_finish")
                            .withInt("ipId", entity.getIpId())
                            .withInt("seasonId", entity.getSeasonId())
                            .withString("ipName", entity.getIpName())
                            .withString("seasonName", entity.getSeasonName())
                            .navigation();
                } else if (entity.getEntrance() == 10) {
                    ParentRouter.openAnimationPlayerDownload("", entity.getEpisodeId());
                }
            }
        } else if (contentType == ContentType.LISTEN) {
            if (editMode) {
                return;
            }
            if (pos == 0 && adapter.hasHeader()) {
                ARouter.getInstance().build("/activity/parent/caching_audio").navigation();
            } else {
                if (adapter.hasHeader()) {
                    pos = pos - 1;
                }
                GreenDownloadMusicEntity entity = DownloadDbManager.getInstance().getDistinctCompletedEntities().get(pos);
                ARouter.getInstance().build("/activity/parent/cache_audio_down_finish")
                        .withInt("albumId", entity.getAudioId())
                        .withString("albumName", entity.getAudioName()).navigation();
            }
        }
    }

    private void configureLayoutManager() {
        // Listen tab uses three columns, the other tabs two; updateTabState applies the same rule
        // when the tab changes.
        layoutManager = new GridLayoutManager(getContext(), contentType == ContentType.LISTEN ? 3 : 2, GridLayoutManager.VERTICAL, false);
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.setPadding(getResources().getDimensionPixelOffset(R.dimen.sw_14dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_14dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_50dp));
    }

    public static CacheFragment newInstance() {
        return new CacheFragment();
    }

    /**
     * Called from the MSG_REFRESH_STATUS handler for the listen tab; the video and movie tabs use
     * the activity queries in refreshDownloadingState instead.
     */
    private void updateDownloadingState() {
        adapter.setDownloading(DownloadDbManager.getInstance().findDownloading() != null);
    }



    /**
     * All three buttons are reset first, then only the chosen one is highlighted. The span count
     * reads the contentType field, not the parameter, so callers set the field before calling.
     * Re-setting the layout manager applies the new span. The final exitEditMode means any tab
     * switch leaves selection mode.
     */
    private void updateTabState(ContentType type) {
        binding.videoBtn.setBackgroundResource(0);
        binding.movieBtn.setBackgroundResource(0);
        binding.listenBtn.setBackgroundResource(0);
        binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        layoutManager.setSpanCount(contentType == ContentType.LISTEN ? 3 : 2);
        binding.contentList.setLayoutManager(layoutManager);
        if (type == ContentType.VIDEO) {
            binding.videoBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (type == ContentType.MOVIE) {
            binding.movieBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (type == ContentType.LISTEN) {
            binding.listenBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        }
        exitEditMode();
    }

    /**
     * Builds two lists per tab: in-progress rows, passed first to adapter.setData, and finished
     * rows, passed second and kept in cacheEntities for video and movie. The boolean flag is true
     * for video and movie and false for listen. The last argument tells the adapter whether
     * something is still downloading.
     */
    private void loadDownloadList() {
        if (contentType == ContentType.VIDEO) {
            List<GreenDownLoad> lists1 = ((BaseActivity) getActivity()).queryDownloadUnFinishAnimation();
            List<BabyCenterCommonItemEntity> entities = new ArrayList<>();
            if (lists1 != null && !lists1.isEmpty()) {
                for (GreenDownLoad download : lists1) {
                    if (hiddenIpIds != null && hiddenIpIds.contains(download.getIpId())) {
                        continue;
                    }
                    if (hiddenSeasonIds != null && hiddenSeasonIds.contains(download.getSeasonId())) {
                        continue;
                    }
                    // With language value 2 only downloads whose lang is also 2 are kept; any
                    // other language value keeps all downloads.
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguage() == 2) {
                        if (download.getLang() == 2) {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(download.getIpId());
                            entity.setSeasonId(download.getSeasonId());
                            entity.setEpisodeId(download.getEpisodeId());
                            entity.setIpName(download.getIpName());
                            entity.setCoverUrl(download.getSeasonCoverUrl());
                            // Rows with ip id 300000 get entrance 10 and open the player in
                            // openItem; all others get 0 and open the season page.
                            entity.setEntrance(download.getIpId() != 300000 ? 0 : 10);
                            entities.add(entity);
                        }
                    } else {
                        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                        entity.setIpId(download.getIpId());
                        entity.setSeasonId(download.getSeasonId());
                        entity.setEpisodeId(download.getEpisodeId());
                        entity.setIpName(download.getIpName());
                        entity.setCoverUrl(download.getSeasonCoverUrl());
                        entity.setEntrance(download.getIpId() != 300000 ? 0 : 10);
                        entities.add(entity);
                    }
                }
            }
            // A finished season becomes a row only when queryHadDownloadBySeasonId returns files
            // for it, and collectNumber is that file count.
            List<GreenDownLoadSeason> downLoadSeasons = ((BaseActivity) getActivity()).queryAllDownloadAnimation();
            cacheEntities = new ArrayList<>();
            if (downLoadSeasons != null && !downLoadSeasons.isEmpty()) {

                for (GreenDownLoadSeason item : downLoadSeasons) {
                    if (hiddenIpIds != null && hiddenIpIds.contains(item.getIpId())) {
                        continue;
                    }
                    if (hiddenSeasonIds != null && hiddenSeasonIds.contains(item.getSeasonId())) {
                        continue;
                    }
                    List<GreenDownLoad> lists = ((BaseActivity) getActivity()).queryHadDownloadBySeasonId(item.getSeasonId());
                    if (lists != null && !lists.isEmpty()) {
                        // Both comparisons together mean any season id above 100000. Such seasons
                        // skip the language filter, use the season id as episode id, and get a
                        // blank ip name.
                        if (item.getSeasonId() > 1000_00 | item.getSeasonId() > 2000_00) {
                            saveLocalLog("SSS盒子下载文件==SeasonId==" + item.getSeasonId());
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(item.getIpId());
                            entity.setSeasonId(item.getSeasonId());
                            entity.setEpisodeId(item.getSeasonId());
                            entity.setIpName("");
                            entity.setSeasonName(item.getSeasonName());
                            entity.setCoverUrl(item.getSeasonCoverUrl());
                            entity.setCollectNumber(lists.size());
                            entity.setEntrance(item.getIpId() != 300000 ? 0 : 10);
                            cacheEntities.add(entity);
                            continue;
                        }
                        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguage() == 2) {
                            // The language check looks only at the first downloaded file of the
                            // season.
                            if (lists.get(0).getLang() == 2) {
                                BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                                entity.setIpId(item.getIpId());
                                entity.setSeasonId(item.getSeasonId());
                                entity.setIpName(item.getIpName());
                                entity.setSeasonName(item.getSeasonName());
                                entity.setCoverUrl(item.getSeasonCoverUrl());
                                entity.setCollectNumber(lists.size());
                                entity.setEntrance(0);
                                cacheEntities.add(entity);
                            }
                        } else {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setSeasonId(item.getSeasonId());
                            entity.setIpId(item.getIpId());
                            entity.setIpName(item.getIpName());
                            entity.setSeasonName(item.getSeasonName());
                            entity.setCoverUrl(item.getSeasonCoverUrl());
                            entity.setCollectNumber(lists.size());
                            entity.setEntrance(0);
                            cacheEntities.add(entity);
                        }
                    }
                }
            }
            // When both lists are empty the empty view replaces the list. Otherwise the edit
            // button appears only if finished rows exist.
            if (entities.isEmpty() && cacheEntities.isEmpty()) {
                showEmpty(getString(R.string.cache_not_content_tip_text));
            } else {
                if (!cacheEntities.isEmpty()) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topEditBtn.setVisibility(View.GONE);
                }
                binding.emptyDataView.hide();
                binding.contentList.setVisibility(View.VISIBLE);
            }
            // The adapter is reattached and refilled even when both lists are empty, so stale rows
            // from another tab are cleared.
            binding.contentList.setAdapter(adapter);
            adapter.setData(entities, cacheEntities, true, ((BaseActivity) getActivity()).queryDownloadingVideo() != null);
        } else if (contentType == ContentType.MOVIE) {
            List<GreenDownLoad> lists1 = ((BaseActivity) getActivity()).queryDownloadUnFinishMovie();
            List<BabyCenterCommonItemEntity> entities = new ArrayList<>();
            if (lists1 != null && !lists1.isEmpty()) {
                for (GreenDownLoad download : lists1) {
                    // An episode is hidden when the list holds its id or its negation; for example
                    // a stored -42 hides episode 42.
                    if (hiddenEpisodeIds != null && (hiddenEpisodeIds.contains(download.getEpisodeId()) || hiddenEpisodeIds.contains(-download.getEpisodeId()))) {
                        continue;
                    }
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguage() == 2) {
                        if (download.getLang() == 2) {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(download.getIpId());
                            entity.setSeasonId(download.getSeasonId());
                            entity.setEpisodeId(download.getEpisodeId());
                            entity.setIpName(download.getIpName());
                            // The season name is a label chosen by whether lang equals 2; the row
                            // also stores lang itself.
                            entity.setSeasonName(download.getLang() == 2 ? "英文版" : "中文版");
                            entity.setCoverUrl(download.getSeasonCoverUrl());
                            entity.setEntrance(10);
                            entity.setLang(download.getLang());
                            entities.add(entity);
                        }

                    } else {
                        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                        entity.setIpId(download.getIpId());
                        entity.setSeasonId(download.getSeasonId());
                        entity.setEpisodeId(download.getEpisodeId());
                        entity.setIpName(download.getIpName());
                        entity.setSeasonName(download.getLang() == 2 ? "英文版" : "中文版");
                        entity.setCoverUrl(download.getSeasonCoverUrl());
                        entity.setEntrance(10);
                        entity.setLang(download.getLang());
                        entities.add(entity);
                    }
                }
            }
            // Each finished movie file becomes its own row, with the episode cover and entrance
            // 10, so openItem sends every finished movie to the player.
            List<GreenDownLoad> downLoadSeasons = ((BaseActivity) getActivity()).queryDownloadFinishMovie();
            cacheEntities = new ArrayList<>();
            if (downLoadSeasons != null && !downLoadSeasons.isEmpty()) {
                if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguage() == 2) {
                    for (int i = 0; i < downLoadSeasons.size(); i++) {
                        if (hiddenEpisodeIds != null && (hiddenEpisodeIds.contains(downLoadSeasons.get(i).getEpisodeId()) || hiddenEpisodeIds.contains(-downLoadSeasons.get(i).getEpisodeId()))) {
                            continue;
                        }
                        GreenDownLoad item = downLoadSeasons.get(i);
                        if (item.getLang() == 2) {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setSeasonId(item.getSeasonId());
                            entity.setIpId(item.getIpId());
                            entity.setEpisodeId(item.getEpisodeId());
                            entity.setIpName(item.getIpName());
                            entity.setSeasonName(item.getLang() == 2 ? "英文版" : "中文版");
                            entity.setCoverUrl(item.getEpisodeCoverUrl());
                            entity.setEpisodeId(item.getEpisodeId());
                            entity.setEntrance(10);
                            entity.setLang(item.getLang());
                            saveLocalLog(item.getIpName() + "  " + item.getEpisodeTitle());
                            cacheEntities.add(entity);
                        }
                    }
                } else {
                    for (int i = 0; i < downLoadSeasons.size(); i++) {
                        if (hiddenEpisodeIds != null && (hiddenEpisodeIds.contains(downLoadSeasons.get(i).getEpisodeId()) || hiddenEpisodeIds.contains(-downLoadSeasons.get(i).getEpisodeId()))) {
                            continue;
                        }
                        GreenDownLoad item = downLoadSeasons.get(i);
                        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                        entity.setSeasonId(item.getSeasonId());
                        entity.setIpId(item.getIpId());
                        entity.setEpisodeId(item.getEpisodeId());
                        entity.setIpName(item.getIpName());
                        entity.setSeasonName(item.getLang() == 2 ? "英文版" : "中文版");
                        entity.setCoverUrl(item.getEpisodeCoverUrl());
                        entity.setEpisodeId(item.getEpisodeId());
                        entity.setEntrance(10);
                        entity.setLang(item.getLang());
                        saveLocalLog(item.getIpName() + "  " + item.getEpisodeTitle());
                        cacheEntities.add(entity);
                    }
                }

            }
            // For movies, adapter.setData runs only when there is something to show.
            if (entities.isEmpty() && cacheEntities.isEmpty()) {
                showEmpty(getString(R.string.cache_not_content_tip_text));
            } else {
                if (!cacheEntities.isEmpty()) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topEditBtn.setVisibility(View.GONE);
                }
                binding.emptyDataView.hide();
                binding.contentList.setVisibility(View.VISIBLE);
                binding.contentList.setAdapter(adapter);
                adapter.setData(entities, cacheEntities, true, ((BaseActivity) getActivity()).queryDownloadingMovie() != null);
            }
        } else {
            // Finished albums come from a distinct completed query and in-progress tracks from the
            // unfinished query. The audio id goes into seasonId, which deleteDownloads and the
            // adapter read back.
            List<GreenDownloadMusicEntity> musicEntities1 = DownloadDbManager.getInstance().getDistinctCompletedEntities();
            List<GreenDownloadMusicEntity> musicEntities2 = DownloadDbManager.getInstance().getUnfinishedEntities();
            List<BabyCenterCommonItemEntity> entities1 = new ArrayList<>();
            List<BabyCenterCommonItemEntity> entities2 = new ArrayList<>();
            if (musicEntities1 != null && !musicEntities1.isEmpty()) {
                for (GreenDownloadMusicEntity musicEntity : musicEntities1) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setSeasonId(musicEntity.getAudioId());
                    entity.setSeasonName(musicEntity.getAudioName());
                    entity.setCoverUrl(musicEntity.getAudioCoverUrl());
                    // The count is the number of completed tracks for the album, or 0 when the
                    // query returns null.
                    entity.setCollectNumber(DownloadDbManager.getInstance().getCompletedByAudioId(musicEntity.getAudioId()) == null ? 0 : DownloadDbManager.getInstance().getCompletedByAudioId(musicEntity.getAudioId()).size());
                    entity.setEntrance(3);
                    entities1.add(entity);
                }
            }
            if (musicEntities2 != null && !musicEntities2.isEmpty()) {
                for (GreenDownloadMusicEntity musicEntity : musicEntities2) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setSeasonId(musicEntity.getAudioId());
                    entity.setSeasonName(musicEntity.getAudioName());
                    entity.setCoverUrl(musicEntity.getAudioCoverUrl());
                    entity.setCollectNumber(musicEntities2.size());
                    entity.setEntrance(3);
                    entities2.add(entity);
                }
            }
            if (entities1.isEmpty() && entities2.isEmpty()) {
                showEmpty(getString(R.string.cache_not_content_tip_text));
            } else {
                // Unlike the other tabs, the edit button also stays hidden while already in edit
                // mode.
                if (!entities1.isEmpty() && !editMode) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topEditBtn.setVisibility(View.GONE);
                }
                binding.emptyDataView.hide();
                binding.contentList.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                adapter.setData(entities2, entities1, false, DownloadDbManager.getInstance().findDownloading() != null);
            }
        }
    }

    /**
     * Load-more and item animations are turned off before the grid layout manager is created; that
     * creation must happen before updateTabState reads layoutManager.
     */
    private void setupRecyclerView() {
        binding.contentList.setLoadMoreEnable(false);
        binding.contentList.setItemAnimator(null);
        binding.contentList.setHasFixedSize(true);
        configureLayoutManager();
    }

    /**
     * 用户点击删除按钮
     */
    private void onDeleteClicked() {
        if (!editMode) {
            return;
        }
        selectedIds = adapter.getSelectedPositions();
        if (selectedIds.isEmpty()) {
            return;
        }
        wasAllSelected = adapter.isAllSelected();
        if (!wasAllSelected) {
            deleteDownloads(selectedIds);
            return;
        }
        ((BaseActivity) (getActivity())).showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onRight() {
                deleteDownloads(selectedIds);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }
        });
    }

    /**
     * 显示空状态视图
     *
     * @param text  空状态的提示文本
     */
    private void showEmpty(String text) {
        // Type 0 with refresh disabled, so the empty view offers no retry; the list and edit
        // button are hidden alongside it.
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips(text)
                .build();
        binding.emptyDataView.show(config);
        binding.contentList.setVisibility(View.GONE);
        binding.topEditBtn.setVisibility(View.GONE);
    }

    /**
     * The edit button shows its cancel text, the bottom bar appears, and the adapter enters
     * selection mode.
     */
    private void enterEditMode() {
        editMode = true;
        binding.editImg.setVisibility(View.INVISIBLE);
        binding.editText.setText("取消");
        binding.bottomEdit.setVisibility(View.VISIBLE);
        adapter.setEditMode(editMode);
    }

    /**
     * Restores the edit label and icon, hides the bottom bar and tells the adapter to leave
     * selection mode; updateTabState also calls this on every tab change.
     */
    private void exitEditMode() {
        editMode = false;
        binding.editImg.setVisibility(View.VISIBLE);
        binding.editText.setText("编辑");
        binding.bottomEdit.hide();
        adapter.setEditMode(editMode);
    }

    /**
     * Drops the selected rows from the adapter. If everything was selected or no rows remain, the
     * edit button is hidden. The empty view is shown only when there is no in-progress header
     * either. CacheDeletedEvent is posted after every finished delete.
     */
    private void onDeleteFinished() {
        adapter.deleteSelected();
        exitEditMode();
        if (wasAllSelected) {
            exitEditMode();
            binding.topEditBtn.setVisibility(View.GONE);
            if (!adapter.hasHeader()) {
                showEmpty(getString(R.string.cache_not_content_tip_text));
                binding.contentList.setVisibility(View.GONE);
            }
        } else {
            if (adapter.getData().isEmpty()) {
                binding.topEditBtn.setVisibility(View.GONE);
                if (!adapter.hasHeader()) {
                    showEmpty(getString(R.string.cache_not_content_tip_text));
                    binding.contentList.setVisibility(View.GONE);
                }
            }
        }
        // Reset so that a later partial delete is not treated as a delete-all.
        wasAllSelected = false;
        EventBus.getDefault().post(new CacheDeletedEvent());
    }

    /**
     * Selecting and deselecting update both the bottom bar's look and the adapter's selection
     * state so the two stay in step.
     */
    private void toggleSelectAll() {
        if (!adapter.isAllSelected()) {
            binding.bottomEdit.selectAll();
            adapter.selectAll();
        } else {
            binding.bottomEdit.unSelectAll();
            adapter.deselectAll();
        }
    }

    /**
     * Maps the selection to three bar states: all selected, some selected, or none selected.
     */
    private void updateSelectAllButton() {
        if (adapter.isAllSelected()) {
            binding.bottomEdit.selectAll();
        } else if (!adapter.getSelectedPositions().isEmpty()) {
            binding.bottomEdit.select();
        } else {
            binding.bottomEdit.unSelectAll();
        }
    }

    @Nullable
    @Override
    public CenterFragmentBinding getViewBindingInflater() {
        return CenterFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Video and movie reload at once. For the listen tab, any pending reload is replaced, so calls
     * within one second collapse into a single initData.
     */
    public void refreshList() {
        if (contentType == ContentType.VIDEO || contentType == ContentType.MOVIE) {
            initData();
        } else {
            if (handler.hasMessages(MSG_RELOAD_DATA)) {
                handler.removeMessages(MSG_RELOAD_DATA);
            }
            handler.sendEmptyMessageDelayed(MSG_RELOAD_DATA, 1000);
        }
    }

    /**
     * For the listen tab a pending reload wins, since initData already passes findDownloading to
     * setData. Otherwise status updates are debounced to one per second.
     */
    public void refreshDownloadingState() {
        if (contentType == ContentType.VIDEO) {
            adapter.setDownloading(((BaseActivity) getActivity()).queryDownloadingVideo() != null);
        } else if (contentType == ContentType.MOVIE) {
            adapter.setDownloading(((BaseActivity) getActivity()).queryDownloadingMovie() != null);
        } else {
            if (handler.hasMessages(MSG_RELOAD_DATA)) {
                return;
            }
            if (handler.hasMessages(MSG_REFRESH_STATUS)) {
                handler.removeMessages(MSG_REFRESH_STATUS);
            }
            handler.sendEmptyMessageDelayed(MSG_REFRESH_STATUS, 1000);
        }
    }

    @OnClick({R.id.topEditBtn, R.id.deleteBtn, R.id.checkAllBtn, R.id.videoBtn, R.id.movieBtn, R.id.listenBtn})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.videoBtn:
                if (contentType == ContentType.VIDEO) {
                    return;
                }
                contentType = ContentType.VIDEO;
                updateTabState(contentType);
                initData();
                break;
            case R.id.movieBtn:
                if (contentType == ContentType.MOVIE) {
                    return;
                }
                contentType = ContentType.MOVIE;
                updateTabState(contentType);
                initData();
                break;
            case R.id.listenBtn:
                if (contentType == ContentType.LISTEN) {
                    return;
                }
                contentType = ContentType.LISTEN;
                updateTabState(contentType);
                initData();
                break;
            case R.id.topEditBtn:
                if (!editMode) {
                    enterEditMode();
                } else {
                    exitEditMode();
                }
                break;
            case R.id.deleteBtn:
                onDeleteClicked();
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
        }
    }

    @Override
    public void initData() {
        hiddenIpIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId());
        hiddenSeasonIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSid());
        hiddenEpisodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFilmId());
        loadDownloadList();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        setupRecyclerView();
        adapter = new ParentCenterDownLoadListAdapter(getContext());
        binding.contentList.setAdapter(adapter);
        binding.playListBtn.setVisibility(View.GONE);
        adapter.setItemListener(itemListener);
        updateTabState(contentType);
    }

    /**
     * Holds the fragment only weakly, so queued delayed messages do not keep it alive.
     */
    private final CacheHandler handler = new CacheHandler(this);

    private static class CacheHandler extends WeakHandler<CacheFragment> {
        public CacheHandler(CacheFragment cacheFragment) {
            super(cacheFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CacheFragment fragment = getWeakReference();
            if (fragment != null) {
                switch (msg.what) {
                    case MSG_REFRESH_STATUS:
                        removeMessages(MSG_REFRESH_STATUS);
                        fragment.updateDownloadingState();
                        break;
                    case MSG_RELOAD_DATA:
                        removeMessages(MSG_RELOAD_DATA);
                        fragment.initData();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only marks the fragment; the reload happens in onResume.
     */
    public void onRefresh() {
        needRefresh = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            initData();
        }
        needRefresh = false;
    }
}
