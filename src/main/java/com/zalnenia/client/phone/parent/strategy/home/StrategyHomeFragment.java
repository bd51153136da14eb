/*
 * Shows a paged, vertically scrolling list of guide sections as the View2 side of
 * StrategyHomeContract, with StrategyHomePresenter doing the loading and calling back into
 * renderHomeListData, onLoadMoreSuccess and the error hooks. On lazy load it shows a skeleton list
 * with scrolling disabled and starts a 10-second timer that switches to the error view unless the
 * first page arrives and cancels it. Reaching the bottom while idle requests the next page of 16
 * items, guarded by loadingMore and hasMore, and failures roll currentPage back. Pause and resume
 * flip isVisibleToUser so that returning to the screen reloads from the first page.
 */
package com.zalnenia.client.phone.parent.strategy.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseBindingFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.adapter.strategy.StrategyHomeAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.CommunityIntroDialog;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeActions;
import com.zalnenia.client.phone.parent.strategy.home.utils.HomeJumpUtils;
import com.zalnenia.client.phone.parent.strategy.home.utils.StrategyExposureTracker;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.parent.StrategyHomeRvItemDecoration;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.parent.guide.LikeCollectGuide;
import app.parent.callback.LoginCallback;
import app.listener.StrategyItemListener;
import app.binding.StrategyRecommendBinding;
import app.growth.prefs.ParentGuideConfigStore;

public class StrategyHomeFragment extends BaseBindingFragment<StrategyRecommendBinding> implements StrategyHomeContract.View2 {
    /**
     * Set in onAttach from the host context and used to send the user back to the home tab when a
     * login is needed.
     */
    private ParentHomeActions homeTabCallback;
    private StrategyHomePresenter presenter;
    private LoadingView loadingView;
    private StrategyHomeAdapter adapter;
    /**
     * Built in initViews and handed to the adapter; its exposure events go to
     * StrategyExposureTracker.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    /**
     * Holds the pending delayed-error timer from showErrorViewDelayed so later steps can cancel
     * it.
     */
    private Disposable loadDisposable;
    /**
     * Starts true, is reset to true on each fresh first page, and is replaced by the presenter's
     * flag after load-more results.
     */
    private boolean hasMore = true;
    /**
     * Index of the last page loaded: 0 after the first page, increased before each load-more
     * request and decreased again when that request fails.
     */
    private int currentPage = 0;
    /**
     * True from the moment a load-more request is sent until its success or error callback
     * arrives, so one bottom reach sends only one request.
     */
    private boolean loadingMore = false;

    /**
     * Cancels the delayed error timer while it is still pending, so a late timer cannot replace
     * loaded content with the error view.
     */
    private void disposeLoadTask() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    /**
     * Assumes a LinearLayoutManager and a set adapter; requireNonNull throws if either is missing.
     */
    private void checkLoadMore(RecyclerView recyclerView, int state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
        int lastVisibleItemPosition = Objects.requireNonNull(layoutManager).findLastVisibleItemPosition();
        // 判断是否滑动到底部，到底部加载更多
        int childCount = recyclerView.getChildCount();
        // Acts only when scrolling has stopped and something is laid out; the pre-decrement
        // compares against the last index, so with 20 items itemCount becomes 19 and only position
        // 19 as last visible passes.
        if (state == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --itemCount && childCount > 0) {
            saveLocalLog("---checkIsLoadMoreData--到底了--mIsLoadMoreIng: " + loadingMore + "--mHasMore: " + hasMore);
            if (loadingMore) {
                // 防止快速滑动加载多次
                return;
            }
            if (hasMore) {
                loadMore();
            }
        }
    }

    /**
     * Shows the intro dialog when the stored flag reads true and then stores false, so the dialog
     * appears once per stored true value.
     */
    private void showGuideIfNeeded() {
        boolean needShowGuide = ParentGuideConfigStore.getInstance().isParentStrategyHomeGuideShown();
        saveLocalLog("---isNeedShowGuide: " + needShowGuide);
        if (needShowGuide) {
            CommunityIntroDialog.newInstance().show(baseActivity.getSupportFragmentManager(), "StrategyHomeGuide");
            ParentGuideConfigStore.getInstance().setParentStrategyHomeGuideShown(false);
        }
    }

