/*
 * Shows search results as a two-column grid that switches between a season tab and an episode tab,
 * loading one page at a time. A tab click or switchTab resets the paging state through reloadData,
 * which clears the matching adapter and asks ParentSearchPresenter for page 1. The presenter's
 * results come back through showSeasonResult and showDramaResult, which append to the adapter. A
 * scroll listener then requests the next page when the list settles at its last item. The fields
 * page and hasMore are shared by all of these, and each click and result count is reported to
 * EventLogReporter.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchEpisodeListAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSeasonListAdapter;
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

public class SearchAnimationFragment extends ParentBaseFragment implements SearchResultView {

    /**
     * Sent to the presenter together with searchTerm; the analytics calls report searchTerm when
     * it is non-empty, otherwise this key.
     */
    private String searchKey;
    /**
     * Number of items requested per page.
     */
    private final int pageSize = 20;
    /**
     * 1-based page counter: reloadData resets it, the scroll listener raises it, and a failed
     * later page lowers it again.
     */
    private int page = 1;
    /**
     * Gates the scroll listener: the next page is requested only while this is true, and it stays
     * false while a request is pending.
     */
    private boolean hasMore = false;
    private String fromPage;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    private ParentSearchSeasonListAdapter seasonAdapter;
    private ParentSearchEpisodeListAdapter episodeAdapter;
    @BindView(R.id.notContentWidget)
    NoContentForParentSearchWidget notContentWidget;
    private GridLayoutManager gridLayoutManager;
    private ParentSearchPresenter presenter;
    private String searchTerm;
    /**
     * Reported as the current page in every analytics event and handed to the base class as
     * mCurrentPage.
     */
    private String pageName = "parent_search";
    private LoadingView loadingView;
    /**
     * Tab identifiers held in tabType; they choose both the adapter and the presenter call.
     */
    public static final int TYPE_SEASON = 1;
    public static final int TYPE_EPISODE = 2;
    private int tabType = TYPE_SEASON;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is passed in as the SearchResultView, so load results arrive in the show*
        // methods below.
        presenter = new ParentSearchPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            searchKey = bundle.getString("key");
            searchTerm = bundle.getString("term");

        }
        mCurrentPage = pageName;
    }

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static SearchAnimationFragment newInstance(String fromPage, String key, String term) {

        SearchAnimationFragment fragment = new SearchAnimationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", key);
        bundle.putString("term", term);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.label1, R.id.label2})
    public void onBtnClick(View view) {
        // Without a network a toast is shown and the current tab and list stay unchanged.
        if (!NetworkUtil.isConnected(getContext())) {
            ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (view.getId()) {
            case R.id.label1:
                // Clicking the tab that is already active returns early, so the loaded pages are
                // not discarded.
                if (tabType == TYPE_SEASON) {
                    return;
                }
                tabType = TYPE_SEASON;
                updateTabStyle();
                reloadData();
                break;
            case R.id.label2:
                if (tabType == TYPE_EPISODE) {
                    return;
                }
                tabType = TYPE_EPISODE;
                updateTabStyle();
                reloadData();
                break;
        }
    }


    /**
     * position is 0-based, so it is sent as position + 1; a click on the first cell reports
     * banner_position 1.
     */
    private void trackSeasonClick(int ipId, String ipName, int seasonId, String seasonName, int position, int page, int count) {
        EventLogReporter.getInstance().logSeasonClick(fromPage, pageName, "page_type", "result", "button", "result","content_type","动画",
                "content_query", TextUtil.isEmpty(searchTerm) ? searchKey : searchTerm, "banner_type", "动画合辑",
                "banner_position", position + 1, "IP_id", ipId, "IP_name", ipName, "season_id", seasonId, "season_name", seasonName,"page",page,"content_result",count);
    }

    private void trackDramaClick(int ipId, String ipName, int seasonId, String seasonName, int dramaId, String dramaName, int position, int page, int count) {
        EventLogReporter.getInstance().logDramaClick(fromPage, pageName, "page_type", "result", "button", "result","content_type","动画",
                "content_query", TextUtil.isEmpty(searchTerm) ? searchKey : searchTerm, "banner_type", "动画剧集", "banner_position", position + 1,
                "IP_id", ipId, "IP_name", ipName, "season_id", seasonId, "season_name", seasonName, "drama_id", dramaId, "drama_name", dramaName
                , "page", page, "content_result", count);
    }

    /**
     * page is a string so the no-result case can send an empty value instead of a number.
     */
    private void trackContentResult(String contentType, String contentLabel,int contentResult,String page) {
        EventLogReporter.getInstance().logSearchResult(fromPage, pageName, "page_type", "result","content_type",contentType,"content_label",contentLabel,
                "content_query", TextUtil.isEmpty(searchTerm) ? searchKey : searchTerm, "page", page, "content_result", contentResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_fragment_animation_list;
    }

    @Override
    protected void initData() {
        // When offline, only the empty-state widget and a toast are shown and no request is sent.
        if (NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            reloadData();
        } else {
            notContentWidget.setVisibility(View.VISIBLE);
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
        }

    }

    @Override
    protected void initViews() {
        // Binding has to come first, because the lines below and updateTabStyle use the bound
        // views.
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        updateTabStyle();
        label1.setText("动画合辑");
        label2.setText("动画剧集");
        seasonAdapter = new ParentSearchSeasonListAdapter(getContext(), true, false);
        seasonAdapter.setonSearchResultListener(seasonClickListener);
        seasonAdapter.setOnBlacklistListener(blacklistListener);
        episodeAdapter = new ParentSearchEpisodeListAdapter(getContext(), false);
        episodeAdapter.setOnBlacklistListener(blacklistListener);
        episodeAdapter.setonSearchResultListener(dramaClickListener);
        // Two columns, vertical. GridLayoutManager extends LinearLayoutManager, so the scroll
        // listener's instanceof check accepts it.
        gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addOnScrollListener(scrollListener);
    }


    // Loads the next page once scrolling stops on the last item
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int count = adapter.getItemCount();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            int childNum = rv.getChildCount();
            // For example, with 40 items loaded the listener loads more only when position 39 is
            // visible.
            boolean isLastRow = lastVisibleItem == (count - 1);
            // 0 is RecyclerView.SCROLL_STATE_IDLE; the child-count check skips a list that has
            // nothing laid out.
            if (newState == 0 && isLastRow && childNum>0) {
                if (hasMore) {
                    page++;
                    if (tabType == TYPE_SEASON) {
                        presenter.loadSeasons(searchKey, searchTerm, page, pageSize, lifecycleOwner);
                    } else if (tabType == TYPE_EPISODE) {
                        presenter.loadDramas(searchKey, searchTerm, page, pageSize, lifecycleOwner);
                    }
                }
                // Cleared even when no request was made, so later idle events do nothing until a
                // response sets hasMore again.
                hasMore = false;
            }
        }
    };


    /**
     * Handles one page of episode results: it restores paging after a failure, shows the empty
     * state for page 1, or otherwise appends the data.
     */
    private void bindDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramas) {
        // The views are null before binding and after unbinding, so a late response is dropped.
        if (rvList == null || notContentWidget == null) {
            return;
        }
        // Drops results that arrive after the user has switched to the other tab.
        if (tabType != TYPE_EPISODE) {
            return;
        }
        /**
         * 接口出现异常
         */
        if (dramas == null) {
            // For example, if page 2 fails, page goes back to 1 and hasMore becomes true, so the
            // next scroll to the bottom asks for page 2 again.
            if (page > 1) {
                page--;
                hasMore = true;
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Drama> data = dramas.getData();
        BaseEntity.Page pageInfo = dramas.getPage();
        if (pageInfo != null) {
            // Without page info, hasMore keeps the false value set by the scroll listener or
            // reloadData, so paging stops.
            hasMore = pageInfo.isHasMore();
        }
        if (data == null || data.isEmpty()) {
            // An empty later page leaves the items already shown in place.
            if (page > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            trackContentResult("动画","动画剧集",0,"");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Appends rather than replaces, so the count reported next is the total loaded so far; for
        // example, 20 plus 15 gives 35 on page 2.
        episodeAdapter.addData(data);
        trackContentResult("动画","动画剧集",episodeAdapter.getData().size(),""+page);
    }

    /**
     * Same flow as bindDramaResult, applied to the season tab and seasonAdapter.
     */
    private void bindSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasons) {
        if (rvList == null || notContentWidget == null) {
            return;
        }
        if (tabType != TYPE_SEASON) {
            return;
        }
        /**
         * 接口出现异常
         */
        if (seasons == null) {
            if (page > 1) {
                page--;
                hasMore = true;
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }
        List<ParentSearchAllEntity.Season> data = seasons.getData();
        BaseEntity.Page pageInfo = seasons.getPage();
        if (pageInfo != null) {
            hasMore = pageInfo.isHasMore();
        }
        if (data == null || data.isEmpty()) {
            if (page > 1) {
                return;
            }
            notContentWidget.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            trackContentResult("动画","动画合辑",0,"");
            return;
        }
        notContentWidget.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        seasonAdapter.addData(data);
        trackContentResult("动画","动画合辑",seasonAdapter.getData().size(),""+page);
    }

    /**
     * Setting the adapter here lets one RecyclerView show either tab. The adapter is emptied
     * before page 1 is requested, so old rows never mix with the new results.
     */
    public void reloadData() {
        hasMore = false;
        page = 1;
        if (tabType == TYPE_SEASON) {
            seasonAdapter.clear();
            rvList.setAdapter(seasonAdapter);
            presenter.loadSeasons(searchKey, searchTerm, page, pageSize, lifecycleOwner);
        } else if (tabType == TYPE_EPISODE) {
            episodeAdapter.clearData();
            rvList.setAdapter(episodeAdapter);
            presenter.loadDramas(searchKey, searchTerm, page, pageSize, lifecycleOwner);
        }
    }

    /**
     * Can run before initViews through switchTab, when the labels are still unbound; the null
     * check covers that case.
     */
    public void updateTabStyle() {
        if (label1 == null) {
            return;
        }
        if (tabType == TYPE_SEASON) {
            label1.setTypeface(Typeface.DEFAULT_BOLD);
            label2.setTypeface(Typeface.DEFAULT);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
            label1.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            // A resource id of 0 removes the background from the inactive tab.
            label2.setBackgroundResource(0);
        } else if (tabType == TYPE_EPISODE) {
            label2.setTypeface(Typeface.DEFAULT_BOLD);
            label1.setTypeface(Typeface.DEFAULT);

            label2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
            label2.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            label1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            label1.setBackgroundResource(0);
        }
    }

    /**
     * Does nothing when type is already active. While isFirstLoad is set it only changes the style
     * and sends no request.
     */
    public void switchTab(int type) {
        if (type != tabType) {
            tabType = type;
            updateTabStyle();
            if (!isFirstLoad) {
                reloadData();
            }
        }
    }

    @Override
    public void showLoading() {
        // loadingView is created in initViews, so this depends on the views having been set up.
        loadingView.start();
    }

    /**
     * This and the other empty show* methods belong to the SearchResultView contract; this
     * fragment ignores those result types.
     */
    @Override
    public void showKeywords(List<ParentKeywordEntity> keywords, String text, int id) {

    }

    @Override
    public void showRecommendations(List<SearchRcmdEntity> recommendations) {

    }

    @Override
    public void showSearchAll(ParentSearchAllEntity parentSearchAllEntity) {

    }


    @Override
    public void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramas) {
        bindDramaResult(dramas);
    }

    @Override
    public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> songs) {

    }

    @Override
    public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> objectHttpListResult) {

    }

    @Override
    public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> songs) {

    }

    @Override
    public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasons) {
        bindSeasonResult(seasons);
    }

    @Override
    public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> playlists) {

    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }


    /**
     * Casts the clicked item to a Season. It reports the current page counter and the number of
     * seasons loaded so far, not the size of a single page.
     */
    OnSearchResultListener seasonClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object item) {
            ParentSearchAllEntity.Season season = (ParentSearchAllEntity.Season) item;
            trackSeasonClick(season.getIpId(), season.getIpTitle(), season.getId(), season.getTitle(), pos,page,seasonAdapter.getData().size());
        }
    };

    /**
     * Same as seasonClickListener, for Drama items in the episode adapter.
     */
    OnSearchResultListener dramaClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object item) {
            ParentSearchAllEntity.Drama drama = (ParentSearchAllEntity.Drama) item;
            trackDramaClick(drama.getIpId(), drama.getIpTitle(), drama.getSeasonId(), drama.getSeasonTitle(), drama.getId(), drama.getTitle(), pos,page,episodeAdapter.getData().size());
        }
    };


}
