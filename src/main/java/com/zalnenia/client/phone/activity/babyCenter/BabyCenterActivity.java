/*
 * Shows play history, collections, downloads and dub rows in a two-row sideways grid, picked by a
 * mode (four left buttons) and a tab (four label buttons). refreshData routes by mode: history is
 * fetched through PlayRecordUtils and then read from local records, collections return from
 * BabyCenterPresenter via CollectListView callbacks, downloads come from local tables via
 * loadCacheData, and dub rows arrive via showBabyCenterItems. One RecyclerView swaps between a
 * history adapter and, in CACHE mode, a download adapter, and both report through itemListener.
 * Deletes run from onDeleteClick through per-mode paths to callbacks or a delayed task that drop
 * the selected rows.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.BabyCenterDownLoadListAdapter;
import com.zalnenia.client.phone.adapter.BabyCenterHistoryListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.event.CacheDeletedEvent;
import com.zalnenia.client.phone.parent.event.HistoryChangeEvent;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterLabelView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.client.phone.widget.paging.TransverseSimleFooterView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.collect.view.CollectListView;
import app.listener.jallevel.JalleVelCourseListener;
import holder.TextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed at /activity/baby_center. ARouter fills the Autowired fields from the route extras when
 * onCreate calls inject. The class receives presenter results as CollectListView, paging requests
 * as the list's OnLoadListener, and course results as JalleVelCourseListener.
 */
@Route(path = "/activity/baby_center")
public class BabyCenterActivity extends BaseActivity implements CollectListView, TransversePagingRecyclerView.OnLoadListener, JalleVelCourseListener {

    /**
     * Picks the starting mode in initData: 1 is HISTORY, 2 COLLECT, 3 CACHE and 4 DUB. Any other
     * value, including the int default 0 when the extra is absent, keeps the HISTORY default.
     */
    @Autowired(name = "entrance")
    int entrance;

    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * Current left-hand section. refreshData, the click handlers and every delete path branch on
     * it, and CACHE is the only mode served by downloadAdapter.
     */
    private BabyCenterMode mode = BabyCenterMode.HISTORY;

    /**
     * Current label tab inside the mode. resetTopButtons puts it back to VIDEO on each mode
     * switch, so a newly chosen mode opens on the VIDEO tab.
     */
    private BabyCenterTab tab = BabyCenterTab.VIDEO;

    /**
     * Created in initData before the first refreshData and released with onDone in onDestroy. Its
     * results come back through the CollectListView callbacks below.
     */
    private BabyCenterPresenter presenter;

    /**
     * Created in onCreate before initView, because initView ends with refreshBabyInfo, which calls
     * loadCourseDetail on it when the user is logged in.
     */
    private StagePresenterImpl coursePresenter;

    /**
     * The one RecyclerView used by all modes. useHistoryAdapter and useDownloadAdapter swap what
     * it shows, and initContentList sets it up as a two-row horizontal grid.
     */
    @BindView(R.id.content_list)
    TransversePagingRecyclerView contentList;

    /**
     * Added over the activity content in initView. showLoading starts it for a history fetch, and
     * loadCallback.onFinish stops it.
     */
    private LoadingView loadingView;

    /**
     * Built in code in initView and placed to the right of the left button column, below the label
     * row. showEmptyTip shows it in place of the list, and refreshData hides it at the start of
     * every refresh.
     */
    private NotContentWidget notContentView;

    /**
     * Rows of the current history tab, rebuilt by each show*History method and handed to
     * historyAdapter, so list index i is adapter position i. deleteHistoryPositions and
     * deleteSelectedHistory map selected positions through it.
     */
    private List<BabyCenterCommonItemEntity> historyItems;

    /**
     * Every collect row loaded so far for the current tab. refreshData replaces it with a new list
     * on each COLLECT refresh, and the show methods append each page. Clicks and
     * cancelCollectItems index it by adapter position, so it must stay in step with
     * historyAdapter's data.
     */
    private List<BabyCenterCommonItemEntity> collectItems;

    /**
     * Finished download rows for the VIDEO and MOVIE tabs, rebuilt by loadCacheData. The download
     * adapter may put a downloading header before them, and handleCacheItemClick subtracts that
     * header before indexing here.
     */
    private List<BabyCenterCommonItemEntity> cacheItems;

    /**
     * Last user from onUserInfoLoaded. It is read only there, to decide the vip badge.
     */
    private BindUserInfo bindUserInfo;

    /**
     * True between enterEditMode and exitEditMode. While it is set, itemListener ignores item
     * taps, and the show methods that check it leave the edit button hidden.
     */
    private boolean editing = false;

    /**
     * Half of the screen height left over beyond the scaled 1080 design height. It is set in
     * onCreate before initView uses it for top margins. Example: a height of 1200, with
     * px2dp2pxHeight(1080.0f) returning 1080, gives (1200 - 1080) / 2 = 60.
     */
    private int topOffset;

    /**
     * historyAdapter serves HISTORY, COLLECT and DUB; downloadAdapter below serves only CACHE.
     * Both are created once in initAdapters and keep their data while the other adapter is
     * attached.
     */
    private BabyCenterHistoryListAdapter historyAdapter;

    private BabyCenterDownLoadListAdapter downloadAdapter;

    /**
     * Paging cursor for the PLAY_LIST collect list. refreshData resets it to empty,
     * showPlaylistCollect stores the last row's cursor, and onLoadMore sends it with the next
     * request.
     */
    private String cursor = "";

    /**
     * Whether the last collect page reported more data. The collect show methods set it from the
     * page info, and onLoadMore does nothing while it is false.
     */
    private boolean hasMore;

    /**
     * Collect page number. refreshData sets it to 0 for the first page, and onLoadMore increments
     * it before requesting. The show methods use pageIndex == 0 to decide whether an empty result
     * shows the empty tip, and showPlaylistCollect uses it to choose between setData and addData.
     */
    private int pageIndex;

    /**
     * Set by the EventBus subscribers and consumed in onResume, so any number of events before the
     * next resume lead to a single refreshData.
     */
    private boolean needRefresh = false;

    /**
     * Message codes for the handler. onEvent posts both with a 1000 ms delay after removing a
     * pending one, so a burst of download events produces one call 1000 ms after the last event.
     */
    private static final int MSG_UPDATE_DOWNLOAD_STATE = 1;
    private static final int MSG_REFRESH_DATA = 2;
    /**
     * Holds the activity through WeakHandler, so once getWeakReference returns null a queued
     * message skips the refresh. Each handled message clears any other pending message of its code
     * before running the matching refresh.
     */
    private static class MessageHandler extends WeakHandler<BabyCenterActivity> {

