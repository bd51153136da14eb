/*
 * Drives a dubbing player screen for one IP: it loads that IP's seasons, each season's dramas and
 * their dub episodes, plus related recommendations, and turns them into playlists and list items
 * for the view. requestDubInfo first lays down four placeholder items, then fires three
 * independent requests whose responses overwrite their own fixed slot. The season response picks
 * the current season and chains into the drama request, whose result is cached per season id and
 * picks the current drama to play. Playback state lives in the shared AnimationPlayListManager,
 * and each episode start also fills the behavior helper's logging fields.
 */
package com.zalnenia.client.phone.parent.player.dub.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoExcerptsBean;
import com.zalnenia.client.phone.parent.player.dub.eventlog.BehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.parent.AppBcIpSeasonVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the IP variant of the dub player; it keeps the selected season, drama and
 * playlist, and answers the view's queries from that state.
 */
public class DubIPPlayerPresenter extends AbsDubPresenter {
    /**
     * Wires the logging helper with both page names and creates the playlist manager in play mode
     * 2; the excerpts cache starts empty and is filled per season by requestDubDrama.
     */
    public DubIPPlayerPresenter(DubPlayerContract.View view,String fromPage,String currentPage) {
        super(new BehaviorHelper());
        this.view = view;
        mBehaviorHelper.setFromPage(fromPage);
        mBehaviorHelper.setCurrentPage(currentPage);
        this.fromPage = fromPage;
        this.currentPage = currentPage;
        animationPlayListManager = new AnimationPlayListManager();
        animationPlayListManager.setPlayMode(2);
        excerptsListMap = new HashMap<>();
    }

    protected final String fromPage,currentPage;
    protected final DubPlayerContract.View view;
    private Disposable newExcerptsDisposable;
    protected AnimationPlayListManager animationPlayListManager;
    protected AppBcDramaVO currentBcDramaVO;
    /**
     * Drama lists keyed by season id, so switching back to an already loaded season reuses its
     * list and its built playlists instead of requesting again.
     */
    private final Map<String,List<AppBcDramaVO>> excerptsListMap;
    private List<AppBcSeasonVO> bcSeasonVOList;
    protected List<DubPlayerInfoBean> dubPlayerInfoBeans;
    protected List<PlayerBcWkRecVO> wkRecVOList;
    private AppBcSeasonVO currentSeasonVO;
    private String bcIpId,bcSeasonId;
    private int seasonId;
    protected int dramaId;
    private String currentIpName;
    /**
     * Fixed slots in dubPlayerInfoBeans; they match the order in which createSkeleton adds its
     * four placeholders, so every create*InfoData method can replace its slot in place.
     */
    protected int POSITION_TITLE_TAG = 0,POSITION_EXCERPTS = 1 ,POSITION_MORE_BABY = 2,POSITION_RCMD_TITLE = 3;
    /**
     * Set when the season response reports validStatus 2; reset to false at the start of every
     * season request.
     */
    private boolean removed = false;

    public int getPOSITION_EXCERPTS() {
        return POSITION_EXCERPTS;
    }

    @Override
    public int getBeforeRcmdPosition() {
        return POSITION_RCMD_TITLE;
    }

    @Override
    public int getBcDramaVOIndex() {
        // Returns 0 when no season list or no current drama exists; indexOf yields -1 if the
        // current drama is not in the current season's list.
        List<AppBcDramaVO> appBcDramaVOS = getBcDramaVOList();
        if(appBcDramaVOS != null && currentBcDramaVO != null){
           return appBcDramaVOS.indexOf(currentBcDramaVO);
        }
        return 0;
    }

    @Override
    public List<AppBcDramaVO> getBcDramaVOList() {
        // Dramas of the current season only; null until that season's drama response has been
        // cached.
        return excerptsListMap != null && currentSeasonVO != null ? excerptsListMap.get(currentSeasonVO.getId()) : null;
    }

    @Override
    public List<PlayerBcWkRecVO> getBcWkVOS() {
        return wkRecVOList;
    }

    @Override
    public AppBcDramaVO getCurrentBcDramaVO() {
        return currentBcDramaVO;
    }

