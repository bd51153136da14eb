/*
 * Drives a dub player screen that plays the user's own dub works and fills a fixed list of rows
 * around them. createSkeleton puts five placeholder rows in dubPlayerInfoBeans. Separate network
 * responses then replace those rows one slot at a time, and recommendation rows are appended after
 * the last slot. The fetched work records become an episode list in AnimationPlayListManager.
 * Every start of playback requests that episode's more-baby list and work detail, fills the
 * behavior-log fields, and may fetch the next page when few episodes remain. requestDubInfo reads
 * mineBcWkId, so setMineConfig or onDubUpdate must set it first.
 */
package com.zalnenia.client.phone.parent.player.dub.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildWkBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoMyChildBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoMyDubButtonBean;
import com.zalnenia.client.phone.parent.player.dub.eventlog.BehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each POSITION constant indexes one fixed row of dubPlayerInfoBeans, because createSkeleton adds
 * exactly five beans in this order.
 */
public class DubMinePlayerPresenter extends AbsDubPresenter {
    public static final int POSITION_CHILD = 0;// 孩子配音作品
    public static final int POSITION_BUTTON = 1;// 配音按钮
    public static final int POSITION_CHILD_WK = 2;// 孩子配音作品 播放列表
    public static final int POSITION_MY_DUB_MORE_BABY = 3;// 我为这部动漫配过音的更多宝贝
    public static final int POSITION_MY_DUB_RCMD_TITLE = 4;// 推荐配音动画标题
    /**
     * Receives every row, playback and refresh callback, and is also handed to each network
     * request as its final argument.
     */
    private final DubPlayerContract.View view;
    /**
     * Set only after a more-baby response arrives, so a failed request leaves it unchanged and the
     * same id can be requested again.
     */
    private String currentBcWkIdOfMore; // 用于区分加载更多的中间元素，这是当前的
    /**
     * Paging info from the last non-empty work-list response; checkIsNeedLoadMore reads its
     * hasMore flag.
     */
    private BaseEntity.Page currentPageStatus;
    private static final int LIMIT = 10;
    /**
     * One-based page of the work list. A load-more raises it before requesting and lowers it again
     * on failure, and the onResume refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Work id sent with the work-list request and the first more-baby request; onDubUpdate
     * replaces it only with a non-empty id.
     */
    private String mineBcWkId;
    /**
     * Rows shown by the view. It stays null until createSkeleton runs, which is why every fill
     * method checks for null and for size before calling set.
     */
    private List<DubPlayerInfoBean> dubPlayerInfoBeans;
    private List<PlayerBcWkRecVO> wkRecVOList;// 更多宝贝配音记录集合
    /**
     * Replaced on a fresh load and appended on load-more; updateChildInfoData reads it at the play
     * manager's current index.
     */
    private List<PlayerBcWkRecVO> bcWkRecVOList;// 配音记录列表
    private boolean isLikeRequesting = false; // 等待请求网络结果（喜欢  取消）
    private boolean isSubmissionRequesting = false; //提交状态切换中
    private boolean isNeedRefreshWkList = false; //作品是否合成完毕
    private boolean isShowToast = false; //是否弹出氛围Toast
    private final String currentPage; //当前页面，拉起一系列列表使用
    /**
     * Detail of the playing work from the last requestWorkDetail response; submission callbacks
     * change its status in place.
     */
    private BcWkDetailVO currentDetailVO;
    private boolean isMyWkRequesting = false;
    /**
     * Captured in onSubscribe so a fresh work-list load can cancel the pending one.
     */
    private Disposable currentMineWk;
    /**
     * Captured in onSubscribe so a newer more-baby request cancels a stale one before its result
     * can overwrite slot 3.
     */
    private Disposable currentDubMore;
    /**
     * Holds the episode list and current index; like and submission actions act on its current
     * episode.
     */
    protected AnimationPlayListManager animationPlayListManager;

