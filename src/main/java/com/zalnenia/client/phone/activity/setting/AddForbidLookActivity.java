/*
 * Lets the user search for content and mark titles as forbidden to watch, one at a time or in a
 * batch. Typed text is debounced through searchHandler into keyword suggestions. Choosing a
 * suggestion or pressing the search key runs startSearch, which asks for result counts;
 * showSearchCount then picks a tab and loadContent requests pages. The view model's LiveData
 * results flow through the convert methods into showVideoList. showVideoList flags items already
 * forbidden, using id lists that showQueryAll caches as JSON in ForbidLookPrefs. contentType,
 * pageNum, searchKeyword, searchSource and searchRequestId are shared by the search, paging and
 * submit paths.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.search.model.SearchViewModel;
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
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;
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
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path. The class acts as the presenter's view, the view
 * model's loading callback, the keyword adapter's selection listener and the list adapter's
 * selection listener.
 */
@Route(path = "/activity/add_forbid_look")
public class AddForbidLookActivity extends BaseActivity implements SettingView, SearchViewModel.LoadingView2, AddForbidLookSearchKeywordAdapter.OnKeySelectListener ,AddForbidLookListAdapter.SelectionListener{


    private static final String TAG = "AddForbidLookActivity";

    @BindView(R.id.topClearBtn)
    ImageView topClearBtn;
    @BindView(R.id.topInputEdit)
    EditText topInputEdit;
    @BindView(R.id.contentList)
    RecyclerView contentList;
    @BindView(R.id.emptyDataView)
    EmptyDataView emptyDataView;
    @BindView(R.id.seasonItem)
    ParentCenterLabelView seasonItem;
    @BindView(R.id.episodeItem)
    ParentCenterLabelView episodeItem;
    @BindView(R.id.movieItem)
    ParentCenterLabelView movieItem;
    @BindView(R.id.keywordList)
    RecyclerView keywordList;
    @BindView(R.id.labelLayout)
    RelativeLayout labelLayout;
    @BindView(R.id.menuBtn)
    TextView menuBtn;
    @BindView(R.id.bottomEdit)
    LinearLayout bottomEdit;
    @BindView(R.id.forbidSelectBtn)
    TextView forbidSelectBtn;
    @BindView(R.id.forbidAddBtn)
    TextView forbidAddBtn;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;


    private ForbidLookPresenter presenter;
    private SearchViewModel searchModel;
    private AddForbidLookListAdapter listAdapter;
    private AddForbidLookSearchKeywordAdapter keywordAdapter;
    private LoadingView loadingView;
    /**
     * Last search term accepted from the keyboard action or a picked suggestion.
     */
    private String currentKey;
    /**
     * One-based page of the current tab. It is reset to 1 by a new search or a tab switch, and
     * incremented by scrollListener when the end of the list is reached.
     */
    private int pageNum;
    /**
     * Typed text sent with every count and page request; set in startSearch.
     */
    private String searchKeyword;
    /**
     * Picked suggestion sent with every request, or empty when the search came from the keyboard
     * action.
     */
    private String searchSource;
    /**
     * Incremented before each suggestion or search request; showKeywordList drops any keyword
     * response whose id no longer matches.
     */
    private int searchRequestId = 1;
    /**
     * When false, the next non-empty text change is skipped once and the flag goes back to true.
     * onKeySelected sets it so its own setText does not start a new suggestion lookup.
     */
    private boolean suppressSearch = true;
    /**
     * True while the list shows checkboxes and the bottom batch bar.
     */
    private boolean selectMode = false;
    private final int MSG_SEARCH = 1;
    /**
     * Debounce delay in milliseconds between the last keystroke and the suggestion request.
     */
    private final int SEARCH_DELAY_MILLIS = 600;
    /**
     * Page size passed to every content load.
     */
    private final int PAGE_SIZE = 30;


    /**
     * Active tab: 2 for the season tab, 3 for the episode tab, 4 for the movie tab. It selects
     * both the load call and the id lists used for matching and submission.
     */
    private int contentType = 2;
    /**
     * Items of the most recent page, or the adapter's data after updateList.
     */
    private List<SearchDramaEntity> dramaList;


