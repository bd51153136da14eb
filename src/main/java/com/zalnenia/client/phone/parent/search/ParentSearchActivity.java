/*
 * Runs the parent-mode search screen, which switches one layout between three panels: search
 * history with recommendations, a keyword suggestion list, and a five-tab result pager. Typing in
 * the top search view is debounced through SearchHandler, which after 600 ms asks
 * ParentSearchPresenter for suggestions; these come back through showKeywords. Submitting from the
 * keyboard, the voice dialog, a history entry or a suggestion term goes through doSearch, which
 * cancels any pending suggestion lookup and rebuilds the result fragments. The shared fields
 * searchKeyword, termKeyword, skipNextTextChange and fromVoice carry state between these paths,
 * and pageType records the visible panel for the event logs.
 */
package com.zalnenia.client.phone.parent.search;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchKeywordAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSearchRcmdAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.search.fragment.SearchAllFragment;
import com.zalnenia.client.phone.parent.search.fragment.SearchAnimationFragment;
import com.zalnenia.client.phone.parent.search.fragment.SearchAudioFragment;
import com.zalnenia.client.phone.parent.search.fragment.SearchFilmFragment;
import com.zalnenia.client.phone.parent.search.fragment.SearchPlaylistFragment;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentVoiceSearchDialog;
import com.zalnenia.client.phone.widget.search.ParentSearchHistoryView;
import com.zalnenia.client.phone.widget.search.ParentSearchTopView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.log.LogContentEntity;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.search.view.SearchResultView;
import parentsearch.ParentSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/activity/parent/search")
public class ParentSearchActivity extends BaseParentClientActivity implements EasyPermissions.PermissionCallbacks, SearchResultView, ParentSearchKeywordAdapter.OnKeywordSelectListener {
    private static final String TAG = "ParentSearchActivity";
    private static final int MSG_SEARCH = 1;
    private static final int MSG_SECONDARY = 2;
    /**
     * The message code that marks a debounced suggestion lookup; posting, cancelling and handling
     * all use this one value.
     */
    private final int searchMessageId = MSG_SEARCH;
    /**
     * Quiet period in milliseconds before a suggestion lookup fires. For example, keystrokes at 0
     * ms and 300 ms schedule it for 600 ms and then 900 ms, and only the 900 ms message survives.
     */
    private final int searchDelayMs = 600;

    private String pageName = "parent_search";
    /**
     * Set to "default" for the history panel, "query" for suggestions and "result" for the tab
     * pager, and sent as page_type in every log event.
     */
    private String pageType = "default";
    private LoadingView loadingView;

    @BindView(R.id.rcmdList)
    RecyclerView rcmdList;
    private ParentSearchRcmdAdapter rcmdAdapter;

    @BindView(R.id.rcmdHistory)
    CustomScrollView rcmdHistory;

    @BindView(R.id.rcmdTitle)
    TextView rcmdTitle;
    /**
     * The layout params object of rcmdTitle, captured in initView; showSearchHistory changes its
     * top margin in place.
     */
    private RelativeLayout.LayoutParams rcmdTitleLayoutParams;

    @BindView(R.id.searchHistoryView)
    ParentSearchHistoryView searchHistoryView;

    @BindView(R.id.topSearchView)
    ParentSearchTopView topSearchView;

