/*
 * Shows the user's collected items on four tabs (video, movie, play list and listen) in one paged
 * grid, and lets the user open, select and delete them. A tab click sets currentTab, restyles the
 * tab row and calls initData. initData resets that tab's item list and asks BabyCenterPresenter
 * for the first page. The CollectListView callbacks turn each response into
 * BabyCenterCommonItemEntity rows, append them to the tab's list and pass that list to one of
 * three adapters. onLoadMore asks for further pages while hasMore is true: three tabs page by
 * pageNum and the play list tab by a saved cursor. In edit mode the adapters hold the selection;
 * deleteSelected and batchDelete turn the selected positions into a presenter request, and
 * refreshAfterChange then drops those rows and copies the adapter data back into the tab's list.
 */
package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentHistoryAudioAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentHistoryPlayListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.CenterFragmentBinding;
import app.collect.view.CollectListView;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends ParentBaseFragment<CenterFragmentBinding>
        implements CollectListView, TransversePagingRecyclerView.OnLoadListener {

    /**
     * The active tab decides which item list, adapter, presenter load call, column count and
     * delete request the rest of the fragment uses.
     */
    private enum CollectTab {VIDEO, MOVIE, PLAY_LIST, LISTEN}


    /**
     * Passed as the source argument to the ParentRouter player and album calls in openItem.
     */
    private String pageSource = "parent_center";

    private BabyCenterPresenter presenter;
    /**
     * Taken from the last response that carried page info and left unchanged when a response has
     * none; onLoadMore does nothing while it is false.
     */
    private boolean hasMore;
    /**
     * initData resets it to 1 and onLoadMore raises it by one before each request, so the first
     * load-more after a reload asks for page 2.
     */
    private int pageNum;
    /**
     * Play list paging position: emptied on each play list reload and replaced by the cursor of
     * the last row of every non-empty play list response.
     */
    private String cursor = "";

    private LoadingView loadingView;

    private boolean editMode = false;
    private ParentCenterHistoryListAdapter videoAdapter;
    private ParentHistoryAudioAdapter audioAdapter;
    private ParentHistoryPlayListAdapter playListAdapter;
    /**
     * Read from ForbidLookPrefs on every initData. IP ids and video ids hide video-tab rows, and
     * the third list hides movie-tab rows by film id.
     */
    private List<Integer> excludedIpIds;
    private List<Integer> excludedVdIds;
    private List<Integer> excludedIds;
    /**
     * Rows per tab, in adapter order. openItem and batchDelete index them with adapter positions,
     * so after a delete refreshAfterChange copies the adapter data back into them. Each list is
     * replaced by a new empty one only when its own tab reloads.
     */
    private List<BabyCenterCommonItemEntity> videoItems;
    private List<BabyCenterCommonItemEntity> listenItems;
    private List<BabyCenterCommonItemEntity> movieItems;
    private List<BabyCenterCommonItemEntity> playListItems;

    /**
     * Records whether every row was selected when delete was pressed. refreshAfterChange reads it
     * to choose between emptying the tab and keeping the remaining rows, then resets it to false.
     */
    private boolean allChecked;
    /**
     * Set by onRefresh and consumed by the next onResume.
     */
    private boolean needRefresh = false;
    private CollectTab currentTab = CollectTab.VIDEO;
    /**
     * Created once in setupGridLayout and reused afterwards; updateTabStyle only changes its span
     * count.
     */
    private GridLayoutManager gridLayoutManager;


    /**
     * Uses three columns on the listen tab and two on the others, reading currentTab when called.
     * The padding is set only here, so it stays the same for every tab.
     */
    private void setupGridLayout() {
        gridLayoutManager = new GridLayoutManager(getContext(), 
            currentTab == CollectTab.LISTEN ? 3 : 2, 
            GridLayoutManager.VERTICAL, 
            false);
        binding.contentList.setLayoutManager(gridLayoutManager);
        binding.contentList.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.sw_14dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_14dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_50dp));
    }
    /**
     * When offline, a tap only shows the disconnect toast. Otherwise the row at position in the
     * current tab's list is routed by tab: video rows open the player by IP and season id, movie
     * rows by episode id, play list rows open as a sheet, and listen rows go to the likes list,
     * album detail or a detail screen.
     */
    private void openItem(int position) {
        if(!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
            return;
        }


        if (currentTab == CollectTab.VIDEO) {
            // A stale or out-of-range position returns quietly instead of throwing.
            if (videoItems == null || videoItems.size() <= position || position < 0) {
                return;
            }
            BabyCenterCommonItemEntity babyCenterCommonItemEntity = videoItems.get(position);
            ParentRouter.openAnimationPlayerExtra(pageSource, babyCenterCommonItemEntity.getIpId(), babyCenterCommonItemEntity.getSeasonId(), 0, null);

        } else if (currentTab == CollectTab.MOVIE) {
            if (movieItems == null || movieItems.size() <= position || position < 0) {
                return;
            }
            // For movie rows, episodeId holds the film id set in showFilmCollects2.
            ParentRouter.openAnimationPlayerWithParams("", movieItems.get(position).getEpisodeId(), null);

        } else if ( currentTab == CollectTab.LISTEN) {
            BabyCenterCommonItemEntity entityListen = listenItems.get(position);
            // Listen taps are dropped in edit mode here as well as in itemListener.
            if(editMode){
                return;
            }
            if(position > listenItems.size()-1){
                return;
            }
            // Listen position 0 is handled as a fixed entry and its content type is never checked.
            // With a collect count of 0 it only shows a short toast; otherwise it opens the
            // collect like list route.
            if( position == 0 ){
                if(listenItems.get(0).getCollectNumber()==0){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "快去添加喜欢的听听吧！");
                }else {
                    ARouter.getInstance().build("/activity/parent/collect_like_list").navigation();
                }
                return;
            }
            // Content type "ad" opens album detail by season id. Any other type opens the detail
            // route with rssType LISTEN_VD for "vd" and LISTEN_FILM for everything else; for
            // example, "film" gives LISTEN_FILM.
            if( entityListen.getContentType().equals("ad")){
                ParentRouter.openAlbumDetail(entityListen.getSeasonId(), pageSource);
            }else {
                ARouter.getInstance().build("/activity/parent/xunTingDetail")
                        .withString("rssType", entityListen.getContentType().equals("vd") ? "LISTEN_VD" : "LISTEN_FILM")
                        .withInt("albumId", entityListen.getSeasonId())
                        .navigation();
            }
        } else if (currentTab == CollectTab.PLAY_LIST) {
            if (playListItems == null || playListItems.size() <= position || position < 0) {
                return;
            }
            BabyCenterCommonItemEntity entity = playListItems.get(position);
            // The host activity must be a BaseActivity. It returns the last played episode and
            // language for this play list id; when there is no record, both stay 0.
            GreenPlayListRecord record = ((BaseActivity) getActivity()).queryEpisodeByPlaylistId(entity.getId());
            int episodeId = 0;
            int lang = 0;
            if (record != null) {
                episodeId = record.getEpisodeId();
                lang = record.getLang();
            }
            SheetConfigVO sheetConfigVO = new SheetConfigVO(entity.getId(), 0,
                    0, entity.getSeasonName(),
                    episodeId, lang);
            ParentRouter.openAnimationPlayerSheet(pageSource, sheetConfigVO, null);

        }
    }

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    @Nullable
    public CenterFragmentBinding getViewBindingInflater() {
        return CenterFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets all four tab buttons to the unselected look, then highlights the given tab. The span
     * count comes from currentTab, not from the tab argument, so callers must set currentTab
     * first. It ends by leaving edit mode, so every tab switch starts outside edit mode.
     */
    private void updateTabStyle(CollectTab tab) {
        binding.videoBtn.setBackgroundResource(0);
        binding.movieBtn.setBackgroundResource(0);
        binding.playListBtn.setBackgroundResource(0);

        binding.listenBtn.setBackgroundResource(0);
        binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.playListBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        gridLayoutManager.setSpanCount(currentTab == CollectTab.LISTEN ? 3 : 2);
        binding.contentList.setLayoutManager(gridLayoutManager);
        if (tab == CollectTab.VIDEO) {
            binding.videoBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (tab == CollectTab.MOVIE) {
            binding.movieBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (tab == CollectTab.PLAY_LIST) {
            binding.playListBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.playListBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (tab == CollectTab.LISTEN) {
            binding.listenBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        }
        // The adapters must exist by now, because exitEditMode calls setEditMode on one of them.
        exitEditMode();
    }

    /**
     * Bound by ButterKnife in initViews. Pressing the tab that is already shown returns without
     * reloading. Any other tab button sets currentTab before updateTabStyle, which reads it, and
     * then reloads through initData.
     */
    @OnClick({R.id.topEditBtn, R.id.videoBtn, R.id.movieBtn ,R.id.playListBtn, R.id.deleteBtn, R.id.checkAllBtn, R.id.listenBtn})
    public void btnClick(View v) {
        switch (v.getId()) {
            // The same button enters and leaves edit mode for the current tab's adapter.
            case R.id.topEditBtn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.videoBtn:
                if (currentTab == CollectTab.VIDEO) {
                    return;
                }
                currentTab = CollectTab.VIDEO;
                updateTabStyle(CollectTab.VIDEO);
                initData();
                break;
            case R.id.movieBtn:
                if (currentTab == CollectTab.MOVIE) {
                    return;
                }
                currentTab = CollectTab.MOVIE;
                updateTabStyle(CollectTab.MOVIE);
                initData();
                break;
            case R.id.listenBtn:
                if (currentTab == CollectTab.LISTEN) {
                    return;
                }
                currentTab = CollectTab.LISTEN;
                updateTabStyle(CollectTab.LISTEN);
                initData();
                break;
            case R.id.playListBtn:
                if (currentTab == CollectTab.PLAY_LIST) {
                    return;
                }
                currentTab = CollectTab.PLAY_LIST;
                updateTabStyle(CollectTab.PLAY_LIST);
                initData();
                break;

            case R.id.deleteBtn:
                deleteSelected();
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
        }
    }

    /**
     * Does nothing outside edit mode or when nothing is selected. A partial selection is deleted
     * at once; a full selection first shows the host activity's clear confirmation, and only its
     * right button deletes.
     */
    private void deleteSelected() {
        if (editMode) {
            if (currentTab == CollectTab.LISTEN) {
                // Stored in a field rather than a local so the dialog listener below can still
                // read it when the user confirms.
                selectedPositions = audioAdapter.getSelectedPositions();
            } else if (currentTab == CollectTab.PLAY_LIST) {
                selectedPositions = playListAdapter.getSelectedPositions();
            } else {
                selectedPositions = videoAdapter.getSelectedPositions();
            }
            if (selectedPositions.isEmpty()) {
                return;
            }
            // Saved for refreshAfterChange, which runs later when a non-null result arrives in
            // showShareResult or showCancelResult.
            if (currentTab == CollectTab.LISTEN) {
                allChecked = audioAdapter.isAllSelected();
            } else if (currentTab == CollectTab.PLAY_LIST) {
                allChecked = playListAdapter.isAllSelected();
            } else {
                allChecked = videoAdapter.isAllSelected();
            }
            if (!allChecked) {
                batchDelete(selectedPositions);
            } else {
                ((BaseActivity) getActivity()).showClearConfirmDialog(
                        new ParentCommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onRight() {
                                // Uses the selection captured before the dialog opened.
                                batchDelete(selectedPositions);
                            }

                            // Closing the dialog or pressing the left button deletes nothing and
                            // leaves edit mode and the selection as they were.
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onLeft() {
                            }
                        });
            }
        }
    }

    /**
     * Order matters. ButterKnife binds the click handlers; the recycler view and its grid layout
     * manager are set up; all three adapters are created with the shared itemListener. Only then
     * does updateTabStyle run, because it needs the layout manager and an adapter.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        // Added to the root container and driven by showLoading and hideLoading.
        loadingView = new LoadingView(getActivity());
        binding.rootContainer.addView(loadingView);
        setupRecyclerView();
        videoAdapter = new ParentCenterHistoryListAdapter(getContext());
        videoAdapter.setItemListener(itemListener);
        
        // 初始化听听适配器并设置监听器
        audioAdapter = new ParentHistoryAudioAdapter(getContext());
        audioAdapter.setItemListener(itemListener);
        
        playListAdapter = new ParentHistoryPlayListAdapter(getContext());
        // The play list adapter takes the shared listener through setItemClickListener, not
        // setItemListener.
        playListAdapter.setItemClickListener(itemListener);
        updateTabStyle(currentTab);
    }

    private void setupRecyclerView() {
        binding.contentList.setLoadMoreEnable(true);
        // With no item animator, rows added or removed by deletes and paging appear without
        // animation.
        binding.contentList.setItemAnimator(null);
        binding.contentList.setHasFixedSize(true);
        // Reaching the end of the list calls onLoadMore on this fragment.
        binding.contentList.setOnLoadListener(this);
        setupGridLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built before super.onCreate, so it is already set when any base-class
        // creation step runs.
        presenter = new BabyCenterPresenter(this, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the current tab from its first page. When offline it shows a refreshable empty view.
     * When not logged in it passes null to three list handlers, and each of them shows the
     * no-content tip.
     */
    @Override
    public void initData() {
        // The exclusion lists are read again on every reload, so changes in ForbidLookPrefs apply
        // from the next tab switch or refresh.
        excludedIpIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId());
        excludedVdIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSid());
        excludedIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFilmId());
        if (NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
            binding.emptyDataView.setVisibility(View.GONE);
            if (isLogin()) {
                // INVISIBLE keeps the list's space while the first page loads; a response with
                // rows makes it visible again.
                binding.contentList.setVisibility(View.INVISIBLE);
                showLoading();
                pageNum = 1;
                if (currentTab == CollectTab.VIDEO) {
                    // Only the current tab's list is replaced; the other tabs keep their old rows
                    // until they reload.
                    videoItems = new ArrayList<>();
                    // The first page is requested with arguments 0 and 0; onLoadMore asks for
                    // later pages with a size of 20.
                    presenter.loadAudioPage(0, 0);
                } else if (currentTab == CollectTab.MOVIE) {
                    movieItems = new ArrayList<>();
                    presenter.loadCollectPage(0, 0);

                } else if (currentTab == CollectTab.LISTEN) {
                    listenItems = new ArrayList<>();
                    presenter.loadDubPage(0, 0);

                } else if (currentTab == CollectTab.PLAY_LIST) {
                    playListItems = new ArrayList<>();
                    // Clearing the cursor makes the request start from the beginning; the play
                    // list tab always asks for 30 rows.
                    cursor = "";
                    presenter.loadSongsByKind(30, cursor);

                }


            } else {
                // Each null result reaches showEmpty, so the tab shows the no-content tip and
                // hides the edit button.
                showVideoCollects(null);
                showFilmCollects2(null);
                showAudioCollects2(null);
            }
        } else {
            // Hiding the edit button while offline keeps edit mode from starting on a list that is
            // not shown.
            binding.topEditBtn.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.INVISIBLE);

            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig
                    .Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();
            binding.emptyDataView.show(emptyConfig);
            // Refresh hides the empty view and runs initData again, which checks the connection
            // again.
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    binding.emptyDataView.setVisibility(View.GONE);
                    initData();

                }
            });
        }

    }

    @Override
    public void onLoadMore() {
        // Requests nothing once the last response reported no more data. The play list tab pages
        // by the saved cursor with a fixed 30; the other tabs send pageNum with 20.
        if (hasMore) {
            pageNum += 1;
            if (currentTab == CollectTab.VIDEO) {
                presenter.loadAudioPage(pageNum, 20);
            } else if (currentTab == CollectTab.LISTEN) {
                presenter.loadDubPage(pageNum, 20);
            } else if (currentTab == CollectTab.MOVIE) {
                presenter.loadCollectPage(pageNum, 20);
            }
            else if (currentTab == CollectTab.PLAY_LIST) {
                presenter.loadSongsByKind(30, cursor);
            }
        }
    }

    /**
     * Only marks the data as stale; the reload happens in the next onResume.
     */
    public void onRefresh() {
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the views exist, and clears the flag either way.
        if (needRefresh && isInitView) {
            initData();
        }

        needRefresh = false;
    }

    @Override
    public void showCollects(HttpListResult<CollectEntity> listlResult) {
        // Each response here is shown as video-tab rows.
        showVideoCollects(listlResult);
    }

    /**
     * Appends one page of video collects to videoItems, skipping rows whose IP id or video id is
     * excluded. A null result shows the no-content tip; an empty later page leaves the current
     * rows as they are. For example, a page of 5 records with 2 excluded IP ids adds 3 rows.
     */
    private void showVideoCollects(HttpListResult<CollectEntity> listlResult) {
        binding.contentList.setVisibility(View.VISIBLE);
        binding.contentList.stopLoadingMore();
        if (listlResult != null) {
            List<CollectEntity> listPlayRecords = listlResult.getData();
            BaseEntity.Page page = listlResult.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            // Load-more is switched off once the response reports no further pages.
            binding.contentList.setLoadMoreEnable(hasMore);
            if (listPlayRecords != null && !listPlayRecords.isEmpty()) {
                binding.contentList.setVisibility(View.VISIBLE);
                // In edit mode the edit button is left as it is.
                if (!editMode) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                }
                List<BabyCenterCommonItemEntity> records = new ArrayList<>();
                for (int i = 0; i < listPlayRecords.size(); i++) {

                    if (excludedIpIds != null && excludedIpIds.contains(listPlayRecords.get(i).getIpId())) {
                        continue;
                    }
                    if (excludedVdIds != null && excludedVdIds.contains(listPlayRecords.get(i).getVdId())) {
                        continue;
                    }
                    BabyCenterCommonItemEntity record = new BabyCenterCommonItemEntity();
                    record.setIpName(listPlayRecords.get(i).getIpName());
                    record.setSeasonName(listPlayRecords.get(i).getVdName());
                    record.setCoverUrl(listPlayRecords.get(i).getVdCvUrl());
                    // Rows on this tab get entrance 0; the movie, listen and play list mappings
                    // use 10, 3 and 14.
                    record.setLeftMenu(1);
                    record.setCollectNumber(listPlayRecords.get(i).getVideoCount());
                    record.setEntrance(0);
                    record.setIpId(listPlayRecords.get(i).getIpId());
                    // The video id goes into seasonId, which openItem and batchDelete read back.
                    record.setSeasonId(listPlayRecords.get(i).getVdId());
                    records.add(record);
                }
                // When every record in the response is filtered out and no earlier page holds
                // items, the empty view is shown instead.
                if (records.isEmpty() && (videoItems == null || videoItems.isEmpty())) {
                    showEmpty(getString(R.string.collect_not_content_tip_text));
                } else {
                    // After every page the adapter is attached again and given the whole
                    // accumulated list.
                    videoItems.addAll(records);
                    binding.contentList.setAdapter(videoAdapter);
                    videoAdapter.setData(videoItems);
                }
               
            } else if (videoItems == null || videoItems.isEmpty()) {
                showEmpty(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmpty(getString(R.string.collect_not_content_tip_text));
        }
    }

    /**
     * Play list pages are not filtered. The cursor for the next request comes from the last row of
     * each non-empty page, and hasMore and load-more are updated only from non-empty pages.
     */
    private void showPlaylistCollects(HttpListResult<PlaylistCollListVO> listlResult) {
        binding.contentList.stopLoadingMore();
        if (listlResult != null) {
            List<PlaylistCollListVO> playlistVOs = listlResult.getData();
            if (playlistVOs != null && !playlistVOs.isEmpty()) {

                this.cursor = playlistVOs.get(playlistVOs.size() -1).getCursor();
                binding.contentList.setVisibility(View.VISIBLE);
                BaseEntity.Page page = listlResult.getPage();
                if (page != null) {
                    hasMore = page.isHasMore();
                }
                binding.contentList.setLoadMoreEnable(hasMore);
                if (!editMode) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                }                List<BabyCenterCommonItemEntity> records = new ArrayList<>();
                for (int i = 0; i < playlistVOs.size(); i++) {
                    BabyCenterCommonItemEntity record = new BabyCenterCommonItemEntity();
                    record.setIpName(playlistVOs.get(i).getName());
                    record.setSeasonName(playlistVOs.get(i).getName());
                    record.setCoverUrl(playlistVOs.get(i).getCoverUrl());
                    record.setCollectNumber(playlistVOs.get(i).getWordNum());
                    record.setEntrance(14);
                    record.setLeftMenu(1);
                    // openItem and batchDelete read the play list id back from this field.
                    record.setId(playlistVOs.get(i).getId());
                    records.add(record);
                }
                if (records.isEmpty()) {
                    showEmpty(getString(R.string.collect_not_content_tip_text));
                } else {
                    binding.contentList.setAdapter(playListAdapter);
                    playListItems.addAll(records);
                    playListAdapter.setData(playListItems);
                }
            } else if (playListItems == null || playListItems.isEmpty()) {
                showEmpty(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmpty(getString(R.string.collect_not_content_tip_text));
        }
    }

    /**
     * Appends movie collects, skipping any film whose id is in excludedIds. Unlike the video tab,
     * the edit button is made visible for any non-empty page, even in edit mode. A null result, or
     * a first page that is fully filtered out, shows the no-content tip.
     */
    private void showFilmCollects2(HttpListResult<FilmCollectEntity> filmCollectEntityHttpListResult) {

        binding.contentList.stopLoadingMore();
        if (filmCollectEntityHttpListResult != null) {
            List<FilmCollectEntity> listPlayRecords = filmCollectEntityHttpListResult.getData();

            BaseEntity.Page page = filmCollectEntityHttpListResult.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            binding.contentList.setLoadMoreEnable(hasMore);
            if (listPlayRecords != null && !listPlayRecords.isEmpty()) {
                binding.contentList.setVisibility(View.VISIBLE);
                binding.topEditBtn.setVisibility(View.VISIBLE);
                List<BabyCenterCommonItemEntity> records = new ArrayList<>();
                for (int i = 0; i < listPlayRecords.size(); i++) {
                    if ( excludedIds == null || !excludedIds.contains(listPlayRecords.get(i).getId()) ) {



                        BabyCenterCommonItemEntity record = new BabyCenterCommonItemEntity();

                        record.setIpName(listPlayRecords.get(i).getCnName());
                        record.setSeasonName(listPlayRecords.get(i).getCnName());
                        record.setCoverUrl(listPlayRecords.get(i).getHistoryImg());
                        record.setLeftMenu(1);
                        record.setEntrance(10);
                        record.setIpId(listPlayRecords.get(i).getIpId());
                        // The film id fills both seasonId, which batchDelete uses, and episodeId,
                        // which openItem uses.
                        record.setSeasonId(listPlayRecords.get(i).getId());
                        record.setLang(listPlayRecords.get(i).getLang());
                        record.setEpisodeId(listPlayRecords.get(i).getId());
                        records.add(record);
                    }
                }
                if (records.isEmpty() && (movieItems == null || movieItems.isEmpty())) {
                    showEmpty(getString(R.string.collect_not_content_tip_text));
                } else {
                    binding.contentList.setAdapter(videoAdapter);
                    movieItems.addAll(records);
                    videoAdapter.setData(movieItems);
                }
            } else if (movieItems == null || movieItems.isEmpty()) {
                showEmpty(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmpty(getString(R.string.collect_not_content_tip_text));
        }
    }
    /**
     * Appends listen collects with no filtering. It keeps each row's content type and like flag
     * for openItem and batchDelete. The edit button shows only when the page holds more than one
     * record, so a one-record page hides it. An empty later page keeps the current rows.
     */
    private void showAudioCollects2(HttpListResult<AudioCollectEntity> filmCollectEntityHttpListResult) {

        binding.contentList.stopLoadingMore();
        if (filmCollectEntityHttpListResult != null) {
            List<AudioCollectEntity> listPlayRecords = filmCollectEntityHttpListResult.getData();

            BaseEntity.Page page = filmCollectEntityHttpListResult.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            binding.contentList.setLoadMoreEnable(hasMore);
            if (listPlayRecords != null && !listPlayRecords.isEmpty()) {
                binding.contentList.setVisibility(View.VISIBLE);
                List<BabyCenterCommonItemEntity> records = new ArrayList<>();
                for (int i = 0; i < listPlayRecords.size(); i++) {

                    BabyCenterCommonItemEntity record = new BabyCenterCommonItemEntity();

                    record.setSeasonName(listPlayRecords.get(i).getName());
                    record.setCoverUrl(listPlayRecords.get(i).getCoverUrl());
                    record.setLeftMenu(1);
                    record.setCollectNumber(listPlayRecords.get(i).getCount());
                    record.setLang(listPlayRecords.get(i).getLang());
                    record.setEntrance(3);
                    record.setMyLike(listPlayRecords.get(i).isLikeAudio());
                    record.setSeasonId(listPlayRecords.get(i).getId());
                    // The content type chosen here decides both the route in openItem and the
                    // request code in batchDelete.
                    record.setContentType(listPlayRecords.get(i).getContentType());
                    records.add(record);

                }
                binding.contentList.setAdapter(audioAdapter);

                listenItems.addAll(records);
                audioAdapter.setData(listenItems);
                if (listPlayRecords.size() > 1){
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                }else{
                    binding.topEditBtn.setVisibility(View.GONE);
                }
            } else if (listenItems == null || listenItems.isEmpty()) {
                showEmpty(getString(R.string.collect_not_content_tip_text));
            }
        } else {
            showEmpty(getString(R.string.collect_not_content_tip_text));
        }
    }

    /**
     * Shows the no-data image with the given tip and no refresh button. It also hides the list and
     * the edit button, so edit mode cannot start on an empty tab.
     */
    private void showEmpty(String texts) {

        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig
                .Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips(texts)
                .build();
        binding.emptyDataView.show(emptyConfig);
        binding.contentList.setVisibility(View.GONE);
        binding.topEditBtn.setVisibility(View.GONE);
    }

    /**
     * The callbacks with empty bodies do nothing on this screen.
     */
    @Override
    public void showDubRecords(List<DubRecordIpEntity> dubRecords) {

    }
    @Override
    public void showPlaylists(HttpListResult<PlaylistCollListVO> listlResult) {
        showPlaylistCollects(listlResult);
    }

    @Override
    public void showBabyCenterItems(List<BabyCenterCommonItemEntity> babyCenterCommonItemEntity) {
    }

    @Override
    public void showAudioSongs(HttpListResult<AudioSongEntity> listlResult) {
    }

    @Override
    public void showAudioCollects(HttpListResult<AudioCollectEntity> listlResult) {
        showAudioCollects2(listlResult);
    }

    @Override
    public void showFilmCollects(HttpListResult<FilmCollectEntity> filmCollectEntityHttpListResult) {
        showFilmCollects2(filmCollectEntityHttpListResult);
    }

    @Override
    public void showMoveResult(MsgInfo msgInfo) {
    }

    @Override
    public void showCollectResult(MsgInfo msgInfo) {
    }

    @Override
    public void showFavoriteResult(MsgInfo msgInfo) {
    }

    /**
     * A non-null result removes the selected rows locally through refreshAfterChange; a null
     * result leaves the rows and the selection untouched.
     */
    @Override
    public void showShareResult(MsgInfo msgInfo) {
        if (msgInfo != null) {
            refreshAfterChange();
        }
    }

    @Override
    public void showAudioSongList(List<AudioSongEntity> audioSongEntity) {
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading; the loading view was added to the root container in initViews.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Only the current tab's adapter receives the edit flag; the label switches to the cancel text
     * and the bottom edit bar is shown.
     */
    private void enterEditMode() {
        editMode = true;
        binding.editImg.setVisibility(View.INVISIBLE);
        binding.editText.setText("取消");
        binding.bottomEdit.setVisibility(View.VISIBLE);
        if (currentTab == CollectTab.LISTEN) {
            audioAdapter.setEditMode(editMode);
        }else if (currentTab == CollectTab.PLAY_LIST) {
            playListAdapter.setEditMode(editMode);
        } else {
            videoAdapter.setEditMode(editMode);
        }
    }

    /**
     * Hides the bottom edit bar with its own hide() rather than setVisibility, and turns off edit
     * state on the current tab's adapter only.
     */
    private void exitEditMode() {
        editMode = false;
        binding.editImg.setVisibility(View.VISIBLE);
        binding.editText.setText("编辑");

        binding.bottomEdit.hide();

        if (currentTab == CollectTab.LISTEN) {
            audioAdapter.setEditMode(editMode);
        }else if (currentTab == CollectTab.PLAY_LIST) {
            playListAdapter.setEditMode(editMode);
        } else {
            videoAdapter.setEditMode(editMode);
        }
    }

    @Override
    public void showCancelResult(MsgInfo msgInfo) {
        // Same handling as showShareResult: any non-null result removes the selected rows from the
        // list.
        if (msgInfo != null) {
            refreshAfterChange();
        }
    }

    // BabyCenterItemListener implementation for item clicks within RecyclerView
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        // Taps do nothing in edit mode; outside edit mode they go to openItem with the adapter
        // position.
        @Override
        public void onItemClick(int position) {
            if (editMode) {
                return;
            }
            // Handle click for the item at 'position'
            openItem(position);
        }

        // Any selection change recomputes the bottom bar state from the adapter; the arguments are
        // not used.
        @Override
        public void onSelect(boolean b, int position) {
            updateSelectAllState();
        }
    };
    /**
     * Removes the adapter's selected rows, then brings the tab's list back in step with the
     * adapter so later positions match. If everything was selected, edit mode ends and the edit
     * button hides. The listen tab still copies back the adapter's remaining data, while the other
     * tabs show the empty tip and clear their list. allChecked is reset at the end.
     */
    private void refreshAfterChange() {
        if (currentTab == CollectTab.LISTEN) {
            audioAdapter.deleteSelected();
        }else if (currentTab == CollectTab.PLAY_LIST) {
            playListAdapter.deleteSelected();
        }
        else {
            videoAdapter.deleteSelected();
        }

        if (allChecked) {
            exitEditMode();
            binding.topEditBtn.setVisibility(View.GONE); //没记录了不能再编辑
            // This condition is true only on the listen tab.
            if (currentTab != CollectTab.VIDEO && currentTab != CollectTab.MOVIE && currentTab != CollectTab.PLAY_LIST){
                if (listenItems != null) {
                    listenItems.clear();
                    listenItems.addAll(audioAdapter.getData());
                }
            } else {
                showEmpty(getString(R.string.collect_not_content_tip_text));
                binding.contentList.setVisibility(View.GONE);
                if (videoItems != null && currentTab == CollectTab.VIDEO) {
                    videoItems.clear();
                }
                if (movieItems != null && currentTab == CollectTab.MOVIE) {
                    movieItems.clear();
                }
                if (playListItems != null && currentTab == CollectTab.PLAY_LIST) {
                    playListItems.clear();
                }
            }
        } else {
            if (currentTab == CollectTab.VIDEO) {
                if (videoItems != null) {
                    videoItems.clear();
                    videoItems.addAll(videoAdapter.getData());
                }
            } else if (currentTab == CollectTab.MOVIE) {
                if (movieItems != null) {
                    movieItems.clear();
                    movieItems.addAll(videoAdapter.getData());
                }
            } else if (currentTab == CollectTab.LISTEN)  {
                if (listenItems != null) {
                    listenItems.clear();
                    listenItems.addAll(audioAdapter.getData());
                }
            } else if (currentTab == CollectTab.PLAY_LIST)  {
                if (playListItems != null) {
                    playListItems.clear();
                    playListItems.addAll(playListAdapter.getData());
                }
            }
        }
        allChecked = false;
    }

    /**
     * Selects every row when not all are selected, otherwise clears the selection, and mirrors the
     * result on the bottom bar. The play list tab uses selectUnliked and clearSelection instead of
     * selectAll and deselectAll.
     */
    private void toggleSelectAll() {
        boolean currentChecked;
        if (currentTab == CollectTab.LISTEN) {
            currentChecked = audioAdapter.isAllSelected();
        } else if (currentTab == CollectTab.PLAY_LIST) {
            currentChecked = playListAdapter.isAllSelected();
        } else {
            currentChecked = videoAdapter.isAllSelected();
        }
        if (!currentChecked) {
            if (currentTab == CollectTab.LISTEN) {
                audioAdapter.selectAll();
            } else if (currentTab == CollectTab.PLAY_LIST) {
                playListAdapter.selectUnliked();
            } else {
                videoAdapter.selectAll();
            }
            binding.bottomEdit.selectAll();
        } else {
            binding.bottomEdit.unSelectAll();
            if (currentTab == CollectTab.LISTEN) {
                audioAdapter.deselectAll();
            } else if (currentTab == CollectTab.PLAY_LIST) {
                playListAdapter.clearSelection();
            } else {
                videoAdapter.deselectAll();
            }
        }
    }

    /**
     * The bottom bar has three states: all selected (selectAll), some selected (select) or none
     * selected (unSelectAll).
     */
    private void updateSelectAllState() {
        boolean allSelected;
        if (currentTab == CollectTab.LISTEN) {
            allSelected = audioAdapter.isAllSelected();
        } else if (currentTab == CollectTab.PLAY_LIST) {
            allSelected = playListAdapter.isAllSelected();
        } else {
            allSelected = videoAdapter.isAllSelected();
        }
        if (allSelected) {
            binding.bottomEdit.selectAll();
        } else {
            List<Integer> selected;
            if (currentTab == CollectTab.LISTEN) {
                selected = audioAdapter.getSelectedPositions();
            } else if (currentTab == CollectTab.PLAY_LIST) {
                selected = playListAdapter.getSelectedPositions();
            } else {
                selected = videoAdapter.getSelectedPositions();
            }
            if (!selected.isEmpty()) {
                binding.bottomEdit.select();
            } else {
                binding.bottomEdit.unSelectAll();
            }
        }
    }

    /**
     * Set by deleteSelected; held in a field so the confirmation dialog callback can pass it to
     * batchDelete.
     */
    List<Integer> selectedPositions = null;

    /**
     * Builds the delete request for the current tab from adapter positions, which index straight
     * into the tab's list, so that list must hold the adapter's rows. Returns without a request
     * when the positions are null or empty, or the tab's list is null or empty.
     */
    private void batchDelete(List<Integer> selectedPositions) {
        if (selectedPositions == null || selectedPositions.isEmpty()) {
            return;
        }
        if (currentTab == CollectTab.LISTEN) {
            if (listenItems == null) {
                return;
            }
            if (!listenItems.isEmpty()) {
                BatchSaveCollVdReq req = null;
                List<BatchSaveCollVdReq> arr = new ArrayList<>();
                for (Integer position : selectedPositions) {
                    // Listen rows pick the request code by content type: 13 for "vd", 14 for
                    // "film" and 6 for anything else, each with the row's season id.
                    BabyCenterCommonItemEntity record = listenItems.get(position);
                    if (record.getContentType().equals("vd")) {
                        req = new BatchSaveCollVdReq(13, 0, record.getSeasonId());
                    } else if (record.getContentType().equals("film")){
                        req = new BatchSaveCollVdReq(14, 0, record.getSeasonId());
                    } else {
                        req = new BatchSaveCollVdReq(6, 0, record.getSeasonId());
                    }
                    arr.add(req);
                }
                presenter.batchSaveCollections(arr);
            }
        }
        else if (currentTab == CollectTab.MOVIE) {

            if (movieItems == null) {
                return;
            }
            if (!movieItems.isEmpty()) {
                BatchSaveCollVdReq req = null;
                List<BatchSaveCollVdReq> arr = new ArrayList<>();
                for (Integer position : selectedPositions) {
                    BabyCenterCommonItemEntity record = movieItems.get(position);
                    // Movie rows send code 10 with the film id stored in seasonId.
                    req = new BatchSaveCollVdReq(10, 0, record.getSeasonId());
                    arr.add(req);
                }
                presenter.batchSaveCollections(arr);
            }
        } else if (currentTab == CollectTab.VIDEO) {

            if (videoItems == null) {
                return;
            }
            if (!videoItems.isEmpty()) {
                BatchSaveCollVdReq req = null;
                List<BatchSaveCollVdReq> arr = new ArrayList<>();
                for (Integer position : selectedPositions) {
                    BabyCenterCommonItemEntity record = videoItems.get(position);
                    // Video rows send code 5 with the video id stored in seasonId.
                    req = new BatchSaveCollVdReq(5, 0, record.getSeasonId());
                    arr.add(req);
                }
                presenter.batchSaveCollections(arr);
            }
        }
        else if (currentTab == CollectTab.PLAY_LIST) {
            if (playListItems == null) {
                return;
            }
            if (!playListItems.isEmpty()) {
                // Play list ids are joined with a comma after each one; for example, ids 7 and 12
                // give "7,12,", and that string goes to renameCollection.
                StringBuilder sb = new StringBuilder();
                for (Integer position : selectedPositions) {
                    BabyCenterCommonItemEntity record = playListItems.get(position);
                    sb.append(record.getId()).append(",");
                }
                // This check passes whenever at least one position was selected, because each id
                // adds at least a comma.
                if (!TextUtil.isEmpty(sb.toString())) {
                    presenter.renameCollection(sb.toString());

                }
            }
        }
    }

    @Override
    public void showDeleteResult(DeleteMsg deleteMsg) {
    }
}