        public MessageHandler(BabyCenterActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            BabyCenterActivity reference = getWeakReference();
            if (reference != null) {
                switch (msg.what) {
                    case MSG_UPDATE_DOWNLOAD_STATE: {
                        removeMessages(MSG_UPDATE_DOWNLOAD_STATE);
                        reference.refreshDownloadState();
                        break;
                    }
                    case MSG_REFRESH_DATA: {
                        removeMessages(MSG_REFRESH_DATA);
                        reference.refreshData();
                        break;
                    }
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * A field initializer runs at construction, so the handler exists before onCreate registers
     * for the events that post to it.
     */
    private MessageHandler handler = new MessageHandler(this);

    @Override
    public void onUserInfoLoaded(GlobalUserInfo userInfo) {
        if (userInfo != null) {
            bindUserInfo = userInfo.getUser();
            if (bindUserInfo != null) {
                Log.d("BabyCenterActivity", "Svip: " + (bindUserInfo.getSvip() == 1) + "---vip: " + (bindUserInfo.getVip() == 1));
                if (bindUserInfo.getSvip() == 1 || bindUserInfo.getVip() == 1) {
                    vipImageView.setVisibility(View.VISIBLE);
                    vipImageView.setImageResource(R.drawable.set_member_label_img);
                } else {
                    vipImageView.setVisibility(View.GONE);
                }
            } else {
                vipImageView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Shared by both adapters from initAdapters. onSelect keeps the check-all label and the delete
     * button in step with the selection. onItemClick drops taps while editing, then routes by mode
     * to the matching click handler.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onSelect(boolean selected, int count) {
            // Update UI based on selection if needed
            updateCheckAllText();
            updateDeleteButton();
        }

        @Override
        public void onItemClick(int position) {
            if (editing) {
                return;
            }
            if (mode == BabyCenterMode.HISTORY) {
                handleHistoryItemClick(position);
            } else if (mode == BabyCenterMode.COLLECT) {
                handleCollectItemClick(position);
            } else if (mode == BabyCenterMode.CACHE) {
                handleCacheItemClick(position);
            }else if (mode == BabyCenterMode.DUB) {
                    handleDubItemClick(position);
            }
        }
    };

    /**
     * Does nothing when logged out, which leaves the default name, avatar and login image from
     * initView. When logged in it requests course detail with the stored token, hides the login
     * image, and fills name and avatar from queryBabyInfoDb. An empty nickname keeps the current
     * name.
     */
    private void refreshBabyInfo() {
        if (isLogin()) {
            coursePresenter.loadCourseDetail(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken());
            loginImg.setVisibility(View.GONE);
            ChildInfo childInfo = queryBabyInfoDb();
            if (childInfo != null) {
                if (!TextUtil.isEmpty(childInfo.getNickName())) {
                    babyName.setText(childInfo.getNickName());
                }
                babyImage.setHeadImg(ZalneNiaApplication.getContext(), childInfo.getAvatarUrl(), resolution.px2dp2pxWidth(138.24f), new CircleCropTransformation());
            }
        }
    }

    /**
     * Reached only from MSG_UPDATE_DOWNLOAD_STATE, which onEvent posts for non-VIDEO tabs in CACHE
     * mode. MOVIE checks queryDownloadingMovie, and any other tab asks
     * DownloadDbManager.findDownloading.
     */
    private void refreshDownloadState() {
        boolean isDownloading = tab == BabyCenterTab.MOVIE ? queryDownloadingMovie() != null
                : DownloadDbManager.getInstance().findDownloading() != null;
        downloadAdapter.setDownloading(isDownloading);
    }

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until then, and initView
     * must run after the bind.
     */
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.baby_image)
    ImageLoadView babyImage;
    @BindView(R.id.baby_name)
    TextView babyName;
    @BindView(R.id.vip_image_view)
    ImageView vipImageView;
    @BindView(R.id.login_img)
    ImageView loginImg;
    @BindView(R.id.top_edit_btn)
    BabyCenterButtonView topEditBtn;
    @BindView(R.id.top_operate_btn_layout)
    LinearLayout topOperateBtnLayout;
    @BindView(R.id.delete_btn)
    BabyCenterButtonView deleteBtn;
    @BindView(R.id.check_all_btn)
    BabyCenterButtonView checkAllBtn;
    @BindView(R.id.complete_btn)
    BabyCenterButtonView completeBtn;
    @BindView(R.id.left_operate_btn_layout)
    LinearLayout leftOperateBtnLayout;
    @BindView(R.id.history_btn)
    BabyCenterButtonView historyBtn;
    @BindView(R.id.collect_btn)
    BabyCenterButtonView collectBtn;
    @BindView(R.id.cache_btn)
    BabyCenterButtonView cacheBtn;
    @BindView(R.id.dub_btn)
    BabyCenterButtonView dubBtn;
    @BindView(R.id.label_btn_layout)
    LinearLayout labelBtnLayout;
    @BindView(R.id.video_btn)
    BabyCenterLabelView videoBtn;
    @BindView(R.id.movie_btn)
    BabyCenterLabelView movieBtn;
    @BindView(R.id.playlist_btn)
    BabyCenterLabelView playListBtn;
    @BindView(R.id.audio_btn)
    BabyCenterLabelView audioBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Clears all four tab labels and leaves edit mode; callers select one label afterwards. Each
     * tab and mode switch passes through here, so a switch never keeps edit mode.
     */
    private void resetLabelButtons() {
        videoBtn.reset();
        movieBtn.reset();
        playListBtn.reset();
        audioBtn.reset();
        exitEditMode();
    }
    /**
     * Clears the four mode buttons and the tab labels, then selects the VIDEO tab. Callers select
     * their own mode button afterwards.
     */
    private void resetTopButtons() {

        historyBtn.resetBtn();
        collectBtn.resetBtn();
        cacheBtn.resetBtn();
        dubBtn.resetBtn();

        resetLabelButtons();

        videoBtn.setBtnSelected(true);
        this.tab = BabyCenterTab.VIDEO;
    }

    /**
     * Whether the pending delete covers every row. onDeleteClick sets it from isAllSelected. The
     * finish methods and deleteSelectedHistory read it to choose between the empty view and a
     * partial removal, and each of them sets it back to false.
     */
    private boolean clearAll;

    /**
     * Positions chosen at the last delete tap. They are kept in a field so the confirm dialog's
     * onRight can still use them after onDeleteClick returns.
     */
    List<Integer> selectedPositions = null;

    /**
     * Works on the download adapter in CACHE mode and on the history adapter otherwise. If not
     * every row is selected, it selects all, shows delete and switches the label. Otherwise it
     * clears the selection, hides delete and restores the label.
     */
    private void toggleCheckAll() {
        if (mode == BabyCenterMode.CACHE) {
            boolean allSelected = downloadAdapter.isAllSelected();
            if (!allSelected) {
                checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                downloadAdapter.selectAll();
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                downloadAdapter.deselectAll();
                deleteBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            boolean allSelected = historyAdapter.isAllSelected();
            if (!allSelected) {
                checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                historyAdapter.selectAll();
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                historyAdapter.deselectAll();
                deleteBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Applies the same label rule as toggleCheckAll after a single row tap. It reads the adapter's
     * current state without changing the selection.
     */
    private void updateCheckAllText() {
        if (mode == BabyCenterMode.CACHE) {
            boolean allSelected = downloadAdapter.isAllSelected();
            if (allSelected) {
                checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
            } else {
                checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
            }
            return;
        }
        boolean allSelected = historyAdapter.isAllSelected();
        if (allSelected) {
            checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
        } else {
            checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        }
    }

    /**
     * Delete shows only while the active adapter has a selection. INVISIBLE rather than GONE keeps
     * the button's space in the layout.
     */
    private void updateDeleteButton() {
        // Update delete button visibility
        if (mode == BabyCenterMode.CACHE) {
            List<Integer> selectedPositions = downloadAdapter.getSelectedPositions();
            if (!selectedPositions.isEmpty()) {
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.INVISIBLE);
            }
            return;
        }
        List<Integer> selectedPosition = historyAdapter.getSelectedPositions();
        if (!selectedPosition.isEmpty()) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Resets the check-all label, shows the edit button, hides the operate row and the delete
     * button, then turns edit mode off on the adapter chosen by the current mode.
     */
    private void exitEditMode() {
        editing = false;
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        topEditBtn.setVisibility(View.VISIBLE);
        topOperateBtnLayout.setVisibility(View.GONE);
        if (deleteBtn.getVisibility() == View.VISIBLE) {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
        if (mode == BabyCenterMode.CACHE) {
            downloadAdapter.setEditMode(editing);
        } else {
            historyAdapter.setEditMode(editing);
        }
    }

    /**
     * Runs 800 ms after deleteCacheItems and removes the selected rows from the adapter. If
     * everything was selected, or no rows remain, it leaves edit mode and hides the edit button,
     * and it shows the empty view only when no downloading header is left. Otherwise it only hides
     * delete, because the selection is gone.
     */
    private void finishCacheDelete() {
        downloadAdapter.deleteSelected();
        if (clearAll) {
            exitEditMode();
            topEditBtn.setVisibility(View.GONE);
            boolean hasCaching = downloadAdapter.hasCachingHeader();
            if (!hasCaching) {
                notContentView.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.GONE);
            }
        } else {
            List<BabyCenterCommonItemEntity> data = downloadAdapter.getData();
            if (data.isEmpty()) {
                exitEditMode();
                topEditBtn.setVisibility(View.GONE);
                boolean hasCaching = downloadAdapter.hasCachingHeader();
                if (!hasCaching) {
                    notContentView.setVisibility(View.VISIBLE);
                    contentList.setVisibility(View.GONE);
                }
            } else {
                deleteBtn.setVisibility(View.INVISIBLE);
            }
        }
        clearAll = false;
    }

    /**
     * Finishes a collect delete. On clear-all, the listen tab reloads through refreshData and the
     * other tabs show the empty view. In the other cases deleteSelected runs on the adapter and
     * collectItems is then refilled from the adapter's data.
     */
    private void finishHistoryDelete() {
        if (clearAll) {
            exitEditMode();
            topEditBtn.setVisibility(View.GONE);
            // On VIDEO, collectItems is emptied outright. On MOVIE and PLAY_LIST, collectItems
            // takes the adapter's data as it stands before deleteSelected below runs.
            if (tab == BabyCenterTab.VIDEO) {
                notContentView.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.GONE);
                if (collectItems != null) {
                    collectItems.clear();
                }
            } else if (tab == BabyCenterTab.LISTEN) {
                refreshData();
            } else {
                notContentView.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.GONE);
                if (collectItems != null) {
                    collectItems.clear();
                    collectItems.addAll(this.historyAdapter.getData());
                }
            }
        }
        historyAdapter.deleteSelected();
        // Skipped on clear-all, because the branch above has already handled collectItems. After a
        // partial delete, the copy keeps collectItems aligned with the adapter positions that
        // handleCollectItemClick and cancelCollectItems rely on.
        if (!clearAll && collectItems != null) {
            collectItems.clear();
            collectItems.addAll(this.historyAdapter.getData());
        }
        clearAll = false;
    }

    /**
     * Called by the move, collect and delete result callbacks. On clear-all it leaves edit mode
     * and shows the empty view. In every case it removes the selected rows from the history
     * adapter and resets clearAll.
     */
    private void finishClearAll() {
        if (clearAll) {
            exitEditMode();
            topEditBtn.setVisibility(View.GONE);
            notContentView.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.GONE);
        }
        historyAdapter.deleteSelected();
        clearAll = false;
    }

    /**
     * Needs a network connection; without one it shows a toast and stops. A valid position opens
     * the dub video list for entrance 1005 rows, passing getBcIpId and getBcIpTitle. Any other row
     * opens the sing player with getAccompanyNo, the ip name and the cover.
     */
    private void handleDubItemClick(int position) {
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(),
                    getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (historyAdapter.getData() != null && !historyAdapter.getData().isEmpty()
                && position < historyAdapter.getData().size()) {
            BabyCenterCommonItemEntity entity =
                    historyAdapter.getData().get(position);
            saveLocalLog("--handlerDubItemClick--entity.getEntrance(): " + entity.getEntrance());
            if (1005 == entity.getEntrance()) {
                ARouter.getInstance()
                        .build("/activity/dub_video_list")
                        .withString("id", entity.getBcIpId())
                        .withString("title", entity.getBcIpTitle())
                        .withString("fromPage", "my_dub")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/sing/mine/player")
                        .withString("no", entity.getAccompanyNo())
                        .withString("name", entity.getIpName())
                        .withString("coverUrl", entity.getCoverUrl())
                        .navigation();
            }
        }
    }

    /**
     * Routes a collect tap by tab. VIDEO opens playerV2 with the ip, season and episode ids, and
     * MOVIE opens the movie player by episode id; LISTEN and PLAY_LIST are handled below. On
     * VIDEO, MOVIE and PLAY_LIST, out-of-range positions are ignored.
     */
    private void handleCollectItemClick(int position) {
        if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.VIDEO) {
            if (collectItems != null && collectItems.size() > position && position >= 0) {
                BabyCenterCommonItemEntity entity = collectItems.get(position);
                ARouter.getInstance()
                        .build("/activity/playerV2")
                        .withInt("ipId", entity.getIpId())
                        .withInt("seasonId", entity.getSeasonId())
                        .withInt("dramaId", entity.getEpisodeId())
                        .navigation();
            }
        } else if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.MOVIE) {
            if (collectItems != null && collectItems.size() > position && position >= 0) {
                ActivityNavigator.openMoviePlayer(collectItems.get(position).getEpisodeId(), false, false);
            }
        } else if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.LISTEN) {
            BabyCenterCommonItemEntity itemEntity = collectItems.get(position);
            if (editing) {
                return;
            }
            if (position > collectItems.size() - 1) {
                return;
            }
            // Row 0 of the listen collect list gets its own screen. A collect number of zero only
            // shows a toast; otherwise the collect audio list opens with isLike true and the row's
            // season id and content type.
            if (position == 0) {
                if (collectItems.get(0).getCollectNumber() == 0) {
                    ToastUtil.showShortToast(this.application, "快去添加喜欢的听听吧！");
                    return;
                }
                // 我喜欢的单曲
                ARouter.getInstance()
                        .build("/activity/collect_audio_list")
                        .withBoolean("isLike", true)
                        .withInt("id", itemEntity.getSeasonId())
                        .withString("contentType", itemEntity.getContentType())
                        .withString("title", "我喜欢的单曲")
                        .navigation(this);
                return;
            }
            // Other rows route by content type. "ad" opens the audio detail page by album id.
            // Anything else opens valnedor_animation with rssType LISTEN_VD for "vd" and
            // LISTEN_FILM otherwise. getContentType must not be null here.
            if (itemEntity.getContentType().equals("ad")) {
                ARouter.getInstance()
                        .build("/activity/audio/detail")
                        .withInt("albumId", itemEntity.getSeasonId())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/child/valnedor_animation")
                        .withString("rssType", itemEntity.getContentType().equals("vd") ? "LISTEN_VD" : "LISTEN_FILM")
                        .withInt("resourceId", itemEntity.getSeasonId())
                        .navigation();
            }
        } else if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.PLAY_LIST) {
            if (collectItems != null && collectItems.size() > position && position >= 0) {
                BabyCenterCommonItemEntity entity = collectItems.get(position);
                // Resumes at the playlist's last recorded episode from queryEpisodeByPlaylistId,
                // or passes episode 0 when no record exists. currentPage is passed as the source
                // page.
                GreenPlayListRecord record = queryEpisodeByPlaylistId(entity.getId());
                ActivityNavigator.openPlaylistPlayer(currentPage, entity.getId(), record == null ? 0 : record.getEpisodeId(), entity.getIpName(), entity.getCoverUrl(), false);
            }
        }
    }

    /**
     * Handles download taps. For VIDEO and MOVIE, cacheItems is reloaded when it is empty. When
     * the adapter shows a downloading header, position 0 is that header and opens the in-progress
     * screen for the tab, and later positions shift down by one. Example: with a header present, a
     * tap at 3 reads cacheItems.get(2).
     */
    private void handleCacheItemClick(int position) {
        if (mode == BabyCenterMode.CACHE && (tab == BabyCenterTab.VIDEO || tab == BabyCenterTab.MOVIE)) {
            if (editing) {
                return;
            }

            saveLocalLog("缓存点击第一步获取值 downLoadSeasons size=== " + cacheItems.size());
            if (cacheItems == null || cacheItems.isEmpty()) {
                loadCacheData();
            }
            saveLocalLog("缓存点击 downLoadSeasons size=== " + cacheItems.size());

            boolean hasCaching = downloadAdapter.hasCachingHeader();
            if (position == 0 && hasCaching) {
                if (tab == BabyCenterTab.VIDEO) {
                    ARouter.getInstance()
                            .build("/activity/cache/animation")
                            .navigation();
                } else if (tab == BabyCenterTab.MOVIE) {
                    ARouter.getInstance()
                            .build("/activity/cache/film")
                            .navigation();
                }
                return;
            }
            if (hasCaching) {
                position = position - 1;
            }

            BabyCenterCommonItemEntity entity = cacheItems.get(position);
            // Entrance 0 rows open the finished season page with isFromCache set. Entrance 10 rows
            // open the cached movie player with the absolute episode id and the row's language.
            // Rows with other entrances do nothing.
            if (entity.getEntrance() == 0) {
                ARouter.getInstance()
                        .build("/activity/cache/video/down/finish")
                        .withInt("ipId", entity.getIpId())
                        .withInt("seasonId", entity.getSeasonId())
                        .withString("ipName", entity.getIpName())
                        .withString("seasonName", entity.getSeasonName())
                        .withBoolean("isFromCache",true)
                        .navigation();
            } else {
                if (entity.getEntrance() == 10) { // 去播放电影
                    ActivityNavigator.openCachedMoviePlayer(Math.abs(entity.getEpisodeId()), entity.getLang());
                }
            }
        } else if (mode == BabyCenterMode.CACHE && tab == BabyCenterTab.LISTEN) {
            if (editing) {
                return;
            }

            boolean hasCaching = downloadAdapter.hasCachingHeader();
            if (position == 0 && hasCaching) {
                ARouter.getInstance()
                        .build("/activity/cache/audio/down")
                        .navigation();
            } else {
                if (hasCaching) {
                    position = position - 1;
                }
                GreenDownloadMusicEntity entity = DownloadDbManager.getInstance().getDistinctCompletedEntities().get(position);
                ARouter.getInstance()
                        .build("/activity/down/audio/finish")
                        .withInt("audioId", entity.getAudioId())
                        .withString("audioName", entity.getAudioName())
                        .navigation();
            }
        }
    }

    /**
     * Routes a history tap by the row's entrance. Entrance 3, which every audio row gets, goes to
     * child_xt when a play mode exists, with rssType from listenEntrance (0 gives LISTEN_VD, 3
     * gives LISTEN_AD, anything else LISTEN_FILM); otherwise it goes to the music player. 10 opens
     * the movie player, 14 the playlist player and 12 a tree history player; anything else opens
     * playerV2.
     */
    private void handleHistoryItemClick(int position) {
        List<BabyCenterCommonItemEntity> itemEntityList = historyAdapter.getData();
        if (itemEntityList == null || itemEntityList.isEmpty()) {
            return;
        }
        BabyCenterCommonItemEntity itemEntity = itemEntityList.get(position);
        if (itemEntity.getEntrance() == 3) {
            if (!TextUtil.isEmpty(itemEntity.getPlayMode())) {
                ARouter.getInstance()
                        .build("/activity/growth/audio/child_xt")
                        .withString("rssType", itemEntity.getListenEntrance() == 0 ? "LISTEN_VD" : itemEntity.getListenEntrance() == 3 ? "LISTEN_AD" : "LISTEN_FILM")
                        .withInt("albumId", itemEntity.getSeasonId())
                        .withInt("albumLang", itemEntity.getLang())
                        .withInt("audioId", itemEntity.getEpisodeId())
                        .withInt("viewSource", 25)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/music/music_player")
                        .withInt("albumId", itemEntity.getSeasonId())
                        .withInt("audioId", itemEntity.getEpisodeId())
                        .withInt("viewSource", 1)
                        .navigation();
            }
        } else if (itemEntity.getEntrance() == 10) {
            ActivityNavigator.openMoviePlayer(itemEntity.getEpisodeId(), false, false);
        } else if (itemEntity.getEntrance() == 14) {
            ARouter.getInstance()
                    .build("/activity/child/playlist/player")
                    .withString("playlistId", itemEntity.getId())
                    .withInt("dramaId", itemEntity.getEpisodeId())
                    .withString("playlistName", itemEntity.getIpName())
                    .withString("coverUrl", itemEntity.getCoverUrl())
                    .withString("fromPage", currentPage)
                    .navigation();
        } else if (itemEntity.getEntrance() == 12) {
            if (!TextUtil.isEmpty(itemEntity.getId())) {
                // An id without a dash is parsed as an int drama id for the old player. An id with
                // a dash is passed through as a string. An empty id opens nothing.
                if (!itemEntity.getId().contains("-")) {
                    ARouter.getInstance()
                            .build("/activity/tree_history_play/old")
                            .withBoolean("isFromHome", false)
                            .withInt("dramaId", Integer.parseInt(itemEntity.getId()))
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/activity/tree_history_play")
                            .withString("id", itemEntity.getId())
                            .navigation();
                }
            }
        } else {
            ARouter.getInstance()
                    .build("/activity/playerV2")
                    .withInt("ipId", itemEntity.getIpId())
                    .withInt("seasonId", itemEntity.getSeasonId())
                    .withString("seasonName", itemEntity.getSeasonName())
                    .withString("coverUrl", itemEntity.getCoverUrl())
                    .withString("viewSource", "i")
                    .navigation();
        }
    }

    /**
     * Both adapters share itemListener, so the selection and tap logic branches on mode rather
     * than on which adapter fired.
     */
    private void initAdapters() {
        historyAdapter = new BabyCenterHistoryListAdapter(this);
        downloadAdapter = new BabyCenterDownLoadListAdapter(this);

        historyAdapter.setItemListener(itemListener);
        downloadAdapter.setItemListener(itemListener);
    }

    private void useDownloadAdapter() {
        contentList.setAdapter(downloadAdapter);
    }

    private void useHistoryAdapter() {
        contentList.setAdapter(historyAdapter);
    }

    /**
     * Acts only in edit mode with a non-empty selection. A partial selection is deleted at once
     * through the mode's path. A full selection first asks through the confirm dialog and is
     * deleted only on onRight; onLeft and onFinish do nothing, so a dismissed dialog keeps the
     * selection.
     */
    private void onDeleteClick() {
        if (editing) {
            if (mode == BabyCenterMode.CACHE) {
                selectedPositions = downloadAdapter.getSelectedPositions();
            } else {
                selectedPositions = historyAdapter.getSelectedPositions();
            }
            if (selectedPositions.isEmpty()) {
                return;
            }
            if (mode == BabyCenterMode.CACHE) {
                clearAll = downloadAdapter.isAllSelected();
            } else {
                clearAll = historyAdapter.isAllSelected();
            }
            if (!clearAll) {
                if (mode == BabyCenterMode.HISTORY) {
                    deleteHistoryPositions(selectedPositions);
                } else if (mode == BabyCenterMode.COLLECT) {
                    cancelCollectItems(selectedPositions);
                } else if (mode == BabyCenterMode.CACHE) {
                    deleteCacheItems(selectedPositions);
                } else if (mode == BabyCenterMode.DUB) {
                    deleteDubItems(selectedPositions);
                }
            } else {
                showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        if (mode == BabyCenterMode.HISTORY) {
                            clearAll = true;
                            deleteHistoryPositions(selectedPositions);
                        } else if (mode == BabyCenterMode.COLLECT) {
                            cancelCollectItems(selectedPositions);
                        } else if (mode == BabyCenterMode.CACHE) {
                            deleteCacheItems(selectedPositions);
                        } else if (mode == BabyCenterMode.DUB) {
                            deleteDubItems(selectedPositions);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    }

    private void deleteDubItems(List<Integer> positions) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        if (historyAdapter.getData() == null
                || historyAdapter.getData().isEmpty()) {
            return;
        }
        List<BabyCenterCommonItemEntity> items = historyAdapter.getData();
        List<String> ids = new ArrayList<>();
        List<String> accompanyNos = new ArrayList<>();
        // Splits the selection: entrance 1005 rows add getBcIpId to ids, and all other rows add
        // getAccompanyNo.
        for (Integer position : positions) {
            BabyCenterCommonItemEntity commonItemEntity = items.get(position);
            if (1005 == commonItemEntity.getEntrance()) {
                ids.add(commonItemEntity.getBcIpId());
            } else {
                accompanyNos.add(commonItemEntity.getAccompanyNo());
            }
        }
        StringBuilder idStrBuilder = new StringBuilder();
        StringBuilder noStrBuilder = new StringBuilder();

        // Each list is joined with a trailing comma, so ids x and y give "x,y," and an empty list
        // gives an empty string. The checks below use these strings to pick the request.
        for (int i = 0; i < ids.size(); i++) {
            idStrBuilder.append(ids.get(i));
            idStrBuilder.append(",");
        }

        for (int i = 0; i < accompanyNos.size(); i++) {
            noStrBuilder.append(accompanyNos.get(i));
            noStrBuilder.append(",");
        }
        // With both kinds it calls deleteDubData2 with the id entity and the numbers string. With
        // ids only it calls deleteDubList, and with numbers only it calls queryByKeyword with the
        // numbers string. Every id entity carries scn "bc_ip".
        if (!TextUtil.isEmpty(idStrBuilder.toString())
                && !TextUtil.isEmpty(noStrBuilder.toString())) {
            DubDeleteEntity deleteEntity = new DubDeleteEntity();
            deleteEntity.setId(idStrBuilder.toString());
            deleteEntity.setScn("bc_ip");
            presenter.deleteDubData2(deleteEntity, noStrBuilder.toString());
        } else if (!TextUtil.isEmpty(idStrBuilder.toString())) {
            DubDeleteEntity deleteEntity = new DubDeleteEntity();
            deleteEntity.setId(idStrBuilder.toString());
            deleteEntity.setScn("bc_ip");
            presenter.deleteDubList(deleteEntity);
        } else if (!TextUtil.isEmpty(noStrBuilder.toString())) {
            presenter.queryByKeyword(noStrBuilder.toString());
        }
    }

    /**
     * Removes the selected history rows locally. Each row's local record is deleted by tab
     * (playlist by id, listen by ip and season, others by ip, season and entrance), then the rows
     * leave historyItems and the adapter. It runs directly when there is no token, and from
     * showCancelResult. It ends by posting MessageEvent(13).
     */
    private void deleteSelectedHistory() {
        List<Integer> selectedPositions = this.historyAdapter.getSelectedPositions();
        if (selectedPositions == null || selectedPositions.isEmpty()) {
            return;
        }
        if (historyItems == null || historyItems.isEmpty()) {
            return;
        }
        for (Integer position : selectedPositions) {
            BabyCenterCommonItemEntity entity = historyItems.get(position);

            if (tab == BabyCenterTab.PLAY_LIST) {
                deletePlayListRecord(entity.getId());
            } else if (tab == BabyCenterTab.LISTEN) {
                deleteAudioPlayRecord(entity.getIpId(), entity.getSeasonId());
            } else {
                deletePlayRecord(entity.getIpId(), entity.getSeasonId(), entity.getEntrance());
            }
        }
        // On clear-all the list is emptied and the empty view takes its place.
        if (clearAll) {
            exitEditMode();
            historyItems.clear();
            topEditBtn.setVisibility(View.GONE);
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            contentList.setVisibility(View.GONE);
        } else {
            // Entities are gathered first and removed with removeAll, because removing by index
            // inside the loop would shift later positions. Example: removing index 1 and then
            // index 3 from five rows would drop the original rows 1 and 4.
            List<BabyCenterCommonItemEntity> removed = new ArrayList<>();
            for (Integer position : selectedPositions) {
                BabyCenterCommonItemEntity entity = historyItems.get(position);
                removed.add(entity);
            }
            historyItems.removeAll(removed);
        }
        historyAdapter.deleteSelected();
        clearAll = false;
        EventBus.getDefault().post(new MessageEvent(13));
    }


    /**
     * Needs a network connection. With a token, it turns each selected position inside
     * historyItems into a PlayDmIdsEntity and sends the list through presenter.loadPlayDmIds,
     * leaving local removal to a result callback. Without a token, it removes the rows locally at
     * once through deleteSelectedHistory.
     */
    private void deleteHistoryPositions(List<Integer> positions) {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }


        if (positions == null || positions.isEmpty()) {
            return;
        }
        if (historyItems == null || historyItems.isEmpty()) {
            return;
        }
        List<PlayDmIdsEntity> dmIds = new ArrayList<>();
        // Listen rows send listenEntrance, the episode id and the play mode, because their own
        // entrance field is always 3.
        if (tab == BabyCenterTab.LISTEN) {
            if (!TextUtil.isEmpty(getToken())) {
                for (Integer position : positions) {
                    if (position < historyItems.size()) {
                        BabyCenterCommonItemEntity entity = historyItems.get(position);
                        PlayDmIdsEntity dmId = new PlayDmIdsEntity();
                        dmId.setEntrance(entity.getListenEntrance());
                        dmId.setDmId(entity.getEpisodeId());
                        dmId.setPlayMode(entity.getPlayMode());
                        dmIds.add(dmId);
                    }
                }
                if (!dmIds.isEmpty()) {
                    presenter.loadPlayDmIds(dmIds);
                }
            } else {
                deleteSelectedHistory();
            }
        } else {
            if (!TextUtil.isEmpty(getToken())) {
                for (Integer position : positions) {
                    if (position < historyItems.size()) {
                        BabyCenterCommonItemEntity entity = historyItems.get(position);
                        PlayDmIdsEntity dmId = new PlayDmIdsEntity();
                        dmId.setEntrance(entity.getEntrance());
                        // Entrances 0, 10 and 12 send the episode id as dmId, and 14 sends the
                        // string id as dmIdExt. Any other entrance sends only the entrance.
                        if (entity.getEntrance() == 0 || entity.getEntrance() == 10 || entity.getEntrance() == 12) {
                            dmId.setDmId(entity.getEpisodeId());
                        } else if (entity.getEntrance() == 14) {
                            dmId.setDmIdExt(entity.getId());
                        }
                        dmIds.add(dmId);
                    }
                }
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (!dmIds.isEmpty()) {
                    presenter.loadPlayDmIds(dmIds);
                }
            } else {
                deleteSelectedHistory();
            }
        }
    }

    /**
     * Deletes the selected downloads by tab, then finishes the UI 800 ms later on the main thread.
     * An out-of-range position or missing data returns at once, and in that case finishCacheDelete
     * is not scheduled.
     */
    private void deleteCacheItems(List<Integer> positions) {
        List<BabyCenterCommonItemEntity> items = null;
        if (positions == null || positions.isEmpty()) {
            return;
        }
        items = this.downloadAdapter.getData();
        if (tab == BabyCenterTab.LISTEN) {
            for (Integer position : positions) {
                if (position < 0 || items == null || items.isEmpty() || position > items.size()) {
                    return;
                }
                BabyCenterCommonItemEntity entity = items.get(position);
                //删除下载
                List<GreenDownloadMusicEntity> distinctCompletedEntities = DownloadDbManager.getInstance().getCompletedByAudioId(entity.getSeasonId());
                // A listen row's season id holds the audio id set in loadCacheData, so every
                // completed task for that audio id goes through downloadManager.deleteTask.
                if(distinctCompletedEntities != null && !distinctCompletedEntities.isEmpty()) {
                    for(GreenDownloadMusicEntity distinctCompletedEntity : distinctCompletedEntities) {
                        downloadManager.deleteTask(distinctCompletedEntity.getDownloadId());
                    }
                }
            }
        } else {
            for (Integer position : positions) {
                if (position < 0 || items == null || items.isEmpty() || position > items.size()) {
                    return;
                }
                BabyCenterCommonItemEntity entity = items.get(position);
                List<GreenDownLoad> downLoads = null;
                // MOVIE rows look up finished records by episode id and VIDEO rows by season id,
                // so a video row removes every downloaded episode of its season. Each record goes
                // through removeDownload and then deleteDownload.
                if (tab == BabyCenterTab.MOVIE) {
                    downLoads = queryHadDownloadMovieById(entity.getEpisodeId());
                } else if (tab == BabyCenterTab.VIDEO) {
                    downLoads = queryHadDownloadBySeasonId(entity.getSeasonId());
                }
                //删除下载
                if (downLoads != null && !downLoads.isEmpty()) {
                    for (GreenDownLoad downLoad : downLoads) {
                        removeDownload(downLoad);
                        deleteDownload(downLoad);
                    }
                }

            }
        }

        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishCacheDelete();
            }
        }, 800);
    }

