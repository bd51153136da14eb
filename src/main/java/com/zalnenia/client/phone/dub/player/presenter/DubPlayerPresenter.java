/*
 * Drives a dub player screen. It keeps one AnimationPlayListManager for the episode list, fills it
 * from a server query of dub excerpts, and moves the current episode when the user picks one or
 * playback ends. onDubAction must run first: it stores the excerpt id and title that onPlayerClose
 * queries with, and creates the BehaviorHelper that all behavior logging depends on. Each time the
 * current episode changes, refreshCurrentEpisodeInfo copies its fields into the helper and tells
 * the view.
 */
package com.zalnenia.client.phone.dub.player.presenter;

import com.zalnenia.client.phone.dub.player.DubPlayerContract2;
import com.zalnenia.client.phone.parent.player.dub.eventlog.BehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.List;

public class DubPlayerPresenter implements DubPlayerContract2.DubPlayerListener {

    protected final DubPlayerContract2.DubPlayerView view;
    /**
     * Owned by this presenter and never null after construction; subclasses fill it as well.
     */
    protected final AnimationPlayListManager playListManager;

    protected String fromPage;
    protected String currentPage;
    /**
     * Null until onDubAction runs; every logging path checks it and skips logging while it is
     * null.
     */
    private BehaviorHelper behaviorHelper;
    private String excerptId;//片段ID
    private String excerptTitle;//片段标题

    public DubPlayerPresenter(DubPlayerContract2.DubPlayerView view, String fromPage, String currentPage) {
        this.view = view;
        this.fromPage = fromPage;
        this.currentPage = currentPage;
        this.playListManager = new AnimationPlayListManager();
        // The play mode is fixed once here, before any episode list is set.
        playListManager.setPlayMode(2);
    }

    @Override
    public void onDubAction(String excerptId, String excerptTitle) {
        this.excerptId = excerptId;
        this.excerptTitle = excerptTitle;
        // A new helper replaces any earlier one and is tagged with the page names given to the
        // constructor.
        behaviorHelper = new BehaviorHelper();
        behaviorHelper.setFromPage(fromPage);
        behaviorHelper.setCurrentPage(currentPage);
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    @Override
    public void onPlayerClose() {
        // On success the whole list is replaced and playback resets to the first entry, so a
        // second call starts over rather than keeping the current position.
        RetrofitManager.getInstance().queryDubExcerpt(excerptId, excerptTitle, new ZalneniaObserver<HttpListResult<AppBcDubVO>>() {
            @Override
            public void onNext(HttpListResult<AppBcDubVO> t) {
                List<AppBcDubVO> dubVOList = t.getData();
                List<EpisodeEntity> episodeEntityList = toEpisodeList(dubVOList);
                playListManager.setPlayEpisodeList(episodeEntityList);
                playListManager.setPlayEpisodeListFromFirst();
                refreshCurrentEpisodeInfo();
                view.showEpisodes(episodeEntityList);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, view);
    }

    protected List<EpisodeEntity> toEpisodeList(List<AppBcDubVO> voList) {
        // A null input gives null; an empty input gives an empty list.
        if (voList == null) return null;
        List<EpisodeEntity> episodeEntityList = new ArrayList<>();
        for (AppBcDubVO vo : voList) {
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setTitle(vo.getTitle());
            episodeEntity.setSubtitleFirst(vo.getSubtitleFirst());
            episodeEntity.setCoverUrl(vo.getCoverUrl());
            episodeEntity.setNewType(vo.getNewType());//更新状态
            // The numeric id holds the video id, while the string id holds the dub entry's own id;
            // refreshCurrentEpisodeInfo reads both back.
            episodeEntity.setId(vo.getVideoId());//videoId
            episodeEntity.setStrId(vo.getId());
            episodeEntity.setIpName(vo.getBcIpTitle());
            episodeEntity.setBcIpId(vo.getBcIpId());//IpID
            episodeEntity.setSortby(vo.getSortby());//排序
            episodeEntity.setStrTime(vo.getDuration());//时长
            episodeEntity.setShowRcmd(vo.getRecFlag());//是否推荐
            episodeEntityList.add(episodeEntity);
        }
        return episodeEntityList;
    }

    protected void refreshCurrentEpisodeInfo() {
        if (playListManager == null) {
            return;
        }
        EpisodeEntity entity = playListManager.getCurrentPlayEpisode();
        if (entity != null) {
            int playIndex = playListManager.getCurrentPlayIndex();
            //行为日志
            if (behaviorHelper != null) {
                behaviorHelper.setPart_name(entity.getTitle());
                behaviorHelper.setPart_id(entity.getStrId());
                behaviorHelper.setEpisode_id(String.valueOf(entity.getId()));
                // The position is reported one-based: play index 0 is logged as "1".
                behaviorHelper.setPart_position(String.valueOf(playIndex + 1));
                behaviorHelper.setIP_id(entity.getBcIpId());
                behaviorHelper.setIP_name(entity.getIpName());
            }
            //播放状态
            view.showError(10005, entity.getStrId());
        }
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return playListManager;
    }

    @Override
    public void onPlayNext(EpisodeEntity episode) {
        // The episode is made current first, so the refreshed info and the highlighted index below
        // describe the newly chosen one.
        if (playListManager != null) {
            playListManager.setCurrentEpisode(episode);
            refreshCurrentEpisodeInfo();
            view.onRefreshPlayingItem(playListManager.getCurrentPlayIndex());
            //上报切集事件
            if (behaviorHelper != null) {
                // Unlike onPlayerComplete, a switch chosen here is also logged as a "part"
                // behavior event.
                behaviorHelper.sendBehavior("part", "");
            }
        }
    }

    @Override
    public void onPlayerComplete() {
        // Advances by the manager's own rule for the next episode, then refreshes info and the
        // highlight; no part event is logged here.
        playListManager.nextPlayEpisode();
        refreshCurrentEpisodeInfo();
        view.onRefreshPlayingItem(playListManager.getCurrentPlayIndex());
    }

    @Override
    public void onPlayerRetry() {
        // A retry does not move the list; it only sends the current episode's info to the helper
        // and the view again.
        refreshCurrentEpisodeInfo();
    }

    @Override
    public void sendToDubBehaviorLog(String part_id, String part_name) {
        // Does nothing before onDubAction has created the helper.
        if (behaviorHelper != null) {
            behaviorHelper.sendToDubBehavior(part_id, part_name);
        }
    }
}
