/*
 * Shows the episodes of one collected season in a two-row horizontal grid and lets the user play
 * or delete them. The episode list and the title parts arrive through ARouter injection. onCreate
 * binds the views, injects the fields, then runs initView before initData, because
 * updateEmptyState in initData needs the placeholder widget that initView creates. Single and bulk
 * deletes go through CollectPresenter. The CollectView callbacks onDeleteFinished and onMessage
 * then update the backing list and the adapter together. Leaving reports RESULT_OK only when an
 * episode was played or deleted, so the caller knows to refresh.
 */
package com.zalnenia.client.phone.activity.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.activity.collect.presenter.CollectPresenter;
import com.zalnenia.client.phone.activity.collect.CollectView;
import com.zalnenia.client.phone.adapter.CollectEpisodeListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reached at this route path; callers pass videoEntities as a serialized list, plus the ipName and
 * seasonName strings.
 */
@Route(path = "/activity/collect/episode")
public class CollectEpisodeActivity extends BaseActivity implements CollectView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Stays null when no serialization service is registered, and updateEmptyState treats null as
     * empty. Each removal from this list is matched by an adapter call at the same index.
     */
    @Autowired(name = "videoEntities")
    List<CollectEntity.VideoDmVOSBean> videoEntities;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @Autowired(name = "ipName")
    String ipName;
    @Autowired(name = "seasonName")
    String seasonName;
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

    private LoadingView loadingView;
    private CollectPresenter presenter;
    private CollectEpisodeListAdapter adapter;

    /**
     * While true, row taps are ignored and the adapter is told through setEditMode; the delete and
     * delete-submit buttons toggle it.
     */
    private boolean isEditMode = false;
    /**
     * isDeleteAll and pendingDeletes record what the pending delete requests cover.
     * onDeleteFinished reads them to decide which local change to apply.
     */
    private boolean isDeleteAll;
    /**
     * Set by the item-delete callback just before deleteItem reads it, so it is only meaningful
     * for that one call.
     */
    private int deletePosition;
    /**
     * Kept in sending order: each single-delete request appends its entry, and the front entry is
     * taken by every message and by each success outside delete-all mode, so responses are matched
     * to requests in the order they were sent.
     */
    private final List<CollectEntity.VideoDmVOSBean> pendingDeletes = new ArrayList<>();
    private ResolutionUtil resolutionUtil;
    private NotContentWidget notContentWidget;
    /**
     * Set after a play or a successful delete so that finishWithResult reports RESULT_OK.
     */
    private boolean isDataChanged;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_history);
        // Binding first lets initView size the bound views, and inject must run before initData,
        // which reads the injected list and names.
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        // Created before initView, which scales every design pixel size through it.
        resolutionUtil = ResolutionUtil.getInstance(CollectEpisodeActivity.this);
        initView();
        initData();
    }

    private void initData() {
        // Replaces the generic title that initView set; for example, ipName "A" and seasonName "B"
        // give "A B".
        titleName.setText(String.format("%s %s", ipName, seasonName));

        presenter = new CollectPresenter(this);
        // Runs before the adapter exists because it only touches views, and notContentWidget is
        // already in place from initView.
        updateEmptyState();

        adapter = new CollectEpisodeListAdapter(this);
        historyCartoonList.setAdapter(adapter);

        adapter.setData(videoEntities);
        adapter.setItemListener(new HistoryCartoonItemListener() {
            @Override
            public void onItemDelete(int position) {
                // Stored in a field because deleteItem takes no argument.
                deletePosition = position;
                deleteItem();
                UmengEventUtil.onEvent(context, "U17_episode_delete");
            }

            @Override
            public void onItemClick(int position) {
                // In edit mode a tap is for deleting, not playing.
                if (isEditMode)
                    return;

                CollectEntity.VideoDmVOSBean entity = videoEntities.get(position);
                // Collects the ids of every episode on this screen, in list order; only the online
                // player route receives them.
                List<Integer> collectIds = new ArrayList<>();
                for (CollectEntity.VideoDmVOSBean bean : videoEntities) {
                    collectIds.add(Integer.valueOf(bean.getDmId()));
                }
                // Offline with a local copy: play from the cache
                if (!NetworkUtil.isNetworkAvailable(context)
                        && DownloadRepository.getInstance().isEpisodeCompleted(entity.getDmId())) {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", entity.getVdId())
                            .withInt("cacheId", entity.getDmId())
                            .withString("pageId", "U17")
                            .withInt("viewSourceType", 3)
                            .withString("viewSource", "h")
                            .navigation();
                } else {
                    // Every other case, including offline without a finished download, opens the
                    // online route with dramaId and the whole id list.
                    ARouter.getInstance()
                            .build("/activity/player")
                            .withInt("seasonId", entity.getVdId())
                            .withInt("dramaId", entity.getDmId())
                            .withObject("collectIds", collectIds)
                            .withString("pageId", "U17")
                            .withInt("viewSourceType", 6)
                            .withString("viewSource", "h")
                            .navigation();
                }

                // Playing counts as a change, so the caller gets RESULT_OK even if nothing was
                // deleted.
                isDataChanged = true;
                HashMap<String, String> extra = new HashMap<>();
                extra.put("ip_id", String.valueOf(entity.getIpId()));
                extra.put("season_id", String.valueOf(entity.getVdId()));
                extra.put("video_id", String.valueOf(entity.getDmId()));
                UmengEventUtil.onEventWithParams(context, "U17_episode", extra);
            }
        });
    }

    private void deleteItem() {
        // Checked before queuing, so no entry enters pendingDeletes unless a request is sent for
        // it.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Cleared so a success response removes only this pending entry, even after an earlier
        // delete-all.
        isDeleteAll = false;
        // Queued before the request goes out, so its response always finds an entry waiting.
        pendingDeletes.add(videoEntities.get(deletePosition));

        // Sends a single id as a plain string; deleteAll makes the same call with a comma-joined
        // list.
        presenter.deleteCollect(getUserToken(), 5, String.valueOf(videoEntities.get(deletePosition).getDmId()));
    }

    private void updateEmptyState() {
        // Null counts as empty, which covers a list that could not be injected.
        if (videoEntities == null || videoEntities.isEmpty()) {
            deleteFl.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);

            notContentWidget.setVisibility(View.VISIBLE);
            historyCartoonList.setVisibility(View.INVISIBLE);
        } else {
            // deleteAllBtn is left as it is here; only updateEditMode shows it.
            deleteFl.setVisibility(View.VISIBLE);

            notContentWidget.setVisibility(View.INVISIBLE);
            historyCartoonList.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Added to the window's content view after the layout, so the loading indicator is drawn
        // above it.
        loadingView = new LoadingView(this);
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.addView(loadingView);

        titleName.setText(getResources().getString(R.string.collection_top_title_name));
        // The sizes below are design pixel values that resolutionUtil scales to this screen.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

        deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // This screen shows no download controls, and delete-all stays hidden until edit mode.
        downloadBtnView.setVisibility(View.INVISIBLE);
        deleteAllBtn.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams historyTopControllerViewLayoutParams = (RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams();
        historyTopControllerViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        historyTopControllerViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams backBtnLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLayoutParams.width = backBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameLayoutParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52F);

        RelativeLayout.LayoutParams deleteFlLayoutParams = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
        deleteFlLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        FrameLayout.LayoutParams deleteBtnLayoutParams = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        deleteBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        deleteBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams deleteAllBtnLayoutParams = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
        deleteAllBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

        RelativeLayout.LayoutParams historyCartoonListLayoutParams = (RelativeLayout.LayoutParams) historyCartoonList.getLayoutParams();
        historyCartoonListLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        historyCartoonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0, resolutionUtil.px2dp2pxWidth(17.3f), 0);

        // Two spans with horizontal orientation give two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        historyCartoonList.setLayoutManager(gridLayoutManager);
        historyCartoonList.addItemDecoration(new GridSpaceItemDecoration(resolutionUtil.px2dp2pxWidth(46.1f), resolutionUtil.px2dp2pxHeight(57.6F), 2));

        // Built here, before initData, because updateEmptyState shows or hides it.
        notContentWidget = new NotContentWidget(this);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.collect_not_data_image));
        notContentWidget.setDescText(getString(R.string.collect_not_content_tip_text));
        notContentWidget.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams childLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(notContentWidget, childLayoutParams);
    }

    private void finishWithResult() {
        // Without a change no result is set, which Android reports to the caller as
        // RESULT_CANCELED.
        if (isDataChanged){
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set and finish is requested before the key event reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void updateEditMode() {
        // Edit mode swaps the delete icon for the submit and delete-all buttons; leaving it brings
        // the icon back.
        if (isEditMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            deleteAllBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
        }
        adapter.setEditMode(isEditMode);
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // Finishing waits until the click animation stops, so the press stays visible.
        ViewAnimHelper.clickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finishWithResult();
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
        // Submitting only leaves edit mode; each deletion was already sent when its row's delete
        // fired.
        isEditMode = false;

        updateEditMode();
    }

    @OnClick(R.id.delete_all_btn)
    public void onDeleteAllBtnClicked() {
        // Logged before the network check, so offline taps are counted too.
        UmengEventUtil.onEvent(this, "U17_episode_delete_all");
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // Nothing is sent until the user confirms, and cancelling does nothing.
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.clear_all_data_tip_message),
                getString(R.string.common_alert_btn_clear),
                getString(R.string.common_alert_btn_cancel),
                2,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteAll();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void deleteAll() {
        // Set even when the list is empty and nothing is sent; the next single delete clears it
        // again.
        isDeleteAll = true;
        if (videoEntities == null || videoEntities.isEmpty()) {
            return;
        }

        // Joins the ids with a trailing comma; for example, ids 7 and 9 give "7,9,".
        StringBuilder builder = new StringBuilder();
        for (CollectEntity.VideoDmVOSBean item : videoEntities) {
            builder.append(item.getDmId())
                    .append(",");
        }
        presenter.deleteCollect(getUserToken(), 5, builder.toString());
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
     * Ignored here: this screen takes its list from the intent, not from presenter loads.
     */
    @Override
    public void onCollectResult(CollectResult data) {

    }

    @Override
    public void onCollectListLoaded(List<CollectEntity> items) {

    }

    @Override
    public void onDeleteFinished(MsgInfo data) {
        // Any successful delete marks the data changed for finishWithResult.
        isDataChanged = true;
        if (isDeleteAll) {
            // A delete-all success empties both the backing list and the adapter.
            videoEntities.clear();
            adapter.clearVideos();
        }else {
            // Removes the entry that was sent with the oldest pending request, wherever it now is.
            CollectEntity.VideoDmVOSBean deleted = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
            // The entry is found by value, not by the position saved when it was sent. With A and
            // B queued from the list [A, B, C], the first success removes A at 0. The second then
            // finds B, now at 0, where the old position 1 would hit C. An empty queue gives null,
            // which is normally not found, so nothing is removed.
            int index = videoEntities.indexOf(deleted);
            if (index >= 0) {
                videoEntities.remove(index);
                adapter.removeVideo(index);
            }
        }

        // Re-run so the placeholder appears once the last episode is gone.
        updateEmptyState();
    }

    @Override
    public void onMessage(MsgInfo msg) {
        // A failed delete drops its pending entry, so the next success removes its own row.
        if (!pendingDeletes.isEmpty()) {
            pendingDeletes.remove(0);
        }
    }

    /**
     * Ignored here, like the other list and audio results from the presenter.
     */
    @Override
    public void onAudioCollectResult(AudioCollectResult datas) {

    }

    @Override
    public void onAudioCollectListLoaded(List<AudioCollectEntity> items) {

    }
}
