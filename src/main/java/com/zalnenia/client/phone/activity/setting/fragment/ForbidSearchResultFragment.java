/*
 * Shows one category of forbid-look search results in a two-column grid and marks each result as
 * forbidden or not, using the ID lists kept in ForbidLookPrefs. Drama, season and film results
 * arrive through three SearchViewModel LiveData streams. Drama and season items are first
 * converted to SearchDramaEntity, and all three kinds then meet in showResultList. There,
 * searchType picks which stored ID lists are checked, and pageNum decides whether the adapter's
 * data is replaced or appended. The scroll listener and showResultList share pageNum and hasMore:
 * one turns the page and the other refreshes the more-pages flag. observerData dereferences
 * searchViewModel, so it relies on getViewBindingInflater having created it first.
 */
package com.zalnenia.client.phone.activity.setting.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.search.model.SearchViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.AddForbidLookListAdapter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.FragmentForbidSearchResultBinding;

public class ForbidSearchResultFragment extends ParentVipBaseFragment<FragmentForbidSearchResultBinding> {

    /**
     * Category code read from the "type" argument; showResultList has marking rules for 2, 3 and 4
     * only.
     */
    private int searchType;
    private String searchKey;
    private String searchEntryStr;
    /**
     * Items of the most recently shown page only, not the whole accumulated list.
     */
    private List<SearchDramaEntity> searchList;
    /* 当前页码 */
    private int pageNum;
    /* 判断是否有更多，控制分页 */
    private boolean hasMore = false;
    private SearchViewModel searchViewModel;
    private AddForbidLookListAdapter resultAdapter;

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static ForbidSearchResultFragment newInstance(int type, String key, String entryStr) {
        ForbidSearchResultFragment fragment = new ForbidSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("searchKey", key);
        bundle.putString("searchEntryStr", entryStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchType = getArguments().getInt("type");
            // Missing key or entry string falls back to "" instead of null.
            searchKey = getArguments().getString("searchKey", "");
            searchEntryStr = getArguments().getString("searchEntryStr", "");
        }
    }

    private void loadPage(int position) {
    }

