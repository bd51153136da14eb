/*
 * Drives a dub player screen for user-made dubbing works. It keeps a row list for the view and a
 * play list, and fills both from network calls. setUGCConfig must set the work id before
 * requestDubInfo runs. requestDubInfo lays down four placeholder rows, then requests the paged
 * work list, the "more" list for a work and the recommendations; each response fills its own fixed
 * row, and recommendations are appended after the title row. Each episode start refreshes the more
 * list, like state and behavior fields, and may fetch the next page. Player callbacks step through
 * the play list and keep the child rows matched to the current index.
 */
package com.zalnenia.client.phone.parent.player.dub.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildWkBean;
import com.zalnenia.client.phone.parent.player.dub.eventlog.BehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DubUGCPlayerPresenter extends AbsDubPresenter {

    /**
     * Page size sent with every work-list request.
     */
    private static final int LIMIT = 10;

    /**
     * Row indexes 0 to 3 in dubPlayerInfoBeans, in the order createSkeleton adds them; every slot
     * setter checks the list size against these before writing.
     */
    public static final int POSITION_CHILD = 0;

    public static final int POSITION_CHILD_WK = POSITION_CHILD + 1;

    public static final int POSITION_UGC_MORE_BABY = POSITION_CHILD_WK + 1;

    public static final int POSITION_UGC_RCMD_TITLE = POSITION_UGC_MORE_BABY + 1;

    /**
     * Also the owner passed to every request, and cast to Activity for navigation in onRcmdClick.
     */
    private final DubPlayerContract.View view;

    protected AnimationPlayListManager animationPlayListManager;

    /**
     * Rows shown by the view; createSkeleton hands this same list to the view, and later changes
     * are made in place and then announced by index.
     */
    private List<DubPlayerInfoBean> dubPlayerInfoBeans;

    /**
     * Loaded pages of works, appended in request order, so an index here matches the play index
     * used by updateChildInfoData and the first-page handler.
     */
    private List<PlayerBcWkRecVO> bcWkRecVOList;

    /**
     * Result of the latest "more" request, cached per work id in currentBcWkIdOfMore and exposed
     * through getBcWkVOS.
     */
    private List<PlayerBcWkRecVO> wkRecVOList;

    private String bcWkId;

    private boolean isLikeRequesting = false;

    /**
     * 1-based page number; increased before a load-more request and decreased again if it fails.
     */
    private int page = 1;

    private boolean isUGCWkRequesting = false;

    /**
     * Page info from the last non-empty work-list response; while null, checkIsNeedLoadMore never
     * asks for another page.
     */
    private BaseEntity.Page currentPageStatus;

    // 上一次播放的是否是大产品
    private boolean lastPlayingIsBcType;

    private BcWkLikeVO likeVO;

    /**
     * Handles of in-flight requests, kept so a newer request can cancel an older one.
     */
    private Disposable currentDubMore;

    private Disposable currentUGCWk;

    /**
     * Work id that wkRecVOList was loaded for.
     */
    private String currentBcWkIdOfMore;

    private final String currentPage;
    private final String fromPage;

    /**
     * fromPage and currentPage go both to the behavior helper and to the page exposure log in
     * setUGCConfig.
     */
    public DubUGCPlayerPresenter(DubPlayerContract.View view, String fromPage, String currentPage) {
        super(new BehaviorHelper());
        this.view = view;
        this.fromPage = fromPage;
        this.currentPage = currentPage;
        animationPlayListManager = new AnimationPlayListManager();
        mBehaviorHelper.setFromPage(fromPage);
        mBehaviorHelper.setCurrentPage(currentPage);
    }

    @Override
    public List<PlayerBcWkRecVO> getBcWkVOS() {
        return wkRecVOList;
    }

    /**
     * Resets the row list to four placeholders in POSITION_* order, which drops any recommendation
     * rows from an earlier load; response handlers replace these by index, so this has to run
     * before any request is made.
     */
    private void createSkeleton() {
        dubPlayerInfoBeans = new ArrayList<>();
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createChildDubSkeletonBean()); // 宝宝配音
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createChildWkSkeletonBean()); // 其他宝宝作品Item
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createMoreBabyDubSkeletonBean()); // 更多宝宝配音
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createTitleSkeletonBean()); // 标题Item
        view.onAddItemDecoration(dubPlayerInfoBeans.size());
        view.onGetPlayerInfoSkeleton(dubPlayerInfoBeans);
    }

    @Override
    public void setUGCConfig(String bcWkId) {
        this.bcWkId = bcWkId;
        // A new work always restarts paging from page 1, so the next first-page request does not
        // reuse an old page number.
        page = 1;
        // 页面曝光日志(配音播放页面)
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    /**
     * Maps each work to a playable episode: StrId2 holds the work id and StrId holds the drama id,
     * which startPlayList picks between. Integer.parseInt throws NumberFormatException when the
     * video id is null or not numeric.
     */
    private List<EpisodeEntity> changeToEpisode(List<PlayerBcWkRecVO> playerBcWkRecVOS) {
        List<EpisodeEntity> episodeEntities = new ArrayList<>();
        for (PlayerBcWkRecVO bcWkRecVO : playerBcWkRecVOS) {
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setStrId2(bcWkRecVO.getId());
            episodeEntity.setStrId(bcWkRecVO.getBcDramaId());
            episodeEntity.setCoverUrl(bcWkRecVO.getCoverUrl());
            episodeEntity.setTitle(bcWkRecVO.getBcDramaTitle());
            episodeEntity.setBcIpId(bcWkRecVO.getBcIpId());
            episodeEntity.setIpName(bcWkRecVO.getBcIpTitle());
            episodeEntity.setId(Integer.parseInt(bcWkRecVO.getVideoId()));
            episodeEntity.setSortby(0);
            episodeEntities.add(episodeEntity);
        }
        return episodeEntities;
    }

    /**
     * Only one list request runs at a time; a load-more made while one is in flight is dropped,
     * not queued, so a load-more during the first load does nothing. A first-page request
     * cancels the one in flight and runs instead.
     */
    private void requestUGCWkList(final boolean isLoadMore) {
        if (isUGCWkRequesting) {
            if (isLoadMore) {
                return;
            }
            if (currentUGCWk != null && !currentUGCWk.isDisposed()) {
                currentUGCWk.dispose();
            }
        }
        // Load-more asks for the next page; a first-page request keeps the current page, which
        // setUGCConfig resets to 1.
        if (isLoadMore) {
            page++;
        }
        isUGCWkRequesting = true;
        RetrofitManager.getInstance().getUGCWkList(bcWkId, page, LIMIT, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isUGCWkRequesting = false;
                if (isLoadMore) {
                    page--;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                currentUGCWk = d;
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> bcWkRecVOHttpListResult) {
                if (bcWkRecVOHttpListResult != null
                        && bcWkRecVOHttpListResult.getData() != null
                        && !bcWkRecVOHttpListResult.getData().isEmpty()) {
                    // An empty or null result changes nothing: no page status, no rows, no
                    // playback, and only the busy flag is cleared.
                    currentPageStatus = bcWkRecVOHttpListResult.getPage();
                    if (isLoadMore) {
                        if (bcWkRecVOList != null) {
                            // oldSize and currentSize tell the view where the new items start and
                            // how many there are; with 10 loaded and 10 new, that is start 10 and
                            // count 10.
                            int oldSize = bcWkRecVOList.size();
                            int currentSize = bcWkRecVOHttpListResult.getData().size();
                            bcWkRecVOList.addAll(bcWkRecVOHttpListResult.getData());
                            List<EpisodeEntity> episodeEntities = changeToEpisode(bcWkRecVOHttpListResult.getData());
                            BaseEntity.Page currentPage = bcWkRecVOHttpListResult.getPage();
                            if (currentPage != null) {
                                addChildWkInfoData(episodeEntities, currentPage.isHasMore(), oldSize, currentSize);
                            }
                        }
                    } else {
                        // First page replaces the list, rebuilds the play list from its first
                        // item, fills the child rows, then starts UGC playback at progress 0.
                        bcWkRecVOList = bcWkRecVOHttpListResult.getData();
                        List<EpisodeEntity> playEpisode = createPlayList(bcWkRecVOHttpListResult.getData());
                        if (animationPlayListManager.getCurrentPlayIndex() < bcWkRecVOList.size()) {
                            PlayerBcWkRecVO bcWkRecVO = bcWkRecVOList.get(animationPlayListManager.getCurrentPlayIndex());
                            createChildInfoData(bcWkRecVO);
                            BaseEntity.Page currentPage = bcWkRecVOHttpListResult.getPage();
                            if (currentPage != null) {
                                createChildWkInfoData(playEpisode, bcWkRecVO.getChdNickName(),
                                        currentPage.isHasMore(), currentPage.getTotal());
                            }
                        }
                        startPlayList(0, true);
                    }
                }
                isUGCWkRequesting = false;
            }
        }, view);
    }

    /**
     * Replaces the manager's episodes and rewinds it to the first one, returning the same episodes
     * so the child-works row shows what is being played.
     */
    private List<EpisodeEntity> createPlayList(List<PlayerBcWkRecVO> bcWkRecVOS) {
        List<EpisodeEntity> episodeEntities = changeToEpisode(bcWkRecVOS);
        animationPlayListManager.setPlayEpisodeList(episodeEntities);
        animationPlayListManager.setPlayEpisodeListFromFirst();
        return episodeEntities;
    }

    /**
     * isUGC true plays the work id (StrId2) with source code 10006, and false plays the drama id
     * (StrId) with 10005. The choice is stored so onPlayerRetry can replay the same kind. Nothing
     * happens when the manager has no current episode.
     */
    private void startPlayList(int progress, boolean isUGC) {
        if (animationPlayListManager != null) {
            lastPlayingIsBcType = isUGC;
            final EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
            if (episodeEntity != null) {
                // Runs on every episode start, so the "more" row follows the episode now playing;
                // requestUGCDubMore serves it from cache when the work id has not changed.
                requestUGCDubMore(episodeEntity.getStrId2());
                if (checkIsNeedLoadMore()) {
                    onDubWKLoadMore();
                }
                int currentPlayIndex = animationPlayListManager.getCurrentPlayIndex();

                mBehaviorHelper.setPart_name(episodeEntity.getTitle());
                mBehaviorHelper.setPart_id(episodeEntity.getStrId());
                mBehaviorHelper.setEpisode_id(String.valueOf(episodeEntity.getId()));
                // Position is logged 1-based, so index 0 is reported as "1".
                mBehaviorHelper.setPart_position(String.valueOf(currentPlayIndex + 1));
                mBehaviorHelper.setIP_id(episodeEntity.getBcIpId());
                mBehaviorHelper.setIP_name(episodeEntity.getIpName());
                requestDubLike(episodeEntity.getStrId2());
                if (isUGC) {
                    view.onPlayVideo(10006, episodeEntity.getStrId2(), progress);
                } else {
                    view.onPlayVideo(10005, episodeEntity.getStrId(), progress);
                }
                view.onGetVideoName(episodeEntity.getTitle());
            }
        }
    }

    /**
     * True when the current episode is one of the last two in the play list and the server
     * reported more pages. With 10 episodes, last becomes 8: index 8 gives 8 < 9, true; index 7
     * gives 8 < 8, false.
     */
    private boolean checkIsNeedLoadMore() {
        if (animationPlayListManager != null && currentPageStatus != null && animationPlayListManager.getCurrentPlayEpisode() != null) {
            int currentPlayIndex = animationPlayListManager.getCurrentPlayIndex();
            int last = animationPlayListManager.getPlayEpisodeList().size() - 1;
            last--;
            return (last < currentPlayIndex + 1 && currentPageStatus.isHasMore());
        }
        return false;
    }

    /**
     * 播放状态切换
     *
     * @param ugcSource 0:大Ip；1:Ugc
     */
    @Override
    public void switchVideoSource(int progress, boolean ugcSource) {
        // The flag is inverted on the way in, so ugcSource true plays the drama id with 10005 and
        // false plays the work id with 10006.
        startPlayList(progress, !ugcSource);
    }

    @Override
    public void requestDubInfo() {
        // The skeleton must exist before the three requests return. Their responses can arrive in
        // any order, and each one writes only its own row.
        createSkeleton();
        // Cleared so a child row built before the like response arrives is created with no like
        // state; requestDubLike fills it in later.
        likeVO = null;
        requestUGCWkList(false);
        requestUGCDubMore(bcWkId);
        requestDubRcmd();
    }

    public void requestDubLike(final String UGCWkId) {
        // Cleared at once so isRemoved reports false while the new state is loading, instead of
        // showing the previous episode's state.
        likeVO = null;
        RetrofitManager.getInstance().getDubLike(UGCWkId, new ZalneniaObserver<BcWkLikeVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BcWkLikeVO bcWkLikeVO) {
                likeVO = bcWkLikeVO;
                // The like state is written only when row 0 reports item type 6; otherwise it is
                // only kept in likeVO, where later child rows pick it up.
                if (dubPlayerInfoBeans != null && dubPlayerInfoBeans.size() > 0
                        && dubPlayerInfoBeans.get(POSITION_CHILD).getItemType() == 6) {
                    ((DubPlayerInfoChildBean) dubPlayerInfoBeans.get(POSITION_CHILD)).setLikeVO(likeVO);
                    view.onGetLikeNum(0);
                    // 2:已被移除
                    view.onRefreshToDubButton(likeVO.getValidStatus() == 2);
                }
            }
        }, view);
    }

    @Override
    public boolean isRemoved() {
        return likeVO != null && likeVO.getValidStatus() == 2;
    }

    @Override
    public void addOrCancelLike(boolean isLike) {
        // Taps made while a like or cancel is pending are dropped, and the flag is cleared on both
        // success and error.
        if (isLikeRequesting) {
            return;
        }
        final EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity != null && !TextUtils.isEmpty(episodeEntity.getStrId2())) {
            isLikeRequesting = true;
            // isLike true sends dubCancel, and false sends dubAdd. After success the like state is
            // fetched again, so counts and the removed flag come from the server.
            if (isLike) {
                RetrofitManager.getInstance().dubCancel(episodeEntity.getStrId2(), new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLikeRequesting = false;
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        isLikeRequesting = false;
                        requestDubLike(episodeEntity.getStrId2());
                        view.onGetLikeNum(0);
                    }
                }, view);
            } else {
                RetrofitManager.getInstance().dubAdd(episodeEntity.getStrId2(), new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLikeRequesting = false;
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        isLikeRequesting = false;
                        requestDubLike(episodeEntity.getStrId2());
                        view.onGetLikeNum(0);
                        ToastUtil.showToast("感谢你的支持！");
                    }
                }, view);
            }
        }
    }

    /**
     * Copies the work at the current play index into row 0 and its child nickname into row 1. It
     * is skipped before the lists exist, when the index is negative or past the loaded works, and
     * for a row that does not yet hold the expected subtype.
     */
    private void updateChildInfoData() {
        if (dubPlayerInfoBeans == null || bcWkRecVOList == null) {
            return;
        }
        if (animationPlayListManager.getCurrentPlayIndex() < 0) {
            return;
        }
        int dubPlayerSize = dubPlayerInfoBeans.size();
        int wkBeanSize = bcWkRecVOList.size();
        if (animationPlayListManager.getCurrentPlayIndex() < wkBeanSize) {
            if (dubPlayerSize - 1 >= DubUGCPlayerPresenter.POSITION_CHILD) {
                DubPlayerInfoBean dubPlayerInfoBean = dubPlayerInfoBeans.get(DubUGCPlayerPresenter.POSITION_CHILD);
                if (dubPlayerInfoBean instanceof DubPlayerInfoChildBean) {
                    PlayerBcWkRecVO bcWkRecVO = bcWkRecVOList.get(animationPlayListManager.getCurrentPlayIndex());
                    ((DubPlayerInfoChildBean) dubPlayerInfoBean).setChildInfo(bcWkRecVO);
                    view.onGetPlayerInfoData(POSITION_CHILD);
                }
            }
            if (dubPlayerSize - 1 >= POSITION_CHILD_WK) {
                DubPlayerInfoBean dubPlayerInfoBean = dubPlayerInfoBeans.get(DubUGCPlayerPresenter.POSITION_CHILD_WK);
                if (dubPlayerInfoBean instanceof DubPlayerInfoChildWkBean) {
                    PlayerBcWkRecVO bcWkRecVO = bcWkRecVOList.get(animationPlayListManager.getCurrentPlayIndex());
                    ((DubPlayerInfoChildWkBean) dubPlayerInfoBean).setChildNickName(bcWkRecVO.getChdNickName());
                    view.onRefreshChildName(POSITION_CHILD_WK);
                }
            }
        }
    }

    @Override
    public void onPlayerReplay() {
        if (animationPlayListManager != null) {
            // Rewinds to the first episode, then plays it as UGC. The refresh passes section 1,
            // the same value as POSITION_CHILD_WK, so the view can mark the playing item.
            animationPlayListManager.setPlayEpisodeListFromFirst();
        }
        startPlayList(0, true);
        view.onRefreshPlayingItem(1, animationPlayListManager.getCurrentPlayIndex());
        updateChildInfoData();
    }

    @Override
    public void onPlayerComplete() {
        if (animationPlayListManager != null) {
            // Advances only if a next episode exists; at the end of the list the view is told
            // playback ended and no row changes.
            if (animationPlayListManager.nextPlayEpisode()) {
                startPlayList(0, true);
                view.onRefreshPlayingItem(1, animationPlayListManager.getCurrentPlayIndex());
                updateChildInfoData();
            } else {
                view.onPlayEnd();
            }
        }
    }

    @Override
    public void onPlayerRetry() {
        // Restarts the same episode from 0 with the source kind chosen at the last start.
        startPlayList(0, lastPlayingIsBcType);
    }

    @Override
    public void onRcmdClick(String bcIpId) {
        // Only works when the view is an Activity. If it was started for a result, it returns the
        // IP id and closes; otherwise it opens the IP dub page for a result.
        if (view instanceof Activity) {
            if (((Activity) view).getCallingActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("bcIpId", bcIpId);
                ((Activity) view).setResult(Activity.RESULT_OK, intent);
                ((Activity) view).finish();
            } else {
                ParentRouter.openDubPlayerIpForResult((Activity) view, currentPage, bcIpId);
            }
        }
    }

    @Override
    public void onPlayNext(EpisodeEntity episodeEntity) {
        if (animationPlayListManager != null) {
            // The chosen episode becomes current before the child rows update and playback starts,
            // so both read the new index.
            animationPlayListManager.setCurrentEpisode(episodeEntity);
        }
        updateChildInfoData();
        startPlayList(0, true);
    }

    @Override
    public void onMoreBabyClick(String wkId) {
        // Full reset for another work: new id and page 1, cleared behavior fields, view and play
        // list reset, then the same load as on first open.
        setUGCConfig(wkId);
        mBehaviorHelper.resetOther();
        view.onResetInfo();
        animationPlayListManager.reset();
        requestDubInfo();
    }

    @Override
    public void onDubWKLoadMore() {
        requestUGCWkList(true);
    }

    private void createMiddleInfoData(List<PlayerBcWkRecVO> bcWkRecVOList) {
        // Skipped when the rows are not built yet; row 2 is replaced whole and redrawn.
        if (dubPlayerInfoBeans == null || dubPlayerInfoBeans.size() - 1 < POSITION_UGC_MORE_BABY) {
            return;
        }
        dubPlayerInfoBeans.set(POSITION_UGC_MORE_BABY, DubPlayerInfoBean.createMoreBabyDubBean(bcWkRecVOList));
        view.onGetPlayerInfoData(POSITION_UGC_MORE_BABY);
    }

    private void createChildInfoData(PlayerBcWkRecVO bcWkRecVO) {
        if (bcWkRecVO == null) {
            return;
        }
        if (dubPlayerInfoBeans == null || dubPlayerInfoBeans.size() - 1 < POSITION_CHILD) {
            return;
        }
        // likeVO may still be null here if the like request has not returned yet.
        dubPlayerInfoBeans.set(POSITION_CHILD, DubPlayerInfoBean.createChildDubBean(bcWkRecVO, likeVO));
        view.onGetPlayerInfoData(POSITION_CHILD);
    }

    private void createChildWkInfoData(List<EpisodeEntity> playEpisode, String nickName, boolean hasMore, int total) {
        if (playEpisode == null || playEpisode.isEmpty()) {
            return;
        }
        if (dubPlayerInfoBeans == null || dubPlayerInfoBeans.size() - 1 < POSITION_CHILD_WK) {
            return;
        }
        dubPlayerInfoBeans.set(POSITION_CHILD_WK, DubPlayerInfoBean.createChildWkBean(playEpisode, nickName, hasMore, total));
        view.onGetPlayerInfoData(POSITION_CHILD_WK);
        // The to-dub button is shown only once the child-works row holds real episodes.
        view.onShowToDubButton();
    }

    private void addChildWkInfoData(List<EpisodeEntity> playEpisode, boolean hasMore, int start, int itemCount) {
        if (playEpisode == null || playEpisode.isEmpty()) {
            return;
        }
        if (dubPlayerInfoBeans == null || dubPlayerInfoBeans.size() - 1 < POSITION_CHILD_WK) {
            return;
        }
        // Load-more keeps the existing row and adds to it, recording start and count for a range
        // update. If the row is still a placeholder, the new page is not shown.
        DubPlayerInfoBean beanItem = dubPlayerInfoBeans.get(POSITION_CHILD_WK);
        if (beanItem instanceof DubPlayerInfoChildWkBean) {
            ((DubPlayerInfoChildWkBean) beanItem).addPlayList(playEpisode);
            ((DubPlayerInfoChildWkBean) beanItem).setHasMore(hasMore);
            ((DubPlayerInfoChildWkBean) beanItem).setPositionStart(start);
            ((DubPlayerInfoChildWkBean) beanItem).setItemCount(itemCount);
            view.onNewPageDataLoad(POSITION_CHILD_WK, hasMore);
        }
    }

    private void createBottomInfoData(List<PlayerBcIpRcmdVO> playerBcIpRcmdVOList) {
        if (playerBcIpRcmdVOList == null || dubPlayerInfoBeans == null) {
            return;
        }
        // 首先更新标题，然后增加数据
        int beforeSize = dubPlayerInfoBeans.size() - 1;
        if (beforeSize >= POSITION_UGC_RCMD_TITLE) {
            dubPlayerInfoBeans.set(POSITION_UGC_RCMD_TITLE, DubPlayerInfoBean.createTitleBean("推荐配音动画"));
            view.onGetPlayerInfoData(POSITION_UGC_RCMD_TITLE);
        }
        // Rows are always appended, so a second response without a new skeleton would add the
        // recommendations again.
        for (PlayerBcIpRcmdVO playerBcIpRcmdVO : playerBcIpRcmdVOList) {
            dubPlayerInfoBeans.add(DubPlayerInfoBean.createRcmdDubBean(playerBcIpRcmdVO));
        }
        view.onGetPlayerInfoData(beforeSize, playerBcIpRcmdVOList.size());
    }

    private void requestDubRcmd() {
        RetrofitManager.getInstance().getDubRcmd(0, 0, new ZalneniaObserver<HttpListResult<PlayerBcIpRcmdVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<PlayerBcIpRcmdVO> playerBcIpRcmdVOHttpListResult) {
                createBottomInfoData(playerBcIpRcmdVOHttpListResult.getData());
            }
        }, view);
    }

    @Override
    public int getBeforeRcmdPosition() {
        return POSITION_UGC_RCMD_TITLE;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    private void requestUGCDubMore(final String targetBcWkId) {
        // Same work id and a loaded list means the cached list is redrawn without a network call.
        // The id is recorded only on success, so a request still in flight for the same id is
        // cancelled and sent again.
        if (TextUtils.equals(currentBcWkIdOfMore, targetBcWkId) && wkRecVOList != null) {
            createMiddleInfoData(wkRecVOList);
            return;
        }
        if (currentDubMore != null && !currentDubMore.isDisposed()) {
            currentDubMore.dispose();
        }
        RetrofitManager.getInstance().getUGCDubMore(targetBcWkId, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                currentDubMore = d;
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> playerBcWkRecVOHttpListResult) {
                currentBcWkIdOfMore = targetBcWkId;
                wkRecVOList = playerBcWkRecVOHttpListResult.getData();
                createMiddleInfoData(wkRecVOList);
            }
        }, view);
    }
}
