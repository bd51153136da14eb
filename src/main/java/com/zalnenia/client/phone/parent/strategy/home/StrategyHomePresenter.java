/*
 * Loads the parent strategy home feed through RetrofitManager, flattens its sections into one list
 * of StrategyHomeEntity rows and hands that list to the view. It then serves later article pages,
 * like and unlike requests, the like state of the user guide row, and skeleton placeholder rows.
 * Network results arrive through ZalneniaObserver callbacks bound to the given LifecycleOwner, and
 * each callback reports back only through View2 methods or the adapter. buildHomeList records the
 * article section id in sectionId, so getSectionId returns "" until a first page with an
 * article_vm section has been built, and loadPage callers need that id.
 */
package com.zalnenia.client.phone.parent.strategy.home;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.StrategyHomeAdapter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeDataEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StrategyHomePresenter implements StrategyHomeContract.Presenter {

    /**
     * Receives every render, loading and error callback; it is set once in the constructor.
     */
    private final StrategyHomeContract.View2 view;

    /**
     * Template indexes with a like or unlike request in flight; key and value are the same index,
     * and an entry lives from the tap until that request's onNext or onError runs.
     */
    private final HashMap<Integer, Integer> likingTemplates;
    /**
     * Id of the article_vm section seen by the last buildHomeList run; stays "" until then.
     */
    private String sectionId = "";

    public StrategyHomePresenter(StrategyHomeContract.View2 view) {
        this.view = view;
        likingTemplates = new HashMap<>();
    }

    @Override
    public void loadFirstPage(LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getParentStrategyHomeData(new ZalneniaObserver<StrategyHomeDataEntity>() {
            @Override
            public void onNext(StrategyHomeDataEntity homeDataEntity) {
                super.onNext(homeDataEntity);
                if (homeDataEntity != null && homeDataEntity.getHomeEntityList() != null
                        && !homeDataEntity.getHomeEntityList().isEmpty()) {
                    view.hideErrorView();
                    List<StrategyHomeEntity> homeList = buildHomeList(homeDataEntity);
                    view.renderHomeListData(homeList);
                } else {
                    saveLog("---StrategyHomeDataEntity--error---");
                    view.hideLoading();
                    view.showErrorView();
                }
            }

            @Override
            public void onError(Throwable e) {
                saveLog("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.hideLoading();
                view.showErrorView();
            }
        }, lifecycleOwner);
    }

    /**
     * 构建首页数据集合
     *
     * @return 首页数据集合
     */
    private List<StrategyHomeEntity> buildHomeList(StrategyHomeDataEntity newDataEntity) {
        // Walks the sections in server order and keeps only known types. Each article_vm section
        // is replaced by one row per sub-entry, qa_rcmd gets the shared hot QA list attached,
        // banner_carousel, carousel and article_ip pass through unchanged, and any other type is
        // dropped. For example, banner_carousel, article_vm with three sub-entries, qa_rcmd and an
        // unknown type give 1 + 3 + 1 = 5 rows.
        List<StrategyHomeEntity> homeList = new ArrayList<>();
        List<StrategyHomeEntity> homeEntityList = newDataEntity.getHomeEntityList();
        List<List<StrategySectionListEntity>> hotRecommendQaList = newDataEntity.getHotRecommendQaList();
        for (int i = 0; i < homeEntityList.size(); i++) {
            StrategyHomeEntity homeEntity = homeEntityList.get(i);
            if (TextUtils.equals("article_vm", TextUtil.renderString(homeEntity.getType()))) {
                // If several article_vm sections arrive, the id of the last one is kept; it is set
                // even when that section has no sub-entries.
                sectionId = TextUtil.renderString(homeEntity.getId());
                if (homeEntity.getSectionSubList() != null && !homeEntity.getSectionSubList().isEmpty()) {
                    List<StrategySectionListEntity> sectionList = homeEntity.getSectionSubList();
                    saveLog("---sectionList.size(): " + sectionList.size());
                    for (int j = 0; j < sectionList.size(); j++) {
                        StrategySectionListEntity sectionEntity = sectionList.get(j);
                        // j is the position within this section, so only the first sub-entry of a
                        // section can become a big IP row.
                        StrategyHomeEntity subEntity = buildArticleEntity(sectionEntity, j);
                        homeList.add(subEntity);
                    }
                }
            } else if (TextUtils.equals("qa_rcmd", TextUtil.renderString(homeEntity.getType()))) {
                attachHotQaList(homeEntity, homeList, hotRecommendQaList);
            } else if (TextUtils.equals("banner_carousel", TextUtil.renderString(homeEntity.getType()))) {
                homeList.add(homeEntity);
            } else if (TextUtils.equals("carousel", TextUtil.renderString(homeEntity.getType()))) {
                homeList.add(homeEntity);
            } else if (TextUtils.equals("article_ip", TextUtil.renderString(homeEntity.getType()))) {
                homeList.add(homeEntity);
            }
        }
        return homeList;
    }

    private void attachHotQaList(StrategyHomeEntity homeEntity, List<StrategyHomeEntity> homeList,
                                 List<List<StrategySectionListEntity>> hotRecommendQaList) {
        // The whole hot QA list from the response goes onto the row, not a per-section slice; a
        // null list is stored as it is.
        homeEntity.setHotQaEntityList(hotRecommendQaList);
        homeList.add(homeEntity);
    }

    /**
     * 构建封面数据集合
     *
     * @return 封面数据集合
     */
    private List<StrategyHomeEntity> buildArticleList(List<StrategySectionListEntity> list) {
        // Turns a load-more page into rows. Unlike buildArticleEntity, it also writes the article
        // type onto the section entity itself, never sets the big IP flag, and passes ids through
        // without renderString.
        List<StrategyHomeEntity> articleList = new ArrayList<>();
        StrategyHomeEntity articleEntity;
        for (int i = 0; i < list.size(); i++) {
            StrategySectionListEntity sectionEntity = list.get(i);
            sectionEntity.setType(sectionEntity.getArticleType());
            articleEntity = new StrategyHomeEntity();
            articleEntity.setType(sectionEntity.getArticleType());
            articleEntity.setId(sectionEntity.getId());
            articleEntity.setArticleSectionEntity(sectionEntity);
            articleList.add(articleEntity);
        }
        return articleList;
    }

    private StrategyHomeEntity buildArticleEntity(StrategySectionListEntity sectionEntity, int plateIndex) {
        saveLog("---renderArticleEntity---");
        // Wraps one sub-entry as a row whose type is the sub-entry's article type and whose id is
        // never null. The article type must be non-null because equals is called on it. For three
        // article_ip_interpret sub-entries at indexes 0, 1 and 2, only the first gets ipBig true.
        StrategyHomeEntity subEntity = new StrategyHomeEntity();
        subEntity.setArticleSectionEntity(sectionEntity);
        subEntity.setType(sectionEntity.getArticleType());
        subEntity.setId(TextUtil.renderString(sectionEntity.getId()));
        if (sectionEntity.getArticleType().equals("article_ip_interpret")) {
            subEntity.setIpBig(plateIndex == 0);
        }
        return subEntity;
    }

    @Override
    public void loadPage(String sectionId, int page, int pageSize, LifecycleOwner lifecycleOwner) {
        // Loading is shown before the request; both failure paths below hide it again.
        view.showLoading();
        RetrofitManager.getInstance().loadMoreParentStrategyHomeData(sectionId, page, pageSize,
                new ZalneniaObserver<HttpListResult<StrategySectionListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        saveLog("---loadParentHomeData--onError()---");
                        super.onError(e);
                        view.hideLoading();
                        // Code 0 marks a network error, while the unsuccessful-result path below
                        // passes 1 together with hasMore.
                        view.onLoadMoreError(0);
                    }

                    @Override
                    public void onNext(HttpListResult<StrategySectionListEntity> httpListResult) {
                        super.onNext(httpListResult);
                        // Read before the result check so the failure path can still tell the view
                        // whether more pages exist; a missing page object counts as no more pages.
                        boolean hasMore = httpListResult.getPage() != null && httpListResult.getPage().isHasMore();
                        if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                            List<StrategyHomeEntity> articleList = buildArticleList(httpListResult.getData());
                            view.onLoadMoreSuccess(articleList, hasMore);
                        } else {
                            saveLog("---loadParentHomeData--error---");
                            view.hideLoading();
                            view.onLoadMoreErrorWithMore(1, hasMore);
                        }
                    }
                }, lifecycleOwner);
    }

    /**
     * 图文点赞
     *
     * @param contentId 内容ID
     */
    @Override
    public void submitClap(StrategyHomeAdapter adapter, final int templateIndex, boolean isLikeState, String contentId, LifecycleOwner lifecycleOwner) {
        saveLog("---handlerHandClap--templateIndex: " + templateIndex + "---isLikeState: " + isLikeState);
        // An adapter that is null or has no rows turns the tap into a no-op, and no request is
        // sent.
        if (adapter == null) {
            return;
        }
        if (adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }
        adapter.getList();
        // A second tap on the same template while its request is pending is ignored, so add and
        // cancel calls for one row cannot overlap.
        if (likingTemplates.containsKey(templateIndex)) {
            return;
        }
        likingTemplates.put(templateIndex, templateIndex);
        // The current state decides the call: a liked item gets a cancel request and an unliked
        // one an add request. Neither branch changes any row state; only a log line marks success.
        UgcLikeBody ugcLikeBody = new UgcLikeBody(contentId, "article");
        if (isLikeState) {
            RetrofitManager.getInstance().cancelUgcLike(ugcLikeBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Freeing the index on failure as well lets the user tap again and retry.
                    likingTemplates.remove(templateIndex);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                    super.onNext(msgInfoHttpResult);
                    likingTemplates.remove(templateIndex);
                    if (msgInfoHttpResult.isSuccess()) {
                        saveLog("---cancelLike---Success---");
                    }
                }

            }, lifecycleOwner);
        } else {
            RetrofitManager.getInstance().addUgcLike(ugcLikeBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    likingTemplates.remove(templateIndex);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                    super.onNext(msgInfoHttpResult);
                    likingTemplates.remove(templateIndex);
                    if (msgInfoHttpResult.isSuccess()) {
                        saveLog("---addLike---Success---");
                    }
                }
            }, lifecycleOwner);
        }
    }

    /**
     * Looks up the first article_user_guide row, asks the server for its like state, stores that
     * state on the row's section entity and has the adapter refresh that index. Does nothing when
     * the adapter is null or its list is empty, when no such row exists, or when the row has no
     * section entity.
     */
    public void loadUserGuideLikeState(StrategyHomeAdapter adapter, LifecycleOwner lifecycleOwner) {
        if (adapter == null) {
            return;
        }
        if (adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }
        List<StrategyHomeEntity> homeList = adapter.getList();
        int userGuideIndex = indexOfType(homeList, "article_user_guide");
        saveLog("------userGuideIndex: " + userGuideIndex);
        if (userGuideIndex >= 0) {
            StrategyHomeEntity userGuideEntity = homeList.get(userGuideIndex);
            StrategySectionListEntity articleSectionEntity = userGuideEntity.getArticleSectionEntity();
            if (articleSectionEntity == null) {
                return;
            }
            RetrofitManager.getInstance().getUgcLikeState("article", articleSectionEntity.getArticleId(),
                    new ZalneniaObserver<UgcStateEntity>() {
                        @Override
                        public void onNext(UgcStateEntity ugcStateEntity) {
                            super.onNext(ugcStateEntity);
                            if (ugcStateEntity != null) {
                                saveLog("---status: " + ugcStateEntity.getStatus());
                                // Status 1 means liked; any other status is stored as not liked.
                                articleSectionEntity.setLikeState(ugcStateEntity.getStatus() == 1);
                                articleSectionEntity.setHasLoaded(true);
                                adapter.notifyGuideLikeStates(userGuideIndex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the row shows as not liked, and hasLoaded is left
                            // unchanged.
                            articleSectionEntity.setLikeState(false);
                            adapter.notifyGuideLikeStates(userGuideIndex);
                        }
                    }, lifecycleOwner);
        }

    }

    /**
     * Meaningful only after loadFirstPage has built a list; before that it returns "".
     */
    public String getSectionId() {
        saveLog("---getSectionId: " + sectionId);
        return sectionId;
    }

    public List<StrategyHomeEntity> getSkeletonList() {
        // Builds a new list of three placeholder rows on each call, in the order banner carousel,
        // carousel, QA recommend.
        List<StrategyHomeEntity> skeletonList = new ArrayList<>();
        StrategyHomeEntity bannerEntity = new StrategyHomeEntity();
        bannerEntity.setType("banner_carousel_skeleton");
        skeletonList.add(bannerEntity);
        StrategyHomeEntity carouselEntity = new StrategyHomeEntity();
        carouselEntity.setType("carousel_skeleton");
        skeletonList.add(carouselEntity);
        StrategyHomeEntity qaRcmdEntity = new StrategyHomeEntity();
        qaRcmdEntity.setType("qa_rcmd_skeleton");
        skeletonList.add(qaRcmdEntity);
        return skeletonList;
    }

    public int indexOfType(List<StrategyHomeEntity> list, String type) {
        // Returns the first index whose type matches, or -1 when none does; a null row type is
        // compared after renderString.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(type, TextUtil.renderString(list.get(i).getType()))) {
                return i;
            }
        }
        return -1;
    }

    protected void saveLog(String msg) {
        // Appends the message to the FeedBackUtil store for the application context rather than to
        // Logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
