/*
 * Runs a search screen with three panels: history, live keyword suggestions and categorized
 * results. Typing queues a message on debounceHandler, which after a 600 ms pause asks
 * searchViewModel for suggestions tagged with requestSeq, and onKeywordSuggest drops any reply
 * whose tag is stale. Typed, history, suggestion and voice searches all call doSearch, which
 * stores queryKey and queryFilter and requests per-category counts; onSearchCount then picks a
 * type tab and currentCategory, and refreshTypeList swaps in that category's adapter and loads
 * page 1. The per-category result handlers remove hidden IDs, append pages and advance pageIndex,
 * which every adapter shares and which is reset on each switch. Analytics go through
 * EventLogReporter, with pageStatus moving between default, query and result.
 */
package com.zalnenia.client.phone.activity.search;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.core.Controller;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.activity.search.model.SearchViewModel;
import com.zalnenia.client.phone.adapter.child_search.SearchAudioListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchEpisodeListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchFilmListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchKeywordAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchPlayListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchSeasonListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchSongListAdapter;
import com.zalnenia.client.phone.adapter.child_search.SearchTypeTabAdapter;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.entity.SearchTypeEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.FirstRunPrefs;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.SpacingItemDecoration;
import com.zalnenia.client.phone.widget.dialog.AutomaticSpeechRecognitionDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.search.FlowItem;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.log.LogContentEntity;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import guide.GuideStepListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.SearchBinding;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/activity/search")
public class SearchActivity extends BaseChildClientActivityV2<SearchBinding> implements EasyPermissions.PermissionCallbacks, FlowItem.OnClickListener, SearchKeywordAdapter.OnKeySelectListener, SearchViewModel.LoadingView2 {

    private static final String TAG = "SearchActivity";

    /**
     * Sub-category inside the four type tabs: refreshTypeList maps SEASON and EPISODE to tab 1,
     * FILM to tab 2, the LISTEN_ kinds to tab 3 and the PLAY_LIST_ kinds to tab 4. LISTEN_SEASON,
     * LISTEN_EPISODE and LISTEN_FILM reuse the season, episode and film adapters, and the click
     * handlers pass a different isListen value for them.
     */
    private enum SearchTypeKind {
        SEASON, //专辑
        EPISODE, //单集
        FILM, //电影
        LISTEN_ALBUM, //儿歌故事专辑
        LISTEN_SONG, //儿歌故事单首
        LISTEN_SEASON, //听动画专辑
        LISTEN_EPISODE, //听动画单集
        LISTEN_FILM, //听电影
        PLAY_LIST_THEME, //播单（按主题）
        PLAY_LIST_TEACH, //播单（按教材）
    }

    /**
     * The what-code of the delayed suggestion message; cancelPendingQuery removes queued messages
     * by this code.
     */
    private static final int MSG_SEARCH = 1;

    private static final int SOURCE_HISTORY = 2;
    private static final int SOURCE_TEXT = 3;
    private static final int SOURCE_VOICE = 4;


    /**
     * Injected by ARouter.inject in onCreate and passed as the first field of every
     * EventLogReporter call on this screen.
     */
    @Autowired(name = "fromPage")
    String fromPage;



    /**
     * Holds the top bar views, bound by TopController itself; built in initView and read by the
     * search, voice and logging paths.
     */
    private TopController topController;

    /**
     * noResultView covers the whole result area, both for a search with no matches and for network
     * failures; noTypeResultView sits inside the result panel and shows when only the selected
     * category has nothing.
     */
    private NotContentWidget noResultView, noTypeResultView;
    private SearchKeywordAdapter keywordAdapter;
    /**
     * Works inverted: while true, text changes schedule suggestions. A search sets it to false
     * just before filling the box with setText, so the next non-empty change is skipped once and
     * the flag flips back to true; without this the chosen keyword would reopen the suggestion
     * panel over the results.
     */
    private boolean skipNextTextWatch = true;
    /**
     * One shared params object for every history FlowItem; only the bottom margin is non-zero,
     * which spaces the rows. It is null until initKeywordMargin runs.
     */
    private ViewGroup.MarginLayoutParams keywordItemParams;
    private NotContentWidget historyEmptyView;
    /**
     * pageIndex is the next page to request and is shared by all adapters; it is reset to 1 on
     * each new search or category switch and grows only when a reply reports more pages. typeIndex
     * is the 1-based type tab (1 animation, 2 film, 3 listen, 4 playlist), so its tab entry is at
     * typeIndex - 1. pageSize is the page length sent with each load.
     */
    private int pageIndex = 1, typeIndex = 1, pageSize = 40;
    /**
     * Maps each sub-category button id to its kind for onViewClicked. The film tab has no button
     * here, so FILM is only set by refreshTypeList.
     */
    private static final Map<Integer, SearchTypeKind> tabButtonMap = new HashMap<Integer, SearchTypeKind>() {
        {
            put(R.id.seasonBtn, SearchTypeKind.SEASON);
            put(R.id.episodeBtn, SearchTypeKind.EPISODE);
            put(R.id.children_song_album, SearchTypeKind.LISTEN_ALBUM);
            put(R.id.children_song_album_single, SearchTypeKind.LISTEN_SONG);
            put(R.id.listen_animation_album, SearchTypeKind.LISTEN_SEASON);
            put(R.id.listen_animation_album_single, SearchTypeKind.LISTEN_EPISODE);
            put(R.id.listen_movie, SearchTypeKind.LISTEN_FILM);
            put(R.id.playlist_out, SearchTypeKind.PLAY_LIST_THEME);
            put(R.id.playlist_in, SearchTypeKind.PLAY_LIST_TEACH);
        }
    };

    /**
     * Created in bindView through ViewModelProvider, so it is scoped to this activity and kept
     * across configuration changes.
     */
    private SearchViewModel searchViewModel;

    /**
     * Sequence tag for suggestion requests. Each request carries the value at send time; doSearch
     * and clearing the box bump it, and onKeywordSuggest keeps a reply only if its tag still
     * equals it. Example: typing sends tag 5, submitting bumps it to 6, so a late reply tagged 5
     * is dropped instead of covering the results.
     */
    private int requestSeq = 1;
    private final int defaultType = 1;
    /**
     * Pause in milliseconds after the last keystroke before suggestions are requested.
     */
    private final int debounceDelay = 600;

    // 输入停顿后再请求联想词
    private Handler debounceHandler = new Handler(new Handler.Callback() {
        // Runs on the looper of the thread that built the activity, the main thread, so it may
        // touch views and fields directly.
        @Override
        public boolean handleMessage(Message msg) {
            // Only the suggestion message is handled; the text is carried in msg.obj.
            if (msg.what == MSG_SEARCH) {
                // Drops any other queued suggestion message so that only this text is requested.
                cancelPendingQuery();
                // The history list only sets the log's status field: Y when it has entries, N when
                // it is null or empty.
                List<SearchKeywordEntity> keyResults = querySearchHistory();
                if (!suppressLog) {
                    EventLogReporter.getInstance().sendClickFields4(fromPage, "search", "page_type", pageStatus, "button", "type", "status", (keyResults != null && !keyResults.isEmpty()) ? "Y" : "N", "content_query", (String) msg.obj);
                }
                // Reset whether or not the log was skipped, so a voice search skips at most one
                // log.
                suppressLog = false;
                // Bumped before the request so that this reply is the one onKeywordSuggest
                // accepts, and any earlier reply still in flight is dropped.
                requestSeq++;
                searchViewModel.loadKeywords((String) msg.obj, null, requestSeq, SearchActivity.this);
            }
            // Returning false lets Handler go on to its own handleMessage, which is not overridden
            // here and does nothing.
            return false;
        }
    });

    /**
     * Hidden ID lists read from ForbidLookPrefs in initData. onEpisodeResult filters by drama,
     * season and IP IDs, onSeasonResult by IP and season IDs, and onFilmResult by film IDs. Each
     * use checks for null first.
     */
    private List<Integer> hiddenDramaIds;
    private List<Integer> hiddenSeasonIds;
    private List<Integer> hiddenIpIds;
    private List<Integer> hiddenFilmIds;
    /**
     * Starts true, so the first call to any of on4GToWifi, onWifiTo4G or onNetDisconnected only
     * clears it and does nothing else.
     */
    private boolean skipNetworkChange = true;

    // 当前搜索分类
    private SearchTypeKind currentCategory = SearchTypeKind.SEASON;
    /**
     * 1 when the running search came from the voice dialog's onSearch and 0 for every other path;
     * showEmptyState reads it to report a voice search with no results back to the dialog.
     */
    private int speechSource = 0;

    /**
     * One adapter per result shape. playlistAdapter serves PLAY_LIST_TEACH and
     * themePlaylistAdapter serves PLAY_LIST_THEME; both use the same adapter class.
     */
    private SearchAudioListAdapter audioAdapter;
    private SearchSongListAdapter songAdapter;
    private SearchPlayListAdapter playlistAdapter, themePlaylistAdapter;

    /**
     * The last count reply that had at least one non-zero count. refreshTypeList reads it for the
     * result-show log and logs 0 while it is null.
     */
    private SearchCountEntity countEntity;
    /**
     * Overlay added on top of the content root in initView; the view model drives it through
     * showViewLoading and hideViewLoading.
     */
    private LoadingView loadingView;

    /**
     * Built lazily by startVoiceSearch and set back to null in its onDismiss, so each dismissal
     * means a new dialog next time. speechDialogShowing tells startVoiceSearch whether to restart
     * recognition or show the dialog.
     */
    private AutomaticSpeechRecognitionDialog speechDialog;
    private boolean speechDialogShowing=false;

