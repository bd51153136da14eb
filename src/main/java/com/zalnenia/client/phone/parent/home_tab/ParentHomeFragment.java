/*
 * Runs the parent-mode home tab. It asks a ParentHomePresenter for the home section list and
 * renders what comes back through the HomeTabView callbacks into a RecyclerView adapter. It also
 * drives a top-right flipper of ad and gift entries, an unread-message badge, the active child's
 * avatar and greeting, and a VIP icon. The host activity must implement ParentHomeTabCallback,
 * which supplies ad config, settings and card state and receives navigation requests. Shared flags
 * (isNeedReset, isOnPause, isNeedChangeToGrowthPlan) plus a step counter fed by EventBus decide
 * whether onResume does a full reload, a light refresh, or a hand-off to the host's
 * showEmptyState.
 */
package com.zalnenia.client.phone.parent.home_tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.adapter.SectionBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.home_tab.HomeTabAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.home_tab.utils.HomeTabLogger;
import com.zalnenia.client.phone.parent.home_tab.utils.ParentHomeClickUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.GreetingUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.parent.ParentHomeRvItemDecoration;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.listener.HomeActionListener;
import app.binding.ParentFragmentHomeBinding;
import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;
import holder.ChildSwitchEvent;
import app.listener.OnItemClickListener;
import app.growth.prefs.ParentGuideConfigStore;

public class ParentHomeFragment extends ParentVipBaseFragment<ParentFragmentHomeBinding> implements HomeTabContract.HomeTabView {

    //刷新首页所有数据
    private final boolean isNeedRefresh = false;
    //首页刷新tab列表数据
    private boolean isNeedReset = false;
    //true:父母模式首页切换到种苗页面
    private boolean isNeedChangeToGrowthPlan = false;
    /**
     * Score built from GrowthStepFinishEvent: type 1 adds 1, type 2 adds 2. showSubList presets it
     * to 3 and showTodayRecommend to 0. checkGrowthMapSwitch acts only when it exceeds 2 and then
     * zeroes it. For example, from 0 a type-1 event followed by a type-2 event gives 3, which
     * passes.
     */
    private int stepFinishTotal;
    /**
     * Set by handleHomeListType when the presenter's banner template result is 0, and cleared by
     * resetHomeData. While it is true, setAdDataIsShowInPlate reloads the banner section once ad
     * config arrives.
     */
    private boolean isNeedFreshBannerData = false;
    /**
     * Active child for the current token's utag, re-read from the local database by
     * refreshChildInfo3. When it is null, the default avatar and an empty nickname are shown.
     */
    private GreenChildEntity currentChild;
    /**
     * Read by onUserHeadClick2: null or empty opens the child-info editor, otherwise the child
     * manager.
     */
    private List<GreenChildEntity> childList;
    /**
     * Kept as a field so checkGuideAction can look up the laid-out view of item 0.
     */
    private CenterLayoutManager layoutManager;
    private HomeTabAdapter homeAdapter;
    //右上角广告
    private SectionBannerAdapter flipperAdapter;

    /**
     * Backing list shared with flipperAdapter and the banner view. It mixes entries typed
     * "right_top_ad" and "gift_ad", and while it has any entries the welcome greeting is hidden
     * and getNicknameSuffix returns empty.
     */
    private final List<SectionSubListEntity> topFlipperList = new ArrayList<>();
    /**
     * True when any of the four unread counters in the last message count is positive;
     * updateMsgState shows the badge only then.
     */
    private boolean isNeedShowHasMsg = false;
    /**
     * Last successful message-count response. It stays null until the first success, and the
     * message button does nothing while it is null.
     */
    private MessageCountEntity messageCount;
    /**
     * Host activity. It is assigned in onAttach, which throws if the host does not implement the
     * interface.
     */
    private ParentHomeTabCallback callback;
    /**
     * Reports items that become visible in rvParentHome to HomeTabLogger; the adapter is handed
     * this helper in initViews.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    /**
     * True from onPause until the end of onResume. onResumeRefresh reads it before it is cleared,
     * so only a resume that follows a pause runs the light refresh.
     */
    private boolean isOnPause = false;
    private ParentHomePresenter presenter;
    private LoadingView loadingView;
    /**
     * Holds at most one pending delayed task. scheduleDelayedTask cancels the previous one, and
     * onDestroyView disposes it so a late callback cannot reach the destroyed view.
     */
    private Disposable timerDisposable;

    public static ParentHomeFragment newInstance() {
        return new ParentHomeFragment();
    }


