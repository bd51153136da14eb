/*
 * Shows the parent's dub records as a two-column grid and lets the user open them or delete them.
 * initData checks the network, resets entities and asks babyCenterPresenter to reload. When
 * showDubRecords is called, bindDubList turns each record into a BabyCenterCommonItemEntity,
 * appends it to entities and hands the list to the adapter. entities and the adapter's data must
 * stay in the same order, because adapter selection positions are used as indexes into entities
 * when a delete request is built. Deletions go through parentCenterPresenter and come back in
 * onDubsDeleted, which removes the rows and re-syncs entities.
 */
package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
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
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.collect.view.CollectListView;

import java.util.ArrayList;
import java.util.List;

import app.binding.CenterDubFragmentBinding;
import view.DubListView;

public class DubFragment extends ParentBaseFragment<CenterDubFragmentBinding> implements CollectListView, DubListView {
    private BabyCenterPresenter babyCenterPresenter;
    private com.zalnenia.client.phone.parent.parentCenter.persenter.DubPresenter parentCenterPresenter;
    private LoadingView loadingView;
    private ParentCenterHistoryListAdapter historyAdapter;
    private GridLayoutManager layoutManager;
    /**
     * Backing list for the grid, kept in adapter order. It is null until initData first runs
     * online, and each online load replaces it with a fresh list so appended records do not pile
     * up.
     */
    private List<BabyCenterCommonItemEntity> entities;
    /**
     * Records whether every item was selected when delete was confirmed; refreshAfterDelete reads
     * it to switch to the empty view and then resets it.
     */
    private boolean allChecked;
    private String pageName = "parent_center";
    /**
     * While this is true, item taps are ignored and bindDubList keeps the top edit button hidden.
     */
    private boolean editing = false;
    /**
     * Set by onRefresh and consumed in onResume, so a requested reload happens once the fragment
     * is resumed.
     */
    private boolean needsRefresh = false;

    /**
     * A tap opens the detail page only outside edit mode; any check-box change recomputes the
     * bottom bar state.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (editing) return;
            openDubDetail(position);
        }

        @Override
        public void onSelect(boolean isSelect, int adapterPosition) {
            updateSelectionState();
        }
    };

    /**
     * Positions captured by confirmDelete, kept in a field so the confirm dialog's onRight
     * callback can still read them later.
     */
    List<Integer> selectedPositions = null;

