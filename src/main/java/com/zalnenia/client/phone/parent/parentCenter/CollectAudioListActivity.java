/*
 * Shows either the user's liked songs or the songs collected from one album, chosen by the
 * injected isLike flag, and lets the user play or delete them. refreshData sends requests through
 * CollectPresenter, and the presenter answers through the CollectContractView callbacks. Those
 * results are converted into AudioSongVOSBean rows for ParentCollectAudioListAdapter. Tapping a
 * row opens the audio player through ARouter, and in album mode it also loads a playlist into
 * EpisodePlaybackManager. Edit mode drives selection and deletion: onDeleteClick records
 * allChecked, removeCollections calls the presenter, and delCollectionCallBack finishes the flow
 * through handleDeleteResult.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.CollectPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentCollectAudioListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AddCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.CollectContractView;

@Route(path = "/activity/parent/collect_audio_list")
public class CollectAudioListActivity extends BaseParentClientActivity implements CollectContractView {

    /**
     * These view fields are filled by CollectAudioListActivity_ViewBinding from the layout and set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.season_name)
    TextView seasonName;
    @BindView(R.id.top_edit_btn)
    LinearLayout topEditBtn;
    @BindView(R.id.edit_text)
    TextView editText;
    @BindView(R.id.edit_img)
    ImageView editImg;
    @BindView(R.id.bottom_edit_layout)
    LinearLayout bottomEditLayout;
    @BindView(R.id.check_all_btn)
    TextView checkAllBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.content_list)
    PagingRecyclerView contentList;

    /**
     * Filled from intent extras of the same names by the ARouter injector. When isLike is true the
     * screen lists liked songs; otherwise it lists the album identified by targetId.
     */
    @Autowired(name = "isLike")
    boolean isLike;
    @Autowired(name = "id")
    int targetId;
    @Autowired(name = "albumLang")
    int albumLang;
    @Autowired(name = "pageCode")
    String pageCode;
    @Autowired(name = "title")
    String title;

    private ParentCollectAudioListAdapter adapter;
    private LoadingView loadingView;
    private CollectPresenter presenter;
    /**
     * Full song entities delivered by getSongListCallBack, used only to build the playlist in
     * playSong. The field stays null in liked mode and until that callback arrives.
     */
    private List<AudioSongEntity> songList;
    /**
     * Written in onDeleteClick and read later in handleDeleteResult, which decides whether to
     * close the screen or only remove the selected rows.
     */
    private boolean allChecked;
    private boolean isEditing = false;

    /**
     * Row taps play a song only outside edit mode. Selection changes ignore the flag and position
     * arguments and recompute both buttons from the adapter's own selection state.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if(!isEditing) {
                handleItemClick(position);
            }
        }

        @Override
        public void onSelect(boolean flag, int position) {
            updateCheckAllText();
            updateDeleteButton();
        }
    };

    private void initAdapter() {
        adapter = new ParentCollectAudioListAdapter(this);
        adapter.setItemListener(itemListener);
    }

    /**
     * An empty or null list does nothing, so whatever the adapter showed before stays visible. In
     * album mode each row's album name is replaced by the screen title, because every row belongs
     * to the same album.
     */
    private void showCollectSongs (List<AudioCollectEntity.AudioSongVOSBean> songEntityList) {
        if(songEntityList != null && songEntityList.size() > 0) {
            for (int i = 0; i < songEntityList.size(); i++) {
                if(!isLike) {
                    songEntityList.get(i).setAsName(title);
                }
            }
            contentList.setVisibility(View.VISIBLE);
            adapter.setData(songEntityList);
        }
    }

    /**
     * Load-more is turned off because each request returns the whole list at once.
     */
    private void initRecyclerView() {
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Only runs in edit mode with at least one row selected. Partial selections are deleted
     * straight away, but selecting everything first asks for confirmation in a dialog.
     */
    private void onDeleteClick() {
        if (!isEditing) {
            return;
        }
        List<Integer> selectedIds = adapter.getSelectedPositions();
        if (selectedIds.isEmpty()) {
            return;
        }

        // The assignment inside the condition stores whether every row is selected. For example,
        // with 5 of 5 rows selected allChecked becomes true, the dialog is shown, and after the
        // delete the screen closes.
        if (!(allChecked = adapter.isAllSelected())) {
            removeCollections(selectedIds);
        } else {
            CommonAlertFrameDialog.getInstance(this,
                    getString(R.string.clear_all_data_tip_message),
                    getString(R.string.common_alert_btn_clear),
                    getString(R.string.common_alert_btn_cancel),
                    2, false,
                    new CommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            removeCollections(selectedIds);
                        }

                        @Override
                        public void onCancel() {
                            // On cancel nothing is removed and only an analytics event is logged,
                            // so edit mode and the selection stay as they were.
                            UmengEventUtil.onEvent(application, "U3_delete_all_cancel");
                        }
                    })
                    .show(getFragmentManager(), "CommonAlertFrameDialog");
        }
    }

    /**
     * The top button's text switches to its cancel label, so the next tap on it runs exitEditMode.
     */
    private void enterEditMode() {
        isEditing = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEditLayout.setVisibility(View.VISIBLE);
        adapter.setEditMode(isEditing);
    }

    /**
     * The position is used as an index into adapter data without a bounds check; only an empty or
     * null list returns early.
     */
    private void playSong(int position) {
        List<AudioCollectEntity.AudioSongVOSBean> datas = adapter.getData();
        if(datas == null || datas.size() == 0) {
            return;
        }
        AudioCollectEntity.AudioSongVOSBean songEntity = adapter.getData().get(position);

        // Liked songs always need the network. The player gets album and audio ids directly, with
        // viewSource 8, and no playlist is prepared here.
        if (isLike) {
            if (!NetworkUtil.isNetworkAvailable(application)) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }

            ARouter.getInstance()
                    .build("/activity/parent/audioPlayer")
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .withInt("albumId", songEntity.getAsId())
                    .withInt("audioId", songEntity.getSiId())
                    .withInt("albumLang", albumLang)
                    .withString("pageCode", pageCode)
                    .withInt("viewSource", 8)
                    .navigation();
            UmengEventUtil.onEvent(application, "U17_audio");

        } else {
            // When offline, an album song opens only if it has a downloaded local file, launched
            // with viewSource 4; otherwise the user sees the network error toast.
            if (!NetworkUtil.isNetworkAvailable(application)) {
                if (DownloadDbManager.getInstance().hasLocalFile(songEntity.getSiId())) {
                    ARouter.getInstance()
                            .build("/activity/parent/audioPlayer")
                            .withTransition(R.anim.anim_bottom_in, 0)
                            .withInt("albumId", songEntity.getAsId())
                            .withInt("albumLang", albumLang)
                            .withInt("audioId", songEntity.getSiId())
                            .withString("pageCode", pageCode)
                            .withInt("viewSource", 4)
                            .navigation();
                } else {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                }
                return;
            }

            // Nothing happens until getSongListCallBack has filled songList.
            if (songList != null) {
                // Builds the playlist in on-screen order by matching each row's siId to a songList
                // id, and drops rows with no match. For example, rows [12, 7, 30] and songList ids
                // [7, 12] give the playlist [12, 7].
                List<AudioSongEntity> songEntityList = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    AudioCollectEntity.AudioSongVOSBean song = datas.get(i);
                    for (AudioSongEntity s : songList) {
                        if (song.getSiId() == s.getId()) {
                            songEntityList.add(s);
                            break;
                        }
                    }
                }

                int songId = songEntity.getSiId();
                // current stays null if the tapped song's id is missing from songList.
                AudioSongEntity current = null;
                for (AudioSongEntity ss : songList) {
                    if (ss.getId() == songId) {
                        current = ss;
                        break;
                    }
                }
                // The playlist and current song are set before navigating, and the player is
                // opened with viewSource 3 and no audioId.
                EpisodePlaybackManager.getInstance(application).setPlaylist(songEntityList, pageCode);
                EpisodePlaybackManager.getInstance(application).setCurrentSong(current);

                ARouter.getInstance()
                        .build("/activity/parent/audioPlayer")
                        .withTransition(R.anim.anim_bottom_in, 0)
                        .withInt("albumId", songEntity.getAsId())
                        .withInt("albumLang", albumLang)
                        .withString("pageCode", pageCode)
                        .withInt("viewSource", 3)
                        .navigation();
            }
        }
    }

    /**
     * When every row was deleted the screen closes after 800 ms, since nothing would remain to
     * show. Otherwise only the selected rows are removed locally and edit mode ends. Either way an
     * EventPlayMessage is broadcast on EventBus.
     */
    private void handleDeleteResult() {
        if (allChecked) {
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
        EventBus.getDefault().post(new EventPlayMessage(CollectAudioListActivity.class.getSimpleName(), 0));
    }

    private void bindAdapter() {
        contentList.setAdapter(adapter);
    }

    /**
     * Only updates labels and selection; btnClick calls updateDeleteButton straight after so the
     * delete button's enabled state matches.
     */
    private void toggleCheckAll() {
        if (!adapter.isAllSelected()) {
            checkAllBtn.setText("取消全选");
            adapter.selectAll();
            deleteBtn.setText("删除全部");
        } else {
            checkAllBtn.setText("全选");
            adapter.deselectAll();
            deleteBtn.setText("删除");
        }
    }

    private void updateCheckAllText() {
        if (adapter.isAllSelected()) {
            checkAllBtn.setText("取消全选");
            deleteBtn.setText("删除全部");
        } else {
            checkAllBtn.setText("全选");
            deleteBtn.setText("删除");
        }
    }

    /**
     * The delete button is enabled only when at least one row is selected, and its colour switches
     * between the enabled and disabled colours to match.
     */
    private void updateDeleteButton() {
        List<Integer> selected = adapter.getSelectedPositions();
        if (selected.size() > 0) {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_ff4334));
            deleteBtn.setEnabled(true);
        } else {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_a5a5a5));
            deleteBtn.setEnabled(false);
        }
    }

    /**
     * Indices come from adapter.getSelectedPositions() and are turned into DramaInfo entries: ipId
     * and vdId both take the album id, and dmId takes the song id. Kind 7 is sent for liked songs
     * and 6 for collected ones. The result comes back in delCollectionCallBack.
     */
    private void removeCollections(List<Integer> indices) {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }
        List<AddCollectEntity.DramaInfo> songEntityList = new ArrayList<>();
        for (Integer index : indices) {
            AudioCollectEntity.AudioSongVOSBean song = adapter.getData().get(index);
            AddCollectEntity.DramaInfo dramaInfo = new AddCollectEntity.DramaInfo();
            dramaInfo.setIpId(song.getAsId());
            dramaInfo.setVdId(song.getAsId());
            dramaInfo.setDmId(song.getSiId());
            songEntityList.add(dramaInfo);
        }
        int kindType = isLike ? 7 : 6;
        presenter.delCollection(kindType, songEntityList);
    }

    /**
     * Restores the edit button's icon and its default label, resets both bottom button labels, and
     * hides the bottom bar.
     */
    private void exitEditMode() {
        isEditing = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        bottomEditLayout.setVisibility(View.GONE);
        adapter.setEditMode(isEditing);
    }

    private void handleItemClick(int position) {
        playSong(position);
    }

    /**
     * The one-time tip toast appears only when the content-model setting equals 2, and clearing
     * the guide flag first keeps it from showing again. The presenter and adapter must exist
     * before refreshData sends requests, and the adapter must be created before bindAdapter
     * attaches it.
     */
    @Override
    protected void initData() {
        if (LanguagePrefs.getInstance(application).getContentModelSelect() == 2) {
            if (GuidePrefs.getInstance(application).isShowHistoryTip()) {
                GuidePrefs.getInstance(application).setShowHistoryTip(false);
                ToastUtil.showShortToast(application, getString(R.string.setting_content_model_tip));
            }
        }

        presenter = new CollectPresenter(this, this);
        initRecyclerView();
        initAdapter();
        bindAdapter();
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_collect_audio_list;
    }

    @Override
    protected void initView() {
        //加载视图
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // The top margin equals the status bar height so the header sits below the status bar.
        // Every size here goes through the resolution helper so it scales with the screen.
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        topLayoutParams.height = resolution.px2dp2pxHeightNew(44);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidthNew(36);
        backBtnParams.leftMargin = resolution.px2dp2pxWidthNew(12);

        //编辑按钮
        RelativeLayout.LayoutParams topEditBtnParams = (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
        topEditBtnParams.width = resolution.px2dp2pxWidthNew(66);
        topEditBtnParams.height = resolution.px2dp2pxHeightNew(34);
        topEditBtnParams.rightMargin = resolution.px2dp2pxWidthNew(11);

        editText.setTextSize(resolution.px2sp2pxNew(14));
        LinearLayout.LayoutParams topEditBtnImagetParams = (LinearLayout.LayoutParams) editImg.getLayoutParams();
        topEditBtnImagetParams.width = topEditBtnImagetParams.height = resolution.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams bottomEditParams = (RelativeLayout.LayoutParams) bottomEditLayout.getLayoutParams();
        bottomEditParams.height = resolution.px2dp2pxHeightNew(50);

        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams deleteBtnParams = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        btnParams.width = deleteBtnParams.width = resolution.px2dp2pxWidthNew(140);
        btnParams.height = deleteBtnParams.height = resolution.px2dp2pxHeightNew(42);

        checkAllBtn.setTextSize(resolution.px2sp2pxNew(16));
        deleteBtn.setTextSize(resolution.px2sp2pxNew(16));

        lineParams.width = resolution.px2dp2pxWidthNew(1);
        lineParams.height = resolution.px2dp2pxHeightNew(28);
        lineParams.leftMargin = lineParams.rightMargin = resolution.px2dp2pxWidthNew(23);

        seasonName.setTextColor(getResources().getColor(R.color.color_222222));
        seasonName.setTextSize(resolution.px2sp2pxNew(16));
        seasonName.setText(title);
        // The list gets 15 units of top padding in liked mode and 8 in album mode, with the same
        // bottom padding in both.
        if(isLike) {
            contentList.setPadding(0,resolution.px2dp2pxHeightNew(15), 0, resolution.px2dp2pxHeightNew(30));
        } else {
            contentList.setPadding(0,resolution.px2dp2pxHeightNew(8), 0, resolution.px2dp2pxHeightNew(30));
        }
    }

    /**
     * Registering in onCreate and unregistering in onDestroy keeps the EventBus subscribers active
     * for the activity's whole lifetime.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkFont(this, true);

        EventBus.getDefault().register(this);
    }

    /**
     * presenter is null if initData never ran; detaching stops later presenter callbacks from
     * touching this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.detachView();
        }

        EventBus.getDefault().unregister(this);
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
     * Left empty: nothing on this screen uses this result.
     */
    @Override
    public void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> result) {

    }

    @Override
    public void getFilmCollectListCallBack(HttpListResult<FilmCollectEntity> result) {

    }

    @Override
    public void getVideoCollectListCallBack(HttpListResult<CollectEntity> result) {

    }

    @Override
    public void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> songEntityList) {
        showCollectSongs(songEntityList);
    }

    @Override
    public void getCollectEpisodesCallBack(List<CollectEntity.VideoDmVOSBean> videoDmVOSList) {

    }

    /**
     * Only stores the list; it is read later by playSong.
     */
    @Override
    public void getSongListCallBack(List<AudioSongEntity> songEntityList) {
        songList = songEntityList;
    }

    @Override
    public void getDubIpListCallBack(List<DubRecordIpEntity> dubRecordIpEntityList) {

    }

    @Override
    public void getSingListCallBack(List<BabyCenterCommonItemEntity> records) {

    }

    @Override
    public void getMySingListCallBack(List<SingRecordEntity> records) {

    }

    /**
     * A null result leaves the selection and edit mode unchanged, so the user can try again.
     */
    @Override
    public void delCollectionCallBack(MsgInfo info) {
        if (info != null) {
            handleDeleteResult();
        }
    }

    @Override
    public void delCollectionByIdCallBack(MsgInfo info) {

    }

    @Override
    public void batchDelCollectionCallBack(MsgInfo info) {

    }

    @Override
    public void deletePlayRecordCallBack(MsgInfo info) {

    }

    @Override
    public void deleteKindsCallBack(DeleteMsg msg) {

    }

    @Override
    public void deleteSingCallBack(MsgInfo info) {

    }

    /**
     * Liked mode needs one request. Album mode sends two: the rows to display and the full song
     * entities used for playlists. When offline, only a toast is shown and the current rows stay.
     */
    @Override
    protected void refreshData() {

        if(NetworkUtil.isNetworkAvailable(this)) {
            if (isLike) {
                presenter.getSongsByMyLike(0, 0);
            } else {
                presenter.getCollectSongs(targetId);
                presenter.getSongList(String.valueOf(targetId));
            }
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
        }
    }

    @Override
    public void getAudioAll(HttpListResult<AudioSongEntity> result) {

    }

    /**
     * Converts each liked song into the same row type the album list uses, so the adapter only
     * ever handles AudioSongVOSBean. An empty result leaves the list untouched.
     */
    @Override
    public void getSongsByMyLikeCallBack(HttpListResult<AudioSongEntity> result) {
        if (result != null) {
            List<AudioSongEntity> songEntityList = result.getData();
            if (songEntityList != null && !songEntityList.isEmpty()) {
                List<AudioCollectEntity.AudioSongVOSBean> songVOList = new ArrayList<>();
                for (AudioSongEntity song : songEntityList) {
                    AudioCollectEntity.AudioSongVOSBean songVO = new AudioCollectEntity.AudioSongVOSBean();
                    songVO.setAsId(song.getAudioInfoId());
                    songVO.setPaid(song.getPaid());
                    songVO.setSiCoverUrl(song.getAudioCoverUrl());
                    songVO.setSiId(song.getId());
                    songVO.setSiName(song.getTitle());
                    songVO.setAsName(song.getAudioTitle());
                    songVO.setSiSortby(song.getSortby());
                    songVOList.add(songVO);
                }
                showCollectSongs(songVOList);
            }
        }
    }

    /**
     * isCanReceive lets only one login event through: it is cleared before the user info is
     * refreshed, so repeated events are ignored until the flag is set again elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        if(!isCanReceive)
            return;
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(userInfo);
    }

    /**
     * A message whose view value is "collect" triggers a full reload of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage eventPlayMessage) {
        if(eventPlayMessage.getView() == "collect") {
            refreshData();
        }
    }

    /**
     * The edit button acts as a toggle. Check-all updates the selection first and then the delete
     * button's state.
     */
    @OnClick({R.id.back_btn, R.id.top_edit_btn, R.id.delete_btn, R.id.check_all_btn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_edit_btn:
                if (isEditing) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.delete_btn:
                onDeleteClick();
                break;
            case R.id.check_all_btn:

                toggleCheckAll();
                updateDeleteButton();
                break;
        }
    }
}