    /**
     * Un-collects the selected rows. VIDEO, MOVIE and LISTEN send BatchSaveCollVdReq items, each
     * built from a code, 0 and the row's season id, through batchSaveCollections. PLAY_LIST joins
     * the row ids with trailing commas and passes them to renameCollection. Nothing is sent when
     * collectItems is null or empty.
     */
    private void cancelCollectItems(List<Integer> positions) {
        if (positions == null || positions.isEmpty()) {
            return;
        }

        if (tab == BabyCenterTab.LISTEN) {
            if (collectItems == null) {
                return;
            }
            if (collectItems.isEmpty()) {
                return;
            }
            // For LISTEN the code depends on content type: "vd" gives 13, "film" gives 14 and
            // anything else gives 6. MOVIE uses 10 and VIDEO uses 5.
            List<BatchSaveCollVdReq> dmIds = new ArrayList<>();
            for (Integer position : positions) {
                BabyCenterCommonItemEntity item = collectItems.get(position);
                if (item.getContentType().equals("vd")) {
                    dmIds.add(new BatchSaveCollVdReq(13, 0, item.getSeasonId()));
                } else if (item.getContentType().equals("film")) {
                    dmIds.add(new BatchSaveCollVdReq(14, 0, item.getSeasonId()));
                } else {
                    dmIds.add(new BatchSaveCollVdReq(6, 0, item.getSeasonId()));
                }
            }

            presenter.batchSaveCollections(dmIds);
        } else if (tab == BabyCenterTab.MOVIE) {
            if (collectItems == null) {
                return;
            }
            if (collectItems.isEmpty()) {
                return;
            }
            List<BatchSaveCollVdReq> dmIds = new ArrayList<>();
            for (Integer position : positions) {
                BabyCenterCommonItemEntity item = collectItems.get(position);
                dmIds.add(new BatchSaveCollVdReq(10, 0, item.getSeasonId()));
            }

            presenter.batchSaveCollections(dmIds);
        } else if (tab == BabyCenterTab.VIDEO) {
            if (collectItems == null) {
                return;
            }
            if (collectItems.isEmpty()) {
                return;
            }
            List<BatchSaveCollVdReq> dmIds = new ArrayList<>();
            for (Integer position : positions) {
                BabyCenterCommonItemEntity item = collectItems.get(position);
                dmIds.add(new BatchSaveCollVdReq(5, 0, item.getSeasonId()));
            }

            presenter.batchSaveCollections(dmIds);
        } else if (tab == BabyCenterTab.PLAY_LIST) {
            if (collectItems == null) {
                return;
            }
            if (collectItems.isEmpty()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (Integer position : positions) {
                BabyCenterCommonItemEntity item = collectItems.get(position);
                sb.append(item.getId());
                sb.append(",");
            }

            if (!TextUtil.isEmpty(sb.toString())) {

                presenter.renameCollection(sb.toString());
            }
        }
    }

    /**
     * Single click handler bound by ButterKnife. A mode or tab button returns early when it is
     * already selected. Otherwise it sets the new value, resets its button group, selects itself
     * and reloads through refreshData.
     */
    @OnClick({R.id.back_btn, R.id.history_btn, R.id.video_btn, R.id.check_all_btn, R.id.login_img, R.id.collect_btn, R.id.cache_btn, R.id.dub_btn, R.id.top_edit_btn, R.id.delete_btn, R.id.complete_btn, R.id.playlist_btn, R.id.audio_btn, R.id.movie_btn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_edit_btn:
                enterEditMode();
                break;
            case R.id.complete_btn:
                exitEditMode();
                break;
            case R.id.delete_btn:
                onDeleteClick();
                break;
            case R.id.check_all_btn:
                toggleCheckAll();
                break;
            case R.id.login_img:
                loginAction("27");
                break;
            case R.id.history_btn:
                if (mode == BabyCenterMode.HISTORY) {
                    return;
                }
                mode = BabyCenterMode.HISTORY;
                resetTopButtons();
                historyBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.collect_btn:
                if (mode == BabyCenterMode.COLLECT) {
                    return;
                }
                mode = BabyCenterMode.COLLECT;
                resetTopButtons();
                collectBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.cache_btn:

                //离线课程删除提示
                if (SettingPrefs.getInstance(ZalneNiaApplication.getContext()).isJalleVelCacheDeleteHint()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "抱歉，好简单英语文件受损被清，请重新下载");
                    SettingPrefs.getInstance(ZalneNiaApplication.getContext()).setJalleVelCacheDeleteHint(false);
                }

                // The download hint above is checked before this early return, so it shows even
                // when CACHE is already open. It shows only once, because its flag is then
                // cleared.
                if (mode == BabyCenterMode.CACHE) {
                    return;
                }
                mode = BabyCenterMode.CACHE;
                resetTopButtons();
                cacheBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.dub_btn:
                if (mode == BabyCenterMode.DUB) {
                    return;
                }
                mode = BabyCenterMode.DUB;
                resetTopButtons();
                dubBtn.setBtnSelected(true);
                refreshData();
                break;
            // Tab switches keep the mode. resetLabelButtons also leaves edit mode before the
            // reload.
            case R.id.video_btn:// 动画
                if (tab == BabyCenterTab.VIDEO) {
                    return;
                }
                tab = BabyCenterTab.VIDEO;
                resetLabelButtons();
                videoBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.movie_btn:// 电影
                if (tab == BabyCenterTab.MOVIE) {
                    return;
                }
                tab = BabyCenterTab.MOVIE;
                resetLabelButtons();
                movieBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.playlist_btn:// 播单
                if (tab == BabyCenterTab.PLAY_LIST) {
                    return;
                }
                tab = BabyCenterTab.PLAY_LIST;
                resetLabelButtons();
                playListBtn.setBtnSelected(true);
                refreshData();
                break;
            case R.id.audio_btn:// 熏听
                if (tab == BabyCenterTab.LISTEN) {
                    return;
                }
                tab = BabyCenterTab.LISTEN;
                resetLabelButtons();
                audioBtn.setBtnSelected(true);
                refreshData();
                break;
        }
    }

