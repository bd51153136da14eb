/*
 * Drives the parent-mode home tab. It fetches home sections, recommendation, report, popup and
 * banner-ad data through RetrofitManager observers tied to a LifecycleOwner, and passes each
 * result to the HomeTabView. It also edits the ParentHomeEntity list in place, placing
 * recommendation, report, gift-ad and banner content into template sections that it finds by sub
 * type. loadRecommendList resets and then records the recommendation index, history index and two
 * template flags, which the isRecommendTemplateReady and isReportTemplateReady getters expose. A
 * ModeDataCache created only by initCache holds the home list under one key; onTabSelected and
 * saveParentHomeData use it directly, so initCache must run first, and releaseCache disposes the
 * subscriptions the cache collected.
 */
package com.zalnenia.client.phone.parent.home_tab;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.cache.ModeDataCache;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.adapter.SectionBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.home_tab.HomeTabAdapter;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.ParentHomeDataEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParentHomePresenter implements HomeTabContract.HomeTabPresenter {
    private final HomeTabContract.HomeTabView view;
    /**
     * Position of the "home_day_rcmd" section in the last loaded home list, or -1 when none was
     * found or no load has succeeded; passed to showParentHomeList.
     */
    private int recommendIndex = -1;
    /**
     * Position of the first "history" item inside the recommendation's sub list, or -1; it is only
     * looked up when a recommendation section was found.
     */
    private int historyIndex = -1;
    /**
     * True after a successful load placed the recommendation in a section, and false again from
     * the moment the next load starts.
     */
    private boolean hasRecommendTemplate = false;
    private boolean hasReportTemplate = false;
    /**
     * Null until initCache runs.
     */
    private ModeDataCache cache;

    public ParentHomePresenter(HomeTabContract.HomeTabView view) {
        this.view = view;
    }

    /**
     * Reads the cached list stored under "home_list". A non-empty list is shown with both indices
     * passed as 0. A null or empty list calls showCardPosition with 0, and a read error calls it
     * with 1; both calls pass the caller's fromType along unchanged.
     */
    @Override
    public void onTabSelected(int fromType) {
        logMessage("---getParentHomeDataCache--fromType: " + fromType);

        cache.readParentData("home_list", ParentHomeEntity.class)
                .subscribe(new Observer<List<ParentHomeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the cache lets releaseCache dispose it
                        // later.
                        cache.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<ParentHomeEntity> data) {
                        logMessage("---getParentHomeDataCache--onNext()----");

                        if (null != data && !data.isEmpty()) {
                            view.onRefreshComplete();
                            view.showMoreParentHome(data, 0, 0);
                        } else {
                            logMessage("---getParentHomeDataCache--onError()--11---");
                            view.showCardPosition(0, fromType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        logMessage("---getParentHomeDataCache--onError()--22---Throwable: " + e.getMessage());
                        view.showCardPosition(1, fromType);
                    }

                    @Override
                    public void onComplete() {
                        logMessage("---getParentHomeDataCache--onComplete()---");
                    }
                });
    }

    @Override
    public void refreshHome(LifecycleOwner owner) {
        // Fetches only the recommendation block. It reaches the view only when its sub list holds
        // at least one item; otherwise the result is logged and the view is left as it was.
        RetrofitManager.getInstance().getHomeRecommendData(new ZalneniaObserver<HomeRecommendEntity>() {
            @Override
            public void onNext(HomeRecommendEntity recommendEntity) {
                super.onNext(recommendEntity);

                if (null != recommendEntity && null != recommendEntity.getSubList() && !recommendEntity.getSubList().isEmpty()) {
                    view.showRecommend(recommendEntity);
                } else {
                    logMessage("--getHomeRecommendData--HomeRecommendEntity--error---");
                }
            }

            @Override
            public void onError(Throwable e) {
                logMessage("--getHomeRecommendData---onError()---");
                super.onError(e);
            }
        }, owner);
    }

    @Override
    public void loadPage(int op, LifecycleOwner owner) {
        // Fetches the banner ad list and passes op through to the view unchanged. A result that
        // fails HttpUtils.isCheckHttpListResultOk, or a network error, calls showTab(op) instead,
        // so each path ends in exactly one view call.
        RetrofitManager.getInstance().getParentRecommendBannerListData(new ZalneniaObserver<HttpListResult<AdListConfigEntity>>() {
            @Override
            public void onNext(HttpListResult<AdListConfigEntity> listEntity) {
                super.onNext(listEntity);
                if (HttpUtils.isCheckHttpListResultOk(listEntity)) {
                    view.showAdList(listEntity.getData(), op);
                } else {
                    logMessage("---getParentRecommendBannerListData---error--11---");
                    view.showTab(op);
                }
            }

            @Override
            public void onError(Throwable e) {
                logMessage("---getParentRecommendBannerListData--onError()--22---");
                super.onError(e);
                view.showTab(op);
            }
        }, owner);
    }

    @Override
    public void loadPopup(LifecycleOwner owner) {
        // Any non-null report is shown as is; its contents are not checked before showReport.
        RetrofitManager.getInstance().getHomeReportData(new ZalneniaObserver<HomeReportEntity>() {
            @Override
            public void onNext(HomeReportEntity reportEntity) {
                super.onNext(reportEntity);

                if (null != reportEntity) {
                    view.showReport(reportEntity);
                } else {
                    logMessage("---getHomeReportData--HomeReportEntity--error---");
                }
            }

            @Override
            public void onError(Throwable e) {
                logMessage("--getHomeReportData---onError()---");
                super.onError(e);
            }
        }, owner);
    }

    @Override
    public void loadRecommendList(int page, int pageSize, int status_height, LifecycleOwner owner, int requestSetBackGroundIndex) {
        // 重置所有状态
        resetState();
        view.showLoading();

        // page, pageSize and status_height go to getParentHomeData as given. On error the view
        // hides loading and gets showTabIndex(1); a null or empty list gets showTabIndex(0).
        RetrofitManager.getInstance().getParentHomeData(page, pageSize, status_height, new ZalneniaObserver<ParentHomeDataEntity>() {
            @Override
            public void onError(Throwable e) {
                logMessage("---getParentHomeData--onError()---");
                super.onError(e);
                view.hideLoading();
                view.showTabIndex(1);
            }

            @Override
            public void onNext(ParentHomeDataEntity data) {
                super.onNext(data);

                // The list is edited in place: insertRecommend and insertReport attach the
                // response's recommendation and report entities to their template sections before
                // the same list goes to the view.
                if (null != data && null != data.getList() && !data.getList().isEmpty()) {
                    view.onRefreshComplete();
                    List<ParentHomeEntity> homeList = data.getList();

                    // 插入推荐板块并获取索引
                    recommendIndex = insertRecommend(homeList, data.getRecommendEntity());
                    logMessage("---getParentHomeData--mRecommendIndex: " + recommendIndex);
                    // For example, when the third section has sub type "home_day_rcmd",
                    // recommendIndex is 2, that section's plate index becomes 3 and the flag
                    // becomes true.
                    hasRecommendTemplate = recommendIndex >= 0;

                    // 插入报告板块并获取索引
                    int reportIndex = insertReport(homeList, data.getReportEntity());
                    hasReportTemplate = reportIndex >= 0;

                    logMessage("---getParentHomeData--mIsHasRecommendTempLate: " + hasRecommendTemplate);
                    logMessage("---getParentHomeData--mIsHasReportTemplate: " + hasReportTemplate);

                    // 查找历史记录索引
                    if (hasRecommendTemplate) {
                        historyIndex = findHistoryIndex(data.getRecommendEntity());
                    }

                    // 提交数据给视图
                    view.showParentHomeList(homeList, recommendIndex, historyIndex);
                } else {
                    logMessage("---getParentHomeData--HomeDataEntity--error---");
                    view.hideLoading();
                    view.showTabIndex(0);
                }
            }
        }, owner);
    }

    @Override
    public void loadParentHome(LifecycleOwner owner) {
        // Fetches popup data and shows it when it is non-null; errors are only logged and then
        // handed to the base observer.
        RetrofitManager.getInstance().getParentHomePopupData(new ZalneniaObserver<HomePopupEntity>() {
            @Override
            public void onNext(HomePopupEntity homePopupEntity) {
                super.onNext(homePopupEntity);
                if (null != homePopupEntity) {
                    view.showPopup(homePopupEntity);
                } else {
                    logMessage("---getParentHomePopupData--error---");
                }
            }

            @Override
            public void onError(Throwable e) {
                logMessage("---onError()---");
                super.onError(e);
            }
        }, owner);
    }

    /**
     * Opens the detail for a tapped recommendation item. For learn mode "phase", the growth tree
     * mode picks the request: "rcmd" fetches today's recommendation and "review" fetches review
     * data, both with the fixed second argument "1". Any other non-empty tree mode makes no
     * request. Any learn mode other than "phase" fetches by phase number, mid and lesson id. Every
     * request path shows loading before the call and hides it in both onNext and onError.
     */
    public void openGrowthMapDetail(RecommendSubListEntity subList, LifecycleOwner lifecycleOwner) {
        String learnMode = TextUtil.renderString(subList.getLearnMode());
        logMessage("---toGrowthMapDetail---learMode: " + learnMode);
        if ("phase".equals(learnMode)) {
            final String growthTreeMode = TextUtil.renderString(subList.getGrowthTreeMode());
            final int phaseNo = subList.getPhaseNo();
            logMessage("---toGrowthMapDetail---phaseMap---growthMode: " + TextUtil.renderString(growthTreeMode) + "---phaseNo: " + phaseNo);
            // Returning here happens before showLoading, so no loading state is left open.
            if (TextUtil.isEmpty(growthTreeMode)) {
                return;
            }

            if ("rcmd".equals(growthTreeMode)) {
                view.showLoading();
                RetrofitManager.getInstance().getTodayRecommendData(phaseNo, String.valueOf(1), new ZalneniaObserver<TodayRecommendV2Entity>() {
                    @Override
                    public void onNext(TodayRecommendV2Entity todayRecommendEntity) {
                        // The response is serialised to JSON and parsed back, giving the view a
                        // new instance. The start position is still searched in the received
                        // entity. A null copy skips the view call but still hides loading.
                        TodayRecommendV2Entity cloneEntity = GsonUtils.fromJson(GsonUtils.toJson(todayRecommendEntity), TodayRecommendV2Entity.class);
                        if (null != cloneEntity) {
                            // findVideoIndex gives 0 when the item's video id is not among the
                            // stations, so the view then receives start index 0.
                            int index = findVideoIndex(subList.getVideoId(), todayRecommendEntity);
                            logMessage("--requestRecommendData： startIndex: " + index);
                            view.showTodayRecommend(cloneEntity, false, phaseNo, index);
                        } else {
                            logMessage("--requestRecommendData： mTodayRecommendV2Entity==null");
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                        logMessage("--requestRecommendData---onError---");
                    }
                }, lifecycleOwner);
            } else if ("review".equals(growthTreeMode)) {
                view.showLoading();
                RetrofitManager.getInstance().getRecommendReviewData(phaseNo, String.valueOf(1), new ZalneniaObserver<TodayRecommendV2Entity>() {
                    @Override
                    public void onNext(TodayRecommendV2Entity todayRecommendEntity) {
                        // Same handling as the "rcmd" branch, except that showTodayRecommend gets
                        // true as its second argument.
                        TodayRecommendV2Entity cloneEntity = GsonUtils.fromJson(GsonUtils.toJson(todayRecommendEntity), TodayRecommendV2Entity.class);
                        if (null != cloneEntity) {
                            int index = findVideoIndex(subList.getVideoId(), todayRecommendEntity);
                            logMessage("--requestReviewData： startIndex: " + index);
                            view.showTodayRecommend(cloneEntity, true, phaseNo, index);
                        } else {
                            logMessage("--requestReviewData： mTodayRecommendV2Entity==null");
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                        logMessage("--requestReviewData---onError---");
                    }
                }, lifecycleOwner);
            }
        } else {
            final String lessonId = TextUtil.renderString(subList.getLessonId());
            final String mid = TextUtil.renderString(subList.getMid());
            final int phaseNo = subList.getPhaseNo();
            logMessage("---toGrowthMapDetail---customMap---phaseNo: " + phaseNo + "---lessonId: " + lessonId + "---mid: " + mid);
            view.showLoading();
            // This branch passes the received entity and the tapped item straight to showSubList,
            // without the Gson copy made above; findVideoIndex returns 0 for a null or empty
            // entity.
            RetrofitManager.getInstance().getTodayRecommendDataNew(phaseNo, mid, lessonId, new ZalneniaObserver<TodayRecommendV2Entity>() {
                @Override
                public void onNext(TodayRecommendV2Entity todayRecommendEntity) {
                    int index = findVideoIndex(subList.getVideoId(), todayRecommendEntity);
                    logMessage("--toGrowthMapDetail： startIndex: " + index);
                    view.showSubList(subList, todayRecommendEntity, index);
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                    logMessage("---toGrowthMapDetail---customMap---onError--");
                }
            }, lifecycleOwner);
        }
    }

    public void initCache(Context context) {
        // Must be called before onTabSelected or saveParentHomeData, which call the cache without
        // a null check.
        cache = new ModeDataCache(context);
    }

    public boolean isRecommendTemplateReady() {
        // Reports the flag from the last successful loadRecommendList: false before any load,
        // while a load runs, or when the list had no "home_day_rcmd" section.
        logMessage("---mIsHasRecommendTempLate: " + hasRecommendTemplate);
        return hasRecommendTemplate;
    }

    /**
     * Attaches the recommendation to the first section whose sub type is "home_day_rcmd" and
     * returns that position, or -1 for a null or empty list or when no such section exists. The
     * section's title is replaced by the recommendation's title, and its plate index is one-based:
     * position 0 gets plate index 1. The recommendation gets a new key id from the current time in
     * milliseconds on every call, and it must be non-null whenever the template exists.
     */
    public int insertRecommend(List<ParentHomeEntity> list, HomeRecommendEntity recommend) {
        if (null == list || list.isEmpty()) {
            return -1;
        }

        int rcmdIndex = indexOfSubType(list, "home_day_rcmd");
        logMessage("--tempIndex: " + rcmdIndex);
        if (rcmdIndex < 0) {
            return -1;
        }

        recommend.setKeyId(String.valueOf(System.currentTimeMillis()));
        ParentHomeEntity parentHomeEntity = list.get(rcmdIndex);
        parentHomeEntity.setTitle(TextUtil.renderString(recommend.getTitle()));
        parentHomeEntity.setPlateIndex(rcmdIndex + 1);
        parentHomeEntity.setRecommendEntity(recommend);

        return rcmdIndex;
    }

    public void fillRecommendHistory(HomeRecommendEntity mRecommendEntity, int historyIndex, GreenPlayRecord mGreenPlayRecord) {
        logMessage("---historyIndex: " + historyIndex);
        // Copies the play record into the sub list item at historyIndex. historyIndex must be at
        // least 0; an index past the last item, a null record or a missing or empty sub list
        // leaves everything unchanged.
        if (null != mRecommendEntity
                && null != mRecommendEntity.getSubList()
                && !mRecommendEntity.getSubList().isEmpty()) {
            List<RecommendSubListEntity> subList = mRecommendEntity.getSubList();
            if (historyIndex <= subList.size() - 1) {
                RecommendSubListEntity historyEntity = subList.get(historyIndex);
                if (null != mGreenPlayRecord) {
                    logMessage("---greenPlayRecord---");
                    historyEntity.setIpId(mGreenPlayRecord.getIpId());
                    historyEntity.setDramaCoverUrl(mGreenPlayRecord.getCoverUrl());
                    historyEntity.setSubtitle(mGreenPlayRecord.getIpSubName());
                    historyEntity.setSeasonId(mGreenPlayRecord.getSeasonId());

                    // The ip id, cover, subtitle and season are copied for every record. The
                    // record type then sets the history type and video id: type 0 gives history
                    // type "1", type 7 gives "2", and types 10 and 12 keep their own number as
                    // text. Type 12 also copies vid into the growth id. Any other type leaves the
                    // history type and video id as they were.
                    if (mGreenPlayRecord.getType() == 0) {
                        historyEntity.setHistoryType(String.valueOf(1));
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                    } else if (mGreenPlayRecord.getType() == 7) {
                        historyEntity.setHistoryType(String.valueOf(2));
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                    } else if (mGreenPlayRecord.getType() == 10) {
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                        historyEntity.setHistoryType(String.valueOf(mGreenPlayRecord.getType()));
                    } else if (mGreenPlayRecord.getType() == 12) {
                        historyEntity.setGrowthId(mGreenPlayRecord.getVid());
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                        historyEntity.setHistoryType(String.valueOf(mGreenPlayRecord.getType()));
                    }
                }
            }
        }
    }

    public void fillHomeHistory(ParentHomeEntity homeEntity, int historyIndex, GreenPlayRecord mGreenPlayRecord) {
        logMessage("---historyIndex: " + historyIndex);
        // Applies the same record-to-item copy as fillRecommendHistory, but reads the
        // recommendation from the given section, which must itself be non-null.
        HomeRecommendEntity mRecommendEntity = homeEntity.getRecommendEntity();
        if (null != mRecommendEntity
                && null != mRecommendEntity.getSubList()
                && !mRecommendEntity.getSubList().isEmpty()) {
            List<RecommendSubListEntity> subList = mRecommendEntity.getSubList();
            if (historyIndex <= subList.size() - 1) {
                RecommendSubListEntity historyEntity = subList.get(historyIndex);
                if (null != mGreenPlayRecord) {
                    logMessage("---greenPlayRecord---");
                    historyEntity.setIpId(mGreenPlayRecord.getIpId());
                    historyEntity.setDramaCoverUrl(mGreenPlayRecord.getCoverUrl());
                    historyEntity.setSubtitle(mGreenPlayRecord.getIpSubName());
                    historyEntity.setSeasonId(mGreenPlayRecord.getSeasonId());

                    if (mGreenPlayRecord.getType() == 0) {
                        historyEntity.setHistoryType(String.valueOf(1));
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                    } else if (mGreenPlayRecord.getType() == 7) {
                        historyEntity.setHistoryType(String.valueOf(2));
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                    } else if (mGreenPlayRecord.getType() == 10) {
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                        historyEntity.setHistoryType(String.valueOf(mGreenPlayRecord.getType()));
                    } else if (mGreenPlayRecord.getType() == 12) {
                        historyEntity.setGrowthId(mGreenPlayRecord.getVid());
                        historyEntity.setVideoId(mGreenPlayRecord.getEpisodeId());
                        historyEntity.setHistoryType(String.valueOf(mGreenPlayRecord.getType()));
                    }
                }
            }
        }
    }

    public int removeChanSiteAd(List<ParentHomeEntity> list, int source) {
        logMessage("--handlerAdDataInChanSite----type: " + source);
        // Only the first non-null section with sub type "home_chan_site" is examined. If
        // removeAdItem drops an ad from its sub list, that section's position is returned;
        // otherwise the result is -1 and later sections are never searched. source is only logged.
        if (null != list && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ParentHomeEntity homeEntity = list.get(i);
                if (null != homeEntity) {
                    if (TextUtil.renderString(homeEntity.getSubType()).equals("home_chan_site")) {
                        List<SectionSubListEntity> sectionSublist = homeEntity.getSectionSubList();
                        if (null != sectionSublist) {
                            if (!sectionSublist.isEmpty()) {
                                boolean isRemoveAd = removeAdItem(sectionSublist);
                                if (isRemoveAd) {
                                    return i;
                                }
                            }
                        }
                        return -1;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Removes at most one entry: the first whose type is "ad", "gift_ad" or "invite_ad". Removal
     * goes through the iterator so the list is not changed under the loop. Returns whether an
     * entry was removed; a list holding two ads keeps the second.
     */
    private boolean removeAdItem(List<SectionSubListEntity> subList) {
        Iterator<SectionSubListEntity> iterator = subList.iterator();
        while (iterator.hasNext()) {
            SectionSubListEntity entity = iterator.next();
            if (null != entity) {
                String type = TextUtil.renderString(entity.getType());
                if ("ad".equals(type) || "gift_ad".equals(type) || "invite_ad".equals(type)) {
                    logMessage("--checkIsRemoveAd--remove---ad--");
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isReportTemplateReady() {
        // Counterpart of isRecommendTemplateReady for the "home_week_gain" report section.
        logMessage("---mIsHasReportTemplate: " + hasReportTemplate);
        return hasReportTemplate;
    }

    public void removeNewUserGiftPackage(SectionBannerAdapter mBannerAdapter) {
        logMessage("----removeNewUserGiftPackage--33---");
    }

    /**
     * Follows the same pattern as insertRecommend for the first "home_week_gain" section, except
     * that the title is set to the fixed text "report" instead of coming from the entity. report
     * must be non-null when that section exists, since it receives a new time-based key id.
     */
    public int insertReport(List<ParentHomeEntity> list, HomeReportEntity report) {
        if (null == list || list.isEmpty()) {
            return -1;
        }
        int reportIndex = indexOfSubType(list, "home_week_gain");
        logMessage("--tempIndex: " + reportIndex);
        if (reportIndex < 0) {
            return -1;
        }

        report.setKeyId(String.valueOf(System.currentTimeMillis()));
        ParentHomeEntity parentHomeEntity = list.get(reportIndex);
        parentHomeEntity.setTitle("report");
        parentHomeEntity.setReportEntity(report);
        parentHomeEntity.setPlateIndex(reportIndex + 1);

        return reportIndex;
    }

    /**
     * Overwrites existing banner slots in place, using each config's weight as a position in the
     * section's sub list. Configs whose weight is negative, or not below the sub list size, are
     * skipped. With three slots, weights 0 and 2 rewrite the first and last slots and weight 3 is
     * ignored. index must be a valid position in list; a null section or an empty sub list returns
     * before the adapter is notified.
     */
    public void fillBannerWeights(List<ParentHomeEntity> list, List<AdListConfigEntity> entityList, int index, HomeTabAdapter homeTabAdapter) {
        ParentHomeEntity bannerHomeEntity = list.get(index);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return;
        }

        List<SectionSubListEntity> sectionSublist = bannerHomeEntity.getSectionSubList();
        if (null == sectionSublist || sectionSublist.isEmpty()) {
            logMessage("----Banner--sectionSublist==null---");
            return;
        }

        int bannerSubListSize = sectionSublist.size();
        logMessage("----Banner--bannerSubListSize：" + bannerSubListSize);
        for (AdListConfigEntity configEntity : entityList) {
            int weight = configEntity.getWeight();
            logMessage("----recommendBannerList--weight：" + weight);
            // Each slot keeps its own weight, because fillBannerFromAd does not copy the config's
            // weight.
            if (weight > -1 && weight < bannerSubListSize) {
                SectionSubListEntity entity = sectionSublist.get(weight);
                fillBannerFromAd(entity, configEntity);
            }
        }

        homeTabAdapter.notifyBannerChanged(index);
    }

    /**
     * Lets refreshAdList replace baseAdList entries by weight, then rebuilds the banner sub list
     * from the whole base list in order. baseAdList itself is modified, so the caller keeps the
     * merged configs for later merges. Example: with four base configs and refresh weights 1 and
     * 5, only position 1 is replaced and the banner shows four entries.
     */
    public void mergeBannerList(List<ParentHomeEntity> list, List<AdListConfigEntity> baseAdList, List<AdListConfigEntity> refreshAdList, int index, HomeTabAdapter homeTabAdapter) {
        ParentHomeEntity bannerHomeEntity = list.get(index);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return;
        }

        int adListConfigSize = baseAdList.size();
        logMessage("------adListConfigSize: " + adListConfigSize);
        List<SectionSubListEntity> subList = new ArrayList<>();

        for (AdListConfigEntity refreshItem : refreshAdList) {
            int weight = refreshItem.getWeight();
            logMessage("----recommendBannerList--weight：" + weight);
            // The bound is taken once before the loop, which is correct because set never changes
            // the size.
            if (weight > -1 && weight < adListConfigSize) {
                baseAdList.set(weight, refreshItem);
            }
        }

        for (int i = 0; i < baseAdList.size(); i++) {
            AdListConfigEntity entity = baseAdList.get(i);
            subList.add(toBannerEntity(entity));
        }

        bannerHomeEntity.setSectionSubList(subList);
        homeTabAdapter.notifyBannerChanged(index);
    }

    /**
     * Runs the same null and empty checks as fillBannerWeights and logs the sub list size; it
     * changes nothing and does not notify the adapter.
     */
    public void checkBannerList(List<ParentHomeEntity> list, int index, HomeTabAdapter homeTabAdapter) {
        ParentHomeEntity bannerHomeEntity = list.get(index);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return;
        }

        List<SectionSubListEntity> sectionSublist = bannerHomeEntity.getSectionSubList();
        if (null == sectionSublist || sectionSublist.isEmpty()) {
            logMessage("----Banner--sectionSublist==null---");
            return;
        }

        int bannerSubListSize = sectionSublist.size();
        logMessage("----Banner--bannerSubListSize：" + bannerSubListSize);
    }

    /**
     * Replaces the banner sub list with one entry per config, in list order, ignoring weights. An
     * empty config list leaves an empty sub list, and the adapter is still notified.
     */
    public void replaceBannerList(List<ParentHomeEntity> list, List<AdListConfigEntity> adListConfigEntityList, int index, HomeTabAdapter homeTabAdapter) {
        ParentHomeEntity bannerHomeEntity = list.get(index);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return;
        }

        logMessage("------adListConfigSize: " + adListConfigEntityList.size());
        List<SectionSubListEntity> subList = new ArrayList<>();
        for (int i = 0; i < adListConfigEntityList.size(); i++) {
            AdListConfigEntity entity = adListConfigEntityList.get(i);
            subList.add(toBannerEntity(entity));
        }

        bannerHomeEntity.setSectionSubList(subList);
        homeTabAdapter.notifyBannerChanged(index);
    }

    /**
     * Fills the first "home_banner" section from the view's ad config. The return value is a
     * status, not a position: -1 when the section is missing or null or when the slider list is
     * null or empty, 1 after filling, and 0 when the view has no ad config.
     */
    public int applyBannerTemplate(List<ParentHomeEntity> list) {
        int tempBannerIndex = indexOfSubType(list, "home_banner");

        logMessage("------tempBannerIndex: " + tempBannerIndex);
        if (tempBannerIndex < 0) {
            logMessage("------no--banner---template---");
            return -1;
        }

        ParentHomeEntity bannerHomeEntity = list.get(tempBannerIndex);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return -1;
        }

        List<SectionSubListEntity> sectionSublist = bannerHomeEntity.getSectionSubList();
        // The old sub list is cleared before the config is checked, so the -1 return at the slider
        // check and the 0 return both leave the section with a null sub list.
        if (null != sectionSublist && !sectionSublist.isEmpty()) {
            logMessage("-----clean---Banner--sectionSublist---");
            bannerHomeEntity.setSectionSubList(null);
        }

        AdConfigEntity adConfig = view.getAdConfig();
        if (adConfig != null) {
            List<AdListConfigEntity> parentRecommendPosition = adConfig.getANP_V5_ParentMode_Index_Slider();

            if (null != parentRecommendPosition && !parentRecommendPosition.isEmpty()) {
                bannerHomeEntity.setSectionSubList(toSectionList(parentRecommendPosition));
            } else {
                return -1;
            }

            return 1;
        }

        return 0;
    }

    /**
     * 查找板块类型的索引
     *
     * @return 板块索引
     */
    public int indexOfSubType(List<ParentHomeEntity> list, String subType) {
        // Only the first section with a matching sub type counts, so later duplicates are never
        // seen. A null or empty list, or an empty subType, gives -1. Each element must be
        // non-null, since getSubType is called on it directly.
        logMessage("--subType: " + TextUtil.renderString(subType));
        if (null == list || list.isEmpty()) {
            return -1;
        }

        if (TextUtil.isEmpty(subType)) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(subType, TextUtil.renderString(list.get(i).getSubType()))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 查找历史记录索引
     *
     * @return 历史记录索引
     */
    public int findHistoryIndex(HomeRecommendEntity data) {
        // Returns the first sub list item whose type is "history", or -1 when the recommendation,
        // its sub list or a match is missing; loadRecommendList passes the result on to the view.
        if (null == data || null == data.getSubList() || data.getSubList().isEmpty()) {
            return -1;
        }

        List<RecommendSubListEntity> subList = data.getSubList();
        for (int i = 0; i < subList.size(); i++) {
            if (TextUtils.equals("history", TextUtil.renderString(subList.get(i).getType()))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Wraps a card gift as a "gift_ad" entry, a type that removeAdItem later removes, with a fixed
     * ad banner id and the label from limitedTimeLabel. Both source entities are stored on the
     * entry. The gift must be non-null because its id is read before the label's null check.
     */
    public SectionSubListEntity toGiftEntity(ParentCardGiftEntity mParentCardGiftEntity, CardPackageInfoEntity mCurrentCardPackageInfoEntity) {
        SectionSubListEntity sectionSubListEntity = new SectionSubListEntity();
        sectionSubListEntity.setId(TextUtil.renderString(mParentCardGiftEntity.getId()));
        sectionSubListEntity.setAdBannerId(String.valueOf(400000));
        sectionSubListEntity.setAdTaglib(limitedTimeLabel(mParentCardGiftEntity));
        sectionSubListEntity.setType("gift_ad");
        sectionSubListEntity.setTitle(TextUtil.renderString(mParentCardGiftEntity.getDiamondTitle()));
        sectionSubListEntity.setCoverUrl(TextUtil.renderString(mParentCardGiftEntity.getDiamondImg()));
        sectionSubListEntity.setCardGiftEntity(mParentCardGiftEntity);
        sectionSubListEntity.setCurrentCardEntity(mCurrentCardPackageInfoEntity);
        return sectionSubListEntity;
    }

    private String limitedTimeLabel(ParentCardGiftEntity mParentCardGiftEntity) {
        // Returns the fixed label text only for a non-null gift whose type is "ST_LAXIN"; every
        // other case gets an empty string.
        return null != mParentCardGiftEntity
                && "ST_LAXIN".equals(TextUtil.renderString(mParentCardGiftEntity.getType()))
                ? "限时"
                : "";
    }

    /**
     * Puts the gift entry at the front of the first non-null "home_chan_site" section's sub list
     * and returns that position. A chan-site section with a null or empty sub list returns -1 and
     * stops the search, so the gift is never added to an empty section.
     */
    public int insertGiftAd(List<ParentHomeEntity> list, ParentCardGiftEntity mParentCardGiftEntity, CardPackageInfoEntity mCurrentCardPackageInfoEntity) {
        if (null == list || list.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            ParentHomeEntity homeEntity = list.get(i);
            if (null == homeEntity) {
                continue;
            }

            if (TextUtil.renderString(homeEntity.getSubType()).equals("home_chan_site")) {
                List<SectionSubListEntity> sectionSublist = homeEntity.getSectionSubList();
                if (null != sectionSublist && !sectionSublist.isEmpty()) {
                    // 移除已有的广告
                    removeAdItem(sectionSublist);

                    // 添加新的广告
                    sectionSublist.add(0, toGiftEntity(mParentCardGiftEntity, mCurrentCardPackageInfoEntity));
                    return i;
                }
                return -1;
            }
        }
        return -1;
    }

    //自定义SectionSubListEntity
    public SectionSubListEntity toRightTopAd(AdListConfigEntity entity) {
        // Maps an ad config to a "right_top_ad" entry with empty title, subtitle and tag. The
        // config id fills both the id and the ad banner id, and the weight is copied as is.
        SectionSubListEntity subListEntity = new SectionSubListEntity();
        subListEntity.setId(TextUtil.renderString(entity.getId()));
        subListEntity.setAdBannerId(TextUtil.renderString(entity.getId()));
        subListEntity.setAdTaglib("");
        subListEntity.setType("right_top_ad");
        subListEntity.setTitle("");
        subListEntity.setSubtitle("");
        subListEntity.setCoverUrl(TextUtil.renderString(entity.getImgs()));
        subListEntity.setAdLink(TextUtil.renderString(entity.getLink()));
        subListEntity.setAdLinkType(TextUtil.renderString(entity.getLinkType()));
        subListEntity.setAdLinkSubType(TextUtil.renderString(entity.getLinkSubType()));
        subListEntity.setWeight(entity.getWeight());
        return subListEntity;
    }

    /**
     * Same mapping as toRightTopAd but with type "banner_ad". Every builder here that creates new
     * banner entries goes through it, and it copies the weight, which fillBannerFromAd does not.
     */
    private SectionSubListEntity toBannerEntity(AdListConfigEntity entity) {
        SectionSubListEntity subListEntity = new SectionSubListEntity();
        subListEntity.setId(TextUtil.renderString(entity.getId()));
        subListEntity.setAdBannerId(TextUtil.renderString(entity.getId()));
        subListEntity.setAdTaglib("");
        subListEntity.setType("banner_ad");
        subListEntity.setTitle("");
        subListEntity.setSubtitle("");
        subListEntity.setCoverUrl(TextUtil.renderString(entity.getImgs()));
        subListEntity.setAdLink(TextUtil.renderString(entity.getLink()));
        subListEntity.setAdLinkType(TextUtil.renderString(entity.getLinkType()));
        subListEntity.setWeight(entity.getWeight());
        subListEntity.setAdLinkSubType(TextUtil.renderString(entity.getLinkSubType()));
        return subListEntity;
    }

    private void resetState() {
        // Called at the start of loadRecommendList, before the request is sent.
        hasRecommendTemplate = false;
        hasReportTemplate = false;
        recommendIndex = -1;
        historyIndex = -1;
    }

    private List<SectionSubListEntity> toSectionList(List<AdListConfigEntity> entities) {
        // Keeps the config order, so banner position follows list order here and ignores the
        // configs' weights.
        List<SectionSubListEntity> subList = new ArrayList<>();
        for (AdListConfigEntity item : entities) {
            subList.add(toBannerEntity(item));
        }

        return subList;
    }

    /**
     * Rewrites an existing entry as a banner ad, keeping the entry's own weight. Both arguments
     * must be non-null; only the two log lines allow null.
     */
    private void fillBannerFromAd(SectionSubListEntity entity, AdListConfigEntity adListConfig) {
        logMessage("---entity==" + (null == entity ? "" : GsonUtils.toJson(entity)));
        logMessage("---adListConfig==" + (null == adListConfig ? "" : GsonUtils.toJson(adListConfig)));
        entity.setId(TextUtil.renderString(adListConfig.getId()));
        entity.setAdBannerId(TextUtil.renderString(adListConfig.getId()));
        entity.setAdTaglib("");
        entity.setType("banner_ad");
        entity.setTitle("");
        entity.setSubtitle("");
        entity.setCoverUrl(TextUtil.renderString(adListConfig.getImgs()));
        entity.setAdLink(TextUtil.renderString(adListConfig.getLink()));
        entity.setAdLinkType(TextUtil.renderString(adListConfig.getLinkType()));
        entity.setAdLinkSubType(TextUtil.renderString(adListConfig.getLinkSubType()));
    }

    /**
     * Returns the last position whose weight equals the config's weight, because the loop keeps
     * overwriting index instead of stopping. A null config or no match gives -1. Example: weights
     * [0, 2, 2] and a config of weight 2 give 2.
     */
    private int findWeightIndex(AdListConfigEntity adListConfig, List<AdListConfigEntity> entityList) {
        int index = -1;
        for (int j = 0; j < entityList.size(); j++) {
            AdListConfigEntity entity = entityList.get(j);
            if (adListConfig != null && entity != null && adListConfig.getWeight() == entity.getWeight()) {
                index = j;
            }
        }
        return index;
    }

    /**
     * 找到权重位置补充数据
     *
     * @param entity
     * @param entityList
     */
    private void fillMatchingAd(SectionSubListEntity entity, List<AdListConfigEntity> entityList) {
        // Every config whose weight equals the entry's weight is applied in list order, so when
        // several match, the last one's fields remain.
        for (int j = 0; j < entityList.size(); j++) {
            AdListConfigEntity configEntity = entityList.get(j);
            if (configEntity != null && entity != null && configEntity.getWeight() == entity.getWeight()) {
                fillBannerFromAd(entity, configEntity);
            }
        }
    }

    /**
     * Returns the position of the first station whose drama has the given video id. Null stations
     * and dramas are skipped. A null or empty list, or no match, also gives 0, the same value as a
     * match at the first station.
     */
    private int findVideoIndex(int videoId, TodayRecommendV2Entity todayRecommendEntity) {
        if (null != todayRecommendEntity
                && null != todayRecommendEntity.getStationVOList()
                && !todayRecommendEntity.getStationVOList().isEmpty()) {
            List<TodayRecommendV2Entity.StationVOListDTO> stationVOList = todayRecommendEntity.getStationVOList();
            for (int i = 0; i < stationVOList.size(); i++) {
                TodayRecommendV2Entity.StationVOListDTO stationVOListDTO = stationVOList.get(i);
                if (null == stationVOListDTO) {
                    continue;
                }
                if (null != stationVOListDTO.getDramaVO()) {
                    TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = stationVOListDTO.getDramaVO();
                    if (null != dramaVO && videoId == dramaVO.getVideoId()) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    public void saveParentHomeData(List<ParentHomeEntity> entityList) {
        // Writes to the same "home_list" key that onTabSelected reads. The outcome is only logged,
        // and the subscription is registered for disposal; initCache must have run.
        cache.saveParentData("home_list", entityList)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        cache.addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean data) {
                        logMessage("---saveParentModeData---success: " + data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logMessage("---saveParentModeData---Throwable: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void deleteHomeListCache() {
        // When a cache exists, clears the "home_list" entry. Results and errors are ignored, and
        // unlike the other cache calls, this subscription is not registered with the cache.
        if (null != cache) {
            cache.clearParentData("home_list")
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean data) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void releaseCache() {
        // Disposes what was collected through cache.addDisposable; before initCache it does
        // nothing.
        if (null != cache) {
            cache.clearDisposables();
        }
    }

    /**
     * Performs the same replacement as replaceBannerList: one banner entry per config in list
     * order, weights ignored, and the adapter notified for index.
     */
    public void applyBannerList(List<ParentHomeEntity> list, List<AdListConfigEntity> entityList, int index, HomeTabAdapter homeTabAdapter) {
        ParentHomeEntity bannerHomeEntity = list.get(index);
        if (null == bannerHomeEntity) {
            logMessage("------bannerHomeEntity==null---");
            return;
        }
        List<SectionSubListEntity> sectionSublist = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            sectionSublist.add(toBannerEntity(entityList.get(i)));
        }
        bannerHomeEntity.setSectionSubList(sectionSublist);
        homeTabAdapter.notifyBannerChanged(index);
    }

    /**
     * Every diagnostic in this class goes through FeedBackUtil's save with the application
     * context. The method is protected, so a subclass may override it.
     */
    protected void logMessage(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
