/*
 * Shows the parent's growth-plan page for the current child in one of two forms, chosen by
 * stateType: a native list of stations under a child header with a progress bar, or a web page
 * hosted in an X5WebView. The presenter pushes results into the view through the contract
 * callbacks. showGrowthPlan fills the header and list, showToast2 brings up the web page,
 * showTestList tears it down, and showEmptyView shows the refresh widget. Clicks in the header,
 * the list adapter and the hint button first check the network; most then ask getUserSVip for a
 * status before routing to another screen. The web page calls back through a JavaScript bridge
 * that stays exposed only while the page is on the host of the first loaded URL. onAttach needs a
 * ParentHostCallback host, onCreate builds the adapter and presenter, initViews binds views and
 * wires listeners, and the pause, resume and destroy callbacks drive the web view.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.ParentGrowthPlanAdapter;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TestItemClickListener;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.presenter.GrowthPlanPresenter;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.growth.prefs.GrowthOldMapGuideStore;
import app.growth.prefs.GrowthPlanCustomHintStore;
import guide.GuideStepListener;
import holder.ChildSwitchEvent;
import app.parent.callback.ParentHostCallback;

public abstract class ParentGrowthPlanFragment extends ParentBaseFragment implements ParentGrowthPlanContract.ParentGrowthPlanView {
    /**
     * Created in initViews rather than bound from the layout, so showLoading and hideLoading check
     * it for null before any views exist.
     */
    public LoadingView loadingView;
    /**
     * Subclass hook reached for stateType 4, both from the hint button and from a jsNotify call of
     * type "27".
     */
    protected abstract void goCustomize();

    /**
     * Subclass hook reached for stateType 5, from the hint button and from jsNotify type "27".
     */
    protected abstract void goExperience();

    protected abstract void onMapStateChanged();

    /**
     * Called as the last step of initViews, after every bound view exists and the shared listeners
     * are wired.
     */
    protected abstract void initSubViews();

    @BindView(R.id.childHead)
    ImageLoadView childHead;
    @BindView(R.id.childName)
    TypefaceTextView childName;
    @BindView(R.id.childP)
    TypefaceTextView childP;
    @BindView(R.id.childLevel)
    ImageView childLevel;
    @BindView(R.id.childWord)
    ImageView childWord;
    @BindView(R.id.childProgressLearn)
    ProgressBar childProgressLearn;
    @BindView(R.id.childProgressLearnText)
    TextView childProgressLearnText;
    @BindView(R.id.childInfoLayout)
    ConstraintLayout childInfoLayout;
    @BindView(R.id.childRecyclerView)
    RecyclerView childRecyclerView;
    /**
     * Created in onCreate. The item decoration, the RecyclerView and the click callbacks in
     * initListener all use this instance.
     */
    public ParentGrowthPlanAdapter adapter;
    public GrowthPlanPresenter presenter;
    public ParentHostCallback callback;
    /**
     * Review flag from the last showGrowthPlan call. It is passed on to the today-recommend
     * screens when a station is opened.
     */
    private boolean isReview = false;
    private UserAttrEntity userAttr;
    @BindView(R.id.notContentWidget)
    public NotContentWidget notContentWidget;
    /**
     * Holds the guide overlay while a guide step is on screen and is cleared when that step is
     * removed; reloadData and initOldMapData dismiss it before requesting new data.
     */
    private com.app.hubert.guide.core.Controller guideController;
    /**
     * 判断是否处于Fragment回复状态
     */
    public boolean isResume = false;
    /**
     * 判断是否处理当Fragment回复时
     */
    public boolean wasPaused = false;
    /**
     * 是否需要显示引导页
     */
    public boolean isNeedShowGuide = false;

    /**
     * 当前状态类型
     */
    public int stateType = 0;
    /**
     * Gate for onResume, reloadData and initOldMapData, which return early while this is false.
     * stateType above it selects the mode: 0, 4 and 5 are web-view states, 1 re-requests data on
     * resume, and -1 skips resume handling.
     */
    public boolean isInitData = false;
    public boolean hasMap = false;
    public boolean isLoadedFlag = false;
    public boolean isRefreshPending = false;
    /**
     * Exists only while a page is hosted; showTestList and onDestroy destroy it and set it to
     * null, so each use checks for null.
     */
    private X5WebView webView;
    @BindView(R.id.parentGrowthPlanGroup)
    public Group parentGrowthPlanGroup;
    @BindView(R.id.statusViewBg)
    View statusViewBg;
    @BindView(R.id.webViewLayout)
    FrameLayout webViewLayout;
    @BindView(R.id.tvWebViewHint)
    public TextView tvWebViewHint;
    /**
     * Name under which the bridge object is exposed to the page's JavaScript, so the page calls
     * its methods as members of that global.
     */
    private static final String jsBridgeName = "android";
    /**
     * Host of the URL passed to loadWebData; later navigations keep the bridge only when their
     * host matches it.
     */
    private String bridgeHost;
    /**
     * Shared by the level, word and head views in the header; each click goes through one network
     * check before the switch on the view id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            switch (v.getId()) {
                case R.id.childWord:
                    // A current index of zero or below means there are no words to open, so the
                    // click only ends the switch without tracking or routing.
                    int words = presenter.getCurrentIndex();
                    if (words > 0) {
                        presenter.getTracker().trackButton("card");
                        ParentRouter.openParentWords(words);
                    }
                    break;
                case R.id.childLevel:
                    presenter.getTracker().trackButton("my");
                    ParentRouter.openTreeParents();
                    break;
                case R.id.childHead:
                    presenter.getTracker().trackButton("child");
                    ParentRouter.openBabyInfoMain("");
                    break;
            }
        }
    };
    WebViewJavaScriptFunction jsFunction = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public String jsChildId() {
            // The lookup runs twice, once for the log and once for the return value; both use the
            // current child uid.
            saveLocalLog("活动页-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(UserConfigHelper.getCurrentChildUid()));
            return ChildInfoDbManager.getInstance().getChildId(UserConfigHelper.getCurrentChildUid());
        }

        // Returns the pay-user JSON built from a token and the current child uid. Type "2" first
        // tries to fetch a fresh token.
        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            String token = UserConfigHelper.getUserToken();
            // If getNewToken throws IOException, the stored token read above is used unchanged.
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // No null check here: whatever buildPayUserJson returns goes straight back to the
            // page.
            String userInfoJson = UserConfigHelper.buildPayUserJson(token, UserConfigHelper.getCurrentChildUid());
            // the JSON carries the user token, so only its presence is logged
            saveLocalLog("jsGetUser userInfoJson built: " + (userInfoJson != null));
            return userInfoJson;
        }

        // The type is always logged, but the data payload is written only when the type is "1".
        @JavascriptInterface
        public void jsLog(String type, String data) {
            saveLocalLog("jsLog type: " + type);
            if ("1".equals(type)) {
                saveLocalLog("jsLog: " + data);
            }
        }

        // Handles page notifications. The data string is parsed as a RequestOrderBody only to read
        // its xchain value.
        @JavascriptInterface
        public void jsNotify(String type, String data) {
            saveLocalLog("jsNotify type: " + type + ", data: " + data);
            // Default used when data is empty or parses to null. For example, jsNotify("1", "")
            // starts loginProAction with "0".
            String xchain = "0";
            RequestOrderBody bean;
            // The assignment inside the condition runs only when data is non-empty, because &&
            // stops at the first false operand.
            if (!TextUtils.isEmpty(data) && (bean = new Gson().fromJson(data, RequestOrderBody.class)) != null) {
                xchain = bean.getXchain();
            }
            // Type "1" starts a login/purchase action on the host activity, type "2" does nothing,
            // and type "27" hands off by stateType.
            if ("1".equals(type)) {
                FragmentActivity host = getActivity();
                if (host != null) {
                    String orderXchain = xchain;
                    // loginProAction is posted to the activity's UI thread, and orderXchain is an
                    // effectively final copy so the Runnable can capture it.
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (host instanceof com.zalnenia.client.phone.common.BaseActivity) {
                                ((com.zalnenia.client.phone.common.BaseActivity) host).loginProAction(orderXchain, "ad");
                            }
                        }
                    });
                }
            } else if ("2".equals(type)) {
            } else if ("27".equals(type)) {
                // Only states 4 and 5 act here; any other stateType leaves the call as a log line.
                saveLocalLog("jsNotify type:27--mStateType: " + stateType);
                if (stateType == 4) {
                    goCustomize();
                } else if (stateType == 5) {
                    goExperience();
                }
            }
        }

        // Routes page requests by type. "1" opens a deep link, "23" and "24" forward the data as
        // tree_info expose and click events, and other types are ignored.
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case "1":
                    // Only one deep link is acted on; any other URL parsed from data is dropped
                    // silently.
                    String url = UserConfigHelper.parseJsRouteUrl(data);
                    if (!TextUtils.isEmpty(url)) {
                        if (url.equals("ukidsapp://page/growth_plan")) {
                            int status = UserConfigHelper.getVipLevel();
                            // VIP level 0 or 1 opens the refine-baby-info screen with request code
                            // 10025, level 2 shows the member-expired dialog, and other levels do
                            // nothing.
                            if (status == 0 || status == 1) {
                                if (getActivity() != null)
                                    ParentRouter.openRefineBabyInfo(getActivity(),10025);
                            } else if (status == 2) {
                                FragmentActivity host = getActivity();
                                if (host instanceof BaseActivity) {
                                    ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                                }
                            }
                        }
                    }
                    break;
                case "23":
                    EventLogReporter.getInstance().sendExposeJsonPage("", "tree_info", data);
                    break;
                case "24":
                    EventLogReporter.getInstance().sendClickJsonPage("", "tree_info", data);
                    break;
            }
        }
    };


    /**
     * Reports page progress only to clear the loading view; the custom-view callbacks just show a
     * toast.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // The loading view stops at 100 only. If a load never reaches 100, it keeps running
            // until hideLoading is called from elsewhere.
            if (newProgress == 100) {
                hideLoading();
                saveLocalLog("----loadUrl----finish----");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            ToastUtil.showToast("onShowCustomView");
        }

        @Override
        public void onHideCustomView() {
            ToastUtil.showToast("onHideCustomView");
        }
    };

    /**
     * Keeps every navigation inside this web view and controls which pages see the bridge; the
     * error callbacks only write log lines.
     */
    WebViewClient viewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bridge is added for any URL on bridgeHost and removed for any other host. If the
            // first page came from host H, a link to H keeps access and a link to another host
            // loses it.
            if (isBridgeHost(url)) {
                view.addJavascriptInterface(jsFunction, jsBridgeName);
            } else {
                view.removeJavascriptInterface(jsBridgeName);
            }
            // The view loads the URL itself and returns true, so the default navigation is skipped
            // and the bridge change above takes effect before the load.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            saveLocalLog("--------->onReceivedError: 3");
        }

        // cancel() stops any load that hits a certificate error, so such a page shows nothing and
        // only a log line records it.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
            saveLocalLog("--------->onReceivedError: 4");
        }
    };


    /**
     * Wires header clicks, the empty-view refresh and every adapter callback; it relies on adapter
     * and presenter already existing from onCreate.
     */
    private void initListener() {
        childWord.setOnClickListener(clickListener);
        childLevel.setOnClickListener(clickListener);
        childHead.setOnClickListener(clickListener);
        // Refresh shows the loading view and re-requests through presenter.onEntryTestClick;
        // offline it only shows a toast.
        notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showLoading();
                presenter.onEntryTestClick();
            }
        });
        adapter.setOnItemClickListener(new TestItemClickListener() {
            @Override
            public void onStationClick(TodayRecommendV2Entity.StationVOListDTO item, int position) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // The status arrives asynchronously; any value other than 1 shows the
                // member-expired dialog instead of opening the station.
                RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        if (status != 1) {
                            FragmentActivity host = getActivity();
                            if (host instanceof BaseActivity) {
                                ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                            }
                            return;

                        }
                        // Converts the adapter position into a station index by subtracting
                        // getMode(). For example, position 3 with mode 1 gives station 2.
                        int pos = position - adapter.getMode();
                        presenter.getTracker().trackButton("episode");
                        removeMusicFloat();
                        // The floating music view is removed before routing, as on every path that
                        // leaves this page for a game or episode.
                        ParentRouter.openTodayRecommendHome(isReview, adapter.getIndex(), pos, presenter.getGrowthPlanEntity());
                    }
                });
            }

            @Override
            public void onEntryTestClick() {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                presenter.getTracker().trackButton("test");
                removeMusicFloat();
                ParentRouter.openBrateRioTestGame();
            }

            @Override
            public void onStationSwitch(TodayRecommendV2Entity.StationVOListDTO item, int position) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        if (status != 1) {
                            FragmentActivity host = getActivity();
                            if (host instanceof BaseActivity) {
                                ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                            }
                            return;
                        }

                        int pos = position - adapter.getMode();
                        presenter.getTracker().trackButton("game");
                        removeMusicFloat();
                        ParentRouter.openTodayRecommendParent(isReview, adapter.getIndex(), pos, presenter.getGrowthPlanEntity());
                    }
                });
            }

            @Override
            public void onSwitchModeClick() {
                saveFeedbackLog(" ---switchNewMap----");
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        if (status != 1) {
                            FragmentActivity host = getActivity();
                            if (host instanceof BaseActivity) {
                                ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                            }
                            return;
                        }
                        trackNewClick();
                        ARouter.getInstance().build("/activity/growth/child_growth_update_loading")
                                .withInt("type", 0)
                                .navigation();
                    }
                });
            }

            @Override
            public void onAdvanceTestClick() {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // With no growth-plan entity loaded yet, the click is tracked nowhere and nothing
                // opens.
                TodayRecommendV2Entity entity = presenter.getGrowthPlanEntity();
                if (entity != null) {
                    presenter.getTracker().trackButton("test_phase");
                    removeMusicFloat();
                    ParentRouter.openBrateRioGame(entity.getCurPhaseNo(), entity);
                }
            }

            @Override
            public void onBannerClick() {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        if (status != 1) {
                            FragmentActivity host = getActivity();
                            if (host instanceof BaseActivity) {
                                ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                            }
                            return;
                        }
                        TodayRecommendV2Entity entity = presenter.getGrowthPlanEntity();
                        if (entity != null) {
                            // Scans for the first station whose interact record exists and is not
                            // finished. Stations with a null record are skipped, and if none
                            // qualifies the index stays 0.
                            int currentIndex = 0;
                            List<TodayRecommendV2Entity.StationVOListDTO> list = entity.getStationVOList();
                            if (list != null) {
                                // For example, with stations [finished, finished, unfinished], the
                                // loop stops at index 2 and opens that station.
                                for (int i = 0; i < list.size(); i++) {
                                    TodayRecommendV2Entity.StationVOListDTO vo = list.get(i);
                                    if (vo.getInteractVO() != null && !vo.getInteractVO().isFinished()) {
                                        currentIndex = i; // 取第一个没玩的Index
                                        break;
                                    }
                                }
                            }
                            presenter.getTracker().trackButton("episode");
                            removeMusicFloat();
                            // Unlike the station click, this uses entity.getStageId() rather than
                            // adapter.getIndex() as the stage argument.
                            ParentRouter.openTodayRecommendHome(isReview, entity.getStageId(), currentIndex, presenter.getGrowthPlanEntity());
                        }
                    }
                });
            }

            @Override
            public void onTabSelected(int index) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        if (status != 1) {
                            FragmentActivity host = getActivity();
                            if (host instanceof BaseActivity) {
                                ((BaseActivity) host).showMemberExpired(mCurrentPage, false, null);
                            }
                            return;
                        }
                        // Tab index is shifted by the same adapter mode as station positions
                        // before opening the today card.
                        int pos = index - adapter.getMode();
                        presenter.getTracker().trackButton("today_card");
                        ParentRouter.openTodayCard(presenter.getCurrentIndex(), pos);
                    }
                });
            }
        });
    }

    /**
     * Shows the growth-tree guide only when the store flag is set and the page is resumed. Every
     * other path goes straight to showEntryTest.
     */
    private void displayGuidePage() {
        // The flag read from isGuideShown decides whether the guide still has to appear for this
        // child; it is set to false when the guide closes.
        boolean isNeedShow = GrowthOldMapGuideStore.getInstance(ZalneNiaApplication.getAppContext()).isGuideShown(UserConfigHelper.getCurrentChildId());
        saveLocalLog("---displayGuiPage---isResume: " + isResume + "---isNeedShow: " + isNeedShow);
        if (isNeedShow) {
            if (isResume) {
                // showEntryTest runs only after the guide is removed, so the entry-test view does
                // not appear under the overlay.
                GuidePageUtils.showGrowthTreeTestGuide(getActivity(), new GuideStepListener() {
                    @Override
                    public void onStepShow(com.app.hubert.guide.core.Controller controller) {
                        saveLocalLog("---displayGuiPage---onShowed---");
                        guideController = controller;
                    }

                    // On removal, clears the stored controller, hides the app model view, marks
                    // the guide done for this child, and shows the entry test.
                    @Override
                    public void onStepRemove(com.app.hubert.guide.core.Controller controller) {
                        saveLocalLog("---displayGuiPage---onRemoved---");
                        guideController = null;
                        ((BaseParentClientActivity) getActivity()).showAppModelView(false);
                        GrowthOldMapGuideStore.getInstance(ZalneNiaApplication.getAppContext()).setGuideShown(UserConfigHelper.getCurrentChildId(), false);
                        showEntryTest();
                    }
                });
                // Set to false as soon as the guide starts, not when it is dismissed.
                isNeedShowGuide = false;
            } else {
                showEntryTest();
            }
        } else {
            showEntryTest();
        }
    }

    /**
     * States 0, 4 and 5 are hosted in the web view; pause and resume use this test to decide
     * whether to drive it.
     */
    private boolean isWebViewStateType() {
        return stateType == 0 || stateType == 4 || stateType == 5;
    }

    /**
     * Asks the presenter to retry and logs the request; with no presenter, only the log line is
     * written.
     */
    public void requestSVipStatus() {
        if (presenter != null) {
            presenter.onRetry();
        }
        saveFeedbackLog("state -- needGetSVip");
    }


    /**
     * Fills the native page from a loaded entity: colours from the phase and stage, list data,
     * progress bar and phase label, then calls showEntryTest.
     */
    @Override
    public void showGrowthPlan(TodayRecommendV2Entity entity, boolean isReview, boolean isFirstLoad, int selectIndex) {
        parentGrowthPlanGroup.setVisibility(View.VISIBLE);
        notContentWidget.setVisibility(View.GONE);
        this.tvWebViewHint.setVisibility(View.GONE);
        this.isReview = isReview;
        saveFeedbackLog("获取到今日推荐数据");
        // Color.parseColor throws IllegalArgumentException if the colour string from
        // GrowthPlanUtil cannot be parsed.
        String phaseColor = GrowthPlanUtil.getPhaseColor(TodayRecommendUtil.getPhaseKey(entity.getCurPhaseNo()));
        int mColor = Color.parseColor(phaseColor);
        childInfoLayout.setBackgroundColor(mColor);
        statusViewBg.setBackgroundColor(mColor);
        String stageStr = GrowthPlanUtil.getStageColor(entity.getStageId());
        // The default progress drawable must exist, so a missing resource fails here with
        // NullPointerException rather than later.
        Drawable mDefaultDrawableLight = ContextCompat.getDrawable(mContext, R.drawable.today_recommend_progress_default);
        Objects.requireNonNull(mDefaultDrawableLight);
        int mColorLight = Color.parseColor(stageStr);
        Drawable defaultDrawableLight = tintDrawable(mDefaultDrawableLight, mColorLight);
        childProgressLearn.setBackground(defaultDrawableLight);
        childName.setTextColor(Color.parseColor(GrowthPlanUtil.getStageColor(entity.getStageId())));
        childProgressLearnText.setTextColor(Color.parseColor(GrowthPlanUtil.getStageColor(entity.getStageId())));
        // A first load replaces the adapter's data, and later calls update the existing items in
        // place; both set the review flag first.
        if (isFirstLoad) {
            saveFeedbackLog("设置新的数据");
            adapter.setTestEnabled(isReview);
            adapter.resetData(entity.getStationVOList(), entity.getStageId(), selectIndex, entity.getCurPhaseNo());
        } else {
            saveFeedbackLog("刷新每个item的数据");
            adapter.setTestEnabled(isReview);
            adapter.updateData(entity.getStationVOList(), entity.getStageId(), selectIndex, entity.getCurPhaseNo());
        }
        // Review mode fills the bar completely regardless of counts.
        if (isReview) {
            childProgressLearn.setMax(100);
            childProgressLearn.setProgress(100);
            childProgressLearnText.setText("复习");
        } else {
            // The bar's max is the phase count, so progress is set in counts while the text shows
            // a percentage.
            childProgressLearn.setMax(entity.getPhaseCount());
            int maxP = (int) ((float) entity.getPhaseCount() / entity.getPhaseCount() * 100);
            int currentP = (int) ((float) entity.getCurCount() / entity.getPhaseCount() * 100);
            // When the percentage reaches getOpenTestPercent the bar is filled. For example, 3 of
            // 10 is 30%; with a threshold of 30 the bar shows 10/10 and "100%", and with 50 it
            // shows 3/10 and "30%".
            if ((float) entity.getCurCount() / entity.getPhaseCount() * 100 >= entity.getOpenTestPercent()) {
                saveLocalLog("---setProgressData--max--");
                childProgressLearn.setProgress(entity.getPhaseCount());
                childProgressLearnText.setText(maxP + "%");
            } else {
                saveLocalLog("---setProgressData--currentCount--");
                childProgressLearn.setProgress(entity.getCurCount());
                childProgressLearnText.setText(currentP + "%");
            }
        }
        // Phase label is "P" followed by the phase number, e.g. "P2".
        String phaseNo = "P" + entity.getPhaseNo();
        childP.setText(phaseNo);
        saveLocalLog("---onGetGrowthPlanDataSuccess---isNeedShowGuide: " + isNeedShowGuide);
        showEntryTest();
    }

    /**
     * Wraps the drawable with DrawableCompat so the tint applies on all supported API levels, and
     * returns the wrapper for use.
     */
    public static Drawable tintDrawable(@NonNull Drawable original, int tintColor) {
        final Drawable drawable = DrawableCompat.wrap(original);
        DrawableCompat.setTint(drawable, tintColor);
        return drawable;
    }

    /**
     * Shows the web-page form: the native group stays visible, the empty view hides, the hint is
     * set for the current state, and the page is added.
     */
    @Override
    public void showToast2(String url) {
        parentGrowthPlanGroup.setVisibility(View.VISIBLE);
        notContentWidget.setVisibility(View.GONE);
        checkShowTvWebViewHint();
        checkRemoveMusicFloat();
        addWebView(url);
    }

    /**
     * Tears down the hosted page: it empties the layout, destroys the web view and drops the
     * reference, so a later showToast2 builds a new one.
     */
    @Override
    public void showTestList() {
        if (webViewLayout != null) {
            webViewLayout.removeAllViews();
            if (webView != null) {
                webView.destroy();
            }
            webView = null;
        }
    }


    /**
     * A null entity leaves the header unchanged. The avatar is circle-cropped at the same scaled
     * 42 size that initViews gives the head view.
     */
    @Override
    public void showChildInfo(GreenChildEntity childEntity) {
        if (childEntity != null) {
            int width = resolutionUtil.px2dp2pxHeightNew(42);
            childHead.setHeadImg(getContext(), childEntity.getAvatarUrl(), width, new CircleCropTransformation());
            childName.setText(childEntity.getNickName());
        }
    }

    public void trackBuyClick() {
        presenter.getTracker().trackButton("buy");
    }

    /**
     * 成长树点击事件埋点
     *
     * @param action 埋点动作
     */
    public void trackClick(String action) {
        presenter.getTracker().trackButton(action);
    }

    public void trackNewClick() {
        presenter.getTracker().trackButton("new");
    }

    /**
     * State 4 reports as tree_info_new and any other state as tree_update_new; trackTreeView uses
     * the same mapping.
     */
    private void trackEnterTree(int stateType) {
        EventLogReporter.getInstance().sendClickFields1("", stateType == 4 ? "tree_info_new" : "tree_update_new", "button", "enter");
    }

    private void trackTreeView(int stateType) {
        EventLogReporter.getInstance().sendExposeCurrentPage(stateType == 4 ? "tree_info_new" : "tree_update_new");
    }

    /**
     * Only stores the attributes; nothing in this class reads them afterwards.
     */
    @Override
    public void showUserAttr(UserAttrEntity userAttr) {
        this.userAttr = userAttr;
    }

    @Override
    public void showEmptyView() {
        saveLocalLog("---oldMap----showNoDataViewOldMap------");
        parentGrowthPlanGroup.setVisibility(View.GONE);
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showParentRefreshStyle();
    }

    /**
     * Despite its name, it only marks the guide as needed.
     */
    @Override
    public void hideEmptyView() {
        saveLocalLog("---onDisplayEntryTestView---isResume: " + isResume);
        isNeedShowGuide = true;
    }

    /**
     * Safe to call before initViews, since the loading view is created there.
     */
    @Override
    public void hideLoading() {
        if (loadingView == null) return;
        loadingView.stop();
    }


    /**
     * Presenter initialisation runs before the subclass's loadInitData, so the subclass sees a
     * prepared presenter.
     */
    @Override
    public void initData() {
        presenter.initData();
        saveFeedbackLog("---initData()---");
        loadInitData();
    }

    protected abstract void loadInitData();

    protected abstract void showEntryTest();

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_growth_plan_map;
    }

    /**
     * Binds the layout, adds the loading view, scales each header view through resolutionUtil,
     * configures the list, then wires listeners and the subclass views.
     */
    @Override
    protected void initViews() {
        // Binding must come first; every @BindView field is null until this call.
        ButterKnife.bind(this, mRootView);

        // The loading view is added after the layout's children, so it is drawn above them; this
        // needs the root view to be a ViewGroup.
        loadingView = new LoadingView(getContext());
        loadingView.hindBackgroundColor();
        ((ViewGroup)mRootView).addView(loadingView);

        // The status-bar spacer height is set only when a context exists; otherwise it keeps its
        // layout height.
        childInfoLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(80);
        if (getContext() != null)
            statusViewBg.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getContext());
        //head
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) childHead.getLayoutParams();
        // Head width and height share one scaled 42 value so the avatar stays square.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxHeightNew(42);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        //name
        childName.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) childName.getLayoutParams();
        layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);
        layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
        //p
        childP.setTextSize(resolutionUtil.px2sp2pxNew(15));
        ConstraintLayout.LayoutParams layoutParams21 = (ConstraintLayout.LayoutParams) childP.getLayoutParams();
        layoutParams21.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        //progress
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) childProgressLearn.getLayoutParams();
        layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(70);
        layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(6);
        layoutParams3.leftMargin = resolutionUtil.px2dp2pxHeightNew(4);
        layoutParams3.bottomMargin = resolutionUtil.px2dp2pxHeightNew(6);
        childProgressLearnText.setTextSize(resolutionUtil.px2sp2pxNew(10));
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) childProgressLearnText.getLayoutParams();
        layoutParams4.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);

        //level
        ConstraintLayout.LayoutParams layoutParamsLevel = (ConstraintLayout.LayoutParams) childLevel.getLayoutParams();
        layoutParamsLevel.width = layoutParamsLevel.height = resolutionUtil.px2dp2pxHeightNew(32);
        layoutParamsLevel.rightMargin = resolutionUtil.px2dp2pxWidthNew(22);
        //word
        ConstraintLayout.LayoutParams layoutParamsWord = (ConstraintLayout.LayoutParams) childWord.getLayoutParams();
        layoutParamsWord.width = layoutParamsWord.height = resolutionUtil.px2dp2pxHeightNew(32);
        layoutParamsWord.rightMargin = resolutionUtil.px2dp2pxWidthNew(14);
        //sub_view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        childRecyclerView.setLayoutManager(linearLayoutManager);
        // Centres each row horizontally by splitting the spare width evenly, and adds top spacing
        // to every row and bottom spacing to the last one.
        childRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = resolutionUtil.px2dp2pxHeightNew(20);
                // Uses the shorter screen side minus the scaled card width. For example, with a
                // shorter side of 1080 and a scaled card width of 1035, 45 is left and each side
                // gets 22.
                int width = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(345);
                outRect.left = outRect.right = width / 2;
                // Only the last adapter position gets the extra bottom offset, so the list ends
                // with padding below the final card.
                if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew(20);
                }
            }
        });
        childRecyclerView.setAdapter(adapter);

        //tv_web_view_hint
        ConstraintLayout.LayoutParams layoutParamsHint = (ConstraintLayout.LayoutParams) tvWebViewHint.getLayoutParams();
        layoutParamsHint.width = resolutionUtil.px2dp2pxWidthNew(250);
        layoutParamsHint.height = resolutionUtil.px2dp2pxHeightNew(45);
        layoutParamsHint.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
        tvWebViewHint.setTextSize(resolutionUtil.px2sp2pxNew(18));

        // Listeners go in last, after all views and the adapter are attached.
        initListener();
        initSubViews();
    }

    /**
     * Only a successful claim reaches the host callback; failures are ignored.
     */
    @Override
    public void showSvipStatus(boolean success, ReceiveSvipEntity entity) {
        if (success) {
            saveLocalLog("----notifyReceiveSVip------");
            if (callback != null) {
                callback.notifyReceiveSVip(entity);
            }
        }
    }

    /**
     * The host activity must implement ParentHostCallback. Attaching to any other context throws a
     * RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ParentHostCallback) {
            callback = (ParentHostCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ParentExpandGrowthPlanFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a recreated
        // onCreate from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Adapter and presenter are made here, before views exist, because initViews and
        // initListener use both.
        adapter = new ParentGrowthPlanAdapter();
        presenter = new GrowthPlanPresenter(this);
    }

    /**
     * Delivered on the main thread. A child switch here only logs and tracks; data reload is left
     * to other callers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent event) {
        saveLocalLog("切换孩子");
        presenter.getTracker().trackButton("child_switch");
    }


    /**
     * Marks the page as paused so onResume knows to resume the web view, and pauses any playing
     * video before pausing the web view.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        wasPaused = true;
        saveFeedbackLog("ParentGrowthPlanFragment----->state -- onPause");
        // Called on every pause, whichever state is shown.
        presenter.onAdvanceTestClick();
        if (isWebViewStateType()) {
            if (webView != null) {
                // Pauses the first video element on the page by script; the callback is null
                // because the result is not needed.
                webView.evaluateJavascript("document.querySelector('video').pause();", null);
                webView.onPause();
                saveFeedbackLog("state -- webView.onPause()");
            }
        }
    }

    /**
     * Runs its work only after data init and when stateType is not -1. Web states resume the web
     * view only after a pause, and state 1 re-requests data.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        saveFeedbackLog("state -- onResume");
        saveFeedbackLog("state -- onResume--mStateType: " + stateType);
        saveFeedbackLog("state -- onResume--mIsInitData: " + isInitData);
        // These early returns leave wasPaused as set by onPause, so the next resume after init
        // still sees the earlier pause.
        if (!isInitData) return;
        if (stateType == -1) return;
        if (isWebViewStateType()) {
            // On the first resume after creation wasPaused is false, so a freshly added web view
            // is not resumed twice.
            if (wasPaused) {
                checkRemoveMusicFloat();
                if (webView != null) {
                    saveFeedbackLog("state -- webView.onResume()");
                    webView.onResume();
                }
            }
        } else if (stateType == 1) {
            presenter.onEntryTestClick();
        }
        // Cleared only on the full path, so each pause is matched by at most one web-view resume.
        wasPaused = false;
    }

    /**
     * Every stop is reported to the presenter through onBackClick.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.onBackClick();
    }

    /**
     * Releases the web view before unregistering from EventBus, which onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The web view is detached from its parent before destroy() is called on it.
            if (webViewLayout != null) {
                webViewLayout.removeAllViews();
            }
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing before initViews has created the loading view.
     */
    @Override
    public void showLoading() {
        if (loadingView == null) return;
        loadingView.start();
    }

    /**
     * Builds and loads the web view only when the layout is empty. While a page is hosted, later
     * calls do nothing, and the new URL is ignored.
     */
    private void addWebView(String url) {
        if (webViewLayout.getChildCount() == 0) {
            webView = new X5WebView(getContext(), null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
            webViewLayout.addView(webView);
            this.webView.setWebViewClient(viewClient);
            saveLocalLog("addNotSVipWebView1");
            this.webView.setWebChromeClient(chromeClient);
            saveLocalLog("addNotSVipWebView2");
            // The first page gets the bridge without a host check; after that,
            // shouldOverrideUrlLoading decides per navigation.
            this.webView.addJavascriptInterface(jsFunction, jsBridgeName);
            loadWebData(webView, url);
            // Cookies are synced only when an activity is attached; with no activity the page
            // still loads but the sync is skipped.
            if (getActivity() != null) {
                CookieSyncManager.createInstance(getActivity());
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    /**
     * Makes the status spacer transparent, records the bridge host, then starts the load.
     */
    private void loadWebData(X5WebView webView, String url) {
        if (getContext() != null)
            statusViewBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        saveFeedbackLog("---loadWebData---url: " + TextUtil.renderString(url));
        // bridgeHost is set before loadUrl so that the first redirect or link can be compared
        // against it. A null URL leaves it null, and then no later navigation gets the bridge.
        bridgeHost = url == null ? null : Uri.parse(url).getHost();
        webView.loadUrl(url);
    }

    /**
     * Null URLs or a missing bridge host never match. Hosts compare ignoring case, so
     * "Example.org" matches "example.org".
     */
    private boolean isBridgeHost(String url) {
        if (url == null || bridgeHost == null) {
            return false;
        }
        return bridgeHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * Every feedback entry gets the "growth-plan:" prefix so these lines can be grouped in the
     * saved log.
     */
    private void saveFeedbackLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:" + message);
    }

    /**
     * Only states 4 and 5 remove the floating music view; other states leave it in place.
     */
    private void checkRemoveMusicFloat() {
        saveFeedbackLog("---checkIsNeedRemoveMusicFloatView---mStateType: " + stateType);
        if (stateType == 4 || stateType == 5) {
            removeMusicFloat();
        }
    }


    /**
     * States 4 and 5 show the hint button with text, style and click handling for that state and
     * record an exposure; any other state hides it.
     */
    private void checkShowTvWebViewHint() {
        saveFeedbackLog("---checkIsShowTvWebViewHint---mStateType: " + stateType);
        if (stateType == 4 || stateType == 5) {
            this.tvWebViewHint.setVisibility(View.VISIBLE);
            this.tvWebViewHint.setText(stateType == 4 ? "立即定制" : "立即体验");
            updateHintStyle(stateType);
            trackTreeView(stateType);
            // A new listener replaces the previous one on each call, and it reads stateType when
            // clicked rather than when it was set.
            tvWebViewHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    // The click is dropped while ScreenUtils.isWithinInterval(2000L) is true, so
                    // rapid taps do not open the target twice.
                    if (ScreenUtils.isWithinInterval(2000L)) {
                        return;
                    }
                    trackEnterTree(stateType);
                    // State 4 goes to customising; any other state that reached this listener goes
                    // to the experience flow and also tracks "new".
                    if (stateType == 4) {
                        goCustomize();
                    } else {
                        goExperience();
                        trackNewClick();
                    }
                }
            });
        } else {
            this.tvWebViewHint.setVisibility(View.GONE);
        }
    }


    /**
     * State 4 gets white text on one rounded background, and any other state gets a dark text
     * colour on another.
     */
    private void updateHintStyle(int stateType) {
        tvWebViewHint.setTextColor(ContextCompat.getColor(mContext, stateType == 4 ? R.color.color_ffffff : R.color.color_4f4213));
        tvWebViewHint.setBackground(ContextCompat.getDrawable(mContext, stateType == 4 ? R.drawable.corners_bg_180_ffa84a : R.drawable.corners_bg_180_ffe266));
    }

    /**
     * Does nothing when no host callback has been set.
     */
    private void removeMusicFloat() {
        if (callback != null) {
            callback.removeMusicFloat();
        }
    }

    public boolean isPageResumed() {
        return isResume;
    }

    /**
     * Re-requests data after init. The hint is reset first, state 2 stops after the hint update,
     * and any guide overlay is dismissed before the request.
     */
    public void reloadData() {
        saveFeedbackLog("-- initGetData--");
        saveFeedbackLog("-- initGetData--mStateType: " + stateType);
        saveFeedbackLog("-- initGetData--mIsInitData: " + isInitData);
        if (!isInitData) return;
        tvWebViewHint.setVisibility(View.GONE);
        checkShowTvWebViewHint();
        // In state 2 only the hint is updated; the guide overlay stays and no request is made.
        if (stateType == 2) return;
        if (guideController != null) {
            guideController.remove();
        }
        presenter.onEntryTestClick();
    }

    /**
     * Like reloadData, but only for stateType 3 and above, and it asks the presenter to switch to
     * that state's tab.
     */
    public void initOldMapData() {
        saveFeedbackLog("-- initOldMapDataTwo--");
        saveFeedbackLog("-- initOldMapDataTwo--mStateType: " + stateType);
        saveFeedbackLog("-- initOldMapDataTwo--mIsInitData: " + isInitData);
        if (!isInitData) return;
        tvWebViewHint.setVisibility(View.GONE);
        checkShowTvWebViewHint();
        // States below 3 stop here, after the hint has been reset.
        if (stateType < 3) return;
        if(guideController != null){
            guideController.remove();
        }
        // The current stateType is passed as the tab to switch to.
        presenter.onSwitchTab(stateType);
    }

    /**
     * 判断当前是否显示定制Hint
     */
    public boolean isCanShowCustomHint() {
        saveFeedbackLog("---isCanSHowCustomHint---mIsHasMap=: " + hasMap);
        // With a map the hint is never shown. Without one, it is refused once the close count
        // reaches 3, and otherwise allowed only if it has not been shown today.
        if (!this.hasMap) {
            saveFeedbackLog("---isCanSHowCustomHint---isHasMap()==false---");
            int closeNum = GrowthPlanCustomHintStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
            saveFeedbackLog("---isCanSHowCustomHint---isHasMap()==false---closeNum: " + closeNum);
            if (closeNum >= 3) {
                return false;
            } else {
                int todayShowNum = GrowthPlanCustomHintStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());
                saveFeedbackLog("---isCanSHowCustomHint---isHasMap()==false---todayShowNum: " + todayShowNum);
                // For example, closeNum 2 and todayShowNum 0 give true, while closeNum 2 and
                // todayShowNum 1 give false.
                return todayShowNum <= 0;
            }
        }
        return false;
    }
}
