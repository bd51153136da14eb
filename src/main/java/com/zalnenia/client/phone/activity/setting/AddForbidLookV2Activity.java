/*
 * Lets a user search for seasons, episodes and films and mark results as forbidden to watch.
 * Typing in the top box posts a debounced message to searchHandler, which asks SearchViewModel for
 * keyword suggestions, and requestId lets showKeywordList drop replies to older lookups. Picking a
 * suggestion or pressing the search key calls startSearch, and the observed count data then
 * decides which of three tabs opens. Result pages are tagged forbidden by matching their ids
 * against the JSON id lists in ForbidLookPrefs, which showQueryAll refreshes from the presenter.
 * Single items go through a confirm dialog to presenter.addForbid, while items chosen in select
 * mode go to presenter.batchAddForbid.
 */
package com.zalnenia.client.phone.activity.setting;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.search.model.SearchViewModel;
import com.zalnenia.client.phone.activity.setting.fragment.ForbidLookTab;
import com.zalnenia.client.phone.activity.setting.fragment.SearchTabAdapter;
import com.zalnenia.client.phone.activity.setting.presenter.ForbidLookPresenter;
import com.zalnenia.client.phone.adapter.AddForbidLookSearchKeywordAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.AddForbidLookListAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Passes itself to ForbidLookPresenter and to SearchViewModel calls as the view for their replies,
 * and receives keyword picks and selection changes from the two adapters.
 */
