/*
 * Shows a two-column grid of playlist search results for a keyword or label term, with a theme tab
 * and a textbook tab. onCreate reads the arguments that newInstance stores, initViews binds the
 * views and builds the adapter through setupTabs, and loadData resets paging and asks the
 * presenter for page 1, using loadPlaylistOut for theme and loadPlaylistIn for textbook. The
 * presenter answers through SearchResultView, and of those callbacks only showPlaylistResult and
 * the loading callbacks act here. Tab clicks, switchType, the scroll listener and the result
 * handler all share currentType, currentPage and hasMore. Each result page and each item click is
 * reported to EventLogReporter.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchPlayListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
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

/**
 * 家长搜索结果列表
 */
public class SearchPlaylistFragment extends ParentBaseFragment implements SearchResultView {


    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.notContentWidget)
    NoContentForParentSearchWidget notContentWidget;


    // type
    public static final int TYPE_THEME = 6;// 主题
    public static final int TYPE_TEXTBOOK = 7;// 教材


    /**
     * Source page, passed as the first argument of both event reports.
     */
    private String fromPage;


    /**
     * Search query sent with every request; reports use it only when term is empty.
     */
    private String keyword;
    /**
     * Label term sent with every request alongside keyword; when non-empty it is reported as the
     * query instead of keyword.
     */
    private String term;

    private LoadingView loadingView;
    private ParentSearchPresenter presenter;
    private ParentSearchPlayListAdapter adapter;

    /**
     * 1-based page of the last request. loadData resets it to 1, the scroll listener raises it
     * before each next-page request, and showPlaylistResult2 reads it to tell a first page from a
     * later one.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per page, passed unchanged on every presenter call.
     */
    private final int pageSize = 20;
    /**
     * Set from the response's page flag and cleared at every request, so at most one next-page
     * request is pending; it stays false when a response carries no page.
     */
    private boolean hasMore = false;


    // access流量埋点
    private String pageName = "parent_search";


    // 数据类型
    private int currentType = TYPE_THEME;

    /**
     * Stores the three values under the keys fromPage, key and term, which onCreate reads back
     * under the same keys.
     */
    public static SearchPlaylistFragment newInstance(String from, String keyword, String labelTerm) {
        SearchPlaylistFragment fragment = new SearchPlaylistFragment();
        Bundle args = new Bundle();
        args.putString("fromPage", from);
        args.putString("key", keyword);
        args.putString("term", labelTerm);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports back through this fragment's SearchResultView methods.
        presenter = new ParentSearchPresenter(this);
        Bundle args = getArguments();
        // Without arguments, fromPage, keyword and term stay null and are still sent to the
        // presenter and to the reports.
        if (args != null) {
            fromPage = args.getString("fromPage");
            keyword = args.getString("key");
            term = args.getString("term");
        }
        mCurrentPage = "parent_search";

    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_animation_list;
    }

    @Override
    protected void initData() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {// 网络已连接请求数据
            loadData();
        } else {
            // Offline, nothing is requested: the empty widget is shown and a long toast explains
            // why.
            notContentWidget.setVisibility(View.VISIBLE);
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
        }
    }

    @Override
    protected void initViews() {
        // setupTabs and loadData use the fields bound here, so binding must come first.
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        // Adding the loading view to rootLayout lets showLoading and hideLoading start and stop
        // it.
        rootLayout.addView(loadingView);
        // tab标题
        label1.setText("按主题");
        label2.setText("按教材");


        // 两列网格列表
        CustomGridLayoutManage manager = new CustomGridLayoutManage(getContext(), 2);
        rvList.setLayoutManager(manager);
        // 滑到底部加载下一页
        rvList.addOnScrollListener(scrollListener);


        // Builds the adapter for the current type; loadData needs it to be non-null.
        setupTabs();

    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Paging is reset and the adapter emptied before page 1 is requested, so rows of two types
        // never mix; hasMore stays false until the response arrives.
        hasMore = false;
        currentPage = 1;
        adapter.clearData();
        // Re-attached because setupTabs may have replaced the adapter with a new instance for the
        // other type.
        rvList.setAdapter(adapter);
        // Any type other than 6 or 7 sends no request and leaves the list cleared.
        if (currentType == TYPE_TEXTBOOK) {// 课本
            presenter.loadPlaylistIn(keyword, term, currentPage, pageSize, lifecycleOwner);
        } else if (currentType == TYPE_THEME) {// 主题
            presenter.loadPlaylistOut(keyword, term, currentPage, pageSize, lifecycleOwner);
        }
    }

    /**
     * 设置顶部tab内容
     */
    public void setupTabs() {
        // Before the views are bound, label1 is null and nothing happens, not even adapter
        // creation; initViews calls this again, so a type set earlier through switchType is
        // applied then.
        if (label1 == null) return;
        if (currentType == TYPE_THEME) {// 主题
            // A new adapter per tab drops the rows of the previous type.
            adapter = new ParentSearchPlayListAdapter(getContext(), false, TYPE_THEME);
            adapter.setonSearchResultListener(searchResultListener);

            // The selected tab is bold with the rounded background; the other is plain,
            // grey-toned, and has its background cleared with resource 0.
            label1.setTypeface(Typeface.DEFAULT_BOLD);
            label2.setTypeface(Typeface.DEFAULT);

            label1.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));

            label1.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);

            label2.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_999999));

            label2.setBackgroundResource(0);
        } else if (currentType == TYPE_TEXTBOOK) {// 课本
            // Mirrors the theme branch with the labels swapped, except that the unselected colour
            // here is color_706a6a, not color_999999.
            adapter = new ParentSearchPlayListAdapter(getContext(), false, TYPE_TEXTBOOK);
            adapter.setonSearchResultListener(searchResultListener);
            label2.setTypeface(Typeface.DEFAULT_BOLD);
            label1.setTypeface(Typeface.DEFAULT);

            label2.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));

            label2.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);

            label1.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));

            label1.setBackgroundResource(0);
        }


    }

    @OnClick({R.id.label1, R.id.label2})
    public void onBtnClick(View view) {

        // The network is checked first, so an offline tap leaves the current tab and its rows
        // unchanged.
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (view.getId()) {
            case R.id.label1:// 主题
                if (currentType == TYPE_THEME) return;// 防止重复请求
                currentType = TYPE_THEME;
                setupTabs();
                // setupTabs must run before loadData, because loadData attaches and fills the
                // adapter it creates.
                loadData();
                break;
            case R.id.label2: // 课本
                if (currentType == TYPE_TEXTBOOK) return;// 防止重复请求
                currentType = TYPE_TEXTBOOK;
                setupTabs();
                loadData();
                break;
        }
    }

    /**
     * tab切换
     *
     * @param type 类型: TYPE_THEME 主题; TYPE_TEXTBOOK 教材
     */
    public void switchType(int type) {
        // The same type returns early, so there is no restyle and no reload.
        if (type == currentType) return;
        currentType = type;
        setupTabs();// 切换tab,调整样式
        if (isFirstLoad) return;// 首次加载前不请求
        loadData();
    }

    /**
     * The only result type this fragment handles; the other SearchResultView result callbacks
     * below do nothing here.
     */
    @Override
    public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> listHttpListResult) {
        showPlaylistResult2(listHttpListResult);
    }

    @Override
    public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> listHttpListResult) {

    }

    @Override
    public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult) {

    }

    @Override
    public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> filmHttpListResult) {

    }

    @Override
    public void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramaHttpListResult) {

    }

    @Override
    public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> playlistHttpListResult) {
    }

    @Override
    public void showRecommendations(List<SearchRcmdEntity> entityList) {

    }

    @Override
    public void showKeywords(List<ParentKeywordEntity> keywordEntityList, String keyword, int checkedId) {

    }

    @Override
    public void showSearchAll(ParentSearchAllEntity entity) {

    }

    @Override
    public void showLoading() {
        // Relies on initViews having created loadingView.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.refreshSearch();
    }

    // 滑到底部时加载下一页
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only on scroll-state changes: the next page is requested once scrolling stops
            // with the last adapter item visible and at least one child shown.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && childCount > 0) { //判断是否停止滚动
                // Example: page 1 returned hasMore true; stopping at the last row makes
                // currentPage 2 and requests it, then hasMore is cleared, so further stops at the
                // bottom send nothing until the page-2 response sets it again.
                if (hasMore) {
                    currentPage++;
                    if (currentType == TYPE_THEME) {
                        presenter.loadPlaylistOut(keyword, term, currentPage, pageSize, lifecycleOwner);
                    } else if (currentType == TYPE_TEXTBOOK) {
                        presenter.loadPlaylistIn(keyword, term, currentPage, pageSize, lifecycleOwner);
                    }
                }
                // Cleared after every stop at the bottom; only a new response can set it true
                // again.
                hasMore = false;
            }
        }
    };


    /**
     * 列表
     *
     * @param result
     */
    private void showPlaylistResult2(HttpListResult<ParentSearchAllEntity.Playlist> result) {
        // A null first page shows the empty widget; a null later page keeps the loaded rows.
        if (result == null) {// 数据错误
            if (currentPage > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }

        List<ParentSearchAllEntity.Playlist> list = result.getData();
        BaseEntity.Page page = result.getPage();

        if (page != null) {
            // Without a page object, hasMore keeps the false value set at request time, so paging
            // stops.
            hasMore = page.isHasMore();
        }
        // Only an empty first page shows the empty widget and hides the list.
        if (list != null && !list.isEmpty()) {
            notContentWidget.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // Rows are appended, so the reported count is the total loaded so far, e.g. 20 after
            // page 1 and 40 after a full page 2.
            adapter.addData(list);
            // Type 6 is TYPE_THEME and gets one label; any other type is reported with the other
            // label.
            trackSearchResult("听听", currentType == 6 ? "生活英语" : "教材伴学", adapter.getData().size(), String.valueOf(currentPage));
        } else if (currentPage == 1) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            // An empty first page reports zero results and an empty page string.
            trackSearchResult("听听", currentType == 6 ? "生活英语" : "教材伴学", 0, "");
        }
    }


    OnSearchResultListener searchResultListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object data) {

            ParentSearchAllEntity.Playlist playlist = (ParentSearchAllEntity.Playlist) data;
            // 埋点上报
            trackPlaylistClick(playlist.getId(), playlist.getTitle(), position, adapter.getData().size(), currentPage);
            // The sheet entry carries only the playlist id and title, with zeros in the other
            // numeric slots.
            SheetConfigVO sheetEntity = new SheetConfigVO(playlist.getId(), 0, 0, playlist.getTitle(), 0, 0);
            // pageName is passed as the source of the player sheet.
            ParentRouter.openAnimationPlayerSheet(pageName, sheetEntity, null);
        }
    };


    /**
     * 搜索结果列表埋点
     *
     * @param contentType  内容类型
     * @param contentLabel 内容标签（主题或教材）
     * @param resultCount  结果数目
     * @param page         页码
     */
    private void trackSearchResult(String contentType, String contentLabel, int resultCount, String page) {
        // The reported query is term when it is non-empty, otherwise keyword.
        EventLogReporter.getInstance().sendExposeFields6(fromPage, pageName,
                "page_type", "result",// 所在页面，搜索结果页result
                "content_type", contentType,// 内容类型（听听）
                "content_label", contentLabel,// 内容标签（主题或教材）
                "content_query", !TextUtil.isEmpty(term) ? term : keyword,// 搜索词
                "page", page,// 页码
                "content_result", resultCount);// 搜索结果数
    }


    /**
     * 搜索列表点击
     *
     * @param IP_id           IPid
     * @param IP_name         内容名称（即搜索结果中该内容名称）
     * @param banner_position 内容位置（从0开始，上报时加1）
     * @param resultCount     内容结果数（列表中已加载的结果数）
     * @param page            页码
     */
    private void trackPlaylistClick(String IP_id, String IP_name, int banner_position, int resultCount, int page) {
        // The position comes 0-based from the adapter and is sent plus 1, so the first item is
        // reported as 1; page is the latest requested page, not necessarily the page the item came
        // from.
        EventLogReporter.getInstance().sendClickFields10(fromPage, "parent_search",
                "page_type", "result",// 所在页面，搜索结果页result
                "button", "result",// 键名称，默认写result
                "content_type", "听听",// 内容类型 （听听）
                "content_query", !TextUtil.isEmpty(term) ? term : keyword,// 搜索词
                "banner_type", currentType == 6 ? "生活英语" : "教材伴学",// 内容标签（主题或教材）
                "banner_position", banner_position + 1,// 内容位置，从1开始
                "IP_id", IP_id,// IPid
                "IP_name", IP_name,// 内容名称（即搜索结果中该内容名称）
                "page", page,// 页码
                "content_result", resultCount);// 搜索结果数
    }

}
