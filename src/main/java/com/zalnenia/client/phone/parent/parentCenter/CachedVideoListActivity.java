/*
 * Shows one season's downloaded videos in a grid, plays a tapped item from its saved file, and
 * deletes selected items in an edit mode. refreshData loads the season's downloads into
 * downloadList, and bindList adds them to the adapter in the same order, so an adapter position is
 * also an index into downloadList. Deletion runs from onDeleteClicked to deleteSelected and, after
 * a delay, to onDeleteFinished. allSelected decides whether the page closes or the list is
 * trimmed. EventBus brings refresh requests in and carries a CacheDeletedEvent out after each
 * deletion.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.adapter.ParentCenterHistoryListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.CacheDeletedEvent;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/cache_video_down_finish")
public class CachedVideoListActivity extends BaseParentClientActivity {
    /**
     * Created in initAdapter. Its selection state drives both the bottom bar and the delete flow.
     */
    private ParentCenterHistoryListAdapter adapter;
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

    /**
     * Flipped by the top edit button. While it is true, taps never start playback and the delete
     * button works.
     */
    private boolean editMode = false;
    /**
     * Set when delete is pressed and read by onDeleteFinished after the delay, so it holds the
     * selection state at the moment of the press.
     */
    private boolean allSelected;

    /**
     * Replaced by each refreshData. Adapter positions index into this list.
     */
    private List<GreenDownLoad> downloadList;
    @Autowired(name = "ipId")
    int ipId;
    @Autowired(name = "ipName")
    String ipName;
    @Autowired(name = "seasonId")
    int seasonId;
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * Filled from the extra named "seasonName"; initView shows it after ipName.
     */
    @Autowired(name = "seasonName")
    String seasonTitle;

    /**
     * Clicks from all four bound views arrive here and are dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.topEditBtn, R.id.deleteBtn, R.id.checkAllBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.topEditBtn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.deleteBtn:
                onDeleteClicked();
                break;
            case R.id.checkAllBtn:
                toggleCheckAll();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_collect_video_list;
    }

    /**
     * 列表为空时，延迟关闭页面
     */
    private void finishIfEmpty() {
        // The count is checked only at the moment of the call; if it is non-zero, nothing is
        // scheduled.
        if (adapter.getItemCount() == 0) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CachedVideoListActivity.this.finish();
                }
            }, 1000);
        }
    }

    @Override
    protected void initData() {
        // Order matters: the layout manager and adapter must exist before refreshData hands items
        // to the adapter.
        initRecyclerView();
        initAdapter();
        refreshData();
    }

    @Override
    protected void initView() {
        // Java string concatenation turns a null field into "null": with no season extra the title
        // reads ipName followed by " null".
        seasonName.setText(ipName + " " + seasonTitle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        // Registering here lets onEvent receive EventPlayMessage; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void toggleCheckAll() {
        // The branch follows the adapter's current state: if any item is unselected, the tap
        // selects all; otherwise it clears every selection. The bar and the adapter change
        // together.
        if (!adapter.isAllSelected()) {
            bottomEdit.selectAll();
            adapter.selectAll();
        } else {
            bottomEdit.unSelectAll();
            adapter.deselectAll();
        }
    }

    private void updateCheckAllState() {
        // Three bar states: all selected, some selected (for example 2 of 5), or none.
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedPositions().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    private void playDownload(GreenDownLoad vo) {
        // If the saved file no longer exists, a toast is shown and the download record is deleted
        // instead of played. The list is not refreshed here.
        if (new File(vo.getMSavePath()).exists()) {
            saveLocalLog("缓存文件getIpName==" + TextUtil.renderString(vo.getIpName()));
            // Playback opens through the router with the page's ipId and seasonId plus the item's
            // episode id.
            ParentRouter.openAnimationDownloadSeason("", ipId, seasonId, vo.getEpisodeId());
        } else {
            ToastUtil.showShortToast(application, getString(R.string.VIDEO_HAS_BEEN_DELETE));
            deleteDownload(vo);
        }
    }

    private void deleteSelected(List<Integer> selected) {
        // Each selected position gives a vid from downloadList, which is then deleted by vid. For
        // example, selection [0, 2] deletes the first and third downloads as bound.
        for (int index : selected) {
            deleteByVid(downloadList.get(index).getVid());
        }
        // onDeleteFinished runs 800 ms after the loop has issued every deletion.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                CachedVideoListActivity.this.onDeleteFinished();
            }
        }, 800);
    }

    private void deleteByVid(String vid) {
        // Only the first download with a matching vid is removed; the loop stops there.
        for (GreenDownLoad vo : downloadList) {
            if (TextUtils.equals(vo.getVid(), vid)) {
                removeDownload(vo);
                deleteDownload(vo);
                break;
            }
        }
    }

    private void exitEditMode() {
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        bottomEdit.hide();
        adapter.setEditMode(editMode);
    }

    private void onItemClicked(int position) {
        // This guards only against a null or empty list, not against a position past its end.
        if (downloadList != null && !downloadList.isEmpty()) {
            playDownload(downloadList.get(position));
        }
    }

    private void initAdapter() {
        adapter = new ParentCenterHistoryListAdapter(this);
        adapter.setItemListener(itemListener);
        contentList.setAdapter(adapter);
    }

    private void bindList(List<GreenDownLoad> allHistory) {
        // A null or empty result changes nothing: visibility and the adapter's current items stay
        // as they were.
        if (allHistory != null && !allHistory.isEmpty()) {
            List<BabyCenterCommonItemEntity> list = new ArrayList<>();
            contentList.setVisibility(View.VISIBLE);
            topEditBtn.setVisibility(View.VISIBLE);
            for (int i = 0; i < allHistory.size(); i++) {
                BabyCenterCommonItemEntity item = new BabyCenterCommonItemEntity();
                // The ip name is left empty, and the episode title is stored as the item's season
                // name.
                item.setIpName("");
                item.setIpId(allHistory.get(i).getIpId());
                item.setSeasonId(allHistory.get(i).getSeasonId());
                item.setEpisodeId(allHistory.get(i).getEpisodeId());
                item.setSeasonName(allHistory.get(i).getEpisodeTitle());
                item.setCoverUrl(allHistory.get(i).getEpisodeCoverUrl());
                item.setEntrance(0);
                list.add(item);
            }
            adapter.setData(list);
        }
    }

    private void initRecyclerView() {
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);
        contentList.setHasFixedSize(true);
    }

    private void onDeleteClicked() {
        if (editMode) {
            List<Integer> selected = adapter.getSelectedPositions();
            // A press with nothing selected is ignored, and outside edit mode the button does
            // nothing.
            if (selected.isEmpty()) {
                return;
            }
            allSelected = adapter.isAllSelected();
            // A partial selection is deleted at once. Deleting every item first needs confirmation
            // in a dialog, and the left button leaves everything as it was.
            if (!allSelected) {
                deleteSelected(selected);
            } else {
                showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        deleteSelected(selected);
                        // This checks the adapter straight after the deletions are issued, before
                        // the delayed onDeleteFinished runs.
                        finishIfEmpty();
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

    private void enterEditMode() {
        editMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setEditMode(editMode);
    }

    private void onDeleteFinished() {
        // When every item was deleted, the page closes 800 ms later, which is 1.6 s after the
        // delete began. Otherwise the adapter drops the selected rows and edit mode ends.
        if (allSelected) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CachedVideoListActivity.this.finish();
                }
            }, 800);
        } else {
            adapter.deleteSelected();
            exitEditMode();
        }
        // Posted in both branches, after either the close is scheduled or the rows are removed.
        EventBus.getDefault().post(new CacheDeletedEvent());
    }

    BabyCenterItemListener itemListener = new BabyCenterItemListener() {

        @Override
        public void onItemClick(int position) {
            // Taps never start playback while edit mode is on.
            if (editMode) {
                return;
            }
            // An episode whose id is in blackEpisodeIds shows the hint dialog instead of playing.
            // A null list blocks nothing.
            if (blackEpisodeIds != null && blackEpisodeIds.contains(adapter.getData().get(position).getEpisodeId())) {
                showBlackLitHintDialog(currentPage, false );
            } else {
                onItemClicked(position);
            }
        }

        @Override
        public void onSelect(boolean checked, int position) {
            // Rebuilds the bar state from the whole adapter selection; the checked flag and
            // position are not used.
            updateCheckAllState();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage event) {
        // Only messages whose view is "DownloadManager" reload the list. MAIN thread mode lets the
        // reload touch views.
        if (event.getView().equals("DownloadManager")) {
            refreshData();
        }
    }

    @Override
    protected void refreshData() {
        // The query runs once for each refresh, keyed only by seasonId.
        downloadList = queryHadDownloadBySeasonId(seasonId);
        bindList(downloadList);
    }

    /**
     * Parsed from preferences when the activity object is constructed, so the page does not see
     * ids stored after that.
     */
    List<Integer> blackEpisodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDramaId());

}
