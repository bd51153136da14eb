/*
 * Shows the signed-in user's collected items in two tabs: video seasons (season list and adapter)
 * and audio albums (audio list and adapter). One RecyclerView is reused: refreshList re-lays it
 * out for the selected tab, attaches that tab's adapter and asks CollectPresenter for data. The
 * presenter answers through the CollectView callbacks, which store the list, feed the adapter and
 * update the empty state. Deletes send comma-joined ids to the presenter. onDeleteFinished then
 * trims the local list using the shared fields tabPosition, selectedPosition and isDeleteAll, so
 * these must not change while a delete is pending.
 */
package com.zalnenia.client.phone.activity.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.collect.presenter.CollectPresenter;
import com.zalnenia.client.phone.adapter.CollectAlbumListAdapter;
import com.zalnenia.client.phone.adapter.CollectSeasonListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path; onCreate calls inject so any routed fields can be
 * filled.
 */
@Route(path = "/activity/collect/season")
public class CollectSeasonActivity extends BaseActivity implements CollectView {

    private static final String TAG = "CollectSeasonActivity";

    /**
     * Request code for both detail screens opened from item clicks; onActivityResult reloads only
     * for this code.
     */
    private static final int REQUEST_CODE = 1;

    private ResolutionUtil resolutionUtil;
    private LoadingView loadingView;
    private CollectPresenter presenter;
    /**
     * Both lists are null until the presenter delivers them; updateEmptyState treats null as
     * empty.
     */
    private List<CollectEntity> seasonList;
    private List<AudioCollectEntity> audioList;
    private CollectSeasonListAdapter seasonAdapter;
    private CollectAlbumListAdapter audioAdapter;
    private NotContentWidget emptyView;
    /**
     * Row index of the last single-item delete, set by the item listeners and read again in
     * onDeleteFinished to remove that row.
     */
    private int selectedPosition;