    /**
     * Item callbacks from the adapter; actions that need a signed-in user route to the home tab
     * through returnToHomeTab.
     */
    private final StrategyItemListener templateListener = new StrategyItemListener() {
        @Override
        public void onHeadClick(StrategyHomeEntity strategyHomeEntity, StrategySectionListEntity tumbleNotify) {
            // The tapped item's uid is passed through renderString before routing to that user's
            // family home.
            String uid = tumbleNotify.getUid();
            ParentRouter.openUserFamilyHome(TextUtil.renderString(uid));
            EventLogReporter.getInstance().reportEvent("", "guide_home", "button", "head");
        }

        @Override
        public void onLoginRequired(int i) {
            returnToHomeTab();
        }

        @Override
        public void onHandClap(int position, StrategyHomeEntity recomment, StrategySectionListEntity strategyItem) {
            // 鼓掌
            saveLocalLog("---onHandClap---templateIndex: " + position);
            boolean isClapLike = strategyItem.isLikeState();
            saveLocalLog("---onHandClap---isLikeState: " + isClapLike);
            boolean bLogin = UserConfigHelper.isLogin(); // 是否登录
            // When not signed in, no clap request is sent and the user is returned to the home
            // tab.
            if (!bLogin) {
                returnToHomeTab();
                return;
            }
            presenter.submitClap(adapter, position, isClapLike, strategyItem.getArticleId(), getLifecycleOwner());
            // The click event is reported only after a clap request is sent, not for signed-out
            // taps.
            EventLogReporter.getInstance().reportEvent("", "guide_home", "button", "clap");
        }

        @Override
        public void onSectionClick(int templateIndex, StrategyHomeEntity recomment, StrategySectionListEntity strategyItem) {
            HomeJumpUtils.onItemAdMoreClick(baseActivity, "guide_home", templateIndex, recomment, strategyItem);
        }

        @Override
        public void onMoreClick(int templateIndex, StrategyHomeEntity recomment) {
            saveLocalLog("---onMoreClick---");
            HomeJumpUtils.onItemPlateMoreClick(baseActivity, "guide_home", templateIndex, recomment);
        }

        @Override
        public void onQaAnswerClick(int templateIndex, StrategyHomeEntity recomment, StrategySectionListEntity strategyItem, int qaNumber) {
            saveLocalLog("---onQaAnswerClick---");
            boolean netAvaiable = isHasNet();
            // Without a network connection only a toast is shown and no page is opened.
            if(!netAvaiable){
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(com.zalnenia.client.phone.R.string.net_error_not_data_tip));
                return;
            }
            ParentRouter.openUserFamilyQaHomeAnswer("guide_home", strategyItem.getQuestionId(), 0, strategyItem.getAnswerId(), strategyItem.getQaNumber());
        }

        @Override
        public void onActionClick(int templateIndex, StrategyHomeEntity recomment, StrategySectionListEntity strategyItem, int aid) {
            // loginListener lets the jump helper route a login requirement back to the home tab.
            HomeJumpUtils.onItemPlateClick(getActivity(), "", templateIndex, recomment, strategyItem, aid, loginListener);
        }

