/*
 * Loads the user's dub list page by page from the server, turns each record into an EpisodeEntity
 * and keeps them in an AnimationPlayListManager that drives playback order. A first load or
 * refresh resets the manager, fills it from page one, shows the list and starts the current
 * episode. A load-more appends the page's records to wkList and hands only the converted new items
 * to the view. Player callbacks move the manager's current episode and call playCurrentEpisode,
 * which asks the view to play it and may fetch the next page near the end of the loaded list. The
 * loading flag keeps one request in flight; requests send whatever userId was last set.
 */
package com.zalnenia.client.phone.activity.sing.dub.presenter;

import com.zalnenia.client.phone.activity.sing.dub.MyDubContract;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.List;

public class MyDubPresenter implements MyDubContract.Presenter {


    /**
     * Number of records requested per page.
     */
    private static final int PAGE_SIZE = 20;

    private final MyDubContract.View2 view;

    private final AnimationPlayListManager playListManager;

    /**
     * Set while a request is running; requestWkList drops calls made meanwhile, and the flag is
     * cleared on error, on an empty result and after a result is handled.
     */
    private boolean loading = false;

    /**
     * Page number of the last request, counted from 1.
     */
    private int pageNum = 1;

    /**
     * Paging info of the last non-empty response; it is null until one arrives, which keeps
     * shouldLoadMore false.
     */
    private BaseEntity.Page page;

    /**
     * 原始我的配音列表数据
     */
    private List<PlayerBcWkRecVO> wkList;

    private String userId;


    public MyDubPresenter(MyDubContract.View2 view) {
        this.view = view;
        // The manager is created and owned here and reaches the view through
        // getAnimationPlayListManager.
        this.playListManager = new AnimationPlayListManager();
    }

    /**
     * PlayerBcWkRecVO 转换为 EpisodeEntity
     */
    private List<EpisodeEntity> convertToEpisodes(List<PlayerBcWkRecVO> source) {
        List<EpisodeEntity> episodes = new ArrayList<>();
        for (PlayerBcWkRecVO wkItem : source) {
            EpisodeEntity episode = new EpisodeEntity();
            // strId2 holds the record id, which playCurrentEpisode later sends to the player as
            // the video id.
            episode.setStrId2(wkItem.getId());
            episode.setStrId(wkItem.getBcDramaId());
            episode.setCoverUrl(wkItem.getCoverUrl());
            episode.setTitle(wkItem.getBcDramaTitle());
            episode.setBcIpId(wkItem.getBcIpId());
            episode.setIpName(wkItem.getBcIpTitle());
            String videoId = wkItem.getVideoId();
            // The numeric id comes from parsing videoId, so a null or non-numeric videoId throws
            // NumberFormatException and ends the conversion.
            episode.setId(Integer.parseInt(videoId));
            episode.setSortby(0);
            episodes.add(episode);
        }

        return episodes;
    }

    /**
     * 判断是否需要加载更多数据
     */
    private boolean shouldLoadMore() {
        // With no paging info yet or no current episode there is nothing to prefetch.
        if (playListManager == null || page == null || playListManager.getCurrentPlayEpisode() == null) {
            return false;
        }
        int afterPlayIndex = playListManager.getCurrentPlayIndex() + 1;
        int playListSize = playListManager.getPlayEpisodeList().size();
        int loadMoreThreshold = playListSize - 2; // 末尾前2个时触发加载

        // With 20 episodes loaded the threshold is 18: playing index 17 gives afterPlayIndex 18,
        // which is not above 18, so nothing loads; index 18 gives 19, so the next page is
        // requested if the server reported more.
        return loadMoreThreshold < afterPlayIndex && hasMorePages();
    }

    private List<EpisodeEntity> setupPlayList(List<PlayerBcWkRecVO> wkList) {
        List<EpisodeEntity> episodes = convertToEpisodes(wkList);
        // Replacing the list and moving to its first episode makes a refresh always restart
        // playback from the top.
        playListManager.setPlayEpisodeList(episodes);
        playListManager.setPlayEpisodeListFromFirst();
        return episodes;
    }

    private boolean hasMorePages() {
        return page != null && page.isHasMore();
    }