    @Override
    public String getDubNum() {
        // Empty string when no season is selected yet.
        return currentSeasonVO != null ? String.valueOf(currentSeasonVO.getNum()) : "";
    }

    @Override
    public List<AppBcSeasonVO> getSeasonData() {
        return bcSeasonVOList;
    }

    @Override
    public int getSeasonIndex() {
        // Falls back to 0 when seasons or the current season are missing, which makes the 1-based
        // position logged in startPlayList "1".
        return bcSeasonVOList != null && currentSeasonVO != null ? bcSeasonVOList.indexOf(currentSeasonVO) : 0;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public void onMoreBabyClick(String bcWkId) {
        // When this screen was started for a result, the chosen id is handed back to the caller
        // and the screen closes, avoiding a stack of player screens; otherwise a new screen is
        // opened for a result.
        if(view instanceof Activity){
            if(((Activity) view).getCallingActivity() != null){
                Intent intent = new Intent();
                intent.putExtra("bcWkId",bcWkId);
                ((Activity) view).setResult(Activity.RESULT_OK,intent);
                ((Activity) view).finish();
            }else{
                ParentRouter.openDubPlayerIpWkForResult(((Activity) view), currentPage,bcWkId);
            }
        }
    }

    @Override
    public void onPlayNext(EpisodeEntity episodeEntity) {
        if(animationPlayListManager != null){
            // An episode already in the loaded playlist only moves the cursor; anything else means
            // it belongs to another drama of the current season, which is searched for below.
            if(animationPlayListManager.isEpisodeInPlayList(episodeEntity)){
                animationPlayListManager.setCurrentEpisode(episodeEntity);
            }else{
                animationPlayListManager.reset();
                int index = -1;
                // The search runs only when a drama is already current; if none matches, index
                // stays -1 and no item is refreshed.
                if(currentBcDramaVO != null){
                    currentBcDramaVO.setSelectedDrama(false);
                    List<AppBcDramaVO> appBcDramaVOS = getBcDramaVOList();
                    if(appBcDramaVOS != null){
                        for (int i = 0; i < appBcDramaVOS.size(); i++) {
                            AppBcDramaVO appBcDramaVO = appBcDramaVOS.get(i);
                            if(appBcDramaVO.getPlayList() != null){
                                if(appBcDramaVO.getPlayList() != null && appBcDramaVO.getPlayList().contains(episodeEntity)){
                                    index = i;
                                    currentBcDramaVO = appBcDramaVO;
                                    // Switches the playlist to the drama that contains the
                                    // episode; selectNewDrama positions it at that drama's first
                                    // episode.
                                    selectNewDrama();
                                    break;
                                }
                            }
                        }
                    }
                }
                if(index != -1){
                    view.onRefreshPlayingItem(POSITION_EXCERPTS,index);
                }
            }
        }
        // Plays whatever the manager now points at and refreshes the excerpt detail with the
        // current drama index and play index, passing false, unlike onPlayerComplete.
        startPlayList();
        view.onRefreshDramaDetailData(POSITION_EXCERPTS,getBcDramaVOIndex(),animationPlayListManager.getCurrentPlayIndex(),false);
    }

    @Override
    public void onPlayNextAppBcDramaVO(AppBcDramaVO appBcDramaVO, int index) {
        // Does nothing before a first drama has been chosen by targetDrama, so the old selection
        // flag is always cleared before the new one is set.
        if(currentBcDramaVO != null){
            currentBcDramaVO.setSelectedDrama(false);
            animationPlayListManager.reset();
            currentBcDramaVO = appBcDramaVO;
            selectNewDrama();
            startPlayList();
            view.onRefreshPlayingItem(POSITION_EXCERPTS,index);
        }
    }

    @Override
    public void onPlayerComplete() {
        // Advances the cursor before starting, so the refresh below reports the new episode's
        // index.
        animationPlayListManager.nextPlayEpisode();
        startPlayList();
        view.onRefreshDramaDetailData(POSITION_EXCERPTS,getBcDramaVOIndex(),animationPlayListManager.getCurrentPlayIndex(),true);
    }

    @Override
    public void onPlayerRetry() {
        startPlayList();
    }

    @Override
    public void onRcmdClick(String bcIdId) {
        // Clears every piece of per-IP state, including the drama cache, so nothing from the
        // previous IP leaks into the new one.
        currentSeasonVO = null;
        bcSeasonVOList = null;
        currentBcDramaVO = null;
        wkRecVOList = null;
        excerptsListMap.clear();
        dubPlayerInfoBeans = null;
        // Disposing the in-flight drama request keeps its late response from writing the old IP's
        // dramas into the new screen state.
        if(newExcerptsDisposable != null && !newExcerptsDisposable.isDisposed()){
            newExcerptsDisposable.dispose();
        }
        // No season or drama ids are passed, so targetSeason and targetDrama fall back to the
        // first season and the first drama.
        setIPConfig(bcIdId,null,null,0,0);
        mBehaviorHelper.resetOther();
        view.onResetInfo();
        animationPlayListManager.reset();
        requestDubInfo();
    }

    @Override
    public void requestDubInfo() {
        // The skeleton must exist before any response arrives; the create*InfoData methods only
        // replace slots that are already present.
        createSkeleton();
        // The three requests run independently and may complete in any order, because each writes
        // only its own slot.
        requestDubSeason(bcIpId);
        requestIPDubMore(bcIpId);
        requestDubRcmd();
    }

    @Override
    public void selectSeason(AppBcSeasonVO appBcSeasonVO) {
        if(appBcSeasonVO != null){
            // Only one season tab is marked selected at a time: the old one is cleared before the
            // new one is set.
            if(currentSeasonVO != null){
                currentSeasonVO.setSelectedTab(false);
            }
            this.currentSeasonVO = appBcSeasonVO;
            currentSeasonVO.setSelectedTab(true);
            // Relies on bcSeasonVOList being loaded, which holds once the season response has
            // shown the tabs.
            view.onUpdateSeasonState(POSITION_EXCERPTS,bcSeasonVOList.indexOf(currentSeasonVO));
            requestDubDrama(currentSeasonVO.getId());
        }
    }

    @Override
    public void setIPConfig(String bcIpId, String bcSeasonId, String title, int seasonId, int dramaId) {
        this.bcIpId = bcIpId;
        this.bcSeasonId = bcSeasonId;
        this.seasonId = seasonId;
        this.dramaId = dramaId;
        // Each configuration sends an exposure event carrying the IP id, including the reset made
        // by onRcmdClick.
        EventLogReporter.getInstance().sendExposeFields1(fromPage,currentPage,"IPid",bcIpId);
    }

    /**
     * Builds the EpisodeEntity playlist of every drama in the list; requestDubDrama runs this
     * before caching so cached dramas already carry playlists.
     */
    protected void createAllPlayList(List<AppBcDramaVO> appBcDramaVOList){
        if(appBcDramaVOList == null){
            return;
        }
        Iterator<AppBcDramaVO> iterator = appBcDramaVOList.iterator();
        while (iterator.hasNext()){
            AppBcDramaVO appBcDramaVO = iterator.next();
            createPlayList(appBcDramaVO);
        }
    }

    private void createBottomInfoData(List<PlayerBcIpRcmdVO> data) {
        if(data != null && dubPlayerInfoBeans != null){
            // last index before the recommendations are appended
            int lastIndex = dubPlayerInfoBeans.size() - 1;
            if(lastIndex >= POSITION_RCMD_TITLE){
                // Replaces the title placeholder in slot 3 before appending one item per
                // recommendation after it.
                dubPlayerInfoBeans.set(POSITION_RCMD_TITLE,DubPlayerInfoBean.createTitleBean("推荐配音动画"));
                view.onGetPlayerInfoData(POSITION_RCMD_TITLE);
            }
            Iterator<PlayerBcIpRcmdVO> iterator = data.iterator();
            while(iterator.hasNext()){
                PlayerBcIpRcmdVO playerBcIpRcmdVO = iterator.next();
                dubPlayerInfoBeans.add(DubPlayerInfoBean.createRcmdDubBean(playerBcIpRcmdVO));
            }
            view.onGetPlayerInfoData(lastIndex,data.size());
        }
    }

    /**
     * Slot 2 is replaced even when data is null, which removes the placeholder either way.
     */
    private void createMiddleInfoData(List<PlayerBcWkRecVO> data) {
        if(dubPlayerInfoBeans != null){
            if(dubPlayerInfoBeans.size() - 1 >= POSITION_MORE_BABY){
                dubPlayerInfoBeans.set(POSITION_MORE_BABY,DubPlayerInfoBean.createMoreBabyDubBean(data));
                view.onGetPlayerInfoData(POSITION_MORE_BABY);
            }
        }
    }

    /**
     * Maps each dub of the drama to an EpisodeEntity; the drama's title becomes the top title of
     * every episode, and dramas without dubs keep no playlist.
     */
    private void createPlayList(AppBcDramaVO appBcDramaVO) {
        List<AppBcDubVO> appBcDubVOS = appBcDramaVO.getBcDubVOS();
        if(appBcDubVOS == null){
            return;
        }
        List<EpisodeEntity> playList = new ArrayList<>();
        Iterator<AppBcDubVO> iterator = appBcDubVOS.iterator();
        while(iterator.hasNext()){
            AppBcDubVO appBcDubVO = iterator.next();
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setTitle(appBcDubVO.getTitle());
            episodeEntity.setSubtitleFirst(appBcDubVO.getSubtitleFirst());
            episodeEntity.setCoverUrl(appBcDubVO.getCoverUrl());
            episodeEntity.setNewType(appBcDubVO.getNewType());
            episodeEntity.setId(appBcDubVO.getVideoId());
            episodeEntity.setStrId(appBcDubVO.getId());
            // currentIpName is set by the season response, which always arrives before this runs
            // because the drama request is issued from that response or from a later tab click.
            episodeEntity.setIpName(currentIpName);
            episodeEntity.setBcIpId(appBcDubVO.getBcIpId());
            episodeEntity.setSortby(appBcDubVO.getSortby());
            episodeEntity.setStrTime(appBcDubVO.getDuration());
            episodeEntity.setShowRcmd(appBcDubVO.getRecFlag());
            episodeEntity.setTopTitle(appBcDramaVO.getTitle());
            // ipId is copied only when it parses as an integer; otherwise the entity keeps its
            // default.
            if(UserConfigHelper.isIntegerString(appBcDubVO.getIpId())){
                episodeEntity.setIpId(Integer.parseInt(appBcDubVO.getIpId()));
            }
            playList.add(episodeEntity);
        }
        appBcDramaVO.setPlayList(playList);
    }

    private void createTopInfoData(AppBcIpSeasonVO ipSeasonVO) {
        // Fills slots 0 and 1: the title/tags header, then the excerpts item with the season tabs
        // and dub count.
        if(ipSeasonVO != null && dubPlayerInfoBeans != null){
            if(dubPlayerInfoBeans.size() - 1 >= POSITION_TITLE_TAG){
                dubPlayerInfoBeans.set(POSITION_TITLE_TAG,DubPlayerInfoBean.createTitleTagsBean(ipSeasonVO.getRoundImg(),ipSeasonVO.getName(),ipSeasonVO.getDubInfo(),ipSeasonVO.getTags()));
                view.onGetPlayerInfoData(POSITION_TITLE_TAG);
            }
            if(dubPlayerInfoBeans.size() - 1 >= POSITION_EXCERPTS){
                dubPlayerInfoBeans.set(POSITION_EXCERPTS,DubPlayerInfoBean.createExcerptsBean(ipSeasonVO.getBcSeasonVOS(),ipSeasonVO.getDubNum()));
                view.onGetPlayerInfoData(POSITION_EXCERPTS);
            }
        }
    }

    /**
     * Four placeholders, one per POSITION_* slot; the view gets the item count for decorations
     * before receiving the list.
     */
    protected void createSkeleton() {
        dubPlayerInfoBeans = new ArrayList<>();
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createTitleTagsSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createExcerptsSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createMoreBabyDubSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createTitleSkeletonBean());
        view.onAddItemDecoration(dubPlayerInfoBeans.size());
        view.onGetPlayerInfoSkeleton(dubPlayerInfoBeans);
    }