    /**
     * Hides the edit button, shows the operate row, and turns on selection in the adapter chosen
     * by mode.
     */
    private void enterEditMode() {
        editing = true;
        topEditBtn.setVisibility(View.GONE);
        topOperateBtnLayout.setVisibility(View.VISIBLE);

        if (mode == BabyCenterMode.CACHE) {
            downloadAdapter.setEditMode(editing);
        } else {
            historyAdapter.setEditMode(editing);
        }
    }

    /**
     * The footer view and the load listener are set once here. Later refreshes and the collect
     * show methods switch load-more on and off.
     */
    private void initContentList() {
        contentList.setLoadMoreEnable(true);
        contentList.setFooterView(new TransverseSimleFooterView(this));

        // Item animations are off, so setData and deleteSelected redraw rows without animation.
        contentList.setItemAnimator(null);

        // Two rows laid out horizontally, so items fill each column top then bottom and the list
        // scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        contentList.setLayoutManager(gridLayoutManager);
        contentList.addItemDecoration(new CommonGridSpacingItemDecoration(2, resolution.px2dp2pxWidth(43.2f), resolution.px2dp2pxHeight(18.720001f)));
        contentList.setHasFixedSize(true);
        contentList.setOnLoadListener(this);
    }

    /**
     * Called by the list when it scrolls to the end, and runs only while hasMore is set. It
     * increments pageIndex, then asks for page size 20 on the VIDEO, LISTEN and MOVIE collect
     * tabs, or for 30 from the saved cursor on PLAY_LIST.
     */
    @Override
    public void onLoadMore() {
        if (hasMore) {
            pageIndex = pageIndex + 1;
            if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.VIDEO) {
                presenter.loadAudioPage(pageIndex, 20);
            } else if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.LISTEN) {
                presenter.loadDubPage(pageIndex, 20);
            } else if (mode == BabyCenterMode.COLLECT && tab == BabyCenterTab.MOVIE) {
                presenter.loadCollectPage(pageIndex, 20);
            } else if (tab == BabyCenterTab.PLAY_LIST) {
                presenter.loadSongsByKind(30, cursor);
            }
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

    @Override
    public void showCollects(HttpListResult<CollectEntity> collectList) {
        showCollectResult(collectList);
    }

