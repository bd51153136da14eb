/*
 * Shows the animation search results for one keyword as a two-column grid with two tabs: seasons
 * ("动画合辑") and episodes ("动画剧集"). The tab click handler and setTab change tabType, which selects
 * the adapter and the presenter request in reloadData. The presenter calls back into
 * onSeasonResult or onDramaResult, which append rows, toggle the empty view and report a
 * search-result event. The shared fields page, hasMore and tabType tie the scroll listener to
 * these callbacks. A further page is requested only after a response has set hasMore to true.
 */
package com.zalnenia.client.phone.parent.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.parent.adapter.ParentSearchEpisodeListAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSeasonListAdapter;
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
import com.zalnenia.library.utils.ToastUtil;

import parentsearch.ParentSearchPresenter;
import app.search.view.SearchResultView;

import java.util.List;

/**
 * 搜索-动画
 */
public class SearchAnimationFragment extends ParentBaseFragment implements SearchResultView {

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;

    /**
     * Both adapters exist for the fragment's lifetime; only the one matching tabType is attached
     * to rvList, and it keeps its rows until reloadData clears it.
     */
    private ParentSearchSeasonListAdapter seasonAdapter; //动画结果（季）
    private ParentSearchEpisodeListAdapter episodeAdapter; //动画结果（剧集）

    private LoadingView loadingView;
    private GridLayoutManager gridLayoutManager; //网格布局

    private ParentSearchPresenter presenter;

    private String fromPage; //上一页名称
    private String keyword; //搜索关键字
    private String searchTerm;

    public static final int TYPE_SEASON = 1;
    public static final int TYPE_DRAMA = 2;

    /**
     * Holds TYPE_SEASON or TYPE_DRAMA; any other value makes reloadData, the scroll listener and
     * updateTabStyle do nothing.
     */
    private int tabType = 1; //tab类型  1：动画合辑 2：动画剧集

    /**
     * Last requested page, starting at 1; the result callbacks read it to tell a first page from a
     * later one.
     */
    private int page = 1; //页码
    private final int pageSize = 20; //每页显示数量
    /**
     * Set from the last response's page data and cleared as soon as a further page is requested,
     * so at most one load-more request is outstanding.
     */
    private boolean hasMore = false; //加载更多
    private String pageName = "parent_search"; //当前页名称

    /**
     * 滑动监听器
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager
            // set in initViews.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPos = recyclerView.getAdapter().getItemCount();
            int visibleItemPos = linearLayoutManager.findLastVisibleItemPosition();
            int visibleCount = recyclerView.getChildCount();
            // Fires only when scrolling stops with the final adapter row visible, e.g. 20 rows
            // loaded and last visible position 19.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemPos == lastItemPos - 1 && visibleCount > 0) {
                if (hasMore) {
                    page++;
                    if (tabType == TYPE_SEASON) { //加载季数据
                        presenter.searchSeasons(keyword, searchTerm, page, pageSize);
                    } else if (tabType == TYPE_DRAMA) { //加载剧集数据
                        presenter.searchDramas(keyword, searchTerm, page, pageSize);
                    }
                }
                // Cleared even when no request was sent, so repeated idle events at the bottom
                // don't request the same page again; the next response restores it.
                hasMore = false;
            }
        }
    };

    /**
     * Packs the origin page, keyword and search term under the keys that onCreate reads back.
     */
    public static SearchAnimationFragment newInstance(String fromPage, String key, String term) {

        Bundle args = new Bundle();
        args.putString("fromPage", fromPage);
        args.putString("key", key);
        args.putString("term", term);

        SearchAnimationFragment fragment = new SearchAnimationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);

        // Runs after binding because updateTabStyle returns early while label1 is still null.
        updateTabStyle();

        label1.setText("动画合辑");
        label2.setText("动画剧集");

