/*
 * Shows a parent search's film results in a three-column grid and loads the next page when the
 * list is scrolled to its end. initViews builds and attaches the single adapter, and initData
 * checks the network and calls loadData. Results return through showFilmResult, which appends
 * rows, updates hasMore and sends an exposure event. pageNumber and hasMore are shared by the
 * scroll listener and showFilmResult, and film clicks send click events through EventLogReporter.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchFilmListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import parentsearch.ParentSearchPresenter;

import app.search.view.SearchResultView;

public class SearchFilmFragment extends ParentBaseFragment implements SearchResultView {

    /**
     * Fragment对应的Category类型，字段存储是int型
     */
    public static final int FILM_TYPE = 3;

    /**
     * 1-based page, bumped by the scroll listener before each next-page request; no method here
     * resets it.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;
    /**
     * Set from the response's page info. The scroll listener clears it after each end-of-list
     * check, so at most one request goes out each time a response sets it true.
     */
    private boolean hasMore = false;
    private ParentSearchFilmListAdapter filmAdapter;

    private ParentSearchPresenter presenter;
    private String searchPageType = "parent_search";
    private String keyword;
    private String searchTerm;
    private String fromPage;

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.notContentWidget)
    NoContentForParentSearchWidget notContentWidget;

    private LoadingView loadingView;

    /**
     * The GridLayoutManager from initViews is a LinearLayoutManager, so the cast holds. With 20
     * films loaded, the check passes once item 19 is the last one visible. The next page goes
     * through initData, so an offline device shows the toast instead of requesting.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();
            // 当前RecyclerView的SrollState = IDEL；松开手指列表已经停止滑动
            // // 当前屏幕内的Child是Adapter的最后一个Item；列表滑到最后一个Item
            // // 当前列表上有ChildView
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem == itemCount - 1 && visibleItemCount > 0) {
                // 执行分页请求
                if (hasMore) {
                    pageNumber++;
                    initData();
                }
                //重置hasMore
                hasMore = false;
            }
        }
    };

    /**
     * Stores the three strings under "fromPage", "key" and "term", which onCreate reads back.
     */
    public static SearchFilmFragment newInstance(String fromPage, String keyword, String searchTerm) {
        SearchFilmFragment fragment = new SearchFilmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", keyword);
        bundle.putString("term", searchTerm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_rv_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ParentSearchPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            fromPage = args.getString("fromPage");
            keyword = args.getString("key");
            searchTerm = args.getString("term");
        }
        mCurrentPage = "parent_search";
    }

    /**
     * Sends the page as a String to match reportFilmClick, with the total loaded count as
     * content_result.
     */
    OnSearchResultListener filmItemListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object data) {
            ParentSearchAllEntity.Film film = (ParentSearchAllEntity.Film) data;
            reportFilmClick(film.getId(), film.getTitle(), position, filmAdapter.getData().size(), String.valueOf(pageNumber));
        }
    };

    /**
     * Nine-pair click event. banner_position is 1-based, so the first film is sent as 1, and
     * content_query falls back to keyword when searchTerm is empty.
     */
    private void reportFilmClick(int id, String title, int position, int size, String pageNumber) {
        EventLogReporter.getInstance()
                .sendClickFields9(fromPage, searchPageType,
                        "page_type", "result",
                        "button", "result",
                        "content_type", "全部",
                        "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                        "banner_position", position + 1,
                        "IP_id", id,
                        "IP_name", title,
                        "page", pageNumber,
                        "content_result", size);
    }

    private void reportSearchResult(String contentType, String contentLabel, int resultSize, String pageNumber) {
        EventLogReporter.getInstance()
                .sendExposeFields6(fromPage, searchPageType,
                        "page_type", "result",
                        "content_type", contentType,
                        "content_label", contentLabel,
                        "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                        "page", pageNumber,
                        "content_result", resultSize);
    }

    @Override
    public void showKeywords(List<ParentKeywordEntity> entities, String searchTerm, int openedCount) {

    }

    @Override
    public void showSearchAll(ParentSearchAllEntity data) {

    }

    @Override
    public void showRecommendations(List<SearchRcmdEntity> entities) {

    }

    @Override
    public void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {

    }

    /**
     * 电影数据结果
     */
    @Override
    public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {
        // The result can arrive after the activity is gone, and returning here keeps the view
        // updates below from running on it.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }

        // The empty widget depends on whether any films are loaded, not on pageNumber, so a failed
        // later page keeps the grid shown.
        if (result == null) {
            if (filmAdapter.getData().isEmpty()) {
                notContentWidget.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
            return;
        }

        List<ParentSearchAllEntity.Film> list = result.getData();
        BaseEntity.Page page = result.getPage();
        if (page != null) {
            hasMore = page.isHasMore();
        }

        // Unlike the null case, an empty list is always reported, with 0 results and an empty
        // page, even on later pages.
        if (list == null || list.isEmpty()) {
            if (filmAdapter.getData().isEmpty()) {
                notContentWidget.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
            reportSearchResult("电影", "", 0, "");
            return;
        }

        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Rows are appended, and the reported count is the running total, for example 60 after
        // three full pages.
        filmAdapter.addData(list);
        reportSearchResult("电影", "", filmAdapter.getData().size(), String.valueOf(pageNumber));
    }

    @Override
    public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {

    }

    @Override
    public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> result) {

    }

    @Override
    public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> result) {

    }

    @Override
    public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> result) {

    }


    /**
     * 加载数据
     */
    public void loadData() {
        presenter.loadSongs(keyword, searchTerm, pageNumber, pageSize, lifecycleOwner);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Binding first, then the grid, adapter and scroll listener. The blacklist listener is set
     * once here rather than on each result. The adapter is attached before the scroll listener is
     * added, so getAdapter in the listener finds it.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, OrientationHelper.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        filmAdapter = new ParentSearchFilmListAdapter(getContext(), false);
        filmAdapter.setonSearchResultListener(filmItemListener);

        filmAdapter.setOnBlacklistListener(blacklistListener);

        rvList.setAdapter(filmAdapter);
        rvList.addOnScrollListener(scrollListener);
    }

    /**
     * initData is also the path for later pages from the scroll listener. When offline, it shows
     * the empty widget without hiding the list and shows a long toast.
     */
    @Override
    protected void initData() {
        if (NetworkUtil.isNetworkConnected(getContext())) {
            loadData();
        } else {
            notContentWidget.setVisibility(View.VISIBLE);
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),
                    getString(R.string.net_error_not_data_tip));
        }
    }
}
