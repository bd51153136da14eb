/*
 * Shows one parent classroom channel as a RecyclerView course list, with a try-see or buy bar
 * pinned over the list and a quick-to-top control that the host activity draws. The presenter is
 * built with this fragment as its view; loads start in getData2 or refreshData5, and results come
 * back through showClassroomDetail or showEmptyClassroom. EventBus events, purchase clicks and
 * resetClassRoomData only set flags and record watched indexes. onResume then reads those flags
 * after a pause and either reloads the channel or pushes the recorded indexes into the adapter.
 * The host must implement CardGiftView, and all host calls go through parentCallback.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.IndexEvent;
import com.zalnenia.client.phone.parent.event.StopEvent;
import com.zalnenia.client.phone.parent.home.chan.adapter.ChildItemClickListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.ParentClassRoomDataListAdapter;
import com.zalnenia.client.phone.parent.home.chan.dialog.ClassRoomBuyCourseHintDialog;
import com.zalnenia.client.phone.parent.home.persenter.ParentClassroomPresenter;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTopBuyHintView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ParentClassroomChildItemEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;
import com.zalnenia.library.utils.AmountUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.binding.ClassRoomBinding;
import app.parent.ParentClassroomView;
import app.parent.callback.CardGiftView;
import app.parent.callback.SwitchCallback;

public class ParentClassRoomFragment extends ParentBaseFragment<ClassRoomBinding> implements ParentClassroomView {

    /**
     * Message codes handled by ClassRoomHandler: show and hide call showOrHideQuickTop with 1 and
     * 0, and scroll-to-top calls scrollToTop.
     */
    public static final int MSG_HIDE_QUICK_TOP = 2;
    public static final int MSG_SHOW_QUICK_TOP = 3;
    public static final int MSG_SCROLL_TO_TOP = 4;

    /**
     * Tracks the selected tab in the list header; the pinned buy bar follows scrolling only while
     * CATALOGUE is selected, and every new detail load selects CATALOGUE again.
     */
    enum TabType {
        CATALOGUE, INTRO_BRIGHT_SPOT
    }
    private LoadingView loadingView;
    private ParentClassroomPresenter presenter;

    private EnlightenmentChanEntity chanEntity;
    private String channelId;
    private String channelType;
    private String fromPage;
    private int position;

    private ParentClassRoomDataListAdapter adapter;
    private CardGiftView parentCallback;

    private LinearLayoutManager layoutManager;

    /**
     * Last list handed to the adapter; showEmptyClassroom nulls it so that a second empty result
     * shows the error view.
     */
    private List<ParentClassroomItemEntity> itemList;
    private AppParentClassV3VO course;
    /**
     * Set in onPause so that onResume reloads or syncs only when returning from a pause, not on
     * the first resume.
     */
    private boolean isOnPause;
    /**
     * True only after showClassroomDetail loads a course that is not paid type 2 and not yet
     * purchased; it turns on try-see counting and the pinned bar.
     */
    private boolean needShowTopBuyHint;
    private boolean needResetData;
    private boolean needRefreshData;
    private boolean needLockState;
    /**
     * Item indexes reported by IndexEvent since the last detail load, waiting for
     * toClassRoomCourse to push them into the adapter.
     */
    private List<Integer> playRecordList = new ArrayList<>();
    /**
     * Index of the first type-5 item in the loaded list, or -1 when there is none;
     * updateLineaVisibility uses it to decide whether the bar stands in for that row.
     */
    private int tabOrBuyHintIndex;
    private TabType currentTab = TabType.CATALOGUE;

    /**
     * Distance in pixels the list must scroll before the quick-top control appears; onCreate sets
     * it to twice the larger screen side minus a scaled 140.
     */
    private int scrollThreshold;
    /**
     * Running sum of onScrolled dy values; only scrollToTopAction sets it back to zero, so it
     * measures distance from the last reset.
     */
    private int verticalScrollOffset;
    /**
     * Last quick-top state sent to the host, so a message goes out only when the state flips.
     */
    private boolean isNeedQuickTop;
    private boolean isScrolledPastThreshold = false;

    /**
     * Quick-top and scroll messages go through this handler; handleMessage does nothing once
     * getWeakReference returns null.
     */
    private final ClassRoomHandler handler = new ClassRoomHandler(this);

    /**
     * Stores the entity plus its rendered id and type under the keys onCreate reads back. position
     * is zero-based and is reported as position + 1.
     */
    public static ParentClassRoomFragment newInstance(EnlightenmentChanEntity entity, String fromPage, int position){
        ParentClassRoomFragment fragment = new ParentClassRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mEntity", entity);
        bundle.putString("mChan", TextUtil.renderString(entity.getId()));
        bundle.putString("mType", TextUtil.renderString(entity.getType()));

        bundle.putString("mFromPage", TextUtil.renderString(fromPage));
        bundle.putInt("mPosition", position);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public ClassRoomBinding getViewBindingInflater() {
        return ClassRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews call from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // showLoading and hideLoading return early until this view exists.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        binding.rootLayout.addView(loadingView);

        binding.notContentWidget.setRefreshListener(refreshListener);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        binding.commonRecyclerView.setLayoutManager(layoutManager);
        // Adds a top gap of 10 scaled units above every row whose adapter view type is 7, and no
        // gap above other rows.
        binding.commonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                if (parent.getAdapter() instanceof ParentClassRoomDataListAdapter) {
                    ParentClassRoomDataListAdapter adapter = (ParentClassRoomDataListAdapter) parent.getAdapter();

                    if (adapter.getItemViewType(position) == 7) {
                        outRect.top = resolutionUtil.px2dp2pxHeightNew(10.0F);
                    }
                }
            }
        });
        adapter = new ParentClassRoomDataListAdapter(mContext);
        binding.commonRecyclerView.setAdapter(adapter);
        // audioFloatListener passes the controller's show/hide and pick callbacks on to the host.
        adapter.initVideoPlayController(binding.commonRecyclerView, layoutManager, lifecycleOwner, 1, audioFloatListener);

        adapter.setOnClassRoomTopVideoClickListener(new ParentClassRoomDataListAdapter.OnClassRoomTopVideoClickListener() {
            @Override
            public void onBuyHintClick() {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("channel_id", channelId);
                if (chanEntity != null) {
                    params.put("channel_name", chanEntity.getTitle());
                }
                params.put("channel_position", String.valueOf(position + 1));
                params.put("button", "购买");
                EventLogReporter.getInstance().sendClickWithMap("home_parent", "home_parent", params);
                if (isLogin()) {
                    needRefreshData = true;
                    if (parentCallback != null) {
                        parentCallback.cardPurchase(getCourseItemUrl());
                    }
                } else if (parentCallback != null) {
                    parentCallback.onCardClear();
                }
            }

            @Override
            public void onTopVideoClick(ParentClassroomItemEntity entity, int playPosition) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (isLogin()) {
                    ARouter.getInstance().build("/activity/parent_classroom_player")
                            .withInt("id", entity.getVideoId())
                            .withInt("seekPos", playPosition)
                            .navigation();
                } else if (parentCallback != null) {
                    parentCallback.onCardClear();
                }
            }
        });

        adapter.setOnChannelItemClickListener(new ChildItemClickListener() {
            @Override
            public void onChildItemClick(ParentClassroomChildItemEntity entity, int playPosition) {
                HashMap<String, Object> params = new HashMap<>();

                params.put("channel_id", channelId);
                if (chanEntity != null) {
                    params.put("channel_name", chanEntity.getTitle());
                }
                params.put("channel_position", String.valueOf(position + 1));
                params.put("button", "banner");
                params.put("name", entity.getVideoTitle());
                params.put("id", String.valueOf(entity.getVideoId()));
                params.put("free", entity.isTrySee() ? "Y" : "N");
                params.put("banner_position_new", String.valueOf(entity.getEventPosition()));
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", params);
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (UserConfigHelper.isLoggedIn()) {
                    if (entity.isLock()) {
                        showBuyCourseHintDialog();
                    } else {
                        ParentRouter.openParentLessonPlayer("home_parent", entity.getVideoId(), getPriceText(), false, isPurchased());
                    }
                } else if (parentCallback != null) {
                    parentCallback.onCardClear();
                }
            }
        });

        adapter.setOnTabClickListener(new ParentClassRoomDataListAdapter.OnTabClickListener() {
            @Override
            public void onCatalogTabSelected() {
                HashMap<String, Object> params = new HashMap<>();

                params.put("channel_id", channelId);
                if (chanEntity != null) {
                    params.put("channel_name", chanEntity.getTitle());
                }
                params.put("channel_position", String.valueOf(position + 1));
                params.put("button", "课程目录");
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", params);

                currentTab = TabType.CATALOGUE;
            }

            @Override
            public void onIntroTabSelected() {
                HashMap<String, Object> params = new HashMap<>();

                params.put("channel_id", channelId);
                if (chanEntity != null) {
                    params.put("channel_name", chanEntity.getTitle());
                }
                params.put("channel_position", String.valueOf(position + 1));
                params.put("button", "课程简介");
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", params);
                currentTab = TabType.INTRO_BRIGHT_SPOT;
            }
        });

        binding.commonRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (parentCallback != null) {
                    parentCallback.onCardPosition(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d("--onScrolled--", "---dy: " + dy);
                verticalScrollOffset += dy;

                Log.d("--onScrolled--", "---mVerticalScrollOffset: " + verticalScrollOffset);

                isScrolledPastThreshold = verticalScrollOffset >= scrollThreshold;

                Log.d("--onScrolled--", "---mFlag: " + isScrolledPastThreshold + "--mIsNeedQuickTop: " + isNeedQuickTop);
                if (isScrolledPastThreshold != isNeedQuickTop) {
                    handler.sendEmptyMessage(isScrolledPastThreshold ? MSG_SHOW_QUICK_TOP : MSG_HIDE_QUICK_TOP);
                    isNeedQuickTop = isScrolledPastThreshold;
                }

                // The pinned bar follows the type-5 row only on the catalogue tab of a course that
                // is not free and not purchased.
                if (isCatalogueTab() && needShowTopBuyHint) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager == null) {
                        return;
                    }

                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;

                        updateLineaVisibility(layoutManager);
                    }
                }

            }
        });

        binding.topBuyHintView.setOnBuyCourseListener(new ClassRoomTopBuyHintView.OnBuyCourseListener() {
            // Uses the same flow as onBuyHintClick: network check, click log, then a purchase that
            // sets needRefreshData, or onCardClear when logged out.
            @Override
            public void onBuyClick() {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("channel_id", channelId);
                if (chanEntity != null) {
                    params.put("channel_name", chanEntity.getTitle());
                }
                params.put("channel_position", String.valueOf(position + 1));
                params.put("button", "购买");
                EventLogReporter.getInstance().sendClickWithMap("home_parent", "home_parent", params);
                if (UserConfigHelper.isLoggedIn()) {
                    needRefreshData = true;
                    if (parentCallback != null) {
                        parentCallback.cardPurchase(getCourseItemUrl());
                    }
                } else if (parentCallback != null) {
                    parentCallback.onCardClear();
                }
            }
        });
    }

    @Override
    protected void initData() {
        saveLocalLog("---initData()---");

        showOrHideQuickTop(0);
        isNeedQuickTop = false;

        getData2();

        reportPageShow();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof CardGiftView) {
            parentCallback = (CardGiftView) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back the keys that newInstance wrote; if the fragment was created without
        // arguments, these fields stay null or zero.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chanEntity = (EnlightenmentChanEntity) bundle.getSerializable("mEntity");
            channelId = bundle.getString("mChan");
            channelType = bundle.getString("mType");
            fromPage = bundle.getString("mFromPage");
            position = bundle.getInt("mPosition");
        }

        presenter = new ParentClassroomPresenter(this);

        // Example: with a larger screen side of 1920 and a scaled 140 of 280, the threshold is
        // (1920 - 280) * 2 = 3280.
        scrollThreshold = (Math.max(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxHeightNew(140.0F)) * 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            // Lets the adapter release its video controller before the fragment goes away; the
            // unregister matches the register in initViews.
            adapter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        isOnPause = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchasedEvent(StopEvent event) {
        saveLocalLog("---onPurchasedEvent---");
        needRefreshData = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---onResume()---mIsOnPause: " + isOnPause);
        saveLocalLog("---onResume()---mIsNeedReset: " + needResetData);
        saveLocalLog("---onResume()---mIsNeedRefresh: " + needRefreshData);
        saveLocalLog("---onResume()---mIsNeedLockState: " + needLockState);
        if (isOnPause) {
            isOnPause = false;
            if (needResetData || needRefreshData) {
                // Posting the message, even with zero delay, runs scrollToTop after onResume
                // returns rather than inside it.
                handler.sendEmptyMessageDelayed(MSG_SCROLL_TO_TOP, 0);

                needResetData = false;
                needRefreshData = false;
                needLockState = false;
                needShowTopBuyHint = false;
                refreshData5(1);
            } else {
                if (needLockState) {
                    needLockState = false;
                    toClassRoomCourse(1);
                    updateTrySeeHint();
                } else if (needShowTopBuyHint) {
                    toClassRoomCourse(0);
                    updateTrySeeHint();
                } else {
                    toClassRoomCourse(2);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchedEvent(IndexEvent event) {
        saveLocalLog("---onWatchedEvent--ClassRoomId: " + event.getIndex());
        if (needShowTopBuyHint) {
            boolean isCanContinueTrySee = isCanContinueTrySee();
            saveLocalLog("---onWatchedEvent--isCanContinueTrySee: " + isCanContinueTrySee);
            if (isCanContinueTrySee) {
                playRecordList.add(event.getIndex());
            }
            needLockState = isTrySeeCountFull();
            saveLocalLog("---onWatchedEvent--mIsNeedLockState: " + needLockState);
        } else {
            needLockState = false;
            // Purchased or free courses have no limit, so every watched index is recorded and the
            // lock is cleared.
            playRecordList.add(event.getIndex());
        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    public void showClassrooms(List<ParentClassroomEntity> entities) {
    }

    @Override
    public void showClassroomDetail(AppParentClassV3VO course, List<ParentClassroomItemEntity> items) {
        hideLoading();
        removeErrorView();

        cleanPlayRecord();

        this.currentTab = TabType.CATALOGUE;
        this.course = course;
        itemList = items;
        tabOrBuyHintIndex = findItemIndexByType(items, 5);

        if (course.getPaid() == 2) {
            needShowTopBuyHint = false;
        } else {
            needShowTopBuyHint = !course.getPurchased();
        }

        saveLocalLog("---mTabOrBuyHintIndex: " + tabOrBuyHintIndex);
        saveLocalLog("---mIsNeedShowTopBuyHint: " + needShowTopBuyHint);

        adapter.setData(itemList);
        // The bar is hidden here only for free or purchased courses; otherwise
        // updateLineaVisibility decides while the list scrolls.
        if (course.getPaid() == 2 || course.getPurchased()) {
            binding.topBuyHintView.setVisibility(View.GONE);
        }

        // The bar text is used count over allowed count, for example "1/3".
        binding.topBuyHintView.setData(course.getUserTryCount() + "/" + course.getCount());
    }

    @Override
    public void showEmptyClassroom() {
        hideLoading();
        if (itemList == null || itemList.isEmpty()) {
            showErrorView();
        } else {
            removeErrorView();
        }
        cleanPlayRecord();
        itemList = null;
    }

    @Override
    public void showClassroomUpdate(ParentClassroomEntity entity) {

    }

    /**
     * The retry button of the error widget runs the same load as initData.
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---onRefresh---");
            getData2();
        }
    };

    /**
     * onToggle shows or hides the host's floating view, and onPick forwards the chosen index to
     * the host.
     */
    private final SwitchCallback audioFloatListener = new SwitchCallback() {

        @Override
        public void onToggle(boolean isShow) {
            saveLocalLog("---showOrHideAudioFloatView---isShow: " + isShow);
            if (parentCallback != null) {
                parentCallback.setAdVisible(isShow);
            }
        }

        @Override
        public void onPick(int index) {
            if (parentCallback != null) {
                parentCallback.onCardPackageClick(index);
            }
        }
    };

    /**
     * type 1 shows and type 0 hides, as sent by ClassRoomHandler; the channel type goes along so
     * the host can tell which channel asked.
     */
    private void showOrHideQuickTop(int type) {
        saveLocalLog("---showOrHideQuickTop---type: " + type);
        if (parentCallback != null) {
            parentCallback.onCardAction(type, channelType);
        }
    }

    /**
     * presenter is null until onCreate, so a call before that returns without loading. When
     * offline, this variant also shows the error view.
     */
    private void getData2() {
        saveLocalLog("---getData()---11---");
        //检查网络
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            if (presenter == null){
                return;
            }
            saveLocalLog("---getData()---22---");
            showLoading();

            presenter.loadLessonInfo(lifecycleOwner);

        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            showErrorView();
        }
    }

    /**
     * type is only logged. When offline, this variant only shows a toast and keeps the current
     * content on screen.
     */
    public void refreshData5(int type) {
        saveLocalLog("---refreshData()---type: " + type);
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            if (presenter == null){
                return;
            }
            showLoading();
            presenter.loadLessonInfo(lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
        }
    }

    /**
     * Public entry point for a full reload; it clears the pending refresh flag so that the next
     * onResume does not load a second time.
     */
    public void reinitData() {
        saveLocalLog("---initiativeRefreshData----");
        needRefreshData = false;
        initData();
    }

    /**
     * Defers the reset to onResume, which reloads after the next pause.
     */
    public void resetClassRoomData() {
        saveLocalLog("----resetClassRoomData----333---");
        needResetData = true;
    }

    /**
     * Pauses the adapter's video when the host reports a network change.
     */
    public void notifyNetConnect() {
        saveLocalLog("---notifyNetConnect---");
        if (adapter != null) {
            adapter.pauseVideo();
        }
    }

    /**
     * Passes the host's type straight to the adapter's setPlayPosition.
     */
    public void onTopVideoPauseOrResume(int type) {
        saveLocalLog("----checkIsClassRoomTopVideoOnPauseOrOnResume----33---type: " + type);
        if (adapter != null) {
            adapter.setPlayPosition(type);
        }
    }

    public String getType2(){
        return channelType;
    }


    /**
     * Hides the bar before jumping to row 0; later scrolling brings it back through
     * updateLineaVisibility once the type-5 row leaves the screen.
     */
    public void scrollToTop() {
        saveLocalLog("---scrollToTop---");
        if (binding != null) {
            if (binding.topBuyHintView.getVisibility() == View.VISIBLE) {
                binding.topBuyHintView.setVisibility(View.GONE);
            }

        }

        if (binding != null) {
            binding.commonRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Clears the quick-top state and the scroll sum so that the threshold counts from the top
     * again. It stops the carousel, then scrolls after 100 ms through MSG_SCROLL_TO_TOP.
     */
    public void scrollToTopAction(){
        saveLocalLog("---scrollToTopAction---");
        handler.sendEmptyMessage(MSG_HIDE_QUICK_TOP);

        isNeedQuickTop = false;
        verticalScrollOffset = 0;
        if (adapter != null) {
            adapter.stopItemCarousel();
        }
        handler.sendEmptyMessageDelayed(MSG_SCROLL_TO_TOP, 100);
    }

    /** 是否能继续试看 */
    private boolean isCanContinueTrySee() {
        int userTrySeeCount = course.getUserTryCount() + 1;
        int trySeeCount = course.getCount();
        saveLocalLog("--isCanContinueTrySee--userTrySeeCount: " + userTrySeeCount + "--trySeeCount: " + trySeeCount);

        if (trySeeCount <= 0) {
            return true;
        }

        if (userTrySeeCount <= trySeeCount) {
            course.setUserTryCount(userTrySeeCount);
            return true;
        }

        return false;
    }

    /**
     * Recreates the list if it was null, so later add calls always have a list.
     */
    private void cleanPlayRecord() {
        if (playRecordList != null) {
            saveLocalLog("---cleanPlayRecord---11--");
            playRecordList.clear();
        } else {
            saveLocalLog("---cleanPlayRecord---22--");
            playRecordList = new ArrayList<>();
        }
    }

    /**
     * Each message type first removes its own queued duplicates, so a burst of equal messages
     * leads to a single call.
     */
    private static class ClassRoomHandler extends WeakHandler<ParentClassRoomFragment> {

        ClassRoomHandler(ParentClassRoomFragment owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentClassRoomFragment fragment = getWeakReference();
            if (fragment != null) {
                if (msg.what == MSG_SHOW_QUICK_TOP) {
                    removeMessages(MSG_SHOW_QUICK_TOP);
                    fragment.showOrHideQuickTop(1);
                } else if (msg.what == MSG_HIDE_QUICK_TOP) {
                    removeMessages(MSG_HIDE_QUICK_TOP);
                    fragment.showOrHideQuickTop(0);
                } else if (msg.what == MSG_SCROLL_TO_TOP){
                    removeMessages(MSG_SCROLL_TO_TOP);
                    fragment.scrollToTop();
                }
            }
        }
    }

    /** 获取购买总金额 */
    private String getPriceText() {
        if (course == null) {
            return "0.0";
        }
        return AmountUtil.changeF2Y(course.getPriceReal());
    }
    /**
     * Count text for the buy dialog; "0" before any course has loaded.
     */
    private String getCountText() {
        if (course == null) {
            return "0";
        }
        return String.valueOf(course.getCount());
    }
    /**
     * Purchase link passed to cardPurchase; it is empty before any course has loaded.
     */
    private String getCourseItemUrl() {
        if (course == null) {
            return "";
        }
        return TextUtil.renderString(course.getItemUrl());
    }
    /** 是否已购买 */
    private boolean isPurchased() {
        return course != null && course.getPurchased();
    }
    /** 是否为课程目录Tab */
    private boolean isCatalogueTab() {
        return currentTab == TabType.CATALOGUE;
    }
    /**
     * No limit (count of zero or less) is never full. Example: 2 of 3 is not full, and 3 of 3 is
     * full.
     */
    private boolean isTrySeeCountFull() {
        if (course == null) {
            return false;
        }
        int userTrySeeCount = course.getUserTryCount();
        int trySeeCount = course.getCount();
        saveLocalLog("--isTrySeeCountFull--userTrySeeCount: " + userTrySeeCount + "--trySeeCount: " + trySeeCount);
        if (trySeeCount <= 0) {
            return false;
        }

        return userTrySeeCount >= trySeeCount;
    }

    /**
     * Returns the index of the first item with a matching type, or -1 for a null list, an empty
     * list or no match.
     */
    private int findItemIndexByType(List<ParentClassroomItemEntity> list, int type) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == type) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Shows the bar when the type-5 row is off screen and hides it when the row is visible.
     * Example: with the row at index 4 and rows 6 to 10 visible, the bar shows; with rows 2 to 8
     * visible, it hides. The visibility check avoids repeated sets and log lines.
     */
    private void updateLineaVisibility(LinearLayoutManager layoutManager) {
        if (binding == null) {
            return;
        }
        if (tabOrBuyHintIndex == -1) {
            return;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        if (firstVisiblePosition > tabOrBuyHintIndex || lastVisiblePosition < tabOrBuyHintIndex) {
            if (binding.topBuyHintView.getVisibility() != View.VISIBLE) {
                saveLocalLog("----lineaLocation---show---");
                binding.topBuyHintView.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.topBuyHintView.getVisibility() == View.VISIBLE) {
                saveLocalLog("----lineaLocation---hide---");
                binding.topBuyHintView.setVisibility(View.GONE);
            }
        }
    }

    /** 将已播放记录同步到课程列表 */
    private void toClassRoomCourse(int type) {
        saveLocalLog("--- toClassRoomCourse---type: " + type);

        if (playRecordList == null || playRecordList.isEmpty()) {
            return;
        }
        if (adapter == null) {
            return;
        }

        saveLocalLog("--- toClassRoomCourse---mPlayRecordList: " + playRecordList);

        List<ParentClassroomItemEntity> tempList = adapter.getItems();

        if (tempList == null || tempList.isEmpty()) {
            return;
        }

        int localIndex = findItemIndexByType(tempList, 7);
        if (localIndex <= 0) {
            return;
        }
        List<Integer> temp = new ArrayList<>(playRecordList);

        cleanPlayRecord();

        adapter.updateCourseState(localIndex, temp, type);
    }

    /** 更新试看信息提醒 */
    private void updateTrySeeHint() {
        String trySeeHint;
        if (course == null) {
            trySeeHint = "0/2";
        } else {
            trySeeHint = course.getUserTryCount() + "/" + course.getCount();
        }
        binding.topBuyHintView.setData(trySeeHint);

        ParentClassRoomDataListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }

        List<ParentClassroomItemEntity> list = adapter.getItems();

        if (list == null || list.isEmpty()) {
            return;
        }

        int index = findItemIndexByType(list, 5);

        if (index <= 0) {
            return;
        }

        ParentClassroomItemEntity tryPlayCountHint = list.get(index);
        if (course == null) {
            return;
        }

        tryPlayCountHint.setTrySeeCountHint(trySeeHint);

        adapter.notifyTrySeeCountChanged(index);
    }

    /** 显示购买课程提示弹窗 */
    private void showBuyCourseHintDialog() {
        if (getContext() == null) {
            return;
        }
        if (getFragmentManager() == null) {
            return;
        }
        ClassRoomBuyCourseHintDialog dialog = ClassRoomBuyCourseHintDialog.newInstance(getPriceText(), getCountText());
        dialog.setOnClickListen(new ClassRoomBuyCourseHintDialog.ActivePageListener() {
            @Override
            public void toActivePage() {
                saveLocalLog("---toActivePage---");
                needRefreshData = true;
                if (parentCallback != null) {
                    parentCallback.cardPurchase(getCourseItemUrl());
                }
            }
        });
        dialog.show(getFragmentManager(), "classRoomBuyHintDialog");
    }

    /**
     * Safe to call after the view is gone, because binding is checked first.
     */
    private void removeErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    /**
     * Shows the error widget in its refresh style, whose retry calls getData2 through
     * refreshListener.
     */
    private void showErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showParentRefreshStyle();
    }

    /**
     * Reports the page only when channel data came with the arguments; the position is 1-based,
     * and mode_tips comes from getNodeTips.
     */
    private void reportPageShow() {
        if (chanEntity != null) {
            EventLogReporter.getInstance().sendExposeFields4(
                    fromPage,
                    "home_parent",
                    "channel_id",
                    chanEntity.getId(),
                    "channel_name",
                    TextUtil.renderString(chanEntity.getTitle()),
                    "channel_position",
                    String.valueOf(position + 1),
                    "mode_tips",
                    getNodeTips());
        }
    }
}
