/*
 * Shows a parent search's audio results in two tabs, albums in a three-column grid and single
 * songs in a list, and loads more rows when the list is scrolled to its end. The tab labels or
 * switchTab set tabType. updateTabStyle then swaps the layout manager and label styles, and
 * reloadData resets paging, clears and attaches that tab's adapter and requests page 1. Results
 * return through showSongResult (album tab) and showSongPage (song tab), which append rows, update
 * hasMore and send exposure events. pageNumber, hasMore and tabType are shared by the scroll
 * listener, reloadData and both result handlers.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchAlbumAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSongListAdapter;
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

/**
 * Of the SearchResultView callbacks, only showSongResult and showSongPage have bodies; the rest
 * are left empty.
 */
public class SearchAudioFragment extends ParentBaseFragment implements SearchResultView {

    /**
     * Fragment对应的Category类型，字段存储是int型
     */
    public static final int SONG_TYPE = 5;
    public static final int ALBUM_TYPE = 4;
    /**
     * Current tab, starting on albums. A value other than the two codes makes reloadData,
     * updateTabStyle and the scroll listener's request step do nothing.
     */
    private int tabType = ALBUM_TYPE;

    /**
     * 1-based page of the current tab. reloadData resets it to 1, and the scroll listener bumps it
     * before each next-page request. The result handlers read it to tell a first page from a later
     * one.
     */
    private int pageNumber = 1;
    /**
     * Rows asked for in each request, on both tabs.
     */
    private final int pageSize = 20;
    /**
     * Set from the response's page info and read by the scroll listener. The listener clears it
     * after each end-of-list check, so at most one request goes out each time a response sets it
     * true.
     */
    private boolean hasMore = false;

    /**
     * Both adapters are built once in initViews and reused across tab switches. reloadData empties
     * the chosen one and sets it on rvList.
     */
    private ParentSearchAlbumAdapter albumAdapter;
    private ParentSearchSongListAdapter songListAdapter;

    private ParentSearchPresenter presenter;
    private String searchPageType = "parent_search";
    private String keyword;
    private String searchTerm;
    private String fromPage;
    /**
     * Created in initViews and added to rootLayout; showLoading and hideLoading start and stop it.
     */
    private LoadingView loadingView;

    /**
     * Filled in by SearchAudioFragment_ViewBinding, so these fields are package-private. They are
     * null before binding and after unbind.
     */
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

    /**
     * Requests the next page of the current tab when scrolling stops with the adapter's last item
     * on screen. The cast holds on both tabs because GridLayoutManager extends
     * LinearLayoutManager. Example: with 20 rows loaded, itemCount is 20, so the check passes once
     * findLastVisibleItemPosition returns 19.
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
                    // Bumped before the request so that the presenter call and the result handlers
                    // both see the new page.
                    pageNumber++;
                    if (tabType == ALBUM_TYPE) {
                        presenter.loadAlbums(keyword, searchTerm, pageNumber, pageSize, lifecycleOwner);
                    } else if (tabType == SONG_TYPE) {
                        presenter.loadSong(keyword, searchTerm, pageNumber, pageSize, lifecycleOwner);
                    }
                }
                //重置hasMore
                hasMore = false;
            }
        }
    };

    /**
     * Stores the three strings under "fromPage", "key" and "term", which onCreate reads back, so
     * the keys must match there.
     */
    public static SearchAudioFragment newInstance(String fromPage, String keyword, String searchTerm) {
        SearchAudioFragment fragment = new SearchAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", keyword);
        bundle.putString("term", searchTerm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_animation_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its SearchResultView. When there are no arguments,
        // fromPage, keyword and searchTerm stay null.
        presenter = new ParentSearchPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            fromPage = args.getString("fromPage");
            keyword = args.getString("key");
            searchTerm = args.getString("term");
        }
        // Sets the inherited page name to the same value as searchPageType.
        mCurrentPage = "parent_search";
    }