    /**
     * Returns without acting when offline (after showing a toast) or when the position falls
     * outside entities. Otherwise it logs the click with the item's title and id, then routes to
     * the dub details page with the id, the title and the source page name.
     */
    private void openDubDetail(int position) {
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
            return;
        }
        if (entities == null || entities.size() <= position || position < 0) {
            return;
        }
        BabyCenterCommonItemEntity entity = entities.get(position);
        EventLogReporter.getInstance().sendClickFields3(pageName, "my_dub", "button", "banner",
                "IP_name", TextUtil.renderString(entity.getBcIpTitle()), "IP_id", TextUtil.renderString(entity.getBcIpId()));
        ARouter.getInstance().build("/activity/parent/parent_center/dub_details")
                .withString("id", entity.getBcIpId())
                .withString("title", entity.getBcIpTitle())
                .withString("fromPage", "my_dub")
                .navigation();
    }

    /**
     * Two columns with vertical scrolling. Side padding is sw_14dp and bottom padding is sw_50dp;
     * initData applies the same padding again before each online load.
     */
    private void configureRecyclerView() {
        layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.setPadding(getResources().getDimensionPixelOffset(R.dimen.sw_14dp), 0,
                getResources().getDimensionPixelOffset(R.dimen.sw_14dp), getResources().getDimensionPixelOffset(R.dimen.sw_50dp));
    }

    public static DubFragment newInstance() {
        return new DubFragment();
    }

    /**
     * A null or empty list shows the empty view, which hides the grid and the edit button.
     * Otherwise each record becomes a grid item carrying the cover URL, subscriber count, id and
     * title, plus fixed menu and entrance values and blank IP and season names. The items are
     * appended to entities and the whole list is passed to the adapter, so three records give
     * three cells in the same order.
     */
    private void bindDubList(List<DubRecordIpEntity> data) {
        if (data != null) {
            binding.contentList.setLoadMoreEnable(false);
            if (!data.isEmpty()) {
                binding.contentList.setVisibility(View.VISIBLE);
                if (!editing) {
                    binding.topEditBtn.setVisibility(View.VISIBLE);
                }
                List<BabyCenterCommonItemEntity> entities = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    BabyCenterCommonItemEntity collectBean = new BabyCenterCommonItemEntity();
                    collectBean.setCoverUrl(data.get(i).getCoverUrl());
                    collectBean.setLeftMenu(3);
                    collectBean.setCollectNumber(data.get(i).getSubNum());
                    collectBean.setEntrance(1005);
                    collectBean.setBcIpId(data.get(i).getId());
                    collectBean.setBcIpTitle(data.get(i).getTitle());
                    collectBean.setIpName("");
                    collectBean.setSeasonName("");
                    entities.add(collectBean);
                }
                if (entities.isEmpty()) {
                    showEmptyView(getString(R.string.sing_not_content_tip_text));
                } else {
                    this.entities.addAll(entities);
                    historyAdapter.setData(this.entities);
                }
            } else {
                showEmptyView(getString(R.string.sing_not_content_tip_text));
            }
        } else {
            showEmptyView(getString(R.string.sing_not_content_tip_text));
        }
    }

    private void initRecyclerView() {
        binding.contentList.setLoadMoreEnable(false);
        binding.contentList.setItemAnimator(null);
        binding.contentList.setHasFixedSize(true);
        configureRecyclerView();
    }

    /**
     * Does nothing outside edit mode or when nothing is selected. A partial selection is deleted
     * at once. When every item is selected, the host activity's clear-confirm dialog appears
     * first, and deletion happens only on its right button. The cast requires the host to be a
     * BaseActivity.
     */
    private void confirmDelete() {
        if (!editing) return;
        selectedPositions = historyAdapter.getSelectedPositions();
        if (selectedPositions.isEmpty()) return;
        allChecked = historyAdapter.isAllSelected();
        if (!allChecked) {
            deleteDubs(selectedPositions);
        } else {
            ((BaseActivity) getActivity()).showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                    deleteDubs(selectedPositions);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Uses a type-0 config with no refresh button; only the tip text varies.
     */
    private void showEmptyView(String tips) {
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips(tips)
                .build();
        binding.emptyDataView.show(config);
        binding.contentList.setVisibility(View.GONE);
        binding.topEditBtn.setVisibility(View.GONE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the edit button keeps its layout space. It also swaps
     * the label text, shows the bottom action bar and puts the adapter into selection mode.
     */
    private void enterEditMode() {
        editing = true;
        binding.topEditBtn.setVisibility(View.INVISIBLE);
        binding.editText.setText("取消");
        binding.bottomEditView.setVisibility(View.VISIBLE);
        historyAdapter.setEditMode(editing);
    }

    /**
     * Single handler for the three buttons wired in DubFragment_ViewBinding; the top button
     * toggles edit mode.
     */
    @OnClick({R.id.topEditBtn, R.id.deleteBtn, R.id.checkAllBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.topEditBtn:
                if (editing) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.deleteBtn:
                confirmDelete();
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
        }
    }

    /**
     * Runs only after a non-null delete result. The adapter drops the selected rows first, and if
     * all rows were selected the fragment leaves edit mode and shows the empty view. entities is
     * then rebuilt from the adapter's remaining data so positions line up again: deleting position
     * 1 of ids a,b,c leaves a,c at positions 0 and 1.
     */
    private void refreshAfterDelete() {
        historyAdapter.deleteSelected();
        if (allChecked) {
            exitEditMode();
            binding.topEditBtn.setVisibility(View.GONE);
            showEmptyView(getString(R.string.sing_not_content_tip_text));
            binding.contentList.setVisibility(View.GONE);
        }
        if (entities != null) {
            entities.clear();
            entities.addAll(historyAdapter.getData());
        }
        allChecked = false;
    }

    /**
     * Selects everything unless everything is already selected, in which case it clears the
     * selection; the bottom bar follows in both cases.
     */
    private void toggleSelectAll() {
        if (!historyAdapter.isAllSelected()) {
            historyAdapter.selectAll();
            binding.bottomEditView.selectAll();
        } else {
            binding.bottomEditView.unSelectAll();
            historyAdapter.deselectAll();
        }
    }

    private void updateSelectionState() {
        if (historyAdapter.isAllSelected()) {
            binding.bottomEditView.selectAll();
        } else if (!historyAdapter.getSelectedPositions().isEmpty()) {
            binding.bottomEditView.select();
        } else {
            binding.bottomEditView.unSelectAll();
        }
    }


    /**
     * Ignores empty input. Several positions are joined as ids, each followed by a comma, so
     * positions 0 and 2 over ids a,b,c give "a,c,". A single position 1 sends the bare id "b". The
     * request is logged locally and sent with scene bc_ip, and the answer arrives in
     * onDubsDeleted.
     */
    private void deleteDubs(List<Integer> poses) {
        if (poses == null || poses.isEmpty()) return;
        if (entities == null || entities.isEmpty()) return;
        StringBuilder builder;
        String deleteId = null;
        if (poses.size() > 1) {
            builder = new StringBuilder();
            for (Integer pos : poses) {
                builder.append(entities.get(pos).getBcIpId()).append(",");
            }
            deleteId = builder.toString();
        } else {
            int pos = poses.get(0);
            deleteId = entities.get(pos).getBcIpId();
        }
        saveLocalLog("---deleteId: " + deleteId);
        DubDeleteEntity entity = new DubDeleteEntity();
        entity.setId(deleteId);
        entity.setScn("bc_ip");
        parentCenterPresenter.deleteDubs(entity, lifecycleOwner);
    }

    /**
     * Reverses enterEditMode: it shows the edit button, restores its label, hides the bottom bar
     * and takes the adapter out of selection mode.
     */
    private void exitEditMode() {
        editing = false;
        binding.topEditBtn.setVisibility(View.VISIBLE);
        binding.editText.setText("编辑");
        binding.bottomEditView.hide();
        historyAdapter.setEditMode(editing);
    }

    @Nullable
    @Override
    public CenterDubFragmentBinding getViewBindingInflater() {
        return CenterDubFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPlaylists(HttpListResult<PlaylistCollListVO> result) {
    }

    @Override
    public void onDubDramaListError() {
    }

    @Override
    public void showDubRecords(List<DubRecordIpEntity> data) {
        bindDubList(data);
    }

    @Override
    public void showDubDramaList(HttpListResult<DubRecordDramaEntity> result) {

    }

    @Override
    public void showBabyCenterItems(List<BabyCenterCommonItemEntity> result) {
    }

    @Override
    public void showAudioSongs(HttpListResult<AudioSongEntity> result) {
    }

    @Override
    public void showAudioSongList(List<AudioSongEntity> entities) {

    }

    @Override
    public void showFilmCollects(HttpListResult<FilmCollectEntity> result) {

    }

    @Override
    public void showAudioCollects(HttpListResult<AudioCollectEntity> result) {
    }

    @Override
    public void showCollects(HttpListResult<CollectEntity> result) {

    }

    @Override
    public void showCollectResult(MsgInfo result) {
    }

    @Override
    public void showFavoriteResult(MsgInfo result) {
    }

    /**
     * A null result is ignored, which leaves the rows and the selection as they were.
     */
    @Override
    public void onDubsDeleted(MsgInfo result) {
        if (result != null) {
            refreshAfterDelete();
        }
    }

    @Override
    public void showDeleteResult(DeleteMsg result) {
    }

    @Override
    public void showShareResult(MsgInfo result) {
    }

    @Override
    public void showCancelResult(MsgInfo result) {
    }

    @Override
    public void showMoveResult(MsgInfo result) {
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
     * When online, it shows the loader, replaces entities with an empty list, reapplies the grid
     * padding and asks the presenter to reload. When offline, it hides the grid and edit button
     * and shows a type-1 empty view with a refresh button. Clicking refresh hides that view and
     * runs initData again, which checks the network anew.
     */
    @Override
    public void initData() {
        if (NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            showLoading();
            entities = new ArrayList<>();
            binding.contentList.setPadding(getResources().getDimensionPixelOffset(R.dimen.sw_14dp), 0,
                    getResources().getDimensionPixelOffset(R.dimen.sw_14dp), getResources().getDimensionPixelOffset(R.dimen.sw_50dp));
            babyCenterPresenter.reloadCollections();
        } else {
            binding.topEditBtn.setVisibility(View.INVISIBLE);
            binding.contentList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(1)
                    .setNeedRefresh(true)
                    .build();
            binding.emptyDataView.show(config);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    binding.emptyDataView.setVisibility(View.GONE);
                    initData();
                }
            });
        }
    }

    /**
     * Binds the click handlers, overlays the loading view, sets up the grid and attaches the
     * adapter with itemListener. historyAdapter is created here, so other methods that use it
     * depend on this having run.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        binding.parentLayout.addView(loadingView);
        initRecyclerView();
        historyAdapter = new ParentCenterHistoryListAdapter(getContext());
        historyAdapter.setItemListener(itemListener);
        binding.contentList.setAdapter(historyAdapter);
    }

    /**
     * Both presenters are created before super.onCreate so they already exist while the base
     * class's onCreate runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        babyCenterPresenter = new BabyCenterPresenter(this, this);
        parentCenterPresenter = new com.zalnenia.client.phone.parent.parentCenter.persenter.DubPresenter(this);
        super.onCreate(savedInstanceState);
    }

    public void onRefresh() {
        needsRefresh = true;
    }

    /**
     * Reloads only when a refresh was requested and isInitView is set. The flag is cleared either
     * way, so a request made before the views exist is dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh && isInitView) {
            initData();
        }
        needsRefresh = false;
    }
}
