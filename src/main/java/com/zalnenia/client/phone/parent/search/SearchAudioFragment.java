/*
 * Shows audio search results in two tabs, albums and single episodes, each loaded in pages of 20
 * through ParentSearchPresenter. The presenter answers through the SearchResultView callbacks, and
 * only onAlbumResult and onSongListResult act on the answer. contentType picks the tab, and with
 * it the presenter call, the adapter, the layout manager and the label styling. The scroll
 * listener and the result handlers share page and hasMore: a response sets hasMore, and reaching
 * the bottom advances page and requests the next page. initViews must run before reloadData,
 * because it creates the adapters, the loading view and the list's layout params; analytics events
 * are sent for clicks and for each result.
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
import com.zalnenia.client.phone.parent.adapter.ParentSearchAlbumAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSongListAdapter;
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

public class SearchAudioFragment extends ParentBaseFragment implements SearchResultView {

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

    private ParentSearchPresenter presenter;
    private String keyword;
    private String searchTerm;//所搜的词
    /**
     * These values are what contentType holds. If setContentType is given any other value,
     * updateTabStyle and the scroll listener do nothing, and reloadData resets paging without
     * sending a request.
     */
    public static final int TYPE_ALBUM = 4;//专辑
    public static final int TYPE_SONG_LIST = 5;//歌单
    private ParentSearchSongListAdapter songListAdapter;
    private ParentSearchAlbumAdapter albumAdapter;
    private String fromPage;
    /**
     * These are rvList's layout params, captured in initViews. updateTabStyle rewrites their width
     * on each tab switch.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingView loadingView;
    /**
     * The 1-based page of the current tab. reloadData resets it to 1, and the scroll listener
     * advances it before each next-page request.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Only a response's page info sets this to true, and reaching the bottom clears it. So each
     * response allows at most one further page request.
     */
    private boolean hasMore = false;//是否还有更多数据
    private String pageName = "parent_search";
    private int contentType = TYPE_ALBUM;//当前内容类型

    /**
     * The arguments go under "fromPage", "key" and "term", the keys onCreate reads back, so both
     * places must change together.
     */
    public static SearchAudioFragment newInstance(String fromPage, String keyword, String searchTerm) {
        SearchAudioFragment searchAudioFragment = new SearchAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", keyword);
        bundle.putString("term", searchTerm);
        searchAudioFragment.setArguments(bundle);
        return searchAudioFragment;
    }

    /**
     * 列表滚动监听器，滚动到底部时加载下一页
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The album tab's GridLayoutManager also passes this cast, because it subclasses
            // LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalCount = recyclerView.getAdapter().getItemCount();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();
            // This only fires when scrolling stops with the last adapter item visible. With 20
            // items, totalCount is decremented to 19 and lastPosition must equal 19. The
            // childCount check skips a list with no children.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastPosition == (--totalCount)) && childCount > 0) {
                if (hasMore) {
                    page++;
                    if (contentType == TYPE_ALBUM) {
                        presenter.searchAlbums(keyword, searchTerm, page, pageSize);
                    } else if (contentType == TYPE_SONG_LIST) {
                        presenter.searchSongs(keyword, searchTerm, page, pageSize);
                    }
                }
                // hasMore is cleared whether or not a request went out, so later stops at the
                // bottom send nothing until a response sets it again.
                hasMore = false;
            }
        }
    };


    OnSearchResultListener albumClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object object) {
            ParentSearchAllEntity.Song currentSong = (ParentSearchAllEntity.Song) object;
            // Reports the album's id and title, the number of albums loaded so far and the current
            // page.
            reportAlbumClick(currentSong.getId(), currentSong.getTitle(), position, albumAdapter.getData().size(), page);
        }
    };

    OnSearchResultListener songListClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object object) {
            ParentSearchAllEntity.Song currentSong = (ParentSearchAllEntity.Song) object;
            // The episode's album id and title are sent as the IP fields, and the episode's own id
            // and title as the drama fields.
            reportSongListClick(
                    currentSong.getAlbumId(),
                    currentSong.getAlbumTitle(),
                    currentSong.getId(),
                    currentSong.getTitle(),
                    position, songListAdapter.getData().size(), page);
        }
    };

    /**
     * 专辑点击埋点
     */
    private void reportAlbumClick(int id, String name, int position, int contentResult, int page) {
        // banner_position is 1-based, so position 0 is reported as 1. content_query uses keyword
        // whenever TextUtil.isEmpty reports searchTerm empty.
        EventLogReporter.getInstance().trackAudioAlbumClick(fromPage, "parent_search",
                "page_type", "result",
                "button", "result",
                "content_type", "听听",
                "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                "banner_type", "听听专辑",
                "banner_position", position + 1,
                "IP_id", id,
                "IP_name", name,
                "page", page,
                "content_result", contentResult);
    }

    /**
     * 单集点击埋点
     */
    private void reportSongListClick(int ipId, String ipName, int dramaId, String dramaName, int position, int contentResult, int page) {
        // Sends the same fields as the album click, plus drama_id and drama_name for the episode;
        // ipId and ipName carry the episode's album.
        EventLogReporter.getInstance().trackAudioSongClick(fromPage, "parent_search",
                "page_type", "result",
                "button", "result",
                "content_type", "听听",
                "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                "banner_type", "听听单集",
                "banner_position", position + 1,
                "IP_id", ipId,
                "IP_name", ipName,
                "drama_id", dramaId,
                "drama_name", dramaName,
                "page", page,
                "content_result", contentResult);

    }

    /**
     * 曝光埋点
     */
    private void reportContentShow(String contentType, String contentLabel, int resultCount, String page) {
        // page is a string so that empty results can report "" in place of a page number.
        // content_result is the running total passed in by the caller.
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
        // The presenter gets this fragment as its view, so its responses come back through the
        // callbacks below.
        presenter = new ParentSearchPresenter(this);
        Bundle bundle = getArguments();
        // Without arguments, fromPage, keyword and searchTerm stay null and are passed on
        // unchanged.
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            keyword = bundle.getString("key");
            searchTerm = bundle.getString("term");
        }
        // mCurrentPage is inherited and gets the same page name that the exposure events use.
        mCurrentPage = pageName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_animation_list;
    }

    @Override
    public void showLoading() {
        // This needs initViews to have created loadingView.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * This fragment does nothing with keyword, drama, film, all, recommend or season results.
     */
    @Override
    public void onKeywordResult(List<ParentKeywordEntity> list, String keyword, int position) {

    }

    @Override
    public void onAlbumResult(HttpListResult<ParentSearchAllEntity.Song> result) {
        showAlbumResult(result);
    }

    @Override
    public void onDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {

    }

    @Override
    public void onFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {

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
        showSongListResult(result);
    }

    /**
     * 听听专辑加载结果
     */
    private void showAlbumResult(HttpListResult<ParentSearchAllEntity.Song> result) {

        // A null result leaves the list alone when the adapter already holds albums. It shows the
        // empty widget only when nothing has been loaded.
        if (result == null) {
            if (albumAdapter.getData().size() > 0) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Song> albumList = result.getData();
        BaseEntity.Page pageInfo = result.getPage();
        // hasMore takes the server's value before the empty check, so an empty page can still end
        // paging.
        if (pageInfo != null) {
            hasMore = pageInfo.isHasMore();
        }
        // An empty later page keeps the loaded items and sends no exposure. An empty first page
        // shows the empty widget and reports zero results with page "".
        if (albumList == null || albumList.isEmpty()) {
            if (albumAdapter.getData().size() > 0) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            reportContentShow("听听", "听听专辑", 0, "");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Items are appended, because reloadData clears the adapter before page 1. The exposure
        // count is the running total, for example 40 after the second page of 20.
        albumAdapter.addData(albumList);
        // blacklistListener comes from ParentBaseFragment and is set again on every page.
        albumAdapter.setOnBlacklistListener(blacklistListener);
        //曝光事件
        reportContentShow("听听", "听听专辑", albumAdapter.getData().size(), String.valueOf(page));
    }

    /**
     * 听听单集加载结果
     */
    private void showSongListResult(HttpListResult<ParentSearchAllEntity.Song> result) {

        // A null or empty result hides the list and shows the empty widget, whatever the adapter
        // already holds.
        if (result == null) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Song> songList = result.getData();
        BaseEntity.Page pageInfo = result.getPage();
        if (pageInfo != null) {
            hasMore = pageInfo.isHasMore();
        }
        if (songList == null || songList.isEmpty()) {
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            reportContentShow("听听", "听听单集", 0, "");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Items are appended, so the exposure below counts every episode loaded in this search.
        songListAdapter.addData(songList);
        songListAdapter.setOnBlacklistListener(blacklistListener);
        reportContentShow("听听", "听听单集", songListAdapter.getData().size(), String.valueOf(page));
    }

    /**
     * Starts the current tab over. It resets paging, clears that tab's adapter and attaches it to
     * rvList, which is how switching tabs swaps the adapter, then requests page 1.
     */
    public void reloadData() {
        hasMore = false;
        page = 1;
        if (contentType == TYPE_ALBUM) {
            albumAdapter.clearData();
            rvList.setAdapter(albumAdapter);
            presenter.searchAlbums(keyword, searchTerm, page, pageSize);
        } else if (contentType == TYPE_SONG_LIST) {
            songListAdapter.clearData();
            rvList.setAdapter(songListAdapter);
            presenter.searchSongs(keyword, searchTerm, page, pageSize);
        }
    }

    @Override
    protected void initData() {
        // Loads only when online. Offline, the empty widget turns into a refresh prompt whose
        // listener checks the network again.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            reloadData();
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
                    // A refresh while still offline does nothing, and the prompt stays.
                    reloadData();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Binding comes first, because everything below and updateTabStyle use the bound fields.
        ButterKnife.bind(this, mRootView);
        // The loading view is added to rootLayout here, in code.
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        label1.setText("听听专辑");
        label2.setText("听听单集");
        // Sizes come from resolutionUtil conversions. Both labels share a width of 80 and a height
        // of 32 before conversion.
        label1.setTextSize(resolutionUtil.px2sp2pxNew(12));
        label2.setTextSize(resolutionUtil.px2sp2pxNew(12));
        RelativeLayout.LayoutParams label1Params = (RelativeLayout.LayoutParams) label1.getLayoutParams();
        RelativeLayout.LayoutParams label2Params = (RelativeLayout.LayoutParams) label2.getLayoutParams();

        label1Params.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        label1Params.topMargin = resolutionUtil.px2dp2pxWidthNew(10);
        label1Params.width = label2Params.width = resolutionUtil.px2dp2pxWidthNew(80);
        label1Params.height = label2Params.height = resolutionUtil.px2dp2pxHeightNew(32);
        // Kept in a field so updateTabStyle can change the list width for each tab.
        layoutParams = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        rvList.setPadding(0, resolutionUtil.px2dp2pxHeightNew(5), 0, resolutionUtil.px2dp2pxHeightNew(15));
        notContentWidget.showSearchNoContentStyle();
        RelativeLayout.LayoutParams pms = (RelativeLayout.LayoutParams) notContentWidget.getLayoutParams();
        pms.topMargin = resolutionUtil.px2dp2pxHeightNew(180);
        // Both adapters are created up front, and reloadData decides which one rvList shows.
        albumAdapter = new ParentSearchAlbumAdapter(getContext());
        albumAdapter.setonSearchResultListener(albumClickListener);
        songListAdapter = new ParentSearchSongListAdapter(getContext(), false);
        songListAdapter.setOnSearchResultListener(songListClickListener);
        rvList.addOnScrollListener(scrollListener);
        // Applies the starting tab's layout manager and label styles; the adapter is attached
        // later by reloadData.
        updateTabStyle();
    }

    @OnClick({R.id.label1, R.id.label2})
    public void onBtnClick(View view) {
        // The network check runs before the same-tab check, so an offline tap shows the toast even
        // on the active tab.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (view.getId()) {
            case R.id.label1://听听专辑
                // A tap on the active tab is ignored, which keeps the pages already loaded.
                if (contentType == TYPE_ALBUM) {
                    return;
                }
                contentType = TYPE_ALBUM;
                updateTabStyle();
                reloadData();
                break;
            case R.id.label2://听听单集
                if (contentType == TYPE_SONG_LIST) {
                    return;
                }
                contentType = TYPE_SONG_LIST;
                updateTabStyle();
                reloadData();
                break;
        }
    }

    public void updateTabStyle() {
        // Returns when the views are not bound yet, so setContentType may run before initViews;
        // initViews then calls this again.
        if (label1 == null) {
            return;
        }
        if (contentType == TYPE_ALBUM) {
            // The album tab uses a new two-column grid with the list wrapping its width. The
            // episode tab uses a new full-width single column.
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            rvList.setLayoutManager(layoutManager);
            label1.setTypeface(Typeface.DEFAULT_BOLD);
            label2.setTypeface(Typeface.DEFAULT);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            label1.setBackgroundResource(R.drawable.corners_bg_180_ffffff_line_ebebeb);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label2.setBackgroundResource(0);
        } else if (contentType == TYPE_SONG_LIST) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvList.setLayoutManager(layoutManager);
            label2.setTypeface(Typeface.DEFAULT_BOLD);
            label1.setTypeface(Typeface.DEFAULT);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            label2.setBackgroundResource(R.drawable.corners_bg_180_ffffff_line_ebebeb);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label1.setBackgroundResource(0);
        }
    }

    /**
     * A call with the same type does nothing. While isFirstLoad is true, only the type and the
     * style change; after that, the new tab's data reloads at once.
     */
    public void setContentType(int contentType) {
        if (contentType == this.contentType) {
            return;
        }
        this.contentType = contentType;
        updateTabStyle();
        if (!isFirstLoad) {
            reloadData();
        }
    }
}