    @Nullable
    @Override
    public ParentFragmentHomeBinding getViewBindingInflater() {
        return ParentFragmentHomeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time instead of later, though later code still null-checks callback.
        if (context instanceof ParentHomeTabCallback) {
            callback = (ParentHomeTabCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so the check keeps a re-created
        // fragment instance from crashing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter gets this view and its activity-level cache in onCreate, before any view
        // exists. The cache is released in onDestroyView.
        presenter = new ParentHomePresenter(this);  // 初始化 Presenter
        presenter.initCache(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent event) {
        // A child switch only marks a pending full reload. The reload runs on the next onResume,
        // and notifyRefreshHomeTabReportData skips partial refreshes until then.
        saveLocalLog("切换孩子");
        isNeedReset = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (presenter != null) {
            presenter.releaseCache();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration is paired with registration in onCreate. Events can therefore still
        // arrive between onDestroyView and onDestroy; both handlers only update fields.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        saveLocalLog("------onGrowthStepFinishEvent----11----->mStepFinishTotal==" + stepFinishTotal);
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
        // Other event types leave the counter unchanged.
        if (event.getType() == 1) {
            stepFinishTotal += 1;
        } else if (event.getType() == 2) {
            stepFinishTotal += 2;
        }
        saveLocalLog("------onGrowthStepFinishEvent-----22---->mStepFinishTotal==" + stepFinishTotal);
    }


    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新消息数量
        fetchMessageCount();
        //刷新数据
        onResumeRefresh();
        // Cleared only after onResumeRefresh, because that method uses the still-true value to
        // recognise a return from pause.
        isOnPause = false;
    }

    public boolean isNeedReset() {
        return isNeedReset;
    }

    /**
     * Called by the host. A visible page reloads now with type 0; a paused page sets isNeedReset
     * so onResume reloads later with type 1.
     */
    public void refreshHomeFragmentData() {
        saveLocalLog("---refreshHomeFragmentData---22---mIsOnPause: " + isOnPause);
        if (!isAdded()) {
            return;
        }
        if (!isOnPause) {
            refreshHomeData(0);
            isNeedReset = false;
        } else {
            isNeedReset = true;
        }
    }


    /**
     * refreshType is only logged. Whether to reload now or defer to the next resume depends on the
     * host's isTodayCardOpen.
     */
    public void refreshHomeTabData2(int refreshType) {
        saveLocalLog("---refreshHomeTabData()---type: " + refreshType);
        if (!isAdded()) {
            return;
        }
        if (canShowHomeTab()) {
            refreshHomeData(0);
        } else {
            isNeedReset = true;
        }
    }

    public void notifyHomeTabVipState() {
        saveLocalLog("----notifyHomeTabVipState--22---");
        // The icon is visible only for a non-VIP user. Seeing it while the VIP flag is now set
        // means VIP state changed since the icon was drawn, so a full reload is queued for the
        // next resume.
        if (binding.ivVipState.getVisibility() == View.VISIBLE && UserConfigHelper.isVipFlagSet()) {
            isNeedReset = true;
        }
        updateVipViewVisibility();
    }

    public void notifyRefreshHomeTabReportData() {
        saveLocalLog("----notifyRefreshHomeTabReportData---mIsNeedReset: " + isNeedReset + "--mIsOnPause: " + isOnPause);
        // A pending full reset will reload everything anyway, and a paused page refreshes report
        // data on resume, so nothing is done in either case.
        if (isNeedReset || isOnPause) {
            return;
        }
        refreshReportData();
    }

    /**
     * A pending reset wins: it clears the flag and reloads everything with type 1. Otherwise, a
     * resume without a prior pause returns at once. After a pause, child info and the VIP icon are
     * refreshed now and report data after 200 ms.
     */
    private void onResumeRefresh() {
        saveLocalLog("---onResume--mIsNeedRefresh: " + isNeedRefresh);
        saveLocalLog("---onResume--mIsNeedReset: " + isNeedReset);
        saveLocalLog("---onResume--mIsOnPause: " + isOnPause);
        saveLocalLog("---onResume--mIsNeedChangeToGrowthPlan: " + isNeedChangeToGrowthPlan);
        if (isNeedReset) {
            isNeedReset = false;
            saveLocalLog("---onResume--isParentHomeActivityIsReset: " + isActivityReset());
            refreshHomeData(1);
        } else {
            if (!isOnPause) {
                return;
            }
            refreshChildInfo3();
            updateVipViewVisibility();
            //刷新上报数据
            scheduleDelayedTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    refreshReportData();
                }
            }, 200);
            // If this schedules its own 300 ms task, that task cancels the 200 ms one above and
            // repeats its refreshReportData call.
            checkGrowthMapSwitch();
        }
    }