        label1.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
        label2.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) label1.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) label2.getLayoutParams();
        layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        layoutParams1.topMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
        layoutParams1.width = resolutionUtil.px2dp2pxWidthNew(80.0F);
        layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(80.0F);
        layoutParams1.height = resolutionUtil.px2dp2pxHeightNew(32.0F);
        layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(32.0F);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        rvList.setPadding(0, resolutionUtil.px2dp2pxHeightNew(5.0F), 0, resolutionUtil.px2dp2pxHeightNew(15.0F));

        notContentWidget.showSearchNoContentStyle();
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) notContentWidget.getLayoutParams();
        layoutParams3.topMargin = resolutionUtil.px2dp2pxHeightNew(180.0F);

        // The season adapter also gets the season click listener, so taps are reported with the
        // season's fields.
        seasonAdapter = new ParentSearchSeasonListAdapter(getContext(), true, false);
        seasonAdapter.setonSearchResultListener(seasonClickListener);
        seasonAdapter.setOnBlacklistListener(blacklistListener);

        episodeAdapter = new ParentSearchEpisodeListAdapter(getContext(), false);
        episodeAdapter.setOnBlacklistListener(blacklistListener);
        episodeAdapter.setonSearchResultListener(dramaClickListener);

        // Two columns, vertical, not reversed; both tabs share this manager.
        gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addOnScrollListener(scrollListener);
    }

    /**
     * 动画合辑点击回调
     */
    OnSearchResultListener seasonClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object obj) {
            ParentSearchAllEntity.Season season = (ParentSearchAllEntity.Season) obj;
            // Reports the tapped position, the number of rows loaded so far and the most recently
            // requested page, which may differ from the page that held the tapped row.
            trackSeasonClick(season.getIpId(), season.getIpTitle(), season.getId(), season.getTitle(), position, seasonAdapter.getData().size(), page);
        }
    };

    /**
     * 动画剧集点击回调
     */
    OnSearchResultListener dramaClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object obj) {
            ParentSearchAllEntity.Drama drama = (ParentSearchAllEntity.Drama) obj;
            trackDramaClick(drama.getIpId(), drama.getIpTitle(), drama.getSeasonId(), drama.getSeasonTitle(), drama.getId(), drama.getTitle(), position, episodeAdapter.getData().size(), page);
        }
    };

    private void trackSeasonClick(int ipId, String ipTitle, int seasonId, String seasonTitle,
                                  int position, int totalCount, int page) {
        // Arguments alternate key and value; content_query uses searchTerm when it is non-empty
        // and keyword otherwise, and banner_position is 1-based, so position 0 is sent as 1.
        EventLogReporter.getInstance().reportSeasonClick(fromPage, pageName, "page_type", "result", "button", "result", "content_type", "动画", "content_query", (!TextUtil.isEmpty(searchTerm) ? searchTerm : keyword), "banner_type", "动画合辑", "banner_position", position + 1, "IP_id", ipId, "IP_name", ipTitle, "season_id", seasonId, "season_name", seasonTitle, "page", page, "content_result", totalCount);
    }

    private void trackDramaClick(int ipId, String ipTitle, int seasonId, String seasonTitle, int dramaId, String dramaTitle,
                                 int position, int totalCount, int page) {
        EventLogReporter.getInstance().reportDramaClick(fromPage, pageName, "page_type", "result", "button", "result", "content_type", "动画", "content_query", (!TextUtil.isEmpty(searchTerm) ? searchTerm : keyword), "banner_type", "动画剧集", "banner_position", position + 1, "IP_id", ipId, "IP_name", ipTitle, "season_id", seasonId, "season_name", seasonTitle, "drama_id", dramaId, "drama_name", dramaTitle, "page", page, "content_result", totalCount);
    }

    /**
     * page is passed as text so an empty first page can report "" instead of a number.
     */
    private void trackSearchResult(String contentType, String contentLabel, int totalCount, String page) {
        EventLogReporter.getInstance().reportSearchResult(fromPage, pageName, "page_type", "result", "content_type", contentType, "content_label", contentLabel, "content_query", (!TextUtil.isEmpty(searchTerm) ? searchTerm : keyword), "page", page, "content_result", totalCount);
    }

    /**
     * Styles the selected tab bold, dark and with a rounded background, and the other tab plain,
     * grey and with its background removed (resource 0).
     */
    public void updateTabStyle() {

        // Guards calls from setTab made before the views are bound.
        if (label1 == null) {
            return;
        }

        if (tabType == TYPE_SEASON) {
            label1.setTypeface(Typeface.DEFAULT_BOLD);
            label2.setTypeface(Typeface.DEFAULT);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            label1.setBackgroundResource(R.drawable.corners_bg_180_ffffff_line_ebebeb);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label2.setBackgroundResource(0);
        } else if (tabType == TYPE_DRAMA) {
            label2.setTypeface(Typeface.DEFAULT_BOLD);
            label1.setTypeface(Typeface.DEFAULT);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            label2.setBackgroundResource(R.drawable.corners_bg_180_ffffff_line_ebebeb);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label1.setBackgroundResource(0);
        }
    }

    @Override
    protected void initData() {
        // When offline, the widget switches to a refresh style and the listener retries only once
        // the network is back; while still offline a refresh tap does nothing.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            reloadData();
        } else {
            notContentWidget.setVisibility(View.VISIBLE);
            notContentWidget.showParentRefreshStyle();
            notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (NetworkUtil.isNetworkAvailable(getContext())) {
                        // Restores the no-result style first, so a later empty response shows the
                        // search empty state, not the refresh prompt.
                        notContentWidget.showSearchNoContentStyle();
                        reloadData();
                    }
                }
            });// 网络错误，加载失败
        }
    }

    /**
     * Resets paging, empties the active tab's adapter and attaches it before requesting page 1, so
     * rows from the other tab or an earlier search never mix in.
     */
    public void reloadData() {
        // Keeps the scroll listener from paging until the first response sets hasMore.
        hasMore = false;
        page = 1;
        if (tabType == TYPE_SEASON) { //加载季数据
            seasonAdapter.clearData();
            rvList.setAdapter(seasonAdapter);
            presenter.searchSeasons(keyword, searchTerm, page, pageSize);
        } else if (tabType == TYPE_DRAMA) { //加载剧集数据
            episodeAdapter.clearData();
            rvList.setAdapter(episodeAdapter);
            presenter.searchDramas(keyword, searchTerm, page, pageSize);
        }
    }

    @OnClick({R.id.label1, R.id.label2})
    public void onBtnClick(View v) {
        // When offline the tab stays unchanged and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_not_data_tip));
            return;
        }

        switch (v.getId()) {

            case R.id.label1:
                // Tapping the tab that is already selected does not reload.
                if (tabType == TYPE_SEASON) {
                    return;
                }
                tabType = TYPE_SEASON;
                updateTabStyle();
                reloadData();
                break;
            case R.id.label2:
                if (tabType == TYPE_DRAMA) {
                    return;
                }
                tabType = TYPE_DRAMA;
                updateTabStyle();
                reloadData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before any request, because reloadData and the scroll listener call it
        // without a null check.
        presenter = new ParentSearchPresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            keyword = bundle.getString("key");
            searchTerm = bundle.getString("term");
        }

        mCurrentPage = "parent_search";
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_animation_list;
    }

    /**
     * Same-tab calls are ignored; the data reloads only when isFirstLoad is false, otherwise just
     * tabType and the tab styles change and a later reloadData uses the new tab.
     */
    public void setTab(int tabType) {
        if (tabType == this.tabType) {
            return;
        }
        this.tabType = tabType;
        updateTabStyle();
        if (!isFirstLoad) {
            reloadData();
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void onDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramaHttpListResult) {
        showDramaResult(dramaHttpListResult);
    }

    private void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramaHttpListResult) {
        // These fields are nulled when the bindings are cleared, so a late response after that is
        // dropped.
        if (rvList == null || notContentWidget == null) {
            return;
        }
        // A null result shows the empty view without reporting an event.
        if (dramaHttpListResult == null) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Drama> data = dramaHttpListResult.getData();
        BaseEntity.Page pageData = dramaHttpListResult.getPage();
        // Without page data hasMore stays false, so no further page is requested.
        if (pageData != null) {
            hasMore = pageData.isHasMore();
        }
        // An empty first page hides the list and reports a count of 0 with an empty page value.
        // An empty later page keeps the rows already loaded.
        if (data == null || data.isEmpty()) {
            if (page > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            trackSearchResult("动画", "动画剧集", 0, "");
            return;
        }

        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Appends, so the reported count is cumulative: a second page of 20 after a first of 20
        // reports 40 with page "2".
        episodeAdapter.addData(data);
        trackSearchResult("动画", "动画剧集", episodeAdapter.getData().size(), String.valueOf(page));
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Film, song, combined, recommendation and keyword callbacks are left empty because this
     * fragment only requests seasons and dramas.
     */
    @Override
    public void onFilmResult(HttpListResult<ParentSearchAllEntity.Film> movieHttpListResult) {

    }

    @Override
    public void onSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasonHttpListResult) {
        showSeasonResult(seasonHttpListResult);
    }

    private void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasonHttpListResult) {
        // Same flow as showDramaResult, applied to the season adapter and labelled "动画合辑".
        if (rvList == null || notContentWidget == null) {
            return;
        }
        if (seasonHttpListResult == null) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Season> data = seasonHttpListResult.getData();
        BaseEntity.Page pageData = seasonHttpListResult.getPage();
        if (pageData != null) {
            hasMore = pageData.isHasMore();
        }
        if (data == null || data.isEmpty()) {
            // An empty later page keeps the rows already shown; an empty first page shows the
            // empty view and reports 0.
            if (page > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            trackSearchResult("动画", "动画合辑", 0, "");
            return;
        }

        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        seasonAdapter.addData(data);
        // Reports the total number of season rows now loaded together with the current page
        // number.
        trackSearchResult("动画", "动画合辑", seasonAdapter.getData().size(), String.valueOf(page));
    }

    @Override
    public void onSongResult(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult) {

    }

    @Override
    public void onSongSearchResult(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult) {

    }

    @Override
    public void onAllResult(ParentSearchAllEntity parentSearchAllEntity) {

    }

    @Override
    public void onRecommendResult(List<SearchRcmdEntity> recommendList) {

    }

    @Override
    public void onKeywordResult(List<ParentKeywordEntity> recommendList, String text, int length) {

    }
}
