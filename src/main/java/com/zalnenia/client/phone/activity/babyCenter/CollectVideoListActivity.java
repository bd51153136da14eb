/*
 * Shows the episodes saved under one collection in a two-row grid that scrolls sideways, lets the
 * user play one of them or batch-delete entries, and closes itself when nothing viewable is left.
 * onCreate injects the routed id, title and pageCode and sizes the views. initData then builds the
 * presenter and adapter before refreshData asks the presenter for episodes. Results come back
 * through the CollectContractView callbacks, and only the episode callback and three delete
 * callbacks act on them. The adapter owns the selection and mirrors editMode; deleteAll records
 * whether the last delete covered every row, so onDeleteFinished can either close the page or drop
 * the selected rows.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.graphics.Color;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.CollectPresenter;
import com.zalnenia.client.phone.adapter.BabyCenterHistoryListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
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
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.CollectContractView;

/**
 * 收藏视频列表页
 */
@Route(path = "/activity/collect_video_list")
public class CollectVideoListActivity extends BaseActivity implements CollectContractView {

    @BindView(R.id.back_btn)
    ImageView backBtn;  //返回按钮
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.season_name)
    TextView seasonName;
    @BindView(R.id.top_edit_btn)
    BabyCenterButtonView topEditBtn;   //编辑按钮

    @BindView(R.id.top_operate_btn_layout)
    LinearLayout topOperateBtnLayout; //上方批量编辑操作按钮的layout
    @BindView(R.id.delete_btn)
    BabyCenterButtonView deleteBtn; //删除按钮
    @BindView(R.id.check_all_btn)
    BabyCenterButtonView checkAllBtn; //全选按钮
    @BindView(R.id.complete_btn)
    BabyCenterButtonView completeBtn; //完成按钮

    @BindView(R.id.content_list)
    PagingRecyclerView contentList;  //主要内容的recyclerview
    /**
     * Filled by the generated injector from the "id" extra; a new instance keeps 0 when the extra
     * is absent. It is the key for both the episode query and the whole-collection delete.
     */
    @Autowired(name = "id")
    int collectId;  //集合id
    @Autowired(name = "title")
    String collectTitle;    //标题

    /**
     * Passed unchanged to the player route in both the offline and online playback branches.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    private CollectPresenter presenter;
    private BabyCenterHistoryListAdapter historyAdapter;
    private LoadingView loadingView;
    /**
     * Half the gap between the screen height and the scaled 1080 design height, computed in
     * onCreate before initView adds it to the list's top margin; e.g. a height of 1200 with a
     * scaled value of 1080 gives 60.
     */
    private int topOffset;

    private boolean editMode = false; //是否处于编辑状态
    /**
     * Set by deleteSelected before any delete request is sent and read later by onDeleteFinished,
     * so it describes the most recent delete.
     */
    private boolean deleteAll;  //是否是删除全部

    /**
     * Taps are ignored while editing so that a selection tap cannot also start playback; every
     * selection change recomputes both action buttons from the adapter's state.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (editMode) {
                return;
            }
            playEpisode(position);
        }

        @Override
        public void onSelect(boolean isSelected, int position) {
            updateSelectAllButton();
            updateDeleteButton();
        }
    };

    private void initAdapter() {
        historyAdapter = new BabyCenterHistoryListAdapter(this);
        historyAdapter.setItemListener(itemListener);
        contentList.setAdapter(historyAdapter);
    }

    private void initContentList() {
        // The whole list arrives in one request, so paging is switched off.
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        // Two spans with HORIZONTAL orientation give two rows that scroll sideways; the spacing
        // decoration is given the same span count of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        contentList.setLayoutManager(gridLayoutManager);
        contentList.addItemDecoration(new CommonGridSpacingItemDecoration(2, resolution.px2dp2pxWidth(43.2f),
                resolution.px2dp2pxHeight(18.720001f)));
        contentList.setHasFixedSize(true);
    }

    /**
     * Read and parsed once, when the activity object is created, so later changes to these
     * preferences are only seen by a new page. showEpisodes skips every episode whose dmId is in
     * this list, and a null result is tolerated there.
     */
    List<Integer> hiddenIds =  GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getFilmId());

    /**
     * 显示某部季下的所有集信息
     */
    private void showEpisodes(List<CollectEntity.VideoDmVOSBean> episodes) {
        // A null or empty response shows the empty view and hides the list and edit button;
        // otherwise each episode not in hiddenIds is converted into an adapter item.
        if (episodes != null && episodes.size() > 0) {
            List<BabyCenterCommonItemEntity> datas = new ArrayList<>();
            contentList.setVisibility(View.VISIBLE);
            topEditBtn.setVisibility(View.VISIBLE);
            List<BabyCenterCommonItemEntity> episodeList = new ArrayList<>();
            for (int i = 0; i < episodes.size(); i++) {
                if (hiddenIds != null && hiddenIds.contains(episodes.get(i).getDmId())){
                    continue;
                }
                BabyCenterCommonItemEntity episodesBean = new BabyCenterCommonItemEntity();
                episodesBean.setIpName(episodes.get(i).getDmName());
                episodesBean.setSeasonName("");
                episodesBean.setCoverUrl(episodes.get(i).getDmCoverUrl());
                episodesBean.setType(0);

                // The ids are stored so that playEpisode and deleteItems can read them back:
                // seasonId holds vdId and episodeId holds dmId.
                episodesBean.setIpId(episodes.get(i).getIpId());
                episodesBean.setSeasonId(episodes.get(i).getVdId());
                episodesBean.setEpisodeId(episodes.get(i).getDmId());
                episodesBean.setLang(episodes.get(i).getLang());
                episodeList.add(episodesBean);
            }

            // Reached when every returned episode was filtered out; e.g. three episodes whose
            // dmIds are all in hiddenIds leave an empty list, so a toast is shown and the page
            // closes instead of showing an empty grid.
            if (episodeList.size() == 0){
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),"当前集已被禁看，暂无收藏内容");
                finish();
                return;
            }

            datas.addAll(episodeList);
            historyAdapter.setData(datas);
        } else {
            // An empty response only hides the list; the page stays open, unlike the all-hidden
            // case above.
            emptyView.setDescText(getString(R.string.collect_not_content_tip_text));
            emptyView.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.GONE);
            topEditBtn.setVisibility(View.GONE);
        }
    }

    /* 恢复进入前的状态 */
    private void exitEditMode() {
        // Restores the label and buttons; any clearing of the selection is left to the adapter's
        // setEditMode.
        editMode = false;
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        topEditBtn.setVisibility(View.VISIBLE);
        topOperateBtnLayout.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the delete button's space in the button row, so the
        // other buttons do not shift.
        if (deleteBtn.getVisibility() == View.VISIBLE) {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
        historyAdapter.setEditMode(editMode);
    }

    private void playEpisode(int position) {
        // The bounds check drops clicks for positions beyond the adapter's current item count.
        if (historyAdapter != null && position < historyAdapter.getItemCount()) {
            List<BabyCenterCommonItemEntity> datas = historyAdapter.getData();
            BabyCenterCommonItemEntity data = datas.get(position);
            // Collects the id and lang of every item in adapter order; this list is passed only in
            // the online branch.
            List<CollectPassEntity> collectPassEntityList = new ArrayList<>();
            for (BabyCenterCommonItemEntity datum : datas) {
                CollectPassEntity collectPassEntity = new CollectPassEntity();
                collectPassEntity.setId(datum.getEpisodeId());
                collectPassEntity.setLang(datum.getLang());
                collectPassEntityList.add(collectPassEntity);
            }
            //无网络且已下载完成时离线播放
            if (!(NetworkUtil.isNetworkAvailable(application)) && DownloadRepository.getInstance().isEpisodeCompleted(data.getEpisodeId())) {
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", data.getIpId())
                        .withInt("seasonId", data.getSeasonId())
                        .withInt("cacheId", data.getEpisodeId())
                        .withString("pageId", "U17")
                        .withString("pageCode", pageCode)
                        .withInt("viewSourceType", 3)
                        .withString("viewSource", "h")
                        .navigation();
            } else {
                //ip 200 使用单独的来源type
                int viewSourceType = 6;
                int collectLevelPage = 0;
                // ipId 200 sends viewSourceType 10 and collectLevelPage 2, while every other ip
                // sends 6 and 0; e.g. an item with ipId 15 goes out with 6 and 0.
                if (data.getIpId() == 200) {
                    viewSourceType = 10;
                    collectLevelPage = 2;
                }
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", data.getIpId())
                        .withInt("seasonId", data.getSeasonId())
                        .withInt("dramaId", data.getEpisodeId())
                        .withObject("collectIds", collectPassEntityList)
                        .withString("pageId", "U17")
                        .withString("pageCode", pageCode)
                        .withInt("viewSourceType", viewSourceType)
                        .withString("viewSource", "h")
                        .withInt("collectLevelPage",  collectLevelPage)
                        .navigation();
            }
        }
    }

    private void initData() {
        // The presenter must exist before refreshData runs, and the layout manager is set in
        // initContentList before initAdapter attaches the adapter.
        presenter = new CollectPresenter(this, this);

        initContentList();
        initAdapter();

        refreshData();
    }

    private void initView() {
        // The loading view is added to the window's content frame, so it overlays the whole layout
        // rather than sitting inside rootLayout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // The layout params are changed in place during onCreate, before the first layout pass, so
        // no extra requestLayout is needed.
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12f);

        RelativeLayout.LayoutParams backBtnLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLayoutParams.width = backBtnLayoutParams.height = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams topEditBtnLayoutParams = (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
        topEditBtnLayoutParams.width = resolution.px2dp2pxWidth(207.36002f);
        topEditBtnLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        topEditBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams topOperateBtnLayoutParams = (RelativeLayout.LayoutParams) topOperateBtnLayout.getLayoutParams();
        topOperateBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams deleteBtnLayoutParams = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
        LinearLayout.LayoutParams checkAllBtnLayoutParams = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams completeBtnLayoutParams = (LinearLayout.LayoutParams) completeBtn.getLayoutParams();
        completeBtnLayoutParams.width = checkAllBtnLayoutParams.width = deleteBtnLayoutParams.width = resolution.px2dp2pxWidth(195.84001f);
        completeBtnLayoutParams.height = checkAllBtnLayoutParams.height = deleteBtnLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        deleteBtnLayoutParams.rightMargin = checkAllBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams contentListLayoutParams = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        // Adding topOffset shifts the list by half the extra screen height, matching the centring
        // of the design frame.
        contentListLayoutParams.topMargin = resolution.px2dp2pxHeight(129.6f) + topOffset;
        contentListLayoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);

        seasonName.setTextColor(Color.parseColor("#494446"));
        seasonName.setTextSize(resolution.px2sp2px(48.960003f));
        // collectTitle is already injected at this point because onCreate calls ARouter inject
        // before initView.
        seasonName.setText(collectTitle);

        topEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));

        deleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        deleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        deleteBtn.setTitleColor("#FF4344");

        checkAllBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        completeBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        completeBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

        // emptyView must exist before refreshData sets its visibility, which is why initView runs
        // before initData.
        emptyView = new NotContentWidget(this);
        emptyView.setVisibility(View.GONE);
        emptyView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(emptyView, relativeLayoutParams);
    }

    /* 全选键触发事件 */
    private void toggleSelectAll() {
        // The adapter's isAllSelected decides the direction of the toggle, and the button label
        // and delete visibility follow it.
        if (!historyAdapter.isAllSelected()) {
            checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
            historyAdapter.selectAll();
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
            historyAdapter.deselectAll();
            deleteBtn.setVisibility(View.INVISIBLE);
        }
    }

    /* 更新全选键的文字 */
    private void updateSelectAllButton() {
        if (historyAdapter.isAllSelected()) {
            checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
        } else {
            checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        }
    }

    /* 更新删除键的状态 */
    private void updateDeleteButton() {
        // The delete button is shown only while at least one row is selected.
        if (historyAdapter.getSelectedPositions().size() > 0) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
    }

    private NotContentWidget emptyView;

    // 删除该收藏下的全部内容
    private void confirmDeleteAll() {
        // Deletes the whole collection by collectId with type 5; the reply arrives in
        // delCollectionByIdCallBack.
        presenter.delCollectionById(5, collectId);
    }

    // 删除选中的收藏，参数为选中位置的索引列表
    private void deleteItems(List<Integer> positions) {
        if (historyAdapter.getData() == null && historyAdapter.getData().size() == 0) {
            return;
        }
        // Builds one DramaInfo per selected position from the adapter's stored ids and sends them
        // as a single batch with type 5; the reply arrives in batchDelCollectionCallBack.
        List<AddCollectEntity.DramaInfo> dramaInfos = new ArrayList<>();

        for (Integer position : positions) {
            AddCollectEntity.DramaInfo dramaInfo = new AddCollectEntity.DramaInfo();
            dramaInfo.setIpId(historyAdapter.getData().get(position).getIpId());
            dramaInfo.setVdId(historyAdapter.getData().get(position).getSeasonId());
            dramaInfo.setDmId(historyAdapter.getData().get(position).getEpisodeId());
            dramaInfos.add(dramaInfo);
        }

        presenter.batchDelCollection(5, dramaInfos);
    }

    /* 确定删除列表中的元素 */
    private void deleteSelected() {
        // Ignored outside edit mode and when nothing is selected, so no request is sent.
        if (!editMode) return;

        List<Integer> hasSelectedItems = historyAdapter.getSelectedPositions();
        if (hasSelectedItems.isEmpty()) {
            return;
        }
        // When every row is selected, the page asks for confirmation and deletes the whole
        // collection; otherwise it deletes the chosen rows. E.g. with 4 rows, selecting 4 opens
        // the dialog, while selecting 3 sends a batch of 3.
        deleteAll = historyAdapter.isAllSelected();
        if (!deleteAll) {
            deleteItems(hasSelectedItems);
        } else {
            CommonAlertFrameDialog confirmDeleteDialog = CommonAlertFrameDialog
                    .getInstance(this, getString(R.string.clear_all_data_tip_message),
                            getString(R.string.common_alert_btn_clear),
                            getString(R.string.common_alert_btn_cancel),
                            2, false,
                            new CommonAlertFrameDialog.OnDialogListener() {
                                @Override
                                public void onCancel() {
                                    // Cancelling only records an event; the selection and
                                    // deleteAll stay as they were.
                                    UmengEventUtil.onEvent(application, "U3_delete_all_cancel");

                                }

                                @Override
                                public void onConfirm() {
                                    confirmDeleteAll();
                                }
                            });
            confirmDeleteDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
        }
    }

    // 进入编辑模式
    private void enterEditMode() {
        editMode = true;

        topEditBtn.setVisibility(View.GONE);
        topOperateBtnLayout.setVisibility(View.VISIBLE);

        historyAdapter.setEditMode(editMode);
    }

    /* 删除成功后关闭页面或移除适配器中已删除的元素 */
    private void onDeleteFinished() {
        // After a full delete, the page closes 800 ms later through rootLayout's handler; after a
        // partial delete, the adapter removes its selected rows. The event is posted in both
        // cases.
        if (deleteAll) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CollectVideoListActivity.this.finish();
                }
            }, 800);
        } else {
            historyAdapter.deleteSelected();
        }
        EventBus.getDefault().post(new EventPlayMessage("CollectVideoListActivity", 0));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_baby_center_collect_video_list);
        ButterKnife.bind(this);

        // Injection must run before initView and initData, which read collectTitle and collectId.
        ARouter.getInstance().inject(this);
        // eventBus 注册
        EventBus.getDefault().register(this);

        // Must be computed before initView, which reads topOffset.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
        initView();
        initData();
    }

    @OnClick({R.id.back_btn, R.id.top_edit_btn, R.id.delete_btn, R.id.check_all_btn, R.id.complete_btn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:  //返回键
                finish();
                break;
            case R.id.delete_btn:    //删除键
                deleteSelected();
                break;
            case R.id.check_all_btn:  //全选键
                toggleSelectAll();
                break;
            case R.id.complete_btn:  //完成键
                exitEditMode();
                break;
            case R.id.top_edit_btn:   //编辑键
                enterEditMode();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        // The base class's isCanReceive flag is used up by the first login event; later events are
        // dropped until something sets it true again.
        if (!isCanReceive) return;
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(userInfo);
    }


    @Override
    protected void refreshData() {
        token = getToken();
        //回到页面前刷新时，设置为不可见
        emptyView.setVisibility(View.GONE);
        // When online, requests the episodes for collectId and clears any network error view; when
        // offline, hides the list and edit button and shows the error view instead.
        if (NetworkUtil.isNetworkAvailable(this)) {
            presenter.getCollectEpisodes(collectId, 0, 0);
            removeNetErrorView();
        } else {
            topEditBtn.setVisibility(View.INVISIBLE);
            contentList.setVisibility(View.INVISIBLE);
            showNetErrorView();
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
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops events from reaching a destroyed activity, and detachView stops the
        // presenter from calling back into this view.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage msg) {
        // Only messages whose view is "collect" cause a reload; any other message is ignored.
        if ("collect".equals(msg.getView())) {
            refreshData();
        }
    }


    @Override
    public void getVideoCollectListCallBack(HttpListResult<CollectEntity> collectEntityHttpListResult) {

    }

    @Override
    public void getCollectEpisodesCallBack(List<CollectEntity.VideoDmVOSBean> collectEntities) {
        // Every episode response, empty or not, goes through showEpisodes, which may finish the
        // page.
        showEpisodes(collectEntities);
    }

    @Override
    public void delCollectionCallBack(MsgInfo msgInfo) {
        // A null MsgInfo leaves the list and edit state unchanged; all three delete callbacks
        // funnel into onDeleteFinished the same way.
        if (msgInfo != null) {
            onDeleteFinished();
        }
    }

    @Override
    public void getFilmCollectListCallBack(HttpListResult<FilmCollectEntity> filmCollectEntityHttpListResult) {

    }

    @Override
    public void getSingListCallBack(List<BabyCenterCommonItemEntity> singListEntityList) {

    }

    @Override
    public void getSongListCallBack(List<AudioSongEntity> audioSongEntityList) {

    }

    @Override
    public void getSongsByMyLikeCallBack(HttpListResult<AudioSongEntity> audioSongEntityHttpListResult) {

    }

    @Override
    public void getMySingListCallBack(List<SingRecordEntity> singList) {

    }

    @Override
    public void deleteSingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> audioCollectEntityHttpListResult) {

    }

    @Override
    public void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> songsBeans) {

    }

    @Override
    public void getAudioAll(HttpListResult<AudioSongEntity> audioSongEntityHttpListResult) {

    }

    @Override
    public void delCollectionByIdCallBack(MsgInfo msgInfo) {
        // Reply to the whole-collection delete sent by confirmDeleteAll.
        if (msgInfo != null) {
            onDeleteFinished();
        }
    }

    @Override
    public void getDubIpListCallBack(List<DubRecordIpEntity> dubRecordIpEntities) {

    }

    @Override
    public void deleteKindsCallBack(DeleteMsg deleteMsg) {

    }

    @Override
    public void deletePlayRecordCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void batchDelCollectionCallBack(MsgInfo msgInfo) {
        // Reply to the batch delete sent by deleteItems.
        if (msgInfo != null) {
            onDeleteFinished();
        }
    }
}
