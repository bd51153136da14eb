/*
 * Shows the user's liked audio tracks as a list, plays a tapped track, and removes selected tracks
 * in an edit mode. initData builds a BabyCenterPresenter with this activity as its view, sets up
 * the list and adapter, then calls refreshData. Songs passed to showAudioSongs are converted to
 * AudioSongVOSBean rows and shown; most other CollectListView callbacks do nothing here. In edit
 * mode the adapter tracks selected positions, and a delete sends one batch request whose reply,
 * received in showShareResult, either closes the screen or removes the rows locally. Any
 * StatusEvent on the bus reloads the list, including the one this activity posts itself after a
 * delete.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.collect.view.CollectListView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentCollectAudioListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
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
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so other screens can open it by route string.
 */
@Route(path = "/activity/parent/collect_like_list")
public class LikeAudioListActivity extends BaseParentClientActivity implements CollectListView {
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.topEditBtn)
    LinearLayout topEditBtn;
    @BindView(R.id.editImg)
    ImageView editImg;
    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;
    @BindView(R.id.contentList)
    PagingRecyclerView contentList;
    /**
     * Overlay added to the content root in initView; showLoading and hideLoading drive it, so
     * neither may run before initView.
     */
    private LoadingView loadingView;
    private ParentCollectAudioListAdapter adapter;

    private BabyCenterPresenter presenter;
    /**
     * True while the screen is in edit mode; item taps do not play audio and the delete button
     * acts only while this is set.
     */
    private boolean editMode = false;
    private boolean allSelected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so StatusEvent and LoginUserInfo events
        // reach this screen for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_like_audio_list;
    }

    @Override
    protected void initData() {
        // With language type 2 a tip toast is shown on entry; the flag is cleared first, so the
        // tip appears at most once.
        if (LanguagePrefs.getInstance(application).getLanguageType() == 2
                && GuidePrefs.getInstance(application).isShowHistoryTip()) {
            GuidePrefs.getInstance(application).setShowHistoryTip(false);
            ToastUtil.showShortToast(application, getString(R.string.setting_content_model_tip));
        }
        // Order matters: the presenter must exist before refreshData calls it, and the adapter
        // must exist before bindAdapter attaches it to the list.
        presenter = new BabyCenterPresenter(this, this);
        setupList();
        initAdapter();
        bindAdapter();
        refreshData();
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(StatusEvent barrageEvent) {
        // Any StatusEvent triggers a full reload; the event's contents are not read.
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only set in initData, so it is null-checked before being released.
        if (presenter != null) {
            presenter.onDone();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refreshData() {
        // Offline entry shows a toast and closes the screen instead of leaving an empty list.
        if (NetworkUtil.isConnected(this)) {
            presenter.loadFilmPage(0, 0);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
            finish();
        }
    }

    @Override
    public void showCollects(HttpListResult<CollectEntity> collectEntityHttpListResult) {
    }

    @Override
    public void showPlaylists(HttpListResult<PlaylistCollListVO> playlistCollEntityHttpListResult) {
    }

    @Override
    public void showFilmCollects(HttpListResult<FilmCollectEntity> filmCollEntityHttpListResult) {
    }

    @Override
    public void showAudioCollects(HttpListResult<AudioCollectEntity> audioCollEntityHttpListResult) {
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void showBabyCenterItems(List<BabyCenterCommonItemEntity> entities) {
    }

    @Override
    public void showDeleteResult(DeleteMsg deleteMsg) {

    }

    @Override
    public void showCollectResult(MsgInfo msgInfo) {

    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showDubRecords(List<DubRecordIpEntity> albumEntities) {
    }

    @Override
    public void showFavoriteResult(MsgInfo msgInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive acts as a one-shot gate: the first login event while it is set goes to
        // syncInfoUtils and clears it, and later ones are dropped until it is set again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    public void showCancelResult(MsgInfo msgInfo) {
    }

    @Override
    public void showShareResult(MsgInfo msgInfo) {
        // A non-null reply is treated as a successful delete; a null reply leaves the rows and
        // edit mode unchanged.
        if (msgInfo != null) {
            onDeleteSuccess();
        }
    }

    @Override
    public void showMoveResult(MsgInfo msgInfo) {
    }

    @Override
    public void showAudioSongList(List<AudioSongEntity> audioSongEntities) {

    }


    @OnClick({R.id.checkAllBtn, R.id.topEditBtn, R.id.deleteBtn, R.id.iv_back})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.topEditBtn:
                // The same top button enters and leaves edit mode, chosen by the current editMode
                // value.
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.checkAllBtn:
                toggleCheckAll();
                break;
            case R.id.deleteBtn:
                onDeleteClick();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onSelect(boolean isSelect, int position) {
            // The arguments are ignored; the bottom bar state is recomputed from the adapter's
            // whole selection each time.
            updateBottomEditState();
        }

        @Override
        public void onItemClick(int position) {
            // In edit mode a tap does not start playback.
            if (editMode) {
                return;
            }
            handleItemClick(position);
        }
    };

    private void onDeleteClick() {
        // Outside edit mode the delete button does nothing, and with nothing selected no request
        // is sent.
        if (editMode) {
            final List<Integer> selectedPositions = adapter.getSelectedPositions();
            if (selectedPositions.isEmpty()) {
                return;
            }
            // Stored in a field because the result arrives later, in showShareResult, and
            // onDeleteSuccess must know whether every row was removed.
            allSelected = adapter.isAllSelected();
            if (!allSelected) {
                deleteSelected(selectedPositions);
            } else {
                // Deleting every row asks for confirmation first; only onRight sends the request,
                // and cancelling leaves the selection and edit mode as they were.
                showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        deleteSelected(selectedPositions);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        }
    }

    private void deleteSelected(List<Integer> selectedPositions) {
        // Each selected position is used as an index into adapter.getData(), so positions must
        // match the current data; an empty adapter sends nothing.
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }
        List<BatchSaveCollVdReq> list = new ArrayList<>();
        for (Integer integer : selectedPositions) {
            AudioCollectEntity.AudioSongVOSBean item = adapter.getData().get(integer);
            // Each selected row becomes one entry built from the constant 7 and the row's siId and
            // asId; for example, two selected rows send a list of two entries in a single call.
            list.add(new BatchSaveCollVdReq(7, item.getSiId(), item.getAsId()));
        }
        presenter.batchSaveCollections(list);
    }

    private void updateBottomEditState() {
        // Checked in this order so that all-selected wins over some-selected; the three branches
        // map to the bar's full, partial and empty selection states.
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedPositions().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    private void enterEditMode() {
        editMode = true;
        // Hides the edit icon, swaps the label and shows the bottom bar; exitEditMode reverses
        // each step, so the two must be changed together.
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setEditMode(editMode);
    }

    private void exitEditMode() {
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        bottomEdit.hide();
        adapter.setEditMode(editMode);
    }

    private void toggleCheckAll() {
        // Decides from the adapter, not from bottomEdit, so if the user has ticked every row by
        // hand this button clears them all.
        if (!adapter.isAllSelected()) {
            bottomEdit.selectAll();
            adapter.selectAll();
        } else {
            bottomEdit.unSelectAll();
            adapter.deselectAll();
        }
    }

    private void handleItemClick(int position) {
        playAudio(position);
    }

    private void bindAdapter() {
        contentList.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new ParentCollectAudioListAdapter(this);
        adapter.setItemListener(itemListener);
    }

    private void showList(List<AudioCollectEntity.AudioSongVOSBean> audioSongVOSBeans) {
        // A null or empty list is ignored, leaving whatever rows and visibility the list already
        // had.
        if (audioSongVOSBeans != null && !audioSongVOSBeans.isEmpty()) {
            contentList.setVisibility(View.VISIBLE);
            adapter.setData(audioSongVOSBeans);
        }
    }

    private void setupList() {
        // Scrolling never requests further pages, and item animations are turned off.
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onDeleteSuccess() {
        // When every row was deleted the screen closes after an 800 ms delay instead of showing an
        // empty list; otherwise only the selected rows are removed locally and edit mode ends.
        if (allSelected) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            adapter.deleteSelected();
            exitEditMode();
        }
        // Posted in both cases; because this activity subscribes to StatusEvent itself,
        // onCollectChangeEvent also runs and reloads the list.
        EventBus.getDefault().post(new StatusEvent(4, false));
    }

    private void playAudio(int position) {
        List<AudioCollectEntity.AudioSongVOSBean> audioSongVOSBeans = adapter.getData();
        // position indexes the adapter data; nothing opens if the list is null or empty.
        if (audioSongVOSBeans == null || audioSongVOSBeans.isEmpty()) return;
        AudioCollectEntity.AudioSongVOSBean bean = adapter.getData().get(position);
        if (NetworkUtil.isConnected(application)) {
            // Opens the player by route, passing the row's asId as the album id and siId as the
            // audio id, with a fixed viewSource of 8.
            ARouter.getInstance().build("/activity/parent/audioPlayer")
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .withInt("albumId", bean.getAsId())
                    .withInt("audioId", bean.getSiId())
                    .withInt("albumLang", bean.getLang())
                    .withInt("viewSource", 8)
                    .navigation();
        } else {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
    }

    @Override
    public void showAudioSongs(HttpListResult<AudioSongEntity> result) {
        // A null result or an empty song list leaves the current list unchanged.
        if (result == null) {
            return;
        }
        List<AudioSongEntity> songs = result.getData();
        if (songs != null && !songs.isEmpty()) {
            List<AudioCollectEntity.AudioSongVOSBean> list = new ArrayList<>();
            for (AudioSongEntity song : songs) {
                // audioInfoId becomes asId and id becomes siId, the two ids that playAudio and
                // deleteSelected later read from each row.
                AudioCollectEntity.AudioSongVOSBean bean = new AudioCollectEntity.AudioSongVOSBean();
                bean.setAsId(song.getAudioInfoId());
                bean.setPaid(song.getPaid());
                bean.setSiCoverUrl(song.getAudioCoverUrl());
                bean.setSiId(song.getId());
                bean.setSiName(song.getTitle());
                bean.setAsName(song.getAudioTitle());
                bean.setSiSortby(song.getSortby());
                list.add(bean);
            }
            showList(list);
        }
    }
}