    /**
     * Filled from the Intent extra of the same name when the route is injected; it is passed to
     * every log call and to each result fragment.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "searchDefault")
    String searchDefault;

    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * Set just before the code puts text into topSearchView itself, so the next onTextChanged
     * callback is consumed once instead of scheduling a suggestion lookup.
     */
    private boolean skipNextTextChange = false;
    /**
     * True while the current keyword came from the voice dialog; SearchHandler then skips the
     * "type" log event and clears the flag.
     */
    private boolean fromVoice = false;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.keyword_list)
    RecyclerView keywordList;
    @BindView(R.id.keywordNullView)
    TextView keywordNullView;
    @BindView(R.id.keyword_result_view)
    FrameLayout keywordResultView;

    private ParentSearchKeywordAdapter keywordAdapter;

    private ParentSearchPresenter searchPresenter;

    private TabLayoutMediator tabLayoutMediator;

    /**
     * The free-text keyword; termKeyword holds a chosen suggestion term. Each search path sets one
     * or both before calling doSearch.
     */
    private String searchKeyword;
    private String termKeyword;

    private SearchAllFragment allFragment;
    private SearchAnimationFragment animationFragment;
    private SearchFilmFragment filmFragment;
    private SearchAudioFragment audioFragment;
    private SearchPlaylistFragment playlistFragment;

    /**
     * Holds the pending debounced message; onDestroy clears it so no lookup runs after the screen
     * is gone.
     */
    private SearchHandler handler = new SearchHandler(this);

    /**
     * Logs a click with the given button name and query, and reports status "Y" only when saved
     * search history is non-empty at the moment of the call.
     */
    private void logSearchEvent(String button, String contentQuery) {
        List<SearchKeywordEntity> datas = querySearchHistory();
        EventLogReporter.getInstance().sendClickFields4(fromPage,
                pageName, "page_type", pageType,
                "status", (datas == null || datas.isEmpty()) ? "N" : "Y",
                "button", button,
                "content_query", contentQuery);
    }

    /**
     * show search history
     */
    private void showSearchHistory() {
        // Switches to the history panel by hiding the tabs, pager and suggestion list, and gives
        // the root a white background in place of the result-page colour.
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        keywordResultView.setVisibility(View.GONE);
        rcmdHistory.setVisibility(View.VISIBLE);

        List<SearchKeywordEntity> datas = querySearchHistory();
        searchHistoryView.setData(datas);

        // Pushes the recommendation title down by 44dp when history rows exist so it sits below
        // them. With no history the margin is 0.
        if (datas != null && !datas.isEmpty()) {
            rcmdTitleLayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_44dp);
        } else {
            rcmdTitleLayoutParams.topMargin = 0;
        }

        pageType = "default";
    }

    ParentSearchHistoryView.OnHistoryClickListener historyClickListener = new ParentSearchHistoryView.OnHistoryClickListener() {

        @Override
        public void onHistorySelect(SearchKeywordEntity entity, int position) {
            // Type 1 entries are replayed as a plain keyword search and type 2 as a term search.
            // Any other type runs no search, but the entry is still saved, logged and shown in the
            // box.
            int type = entity.getType();
            String keyword = entity.getKeyword();
            if (type == 1) {
                searchKeyword = keyword;
                termKeyword = "";
                doSearch(searchKeyword, termKeyword);
            } else if (type == 2) {
                searchKeyword = "";
                termKeyword = keyword;
                doSearch(searchKeyword, termKeyword);
            }

            saveSearchKey(keyword, type);
            logSearchEvent("history", keyword);
            // Raised before setText so that putting the chosen entry into the box does not start a
            // suggestion lookup over the results.
            skipNextTextChange = true;
            topSearchView.setText(keyword);
        }

        @Override
        public void clearAllHistory() {
            List<SearchKeywordEntity> datas = querySearchHistory();
            // Checked before clearing, so the "delete" event is sent only when there was history
            // to remove.
            if (datas != null && !datas.isEmpty()) {
                logSearchEvent("delete", "");
            }
            clearSearchHistory();
            // Re-rendering after the clear gives an empty list and resets the recommendation title
            // margin to 0.
            showSearchHistory();
        }
    };


    /**
     * show voice dialog with changing background alpha
     */
    private void showVoiceSearchDialog() {
        ParentVoiceSearchDialog dialog = new ParentVoiceSearchDialog(this, new ParentVoiceSearchDialog.OnDialogListener() {
            @Override
            public void onSearch(String result) {
                searchKeyword = result;
                termKeyword = "";
                // Both flags are set before the text is written: fromVoice keeps a later lookup
                // from logging a "type" event, and skipNextTextChange swallows the change caused
                // by setText.
                fromVoice = true;
                skipNextTextChange = true;

                logSearchEvent("speak", searchKeyword);
                doSearch(searchKeyword, termKeyword);
                // A voice result is stored as a type 1 keyword, the same way as typed search text.
                saveSearchKey(searchKeyword, 1);

                topSearchView.setText(result);
            }

        });
        // The background is dimmed before the dialog appears, and the dismiss listener below
        // restores it and resets the voice button state.
        setPublicBackgroundAlpha();
        dialog.Show(rootLayout);
        sendReleaseMusicFloatBroadcast();

        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                topSearchView.resetVoiceSearch();
            }
        });

    }

    /**
     * Shared entry point for every committed search. With no network it shows a toast and returns
     * before touching the UI, so the current panel stays as it was.
     */
    private void doSearch(String keyword, String termKeyword) {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // Removes any debounced suggestion lookup still queued; otherwise it could fire after the
        // search and replace the results with the suggestion panel.
        cancelPendingSearch();
        hideKeyboard();
        keywordResultView.setVisibility(View.GONE);
        rcmdHistory.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);

        showSearchResult(keyword, termKeyword);
    }

    /**
     * Returns true and shows the content-language hint dialog only when the saved content model
     * setting is 2 and the item's lang is 1. Every other combination returns false with no dialog.
     */
    private boolean isLanguageBlocked(int lang) {
        int selectId = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
        if (selectId == 2 && lang == 1) {
            showContentLangHintDialog();
            return true;
        }
        return false;
    }


    /**
     * Builds a fresh set of five result fragments on every call, each given the same fromPage,
     * keyword and term, and installs them in a new pager adapter.
     */
    private void showSearchResult(String keyword, String tab) {
        pageType = "result";

        rcmdHistory.setVisibility(View.GONE);
        keywordResultView.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f4f4));

        // Tab titles are listed in the same order as the fragments added below, because
        // onConfigureTab looks each title up by pager position.
        List<String> mTabTitle = new ArrayList<>();
        mTabTitle.add("全部");
        mTabTitle.add("动画");
        mTabTitle.add("电影");
        mTabTitle.add("熏听");
        mTabTitle.add("播单");

        List<ParentBaseFragment> mFragmentList = new ArrayList<>();
        allFragment = SearchAllFragment.newInstance(fromPage, keyword, tab);
        animationFragment = SearchAnimationFragment.newInstance(fromPage, keyword, tab);
        filmFragment = SearchFilmFragment.newInstance(fromPage, keyword, tab);
        audioFragment = SearchAudioFragment.newInstance(fromPage, keyword, tab);
        playlistFragment = SearchPlaylistFragment.newInstance(fromPage, keyword, tab);

        mFragmentList.add(allFragment);
        mFragmentList.add(animationFragment);
        mFragmentList.add(filmFragment);
        mFragmentList.add(audioFragment);
        mFragmentList.add(playlistFragment);
        mViewPager.setAdapter(new ParentPagerAdapter(this, mFragmentList));

        tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // A tab is given a custom view inflated from tab_item the first time it is set up;
                // on later calls the existing view is reused and only its text and size are set
                // again.
                if (tab.getCustomView() == null) {
                    View customView = LayoutInflater.from(ParentSearchActivity.this).inflate(R.layout.tab_item, mTabLayout, false);
                    tab.setCustomView(customView);
                    TextView textView = (TextView) customView.findViewById(R.id.tab_item_name);
                    // The dimension resource is already in pixels, so the size is applied with
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
                    textView.setText(mTabTitle.get(position));
                } else {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);
                    textView.setText(mTabTitle.get(position));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
                }
            }
        });

        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        tabLayoutMediator.attach();
        mViewPager.setSaveEnabled(true);
        // With five pages, an offscreen limit of 4 keeps every result fragment alive whichever tab
        // is current.
        mViewPager.setOffscreenPageLimit(4);
        // After 200 ms the pager is moved to the first tab, "all results", once the new adapter
        // and mediator are in place.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(0);
            }
        }, 200);

    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The selected tab's label turns bold with the selected colour and the pager follows
            // the tab. Tabs without a custom view are ignored.
            if (tab.getCustomView() != null) {
                TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);
                tv_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tag.setTextColor(ContextCompat.getColor(ParentSearchActivity.this, R.color.color_231815));
                mViewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverses the selected styling with normal weight and the unselected colour; the
            // pager is not moved here.
            if (tab.getCustomView() != null) {
                TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);
                tv_tag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tag.setTextColor(getResources().getColor(R.color.color_706a6a));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }


    /**
     * init view and listener
     */
    @Override
    protected void initView() {
        // The loading view is added on top of the window's content root, so it covers the whole
        // layout when started.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        topSearchView.setOnSearchListener(searchListener);
        searchHistoryView.setOnHistoryClickListener(historyClickListener);

        // Captured once so that showSearchHistory can change the title's top margin without
        // looking the params up again.
        rcmdTitleLayoutParams = (RelativeLayout.LayoutParams) rcmdTitle.getLayoutParams();

        rcmdList.setLayoutManager(new LinearLayoutManager(this));
    }

    ParentSearchTopView.OnSearchListener searchListener = new ParentSearchTopView.OnSearchListener() {
        @Override
        public void onEditorAction(boolean done, String result, int type) {
            // Stops any loading indicator before acting on the key, even if the action is not a
            // search.
            hideLoading();

            // Only the IME search action runs a search. The done flag from the top view decides
            // whether the following text change is skipped.
            if (type == EditorInfo.IME_ACTION_SEARCH) {
                if (done) {
                    skipNextTextChange = true;
                } else {
                    skipNextTextChange = false;
                }
                searchKeyword = result;
                termKeyword = "";
                logSearchEvent("search", searchKeyword);
                doSearch(searchKeyword, termKeyword);
                saveSearchKey(searchKeyword, 1);

                saveLocalLog("-------->onEditorAction --> str: " + result);
            }
        }

        @Override
        public void onTextChanged(String str) {
            // A change caused by the code's own setText is consumed here and resets the flag, so
            // only one callback is skipped.
            if (skipNextTextChange) {
                skipNextTextChange = false;
                return;
            }

            fromVoice = false;
            searchKeyword = str;
            cancelPendingSearch();
            handler.sendEmptyMessageDelayed(searchMessageId, searchDelayMs);
        }

        @Override
        public void clear() {
            handler.removeMessages(searchMessageId);
            searchKeyword = "";
            termKeyword = "";
            showSearchHistory();
        }

        @Override
        public void voiceSearch() {
            showVoiceSearchDialog();
        }

        @Override
        public void clearAllLog() {
            logSearchEvent("delete", searchKeyword);

        }
    };


    /**
     * Must run before the first showKeywords call, which writes suggestions into keywordAdapter;
     * initData calls it at its end.
     */
    private void initKeywordList() {
        keywordList.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new ParentSearchKeywordAdapter(this);
        keywordList.setAdapter(keywordAdapter);
        keywordAdapter.setOnKeySelectListener(this);
    }

    private void initRecommendList() {
        rcmdAdapter = new ParentSearchRcmdAdapter(this);
        rcmdList.setAdapter(rcmdAdapter);
        rcmdAdapter.setItemClickListener(new ParentSearchRcmdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SearchRcmdEntity entity) {
                // Repeated taps within the fast-click window are ignored before any logging or
                // navigation.
                if (ScreenUtils.isFastClick()) {
                    return;
                }

                // content_position is sent 1-based, so the first recommendation is logged as 1.
                EventLogReporter.getInstance().sendClickFields5(fromPage,
                        pageName, "page_type", "default",
                        "button", "recommend", "content_id", entity.getIpId(),
                        "content_name", entity.getName(), "content_position", position + 1);

                // A blacklisted ip shows the blacklist dialog and a blocked language shows the
                // language dialog; in both cases the topics page is not opened.
                if (BlackListFilter2.getInstance().isIpInBlackList(entity.getIpId())) {
                    showBlackLitHintDialog(pageName, false);
                    return;
                }
                if (isLanguageBlocked(entity.getLang())) {
                    return;
                }
                ParentRouter.openIpTopics("parent_search", entity.getIpId(), 0);
            }
        });
    }


    @Override
    public void showRecommendations(List<SearchRcmdEntity> data) {
        // A null list is ignored, so the adapter keeps whatever recommendations it showed before.
        if (data != null) {
            rcmdAdapter.setData(data);
        }
    }


    @Override
    public void showKeywords(List<ParentKeywordEntity> data, String keyword, int searchType) {
        // Shows the suggestion panel in place of history and results, whatever panel was visible
        // before.
        rcmdHistory.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        keywordResultView.setVisibility(View.VISIBLE);

        List<LogContentEntity> contentList = new ArrayList<>();
        // Each suggestion's title is copied into a LogContentEntity for the exposure log. An empty
        // or null list shows keywordNullView and logs page_status "N" with an empty string as
        // content_list.
        if (data != null && !data.isEmpty()) {
            keywordList.setVisibility(View.VISIBLE);
            keywordNullView.setVisibility(View.GONE);
            keywordAdapter.setData(data);
            keywordList.scrollToPosition(0);

            for (ParentKeywordEntity entity : data) {
                LogContentEntity entity1 = new LogContentEntity();
                entity1.setContent_name(entity.getTitle());
                contentList.add(entity1);
            }
        } else {
            keywordList.setVisibility(View.GONE);
            keywordNullView.setVisibility(View.VISIBLE);
        }

        pageType = "query";
        EventLogReporter.getInstance().sendExposeFields4(fromPage,
                pageName, "page_type", pageType,
                "content_query", keyword,
                "page_status", (data == null || data.isEmpty()) ? "N" : "Y",
                "content_list", contentList.isEmpty() ? "" : contentList);

    }


    @Override
    public void onRouteAppClick(ParentKeywordEntity entity) {
        if (entity == null) {
            return;
        }

        String routeUrl = entity.getRouteUrl();
        // The route URL is passed through TextUtil.renderString before it is matched against the
        // known app routes.
        handleRouteUrl(TextUtil.renderString(routeUrl));
    }

    private void handleRouteUrl(String routeUrl) {
        saveLocalLog("----judgeToOkdMapPage---");
        if (TextUtil.isEmpty(routeUrl)) {
            return;
        }

        // Prefixes are compared on a lower-cased copy, so upper- or mixed-case schemes and paths
        // still match. A URL that matches none of the branches does nothing.
        if (routeUrl.toLowerCase().startsWith("ukidsapp://page/okido/home")) {

            // The target id comes from the "id" query parameter. A missing id stops the
            // navigation, and a non-numeric one makes Integer.parseInt throw
            // NumberFormatException.
            String idStr = Uri.parse(routeUrl).getQueryParameter("id");
            if (TextUtil.isEmpty(idStr)) return;
            int id = Integer.parseInt(idStr);
            ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", id).navigation();

        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth_tree")) {
            TextUtil.isEmpty(routeUrl);
        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/tree/test")) {

            if (TextUtil.isEmpty(routeUrl)) {
                return;
            }
            sendReleaseMusicFloatBroadcast();

            if (routeUrl.toLowerCase().startsWith("ukidsapp://page/tree/test")) {
                ParentRouter.openTestGameCustomer(pageName, true);
            }
        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/app_ar")) {
            // The AR route needs a network connection; without one a toast is shown and the URL is
            // not handed on.
            if (!NetworkUtil.isNetworkConnected(application)) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }
            ActivityNavigator.doNothingWithArg(routeUrl);
        }
    }


    @Override
    public void onRouteH5Click(ParentKeywordEntity entity) {
        if (entity != null) {
            // Opens the web page route with the keyword's route URL and this page's name as
            // fromPage.
            ARouter.getInstance().build("/activity/active2.0")
                    .withString("url", entity.getRouteUrl())
                    .withString("fromPage", pageName)
                    .navigation(this);
        }
    }


    @Override
    public void showLoading() {
        // Stopping first restarts the animation cleanly when showLoading is called while it is
        // already running.
        loadingView.stop();
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Removes only the debounced lookup message; other messages on the handler are left alone.
     */
    private void cancelPendingSearch() {
        if (handler.hasMessages(searchMessageId)) {
            handler.removeMessages(searchMessageId);
        }
    }

    @Override
    protected void initData() {
        // The presenter is created first so the later attachView and loadRecommend calls have an
        // instance.
        searchPresenter = new ParentSearchPresenter(this);
        showSearchHistory();

        List<SearchKeywordEntity> datas = querySearchHistory();
        // The opening exposure event is sent after showSearchHistory has set pageType to
        // "default"; status reports whether any history exists.
        EventLogReporter.getInstance().sendExposeFields3(fromPage,
                pageName, "page_type", pageType,
                "recommend", "Y",
                "status", (datas == null || datas.isEmpty()) ? "N" : "Y");

        // The hint comes from the searchDefault extra when it is non-empty, or else from the
        // default string resource.
        if (!TextUtils.isEmpty(searchDefault)) {
            topSearchView.setHintText(searchDefault);
        } else {
            topSearchView.setHintText(getString(R.string.search_top_input_hint_text));
        }

        // The recommendation adapter is created before loadRecommend because showRecommendations
        // writes straight into rcmdAdapter.
        initRecommendList();
        searchPresenter.attachView(this);
        searchPresenter.loadRecommend(this);

        initKeywordList();
    }

    /**
     * get layoutId
     *
     * @return layoutId
     */
    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_search;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        // Handles only events whose view is "search" and moves the pager to the tab for the
        // operate code: 1 and 2 go to page 1, 3 to page 2, 5 to page 3, and 6 and 7 to page 4.
        // Other codes are ignored.
        if (event.getView().equals("search")) {
            if (event.getOperate() == 1) {//动画
                saveLocalLog("---SearchAnimationFragment.SEASON---");
                // The animation fragment's inner tab is switched before the pager scrolls to it;
                // codes 1 and 2 choose the two sub-tabs.
                animationFragment.switchTab(1);
                mViewPager.setCurrentItem(1, true);
            } else if (event.getOperate() == 2) {
                saveLocalLog("---SearchAnimationFragment.EPISODE---");
                animationFragment.switchTab(2);
                mViewPager.setCurrentItem(1, true);
            } else if (event.getOperate() == 3) {
                saveLocalLog("---SearchFilmFragment.FILM---");
                mViewPager.setCurrentItem(2, true);
            } else if (event.getOperate() == 5) {
                saveLocalLog("---SearchAudioFragment.SONG---");
                audioFragment.switchTab(5);
                mViewPager.setCurrentItem(3, true);
            } else if (event.getOperate() == 6) {
                saveLocalLog("---SearchPlaylistFragment.LIFE_ENGLISH---");
                playlistFragment.switchType(6);
                mViewPager.setCurrentItem(4, true);
            } else if (event.getOperate() == 7) {
                saveLocalLog("---SearchPlaylistFragment.LEARNING---");
                playlistFragment.switchType(7);
                mViewPager.setCurrentItem(4, true);
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen mode is set before super.onCreate runs. Registration comes after super, so
        // the EventBus subscribers below only receive events once the activity exists.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();

        MediaPlayerUtil2.getInstance().release();

        EventBus.getDefault().unregister(this);
        // Passing null removes every pending message and callback, so a queued suggestion lookup
        // cannot reach SearchHandler after destruction.
        handler.removeCallbacksAndMessages(null);
        // The presenter exists only after initData has run, so the null check covers a screen
        // destroyed before that point.
        if (searchPresenter != null) {
            searchPresenter.refreshSearch();
        }
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // Losing the network shows the no-network dialog, and switching between wifi and mobile
        // data removes it together with the error view.
        showUnNetDialog(false);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        removeNetErrorView();
        hideUnNetDialog();
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        removeNetErrorView();
        hideUnNetDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        if (allFragment != null) {
            // A login event reloads only the "all" results tab, and only after a search has
            // created it.
            allFragment.reloadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The no-network dialog is dismissed on resume only if a connection is available again.
        if (NetworkUtil.isNetworkConnected(application)) {
            hideUnNetDialog();
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down outside the focused input, the keyboard is hidden and the search box
        // loses focus before the event is passed on as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (ScreenUtils.shouldHideInput(view, event)) {
                hideKeyboard();
                topSearchView.clearFocus();
            }
            return super.dispatchTouchEvent(event);
        }

        // Other actions go straight to the window's view tree and fall back to onTouchEvent when
        // no view consumes them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog about the denied microphone permission appears only when a
        // permission is permanently denied; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setPositiveButton("去设置").setRationale("您已拒绝使用麦克风权限，请打开“应用程序设置”界面修改应用程序权限。").build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once permission is granted the voice dialog opens at once, and the top view is put into
        // its voice-search state.
        showVoiceSearchDialog();
        topSearchView.setVoiceSearch();
    }


    @Override
    public void onTermClick(String searchKey, String termName, String termPic, int position) {
        // Only the term is replaced; the current searchKeyword is kept, so the search combines the
        // typed text with the chosen term.
        termKeyword = searchKey;

        EventLogReporter.getInstance().sendClickFields7(fromPage,
                pageName, "page_type", pageType,
                "button", "term",
                "page_status", "Y",
                "content_label", termName,
                "content_poster", !TextUtil.isEmpty(termPic) ? "Y" : "N",
                "content_name", termKeyword,
                "content_position", position + 1);
        doSearch(searchKeyword, termKeyword);

        // The term is saved as a type 2 history entry, so tapping it in history later replays it
        // as a term search.
        saveSearchKey(termKeyword, 2);
        skipNextTextChange = true;
        topSearchView.setText(termKeyword);
    }


    /**
     * The result callbacks of SearchResultView are left empty in this activity; it handles only
     * recommendations, suggestions and the loading state.
     */
    @Override
    public void showSearchAll(ParentSearchAllEntity model) {
    }

    @Override
    public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> data) {
    }

    @Override
    public void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> data) {
    }

    @Override
    public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> data) {
    }

    @Override
    public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> data) {
    }

    @Override
    public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> data) {
    }

    @Override
    public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> data) {
    }

    /**
     * Delivers the debounced suggestion lookup, holding the activity through WeakHandler's weak
     * reference.
     */
    private class SearchHandler extends WeakHandler<ParentSearchActivity> {

        SearchHandler(ParentSearchActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentSearchActivity activity = getWeakReference();
            // Acts only when the activity is still reachable and the message is the lookup code;
            // any other message goes straight to the base handler.
            if (activity != null && msg.what == searchMessageId) {
                // Clears any duplicate lookup message still queued so one burst of typing leads to
                // a single request.
                cancelPendingSearch();

                if (!ParentSearchActivity.this.fromVoice) {
                    logSearchEvent("type", searchKeyword);
                }
                ParentSearchActivity.this.fromVoice = false;

                // Requests suggestions for the latest searchKeyword with a null second argument
                // and 0 as the third; the answer arrives through showKeywords.
                searchPresenter.loadKeywords(searchKeyword, null, 0, ParentSearchActivity.this);
            }

            super.handleMessage(msg);
        }
    }

}