    private final String pageType = "search";
    /**
     * Set to default in showHistoryState, to query in onKeywordSuggest and to result in
     * reportResultShow.
     */
    private String pageStatus = "default"; // default, query, result
    /**
     * The text of the last submitted search, used in that search's logs and saved to history.
     */
    private String currentKey;
    /**
     * Set to true by a voice search to skip the "type" click log once. The debounce handler and
     * the IME search each read it and then reset it to false. The voice path also skips the text
     * watcher, so it resets the flag itself after its setText has run.
     */
    private boolean suppressLog = false;
    /**
     * The two search arguments passed to every count and page load. A typed search sends its text
     * as queryKey with an empty queryFilter. A suggestion sends the box text as key and the
     * suggestion as filter, and voice sends an empty key with the spoken text as filter. Load-more
     * reuses the stored pair.
     */
    private String queryKey, queryFilter;
    /**
     * sourceCode of the last suggestion clicked. onSearchCount uses it once to force the matching
     * tab and category, then sets it back to null.
     */
    private String pendingEntryTag = null;
    /**
     * Layout params of the tab 1 button row; initView sets its vertical margins.
     */
    private RelativeLayout.LayoutParams searchListParams;
    /**
     * Content fields for the click log. Each item click sets name, ID and position just before
     * reportContentClick, and reportResultShow supplies the two type fields.
     */
    private String contentName;
    private int contentId;
    private String contentType;
    private String contentType2;
    private int clickPosition;
    private SearchTypeTabAdapter typeTabAdapter;
    private SearchSeasonListAdapter seasonAdapter;
    private SearchEpisodeListAdapter episodeAdapter;
    private SearchFilmListAdapter filmAdapter;
    /**
     * Screen-scaling helper assigned in bindView; TopController and the init methods turn design
     * sizes into pixels with it.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Sends the content-click log from the fields the item handler has just set, together with the
     * current box text. content_position is 1-based, so a tap on adapter position 0 logs 1.
     */
    private void reportContentClick() {
        EventLogReporter.getInstance().sendClickFields8(fromPage, "search", "page_type", pageStatus,
                "content_query", topController.topInputEdt.getText().toString(), "button", "result",
                "content_name", contentName, "content_id", contentId,
                "content_type", contentType, "content_type2", contentType2,
                "content_position", (clickPosition + 1));
    }

    /**
     * Marks the page as showing results and stores both type fields, so later item clicks in this
     * category log the same pair. contentResult is the count the caller took from countEntity.
     */
    private void reportResultShow(String contentType, String contentType2, int contentResult) {
        pageStatus = "result";
        this.contentType = contentType;
        this.contentType2 = contentType2;
        EventLogReporter.getInstance().sendExposeFields5(fromPage, "search", "page_type", pageStatus,"content_query", topController.topInputEdt.getText().toString(),
                "content_result", contentResult, "content_type", contentType, "content_type2", contentType2);
    }

    /**
     * Removes only queued suggestion messages; a request already sent is made stale through
     * requestSeq instead.
     */
    private void cancelPendingQuery() {
        debounceHandler.removeMessages(MSG_SEARCH);
    }

    /**
     * Clears the selected state of all nine sub-category buttons; every caller then selects the
     * one button that matches currentCategory.
     */
    private void resetTabs() {
        binding.seasonBtn.reset();
        binding.episodeBtn.reset();
        binding.childrenSongAlbum.reset();
        binding.childrenSongAlbumSingle.reset();
        binding.listenAnimationAlbum.reset();
        binding.listenAnimationAlbumSingle.reset();
        binding.listenMovie.reset();
        binding.playlistIn.reset();
        binding.playlistOut.reset();
    }

    /**
     * A horizontal GridLayoutManager with one span gives a single row that scrolls sideways; it is
     * used for both playlist categories. The list params are changed in place and the new layout
     * manager makes the list lay out again.
     */
    private void setGridOneColumn() {
        RelativeLayout.LayoutParams listLp = (RelativeLayout.LayoutParams) binding.contentList.getLayoutParams();
        listLp.rightMargin = 0;
        binding.contentList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        listLp.topMargin = resolutionUtil.px2dp2pxWidth(158.40001f);
        // Only the first decoration is removed, and none of the three layout helpers adds one
        // back.
        if (binding.contentList.getItemDecorationCount() != 0) {
            binding.contentList.removeItemDecorationAt(0);
        }
    }

    /**
     * A plain vertical list with a right margin, used only for LISTEN_SONG.
     */
    private void setLinearList() {
        RelativeLayout.LayoutParams listLp = (RelativeLayout.LayoutParams) binding.contentList.getLayoutParams();
        if (binding.contentList.getItemDecorationCount() != 0) {
            binding.contentList.removeItemDecorationAt(0);
        }
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        listLp.topMargin = resolutionUtil.px2dp2pxHeight(144f);
        listLp.rightMargin = resolutionUtil.px2dp2pxWidth(230f);
    }

    /**
     * Two spans on a horizontal grid give two rows that scroll sideways; used by every season,
     * episode, film and album category.
     */
    private void setGridTwoColumn() {
        RelativeLayout.LayoutParams listLp = (RelativeLayout.LayoutParams) binding.contentList.getLayoutParams();
        listLp.rightMargin = 0;
        binding.contentList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        listLp.topMargin = resolutionUtil.px2dp2pxWidth(158.40001f);
        if (binding.contentList.getItemDecorationCount() != 0) {
            binding.contentList.removeItemDecorationAt(0);
        }
    }

