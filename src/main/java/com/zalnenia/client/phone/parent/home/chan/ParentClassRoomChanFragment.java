/*
 * Shows one channel of parent classroom content as a scrolling list, and sends clicks, scroll
 * state and quick-top changes to the hosting activity. onAttach takes the host as a CardGiftView.
 * onCreate reads the arguments written by newInstance and builds the presenter and the scroll
 * threshold. initViews wires the loading view, the error widget, the list, the adapter listeners
 * and the scroll listener. initData starts loading, and the presenter answers through
 * showClassrooms, showClassroomUpdate or showEmptyClassroom. Scroll offsets crossing the threshold
 * post messages through ChanHandler, which calls back into the fragment on the handler's thread.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.content.Context;
import android.graphics.Color;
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
import com.zalnenia.client.phone.parent.home.chan.adapter.ClassroomActionListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.ClassroomClickListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.ParentClassRoomChanListAdapter;
import com.zalnenia.client.phone.parent.home.chan.adapter.SectionSubItemListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempClassRoomFeedPlayViewHolder;
import com.zalnenia.client.phone.parent.home.chan.dialog.ParentClassRoomDescDialog;
import com.zalnenia.client.phone.parent.home.chan.dialog.ParentClassRoomListDialog;
import com.zalnenia.client.phone.parent.home.persenter.ParentClassroomPresenter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.binding.EnlightChildBinding;
import app.parent.ParentClassroomView;
import app.parent.callback.CardGiftView;
import app.parent.callback.SwitchCallback;

/**
 * Implements ParentClassroomView so the presenter created in onCreate can push loading, empty,
 * list and update results back into this fragment.
 */
public class ParentClassRoomChanFragment extends ParentBaseFragment<EnlightChildBinding> implements ParentClassroomView {
    /**
     * The three message codes are handled by ChanHandler: show maps to quick-top type 1, hide to
     * type 0, and scroll-to-top jumps the list to its first item.
     */
    public final static int MSG_HIDE_QUICK_TOP = 2;
    public final static int MSG_SHOW_QUICK_TOP = 3;
    public final static int MSG_SCROLL_TO_TOP = 4;
    /**
     * Created in initViews, so it is null before then; showLoading and hideLoading check for that.
     */
    public LoadingView loadingView;
    /**
     * Set in onAttach to the host activity; it gets quick-top, scroll state, audio float and
     * login-required (onCardClear) notifications.
     */
    private CardGiftView callback;
    private ParentClassroomPresenter presenter;
    private String chanId;
    /**
     * Kept in a field so the item-click lambda can dismiss the dialog it belongs to.
     */
    private ParentClassRoomListDialog listDialog;
    private EnlightenmentChanEntity chanEntity;
    private String type;
    private String fromPage;
    /**
     * Set only by showClassroomUpdate; while it is null both dialogs refuse to open and playVideo
     * passes null modules.
     */
    private ParentClassroomEntity classroomEntity;
    /**
     * Passed to adapter.attachToLayout each time showClassrooms runs.
     */
    private LinearLayoutManager layoutManager;
    private ParentClassRoomChanListAdapter adapter;
    /**
     * Running sum of vertical scroll deltas since creation or the last resetToTop, compared
     * against scrollThreshold.
     */
    private int verticalScrollOffset;
    private int scrollThreshold;
    /**
     * quickTopFlag is the state just computed from the offset, and needQuickTop is the last state
     * sent to the host; they differ only at a threshold crossing.
     */
    private boolean quickTopFlag = false;
    private boolean needQuickTop = false;
    /**
     * Zero-based index of this channel; analytics report it one-based, so position 0 is sent as
     * "1".
     */
    private int position;
    /**
     * WeakHandler subclass, so queued messages do not keep a strong reference to the fragment.
     */
    private final ChanHandler handler = new ChanHandler(this);

