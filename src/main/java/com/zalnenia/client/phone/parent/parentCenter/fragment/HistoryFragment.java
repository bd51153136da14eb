/*
 * Shows the parent's play history in four tabs (episodes, films, playlists and listening) and lets
 * the user open, select and delete entries. For the chosen tab, initData calls the matching
 * BaseActivity delete method and then a PlayRecordUtils fetch. The shared loadCallback then runs
 * loadRecords, which queries the local store through BaseActivity and turns each record into a
 * BabyCenterCommonItemEntity in currentItems before attaching that tab's adapter. Taps on items
 * are routed by the item's entrance value to one of several player screens. Deletion goes to the
 * presenter when a token exists and otherwise runs locally at once, and currentItems, editMode and
 * deleteAll are shared by every step of that flow.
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
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentHistoryAudioAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentHistoryPlayListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.CenterFragmentBinding;
import app.collect.view.CollectListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Most overridden view callbacks at the bottom have empty bodies, and showCancelResult is the one
 * that starts local deletion; the presenter is built with this fragment as its view.
 */
public class HistoryFragment extends ParentBaseFragment<CenterFragmentBinding> implements CollectListView {

    /**
     * The selected tab decides which fetch runs, which local query fills the list, which of the
     * three adapters is attached and the grid width: 3 columns for LISTEN and 2 for the others.
     */
    private enum HistoryType {
        VIDEO, MOVIE, PLAY_LIST, LISTEN
    }

    /**
     * Sent as the source page to every player route opened from onItemClicked.
     */
    private String fromPage = "parent_center";
    /**
     * True while the list is in selection mode. onItemClick ignores taps while it is set,
     * topEditBtn toggles it, and every tab switch clears it through updateTabStyles.
     */
    private boolean editMode = false;
    /**
     * Set by onRefresh and used once by the next onResume, which then clears it whether or not a
     * reload happened.
     */
    private boolean needRefresh = false;
    /**
     * Built once in setupLayoutManager. Tab switches change its span count in place rather than
     * creating a new manager.
     */
    private GridLayoutManager layoutManager;
    /**
     * Serves both VIDEO and MOVIE. The three adapters share itemListener, and only the one for
     * currentType is attached to contentList.
     */
    private ParentCenterHistoryListAdapter videoAdapter;
    /**
     * Serves the LISTEN tab and is the only adapter given a 3-column grid.
     */
    private ParentHistoryAudioAdapter audioAdapter;
    /**
     * Serves the PLAY_LIST tab. Its select-all and clear actions use selectUnliked and
     * clearSelection instead of selectAll and deselectAll.
     */
    private ParentHistoryPlayListAdapter playListAdapter;
    private HistoryType currentType = HistoryType.VIDEO;

    /**
     * Read again from ForbidLookPrefs on each initData. A VIDEO record whose ip id is in this list
     * is dropped unless the record's type is 12.
     */
    private List<Integer> ipIds;

    /**
     * Season ids checked second when filtering VIDEO records, after the ip id check has passed.
     */
    private List<Integer> seasonIds;

    /**
     * The only filter used for the MOVIE tab, matched against each record's episode id.
     */
    private List<Integer> movieEpisodeIds;

    /**
     * Episode ids checked last for VIDEO records, after the ip and season checks have both passed.
     */
    private List<Integer> episodeIds;

    /**
     * Created in onCreate and used only by deleteItems, which hands it the ids to remove through
     * loadPlayDmIds.
     */
    private BabyCenterPresenter presenter;

    /**
     * Added on top of rootContainer in initViews. It is started before each fetch and stopped when
     * the fetch finishes.
     */
    private LoadingView loadingView;

    //当前数据集合
    private List<BabyCenterCommonItemEntity> currentItems;