public class AddForbidLookV2Activity extends BaseActivity implements SettingView, SearchViewModel.LoadingView2,
        AddForbidLookSearchKeywordAdapter.OnKeySelectListener, AddForbidLookListAdapter.SelectionListener {

    private static final String TAG = "AddForbidLookV2Activity";

    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.topInputEdit)
    EditText topInputEdit;
    @BindView(R.id.topClearBtn)
    ImageView topClearBtn;
    @BindView(R.id.keywordList)
    RecyclerView keywordList;
    @BindView(R.id.emptyDataView)
    EmptyDataView emptyDataView;
    /**
     * Holds the tab bar and pager; it is hidden whenever suggestions, the empty state or a new
     * search take over the screen.
     */
    @BindView(R.id.lineaResult)
    LinearLayout lineaResult;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    /**
     * Bottom bar with the select-all and add buttons, shown only while select mode is on.
     */
    @BindView(R.id.bottomEdit)
    LinearLayout bottomEdit;
    @BindView(R.id.forbidSelectBtn)
    TextView forbidSelectBtn;
    @BindView(R.id.forbidAddBtn)
    TextView forbidAddBtn;

    /**
     * Filled by initTabs; positions 0, 1 and 2 carry type codes 2, 3 and 4, and showResultTabs
     * picks a position in that same order.
     */
    private final List<ForbidLookTab> tabList = new ArrayList<>();
    private LoadingView loadingView;

    private SearchViewModel searchViewModel;

    /**
     * Incremented before each suggestion lookup and each full search; showKeywordList ignores any
     * reply whose id no longer matches, so a slow reply cannot bring back an old suggestion list.
     */
    private int requestId = 1;

    private AddForbidLookSearchKeywordAdapter keywordAdapter;
    private AddForbidLookListAdapter listAdapter;
    private SearchTabAdapter pagerAdapter;
    /**
     * When false, the next non-empty text change is swallowed and the flag goes back to true;
     * onKeySelected sets it false so writing the chosen key into the box does not start another
     * lookup.
     */
    private boolean ignoreTextChange = true;
    private boolean selectMode = false;
    /**
     * Query text and chosen suggestion of the latest startSearch, handed to the view model and to
     * the tab adapter.
     */
    private String inputText;
    private String currentKey; // 输入搜索关键词
    private String keyword;
    /**
     * Page number at which an empty reply shows the no-results state directly instead of going
     * through showDramaList.
     */
    private final int firstPage = 1;
    /**
     * Latest page of results after tagging; updateList replaces it with the adapter's whole list.
     */
    private List<SearchDramaEntity> dramaList;
    /**
     * Delay before typed text triggers a lookup; keys typed at 0 ms and 400 ms leave a single
     * lookup at 1000 ms, because the second key cancels the first message.
     */
    private final int debounceMillis = 600;
    /**
     * Items requested per page by requestSearchByType.
     */
    private final int pageSize = 30;
    /**
     * Read by showDramaList and the result handlers: page 1 replaces the adapter data, any other
     * page appends.
     */
    private int page;
    private ForbidLookPresenter presenter;
    /**
     * Type code 2, 3 or 4 that decides which ids buildForbidEntity, showDramaList,
     * submitForbidLook and onForbidClick use.
     */
    private int searchType = 2; // 默认动画季
    /**
     * Copied from the reply's page info when present; otherwise it keeps the value from the
     * previous reply.
     */
    private boolean hasMore;
    /**
     * Mirrors the adapter's last onSelectionChanged report and decides whether the select button
     * selects or clears all.
     */
    private boolean allSelected = false;
    /**
     * Bound to the looper of the thread that creates the activity; a message with what 1 carries
     * the typed text and starts a suggestion lookup.
     */
    private final Handler searchHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Drops any other queued lookup so only this text is sent.
                cancelPendingSearch();
                // The new id makes any reply to an earlier lookup stale in showKeywordList.
                requestId++;
                exitSelectMode();
                // The top bar's right title stays hidden while suggestions are shown.
                commonTopView.rightTitle.setVisibility(View.GONE);
                searchViewModel.loadKeywords((String) msg.obj, null, requestId, AddForbidLookV2Activity.this);
            }
            return false;
        }
    });

    /**
     * Time of the last non-empty keystroke, used for the debounce; it starts at creation time, so
     * the first key never cancels anything.
     */
    private long lastInputTime = System.currentTimeMillis();

    /**
     * Hides the bottom bar and fades the add button; called before each lookup, after a confirmed
     * batch, on cancel and on errors.
     */
    private void exitSelectMode() {
        selectMode = false;
        bottomEdit.setVisibility(View.GONE);
        forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000_40));
    }

    /**
     * Maps a result item to an add request: dramaId and filmId both take the item id, and sid is
     * the item id for seasons (type 2) but videoInfoId otherwise. A season with id 5 gets sid 5,
     * an episode with id 5 and videoInfoId 7 gets sid 7, and a null item yields an empty entity.
     */
    private AddForbidLookEntity buildForbidEntity(SearchDramaEntity entity) {
        AddForbidLookEntity data = new AddForbidLookEntity();
        if (entity != null) {
            data.setDramaId(entity.getId());
            data.setFilmId(entity.getId());
            data.setIpId(entity.getIpId());
            data.setSid(searchType == 2 ? entity.getId() : entity.getVideoInfoId());
            data.setType(searchType);
        }
        return data;
    }

    private void hideResultArea() {
        lineaResult.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        ScreenUtils.hideKeyboard(this);
    }

    /**
     * Refreshes the stored forbidden ids, then requests page `page` with pageSize items: type 3
     * calls searchDramas, 4 searchFilms and 2 searchSeasons; any other value only refreshes.
     */
    private void requestSearchByType(int type) {
        presenter.queryAllData();
        switch (type) {
            case 3:
                searchViewModel.searchDramas(inputText, keyword, page, pageSize, this);
                break;
            case 4:
                searchViewModel.searchFilms(inputText, keyword, page, pageSize, this);
                break;
            case 2:
                searchViewModel.searchSeasons(inputText, keyword, page, pageSize, this);
                break;
        }
    }

    /**
     * Vertical suggestion list whose rows report picks back through onKeySelected.
     */
    private void initKeywordList() {
        keywordList.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new AddForbidLookSearchKeywordAdapter(this);
        keywordList.setAdapter(keywordAdapter);
        keywordAdapter.setOnKeySelectListener(this);
        keywordList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets left and right insets, and only the last row also gets a bottom
                // inset so the list ends with a margin.
                int index = parent.getChildAdapterPosition(view);
                int nums = parent.getAdapter().getItemCount();
                outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                if (index == nums - 1) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                }
            }
        });
    }

    private void initSearchInput() {
        topInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When the action comes with a key event, a down or up event is consumed here
                // without searching; a null event, which is what the keyboard's search action
                // sends, goes on to the checks below.
                if (event != null) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                        case KeyEvent.ACTION_UP:
                            // 按下或抬起事件直接消费
                            return true;
                        default:
                            break;
                    }
                }
                LogUtil.LogI(TAG, ("actionId: " + actionId));
                // Only the search action starts a full search; blank text shows the hint as a
                // toast and leaves the screen as it is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String currentText = topInputEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(currentText)) {
                        ToastUtil.showShortToast(application, getResources().getString(R.string.forbid_look_search_top_input_hint_text));
                        return false;
                    } else {
                        currentKey = currentText.trim();
                        startSearch(currentKey, "");
                        LogUtil.LogI(TAG, "currentKey: " + currentKey);
                    }
                }
                return false;
            }
        });
        topInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                long currentTime = System.currentTimeMillis();
                String currentKey = s.toString();
                // Non-empty text shows the clear button and schedules a debounced lookup; empty
                // text cancels any pending lookup and restores the initial prompt.
                if (!TextUtils.isEmpty(currentKey)) {
                    topClearBtn.setVisibility(View.VISIBLE);
                    // Skips the one change caused by onKeySelected writing the chosen key, then
                    // rearms the flag for normal typing.
                    if (!ignoreTextChange) {
                        ignoreTextChange = true;
                        return;
                    }
                    // Offline typing schedules nothing and leaves the screen unchanged apart from
                    // the clear button.
                    if (NetworkUtil.isNetworkAvailable(application)) {
                        // A key typed within debounceMillis of the previous one cancels that
                        // lookup, so a burst of typing sends only the last text.
                        if (currentTime - lastInputTime < debounceMillis) {
                            cancelPendingSearch();
                        }
                        lastInputTime = currentTime;
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = currentKey;
                        searchHandler.sendMessageDelayed(message, debounceMillis);
                        hideResultArea();
                    }
                } else {
                    cancelPendingSearch();
                    topClearBtn.setVisibility(View.GONE);
                    keywordList.setVisibility(View.GONE);
                    hideResultArea();
                    showEmptyState(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Tab ids 100, 200 and 300 with type codes 2, 3 and 4 are handed to SearchTabAdapter; clearing
     * first keeps exactly three entries if this runs again.
     */
    private void initTabs() {
        tabList.clear();
        tabList.add(new ForbidLookTab(100L, "动画季", 2));
        tabList.add(new ForbidLookTab(200L, "动画集", 3));
        tabList.add(new ForbidLookTab(300L, "电影", 4));
    }

    /**
     * Both observers follow this activity's lifecycle, so LiveData delivers the latest value once
     * the activity is started again.
     */
    private void observeViewModel() {
        // 关键词
        searchViewModel.getKeywordData().observe(this, result -> {
            handleKeywordResult(result);
        });

        // 搜索结果数
        searchViewModel.getSearchCountData().observe(this, count -> {
            onSearchCountLoaded(count);
        });
    }

    /**
     * Null results are ignored; otherwise the reply's requestId travels along so showKeywordList
     * can drop stale ones.
     */
    private void handleKeywordResult(SearchViewModel.KeywordResult result) {
        if (result == null) {
            return;
        }
        showKeywordList(result.getKeywords(), result.requestId);
    }

    private void onSearchCountLoaded(SearchCountEntity entity) {
        showSearchCount(entity);
    }

    /**
     * Stops any pending lookup and bumps requestId so a late suggestion reply cannot reopen the
     * list, then hides suggestions, tabs and empty view before asking the view model to search.
     * The count data observed in observeViewModel ends in showSearchCount.
     */
    private void startSearch(String inputText, String keyword) {
        hideKeyboard();
        cancelPendingSearch();
        requestId++;
        keywordList.setVisibility(View.GONE);
        hideResultArea();
        emptyDataView.hide();
        this.inputText = inputText;
        this.keyword = keyword;
        // Offline, inputText and keyword are still updated but no request is sent and the network
        // error view is shown.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        searchViewModel.search(this.inputText, this.keyword, this);
    }

    /**
     * Removes only queued messages with what 1; a lookup already sent is left to the requestId
     * check.
     */
    private void cancelPendingSearch() {
        searchHandler.removeMessages(1);
    }

    /**
     * Leaves select mode and empties the held result page in place rather than replacing the list.
     */
    private void resetSearchState() {
        exitSelectMode();
        if (dramaList != null) {
            dramaList.clear();
        }
    }

    /**
     * Status 0 shows the no-results picture and tip; any other value shows the search prompt used
     * at start and after clearing.
     */
    private void showEmptyState(int status) {
        EmptyDataView.EmptyConfig config;
        if (status == 0) {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(0)
                    .setImgRes(R.drawable.parent_search_not_data_image)
                    .setNeedRefresh(false).setTips("抱歉！当前类型暂没搜索结果哦").build();
        } else {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(0)
                    .setImgRes(R.drawable.parent_search_add_forbid_image)
                    .setNeedRefresh(false).setTips("搜索添加想禁看的动画或电影").build();
        }
        emptyDataView.show(config);
    }

    /**
     * Shows the bottom bar and passes the mode to the list adapter so its rows become selectable.
     */
    private void enterSelectMode() {
        selectMode = true;
        bottomEdit.setVisibility(View.VISIBLE);
        listAdapter.setSelectMode(selectMode);
    }

    /**
     * Opens the tab with the first non-zero count in the order season, episode, film, and stays on
     * tab 0 when all three are zero. Counts 0, 4 and 2 select tab 1.
     */
    private void showResultTabs(SearchCountEntity entity) {
        lineaResult.setVisibility(View.VISIBLE);
        int seasonCount = entity.getSeasonCount();
        int dramaCount = entity.getDramaCount();
        int filmCount = entity.getFilmCount();
        saveLocalLog("---seasonCount: " +seasonCount+"---dramaCount: " + dramaCount+"--filmCount: "+filmCount);
        int target = 0;
        // 存在高优先级的，切换到高优先级tab
        if (seasonCount != 0) {
            target = 0;
        } else if (dramaCount != 0) {
            target = 1;
        } else if (filmCount != 0) {
            target = 2;
        }
        saveLocalLog("---target: "+target);
        // The pager adapter and tab mediator are built once; later searches only push the new text
        // and keyword and rebind the pages.
        if (pagerAdapter == null) {
            pagerAdapter = new SearchTabAdapter(this, tabList, inputText, keyword);
            viewPager.setAdapter(pagerAdapter);
            new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // The tab's plain text and the custom view's tabName both get the title; the
                    // custom view is inflated only the first time a tab is configured.
                    tab.setText(TextUtil.renderString(tabList.get(position).title));
                    if (tab.getCustomView() == null) {
                        View view = LayoutInflater.from(AddForbidLookV2Activity.this).inflate(R.layout.tab_item_all_article, tabLayout, false);
                        tab.setCustomView(view);
                        TextView title = view.findViewById(R.id.tabName);
                        title.setText(TextUtil.renderString(tabList.get(position).title));
                    } else {
                        View view = tab.getCustomView();
                        TextView title = view.findViewById(R.id.tabName);
                        title.setText(TextUtil.renderString(tabList.get(position).title));
                    }
                }
            }).attach();
            // Colors the initially selected tab now, because the listener added next only reacts
            // to later changes.
            updateTabColor(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_999999);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateTabColor(tab, true, R.color.color_231815, R.color.color_999999);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabColor(tab, false, R.color.color_231815, R.color.color_999999);
                    saveLocalLog("---onTabUnselected---position:"+tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            pagerAdapter.updateKeywords(inputText, keyword);
            pagerAdapter.notifyDataSetChanged();
        }
        // With three pages, a limit of 3 keeps every page alive so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(3);
        // Jumps without animation to the tab chosen above.
        viewPager.setCurrentItem(target, false);
    }

    /**
     * Tags each item with the current type code and a forbidden flag taken from the id lists in
     * ForbidLookPrefs, then hands the page to listAdapter.
     */
    private void showDramaList(HttpListResult<SearchDramaEntity> result) {
        dramaList = result.getData();
        BaseEntity.Page mPage = result.getPage();
        if (mPage != null) {
            hasMore = mPage.isHasMore();
        }
        LogUtil.LogI("showVideoList", ("hasMore: " + hasMore));
        // An empty page hides the tabs and shows the no-results state; the adapter keeps its old
        // data.
        if (dramaList == null || dramaList.isEmpty()) {
            hideResultArea();
            showEmptyState(0);
        } else {
            // For seasons an item is forbidden if its ipId is in the ipId list or its own id is in
            // the sid list; with 9 stored as an ipId, every item whose ipId is 9 is marked.
            if (searchType == 2) {
                List localDramaIdList = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId());
                List localDramaFidList = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getSid());
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(2);
                    if (localDramaIdList != null && localDramaIdList.contains(dramaList.get(i).getIpId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (localDramaFidList != null && localDramaFidList.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            } else if (searchType == 3) {
                List filmIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getDramaId());
                List localDramaIdList = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId());
                List localDramaFidList = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getSid());
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(3);
                    if (localDramaIdList != null && localDramaIdList.contains(dramaList.get(i).getIpId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (localDramaFidList != null && localDramaFidList.contains(dramaList.get(i).getVideoInfoId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (filmIds != null && filmIds.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            } else if (searchType == 4) {
                List filmIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId());
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(4);
                    if (filmIds != null && filmIds.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            }
            // Page 1 replaces the adapter data; any other page is appended after it.
            if (page == 1) {
                listAdapter.setData(dramaList);
            } else {
                listAdapter.addData(dramaList);
            }
            emptyDataView.hide();
            hideResultArea();
        }
    }

    /**
     * On confirm the item is marked forbidden and redrawn before the add request is sent, so the
     * row changes at once without waiting for a reply; cancel changes nothing.
     */
    public void showForbidConfirmDialog(SearchDramaEntity entity, int position) {
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this, 6, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        if (entity != null) {
                            ToastUtil.showShortToast(AddForbidLookV2Activity.this, "已设置为禁看");
                            entity.setForbiddenToSee(true);
                            listAdapter.notifyItemChanged(position, "forbidden_to_see"); //使用包含Payload参数的方法进行刷新
                            presenter.addForbid(buildForbidEntity(entity));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        dialog.show(getSupportFragmentManager(), "showForbidLookDialog");
    }

    /**
     * Tabs without a custom view are left untouched; a selected tab's tabName takes textColorResId
     * and an unselected one unTextColorResId.
     */
    private void updateTabColor(TabLayout.Tab tab, boolean select, int textColorResId, int unTextColorResId) {
        if (select) {
            if (tab.getCustomView() == null) {
                return;
            }
            View customView = tab.getCustomView();
            TextView title = Objects.requireNonNull(customView).findViewById(R.id.tabName);
            title.setTextColor(ContextCompat.getColor(this, textColorResId));
        } else {
            if (tab.getCustomView() == null) {
                return;
            }
            View customView = tab.getCustomView();
            TextView title = Objects.requireNonNull(customView).findViewById(R.id.tabName);
            title.setTextColor(ContextCompat.getColor(this, unTextColorResId));
        }
    }

    /**
     * Puts the loading overlay on top of the content root, focuses the box and shows the keyboard
     * 100 ms later; the add button starts disabled until onSelectionChanged reports a selection.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        initTabs();
        topInputEdit.requestFocus();
        topInputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtils.showKeyboard(getBaseContext(), topInputEdit);
            }
        }, 100);
        initSearchInput();
        initKeywordList();
        showEmptyState(1);
        forbidAddBtn.setEnabled(false);
    }

    /**
     * Runs after a batch add succeeds: each item not yet forbidden takes its selected flag as its
     * forbidden flag, every row is redrawn and select mode ends. Items already forbidden keep
     * their flag whatever their selection.
     */
    private void updateList() {
        dramaList = listAdapter.getData();
        for (int i = 0; i < dramaList.size(); i++) {
            SearchDramaEntity entity = dramaList.get(i);
            if (!entity.isForbiddenToSee()) {
                entity.setForbiddenToSee(entity.isSelected());
            }
        }
        listAdapter.notifyItemRangeChanged(0, dramaList.size());
        exitSelectMode();
    }

    /**
     * Views must be bound before initView uses them, and the presenter and view model must exist
     * before initView and observeViewModel run.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_forbid_look_two);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = new ForbidLookPresenter(this);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        initView();
        observeViewModel();
    }

    /**
     * Clearing every handler message stops a delayed lookup from touching views after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        searchHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_back, R.id.forbidAddBtn, R.id.forbidSelectBtn, R.id.topClearBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forbidAddBtn:
                confirmAddForbid();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.forbidSelectBtn:
                // The select button toggles between clearing and selecting all, based on the
                // adapter's last report.
                if (allSelected) {
                    listAdapter.unselectAll();
                } else {
                    listAdapter.selectAll();
                }
                break;
            case R.id.topClearBtn:
                // Setting empty text also fires onTextChanged, which cancels any pending lookup
                // and shows the same prompt.
                topInputEdit.setText("");
                hideResultArea();
                keywordList.setVisibility(View.GONE);
                showEmptyState(1);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation: confirm sends the batch, cancel only leaves select mode.
     */
    public void confirmAddForbid() {
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this, 6, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        exitSelectMode();
                    }

                    @Override
                    public void onRight() {
                        submitForbidLook();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        dialog.show(getSupportFragmentManager(), "ForbidLookDialog");
    }

    /**
     * Builds one map per selected position with the ids the current type needs: seasons send ipId
     * and sid (item id), episodes send ipId, dramaId and sid (videoInfoId), films send filmId.
     * Selected positions 0 and 2 with type 4 give two maps holding only filmId. Nothing is sent
     * outside select mode.
     */
    private void submitForbidLook() {
        ForbidLookBatchEntity entityBatch = new ForbidLookBatchEntity();
        if (selectMode) {
            List<Integer> selectedList = listAdapter.getSelectedPositions();
            List<Map<String, Integer>> subList = new ArrayList<>();
            entityBatch.setSubList(subList);
            entityBatch.setType(searchType);
            for (Integer index : selectedList) {
                Map<String, Integer> map = new HashMap<>();
                if (searchType == 2) {
                    map.put("ipId", listAdapter.getData().get(index).getIpId());
                    map.put("sid", listAdapter.getData().get(index).getId());
                } else if (searchType == 3) {
                    map.put("ipId", listAdapter.getData().get(index).getIpId());
                    map.put("dramaId", listAdapter.getData().get(index).getId());
                    map.put("sid", listAdapter.getData().get(index).getVideoInfoId());
                } else if (searchType == 4) {
                    map.put("filmId", listAdapter.getData().get(index).getId());
                }
                subList.add(map);
            }
            LogUtil.e("最终的集合数据","entityList:"+dramaList.size());
            presenter.batchAddForbid(entityBatch);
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
     * Both loading interfaces drive the same overlay.
     */
    @Override
    public void showViewLoading() {
        showLoading();
    }

    @Override
    public void hideViewLoading() {
        hideLoading();
    }

    /**
     * Stores the server's four forbidden id lists as JSON in ForbidLookPrefs, which showDramaList
     * reads back to tag results; a null entity leaves the stored lists as they were.
     */
    @Override
    public void showQueryAll(QueryAllDataEntity entity) {
        if (entity != null) {
            List<Integer> dramaIds = entity.getDramaIds();
            List<Integer> filmIds = entity.getFilmIds();
            List<Integer> ipIds = entity.getIpIds();
            List<Integer> sids = entity.getSid();
            String dramaIdJson = GsonUtils.toJson(dramaIds);
            String filmIdJson = GsonUtils.toJson(filmIds);
            String ipIdsJson = GsonUtils.toJson(ipIds);
            String sidsJson = GsonUtils.toJson(sids);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setDramaId(dramaIdJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setFilmId(filmIdJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId(ipIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setSid(sidsJson);
            Log.i("getQueryAllData", "dramaIdsJson: " + dramaIdJson + "  filmIdsJson:  " + filmIdJson + "   ipIdsJson:  " + ipIdsJson+"  sidJson: "+sidsJson);
        }
    }

    /**
     * After a save the forbidden ids are fetched again so later pages are tagged with the new
     * state.
     */
    @Override
    public void onSettingSaved() {
        presenter.queryAllData();
    }

    @Override
    public void showForbidQuery(HttpResult<ForbidLookQueryEntity> entity) {
    }

    @Override
    public void onRefreshDone() {

    }

    /**
     * Same refresh as after a save, keeping ForbidLookPrefs in step with the server.
     */
    @Override
    public void onDataRefreshed() {
        presenter.queryAllData();
    }

    /**
     * Leaves select mode and falls back to the search prompt when the list adapter holds no data.
     */
    @Override
    public void error() {
        if (selectMode) {
            exitSelectMode();
        }
        if (listAdapter == null || listAdapter.getData() == null) {
            showEmptyState(1);
        }
    }

    /**
     * Outside select mode this lifts the ban: the row is cleared locally first, then a delete
     * request with the item id and current type goes out. In select mode the tap is ignored.
     */
    @Override
    public void onForbidClick(SearchDramaEntity entity, int position) {
        if (!selectMode) {
            ToastUtil.showShortToast(this, "已取消禁看，将在各页面恢复显示");
            entity.setSelected(false);
            entity.setForbiddenToSee(false);
            listAdapter.notifyItemChanged(position, "forbidden_to_see");
            ForbidLookDeleteEntity deleteEntity = new ForbidLookDeleteEntity();
            List<Integer> ids = new ArrayList<>();
            deleteEntity.setIds(ids);
            deleteEntity.setType(searchType);
            ids.add(entity.getId());
            presenter.deleteForbid(deleteEntity);
        }
    }

    /**
     * Outside select mode a tap asks for confirmation before forbidding; in select mode nothing
     * happens here.
     */
    @Override
    public void onDramaItemClick(List<SearchDramaEntity> dataList, int position) {
        if (!selectMode) {
            showForbidConfirmDialog(dataList.get(position), position);
        }
    }

    /**
     * Searches with the box's current text as inputText and the chosen key as keyword before the
     * box is overwritten; ignoreTextChange is cleared first so the setText below does not start
     * another lookup.
     */
    @Override
    public void onKeySelected(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showShortToast(application, "该词条为空");
        } else {
            ignoreTextChange = false;
            currentKey = key;
            startSearch(topInputEdit.getText().toString(), currentKey);
            topInputEdit.setText(key);
            topInputEdit.setSelection(key.length());
        }
    }

    /**
     * A reply tagged 3 after startSearch moved the id to 4 is dropped. The parameter shadows the
     * RecyclerView field, so the view is reached through this; an empty reply hides it, otherwise
     * it is filled and scrolled to the top.
     */
    public void showKeywordList(List<ParentKeywordEntity> keywordList, int requestId) {
        if (requestId != this.requestId) {
            return;
        }
        if (keywordList == null || keywordList.isEmpty()) {
            this.keywordList.setVisibility(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        } else {
            this.keywordList.setVisibility(View.VISIBLE);
            emptyDataView.hide();
            keywordAdapter.setData(keywordList);
            this.keywordList.scrollToPosition(0);
        }
    }

    /**
     * Only a message text equal to success counts; then the selected items are marked forbidden
     * and select mode ends.
     */
    @Override
    public void onMsgResult(MsgInfo msgInfo) {
        if (msgInfo.getMsg().equals("success")) {
            ToastUtil.showToast("已设置为禁看");
            updateList();
        }
    }

    /**
     * Shows the no-results state when the count is null or all five counts are zero, and the tabs
     * otherwise; album and song counts only take part in this zero check.
     */
    public void showSearchCount(SearchCountEntity count) {
        if (count != null) {
            if (count.getSeasonCount() == 0 && count.getDramaCount() == 0 && count.getAlbumCount() == 0 && count.getSongCount() == 0 && count.getFilmCount() == 0) {
                showEmptyState(0);
                hideResultArea();
            } else {
                showResultTabs(count);
            }
        } else {
            hideResultArea();
            showEmptyState(0);
        }
    }

    /**
     * Copies each season's ipId, id, cover, title and lang into a SearchDramaEntity and keeps the
     * page info, so showDramaList handles it like any other result. An empty first page shows
     * no-results here; an empty later page goes through showDramaList, which shows the same state.
     */
    public void handleSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {
        HttpListResult<SearchDramaEntity> httpListResult = new HttpListResult<>();
        List<SearchDramaEntity> dramas = new ArrayList<>();
        httpListResult.setPage(result.getPage());
        if (result.getData().isEmpty() && page == firstPage) {
            showEmptyState(0);
        } else {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchDramaEntity drama = new SearchDramaEntity();
                ParentSearchAllEntity.Season searchEntity = result.getData().get(i);
                drama.setIpId(searchEntity.getIpId());
                drama.setId(searchEntity.getId());
                drama.setCoverUrl(searchEntity.getCoverUrl());
                drama.setTitle(searchEntity.getTitle());
                drama.setLang(searchEntity.getLang());
                dramas.add(drama);
            }
            httpListResult.setData(dramas);
            showDramaList(httpListResult);
        }
    }

    /**
     * Same conversion as for seasons, but the season id goes into videoInfoId, which showDramaList
     * and submitForbidLook use as the sid for episodes.
     */
    public void handleDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {
        HttpListResult<SearchDramaEntity> httpListResult = new HttpListResult<>();
        List<SearchDramaEntity> dramas = new ArrayList<>();
        httpListResult.setPage(result.getPage());
        if (result.getData().isEmpty() && page == firstPage) {
            showEmptyState(0);
        } else {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchDramaEntity drama = new SearchDramaEntity();
                ParentSearchAllEntity.Drama searchEntity = result.getData().get(i);
                drama.setIpId(searchEntity.getIpId());
                drama.setVideoInfoId(searchEntity.getSeasonId());
                drama.setId(searchEntity.getId());
                drama.setCoverUrl(searchEntity.getCoverUrl());
                drama.setTitle(searchEntity.getTitle());
                drama.setLang(searchEntity.getLang());
                dramas.add(drama);
            }
            httpListResult.setData(dramas);
            showDramaList(httpListResult);
        }
    }

    /**
     * Results already in SearchDramaEntity form skip the conversion; an empty first page shows
     * no-results directly.
     */
    public void showDramaResult(HttpListResult<SearchDramaEntity> result) {
        if (result.getData().isEmpty() && page == firstPage) {
            showEmptyState(0);
        } else {
            showDramaList(result);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hides the keyboard when ScreenUtils reports the touch is outside the focused
        // view, then dispatches normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ScreenUtils.shouldHideKeyboard(getCurrentFocus(), ev)) {
                hideKeyboard();
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go straight to the window and fall back to onTouchEvent, the same steps
        // Activity's default dispatch takes for non-press events.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The button label switches between select all and clear all, and the add button is enabled in
     * full color only while at least one item is selected.
     */
    @Override
    public void onSelectionChanged(int selectedCount, boolean selectAll) {
        allSelected = selectAll;
        saveLocalLog("selectedCount:"+selectedCount+" selected:"+selectAll);
        if (allSelected) {
            forbidSelectBtn.setText("取消全选");
        } else {
            forbidSelectBtn.setText("全选");
        }
        boolean hasSelection = selectedCount > 0;
        if (hasSelection) {
            forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000));
            forbidAddBtn.setEnabled(true);
        } else {
            forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000_40));
            forbidAddBtn.setEnabled(false);
        }
    }
}
