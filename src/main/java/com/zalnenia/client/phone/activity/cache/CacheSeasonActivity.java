/*
 * Shows the offline cache as two tabs that share one RecyclerView: tab 0 lists video seasons that
 * have completed downloads, and tab 1 lists completed audio entries. onCreate sizes the views and
 * adds the tabs. init then registers the activity with DownloadManager, builds both adapters,
 * attaches the tab listener and calls refreshList, which swaps the layout manager, item decoration
 * and adapter for the current tab. Edit mode, switched by the header buttons, makes item and
 * header callbacks delete instead of navigate. Download callbacks refresh the list, the empty view
 * and the storage bar, and the paused flag set in onPause turns the list and empty-state refreshes
 * into no-ops until onResume clears it.
 */
package com.zalnenia.client.phone.activity.cache;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioCacheSeasonListAdapter;
import com.zalnenia.client.phone.adapter.CacheSeasonListAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 缓存分季分集页面
 */
@Route(path = "/activity/cache/season")
public class CacheSeasonActivity extends BaseActivity implements DownloadListener {
    private static final String TAG = "CacheSeasonActivity";
    /**
     * Converts design pixel values to device sizes; it is obtained in onCreate before
     * setupViewSizes and refreshList use it, so it is null until then.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.history_top_controller_view)
    RelativeLayout historyTopControllerView;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    ChildTextView titleName;

    @BindView(R.id.delete_fl)
    FrameLayout deleteFl;

    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    @BindView(R.id.delete_submit_btn)
    TextView deleteSubmitBtn;

    @BindView(R.id.cache_cartoon_list)
    RecyclerView cacheSeasonList;

    @BindView(R.id.delete_all_btn)
    TextView deleteAllBtn;

    @BindView(R.id.cache_bottom_view)
    View cacheBottomView;

    @BindView(R.id.memory_usage_pb)
    ProgressBar memoryUsagePb;
    @BindView(R.id.memory_usage_tv)
    TextView memoryUsageTv;
    @BindView(R.id.memory_usage_title_tv)
    TextView memoryUsageTitleTv;
    @BindView(R.id.memory_usage_view)
    FrameLayout memoryUsageView;
    @BindView(R.id.memory_free_tv)
    TextView memoryFreeTv;
    @BindView(R.id.memory_free_title_tv)
    TextView memoryFreeTitleTv;
    @BindView(R.id.memory_usage_left_iv)
    ImageView memoryUsageLeftIv;
    @BindView(R.id.memory_usage_right_iv)
    ImageView memoryUsageRightIv;

    @BindView(R.id.download_btn_view)
    FrameLayout downloadBtnView;

    @BindView(R.id.cache_memory_usage_view)
    LinearLayout cacheMemoryUsageView;
    @BindView(R.id.pause_all_btn)
    TextView pauseAllBtn;
    @BindView(R.id.start_all_btn)
    TextView startAllBtn;

    /**
     * Empty-state view built in code by setupViewSizes and added centered in rootLayout;
     * updateEmptyState shows it in place of the list controls when the current adapter has no
     * items.
     */
    private NotContentWidget notContentWidget;
    /**
     * Besides delivering the onDownload* callbacks to this activity, it is used to delete audio
     * entries by download id in all three audio delete paths.
     */
    private DownloadManager videoDownloadManager;
    // 添加分季分集列表
    private CacheSeasonListAdapter seasonListAdapter;
    // 默认不是编辑模式
    private boolean editMode = false;
    /**
     * Seasons shown on the video tab, in adapter order; loadSeasons refills it with only seasons
     * that have completed downloads, and adapter positions index into it.
     */
    private List<GreenDownLoadSeason> seasons = new ArrayList<>();
    /**
     * True between onPause and onResume; loadSeasons, updateAudioList and updateEmptyState return
     * early while it is set.
     */
    private boolean paused;

    /**
     * Used only to query audio entities (completed, unfinished or all); deleting those entries
     * goes through videoDownloadManager instead.
     */
    private DownloadDbManager audioDownloadManager;
    private AudioCacheSeasonListAdapter audioListAdapter;
    /**
     * Completed audio list last loaded by updateAudioList and passed to the adapter; onItemClick
     * and deleteAudio index into it by position, so it stays null until the audio tab has been
     * refreshed once while not paused.
     */
    private List<GreenDownloadMusicEntity> audioEntities;