    private void requestWkList(boolean isLoadMore) {
        if (loading) {
            return;
        }
        if (isLoadMore) {
            // pageNum advances before the request and is stepped back on error, so a failed
            // load-more asks for the same page next time.
            pageNum++;
        } else {
            pageNum = 1;
            if (playListManager != null && playListManager.getPlayEpisodeList() != null) {
                // A refresh clears the playback state at once; the new list is installed only when
                // the response arrives.
                playListManager.reset();
            }
        }
        loading = true;
        RetrofitManager.getInstance().getMineWkList(userId, pageNum, PAGE_SIZE, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading = false;
                if (isLoadMore) {
                    pageNum--;
                }
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> httpResult) {
                // A missing or empty page leaves wkList, page and the view unchanged; after a
                // load-more, pageNum stays advanced.
                if (httpResult == null || httpResult.getData() == null || httpResult.getData().isEmpty()) {
                    loading = false;
                    return;
                }
                page = httpResult.getPage();
                if (isLoadMore) {
                    // A load-more that arrives before any first load finds wkList null and is
                    // dropped.
                    if (wkList != null) {
                        // previousSize is counted before appending, e.g. 20 loaded plus 20 new
                        // gives previousSize 20 and newItemsCount 20, so the new rows begin at
                        // index 20.
                        int previousSize = wkList.size();
                        int newItemsCount = httpResult.getData().size();
                        wkList.addAll(httpResult.getData());
                        List<EpisodeEntity> newEpisodes = convertToEpisodes(httpResult.getData());
                        BaseEntity.Page resultPage = httpResult.getPage();
                        if (resultPage != null) {
                            view.appendEpisodes(newEpisodes, previousSize, newItemsCount, resultPage.isHasMore());
                        }
                    }
                } else {
                    // wkList keeps the response's own list, and later pages are added into it.
                    wkList = httpResult.getData();
                    List<EpisodeEntity> episodes = setupPlayList(wkList);
                    // The list is shown only when the response also carries paging info.
                    if (playListManager.getCurrentPlayIndex() < wkList.size()) {
                        BaseEntity.Page resultPage = httpResult.getPage();
                        if (resultPage != null) {
                            view.showEpisodeList(episodes, resultPage.isHasMore());
                        }
                    }
                    // Playback starts even when the list was not shown.
                    playCurrentEpisode();
                }

                loading = false;
            }
        }, this.view);
    }

    private void playCurrentEpisode() {
        if (playListManager == null) {
            return;
        }
        EpisodeEntity currentEpisode = playListManager.getCurrentPlayEpisode();
        if (currentEpisode == null) {
            return;
        }
        // The prefetch is requested before playing, and requestWkList ignores it if a request is
        // already running.
        if (shouldLoadMore()) {
            loadMoreData(true);
        }
        playListManager.getCurrentPlayIndex();
        String videoId = currentEpisode.getStrId2();
        // The action value is passed through unchanged, with the record id as the video id and a
        // start position of 0.
        view.onPlayVideo(10006, videoId, 0);
        view.onGetVideoName(currentEpisode.getTitle());
    }

    @Override
    public void loadPageData(boolean isLoadMore) {
        requestWkList(isLoadMore);
    }

    @Override
    public void loadMoreData(boolean isLoadMore) {
        requestWkList(isLoadMore);
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return playListManager;
    }

    /**
     * The manager is moved to the chosen episode before playCurrentEpisode reads it, and the view
     * is then given the new index to highlight.
     */
    @Override
    public void onPlayNext(EpisodeEntity nextEpisode) {
        // 设置当前播放episode
        playListManager.setCurrentEpisode(nextEpisode);
        // 播放当前episode
        playCurrentEpisode();

        // select the current playing item
        view.onRefreshPlayingItem(playListManager.getCurrentPlayIndex());
    }

    @Override
    public void onPlayerComplete() {
        // nextPlayEpisode reports whether a following episode existed; at the end of the list the
        // view is told the list is finished instead.
        if (playListManager.nextPlayEpisode()) {
            playCurrentEpisode();
            view.onRefreshPlayingItem(playListManager.getCurrentPlayIndex());
        } else {
            // 到达列表末尾
            view.showPlaylistEnd();
        }
    }

    @Override
    public void onPlayerReplay() {
        // Replay restarts from the first episode in the list, not from the one that just ended.
        playListManager.setPlayEpisodeListFromFirst();
        playCurrentEpisode();
        view.onRefreshPlayingItem(playListManager.getCurrentPlayIndex());
    }

    @Override
    public void onPlayerRetry() {
        // Retry plays the current episode again without moving in the list or refreshing the
        // highlight.
        playCurrentEpisode();
    }



}