    /**
     * Taken from the last response's page info. scrollListener clears it as soon as it requests a
     * page, so one response can trigger at most one further load.
     */
    private boolean hasMore;
    /**
     * Mirrors the adapter's "all selected" flag from onSelectionChanged and decides whether the
     * select button clears or selects everything.
     */
    private boolean allSelected = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_forbid_look);
        ButterKnife.bind(this);
        // Injects any ARouter route parameters into this activity.
        ARouter.getInstance().inject(this);
        presenter = new ForbidLookPresenter(this);
        // The view model is scoped to this activity, so its LiveData survives configuration
        // changes.
        searchModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // initView must run before observeViewModel: result handlers call exitSelectMode, which
        // dereferences listAdapter.
        initView();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Drops any pending debounced search so the handler does not touch views after
        // destruction.
        searchHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fires when a debounced keystroke matures. It removes duplicate pending messages and bumps
     * searchRequestId so older suggestion replies are ignored. It then leaves select mode, hides
     * the top view's right title and requests suggestions for the text carried in msg.obj.
     */
    private Handler searchHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SEARCH) {
                cancelPendingSearch();
                searchRequestId++;
                exitSelectMode();
                commonTopView.rightTitle.setVisibility(View.GONE);
                searchModel.loadKeywords((String) msg.obj, null, searchRequestId, AddForbidLookActivity.this);
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @OnClick({R.id.iv_back, R.id.seasonItem, R.id.episodeItem, R.id.forbidSelectBtn, R.id.forbidAddBtn, R.id.topClearBtn, R.id.movieItem, R.id.menuBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The three tab branches share one pattern. Each clears filters and rows, restarts at
            // page 1, records the tab's type and loads it. For example, tapping movieItem sets
            // contentType 4 and calls loadBlackFilm for page 1.
            case R.id.seasonItem:
                resetFilters();
                if (listAdapter != null) {
                    listAdapter.clearData();
                }
                pageNum = 1;
                contentType = 2;
                seasonItem.setBtnSelected();
                loadContent(contentType);
                break;
            case R.id.episodeItem:
                resetFilters();
                if (listAdapter != null) {
                    listAdapter.clearData();
                }
                pageNum = 1;
                contentType = 3;
                episodeItem.setBtnSelected();
                loadContent(contentType);
                break;
            case R.id.movieItem:
                resetFilters();
                if (listAdapter != null) {
                    listAdapter.clearData();
                }
                pageNum = 1;
                contentType = 4;
                movieItem.setBtnSelected();
                loadContent(contentType);
                break;
            // Toggles batch selection; the button's text and background switch with the mode.
            case R.id.menuBtn:
                if (selectMode) {
                    exitSelectMode();
                } else {
                    enterSelectMode();
                }
                break;
            case R.id.forbidAddBtn:
                showConfirmDialog();
                break;
            // allSelected comes from the adapter via onSelectionChanged, so this acts as a
            // select-all / clear-all toggle.
            case R.id.forbidSelectBtn:
                if(allSelected){
                    listAdapter.clearSelection();
                }else {
                    listAdapter.selectAll();
                }
                break;
            case R.id.topClearBtn:
                // Setting empty text also fires onTextChanged's empty branch, which cancels any
                // pending suggestion search.
                topInputEdit.setText("");
                contentList.setVisibility(View.GONE);
                keywordList.setVisibility(View.GONE);
                labelLayout.setVisibility(View.INVISIBLE);
                // Argument 1 selects the initial "search to add" prompt rather than the no-results
                // message.
                showEmptyState(1);
                break;
        }
    }

    private void initView() {
        // A single loading overlay is added on top of the content root and reused by every
        // show/hide loading callback.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        seasonItem.setTitle("动画季");
        episodeItem.setTitle("动画集");
        movieItem.setTitle("电影");


        topInputEdit.requestFocus();
        // The keyboard is shown after a 100 ms post so the field is attached and focused first.
        topInputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtils.showSoftKeyboard(getBaseContext(), topInputEdit);
            }
        }, 100);

        initSearchInput();

        // Two-column grid. scrollListener casts the manager to LinearLayoutManager, which
        // GridLayoutManager extends.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);

        listAdapter = new AddForbidLookListAdapter(this);
        contentList.setAdapter(listAdapter);
        listAdapter.setSelectionListener(this);
        // resetFilters calls exitSelectMode, which uses listAdapter, so the adapter has to be
        // created first.
        resetFilters();
        seasonItem.setBtnSelected();

        initKeywordList();

        showEmptyState(1);



        // Stays disabled until onSelectionChanged reports at least one selected item.
        forbidAddBtn.setEnabled(false);
    }

    private void initKeywordList() {
        keywordList.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new AddForbidLookSearchKeywordAdapter(this);
        keywordList.setAdapter(keywordAdapter);
        keywordAdapter.setOnKeySelectListener(this);

        //每个Item 左右留间距，最后一个Item 底部留间距
        keywordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every suggestion row gets left and right padding; only the row at the last
                // adapter position also gets bottom padding. With 5 items, the row at position 4
                // is the one padded at the bottom.
                int itemPosition = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                int space = AddForbidLookActivity.this.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                outRect.left = space;
                outRect.right = space;

                if (itemPosition == (itemCount - 1)) {
                    outRect.bottom = space;
                }
            }
        });
    }


    private void initSearchInput() {

        topInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any callback that carries a key event (down or up) is consumed here. Only
                // callbacks with a null event go on to the search handling below.
                if (event != null) {
                    int action = event.getAction();
                    if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                LogUtil.LogI(TAG, "actionId: " + actionId);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = topInputEdit.getText().toString().trim();
                    // Whitespace-only input is trimmed to empty, shows a hint toast and starts
                    // nothing.
                    if (TextUtils.isEmpty(key)) {
                        ToastUtil.showShortToast(application, getResources().getString(R.string.forbid_look_search_top_input_hint_text));
                        return false;
                    } else {

                        currentKey = key;
                        // A keyboard search has no suggestion source, so an empty type is passed.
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


                long now = System.currentTimeMillis();
                String keyword = s.toString();

                // Clearing the field cancels the pending lookup, hides suggestions and tabs, and
                // restores the initial prompt.
                if (TextUtils.isEmpty(keyword)) {
                    cancelPendingSearch();
                    topClearBtn.setVisibility(View.GONE);
                    keywordList.setVisibility(View.GONE);
                    labelLayout.setVisibility(View.INVISIBLE);
                    showEmptyState(1);
                    return;
                }

                topClearBtn.setVisibility(View.VISIBLE);

                // Skips the change caused by onKeySelected writing the chosen suggestion into the
                // field.
                if (!suppressSearch) {
                    suppressSearch = true;
                    return;
                }


                // When offline, no suggestion request is queued.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    return;
                }


                // A keystroke within 600 ms of the previous one removes the queued message, so
                // only the latest text is looked up. For example, keystrokes at 0 ms and 300 ms
                // leave one message, which fires near 900 ms with the second text.
                if (now - lastInputTime < SEARCH_DELAY_MILLIS) {
                    cancelPendingSearch();
                }
                lastInputTime = now;

                // Message.obtain reuses a pooled message; the keyword travels in obj and is read
                // by searchHandler.
                Message message = Message.obtain();
                message.what = MSG_SEARCH;
                message.obj = keyword;
                searchHandler.sendMessageDelayed(message, SEARCH_DELAY_MILLIS);

                // Typing hides the tabs and clears results until a new search runs.
                labelLayout.setVisibility(View.INVISIBLE);

                if (listAdapter != null) {
                    listAdapter.clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Starts at construction time and is updated on each queued keystroke for the debounce
     * comparison.
     */
    private long lastInputTime = System.currentTimeMillis();

    /**
     * Called when a suggestion row is tapped. An empty suggestion only shows a toast.
     */
    @Override
    public void onKeySelected(String key) {

        if (TextUtils.isEmpty(key)) {
            ToastUtil.showShortToast(application, "该词条为空");
        } else {

            currentKey = key;

            // startSearch runs before the field is changed, so the typed text becomes
            // searchKeyword and the suggestion becomes searchSource.
            startSearch(topInputEdit.getText().toString(), currentKey);

            // Must be set before setText so the text watcher skips the resulting change instead of
            // queueing another suggestion lookup.
            suppressSearch = false;

            topInputEdit.setText(key);
            // Puts the cursor after the inserted suggestion.
            topInputEdit.setSelection(key.length());

        }
    }

    /**
     * Paging trigger. When scrolling settles with the last adapter item visible and hasMore set,
     * it loads the next page of the current tab.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();

            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) && visibleItemCount > 0) {

                if (hasMore) {
                    pageNum++;
                    loadContent(contentType);
                    // Cleared right after the request so repeated idle events cannot load the same
                    // page again; showVideoList sets it again from the response.
                    hasMore = false;
                }
            }
        }
    };

    /**
     * Starts a full result search. It hides the keyboard, cancels the debounced lookup and bumps
     * searchRequestId so late suggestion replies are dropped. It then hides both lists and records
     * the term and source used by every later load.
     */
    private void startSearch(String word, String type) {
        hideKeyboard();
        cancelPendingSearch();
        searchRequestId++;
        keywordList.setVisibility(View.GONE);
        contentList.setVisibility(View.GONE);
        emptyDataView.hide();
        searchKeyword = word;
        searchSource = type;
        // When offline, the network error view is shown and no request is made, but the new term
        // and source stay recorded.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            showNetErrorView();
            return;
        }
        removeNetErrorView();


        if (listAdapter != null) {
            listAdapter.clearData();
        }
        //获取搜索结果数量
        searchModel.loadSearchCount(searchKeyword, searchSource, this);

        // The first page is requested from showSearchCount once counts arrive, which reads this
        // pageNum.
        pageNum = 1;


        // Clearing before adding keeps exactly one scrollListener attached across repeated
        // searches.
        contentList.clearOnScrollListeners();
        contentList.addOnScrollListener(scrollListener);
    }


    private void cancelPendingSearch() {
        searchHandler.removeMessages(MSG_SEARCH);
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftKeyboard(this);
    }

    /**
     * Unselects all three tabs, leaves select mode and empties the cached page list. Callers then
     * select one tab.
     */
    private void resetFilters() {
        seasonItem.reset();
        episodeItem.reset();
        movieItem.reset();
        exitSelectMode();
        if (dramaList != null) {
            dramaList.clear();
        }
    }

    /**
     * keywordsCheck 0 shows the "no results for this type" message; any other value shows the
     * initial prompt. Both hide the menu button and leave select mode.
     */
    private void showEmptyState(int keywordsCheck) {
        menuBtn.setVisibility(View.INVISIBLE);
        if (keywordsCheck == 0) {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setType(0)
                    .setImgRes(R.drawable.parent_search_not_data_image)
                    .setNeedRefresh(false)
                    .setTips("抱歉！当前类型暂没搜索结果哦")
                    .build();
            emptyDataView.show(emptyConfig);
        } else {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setType(0)
                    .setImgRes(R.drawable.parent_search_add_forbid_image)
                    .setNeedRefresh(false)
                    .setTips("搜索添加想禁看的动画或电影吧")
                    .build();
            emptyDataView.show(emptyConfig);
        }

        exitSelectMode();
    }

    private void exitSelectMode() {
        selectMode = false;
        bottomEdit.setVisibility(View.GONE);
        // The add button is shown in its dimmed color while not selecting.
        forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000_40));
        menuBtn.setText("");
        menuBtn.setBackgroundResource(R.drawable.add_forbid_choice_menu);
        listAdapter.setSelectMode(selectMode);
    }

    private void enterSelectMode() {
        selectMode = true;
        menuBtn.setText("完成");
        // Resource 0 removes the background so only the text label shows.
        menuBtn.setBackgroundResource(0);
        bottomEdit.setVisibility(View.VISIBLE);
        listAdapter.setSelectMode(selectMode);
    }

    /**
     * Turns one page of results into list rows. It updates hasMore, flags each item against the
     * cached forbidden ids for the current type, and then replaces or appends rows.
     */
    private void showVideoList(HttpListResult<SearchDramaEntity> listResult) {

        dramaList = listResult.getData();

        BaseEntity.Page page = listResult.getPage();
        // Without page info, hasMore keeps its previous value, which is false after any
        // scroll-triggered load.
        if(page!=null){
            hasMore = page.isHasMore();
        }

        LogUtil.LogI("showVideoList", "hasMore: " + hasMore);

        if (dramaList == null || dramaList.isEmpty()) {
            // An empty later page changes nothing; only an empty first page shows the no-results
            // state.
            if (pageNum == 1) {
                contentList.setVisibility(View.INVISIBLE);
                showEmptyState(0);
            }
        } else {

            menuBtn.setVisibility(View.VISIBLE);

            String ipIdJson;
            String sIdJson;
            String filmIdJson;
            List ipIdList;
            List sIdList;
            List filmIdList;

            // Season items are forbidden if their ipId is in the stored ip list or their id is in
            // the stored sid list. For example, with stored ip ids [7], an item with ipId 7 is
            // flagged even if its own id is not stored.
            if (contentType == 2) {
                ipIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId();
                sIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getSid();
                ipIdList = GsonUtils.fromJsonListDefault(ipIdJson);
                sIdList = GsonUtils.fromJsonListDefault(sIdJson);
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(2);

                    if (ipIdList != null && ipIdList.contains(dramaList.get(i).getIpId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (sIdList != null && sIdList.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            } else if (contentType == 3) {
                // The variables are filled as they stand: ipIdJson from the drama ids, sIdJson
                // from the ip ids, filmIdJson from the sid list. An episode is flagged if its ipId
                // is in the ip list, its videoInfoId is in the sid list, or its id is in the drama
                // list, checked in that order.
                ipIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getDramaId();
                sIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId();
                filmIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getSid();

                ipIdList = GsonUtils.fromJsonListDefault(ipIdJson);
                sIdList = GsonUtils.fromJsonListDefault(sIdJson);
                filmIdList = GsonUtils.fromJsonListDefault(filmIdJson);
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(3);
                    if (sIdList != null && sIdList.contains(dramaList.get(i).getIpId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (filmIdList != null && filmIdList.contains(dramaList.get(i).getVideoInfoId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else if (ipIdList != null && ipIdList.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            } else if (contentType == 4) {
                // Movies match only their id against the stored film ids.
                filmIdJson = ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId();
                filmIdList = GsonUtils.fromJsonListDefault(filmIdJson);
                for (int i = 0; i < dramaList.size(); i++) {
                    dramaList.get(i).setType(4);
                    if (filmIdList != null && filmIdList.contains(dramaList.get(i).getId())) {
                        dramaList.get(i).setForbiddenToSee(true);
                    } else {
                        dramaList.get(i).setForbiddenToSee(false);
                    }
                }
            }

            // Page 1 replaces the adapter contents; later pages append to them.
            if (pageNum == 1) {
                listAdapter.setData(dramaList);
            } else {
                listAdapter.appendData(dramaList);
            }
            emptyDataView.hide();
            labelLayout.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Suggestion callback. type carries the request id the lookup was sent with. For example, if
     * id 3 was sent and a new keystroke then moved searchRequestId to 4, the reply for 3 returns
     * here without changing the list.
     */
    public void showKeywordList(List<ParentKeywordEntity> list, int type) {

        if (type != searchRequestId) return;

        // No suggestions leaves the empty view visible with whatever configuration it last had.
        if (list == null || list.isEmpty()) {
            keywordList.setVisibility(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        } else {

            keywordList.setVisibility(View.VISIBLE);
            emptyDataView.hide();
            emptyDataView.hide();
            keywordAdapter.setData(list);
            keywordList.scrollToPosition(0);
        }
    }


    /**
     * Chooses which tab to open from the result counts and loads its first page.
     */
    public void showSearchCount(SearchCountEntity bean) {

        contentList.setVisibility(View.VISIBLE);

        // A missing count result shows no-results and hides the tabs.
        if (bean == null) {
            showEmptyState(0);
            labelLayout.setVisibility(View.INVISIBLE);
            return;
        }

        int season = 0;
        int drama = 0;
        int film = 0;

        int seasonCount = bean.getSeasonCount();
        int dramaCount = bean.getDramaCount();
        int albumCount = bean.getAlbumCount();
        int songCount = bean.getSongCount();
        int blackFilmCount = bean.getFilmCount();
        // Album and song counts take part only in this all-zero check; no tab shows them.
        if (seasonCount == 0 && dramaCount == 0 && albumCount == 0 && songCount == 0 && blackFilmCount == 0) {
            showEmptyState(0);
            labelLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            season = seasonCount;
            drama = dramaCount;
            film = blackFilmCount;
        }

        // Priority is season, then episode, then movie. For counts season 0, drama 5, film 2,
        // contentType becomes 3 and the episode tab is selected. If only album or song counts are
        // non-zero, contentType keeps its previous value and that tab is loaded.
        if (season != 0) {
            contentType = 2;
            resetFilters();
            seasonItem.setBtnSelected();
        } else if (drama != 0) {
            contentType = 3;
            resetFilters();
            episodeItem.setBtnSelected();
        } else if (film != 0) {
            contentType = 4;
            resetFilters();
            movieItem.setBtnSelected();
        }

        loadContent(contentType);
    }

    /**
     * Every page load also refreshes the forbidden-id cache; showQueryAll stores it in prefs,
     * which showVideoList then reads. Types other than 2, 3 or 4 request no content.
     */
    private void loadContent(int type) {

        presenter.queryAllForbidLook();

        switch (type) {
            case 2:
                searchModel.loadSeason(searchKeyword, searchSource, pageNum, PAGE_SIZE, this);
                break;
            case 3:
                searchModel.loadDrama(searchKeyword, searchSource, pageNum, PAGE_SIZE, this);
                break;
            case 4:
                searchModel.loadBlackFilm(searchKeyword, searchSource, pageNum, PAGE_SIZE, this);
                break;
        }
    }

    /**
     * Request failure: leaves select mode and restores the initial prompt only when the adapter
     * has no data list at all.
     */
    @Override
    public void error() {


        if (selectMode) {
            exitSelectMode();
        }

        if (listAdapter.getData() == null) {
            showEmptyState(1);
        }
    }

    @Override
    public void onDataRefreshed() {
        // Both refresh and save callbacks reload the forbidden ids so later pages are flagged
        // against current data.
        presenter.queryAllForbidLook();
    }

    @Override
    public void onSettingSaved() {
        presenter.queryAllForbidLook();
    }
    @Override
    public void showForbidQuery(HttpResult<ForbidLookQueryEntity> result) {

    }
    /**
     * Serializes each id list from the server to JSON and stores it under its own prefs key,
     * overwriting the previous cache. A null result leaves the cache as it was.
     */
    @Override
    public void showQueryAll(QueryAllDataEntity queryAllDataEntity) {
        if (queryAllDataEntity != null) {
            List<Integer> dramaIds = queryAllDataEntity.getDramaIds();
            List<Integer> filmIds = queryAllDataEntity.getFilmIds();
            List<Integer> ipIds = queryAllDataEntity.getIpIds();
            List<Integer> sids = queryAllDataEntity.getSid();

            String dramaIdsJson = GsonUtils.toJson(dramaIds);
            String filmIdsJson = GsonUtils.toJson(filmIds);
            String ipIdsJson = GsonUtils.toJson(ipIds);
            String sideJson = GsonUtils.toJson(sids);

            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setDramaId(dramaIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setFilmId(filmIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId(ipIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setSid(sideJson);

            Log.i("getQueryAllData", "dramaIdsJson: " + dramaIdsJson + "  filmIdsJson:  "
                    + filmIdsJson + "   ipIdsJson:  " + ipIdsJson + "  sidJson: " + sideJson);
        }
    }


    @Override
    public void onRefreshDone() {

    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    /**
     * The view-level and general loading callbacks share the same overlay.
     */
    @Override
    public void showViewLoading() {
        this.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void hideViewLoading() {
        this.hideLoading();
    }

    /**
     * Called by the list adapter on each selection change. selected means every item is selected
     * and switches the toggle's label; the add button is enabled and fully colored only while
     * selectedCount is above zero.
     */
    @Override
    public void onSelectionChanged(int selectedCount, boolean selected) {
        allSelected = selected;

        saveLocalLog("selectedCount:" + selectedCount + " selected:" + selected);

        if(allSelected) {
            forbidSelectBtn.setText("取消全选");
        }else {
            forbidSelectBtn.setText("全选");
        }

        if (selectedCount > 0) {
            forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000));
            forbidAddBtn.setEnabled(true);
        } else {
            forbidAddBtn.setTextColor(ContextCompat.getColor(this, R.color.color_ff5000_40));
            forbidAddBtn.setEnabled(false);
        }
    }

    /**
     * Outside select mode, tapping an already forbidden item lifts the ban at once, without a
     * dialog. The row is updated locally through a partial rebind payload, and a delete request
     * goes out with that item's id and the current tab type.
     */
    @Override
    public void onForbiddenDramaClick(SearchDramaEntity media, int position) {
        if (!selectMode) {
            ToastUtil.showShortToast(this, "已取消禁看，将在各页面恢复显示");
            media.setSelected(false);
            media.setForbiddenToSee(false);
            listAdapter.notifyItemChanged(position, "forbidden_to_see");
            ForbidLookDeleteEntity entity = new ForbidLookDeleteEntity();
            List<Integer> idList = new ArrayList<>();
            entity.setIds(idList);
            entity.setType(contentType);
            idList.add(media.getId());
            presenter.deleteForbidLook(entity);
        }
    }

    /**
     * Outside select mode a normal tap asks for confirmation first; in select mode the adapter
     * handles the tap.
     */
    @Override
    public void onDramaClick(List<SearchDramaEntity> list, int position) {
        if (!selectMode) {
            confirmForbid(list.get(position), position);
        }
    }

    /**
     * Single-item confirmation. The right button flags the row locally and sends an add request;
     * the left button only closes the dialog.
     */
    public void confirmForbid(SearchDramaEntity media, int position) {
        ParentCommonAlertFrameDialog.getInstance(this, 6, true,
                null, new ParentCommonAlertFrameDialog.OnDialogListener() {

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        if (media != null) {
                            ToastUtil.showShortToast(AddForbidLookActivity.this, "已设置为禁看");
                            media.setForbiddenToSee(true);
                            listAdapter.notifyItemChanged(position, "forbidden_to_see");
                            //调用添加禁看接口
                            presenter.addForbidLook(buildForbidLookEntity(media));
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }).show(getSupportFragmentManager(), "showForbidLookDialog");
    }

    /**
     * After a server message equal to "success", selected rows are turned into forbidden ones in
     * place.
     */
    @Override
    public void onMsgResult(MsgInfo msgInfo) {
        if(msgInfo.getMsg().equals("success")){
            ToastUtil.showToast("已设置为禁看");
            updateList();
        }
    }

    /**
     * Each selected item that is not yet forbidden becomes forbidden; items already forbidden stay
     * so. For example, forbidden A, selected B and unselected C end as true, true, false. All rows
     * are then rebound and select mode ends.
     */
    private void updateList(){
        dramaList = listAdapter.getData();
        for (int i = 0; i < dramaList.size(); i++) {
            SearchDramaEntity item = dramaList.get(i);
            if (!item.isForbiddenToSee()) {
                item.setForbiddenToSee(item.isSelected());
            }
        }
        listAdapter.notifyItemRangeChanged(0,dramaList.size());
        exitSelectMode();
    }

    /**
     * Batch confirmation. The left button abandons the selection; the right button submits it.
     */
    public void showConfirmDialog() {
        ParentCommonAlertFrameDialog.getInstance(this, 6, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {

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
        }).show(getSupportFragmentManager(), "ForbidLookDialog");
    }

    /**
     * Builds one id map per selected row, with keys chosen by tab. It does nothing unless select
     * mode is active.
     */
    private void submitForbidLook() {

        ForbidLookBatchEntity entity = new ForbidLookBatchEntity();

        if (selectMode) {
            List<Integer> positions = listAdapter.getSelectedPositions();
            List<Map<String, Integer>> entityList = new ArrayList<>();
            entity.setSubList(entityList);
            entity.setType(contentType);
            for (Integer position : positions) {
                Map<String, Integer> map = new HashMap<>();
                // For an episode with id 11, ipId 2 and videoInfoId 5, the map is {ipId=2,
                // dramaId=11, sid=5}. A season gives ipId and sid (its own id); a movie gives
                // filmId only.
                if (contentType == 2) {
                    map.put("ipId", listAdapter.getData().get(position).getIpId());
                    map.put("sid", listAdapter.getData().get(position).getId());
                } else if (contentType == 3) {
                    map.put("ipId", listAdapter.getData().get(position).getIpId());
                    map.put("dramaId", listAdapter.getData().get(position).getId());
                    map.put("sid", listAdapter.getData().get(position).getVideoInfoId());
                } else if (contentType == 4) {
                    map.put("filmId", listAdapter.getData().get(position).getId());
                }
                entityList.add(map);
            }
            LogUtil.e("最终的集合数据", "entityList:" + dramaList.size());
            presenter.batchForbidLook(entity);
        }
    }

    /**
     * Single-add request body. The item's id fills both dramaId and filmId. sid is the item's id
     * on the season tab and its videoInfoId otherwise; for example, season item 9 gives sid 9. A
     * null item yields an entity with no fields set.
     */
    private AddForbidLookEntity buildForbidLookEntity(SearchDramaEntity item) {
        AddForbidLookEntity entity = new AddForbidLookEntity();
        if (item != null) {
            entity.setDramaId(item.getId());
            entity.setFilmId(item.getId());
            entity.setIpId(item.getIpId());
            entity.setSid(contentType == 2 ? item.getId() : item.getVideoInfoId());
            entity.setType(contentType);
        }
        return entity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch-down outside the focused view hides the keyboard before normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (ScreenUtils.isTouchOutsideView(getCurrentFocus(), event)) {
                hideKeyboard();
            }
            return super.dispatchTouchEvent(event);
        }

        // Other events take the same route as Activity's default dispatch: window first, then
        // onTouchEvent if nothing consumed them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * Maps season search results into SearchDramaEntity rows, keeping the page info for hasMore.
     * Seasons get no videoInfoId. An empty first page shows no-results instead of reaching
     * showVideoList.
     */
    public void convertSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasonList) {
        HttpListResult<SearchDramaEntity> dramaListResult = new HttpListResult<>();
        List<SearchDramaEntity> list = new ArrayList<>();

        dramaListResult.setPage(seasonList.getPage());
        if (seasonList.getData().isEmpty() && pageNum == 1) {
            showEmptyState(0);
            return;
        }

        for (int i = 0; i < seasonList.getData().size(); i++) {
            SearchDramaEntity item = new SearchDramaEntity();
            ParentSearchAllEntity.Season dramaItem = seasonList.getData().get(i);
            item.setIpId(dramaItem.getIpId());
            item.setId(dramaItem.getId());
            item.setCoverUrl(dramaItem.getCoverUrl());
            item.setTitle(dramaItem.getTitle());
            item.setLang(dramaItem.getLang());
            list.add(item);
        }
        dramaListResult.setData(list);
        showVideoList(dramaListResult);
    }

    /**
     * Same mapping for episodes, except the season id is stored as videoInfoId. That value is
     * later matched against stored sids and submitted as sid.
     */
    public void convertDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramaList) {
        HttpListResult<SearchDramaEntity> dramaListResult = new HttpListResult<>();
        List<SearchDramaEntity> list = new ArrayList<>();

        dramaListResult.setPage(dramaList.getPage());
        if (dramaList.getData().isEmpty() && pageNum == 1) {
            showEmptyState(0);
            return;
        }

        for (int i = 0; i < dramaList.getData().size(); i++) {
            SearchDramaEntity item = new SearchDramaEntity();
            ParentSearchAllEntity.Drama dramaItem = dramaList.getData().get(i);
            item.setIpId(dramaItem.getIpId());
            item.setVideoInfoId(dramaItem.getSeasonId());
            item.setId(dramaItem.getId());
            item.setCoverUrl(dramaItem.getCoverUrl());
            item.setTitle(dramaItem.getTitle());
            item.setLang(dramaItem.getLang());
            list.add(item);
        }
        dramaListResult.setData(list);

        showVideoList(dramaListResult);
    }
    /**
     * Movie results already arrive as SearchDramaEntity, so they only need the empty-first-page
     * check.
     */
    public void showResultList(HttpListResult<SearchDramaEntity> dramaList) {
        if (dramaList.getData().isEmpty() && pageNum == 1) {
            showEmptyState(0);
        } else {
            showVideoList(dramaList);
        }
    }
    /**
     * Each LiveData stream is tied to this activity's lifecycle and routed to its handler; the
     * three content streams match tab types 3, 2 and 4.
     */
    private void observeViewModel() {
        searchModel.getKeywords().observe(this, keywordResult -> handleKeywordResult(keywordResult));
        searchModel.getSearchCount2().observe(this, searchCount -> handleSearchCount(searchCount));

        searchModel.getDramaResult().observe(this, result -> onDramaResult(result));

        searchModel.getSeasonResult().observe(this, result -> onSeasonResult(result));

        searchModel.getBlackFilmResult().observe(this, result -> onFilmResult(result));
    }

    private void handleKeywordResult(SearchViewModel.KeywordResult keywordResult) {
        // A null keyword result is ignored; its type field is the request id that showKeywordList
        // compares.
        if (keywordResult == null) return;
        showKeywordList(keywordResult.getResults(), keywordResult.type);
    }

    private void handleSearchCount(SearchCountEntity searchCount) {
        showSearchCount(searchCount);
    }

    /**
     * A null result from any of the three content streams shows the no-results state instead of
     * converting.
     */
    private void onDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {
        if (result == null) {
            showEmptyState(0);
        } else {
            convertDramaResult(result);
        }
    }

    private void onSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {
        if (result == null) {
            showEmptyState(0);
        } else {
            convertSeasonResult(result);
        }
    }

    private void onFilmResult(HttpListResult<SearchDramaEntity> result) {
        if (result == null) {
            showEmptyState(0);
        } else {
            showResultList(result);
        }
    }

}