    /**
     * Asks for confirmation before clearing the history; only the right button acts, and the other
     * two callbacks do nothing.
     */
    private void showClearHistoryDialog() {
        ParentCommonAlertFrameDialog.getInstance(this,
                11, false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        // Read before clearing, because the delete log is only sent when there was
                        // history to delete.
                        List<SearchKeywordEntity> keyResults = querySearchHistory();
                        if (keyResults != null && keyResults.size() > 0) {
                            EventLogReporter.getInstance().sendClickFields3(fromPage, "search", "page_type", pageStatus, "status", "Y", "button", "delete");
                        }
                        clearSearchHistory();
                        // Redraws the history panel, which now shows historyEmptyView when the
                        // cleared list comes back empty.
                        showHistoryState();
                    }

                    @Override
                    public void onFinish() {
                    }
                }).show(getSupportFragmentManager(), "clearTipDialog");
    }

    /**
     * Rebuilds the history tags from scratch. Each tag's view tag stores the keyword type saved by
     * saveSearchKey, which onHistorySelect casts back to int to decide whether to replay the
     * keyword as key or filter.
     */
    private void showHistoryTags(List<SearchKeywordEntity> results) {
        binding.historyFlowLayout.removeAllViews();
        FlowItem flowItem;
        for (SearchKeywordEntity keyword : results) {
            flowItem = new FlowItem(this);
            flowItem.setTextView(keyword.getKeyword());
            flowItem.setTag(keyword.getType());
            flowItem.setOnSelectListener(this);
            binding.historyFlowLayout.addView(flowItem, keywordItemParams);
        }
    }

    /**
     * Posted on the search button with a 200 ms delay, so showSearchGuide runs later on the main
     * thread and reads the button's screen position then.
     */
    private void scheduleGuide() {
        topController.topSearchBtn.postDelayed(() -> showSearchGuide(), 200L);
    }

    @Override
    public void onTermClick(String keyword, String source, String sourceCode, String contentId, int index) {
        // An empty suggestion only shows a toast; nothing is searched or saved.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showShortToast(application, "该词条为空");
            return;
        }
        // A suggestion is not voice input, so a no-result reply must not be reported to the speech
        // dialog.
        speechSource = 0;
        currentKey = keyword;
        // Lets onSearchCount open the tab this suggestion belongs to instead of the first tab with
        // results.
        pendingEntryTag = sourceCode;
        // The current box text goes as key and the picked suggestion as filter, so the search uses
        // both.
        doSearch(topController.topInputEdt.getText().toString(), currentKey);
        // Saved as type 2, so replaying it from history sends it as filter with an empty key.
        saveSearchKey(currentKey, 2);
        // Set just before setText so that filling the box with the keyword does not schedule a
        // suggestion request over the results.
        skipNextTextWatch = false;
        topController.topInputEdt.setText(keyword);
        topController.topInputEdt.setSelection(keyword.length());
        // The position logged is 1-based.
        EventLogReporter.getInstance().sendClickFields5(fromPage, "search", "page_type", pageStatus, "button", "term", "page_status",
                "Y", "content_name", keyword, "content_position", index + 1);
    }

    /**
     * Shows the history panel and hides suggestions and results. With no saved keywords it shows
     * historyEmptyView instead of the title and tags, and it puts the logging state back to
     * default.
     */
    private void showHistoryState() {
        binding.historyView.setVisibility(View.VISIBLE);
        binding.keywordResultView.setVisibility(View.GONE);
        binding.searchResultView.setVisibility(View.GONE);
        removeNetErrorView();
        List<SearchKeywordEntity> results = querySearchHistory();
        if (results == null || results.isEmpty()) {
            binding.historyTitleView.setVisibility(View.GONE);
            historyEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.historyTitleView.setVisibility(View.VISIBLE);
            historyEmptyView.setVisibility(View.GONE);
            showHistoryTags(results);
        }
        pageStatus = "default";
    }

    /**
     * State 0 means no match in any category: it shows the no-data image and, for a voice search
     * with the dialog still up, tells the dialog through searchError. States 1 and 2 show the
     * network-error image and text. State 1, a failed count request, also hides the type tabs and
     * the result panel; state 2, a failed page, leaves them. Any other value only makes the view
     * visible with its current image.
     */
    private void showEmptyState(int state) {
        noResultView.setVisibility(View.VISIBLE);
        if (state == 0) {
            noResultView.setImg(getResources().getDrawable(R.drawable.parent_search_not_data_image));
            noResultView.setDescText("没有搜索到结果，试试其他搜索词吧～");
            Log.i(TAG, "showNotResultView: " + speechSource);
            if (speechSource == 1 && speechDialogShowing) {
                if (speechDialog != null) {
                    speechDialog.searchError();
                }
            }
        } else if (state == 1 || state == 2) {
            noResultView.setImg(getResources().getDrawable(R.drawable.player_net_error));
            noResultView.setImgSize(resolution.px2dp2pxWidthNew(100f), resolution.px2dp2pxWidthNew(75f));
            noResultView.setDescText(getString(R.string.net_error_toast_tip));
            if (state == 1) {
                binding.typeList.setVisibility(View.GONE);
                binding.searchResultParentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * src is only used when the dialog is built, so it is ignored while a dialog already exists.
     */
    private void startVoiceSearch(int src) {
        if (speechDialog == null) {
            // onDismiss clears both the flag and the reference and stops audio, so the next call
            // builds a new dialog and shows it.
            speechDialog = new AutomaticSpeechRecognitionDialog(this, src, new AutomaticSpeechRecognitionDialog.OnDialogListener() {
                @Override
                public void onDismiss() {
                    speechDialogShowing = false;
                    speechDialog = null;
                    MediaPlayerUtil2.getInstance().stop();
                }


                @Override
                public void onSearch(String result) {
                    // An empty recognition result only shows a toast and leaves the dialog as it
                    // is.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.showShortToast(application, "该词条为空");
                        return;
                    }
                    // Marks the search as voice, so showEmptyState can tell the dialog when it
                    // finds nothing; onSearchCount dismisses the dialog when results exist.
                    speechSource = 1;
                    currentKey = result;
                    suppressLog = true;
                    List<SearchKeywordEntity> keyResults = querySearchHistory();
                    // The voice path logs its own speak click here; suppressLog stops the
                    // typed-search log from adding a second one.
                    EventLogReporter.getInstance().sendClickFields4(fromPage, "search", "page_type", pageStatus, "status", (keyResults != null && !keyResults.isEmpty()) ? "Y" : "N", "button", "speak",
                            "content_query", currentKey);
                    // The spoken text goes as filter with an empty key, and it is saved as type 2
                    // so history replays it the same way.
                    doSearch("", currentKey);
                    saveSearchKey(currentKey, 2);
                    skipNextTextWatch = false;
                    topController.topInputEdt.setText(result);
                    suppressLog = false;
                    topController.topInputEdt.setSelection(result.length());
                }

                @Override
                public void onConfirm() {

                }
            });
        }
        // A second tap while the dialog is open restarts recognition and stops any audio instead
        // of opening another dialog.
        if (speechDialogShowing) {
            speechDialog.startAgain();
            MediaPlayerUtil2.getInstance().stop();
        } else {
            speechDialogShowing = true;
            speechDialog.Show(topController.topSearchBtn);
        }
    }

    /**
     * Starts a full search. The pending suggestion is cancelled and requestSeq is bumped so that
     * no late suggestion reply can cover the results. The keyboard and all three panels are hidden
     * until a reply arrives. The query pair is stored before the network check, so it stays set
     * even when the search stops at the error view. On success pageIndex goes back to 1 and only
     * the counts are requested; onCountResult continues the flow.
     */
    private void doSearch(String key, String filter) {
        cancelPendingQuery();
        requestSeq++;
        hideKeyboard();
        binding.keywordResultView.setVisibility(View.GONE);
        binding.historyView.setVisibility(View.GONE);
        binding.searchResultView.setVisibility(View.GONE);
        queryKey = key;
        queryFilter = filter;
        if (!NetworkUtil.isNetworkAvailable(application)) {
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        pageIndex = 1;
        searchViewModel.loadSearchCount(queryKey, queryFilter, this);
    }

    /**
     * Plays the back button's bounce and finishes the activity only when the animation stops, so
     * the animation is not cut off.
     */
    private void onBackClicked() {
        ViewAnimHelper.bounceWithStop(topController.backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }

    /**
     * Album results for LISTEN_ALBUM. The items are Song entries, and a click opens the audio
     * detail screen with the item's own ID as albumId. Load-more asks for pageIndex, which the
     * result handler has already advanced.
     */
    private void initAudioList() {
        audioAdapter = new SearchAudioListAdapter(R.layout.child_search_audio_list_item);
        audioAdapter.setEnableLoadMore(true);
        audioAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        audioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Song song = (ParentSearchAllEntity.Song) adapter.getData().get(position);
                // In content model two, items with lang 1 are blocked with a toast before any
                // click state is stored or logged. The episode, film, season and song lists use
                // the same check.
                if (LanguagePrefs.getInstance(SearchActivity.this).isContentModelTwo()) {
                    if (song.getLang() == 1) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cn_content_limit1));
                        return;
                    }
                }
                clickPosition = position;
                contentId = song.getId();
                contentName = song.getTitle();
                ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", song.getId()).navigation();
                reportContentClick();
            }
        });
        // Load-more is bound to contentList, which holds only one adapter at a time, so only the
        // active category's listener is triggered by scrolling.
        audioAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadAlbum(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Episode results shared by EPISODE and LISTEN_EPISODE; isListen is true only for the listen
     * category, so the player opens in listening mode.
     */
    private void initEpisodeList() {
        episodeAdapter = new SearchEpisodeListAdapter(R.layout.child_search_season_item);
        episodeAdapter.setEnableLoadMore(true);
        episodeAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        episodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Drama drama = (ParentSearchAllEntity.Drama) adapter.getData().get(position);
                if (LanguagePrefs.getInstance(SearchActivity.this).isContentModelTwo()) {
                    if (drama.getLang() == 1) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cn_content_limit1));
                        return;
                    }
                }
                clickPosition = position;
                contentId = drama.getId();
                contentName = drama.getTitle();
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", drama.getIpId())
                        .withInt("seasonId", drama.getSeasonId())
                        .withInt("dramaId", drama.getId())
                        .withString("viewSource", "q")
                        .withBoolean("isListen", (currentCategory == SearchTypeKind.LISTEN_EPISODE))
                        .withBoolean("isFullScreen", false)
                        .navigation();
                reportContentClick();
            }
        });
        episodeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadDrama(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Film results shared by FILM and LISTEN_FILM; the last flag passed to the movie player is
     * true only for LISTEN_FILM.
     */
    private void initFilmList() {
        filmAdapter = new SearchFilmListAdapter(R.layout.child_search_season_item);
        filmAdapter.setEnableLoadMore(true);
        filmAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        filmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Film film = (ParentSearchAllEntity.Film) adapter.getData().get(position);
                if (LanguagePrefs.getInstance(SearchActivity.this).isContentModelTwo()) {
                    if (film.getLang() == 1) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cn_content_limit1));
                        return;
                    }
                }
                clickPosition = position;
                contentId = film.getId();
                contentName = film.getTitle();
                ActivityNavigator.openMoviePlayer(film.getId(), false, (currentCategory == SearchTypeKind.LISTEN_FILM));
                reportContentClick();
            }
        });
        filmAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadFilm(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Builds the shared history tag params. It must run before the first showHistoryState, which
     * adds tags with them.
     */
    private void initKeywordMargin() {
        keywordItemParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
                , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        keywordItemParams.leftMargin = 0;
        keywordItemParams.rightMargin = 0;
        keywordItemParams.topMargin = 0;
        keywordItemParams.bottomMargin = resolutionUtil.px2dp2pxHeight(66.24f);
    }

    /**
     * Suggestion list. Picks are sent to this activity as listener: onTermClick for plain terms,
     * onRouteAppClick and onRouteH5Click for entries carrying a route.
     */
    private void initKeywordList() {
        binding.keywordList.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new SearchKeywordAdapter(this);
        binding.keywordList.setAdapter(keywordAdapter);
        keywordAdapter.setOnKeySelectListener(this);
    }

    /**
     * Wires the search box: the keyboard's search action runs a typed search, and each text change
     * either schedules suggestions or goes back to history.
     */
    private void initSearchInput() {
        topController.topInputEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 处理事件
                if (event != null) {
                    // Actions that arrive with a KeyEvent, as from a hardware Enter, are consumed
                    // here on both down and up, so only actions with no event reach the search
                    // check.
                    int action = event.getAction();
                    if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                LogUtil.LogI(TAG, "actionId: " + actionId);
                // 点击键盘上的搜索button
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so input made only of spaces counts as empty and shows the hint
                    // toast instead.
                    String key = topController.topInputEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        currentKey = key;
                        if (!suppressLog) {
                            List<SearchKeywordEntity> keyResults = querySearchHistory();
                            EventLogReporter.getInstance().sendClickFields4(fromPage, "search", "page_type", pageStatus, "button", "type", "status", (keyResults != null && keyResults.size() > 0) ? "Y" : "N", "content_query", currentKey);
                        }
                        // Typed text is sent as key with an empty filter and saved as type 1, so
                        // history replays it the same way.
                        doSearch(currentKey, "");
                        saveSearchKey(currentKey, 1);
                        LogUtil.LogI(TAG, "currentKey: " + currentKey);
                        suppressLog = false;
                    } else {
                        ToastUtil.showShortToast(application, getResources().getString(R.string.search_top_input_hint_text));
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        topController.topInputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the clear button and, unless skipped once, queues a
                // suggestion request; an empty box goes back to history.
                String keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    topController.topClearBtn.setVisibility(View.VISIBLE);
                    // Skips exactly one change after a programmatic setText; see
                    // skipNextTextWatch.
                    if (!skipNextTextWatch) {
                        skipNextTextWatch = true;
                        return;
                    }
                    // Offline, no suggestion is queued, and whatever panel is showing stays.
                    if (!NetworkUtil.isNetworkAvailable(application)) return;
                    // Replaces any queued request, so only the text after the last 600 ms pause is
                    // sent. Example: typing a, ab and abc less than 600 ms apart sends one
                    // request, for abc, 600 ms after the last key.
                    cancelPendingQuery();
                    Message msg = Message.obtain();
                    msg.what = MSG_SEARCH;
                    msg.obj = keyword;
                    debounceHandler.sendMessageDelayed(msg, debounceDelay);
                } else {
                    // Clearing the box cancels the queued request and bumps requestSeq, so a reply
                    // already in flight is dropped, then shows history.
                    cancelPendingQuery();
                    requestSeq++;
                    topController.topClearBtn.setVisibility(View.GONE);
                    showHistoryState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Adapter for PLAY_LIST_TEACH. Clicks open the playlist player with ID, title and cover.
     * Unlike the other lists, playlist clicks send no content-click log and skip the language
     * check.
     */
    private void initPlaylistTeach() {
        playlistAdapter = new SearchPlayListAdapter(R.layout.child_search_playlist_item);
        playlistAdapter.setEnableLoadMore(true);
        playlistAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        playlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Playlist playlist = (ParentSearchAllEntity.Playlist) adapter.getData().get(position);
                ARouter.getInstance().build("/activity/child/playlist/player")
                        .withString("playlistId", playlist.getId())
                        .withString("playlistName", playlist.getTitle())
                        .withString("coverUrl", playlist.getCoverUrl())
                        .withString("fromPage", "search")
                        .navigation();
            }
        });
        playlistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more sends loadPlaylistIn while the category is PLAY_LIST_TEACH and
                // loadPlaylistOut otherwise.
                if (currentCategory == SearchTypeKind.PLAY_LIST_TEACH) {
                    searchViewModel.loadPlaylistIn(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
                } else {
                    searchViewModel.loadPlaylistOut(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
                }
            }
        }, binding.contentList);
    }

    /**
     * Adapter for PLAY_LIST_THEME; its load-more always sends loadPlaylistOut.
     */
    private void initPlaylistTheme() {
        themePlaylistAdapter = new SearchPlayListAdapter(R.layout.child_search_playlist_item);
        themePlaylistAdapter.setEnableLoadMore(true);
        themePlaylistAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        themePlaylistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Playlist playlist = (ParentSearchAllEntity.Playlist) adapter.getData().get(position);
                ARouter.getInstance().build("/activity/child/playlist/player")
                        .withString("playlistId", playlist.getId())
                        .withString("playlistName", playlist.getTitle())
                        .withString("coverUrl", playlist.getCoverUrl())
                        .withString("fromPage", "search")
                        .navigation();
            }
        });
        themePlaylistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadPlaylistOut(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Season results shared by SEASON and LISTEN_SEASON; isListen is true only for LISTEN_SEASON.
     */
    private void initSeasonList() {
        seasonAdapter = new SearchSeasonListAdapter(R.layout.child_search_season_item);
        seasonAdapter.setEnableLoadMore(true);
        seasonAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        seasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Season season = (ParentSearchAllEntity.Season) adapter.getData().get(position);
                if (LanguagePrefs.getInstance(SearchActivity.this).isContentModelTwo()) {
                    if (season.getLang() == 1) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cn_content_limit1));
                        return;
                    }
                }
                clickPosition = position;
                contentId = season.getId();
                contentName = season.getTitle();
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", season.getIpId())
                        .withInt("seasonId", season.getId())
                        .withString("seasonName", season.getTitle())
                        .withString("viewSource", "q")
                        .withBoolean("isListen", (currentCategory == SearchTypeKind.LISTEN_SEASON))
                        .withBoolean("isFullScreen", false)
                        .navigation();
                // Overwritten after navigation so the click log carries the IP title and season
                // title joined with no separator; for example IP title Ab and season title S1 log
                // as AbS1.
                contentName = season.getIpTitle() + season.getTitle();
                reportContentClick();
            }
        });
        seasonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadSeason(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Single-song results for LISTEN_SONG. A click opens the music player on the song's album with
     * the song as the starting audio and viewSource 1.
     */
    private void initSongList() {
        songAdapter = new SearchSongListAdapter(R.layout.child_search_song_list_item);
        songAdapter.setEnableLoadMore(true);
        songAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        songAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentSearchAllEntity.Song song = (ParentSearchAllEntity.Song) adapter.getData().get(position);
                if (LanguagePrefs.getInstance(SearchActivity.this).isContentModelTwo()) {
                    if (song.getLang() == 1) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cn_content_limit1));
                        return;
                    }
                }
                clickPosition = position;
                contentId = song.getId();
                contentName = song.getTitle();
                ARouter.getInstance().build("/activity/music/music_player")
                        .withInt("albumId", song.getAlbumId())
                        .withInt("audioId", song.getId())
                        .withInt("viewSource", 1)
                        .navigation();
                reportContentClick();
            }
        });
        songAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchViewModel.loadSong(queryKey, queryFilter, pageIndex, pageSize, SearchActivity.this);
            }
        }, binding.contentList);
    }

    /**
     * Four fixed type tabs whose IDs 1 to 4 match their positions plus one, which is why typeIndex
     * - 1 indexes the tab list. Spacing between tabs comes from a single SpacingItemDecoration.
     */
    private void initTypeTabs() {
        List<SearchTypeEntity> typeEntities = new ArrayList<>();
        typeEntities.add(new SearchTypeEntity(1, "动画"));
        typeEntities.add(new SearchTypeEntity(2, "电影"));
        typeEntities.add(new SearchTypeEntity(3, "熏听"));
        typeEntities.add(new SearchTypeEntity(4, "播单"));
        binding.typeList.setLayoutManager(new LinearLayoutManager(this));
        SpacingItemDecoration decoration = new SpacingItemDecoration(1, 0, resolutionUtil.px2dp2pxHeight(72f), false);
        binding.typeList.addItemDecoration(decoration);
        typeTabAdapter = new SearchTypeTabAdapter(R.layout.search_type_tab_item);
        typeTabAdapter.setNewData(typeEntities);
        binding.typeList.setAdapter(typeTabAdapter);
        typeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchTypeEntity entity = (SearchTypeEntity) adapter.getData().get(position);
                // Clicking the selected tab does nothing, so results are not reloaded.
                if (entity.select) return;
                typeTabAdapter.getData().get(position).select = true;
                // Deselects the previous tab by typeIndex before typeIndex is updated. If no tab
                // was selected, as after the clear button, this only sets an already false flag.
                typeTabAdapter.getData().get(typeIndex - 1).select = false;
                typeTabAdapter.notifyItemChanged(position);
                typeTabAdapter.notifyItemChanged(typeIndex - 1);
                // A tab switch always starts again from page 1 of the new category;
                // refreshTypeList also resets the adapter.
                pageIndex = 1;
                typeIndex = position + 1;
                refreshTypeList();
            }
        });
    }

    /**
     * Runs the guide only on the first visit. The flag is stored before the guide is scheduled, so
     * it does not show again even if this visit ends before it appears.
     */
    private void checkGuide() {
        if (!FirstRunPrefs.getInstance(this).isSearchFirst()) {
            FirstRunPrefs.getInstance(this).setSearchFirst(true);
            scheduleGuide();
        }
    }

    /**
     * Handles suggestion routes by matching a lowercased prefix of the URL. The home route needs
     * an id query parameter and opens the map screen with it as an int. The test route sends the
     * release broadcast and then opens the test game only if the URL also matches in its original
     * case. The AR route needs a network and hands the URL to ActivityNavigator. A URL that
     * matches no prefix does nothing.
     */
    private void judgeToPage(String url){
        saveLocalLog("----judgeToOkdMapPage---");
        if(TextUtil.isEmpty(url)){
            return;
        }
        if (url.toLowerCase().startsWith("ukidsapp://page/okido/home")) {
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");
            if (TextUtil.isEmpty(id)) {
                return;
            }
            int idInt=Integer.parseInt(id);
            ARouter.getInstance().build("/activity/okido/okido_map").withInt("id",idInt).navigation();
        }else if (url.toLowerCase().startsWith("ukidsapp://page/growth_tree")){
            if (TextUtil.isEmpty(url)){
                return;
            }
        }else if (url.toLowerCase().startsWith("ukidsapp://page/tree/test")){
            if (TextUtil.isEmpty(url)){
                return;
            }
            sendReleaseMusicFloatBroadcast();
            if (url.startsWith("ukidsapp://page/tree/test")){
                ParentRouter.openTestGameCustomer("search",false);
            }
        }else if (url.toLowerCase().startsWith("ukidsapp://page/app_ar")) {
            if(!NetworkUtil.isNetworkAvailable(application)){
                ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
                return;
            }
            ActivityNavigator.doNothingWithArg(url);
        }
    }

    /**
     * A null value is ignored. The reply's type field carries the requestSeq of its request, which
     * onKeywordSuggest checks.
     */
    private void onKeywordResult(SearchViewModel.KeywordResult data) {
        if (data == null) return;
        onKeywordSuggest(data.getResults(), data.getKeyword(), data.type);
    }

    /**
     * A null count reply means the request failed; state 1 also hides the type tabs and the result
     * panel.
     */
    private void onCountResult(SearchCountEntity data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(1);
            return;
        }
        onSearchCount(data);
    }

    /**
     * Each page observer treats null as a failed request and shows the network-error state while
     * keeping the tabs; a non-null reply goes to the matching result handler. This one handles
     * Drama pages.
     */
    private void onNullableHttpResult(HttpListResult<ParentSearchAllEntity.Drama> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onEpisodeResult(data);
    }

    /**
     * Receives Season pages and sends non-null ones to onSeasonResult.
     */
    private void handleSongResult(HttpListResult<ParentSearchAllEntity.Season> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onSeasonResult(data);
    }

    /**
     * Receives Film pages and sends non-null ones to onFilmResult.
     */
    private void handleFilmResult(HttpListResult<ParentSearchAllEntity.Film> data){
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onFilmResult(data);
    }

    /**
     * Receives album pages, typed as Song, and sends non-null ones to onAudioResult.
     */
    private void handleAudioResult(HttpListResult<ParentSearchAllEntity.Song> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onAudioResult(data);
    }

    /**
     * Receives single-song pages and sends non-null ones to onSongResult.
     */
    private void handleSongListResult(HttpListResult<ParentSearchAllEntity.Song> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onSongResult(data);
    }

    /**
     * Receives teaching playlist pages and sends non-null ones to onTeachPlaylistResult.
     */
    private void handleTeachPlayListResult(HttpListResult<ParentSearchAllEntity.Playlist> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onTeachPlaylistResult(data);
    }

    /**
     * Receives theme playlist pages and sends non-null ones to onThemePlaylistResult.
     */
    private void handleThemePlayListResult(HttpListResult<ParentSearchAllEntity.Playlist> data) {
        if (data == null) {
            binding.searchResultView.setVisibility(View.VISIBLE);
            showEmptyState(2);
            return;
        }
        onThemePlaylistResult(data);
    }

    /**
     * Places the guide from the search button's current screen x minus a scaled offset, stored
     * through setPendingGuideType before the guide is shown. The guide's audio plays while the
     * step is shown and stops when it is removed.
     */
    private void showSearchGuide() {
        int[] location = new int[2];
        topController.topSearchBtn.getLocationOnScreen(location);
        // For example, with the button at x 1500 and the scaled offset at 553, left is 947; a
        // negative result is passed on unchanged.
        int left = location[0] - resolutionUtil.px2dp2pxWidth(552.96f);
        Log.i(TAG, "showGuide:left " + left);
        GuidePageUtils.setPendingGuideType(left);
        GuidePageUtils.showGuideForType(this, 9, new GuideStepListener() {
            @Override
            public void onStepShow(Controller controller) {
                Log.i(TAG, "onShowed: ");
                MediaPlayerUtil2.getInstance().playFromAssets(SearchActivity.this, "search_guide.mp3");
            }

            @Override
            public void onStepRemove(Controller controller) {
                Log.i(TAG, "onRemoved: ");
                MediaPlayerUtil2.getInstance().stop();
            }
        });
    }

    /**
     * Loads page 1 of the selected tab. For each tab it shows only that tab's button row, sets the
     * layout and, where the tab has several kinds, keeps currentCategory if it belongs to the tab
     * and otherwise falls back to the tab's default. Then it clears and re-enables the adapter,
     * attaches it, requests the page and logs the exposure. The clear is needed because the result
     * handlers append with addData once an adapter has data, so page 1 of a new category would
     * otherwise follow the old list. Re-enabling undoes the disable that the last page of an
     * earlier search left. A typeIndex outside 1 to 4 only hides noResultView.
     */
    private void refreshTypeList() {
        // Hides the whole-area empty view that a previous search with no results left showing.
        noResultView.setVisibility(View.GONE);
        switch (typeIndex) {
            case 1: {
                binding.labelBtnLayout.setVisibility(View.VISIBLE);
                binding.musicLabelLayout.setVisibility(View.INVISIBLE);
                binding.playlistBtnLayout.setVisibility(View.INVISIBLE);
                pageIndex = 1;
                setGridTwoColumn();
                resetTabs();
                // Tab 1 keeps EPISODE and otherwise falls back to SEASON; for example, coming from
                // LISTEN_EPISODE it opens SEASON.
                if (currentCategory == SearchTypeKind.EPISODE) {
                    binding.episodeBtn.setBtnSelected(true);
                    currentCategory = SearchTypeKind.EPISODE;
                    episodeAdapter.setEnableLoadMore(true);
                    episodeAdapter.setNewData(null);
                    binding.contentList.setAdapter(episodeAdapter);
                    searchViewModel.loadDrama(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("cartoon", "2", countEntity != null ? countEntity.getDramaCount() : 0);
                } else {
                    binding.seasonBtn.setBtnSelected(true);
                    currentCategory = SearchTypeKind.SEASON;
                    seasonAdapter.setEnableLoadMore(true);
                    seasonAdapter.setNewData(null);
                    binding.contentList.setAdapter(seasonAdapter);
                    searchViewModel.loadSeason(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("cartoon", "1", countEntity != null ? countEntity.getSeasonCount() : 0);
                }
                break;
            }
            // The film tab has one kind and no button row, so it sets FILM directly and does not
            // reset the buttons.
            case 2: {
                binding.labelBtnLayout.setVisibility(View.INVISIBLE);
                binding.musicLabelLayout.setVisibility(View.INVISIBLE);
                binding.playlistBtnLayout.setVisibility(View.INVISIBLE);
                pageIndex = 1;
                setGridTwoColumn();
                filmAdapter.setEnableLoadMore(true);
                filmAdapter.setNewData(null);
                binding.contentList.setAdapter(filmAdapter);
                currentCategory = SearchTypeKind.FILM;
                searchViewModel.loadFilm(queryKey, queryFilter, pageIndex, pageSize, this);
                reportResultShow("video", "", countEntity != null ? countEntity.getFilmCount() : 0);
                break;
            }
            case 3: {
                binding.labelBtnLayout.setVisibility(View.INVISIBLE);
                binding.musicLabelLayout.setVisibility(View.VISIBLE);
                binding.playlistBtnLayout.setVisibility(View.INVISIBLE);
                resetTabs();
                // Tab 3 keeps any listen kind already chosen; any other value, such as SEASON left
                // by tab 1, falls back to LISTEN_ALBUM.
                if (currentCategory == SearchTypeKind.LISTEN_SONG) {
                    binding.childrenSongAlbumSingle.setBtnSelected(true);
                    currentCategory = SearchTypeKind.LISTEN_SONG;
                    pageIndex = 1;
                    // Only single songs use the vertical list; every other listen kind uses two
                    // sideways rows.
                    setLinearList();
                    songAdapter.setEnableLoadMore(true);
                    songAdapter.setNewData(null);
                    binding.contentList.setAdapter(songAdapter);
                    searchViewModel.loadSong(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("audio", "2", countEntity != null ? countEntity.getSongCount() : 0);
                } else if (currentCategory == SearchTypeKind.LISTEN_SEASON) {
                    binding.listenAnimationAlbum.setBtnSelected(true);
                    currentCategory = SearchTypeKind.LISTEN_SEASON;
                    pageIndex = 1;
                    setGridTwoColumn();
                    seasonAdapter.setEnableLoadMore(true);
                    seasonAdapter.setNewData(null);
                    binding.contentList.setAdapter(seasonAdapter);
                    searchViewModel.loadSeason(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("audio", "3", countEntity != null ? countEntity.getSeasonCount() : 0);
                } else if (currentCategory == SearchTypeKind.LISTEN_EPISODE) {
                    binding.listenAnimationAlbumSingle.setBtnSelected(true);
                    currentCategory = SearchTypeKind.LISTEN_EPISODE;
                    pageIndex = 1;
                    setGridTwoColumn();
                    episodeAdapter.setEnableLoadMore(true);
                    episodeAdapter.setNewData(null);
                    binding.contentList.setAdapter(episodeAdapter);
                    searchViewModel.loadDrama(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("audio", "4", countEntity != null ? countEntity.getDramaCount() : 0);
                } else if (currentCategory == SearchTypeKind.LISTEN_FILM) {
                    binding.listenMovie.setBtnSelected(true);
                    currentCategory = SearchTypeKind.LISTEN_FILM;
                    pageIndex = 1;
                    setGridTwoColumn();
                    filmAdapter.setEnableLoadMore(true);
                    filmAdapter.setNewData(null);
                    binding.contentList.setAdapter(filmAdapter);
                    searchViewModel.loadFilm(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("audio", "5", countEntity != null ? countEntity.getFilmCount() : 0);
                } else {
                    binding.childrenSongAlbum.setBtnSelected(true);
                    currentCategory = SearchTypeKind.LISTEN_ALBUM;
                    pageIndex = 1;
                    setGridTwoColumn();
                    audioAdapter.setEnableLoadMore(true);
                    audioAdapter.setNewData(null);
                    binding.contentList.setAdapter(audioAdapter);
                    searchViewModel.loadAlbum(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("audio", "1", countEntity != null ? countEntity.getAlbumCount() : 0);
                }
                break;
            }
            case 4: {
                binding.labelBtnLayout.setVisibility(View.INVISIBLE);
                binding.musicLabelLayout.setVisibility(View.INVISIBLE);
                binding.playlistBtnLayout.setVisibility(View.VISIBLE);
                resetTabs();
                pageIndex = 1;
                setGridOneColumn();
                // Tab 4 keeps PLAY_LIST_TEACH and otherwise falls back to PLAY_LIST_THEME; both
                // use one sideways row.
                if (currentCategory == SearchTypeKind.PLAY_LIST_TEACH) {
                    binding.playlistIn.setBtnSelected(true);
                    currentCategory = SearchTypeKind.PLAY_LIST_TEACH;
                    playlistAdapter.setEnableLoadMore(true);
                    playlistAdapter.setNewData(null);
                    binding.contentList.setAdapter(playlistAdapter);
                    searchViewModel.loadPlaylistIn(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("playlist", "2", countEntity != null ? countEntity.getPlaylistInCount() : 0);
                } else {
                    binding.playlistOut.setBtnSelected(true);
                    currentCategory = SearchTypeKind.PLAY_LIST_THEME;
                    themePlaylistAdapter.setEnableLoadMore(true);
                    themePlaylistAdapter.setNewData(null);
                    binding.contentList.setAdapter(themePlaylistAdapter);
                    searchViewModel.loadPlaylistOut(queryKey, queryFilter, pageIndex, pageSize, this);
                    reportResultShow("playlist", "1", countEntity != null ? countEntity.getPlaylistOutCount() : 0);
                }
                break;
            }
        }
    }

    /**
     * Binds each view-model stream to its handler with this activity as lifecycle owner, so
     * replies are delivered only while the activity is started and the observers are removed on
     * destroy.
     */
    private void observeViewModel() {
        searchViewModel.getKeywords().observe(this, result -> onKeywordResult(result));
        searchViewModel.getSearchCount2().observe(this, result -> onCountResult(result));
        searchViewModel.getDramaResult().observe(this, result -> onNullableHttpResult(result));
        searchViewModel.getSeasonResult().observe(this, result -> handleSongResult(result));
        searchViewModel.getFilmResult().observe(this, result -> handleFilmResult(result));
        searchViewModel.getAlbumResult().observe(this, result -> handleAudioResult(result));
        searchViewModel.getSongResult().observe(this, result -> handleSongListResult(result));
        searchViewModel.getPlaylistInResult().observe(this, result -> handleTeachPlayListResult(result));
        searchViewModel.getPlaylistOutResult().observe(this, result -> handleThemePlayListResult(result));
    }

    /**
     * Suggestion entries that carry an app route go through judgeToPage after renderString; a null
     * entry is ignored.
     */
    @Override
    public void onRouteAppClick(ParentKeywordEntity data) {
        if (data == null) return;
        judgeToPage(TextUtil.renderString(data.getRouteUrl()));
    }

    /**
     * Suggestion entries that carry a web route open the web screen with the raw route URL and
     * search as fromPage.
     */
    @Override
    public void onRouteH5Click(ParentKeywordEntity data) {
        if (data == null) return;
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", data.getRouteUrl())
                .withString("fromPage", "search")
                .navigation(this);
    }

    /**
     * Paging handler shared in shape with the theme, song and audio handlers. A non-empty page
     * shows the list, with the first page set as the data and later pages appended. A null or
     * empty page hides the list and shows noTypeResultView. A reply with more pages advances
     * pageIndex and lets the adapter ask again; otherwise load-more ends and is turned off. A
     * missing page block counts as no more.
     */
    public void onTeachPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> data) {
        List<ParentSearchAllEntity.Playlist> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            noTypeResultView.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.VISIBLE);
            // Teaching playlists turn on textbook mode; the theme handler turns it off on its own
            // adapter.
            playlistAdapter.setTextbookMode(true);
            if (playlistAdapter.getData().isEmpty()) {
                playlistAdapter.setNewData(list);
            } else {
                playlistAdapter.addData(list);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        // For example, page 1 with more pages makes pageIndex 2, so the next scroll to the end
        // requests page 2.
        if (hasMore) {
            pageIndex++;
            playlistAdapter.loadMoreComplete();
        } else {
            playlistAdapter.loadMoreEnd();
            playlistAdapter.setEnableLoadMore(false);
        }
    }

    public void onThemePlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> data) {
        List<ParentSearchAllEntity.Playlist> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            noTypeResultView.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.VISIBLE);
            themePlaylistAdapter.setTextbookMode(false);
            if (themePlaylistAdapter.getData().isEmpty()) {
                themePlaylistAdapter.setNewData(list);
            } else {
                themePlaylistAdapter.addData(list);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        if (hasMore) {
            pageIndex++;
            themePlaylistAdapter.loadMoreComplete();
        } else {
            themePlaylistAdapter.loadMoreEnd();
            themePlaylistAdapter.setEnableLoadMore(false);
        }
    }

    public void onSongResult(HttpListResult<ParentSearchAllEntity.Song> data) {
        List<ParentSearchAllEntity.Song> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            noTypeResultView.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.VISIBLE);
            if (songAdapter.getData().isEmpty()) {
                songAdapter.setNewData(list);
            } else {
                songAdapter.addData(list);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        if (hasMore) {
            pageIndex++;
            songAdapter.loadMoreComplete();
        } else {
            songAdapter.loadMoreEnd();
            songAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Called by EasyPermissions after the system dialog grants the microphone; it opens the voice
     * dialog as a non-voice-source start, the same as a tap with the permission already held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        speechSource = 0;
        startVoiceSearch(0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog; a plain denial does nothing,
        // and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用麦克风权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    /**
     * Sets up the view model and resolutionUtil before inflating the layout. TopController and the
     * init methods read resolutionUtil, so it has to be assigned before they run.
     */
    @Override
    protected SearchBinding bindView() {
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        return SearchBinding.inflate(getLayoutInflater());
    }

    /**
     * Chooses the tab and category for a new search from the counts, or shows the no-result state
     * when all seven counts are zero. In that case the first tab, SEASON and the season button are
     * selected, but nothing is loaded. Otherwise the first group with results wins: animation,
     * then film, then listen, then playlists. pendingEntryTag can then override the choice, and
     * refreshTypeList loads page 1.
     */
    public void onSearchCount(SearchCountEntity data) {
        binding.searchResultView.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.getSeasonCount() == 0 && data.getDramaCount() == 0
                    && data.getAlbumCount() == 0 && data.getSongCount() == 0
                    && data.getPlaylistInCount()==0&& data.getPlaylistOutCount()==0
                    && data.getFilmCount()==0) {
                showEmptyState(0);
                // Deselects the current tab before marking the first one, so exactly one tab stays
                // selected.
                typeTabAdapter.getData().get(typeIndex - 1).select = false;
                typeTabAdapter.notifyItemChanged(typeIndex - 1);
                typeTabAdapter.getData().get(0).select = true;
                typeTabAdapter.notifyItemChanged(0);
                typeIndex = 1;
                currentCategory = SearchTypeKind.SEASON;
                binding.musicLabelLayout.setVisibility(View.INVISIBLE);
                binding.playlistBtnLayout.setVisibility(View.INVISIBLE);
                resetTabs();
                binding.seasonBtn.setBtnSelected(true);
            } else {
                if (typeTabAdapter != null && typeIndex >= 1) {
                    typeTabAdapter.getData().get(typeIndex - 1).select = false;
                    typeTabAdapter.notifyItemChanged(typeIndex - 1);
                }
                // A voice search with results closes the dialog; with no results the dialog stays
                // and receives searchError through showEmptyState.
                if (speechDialog != null && speechDialogShowing) {
                    speechDialog.Dismiss();
                }
                countEntity = data;
                // Example: season 0, drama 3, film 5 selects tab 1 with EPISODE, because the
                // animation group comes first and only dramas are non-zero.
                if (data.getSeasonCount() + data.getDramaCount() != 0) {
                    typeTabAdapter.getData().get(0).select = true;
                    typeTabAdapter.notifyItemChanged(0);
                    typeIndex = 1;
                    currentCategory = data.getSeasonCount() != 0 ? SearchTypeKind.SEASON : SearchTypeKind.EPISODE;
                } else if (data.getFilmCount() !=0){
                    typeTabAdapter.getData().get(1).select = true;
                    typeTabAdapter.notifyItemChanged(1);
                    typeIndex = 2;
                }else if (data.getAlbumCount() + data.getDramaCount() + data.getFilmCount() + data.getSongCount() +data.getSeasonCount() != 0) {
                    typeTabAdapter.getData().get(2).select = true;
                    typeTabAdapter.notifyItemChanged(2);
                    typeIndex = 3;
                    currentCategory = (data.getAlbumCount() != 0 ? SearchTypeKind.LISTEN_ALBUM :
                                      data.getSongCount() != 0 ? SearchTypeKind.LISTEN_SONG :
                                      data.getSeasonCount() != 0 ? SearchTypeKind.LISTEN_SEASON :
                                      data.getDramaCount() != 0 ? SearchTypeKind.LISTEN_EPISODE : SearchTypeKind.LISTEN_FILM);
                } else {
                    // The last case: only playlists have results. The teaching kind wins whenever
                    // its count is non-zero.
                    typeTabAdapter.getData().get(3).select = true;
                    typeTabAdapter.notifyItemChanged(3);
                    typeIndex = 4;
                    currentCategory = (data.getPlaylistInCount() != 0 ? SearchTypeKind.PLAY_LIST_TEACH : SearchTypeKind.PLAY_LIST_THEME);
                }
                binding.typeList.setVisibility(View.VISIBLE);
                binding.searchResultParentView.setVisibility(View.VISIBLE);
                // The suggestion's entry tag wins over the count-based choice, even when that tab
                // has no results; noTypeResultView then shows. All tabs are deselected first. An
                // unknown tag leaves none selected but keeps the count-based typeIndex for
                // loading.
                if(pendingEntryTag!=null){
                    for(int x = 0; x < typeTabAdapter.getData().size();x++){
                         if(typeTabAdapter.getData().get(x).select){
                             typeTabAdapter.getData().get(x).select = false;
                             typeTabAdapter.notifyItemChanged(x);
                         }
                    }
                    switch (pendingEntryTag){
                        case "entry_video_season":
                        case "entry_video_drama":
                        case "entry_video_ip":
                            typeTabAdapter.getData().get(0).select = true;
                            typeTabAdapter.notifyItemChanged(0);
                            typeIndex = 1;
                            currentCategory = pendingEntryTag.equals("entry_video_drama") ?
                                    SearchTypeKind.EPISODE : SearchTypeKind.SEASON;
                            break;
                        // Like the count path, the film entry leaves currentCategory for
                        // refreshTypeList to set.
                        case "entry_film_drama":
                            typeTabAdapter.getData().get(1).select = true;
                            typeTabAdapter.notifyItemChanged(1);
                            typeIndex = 2;
                            break;
                        case "entry_ad_audio":
                        case "entry_ad_song":
                            typeTabAdapter.getData().get(2).select = true;
                            typeTabAdapter.notifyItemChanged(2);
                            typeIndex = 3;
                            currentCategory = pendingEntryTag.equals("entry_ad_audio") ?
                                    SearchTypeKind.LISTEN_ALBUM : SearchTypeKind.LISTEN_SONG;
                            break;
                        case "entry_playlist_out":
                        case "entry_playlist_in":
                            typeTabAdapter.getData().get(3).select = true;
                            typeTabAdapter.notifyItemChanged(3);
                            typeIndex = 4;
                            currentCategory = pendingEntryTag.equals("entry_playlist_in") ?
                                    SearchTypeKind.PLAY_LIST_TEACH : SearchTypeKind.PLAY_LIST_THEME;
                            break;
                    }
                    // Cleared so that only the search started by the suggestion is steered, not
                    // the ones after it.
                    pendingEntryTag = null;
                }
                refreshTypeList();
            }
        } else {
            // Only reached by direct calls with null, since onCountResult routes a null reply to
            // state 1 before this.
            showEmptyState(0);
        }
    }

    /**
     * Season pages, with hidden IPs and seasons removed.
     */
    public void onSeasonResult(HttpListResult<ParentSearchAllEntity.Season> data) {
        List<ParentSearchAllEntity.Season> list = data.getData();
        BaseEntity.Page page = data.getPage();
        boolean hasMore = page != null && page.isHasMore();
        if (list != null && !list.isEmpty()) {
            int len = list.size();
            // Walks backwards so that removing index i does not shift the items still to be
            // checked. Items are removed from the reply's own list.
            for (int i = len - 1; i >= 0; i--) {
                ParentSearchAllEntity.Season season = list.get(i);
                if ((hiddenIpIds != null && hiddenIpIds.contains(season.getIpId()))
                        || (hiddenSeasonIds != null && hiddenSeasonIds.contains(season.getId()))) {
                    list.remove(i);
                    continue;
                }
            }
            if (!list.isEmpty()) {
                noTypeResultView.setVisibility(View.INVISIBLE);
                binding.contentList.setVisibility(View.VISIBLE);
                if (seasonAdapter.getData().isEmpty()) {
                    seasonAdapter.setNewData(list);
                } else {
                    seasonAdapter.addData(list);
                }
                // Paging advances here when at least one item survives filtering. If every item on
                // a page is hidden, control falls to the end, which keeps earlier pages and goes
                // on paging while the server reports more.
                if (hasMore) {
                    pageIndex++;
                    seasonAdapter.loadMoreComplete();
                } else {
                    seasonAdapter.loadMoreEnd();
                    seasonAdapter.setEnableLoadMore(false);
                }
                return;
            }
        }
        // When nothing has been shown yet, the empty view appears and paging stops, even if the
        // server reports more pages.
        if (seasonAdapter.getData().isEmpty()) {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        } else if (hasMore) {
            pageIndex++;
            seasonAdapter.loadMoreComplete();
            return;
        }
        seasonAdapter.loadMoreEnd();
        seasonAdapter.setEnableLoadMore(false);
    }

    /**
     * A down touch outside the focused edit text hides the keyboard before normal dispatch. Every
     * other action goes to the window's views first and falls back to onTouchEvent when none
     * consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ScreenUtils.isTouchOutsideEditText(getCurrentFocus(), ev)) {
                hideKeyboard();
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return this.onTouchEvent(ev);
        }
    }

    /**
     * Called by the view model as LoadingView2 when a request ends.
     */
    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    /**
     * Album pages for LISTEN_ALBUM, with the same paging rules as the playlist handlers and no
     * hidden-ID filter.
     */
    public void onAudioResult(HttpListResult<ParentSearchAllEntity.Song> data) {
        List<ParentSearchAllEntity.Song> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            noTypeResultView.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.VISIBLE);
            if (audioAdapter.getData().isEmpty()) {
                audioAdapter.setNewData(list);
            } else {
                audioAdapter.addData(list);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        if (hasMore) {
            pageIndex++;
            audioAdapter.loadMoreComplete();
        } else {
            audioAdapter.loadMoreEnd();
            audioAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Loads the hidden-ID lists before any result can arrive, then sets up input, history and
     * adapters. initKeywordMargin must come before showHistoryState, which adds tags with its
     * params. showHistoryState also uses historyEmptyView, so initView must already have run. The
     * exposure log after it sends pageStatus as default.
     */
    @Override
    protected void initData() {
        hiddenDramaIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getDramaId());
        hiddenIpIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId());
        hiddenSeasonIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getSid());
        hiddenFilmIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId());
        // The watcher is attached before showHistoryState, but it only reacts to text changes, and
        // none happens during setup.
        initSearchInput();
        initKeywordMargin();
        showHistoryState();
        List<SearchKeywordEntity> keyResults = querySearchHistory();
        EventLogReporter.getInstance().sendExposeFields2(fromPage, "search", "page_type", pageStatus, "status", (keyResults != null && !keyResults.isEmpty()) ? "Y" : "N");
        initKeywordList();
        initTypeTabs();
        // Every result adapter is built here, before any search can be submitted, because
        // refreshTypeList and the result handlers use them without null checks.
        initSeasonList();
        initEpisodeList();
        initFilmList();
        initAudioList();
        initSongList();
        initPlaylistTheme();
        initPlaylistTeach();
    }

    /**
     * Builds the parts of the screen not in the layout and scales the rest: the loading overlay,
     * the top bar, three empty-state views and the sizes and margins of the panels and
     * sub-category buttons. observeViewModel is called last, after every view the handlers touch
     * exists.
     */
    @Override
    protected void initView() {
        // Added to the content root so it is drawn above the whole bound layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        topController = new TopController(binding.searchTopController.getRoot());
        ((RelativeLayout.LayoutParams) binding.searchTopController.getRoot().getLayoutParams()).topMargin
                = resolutionUtil.px2dp2pxHeight(72f);
        // Centered in the result area and hidden until showEmptyState makes it visible.
        noResultView = new NotContentWidget(this);
        noResultView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        noResultView.setDescText(getString(R.string.search_result_none));
        noResultView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams notResultParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        notResultParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.searchResultView.addView(noResultView, notResultParams);
        // Centered in the result panel beside the type tabs, with right padding that shifts its
        // center left.
        noTypeResultView = new NotContentWidget(this);
        noTypeResultView.setImg(getResources().getDrawable(R.drawable.parent_search_not_data_image));
        noTypeResultView.setDescText(getString(R.string.search_current_type_result_none));
        noTypeResultView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams noTypeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        noTypeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        noTypeResultView.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(150f), 0);
        binding.searchResultParentView.addView(noTypeResultView, noTypeParams);
        // searchNoKeyword
        int textSize = resolutionUtil.px2sp2px(40.32f);
        ((FrameLayout.LayoutParams) binding.keywordNotResult.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(182.88f);
        binding.keywordNotResult.setTextSize(textSize);
        // keyword_list
        ((FrameLayout.LayoutParams) binding.keywordList.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(28f);
        // history view
        binding.historyTitleView.setPadding(resolutionUtil.px2dp2pxWidth(172.8f), resolutionUtil.px2dp2pxHeight(115.2f), resolutionUtil.px2dp2pxWidth(115.2f), 0);
        binding.historyTitleText.setTextSize(textSize);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.historyClearBtn.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidth(51.84f);
        lp.height = resolutionUtil.px2dp2pxHeight(66.24f);
        lp.rightMargin = resolutionUtil.px2dp2pxWidth(83.52f);
        ((RelativeLayout.LayoutParams) binding.historyFlowLayout.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(66.24f);
        // searchTypeList and searchViewList
        RelativeLayout.LayoutParams typeParams = (RelativeLayout.LayoutParams) binding.typeList.getLayoutParams();
        typeParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56001f);
        typeParams.leftMargin = resolutionUtil.px2dp2pxWidth(158.40001f);
        ((RelativeLayout.LayoutParams) binding.searchResultParentView.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(89.28f);
        // Not focusable, so the list does not take focus away from the search box.
        binding.contentList.setFocusable(false);
        searchListParams = (RelativeLayout.LayoutParams) binding.labelBtnLayout.getLayoutParams();
        searchListParams.topMargin = resolutionUtil.px2dp2pxWidth(63.36f);
        searchListParams.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        RelativeLayout.LayoutParams musicSearchParams = (RelativeLayout.LayoutParams) binding.musicLabelLayout.getLayoutParams();
        musicSearchParams.topMargin = resolutionUtil.px2dp2pxWidth(63.36f);
        musicSearchParams.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        RelativeLayout.LayoutParams playlistSearchParams = (RelativeLayout.LayoutParams) binding.playlistBtnLayout.getLayoutParams();
        playlistSearchParams.topMargin = resolutionUtil.px2dp2pxWidth(63.36f);
        playlistSearchParams.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        // Left margins for these buttons only; seasonBtn, childrenSongAlbum and playlistOut keep
        // the margins from the layout.
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) binding.episodeBtn.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        buttonParams = (LinearLayout.LayoutParams) binding.childrenSongAlbumSingle.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(69.12f);
        buttonParams = (LinearLayout.LayoutParams) binding.listenAnimationAlbum.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(69.12f);
        buttonParams = (LinearLayout.LayoutParams) binding.listenAnimationAlbumSingle.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(69.12f);
        buttonParams = (LinearLayout.LayoutParams) binding.listenMovie.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(69.12f);
        buttonParams = (LinearLayout.LayoutParams) binding.playlistIn.getLayoutParams();
        buttonParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        // Titles for the nine sub-category buttons that tabButtonMap maps to kinds.
        binding.seasonBtn.setTitle("专辑");
        binding.episodeBtn.setTitle("单集");
        binding.childrenSongAlbum.setTitle("儿歌故事专辑");
        binding.childrenSongAlbumSingle.setTitle("儿歌故事单曲");
        binding.listenAnimationAlbum.setTitle("听动画专辑");
        binding.listenAnimationAlbumSingle.setTitle("听动画单集");
        binding.listenMovie.setTitle("听电影");
        binding.playlistOut.setTitle("按主题");
        binding.playlistIn.setTitle("按教材");
        // Shown by showHistoryState when there is no saved history.
        historyEmptyView = new NotContentWidget(this);
        historyEmptyView.setImg(getResources().getDrawable(R.drawable.parent_search_add_forbid_image));
        historyEmptyView.setDescText(getString(R.string.search_not_history_tip));
        historyEmptyView.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams historyEmptyParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        historyEmptyParams.gravity = Gravity.CENTER;
        binding.historyView.addView(historyEmptyView, historyEmptyParams);

        // observe LiveData
        observeViewModel();
    }

    /**
     * Episode pages, with items removed when their IP, season or drama is hidden. If filtering
     * empties a page while earlier pages are shown, the list stays as it is. If nothing was shown
     * yet, the empty view appears. Paging then follows hasMore in every case. For example, page 2
     * fully hidden with more pages still moves pageIndex to 3.
     */
    public void onEpisodeResult(HttpListResult<ParentSearchAllEntity.Drama> data) {
        List<ParentSearchAllEntity.Drama> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            int len = list.size();
            for (int i = len - 1; i >= 0; i--) {
                ParentSearchAllEntity.Drama episode = list.get(i);
                if ((hiddenIpIds != null && hiddenIpIds.contains(episode.getIpId()))
                        || (hiddenSeasonIds != null && hiddenSeasonIds.contains(episode.getSeasonId()))
                        || (hiddenDramaIds != null && hiddenDramaIds.contains(episode.getId()))) {
                    list.remove(i);
                    continue;
                }
            }
            if (!list.isEmpty()) {
                noTypeResultView.setVisibility(View.INVISIBLE);
                binding.contentList.setVisibility(View.VISIBLE);
                if (episodeAdapter.getData().isEmpty()) {
                    episodeAdapter.setNewData(list);
                } else {
                    episodeAdapter.addData(list);
                }
            } else if (episodeAdapter.getData().isEmpty()) {
                binding.contentList.setVisibility(View.GONE);
                noTypeResultView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        if (hasMore) {
            pageIndex++;
            episodeAdapter.loadMoreComplete();
        } else {
            episodeAdapter.loadMoreEnd();
            episodeAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Apart from the first network callback, a connection change clears the error view and the
     * no-network dialog.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        if (skipNetworkChange) {
            skipNetworkChange = false;
            return;
        }
        removeNetErrorView();
        hideUnNetDialog();
    }

    /**
     * ButterKnife binds onViewClicked, and ARouter fills fromPage. The release broadcast is sent
     * on every creation, and checkGuide may schedule the first-visit guide.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        sendReleaseMusicFloatBroadcast();
        checkGuide();
    }

    /**
     * Pending suggestion messages are removed so that none can reach searchViewModel after the
     * activity is gone; guide or dialog audio is released as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        MediaPlayerUtil2.getInstance().release();
        debounceHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Replays a history tag: type 1 sends the keyword as key, and any other type sends it as
     * filter with an empty key. It is saved again with the same type and then shown in the box
     * without reopening suggestions.
     */
    @Override
    public void onHistorySelect(FlowItem item, String keyWord) {
        // The unboxing cast needs the tag set by showHistoryTags; a FlowItem built elsewhere
        // without a tag would fail here.
        int type = (int) item.getTag();
        speechSource = 0;
        currentKey = keyWord;
        if (type == 1) doSearch(keyWord, "");
        else doSearch("", keyWord);
        List<SearchKeywordEntity> keyResults = querySearchHistory();
        EventLogReporter.getInstance().sendClickFields4(fromPage, "search", "page_type", pageStatus, "status", (keyResults != null && !keyResults.isEmpty()) ? "Y" : "N", "button", "history",
                "content_query", currentKey);
        saveSearchKey(currentKey, type);
        skipNextTextWatch = false;
        topController.topInputEdt.setText(keyWord);
        topController.topInputEdt.setSelection(keyWord.length());
    }

    /**
     * Apart from the first network callback, losing the connection shows the no-network dialog.
     */
    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        if (skipNetworkChange) {
            skipNetworkChange = false;
            return;
        }
        showUnNetDialog(false);
    }

    /**
     * Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Closes a no-network dialog left from before when the network is back on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isNetworkAvailable(application)) {
            hideUnNetDialog();
        }
    }

    /**
     * The history clear button opens its confirm dialog. Any other bound id is looked up in
     * tabButtonMap. An unknown id or the category already shown is ignored. Otherwise the kind is
     * stored and refreshTypeList reloads within the current tab. Example: on tab 3 with
     * LISTEN_ALBUM, tapping listen_movie sets LISTEN_FILM, and the tab 3 branch attaches the film
     * adapter.
     */
    @OnClick({R.id.history_clear_btn, R.id.seasonBtn, R.id.episodeBtn, R.id.children_song_album
            , R.id.children_song_album_single, R.id.listen_animation_album, R.id.listen_animation_album_single
            ,R.id.listen_movie,R.id.playlist_out, R.id.playlist_in})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.history_clear_btn) {
            showClearHistoryDialog();
            return;
        }
        SearchTypeKind category = tabButtonMap.get(view.getId());
        if (category != null && category != currentCategory) {
            currentCategory = category;
            resetTabs();
            refreshTypeList();
        }
    }

    /**
     * Apart from the first network callback, a connection change clears the error view and the
     * no-network dialog.
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        if (skipNetworkChange) {
            skipNetworkChange = false;
            return;
        }
        removeNetErrorView();
        hideUnNetDialog();
    }

    /**
     * Film pages, with hidden film IDs removed. A page that is empty, or empty after filtering,
     * hides the list and shows noTypeResultView. Paging follows hasMore as in the other handlers.
     */
    public void onFilmResult(HttpListResult<ParentSearchAllEntity.Film> data) {
        List<ParentSearchAllEntity.Film> list = data.getData();
        boolean hasMore = data.getPage() != null && data.getPage().isHasMore();
        if (list != null && !list.isEmpty()) {
            int len = list.size();
            for (int i = len - 1; i >= 0; i--) {
                if (hiddenFilmIds!=null && hiddenFilmIds.contains(list.get(i).getId())) {
                    list.remove(i);
                    continue;
                }
            }
            if (!list.isEmpty()) {
                noTypeResultView.setVisibility(View.INVISIBLE);
                binding.contentList.setVisibility(View.VISIBLE);
                if (filmAdapter.getData().isEmpty()) {
                    filmAdapter.setNewData(list);
                } else {
                    filmAdapter.addData(list);
                }
            } else {
                binding.contentList.setVisibility(View.GONE);
                noTypeResultView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentList.setVisibility(View.GONE);
            noTypeResultView.setVisibility(View.VISIBLE);
        }
        if (hasMore) {
            pageIndex++;
            filmAdapter.loadMoreComplete();
        } else {
            filmAdapter.loadMoreEnd();
            filmAdapter.setEnableLoadMore(false);
        }
    }


    /**
     * Top bar helper: ButterKnife binds its fields and click methods to the given root view, and
     * the constructor scales every element. As an inner class it reads the activity's
     * resolutionUtil, fromPage and binding.
     */
    class TopController {

        @BindView(R.id.back_btn)
        ImageView backBtn;
        @BindView(R.id.title_name)
        ChildTextView titleName;
        @BindView(R.id.top_input_edt)
        EditText topInputEdt;
        @BindView(R.id.top_clear_btn)
        ImageView topClearBtn;
        @BindView(R.id.top_input_search)
        ImageView top_input_search;
        @BindView(R.id.top_input_view)
        RelativeLayout topInputView;
        @BindView(R.id.top_search_btn)
        ImageView topSearchBtn;

        TopController(View view) {
            ButterKnife.bind(this, view);
            //backBtn
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
            lp.width = lp.height = resolutionUtil.px2dp2pxWidth(86.4f);
            lp.leftMargin = resolutionUtil.px2dp2pxWidth(126.72f);
            // 搜索框
            lp = (RelativeLayout.LayoutParams) topInputView.getLayoutParams();
            lp.height = resolutionUtil.px2dp2pxHeight(120.96001f);
            lp.width = resolutionUtil.px2dp2pxHeight(1074.24f);
            // The input container's background has to be a GradientDrawable for this cast. A
            // radius of half the height gives round ends; for example, a scaled height of 120 px
            // gives a radius of 60.
            GradientDrawable gradientDrawable = (GradientDrawable) topInputView.getBackground();
            gradientDrawable.setCornerRadius((float) (lp.height / 2.0));
            // 搜索输入框
            RelativeLayout.LayoutParams ip = (RelativeLayout.LayoutParams) topInputEdt.getLayoutParams();
            ip.rightMargin = resolutionUtil.px2dp2pxWidth(30f);
            topInputEdt.setPadding(resolutionUtil.px2dp2pxWidth(120.96001f), 0, 0, 0);
            // 搜索
            lp = (RelativeLayout.LayoutParams) top_input_search.getLayoutParams();
            lp.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            lp.width = lp.height = resolutionUtil.px2dp2pxWidth(74.880005f);
            // 关闭关键字
            lp = (RelativeLayout.LayoutParams) topClearBtn.getLayoutParams();
            lp.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            lp.width = lp.height = resolutionUtil.px2dp2pxWidth(57.600002f);
            // 搜索按钮
            lp = (RelativeLayout.LayoutParams) topSearchBtn.getLayoutParams();
            lp.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            lp.width = lp.height = resolutionUtil.px2dp2pxWidth(120.96001f);
            // text size
            titleName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            topInputEdt.setTextSize(resolutionUtil.px2sp2px(43.2f));
        }

        @OnClick(R.id.back_btn)
        public void onBackBtnClicked() {
            SearchActivity.this.onBackClicked();
        }

        /**
         * Logs the clear with page_status Y when suggestions were showing. The empty setText then
         * reaches the watcher's empty branch, which cancels pending suggestions and shows history.
         * Finally the current tab is deselected while typeIndex is kept.
         */
        @OnClick(R.id.top_clear_btn)
        public void onTopClearBtnClicked() {
            EventLogReporter.getInstance().sendClickFields3(fromPage, "search", "page_type", pageStatus, "button", "delete", "page_status",
                    (binding.keywordList.getVisibility() == View.VISIBLE) ? "Y" : "N");
            topInputEdt.setText("");
            if (typeTabAdapter != null && typeIndex >= 1) {
                typeTabAdapter.getData().get(typeIndex - 1).select = false;
                typeTabAdapter.notifyItemChanged(typeIndex - 1);
            }
        }

        /**
         * Voice search needs a network. When the permission request reports the microphone already
         * granted, the dialog opens right away; otherwise onPermissionsGranted opens it after
         * EasyPermissions reports the grant.
         */
        @OnClick(R.id.top_search_btn)
        public void onTopSearchBtnClicked() {
            if (!NetworkUtil.isNetworkAvailable(application)) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (PermissionRequester.requestRecordAudioPermission(SearchActivity.this, getString(R.string.permission_audio_search))) {
                speechSource = 0;
                startVoiceSearch(speechSource);
            }
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    /**
     * Called by the view model as LoadingView2 when a request starts.
     */
    @Override
    public void showViewLoading() {
        loadingView.start(true);
    }

    /**
     * Shows a suggestion reply only if its tag equals the current requestSeq; a newer keystroke, a
     * submitted search or a cleared box have made older replies stale. A non-empty list is shown
     * from the top, and an empty or null one shows the no-suggestion text. Either way pageStatus
     * becomes query and the exposure log is sent.
     */
    public void onKeywordSuggest(List<ParentKeywordEntity> data, String keyword, int type) {
        if (type != requestSeq) return;
        binding.keywordResultView.setVisibility(View.VISIBLE);
        List<LogContentEntity> logContentEntities = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            binding.keywordList.setVisibility(View.VISIBLE);
            binding.keywordNotResult.setVisibility(View.GONE);
            keywordAdapter.setData(data);
            binding.keywordList.scrollToPosition(0);
            for (ParentKeywordEntity result : data) {
                LogContentEntity entity = new LogContentEntity();
                // Titles carry red font tags around the matched part. The log strips them: a title
                // of <font color='red'>ab</font>c is logged as abc.
                entity.setContent_name(result.getTitle().replace("<font color='red'>", "").replace("</font>", ""));
                logContentEntities.add(entity);
            }
        } else {
            binding.keywordList.setVisibility(View.GONE);
            binding.keywordNotResult.setVisibility(View.VISIBLE);
        }
        pageStatus = "query";
        // content_list is an empty string when there were no suggestions, and the list of stripped
        // titles otherwise.
        EventLogReporter.getInstance().sendExposeFields4(fromPage, "search", "page_type", pageStatus,"content_query",keyword, "page_status", (data != null && !data.isEmpty()) ? "Y" : "N",
                "content_list", logContentEntities.isEmpty() ? "" : logContentEntities);
    }
}
