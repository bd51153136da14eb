/*
 * Search screen that lets a user pick an item and returns it to other screens through an EventBus
 * GrowthSearchSelectEvent before closing. On start it shows recommendations fetched from the
 * server. Typing is debounced through a Handler message, while the keyboard search action and
 * voice input search at once. Results replace the recommendation list, and clearing the box
 * restores it. The skipTextChange and fromSpeech flags coordinate these paths so that text set by
 * code does not start a second search. initData uses loadingView and rcmdAdapter, which initView
 * creates, so initView must run first.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.growth.custom.adapter.GrowthSearchRcmdAdapter;
import com.zalnenia.client.phone.parent.growth.custom.adapter.GrowthSearchResultAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.ParentVoiceSearchDialog;
import com.zalnenia.client.phone.widget.braterio.GrowthSearchTopView;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.zalnenia.client.phone.parent.event.GrowthSearchSelectEvent;

/**
 * ARouter opens this screen by this path, and the "fromPage" extra from the caller fills fromPage.
 */
@Route(path = "/activity/parent/growth_search")
public class GrowthSearchActivity extends BaseParentClientActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "GrowthSearchActivity";

    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;//根
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;//顶部导航
    @BindView(R.id.topSearchView)
    GrowthSearchTopView topSearchView;//搜索框
    @BindView(R.id.rcmdTitle)
    TextView rcmdTitle;//推荐title
    @BindView(R.id.rcmdList)
    RecyclerView rcmdList;//推荐list
    @BindView(R.id.searchNullView)
    NotContentWidget searchNullView;//结果为空
    @BindView(R.id.resultList)
    RecyclerView resultList;//结果list

    private GrowthSearchRcmdAdapter rcmdAdapter;
    private GrowthSearchResultAdapter resultAdapter;
    private LoadingView loadingView;
    private boolean skipTextChange = false;
    /**
     * The message code used for the delayed typed search; the handler only runs, and
     * cancelPendingSearch only removes, messages with this code.
     */
    private final int initialMode = 1;
    /**
     * Reported as the current page in every analytics call, while fromPage is reported as the
     * previous one.
     */
    private String sourcePage = "parent_search";
    // 是否来自语音搜索
    private boolean fromSpeech = false;

    // 从哪个页面进入，一般由前一个页面传递过来
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Debounces typing: onTextChanged posts a delayed message, and the search runs only if no
     * newer text cancels it first.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * Holds the activity through WeakHandler, so handleMessage acts only while getWeakReference
     * still returns it.
     */
    private class ActivityHandler extends WeakHandler<GrowthSearchActivity> {

        ActivityHandler(GrowthSearchActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            GrowthSearchActivity activity = getWeakReference();
            if (activity != null) {
                if (msg.what == initialMode) {
                    // The message being handled has already left the queue, so this drops any
                    // other queued search before running this one.
                    cancelPendingSearch();
                    // After a voice search this skips the "type" log once and then clears the
                    // flag, so only the next debounced search is affected.
                    if (fromSpeech == false) { // 非语音搜索
                        logSearchEvent("type", "currentKey");
                    }
                    fromSpeech = false;
                    activity.doSearch((String) msg.obj);
                }
            }
            super.handleMessage(msg);
        }
    }

    // 收起软键盘
    private void hideKeyboard() {
        ScreenUtils.hideSoftKeyboard(this);
    }

    private void setupRcmdList() {
        rcmdList.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a 20-unit gap between items, scaled for the screen by resolution.
        rcmdList.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolution.px2dp2pxHeightNew(20)));
        rcmdAdapter = new GrowthSearchRcmdAdapter(this);
        rcmdList.setAdapter(rcmdAdapter);
        rcmdAdapter.setOnItemClickListener(this::onRcmdItemClick);
    }

    private void setupResultList() {
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolution.px2dp2pxHeightNew(20)));
        resultAdapter = new GrowthSearchResultAdapter(this);
        resultList.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(this::onResultItemClick);
    }

    /**
     * Ignores rapid repeat taps, logs the click with a 1-based position (adapter position 0 is
     * reported as 1), posts the item's ip id, then closes the screen.
     */
    private void onRcmdItemClick(Object object, int position) {
        if (ScreenUtils.isFastClick()) return;
        GrowthSearchEntity item = ((GrowthSearchEntity) object);
        // 点击推荐词
        EventLogReporter.getInstance().trackItemClick(
                fromPage, sourcePage,
                "page_type", "default",
                "button", "recommend",
                "content_id", item.getIpId(),
                "content_name", item.getName(),
                "content_position", position + 1);

        EventBus.getDefault().post(new GrowthSearchSelectEvent(item.getIpId()));

        finish();
    }

    /**
     * Same flow as onRcmdItemClick, but the event carries the item's getId() value, not getIpId().
     */
    private void onResultItemClick(Object object, int position) {
        if (ScreenUtils.isFastClick()) return;
        GrowthSearchEntity item = ((GrowthSearchEntity) object);
        // 点击搜索结果
        EventLogReporter.getInstance().trackItemClick(
                fromPage, sourcePage,
                "page_type", "default",
                "button", "result",
                "content_id", item.getIpId(),
                "content_name", item.getName(),
                "content_position", position + 1);

        EventBus.getDefault().post(new GrowthSearchSelectEvent(item.getId()));
        finish();
    }

    private void cancelPendingSearch() {
        // The hasMessages check only skips the removal call when nothing is queued.
        if(handler.hasMessages(initialMode)){
            handler.removeMessages(initialMode);
        }
    }

    // 上报搜索相关埋点（输入、删除、搜索、语音）
    private void logSearchEvent(String button, String content) {
        // status is "Y" when the local search history has at least one entry, and "N" when it is
        // null or empty.
        List<SearchKeywordEntity> list = querySearchHistory();
        EventLogReporter
                .getInstance()
                .trackSearchAction(fromPage, sourcePage,
                        "page_type", "pageType",
                        "status", (list != null && !list.isEmpty()) ? "Y" : "N",
                        "button", button,
                        "content_query", content);
    }

    /**
     * 语音搜索
     */
    private void showVoiceSearchDialog() {
        ParentVoiceSearchDialog dialog = new ParentVoiceSearchDialog(this,
                new ParentVoiceSearchDialog.OnDialogListener() {
                    @Override
                    public void onSearch(String speech) {
                        fromSpeech = true;
                        // Set before setText below so the text change it causes is swallowed by
                        // onTextChanged instead of scheduling a second, delayed search for the
                        // same words.
                        skipTextChange = true;
                        logSearchEvent("speak", "currentKey");
                        // 语音识别结束，填充到搜索文本，并搜索
                        doSearch(speech);
                        topSearchView.setText(speech);
                    }
                });
        // Dims the background while the dialog is shown; onDismiss restores it.
        setPublicBackgroundAlpha();
        dialog.Show(rootLayout);
        // 发送释放音乐悬浮窗的广播
        sendReleaseMusicFloatBroadcast();
        // 弹窗关闭时恢复背景和语音按钮
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                topSearchView.resetVoiceSearch();
            }
        });
    }

    private void doSearch(String searchStr) {
        // When offline, this shows a toast and returns before the loading view starts, so no
        // spinner is left running.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        loadingView.start();
        // A typed search still queued would otherwise fire after this one and replace its results.
        cancelPendingSearch();

        RetrofitManager.getInstance().getGrowthSearchResult(
                searchStr,
                searchStr,
                new ZalneniaObserver<List<GrowthSearchEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingView.stop();
                    }

                    @Override
                    public void onNext(List<GrowthSearchEntity> entitys) {
                        super.onNext(entitys);
                        loadingView.stop();
                        rcmdList.setVisibility(View.GONE);
                        rcmdTitle.setVisibility(View.GONE);
                        if (entitys == null || entitys.isEmpty()) {
                            resultList.setVisibility(View.GONE);
                            searchNullView.setVisibility(View.VISIBLE);
                        } else {
                            searchNullView.setVisibility(View.GONE);
                            resultList.setVisibility(View.VISIBLE);
                            resultAdapter.setData(entitys);
                        }
                    }
                },
                this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the voice dialog for any granted request, whatever its requestCode.
        showVoiceSearchDialog();
        topSearchView.setVoiceSearch();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanent denial sends the user to the app settings dialog; an ordinary denial does
        // nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用麦克风权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the area where ScreenUtils keeps the keyboard, this hides the
        // keyboard and clears the box's focus, then dispatches normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (ScreenUtils.shouldHideKeyboard(view, event)) {
                hideKeyboard();
                topSearchView.clearFocus();
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions skip any superclass override and go straight to the window's views,
        // falling back to onTouchEvent when none of them consume the event.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void initData() {
        loadingView.start();
        // Loads the recommendations once; a null list leaves the adapter unchanged.
        RetrofitManager.getInstance().getGrowthSearchRcmd(
                new ZalneniaObserver<List<GrowthSearchEntity>>(){
                    @Override
                    public void onError(Throwable e) {
                        loadingView.stop();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<GrowthSearchEntity> entitys) {
                        super.onNext(entitys);
                        loadingView.stop();
                        if(entitys != null){
                            rcmdAdapter.setData(entitys);
                        }
                    }
                },this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_custom_search;
    }

    @Override
    protected void initView() {
        // Added as the last child of the window's content view, so it is drawn above the whole
        // layout.
        loadingView = new LoadingView(this);
        ViewGroup mContent = findViewById(android.R.id.content);
        mContent.addView(loadingView);
        ((ConstraintLayout.LayoutParams)topSearchView.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44);
        resultList.setPadding(0, 0, 0, resolution.px2dp2pxHeightNew(20));
        ((ConstraintLayout.LayoutParams)resultList.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(15);
        // All search box callbacks (keyboard action, typing, clear, voice) go to searchListener.
        topSearchView.setOnSearchListener(searchListener);
        searchNullView.setImg(getResources().getDrawable(R.drawable.growth_search_not_result_image));
        searchNullView.setImgSize(resolution.px2dp2pxWidthNew(140), resolution.px2dp2pxWidthNew(140));
        searchNullView.setDescText(getString(R.string.growth_search_result_none));
        searchNullView.setDescTextSize(resolution.px2sp2pxNew(15));
        searchNullView.setDescTextColor(getResources().getColor(R.color.color_999999));
        ConstraintLayout.LayoutParams rcmdTitleLayoutParams = ((ConstraintLayout.LayoutParams)rcmdTitle.getLayoutParams());
        rcmdTitleLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        rcmdTitleLayoutParams.topMargin = resolution.px2dp2pxHeightNew(20);
        rcmdTitle.setTextSize(resolution.px2sp2pxNew(18));
        ((ConstraintLayout.LayoutParams)rcmdList.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(23);
        // These create the adapters that initData and the click handlers use.
        setupRcmdList();
        setupResultList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.iv_back) {// 返回
            finish();
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Passing null removes every queued message, so a pending typed search cannot run after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        showUnNetDialog(false);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the no-network dialog when the user comes back with a connection.
        if (NetworkUtil.isNetworkConnected(application)) {
            hideUnNetDialog();
        }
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

    GrowthSearchTopView.OnSearchListener searchListener = new GrowthSearchTopView.OnSearchListener() {

        @Override
        public void onEditorAction(boolean isSkip, String searchStr, int actionId) {
            // Other keyboard actions are ignored; only the search key searches at once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The box passes isSkip to say whether a coming text change should be swallowed,
                // using the same mechanism as voice input.
                skipTextChange = isSkip;
                logSearchEvent("search", "currentKey");
                doSearch(searchStr);
                saveLocalLog("-------->onEditorAction --> str: " + searchStr);
            }
        }

        // 点击语音搜索按钮
        @Override
        public void voiceSearch() {
            showVoiceSearchDialog();
        }

        @Override
        public void clear() {
            cancelPendingSearch();
            searchNullView.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
            rcmdList.setVisibility(View.VISIBLE);
            rcmdTitle.setVisibility(View.VISIBLE);
        }

        @Override
        public void clearAllLog() {
            // Logged as a "delete" search action.
            logSearchEvent("delete", "currentKey");
        }

        @Override
        public void onTextChanged(String str) {
            // Swallows exactly one change after text was set by code, then resumes normal
            // handling.
            if (skipTextChange) {
                skipTextChange = false;
                return;
            }

            // Example: typing "a" at 0 ms and "ab" at 300 ms removes the "a" message and queues
            // "ab", which is searched at 900 ms, so only "ab" is searched.
            cancelPendingSearch();

            Message message = handler.obtainMessage();
            message.what = initialMode;
            message.obj = str;
            handler.sendMessageDelayed(message, 600);
        }
    };
}