    @BindView(R.id.top_table_layout)
    TabLayout topTableLayout;
    /**
     * Index of the selected tab; 0 means the video tab and any other value the audio tab. It
     * starts at 0, matching the first tab that TabLayout selects when tabs are added.
     */
    private int tabPosition;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_activity_cache);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);
        // setupViewSizes must run before init: it creates notContentWidget and adds the tabs, and
        // init ends in updateEmptyState, which dereferences notContentWidget.
        setupViewSizes();
        init();
    }

    private void init() {
        topTableLayout.setVisibility(View.VISIBLE);

        audioDownloadManager = DownloadDbManager.getInstance();
        videoDownloadManager = DownloadManager.getInstance();
        // Registered here and again in onResume; onPause unregisters it.
        videoDownloadManager.addToQueue(this);
        setupSeasonAdapter();
        setupAudioAdapter();
        // The listener is attached after setupViewSizes has already added the tabs, so the
        // automatic selection of the first tab never reaches it; refreshList is therefore called
        // directly to fill that first tab.
        setupTabListener();
        refreshList();
    }

    /**
     * Rebuilds the shared RecyclerView for the current tab: clears the other tab's adapter, sets
     * margin and padding, swaps layout manager and decoration, attaches this tab's adapter, then
     * reloads its data and the empty state.
     */
    private void refreshList() {
        if (isVideoTab()) {
                if (audioListAdapter!=null){
                    audioListAdapter.clear();
                }

                RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)cacheSeasonList.getLayoutParams();
                layoutParams.topMargin=resolutionUtil.px2dp2pxWidth(69.12f);
                cacheSeasonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f),0,resolutionUtil.px2dp2pxWidth(17.3f),0);
                // Video seasons use a horizontally scrolling grid with 2 rows; the audio branch
                // below uses 1 row.
                cacheSeasonList.setLayoutManager(new GridLayoutManager(CacheSeasonActivity.this, 2, GridLayoutManager.HORIZONTAL, false));
                // Only one decoration is ever added, so removing index 0 drops the previous tab's
                // spacing; without it each tab switch would stack another decoration and widen the
                // gaps.
                if (cacheSeasonList.getItemDecorationCount()!=0){
                    cacheSeasonList.removeItemDecorationAt(0);
                }
                cacheSeasonList.addItemDecoration(new GridSpaceItemDecoration(resolutionUtil.px2dp2pxWidth(46.1f),resolutionUtil.px2dp2pxHeight(57.6f),2));
                cacheSeasonList.setAdapter(seasonListAdapter);
                // loadSeasons then clears this list and refills it with only the seasons that have
                // completed downloads.
                seasons = DownloadRepository.getInstance().getAllSeasons();
                loadSeasons();
                updateEmptyState();
        } else {
            if (seasonListAdapter != null) {
                seasonListAdapter.clear();
            }

            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)cacheSeasonList.getLayoutParams();
            // The audio list sits lower than the video grid (187.2 against 69.12 design units) and
            // has no right padding.
            layoutParams.topMargin=resolutionUtil.px2dp2pxWidth(187.2f);
            cacheSeasonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f),0,0,0);
            cacheSeasonList.setLayoutManager(new GridLayoutManager(CacheSeasonActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
            if (cacheSeasonList.getItemDecorationCount()!=0){
                cacheSeasonList.removeItemDecorationAt(0);
            }
            cacheSeasonList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(80.64f),1));
            cacheSeasonList.setAdapter(audioListAdapter);
            updateAudioList();
            updateEmptyState();
        }
    }

    /**
     * Fetches the completed audio entries and whether any unfinished ones exist, and hands both to
     * the adapter; hasCache is false for a null or empty unfinished list. Skipped while paused or
     * on the video tab, which leaves audioEntities as last loaded.
     */
    private void updateAudioList() {
        if (paused) {
            return;
        }

        if (isVideoTab()) {
            return;
        }
        audioEntities = audioDownloadManager.getDistinctCompletedEntities();

        List<GreenDownloadMusicEntity> cacheEntities = audioDownloadManager.getUnfinishedEntities();
        boolean hasCache = cacheEntities != null && !cacheEntities.isEmpty();

        if (audioListAdapter != null) {
            audioListAdapter.setData(audioEntities, hasCache);
        }
    }

    private void setupAudioAdapter() {
        audioListAdapter = new AudioCacheSeasonListAdapter(this);
        // Every callback checks editMode first: header and item clicks navigate only outside edit
        // mode, and the delete callbacks act only inside it.
        audioListAdapter.setOnActionListener(new AudioCacheSeasonListAdapter.OnSeasonActionListener() {
            @Override
            public void onHeaderClick() {
                if (editMode) {
                    return;
                }
                ARouter.getInstance()
                        .build("/activity/audio/cache/queue")
                        .navigation();
            }

            @Override
            public void onHeaderDelete() {
                if (!editMode) {
                    return;
                }
                deleteAllAudioEntries();
            }

            @Override
            public void onItemDelete(int position) {
                if (!editMode) {
                    return;
                }
                deleteAudio(position);
            }

            @Override
            public void onItemClick(int position) {
                if (editMode) {
                    return;
                }

                // position indexes audioEntities, the list last passed to the adapter's setData.
                GreenDownloadMusicEntity item = audioEntities.get(position);
                ARouter.getInstance()
                        .build("/activity/audio/cache/finish")
                        .withInt("audioId", item.getAudioId())
                        .withString("audioName", item.getAudioName())
                        .navigation();
                //埋点
                HashMap<String, String> audioEventMap = new HashMap<String, String>();
                // The analytics value joins the audio id and a type tag, so id 12 gives "12_音频".
                audioEventMap.put("album_type", item.getAudioId() + "_音频");
                UmengEventUtil.onEventWithParams(context, "U4_my_poster", audioEventMap);
            }
        });
    }

    /**
     * Removes each unfinished audio download by id, then hides the adapter header; when there are
     * none, nothing changes, neither the header nor the empty state.
     */
    private void deleteAllAudioEntries() {
        List<GreenDownloadMusicEntity> entities = audioDownloadManager.getUnfinishedEntities();
        if (entities != null && !entities.isEmpty()) {
            for (GreenDownloadMusicEntity entity : entities) {
                // Audio downloads are removed through DownloadManager (held as videoDownloadManager) by download id.
                videoDownloadManager.deleteTask(entity.getDownloadId());
            }
            audioListAdapter.setHeaderVisible(false);
            updateEmptyState();
        }
    }

    /**
     * Deletes every completed entry that shares the selected row's audioId, not only a single
     * record, then drops that row from the adapter.
     */
    private void deleteAudio(int position) {
        GreenDownloadMusicEntity audioEntity = audioEntities.get(position);
        List<GreenDownloadMusicEntity> entities = audioDownloadManager.getCompletedByAudioId(audioEntity.getAudioId());
        if (entities != null && !entities.isEmpty()) {
            for (GreenDownloadMusicEntity entity : entities) {
                videoDownloadManager.deleteTask(entity.getDownloadId());
            }
        }
        // The row is removed from the adapter even when no stored entries matched.
        audioListAdapter.removeItem(position);
        updateEmptyState();
    }

    private void setupSeasonAdapter() {
        seasonListAdapter = new CacheSeasonListAdapter(this);
        // Mirrors the audio listener: navigation only outside edit mode, deletion only inside it,
        // plus two count queries the adapter calls per item.
        seasonListAdapter.setActionListener(new CacheSeasonListAdapter.SeasonActionListener() {
            @Override
            public void onTopClick() {
                if (editMode) {
                    return;
                }
                ARouter.getInstance()
                        .build("/activity/cache/queue")
                        .navigation();
            }

            @Override
            public void onClearClick() {
                if (!editMode) {
                    return;
                }
                UmengEventUtil.onEvent(context, "U4_my_delete_poster");
                // Removes all stored video records, so the whole video tab empties.
                deleteAllVideos();
            }

            @Override
            public void onItemDelete(final int position) {
                if (!editMode) {
                    return;
                }
                UmengEventUtil.onEvent(context, "U4_my_delete_poster");
                deleteSeasonAt(position);
            }

            @Override
            public int getTotalSize(int position) {
                try {
                    List<GreenDownLoad> videos = queryHadDownloadBySeasonId(position);
                    if (videos != null && !videos.isEmpty()) {
                        return videos.size();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }

            @Override
            public int getFinishSize(int position) {
                try {
                    List<GreenDownLoad> videos = DownloadRepository.getInstance().getCompletedDownloadsBySeason(position);
                    if (videos != null && !videos.isEmpty()) {
                        return videos.size();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }

            @Override
            public void onItemClick(int position) {
                if (editMode) {
                    return;
                }

                // position indexes seasons, the same list loadSeasons last passed to setSeasons.
                final GreenDownLoadSeason season = seasons.get(position);
                ARouter.getInstance()
                        .build("/activity/cache/episode")
                        .withInt("seasonId", season.getSeasonId())
                        .withString("seasonName", season.getSeasonName())
                        .withString("coverUrl", season.getSeasonCoverUrl())
                        .withInt("viewSourceType", 3)
                        .navigation();
                HashMap<String, String> videoEventMap = new HashMap<String, String>();
                // The value joins ip id, season id and a type tag, so ip 5 and season 7 give
                // "5_7_动画".
                videoEventMap.put("ip_season_type", season.getIpId() + "_" + season.getSeasonId() + "_动画");
                UmengEventUtil.onEventWithParams(context, "U4_my_poster", videoEventMap);
            }
        });
    }

    private void setupTabListener() {
        topTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Edit mode is turned off before tabPosition changes, so updateEditMode still sees
                // the old tab and resets the adapter that was actually in edit mode; switching
                // tabPosition first would leave that adapter stuck in edit mode.
                if (editMode) {
                    editMode = false;
                    updateEditMode();
                }
                tabPosition = tab.getPosition();
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Removes every stored download record through both removeDownload and the repository, then
     * reloads. Season records are not removed here, but loadSeasons hides seasons left without
     * completed downloads.
     */
    private void deleteAllVideos() {
        List<GreenDownLoad> videos = daoSession.getGreenDownLoadDao().loadAll();
        if (videos != null && !videos.isEmpty()) {
            for (GreenDownLoad video : videos) {
                removeDownload(video);
                DownloadRepository.getInstance().removeDownload(video);
            }
        }
        loadSeasons();
        updateEmptyState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers after onPause removed it. paused is cleared before the refreshes because
        // loadSeasons, updateAudioList and updateEmptyState all return early while it is true.
        videoDownloadManager.addToQueue(this);
        paused = false;

        if (isVideoTab()) {
            loadSeasons();
        } else {
            updateAudioList();
        }
        updateEmptyState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoDownloadManager.removeFromQueue(this);
        // From here on, refresh calls do nothing until onResume; handleDownloadProgress can still
        // write a download record, since it checks only the tab.
        paused = true;
    }


    /**
     * 判断是否是动画缓存
     */
    private boolean isVideoTab() {

        // Tab index 0 is the first tab added in setupViewSizes.
        return tabPosition == 0;
    }


    /**
     * Deletes only the season's completed downloads, then removes the row at position from the
     * adapter; the season record and any unfinished downloads stay, unlike deleteAllSeasons, which
     * also calls removeSeason.
     */
    private void deleteSeasonAt(final int position) {
        final GreenDownLoadSeason season = seasons.get(position);
        List<GreenDownLoad> videos = DownloadRepository.getInstance().getCompletedDownloadsBySeason(season.getSeasonId());
        if (videos != null && !videos.isEmpty()) {
            for (GreenDownLoad video : videos) {
                removeDownload(video);
                DownloadRepository.getInstance().removeDownload(video);
            }
        }
        seasonListAdapter.removeSeason(position);
        updateEmptyState();
    }


    /**
     * 根据是否有下载内容，显示相应界面
     */
    private void updateEmptyState() {
        // While paused, neither the storage bar nor any visibility is refreshed.
        if (paused) {
            return;
        }
        updateMemoryUsage();

        // Emptiness is judged by the item count of the current tab's adapter only.
        boolean isEmpty = isVideoTab() ? seasonListAdapter.getItemCount() == 0 : audioListAdapter.getItemCount() == 0;
        if (isEmpty) {
            deleteFl.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
            cacheMemoryUsageView.setVisibility(View.INVISIBLE);
            notContentWidget.setVisibility(View.VISIBLE);
        } else {
            // The non-empty branch does not show deleteAllBtn; its visibility stays under
            // updateEditMode's control.
            cacheMemoryUsageView.setVisibility(View.VISIBLE);
            notContentWidget.setVisibility(View.INVISIBLE);
            deleteFl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps only seasons whose completed download list is non-empty, so seasons A with 2 completed
     * and B with 0 leave [A]. The adapter also gets the count of all stored download records, or 0
     * when loadAll returns null.
     */
    private void loadSeasons() {
        if (paused) {
            return;
        }
        if (!isVideoTab()) {
            return;
        }
        // Clearing first keeps repeated calls from duplicating rows, since the adapter receives
        // this same list object.
        seasons.clear();
        List<GreenDownLoadSeason> greenDownLoadSeasons = DownloadRepository.getInstance().getAllSeasons();
        if (greenDownLoadSeasons != null && !greenDownLoadSeasons.isEmpty()) {
            for (GreenDownLoadSeason season : greenDownLoadSeasons) {
                List<GreenDownLoad> videos = DownloadRepository.getInstance().getCompletedDownloadsBySeason(season.getSeasonId());
                if (videos != null && !videos.isEmpty()) {
                    seasons.add(season);
                }
            }
        }
        List<GreenDownLoad> videos = daoSession.getGreenDownLoadDao().loadAll();
        seasonListAdapter.setSeasons(seasons, videos == null ? 0 : videos.size());
    }


    /**
     * Scales fonts, sizes and margins from design values with resolutionUtil, builds the empty
     * view and adds both tabs; it needs the views bound by ButterKnife.bind, which onCreate calls
     * first.
     */
    private void setupViewSizes() {
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        pauseAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        startAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // deleteAllBtn starts GONE and afterwards only switches between VISIBLE and INVISIBLE in
        // updateEditMode.
        deleteAllBtn.setVisibility(View.GONE);

        RelativeLayout.LayoutParams historyTopLayoutParmas = (RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams();
        historyTopLayoutParmas.topMargin = resolutionUtil.px2dp2pxHeight(72);
        historyTopLayoutParmas.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams backLayoutParmas = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParmas.width = resolutionUtil.px2dp2pxWidth(86.4f);
        backLayoutParmas.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameLayoutParmas = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameLayoutParmas.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams deleteFlLayoutParmas = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
        deleteFlLayoutParmas.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        FrameLayout.LayoutParams deleteBtnLayoutParmas = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        deleteBtnLayoutParmas.width = resolutionUtil.px2dp2pxHeight(86.4f);
        deleteBtnLayoutParmas.height = resolutionUtil.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams deleteAllBtnParmas = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
        deleteAllBtnParmas.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

        RelativeLayout.LayoutParams bottomViewParmas = (RelativeLayout.LayoutParams) downloadBtnView.getLayoutParams();
        bottomViewParmas.rightMargin = resolutionUtil.px2dp2pxWidth(72f);
        RelativeLayout.LayoutParams cacheMemoryUsageViewParmas = (RelativeLayout.LayoutParams) cacheBottomView.getLayoutParams();
        cacheMemoryUsageViewParmas.height = resolutionUtil.px2dp2pxWidth(253.4f);

        RelativeLayout.LayoutParams rootLayoutParmas = (RelativeLayout.LayoutParams) cacheMemoryUsageView.getLayoutParams();
        rootLayoutParmas.bottomMargin = resolutionUtil.px2dp2pxWidth(60f);
        rootLayoutParmas.leftMargin = resolutionUtil.px2dp2pxWidth(141.12f);

        LinearLayout.LayoutParams memoryRootLayoutParmas = (LinearLayout.LayoutParams) memoryUsageView.getLayoutParams();
        // The storage bar width is the screen width minus twice the 141.12 left margin (282.24),
        // minus the horizontal inset and the navigation bar height.
        memoryRootLayoutParmas.width = resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(282.24f) - AppContextHolder.horizontalInset - resolutionUtil.getNavigationHeight(context);


        titleName.setText(getResources().getString(R.string.cache_top_title_name));
        memoryUsageTitleTv.setText(String.format("%s：", getResources().getString(R.string.app_name)));
        memoryFreeTitleTv.setText(getResources().getString(R.string.cache_memory_free_title));

        memoryUsageTitleTv.setTextSize(resolutionUtil.px2sp2px(34.6f));
        memoryFreeTitleTv.setTextSize(resolutionUtil.px2sp2px(34.6f));
        memoryUsageTv.setTextSize(resolutionUtil.px2sp2px(34.6f));
        memoryFreeTv.setTextSize(resolutionUtil.px2sp2px(34.6f));


        notContentWidget = new NotContentWidget(this);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.cache_not_data_image));
        notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
        notContentWidget.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(notContentWidget, layoutParams);

        // The download button area is hidden here, and nothing in this activity shows it again.
        downloadBtnView.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams topTableParmas = ((RelativeLayout.LayoutParams) topTableLayout.getLayoutParams());
        topTableParmas.width = resolutionUtil.px2dp2pxWidth(518.4f);
        topTableParmas.height = resolutionUtil.px2dp2pxWidth(86.4f);
        // Tab order defines tabPosition: the first tab (index 0) is video and the second is audio.
        topTableLayout.addTab(topTableLayout.newTab().setText("动画"));
        topTableLayout.addTab(topTableLayout.newTab().setText("听听"));
    }


    /**
     * totalSize is the size of the storage base directory tree and freeMemorySize the available
     * external storage; both are also shown as formatted text.
     */
    private void updateMemoryUsage() {
        long freeMemorySize = FileUtil.getAvailableExternalMemorySize();
        long totalSize = FileUtil.getFileOrFilesSize(StoragePaths.getBaseDir(this).getAbsolutePath());
        memoryUsageTv.setText(FileUtil.getFormatFileSize(totalSize));
        memoryFreeTv.setText(FileUtil.getFormatFileSize(freeMemorySize));

        // Usage is the ratio of cache size to free space, not to total space. For example, 200 MB
        // cached with 1000 MB free gives 0.2 and progress 20. The middle branch matches a
        // ratio of 1 or more. If free space is 0, the double division gives Infinity, which
        // counts as full, or NaN when the cache is also 0, which falls to the last branch.
        double usage = (double) totalSize / freeMemorySize;
        // A zero ratio, an empty cache with some free space, enables both end icons.
        if (usage == 0) {
            memoryUsageLeftIv.setEnabled(true);
            memoryUsageRightIv.setEnabled(true);
            memoryUsagePb.setProgress(0);
        } else if (usage >= 1) {
            // 已经达到最大值
            memoryUsageLeftIv.setEnabled(false);
            memoryUsageRightIv.setEnabled(false);
            memoryUsagePb.setProgress(100);
        } else {
            // Between 0 and 1 only the right icon stays enabled.
            memoryUsageLeftIv.setEnabled(false);
            memoryUsageRightIv.setEnabled(true);
            // The cast truncates, so usage 0.257 gives progress 25; for NaN the cast yields 0.
            memoryUsagePb.setProgress((int) (usage * 100));
        }

    }


    private void closeActivity() {
        finish();
    }


    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // The activity finishes only after the click animation stops.
        ViewAnimHelper.animateClick(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closeActivity();
            }
        });

    }


    @OnClick(R.id.delete_submit_btn)
    public void onDeleteSubmitBtnClicked() {
        UmengEventUtil.onEvent(context, "U4_my_complete");
        // Leaving edit mode restores the edit button and hides the done and delete-all buttons.
        editMode = false;
        updateEditMode();
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClicked() {
        UmengEventUtil.onEvent(context, "U4_my_delete");
        // Entering edit mode applies only to the adapter of the current tab.
        editMode = true;
        updateEditMode();
    }

    @OnClick(R.id.delete_all_btn)
    public void onDeleteAllBtnClicked() {
        boolean clearAll = seasonListAdapter.isShowTop() || seasons == null || seasons.isEmpty();
        CommonAlertFrameDialog.getInstance(CacheSeasonActivity.this,
                getString(R.string.clear_all_data_tip_message),
                getString(R.string.common_alert_btn_clear),
                getString(R.string.common_alert_btn_cancel),
                2,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (isVideoTab()) {
                            deleteAllSeasons();
                        } else {
                            clearAudioCache();
                        }

                        UmengEventUtil.onEvent(context, "U4_my_delete_all_confirm");
                    }

                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEvent(context, "U4_my_delete_all_cancel");
                    }
                }).show(getFragmentManager(), "CommonAlertFrameDialog");
    }



    /**
     * Deletes every audio entity from getAll, finished or not, by download id, then empties the
     * adapter; unlike deleteAllAudioEntries, the adapter is cleared and the empty state refreshed
     * even when there was nothing to delete.
     */
    private void clearAudioCache() {
        List<GreenDownloadMusicEntity> entities = audioDownloadManager.getAll();
        if (entities != null && !entities.isEmpty()) {
            for (GreenDownloadMusicEntity entity : entities) {
                videoDownloadManager.deleteTask(entity.getDownloadId());
            }
        }
        audioListAdapter.clear();
        updateEmptyState();
    }


    /**
     * For each season, removes the downloads returned by queryHadDownloadBySeasonId and then the
     * season record itself. With no seasons, neither the list nor the empty state is refreshed.
     */
    private void deleteAllSeasons() {
        List<GreenDownLoadSeason> greenDownLoadSeasons = DownloadRepository.getInstance().getAllSeasons();
        if (greenDownLoadSeasons != null && !greenDownLoadSeasons.isEmpty()) {
            for (GreenDownLoadSeason season : greenDownLoadSeasons) {
                List<GreenDownLoad> videos = queryHadDownloadBySeasonId(season.getSeasonId());
                if (videos != null && !videos.isEmpty()) {
                    for (GreenDownLoad video : videos) {
                        removeDownload(video);
                    }
                }
                DownloadRepository.getInstance().removeSeason(season);
            }
            loadSeasons();
            updateEmptyState();
        }
    }


    /**
     * Swaps the edit button for the done and delete-all buttons, then passes the mode only to the
     * current tab's adapter, which is why a tab change resets it before switching.
     */
    private void updateEditMode() {
        if (editMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            deleteAllBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
        }
        if (isVideoTab()) {
            if (seasonListAdapter != null) {
                seasonListAdapter.setEditMode(editMode);
            }
        } else {
            if (audioListAdapter != null) {
                audioListAdapter.setEditMode(editMode);
            }
        }

    }


    @Override
    public void onStart(com.zalnenia.client.phone.utils.alidownload.DownloadTask task) {
        // A start is forwarded as status 1 with the task's current progress.
        super.onStart(task);
        handleDownloadProgress(task, task.getProgress(), 1);
    }

    @Override
    public void onProgress(com.zalnenia.client.phone.utils.alidownload.DownloadTask task, int progress) {
        super.onProgress(task, progress);
        // Progress is forwarded only while the task reports Start, so updates in other states
        // never touch the stored record.
        if (task.getStatus() == com.zalnenia.client.phone.utils.alidownload.DownloadTask.DownloadStatus.Start) {
            handleDownloadProgress(task, progress, 1);
        }
    }

    @Override
    public void onCompletion(com.zalnenia.client.phone.utils.alidownload.DownloadTask task) {
        super.onCompletion(task);
        // Completion is forwarded as status 3, which handleDownloadProgress uses only to reload
        // seasons.
        handleDownloadProgress(task, task.getProgress(), 3);
    }


    @Override
    public void onError(com.zalnenia.client.phone.utils.alidownload.DownloadTask task, int errorCode, String errorMsg, String errorExtra) {
        // Only the inherited handling runs; the list is not refreshed on error.
        super.onError(task, errorCode, errorMsg, errorExtra);
    }

    /**
     * Empty and without super calls, so the inherited handling for stop and wait does not run
     * here.
     */
    @Override
    public void onStop(com.zalnenia.client.phone.utils.alidownload.DownloadTask task) {
    }

    @Override
    public void onWait(com.zalnenia.client.phone.utils.alidownload.DownloadTask task) {
    }


    /**
     * Acts only on the video tab. It finds the stored record by the task's vid, writes status,
     * progress and save path back when a record exists, then reloads seasons and the empty state.
     * A missing record skips the write but still refreshes; an exception is printed and swallowed,
     * which also skips the refresh.
     */
    private void handleDownloadProgress(com.zalnenia.client.phone.utils.alidownload.DownloadTask vodInof, int progress, int status) {
        if (!isVideoTab()) {
            return;
        }
        LogUtil.LogI(TAG, "接收到消息: " + progress);
        try {
            // 查找下载记录
            GreenDownLoad video = findDownloadByVid(vodInof.getVid());
            // 状态 3 的回调不更新下载记录
            if (video != null && status != 3) {
                video.setMStatus(status);
                video.setMProgress(progress);
                video.setMSavePath(vodInof.getSavePath());
                updateDownload(video);
            }
            loadSeasons();
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        // Only the storage bar is refreshed here, and unlike the list refreshes it is not gated by
        // paused.
        updateMemoryUsage();
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {

    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
        // updateAudioList returns early on the video tab, so there this callback only refreshes
        // the empty state.
        updateAudioList();
        updateEmptyState();
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorType) {
        // Same refresh as onDownloadFinish, so a failed audio task updates the list and the
        // hasCache header flag.
        updateAudioList();
        updateEmptyState();
    }

    @Override
    public void onDownloadWait(DownloadTask task) {

    }

    @Override
    public void onDownloadPause(DownloadTask task) {

    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }
}
