/*
 * Shows the episodes of one video collection, chosen by collectId, in a two-column grid, and lets
 * the user play an episode or delete some or all of them. initData builds the presenter and
 * adapter and then calls refreshData. The episode list comes back through
 * getCollectEpisodesCallBack, which hides any episode whose id is in the forbidden-look list
 * before filling the adapter. The editMode flag, toggled by the top edit button, decides whether a
 * tap plays or selects. The three collection-delete callbacks all end in onDeleteFinished, and the
 * EventBus registration made in onCreate lets a "collect" message reload the list.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.CollectPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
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
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.CollectContractView;

@Route(path = "/activity/parent/collect_video_list")
public class CollectVideoListActivity extends BaseParentClientActivity implements CollectContractView {

    /**
     * Read once when the activity object is built, by parsing the stored film-id JSON into
     * integers, so later changes to that preference are not seen by this instance. When it is
     * null, showCollectEpisodes shows every episode.
     */
    List<Integer> forbiddenIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId());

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
     * Stays 0 when the "id" extra is absent. It is the key for both the episode query in
     * refreshData and the delete-all request.
     */
    @Autowired(name = "id")
    int collectId;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * While true, the bottom edit bar is visible and item taps select rows instead of playing
     * them.
     */
    private boolean editMode = false;
    /**
     * Snapshot of the adapter's all-selected state, taken in onDeleteButtonClick before the
     * request is sent. onDeleteFinished reads it to decide between closing the screen and removing
     * rows locally.
     */
    private boolean allSelected;
    private CollectPresenter presenter;
    private LoadingView loadingView;
    private ParentCenterHistoryListAdapter adapter;
    /**
     * 条目选择状态监听
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int index) {
            if (editMode) return;
            openVideo(index);
        }

        @Override
        public void onSelect(boolean selected, int index) {
            updateCheckAllButton();
            updateDeleteButton();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_collect_video_list;
    }

    @Override
    protected void initData() {
        // The presenter must exist before refreshData runs, since refreshData calls it directly.
        presenter = new CollectPresenter(this, this);
        initRecyclerView();
        initAdapter();
        // Called last so that the adapter is already attached when the episode callback hands it
        // data.
        refreshData();
    }

    @Override
    protected void initView() {
        // The loading overlay is added on top of the content view. showLoading and hideLoading
        // start and stop it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        //顶部标题栏
        RelativeLayout.LayoutParams layoutParams_top = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Pushes the title bar below the status bar by that bar's height.
        layoutParams_top.topMargin = StatusBarUtil.getStatusBarHeight(this);
        // Sizes are design-pixel values scaled by the resolution helper. For example, 44 becomes
        // the title bar height for the current screen.
        layoutParams_top.height = resolution.px2dp2pxHeightNew(44);

        RelativeLayout.LayoutParams layoutParams_back = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams_back.width = resolution.px2dp2pxWidthNew(36);
        layoutParams_back.height = resolution.px2dp2pxWidthNew(36);
        layoutParams_back.leftMargin = resolution.px2dp2pxWidthNew(12);
        ((RelativeLayout.LayoutParams) seasonName.getLayoutParams()).width = resolution.px2dp2pxWidthNew(230);
        RelativeLayout.LayoutParams layoutParams_top_edit = (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
        layoutParams_top_edit.width = resolution.px2dp2pxWidthNew(66);
        layoutParams_top_edit.height = resolution.px2dp2pxHeightNew(34);
        layoutParams_top_edit.rightMargin = resolution.px2dp2pxWidthNew(11);
        editText.setTextSize(resolution.px2sp2pxNew(14));
        LinearLayout.LayoutParams layoutParams_top_edit_img = (LinearLayout.LayoutParams) editImg.getLayoutParams();
        layoutParams_top_edit_img.width = resolution.px2dp2pxWidthNew(20);
        layoutParams_top_edit_img.height = resolution.px2dp2pxWidthNew(20);

        //中间内容
        contentList.setPadding(0, resolution.px2dp2pxHeightNew(25), 0, resolution.px2dp2pxHeightNew(30));

        RelativeLayout.LayoutParams layoutParams_bottom_edit = (RelativeLayout.LayoutParams) bottomEditLayout.getLayoutParams();
        layoutParams_bottom_edit.height = resolution.px2dp2pxHeightNew(50);
        LinearLayout.LayoutParams layoutParams_all_select = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_delete = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_line = (LinearLayout.LayoutParams) line.getLayoutParams();
        layoutParams_all_select.width = layoutParams_delete.width = resolution.px2dp2pxWidthNew(140);
        layoutParams_all_select.height = layoutParams_delete.height = resolution.px2dp2pxHeightNew(42);
        checkAllBtn.setTextSize(resolution.px2sp2pxNew(16));
        deleteBtn.setTextSize(resolution.px2sp2pxNew(16));
        layoutParams_line.width = resolution.px2dp2pxWidthNew(1);
        layoutParams_line.height = resolution.px2dp2pxHeightNew(28);
        layoutParams_line.leftMargin = layoutParams_line.rightMargin = resolution.px2dp2pxWidthNew(23);
        seasonName.setTextColor(getResources().getColor(R.color.color_222222));
        seasonName.setTextSize(resolution.px2sp2pxNew(16));
        // Shows the title extra. If no title was passed, title keeps its initial value.
        seasonName.setText(title);
    }

    private void initAdapter() {
        adapter = new ParentCenterHistoryListAdapter(this);
        adapter.setItemListener(itemListener);
        contentList.setAdapter(adapter);
    }

    /**
     * Turns the server episodes into grid rows and has three outcomes. With 3 episodes of which 1
     * is forbidden, 2 rows are shown. If every episode is forbidden, a toast appears and the
     * screen closes. If the list is null or empty, an EventPlayMessage is posted and the screen
     * closes.
     */
    private void showCollectEpisodes(List<CollectEntity.VideoDmVOSBean> episodes) {
        if (episodes != null && episodes.size() > 0) {
            List<BabyCenterCommonItemEntity> datas = new ArrayList<>();
            List<BabyCenterCommonItemEntity> videoList = new ArrayList<>();
            for (int i = 0; i < episodes.size(); i++) {
                if (null != forbiddenIds) {
                    // An episode is hidden when its dm id appears in forbiddenIds. The else branch
                    // builds the same row without any filtering.
                    if (!forbiddenIds.contains(episodes.get(i).getDmId())) {
                        BabyCenterCommonItemEntity last = new BabyCenterCommonItemEntity();
                        last.setIpName(episodes.get(i).getDmName());
                        last.setSeasonName("");
                        last.setCoverUrl(episodes.get(i).getDmCoverUrl());
                        last.setType(0);
                        last.setIpId(episodes.get(i).getIpId());
                        // The vd id is stored as the season id and the dm id as the episode id.
                        // openVideo and deleteSelectedItems read them back under those names.
                        last.setSeasonId(episodes.get(i).getVdId());
                        last.setEpisodeId(episodes.get(i).getDmId());
                        last.setLang(episodes.get(i).getLang());
                        videoList.add(last);
                    }
                } else {
                    BabyCenterCommonItemEntity last = new BabyCenterCommonItemEntity();
                    last.setIpName(episodes.get(i).getDmName());
                    last.setSeasonName("");
                    last.setCoverUrl(episodes.get(i).getDmCoverUrl());
                    last.setType(0);
                    last.setIpId(episodes.get(i).getIpId());
                    last.setSeasonId(episodes.get(i).getVdId());
                    last.setEpisodeId(episodes.get(i).getDmId());
                    last.setLang(episodes.get(i).getLang());
                    videoList.add(last);
                }
            }

            // Everything was filtered out, so there is nothing to show.
            if (videoList.size() == 0) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "当前集已被禁看，暂无收藏内容");
                finish();
            } else {
                datas.addAll(videoList);
                adapter.setData(datas);
            }
        } else {
            // Tells other listeners that this collection is now empty before closing.
            EventBus.getDefault().post(new EventPlayMessage("CollectVideoListActivity", 0));
            finish();
        }
    }

    /**
     * Load-more is off, so the grid changes only through refreshData or local deletes. With no
     * item animator, row removals take effect without animation.
     */
    private void initRecyclerView() {
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        contentList.setLayoutManager(manager);
        contentList.setHasFixedSize(true);
    }

    /**
     * 播放选中的收藏剧集，并传入全部收藏剧集列表
     *
     * @param index 点击的条目位置
     */
    private void openVideo(int index) {
        // An index at or past the item count is ignored.
        if (adapter != null && index < adapter.getItemCount()) {
            List<BabyCenterCommonItemEntity> datas = adapter.getData();
            BabyCenterCommonItemEntity item = datas.get(index);
            // The player receives every row, in adapter order, as id/lang pairs, along with the
            // tapped row's ids. For example, tapping index 1 of 3 rows opens the second episode
            // with a three-entry pass list.
            List<CollectPassEntity> passList = new ArrayList<>();
            for (BabyCenterCommonItemEntity data : datas) {
                CollectPassEntity passEntity = new CollectPassEntity();
                passEntity.setId(data.getEpisodeId());
                passEntity.setLang(data.getLang());
                passList.add(passEntity);
            }
            ParentRouter.openAnimationPlayerCollect("", item.getIpId(), item.getSeasonId(),
                    item.getEpisodeId(), passList);
        }
    }

    /**
     * Routes the four bound buttons. The bottom buttons are only visible in edit mode.
     */
    @OnClick(value = {R.id.back_btn, R.id.top_edit_btn, R.id.delete_btn, R.id.check_all_btn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_edit_btn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.delete_btn:
                onDeleteButtonClick();
                break;
            case R.id.check_all_btn:
                toggleCheckAll();
                // toggleCheckAll changes only the labels and the selection, so the enabled state
                // of the delete button is refreshed afterwards.
                updateDeleteButton();
                break;
        }
    }

    /**
     * A null result leaves the rows and the edit mode as they are.
     */
    @Override
    public void batchDelCollectionCallBack(MsgInfo result) {
        if (result != null) {
            onDeleteFinished();
        }
    }

    /**
     * Runs on the main thread. Only messages whose view is "collect" reload the list. The
     * "CollectVideoListActivity" messages this screen posts itself are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        if ("collect".equals(message.getView())) {
            refreshData();
        }
    }

    /**
     * This and the other empty callbacks below belong to CollectContractView and have no use on
     * this screen.
     */
    @Override
    public void getMySingListCallBack(List<SingRecordEntity> entities) {

    }

    @Override
    public void getSingListCallBack(List<BabyCenterCommonItemEntity> entities) {

    }

    @Override
    public void deleteSingCallBack(MsgInfo result) {

    }

    @Override
    public void getSongListCallBack(List<AudioSongEntity> entities) {

    }

    @Override
    public void getAudioAll(HttpListResult<AudioSongEntity> result) {

    }

    @Override
    public void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> result) {
    }

    @Override
    public void getSongsByMyLikeCallBack(HttpListResult<AudioSongEntity> likeSongEntityHttpListResult) {

    }

    @Override
    public void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> songVOS) {

    }

    @Override
    public void getDubIpListCallBack(List<DubRecordIpEntity> dubRecordIpEntities) {

    }

    @Override
    public void getVideoCollectListCallBack(HttpListResult<CollectEntity> result) {

    }

    @Override
    public void getFilmCollectListCallBack(HttpListResult<FilmCollectEntity> result) {

    }

    @Override
    public void deleteKindsCallBack(DeleteMsg result) {

    }

    @Override
    public void deletePlayRecordCallBack(MsgInfo result) {

    }

    @Override
    public void delCollectionCallBack(MsgInfo result) {
        // The single-delete and delete-by-id results end the same way as the batch delete.
        if (result != null) {
            onDeleteFinished();
        }
    }

    @Override
    public void delCollectionByIdCallBack(MsgInfo result) {
        if (result != null) {
            onDeleteFinished();
        }
    }

    /**
     * Receives the result of the getCollectEpisodes request made in refreshData.
     */
    @Override
    public void getCollectEpisodesCallBack(List<CollectEntity.VideoDmVOSBean> result) {
        showCollectEpisodes(result);
    }

    /**
     * Switches the edit button to its cancel label, shows the bottom bar, and puts the adapter
     * into selection mode.
     */
    private void enterEditMode() {
        editMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEditLayout.setVisibility(View.VISIBLE);
        adapter.setEditMode(editMode);
    }

    /**
     * 删除完成后的状态重置
     */
    private void onDeleteFinished() {
        // After a delete-all, no rows are removed locally, and the screen closes 800 ms later
        // through rootLayout.postDelayed. After a partial delete, the adapter removes the selected
        // rows and edit mode ends.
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
        // Posted after every successful delete, whether partial or complete.
        EventBus.getDefault().post(new EventPlayMessage("CollectVideoListActivity", 0));
    }

    /**
     * 切换全选状态
     */
    private void toggleCheckAll() {
        // Decides from the adapter's current state, not from the button text, so the labels stay
        // consistent with the selection.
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

    /**
     * 更新全选按钮的显示
     */
    private void updateCheckAllButton() {
        // Keeps the labels in step with manual selection. Selecting the last unselected row
        // switches them to the cancel-all and delete-all texts.
        if (adapter.isAllSelected()) {
            checkAllBtn.setText("取消全选");
            deleteBtn.setText("删除全部");
        } else {
            checkAllBtn.setText("全选");
            deleteBtn.setText("删除");
        }
    }

    /**
     * 更新删除按钮的文字颜色与点击状态
     */
    private void updateDeleteButton() {
        // Enabled in the accent colour only when at least one row is selected. With an empty
        // selection the button is greyed and cannot be clicked.
        if (adapter.getSelectedPositions().size() > 0) {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_ff4334));
            deleteBtn.setEnabled(true);
        } else {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_a5a5a5));
            deleteBtn.setEnabled(false);
        }
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // Resets every edit-mode label so the next enterEditMode starts from the default texts.
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        bottomEditLayout.setVisibility(View.GONE);
        adapter.setEditMode(editMode);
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
     * 批量删除或者删除全部收藏，删除全部前弹窗确认
     */
    private void onDeleteButtonClick() {
        // Does nothing outside edit mode or with an empty selection. A partial selection is
        // deleted at once. A full selection first shows a confirmation dialog: cancel only logs an
        // analytics event, and confirm deletes the whole collection.
        if (editMode) {
            List<Integer> deleteItemPos = adapter.getSelectedPositions();
            if (deleteItemPos.isEmpty()) return;
            // Stored before either request is sent, so onDeleteFinished knows which kind of delete
            // completed.
            allSelected = adapter.isAllSelected();
            if (!allSelected) {
                deleteSelectedItems(deleteItemPos);
            } else {
                CommonAlertFrameDialog.getInstance(this, getString(R.string.clear_all_data_tip_message),
                        getString(R.string.common_alert_btn_clear), getString(R.string.common_alert_btn_cancel),
                        2, false, new CommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onCancel() {
                                UmengEventUtil.onEvent(CollectVideoListActivity.this.application, "U3_delete_all_cancel");
                            }

                            @Override
                            public void onConfirm() {
                                deleteAllCollections();
                            }
                        }).show(getFragmentManager(), "CommonAlertFrameDialog");
            }
        }
    }

    /**
     * 全部删除
     */
    private void deleteAllCollections() {
        // Deletes by collection id in one request instead of listing every episode.
        // deleteSelectedItems passes the same first argument.
        presenter.delCollectionById(5, collectId);
    }

    /**
     * 删除选中的收藏
     *
     * @param deleteItemPos 选中的条目位置
     */
    private void deleteSelectedItems(List<Integer> deleteItemPos) {
        if (adapter.getData() == null && adapter.getData().size() == 0)
            return;
        List<AddCollectEntity.DramaInfo> dramaInfos = new ArrayList<>();
        // Each selected position is mapped back to its row's ip, vd and dm ids, which
        // showCollectEpisodes stored when it built the row.
        for (int pos : deleteItemPos) {
            AddCollectEntity.DramaInfo dramaInfo = new AddCollectEntity.DramaInfo();
            dramaInfo.setIpId(adapter.getData().get(pos).getIpId());
            dramaInfo.setVdId(adapter.getData().get(pos).getSeasonId());
            dramaInfo.setDmId(adapter.getData().get(pos).getEpisodeId());
            dramaInfos.add(dramaInfo);
        }
        presenter.batchDelCollection(5, dramaInfos);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set when the base class's onCreate
        // runs.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);//设置状态栏颜色（白色）
        StatusBarUtil.setStatusBarDarkText(this, true);//将状态栏文字改为黑色
        // Registered here and unregistered in onDestroy, which keeps onEvent active for the whole
        // life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before initData has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void refreshData() {
        // When offline, only a toast appears and the current rows stay as they are.
        if (NetworkUtil.isNetworkAvailable(CollectVideoListActivity.this)) {//网络连接可用
            presenter.getCollectEpisodes(collectId, 0, 0);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
        }
    }

}
