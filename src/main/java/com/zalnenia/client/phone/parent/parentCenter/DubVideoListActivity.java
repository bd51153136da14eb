/*
 * Shows a paged two-column grid of dub recordings for the id passed in by the router. The user can
 * open one recording, or switch to edit mode to select items and delete them. initView builds the
 * overlay loading view, grid and adapter, and initData then creates the presenter and asks for
 * page 1. Each page arrives in showDubDramaList, which maps the records to grid items and either
 * replaces or appends the adapter data according to pageIndex. Scrolling to the bottom asks for
 * the next page. A finished delete comes back through onDubsDeleted to onDeleteDone, which posts a
 * TextHolder event; receiving that event marks the list stale, so it reloads on the next onResume.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.parentCenter.persenter.DubPresenter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import view.DubListView;
import holder.TextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单集配音内容页
 */
@Route(path = "/activity/parent/parent_center/dub_details")
public class DubVideoListActivity extends BaseParentClientActivity implements DubListView {
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.seasonName)
    TextView seasonName;
    @BindView(R.id.topEditBtn)
    LinearLayout topEditBtn;
    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.editImg)
    ImageView editImg;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;
    @BindView(R.id.contentList)
    PagingRecyclerView contentList;
    @Autowired(name = "title")
    String videoTitle;
    /**
     * Sent with every page request, and also used as the delete id when every item is selected and
     * the whole set is removed.
     */
    @Autowired(name = "id")
    String dubId;//IP ID
    @Autowired(name = "fromPage")
    String fromPage;
    private DubPresenter dubPresenter;
    private LoadingView loadingView;
    /**
     * While true, item taps do not open the player, and selection changes drive the bottom edit
     * bar instead.
     */
    private boolean isEditMode = false;
    /**
     * Captured when delete is pressed, then read in onDeleteDone to choose between closing the
     * screen and removing only the selected rows.
     */
    private boolean allSelected;
    private ParentCenterHistoryListAdapter historyAdapter;
    /**
     * refreshData resets it to 1 and loadMoreData raises it before each request, so it already
     * names the requested page when showDubDramaList decides between setData and addData.
     */
    private int pageIndex = 1;//页码
    /**
     * Set by the TextHolder event and consumed in onResume, so reloads wait until the screen is
     * visible again.
     */
    private boolean needRefresh = false;//控制是否需要刷新
    /**
     * Taken from the server's page info; once false, reaching the bottom no longer requests pages.
     */
    private boolean hasMore = true;
    /**
     * Blocks a second load-more request while one is pending; showDubDramaList clears it.
     */
    private boolean isLoadingMore = false;
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (isEditMode) {
                return;
            }
            handleItemClick(position);
        }

        // The arguments are ignored; the bar state is recomputed from the adapter's whole
        // selection.
        @Override
        public void onSelect(boolean isSelect, int position) {
            updateSelectState();
        }
    };

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();

    }

    @Override
    public void onDubDramaListError() {

    }

    @OnClick({R.id.deleteBtn, R.id.iv_back, R.id.topEditBtn, R.id.checkAllBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.deleteBtn:
                onDeleteClick();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.topEditBtn:
                if (isEditMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
        }
    }

    /**
     * Maps the selection onto three bar states: with 5 items, 5 selected gives selectAll, 2
     * selected gives select, and 0 gives unSelectAll.
     */
    private void updateSelectState() {
        if (historyAdapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!historyAdapter.getSelectedPositions().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    /**
     * Decides from the adapter's current selection, not from the allSelected field, so a full
     * selection is cleared and any partial or empty one becomes full.
     */
    private void toggleSelectAll() {
        boolean selectAll = !historyAdapter.isAllSelected();

        if (selectAll) {
            bottomEdit.selectAll();
            historyAdapter.selectAll();
        } else {
            bottomEdit.unSelectAll();
            historyAdapter.deselectAll();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_dub_video_list;
    }

    @Override
    protected void initView() {
        // The loading view is added to the window's content root so it sits above the layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        seasonName.setText(videoTitle);
        initRecyclerView();
        initAdapter();
    }

    @Override
    protected void initData() {
        // The presenter must exist before refreshData, which calls it at once.
        dubPresenter = new DubPresenter(this);
        refreshData();
    }

    /**
     * Always requests page 1 with a page size of 20; offline, only a toast is shown and pageIndex
     * stays unchanged.
     */
    @Override
    protected void refreshData() {
        if (NetworkUtil.isNetworkConnected(this)) {
            pageIndex = 1;
            dubPresenter.loadDubDramaList(dubId, 1, 20, lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // currentPage must be set before the exposure event so the event carries this page name.
        currentPage = "my_dub_list";
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    /**
     * Only marks the list stale; the reload happens in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(TextHolder event) {
        saveLocalLog("---DubUpdateEvent---");
        needRefresh = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        needRefresh = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshData();
        }
    }


    /**
     * A null result leaves the selection and edit mode as they were.
     */
    @Override
    public void onDubsDeleted(MsgInfo result) {
        if (result != null) {
            onDeleteDone();
        }
    }

    /**
     * Only acts for a GridLayoutManager; fires when scrolling settles on the last item. For
     * example, with 20 items and last visible position 19, 19 equals 20 - 1, so a page is loaded
     * if none is pending and hasMore is true.
     */
    private void checkLoadMore(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManagerTemp = recyclerView.getLayoutManager();
        if (layoutManagerTemp == null) {
            return;
        }
        if (layoutManagerTemp instanceof GridLayoutManager) {
            LinearLayoutManager layoutManager = (GridLayoutManager) layoutManagerTemp;
            int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
            //最后一个可见的ITEM
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visiableItemCount = recyclerView.getChildCount();
            //判断是否滚动到底部
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visiableItemCount > 0) {
                saveLocalLog("---checkIsLoadMoreData--到底了--mIsLoadMoreIng: " + isLoadingMore + "--mHasMore: " + hasMore);
                if (!isLoadingMore && hasMore) {
                    loadMoreData();
                }
            }
        }
    }

    /**
     * Deletes the whole set by dubId under scene "bc_ip"; used after the user confirms deleting
     * every item.
     */
    private void deleteDubById() {
        DubDeleteEntity dubDeleteEntity = new DubDeleteEntity();
        dubDeleteEntity.setId(dubId);
        dubDeleteEntity.setScn("bc_ip");
        dubPresenter.deleteDubs(dubDeleteEntity, lifecycleOwner);
    }

    /**
     * Turns the selected positions into adapter item ids and deletes them under scene "bc_wk". For
     * several positions each id is followed by a comma, so ids a and b give "a,b,". A single
     * position sends its id alone.
     */
    private void deleteSelectedDubs(List<Integer> selectedPositions) {
        if (historyAdapter.getData() == null || historyAdapter.getData().isEmpty())
            return;
        if (selectedPositions.isEmpty())
            return;
        List<BabyCenterCommonItemEntity> data = historyAdapter.getData();
        String deleteId;
        if (selectedPositions.size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (Integer index : selectedPositions) {
                builder.append(data.get(index).getId()).append(",");
            }
            deleteId = builder.toString();
        } else {
            deleteId = data.get(selectedPositions.get(0)).getId();
        }
        saveLocalLog("---deleteId: " + deleteId);
        DubDeleteEntity dubDeleteEntity = new DubDeleteEntity();
        dubDeleteEntity.setId(deleteId);
        dubDeleteEntity.setScn("bc_wk");
        dubPresenter.deleteDubs(dubDeleteEntity, lifecycleOwner);
    }

    private void exitEditMode() {
        isEditMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        bottomEdit.hide();
        historyAdapter.setEditMode(isEditMode);
    }

    /**
     * Offline, it returns before setting isLoadingMore, so a later scroll can try again. Otherwise
     * it raises pageIndex first (for example 1 to 2) and requests that page with size 20.
     */
    private void loadMoreData() {
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---getMoreData---noNet--");
            return;
        }
        isLoadingMore = true;
        saveLocalLog("---getMoreData-----mPage: " + pageIndex);
        showLoading();
        pageIndex++;
        dubPresenter.loadDubDramaList(dubId, pageIndex, 20, lifecycleOwner);
    }

    @Override
    public void showDubDramaList(HttpListResult<DubRecordDramaEntity> dubDramaListEntity) {
        isLoadingMore = false;
        // Paging is driven by checkLoadMore rather than by the list widget's own load-more.
        contentList.setLoadMoreEnable(false);
        if (dubDramaListEntity != null) {
            List<DubRecordDramaEntity> dubRecordDramaEntities = dubDramaListEntity.getData();
            BaseEntity.Page page = dubDramaListEntity.getPage();
            // Without page info, hasMore keeps its previous value.
            if (page != null) {
                hasMore = page.isHasMore();
                saveLocalLog("---renderDubDramaList--mHasMore: " + hasMore);
            }
            if (dubRecordDramaEntities == null || dubRecordDramaEntities.isEmpty()) {
                // An empty later page leaves the loaded items untouched.
                if (pageIndex > 1)
                    return;
                dubRecordDramaEntities = new ArrayList<>();
            }
            ArrayList<BabyCenterCommonItemEntity> commonItemEntities = new ArrayList<>();
            for (int index = 0; index < dubRecordDramaEntities.size(); index++) {
                // Each record becomes a grid item: the name fields and counters get fixed values,
                // and cover, drama, IP, id and video id are copied from the record.
                BabyCenterCommonItemEntity babyCenterCommonItemEntity = new BabyCenterCommonItemEntity();
                babyCenterCommonItemEntity.setIpName("");
                babyCenterCommonItemEntity.setSeasonName("");
                babyCenterCommonItemEntity.setLeftMenu(3);
                babyCenterCommonItemEntity.setCollectNumber(0);
                babyCenterCommonItemEntity.setEntrance(1006);
                babyCenterCommonItemEntity.setCoverUrl(dubRecordDramaEntities.get(index).getCoverUrl());
                babyCenterCommonItemEntity.setBcDramaId(dubRecordDramaEntities.get(index).getBcDramaId());
                babyCenterCommonItemEntity.setBcDramaTitle(dubRecordDramaEntities.get(index).getBcDramaTitle());
                babyCenterCommonItemEntity.setBcIpId(dubRecordDramaEntities.get(index).getBcIpId());
                babyCenterCommonItemEntity.setBcIpTitle(dubRecordDramaEntities.get(index).getBcIpTitle());
                babyCenterCommonItemEntity.setId(dubRecordDramaEntities.get(index).getId());
                babyCenterCommonItemEntity.setVideoId(dubRecordDramaEntities.get(index).getVideoId());
                commonItemEntities.add(babyCenterCommonItemEntity);
            }
            // An empty first page closes the screen after a toast.
            if (commonItemEntities.isEmpty()){
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "暂无配音内容");
                finish();
            }else {
                if (pageIndex > 1) {
                    historyAdapter.addData(commonItemEntities, true);
                } else {
                    historyAdapter.setData(commonItemEntities);
                }
            }
        }
    }

    /**
     * Offline, it only shows a toast. Otherwise it checks the position against the adapter size,
     * logs the click with the item's drama, IP and video fields, and opens the player using the
     * item's id.
     */
    private void handleItemClick(int position) {
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
            return;
        }
        if (historyAdapter != null && position < historyAdapter.getItemCount()) {
            BabyCenterCommonItemEntity babyCenterCommonItemEntity = historyAdapter.getData().get(position);
            EventLogReporter.getInstance().sendClickFields7(fromPage,currentPage, "button", "banner", "part_name", TextUtil.renderString(babyCenterCommonItemEntity.getBcDramaTitle()), "part_id", TextUtil.renderString(babyCenterCommonItemEntity.getBcDramaId()), "IP_name", TextUtil.renderString(babyCenterCommonItemEntity.getBcIpTitle()), "IP_id", TextUtil.renderString(babyCenterCommonItemEntity.getBcIpId()), "episode_name", TextUtil.renderString(babyCenterCommonItemEntity.getBcDramaTitle()), "episode_id", TextUtil.renderString(babyCenterCommonItemEntity.getVideoId()));
            ParentRouter.openDubPlayerIpByWkId(currentPage, babyCenterCommonItemEntity.getId());
        }
    }

    /**
     * The bottom bar is shown with setVisibility here but hidden with hide() in exitEditMode.
     */
    private void enterEditMode() {
        isEditMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        historyAdapter.setEditMode(isEditMode);
    }

    private void initAdapter() {
        historyAdapter = new ParentCenterHistoryListAdapter(this);
        historyAdapter.setItemListener(itemListener);
        contentList.setAdapter(historyAdapter);
    }


    private void initRecyclerView() {
        // Two columns, vertical; checkLoadMore depends on this being a GridLayoutManager.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(linearLayoutManager);
        contentList.setHasFixedSize(true);
        //RecyclerView滑动状态监听
        contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkLoadMore(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    /**
     * Acts only in edit mode with at least one item selected. A partial selection is deleted
     * straight away. A full selection first asks for confirmation, and only the right button
     * deletes, by dubId; the left button and onFinish do nothing.
     */
    private void onDeleteClick() {
        if (isEditMode) {
            List<Integer> selectedPositions = historyAdapter.getSelectedPositions();
            if (selectedPositions.isEmpty()) {
                return;
            }
            allSelected = historyAdapter.isAllSelected();
            if (!allSelected) {
                deleteSelectedDubs(selectedPositions);
            } else {
                showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        deleteDubById();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        }
    }

    /**
     * After a full delete the screen closes 800 ms later; otherwise the selected rows are removed
     * locally and edit mode ends. Both paths post TextHolder, which this activity also receives,
     * so it reloads when resumed.
     */
    private void onDeleteDone() {

        if (allSelected) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            historyAdapter.deleteSelected();
            exitEditMode();
        }
        EventBus.getDefault().post(new TextHolder());
    }

}