    /**
     * Shared by all four fetches. On success it stops the spinner and rebuilds the list from the
     * local store for whatever tab is current when the callback fires. On failure it shows a
     * refreshable empty view.
     */
    private final PlayRecordUtils.PlayRecordCallback loadCallback = new PlayRecordUtils.PlayRecordCallback() {
        @Override
        public void onFinish() {
            hideLoading();
            binding.contentList.setVisibility(View.VISIBLE);
            // The list is read from local storage only after the fetch reports completion, so the
            // records it synced are included.
            loadRecords();
        }

        @Override
        public void onError() {
            // This is the same refreshable empty view (type 1) that initData shows when offline.
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();

            binding.emptyDataView.show(emptyConfig);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    // A retry reruns the whole of initData, including the network check and the
                    // per-tab delete calls.
                    initData();
                }
            });
        }

    };

    /**
     * Takes no arguments. The tab always starts on VIDEO and is chosen afterwards only through
     * btnClick.
     */
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();

        return fragment;
    }

    @Override
    @Nullable
    public CenterFragmentBinding getViewBindingInflater() {
        return CenterFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Binding is needed so the @OnClick handler btnClick receives taps on the tab, edit,
        // delete and select-all buttons.
        ButterKnife.bind(this, mRootView);

        loadingView = new LoadingView(getActivity());
        binding.rootContainer.addView(loadingView);

        //初始化recyclerView
        setupRecyclerView();

        // The adapters are created after setupRecyclerView has built the layout manager and before
        // updateTabStyles runs. That call ends in exitEditMode, which calls setEditMode on one of
        // these adapters. No adapter is attached until records load.
        videoAdapter = new ParentCenterHistoryListAdapter(getContext());
        videoAdapter.setItemListener(itemListener);
        audioAdapter = new ParentHistoryAudioAdapter(getContext());
        audioAdapter.setItemListener(itemListener);
        playListAdapter = new ParentHistoryPlayListAdapter(getContext());
        playListAdapter.setItemClickListener(itemListener);

        //初始化tab样式
        updateTabStyles(currentType);
    }

    /**
     * Returns early when the binding or list is missing, and in that case no layout manager is
     * created.
     */
    private void setupRecyclerView() {
        if (binding == null || binding.contentList == null) {
            return;
        }

        // The whole history comes from a single local query, so paging is switched off.
        binding.contentList.setLoadMoreEnable(false);
        // With no item animator, adapter swaps and item removals change the list without
        // animation.
        binding.contentList.setItemAnimator(null);
        binding.contentList.setHasFixedSize(true);

        setupLayoutManager();
    }


    private void setupLayoutManager() {
        // The span count is chosen from currentType at the moment of creation: 3 columns when
        // LISTEN is current, 2 for VIDEO, MOVIE or PLAY_LIST.
        int spanCount = currentType == HistoryType.LISTEN ? 3 : 2;
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        binding.contentList.setLayoutManager(layoutManager);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built before super.onCreate, so it already exists if the base class's
        // onCreate leads to code that uses it.
        presenter = new BabyCenterPresenter(this, this);
        super.onCreate(savedInstanceState);
    }


    /**
     * This only sets a flag. The reload itself waits for the next onResume.
     */
    public void onRefresh() {
        needRefresh = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A reload needs both a pending request and the base fragment's isInitView flag. If the
        // flag is false, the request is dropped by the reset below.
        if (needRefresh && isInitView) {
            initData();
        }
        needRefresh = false;
    }

    /**
     * Reloads the current tab from scratch. It rereads the forbidden-id lists, resets the padding
     * and then either starts a fetch or shows the offline view.
     */
    @Override
    public void initData() {
        if (binding == null) {
            return;
        }

        // The four lists are parsed again on every call, so changes in ForbidLookPrefs take effect
        // on the next load. showVideoRecords still null-checks each one.
        ipIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId());
        seasonIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSid());
        movieEpisodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFilmId());
        episodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDramaId());

        // Left and right padding share one dimension, while top and bottom each use their own.
        binding.contentList.setPadding(getResources().getDimensionPixelOffset(R.dimen.sw_14dp), getResources().getDimensionPixelOffset(R.dimen.sw_20dp)
                , getResources().getDimensionPixelOffset(R.dimen.sw_14dp), getResources().getDimensionPixelOffset(R.dimen.sw_50dp));

        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            // The list and the empty view are made INVISIBLE rather than GONE while loading, so
            // the layout keeps their space.
            binding.contentList.setVisibility(View.INVISIBLE);
            binding.emptyDataView.setVisibility(View.INVISIBLE);
            showLoading();
            // Each tab calls its own BaseActivity delete first and then starts its fetch with
            // loadCallback. VIDEO covers record types 0 and 12 and MOVIE covers type 10, the same
            // values loadRecords queries afterwards.
            if (currentType == HistoryType.VIDEO) {
                ((BaseActivity) getActivity()).deletePlayRecord(0);
                ((BaseActivity) getActivity()).deletePlayRecord(12);
                PlayRecordUtils.getInstance().fetchVideoRecords(false, loadCallback);
            } else if (currentType == HistoryType.MOVIE) {
                ((BaseActivity) getActivity()).deletePlayRecord(10);
                PlayRecordUtils.getInstance().fetchFilmRecords(false, loadCallback);
            } else if (currentType == HistoryType.LISTEN) {
                ((BaseActivity) getActivity()).deleteAudioPlayRecord();
                PlayRecordUtils.getInstance().fetchAudioRecords(loadCallback);
            } else if (currentType == HistoryType.PLAY_LIST) {
                ((BaseActivity) getActivity()).deletePlayListRecord();
                PlayRecordUtils.getInstance().fetchPlaylistRecords(loadCallback);
            }
        } else {
            // Offline, the edit button and list are hidden and a refreshable empty view is shown.
            // No fetch or delete runs.
            binding.topEditBtn.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();

            binding.emptyDataView.show(emptyConfig);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    // The empty view is hidden before retrying. If the device is still offline,
                    // this same branch shows it again.
                    binding.emptyDataView.setVisibility(View.GONE);
                    initData();
                }
            });
        }

    }


    /**
     * Called from loadCallback.onFinish. It picks the local query for currentType and hands the
     * result to the show method that builds items and attaches the matching adapter.
     */
    private void loadRecords() {
        binding.contentList.setVisibility(View.VISIBLE);

        if (currentType == HistoryType.VIDEO) {
            // Queries types 0 and 12 together for VIDEO. Because addVideoRecord copies the type
            // into the entrance, these values come back as entrances 0 and 12.
            List<GreenPlayRecord> greenPlayRecords = ((BaseActivity) getActivity()).queryPlayRecords(0, 12);
            showVideoRecords(greenPlayRecords);
        } else if (currentType == HistoryType.MOVIE) {
            List<GreenPlayRecord> greenPlayRecords = ((BaseActivity) getActivity()).queryPlayRecords(10);
            showVideoRecords(greenPlayRecords);
        } else if (currentType == HistoryType.LISTEN) {
            List<GreenAudioPlayRecord> greenAudioPlayRecords = ((BaseActivity) getActivity()).queryAudioPlayRecordsFilterLang();
            showAudioRecords(greenAudioPlayRecords);
        } else if (currentType == HistoryType.PLAY_LIST) {
            List<GreenPlayListRecord> greenPlayListRecords = ((BaseActivity) getActivity()).queryPlayListRecordsOrderDesc();
            showPlayListRecords(greenPlayListRecords);
        }
    }


    /**
     * Builds the VIDEO or MOVIE list from stored records and drops forbidden entries. The result
     * is shown only if at least one record remains.
     */
    private void showVideoRecords(List<GreenPlayRecord> playRecords) {
        if (playRecords == null || playRecords.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }

        binding.contentList.setVisibility(View.VISIBLE);
        binding.topEditBtn.setVisibility(View.VISIBLE);

        List<BabyCenterCommonItemEntity> datas = new ArrayList<>();
        // currentItems gets a fresh list on each load. Adapter positions chosen later are used as
        // indexes into it.
        currentItems = new ArrayList<>();
        for (int i = 0; i < playRecords.size(); i++) {
            if (currentType == HistoryType.VIDEO) {
                // type 12 records are never filtered by the forbidden lists
                if (playRecords.get(i).getType() == 12) {
                    addVideoRecord(datas, playRecords.get(i));
                } else {
                    // The empty branches drop the record. Checks run in the order ip, season,
                    // episode, and the first match wins. Example: with ipIds [5], a type 0 record
                    // with ipId 5 is dropped, while a type 12 record with ipId 5 is kept.
                    if (ipIds != null && ipIds.contains(playRecords.get(i).getIpId())) {

                    } else if (seasonIds != null && seasonIds.contains(playRecords.get(i).getSeasonId())) {

                    } else if (episodeIds != null && episodeIds.contains(playRecords.get(i).getEpisodeId())) {

                    } else {
                        addVideoRecord(datas, playRecords.get(i));
                    }
                }
            } else if (currentType == HistoryType.MOVIE) {
                // MOVIE records are filtered only by episode id; their ip and season ids are never
                // checked.
                if (movieEpisodeIds != null && movieEpisodeIds.contains(playRecords.get(i).getEpisodeId())) {

                } else {
                    addVideoRecord(datas, playRecords.get(i));
                }
            } else {
                addVideoRecord(datas, playRecords.get(i));
            }
        }

        // If every record was filtered out, the empty tip replaces the list. showEmptyTip also
        // hides the edit button that was just shown above.
        if (datas.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            currentItems.addAll(datas);
            // Setting the adapter on every load is what swaps the list between the three adapters
            // when the tab changes.
            binding.contentList.setAdapter(videoAdapter);
            videoAdapter.setData(currentItems);

        }
    }

    /**
     * Copies one stored play record into a list item. onItemClicked and deleteItems later switch
     * on the entrance and id set here.
     */
    private void addVideoRecord(List<BabyCenterCommonItemEntity> babyCenterCommonItemEntities, GreenPlayRecord greenPlayRecord) {
        BabyCenterCommonItemEntity babyCenterCommonItemEntity = new BabyCenterCommonItemEntity();
        babyCenterCommonItemEntity.setIpId(greenPlayRecord.getIpId());
        babyCenterCommonItemEntity.setSeasonId(greenPlayRecord.getSeasonId());
        babyCenterCommonItemEntity.setEpisodeId(greenPlayRecord.getEpisodeId());
        babyCenterCommonItemEntity.setIpName(greenPlayRecord.getIpName());
        babyCenterCommonItemEntity.setSeasonName(greenPlayRecord.getSeasonName());
        babyCenterCommonItemEntity.setCoverUrl(greenPlayRecord.getCoverUrl());
        // The record's type becomes the item's entrance, so items from the VIDEO query carry 0 or
        // 12 and items from the MOVIE query carry 10.
        babyCenterCommonItemEntity.setEntrance(greenPlayRecord.getType());
        // The vid string becomes the item id. For entrance 12 its hyphen decides which drama route
        // opens.
        babyCenterCommonItemEntity.setId(greenPlayRecord.getVid());
        babyCenterCommonItemEntity.setLang(greenPlayRecord.getLang());
        babyCenterCommonItemEntity.setHeadImg(greenPlayRecord.getHeadImg());
        babyCenterCommonItemEntity.setLeftMenu(0);

        babyCenterCommonItemEntities.add(babyCenterCommonItemEntity);
    }

    /**
     * Unlike the video lists, listen records are not checked against the forbidden ids. Each
     * stored record becomes one item.
     */
    private void showAudioRecords(List<GreenAudioPlayRecord> playRecords) {
        if (playRecords == null || playRecords.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }

        binding.contentList.setVisibility(View.VISIBLE);
        binding.topEditBtn.setVisibility(View.VISIBLE);

        List<BabyCenterCommonItemEntity> datas = new ArrayList<>();
        currentItems = new ArrayList<>();
        for (int i = 0; i < playRecords.size(); i++) {
            addAudioRecord(datas, playRecords.get(i));
        }

        if (datas.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            currentItems.addAll(datas);
            binding.contentList.setAdapter(audioAdapter);
            audioAdapter.setData(currentItems);
        }
    }

    /**
     * The entrance is fixed to 3 so onItemClicked routes to an audio player. The record's own
     * entrance is kept in listenEntrance for deletion and for choosing rssType.
     */
    private void addAudioRecord(List<BabyCenterCommonItemEntity> babyCenterCommonItemEntities, GreenAudioPlayRecord greenAudioPlayRecord) {
        BabyCenterCommonItemEntity babyCenterCommonItemEntity = new BabyCenterCommonItemEntity();
        babyCenterCommonItemEntity.setIpId(greenAudioPlayRecord.getIpId());
        babyCenterCommonItemEntity.setSeasonId(greenAudioPlayRecord.getSeasonId());
        babyCenterCommonItemEntity.setEpisodeId(greenAudioPlayRecord.getEpisodeId());
        babyCenterCommonItemEntity.setIpName(greenAudioPlayRecord.getIpName());
        // When the listen entrance is 0, the ip and season names are joined with no separator ("A"
        // and "B" give "AB"). Any other entrance shows the ip name alone.
        babyCenterCommonItemEntity.setSeasonName(greenAudioPlayRecord.getEntrance() == 0 ? greenAudioPlayRecord.getIpName() + greenAudioPlayRecord.getSeasonName() : greenAudioPlayRecord.getIpName());
        babyCenterCommonItemEntity.setCoverUrl(greenAudioPlayRecord.getCoverUrl());
        // An empty play mode later opens the plain audio player, and any other value opens the mix
        // player.
        babyCenterCommonItemEntity.setPlayMode(greenAudioPlayRecord.getPlayMode());
        babyCenterCommonItemEntity.setEntrance(3);
        babyCenterCommonItemEntity.setListenEntrance(greenAudioPlayRecord.getEntrance());
        babyCenterCommonItemEntity.setId(greenAudioPlayRecord.getVid());
        babyCenterCommonItemEntity.setLang(greenAudioPlayRecord.getLang());
        babyCenterCommonItemEntity.setHeadImg(greenAudioPlayRecord.getHeadImg());
        babyCenterCommonItemEntity.setLeftMenu(0);
        babyCenterCommonItemEntities.add(babyCenterCommonItemEntity);
    }

    /**
     * Playlist records are not filtered. They are shown in the order the descending query returns
     * them.
     */
    private void showPlayListRecords(List<GreenPlayListRecord> playRecords) {
        if (playRecords == null || playRecords.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            return;
        }

        binding.contentList.setVisibility(View.VISIBLE);
        binding.topEditBtn.setVisibility(View.VISIBLE);

        List<BabyCenterCommonItemEntity> datas = new ArrayList<>();
        currentItems = new ArrayList<>();
        for (int i = 0; i < playRecords.size(); i++) {
            addPlayListRecord(datas, playRecords.get(i));
        }

        if (datas.isEmpty()) {
            showEmptyTip(getString(R.string.history_not_content_tip_text));
        } else {
            currentItems.addAll(datas);
            binding.contentList.setAdapter(playListAdapter);
            playListAdapter.setData(currentItems);
        }
    }

    private void addPlayListRecord(List<BabyCenterCommonItemEntity> babyCenterCommonItemEntities, GreenPlayListRecord greenPlayListRecord) {
        BabyCenterCommonItemEntity babyCenterCommonItemEntity = new BabyCenterCommonItemEntity();
        babyCenterCommonItemEntity.setIpId(greenPlayListRecord.getIpId());
        babyCenterCommonItemEntity.setSeasonId(greenPlayListRecord.getSeasonId());
        babyCenterCommonItemEntity.setEpisodeId(greenPlayListRecord.getEpisodeId());
        babyCenterCommonItemEntity.setIpName(greenPlayListRecord.getIpName());
        babyCenterCommonItemEntity.setSeasonName(greenPlayListRecord.getSeasonName());
        babyCenterCommonItemEntity.setCoverUrl(greenPlayListRecord.getCoverUrl());
        // Playlist items keep the stored entrance. deleteItems sends the item id when this value
        // is 14, and onItemClicked opens the playlist sheet for 14.
        babyCenterCommonItemEntity.setEntrance(greenPlayListRecord.getEntrance());
        babyCenterCommonItemEntity.setId(greenPlayListRecord.getVid());
        babyCenterCommonItemEntity.setLang(greenPlayListRecord.getLang());
        babyCenterCommonItemEntity.setHeadImg(greenPlayListRecord.getHeadImg());
        // Only playlist items receive a background color and a separate vid. Their vid is also
        // used as the item id.
        babyCenterCommonItemEntity.setBgColor(greenPlayListRecord.getBgColor());
        babyCenterCommonItemEntity.setVid(greenPlayListRecord.getVid());
        babyCenterCommonItemEntity.setLeftMenu(0);
        babyCenterCommonItemEntities.add(babyCenterCommonItemEntity);
    }

    /**
     * A non-refreshable empty view (type 0) with an image and the given tip. It hides the list and
     * edit button with GONE, so they take no space.
     */
    private void showEmptyTip(String string) {
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips(string)
                .build();

        binding.emptyDataView.show(emptyConfig);
        binding.contentList.setVisibility(View.GONE);
        binding.topEditBtn.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Tab buttons do nothing if their tab is already current. Otherwise the order is: set
     * currentType, restyle (which leaves edit mode and sets the column count), then reload.
     */
    @OnClick({R.id.topEditBtn, R.id.videoBtn, R.id.movieBtn, R.id.listenBtn, R.id.playListBtn, R.id.deleteBtn, R.id.checkAllBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
            case R.id.deleteBtn:
                onDeleteClick();
                break;
            case R.id.videoBtn:
                if (currentType == HistoryType.VIDEO) return;
                currentType = HistoryType.VIDEO;
                updateTabStyles(currentType);
                initData();
                break;
            case R.id.movieBtn:
                if (currentType == HistoryType.MOVIE) return;
                currentType = HistoryType.MOVIE;
                updateTabStyles(currentType);
                initData();
                break;
            case R.id.listenBtn:
                if (currentType == HistoryType.LISTEN) return;
                currentType = HistoryType.LISTEN;
                updateTabStyles(currentType);
                initData();
                break;
            case R.id.playListBtn:
                if (currentType == HistoryType.PLAY_LIST) return;
                currentType = HistoryType.PLAY_LIST;
                updateTabStyles(currentType);
                initData();
                break;
            // The edit button toggles between entering and leaving selection mode.
            case R.id.topEditBtn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;

        }
    }


    /**
     * Resets all four tab buttons to the plain style, applies the column count for currentType,
     * highlights the button for the given type and leaves edit mode.
     */
    private void updateTabStyles(HistoryType type) {
        binding.videoBtn.setBackgroundResource(0);
        binding.movieBtn.setBackgroundResource(0);
        binding.listenBtn.setBackgroundResource(0);
        binding.playListBtn.setBackgroundResource(0);

        binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));
        binding.playListBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a));

        // 根据tab类型调整GridLayoutManager的列数
        layoutManager.setSpanCount(currentType == HistoryType.LISTEN ? 3 : 2);
        // The same manager is set again after its span count changes, so the list is laid out with
        // the new column count.
        binding.contentList.setLayoutManager(layoutManager);

        if (type == HistoryType.VIDEO) {
            binding.videoBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.videoBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (type == HistoryType.MOVIE) {
            binding.movieBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.movieBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (type == HistoryType.PLAY_LIST) {
            binding.playListBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.playListBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        } else if (type == HistoryType.LISTEN) {
            binding.listenBtn.setBackgroundResource(R.drawable.corners_bg_sw8_f5f5f5);
            binding.listenBtn.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815));
        }

        // Leaving edit mode here resets the adapter of the tab being entered. An old tab's adapter
        // is reset the next time that tab is chosen.
        exitEditMode();
    }

    /**
     * Only the adapter for the current tab is told about edit mode. This is enough because every
     * tab switch passes through exitEditMode for the new tab.
     */
    private void enterEditMode() {
        editMode = true;
        binding.editImg.setVisibility(View.INVISIBLE);
        binding.editText.setText("取消");
        binding.bottomEdit.setVisibility(View.VISIBLE);

        if (currentType == HistoryType.LISTEN) {
            audioAdapter.setEditMode(editMode);
        } else if (currentType == HistoryType.PLAY_LIST) {
            playListAdapter.setEditMode(editMode);
        } else {
            videoAdapter.setEditMode(editMode);
        }
    }

    /**
     * Restores the edit icon and label and hides the bottom bar. The current adapter leaves
     * selection mode.
     */
    private void exitEditMode() {
        editMode = false;
        binding.editImg.setVisibility(View.VISIBLE);
        binding.editText.setText("编辑");
        binding.bottomEdit.hide();

        if (currentType == HistoryType.LISTEN) {
            audioAdapter.setEditMode(editMode);
        } else if (currentType == HistoryType.PLAY_LIST) {
            playListAdapter.setEditMode(editMode);
        } else {
            videoAdapter.setEditMode(editMode);
        }
    }

    /**
     * Shared by all three adapters. Taps are ignored in edit mode, and selection changes keep the
     * bottom bar's select-all state in step.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (editMode) {
                return;
            }

            onItemClicked(position);
        }

        @Override
        public void onSelect(boolean selected, int position) {
            // 更新全选状态
            updateSelectAllState();
        }
    };

    /**
     * Kept as a field so the confirm dialog's callback can still reach the positions after
     * onDeleteClick returns.
     */
    List<Integer> selectedPositions = null;
    /**
     * True when every item is selected. deleteSelected reads it to choose between clearing the
     * whole list and removing single items, and resets it at the end.
     */
    private boolean deleteAll;

    /**
     * Acts only in edit mode and does nothing with an empty selection. A partial selection is
     * deleted at once. A full selection first asks for confirmation, and cancelling or dismissing
     * the dialog leaves the selection in place.
     */
    private void onDeleteClick() {
        if (editMode) {
            if (currentType == HistoryType.LISTEN) {
                selectedPositions = audioAdapter.getSelectedPositions();
            } else if (currentType == HistoryType.PLAY_LIST) {
                selectedPositions = playListAdapter.getSelectedPositions();
            } else {
                selectedPositions = videoAdapter.getSelectedPositions();
            }

            if (selectedPositions.isEmpty()) {
                return;
            }

            if (currentType == HistoryType.LISTEN) {
                deleteAll = audioAdapter.isAllSelected();
            } else if (currentType == HistoryType.PLAY_LIST) {
                deleteAll = playListAdapter.isAllSelected();
            } else {
                deleteAll = videoAdapter.isAllSelected();
            }

            if (!deleteAll) {
                deleteItems(selectedPositions);
            } else {
                ((BaseActivity) getActivity()).showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        deleteAll = true;
                        deleteItems(selectedPositions);
                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

            }

        }
    }

    /**
     * Stops with a toast when offline. With a token, it builds one PlayDmIdsEntity per in-range
     * position and passes the batch to the presenter. Without a token, it removes the selection
     * locally at once.
     */
    private void deleteItems(List<Integer> positions) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (positions == null || positions.isEmpty()) {
            return;
        }

        if (currentItems == null || currentItems.isEmpty()) {
            return;
        }

        ArrayList<PlayDmIdsEntity> playDmIdsEntities = new ArrayList<>();
        if (currentType == HistoryType.LISTEN) {
            if (!TextUtil.isEmpty(getToken())) {
                for (Integer position : positions) {
                    // Positions past the end of currentItems are skipped. Example: with 3 items
                    // and positions [1, 4], only one entity is built.
                    if (position < currentItems.size()) {
                        BabyCenterCommonItemEntity listenItem = currentItems.get(position);
                        PlayDmIdsEntity playDmIdsEntity = new PlayDmIdsEntity();
                        // Listen items send their stored listen entrance rather than the fixed
                        // entrance 3, together with the episode id and play mode.
                        playDmIdsEntity.setEntrance(listenItem.getListenEntrance());
                        playDmIdsEntity.setDmId(listenItem.getEpisodeId());
                        playDmIdsEntity.setPlayMode(listenItem.getPlayMode());
                        playDmIdsEntities.add(playDmIdsEntity);
                    }
                }

                if (!playDmIdsEntities.isEmpty()) {
                    presenter.loadPlayDmIds(playDmIdsEntities);
                }
            } else {
                deleteSelected();
            }
        } else {
            if (!TextUtil.isEmpty(getToken())) {
                for (Integer position : positions) {
                    if (position < currentItems.size()) {
                        BabyCenterCommonItemEntity videoItem = currentItems.get(position);
                        PlayDmIdsEntity playDmIdsEntity = new PlayDmIdsEntity();
                        playDmIdsEntity.setEntrance(videoItem.getEntrance());
                        // playlist records (entrance 14) are identified by their id instead of an episode id
                        if (videoItem.getEntrance() == 0 || videoItem.getEntrance() == 10 || videoItem.getEntrance() == 12) {
                            playDmIdsEntity.setDmId(videoItem.getEpisodeId());
                        } else if (videoItem.getEntrance() == 14) {
                            playDmIdsEntity.setDmIdExt(videoItem.getId());
                        }
                        playDmIdsEntities.add(playDmIdsEntity);
                    }
                }

                // The network is checked a second time before the request in this branch only.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                if (!playDmIdsEntities.isEmpty()) {
                    presenter.loadPlayDmIds(playDmIdsEntities);
                }
            } else {
                deleteSelected();
            }
        }

    }


    /**
     * Reads the selection again from the current adapter rather than from selectedPositions. Each
     * selected item is deleted through BaseActivity, then currentItems and the adapter are updated
     * and other screens are notified.
     */
    private void deleteSelected() {
        List<Integer> positions;
        if (currentType == HistoryType.LISTEN) {
            positions = audioAdapter.getSelectedPositions();
        } else if (currentType == HistoryType.PLAY_LIST) {
            positions = playListAdapter.getSelectedPositions();
        } else {
            positions = videoAdapter.getSelectedPositions();
        }
        if (positions == null || positions.isEmpty()) {
            return;
        }
        if (currentItems == null || currentItems.isEmpty()) {
            return;
        }
        for (Integer position : positions) {
            // Each tab uses different keys for BaseActivity: playlists by id, audio by ip and
            // season, and video by ip, season and entrance.
            BabyCenterCommonItemEntity videoItem = currentItems.get(position);
            if (currentType == HistoryType.PLAY_LIST) {
                ((BaseActivity) getActivity()).deletePlayListRecord(videoItem.getId());
            } else if (currentType == HistoryType.LISTEN) {
                ((BaseActivity) getActivity()).deleteAudioPlayRecord(videoItem.getIpId(), videoItem.getSeasonId());
            } else {
                ((BaseActivity) getActivity()).deletePlayRecord(videoItem.getIpId(), videoItem.getSeasonId(), videoItem.getEntrance());
            }
        }
        // When everything was selected, the list is cleared and the empty tip is shown directly
        // instead of removing items one by one.
        if (deleteAll) {
            exitEditMode();
            currentItems.clear();
            binding.topEditBtn.setVisibility(View.GONE);
            showEmptyTip(getString(R.string.history_not_content_tip_text));
            binding.contentList.setVisibility(View.GONE);
        } else {
            // collect first so that earlier removals do not shift the remaining positions
            List<BabyCenterCommonItemEntity> removedItems = new ArrayList<>();
            for (Integer position : positions) {
                removedItems.add(currentItems.get(position));
            }
            // remove(Object) drops the first element equal to each collected item.
            for (BabyCenterCommonItemEntity videoItem : removedItems) {
                currentItems.remove(videoItem);
            }
        }
        // The adapter is told to drop its selected rows after currentItems has been updated.
        if (currentType == HistoryType.LISTEN) {
            audioAdapter.deleteSelected();

        } else if (currentType == HistoryType.PLAY_LIST) {
            playListAdapter.deleteSelected();
        } else {
            videoAdapter.deleteSelected();
        }
        // Reset so that a later partial delete is not treated as deleting everything.
        deleteAll = false;

        // Posted after every local deletion, whether partial or full.
        EventBus.getDefault().post(new MessageEvent(13));
    }

    @Override
    public void showCancelResult(MsgInfo entity) {
        if (entity != null) {
            deleteSelected();
        }
    }

    /**
     * When every item is already selected, this clears the selection; otherwise it selects
     * everything. The bottom bar is switched to match.
     */
    private void toggleSelectAll() {
        // The initial true is always replaced by one of the three branches.
        boolean isSelectAll = true;
        if (currentType == HistoryType.LISTEN) {
            isSelectAll = !audioAdapter.isAllSelected();
        } else if (currentType == HistoryType.PLAY_LIST) {
            isSelectAll = !playListAdapter.isAllSelected();
        } else {
            isSelectAll = !videoAdapter.isAllSelected();
        }

        if (isSelectAll) {
            if (currentType == HistoryType.LISTEN) {
                audioAdapter.selectAll();
            } else if (currentType == HistoryType.PLAY_LIST) {
                playListAdapter.selectUnliked();
            } else {
                videoAdapter.selectAll();
            }

            binding.bottomEdit.selectAll();
        } else {
            binding.bottomEdit.unSelectAll();
            if (currentType == HistoryType.LISTEN) {
                audioAdapter.deselectAll();
            } else if (currentType == HistoryType.PLAY_LIST) {
                playListAdapter.clearSelection();
            } else {
                videoAdapter.deselectAll();
            }
        }
    }

    /**
     * Does nothing but show a long toast when offline. Otherwise it reads the item at the tapped
     * position from the attached adapter and opens the player that matches the item's entrance.
     */
    private void onItemClicked(int position) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
            return;
        }
        if (currentType == HistoryType.LISTEN) {
            // currentItems is replaced by the current adapter's data, so later deletions index
            // into the same list the tap used.
            currentItems = audioAdapter.getData();
        } else if (currentType == HistoryType.PLAY_LIST) {
            currentItems = playListAdapter.getData();
        } else {
            currentItems = videoAdapter.getData();
        }
        if (currentItems == null || currentItems.isEmpty()) {
            return;
        }
        BabyCenterCommonItemEntity item = currentItems.get(position);


        // entrance 3: audio, 10: film, 14: playlist, 12: drama, others: video
        if (item.getEntrance() == 3) {
            // An empty play mode opens the plain audio player with viewSource 1. Otherwise the mix
            // player opens with viewSource 25, and rssType comes from listenEntrance: 0 gives
            // LISTEN_VD, 3 gives LISTEN_AD, and any other value such as 10 gives LISTEN_FILM.
            if (TextUtil.isEmpty(item.getPlayMode())) {
                ARouter.getInstance()
                        .build("/activity/parent/audioPlayer")
                        .withTransition(R.anim.anim_bottom_in, 0)
                        .withInt("albumId", item.getSeasonId())
                        .withInt("albumLang", item.getLang())
                        .withInt("audioId", item.getEpisodeId())
                        .withInt("viewSource", 1)
                        .withString("fromPage", fromPage)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/parent/mixAudioPlayer")
                        .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                        .withString("rssType", item.getListenEntrance() == 0 ? "LISTEN_VD" : item.getListenEntrance() == 3 ? "LISTEN_AD" : "LISTEN_FILM")
                        .withInt("albumId", item.getSeasonId())
                        .withInt("albumLang", item.getLang())
                        .withInt("audioId", item.getEpisodeId())
                        .withInt("viewSource", 25)
                        .withString("fromPage", fromPage)
                        .navigation();
            }
        } else if (item.getEntrance() == 10) {
            // Films are opened by episode id alone.
            ParentRouter.openAnimationPlayerWithParams(fromPage, item.getEpisodeId(), null);
        } else if (item.getEntrance() == 14) {
            // The stored record for this playlist id supplies the episode and language to resume,
            // with both falling back to 0 if no record is found.
            GreenPlayListRecord greenPlayListRecord = ((BaseActivity) getActivity()).queryEpisodeByPlaylistId(item.getId());
            SheetConfigVO sheetConfigVO = new SheetConfigVO(item.getId(), 0, 0, item.getSeasonName(), greenPlayListRecord == null ? 0 : greenPlayListRecord.getEpisodeId(), greenPlayListRecord == null ? 0 : greenPlayListRecord.getLang());
            ParentRouter.openAnimationPlayerSheet(fromPage, sheetConfigVO, null);
        } else if (item.getEntrance() == 12) {
            // Any running cast session is ended before a drama history screen opens.
            DlnaCastManager.getInstance().exitCast();
            if (!TextUtil.isEmpty(item.getId())) {
                // An empty id opens nothing. An id without a hyphen, such as "123", is parsed and
                // opens the older route with dramaId 123. An id with a hyphen is passed as a
                // string to the other route.
                if (!item.getId().contains("-")) {
                    ARouter.getInstance()
                            .build("/activity/tree_history_play/old").withBoolean("isFromHome", false)
                            .withInt("dramaId", Integer.parseInt(item.getId()))
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/activity/tree_history_play")
                            .withString("id", item.getId())
                            .navigation();
                }
            }
        } else {
            // All remaining entrances, such as 0, open the animation player with ip, season and
            // episode ids, marked as coming from history.
            ParentRouter.ExtraParams extraParams = new ParentRouter.ExtraParams();
            extraParams.isFromHistory = true;
            ParentRouter.openAnimationPlayerExtra(fromPage, item.getIpId(), item.getSeasonId(), item.getEpisodeId(), extraParams);
        }
    }


    /**
     * Sets the bottom bar to one of three states. All items selected gives selectAll, some
     * selected gives select, and none selected gives unSelectAll.
     */
    private void updateSelectAllState() {
        // The initial true is always replaced by the branch for the current tab.
        boolean isAllSelected = true;
        if (currentType == HistoryType.LISTEN) {
            isAllSelected = audioAdapter.isAllSelected();
        } else if (currentType == HistoryType.PLAY_LIST) {
            isAllSelected = playListAdapter.isAllSelected();
        } else {
            isAllSelected = videoAdapter.isAllSelected();
        }

        if (isAllSelected) {
            binding.bottomEdit.selectAll();
        } else {
            // Reached only when not everything is selected. An empty selection list means nothing
            // is selected.
            boolean isSelected = true;
            if (currentType == HistoryType.LISTEN) {
                isSelected = !audioAdapter.getSelectedPositions().isEmpty();
            } else if (currentType == HistoryType.PLAY_LIST) {
                isSelected = !playListAdapter.getSelectedPositions().isEmpty();
            } else {
                isSelected = !videoAdapter.getSelectedPositions().isEmpty();
            }
            if (isSelected) {
                binding.bottomEdit.select();
            } else {
                binding.bottomEdit.unSelectAll();
            }
        }
    }

    /**
     * This screen reacts only to showCancelResult among these callbacks. This one and the rest
     * down to showShareResult have empty bodies.
     */
    @Override
    public void showBabyCenterItems(List<BabyCenterCommonItemEntity> collectEntities) {

    }

    @Override
    public void showCollects(HttpListResult<CollectEntity> collectEntities) {

    }

    @Override
    public void showAudioCollects(HttpListResult<AudioCollectEntity> baseBean) {

    }

    @Override
    public void showAudioSongs(HttpListResult<AudioSongEntity> audioSongEntityHttpListResult) {

    }

    @Override
    public void showAudioSongList(List<AudioSongEntity> audioSongEntityHttpListResult) {

    }

    @Override
    public void showFilmCollects(HttpListResult<FilmCollectEntity> baseBean) {

    }

    @Override
    public void showFavoriteResult(MsgInfo baseBean) {

    }

    @Override
    public void showMoveResult(MsgInfo baseBeans) {

    }


    @Override
    public void showDeleteResult(DeleteMsg deleteMsg) {

    }

    @Override
    public void showCollectResult(MsgInfo baseBean) {

    }

    @Override
    public void showDubRecords(List<DubRecordIpEntity> dubRecordIpEntities) {

    }

    @Override
    public void showPlaylists(HttpListResult<PlaylistCollListVO> playlistCollListVOs) {

    }

    /**
     * Share results are ignored here as well, like the other empty callbacks above.
     */
    @Override
    public void showShareResult(MsgInfo baseBean) {

    }
}