    /**
     * Handles the VIDEO collect pages. It stops the load-more footer, updates hasMore from the
     * page, and skips rows whose ip id or vdId is blocked. The remaining rows become entrance 0
     * rows (leftMenu 1, topMenu 0), which are appended to collectItems and shown through setData.
     */
    private void showCollectResult(HttpListResult<CollectEntity> collectList) {
        contentList.stopLoadingMore();
        if (collectList != null) {
            List<CollectEntity> list = collectList.getData();
            BaseEntity.Page page = collectList.getPage();
            // A null page leaves hasMore as the previous page set it.
            if (page != null) {
                hasMore = page.isHasMore();
            }
            contentList.setLoadMoreEnable(hasMore);
            if (list != null && !list.isEmpty()) {
                contentList.setVisibility(View.VISIBLE);
                if (!editing) {
                    topEditBtn.setVisibility(View.VISIBLE);
                }
                List<BabyCenterCommonItemEntity> collectList1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BabyCenterCommonItemEntity entity = null;
                    if (blockedIpIds != null && blockedIpIds.contains(list.get(i).getIpId())) {
                        continue;
                    }
                    if (blockedSeasonIds != null && blockedSeasonIds.contains(list.get(i).getVdId())) {
                        continue;
                    }
                    entity = new BabyCenterCommonItemEntity();
                    entity.setIpName(list.get(i).getIpName());
                    entity.setSeasonName(list.get(i).getVdName());
                    entity.setCoverUrl(list.get(i).getVdCvUrl());
                    entity.setLeftMenu(1);
                    entity.setTopMenu(0);
                    entity.setEntrance(0);
                    entity.setCollectNumber(list.get(i).getVideoCount());
                    entity.setIpId(list.get(i).getIpId());
                    entity.setSeasonId(list.get(i).getVdId());
                    collectList1.add(entity);
                }

                // If blocking removed every row, the empty tip shows only on the first page, so a
                // fully blocked later page leaves the loaded rows in place. A null result shows
                // the tip on any page.
                if(collectList1.isEmpty()) {
                    if (pageIndex == 0) {
                        showEmptyTip(getString(R.string.collect_not_content_tip_text));
                    }
                } else {
                    collectItems.addAll(collectList1);
                    historyAdapter.setData(collectItems);
                }
            } else {
                if (pageIndex == 0) {
                    showEmptyTip(getString(R.string.collect_not_content_tip_text));
                }
            }
        } else {
            showEmptyTip(getString(R.string.collect_not_content_tip_text));
        }
    }

    /**
     * Shows the empty view with the given text instead of the list, and hides the edit button.
     */
    private void showEmptyTip(String msg) {
        notContentView.setDescText(msg);
        notContentView.setVisibility(View.VISIBLE);
        contentList.setVisibility(View.GONE);
        topEditBtn.setVisibility(View.GONE);
    }

    /**
     * The result callbacks differ only in how they finish: favorite and share results run
     * finishHistoryDelete, cancel runs deleteSelectedHistory, and move, collect and delete results
     * run finishClearAll. A null message skips the finish and leaves the rows and clearAll as they
     * are.
     */
    @Override
    public void showFavoriteResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            finishHistoryDelete();
        }
    }

    @Override
    public void showCancelResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            deleteSelectedHistory();
        }
    }

    @Override
    public void showShareResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            finishHistoryDelete();
        }
    }

    @Override
    public void showMoveResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            finishClearAll();
        }
    }

    @Override
    public void showCollectResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            finishClearAll();
        }
    }

    /**
     * A DeleteMsg finishes only when both getMsgInfoOne and getMsgInfoTwo are non-null.
     */
    @Override
    public void showDeleteResult(DeleteMsg msgInfo) {
        if (msgInfo != null && msgInfo.getMsgInfoOne() != null && msgInfo.getMsgInfoTwo() != null) {
            finishClearAll();
        }
    }

    @Override
    public void showAudioCollects(HttpListResult<AudioCollectEntity> collectList) {
        showAudioCollect(collectList);
    }

    /**
     * Handles the LISTEN collect pages without any blocked-id filtering. Each row keeps its
     * content type, count and season id, with isLikeAudio stored as myLike. The rows are appended
     * to collectItems and shown.
     */
    private void showAudioCollect(HttpListResult<AudioCollectEntity> collectList) {
        contentList.stopLoadingMore();
        if (collectList != null) {
            List<AudioCollectEntity> list = collectList.getData();
            BaseEntity.Page page = collectList.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            contentList.setLoadMoreEnable(hasMore);
            if (list != null && !list.isEmpty()) {
                contentList.setVisibility(View.VISIBLE);
                List<BabyCenterCommonItemEntity> collectList1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setContentType(list.get(i).getContentType());
                    entity.setSeasonName(list.get(i).getName());
                    entity.setCoverUrl(list.get(i).getCoverUrl());
                    entity.setLeftMenu(1);
                    entity.setTopMenu(3);
                    entity.setCollectNumber(list.get(i).getCount());
                    entity.setMyLike(list.get(i).isLikeAudio());
                    entity.setSeasonId(list.get(i).getId());
                    collectList1.add(entity);
                }

                collectItems.addAll(collectList1);
                historyAdapter.setData(collectItems);
                // The edit button shows only when there is more than one row. A list holding just
                // row 0, which handleCollectItemClick treats separately, gets no edit button.
                if (historyAdapter.getData().size() > 1) {
                    topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    topEditBtn.setVisibility(View.GONE);
                }
            } else {
                showEmptyTip(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmptyTip(getString(R.string.collect_not_content_tip_text));
        }
    }

    @Override
    public void showFilmCollects(HttpListResult<FilmCollectEntity> collectList) {
        showFilmCollect(collectList);
    }

    /**
     * Handles the MOVIE collect pages. Rows whose id or negated id is in blockedEpisodeIds are
     * skipped. Each kept row gets entrance 10, with the film id as both season id and episode id.
     */
    private void showFilmCollect(HttpListResult<FilmCollectEntity> collectList) {
        contentList.stopLoadingMore();
        if (collectList != null) {
            List<FilmCollectEntity> list = collectList.getData();
            BaseEntity.Page page = collectList.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            contentList.setLoadMoreEnable(hasMore);
            if (list != null && !list.isEmpty()) {
                contentList.setVisibility(View.VISIBLE);
                topEditBtn.setVisibility(View.VISIBLE);
                // This local list shadows the collectItems field, which the code below reaches
                // through this.collectItems.
                List<BabyCenterCommonItemEntity> collectItems = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (blockedEpisodeIds != null && (blockedEpisodeIds.contains(list.get(i).getId())
                            || blockedEpisodeIds.contains(-list.get(i).getId()))) {
                        continue;
                    }
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setIpName(list.get(i).getCnName());
                    entity.setSeasonName(list.get(i).getCnName());
                    entity.setCoverUrl(list.get(i).getHistoryImg());
                    entity.setLeftMenu(1);
                    entity.setTopMenu(1);
                    entity.setEntrance(10);
                    entity.setIpId(list.get(i).getIpId());
                    entity.setSeasonId(list.get(i).getId());
                    entity.setLang(list.get(i).getLang());
                    entity.setEpisodeId(list.get(i).getId());
                    collectItems.add(entity);
                }

                // If filtering left nothing, the empty tip replaces the list, even on later pages.
                if(collectItems.isEmpty()) {
                    showEmptyTip(getString(R.string.collect_not_content_tip_text));
                } else {
                    this.collectItems.addAll(collectItems);
                    historyAdapter.setData(this.collectItems);
                }
            } else {
                showEmptyTip(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmptyTip(getString(R.string.collect_not_content_tip_text));
        }
    }

    @Override
    public void showPlaylists(HttpListResult<PlaylistCollListVO> collectList) {
        showPlaylistCollect(collectList);
    }

    /**
     * Handles PLAY_LIST collect pages, which page by cursor. The last row's cursor is kept for
     * onLoadMore. hasMore and load-more are updated only when the page has rows.
     */
    private void showPlaylistCollect(HttpListResult<PlaylistCollListVO> collectList) {
        contentList.stopLoadingMore();
        if (collectList != null) {
            List<PlaylistCollListVO> list = collectList.getData();
            if (list != null && !list.isEmpty()) {
                this.cursor = list.get(list.size() - 1).getCursor();
                contentList.setVisibility(View.VISIBLE);
                BaseEntity.Page page = collectList.getPage();
                if (page != null) {
                    hasMore = page.isHasMore();
                }
                contentList.setLoadMoreEnable(hasMore);
                if (!editing) {
                    topEditBtn.setVisibility(View.VISIBLE);
                }
                List<BabyCenterCommonItemEntity> collectList1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setIpName(list.get(i).getName());
                    entity.setSeasonName(list.get(i).getName());
                    entity.setCoverUrl(list.get(i).getCoverUrl());
                    entity.setEntrance(14);
                    entity.setLeftMenu(1);
                    entity.setTopMenu(2);
                    entity.setId(list.get(i).getId());
                    collectList1.add(entity);
                }

                if(collectList1.isEmpty()) {
                    showEmptyTip(getString(R.string.collect_not_content_tip_text));
                } else {
                    collectItems.addAll(collectList1);
                    // collectItems gains the new rows on every page, while the adapter gets
                    // setData on the first page and addData after that, so both hold the same rows
                    // in the same order.
                    if (pageIndex > 0) {
                        historyAdapter.addData(collectList1);
                    } else {
                        historyAdapter.setData(collectList1);
                    }
                }
            } else {
                if (pageIndex == 0) {
                    showEmptyTip(getString(R.string.collect_not_content_tip_text));
                }
            }
        } else {
            if (pageIndex == 0) {
                showEmptyTip(getString(R.string.collect_not_content_tip_text));
            }
        }
    }

    @Override
    public void showAudioSongs(HttpListResult<AudioSongEntity> collectList) {

    }

    @Override
    public void showAudioSongList(List<AudioSongEntity> songList) {

    }

    @Override
    public void showDubRecords(List<DubRecordIpEntity> records) {

    }

    @Override
    public void showBabyCenterItems(List<BabyCenterCommonItemEntity> records) {
        showDubData(records);
    }

    /**
     * Shows the dub rows as given. A null or empty list shows the empty tip with the sing text
     * instead, and refreshData passes null when there is no token.
     */
    private void showDubData(List<BabyCenterCommonItemEntity> records) {
        if (records != null && !records.isEmpty()) {
            saveLocalLog("--setDubData--singRecordEntities.size: " + records.size());
            contentList.setVisibility(View.VISIBLE);
            topEditBtn.setVisibility(View.VISIBLE);

            historyAdapter.setData(records);
        } else {
            showEmptyTip(getString(R.string.sing_not_content_tip_text));
        }
    }

    /**
     * The steps run in this order: bind the views, inject the route extras, register with EventBus
     * (undone in onDestroy), compute topOffset, then create coursePresenter. initView needs
     * topOffset and calls refreshBabyInfo, and initData needs the views and extras before its
     * first refreshData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_baby_center);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;
        coursePresenter = new StagePresenterImpl(this);
        initView();
        initData();
    }

    /**
     * Collect, history, cache and dub events only set needRefresh, so the reload waits for
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(StatusEvent statusEvent) {
        saveLocalLog("---onCollectChangeEvent---");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryChangeEvent(HistoryChangeEvent historyChangeEvent) {
        saveLocalLog("---historyChangeEvent---");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheDeletedEvent(CacheDeletedEvent cacheDeletedEvent) {
        saveLocalLog("---onCacheDeletedEvent---");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDubUpdateEvent(TextHolder textHolder) {
        saveLocalLog("---DubUpdateEvent---");
        needRefresh = true;
    }

    /**
     * Reacts to download events only in CACHE mode. A "DownloadManager" message reloads the VIDEO
     * tab at once and other tabs 1000 ms later, replacing any pending reload, and leaves edit
     * mode. A "DownloadState" message updates the downloading flag at once on VIDEO and 1000 ms
     * later on other tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        if (Objects.equals(message.getView(), "DownloadManager")) {
            if (mode == BabyCenterMode.CACHE) {
                if (tab == BabyCenterTab.VIDEO) {
                    refreshData();
                } else {
                    if (handler.hasMessages(MSG_REFRESH_DATA)) {
                        handler.removeMessages(MSG_REFRESH_DATA);
                    }
                    handler.sendEmptyMessageDelayed(MSG_REFRESH_DATA, 1000);
                }
                if (editing) {
                    exitEditMode();
                }
            }
        } else if (Objects.equals(message.getView(), "DownloadState")) {
            if (mode == BabyCenterMode.CACHE && downloadAdapter != null) {
                if (tab == BabyCenterTab.VIDEO) {
                    boolean isDownloading = queryDownloadingVideo() != null;
                    downloadAdapter.setDownloading(isDownloading);
                } else {
                    // A pending reload will rebuild the list anyway, so no separate state update
                    // is queued. Example: with no reload pending, five state events 200 ms apart
                    // produce one refreshDownloadState, 1000 ms after the fifth event.
                    if (handler.hasMessages(MSG_REFRESH_DATA)) {
                        return;
                    }
                    if (handler.hasMessages(MSG_UPDATE_DOWNLOAD_STATE)) {
                        handler.removeMessages(MSG_UPDATE_DOWNLOAD_STATE);
                    }
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_DOWNLOAD_STATE, 1000);
                }
            }
        }
    }

    /**
     * Passes the new login info to syncInfoUtils. After 1000 ms, on the main thread, it refreshes
     * the profile header and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        syncInfoUtils.onUserInfoRefreshed(userInfo);
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshBabyInfo();
                refreshData();
            }
        }, 1000);
    }

    /**
     * Shows the content-model tip once, when getContentModelSelect is 2 and the guide flag is
     * still set, then clears the flag. It then builds the presenter, the list and the adapters
     * before applying entrance and loading the first data.
     */
    private void initData() {
        if (LanguagePrefs.getInstance(this.application).getContentModelSelect() == 2 && GuidePrefs.getInstance(this.application).isShowHistoryTip()) {
            GuidePrefs.getInstance(this.application).setShowHistoryTip(false);
            ToastUtil.showShortToast(this.application, getString(R.string.setting_content_model_tip));
        }

        presenter = new BabyCenterPresenter(this, this);

        initContentList();
        initAdapters();
        useHistoryAdapter();
        // Each known entrance resets the buttons and selects its mode button, and the tab starts
        // at VIDEO in every case.
        if (entrance == 1) {
            resetTopButtons();
            mode = BabyCenterMode.HISTORY;
            historyBtn.setBtnSelected(true);
        } else if (entrance == 2) {
            resetTopButtons();
            mode = BabyCenterMode.COLLECT;
            collectBtn.setBtnSelected(true);
        } else if (entrance == 3) {
            resetTopButtons();
            mode = BabyCenterMode.CACHE;
            cacheBtn.setBtnSelected(true);
        } else if (entrance == 4) {
            resetTopButtons();
            mode = BabyCenterMode.DUB;
            dubBtn.setBtnSelected(true);
        }
        refreshData();
    }

    /**
     * Sizes and positions the header, the buttons and the list through resolution scaling, and
     * sets labels and icons. It then creates the empty view and finally fills the profile header.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup app = findViewById(android.R.id.content);
        app.addView(loadingView);

        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.topMargin = resolution.px2dp2pxHeight(43.2f);
        topLayoutParams.height = resolution.px2dp2pxHeight(138.24f);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(86.4f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams babyImageParams = (RelativeLayout.LayoutParams) babyImage.getLayoutParams();
        babyImageParams.width = babyImageParams.height = resolution.px2dp2pxWidth(115.200005f);
        babyImageParams.leftMargin = resolution.px2dp2pxWidth(449.28003f);

        RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) babyName.getLayoutParams();
        nameParams.leftMargin = resolution.px2dp2pxWidth(17.28f);

        RelativeLayout.LayoutParams vipImageViewParams = (RelativeLayout.LayoutParams) vipImageView.getLayoutParams();
        vipImageViewParams.width = resolution.px2dp2pxWidth(63.36f);
        vipImageViewParams.height = resolution.px2dp2pxWidth(34.56f);
        vipImageViewParams.setMarginStart(resolution.px2dp2pxWidth(11.52f));

        RelativeLayout.LayoutParams loginImageParamsToast = (RelativeLayout.LayoutParams) loginImg.getLayoutParams();
        loginImageParamsToast.width = resolution.px2dp2pxWidth(616.32f);
        loginImageParamsToast.height = resolution.px2dp2pxHeight(86.4f);
        loginImageParamsToast.leftMargin = resolution.px2dp2pxWidth(34.56f);

        LinearLayout.LayoutParams editBtnParams = (LinearLayout.LayoutParams) topEditBtn.getLayoutParams();
        editBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        editBtnParams.height = resolution.px2dp2pxHeight(86.4f);
        editBtnParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams topOperateBtnLayoutParams = (LinearLayout.LayoutParams) topOperateBtnLayout.getLayoutParams();
        topOperateBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams completeBtnParams = (LinearLayout.LayoutParams) completeBtn.getLayoutParams();
        LinearLayout.LayoutParams checkAllBtnParams = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams deleteBtnParams = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();

        deleteBtnParams.width = checkAllBtnParams.width = completeBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        deleteBtnParams.height = checkAllBtnParams.height = completeBtnParams.height = resolution.px2dp2pxHeight(86.4f);
        deleteBtnParams.rightMargin = checkAllBtnParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams leftOperateBtnLayoutParams = (RelativeLayout.LayoutParams) leftOperateBtnLayout.getLayoutParams();
        leftOperateBtnLayoutParams.leftMargin = resolution.px2dp2pxWidth(155.52f);
        // The left column gets the full topOffset, while the label row and the list below it get
        // half. Example: a topOffset of 60 adds 60 to the column's margin and 30 to each of the
        // other two.
        leftOperateBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(161.28f) + topOffset;

        LinearLayout.LayoutParams historyBtnParams = (LinearLayout.LayoutParams) historyBtn.getLayoutParams();
        LinearLayout.LayoutParams collectBtnParams = (LinearLayout.LayoutParams) collectBtn.getLayoutParams();
        LinearLayout.LayoutParams cacheBtnParams = (LinearLayout.LayoutParams) cacheBtn.getLayoutParams();
        LinearLayout.LayoutParams dubBtnParams = (LinearLayout.LayoutParams) dubBtn.getLayoutParams();

        dubBtnParams.width = cacheBtnParams.width = collectBtnParams.width = historyBtnParams.width = resolution.px2dp2pxWidth(224.64001f);
        dubBtnParams.height = cacheBtnParams.height = collectBtnParams.height = historyBtnParams.height = resolution.px2dp2pxHeight(86.4f);
        dubBtnParams.topMargin = cacheBtnParams.topMargin = collectBtnParams.topMargin = resolution.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams labelBtnLayoutParams = (RelativeLayout.LayoutParams) labelBtnLayout.getLayoutParams();
        labelBtnLayoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        labelBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(57.600002f) + topOffset / 2;

        RelativeLayout.LayoutParams contentListParams = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        contentListParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        contentListParams.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset / 2;

        LinearLayout.LayoutParams movieBtnParams = (LinearLayout.LayoutParams) movieBtn.getLayoutParams();
        movieBtnParams.leftMargin = resolution.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams playListBtnParams = (LinearLayout.LayoutParams) playListBtn.getLayoutParams();
        playListBtnParams.leftMargin = resolution.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams audioBtnParams = (LinearLayout.LayoutParams) audioBtn.getLayoutParams();
        audioBtnParams.leftMargin = resolution.px2dp2pxWidth(86.4f);

        babyName.setTextColor(Color.parseColor("#494446"));
        babyName.setTextSize(resolution.px2sp2px(46.08f));
        babyName.setText("宝贝");

        topEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));

        deleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        deleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        deleteBtn.setTitleColor("#FF4344");

        checkAllBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        completeBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        completeBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

        babyImage.setDrawableImg(ZalneNiaApplication.getContext(), getResources().getDrawable(R.drawable.icon_avtar_default));

        historyBtn.setIconParas(resolution.px2dp2pxWidth(40.32f), resolution.px2dp2pxWidth(40.32f), R.drawable.baby_center_left_history_unselected_img, R.drawable.baby_center_left_history_selected_img);
        historyBtn.setTitleParas("历史", resolution.px2sp2px(40.32f));

        collectBtn.setIconParas(resolution.px2dp2pxWidth(40.32f), resolution.px2dp2pxWidth(40.32f), R.drawable.baby_center_left_collect_unselected_img, R.drawable.baby_center_left_collect_selected_img);
        collectBtn.setTitleParas("收藏", resolution.px2sp2px(40.32f));

        cacheBtn.setIconParas(resolution.px2dp2pxWidth(40.32f), resolution.px2dp2pxWidth(40.32f), R.drawable.baby_center_left_cache_unselected_img, R.drawable.baby_center_left_cache_selected_img);
        cacheBtn.setTitleParas("下载", resolution.px2sp2px(40.32f));

        dubBtn.setIconParas(resolution.px2dp2pxWidth(40.32f), resolution.px2dp2pxWidth(40.32f), R.drawable.baby_center_left_dub_unselected_img, R.drawable.baby_center_left_dub_selected_img);
        dubBtn.setTitleParas("配音", resolution.px2sp2px(40.32f));

        videoBtn.setTitle("动画");
        movieBtn.setTitle("电影");
        playListBtn.setTitle("播单");
        audioBtn.setTitle("熏听");

        videoBtn.setBtnSelected(true);
        historyBtn.setBtnSelected(true);

        // The empty view is created hidden and added to rootLayout with rules relative to the left
        // column and the label row, so it sits in the list's area.
        notContentView = new NotContentWidget(this);
        notContentView.setVisibility(View.GONE);
        notContentView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        RelativeLayout.LayoutParams dataParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dataParams.addRule(RelativeLayout.RIGHT_OF, R.id.left_operate_btn_layout);
        dataParams.addRule(RelativeLayout.BELOW, R.id.label_btn_layout);
        dataParams.leftMargin = resolution.px2dp2pxWidth(650.88f);
        dataParams.topMargin = resolution.px2dp2pxHeight(112.32001f);
        rootLayout.addView(notContentView, dataParams);

        refreshBabyInfo();
    }

    /**
     * The course callbacks are empty, so the loadCourseDetail request from refreshBabyInfo causes
     * no change on this screen through them.
     */
    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> stageList, JalleVelSettingEntity settingEntity) {
    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity detailEntity) {
    }

    @Override
    public void onStageLoaded(CourseStageEntity stageEntity) {
    }

    @Override
    public void onStringResult(HttpResult<String> result) {
    }

    @Override
    public void onClassStepLoaded(ClassStepEntity classStepEntity) {

    }

    /**
     * Turns an audio play record into a row. Entrance is forced to 3 so handleHistoryItemClick
     * routes the row as audio, and the record's own entrance moves to listenEntrance. Example:
     * entrance 0 with ip name "A" and season name "B" gives the season name "AB"; other entrances
     * use the ip name alone.
     */
    private void addAudioHistoryEntity(List<BabyCenterCommonItemEntity> mergedData, GreenAudioPlayRecord record) {
        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
        entity.setIpId(record.getIpId());
        entity.setSeasonId(record.getSeasonId());
        entity.setEpisodeId(record.getEpisodeId());
        entity.setIpName(record.getIpName());
        String seasonName = record.getIpName();
        if (record.getEntrance() == 0) {
            seasonName = record.getIpName() + (record.getSeasonName());
        }
        entity.setSeasonName(seasonName);
        entity.setCoverUrl(record.getCoverUrl());
        entity.setPlayMode(record.getPlayMode());
        entity.setEntrance(3);
        entity.setListenEntrance(record.getEntrance());
        entity.setId(record.getVid());
        entity.setLang(record.getLang());
        entity.setHeadImg(record.getHeadImg());
        entity.setLeftMenu(0);
        entity.setTopMenu(3);
        mergedData.add(entity);
    }

    /**
     * Replaces historyItems with one row per record. A null or empty list shows the empty tip
     * instead.
     */
    private void showAudioHistory(List<GreenAudioPlayRecord> playRecordList) {
        if (playRecordList == null || playRecordList.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }
        contentList.setVisibility(View.VISIBLE);
        topEditBtn.setVisibility(View.VISIBLE);
        List<BabyCenterCommonItemEntity> allHistoryItems = new ArrayList<>();
        historyItems = new ArrayList<>();
        for (int i = 0; i < playRecordList.size(); i++) {
            addAudioHistoryEntity(allHistoryItems, playRecordList.get(i));
        }

        if(allHistoryItems.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            historyItems.addAll(allHistoryItems);
            historyAdapter.setData(historyItems);
        }
    }

    /**
     * Copies a video play record into a row. The record's type becomes the entrance that
     * handleHistoryItemClick routes on, and topMenu marks the tab.
     */
    private void addVideoHistoryEntity(List<BabyCenterCommonItemEntity> mergedData, GreenPlayRecord record, int topMenu) {
        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
        entity.setIpId(record.getIpId());
        entity.setSeasonId(record.getSeasonId());
        entity.setEpisodeId(record.getEpisodeId());
        entity.setIpName(record.getIpName());
        entity.setSeasonName(record.getSeasonName());
        entity.setCoverUrl(record.getCoverUrl());
        entity.setId(record.getVid());
        entity.setLang(record.getLang());
        entity.setHeadImg(record.getHeadImg());
        entity.setEntrance(record.getType());
        entity.setLeftMenu(0);
        entity.setTopMenu(topMenu);
        mergedData.add(entity);
    }

    private void addPlaylistHistoryEntity(List<BabyCenterCommonItemEntity> mergedData, GreenPlayListRecord record) {
        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
        entity.setIpId(record.getIpId());
        entity.setSeasonId(record.getSeasonId());
        entity.setEpisodeId(record.getEpisodeId());
        entity.setIpName(record.getIpName());
        entity.setSeasonName(record.getSeasonName());
        entity.setCoverUrl(record.getCoverUrl());
        entity.setEntrance(record.getEntrance());
        entity.setId(record.getVid());
        entity.setLang(record.getLang());
        entity.setHeadImg(record.getHeadImg());
        entity.setBgColor(record.getBgColor());
        entity.setLeftMenu(0);
        entity.setTopMenu(2);
        mergedData.add(entity);
    }

    /**
     * Builds history rows for the current tab. VIDEO keeps type 12 records unfiltered and drops
     * other records blocked by ip, season or drama id. MOVIE drops episodes blocked by id or by
     * negated id, and PLAY_LIST and LISTEN keep every record. A list emptied by filtering shows
     * the empty tip.
     */
    private void showVideoHistory(List<GreenPlayRecord> historyEntities) {
        if (historyEntities == null || historyEntities.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }

        contentList.setVisibility(View.VISIBLE);
        topEditBtn.setVisibility(View.VISIBLE);

        List<BabyCenterCommonItemEntity> allHistoryItems = new ArrayList<>();

        historyItems = new ArrayList<>();

        for (int i = 0; i < historyEntities.size(); i++) {
            if (tab == BabyCenterTab.VIDEO) {
                if (historyEntities.get(i).getType() == 12) {
                    addVideoHistoryEntity(allHistoryItems, historyEntities.get(i), 0);
                } else {
                    if (blockedIpIds != null && blockedIpIds.contains(historyEntities.get(i).getIpId())) {
                        continue;
                    }
                    if (blockedSeasonIds != null && blockedSeasonIds.contains(historyEntities.get(i).getSeasonId())) {
                        continue;
                    }
                    if (blockedDramaIds != null && blockedDramaIds.contains(historyEntities.get(i).getEpisodeId())) {
                        continue;
                    }
                    addVideoHistoryEntity(allHistoryItems, historyEntities.get(i), 0);
                }
            } else if (tab == BabyCenterTab.MOVIE) {
                if (blockedEpisodeIds != null && (blockedEpisodeIds.contains(historyEntities.get(i).getEpisodeId())
                        || blockedEpisodeIds.contains(-historyEntities.get(i).getEpisodeId()))) {
                    continue;
                }
                addVideoHistoryEntity(allHistoryItems, historyEntities.get(i), 1);
            } else if (tab == BabyCenterTab.PLAY_LIST) {
                addVideoHistoryEntity(allHistoryItems, historyEntities.get(i), 2);
            } else if (tab == BabyCenterTab.LISTEN) {
                addVideoHistoryEntity(allHistoryItems, historyEntities.get(i), 3);
            }

        }

        if(allHistoryItems.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            historyItems.addAll(allHistoryItems);
            historyAdapter.setData(historyItems);
        }
    }

    /**
     * Playlist records are shown unfiltered, one row each, and they replace historyItems.
     */
    private void showPlaylistHistory(List<GreenPlayListRecord> records) {
        if (records == null || records.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }

        contentList.setVisibility(View.VISIBLE);
        topEditBtn.setVisibility(View.VISIBLE);

        List<BabyCenterCommonItemEntity> allHistoryItems = new ArrayList<>();

        historyItems = new ArrayList<>();

        for (int i = 0; i < records.size(); i++) {
            addPlaylistHistoryEntity(allHistoryItems, records.get(i));
        }

        if(allHistoryItems.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            historyItems.addAll(allHistoryItems);
            historyAdapter.setData(historyItems);
        }
    }

    // Builds the downloading and downloaded lists of the current tab and hands them to the download adapter
    private void loadCacheData() {
        // VIDEO: unfinished downloads become the in-progress rows, skipping blocked ip and season
        // ids.
        if (tab == BabyCenterTab.VIDEO) {
            List<GreenDownLoad> unfinishedList = queryDownloadUnFinishAnimation();
            List<BabyCenterCommonItemEntity> cachingItems = new ArrayList<>();
            if (unfinishedList != null && !unfinishedList.isEmpty()) {
                for (GreenDownLoad downLoad : unfinishedList) {
                    if (blockedIpIds != null && blockedIpIds.contains(downLoad.getIpId())) {
                        continue;
                    }
                    if (blockedSeasonIds != null && blockedSeasonIds.contains(downLoad.getSeasonId())) {
                        continue;
                    }
                    // When getContentModelSelect is 2, only lang 2 downloads are kept; otherwise
                    // every unblocked download is kept.
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                        if (downLoad.getLang() == 2) {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(downLoad.getIpId());
                            entity.setSeasonId(downLoad.getSeasonId());
                            entity.setEpisodeId(downLoad.getEpisodeId());
                            entity.setIpName(downLoad.getIpName());
                            entity.setCoverUrl(downLoad.getSeasonCoverUrl());
                            // Downloads with ip id 300000 get entrance 10 and all others get 0.
                            // handleCacheItemClick uses this value to choose between the movie
                            // player and the season page.
                            entity.setEntrance(downLoad.getIpId() != 300000 ? 0 : 10);
                            cachingItems.add(entity);
                        }
                        continue;
                    }
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setIpId(downLoad.getIpId());
                    entity.setSeasonId(downLoad.getSeasonId());
                    entity.setEpisodeId(downLoad.getEpisodeId());
                    entity.setIpName(downLoad.getIpName());
                    entity.setCoverUrl(downLoad.getSeasonCoverUrl());
                    entity.setEntrance(downLoad.getIpId() != 300000 ? 0 : 10);
                    cachingItems.add(entity);
                }
            }
            // Finished rows come from queryAllDownloadAnimation, at most one per season. A season
            // with no records from queryHadDownloadBySeasonId is skipped, and a row's collect
            // number is that record count.
            List<GreenDownLoadSeason> seasonList = queryAllDownloadAnimation();
            cacheItems = new ArrayList<>();
            if (seasonList != null && !seasonList.isEmpty()) {
                for (GreenDownLoadSeason season : seasonList) {
                    if (blockedIpIds != null && blockedIpIds.contains(season.getIpId())) {
                        continue;
                    }
                    if (blockedSeasonIds != null && blockedSeasonIds.contains(season.getSeasonId())) {
                        continue;
                    }
                    List<GreenDownLoad> downLoads = queryHadDownloadBySeasonId(season.getSeasonId());
                    if (downLoads != null && !downLoads.isEmpty()) {
                        // Any season id above 100000 bypasses the language filter, and the row
                        // gets the season id as its episode id and an empty ip name.
                        if (season.getSeasonId() > 100000 || season.getSeasonId() > 200000) {
                            saveLocalLog("SSS盒子下载文件==SeasonId==" + season.getSeasonId());
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(season.getIpId());
                            entity.setSeasonId(season.getSeasonId());
                            entity.setEpisodeId(season.getSeasonId());
                            entity.setIpName("");
                            entity.setSeasonName(season.getSeasonName());
                            entity.setCoverUrl(season.getSeasonCoverUrl());
                            entity.setCollectNumber(downLoads.size());
                            entity.setEntrance(season.getIpId() != 300000 ? 0 : 10);
                            cacheItems.add(entity);
                            continue;
                        }
                        // Under the language filter, a season's language is judged by its first
                        // record alone.
                        if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                            if (downLoads.get(0).getLang() == 2) {
                                BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                                entity.setIpId(season.getIpId());
                                entity.setSeasonId(season.getSeasonId());
                                entity.setIpName(season.getIpName());
                                entity.setSeasonName(season.getSeasonName());
                                entity.setCoverUrl(season.getSeasonCoverUrl());
                                entity.setCollectNumber(downLoads.size());
                                entity.setEntrance(0);
                                cacheItems.add(entity);
                            }
                            continue;
                        }
                        BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                        entity.setSeasonId(season.getSeasonId());
                        entity.setIpId(season.getIpId());
                        entity.setIpName(season.getIpName());
                        entity.setSeasonName(season.getSeasonName());
                        entity.setCoverUrl(season.getSeasonCoverUrl());
                        entity.setCollectNumber(downLoads.size());
                        entity.setEntrance(0);
                        cacheItems.add(entity);
                    }
                }
            }
            // The empty tip shows only when both lists are empty. The edit button needs finished
            // rows and no edit in progress.
            if (cachingItems.isEmpty() && cacheItems.isEmpty()) {
                showEmptyTip(getString(R.string.cache_not_content_tip_text));
            } else {
                if (!cacheItems.isEmpty() && !editing) {
                    topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    topEditBtn.setVisibility(View.GONE);
                }
                notContentView.setVisibility(View.GONE);
                contentList.setVisibility(View.VISIBLE);
            }
            // The adapter receives both lists even when the empty tip is showing. The third
            // argument is true for VIDEO and MOVIE, and the fourth is the current downloading
            // state.
            downloadAdapter.setData(cachingItems, cacheItems, true, queryDownloadingVideo() != null);
        } else if (tab == BabyCenterTab.MOVIE) {
            // MOVIE: unfinished and finished downloads are both filtered by blocked episode id and
            // negated id, and by lang 2 when the content model is 2. Each becomes an entrance 10
            // row that keeps its language, and its label depends on whether lang is 2.
            List<GreenDownLoad> unfinishedList = queryDownloadUnFinishMovie();
            List<BabyCenterCommonItemEntity> cachingItems = new ArrayList<>();
            if (unfinishedList != null && !unfinishedList.isEmpty()) {
                for (GreenDownLoad downLoad : unfinishedList) {
                    if (blockedEpisodeIds != null && (blockedEpisodeIds.contains(downLoad.getEpisodeId())
                            || blockedEpisodeIds.contains(-downLoad.getEpisodeId()))) {
                        continue;
                    }
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                        if (downLoad.getLang() == 2) {
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setIpId(downLoad.getIpId());
                            entity.setSeasonId(downLoad.getSeasonId());
                            entity.setEpisodeId(downLoad.getEpisodeId());
                            entity.setIpName(downLoad.getIpName());
                            entity.setSeasonName(downLoad.getLang() == 2 ? "英文版" : "中文版");
                            entity.setCoverUrl(downLoad.getSeasonCoverUrl());
                            entity.setEntrance(10);
                            entity.setLang(downLoad.getLang());
                            cachingItems.add(entity);
                        }
                        continue;
                    }
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setIpId(downLoad.getIpId());
                    entity.setSeasonId(downLoad.getSeasonId());
                    entity.setEpisodeId(downLoad.getEpisodeId());
                    entity.setIpName(downLoad.getIpName());
                    entity.setSeasonName(downLoad.getLang() == 2 ? "英文版" : "中文版");
                    entity.setCoverUrl(downLoad.getSeasonCoverUrl());
                    entity.setEntrance(10);
                    entity.setLang(downLoad.getLang());
                    cachingItems.add(entity);
                }
            }
            List<GreenDownLoad> finishedList = queryDownloadFinishMovie();
            cacheItems = new ArrayList<>();
            if (finishedList != null && !finishedList.isEmpty()) {
                if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                    for (int i = 0; i < finishedList.size(); i++) {
                        // This parses as null || (!contains(id) && !contains(-id)), so a row is
                        // kept when there is no blocked list, or when neither the id nor its
                        // negation is blocked.
                        if (blockedEpisodeIds == null || !blockedEpisodeIds.contains(finishedList.get(i).getEpisodeId())
                                && !blockedEpisodeIds.contains(-finishedList.get(i).getEpisodeId())) {
                            GreenDownLoad downLoad = finishedList.get(i);
                            if (downLoad.getLang() == 2) {
                                BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                                entity.setSeasonId(downLoad.getSeasonId());
                                entity.setIpId(downLoad.getIpId());
                                entity.setEpisodeId(downLoad.getEpisodeId());
                                entity.setIpName(downLoad.getIpName());
                                entity.setSeasonName(downLoad.getLang() == 2 ? "英文版" : "中文版");
                                entity.setCoverUrl(downLoad.getEpisodeCoverUrl());
                                entity.setEpisodeId(downLoad.getEpisodeId());
                                entity.setEntrance(10);
                                entity.setLang(downLoad.getLang());
                                saveLocalLog(downLoad.getIpName() + "  " + downLoad.getEpisodeTitle());
                                cacheItems.add(entity);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < finishedList.size(); i++) {
                        if (blockedEpisodeIds == null || !blockedEpisodeIds.contains(finishedList.get(i).getEpisodeId())
                                && !blockedEpisodeIds.contains(-finishedList.get(i).getEpisodeId())) {
                            GreenDownLoad downLoad = finishedList.get(i);
                            BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                            entity.setSeasonId(downLoad.getSeasonId());
                            entity.setIpId(downLoad.getIpId());
                            entity.setEpisodeId(downLoad.getEpisodeId());
                            entity.setIpName(downLoad.getIpName());
                            entity.setSeasonName(downLoad.getLang() == 2 ? "英文版" : "中文版");
                            entity.setCoverUrl(downLoad.getEpisodeCoverUrl());
                            entity.setEpisodeId(downLoad.getEpisodeId());
                            entity.setEntrance(10);
                            entity.setLang(downLoad.getLang());
                            saveLocalLog(downLoad.getIpName() + "  " + downLoad.getEpisodeTitle());
                            cacheItems.add(entity);
                        }
                    }
                }
            }
            if (cachingItems.isEmpty() && cacheItems.isEmpty()) {
                showEmptyTip(getString(R.string.cache_not_content_tip_text));
            } else {
                if (!cacheItems.isEmpty()) {
                    topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    topEditBtn.setVisibility(View.GONE);
                }
                notContentView.setVisibility(View.GONE);
                contentList.setVisibility(View.VISIBLE);
            }
            downloadAdapter.setData(cachingItems, cacheItems, true, queryDownloadingMovie() != null);
        } else {
            // LISTEN: finished rows come from the distinct completed audio entities and
            // in-progress rows from the unfinished ones. Both get entrance 3, with the audio id
            // stored as the season id.
            List<GreenDownloadMusicEntity> completedList = DownloadDbManager.getInstance().getDistinctCompletedEntities();
            List<GreenDownloadMusicEntity> unfinishedList = DownloadDbManager.getInstance().getUnfinishedEntities();
            List<BabyCenterCommonItemEntity> finishedItems = new ArrayList<>();
            List<BabyCenterCommonItemEntity> cachingItems = new ArrayList<>();
            if (completedList != null && !completedList.isEmpty()) {
                for (GreenDownloadMusicEntity musicEntity : completedList) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setSeasonId(musicEntity.getAudioId());
                    entity.setSeasonName(musicEntity.getAudioName());
                    entity.setCoverUrl(musicEntity.getAudioCoverUrl());
                    // The count is the number of completed tasks for that audio id, or 0 when the
                    // lookup returns null.
                    entity.setCollectNumber(DownloadDbManager.getInstance().getCompletedByAudioId(musicEntity.getAudioId())
                            == null ? 0 : DownloadDbManager.getInstance().getCompletedByAudioId(musicEntity.getAudioId()).size());
                    entity.setEntrance(3);
                    finishedItems.add(entity);
                }
            }
            if (unfinishedList != null && !unfinishedList.isEmpty()) {
                for (GreenDownloadMusicEntity musicEntity : unfinishedList) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setSeasonId(musicEntity.getAudioId());
                    entity.setSeasonName(musicEntity.getAudioName());
                    entity.setCoverUrl(musicEntity.getAudioCoverUrl());
                    // Each in-progress row shows the total unfinished count. Example: three
                    // unfinished tasks give every such row a collect number of 3.
                    entity.setCollectNumber(unfinishedList.size());
                    entity.setEntrance(3);
                    cachingItems.add(entity);
                }
            }
            if (finishedItems.isEmpty() && cachingItems.isEmpty()) {
                showEmptyTip(getString(R.string.cache_not_content_tip_text));
            } else {
                if (!finishedItems.isEmpty() && !editing) {
                    topEditBtn.setVisibility(View.VISIBLE);
                } else {
                    topEditBtn.setVisibility(View.GONE);
                }
                notContentView.setVisibility(View.GONE);
                contentList.setVisibility(View.VISIBLE);
            }
            // LISTEN passes false as the third argument and gets the downloading state from
            // DownloadDbManager.
            if (downloadAdapter != null) {
                downloadAdapter.setData(cachingItems, finishedItems, false, DownloadDbManager.getInstance().findDownloading() != null);
            }
        }
    }

    /**
     * Blocked id lists, read from ForbidLookPrefs JSON at the start of every refreshData. The
     * history, collect and cache builders skip rows whose ids appear in them.
     */
    private List<Integer> blockedIpIds;
    private List<Integer> blockedSeasonIds;
    private List<Integer> blockedEpisodeIds;
    private List<Integer> blockedDramaIds;

    /**
     * Runs one deferred refresh if any EventBus event set needRefresh since the last resume. The
     * flag is cleared before the refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshData();
        }
    }

    @Override
    protected void refreshData() {
        blockedIpIds = GsonUtils.fromJsonListDefault(
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId());
        blockedSeasonIds = GsonUtils.fromJsonListDefault(
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid());
        blockedEpisodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId());
        blockedDramaIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId());
        this.token = getToken();
        notContentView.setVisibility(View.GONE);
        labelBtnLayout.setVisibility(View.VISIBLE);
        if (NetworkUtil.isNetworkConnected(this)) {
            if (mode == BabyCenterMode.HISTORY) {
                // History has no paging. The list stays hidden and the loading view runs until
                // loadCallback.onFinish reads the local records.
                contentList.setLoadMoreEnable(false);
                contentList.setVisibility(View.GONE);
                playListBtn.setVisibility(View.VISIBLE);
                useHistoryAdapter();
                showLoading();
                if (tab == BabyCenterTab.VIDEO) {
                    // Local records of the types this tab shows go through deletePlayRecord before
                    // the fetch. loadHistoryByTab later reads the same types: 0 and 12 for VIDEO,
                    // 10 for MOVIE.
                    deletePlayRecord(0);
                    deletePlayRecord(12);
                    PlayRecordUtils.getInstance().fetchVideoRecords(false, loadCallback);
                } else if (tab == BabyCenterTab.MOVIE) {
                    deletePlayRecord(10);
                    PlayRecordUtils.getInstance().fetchFilmRecords(false, loadCallback);
                } else if (tab == BabyCenterTab.LISTEN) {
                    deleteAudioPlayRecord();
                    PlayRecordUtils.getInstance().fetchAudioRecords(loadCallback);
                } else if (tab == BabyCenterTab.PLAY_LIST) {
                    deletePlayListRecord();
                    PlayRecordUtils.getInstance().fetchPlaylistRecords(loadCallback);
                }
            } else if (mode == BabyCenterMode.COLLECT) {
                notContentView.setDescText(getString(R.string.collect_not_content_tip_text));
                playListBtn.setVisibility(View.VISIBLE);
                useHistoryAdapter();
                // Collections need a token. Each refresh restarts at page 0 with a new
                // collectItems, and PLAY_LIST also clears its cursor.
                if (!TextUtil.isEmpty(getToken())) {
                    contentList.setVisibility(View.GONE);
                    pageIndex = 0;
                    collectItems = new ArrayList<>();
                    if (tab == BabyCenterTab.VIDEO) {
                        presenter.loadAudioPage(0, 0);
                    } else if (tab == BabyCenterTab.MOVIE) {
                        presenter.loadCollectPage(0, 0);
                    } else if (tab == BabyCenterTab.LISTEN) {
                        presenter.loadDubPage(0, 0);
                    } else if (tab == BabyCenterTab.PLAY_LIST) {
                        cursor = "";
                        presenter.loadSongsByKind(30, "");
                    }
                } else {
                    // The cast picks the HttpListResult overload of showCollectResult, since a
                    // bare null would also match the MsgInfo overload. Without a token all three
                    // builders run with null, and each shows the collect empty tip.
                    showCollectResult((HttpListResult<CollectEntity>) null);
                    showFilmCollect(null);
                    showAudioCollect(null);
                }
            } else if (mode == BabyCenterMode.CACHE) {
                notContentView.setDescText(getString(R.string.cache_not_content_tip_text));
                contentList.setLoadMoreEnable(false);
                // The playlist tab is hidden in CACHE mode. loadCacheData's final branch serves
                // every tab other than VIDEO and MOVIE.
                playListBtn.setVisibility(View.GONE);
                useDownloadAdapter();
                loadCacheData();
            } else if (mode == BabyCenterMode.DUB) {
                notContentView.setDescText(getString(R.string.sing_not_content_tip_text));
                contentList.setLoadMoreEnable(false);
                // Dub mode hides the whole tab row but keeps its space. It loads through
                // loadAllCollections when a token exists.
                labelBtnLayout.setVisibility(View.INVISIBLE);
                useHistoryAdapter();
                if(!TextUtil.isEmpty(getToken())) {
                    presenter.loadAllCollections();
                }else {
                    showDubData(null);
                }
            }
            removeNetErrorView();
        } else {

            // Offline, the list and the edit button are hidden first. CACHE shows them again
            // through loadCacheData when local downloads exist.
            topEditBtn.setVisibility(View.INVISIBLE);
            contentList.setVisibility(View.INVISIBLE);

            // Downloads are local, so CACHE still builds its list and removes any net error view.
            // The check below decides whether to show that view again.
            if (mode == BabyCenterMode.CACHE) {
                contentList.setLoadMoreEnable(false);
                playListBtn.setVisibility(View.GONE);
                useDownloadAdapter();
                loadCacheData();
                removeNetErrorView();
                // On the listen tab this reads "the adapter has no finished rows and no
                // downloading header". Otherwise, by precedence, it reads "cacheItems is null, or
                // there are no finished rows and no unfinished animation downloads". Only then
                // does the net error view with the no-downloads text appear.
                if (tab == BabyCenterTab.LISTEN
                        ? (downloadAdapter.getData().isEmpty() && !downloadAdapter.hasCachingHeader())
                        : (cacheItems == null || cacheItems.isEmpty()
                        && (queryDownloadUnFinishAnimation() == null
                        || queryDownloadUnFinishAnimation().isEmpty()))) {
                    showNetErrorView();
                    netErrorView.setDescText("暂时还没有下载记录哦");
                }
            } else {
                // Other modes keep the playlist tab visible, or hide the tab row in DUB, and show
                // the net error view.
                if (mode == BabyCenterMode.DUB) {
                    labelBtnLayout.setVisibility(View.INVISIBLE);
                } else {
                    playListBtn.setVisibility(View.VISIBLE);
                }
                showNetErrorView();
            }
        }
    }

    /**
     * Left-hand section of the screen, switched by the four left buttons in btnClick and by
     * entrance in initData.
     */
    public enum BabyCenterMode {
        HISTORY,
        COLLECT,
        CACHE,
        DUB
    }

    /**
     * Label tab within a section. Each mode's loaders branch on it, and loadCacheData handles
     * PLAY_LIST the same way as LISTEN.
     */
    private enum BabyCenterTab {
        VIDEO,// 动画
        MOVIE,// 电影
        PLAY_LIST,// 播单
        LISTEN,// 熏听
    }

    /**
     * Releases the presenter and unregisters from EventBus, matching the register call in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        needRefresh = false;
        if (presenter != null) {
            presenter.onDone();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * History fetch callback. onFinish ends the loading view, shows the list, and reads local
     * records for the tab that is current at that moment. That can differ from the tab that
     * started the fetch.
     */
    private final PlayRecordUtils.PlayRecordCallback loadCallback = new PlayRecordUtils.PlayRecordCallback() {
        @Override
        public void onFinish() {
            hideLoading();
            contentList.setVisibility(View.VISIBLE);
            loadHistoryByTab();
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Reads history from local records by tab: types 0 and 12 for VIDEO, type 10 for MOVIE,
     * queryAudioPlayRecordsFilterLang for LISTEN, and playlists in descending order for PLAY_LIST.
     */
    private void loadHistoryByTab() {
        if (tab == BabyCenterTab.VIDEO) {
            showVideoHistory(queryPlayRecords(0, 12));
        } else if (tab == BabyCenterTab.MOVIE) {
            showVideoHistory(queryPlayRecords(10));
        } else if (tab == BabyCenterTab.LISTEN) {
            showAudioHistory(queryAudioPlayRecordsFilterLang());
        } else if (tab == BabyCenterTab.PLAY_LIST) {
            showPlaylistHistory(queryPlayListRecordsOrderDesc());
        }
    }
}
