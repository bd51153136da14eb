/*
 * Shows a parent home screen: a header with avatar, scrolling search hints and action buttons,
 * above a pager of channel pages with one tab per channel. Loading starts in initData, which
 * resets state, expands the app bar and asks the presenter for the channel list. The result
 * arrives in showEnlightenments, and setupChanList then rebuilds the pager adapter and tabs. When
 * a page is selected, onPageSelected stores its type, index and title, and changes which header
 * buttons show for that type. The public methods let the host activity forward events to child
 * pages, found by their channel type. A channel index cached in ParentGuideConfigStore lets one
 * tab be reloaded later.
 */
package com.zalnenia.client.phone.parent;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.adapter.EnlightenmentChanPagerAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.ParentChanDetailFragment;
import com.zalnenia.client.phone.parent.home.chan.ParentClassRoomFragment;
import com.zalnenia.client.phone.parent.home.persenter.ParentMessagePresenter;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.CardGiftView;
import app.parent.callback.StringCallback;
import app.parent.EnlightenmentView;
import app.growth.prefs.ParentGuideConfigStore;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view: the channel list and unread-message state come back through
 * showEnlightenments and showNotifyMessage. As a StringCallback, it receives a route URL in
 * onResult, which the filter button later reads.
 */
public class ParentEnlightenmentFragment extends ParentBaseFragment implements EnlightenmentView, StringCallback {
    @BindView(R.id.statusViewBg)
    View statusViewBg;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.user_img)
    ImageLoadView userImg;
    @BindView(R.id.history_btn)
    ImageView historyBtn;
    @BindView(R.id.message_btn)
    ImageView messageBtn;
    @BindView(R.id.filter_btn)
    TextView filterBtn;
    @BindView(R.id.search_hint)
    MarqueeView searchHint;
    @BindView(R.id.top_input_view)
    RelativeLayout topInputView;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.channel_layout)
    RelativeLayout channelLayout;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.root_layout)
    ConstraintLayout mLineaRootView;
    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.top_search)
    ImageView topSearch;

    private final boolean isInitialized = false;
    /**
     * Set by refreshData and consumed once in the next onResume, which reloads through
     * refreshSearchHintData and clears it.
     */
    private boolean isNeedReset = false;
    /**
     * Replaced on each non-empty channel list in setupChanList; pager positions index into it, and
     * it stays null until the first list arrives.
     */
    private List<EnlightenmentChanEntity> chanList;
    /**
     * Type string of the page last selected, set in onPageSelected; it drives the filter routing
     * and the classroom checks in the public methods.
     */
    private String currentChanType;
    private EnlightenmentChanPagerAdapter pagerAdapter;//首页分栏适配器
    /**
     * Kept so that the next setupChanList can detach the previous mediator before a new one is
     * attached to the same TabLayout and pager.
     */
    private TabLayoutMediator tabMediator;
    private RelativeLayout.LayoutParams tabLayoutParams;
    /**
     * Created in onCreate; loadData returns without a request while it is still null.
     */
    private ParentMessagePresenter homePresenter;
    /**
     * Assigned in onAttach from the host context, which must implement CardGiftView.
     */
    private CardGiftView parentCallback;//首页主界面回调函数
    private LoadingView loadingView;
    /**
     * True when the current channel is one of the five filterable types in isScreenChanType; it
     * decides whether the filter button or the history and message buttons are shown.
     */
    private boolean isShowScreen = false;
    /**
     * Becomes true after the first non-empty list; after that, an empty result hides the error
     * view and keeps the existing tabs instead of showing the error.
     */
    private boolean hasChanList = false;

    /**
     * Guards the slide-out animation of the compact search icon; it is false while that animation
     * runs, so repeated offset-0 callbacks don't restart it.
     */
    private boolean isTopSearchShown = true;
    private List<GreenChildEntity> greenChildList;//宝贝列表
    private GreenChildEntity currentChild;
    /**
     * The comparison is strict, so two reselects 250 ms apart count as a double tap, and reselects
     * exactly 300 ms apart do not.
     */
    private static final long TAB_RESELECT_INTERVAL_MS = 300L;//分栏二次点击的有效时间

    private long lastClickTime = 0;//记录分栏点击时间
    /**
     * -1 means no earlier reselect; it is reset to this value each time a new channel list is set
     * up.
     */
    private int lastClickTabPosition = -1;//记录分栏点击位置
    /**
     * Filled by onResult, cleared on each load, and parsed into filter-screen arguments by
     * reportPassRouteStat.
     */
    private String passRouteUrl = "";//记录二级页面传递过来的路由地址
    /**
     * Tab position last selected; several methods use it directly as an index into the child
     * fragment manager's fragment list.
     */
    private int currentChanIndex;
    /**
     * Title of the selected channel, sent as the channel name in every reportClick analytics
     * event.
     */
    private String currentChanTitle = "";
    private int loadMode = 0;//加载模式
    /**
     * Set by refreshHomeFragmentData when a cached channel index above zero exists; cleared the
     * first time the tab at that index is selected.
     */
    private boolean needRenderCacheChan = false;
    /**
     * Kept as a field so that onPageSelected can change the search box width for each channel
     * type.
     */
    private RelativeLayout.LayoutParams topInputViewParams;

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_enlightenment;
    }

    /**
     * Also run by the error widget's refresh listener, so a retry repeats the full load.
     */
    @Override
    protected void initData() {
        saveLocalLog("---initData()---");
        loadHomeFragmentData();
    }

    @Override
    protected void initViews() {
        // Binding must come first, because every @BindView field used below is null until it runs.
        ButterKnife.bind(this, mRootView);
        // The loading overlay is added as the root's last child, so it draws above the rest of the
        // layout.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        ((ViewGroup) mRootView).addView(loadingView);
        if (getContext() != null) {
            // Sizes the spacer to the device's status bar height so that the header starts below
            // the status bar; this is skipped when the fragment has no context.
            statusViewBg.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getContext());
        }
        // Each cast below must match the type of the view's parent layout, or a ClassCastException
        // is thrown; every size is a design value scaled through resolutionUtil.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchLayout.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);//44
        RelativeLayout.LayoutParams layoutParamsUserImage = (RelativeLayout.LayoutParams) userImg.getLayoutParams();
        layoutParamsUserImage.width = layoutParamsUserImage.height = resolutionUtil.px2dp2pxWidthNew(36);
        layoutParamsUserImage.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        topInputViewParams = (RelativeLayout.LayoutParams) topInputView.getLayoutParams();
        // 204 is the default search box width; onPageSelected later changes it to 223 for
        // filterable channels or 289 for the classroom channel.
        topInputViewParams.width = resolutionUtil.px2dp2pxWidthNew(204);
        topInputViewParams.height = resolutionUtil.px2dp2pxHeightNew(34);
        topInputViewParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        RelativeLayout.LayoutParams layoutParamsSearchImg = (RelativeLayout.LayoutParams) searchImg.getLayoutParams();
        layoutParamsSearchImg.width = layoutParamsSearchImg.height = resolutionUtil.px2dp2pxWidthNew(30);

        RelativeLayout.LayoutParams layoutParamsHistory = (RelativeLayout.LayoutParams) historyBtn.getLayoutParams();
        layoutParamsHistory.width = layoutParamsHistory.height = resolutionUtil.px2dp2pxWidthNew(36);
        layoutParamsHistory.rightMargin = resolutionUtil.px2dp2pxWidthNew(59);
        RelativeLayout.LayoutParams layoutParamsMessage = (RelativeLayout.LayoutParams) messageBtn.getLayoutParams();
        layoutParamsMessage.width = layoutParamsMessage.height = resolutionUtil.px2dp2pxWidthNew(36);
        layoutParamsMessage.rightMargin = resolutionUtil.px2dp2pxWidthNew(15);
        RelativeLayout.LayoutParams layoutParamsFilter = (RelativeLayout.LayoutParams) filterBtn.getLayoutParams();
        layoutParamsFilter.width = resolutionUtil.px2dp2pxWidthNew(56);
        layoutParamsFilter.height = resolutionUtil.px2dp2pxHeightNew(34);
        layoutParamsFilter.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        filterBtn.setTextSize(resolutionUtil.px2sp2pxNew(13));
        LinearLayout.LayoutParams layoutChannelLayout = (LinearLayout.LayoutParams) channelLayout.getLayoutParams();
        layoutChannelLayout.height = resolutionUtil.px2dp2pxHeightNew(44);
        tabLayoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
        tabLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        RelativeLayout.LayoutParams topSearchLayoutParams = (RelativeLayout.LayoutParams) topSearch.getLayoutParams();
        topSearchLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(67);
        topSearchLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);

        // Field initializers run when the fragment is constructed, so offsetChangedListener and
        // refreshListener are already set, although they are declared further down.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        notContentWidget.setRefreshListener(refreshListener);
        // Listeners are registered before any adapter is set, so the selections made while
        // setupChanList builds the tabs reach them.
        initTabListeners();
    }

    /**
     * Retry handler of the empty or error widget; it reloads everything through initData.
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---onRefresh---");
            initData();
        }
    };

    /**
     * The tab listener styles tabs, restores a cached tab and detects double taps; the pager
     * callback updates the header whenever the page changes.
     */
    private void initTabListeners() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentChanIndex = tab.getPosition();
                updateTabStyle(tab, true, R.color.color_222222, R.color.color_999999);
                saveLocalLog("---onTabSelected---position:" + currentChanIndex);
                // Restores a cached channel: when the tab at the stored index is selected after
                // refreshHomeFragmentData, that child page is reloaded once and the stored index
                // is reset to 0.
                if (needRenderCacheChan && currentChanIndex == getRenderCacheChanIndex()) {
                    needRenderCacheChan = false;
                    refreshCurrentChanFragment(currentChanIndex);
                    resetChanIndex();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false, R.color.color_222222, R.color.color_999999);
                saveLocalLog("---onTabUnselected---position:" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                saveLocalLog("---onTabReselected---position:" + tab.getPosition());
                saveLocalLog("---onTabReselected---lastClickTabPosition:" + lastClickTabPosition);
                saveLocalLog("---onTabReselected---lastClickTime:" + lastClickTime);
                // Detects a double tap on the selected tab. For example, reselects of tab 2 at
                // 1000 ms and 1200 ms differ by 200 ms (less than 300), so the host's
                // showCardLoading is called.
                long currentClickTime = System.currentTimeMillis();
                int currentClickPosition = tab.getPosition();
                //两次点击相差不到300ms并且是同一个分栏
                if (currentClickTime - lastClickTime < TAB_RESELECT_INTERVAL_MS && lastClickTabPosition == currentClickPosition) {
                    if (parentCallback != null) {
                        saveLocalLog("---onTabReselected---smartScrollToTop()---");
                        parentCallback.showCardLoading();
                    }
                }
                // Recorded on every reselect, so a third tap is compared against the second.
                lastClickTime = currentClickTime;
                lastClickTabPosition = currentClickPosition;
            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                saveLocalLog("---onPageScrollStateChanged--state: " + state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                saveLocalLog("---onPageSelected--position: " + position);
                // Clearing the time means a reselect just after a page change can never count as a
                // double tap.
                lastClickTime = 0;
                // Page selection can fire before any channel list exists; the bounds check below
                // also covers a pager and list that are out of step.
                if (chanList == null || chanList.isEmpty()) return;
                if (position < chanList.size()) {
                    currentChanType = TextUtil.renderString(chanList.get(position).getType());
                    saveLocalLog("---onPageSelected--mCurrentChanType: " + currentChanType);
                    // The classroom channel hides all three right-side buttons and widens the
                    // search box to 289 to fill their space.
                    if (isClassChanType(currentChanType)) {
                        historyBtn.setVisibility(View.GONE);
                        messageBtn.setVisibility(View.GONE);
                        filterBtn.setVisibility(View.GONE);
                        topInputViewParams.width = resolutionUtil.px2dp2pxWidthNew(289);
                    } else {
                        // Filterable channels show the filter button and hide history and message;
                        // the width is 223 for them and 204 otherwise.
                        isShowScreen = isScreenChanType(currentChanType);
                        saveLocalLog("---onPageSelected--mIsShowScreen: " + isShowScreen);
                        filterBtn.setVisibility(isShowScreen ? View.VISIBLE : View.GONE);
                        historyBtn.setVisibility(isShowScreen ? View.GONE : View.VISIBLE);
                        messageBtn.setVisibility(isShowScreen ? View.GONE : View.VISIBLE);
                        topInputViewParams.width = resolutionUtil.px2dp2pxWidthNew(isShowScreen ? 223 : 204);
                    }
                    // Tells the host which channel type is now showing.
                    if (parentCallback != null) {
                        parentCallback.showCardError(currentChanType);
                    }
                    currentChanTitle = chanList.get(position).getTitle();
                }
            }
        });
    }


    /**
     * Attached to the view that holds each tab in setupChanList; the view's tag carries the tab
     * position. It jumps to the page without a smooth scroll, then clears the classroom red dot.
     */
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is an Integer set in setupChanList; unboxing throws if a view reaches this
            // listener without one.
            int position = (int) v.getTag();
            saveLocalLog("---mTabOnClickListener--position: " + position);
            mViewPager.setCurrentItem(position, false);
            hideClassRoomRedDot(position);
        }
    };

    /**
     * A selected tab gets the bold font at 15 sp in activeColor; an unselected one gets the light
     * font at 14 sp in inactiveColor. Tabs without a custom view are left alone.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isActive, int activeColor, int inactiveColor) {
        if (isActive) {
            if (tab.getCustomView() == null) return;
            TypefaceTextView title = tab.getCustomView().findViewById(R.id.tab_item_name);
            title.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
            title.setTextColor(ContextCompat.getColor(mContext, activeColor));
            title.setTextSize(resolutionUtil.px2sp2pxNew(15));
        } else {
            if (tab.getCustomView() == null) return;
            TypefaceTextView title = tab.getCustomView().findViewById(R.id.tab_item_name);
            title.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface));
            title.setTextColor(ContextCompat.getColor(mContext, inactiveColor));
            title.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }

    /**
     * Takes the child fragment at this index in the child fragment manager's list and reloads it;
     * only the detail and classroom page types are handled, and any other type is ignored.
     */
    private void refreshCurrentChanFragment(int position) {
        saveLocalLog("---onInitiativeFreshCurrentChanFragment---index: " + position);
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;
        if (position >= fragmentList.size()) return;
        Fragment fragment = fragmentList.get(position);
        if (fragment instanceof ParentChanDetailFragment) {
            ((ParentChanDetailFragment)fragment).reinitData();
        } else if (fragment instanceof ParentClassRoomFragment) {
            ((ParentClassRoomFragment)fragment).reinitData();
        }
    }

    /**
     * The pager position is sent 1-based, so the third page (item 2) is reported as "3"; the
     * source page comes from the host activity's fromPage.
     */
    private void reportClick(String content) {
        AnalyticsEvents.reportChannelEvent(TextUtil.renderString(activity.fromPage), "home_parent", "",
                currentChanTitle, String.valueOf(mViewPager.getCurrentItem() + 1), content,
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "");
    }

    @OnClick({R.id.history_btn, R.id.message_btn, R.id.top_input_view, R.id.top_search,
            R.id.user_img, R.id.filter_btn})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.history_btn: // 跳转观看历史页面
                reportClick("history");
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
                break;
            case R.id.message_btn:
                // Message list and avatar actions need the network; without it they show a toast
                // and stop.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                reportClick("message");
                // The icon goes back to the unread-free state right away, while the presenter
                // marks the messages read on the server side.
                messageBtn.setBackgroundResource(R.drawable.home_message_default);
                homePresenter.markMessageRead(getLifecycleOwnerOrThis());
                ARouter.getInstance().build("/activity/parent/message_list").navigation();
                break;
            case R.id.top_input_view: //搜索
                // The search box passes the hint currently shown in the marquee as the default
                // term, but only if a hint is configured and the marquee has items; otherwise it
                // passes an empty string.
                String searchHintKey = "";
                if (!TextUtil.isEmpty(SysConfigPrefs.getInstance(getContext()).getSearchHint()) && searchHint.getNotices() != null && !searchHint.getNotices().isEmpty()) {
                    searchHintKey = (String)searchHint.getNotices().get(searchHint.getPosition());
                }
                ARouter.getInstance().build("/activity/parent/search")
                        .withString("searchDefault", searchHintKey)
                        .withString("fromPage", "home_parent")
                        .navigation();
                reportClick("search");
                break;
            // The compact search icon appears only when the app bar is collapsed; it opens search
            // with no default term.
            case R.id.top_search:
                reportClick("search");
                ARouter.getInstance().build("/activity/parent/search")
                        .withString("fromPage", "home_parent")
                        .navigation();
                break;
            // Checks run in order: network, then login (a guest is sent to login), then the child
            // list. With no children it opens baby info editing; otherwise it opens baby
            // management.
            case R.id.user_img:
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                reportClick("baby");
                if (!activity.isLogin()) {
                    activity.loginProAction("");
                    return;
                }
                if (greenChildList == null || greenChildList.isEmpty()) {
                    ClassNavigator.openBabyInfoEdit(false,0,false, activity);
                    return;
                }
                ClassNavigator.openBabyManage();
                break;
            case R.id.filter_btn: //筛选
                toVideoScreenPage();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the filter screen's arguments from the current channel. For example, chan_film gives
     * ("6","2",1), chan_listen gives ("6","2",2), chan_sss gives ("14","1001",0), and any other
     * type gives ("6","2",0). chan_en_level and chan_video derive theirs from passRouteUrl.
     */
    private void toVideoScreenPage() {
        reportClick("content_all");
        int chanType = 0;
        String tempChanType = TextUtil.renderString(currentChanType);
        saveLocalLog("---toVideoScreenPageByCurrentChan---tempChanType: " + tempChanType + "--passRouthUrl: " + TextUtil.renderString(passRouteUrl));
        if ("chan_en_level".equals(tempChanType)) {
            reportPassRouteStat();
        } else if ("chan_video".equals(tempChanType)) {
            reportPassRouteStat();
        } else if ("chan_sss".equals(tempChanType)) {
            ParentRouter.openVideoScreenType("home_parent", "14", "1001", 0);
        } else {
            if ("chan_film".equals(tempChanType)) {
                chanType = 1;
            } else if ("chan_listen".equals(tempChanType)) {
                chanType = 2;
            }
            ParentRouter.openVideoScreenType("home_parent", "6", "2", chanType);
        }
    }

    /*
     * 对二级页面传递过来的数据进行处理
     * */
    private void reportPassRouteStat() {
        // With no route URL received, it falls back to the same defaults as an unknown channel:
        // content type 6, source type 2, filter 0.
        if (TextUtil.isEmpty(passRouteUrl)) {
            ParentRouter.openVideoScreenType("home_parent", "6", "2", 0);
        } else {
            // A route whose query is conType=8&page=3 gives content type 8, source type 2 (the
            // default) and filter 2; page=2 would give filter 1, and any other page value gives 0.
            Uri uri = Uri.parse(passRouteUrl);
            String tempConType = uri.getQueryParameter("conType");//内容类型
            String tempSrcType = uri.getQueryParameter("type");
            String tempType = uri.getQueryParameter("page");
            if (TextUtil.isEmpty(tempConType)) tempConType = "6";
            if (TextUtil.isEmpty(tempSrcType)) tempSrcType = "2";
            int filterType = 0;
            if ("3".equals(tempType)) {
                filterType = 2;
            } else if ("2".equals(tempType)) {
                filterType = 1;
            }
            ParentRouter.openVideoScreenType("home_parent", tempConType, tempSrcType, filterType);
        }
    }

    /**
     * Rebuilds the pager and tabs for a new list: new adapter, new mediator, tab styling, click
     * listeners, offscreen limit, then back to the first page. The list is used as given and kept
     * in chanList.
     */
    private void setupChanList(List<EnlightenmentChanEntity> list) {
        saveLocalLog("---initDataAction()---");
        chanList = list;
        // Double-tap state refers to positions in the old list, so it is cleared here.
        lastClickTabPosition = -1;
        lastClickTime = 0;
        mViewPager.setAdapter(new EnlightenmentChanPagerAdapter(ParentEnlightenmentFragment.this, list, activity.fromPage));
        // Detaching stops the old mediator from syncing the TabLayout with the pager before the
        // new one takes over.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Runs once per page when the mediator attaches. A custom view is inflated only
                // when the tab lacks one; either way the frame is sized to 86x44, the red dot to 6
                // with 10 margins, and the title and dot visibility are refreshed.
                tab.setText(TextUtil.renderString(list.get(position).getTitle()));
                if (tab.getCustomView() == null) {
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.tab_item_enlightenment, mTabLayout, false);
                    tab.setCustomView(customView);
                    FrameLayout frameContainer = customView.findViewById(R.id.frame_container);
                    RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
                    frameLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(86);
                    frameLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);
                    TypefaceTextView title = customView.findViewById(R.id.tab_item_name);
                    title.setTextSize(resolutionUtil.px2sp2pxNew(15));
                    title.setText(TextUtil.renderString(list.get(position).getTitle()));
                    TextView tvRed = customView.findViewById(R.id.tvRed);
                    FrameLayout.LayoutParams redParams = (FrameLayout.LayoutParams) tvRed.getLayoutParams();
                    redParams.height = redParams.width = resolutionUtil.px2dp2pxWidthNew(6);
                    redParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
                    redParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
                    updateTabRedDot(list.get(position), tvRed);
                } else {
                    FrameLayout frameContainer = tab.getCustomView().findViewById(R.id.frame_container);
                    RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
                    frameLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(86);
                    frameLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);
                    TypefaceTextView title = tab.getCustomView().findViewById(R.id.tab_item_name);
                    title.setText(TextUtil.renderString(list.get(position).getTitle()));
                    title.setTextSize(resolutionUtil.px2sp2pxNew(15));
                    TextView tvRed = tab.getCustomView().findViewById(R.id.tvRed);
                    FrameLayout.LayoutParams redLayoutParams = (FrameLayout.LayoutParams) tvRed.getLayoutParams();
                    redLayoutParams.height = redLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(6);
                    redLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
                    redLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
                    updateTabRedDot(list.get(position), tvRed);
                }
            }
        });
        // Attaching fills the TabLayout from the adapter, calling onConfigureTab for each
        // position.
        tabMediator.attach();
        // Applies the selected style directly to whichever tab is selected after attach, instead
        // of relying on a selection callback.
        updateTabStyle(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true, R.color.color_222222, R.color.color_999999);
        // The custom view's parent is the tab's own view; it gets its index as a tag and the
        // shared click listener.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View parent = (View) tab.getCustomView().getParent();
                parent.setTag(i);
                parent.setOnClickListener(tabClickListener);
            }
        }
        // Keeps up to four pages on each side of the current one alive, so the lookups by channel
        // type can find child pages the user hasn't opened yet.
        mViewPager.setOffscreenPageLimit(4);
        // Each rebuilt list opens on its first channel.
        mViewPager.setCurrentItem(0);
    }

    /**
     * The five channel types that show the filter button in place of history and message.
     */
    private boolean isScreenChanType(String tabType) {
        return "chan_en_level".equals(tabType)
                || "chan_video".equals(tabType)
                || "chan_film".equals(tabType)
                || "chan_sss".equals(tabType)
                || "chan_listen".equals(tabType);
    }

    private boolean isClassChanType(String tabType) {
        return "chan_class".equals(tabType);
    }

    /**
     * A tap on a scrolling hint opens search with that hint's text as the default term.
     */
    MarqueeView.OnItemClickListener searchHintClickListener = new MarqueeView.OnItemClickListener() {

        @Override
        public void onItemClick(int position, TextView textView) {
            ARouter.getInstance().build("/activity/parent/search")
                    .withString("searchDefault", textView.getText().toString())
                    .withString("fromPage", "home_parent").navigation();
            reportClick("search");
        }
    };

    /**
     * Scrolls the child page of the given type to the top; classroom pages are matched through
     * getType2, and all others through getChanType. Nothing happens when the fragment is detached
     * or no page matches.
     */
    public void notifyCurrentChanListQuickTop(String chanType) {
        saveLocalLog("---notifyCurrentChanListQuickTop---chanType: " + chanType);
        if (!isAdded()) return;
        if (isClassChanType(TextUtil.renderString(chanType))) {
            ParentClassRoomFragment classRoomFragment = findChanChildFragment(chanType);
            if (classRoomFragment != null) {
                classRoomFragment.scrollToTop();
            }
        } else {
            ParentChanDetailFragment childFragment = findHomeChildFragment(chanType);
            if (childFragment != null) {
                childFragment.scrollToTop();
            }
        }
    }

    /**
     * Only a classroom page at the current index is told about the restored connection; detail
     * pages need no action.
     */
    public void notifyNetConnect() {
        saveLocalLog("---notifyNetConnect---mCurrentChanIndex: " + currentChanIndex);
        if (!isAdded()) return;
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;
        if (currentChanIndex >= fragmentList.size()) return;
        Fragment currentFragment = fragmentList.get(currentChanIndex);
        if (currentFragment instanceof ParentChanDetailFragment) {
            // 分栏详情页无需处理
        } else if (currentFragment instanceof ParentClassRoomFragment) {
            ((ParentClassRoomFragment) currentFragment).notifyNetConnect();
        }
    }

    /**
     * Reloads the chan_recommend page if it exists; this and the similar methods below find it by
     * type each time and do nothing when it is missing.
     */
    public void refreshRecommendChan() {
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.reinitData();
        }
    }

    /**
     * Only sets a flag; the reload itself waits for the next onResume.
     */
    public void refreshData() {
        saveLocalLog("---refreshData()---");
        isNeedReset = true;
    }

    public void changeValnedorPlateData(AppListenVO appListenVO, int type, boolean isPlaying) {
        saveLocalLog("---changeValnedorPlateData---22----type: " + type + "--isPlaying: " + isPlaying);
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.changeValnedorData(appListenVO, type, isPlaying);
        }
    }

    /**
     * The movie id is only logged; the film page refreshes its own data.
     */
    public void refreshFilmChanCloud(int movieId) {
        saveLocalLog("---refreshFilmChanCloud---movieId: " + movieId);
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_film");
        if (childFragment != null) {
            childFragment.changeCloudMoviePopcornData();
        }
    }

    /**
     * A cached index above zero arms needRenderCacheChan, so the tab at that index is reloaded
     * when it is next selected. For example, a stored 3 reloads page 3 on selection, and a stored
     * 0 arms nothing.
     */
    public void refreshHomeFragmentData() {
        saveLocalLog("---refreshHomeFragmentData()---renderCacheChanIndex: " + getRenderCacheChanIndex());
        if (getRenderCacheChanIndex() > 0) {
            needRenderCacheChan = true;
        }
        loadHomeFragmentData();
    }

    public void refreshRecommendByIndex(int index) {
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.refreshData(index);
        }
    }

    /**
     * The URL is kept until the next load clears it, and read when the filter button is pressed on
     * an en_level or video channel.
     */
    @Override
    public void onResult(String data) {
        saveLocalLog("---onDataPass---data: " + TextUtil.renderString(data));
        passRouteUrl = data;
    }

    /**
     * Only acts while a classroom channel is current; the type value is passed unchanged to that
     * page's top video.
     */
    public void checkClassRoomOnPauseOrResume(int type) {
        saveLocalLog("----checkIsClassRoomTopVideoOnPauseOrOnResume----22---" + "type: " + type + "--mCurrentChanType: " + TextUtil.renderString(currentChanType));
        if (!isAdded()) return;
        if (isClassChanType(currentChanType)) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            if (fragmentList.isEmpty()) return;
            if (currentChanIndex >= fragmentList.size()) return;
            Fragment currentFragment = fragmentList.get(currentChanIndex);
            if (currentFragment instanceof ParentClassRoomFragment) {
                ((ParentClassRoomFragment) currentFragment).onTopVideoPauseOrResume(type);
            }
        }
    }

    /**
     * Stored index of the channel to restore; 0 means none, because toRecordChanFragmentIndex only
     * stores values above 0.
     */
    public int getRenderCacheChanIndex() {
        return ParentGuideConfigStore.getInstance().getCacheChanIndex();
    }

    /**
     * Full load: resets the route URL and double-tap time, expands the app bar, requests data,
     * refreshes the avatar, then restarts the search hint marquee. The configured hint is split on
     * commas, so cats,dogs scrolls two entries.
     */
    private void loadHomeFragmentData() {
        saveLocalLog("---getHomeFragmentData()---");
        loadMode = 0;
        passRouteUrl = "";
        lastClickTime = 0;
        checkAppBarExpand();
        loadData();
        refreshChildInfo();
        // Without a context the preferences can't be read, so the marquee is left as it was.
        if (getContext() == null) return;
        if (!TextUtil.isEmpty(SysConfigPrefs.getInstance(getContext()).getSearchHint())) {
            String hint = SysConfigPrefs.getInstance(getContext()).getSearchHint();
            String[] array = hint.split(",");
            searchHint.startWithList(Arrays.asList(array), R.anim.anim_bottom_in, R.anim.anim_top_out);
            searchHint.setOnItemClickListener(searchHintClickListener);
        }
    }

    private void checkAppBarExpand() {
        if (appBarLayout != null) {
            saveLocalLog("---checkAppBarExpand()---");
            appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * Reads the current user's children from the local database. The avatar then shows the current
     * child's picture cropped to a 36-size circle, a default avatar when logged in with no current
     * child, or a login icon for a guest.
     */
    private void refreshChildInfo() {
        saveLocalLog("---refreshChildInfo()---");
        greenChildList = ChildInfoDbManager.getInstance().getChildList(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId());
        currentChild = ChildInfoDbManager.getInstance().getCurrentChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId());
        // The child fields are refreshed even before views are bound; only the avatar update waits
        // for the bound view.
        if (userImg == null) return;
        if (activity.isLogin()) {
            if (currentChild != null) {
                userImg.setHeadImg(ZalneNiaApplication.getAppContext(), currentChild.getAvatarUrl(), resolutionUtil.px2dp2pxWidthNew(36), new CircleCropTransformation());
            } else {
                userImg.setDrawableImg(ZalneNiaApplication.getAppContext(), getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
            }
        } else {
            userImg.setDrawableImg(ZalneNiaApplication.getAppContext(), getContext().getResources().getDrawable(R.drawable.icon_login_default));
        }
    }

    /**
     * Runs the same sequence as loadHomeFragmentData, except that it sets loadMode to 1 and reads
     * SysConfigPrefs without first checking for a context.
     */
    private void refreshSearchHintData() {
        loadMode = 1;
        passRouteUrl = "";
        lastClickTime = 0;
        checkAppBarExpand();
        loadData();
        refreshChildInfo();
        if (!TextUtil.isEmpty(SysConfigPrefs.getInstance(getContext()).getSearchHint())) {
            String hint = SysConfigPrefs.getInstance(getContext()).getSearchHint();
            String[] array = hint.split(",");
            searchHint.startWithList(Arrays.asList(array), R.anim.anim_bottom_in, R.anim.anim_top_out);
            searchHint.setOnItemClickListener(searchHintClickListener);
        }
    }

    /**
     * Presenter requests are tied to lifecycleOwner when the base class has one, and to this
     * fragment otherwise.
     */
    private LifecycleOwner getLifecycleOwnerOrThis() {
        return lifecycleOwner == null ? this : lifecycleOwner;
    }

    /**
     * The host's card code, or an empty string before onAttach has set the host; used here only in
     * log output.
     */
    private String getCurrentChanType() {
        return parentCallback != null ? parentCallback.getCardCode() : "";
    }

    /**
     * Returns the first index whose type equals chanType, or 0 when chanType is empty or absent.
     * For types [a, b, c], "b" gives 1 and "z" gives 0.
     */
    private int indexOfChanType(List<EnlightenmentChanEntity> list, String chanType) {
        saveLocalLog("---renderFirstLocationItem---");
        int index = 0;
        if (TextUtil.isEmpty(chanType)) return index;
        for (int i = 0; i < list.size(); i++) {
            String tempChanType = TextUtil.renderString(list.get(i).getType());
            if (tempChanType.equals(chanType)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Scans all child fragments for the first detail page whose getChanType equals tabType, and
     * returns null if none matches; tabType must not be null, since equals is called on it.
     */
    private ParentChanDetailFragment findHomeChildFragment(String tabType) {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return null;
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment instanceof ParentChanDetailFragment) {
                ParentChanDetailFragment classDetailFragment = (ParentChanDetailFragment) fragment;
                if (tabType.equals(classDetailFragment.getChanType())) return classDetailFragment;
            }
        }
        return null;
    }

    /**
     * Same scan for classroom pages, matched by getType2.
     */
    private ParentClassRoomFragment findChanChildFragment(String tabType) {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return null;
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment instanceof ParentClassRoomFragment) {
                ParentClassRoomFragment classHomeFragment = (ParentClassRoomFragment) fragment;
                if (tabType.equals(classHomeFragment.getType2())) return classHomeFragment;
            }
        }
        return null;
    }

    /**
     * Writing 0 clears the restore, because refreshHomeFragmentData only acts on values above 0.
     */
    private void resetChanIndex() {
        ParentGuideConfigStore.getInstance().setCacheChanIndex(0);
    }

    /**
     * Clearing this store flag hides the classroom red dot for good, because updateTabRedDot
     * checks it on every tab build.
     */
    private void setChanRedDotHidden() {
        ParentGuideConfigStore.getInstance().setClassRoomRedHotHintShown(false);
    }

    private boolean isChanGuideShown() {
        return ParentGuideConfigStore.getInstance().isClassRoomRedHotHintShown();
    }

    // 点击课堂分栏后隐藏其红点
    private void hideClassRoomRedDot(int position) {
        // Applies only to a classroom tab past the first position, while the red-dot flag is still
        // set. The dot is hidden and the flag cleared, so later rebuilds keep it hidden.
        if (chanList != null && !chanList.isEmpty() && position > 0 && position < chanList.size()
                && isClassChanType(chanList.get(position).getType()) && isChanGuideShown()) {
            if (mTabLayout != null && position < mTabLayout.getTabCount()) {
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvRed = tab.getCustomView().findViewById(R.id.tvRed);
                    tvRed.setVisibility(View.GONE);
                    setChanRedDotHidden();
                }
            }
        }
    }

    /**
     * The dot shows only on classroom tabs, and only while the guide flag is set; every other tab
     * gets it hidden, since custom views can be reused.
     */
    private void updateTabRedDot(EnlightenmentChanEntity chanEntity, TextView tvRed) {
        if (isClassChanType(chanEntity.getType()) && isChanGuideShown()) {
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.GONE);
        }
    }

    /**
     * The spinner starts before the presenter check; unread messages are only requested for a
     * logged-in user.
     */
    private void loadData() {
        saveLocalLog("---getData()---");
        showLoading();
        if (homePresenter == null) return;
        homePresenter.loadEnlightenmentChanList(getLifecycleOwnerOrThis());
        if (isLogin()) {
            homePresenter.loadNotifyMessage(getLifecycleOwnerOrThis());
        }
    }

    /**
     * Passes ad and gift data to the recommend page, if that page exists while the fragment is
     * attached.
     */
    public void setAdDataShowInPlate(AdConfigEntity adConfigEntity, ParentCardGiftEntity parentCardGiftEntity) {
        saveLocalLog("---setAdDataIsShowInPlate----22---");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.setAdDataInPlate(adConfigEntity, parentCardGiftEntity);
        }
    }

    /**
     * Forwards to the recommend page; as with the other forwarders, it does nothing when the
     * fragment is detached or the page is missing.
     */
    public void getDubSeatDiamondData() {
        saveLocalLog("---getDubSeatDiamondData---");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.getDubSeatDiamondData();
        }
    }

    public void setValnedorRecommendFirstEntity(String message) {
        saveLocalLog("---setValnedorRecommendFirstEntity---11----");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.setValnedorCover(message);
        }
    }

    public void setInviteDataShowInPlate() {
        saveLocalLog("---setInviteDataShowInPlate-------");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.setInviteDataInPlate();
        }
    }

    /**
     * Only indexes above 0 are stored, so leaving from the first tab keeps any value stored
     * earlier.
     */
    public void toRecordChanFragmentIndex() {
        saveLocalLog("---toRecordChanFragmentIndex---mCurrentChanIndex: " + currentChanIndex);
        if (currentChanIndex > 0) {
            ParentGuideConfigStore.getInstance().setCacheChanIndex(currentChanIndex);
        }
    }

    /**
     * Presenter callback for the channel list; it always stops the spinner first.
     */
    @Override
    public void showEnlightenments(List<EnlightenmentChanEntity> list) {
        hideLoading();
        // An empty result shows the error view only if no list was ever shown; otherwise the
        // current tabs stay and the error view is hidden.
        if (list == null || list.isEmpty()) {
            if (hasChanList) {
                hideErrorView();
            } else {
                showErrorView();
            }
            return;
        }
        // Marked before setupChanList, so later empty results keep the tabs.
        hasChanList = true;
        hideErrorView();
        saveLocalLog("---renderChanListData()---renderCurrentChanType: " + getCurrentChanType());
        saveLocalLog("---renderChanListData()---currentItem: " + indexOfChanType(list, getCurrentChanType()));
        setupChanList(list);
    }

    /**
     * A null entity leaves the icon unchanged; otherwise the icon shows unread or default based on
     * isHasUnRead.
     */
    @Override
    public void showNotifyMessage(NotifyMessageEntity notifyMessageEntity) {
        if (notifyMessageEntity != null) {
            boolean hasUnreadMessage = notifyMessageEntity.isHasUnRead();
            if (hasUnreadMessage) {
                messageBtn.setBackgroundResource(R.drawable.home_message_unread);
            } else {
                messageBtn.setBackgroundResource(R.drawable.home_message_default);
            }
        }
    }

    /**
     * The widget can be null when called before binding, so both helpers check it first.
     */
    private void showErrorView() {
        if (notContentWidget == null) return;
        saveLocalLog("---showErrorView---");
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showParentRefreshStyle();
    }

    private void hideErrorView() {
        if (notContentWidget == null) return;
        saveLocalLog("---removeErrorView---");
        notContentWidget.setVisibility(View.GONE);
    }

    /**
     * Lets the host clear the unread look, for example after messages are read elsewhere.
     */
    public void resetMessageBtn() {
        if (messageBtn != null) {
            messageBtn.setBackgroundResource(R.drawable.home_message_default);
        }
    }

    /**
     * Resets the current classroom page's data only while a classroom channel is current and its
     * index is within the child list.
     */
    public void resetClassRoomData() {
        saveLocalLog("----resetClassRoomData----22---");
        if (!isAdded()) return;
        if (isClassChanType(currentChanType)) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            if (fragmentList.isEmpty()) return;
            if (currentChanIndex >= fragmentList.size()) return;
            Fragment currentFragment = fragmentList.get(currentChanIndex);
            if (currentFragment instanceof ParentClassRoomFragment) {
                ((ParentClassRoomFragment) currentFragment).resetClassRoomData();
            }
        }
    }

    /**
     * The loading overlay is null until initViews, so both helpers do nothing before then.
     */
    public void hideLoading() {
        if (loadingView == null) return;
        loadingView.stop();
    }

    public void showLoading() {
        if (loadingView == null) return;
        loadingView.start();
    }

    /**
     * An offset of 0 means the app bar is fully expanded, which slides the compact search icon
     * out. Full collapse is when the absolute offset equals the scroll range; for example, with a
     * range of 132, an offset of -132 slides it in if it is hidden and the search box is visible.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            Log.i("onOffsetChanged", "verticalOffset = " + i);
            Log.i("onOffsetChanged", "appBarLayout.getTotalScrollRange() = " + appBarLayout.getTotalScrollRange());
            if (i == 0) {
                if (topSearch != null && topSearch.getVisibility() == View.VISIBLE && isTopSearchShown) {
                    ViewAnimHelper.slideOutRightWithListener(getContext(), topSearch, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Cleared at the start, so offset-0 callbacks during the slide are
                            // ignored.
                            isTopSearchShown = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The flag is set again and the icon removed only when the slide
                            // finishes, ready for the next expansion.
                            isTopSearchShown = true;
                            topSearch.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            } else {
                if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                    if (topSearch.getVisibility() != View.VISIBLE && topInputView.getVisibility() == View.VISIBLE) {
                        ViewAnimHelper.showFromRight(getContext(), topSearch);
                    }
                }
            }
        }
    };

    /**
     * The host context must implement CardGiftView, or attaching throws a RuntimeException; its
     * reference is kept as parentCallback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CardGiftView))
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        parentCallback = (CardGiftView) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homePresenter = new ParentMessagePresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("---onResume--mIsNeedRefresh: " + false);
        saveLocalLog("---onResume--mIsNeedReset: " + isNeedReset);
    }

    /**
     * Consumes the flag set by refreshData, so the reload runs once per request.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---onResume--mIsNeedRefresh: " + false);
        saveLocalLog("---onResume--mIsNeedReset: " + isNeedReset);
        if (isNeedReset) {
            isNeedReset = false;
            refreshSearchHintData();
        }
    }

    /**
     * Forwards gift shrink data to the recommend page when it exists and the fragment is attached.
     */
    public void shrinkInGoldSteen(String type, ParentCardGiftEntity cardGiftEntity, CardPackageInfoEntity giftPackageInfoEntity, int index) {
        saveLocalLog("---toShrinkInGoldSteen----22---");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.toShrinkInGoldSteen(type, cardGiftEntity, giftPackageInfoEntity, index);
        }
    }

    /**
     * Asks the recommend page, if present, to show the new-user introduction banner.
     */
    public void showNewUserIntroduceBanner() {
        saveLocalLog("---toShowNerUserIntroduceBanner----22---");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.showNewUserIntroBanner();
        }
    }

    /**
     * Forwards the linked ad config and index to the recommend page when it exists and the
     * fragment is attached.
     */
    public void shrinkInGoldSteenByLinkage(AdListConfigEntity controlEntity, int index) {
        saveLocalLog("---toShrinkInGoldSteenByLinkage---11----");
        if (!isAdded()) return;
        ParentChanDetailFragment childFragment = findHomeChildFragment("chan_recommend");
        if (childFragment != null) {
            childFragment.toShrinkInGoldSteenByLinkage(controlEntity, index);
        }
    }
}
