/*
 * Lists one season's downloaded episodes in a two-row horizontal grid, plays a tapped episode
 * through the router, and lets the user select and delete downloads. Route extras are injected on
 * create, then refreshData queries the season's downloads into downloadList. showDownloads and
 * downloadAt both skip episodes listed in excludedEpisodeIds, so an adapter position maps back to
 * downloadList by counting only the shown entries. The top buttons switch the adapter into and out
 * of selection. Deleting calls removeDownload and deleteDownload for each selected download, then
 * after a delay either finishes or drops the selected rows, and posts EmptyEventMarkerB.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.zalnenia.client.phone.adapter.BabyCenterHistoryListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/cache/video/down/finish")
public class CachedVideoListActivity extends BaseActivity {
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.season_name)
    TextView seasonName;

    @BindView(R.id.top_edit_btn)
    BabyCenterButtonView topEditBtn;

    @BindView(R.id.delete_btn)
    BabyCenterButtonView deleteBtn;

    @BindView(R.id.check_all_btn)
    BabyCenterButtonView checkAllBtn;

    @BindView(R.id.complete_btn)
    BabyCenterButtonView completeBtn;

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    @Autowired(name = "pageCode")
    String pageCode;

    @Autowired(name = "ipId")
    int ipId;

    /**
     * Picks which downloads refreshData queries. For the two special ip names in playCachedVideo,
     * an offset is subtracted from it to form the player's type extra.
     */
    @Autowired(name = "seasonId")
    int seasonId;

    @Autowired(name = "ipName")
    String ipName;

    /**
     * Filled from the "seasonName" extra. It is shown in the title and passed on as "seasonName"
     * to the generic player.
     */
    @Autowired(name = "seasonName")
    String seasonTitle;

    @Autowired(name = "coverUrl")
    String coverUrl;

    @BindView(R.id.content_list)
    PagingRecyclerView contentList;

    @BindView(R.id.top_operate_btn_layout)
    LinearLayout topOperateBtnLayout;

    //是否为编辑模式
    private boolean editMode = false;
    /**
     * Holds the displayed rows and the selection state. Its positions index the filtered rows, not
     * downloadList.
     */
    private BabyCenterHistoryListAdapter historyAdapter;

    //是否是全选框
    private boolean allSelected;

    private NotContentWidget notContentWidget;
    /**
     * Half of the screen height left over beyond the scaled 1080 design height. It pushes the list
     * down; for example, a 1200-pixel screen with a scaled value of 1080 gives (1200 - 1080) / 2 =
     * 60.
     */
    private int topOffset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_baby_center_collect_video_list);
        // Binding must come before initView and initData, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        // Injection must run before initView, which builds the title from ipName and seasonTitle,
        // and before refreshData, which queries by seasonId.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed, matching the register call
        // in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        // Only play messages from "DownloadManager" reload the list. A message with a null view
        // would throw here.
        if (message.getView().equals("DownloadManager")) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // Acts once per armed flag. The flag is cleared before the user info is handed on, so
        // later login events are ignored until isCanReceive is set again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    private void initData() {

        // The layout manager and adapter must exist before refreshData hands rows to
        // historyAdapter; otherwise the adapter would still be null.
        initRecyclerView();
        initAdapter();
        refreshData();

    }

    /**
     * Sizes and margins are given in design pixels, mostly scaled by 1.08, and converted through
     * resolution. The method then styles the title and the four buttons and adds a hidden
     * empty-state widget centred in the root layout.
     */
    private void initView() {
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.topMargin = resolution.px2dp2pxHeight(64 * 1.08f);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(80 * 1.08f);
        backParams.height = resolution.px2dp2pxWidth(80 * 1.08f);

        backParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams topEditParams = (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
        topEditParams.width = resolution.px2dp2pxWidth(192 * 1.08f);
        topEditParams.height = resolution.px2dp2pxHeight(80 * 1.08f);

        topEditParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams topOperateParams = (RelativeLayout.LayoutParams) topOperateBtnLayout.getLayoutParams();
        topOperateParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams deleteParams = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
        LinearLayout.LayoutParams chapterParams = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams completeParams = (LinearLayout.LayoutParams) completeBtn.getLayoutParams();
        int numberBtnW = resolution.px2dp2pxWidth(192 * 1.08f);
        int numberBtnH = resolution.px2dp2pxHeight(80 * 1.08f);

        completeParams.width = numberBtnW;
        chapterParams.width = numberBtnW;
        deleteParams.width = numberBtnW;

        completeParams.height = numberBtnH;
        chapterParams.height = numberBtnH;
        deleteParams.height = numberBtnH;

        // The chained assignment gives the delete and select-all buttons the same right margin.
        // The complete button keeps its own margin.
        deleteParams.rightMargin = chapterParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        // Places the list below the top bar and shifts it down by the topOffset computed in
        // onCreate.
        layoutParams.topMargin = resolution.px2dp2pxHeight(120 * 1.08f) + topOffset;
        layoutParams.leftMargin = resolution.px2dp2pxWidth(80 * 1.08f);


        seasonName.setTextColor(Color.parseColor("#494446"));
        seasonName.setTextSize(resolution.px2sp2px(40 * 1.08f));
        seasonName.setText(ipName + " " + seasonTitle);

        topEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));

        deleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        deleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        deleteBtn.setTitleColor("#FF4344");

        checkAllBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        completeBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        completeBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

        // Created in code and hidden at first. refreshData and showDownloads show it when there is
        // nothing to list.
        notContentWidget = new NotContentWidget(this);
        notContentWidget.setVisibility(View.GONE);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        RelativeLayout.LayoutParams notLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        notLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(notContentWidget, notLayoutParams);
    }

    private void initAdapter() {
        historyAdapter = new BabyCenterHistoryListAdapter(this);
        historyAdapter.setItemListener(itemListener);
        contentList.setAdapter(historyAdapter);
    }

    /**
     * Receives taps and selection changes from the adapter. The positions it gets are positions
     * among the filtered rows.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {

        @Override
        public void onItemClick(int position) {
            // In edit mode a tap only changes the selection inside the adapter, so nothing is
            // opened.
            if (editMode) {
                //编辑状态会直接selected数据 不用在这里进行处理
            } else {
                openItem(position);
            }
        }

        @Override
        public void onSelect(boolean select, int position) {
            // Both updates read the adapter's whole selection, so the select flag and the position
            // argument are not needed.
            updateSelectAllTitle();
            updateDeleteButton();
        }

    };

    private void updateDeleteButton() {
        // INVISIBLE rather than GONE keeps the delete button's space, so the other buttons in the
        // row do not shift.
        if (historyAdapter.getSelectedPositions().size() > 0) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Result of the last query for this season. Clicked and selected positions count only the
     * downloads that aren't excluded.
     */
    private List<GreenDownLoad> downloadList;

    /**
     * Positions that map to no download, for example before downloadList is loaded, are ignored.
     */
    private void openItem(int position) {
        GreenDownLoad greenDownLoad = downloadAt(position);
        if (greenDownLoad != null) {
            playCachedVideo(greenDownLoad);
        }
    }

    /**
     * The download shown at an adapter position, or null before any data has loaded.
     */
    private GreenDownLoad downloadAt(int position) {
        // Counts only entries that are not excluded, so row follows the adapter position. For
        // example, with episodes 11, 12 and 13 and 12 excluded, position 1 returns episode 13. It
        // also returns null when the position is past the last shown entry.
        int row = -1;
        if (downloadList != null) {
            for (GreenDownLoad greenDownLoad : downloadList) {
                if (excludedEpisodeIds == null || !excludedEpisodeIds.contains(greenDownLoad.getEpisodeId())) {
                    row++;
                    if (row == position) {
                        return greenDownLoad;
                    }
                }
            }
        }
        return null;
    }

    private void showDownloads(List<GreenDownLoad> downloadList) {
        // Builds one row per non-excluded download, in list order, so the rows line up with
        // downloadAt. If every download is excluded, the empty-state widget is shown, just as for
        // an empty list.
        if (downloadList != null && downloadList.size() > 0) {
            List<BabyCenterCommonItemEntity> result = new ArrayList<>();
            contentList.setVisibility(View.VISIBLE);
            topEditBtn.setVisibility(View.VISIBLE);
            List<BabyCenterCommonItemEntity> tempList = new ArrayList<>();

            for (int i = 0; i < downloadList.size(); i++) {
                if (excludedEpisodeIds == null || !excludedEpisodeIds.contains(downloadList.get(i).getEpisodeId())) {
                    BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                    entity.setIpName("");
                    // Each row shows the episode's title and cover. The ip name is left blank, and
                    // entrance and topMenu are set to 0.
                    entity.setSeasonName(downloadList.get(i).getEpisodeTitle());
                    entity.setCoverUrl(downloadList.get(i).getEpisodeCoverUrl());

                    entity.setEntrance(0);
                    entity.setTopMenu(0);
                    tempList.add(entity);
                }
            }

            if (tempList.isEmpty()) {
                notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
                notContentWidget.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.GONE);
                topEditBtn.setVisibility(View.GONE);
            } else {
                result.addAll(tempList);
                historyAdapter.setData(result);
            }
        } else {
            notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
            notContentWidget.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.GONE);
            topEditBtn.setVisibility(View.GONE);
        }

    }

    private void initRecyclerView() {

        // Load-more is off because refreshData loads all of the season's downloads in one query.
        contentList.setLoadMoreEnable(false);

        //不做条目动画
        contentList.setItemAnimator(null);
        // With a horizontal orientation, a span count of 2 means two rows, filled column by column
        // as the user scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        contentList.setLayoutManager(layoutManager);
        // The first argument must match the layout manager's span count of 2, so the spacing fits
        // the same grid.
        CommonGridSpacingItemDecoration commonGridSpacingItemDecoration = new CommonGridSpacingItemDecoration(2, resolution.px2dp2pxWidth(40 * 1.08f), resolution.px2dp2pxHeight(18.720001f));
        contentList.addItemDecoration(commonGridSpacingItemDecoration);
        contentList.setHasFixedSize(true);
    }

    /**
     * Plays a download only if its saved file still exists. The ip names "review" and "-videos" go
     * to the family player; each needs a positive PlayAuthSType and a logged-in user whose level
     * or role is positive. Every other ip name goes to the generic player with the injected season
     * data.
     */
    private void playCachedVideo(GreenDownLoad greenDownLoad) {
        if (new File(greenDownLoad.getMSavePath()).exists()) {
            saveLocalLog("缓存文件getIpName==" + TextUtil.renderString(greenDownLoad.getIpName()));
            if (greenDownLoad.getIpName().equals("review")) {
                saveLocalLog("---checkVideoFile--REVIEW---PlayAuthSType: " + greenDownLoad.getPlayAuthSType());
                // A PlayAuthSType of zero or less blocks playback and shows a damaged-file toast.
                if (greenDownLoad.getPlayAuthSType() <= 0) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "抱歉文件有损，请删除后重新下载");
                } else {
                    saveLocalLog("----checkVideoFile--REVIEW--getJalleVelTrialBindState: " + UserPrefsManager.getInstance().getLevel());
                    saveLocalLog("----checkVideoFile--REVIEW--getJalleVelBindState: " + UserPrefsManager.getInstance().getUserRole());
                    if (isLogin() && (UserPrefsManager.getInstance().getLevel() > 0 || UserPrefsManager.getInstance().getUserRole() > 0)) {
                        // familyType is seasonId minus 200000; for example, seasonId 200005 sends
                        // 5.
                        ARouter.getInstance().build("/activity/jallevel/family_player").withInt("familyType", seasonId - 200000)
                                .withInt("id", greenDownLoad.getEpisodeId())
                                .withString("coverUrl", coverUrl)
                                .withBoolean("isFromCache", true)
                                .navigation();
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "当前账号还没开通启蒙内容哦！");
                    }
                }
            } else if (greenDownLoad.getIpName().equals("-videos")) {
                saveLocalLog("---checkVideoFile--VIDEOS---PlayAuthSType: " + greenDownLoad.getPlayAuthSType());
                if (greenDownLoad.getPlayAuthSType() <= 0) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "抱歉文件有损，请删除后重新下载");
                } else {
                    saveLocalLog("----checkVideoFile--VIDEOS--getJalleVelTrialBindState: " + UserPrefsManager.getInstance().getLevel());
                    saveLocalLog("----checkVideoFile--VIDEOS--getJalleVelBindState: " + UserPrefsManager.getInstance().getUserRole());
                    if (isLogin() && (UserPrefsManager.getInstance().getLevel() > 0 || UserPrefsManager.getInstance().getUserRole() > 0)) {
                        // shortcutType is seasonId minus 100000; for example, seasonId 100002
                        // sends 2.
                        ARouter.getInstance().build("/activity/jallevel/family_player").withInt("shortcutType", seasonId - 100000)
                                .withInt("id", greenDownLoad.getEpisodeId())
                                .withString("coverUrl", coverUrl)
                                .withBoolean("isFromCache", true)
                                .navigation();
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "当前账号还没开通启蒙内容哦！");
                    }
                }
            } else {
                // The generic player gets the injected ipId and seasonId, with the episode id as
                // dramaId.
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", ipId)
                        .withInt("seasonId", seasonId)
                        .withInt("dramaId", greenDownLoad.getEpisodeId())
                        .withString("seasonName", seasonTitle)
                        .withString("coverUrl", coverUrl)
                        .withBoolean("isFromCache", true)
                        .navigation();
            }
        } else {
            ToastUtil.showShortToast(application, getString(R.string.VIDEO_HAS_BEEN_DELETE));
            // The file is gone, so the record is passed to deleteDownload. The list is not
            // re-queried here.
            deleteDownload(greenDownLoad);
        }
    }

    /**
     * Each position must map to a shown download, since downloadAt's result is used directly. The
     * positions are resolved against the current downloadList, and onDeleteFinished runs 800 ms
     * later.
     */
    private void deleteByPositions(List<Integer> positions) {
        //1、拿到正确的下载文件数据
        for (int position : positions) {
            //2、删除数据
            deleteByVid(downloadAt(position).getVid());
        }

        // Posting through rootLayout runs onDeleteFinished on the main thread after the delay.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDeleteFinished();
            }
        }, 800);
    }

    /**
     * Acts only on the first download whose vid matches, calling removeDownload and then
     * deleteDownload. TextUtils.equals treats two null vids as equal.
     */
    private void deleteByVid(String vid) {
        //1、拿到正确的下载文件数据
        for (GreenDownLoad greenDownLoad : downloadList) {
            if (TextUtils.equals(greenDownLoad.getVid(), vid)) {
                //2、删除数据
                removeDownload(greenDownLoad);
                deleteDownload(greenDownLoad);
                break;
            }
        }
    }

    /**
     * Does nothing outside edit mode or when nothing is selected. allSelected is saved before
     * deleting because onDeleteFinished reads it later to decide whether to close the screen. Only
     * a full selection asks for confirmation, and only the dialog's right button goes on to
     * delete.
     */
    private void confirmDelete() {
        if (!editMode) {
            return;
        }
        // Declared final so the dialog callback works on the selection captured at this moment.
        final List<Integer> selectedPositions = historyAdapter.getSelectedPositions();
        if (selectedPositions.isEmpty()) {
            return;
        }
        allSelected = historyAdapter.isAllSelected();
        if (allSelected) {
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    deleteByPositions(selectedPositions);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            deleteByPositions(selectedPositions);
        }
    }

    /**
     * If everything was deleted, the activity finishes after another 800 ms. Otherwise the adapter
     * drops the selected rows in place. In both cases EmptyEventMarkerB is posted to other
     * subscribers.
     */
    private void onDeleteFinished() {
        if (allSelected) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            historyAdapter.deleteSelected();
        }
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }

    /**
     * Swaps the edit button for the row of operation buttons and tells the adapter to allow
     * selection.
     */
    private void enterEditMode() {
        editMode = true;
        topEditBtn.setVisibility(View.GONE);
        topOperateBtnLayout.setVisibility(View.VISIBLE);
        historyAdapter.setEditMode(editMode);
    }

    /**
     * Restores the normal header: the select-all title is reset and the delete button is hidden
     * before the adapter leaves edit mode.
     */
    private void exitEditMode() {
        editMode = false;
        checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        topEditBtn.setVisibility(View.VISIBLE);
        topOperateBtnLayout.setVisibility(View.GONE);
        if (deleteBtn.getVisibility() == View.VISIBLE) {
            deleteBtn.setVisibility(View.INVISIBLE);
        }
        historyAdapter.setEditMode(editMode);
    }

    /**
     * Flips the adapter's current select-all state and keeps the title and delete button in step.
     * For example, with 3 of 4 rows selected, a tap selects all 4 and shows delete.
     */
    private void toggleSelectAll() {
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

    /**
     * Runs after each single selection change, so the title follows a selection that has just
     * become full or stopped being full.
     */
    private void updateSelectAllTitle() {
        if (historyAdapter.isAllSelected()) {
            checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
        } else {
            checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        }
    }

    /**
     * Re-queries the season's downloads into downloadList, which downloadAt and deleteByVid then
     * read. The empty widget is hidden first and shown again only if the query returns nothing or
     * every entry is excluded.
     */
    @Override
    protected void refreshData() {
        token = getToken();
        notContentWidget.setVisibility(View.GONE);
        downloadList = queryHadDownloadBySeasonId(seasonId);
        if (downloadList != null && downloadList.size() != 0) {
            showDownloads(downloadList);
        } else {
            notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
            notContentWidget.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.GONE);
            topEditBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Episode ids read once, when the activity is created, from the JSON stored in
     * ForbidLookPrefs; null means nothing is excluded. showDownloads and downloadAt must apply the
     * same filter, or positions would point at the wrong download.
     */
    List<Integer> excludedEpisodeIds = GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).getDramaId());

    @OnClick({R.id.back_btn,
            R.id.top_edit_btn,
            R.id.delete_btn,
            R.id.check_all_btn,
            R.id.complete_btn})
    public void btnClick(View view) {
        // Each bound button id maps to one action. Back finishes the screen directly, without
        // leaving edit mode first.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_edit_btn:
                enterEditMode();
                break;
            case R.id.delete_btn:
                confirmDelete();
                break;
            case R.id.check_all_btn:
                toggleSelectAll();
                break;
            case R.id.complete_btn:
                exitEditMode();
                break;
            default:
                break;
        }
    }
}