    /* 内容 RecyclerView 滑动监听 */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int scrollState) {
            // The cast holds because initViews installs a GridLayoutManager, which is a subclass
            // of LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            int totalNum = Objects.requireNonNull(view.getAdapter()).getItemCount();
            int lastVisibleItem = Objects.requireNonNull(layoutManager).findLastVisibleItemPosition();
            int count = view.getChildCount();

            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动到底部，并且还有更多才加载
                if (lastVisibleItem == totalNum - 1 && count > 0 && hasMore) {
                    pageNum++;
                    loadPage(searchType);
                    // Clearing the flag stops further idle events from turning the page again
                    // until showResultList reads the next page's hasMore.
                    hasMore = false;
                }
            }
        }
    };


    @Nullable
    @Override
    public FragmentForbidSearchResultBinding getViewBindingInflater() {
        // The provider is scoped to this fragment, so each tab's fragment gets its own
        // SearchViewModel.
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        return FragmentForbidSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated initData from registering the same listener twice.
        binding.contentList.clearOnScrollListeners();
        binding.contentList.addOnScrollListener(scrollListener);
    }

    @Override
    protected void initViews() {
        binding.contentList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);
        binding.contentList.setLayoutManager(gridLayoutManager);
        resultAdapter = new AddForbidLookListAdapter(activity);
        binding.contentList.setAdapter(resultAdapter);
        resultAdapter.setSelectionListener(itemListener);
        observerData();
    }

    /* 内容点击事件 */
    private final AddForbidLookListAdapter.SelectionListener itemListener = new AddForbidLookListAdapter.SelectionListener() {
        @Override
        public void onSelectionChanged(int ipPos, boolean isClick) {
        }

        @Override
        public void onDramaClick(List<SearchDramaEntity> item, int ipPos) {
        }

        @Override
        public void onForbiddenDramaClick(SearchDramaEntity item, int position) {
        }

    };


    /**
     * Handles film results, which already arrive as SearchDramaEntity. It expects getData() to be
     * non-null, and an empty first page goes straight to the empty view.
     */
    public void handleSearchResult(HttpListResult<SearchDramaEntity> entity) {
        if (entity.getData().isEmpty() && pageNum == 1) {
            showEmptyView();
            return;
        }
        showResultList(entity);
    }

    /**
     * Copies Drama fields into SearchDramaEntity. The season id goes into videoInfoId, which the
     * type 3 check compares with the stored sid list.
     */
    public void convertDramaResult(HttpListResult<ParentSearchAllEntity.Drama> entity) {
        HttpListResult<SearchDramaEntity> result = new HttpListResult<>();
        List<SearchDramaEntity> lists = new ArrayList<>();
        result.setPage(entity.getPage());
        // The page has already been copied into result, but on this early return result is dropped
        // and hasMore is left as it was.
        if (entity.getData().isEmpty() && pageNum == 1) {
            showEmptyView();
            return;
        }
        for (int i = 0; i < entity.getData().size(); i++) {
            SearchDramaEntity data = new SearchDramaEntity();
            ParentSearchAllEntity.Drama item = entity.getData().get(i);
            data.setIpId(item.getIpId());
            data.setVideoInfoId(item.getSeasonId());
            data.setId(item.getId());
            data.setCoverUrl(item.getCoverUrl());
            data.setTitle(item.getTitle());
            data.setLang(item.getLang());
            lists.add(data);
        }
        result.setData(lists);
        showResultList(result);
    }

    /**
     * Same mapping as convertDramaResult except that videoInfoId is not set. The season's own id
     * goes into id, which the type 2 check compares with the stored sid list.
     */
    public void convertSeasonResult(HttpListResult<ParentSearchAllEntity.Season> entity) {
        HttpListResult<SearchDramaEntity> result = new HttpListResult<>();
        List<SearchDramaEntity> lists = new ArrayList<>();
        result.setPage(entity.getPage());
        if (entity.getData().isEmpty() && pageNum == 1) {
            showEmptyView();
            return;
        }
        for (int i = 0; i < entity.getData().size(); i++) {
            SearchDramaEntity data = new SearchDramaEntity();
            ParentSearchAllEntity.Season item = entity.getData().get(i);
            data.setIpId(item.getIpId());
            data.setId(item.getId());
            data.setCoverUrl(item.getCoverUrl());
            data.setTitle(item.getTitle());
            data.setLang(item.getLang());
            lists.add(data);
        }
        result.setData(lists);
        showResultList(result);
    }

    /* 展示列表 */
    private void showResultList(HttpListResult<SearchDramaEntity> result) {
        // The page object is optional. When it is null, hasMore keeps the value from the previous
        // page.
        searchList = result.getData();
        BaseEntity.Page page = result.getPage();
        if (null != page) {
            hasMore = page.isHasMore();
        }
        LogUtil.LogI("showVideoList", "hasMore: " + hasMore);
        // An empty later page changes nothing on screen, so earlier pages stay visible.
        if (null == searchList || searchList.isEmpty()) {
            // 显示空页面
            if (pageNum == 1) {
                showEmptyView();
            }
        } else {
            // Type 2 (season): an item is forbidden if its ipId is in the stored IP list or its id
            // is in the stored sid list. The preference lists are parsed again for every page, so
            // newly saved changes show up on the next page.
            if (searchType == 2) {
                List<String> forbidIpId = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId());
                List<String> forbidSid = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSid());
                for (int i = 0; i < searchList.size(); i++) {

                    // The type is stamped on each item before any check, so it is set even when an
                    // item turns out to be forbidden.
                    searchList.get(i).setType(2);
                    if (null != forbidIpId && forbidIpId.contains(searchList.get(i).getIpId())) {
                        searchList.get(i).setForbiddenToSee(true);
                        continue;
                    }
                    if (null != forbidSid && forbidSid.contains(searchList.get(i).getId())) {
                        searchList.get(i).setForbiddenToSee(true);
                        continue;
                    } else {
                        searchList.get(i).setForbiddenToSee(false);
                        continue;
                    }
                }

            }
            // Type 3 (drama) checks three lists in order: ipId against IP ids, videoInfoId against
            // sids, then id against drama ids. Example: an item with videoInfoId "s1" and a sid
            // list ["s1"] is marked forbidden at the second check, and the drama list is never
            // consulted.
            if (searchType == 3) {
                List<String> forbidDrama = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDramaId());
                List<String> forbidIpId = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId());
                List<String> forbidSid = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSid());
                for (int i = 0; i < searchList.size(); i++) {
                    searchList.get(i).setType(3);
                    if (null != forbidIpId && forbidIpId.contains(searchList.get(i).getIpId())) {
                        searchList.get(i).setForbiddenToSee(true);
                        continue;
                    }
                    if (null != forbidSid && forbidSid.contains(searchList.get(i).getVideoInfoId())) {
                        searchList.get(i).setForbiddenToSee(true);
                        continue;
                    }
                    if (null != forbidDrama && forbidDrama.contains(searchList.get(i).getId())) {
                        searchList.get(i).setForbiddenToSee(true);
                        continue;
                    } else {
                        searchList.get(i).setForbiddenToSee(false);
                        continue;
                    }
                }
            }
            // Type 4 (film) compares only the item id with the stored film id list. For any other
            // searchType, items keep whatever type and forbidden flag they arrived with.
            if (searchType == 4) {
                List<String> forbidFilm = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFilmId());
                for (int i = 0; i < searchList.size(); i++) {
                    searchList.get(i).setType(4);
                    if (null != forbidFilm && forbidFilm.contains(searchList.get(i).getId()) ){
                        searchList.get(i).setForbiddenToSee(true);
                    }else {
                        searchList.get(i).setForbiddenToSee(false);
                    }

                }
            }

            // Page 1 replaces the adapter contents and any other page number appends to them.
            if (pageNum == 1) {
                resultAdapter.setData(searchList);
            } else {
                resultAdapter.appendData(searchList);
            }
            // 隐藏空页面显示搜索结果列表数据内容
            binding.emptyDataView.hide();
        }
    }

    /* 展示空页面 */
    private void showEmptyView() {
        // Refresh is turned off, so the empty view gives no retry action. The adapter's existing
        // data is not cleared here.
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(0).setImgRes(R.drawable.parent_search_not_data_image)
                .setNeedRefresh(false).setTips("\u62b1\u6b49\uff01\u5f53\u524d\u7c7b\u578b\u6682\u6ca1\u641c\u7d22\u7ed3\u679c\u54e6")
                .build();
        binding.emptyDataView.show(config);
    }

    private void observerData() {
        // The fragment is the lifecycle owner, so each stream feeds its handler only while the
        // fragment is active. A null emission on any stream shows the empty view.
        searchViewModel.getDramaResult().observe(this, entity -> {
            handleDramaResult(entity);
        });
        searchViewModel.getSeasonResult().observe(this, entity -> {
            handleSeasonResult(entity);
        });
        searchViewModel.getBlackFilmResult().observe(this, entity -> {
            handleVideoResult(entity);
        });
    }

    private void handleDramaResult(HttpListResult<ParentSearchAllEntity.Drama> resultBean) {
        if (resultBean == null) {
            showEmptyView();
        } else {
            convertDramaResult(resultBean);
        }
    }

    private void handleSeasonResult(HttpListResult<ParentSearchAllEntity.Season> resultBean) {
        if (resultBean == null) {
            showEmptyView();
        } else {
            convertSeasonResult(resultBean);
        }
    }

    private void handleVideoResult(HttpListResult<SearchDramaEntity> resultBean) {
        if (resultBean == null) {
            showEmptyView();
        } else {
            handleSearchResult(resultBean);
        }
    }
}