    /**
     * Hides the error widget once data arrives; skipped when the view binding is gone.
     */
    private void removeErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    /**
     * Checks the network before the presenter, so offline users see the error view, and its
     * refresh listener calls back here to retry. A missing presenter returns before the loading
     * spinner starts.
     */
    private void loadData() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
            showErrorView();
            return;
        }
        if (presenter == null) {
            return;
        }
        showLoading();
        // Results come back asynchronously through the ParentClassroomView callbacks, which also
        // stop the spinner started just above.
        presenter.loadEnlightenmentChanDetail(chanId, getFilterLang(), getVipType(), getVipState(), lifecycleOwner);
    }

    /**
     * Stores the entity and its id, type and fromPage under the keys onCreate reads back.
     * chanEntity must be non-null because its getters are called here.
     */
    public static ParentClassRoomChanFragment newInstance(EnlightenmentChanEntity chanEntity, String fromPage, int position) {
        ParentClassRoomChanFragment fragment = new ParentClassRoomChanFragment();
        Bundle args = new Bundle();
        args.putSerializable("mEntity", chanEntity);
        args.putString("mChan", TextUtil.renderString(chanEntity.getId()));
        args.putString("mType", TextUtil.renderString(chanEntity.getType()));
        args.putString("mFromPage", TextUtil.renderString(fromPage));
        args.putInt("mPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one exposure event for this channel with its one-based position; it does nothing when
     * no entity was passed in the arguments.
     */
    private void reportChannelEvent() {
        if (chanEntity != null) {
            EventLogReporter.getInstance()
                    .sendExposeFields4(fromPage, "home_parent", "channel_id", chanEntity.getId(),
                            "channel_name", TextUtil.renderString(chanEntity.getTitle()), "channel_position"
                            , String.valueOf(position + 1), "mode_tips", getNodeTips());
        }
    }

    /**
     * Needs the loaded classroom, a context and a fragment manager; it returns silently if any is
     * missing.
     */
    private void showDescDialog() {
        if (classroomEntity == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (getFragmentManager() == null) {
            return;
        }
        ParentClassRoomDescDialog
                descDialog
                = ParentClassRoomDescDialog.newInstance(getContext(), classroomEntity);
        descDialog.show(getFragmentManager(), "descDialog");
    }

    /**
     * Builds the course list dialog for the loaded classroom. Clicking an item plays the video at
     * that index when logged in, or asks the host to handle the login when not.
     */
    private void showListDialog() {
        if (classroomEntity == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (getFragmentManager() == null) {
            return;
        }
        listDialog
                = ParentClassRoomListDialog.create(getContext(), classroomEntity, (adapter, view, position1) -> {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }

            if (UserConfigHelper.isLoggedIn()) {
                ParentClassroomEntity.Videos videos = (ParentClassroomEntity.Videos) adapter.getData().get(position1);
                int videoId = videos.getId();
                playVideo(videoId);
            } else {
                if (callback != null) {
                    callback.onCardClear();
                }
            }
            // Reached after either the play or the not-logged-in branch, so the dialog closes in
            // both.
            listDialog.dismiss();
        });
        listDialog.show(getFragmentManager(), "listDialog");
    }

    /**
     * An empty result is shown the same way as a network failure: the refreshable error view.
     */
    @Override
    public void showEmptyClassroom() {
        hideLoading();
        showErrorView();
    }

    /**
     * Retry from the error widget repeats the full loadData path, including the network check.
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---onRefresh---");
            loadData();
        }
    };

    /**
     * Handed to the adapter in showClassrooms; it forwards audio float visibility and card package
     * picks from list items to the host.
     */
    private final SwitchCallback audioFloatListener = new SwitchCallback() {
        @Override
        public void onToggle(boolean isShow) {
            saveLocalLog("---showOrHideAudioFloatView---isShow: " + isShow);
            if (callback != null) {
                callback.setAdVisible(isShow);
            }
        }

        @Override
        public void onPick(int index) {
            if (callback != null) {
                callback.onCardPackageClick(index);
            }
        }
    };

    /**
     * type is 1 to show and 0 to hide; the host also receives this channel's type, so it can tell
     * which channel asked.
     */
    private void showOrHideQuickTop(int type) {
        saveLocalLog("---showOrHideQuickTop---type: " + type);
        if (callback != null) {
            callback.onCardAction(type, this.type);
        }
    }

    /**
     * Shows the widget in its parent refresh style; the listener set in initViews makes it
     * retryable.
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
     * Opens the player for one video id together with the classroom's modules, or null modules if
     * no classroom is loaded yet.
     */
    private void playVideo(int id) {
        ParentRouter.openParentClassroomPlayer(id, classroomEntity != null ? classroomEntity.getModules() : null);
    }

    private void openSection(int parentClassId, String classTitle) {
        ParentRouter.openParentClassroomPlayerByName(parentClassId, classTitle);
    }

    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public EnlightChildBinding getViewBindingInflater() {
        return EnlightChildBinding.inflate(getLayoutInflater());
    }

    /**
     * Relies on initViews having created the adapter and layoutManager. The adapter is re-attached
     * on every result before its data is replaced.
     */
    @Override
    public void showClassrooms(List<ParentClassroomEntity> data) {
        hideLoading();
        removeErrorView();
        adapter.attachToLayout(binding.commonList, layoutManager, lifecycleOwner, 1, audioFloatListener);
        adapter.setData(data);
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    /**
     * Jumps straight to item 0 with no animation; resetToTop calls it through the handler after a
     * delay.
     */
    public void scrollToTop() {
        saveLocalLog("---scrollToTop---");
        if (binding != null)
            binding.commonList.scrollToPosition(0);
    }

    /**
     * Quick-top is hidden first, so a newly shown channel starts without it, then data loads and
     * the exposure event is sent.
     */
    @Override
    protected void initData() {
        showOrHideQuickTop(0);
        loadData();
        reportChannelEvent();
    }

    @Override
    protected void initViews() {
        // Guarded because registering the same subscriber twice throws in EventBus; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingView = new LoadingView(mContext);
        // The spinner is added on top of the content layout and stays there; start and stop only
        // toggle its animation.
        loadingView.hindBackgroundColor();
        binding.contentLayout.addView(loadingView);
        binding.notContentWidget.setRefreshListener(refreshListener);
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.commonList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Item 0 gets a negative bottom offset of 72 scaled units so the next item draws over it.
        // View types 9 and 5 get a 15 gap and type 7 gets 12. Because the switch runs after the
        // first check, an item 0 of type 5, 7 or 9 gets the positive gap, not the overlap.
        binding.commonList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // the first item overlaps the one below it
                if (position == 0) {
                    int size = resolutionUtil.px2dp2pxHeightNew(72f);
                    outRect.bottom = -size;
                }

                if (parent.getAdapter() instanceof ParentClassRoomChanListAdapter) {
                    ParentClassRoomChanListAdapter adapter = (ParentClassRoomChanListAdapter) parent.getAdapter();
                    switch (adapter.getItemViewType(position)) {
                        case 9:
                        case 5:
                            outRect.bottom = resolutionUtil.px2dp2pxHeightNew(15f);
                            break;
                        case 7:
                            outRect.bottom = resolutionUtil.px2dp2pxHeightNew(12f);
                            break;
                    }
                }
            }
        });
        adapter = new ParentClassRoomChanListAdapter(mContext);
        binding.commonList.setAdapter(adapter);
        // Inside this listener, position is the clicked item's parameter, so the channel index is
        // read through ParentClassRoomChanFragment.this.position.
        adapter.setOnClassRoomTopVideoClickListener(new ClassroomClickListener() {
            @Override
            public void onClassroomClick(ParentClassroomEntity classroomEntity, int position) {
                HashMap<String, Object> keyMapBusinessValue = new HashMap<>();
                keyMapBusinessValue.put("channel_id", chanId);
                if (chanEntity != null) {
                    keyMapBusinessValue.put("channel_name", chanEntity.getTitle());
                }
                keyMapBusinessValue.put("channel_position", String.valueOf(ParentClassRoomChanFragment.this.position + 1));
                keyMapBusinessValue.put("button", "banner");
                keyMapBusinessValue.put("content_name", "先导片");
                keyMapBusinessValue.put("content_position", String.valueOf(classroomEntity.getEventPosition()));
                keyMapBusinessValue.put("banner_name", "先导片");
                keyMapBusinessValue.put("banner_position", "1");
                // The click is logged before the network and login checks, so offline and
                // logged-out taps are still reported.
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", keyMapBusinessValue);
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // Opens the player by route with the classroom's video id and the clicked position
                // as seekPos; logged-out users go to the host's onCardClear.
                if (isLogin()) {
                    ARouter.getInstance().build("/activity/parent_classroom_player")
                            .withInt("id", classroomEntity.getVideoId()).withInt("seekPos", position).navigation();
                } else {
                    if (callback != null) {
                        callback.onCardClear();
                    }
                }
            }
        });

        // Both buttons only log and open a dialog. Network and login are checked later, when an
        // item in the list dialog is clicked.
        adapter.setOnClassRoomButtonClickListener(new ClassroomActionListener() {
            @Override
            public void onClassroomPlay(ParentClassroomEntity classroomEntity) {
                HashMap<String, Object> keyMapBusinessValue = new HashMap<>();
                keyMapBusinessValue.put("channel_id", chanId);
                if (chanEntity != null) {
                    keyMapBusinessValue.put("channel_name", chanEntity.getTitle());
                }
                keyMapBusinessValue.put("channel_position", String.valueOf(ParentClassRoomChanFragment.this.position + 1));
                keyMapBusinessValue.put("button", "课程目录");
                keyMapBusinessValue.put("content_name", "先导片");
                keyMapBusinessValue.put("content_position", String.valueOf(classroomEntity.getEventPosition()));
                keyMapBusinessValue.put("banner_name", "先导片");
                keyMapBusinessValue.put("banner_position", "1");
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", keyMapBusinessValue);
                showListDialog();
            }

            @Override
            public void onClassroomDetail(ParentClassroomEntity classroomEntity) {
                HashMap<String, Object> keyMapBusinessValue = new HashMap<>();
                keyMapBusinessValue.put("channel_id", chanId);
                if (chanEntity != null) {
                    keyMapBusinessValue.put("channel_name", chanEntity.getTitle());
                }
                keyMapBusinessValue.put("channel_position", String.valueOf(ParentClassRoomChanFragment.this.position + 1));
                keyMapBusinessValue.put("button", "课程简介");
                keyMapBusinessValue.put("content_name", "先导片");
                keyMapBusinessValue.put("content_position", String.valueOf(classroomEntity.getEventPosition()));
                keyMapBusinessValue.put("banner_name", "先导片");
                keyMapBusinessValue.put("banner_position", "1");
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", keyMapBusinessValue);
                showDescDialog();
            }
        });

        // For a feed item, the content and banner fields come from the entity itself: its item
        // title, event position and feed position.
        adapter.setOnFeedVideoClickListener(new TempClassRoomFeedPlayViewHolder.OnFeedVideoClickListener() {
            @Override
            public void onFeedVideoClick(ParentClassroomEntity classroomEntity) {
                HashMap<String, Object> keyMapBusinessValue = new HashMap<>();
                keyMapBusinessValue.put("channel_id", chanId);
                if (chanEntity != null) {
                    keyMapBusinessValue.put("channel_name", chanEntity.getTitle());
                }
                keyMapBusinessValue.put("channel_position", String.valueOf(ParentClassRoomChanFragment.this.position + 1));
                keyMapBusinessValue.put("button", "banner");
                keyMapBusinessValue.put("content_name", classroomEntity.getItemTitle());
                keyMapBusinessValue.put("content_position", String.valueOf(classroomEntity.getEventPosition()));
                // When the entity has no video item, banner_name is null and the logged-in branch
                // below plays nothing.
                keyMapBusinessValue.put("banner_name", classroomEntity.getVideoItem() != null ? classroomEntity.getVideoItem().getTitle() : null);
                keyMapBusinessValue.put("banner_position", String.valueOf(classroomEntity.getFeedPosition()));
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", keyMapBusinessValue);
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                if (UserConfigHelper.isLoggedIn()) {
                    if (classroomEntity.getVideoItem() != null) {
                        int videoId = classroomEntity.getVideoItem().getId();
                        playVideo(videoId);
                    }
                } else {
                    if (callback != null) {
                        callback.onCardClear();
                    }
                }
            }
        });

        // sp is the zero-based index of the tapped sub-item, reported one-based, so the first
        // sub-item logs banner_position "1".
        adapter.setOnChannelItemClickListener(new SectionSubItemListener() {
            @Override
            public void onSectionSubItemClick(ParentClassroomEntity classroomEntity, SectionSubListEntity subListEntity, int sp) {
                HashMap<String, Object> keyMapBusinessValue = new HashMap<>();
                keyMapBusinessValue.put("channel_id", chanId);
                if (chanEntity != null) {
                    keyMapBusinessValue.put("channel_name", chanEntity.getTitle());
                }
                keyMapBusinessValue.put("channel_position", String.valueOf(ParentClassRoomChanFragment.this.position + 1));
                keyMapBusinessValue.put("button", "banner");
                keyMapBusinessValue.put("content_name", classroomEntity.getItemTitle());
                keyMapBusinessValue.put("content_position", String.valueOf(classroomEntity.getEventPosition()));
                keyMapBusinessValue.put("banner_name", subListEntity.getTitle());
                keyMapBusinessValue.put("banner_position", String.valueOf(sp + 1));
                EventLogReporter.getInstance().sendClickWithMap("", "home_parent", keyMapBusinessValue);
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (UserConfigHelper.isLoggedIn()) {
                    int parentClassId = subListEntity.getParentClassId();
                    String classTitle = subListEntity.getTitle();
                    // Opens the player by parent class id and title, not by a single video id.
                    openSection(parentClassId, classTitle);
                } else {
                    if (callback != null) {
                        callback.onCardClear();
                    }
                }
            }
        });

        // Every scroll state change goes to the host, and each vertical delta feeds the quick-top
        // decision.
        binding.commonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (callback != null) {
                    callback.onCardPosition(state);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("--onScrolled--", "---dy: " + dy);
                // Example with a threshold of 4080: scrolling 3000 then 1200 gives 4200, so the
                // flag turns true and one show message is sent. More downward scrolling sends
                // nothing, and scrolling back below 4080 sends one hide message.
                verticalScrollOffset += dy;
                Log.d("--onScrolled--", "---mVerticalScrollOffset: " + verticalScrollOffset);
                quickTopFlag = verticalScrollOffset >= scrollThreshold;
                Log.d("--onScrolled--", "---mFlag: " + quickTopFlag + "--mIsNeedQuickTop: " + needQuickTop);
                // only notify when the quick-top state actually changes
                if (quickTopFlag != needQuickTop) {
                    handler.sendEmptyMessage(quickTopFlag ? MSG_SHOW_QUICK_TOP : MSG_HIDE_QUICK_TOP);
                    needQuickTop = quickTopFlag;
                }
            }
        });
    }

    /**
     * Hides quick-top at once and zeroes both the offset and needQuickTop, so the next threshold
     * crossing notifies again. It stops the adapter's carousel and posts the actual scroll to run
     * 100 ms later on the handler.
     */
    public void resetToTop() {
        saveLocalLog("---scrollToTopAction---");
        handler.sendEmptyMessage(MSG_HIDE_QUICK_TOP);
        needQuickTop = false;
        verticalScrollOffset = 0;
        if (adapter != null) {
            adapter.stopCarousel();
        }
        handler.sendEmptyMessageDelayed(MSG_SCROLL_TO_TOP, 100);
    }

    /**
     * Each branch removes any other pending messages with the same code before acting, so a burst
     * of identical messages ends in one call. Nothing happens once the fragment has been
     * collected.
     */
    private static class ChanHandler extends WeakHandler<ParentClassRoomChanFragment> {

        ChanHandler(ParentClassRoomChanFragment referenced) {
            super(referenced);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentClassRoomChanFragment fragment = getWeakReference();
            if (fragment != null) {
                if (msg.what == MSG_SHOW_QUICK_TOP) {
                    removeMessages(MSG_SHOW_QUICK_TOP);
                    fragment.showOrHideQuickTop(1);
                } else if (msg.what == MSG_HIDE_QUICK_TOP) {
                    removeMessages(MSG_HIDE_QUICK_TOP);
                    fragment.showOrHideQuickTop(0);
                } else if (msg.what == MSG_SCROLL_TO_TOP) {
                    removeMessages(MSG_SCROLL_TO_TOP);
                    fragment.scrollToTop();
                }
            }
        }
    }

    /**
     * The host context must implement CardGiftView; any other host fails fast with a
     * RuntimeException while attaching.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CardGiftView) {
            callback = (CardGiftView) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        }
    }

    /**
     * Restores the values written by newInstance; without arguments those fields stay null or
     * zero.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            chanEntity = (EnlightenmentChanEntity) arguments.getSerializable("mEntity");
            chanId = arguments.getString("mChan");
            type = arguments.getString("mType");
            fromPage = arguments.getString("mFromPage");
            position = arguments.getInt("mPosition");
        }
        presenter = new ParentClassroomPresenter(this);
        // quick-top appears after scrolling about two screens
        scrollThreshold = (Math.max(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxHeightNew(140)) * 2;
    }

    /**
     * Pairs with the register in initViews, so no events reach this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it records the watched index as the last video of the loaded
     * classroom and is ignored before showClassroomUpdate has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchedEvent(IndexEvent event) {
        if (classroomEntity != null) {
            classroomEntity.setLastVideoId(event.getIndex());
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
    public void showClassroomDetail(AppParentClassV3VO data, List<ParentClassroomItemEntity> chan) {
    }

    /**
     * The stored entity enables both dialogs and supplies modules to playVideo; it must be
     * non-null because its colour is read at once.
     */
    @Override
    public void showClassroomUpdate(ParentClassroomEntity classroomEntity) {
        this.classroomEntity = classroomEntity;
        String renderColors = TextUtil.renderColors(classroomEntity.getBgColor());
        // The raw colour is normalised first, then passed with a fallback colour to the
        // two-argument renderColors, and the result is logged.
        String defaultBgColor = TextUtil.renderColors(renderColors, "#f9f3be");
        saveLocalLog("---renderBgColor: " + defaultBgColor);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; the catch
        // logs this and keeps the current background.
        try {
            binding.contentLayout.setBackgroundColor(Color.parseColor(defaultBgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }
}