    /**
     * Album clicks report the clicked entity's id and title, its position, the total rows loaded
     * so far and the current page.
     */
    OnSearchResultListener albumItemListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object data) {
            ParentSearchAllEntity.Song song = (ParentSearchAllEntity.Song) data;
            reportAlbumClick(song.getId(), song.getTitle(), position, albumAdapter.getData().size(), pageNumber);
        }
    };

    /**
     * Song clicks report the album id and title as the IP fields, and the song's own id and title
     * as the drama fields.
     */
    OnSearchResultListener songItemListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object data) {
            ParentSearchAllEntity.Song song = (ParentSearchAllEntity.Song) data;
            reportSongClick(song.getAlbumId(), song.getAlbumTitle(), song.getId(), song.getTitle(), position, songListAdapter.getData().size(), pageNumber);
        }
    };

    /**
     * Sends a ten-pair click event. banner_position is 1-based, so position 0 is sent as 1.
     * content_query is searchTerm unless TextUtil.isEmpty says it is empty, in which case keyword
     * is sent. content_result is the whole count loaded (for example 40 after two full pages), not
     * the clicked page's count.
     */
    private void reportAlbumClick(int id, String title, int position, int size, int pageNumber) {
        EventLogReporter.getInstance()
                .sendClickFields10(fromPage, searchPageType,
                        "page_type", "result",
                        "button", "result",
                        "content_type", "听听",
                        "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                        "banner_type", "听听专辑",
                        "banner_position", position + 1,
                        "IP_id", id,
                        "IP_name", title,
                        "page", pageNumber,
                        "content_result", size);
    }

    /**
     * Works like reportAlbumClick but with twelve pairs, adding drama_id and drama_name for the
     * song.
     */
    private void reportSongClick(int albumId, String albumTitle, int songId, String songTitle, int position, int size, int pageNumber) {
        EventLogReporter.getInstance()
                .sendClickFields12(fromPage, searchPageType,
                        "page_type", "result",
                        "button", "result",
                        "content_type", "听听",
                        "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                        "banner_type", "听听单集",
                        "banner_position", position + 1,
                        "IP_id", albumId,
                        "IP_name", albumTitle,
                        "drama_id", songId,
                        "drama_name", songTitle,
                        "page", pageNumber,
                        "content_result", size);
    }

    /**
     * Sends an exposure event. page is a String so that an empty first page can send "" instead of
     * a number.
     */
    private void reportSearchResult(String contentType, String contentLabel, int contentResult, String page) {
        EventLogReporter.getInstance()
                .sendExposeFields6(fromPage, searchPageType,
                        "page_type", "result",
                        "content_type", contentType,
                        "content_label", contentLabel,
                        "content_query", TextUtil.isEmpty(searchTerm) ? keyword : searchTerm,
                        "page", page,
                        "content_result", contentResult);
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

    @Override
    public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {

    }

    @Override
    public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {

    }

    /**
     * 专辑结果
     */
    @Override
    public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> result) {
        // A null result shows the empty view without reporting and leaves hasMore untouched. A
        // later page keeps the rows already loaded.
        if (result == null) {
            if (pageNumber > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Song> list = result.getData();
        BaseEntity.Page page = result.getPage();
        // hasMore changes only when the response carries page info. Without it, the false set by
        // reloadData or the scroll listener stays.
        if (page != null) {
            hasMore = page.isHasMore();
        }

        // An empty first page shows the empty widget and reports 0 results with an empty page. An
        // empty later page changes nothing, so the rows already shown stay.
        if (list == null || list.isEmpty()) {
            if (pageNumber > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            reportSearchResult("听听", "听听专辑", 0, "");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Rows are appended to what reloadData cleared. The reported count is the adapter's
        // running total, for example 20 and then 40 for two full pages. The blacklist listener is
        // set again on each non-empty result.
        albumAdapter.addData(list);
        albumAdapter.setOnBlacklistListener(blacklistListener);
        reportSearchResult("听听", "听听专辑", albumAdapter.getData().size(), String.valueOf(pageNumber));
    }

    /**
     * 单曲数据结果
     */
    @Override
    public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> result) {
        // Mirrors showSongResult for the song tab: it fills songListAdapter and reports under the
        // 听听单集 label.
        if (result == null) {
            if (pageNumber > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Song> list = result.getData();
        BaseEntity.Page page = result.getPage();
        if (page != null) {
            hasMore = page.isHasMore();
        }
        if (list == null || list.isEmpty()) {
            if (pageNumber > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            reportSearchResult("听听", "听听单集", 0, "");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        songListAdapter.addData(list);
        songListAdapter.setOnBlacklistListener(blacklistListener);
        reportSearchResult("听听", "听听单集", songListAdapter.getData().size(), String.valueOf(pageNumber));
    }

    @Override
    public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> result) {

    }


    /**
     * Starts the current tab over. hasMore and pageNumber are reset first so that the scroll
     * listener cannot request a stale page. The tab's adapter is then emptied and set on rvList,
     * replacing the other tab's adapter, and page 1 is requested. It needs the adapters from
     * initViews and a layout manager from updateTabStyle that matches the tab.
     */
    public void reloadData() {
        hasMore = false;
        pageNumber = 1;
        if (tabType == ALBUM_TYPE) {
            albumAdapter.clearData();
            rvList.setAdapter(albumAdapter);
            presenter.loadAlbums(keyword, searchTerm, pageNumber, pageSize, lifecycleOwner);
        } else if (tabType == SONG_TYPE) {
            songListAdapter.clear();
            rvList.setAdapter(songListAdapter);
            presenter.loadSong(keyword, searchTerm, pageNumber, pageSize, lifecycleOwner);
        }
    }

    /**
     * The album tab gets a three-column grid and the song tab a single-column list. The chosen
     * label is bolded and given the rounded background, and the other is greyed with its
     * background removed. A new layout manager is made on each call.
     */
    public void updateTabStyle() {
        // 视图绑定之前可能被调用
        if (label1 == null) {
            return;
        }
        if (tabType == ALBUM_TYPE) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, OrientationHelper.VERTICAL, false);
            rvList.setLayoutManager(layoutManager);
            label1.setTypeface(Typeface.DEFAULT_BOLD);
            label2.setTypeface(Typeface.DEFAULT);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
            label1.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            label2.setBackgroundResource(0);
        } else if (tabType == SONG_TYPE) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
            rvList.setLayoutManager(layoutManager);
            label2.setTypeface(Typeface.DEFAULT_BOLD);
            label1.setTypeface(Typeface.DEFAULT);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
            label2.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label1.setBackgroundResource(0);
        }
    }

    /**
     * A call with the current type does nothing. While the inherited isFirstLoad flag is set, only
     * the style changes and no request is made; otherwise the new tab reloads from page 1.
     */
    public void switchTab(int type) {
        if (type != tabType) {
            tabType = type;
            updateTabStyle();
            if (isFirstLoad) {
                return;
            }
            reloadData();
        }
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
     * Binding comes first because the steps after it use bound views. Both adapters get their
     * click listeners here. updateTabStyle runs last to give the starting tab its layout manager,
     * and the adapter itself is attached later by reloadData.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        label1.setText("熏听合辑");
        label2.setText("熏听单集");

        albumAdapter = new ParentSearchAlbumAdapter(getContext());
        albumAdapter.setonSearchResultListener(albumItemListener);

        songListAdapter = new ParentSearchSongListAdapter(getContext(), false);
        songListAdapter.setOnSearchResultListener(songItemListener);

        rvList.addOnScrollListener(scrollListener);
        updateTabStyle();
    }

    /**
     * When online, loads page 1 of the current tab. When offline, shows the empty widget and a
     * long toast without hiding the list.
     */
    @Override
    protected void initData() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            reloadData();
        } else {
            notContentWidget.setVisibility(View.VISIBLE);
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),
                    getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * The network check comes first, so an offline click keeps the current tab, and a click on the
     * tab already shown returns. Unlike switchTab, it reloads without checking isFirstLoad.
     */
    @OnClick({R.id.label1, R.id.label2})
    public void onBtnClick(View view) {
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (view.getId()) {
            case R.id.label1: {
                if (tabType == ALBUM_TYPE) {
                    return;
                }
                tabType = ALBUM_TYPE;
                updateTabStyle();
                reloadData();
                break;
            }
            case R.id.label2: {
                if (tabType == SONG_TYPE) {
                    return;
                }
                tabType = SONG_TYPE;
                updateTabStyle();
                reloadData();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshSearch is called on the presenter after the base class's teardown.
        presenter.refreshSearch();
    }
}
