/*
 * Drives the movie filter screen: it asks MovieScreenPresenter for filter conditions, shows them
 * as a header above the result list, then pages through filtered movies. On success the presenter
 * calls onScreenListLoaded and then onConditionsLoaded. The second call stores the presenter's own
 * condition and parameter maps, so requestParams is the map that loadFirstPage later sends. Paging
 * uses the inherited page counter, with refreshing holding the server's hasMore flag and
 * loadingMore blocking a second request while one is pending. Scrolling away from the first row
 * shows a top hint that opens the pull-down filter, and scrolling back to it hides the hint.
 */
package com.zalnenia.client.phone.parent.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;
import view.MovieScreenView;
import app.binding.FilmListenerScreenBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.VideoScreenMovieResultAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.screen.persenter.MovieScreenPresenter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 电影筛选页
 */
public class ParentMovieScreenFragment extends ParentVideoScreenFilterFragment<FilmListenerScreenBinding>
        implements View.OnClickListener, MovieScreenView {

    /**
     * Host callback set in onAttach; onHeadChildClick forwards header clicks to it.
     */
    private VideoScreenAnimationFragment.ToastHintListener listener;
    private VideoScreenMovieResultAdapter movieAdapter;
    private MovieScreenPresenter presenter;
    /**
     * True from the moment a next-page request is sent until onMovieListLoaded runs, so repeated
     * idle events at the list end send only one request.
     */
    private boolean loadingMore;

    private void setupScrollListener() {
        if (binding == null) return;
        binding.rvContentScreen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is the index of the last adapter item, not a count: with 20 items it is 19,
                // and the next page is requested only when position 19 is the last one visible.
                int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
                int lastVisiblePosition = Objects.requireNonNull(layoutManager).findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // All of these must hold: scrolling has stopped, the end is reached, the list has
                // rows, and the last response reported more data.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == itemCount
                        && childCount > 0 && refreshing && !loadingMore) {
                    loadingMore = true;
                    // The page is advanced before the request. If that page fails,
                    // onMovieListLoaded steps it back, so the next scroll retries the same page.
                    page++;
                    showLoading();
                    loadFirstPage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) return;

                int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // Here the loading flag means the top hint is shown. Checking it first makes each
                // show or hide, and its log, run once per change instead of on every scroll event.
                if (firstVisible == 0) {
                    if (loading) {
                        saveLocalLog("隐藏topScreenHint");
                        hideTopHint();
                        loading = false;
                    }
                } else {
                    if (!loading) {
                        saveLocalLog("显示topScreenHint");
                        showTopHint();
                        loading = true;
                    }
                }

                // Any vertical movement while animationEnded is true posts message 2 to the
                // inherited handler; refreshFilterList clears that flag.
                if (Math.abs(dy) > 0 && animationEnded) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    private void hideTopHint() {
        if (binding == null) return;
        binding.topHintFrame.setClickable(false);
        binding.topHintFrame.setFocusable(false);
        binding.topHintFrame.setVisibility(View.GONE);
    }

    private void setupMovieAdapter() {
        movieAdapter = new VideoScreenMovieResultAdapter(mContext);
        binding.rvContentScreen.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(new OnItemClickListener<ParentMovieEntity>() {
            @Override
            public void onItemClickListener(ParentMovieEntity entity, int position) {
                saveLocalLog("点击电影 lang:" + entity.getReqLang());
                // Navigation and the filter report happen only when a network is available;
                // otherwise only a toast is shown.
                if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    // Opens the topic page for the clicked movie id with the current request
                    // language; position is the adapter index passed to the click listener.
                    ParentRouter.openFilmTopics(mCurrentPage, entity.getId(),
                            0, getRequestLang());
                    reportFilterEvent(TextUtil.renderString(entity.getCnName()),
                            String.valueOf(entity.getIpId()), "", "",
                            String.valueOf(entity.getReqLang()), String.valueOf(position));
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            getString(R.string.net_error_toast_tip_text));
                }
            }
        });
    }

    /**
     * Only sets fields. passConType and passType are kept as strings in subtitle and tag, and
     * initData turns them into ints when it requests the conditions.
     */
    public static ParentMovieScreenFragment newInstance(String pageName,
                                                        String passConType, String passType) {
        ParentMovieScreenFragment fragment = new ParentMovieScreenFragment();
        fragment.pageTitle = pageName;
        fragment.screenType = 1;
        fragment.subtitle = passConType;
        fragment.tag = passType;
        return fragment;
    }

    /**
     * 设置头部筛选数据
     */
    private void applyCachedData() {
        // The header is refilled from the cached screenEntities only while hasMore is set; this
        // runs on every first-page result, whether empty, filled or failed.
        if (hasMore) {
            headAdapter.setData(screenEntities);
        }
    }

    /**
     * 显示顶部提示
     */
    private void showTopHint() {
        if (binding == null) {
            return;
        }
        binding.topHintFrame.setClickable(true);
        binding.topHintFrame.setFocusable(true);
        binding.topHintFrame.setVisibility(View.VISIBLE);
    }

    /**
     * 通知数据变化 - 重写父类方法
     */
    @Override
    public void notifyDataChanged() {
        // Shows the current selection's text in the top hint, then reports the page event; runs
        // each time conditionMap is replaced.
        binding.tvTopScreenHint.setText(getSelectedConditionText());
        reportPageEvent();
    }

    /**
     * 重新加载筛选结果 - 重写父类方法
     */
    @Override
    public void updateFilterUi() {
        saveLocalLog("-----toRefreshData-----");
        // Restarts from the first page with an empty adapter, so onMovieListLoaded takes the
        // page-one branch and replaces data rather than appending it.
        resetPage();
        addEmptyView(binding.rvContentScreen);
        movieAdapter.clearData();
        showLoading();
        loadFirstPage();
    }

    /**
     * 停止列表滚动 - 重写父类方法
     */
    @Override
    public void loadData() {
        binding.rvContentScreen.stopScroll();
    }

    /**
     * 通知宿主显示提示 - 重写父类方法
     */
    @Override
    public void onHeadChildClick(int type) {
        saveLocalLog("---toastHint()---type：" + type);
        if (listener != null) {
            listener.onToastHint(type);
        }
    }

    /**
     * 加载当前页筛选结果 - 重写父类方法
     */
    @Override
    public void loadFirstPage() {
        saveLocalLog("---getClassScreenList()---mPage：" + page);
        // Nothing is sent until onConditionsLoaded has supplied a non-empty requestParams, so a
        // call made before the conditions arrive does nothing.
        if (requestParams != null && !requestParams.isEmpty()) {
            putPageOffset();
            putPageLimit();
            presenter.loadMovieListV2(requestParams, lifecycleOwner);
        }
    }

    /**
     * 隐藏空数据视图
     */
    public void hideFloatingButton() {
        binding.emptyView.hide();
    }

    /**
     * 获取视图绑定实例 - 重写父类方法
     */
    @Nullable
    @Override
    public FilmListenerScreenBinding getViewBindingInflater() {
        return FilmListenerScreenBinding.inflate(getLayoutInflater());
    }

    // ==================== 实现 MovieScreenView 接口 ====================

    @Override
    public void onConditionsLoaded(Map<Integer, Conditions> conditions, Map<String, Integer> params) {
        // These are the presenter's own map objects, not copies; the presenter clears and refills
        // them on its next handleScreenData call.
        this.conditionMap = conditions;
        this.requestParams = params;
        notifyDataChanged();
    }

    @Override
    public void onScreenListLoaded(List<ScreenEntity> entities) {
        // A null list arrives both when the request fails and when the server returned no groups;
        // both end in the retryable error view.
        if (entities == null || entities.isEmpty()) {
            hideLoading();
            showErrorView();
        } else {
            hideFloatingButton();
            screenEntities.clear();
            screenEntities.addAll(entities);
            initHeadView(binding.rvContentScreen);
            // Message 1 is posted 500 ms after the header is built; onDestroyView removes it if
            // the view goes away first.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onMovieListLoaded(HttpListResult<ParentMovieEntity> result) {
        hideLoading();
        loadingMore = false;
        // refreshing stores hasMore and gates the next-page request in the scroll listener; it
        // keeps its old value when the result has no page info.
        if (result != null && result.getPage() != null) {
            refreshing = result.getPage().isHasMore();
            saveLocalLog("动画列表hasMore===" + refreshing);
        }
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            // Blocked items are removed before counting, so a page can be filtered down to
            // nothing.
            List<ParentMovieEntity> movieEntities = BlackListFilter2.getInstance().filterParentMovies(result.getData());
            saveLocalLog("动画列表===page==" + page + " ==数据个数: " + movieEntities.size());
            // Page one replaces the list or shows the empty view; later pages append, and an empty
            // later page changes nothing.
            if (page == 1) {
                if (movieEntities.isEmpty()) {
                    applyCachedData();
                    initEmptyView(binding.rvContentScreen);
                } else {
                    applyCachedData();
                    movieAdapter.replaceData(movieEntities);
                }
            } else {
                movieAdapter.addData(movieEntities);
            }
        } else {
            // A failed first page stops paging and shows the empty view; a failed later page
            // undoes the increment made by the scroll listener.
            if (page == 1) {
                refreshing = false;
                applyCachedData();
                initEmptyView(binding.rvContentScreen);
            } else {
                page--;
            }
        }
    }

    @Override
    public void onConditionsUpdated(Map<Integer, Conditions> conditions) {
        // A null or empty map is ignored, which keeps the current selection and hint text.
        if (conditions != null && !conditions.isEmpty()) {
            this.conditionMap = conditions;
            notifyDataChanged();
        }
    }

    /**
     * 隐藏下拉筛选 - 重写父类方法
     */
    @Override
    protected void refreshFilterList() {
        if (binding == null) {
            return;
        }
        binding.pullDownContainer.setVisibility(View.GONE);
        // While animationEnded is false, onScrolled stops posting message 2.
        animationEnded = false;
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void initData() {
        saveLocalLog("--passConType: " + TextUtil.renderString(subtitle) + "---passType: " + tag);
        // The final argument 1 is the requestLang value, so the base presenter's requestLang == 0
        // branches never apply to this screen.
        if (isHasNet()) {
            showLoading();
            presenter.loadMovieConditions(lifecycleOwner,
                    DateUtils.stringToInt(subtitle),
                    DateUtils.stringToInt(tag),
                    1);
        } else {
            showErrorView();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.screenRoot.addView(loadingView);
        binding.topHintFrame.setOnClickListener(this);
        setItemDecoration(binding.rvContentScreen);
        applySpanSizeLookup(binding.rvContentScreen);
        // The adapter is set before the scroll listener is added; the listener reads
        // recyclerView.getAdapter() through requireNonNull and would throw without it.
        setupMovieAdapter();
        setupScrollListener();
        initFilterRecyclerView(binding.pullDownList);
        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Retrying from the empty view starts over with the condition request, not with
                // the movie list.
                initData();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks ToastHintListener throws, so the null check in
        // onHeadChildClick only matters before attach.
        if (context instanceof VideoScreenAnimationFragment.ToastHintListener) {
            listener = (VideoScreenAnimationFragment.ToastHintListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topHintFrame) {
            // The top hint opens the pull-down filter anchored on the result list;
            // refreshFilterList hides that container again.
            showDeviceListPopupWindow(binding.rvContentScreen, binding.pullDownContainer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view and reports every result back through the
        // MovieScreenView methods.
        presenter = new MovieScreenPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Drops the delayed message 1 and any pending message 2 before the view is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showErrorView() {
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyView.show(emptyConfig);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    protected void resetAllItems() {
        if (binding == null) {
            return;
        }
        // Only scrolls to the top; the data and the page counter are left unchanged.
        binding.rvContentScreen.scrollToPosition(0);
    }

}