    /**
     * Runs only after showSubList or showTodayRecommend set the flag, and the flag and counter are
     * reset whether or not the threshold was met. For example, showSubList sets 3, so the first
     * return from its screen fires. After showTodayRecommend the counter starts at 0 and needs
     * events totalling 3 or more, such as two type-2 events (4).
     */
    private void checkGrowthMapSwitch() {
        saveLocalLog("---checkIsNotifySwitchToGrowthMap()---mIsNeedChangeToGrowthPlan: " + isNeedChangeToGrowthPlan);
        if (!isNeedChangeToGrowthPlan) return;
        saveLocalLog("---checkIsNotifySwitchToGrowthMap()---mStepFinishTotal: " + stepFinishTotal);
        if (stepFinishTotal > 2) {
            scheduleDelayedTask(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    refreshReportData();
                    if (callback != null) {
                        saveLocalLog("---toGrowthMap()---");
                        // Report data is refreshed first so the list is current when the host
                        // handles the hand-off.
                        callback.showEmptyState();
                    }
                }
            }, 300);
        }
        stepFinishTotal = 0;
        isNeedChangeToGrowthPlan = false;
    }

    @Override
    protected void initData() {
        saveLocalLog("---initData()---");
        refreshHomeData(0);
    }


    @SuppressLint("AutoDispose")
    private void scheduleDelayedTask(Consumer<Long> action, int delay) {
        // 如果有未完成的延迟任务，取消它
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // 创建新的延迟任务
        timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    @Override
    protected void initViews() {
        mCurrentPage = "home_parent";
        // The loading overlay is added on top of the page root, which therefore must be a
        // ViewGroup.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        ((ViewGroup) mRootView).addView(loadingView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topBarLayout.getLayoutParams();
        // Pushes the top bar below the status bar.
        layoutParams.topMargin = getTopMargin();
        layoutManager = new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvParentHome.setLayoutManager(layoutManager);
        binding.rvParentHome.setHasFixedSize(true);
        initItemDecoration();
        initClickListeners();

        // The adapter and RecyclerView calls below get the base-class lifecycleOwner when set,
        // else this fragment; fetchMessageCount and loadPage receive lifecycleOwner directly.
        homeAdapter = new HomeTabAdapter(mContext, getLifecycleHost());
        binding.rvParentHome.setAdapter(homeAdapter);
        homeAdapter.setActionListener(homeListListener);
        // Visible items are forwarded with their info map and adapter position to
        // HomeTabLogger.handleEntries.
        exposureHelper = new RecyclerViewExposureHelper<>(binding.rvParentHome,
                50,
                lifecycleOwner,
                null,
                new ExposureCallback<Map<String, Object>>() {
                    @Override
                    public void onExposure(Map<String, Object> itemInfo, int position, boolean isScrolling) {
                        Log.d("onExposure", "---ExposureHelper--str: 22"  + "---position: " + position + "--inExposure: " + isScrolling);
                        HomeTabLogger.getInstance().handleEntries(itemInfo, position);
                    }
                });
        homeAdapter.setExposureHelper(exposureHelper);
        // 滑动监听
        HomeTabLogger.getInstance().bindScrollListener(binding.rvParentHome);
        // Sets the page identifiers that the logger's later scroll and exposure reports use.
        HomeTabLogger.getInstance().setPageInfo(mCurrentPage, "home_parent");

        initTopFlipper();
    }

    /**
     * Falls back to the fragment itself when the base class has no lifecycleOwner.
     */
    private LifecycleOwner getLifecycleHost() {
        return lifecycleOwner == null ? this : lifecycleOwner;
    }

    private void initItemDecoration() {
        if (binding == null) return;
        // Removing index 0 before adding keeps repeated calls from stacking spacing, as long as
        // only one decoration is ever attached.
        if (binding.rvParentHome.getItemDecorationCount() != 0) {
            binding.rvParentHome.removeItemDecorationAt(0);
        }
        binding.rvParentHome.addItemDecoration(new ParentHomeRvItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_80dp)));
    }

    private void initTopFlipper() {
        flipperAdapter = new SectionBannerAdapter(topFlipperList);
        binding.bannerViewPager.setAdapter(flipperAdapter);
        // A flipper click is routed like a section item click, with section position 0 and no
        // parent section, then reported as a top-right ad click.
        flipperAdapter.setOnItemClickListener(new OnItemClickListener<SectionSubListEntity>() {
            @Override
            public void onItemClickListener(SectionSubListEntity item, int position) {
                ParentHomeClickUtils.onItemPlateClick(getActivity(), mCurrentPage, 0, null, item, 0, callback);
                HomeTabLogger.getInstance().reportTopRightAd(
                        mCurrentPage,
                        item
                );
            }
        });
    }

    private void initClickListeners() {
        binding.userHeadImg.setOnClickListener(v -> onUserHeadClick2());
        binding.topSearch.setOnClickListener(v -> openParentHomeAction());
        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {

            @Override
            public void onRefreshClick() {
                refreshHomeData(0);
            }
        });
        binding.messageLayout.setOnClickListener(v -> {
            if (isLogin()) {
                // Nothing opens until at least one count has loaded.
                if (messageCount == null) return;
                int messageTab;
                // Picks the first category with unread items in the order like/collection, reply,
                // follow, system, and falls back to tab 0. For example, counts 0, 0, 3, 5 open tab
                // 2.
                if (messageCount.getCollLikeUnreadNum() > 0) {
                    messageTab = 0;
                } else if (messageCount.getCmtReplyUnreadNum() > 0) {
                    messageTab = 1;
                } else if (messageCount.getFollowUnreadNum() > 0) {
                    messageTab = 2;
                } else if (messageCount.getSysUnreadNum() > 0) {
                    messageTab = 3;
                } else {
                    messageTab = 0;
                }
                ParentRouter.openParentMessageCenter(mCurrentPage, messageCount, messageTab);
            } else {
                // Logged-out users get a toast and the login flow.
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.login_tip_text));
                activity.loginProAction("13", "");
            }
        });
    }

    /**
     * Called from outside; the presenter request runs only for logged-in users.
     */
    public void getParentHomePopupData() {
        if (presenter == null) return;
        if (!isLogin()) return;
        saveLocalLog("---getParentHomePopupData()---");
        presenter.loadParentHome(getLifecycleHost());
    }

    /**
     * With a network and an empty list, the presenter is told onTabSelected(3) before the
     * recommend list request, which carries language, VIP filters and the refresh type. Without a
     * network only onTabSelected(0) is called.
     */
    private void loadHomeData(int type) {

        saveLocalLog("---getData()---getType: " + type);
        if (isHasNet()) {
            if (!hasAdapterData()) {
                presenter.onTabSelected(3);
            }
            presenter.loadRecommendList(getFilterLang(), getVipType(), getVipState(), getLifecycleHost(), type);
        } else {
            presenter.onTabSelected(0);
        }
    }

    private void fetchMessageCount() {
        saveLocalLog("--getMessageCount---");
        RetrofitManager.getInstance().getMessageCount(new ZalneniaObserver<MessageCountEntity>() {
            @Override
            public void onNext(MessageCountEntity t) {
                super.onNext(t);
                updateMessageCount(t);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed request passes null, which updateMessageCount ignores, so the badge
                // keeps its last state.
                updateMessageCount(null);
            }
        }, lifecycleOwner);
    }

    private void updateMessageCount(MessageCountEntity messageCount) {
        if (messageCount == null) return;
        this.messageCount = messageCount;
        // The badge shows the sum of all four counters, capped in text at 99+. For example, 40 +
        // 30 + 20 + 15 = 105 shows "99+".
        isNeedShowHasMsg = (messageCount.getCmtReplyUnreadNum() > 0
                || messageCount.getFollowUnreadNum() > 0
                || messageCount.getSysUnreadNum() > 0
                || messageCount.getCollLikeUnreadNum() > 0);
        updateMsgState(messageCount.getCmtReplyUnreadNum()
                + messageCount.getFollowUnreadNum()
                + messageCount.getSysUnreadNum()
                + messageCount.getCollLikeUnreadNum());
    }

    private void updateMsgState(int tempCount) {
        saveLocalLog("---changeMsgState-----mIsNeedShowHasMsg: " + isNeedShowHasMsg);
        if (isNeedShowHasMsg) {
            binding.messageCount.setVisibility(View.VISIBLE);
            binding.messageCount.setText(tempCount > 99 ? "99+" : String.valueOf(tempCount));
        } else {
            binding.messageCount.setVisibility(View.GONE);
        }
    }

    /**
     * Gates checkGuideAction on the value stored in ParentGuideConfigStore.
     */
    private boolean isGuideNeeded() {
        return ParentGuideConfigStore.getInstance().isParentHomeGuideShown();
    }

    /**
     * 首页是否重置过
     *
     * @return true：重置过，false：没有重置
     */
    private boolean isActivityReset() {
        // Only used for logging in onResumeRefresh.
        if (callback != null) {
            return callback.canShowGuide();
        }
        return false;
    }

    private void checkGuideAction() {
        saveLocalLog("----checkIsNeedShowGuideAction--11---");
        if (isGuideNeeded() && callback != null) {
            //首页加载完数据后才需要开启判断第一项是否在可见区域内，并根据条件进入教程页
            binding.rvParentHome.post(new Runnable() {
                @Override
                public void run() {
                    saveLocalLog("----checkIsNeedShowGuideAction--22---");
                    int[] location = new int[2];
                    binding.rvParentHome.getLocationInWindow(location);
                    int x1 = location[0];
                    int y1 = location[1];
                    saveLocalLog("---y1: " + y1);
                    // The host gets the on-screen y of the first card, or the list's own top when
                    // item 0 is not laid out. Nested scrolling is turned off while measuring and
                    // turned back on on both paths.
                    View view = layoutManager.findViewByPosition(0);
                    if (view != null) {
                        binding.rvParentHome.setNestedScrollingEnabled(false);
                        saveLocalLog("---checkLocation--view==null==false---");
                        int[] location1 = new int[2];
                        view.getLocationInWindow(location1);
                        int x = location1[0];
                        int y = location1[1];
                        saveLocalLog("---y: " + y);
                        callback.showCardList(y, homeAdapter.getHomeEntities());
                    } else {
                        callback.showCardList(y1, homeAdapter.getHomeEntities());
                    }
                    saveLocalLog("----checkIsNeedShowGuideAction--33---");
                    binding.rvParentHome.setNestedScrollingEnabled(true);
                }
            });
        }
    }

    /**
     * The VIP icon shows only for a logged-in user whose VIP flag is not set.
     */
    private void updateVipViewVisibility() {
        if (isLogin()) {
            binding.ivVipState.setVisibility(UserConfigHelper.isVipFlagSet() ?
                    View.GONE : View.VISIBLE);
        } else {
            binding.ivVipState.setVisibility(View.GONE);
        }
    }

    private void clearAdapter() {
        saveLocalLog("---cleanAdapter()---");
        if (homeAdapter == null) return;
        // Clears only when there is something to clear, so an empty adapter is not notified.
        if (homeAdapter.getList() == null || homeAdapter.getList().isEmpty()) return;
        homeAdapter.cleanData();
    }

    /**
     * Routes adapter events to the shared click utilities and keeps the presenter's cache in sync
     * with edits made inside the adapter.
     */
    private final HomeActionListener homeListListener = new HomeActionListener() {

        @Override
        public void onItemClick(int itemPosition, ParentHomeEntity item, SectionSubListEntity subItem, int subPosition) {
            saveLocalLog("---onItemClick---position: " + subPosition);
            ParentHomeClickUtils.onItemPlateClick(
                    getActivity(),
                    mCurrentPage,
                    itemPosition,
                    item,
                    subItem,
                    subPosition,
                    callback
            );
        }

        @Override
        public void onMoreClick(int sectionIndex, ParentHomeEntity item, int subItemPosition, String actionUrl) {
            // Only the "more" action is debounced against fast repeated taps.
            if (ScreenUtils.isFastClick()) return;
            ParentHomeClickUtils.onItemPlateMoreClick(
                    getActivity(),
                    mCurrentPage,
                    sectionIndex,
                    item,
                    subItemPosition,
                    callback
            );
        }

        @Override
        public void onLoginRequired() {
            if (callback != null) {
                callback.resetCards();
            }
        }

        @Override
        public void onReportClick(int itemPosition, ParentHomeEntity item, SectionSubListEntity subItem, int modelChanged) {
            // Handled as a normal item click, with modelChanged passed in the sub-position slot.
            onItemClick(itemPosition, item, subItem, modelChanged);
        }

        @Override
        public void onContentUpdated() {
            saveLocalLog("---onNotifySaveHomeListInsertCache---");
            // Saves the adapter's current list through the presenter whenever the adapter reports
            // a change, skipping an empty list.
            if (!hasAdapterData()) {
                saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
                return;
            }
            List<ParentHomeEntity> list = homeAdapter.getHomeEntities();
            presenter.saveParentHomeData(list);
        }

        @Override
        public void onRecommendClick(int itemPosition, ParentHomeEntity item,
                                         RecommendSubListEntity subItem, int subItemPosition,
                                         boolean isHomeRcmd, int type) {
            // flipperListener is passed along so a recommend item selected later can open its
            // growth-map detail.
            ParentHomeClickUtils.onRecommendItemClick(
                    getActivity(),
                    mCurrentPage,
                    itemPosition,
                    item,
                    subItem,
                    subItemPosition,
                    isHomeRcmd,
                    type,
                    callback,
                    flipperListener
            );
        }
    };

    private final RecommendSubListCallback flipperListener = new RecommendSubListCallback() {
        @Override
        public void onRecommendSelected(RecommendSubListEntity entity) {
            // Entries without a learn mode are ignored.
            if (entity != null && !TextUtil.isEmpty(entity.getLearnMode())) {
                presenter.openGrowthMapDetail(entity, getLifecycleHost());
            }
        }
    };

    private boolean hasAdapterData() {
        return homeAdapter != null
                && homeAdapter.getHomeEntities() != null
                && !homeAdapter.getHomeEntities().isEmpty();
    }

    /**
     * Negative template result: nothing to do. Positive: load banner ads now with page 0. Zero:
     * defer until ad config arrives, via isNeedFreshBannerData and setAdDataIsShowInPlate.
     */
    private void handleHomeListType(List<ParentHomeEntity> dataList) {
        int tempType = presenter.applyBannerTemplate(dataList);
        saveLocalLog("---tempType: " + tempType);
        if (tempType < 0) {
            return;
        }
        if (tempType > 0) {
            presenter.loadPage(0, lifecycleOwner);
        } else {
            isNeedFreshBannerData = true;
        }
    }

    private void handleRecommendTemplateData(List<ParentHomeEntity> dataList,
                                             int recommendTemplateIndex,
                                             int recommendTemplateHistoryIndex) {
        saveLocalLog("---handlerHomeListRecommendTemplateData()---recommendIndex: " + recommendTemplateIndex);
        saveLocalLog("---handlerHomeListRecommendTemplateData()---historyIndex: " + recommendTemplateHistoryIndex);
        // Both the recommend section and its history slot must have been found.
        if (recommendTemplateIndex < 0 || recommendTemplateHistoryIndex < 0) return;
        //查询最近观看历史
        List<GreenPlayRecord> historyList = activity.queryPlayRecordLimitByUtag(
                getContentModel(), 1);
        if (historyList == null || historyList.isEmpty()) return;
        saveLocalLog("---handlerHomeListRecommendTemplateData---hasHistoryData-----");
        ParentHomeEntity entity = dataList.get(recommendTemplateIndex);
        presenter.fillHomeHistory(entity, recommendTemplateHistoryIndex, historyList.get(0));
    }

    /**
     * Uses the first comma-separated search default as the search hint. For example, "a,b" gives
     * "a", and an empty setting gives "".
     */
    private void openParentHomeAction() {
        String defDefaultKey = "";
        if (!TextUtil.isEmpty(SysConfigPrefs.getInstance(getContext())
                .getSearchDefault())) {
            String[] strArray = SysConfigPrefs.getInstance(getContext())
                    .getSearchDefault().split(",");

            if (strArray.length > 0) {
                defDefaultKey = strArray[0];
            }
        }
        ParentRouter.openSearch(
                "home_parent",
                defDefaultKey
        );
    }

    private void updateBannerAds(List<AdListConfigEntity> entities) {
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_banner");
        saveLocalLog("---tempIndex: " + tempIndex);
        // Stops when there is no "home_banner" section; <= -1 is the same test as < 0 for an int.
        if (tempIndex <= -1) return;
        presenter.fillBannerWeights(list, entities, tempIndex, homeAdapter);
    }

    /**
     * This method and the two after it share the same guards: non-empty slider config, a non-empty
     * list and a "home_banner" section. They differ only in the presenter call: replace, apply
     * defaults, or merge with fetched ads.
     */
    private void updateBannerSliderAds() {
        AdConfigEntity adConfigEntity = getAdConfig();
        if (adConfigEntity == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider() == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider().isEmpty()) {
            saveLocalLog("---adConfigEntity--error--");
            return;
        }
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_banner");
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex < 0) return;
        presenter.replaceBannerList(list, adConfigEntity.getANP_V5_ParentMode_Index_Slider(), tempIndex, homeAdapter);
    }

    private void updateBannerSliderDefault() {
        AdConfigEntity adConfigEntity = getAdConfig();
        if (adConfigEntity == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider() == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider().isEmpty()) {
            saveLocalLog("---adConfigEntity--error--");
            return;
        }
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_banner");
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex < 0) return;
        presenter.applyBannerList(list, adConfigEntity.getANP_V5_ParentMode_Index_Slider(), tempIndex, homeAdapter);
    }

    private void updateBannerSliderWithAds(List<AdListConfigEntity> entities) {
        AdConfigEntity adConfigEntity = getAdConfig();
        if (adConfigEntity == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider() == null
                || adConfigEntity.getANP_V5_ParentMode_Index_Slider().isEmpty()) {
            saveLocalLog("---adConfigEntity--error--");
            return;
        }
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_banner");
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex < 0) return;
        presenter.mergeBannerList(list,
                adConfigEntity.getANP_V5_ParentMode_Index_Slider(),
                entities,
                tempIndex,
                homeAdapter);
    }

    /**
     * Drops any deferred banner reload and empties the top-right flipper before a new load.
     */
    private void resetHomeData() {
        saveLocalLog("---getHomeFragmentData()---");
        isNeedFreshBannerData = false;
        removeFlipperViews();
    }

    private void clearBannerAds() {
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_banner");
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex <= -1) return;
        // Passes the banner section to the presenter's checkBannerList instead of filling it.
        presenter.checkBannerList(list, tempIndex, homeAdapter);
    }

    /**
     * The flipper is reset before loading so top-right entries from an earlier load do not outlive
     * the new list. Child info is refreshed last and does not wait for the network result.
     */
    private void refreshHomeData(int type) {
        saveLocalLog("---getHomeFragmentData()---getType: " + type);
        //移除右上角广告
        resetHomeData();

        updateVipViewVisibility();
        loadHomeData(type);
        refreshChildInfo3();
    }

    private void refreshChildInfo3() {
        saveLocalLog("---refreshChildInfo()---");
        // The database reads run before the binding and attachment checks, so the fields update
        // even when the view is gone.
        childList = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        currentChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        if (binding == null) return;
        if (!isAdded()) return;
        if (activity.isLogin()) {
            if (currentChild != null) {
                // Posted so the avatar view has been measured and its width can size the circular
                // crop.
                binding.userHeadImg.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.userHeadImg.setHeadImg(getContext(),
                                currentChild.getAvatarUrl(),
                                binding.userHeadImg.getWidth(),
                                new CircleCropTransformation());
                    }
                });
                // The nickname is trimmed, shortened past 20 units by truncateNickName and trimmed
                // again. The greeting line then drops its leading comma when the name ends up
                // empty.
                String userName = formatNickName(currentChild.getNickName().trim()).trim();
                saveLocalLog("---nickName: " + userName);
                binding.tvNickName.setText(userName);
                binding.tvWelcome.setText(getNicknameSuffix(userName).trim());
            } else {
                binding.userHeadImg.setDrawableImg(ZalneNiaApplication.getInstance(), requireContext().getResources().getDrawable(R.drawable.icon_avtar_default));
                binding.tvNickName.setText("");
                binding.tvWelcome.setText(getNicknameSuffix("").trim());
            }
        } else {
            binding.userHeadImg.setDrawableImg(ZalneNiaApplication.getInstance(), requireContext().getResources().getDrawable(R.drawable.icon_avtar_default));
            binding.tvNickName.setText("未登录");
            binding.tvWelcome.setText("");
        }
    }

    /**
     * Emptying the flipper brings back the welcome greeting that flipper content hides.
     */
    private void removeFlipperViews() {
        saveLocalLog("----removeFlipperViewsData--11---");
        topFlipperList.clear();
        if (binding != null) {
            saveLocalLog("----removeFlipperViewsData--22---");
            binding.tvWelcome.setVisibility(View.VISIBLE);
        }
        if (flipperAdapter != null) {
            saveLocalLog("----removeFlipperViewsData--33---");
            flipperAdapter.clearData();
        }
    }

    /**
     * Replaces only "right_top_ad" entries and keeps any gift entry in front, appending the new
     * ads after it. Iterating backwards keeps each removal from shifting indexes not yet visited.
     * Empty or null input leaves the flipper untouched.
     */
    private void setRightTopAdData(List<AdListConfigEntity> entities) {
        saveLocalLog("---setRightTopAdData----");
        if (entities == null || entities.isEmpty()) {
            saveLocalLog("---setRightTopAdData----data--error---");
            return;
        }
        if (hasTopFlipperData()) {
            saveLocalLog("---setRightTopAdData----mTopFlipperAdapter--hasData---");
            for (int i = topFlipperList.size() - 1; i >= 0; i--) {
                if ("right_top_ad".equals(TextUtil.renderString(topFlipperList.get(i).getType()))) {
                    saveLocalLog("---setRightTopAdData----remove--RIGHT_TOP_AD--i: " + i);
                    topFlipperList.remove(i);
                }
            }
            for (int i = 0; i < entities.size(); i++) {
                topFlipperList.add(presenter.toRightTopAd(entities.get(i)));
            }
        } else {
            saveLocalLog("---setRightTopAdData----mTopFlipperAdapter--isEmpty---");
            topFlipperList.clear();
            for (int i = 0; i < entities.size(); i++) {
                topFlipperList.add(presenter.toRightTopAd(entities.get(i)));
            }
        }
        // The flipper then starts at item 1 and the greeting is hidden.
        flipperAdapter.setDatas(topFlipperList);
        binding.bannerViewPager.setCurrentItem(1);
        binding.tvWelcome.setVisibility(View.GONE);
    }

    private boolean hasTopFlipperData() {
        return !topFlipperList.isEmpty();
    }

    private void onUserHeadClick2() {
        saveLocalLog("---onUserHeadClick()----");
        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (activity.isLogin()) {
            if (childList == null || childList.isEmpty()) {
                ClassNavigator.openBabyInfoEdit(false, 0, false, activity);
            } else {
                ClassNavigator.openBabyManage();
            }
        } else {
            activity.loginProAction("");
        }
    }

    private void callGrowthPlanRefresh() {
        if (callback != null) {
            callback.hideCardView();
        }
    }

    private boolean hasCallbackFlag() {
        if (callback != null) {
            return callback.isCardEnabled();
        }
        return false;
    }

    private void refreshReportData() {
        if (presenter == null) return;
        if (presenter.isReportTemplateReady()) {
            presenter.loadPopup(getLifecycleHost());
        }
        if (presenter.isRecommendTemplateReady()) {
            presenter.refreshHome(getLifecycleHost());
        }
    }

    /**
     * Keeps at most one gift entry: previous gift entries are removed and the new one is put
     * first, or is the sole entry if the list was empty. The banner view is reset directly and
     * started at position 1.
     */
    public void toShowNewUserHomeRightTopAdLocation(String type, ParentCardGiftEntity giftEntity, CardPackageInfoEntity packageInfoEntity, int position) {
        saveLocalLog("---toShowNewUserHomeRightTopAdLocation----type: " + position);
        if (!isAdded()) return;
        if (giftEntity == null || presenter == null) return;
        if (hasTopFlipperData()) {
            saveLocalLog("---toShowNewUserHomeRightTopAdLocation----mTopFlipperAdapter--hasData---");
            for (int i = topFlipperList.size() - 1; i >= 0; i--) {
                if ("gift_ad".equals(TextUtil.renderString(topFlipperList.get(i).getType()))) {
                    saveLocalLog("---toShowNewUserHomeRightTopAdLocation----remove--GIFT_AD--i: " + i);
                    topFlipperList.remove(i);
                }
            }
            topFlipperList.add(0, presenter.toGiftEntity(giftEntity, packageInfoEntity));
        } else {
            saveLocalLog("---toShowNewUserHomeRightTopAdLocation----mTopFlipperAdapter--isEmpty---");
            topFlipperList.add(presenter.toGiftEntity(giftEntity, packageInfoEntity));
        }
        binding.bannerViewPager.setStartPosition(1);
        binding.bannerViewPager.setDatas(topFlipperList);
        binding.tvWelcome.setVisibility(View.GONE);
    }

    /**
     * Removes gift entries from the flipper; the welcome greeting stays hidden here even if the
     * list becomes empty.
     */
    public void removeNewUserGiftPackage() {
        saveLocalLog("----removeNewUserGiftPackage--22---");
        if (!hasTopFlipperData()) return;
        for (int i = topFlipperList.size() - 1; i >= 0; i--) {
            saveLocalLog("----removeNewUserGiftPackage--getType(): " + TextUtil.renderString(topFlipperList.get(i).getType()));
            if ("gift_ad".equals(TextUtil.renderString(topFlipperList.get(i).getType()))) {
                saveLocalLog("----removeNewUserGiftPackage--GIFT_AD---");
                topFlipperList.remove(i);
            }
        }
        binding.bannerViewPager.setStartPosition(1);
        binding.bannerViewPager.setDatas(topFlipperList);
    }

    /**
     * adConfigEntity must be non-null. Right-top ads are applied first. The deferred banner reload
     * runs only when list data exists and handleHomeListType left isNeedFreshBannerData set:
     * logged-in users load ads with page 1, guests get the config's default slider.
     */
    public void setAdDataIsShowInPlate(AdConfigEntity adConfigEntity, ParentCardGiftEntity packageInfoEntity) {
        saveLocalLog("---setAdDataIsShowInPlate----22---");
        setRightTopAdData(adConfigEntity.getANP_ParentMode_Index_UpperRightCorner());

        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        saveLocalLog("---mIsNeedFreshBannerData: " + isNeedFreshBannerData);
        if (!isNeedFreshBannerData) return;
        if (isLogin()) {
            presenter.loadPage(1, lifecycleOwner);
        } else {
            updateBannerSliderDefault();
        }
    }

    @Override
    public AdConfigEntity getAdConfig() {
        if (callback != null) {
            return callback.getAdConfig();
        }
        return null;
    }

    /**
     * Tells the adapter whether something is playing, for the "home_day_rcmd" section only.
     */
    public void changeValnedorPlateData(boolean isPlaying) {
        saveLocalLog("---changeValnedorPlateData--isPlaying: " + isPlaying);
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int tempIndex = presenter.indexOfSubType(list, "home_day_rcmd");
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex < 0) return;
        homeAdapter.notifyListPlayingChanged(tempIndex, isPlaying);
    }

    public void notifyHomeFragmentShowStep(String step) {
        saveLocalLog("----notifyHomeFragmentShowStep--11--tempType: " + step);
        if (binding == null) return;
        if (!hasAdapterData()) {
            saveLocalLog("----notifyHomeFragmentShowStep--11--error");
            return;
        }
        // Step "0" means scroll to the top. Any other value is treated as a section subtype and
        // scrolled to if present.
        if (TextUtils.equals(step, "0")) {
            binding.rvParentHome.scrollToPosition(0);
            return;
        }
        List<ParentHomeEntity> list = homeAdapter.getList();
        int indexOfSubType = presenter.indexOfSubType(list, step);
        saveLocalLog("---playListTemplateIndex: " + indexOfSubType);
        if (indexOfSubType < 0) return;
        saveLocalLog("----notifyHomeFragmentShowStep--final---");
        binding.rvParentHome.scrollToPosition(indexOfSubType);
    }

    @Override
    public void showErrorView() {
        // Existing content is cleared so the empty view with its refresh button replaces it.
        clearAdapter();
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyView.show(emptyConfig);
    }

    @Override
    public void showParentHomeList(List<ParentHomeEntity> list, int recommendIndex, int recommendHistoryIndex) {
        saveLocalLog("---renderHomeListData()---");
        // History and the banner template are applied to the list before setData, so the adapter
        // receives the final content. The guide check is posted to run after layout, and the list
        // is cached last.
        handleRecommendTemplateData(list, recommendIndex, recommendHistoryIndex);
        handleHomeListType(list);
        homeAdapter.setChildInfo(getCurrentChild(), getSettingEntity());
        homeAdapter.setListenPlaying(hasCallbackFlag());
        homeAdapter.setData(list);
        hideLoading();
        checkGuideAction();
        presenter.saveParentHomeData(list);
    }

    @Override
    public void showSubList(RecommendSubListEntity item, TodayRecommendV2Entity entity, int type) {
        // Missing or empty station data resets the step counter and opens nothing.
        if (entity == null || entity.getStationVOList() == null || entity.getStationVOList().isEmpty()) {
            saveLocalLog("---renderTodayPlanDetailsData---data--error----");
            stepFinishTotal = 0;
            return;
        }
        saveLocalLog("---renderTodayPlanDetailsData---data-----");
        List<TodayRecommendV2Entity.StationVOListDTO> stationVOList = entity.getStationVOList();
        boolean hasGain = entity.isGainSpecies();
        SpeciesPopupVO speciesPopupVO = entity.getSpeciesPopupVO();
        String plateStatus = "";
        ParentRouter.openTreeRecommendPlay(
                mCurrentPage,
                item.getPhaseNo(),
                TodayRecommendUtil.getOrderText(item.getPhaseNo()),
                type,
                item.getMid(),
                "",
                item.getLessonId(),
                plateStatus,
                stationVOList,
                true,
                hasGain,
                speciesPopupVO,
                entity.getOpenType()
        );
        // Arms the growth-map hand-off with a score of 3. The next resume after a pause passes the
        // > 2 test and calls showEmptyState after 300 ms.
        isNeedChangeToGrowthPlan = true;
        stepFinishTotal = 3;
    }

    @Override
    public void showRecommend(HomeRecommendEntity ds) {
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        // When the recommend data has a history slot, the latest play record is filled in before
        // the section is inserted.
        int historyIndex = presenter.findHistoryIndex(ds);
        saveLocalLog("--historyIndex: " + historyIndex);
        if (historyIndex >= 0) {
            List<GreenPlayRecord> historyList =
                    activity.queryPlayRecordLimitByUtag(
                            getContentModel(),
                            1
                    );
            if (historyList != null && !historyList.isEmpty()) {
                saveLocalLog("----hasHistoryData-----");
                presenter.fillRecommendHistory(ds, historyIndex, historyList.get(0));
            }
        }
        List<ParentHomeEntity> dataList = homeAdapter.getHomeEntities();
        // Only the changed row is notified, and only when the presenter found a place for the
        // section.
        int tempIndex = presenter.insertRecommend(dataList, ds);
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex >= 0) {
            homeAdapter.notifyRecommendChanged(tempIndex);
        }
    }

    @Override
    public void showReport(HomeReportEntity entity) {
        if (!hasAdapterData()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            return;
        }
        List<ParentHomeEntity> dataList = homeAdapter.getHomeEntities();
        int tempIndex = presenter.insertReport(dataList, entity);
        saveLocalLog("---tempIndex: " + tempIndex);
        if (tempIndex >= 0) {
            // Child info and the playing flag are refreshed before the report row is redrawn.
            homeAdapter.setChildInfo(getCurrentChild(), getSettingEntity());
            homeAdapter.setListenPlaying(hasCallbackFlag());
            homeAdapter.notifyReportChanged(tempIndex);
        }
    }

    @Override
    public void showPopup(HomePopupEntity entity) {

    }

    @Override
    public void showAdList(List<AdListConfigEntity> list, int type) {
        saveLocalLog("---type: " + type);
        // Positive type merges fetched ads into the configured slider; otherwise the ads are
        // applied as banner weights.
        if (type > 0) {
            updateBannerSliderWithAds(list);
        } else {
            updateBannerAds(list);
        }
    }

    @Override
    public void showTab(int position) {
        saveLocalLog("---type: " + position);
        // Positive position replaces the banner with the configured slider; otherwise the
        // presenter checks the existing banner section.
        if (position > 0) {
            updateBannerSliderAds();
        } else {
            clearBannerAds();
        }
    }

    @Override
    public void showTabIndex(int position) {
        saveLocalLog("---renderHomeListDataError---type: " + position);
        // A failed load shows the error view only when nothing is displayed, so existing content
        // stays on screen.
        if (!hasAdapterData()) {
            saveLocalLog("---renderHomeListDataError---showErrorView---");
            showErrorView();
        }
    }

    @Override
    public void showCardPosition(int position, int cardEnabled) {
        saveLocalLog("---renderHomeListCacheDataError---resultType: " + position + "---fromType: " + cardEnabled);
        // For source 3 with a network available, only a log line is written and the view is left
        // as is. Every other combination shows the error view.
        if (cardEnabled == 3) {
            if (isHasNet()) {
                saveLocalLog("---renderHomeListCacheDataError---isHasNet--");
            } else {
                saveLocalLog("---renderHomeListCacheDataError---notNet--");
                showErrorView();
            }
        } else {
            showErrorView();
        }
    }

    @Override
    public void showTodayRecommend(TodayRecommendV2Entity recommend, boolean isTodayPlan, int phaseNo, int openType) {
        saveLocalLog("---onGetGrowthPlanDataSuccess---isReview: " + isTodayPlan + "---phaseNo: " + phaseNo);
        // Hides the host's card view before opening the today-recommend screen.
        callGrowthPlanRefresh();
        ParentRouter.openTodayRecommendHome(
                isTodayPlan,
                TodayRecommendUtil.getOrderText(phaseNo),
                openType,
                recommend
        );
        isNeedChangeToGrowthPlan = true;
        // Arms the hand-off with a zero score, so on return only growth-step events totalling more
        // than 2 trigger it.
        stepFinishTotal = 0;
    }

    @Override
    public void showMoreParentHome(List<ParentHomeEntity> list, int recommendIndex, int historyIndex) {
        saveLocalLog("---renderHomeListCacheData---");
        homeAdapter.setChildInfo(getCurrentChild(), getSettingEntity());
        homeAdapter.setListenPlaying(hasCallbackFlag());
        homeAdapter.setData(list);
    }

    /**
     * Also decides in refreshHomeTabData2 whether to reload now or defer.
     */
    public boolean canShowHomeTab() {
        if (callback != null) {
            return callback.isTodayCardOpen();
        }
        return false;
    }

    /**
     * Uses the fragment's stored context when available, else the live context, else the
     * application.
     */
    private int getTopMargin() {
        if (mContext != null) {
            return StatusBarUtil.getStatusBarHeight(mContext);
        }
        return StatusBarUtil.getStatusBarHeight(getContext() != null ? getContext() : ZalneNiaApplication.getInstance());
    }

    /**
     * Returns empty while the flipper has entries. Otherwise it returns the time-based greeting,
     * prefixed with a full-width comma when a nickname precedes it, e.g. "nick" plus "，" plus the
     * greeting.
     */
    private String getNicknameSuffix(String userName) {
        if (hasTopFlipperData()) {
            return "";
        }
        if (TextUtil.isEmpty(userName)) {
            return GreetingUtils.getGreeting(requireContext());
        } else {
            return "，".concat(GreetingUtils.getGreeting(requireContext()));
        }
    }

    private String formatNickName(String userName) {
        saveLocalLog("---nickName.length: " + (TextUtil.isEmpty(userName) ? 0 : userName.length()));
        if (TextUtil.isEmpty(userName)) return "";
        return truncateNickName(userName);
    }

    private String truncateNickName(String nickName) {
        // Length is measured by TextUtil.judgeTextLength, not String.length. Anything over 20 is
        // cut to 20 by getStringLength, and two periods are appended.
        if (TextUtil.judgeTextLength(nickName) > 20) {
            return TextUtil.getStringLength(nickName, 20) + "\u002E\u002E";
        }
        return nickName;
    }

    @Override
    public void hideLoading() {
        // Null before initViews has created the overlay.
        if (loadingView == null) return;
        loadingView.stop();
    }

    @Override
    public void onRefreshComplete() {
        // Hides the error/empty view once the presenter reports a completed refresh.
        binding.emptyView.hide();
    }

    @Override
    public void showLoading() {
        if (loadingView == null) return;
        loadingView.start();
    }


    /**
     * Null without a host; passed to the adapter together with the current child.
     */
    private SettingEntity getSettingEntity() {
        if (callback != null) {
            return callback.getSetting();
        }
        return null;
    }
}