    /**
     * Tab index, 0 or 1; isAudioTab is true for 0, which drives the season list and video
     * requests.
     */
    private int tabPosition;
    /**
     * While true, item clicks are ignored and the adapters are told to show delete controls.
     */
    private boolean isEditMode = false;
    /**
     * Tells onDeleteFinished whether to clear the whole list or remove just selectedPosition.
     */
    private boolean isDeleteAll;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.delete_submit_btn)
    TextView deleteSubmitBtn;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    @BindView(R.id.delete_fl)
    FrameLayout deleteFl;
    @BindView(R.id.delete_all_btn)
    TextView deleteAllBtn;
    @BindView(R.id.pause_all_btn)
    TextView pauseAllBtn;
    @BindView(R.id.start_all_btn)
    TextView startAllBtn;
    @BindView(R.id.download_btn_view)
    FrameLayout downloadBtnView;
    @BindView(R.id.history_top_controller_view)
    RelativeLayout historyTopControllerView;
    @BindView(R.id.history_cartoon_list)
    RecyclerView historyCartoonList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_table_layout)
    TabLayout topTableLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_history);

        ButterKnife.bind(this);
        // Must run after setContentView and ButterKnife.bind; initViews below reads the bound
        // views and sizes them.
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);

        initViews();
        refreshData();
    }

    @Override
    protected void refreshData() {
        initData();
    }

    private void initData() {


        // With no network the list, delete button and tabs are hidden behind the error view, and
        // no presenter is created.
        if (!hasNet) {
            historyCartoonList.setVisibility(View.INVISIBLE);
            deleteBtn.setVisibility(View.INVISIBLE);
            topTableLayout.setVisibility(View.GONE);
            showNetErrorView();
            return;
        }

        // Undoes a previous offline state, so a later refresh with network restores the hidden
        // views.
        removeNetErrorView();

        historyCartoonList.setVisibility(View.VISIBLE);
        deleteBtn.setVisibility(View.VISIBLE);
        topTableLayout.setVisibility(View.VISIBLE);

        // A signed-out user never gets a presenter, so the lists stay null and the empty view
        // shows.
        if (!isLogin()) {
            updateEmptyState();
            return;
        }

        presenter = new CollectPresenter(this);

        // Order matters: refreshList attaches seasonAdapter or audioAdapter and calls the
        // presenter, so all three must exist first.
        setupTabListener();
        setupSeasonAdapter();
        setupAudioAdapter();
        refreshList();

    }

    private void setupTabListener() {

        // Clearing first stops repeated refreshData calls from stacking listeners that would each
        // reload the list.
        topTableLayout.clearOnTabSelectedListeners();
        topTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Leaving edit mode first means the old tab's adapter is told to hide its delete
                // controls before tabPosition changes.
                if (isEditMode) {
                    isEditMode = false;
                    updateEditMode();
                }
                // Hidden until the new tab's data arrives and updateEmptyState decides again.
                emptyView.setVisibility(View.INVISIBLE);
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
     * Rebuilds the list layout for the current tab and starts a load; the result arrives later in
     * onCollectListLoaded or onAudioCollectListLoaded.
     */
    private void refreshList() {
        if (isAudioTab()) {

            // Empties the adapter of the tab being left so its old rows are gone if that tab is
            // shown again before reloading.
            if (audioAdapter != null) {
                audioAdapter.clearData();
            }

            // Margins and padding are scaled by ResolutionUtil from fixed design sizes; tab 0 uses
            // a smaller top margin than tab 1.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) historyCartoonList.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(69.12f);
            historyCartoonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0, resolutionUtil.px2dp2pxWidth(17.30f), 0);
            // Tab 0 uses a horizontal grid with 2 rows; tab 1 uses a single horizontal row.
            historyCartoonList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
            // Only one decoration is kept at a time: the previous tab's one is removed before the
            // new one is added, so spacing does not accumulate across switches.
            if (historyCartoonList.getItemDecorationCount() != 0) {
                historyCartoonList.removeItemDecorationAt(0);
            }
            historyCartoonList.addItemDecoration(new GridSpaceItemDecoration(resolutionUtil.px2dp2pxWidth((46.1f)), resolutionUtil.px2dp2pxHeight(57.6f), 2));
            historyCartoonList.setAdapter(seasonAdapter);
            // Both paging arguments are passed as 0.
            presenter.loadVideoCollectList(getUserToken(), 0, 0);
        } else {
            if (seasonAdapter != null) {
                seasonAdapter.clear();
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) historyCartoonList.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(187.20f);
            historyCartoonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0, 0, 0);
            // Single-row horizontal layout for the audio album list.
            historyCartoonList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
            if (historyCartoonList.getItemDecorationCount() != 0) {
                historyCartoonList.removeItemDecorationAt(0);
            }
            historyCartoonList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth((80.64f)), 1));
            historyCartoonList.setAdapter(audioAdapter);
            presenter.loadAudioCollectList(getUserToken(), 0, 0);
        }
    }

    /**
     * Wires the audio album adapter: delete requests go to deleteAudioItem, and taps open the
     * album detail screen.
     */
    private void setupAudioAdapter() {
        audioAdapter = new CollectAlbumListAdapter(this);
        audioAdapter.setOnItemListener(new HistoryCartoonItemListener() {
            @Override
            public void onItemDelete(int position) {
                selectedPosition = position;
                deleteAudioItem();
            }

            @Override
            public void onItemClick(int position) {

                // In edit mode taps only serve deletion, so navigation is blocked.
                if (isEditMode) {
                    return;
                }

                // Copies the album fields into an AudioSeasonEntity and passes it, plus the song
                // list, to the detail route; the result comes back via REQUEST_CODE.
                AudioCollectEntity audioCollectEntity = audioList.get(position);
                AudioSeasonEntity audioSeasonEntity = new AudioSeasonEntity();
                audioSeasonEntity.setId(audioCollectEntity.getAsId());
                audioSeasonEntity.setSongType(audioCollectEntity.getSongType());
                audioSeasonEntity.setCoverUrl(audioCollectEntity.getAsCoverUrl());
                audioSeasonEntity.setName(audioCollectEntity.getAsName());
                audioSeasonEntity.setNotes(audioCollectEntity.getNotes());
                ARouter.getInstance().build("/activity/collect/audio").withObject("audioInfo", audioSeasonEntity).withObject("songEntities", audioCollectEntity.getAudioSongVOS()).navigation(CollectSeasonActivity.this, REQUEST_CODE);

                // Analytics value is the album id plus a fixed suffix, e.g. asId 12 gives "12_音频".
                HashMap<String, String> event = new HashMap<>();
                event.put("album_type", audioCollectEntity.getAsId() + "_音频");
                UmengEventUtil.onEventWithParams(context, "U17_season", event);
            }
        });
    }


    /**
     * Deletes every song of the album at selectedPosition in one request. It checks the network
     * first, because the list is only trimmed once onDeleteFinished confirms the delete.
     */
    private void deleteAudioItem() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        isDeleteAll = false;
        // Ids are joined with a trailing comma: siIds 3 and 7 give "3,7,". An album with no songs
        // sends an empty string.
        StringBuilder deleteIds = new StringBuilder();
        List<AudioCollectEntity.AudioSongVOSBean> audioSongVOS = audioList.get(selectedPosition).getAudioSongVOS();
        if (audioSongVOS != null && !audioSongVOS.isEmpty()) {
            for (AudioCollectEntity.AudioSongVOSBean audioDmVos : audioSongVOS) {
                deleteIds.append(audioDmVos.getSiId()).append(",");
            }
        }
        // Type code 6 is the value deleteAllAudio also uses; type code 5 goes with the season
        // deletes.
        presenter.deleteCollect(getUserToken(), 6, deleteIds.toString());
    }


    /**
     * Wires the season adapter in the same way as the audio one. Taps open the episode list for
     * the season, and deletes go to deleteSeasonItem.
     */
    private void setupSeasonAdapter() {
        seasonAdapter = new CollectSeasonListAdapter(this);
        seasonAdapter.setItemListener(new HistoryCartoonItemListener() {
            @Override
            public void onItemDelete(int position) {
                selectedPosition = position;
                deleteSeasonItem();
                UmengEventUtil.onEvent(context, "U17_season_delete");
            }

            @Override
            public void onItemClick(int position) {

                if (isEditMode) {
                    return;
                }

                // Passes the season's episode list and names to the episode screen; its result is
                // handled through REQUEST_CODE.
                CollectEntity collectEntity = seasonList.get(position);
                ARouter.getInstance().build("/activity/collect/episode")
                        .withObject("videoEntities", collectEntity.getVideoDmVOS())
                        .withString("seasonName", collectEntity.getVdName())
                        .withString("ipName", collectEntity.getIpName())
                        .navigation(CollectSeasonActivity.this, REQUEST_CODE);
                HashMap<String, String> event = new HashMap<>();
                // Event value joins ip id, season id and a fixed suffix, e.g. 4, 9 gives "4_9_动画".
                event.put("ip_season_type", collectEntity.getIpId() + "_" + collectEntity.getVdId()+"_动画");
                UmengEventUtil.onEventWithParams(context, "U17_season", event);
            }
        });
    }

    /**
     * Builds a comma-terminated list of every episode dmId in the season at selectedPosition and
     * requests one delete with type code 5.
     */
    private void deleteSeasonItem() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        isDeleteAll = false;
        StringBuilder deleteIds = new StringBuilder();
        List<CollectEntity.VideoDmVOSBean> videoDmVOS = seasonList.get(selectedPosition).getVideoDmVOS();
        if (videoDmVOS != null && !videoDmVOS.isEmpty()) {
            for (CollectEntity.VideoDmVOSBean videoDmVO : videoDmVOS) {
                deleteIds.append(videoDmVO.getDmId()).append(",");
            }
        }
        presenter.deleteCollect(getUserToken(), 5, deleteIds.toString());
    }

    private void exit() {
        finish();
    }

    /**
     * Swaps the delete icon for the submit and delete-all buttons, then passes the mode to the
     * adapter of the current tab.
     */
    private void updateEditMode() {
        if (isEditMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            deleteAllBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
        }

        // Tab 0 shows seasonAdapter (see refreshList), so that adapter gets the mode.
        if (isAudioTab()) {
            seasonAdapter.setEditMode(isEditMode);
        } else {
            audioAdapter.setEditMode(isEditMode);
        }
    }

    private boolean isAudioTab() {
        return tabPosition == 0;
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // Finishing waits for the click animation to stop so it is visible before the activity
        // closes.
        ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                exit();
            }
        });
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClicked() {
        isEditMode = true;
        updateEditMode();
    }

    @OnClick(R.id.delete_submit_btn)
    public void onDeleteSubmitBtnClicked() {
        isEditMode = false;
        updateEditMode();
    }


    /**
     * Clears every item in the current tab after a confirmation dialog; the network check comes
     * before the dialog so an offline user gets a toast instead.
     */
    @OnClick(R.id.delete_all_btn)
    public void onDeleteAllBtnClicked() {

        UmengEventUtil.onEvent(context, "U17_season_delete_all");

        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }

        CommonAlertFrameDialog.getInstance(this, getString(R.string.clear_all_data_tip_message), getString(R.string.common_alert_btn_clear), getString(R.string.common_alert_btn_cancel),
                2, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Tab 0 holds the season list, so its confirm clears seasons; tab 1 clears
                        // audio.
                        if (isAudioTab()) {
                            deleteAllSeason();
                        } else {
                            deleteAllAudio();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getFragmentManager(), "CommonAlertFrameDialog");

    }

    /**
     * Sets isDeleteAll before the request so onDeleteFinished clears the whole list. With a null
     * or empty list no request is sent, and the flag stays set until the next single delete resets
     * it.
     */
    private void deleteAllAudio() {
        isDeleteAll = true;
        if (audioList != null && !audioList.isEmpty()) {
            StringBuilder deleteAudioIds = new StringBuilder();
            for (AudioCollectEntity audioList : audioList) {
                List<AudioCollectEntity.AudioSongVOSBean> audioSongVOS = audioList.getAudioSongVOS();
                if (audioSongVOS != null && !audioSongVOS.isEmpty()) {
                    for (AudioCollectEntity.AudioSongVOSBean audioSongVO : audioSongVOS) {
                        deleteAudioIds.append(audioSongVO.getSiId()).append(",");
                    }
                }
            }
            presenter.deleteCollect(getUserToken(), 6, deleteAudioIds.toString());
        }
    }

    /**
     * Same as deleteAllAudio, but collects episode dmIds from every season into one type-5
     * request.
     */
    private void deleteAllSeason() {
        isDeleteAll = true;
        if (seasonList != null && !seasonList.isEmpty()) {
            StringBuilder deleteIds = new StringBuilder();
            for (CollectEntity data : seasonList) {
                List<CollectEntity.VideoDmVOSBean> videoDmVOS = data.getVideoDmVOS();
                if (videoDmVOS != null && !videoDmVOS.isEmpty()) {
                    for (CollectEntity.VideoDmVOSBean videoDmVO : videoDmVOS) {
                        deleteIds.append(videoDmVO.getDmId()).append(",");
                    }
                }
            }
            presenter.deleteCollect(getUserToken(), 5, deleteIds.toString());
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
    public void onMessage(MsgInfo msgInfo) {

    }

    /**
     * Applies a confirmed delete locally instead of reloading: either clears the current tab's
     * list and adapter or removes the row at selectedPosition. It then re-checks the empty state
     * so the empty view appears after the last item goes.
     */
    @Override
    public void onDeleteFinished(MsgInfo msgInfo) {
        if (isAudioTab()) {
            if (seasonAdapter == null) {
                return;
            }
            // Backing list and adapter are changed together so that click positions keep indexing
            // the same entity.
            if (isDeleteAll) {
                seasonList.clear();
                seasonAdapter.clear();
            } else {
                seasonList.remove(selectedPosition);
                seasonAdapter.removeItem(selectedPosition);
            }
        } else {
            if (audioAdapter == null) {
                return;
            }
            if (isDeleteAll) {
                audioList.clear();
                audioAdapter.clearData();
            } else {
                audioList.remove(selectedPosition);
                audioAdapter.removeItem(selectedPosition);
            }
        }
        updateEmptyState();
    }

    @Override
    public void onCollectResult(CollectResult collectResult) {

    }

    /**
     * Stores the list before updateEmptyState so the empty check sees the new data, then hands the
     * same list to the adapter.
     */
    @Override
    public void onCollectListLoaded(List<CollectEntity> seasonList) {
        this.seasonList = seasonList;

        updateEmptyState();

        seasonAdapter.setData(seasonList);
    }

    @Override
    public void onAudioCollectResult(AudioCollectResult audioCollectResult) {

    }

    @Override
    public void onAudioCollectListLoaded(List<AudioCollectEntity> audioList) {
        // Same flow as the season callback, for the audio tab.
        this.audioList = audioList;

        updateEmptyState();

        audioAdapter.setData(audioList);
    }


    /**
     * Decides from the current tab's list only; a null list counts as empty.
     */
    private void updateEmptyState() {

        boolean isEmpty;
        if (isAudioTab()) {
            isEmpty = seasonList == null || seasonList.isEmpty();
        } else {
            isEmpty = audioList == null || audioList.isEmpty();
        }

        // When empty, the delete controls are hidden too, since there is nothing to delete; the
        // non-empty branch leaves deleteAllBtn to updateEditMode.
        if (isEmpty) {
            deleteFl.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            historyCartoonList.setVisibility(View.INVISIBLE);
        } else {
            deleteFl.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            historyCartoonList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A detail screen that returns RESULT_OK with data triggers a full reload, since items may
     * have been removed there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.LogI(TAG, "requestCode: " + requestCode);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                refreshData();
            }
        }
    }

    /**
     * Creates the overlays and sizes the header from scaled design values; it runs once, before
     * the first refreshData.
     */
    private void initViews() {
        // Added to the window content root so the spinner draws over the whole layout.
        loadingView = new LoadingView(this);

        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);

        titleName.setText(getResources().getString(R.string.collection_top_title_name));
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

        deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));

        downloadBtnView.setVisibility(View.INVISIBLE);
        deleteAllBtn.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72.00f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams1.width = layoutParams1.height = resolutionUtil.px2dp2pxWidth(86.40f);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
        layoutParams3.rightMargin = resolutionUtil.px2dp2pxWidth(43.20f);

        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        layoutParams4.width = resolutionUtil.px2dp2pxWidth(86.40f);
        layoutParams4.height = resolutionUtil.px2dp2pxHeight(86.40f);

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
        layoutParams5.rightMargin = resolutionUtil.px2dp2pxWidth(72.00f);

        // Built in code and centred in rootLayout, hidden until updateEmptyState finds the current
        // list empty.
        emptyView = new NotContentWidget(this);
        emptyView.setImg(getResources().getDrawable(R.drawable.collect_not_data_image));
        emptyView.setDescText(getString(R.string.collect_not_content_tip_text));
        emptyView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams emptyParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emptyParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(emptyView, emptyParam);

        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) topTableLayout.getLayoutParams();
        layoutParams6.width = resolutionUtil.px2dp2pxWidth(518.40f);
        layoutParams6.height = resolutionUtil.px2dp2pxWidth(86.40f);

        // The tab listener is attached only later in initData, so selecting the first tab here
        // does not call refreshList; tabPosition's default 0 already matches it.
        topTableLayout.addTab(topTableLayout.newTab().setText("动画"));
        topTableLayout.addTab(topTableLayout.newTab().setText("听听"));
    }
}
