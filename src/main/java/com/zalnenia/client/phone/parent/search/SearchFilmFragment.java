/*
 * Shows film search results in a two-column grid, loading pages of 20 through
 * ParentSearchPresenter.searchFilms. Responses arrive in onFilmResult, and showFilmResult appends
 * them to the adapter and sends exposure events. When the list stops at its last item and hasMore
 * is set, the scroll listener advances page and calls initData. initData loads only when online
 * and otherwise shows a refresh prompt that retries the same page.
 */
package com.zalnenia.client.phone.parent.search;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.parent.adapter.ParentSearchFilmListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.utils.TextUtil;

import parentsearch.ParentSearchPresenter;
import app.search.view.SearchResultView;

import java.util.List;

public class SearchFilmFragment extends ParentBaseFragment implements SearchResultView{

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;

    private ParentSearchPresenter presenter;
    private String keyword;
    private String searchTerm;//所搜的词
    public static final int TYPE_FILM = 3;//电影
    private ParentSearchFilmListAdapter filmAdapter;
    private String fromPage;
    private LoadingView loadingView;
    /**
     * The current 1-based page. No method here resets it; the scroll listener only advances it.
     */
    private int page = 1;
    private final int pageSize = 20;
    private boolean hasMore = false;//是否还有更多数据
    private String pageName = "parent_search";

    /**
     * Arguments are stored under the keys that onCreate reads back.
     */
    public static SearchFilmFragment newInstance(String fromPage, String keyword, String searchTerm) {
        SearchFilmFragment SearchFilmFragment = new SearchFilmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", keyword);
        bundle.putString("term", searchTerm);
        SearchFilmFragment.setArguments(bundle);
        return SearchFilmFragment;
    }

    /**
     * 列表滚动监听器，滚动到底部时加载下一页
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The cast also covers the GridLayoutManager set in initViews.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalCount = recyclerView.getAdapter().getItemCount();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();
            // This fires only when scrolling stops with the last item visible, for example
            // position 19 of 20 items, and the list has children.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastPosition == (--totalCount)) && childCount > 0) {
                if (hasMore) {
                    page++;
                    // Goes through initData, so offline the next page is not requested. The
                    // refresh prompt then loads the page already advanced here.
                    initData();
                }
                // Cleared so that further stops at the bottom send nothing until showFilmResult
                // reads the next page info.
                hasMore = false;
            }
        }
    };

    OnSearchResultListener clickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object object) {
            ParentSearchAllEntity.Film currentFilm = (ParentSearchAllEntity.Film) object;
            // Reports the film's id and title, the number of films loaded and the current page as
            // a string.
            reportFilmClick(currentFilm.getId(),
                    currentFilm.getTitle(),
                    position, filmAdapter.getData().size(), String.valueOf(page));
        }
    };

    /**
     * 电影点击埋点
     */
    private void reportFilmClick(int filmId, String filmTitle, int position, int resultCount, String page) {
        // banner_position is 1-based, and content_query falls back to keyword when searchTerm is
        // empty.
        EventLogReporter.getInstance().trackFilmClick(fromPage, "parent_search",
                "page_type", "result",
                "button", "result",
                "content_type", "全部",
                "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                "banner_position", position + 1,
                "IP_id", filmId,
                "IP_name", filmTitle,
                "page", page,
                "content_result", resultCount);
    }

    /**
     * 曝光埋点
     */
    private void reportContentShow(String contentType, String contentLabel, int resultCount, String page) {
        // Sends the exposure event; an empty result passes page "" with a count of 0.
        EventLogReporter.getInstance().trackResultShow(fromPage, pageName,
                "page_type", "result",
                "content_type", contentType,
                "content_label", contentLabel,
                "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                "page", page,
                "content_result", resultCount);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter answers through this fragment, and only onFilmResult acts on the answer.
        presenter = new ParentSearchPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            keyword = bundle.getString("key");
            searchTerm = bundle.getString("term");
        }
        mCurrentPage = pageName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_rv_list;
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onKeywordResult(List<ParentKeywordEntity> list, String keyword, int position) {

    }

    @Override
    public void onAlbumResult(HttpListResult<ParentSearchAllEntity.Song> result) {

    }

    @Override
    public void onDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {

    }

    @Override
    public void onFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {
        showFilmResult(result);
    }

    @Override
    public void onAllResult(ParentSearchAllEntity result) {

    }

    @Override
    public void onRecommendResult(List<SearchRcmdEntity> list) {
    }

    @Override
    public void onSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {

    }

    @Override
    public void onSongListResult(HttpListResult<ParentSearchAllEntity.Song> result) {

    }

    /**
     * 电影加载结果
     */
    private void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {
        // Responses that arrive after the activity is gone or destroyed are dropped before any
        // view is touched.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }
        // A null result shows the empty widget and hides the list, even when earlier pages were
        // shown.
        if (result == null) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Film> filmList = result.getData();
        BaseEntity.Page pageInfo = result.getPage();
        // hasMore is taken from the page info before the empty check, so an empty page still
        // updates it.
        if (pageInfo != null) {
            hasMore = pageInfo.isHasMore();
        }
        // No films gives a zero-result exposure with page "".
        if (filmList == null || filmList.isEmpty()) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            reportContentShow("电影", "", 0, "");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Items are appended, so the exposure count is the running total, for example 40 after two
        // pages of 20.
        filmAdapter.addData(filmList);
        //曝光事件
        reportContentShow("电影", "", filmAdapter.getData().size(), String.valueOf(page));
    }

    /**
     * Requests whichever page the field page holds, with pageSize 20.
     */
    public void loadFilms() {
        presenter.searchFilms(keyword, searchTerm, page, pageSize);
    }

    @Override
    protected void initData() {
        // Offline, the empty widget turns into a refresh prompt instead of loading.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            loadFilms();
            return;
        }
        // 无网络
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showParentRefreshStyle();
        notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新后判断网络
                if (NetworkUtil.isNetworkConnected(getContext())) {
                    // 刷新时改为这个样式
                    notContentWidget.showSearchNoContentStyle();
                    // This runs only when the network is back; otherwise the prompt stays.
                    loadFilms();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Binding must come before the view setup below.
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        rvList.setPadding(0, resolutionUtil.px2dp2pxHeightNew(24), 0, resolutionUtil.px2dp2pxHeightNew(15));
        notContentWidget.showSearchNoContentStyle();
        RelativeLayout.LayoutParams pms = (RelativeLayout.LayoutParams) notContentWidget.getLayoutParams();
        pms.topMargin = resolutionUtil.px2dp2pxHeightNew(180);
        // The grid is fixed here, and the scroll listener's LinearLayoutManager cast works because
        // GridLayoutManager extends it.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        filmAdapter = new ParentSearchFilmListAdapter(getContext(), false);
        filmAdapter.setonSearchResultListener(clickListener);
        // The blacklist listener is set once here, before any data arrives.
        filmAdapter.setOnBlacklistListener(blacklistListener);
        // The adapter is attached at once, and loadFilms fills it later.
        rvList.setAdapter(filmAdapter);
        rvList.addOnScrollListener(scrollListener);
    }

}