    private void requestDubDrama(final String bcSeasonId) {
        // A season switch cancels any drama request still running, so only the latest season's
        // result updates the list.
        if(newExcerptsDisposable != null && !newExcerptsDisposable.isDisposed()){
            newExcerptsDisposable.dispose();
        }
        // A cached season is shown at once without a loading state or a new request.
        List<AppBcDramaVO> appBcDramaVOS = excerptsListMap.get(bcSeasonId);
        if(appBcDramaVOS != null){
            updateEpisodeData(appBcDramaVOS);
        }else{
            view.onAppBcDramaLoading();
            RetrofitManager.getInstance().queryDubDrama(bcSeasonId, new ZalneniaObserver<HttpListResult<AppBcDramaVO>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    newExcerptsDisposable = d;
                }

                @Override
                public void onNext(HttpListResult<AppBcDramaVO> result) {
                    List<AppBcDramaVO> data = result.getData();
                    // A null list is neither cached nor given playlists, so selecting that season
                    // again issues a new request.
                    if(data != null){
                        createAllPlayList(data);
                        excerptsListMap.put(bcSeasonId,data);
                    }
                    // A drama is chosen only for the first load; later season switches keep the
                    // playing drama and only show the new list.
                    if(currentBcDramaVO == null){
                        targetDrama(data);
                    }
                    updateEpisodeData(data);
                }
            },view);
        }
    }

    private void requestDubRcmd() {
        // Recommendations are requested with fixed arguments (0, 0) and do not depend on the IP
        // id.
        RetrofitManager.getInstance().getDubRcmd(0, 0, new ZalneniaObserver<HttpListResult<PlayerBcIpRcmdVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<PlayerBcIpRcmdVO> httpListResult) {
                createBottomInfoData(httpListResult.getData());
            }
        },view);
    }

    private void requestDubSeason(final String ipId) {
        // Reset on each request so a new IP starts as available until its response says otherwise.
        removed = false;
        RetrofitManager.getInstance().queryDubSeason(ipId, new ZalneniaObserver<AppBcIpSeasonVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppBcIpSeasonVO result) {
                // Status 2 marks the IP as removed and updates the dub button; the seasons are
                // still shown.
                if(result.getValidStatus()  == 2){
                    removed = true;
                    view.onRefreshToDubButton(true);
                }
                bcSeasonVOList = result.getBcSeasonVOS();
                currentIpName = result.getName();
                // The season must be chosen before createTopInfoData so its selected flag is set
                // when the tabs are built.
                targetSeason();
                createTopInfoData(result);
                // Dramas are requested only after a season has been chosen; an IP without seasons
                // never loads dramas.
                if(currentSeasonVO != null){
                    requestDubDrama(currentSeasonVO.getId());
                }
            }
        },view);
    }

    private void requestIPDubMore(final String ipId) {
        RetrofitManager.getInstance().getIPDubMore(ipId, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> httpListResult) {
                wkRecVOList = httpListResult.getData();
                // The list is also kept in wkRecVOList for getBcWkVOS.
                createMiddleInfoData(wkRecVOList);
            }
        },view);
    }

    protected void selectNewDrama() {
        // Marks the drama selected and loads its playlist from the first episode; callers reset
        // the manager and clear the old flag beforehand.
        if(currentBcDramaVO != null) {
            currentBcDramaVO.setSelectedDrama(true);
            animationPlayListManager.setPlayEpisodeList(currentBcDramaVO.getPlayList());
            animationPlayListManager.setPlayEpisodeListFromFirst();
        }
    }

    protected void startPlayList(){
        if(animationPlayListManager != null){
            EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
            // Nothing plays when the playlist is empty or the cursor is past its end.
            if(episodeEntity != null) {
                int playIndex = animationPlayListManager.getCurrentPlayIndex();
                mBehaviorHelper.setPart_name(episodeEntity.getTitle());
                mBehaviorHelper.setPart_id(episodeEntity.getStrId());
                mBehaviorHelper.setEpisode_id(String.valueOf(episodeEntity.getId()));
                // Logged positions are 1-based: play index 0 becomes "1", and season index 2
                // becomes "3".
                mBehaviorHelper.setPart_position(String.valueOf(playIndex + 1));
                mBehaviorHelper.setIP_id(episodeEntity.getBcIpId());
                mBehaviorHelper.setIP_name(currentIpName);
                if(currentSeasonVO != null){
                    mBehaviorHelper.setSeason_name(currentSeasonVO.getTitle());
                    mBehaviorHelper.setSeason_position(String.valueOf(getSeasonIndex() + 1));
                }
                view.onPlayVideo(10005, episodeEntity.getStrId(), 0);
                String playName;
                if(currentBcDramaVO != null) {
                    // The display name joins drama and episode titles with a space, e.g. "Drama A"
                    // and "Part 1" give "Drama A Part 1".
                    playName = currentBcDramaVO.getTitle() + " " + episodeEntity.getTitle();
                }else{
                    playName = episodeEntity.getTitle();
                }
                view.onGetVideoName(playName);
            }
        }
    }

    /**
     * Called only while currentBcDramaVO is null; it picks the drama whose videoId equals dramaId,
     * or the first drama when dramaId is 0 or matches none.
     */
    protected void targetDrama(List<AppBcDramaVO> appBcDramaVOS) {
        if(appBcDramaVOS != null && !appBcDramaVOS.isEmpty()){
            Iterator<AppBcDramaVO> iterator = appBcDramaVOS.iterator();
            while (iterator.hasNext()){
                AppBcDramaVO appBcDramaVO = iterator.next();
                if(dramaId != 0){
                    if(dramaId == appBcDramaVO.getVideoId()){
                        currentBcDramaVO = appBcDramaVO;
                        break;
                    }
                }
            }
            if(currentBcDramaVO == null){
                currentBcDramaVO = appBcDramaVOS.get(0);
            }
            // Starts playback right away and shows the dub button; with an empty or null list
            // nothing is selected or played.
            selectNewDrama();
            startPlayList();
            view.onShowToDubButton();
        }
    }

    /**
     * bcSeasonId takes priority over seasonId: when it is set, seasonId is never checked; with
     * neither set, or no match, the first season is chosen.
     */
    private void targetSeason() {
        if(bcSeasonVOList != null && !bcSeasonVOList.isEmpty()){
            Iterator<AppBcSeasonVO> iterator = bcSeasonVOList.iterator();
            while (iterator.hasNext()){
                AppBcSeasonVO appBcSeasonVO = iterator.next();
                if(!TextUtils.isEmpty(bcSeasonId)){
                    if(bcSeasonId.equals(appBcSeasonVO.getId())){
                        currentSeasonVO = appBcSeasonVO;
                        break;
                    }
                }else{
                    if(seasonId != 0){
                        if(seasonId == appBcSeasonVO.getSeasonId()){
                            currentSeasonVO = appBcSeasonVO;
                            break;
                        }
                    }
                }
            }
            if(currentSeasonVO == null){
                currentSeasonVO = bcSeasonVOList.get(0);
            }
        }
        // Marks the chosen tab selected; with no seasons currentSeasonVO stays null and no dramas
        // are requested.
        if(currentSeasonVO != null){
            currentSeasonVO.setSelectedTab(true);
        }
    }

    /**
     * Pushes the drama list into the excerpts item in slot 1 and refreshes that slot; a null list
     * or missing skeleton leaves the view untouched.
     */
    protected void updateEpisodeData(List<AppBcDramaVO> appBcDramaVOS) {
        if(appBcDramaVOS != null && dubPlayerInfoBeans != null){
            if(dubPlayerInfoBeans.size() - 1 >= POSITION_EXCERPTS){
                DubPlayerInfoBean dubPlayerInfoBean = dubPlayerInfoBeans.get(POSITION_EXCERPTS);
                // The list is attached only when slot 1 holds an excerpts bean, though the slot is
                // refreshed either way.
                if(dubPlayerInfoBean instanceof DubPlayerInfoExcerptsBean){
                    ((DubPlayerInfoExcerptsBean) dubPlayerInfoBean).setAppBcDramaVOS(appBcDramaVOS);
                }
                view.onRefreshAppBcDramaDataList(POSITION_EXCERPTS);
            }
        }
    }
}