        @Override
        public void onUgcClick(UgcBizBody body, boolean state) {
            // Casts the host activity, so this callback needs the fragment to sit in a
            // ParentClientHomeActivity; any other host throws ClassCastException.
            LikeCollectGuide.showLikeCollectGuide((ParentClientHomeActivity) getActivity(), body, true);
        }
    };

    private void loadMore() {
        saveLocalLog("---loadMore---");
        boolean netAvaiable = isHasNet();
        // With no network, currentPage and loadingMore stay unchanged, so the next idle scroll at
        // the bottom tries again.
        if (!netAvaiable) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---loadMore---noNet--");
            return;
        }
        // Incremented before sending: after the first page currentPage is 0, so the first
        // load-more asks for page 1; the load-more error callbacks undo this on failure.
        currentPage++;
        loadingMore = true;
        presenter.loadPage(presenter.getSectionId(), currentPage, 16, getLifecycleOwner());
    }

    /**
     * Stores the given value under the "currentPage" key of the fragment's arguments, which the
     * system keeps when it re-creates the fragment.
     */
    public static StrategyHomeFragment newInstance(String currentPage){
        StrategyHomeFragment strategyHomeFragment=new StrategyHomeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("currentPage",currentPage);
        strategyHomeFragment.setArguments(bundle);
        return strategyHomeFragment;
    }

    /**
     * 回到页面时，如果之前暂停过，就重新加载数据
     */
    private void resetDataOnResume() {
        saveLocalLog("---onResumeResetData()---");
        saveLocalLog("---onResumeResetData()---mIsOnPause: " + isVisibleToUser);
        saveLocalLog("---onResumeResetData()---mIsNeedReset: " + isDataLoaded);
        saveLocalLog("---onResumeResetData()---shouldLoad(): " + shouldLoad());
        // While shouldLoad() is true nothing is reset or reloaded.
        if (shouldLoad()) {
            return;
        }
        // isVisibleToUser is set true in onPause and cleared right after this call in onResume, so
        // here it means the screen was paused since the last resume; paging state is then reset
        // and the first page reloaded.
        if (isVisibleToUser) {
            hasMore = true;
            loadingMore = false;
            refreshData();
        }
        // Cleared on every resume that gets past the shouldLoad() check, whether or not a reload
        // happened.
        isDataLoaded = false;
    }

    private void refreshData() {
        saveLocalLog("---refreshData---");
        boolean netAvaiable = isHasNet();
        // With a connection the loading view runs until a result callback hides it; without one
        // the error view with its refresh button is shown.
        if (netAvaiable) {
            showLoading();
            presenter.loadFirstPage(getLifecycleOwner());
        } else {
            showErrorView();
        }
    }

    private void updateItemDecoration(boolean isFirst) {
        if (getBinding() == null) {
            return;
        }
        // Removes the decoration at index 0 before adding a new one, so calling this after each
        // load-more does not stack spacing.
        if (getBinding().recyclerView.getItemDecorationCount() != 0) {
            getBinding().recyclerView.removeItemDecorationAt(0);
        }
        getBinding().recyclerView.addItemDecoration(new StrategyHomeRvItemDecoration(getDimenPX(com.zalnenia.client.phone.R.dimen.sw_24dp),
                getDimenPX(com.zalnenia.client.phone.R.dimen.sw_16dp), getDimenPX(com.zalnenia.client.phone.R.dimen.sw_20dp))
        );
    }

    /**
     * 显示缓存数据
     */
    private void showCachedData() {
        // Returns until initViews has created the adapter.
        if (adapter == null) {
            return;
        }
        // hasMore false and disabled scrolling keep the skeleton rows from triggering load-more or
        // being scrolled.
        hasMore = false;
        // If the first page has not arrived within 10000 ms the error view replaces the skeleton;
        // renderHomeListData and showErrorView cancel this timer.
        showErrorViewDelayed(10000);
        getBinding().recyclerView.setScrollable(false);
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        adapter.setData(presenter.getSkeletonList());
    }

    /**
     * 延迟显示异常页面
     */
    @SuppressLint("AutoDispose")
    private void showErrorViewDelayed(int delay) {
        // Any earlier timer is cancelled first, so only one delayed error can be pending.
        disposeLoadTask();
        // Observable.timer emits on RxJava's computation scheduler, so the tick is moved to the
        // main thread before touching views; both the tick and an error end in the error view.
        loadDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        saveLocalLog("---accept---aLong---");
                        showErrorView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        saveLocalLog("---accept---throwable---");
                        showErrorView();
                    }
                });
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
    }

    @Override
    protected void lazyLoad() {
        saveLocalLog("---攻略---onLazyLoad---");
        // With a connection the skeleton is shown first and replaced when the presenter delivers
        // the first page; without one the error view appears at once.
        boolean hasNet = isHasNet();
        if (hasNet) {
            showCachedData();
            presenter.loadFirstPage(getLifecycleOwner());
        } else {
            showErrorView();
        }
    }

    @Override
    public void initListeners() {
        saveLocalLog("---notifyFragmentFresh()---shouldLoad(): " + shouldLoad());
        saveLocalLog("---notifyFragmentFresh()---mIsOnPause: " + isVisibleToUser);
        // Nothing happens while shouldLoad() is true; otherwise a paused screen only sets
        // isDataLoaded and leaves the reload to resetDataOnResume, while a visible one reloads
        // now.
        if (shouldLoad()) { //首次加载
            return;
        }
        if (isVisibleToUser) {//已暂停
            //回到页面时需要重新加载数据
            isDataLoaded = true;
        } else {
            //主动刷新一下
            refreshData();
        }
    }
    @Override
    public void renderHomeListData(List<StrategyHomeEntity> homeList) {
        saveLocalLog("---renderHomeListData---");
        // Cancels the skeleton timeout so the error view does not replace the data just rendered.
        disposeLoadTask();
        hideLoading();
        // A new first page resets paging, so the next load-more requests page 1 again.
        hasMore = true;
        currentPage = 0;
        // Re-enables the scrolling that showCachedData turned off.
        getBinding().recyclerView.setScrollable(true);
        getBinding().recyclerView.setNestedScrollingEnabled(true);
        adapter.setOnItemClickListener(templateListener);
        adapter.setData(homeList);
        // Like states for the new rows are requested only after the data is in the adapter.
        presenter.loadUserGuideLikeState(adapter, getLifecycleOwner());
        //首次进入的时候显示小贴士
        showGuideIfNeeded();
    }

    @Override
    public void onLoadMoreSuccess(List<StrategyHomeEntity> homeList, boolean has) {
        saveLocalLog("---loadMoreDataSuccess---mPage: " + currentPage + "---hasMore: " + has);
        hideLoading();
        // Clearing loadingMore lets the next bottom reach send another request; a false hasMore
        // from the presenter stops further load-more.
        loadingMore = false;// 防止快速滑动加载多次
        hasMore = has;
        // The decoration is rebuilt before the new rows are appended.
        updateItemDecoration(false);
        adapter.appendData(homeList);
    }

    @Override
    public void hideErrorView() {
        saveLocalLog("---removeErrorView---");
        getBinding().emptyView.hide();
    }

    @Override
    protected StrategyRecommendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return StrategyRecommendBinding.inflate(inflater, parent, false);
    }

    @Override
    public void hideLoading() {
        // Null until initViews creates the loading view, so earlier calls do nothing.
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    protected void initViews() {
        // Created here and added to the content layout; showLoading and hideLoading only start and
        // stop it.
        loadingView = new LoadingView(activity);
        loadingView.hindBackgroundColor();
        getBinding().contentLayout.addView(loadingView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setHasFixedSize(true);
        updateItemDecoration(true);
        adapter = new StrategyHomeAdapter(activity, getLifecycleOwner());
        getBinding().recyclerView.setAdapter(adapter);
        // The empty view's refresh button reruns refreshData, which checks the network again.
        getBinding().emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                refreshData();
            }
        });
        addScrollListener();
        //曝光检测
        exposureHelper = new RecyclerViewExposureHelper(getBinding().recyclerView, 50, lifecycleOwner, null, new ExposureCallback<Map<String, Object>>() {
            @Override
            public void onExposure(Map<String, Object> metricObject, int position, boolean inExposure) {
                Log.d("onExposure", "---ExposureHelper---position: " + position + "--inExposure: " + inExposure);
                StrategyExposureTracker.getInstance().handleExposureMap(metricObject, position);
            }
        });
        adapter.setExposureHelper(exposureHelper);
        StrategyExposureTracker.getInstance().addScrollListener(getBinding().recyclerView);
        // The tracker is a singleton, so its page info is set again each time these views are
        // created.
        StrategyExposureTracker.getInstance().setPageInfo("", "guide_home");
    }

    /***
     * 回到（首页）家长端客户端tab
     */
    private void returnToHomeTab() {
        // homeTabCallback is assigned in onAttach, which throws for hosts without
        // ParentHomeActions, so this check only matters before attach.
        if (null != homeTabCallback) {
            homeTabCallback.backToHomeTab();
        }
    }


    @Override
    public void onLoadMoreError(int type) {
        saveLocalLog("---loadMoreDataError---state: " + type);
        // Rolls back the increment from loadMore: if page 2 fails, currentPage returns to 1 and
        // the next try asks for page 2 again; hasMore is left as it was.
        loadingMore = false;
        currentPage--;
    }

    private void clearAdapter() {
        saveLocalLog("---cleanAdapter()---");
        // Cleans only a non-null, non-empty list.
        if (null != adapter && null != adapter.getList() && !adapter.getList().isEmpty()) {
            adapter.cleanData();
        }

    }

    private void addScrollListener() {
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // Runs on every scroll-state change, but checkLoadMore acts only on the idle
                // state.
                checkLoadMore(recyclerView, state);
            }
        });

    }

    private final LoginCallback loginListener = new LoginCallback() {
        @Override
        public void toLogin() {
            returnToHomeTab();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ParentHomeActions; any other host fails here with a
        // RuntimeException.
        if (context instanceof ParentHomeActions) {
            this.homeTabCallback = (ParentHomeActions) context;
        } else {
            throw new RuntimeException(context + " must implement StrategyFragmentCallBack");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the views exist, holding this fragment as its view.
        presenter = new StrategyHomePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // True from pause until onResume has run resetDataOnResume, so in between it marks a
        // paused screen.
        isVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resetDataOnResume();
        isVisibleToUser = false;
    }

    @Override
    public void showErrorView() {
        saveLocalLog("---showErrorView---");
        // Cancels the skeleton timer and empties the list before showing the empty view of type 1
        // with a refresh button.
        disposeLoadTask();
        clearAdapter();
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true).build();
        getBinding().emptyView.show(config);
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void onLoadMoreErrorWithMore(int state, boolean hasMore) {
        saveLocalLog("---loadMoreDataError---state: " + state + "---hasMore: " + hasMore);
        // Unlike onLoadMoreError, the caller also sets hasMore, so false here stops further
        // load-more attempts; the page increment is rolled back as well.
        this.hasMore = hasMore;
        loadingMore = false;
        currentPage--;

    }
}