    /**
     * Passes the source page and current page to the behavior helper, and reports the page
     * exposure once per presenter.
     */
    public DubMinePlayerPresenter(DubPlayerContract.View view, String lastPageId, String currentPage) {
        super(new BehaviorHelper());
        this.view = view;
        this.currentPage = currentPage;
        this.animationPlayListManager = new AnimationPlayListManager();
        mBehaviorHelper.setFromPage(lastPageId);
        mBehaviorHelper.setCurrentPage(currentPage);

        EventLogReporter.getInstance().sendExposePage(lastPageId, currentPage);
    }

    /**
     * 替换对应的更多宝贝
     */
    private void createMiddleInfoData(List<PlayerBcWkRecVO> bcWkRecVOList) {
        if (dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            // The list must reach index 3, so with the five skeleton rows the check is 4 >= 3; a
            // shorter or null list leaves the row untouched.
            if (size - 1 >= POSITION_MY_DUB_MORE_BABY) {
                dubPlayerInfoBeans.set(POSITION_MY_DUB_MORE_BABY,
                        DubPlayerInfoBean.createMoreBabyDubBean(bcWkRecVOList));
                view.onGetPlayerInfoData(POSITION_MY_DUB_MORE_BABY);
            }
        }
    }

    /**
     * 替换对应的配音按钮
     */
    private void createButtonInfoData(BcWkDetailVO bcWkDetailVO) {
        if (dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_BUTTON) {
                dubPlayerInfoBeans.set(POSITION_BUTTON,
                        DubPlayerInfoBean.createMyDubButtonBean(bcWkDetailVO));
                view.onGetPlayerInfoData(POSITION_BUTTON);
            }
        }
    }

    /**
     * Starts over with five placeholder rows, dropping any earlier rows, including appended
     * recommendations; the decoration count passed is 5.
     */
    private void createSkeleton() {
        dubPlayerInfoBeans = new ArrayList<>();
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createMyChildWkSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createMyDubButtonSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createChildWkSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createMoreBabyDubSkeletonBean());
        dubPlayerInfoBeans.add(DubPlayerInfoBean.createTitleSkeletonBean());
        view.onAddItemDecoration(dubPlayerInfoBeans.size());
        view.onGetPlayerInfoSkeleton(dubPlayerInfoBeans);
    }

    /**
     * 首次加载就要对三个Item做二次加载，这里替换对应的数据
     */
    private void createChildInfoData(PlayerBcWkRecVO bcWkRecVO) {
        // A null record leaves the placeholder row in place.
        if (bcWkRecVO != null && dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_CHILD) {
                dubPlayerInfoBeans.set(POSITION_CHILD,
                        DubPlayerInfoBean.createMyChildDubBean(bcWkRecVO));
                view.onGetPlayerInfoData(POSITION_CHILD);
            }
        }
    }

    /**
     * 替换对应的我配音的作品
     */
    private void createChildWkInfoData(List<EpisodeEntity> mPlayListEpisodeList, boolean isHasMore, int total) {
        // A null or empty episode list keeps the placeholder row; the row shows the owner as "我"
        // with the paging flag and total.
        if (mPlayListEpisodeList != null && !mPlayListEpisodeList.isEmpty() && dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_CHILD_WK) {
                dubPlayerInfoBeans.set(POSITION_CHILD_WK,
                        DubPlayerInfoBean.createChildWkBean(mPlayListEpisodeList, "我", isHasMore, total));
                view.onGetPlayerInfoData(POSITION_CHILD_WK);
            }
        }
    }

    /**
     * 底部内容 替换对应位置的内容
     */
    private void createBottomInfoData(List<PlayerBcIpRcmdVO> playerBcIpRcmdVOS) {
        if (playerBcIpRcmdVOS != null && dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_MY_DUB_RCMD_TITLE) {
                dubPlayerInfoBeans.set(POSITION_MY_DUB_RCMD_TITLE,
                        DubPlayerInfoBean.createTitleBean("推荐配音动画"));
                view.onGetPlayerInfoData(POSITION_MY_DUB_RCMD_TITLE);
            }
            // Recommendations go after the title row, so the list grows beyond the five fixed
            // slots.
            for (PlayerBcIpRcmdVO playerBcIpRcmdVO : playerBcIpRcmdVOS) {
                dubPlayerInfoBeans.add(DubPlayerInfoBean.createRcmdDubBean(playerBcIpRcmdVO));
            }
            // size was taken before appending. With 5 rows and 3 recommendations the list grows to
            // 8 and the view gets (4, 3); an empty list still sets the title and reports (4, 0).
            view.onGetPlayerInfoData(size - 1, playerBcIpRcmdVOS.size());
        }
    }

    //==========
    //===Data==
    //============
    private void requestMineWkList(final boolean isLoadMore) {
        // Only one work-list request runs at a time. A load-more triggered while a request is
        // pending is dropped, not queued; a fresh load cancels the one in flight and runs instead.
        if (isMyWkRequesting) {
            if (isLoadMore) return;
            if (currentMineWk != null && !currentMineWk.isDisposed()) {
                currentMineWk.dispose();
            }
        }

        // Only load-more moves the page; a fresh load keeps page and clears the play manager when
        // it already holds a list.
        if (isLoadMore) {
            page += 1;
        } else {
            if (animationPlayListManager != null && animationPlayListManager.getPlayEpisodeList() != null) {
                animationPlayListManager.reset();
            }
        }
        isMyWkRequesting = true;
        RetrofitManager.getInstance().getMineWkList(mineBcWkId, page, LIMIT, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isMyWkRequesting = false;
                if (isLoadMore) {
                    page -= 1;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                currentMineWk = d;
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> result) {
                // Null or empty data changes no list or paging state, but the flag is still
                // cleared below.
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    currentPageStatus = result.getPage();
                    // 非加载更多状态下生效
                    if (!isLoadMore) {
                        // A fresh load replaces the records and rebuilds the play list from its
                        // first episode, so the current index refers to the new list.
                        bcWkRecVOList = result.getData();
                        List<EpisodeEntity> mPlayListEpisodeList = createPlayList(bcWkRecVOList);
                        // Guards the read below. If the index is out of range, slots 0 and 2 keep
                        // their placeholders, but playback still starts.
                        if (animationPlayListManager.getCurrentPlayIndex() < bcWkRecVOList.size()) {
                            PlayerBcWkRecVO bcWkRecVO = bcWkRecVOList.get(animationPlayListManager.getCurrentPlayIndex());
                            createChildInfoData(bcWkRecVO);
                            BaseEntity.Page resultPage = result.getPage();
                            if (resultPage != null) {
                                // The work-list row is built only when the response carries page
                                // info.
                                createChildWkInfoData(mPlayListEpisodeList, resultPage.isHasMore(), resultPage.getTotal());
                            }
                        }
                        //进行播放
                        startPlayList();
                    } else {
                        if (bcWkRecVOList != null) {
                            // New items are placed after the existing ones: 10 held plus 10
                            // received gives startPosition 10, itemCount 10 and a list of 20.
                            int startPosition = bcWkRecVOList.size();
                            int itemCount = result.getData().size();
                            bcWkRecVOList.addAll(result.getData());
                            List<EpisodeEntity> mPlayListEpisodeList = changeToEpisode(result.getData());
                            BaseEntity.Page page = result.getPage();
                            if (page != null) {
                                addChildWkInfoData(mPlayListEpisodeList, page.isHasMore(), startPosition, itemCount);
                            }
                        }
                    }
                }

                isMyWkRequesting = false;
            }
        }, view);
    }

    /**
     * Changes the existing work-list row in place instead of replacing it, and only when slot 2
     * already holds a DubPlayerInfoChildWkBean; otherwise the new page is stored in bcWkRecVOList
     * but not shown.
     */
    private void addChildWkInfoData(List<EpisodeEntity> mPlayListEpisodeList, boolean isHasMore,
                                    int positionStart, int itemCount) {
        if (mPlayListEpisodeList != null && !mPlayListEpisodeList.isEmpty()
                && dubPlayerInfoBeans != null && dubPlayerInfoBeans.size() - 1 >= POSITION_CHILD_WK) {
            DubPlayerInfoBean dubPlayerInfoBean = dubPlayerInfoBeans.get(POSITION_CHILD_WK);
            if (dubPlayerInfoBean instanceof DubPlayerInfoChildWkBean) {
                DubPlayerInfoChildWkBean childWkBean = (DubPlayerInfoChildWkBean) dubPlayerInfoBean;
                childWkBean.addPlayList(mPlayListEpisodeList);
                childWkBean.setHasMore(isHasMore);
                childWkBean.setPositionStart(positionStart);
                childWkBean.setItemCount(itemCount);
                view.onNewPageDataLoad(POSITION_CHILD_WK, isHasMore);
            }
        }
    }

    /**
     * 创建需要播放列表
     */
    private List<EpisodeEntity> createPlayList(List<PlayerBcWkRecVO> bcWkRecVOList) {
        // Besides converting, this makes the result the play manager's list and moves playback to
        // its first episode.
        List<EpisodeEntity> mPlayListEpisodeList = changeToEpisode(bcWkRecVOList);
        AnimationPlayListManager mAnimationPlayListManager = animationPlayListManager;
        mAnimationPlayListManager.setPlayEpisodeList(mPlayListEpisodeList);
        mAnimationPlayListManager.setPlayEpisodeListFromFirst();
        return mPlayListEpisodeList;
    }

    /**
     * 将PlayerBcWkRecVO集合转为EpisodeEntity集合
     */
    private List<EpisodeEntity> changeToEpisode(List<PlayerBcWkRecVO> bcWkRecVOList) {
        List<EpisodeEntity> mPlayListEpisodeList = new ArrayList<>();
        for (PlayerBcWkRecVO bcWkRecVO : bcWkRecVOList) {
            EpisodeEntity entity = new EpisodeEntity();
            // strId2 carries the work id that later lookups, likes and submissions use, while
            // strId carries the drama id.
            entity.setStrId2(bcWkRecVO.getId());
            entity.setStrId(bcWkRecVO.getBcDramaId());
            entity.setCoverUrl(bcWkRecVO.getCoverUrl());
            entity.setTitle(bcWkRecVO.getBcDramaTitle());
            entity.setBcIpId(bcWkRecVO.getBcIpId());
            entity.setIpName(bcWkRecVO.getBcIpTitle());
            // Integer.parseInt throws NumberFormatException for a null or non-numeric video id,
            // which aborts the whole conversion.
            entity.setId(Integer.parseInt(bcWkRecVO.getVideoId()));
            entity.setSortby(0);
            mPlayListEpisodeList.add(entity);
        }
        return mPlayListEpisodeList;
    }

    /**
     * 请求我的配音作品的更多宝贝
     */
    private void requestOwnDubMore(final String bcWkId) {
        // Skips the request when this work id's more-baby list was already loaded, so repeated
        // starts of the same episode cost nothing.
        if (TextUtils.equals(currentBcWkIdOfMore, bcWkId)) return;
        if (currentDubMore != null && !currentDubMore.isDisposed()) {
            currentDubMore.dispose();
        }
        RetrofitManager.getInstance().getOwnDubMore(bcWkId, new ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                currentDubMore = d;
            }

            @Override
            public void onNext(HttpListResult<PlayerBcWkRecVO> result) {
                currentBcWkIdOfMore = bcWkId;
                wkRecVOList = result.getData();
                createMiddleInfoData(wkRecVOList);
            }
        }, view);
    }

    /**
     * 请求作品详情信息  用于刷新喜欢和提交的状态
     */
    public void requestWorkDetail(final String bcWkId, final boolean isRefresh) {
        // With isRefresh true, only the existing button bean's detail is updated, for like counts.
        // With false, the whole button row is rebuilt for a newly started episode.
        RetrofitManager.getInstance().getWorkDetail(bcWkId, new ZalneniaObserver<BcWkDetailVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BcWkDetailVO bcWkDetailVO) {
                currentDetailVO = bcWkDetailVO;
                if (isRefresh) {
                    upDateButtonLike(bcWkDetailVO);
                } else {
                    createButtonInfoData(bcWkDetailVO);
                }
            }
        }, view);
    }

    /**
     * Does nothing unless slot 1 already holds a DubPlayerInfoMyDubButtonBean, so a placeholder
     * row is never changed.
     */
    public void upDateButtonLike(BcWkDetailVO bcWkDetailVO) {
        if (dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_BUTTON) {
                DubPlayerInfoBean bean = dubPlayerInfoBeans.get(POSITION_BUTTON);
                if (bean instanceof DubPlayerInfoMyDubButtonBean) {
                    ((DubPlayerInfoMyDubButtonBean) bean).setBcWkDetailVO(bcWkDetailVO);
                    view.onGetLikeNum(POSITION_BUTTON);
                }
            }
        }
    }

    /**
     * 除了用户的配音作品外，底部的列表是不需要分页的
     */
    private void requestDubRcmd() {
        RetrofitManager.getInstance().getDubRcmd(0, 0, new ZalneniaObserver<HttpListResult<PlayerBcIpRcmdVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<PlayerBcIpRcmdVO> result) {
                createBottomInfoData(result.getData());
            }
        }, view);
    }

    //==========
    //===Query==
    //===========

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    public List<PlayerBcWkRecVO> getBcWkVOS() {
        // Returns the more-baby records, not the user's own work list.
        return wkRecVOList;
    }

    //===========
    //===Action==
    //============
    private void startPlayList() {
        // Each start requests the more-baby list and the work detail, checks whether to load the
        // next page, fills the behavior-log fields, then tells the view to play.
        if (animationPlayListManager != null) {
            EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
            if (episodeEntity != null) {
                requestOwnDubMore(episodeEntity.getStrId2());
                // 判断是否需要加载更多
                if (checkIsNeedLoadMore()) {
                    onDubWKLoadMore();
                }
                int index = animationPlayListManager.getCurrentPlayIndex();

                //修改播放按钮的状态
                requestWorkDetail(episodeEntity.getStrId2(), false);

                mBehaviorHelper.setPart_name(episodeEntity.getTitle());
                mBehaviorHelper.setPart_id(episodeEntity.getStrId());
                mBehaviorHelper.setEpisode_id(String.valueOf(episodeEntity.getId()));
                // The logged position is one-based: index 0 is logged as "1".
                mBehaviorHelper.setPart_position(String.valueOf(index + 1));
                mBehaviorHelper.setIP_id(episodeEntity.getBcIpId());
                mBehaviorHelper.setIP_name(episodeEntity.getIpName());

                view.onPlayVideo(10006, episodeEntity.getStrId2(), 0);
                view.onGetVideoName(episodeEntity.getTitle());
            }
        }
    }

    /**
     * 检查是否需要加载
     */
    private boolean checkIsNeedLoadMore() {
        // remian = size - 2 - (index + 1) goes negative when fewer than two episodes follow the
        // current one. With size 10, index 8 gives -1 and loads if hasMore is set; index 7 gives 0
        // and does not.
        boolean isNeedLoadMore = false;
        if (animationPlayListManager != null && currentPageStatus != null
                && animationPlayListManager.getCurrentPlayEpisode() != null) {
            int index = animationPlayListManager.getCurrentPlayIndex();
            int size = animationPlayListManager.getPlayEpisodeList().size();
            int remian = size - 2 - (index + 1);
            boolean canGetMore = currentPageStatus.isHasMore();
            if (remian < 0 && canGetMore) {
                isNeedLoadMore = true;
            }
        }

        return isNeedLoadMore;
    }

    @Override
    public void onDubUpdate(String newMineBcWkId) {
        // Only marks the list for reloading; the reload itself happens in onResume. An empty id
        // keeps the previous mineBcWkId.
        isNeedRefreshWkList = true;
        if (!TextUtils.isEmpty(newMineBcWkId)) {
            mineBcWkId = newMineBcWkId;
        }
    }

    @Override
    public void requestDubInfo() {
        // The skeleton comes first so each response finds its slot; the three requests then fill
        // their rows in whatever order they return.
        createSkeleton();
        currentDetailVO = null;
        requestMineWkList(false);
        requestOwnDubMore(mineBcWkId);
        requestDubRcmd();
    }

    @Override
    public void onDubWKLoadMore() {
        requestMineWkList(true);
    }

    @Override
    public void onRcmdClick(String bcIpId) {
        ParentRouter.openDubPlayerIpByBcIp(currentPage, bcIpId);
    }

    @Override
    public void onMoreBabyClick(String bcWkId) {
        ParentRouter.openDubPlayerIpWk(currentPage, bcWkId);
    }

    @Override
    public void onPlayNext(EpisodeEntity episodeEntity) {
        if (animationPlayListManager != null) {
            animationPlayListManager.setCurrentEpisode(episodeEntity);
        }
        updateChildInfoData();
        startPlayList();
    }

    @Override
    public void onPlayerComplete() {
        if (animationPlayListManager != null) {
            // false means the current episode was the last one, so the view is told that playback
            // has ended.
            boolean hasNext = animationPlayListManager.nextPlayEpisode();
            if (hasNext) {
                startPlayList();
                view.onRefreshPlayingItem(POSITION_CHILD_WK, animationPlayListManager.getCurrentPlayIndex());
                updateChildInfoData();
            } else {
                view.onPlayEnd();
            }
        }
    }

    @Override
    public void onPlayerReplay() {
        if (animationPlayListManager != null) {
            // Moves back to the first episode before replaying.
            animationPlayListManager.setPlayEpisodeListFromFirst();
        }
        startPlayList();
        view.onRefreshPlayingItem(POSITION_CHILD_WK, animationPlayListManager.getCurrentPlayIndex());
        updateChildInfoData();
    }

    @Override
    public void onPlayerRetry() {
        // Replays the current episode without moving the index.
        startPlayList();
    }

    @Override
    public void addOrCancelLike(boolean isCancel) {
        // Taps made while a like or unlike is pending are ignored; a missing episode or empty work
        // id also ends the call before the flag is set.
        if (isLikeRequesting) {
            return;
        }
        final EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity == null) return;
        if (TextUtils.isEmpty(episodeEntity.getStrId2())) return;
        isLikeRequesting = true;
        if (isCancel) {
            RetrofitManager.getInstance().dubCancel(episodeEntity.getStrId2(), new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isLikeRequesting = false;
                }

                @Override
                public void onNext(MsgInfo info) {
                    isLikeRequesting = false;
                    // The like count is not changed locally; the detail is fetched again with
                    // isRefresh true so the button shows the server's values.
                    requestWorkDetail(episodeEntity.getStrId2(), true);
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
                public void onNext(MsgInfo info) {
                    isLikeRequesting = false;
                    requestWorkDetail(episodeEntity.getStrId2(), true);
                }
            }, view);
        }
    }

    @Override
    public void addOrCancelSubmission(boolean isCancel) {
        if (isSubmissionRequesting) {
            return;
        }
        final EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity == null) return;
        if (TextUtils.isEmpty(episodeEntity.getStrId2())) return;
        isSubmissionRequesting = true;
        if (isCancel) {
            RetrofitManager.getInstance().dubCancelSubmission(episodeEntity.getStrId2(), new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isSubmissionRequesting = false;
                }

                @Override
                public void onNext(MsgInfo info) {
                    isSubmissionRequesting = false;
                    // The submission state is changed on the stored detail without fetching it
                    // again.
                    if (currentDetailVO != null) {
                        currentDetailVO.setContrStatus("CANCEL");
                    }
                    view.onRefreshSubmission(1);
                }
            }, view);
        } else {
            RetrofitManager.getInstance().dubAddSubmission(episodeEntity.getStrId2(), new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isSubmissionRequesting = false;
                }

                @Override
                public void onNext(MsgInfo info) {
                    super.onNext(info);
                    isSubmissionRequesting = false;
                    if (currentDetailVO != null) {
                        currentDetailVO.setContrStatus("SUCCESS");
                    }
                    view.onRefreshSubmission(1);
                    // The encouragement toast appears at most once per presenter instance.
                    if (!isShowToast) {
                        isShowToast = true;
                        ToastUtil.showToast("你很棒！为你加油！");
                    }
                }
            }, view);
        }
    }

    @Override
    public void onRefreshVipTag() {
        // Only acts once the button row exists.
        if (dubPlayerInfoBeans != null && dubPlayerInfoBeans.size() > POSITION_BUTTON) {
            view.onRefreshVipTag(POSITION_BUTTON);
        }
    }

    @Override
    public void onResume() {
        //判断用户会员状态
        onRefreshVipTag();
        //是否需要刷新
        if (isNeedRefreshWkList) {
            // The flag is cleared first so a later resume does not reload again. Slots 0 to 2 go
            // back to placeholders and the list reloads from page 1, while slot 3 and the
            // recommendations stay as they are.
            isNeedRefreshWkList = false;
            updateWkLoading();
            page = 1;
            requestMineWkList(false);
        }
    }

    /**
     * 更新孩子配音信息Item
     */
    private void updateChildInfoData() {
        if (dubPlayerInfoBeans != null && bcWkRecVOList != null
                && animationPlayListManager.getCurrentPlayIndex() >= 0) {
            int beanSize = dubPlayerInfoBeans.size();
            int wkSize = bcWkRecVOList.size();
            // The current index must fit the record list, and slot 0 must already hold a
            // DubPlayerInfoMyChildBean; that bean is changed in place.
            if (beanSize - 1 >= POSITION_CHILD && animationPlayListManager.getCurrentPlayIndex() < wkSize) {
                DubPlayerInfoBean dubPlayerInfoBean = dubPlayerInfoBeans.get(POSITION_CHILD);
                if (dubPlayerInfoBean instanceof DubPlayerInfoMyChildBean) {
                    PlayerBcWkRecVO bcWkRecVO = bcWkRecVOList.get(animationPlayListManager.getCurrentPlayIndex());
                    ((DubPlayerInfoMyChildBean) dubPlayerInfoBean).setChildInfo(bcWkRecVO);
                    view.onGetPlayerInfoData(POSITION_CHILD);
                }
            }
        }
    }

    /**
     * Unlike createSkeleton, only slots 0 to 2 are reset, so the other rows keep their content
     * during a reload.
     */
    private void updateWkLoading() {
        // 数据骨架
        if (dubPlayerInfoBeans != null) {
            int size = dubPlayerInfoBeans.size();
            if (size - 1 >= POSITION_CHILD) {
                dubPlayerInfoBeans.set(POSITION_CHILD,
                        DubPlayerInfoBean.createMyChildWkSkeletonBean());
                view.onGetPlayerInfoData(POSITION_CHILD);
            }

            if (size - 1 >= POSITION_BUTTON) {
                dubPlayerInfoBeans.set(POSITION_BUTTON,
                        DubPlayerInfoBean.createMyDubButtonSkeletonBean());
                view.onGetPlayerInfoData(POSITION_BUTTON);
            }

            if (size - 1 >= POSITION_CHILD_WK) {
                dubPlayerInfoBeans.set(POSITION_CHILD_WK,
                        DubPlayerInfoBean.createChildWkSkeletonBean());
                view.onGetPlayerInfoData(POSITION_CHILD_WK);
            }
        }
    }

    @Override
    public int getBeforeRcmdPosition() {
        // 4 equals POSITION_MY_DUB_RCMD_TITLE, the row after which recommendations are appended.
        return 4;
    }

    @Override
    public void setMineConfig(String mineBcWkId) {
        // Must run before requestDubInfo, which reads this id for the work-list and more-baby
        // requests.
        this.mineBcWkId = mineBcWkId;
    }
}
