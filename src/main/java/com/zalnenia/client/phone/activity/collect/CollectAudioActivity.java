/*
 * Shows a season's collected audio songs in a list. The user can play a song, swipe one away, or
 * switch into a delete mode to remove several at once. ARouter fills audioSeason and songs from
 * the Intent in onCreate, and setupList then builds the adapter over songs. setupList also asks
 * AudioPresenter for the season's full song list, which arrives through showSongs and must be
 * present before online playback works. Deletions go through CollectPresenter, and
 * onDeleteFinished removes the selected songs from songs. The page finishes with RESULT_OK once a
 * song has been played or a delete requested, so the caller can reload.
 */
package com.zalnenia.client.phone.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import app.audio.AudioView;
import com.zalnenia.client.phone.activity.collect.presenter.CollectPresenter;
import com.zalnenia.client.phone.activity.collect.CollectView;
import com.zalnenia.client.phone.adapter.CollectSongsListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.SwipeItemLayout;
import com.zalnenia.client.phone.widget.dialog.ChoiceLoginTypeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayChargeFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.DlnaEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers reach this screen through this route path and must pass "audioInfo" and "songEntities"
 * as serialized string extras for the injected fields.
 */
@Route(path = "/activity/collect/audio")
public class CollectAudioActivity extends BaseActivity implements CollectView, AudioView {

    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.delete_submit_btn)
    TextView deleteSubmitBtn;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    @BindView(R.id.delete_fl)
    FrameLayout deleteFl;
    @BindView(R.id.select_all_btn)
    TextView selectAllBtn;
    @BindView(R.id.collect_top_controller_view)
    RelativeLayout collectTopControllerView;
    @BindView(R.id.collect_list)
    RecyclerView collectList;
    /**
     * 根布局
     */
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Supplies the size conversions applied to the fixed design values in initViews.
     */
    private ResolutionUtil resolutionUtil;
    private CollectPresenter presenter;
    /**
     * Injected from the "audioInfo" extra in onCreate and may stay null, which is why setupList
     * checks it before reading the name or id.
     */
    @Autowired(name = "audioInfo")
    AudioSeasonEntity audioSeason;
    /**
     * Created in initViews and added to rootLayout; updateEmptyState reads it, so it must not run
     * before initViews.
     */
    private NotContentWidget emptyView;
    /**
     * True while multi-select delete mode is on; while it holds, the back button and back key
     * leave the mode instead of closing the page.
     */
    private boolean deleteMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_collect_audio);
        ButterKnife.bind(this);
        // Must run before setupList, which hands songs to the adapter and reads audioSeason;
        // before injection both are null.
        ARouter.getInstance().inject(this);
        // Lets onWxInfoEvent receive events; onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        resolutionUtil = ResolutionUtil.getInstance(this);

        // initViews creates emptyView, and setupList ends in updateEmptyState, which uses it, so
        // this order is required.
        initViews();
        setupList();
    }

    /**
     * Built over songs in setupList; deleteSong and onDeleteFinished read the selection back
     * through getSelectedIds and getSelectedPositions.
     */
    private CollectSongsListAdapter songsAdapter;

    private void setupList() {
        collectList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        collectList.setLayoutManager(new LinearLayoutManager(this));
        songsAdapter = new CollectSongsListAdapter(this, songs);
        collectList.setAdapter(songsAdapter);
        // Adapter callbacks: a selection change refreshes the select-all label, a row tap plays
        // that position, and a row delete removes only that song.
        songsAdapter.setOnSelectListener(new CollectSongsListAdapter.SongSelectListener() {
            @Override
            public void onSelectionChanged() {
                boolean isAllSelected = isAllSelected();
                // The label shows the deselect-all text when every song is selected and the
                // select-all text otherwise, matching the texts used by onSelectAllBtnClicked.
                selectAllBtn.setText(isAllSelected ? "全不选" : "全选");
            }

            @Override
            public void onItemClick(int position) {
                playSong(position);
            }

            @Override
            public void onItemDelete(int position) {
                deleteSong(position);
            }
        });

        if (audioSeason != null) {
            // Replaces the generic title that initViews set earlier.
            titleName.setText(audioSeason.getName());
        }
        // Created here, before any click can reach deleteSong or the confirm dialog, which both
        // call it.
        presenter = new CollectPresenter(this);
        // The season's full song list arrives later in showSongs. Until then, online taps in
        // playSong do nothing.
        if (audioSeason != null) {
            // The result comes back through this activity's AudioView side in showSongs; the
            // presenter instance itself is not stored.
            new AudioPresenter(this, this).loadSongList(String.valueOf(audioSeason.getId()));
        }
        updateEmptyState();
    }

    /**
     * Null until showSongs runs.
     */
    private List<AudioSongEntity> playableSongs;
    /**
     * Set as soon as a song goes to the player or a delete request is sent; finishPage turns it
     * into RESULT_OK.
     */
    private boolean changed;

    private void playSong(int position) {
        AudioCollectEntity.AudioSongVOSBean audioSong = songs.get(position);
        // When offline, the player opens only if DownloadDbManager reports a local file for the
        // song's SiId, and it gets both ids and viewSource 4. Otherwise only the network error
        // toast appears.
        if (!NetworkUtil.isConnected(context)) {
            // offline: only songs already cached can be played
            if (DownloadDbManager.getInstance().hasLocalFile(audioSong.getSiId())) {
                ARouter.getInstance().build("/activity/music/music_player")
                        .withInt("audioId", audioSong.getAsId())
                        .withInt("id", audioSong.getSiId())
                        .withInt("viewSource", 4)
                        .navigation();
            } else {
                ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            }
            return;
        }
        if (null != playableSongs) {
            List<AudioSongEntity> songsList = new ArrayList<>();
            AudioSongEntity entity = null;
            // Builds the playlist in collected order. For each collected song, the first playable
            // entry whose id equals its SiId is added, and collected songs with no match are
            // dropped. Example: SiIds [7, 3] against playable ids [3, 5, 7] give the entries for 7
            // then 3.
            for (int i = 0; i < songs.size(); i++) {
                AudioCollectEntity.AudioSongVOSBean song = songs.get(i);
                for (AudioSongEntity s : playableSongs) {
                    if (song.getSiId() == s.getId()) {
                        songsList.add(s);
                        break;
                    }
                }
            }
            // The tapped song's own playable entry; if the season list has no match, entity stays
            // null and the tap does nothing.
            int id = audioSong.getSiId();
            for (AudioSongEntity item : playableSongs) {
                if (item.getId() == id) {
                    entity = item;
                    break;
                }
            }
            if (null != entity) {
                // needLogin is checked before needVip, so a paid value for which both hold gets
                // the login dialog.
                int paid = entity.getPaid();
                if (isPaid(paid)) {
                    showVipLoginDialog(entity);
                } else if (needsVip(paid)) {
                    showVipExpiredDialog();
                } else {
                    // The playlist and current song go to EpisodePlaybackManager before
                    // navigating. This path passes only audioId with viewSource 3, while the
                    // offline path also passes the song id.
                    EpisodePlaybackManager.getInstance(context).setPlaylist(songsList, "U6");
                    EpisodePlaybackManager.getInstance(context).setCurrentSong(entity);
                    ARouter.getInstance().build("/activity/music/music_player")
                            .withInt("audioId", audioSong.getAsId())
                            .withInt("viewSource", 3)
                            .navigation();
                    changed = true;
                }
            }
        }
    }

    private void showVipExpiredDialog() {
        // Dialog type 2: confirming opens the pay screen, and its login callback takes no action.
        PlayChargeFrameDialog
                .getInstance(this, 2, new PlayChargeFrameDialog.OnDialogListener() {

                    @Override
                    public void onConfirm(int type) {
                        gotoPay();
                    }

                    @Override
                    public void onLogin() {

                    }
                })
                .show(getFragmentManager(), "vipExpiredDialog");
    }

    private void showVipLoginDialog(AudioSongEntity entity) {
        // Dialog type 1: confirming opens the pay screen, and login opens the login choice for
        // this song.
        PlayChargeFrameDialog
                .getInstance(this, 1, new PlayChargeFrameDialog.OnDialogListener() {

                    @Override
                    public void onConfirm(int type) {
                        gotoPay();
                    }

                    @Override
                    public void onLogin() {
                        showLoginChoice(entity);
                    }
                })
                .show(getFragmentManager(), "vipLoginDialog");
    }

    private void gotoPay() {
        // Started for a result, so the pay screen's result returns to this activity under
        // REQUEST_CODE_PAY.
        ARouter.getInstance().build("/activity/pay").navigation(this, REQUEST_CODE_PAY);
    }


    /**
     * True when VipManager.needLogin reports that the song needs a logged-in user.
     */
    private boolean isPaid(int paid) {
        VipManager vipUtil = VipManager.getInstance();
        return vipUtil.needLogin(paid);
    }

    /**
     * True when VipManager.needVip reports that this paid value requires VIP.
     */
    private boolean needsVip(int paid) {
        VipManager vipUtil = VipManager.getInstance();
        return vipUtil.needVip(paid);
    }

    /**
     * 判断 歌曲 是否需要 vip
     */
    private void playIfCharged(AudioSongEntity entity) {
        if (entity == null) {
            return;
        }

        // Only the VIP requirement is checked here; login needs are not checked and nothing is
        // played.
        boolean chargeNeed = needsVip(entity.getPaid());
        if (chargeNeed) {
            showVipExpiredDialog();
        }
    }

    private void showLoginChoice(AudioSongEntity entity) {
        // The login callbacks set on syncInfoUtils take no action. The dialog's only effect here
        // is to arm isCanReceive when its Wx option is chosen.
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {
            @Override
            public void onLoginError(int code, String error) {

            }

            @Override
            public void onLoginResult(LoginUserInfo bbtUser) {

            }
        });
        new ChoiceLoginTypeFrameDialog(this, R.style.dialogAlphaTransAnimStyle, "U6", new ChoiceLoginTypeFrameDialog.OnDialogListener() {

            @Override
            public void onPhoneLoginSuccess(LoginUserInfo phoneLoginResult) {

            }

            @Override
            public void onWxLogin() {
                // Arms onWxInfoEvent to pass on exactly the next WxInfoEvent.
                isCanReceive = true;
            }

            @Override
            public void onExit() {

            }

            @Override
            public void onDismiss() {

            }
        }).show(getFragmentManager(), "ChoiceLoginTypeFrameDialog");
    }

    /**
     * EventBus runs this on the main thread. Events arriving while isCanReceive is false are
     * ignored, and the flag is cleared before forwarding, so a repeated event is handled once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfo) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onWxEvent(wxInfo, "");
    }

    private void deleteSong(int position) {
        // When offline, a swipe only shows the network error toast and the list stays as it is.
        if (!NetworkUtil.isConnected(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Only the swiped song is selected, then the same removal request as the confirm dialog
        // is sent using the adapter's selected ids.
        clearSelection();
        // The song stays in songs until onDeleteFinished removes it at its selected position.
        songs.get(position).setSelect(true);
        presenter.deleteCollect(getUserToken(), 6, songsAdapter.getSelectedIds());
        // Set when the request is sent, before any result arrives.
        changed = true;
    }

    /**
     * Injected from the "songEntities" extra and may be null. Each bean carries its own select
     * flag, which selection, select-all and both delete paths read and write.
     */
    @Autowired(name = "songEntities")
    List<AudioCollectEntity.AudioSongVOSBean> songs;

    @Override
    public void showSongs(List<AudioSongEntity> entities) {
        // The only place playableSongs is set; from here on, online taps in playSong can play.
        playableSongs = entities;
    }

    private void updateEmptyState() {
        // A missing or empty list hides the delete controls and shows emptyView. Otherwise
        // selectAllBtn keeps its visibility, which updateDeleteMode controls.
        if (songs == null || songs.isEmpty()) {
            deleteFl.setVisibility(View.INVISIBLE);
            selectAllBtn.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            collectList.setVisibility(View.INVISIBLE);
        } else {
            deleteFl.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            collectList.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {

        titleName.setText(getResources().getString(R.string.collection_top_title_name));
        // Text sizes go through px2sp2px, while view sizes, margins and padding go through
        // px2dp2pxWidth or px2dp2pxHeight.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96F));
        selectAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2F));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2F));
        // params is reused for several views, and each cast expects RelativeLayout params;
        // deleteBtn is cast to FrameLayout params instead.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collectTopControllerView.getLayoutParams();
        params.height = resolutionUtil
                .px2dp2pxHeight(201.6F);
        collectTopControllerView.setPadding(resolutionUtil.px2dp2pxWidth(43.2F), 0, resolutionUtil.px2dp2pxWidth(43.2F), 0);
        params = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        params.width = params.height = resolutionUtil.px2dp2pxWidth(86.4F);
        params = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        params.leftMargin = resolutionUtil.px2dp2pxWidth(11.52F);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        params1.width = resolutionUtil.px2dp2pxWidth(86.4F);
        params1.height = resolutionUtil.px2dp2pxHeight(86.4F);
        params = (RelativeLayout.LayoutParams) selectAllBtn.getLayoutParams();
        params.rightMargin = resolutionUtil.px2dp2pxWidth(72.0F);
        // The empty view is built in code, centred in rootLayout and starts hidden until
        // updateEmptyState decides.
        emptyView = new NotContentWidget(this);
        emptyView.setImg(getResources().getDrawable(R.drawable.collect_not_data_image));
        emptyView.setDescText(getString(R.string.collect_not_content_tip_text));
        emptyView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(emptyView, params2);
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // Outside delete mode the page closes after the click animation stops. In delete mode the
        // tap only clears the selection and leaves the mode.
        if (!deleteMode) {
            ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    finishPage();
                }
            });
        } else {
            clearSelection();
            deleteMode = false;
            updateDeleteMode();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In delete mode the key is consumed to leave that mode. Otherwise finishPage runs and
            // the event still goes on to the superclass.
            if (deleteMode) {
                clearSelection();
                deleteMode = false;
                updateDeleteMode();
                return true;
            }
            finishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishPage() {
        if (changed) {
            // The empty Intent carries only RESULT_OK; when nothing changed, no result is set
            // here.
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @OnClick(R.id.delete_submit_btn)
    public void onDeleteSubmitBtnClicked() {
        // Checked before the network, so an empty selection gets its own toast even when offline.
        if (songsAdapter.getSelectedPositions().isEmpty()) {
            ToastUtil.showShortToast(context, "您还没有选择哦");
            return;
        }
        if (!NetworkUtil.isConnected(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // The delete request is sent only after the user confirms; cancel leaves the selection and
        // mode unchanged.
        CommonAlertFrameDialog.getInstance(this,
                "确定移除收藏吗？",
                getString(R.string.phone_login_commit_code_title),
                getString(R.string.common_alert_btn_cancel),
                1,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteCollect(getUserToken(), 6, songsAdapter.getSelectedIds());
                        changed = true;
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getFragmentManager(), "CommonAlertFrameDialog");

    }


    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClicked() {
        deleteMode = true;
        // Shows the submit and select-all controls and switches the adapter into edit mode.
        updateDeleteMode();
    }

    @OnClick(R.id.select_all_btn)
    public void onSelectAllBtnClicked() {
        // Flips all flags together. When every song is already selected, all are cleared;
        // otherwise all become selected, and the label offers the reverse action.
        boolean allSelected = isAllSelected();
        String text = !allSelected ? "全不选" : "全选";
        selectAllBtn.setText(text);
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            song.setSelect(!allSelected);
        }
        // Needed because the flags were changed on the beans directly.
        songsAdapter.notifyDataSetChanged();
    }

    private boolean isAllSelected() {
        // Starts true, so an empty list counts as all selected.
        boolean allSelected = true;
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (!song.isSelect()) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

    private void clearSelection() {
        // Clears only the bean flags and does not notify the adapter.
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (song.isSelect()) {
                song.setSelect(false);
            }
        }
    }

    private void updateDeleteMode() {
        if (deleteMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            selectAllBtn.setVisibility(View.VISIBLE);
            backBtn.setBackgroundResource(R.drawable.common_top_left_exit_btn_img);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            selectAllBtn.setVisibility(View.INVISIBLE);
            backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
        }
        // Keeps the adapter's edit mode in step with deleteMode on every switch.
        songsAdapter.setEditMode(deleteMode);
    }

    /**
     * Request code passed with the pay screen in gotoPay.
     */
    private final static int REQUEST_CODE_PAY = 10010;

    @Override
    public void onDeleteFinished(MsgInfo msgInfo) {
        List<Integer> selected = songsAdapter.getSelectedPositions();
        // remove the selected positions one by one, shifting the remaining ones down
        while (selected.size() > 0) {
            // Each removal shifts later indices down by one, so remaining positions at or above
            // the removed index are decremented. Example: selected [1, 3] removes index 1, turns 3
            // into 2, then removes index 2, which is the song first at 3.
            Integer index = selected.get(0);
            // intValue makes this List.remove(int), removing by position, rather than
            // remove(Object) looking for an equal element.
            songs.remove(index.intValue());
            selected.remove(0);
            for (int i = 0; i < selected.size(); i++) {
                Integer s = selected.get(i);
                if (s >= index) {
                    selected.set(i, s - 1);
                }
            }
        }

        // Delete mode ends after any finished delete, whether it came from a swipe or from the
        // confirm dialog.
        deleteMode = false;
        updateDeleteMode();
        if (songs == null || songs.isEmpty()) {
            // Once the last song is gone the page closes a second later, with RESULT_OK because
            // both delete paths already set changed.
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishPage();
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The CollectView and AudioView callbacks from here down take no action; only showSongs and
     * onDeleteFinished act on results.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void onDlnaLoaded(DlnaEntity data) {

    }

    @Override
    public void onAudioCollectListLoaded(List<AudioCollectEntity> result) {
    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> result) {
    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> result) {
    }

    @Override
    public void showAges(List<AgeEntity> entities) {
    }

    /**
     * Reported errors are not handled, so the list, selection and mode stay as they were.
     */
    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void showPlayAuth(PlayAuthEntity entity) {
    }

    @Override
    public void onCollectResult(CollectResult result) {

    }

    @Override
    public void onCollectListLoaded(List<CollectEntity> result) {

    }

    @Override
    public void onAudioCollectResult(AudioCollectResult result) {

    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> result) {

    }

    @Override
    public void onMessage(MsgInfo result) {

    }
}
