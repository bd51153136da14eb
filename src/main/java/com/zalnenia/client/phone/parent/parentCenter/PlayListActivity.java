/*
 * Shows the parent's saved play lists, lets them be opened, multi-selected and deleted, and
 * toggles a child-mode lock. refreshData fetches the list from the server, drops any ids found in
 * the locally stored excluded list, and switches the screen between the list and the empty widget.
 * An edit mode, tracked in editMode and mirrored into the adapter, hides the add button and the
 * child-mode entry and shows select-all and delete controls. Deletion sends the selected ids as
 * one comma-joined string and changes the adapter only after the server answers. Play list changes
 * are broadcast over EventBus, and an incoming change with operate 0 triggers a reload.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentPlayListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentCenterUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserInfoManager;
import com.zalnenia.client.phone.utils.TimingSettings;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.sp.SharedPrefHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.SpacingItemDecoration;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as an ARouter route, so it is opened by this path rather than by a class reference.
 */
@Route(path = "/activity/parent/play_list")
public class PlayListActivity extends BaseParentClientActivity {
    /**
     * While true, item taps do not open a play list and the delete button acts; enterEditMode and
     * exitEditMode keep it in step with the adapter's own edit flag.
     */
    private boolean editMode = false;
    /**
     * Snapshot of whether every item was selected when delete was pressed; afterDelete reads it
     * once the server replies, to choose between the empty widget and an updated count.
     */
    private boolean allSelected;
    /**
     * Ids loaded once in initData from stored JSON; any server item whose id is in this list is
     * left out of the displayed list.
     */
    private List<Integer> excludedIds;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_edit_btn)
    LinearLayout topEditBtn;
    @BindView(R.id.edit_img)
    ImageView editImg;
    @BindView(R.id.edit_text)
    TextView editText;
    @BindView(R.id.top_add_btn)
    LinearLayout topAddBtn;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.setChildLayout)
    RelativeLayout setChildLayout;
    @BindView(R.id.setText)
    TextView setText;
    @BindView(R.id.switchBtn)
    Switch switchBtn;
    @BindView(R.id.contentText)
    TextView contentText;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.editLayout)
    RelativeLayout editLayout;
    @BindView(R.id.noDataView)
    NotContentWidget noDataView;
    @BindView(R.id.check_all_btn)
    TextView checkAllBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.bottom_edit_layout)
    LinearLayout bottomEditLayout;
    @BindView(R.id.toChildImage)
    ImageView toChildImage;
    @BindView(R.id.toChildText)
    TextView toChildText;
    @BindView(R.id.toChildArrow)
    ImageView toChildArrow;
    @BindView(R.id.toChildLayout)
    LinearLayout toChildLayout;
    /**
     * Holds the displayed items and the selection; the positions in its selected list index into
     * getData().
     */
    private ParentPlayListAdapter adapter;
    /**
     * Overlay attached to the window's content root in initView; refreshData starts it and both
     * response callbacks stop it.
     */
    private LoadingView loadingView;

    /**
     * Kept so edit mode can move the edit button: its right margin is px2dp2pxWidthNew(70) while
     * the add button shows and px2dp2pxWidthNew(15) while the add button is hidden.
     */
    private RelativeLayout.LayoutParams topEditLayoutParams;

    /**
     * @description 取消删除模式
     */
    private void exitEditMode() {
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        checkAllBtn.setText("全选");
        deleteBtn.setText("删除");
        topAddBtn.setVisibility(View.VISIBLE);
        // Restores the wider margin that leaves room for the add button, which is made visible
        // again just above.
        topEditLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(70);
        bottomEditLayout.setVisibility(View.GONE);
        // The child-mode entry comes back only when items remain, so an emptied list does not show
        // it.
        if (adapter.getItemCount() > 0) {
            toChildLayout.setVisibility(View.VISIBLE);
        }
        adapter.setEditMode(editMode);
    }

    /**
     * Positions at or past the item count are ignored, as is a call before the adapter exists.
     */
    private void openPlayItem(int position) {
        if (adapter == null || position >= adapter.getItemCount()) {
            return;
        }
        final HomeCustomEntity.ListBean listBean = adapter.getData().get(position);
        // The vds value is passed only for items whose checked type is not 1; type-1 items pass
        // null instead, and the first argument is always an empty string.
        ParentCenterUtils.openPlayListDetail("", listBean.getId(), listBean.getCheckedType() == 1 ? null : listBean.getVds());
    }

    /**
     * Enables delete only while at least one item is selected, switching its text between the
     * color_ff4334 and color_a5a5a5 colors so the enabled state is visible.
     */
    private void updateDeleteButton() {
        if (adapter.getSelectedList().size() > 0) {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_ff4334));
            deleteBtn.setEnabled(true);
        } else {
            deleteBtn.setTextColor(getResources().getColor(R.color.color_a5a5a5));
            deleteBtn.setEnabled(false);
        }
    }

    /**
     * Resyncs the two bottom labels with the adapter after a single item is toggled, e.g. checking
     * the last unselected item flips them to 取消全选 and 删除全部.
     */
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
     * Bridges adapter events to the activity: taps open a play list only outside edit mode, and
     * every selection change refreshes both bottom controls.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (editMode) {
                return;
            }
            openPlayItem(position);
        }

        @Override
        public void onSelect(boolean isSelect, int position) {
            updateCheckAllText();
            updateDeleteButton();
        }
    };

    /**
     * Vertical list with item animations off and a fixed size; the decoration's spacing comes from
     * resolution.px2dp2pxHeightNew(20).
     */
    private void initRecyclerView() {
        rvList.setItemAnimator(null);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new SpacingItemDecoration(1, 0, resolution.px2dp2pxHeightNew(20), false));
        rvList.setHasFixedSize(true);
    }

    /**
     * Must run before refreshData, since showPlayList hands its data to this adapter.
     */
    private void initAdapter() {
        adapter = new ParentPlayListAdapter(this);
        adapter.setItemListener(itemListener);
        rvList.setAdapter(adapter);
    }

    /**
     * Sends the joined id string to telbeNixDel bound to lifecycleOwner; the shown list changes
     * only in onNext, so a failed request leaves the items and edit mode as they were.
     */
    private void deletePlayList(String agStr) {
        RetrofitManager.getInstance().telbeNixDel(agStr, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e1) {
                super.onError(e1);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                afterDelete();
            }
        }, lifecycleOwner);
    }

    /**
     * Removing the selected items first makes getItemCount return the remaining count, which both
     * exitEditMode and the header text use; e.g. deleting 2 of 5 items shows 我的播单（3个）.
     */
    private void afterDelete() {
        adapter.removeSelected();
        exitEditMode();
        //如果删除全部数据，显示无数据提示
        if (allSelected) {
            // Same view changes as showEmptyState, but without its page event report.
            noDataView.setVisibility(View.VISIBLE);
            setChildLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
            toChildLayout.setVisibility(View.GONE);
        } else {
            contentText.setText("我的播单（" + adapter.getItemCount() + "个）");
        }
        //通知播单变更
        EventBus.getDefault().post(new EventPlayMessage("play_list_change", 1));
    }

    /**
     * @description 删除选中视频
     */
    private void deleteSelected() {
        if (editMode) {
            List<Integer> selectList = adapter.getSelectedList();
            // Captured before the request, because after removeSelected runs the adapter can no
            // longer tell whether everything was deleted.
            allSelected = adapter.isAllSelected();
            // No selection means no request is sent.
            if (selectList.isEmpty()) {
                return;
            }
            // Joins the selected items' ids with commas and no trailing comma, e.g. selected
            // positions 0 and 2 holding ids 11 and 35 give "11,35".
            StringBuilder agStr = new StringBuilder("");
            for (int i = 0; i < selectList.size(); i++) {
                if (i == selectList.size() - 1) {
                    agStr.append(adapter.getData().get(selectList.get(i)).getId());
                } else {
                    agStr.append(adapter.getData().get(selectList.get(i)).getId());
                    agStr.append(",");
                }
            }

            deletePlayList(agStr.toString());
        }
    }

    /**
     * Sends every switch change to the server; setChildLock detaches this listener while reverting
     * so the revert does not send another request.
     */
    CompoundButton.OnCheckedChangeListener childLockListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setChildLock(isChecked);
        }
    };

    /**
     * Used for failed loads, empty or fully filtered responses and missing network; hides the
     * list, edit bar, switch row and child entry, and reports the page with N.
     */
    private void showEmptyState() {
        noDataView.setVisibility(View.VISIBLE);
        setChildLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        toChildLayout.setVisibility(View.GONE);
        EventLogReporter.getInstance().reportPageEvent(fromPage, "play_list", "page_type", "N");
    }

    /**
     * Counterpart of showEmptyState: the header count uses the size of the list actually shown, so
     * filtered-out items are not counted, and the page is reported with Y.
     */
    private void showPlayList(List<HomeCustomEntity.ListBean> listData) {
        noDataView.setVisibility(View.GONE);
        setChildLayout.setVisibility(View.VISIBLE);
        toChildLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.VISIBLE);
        adapter.setData(listData);
        contentText.setText("我的播单（" + listData.size() + "个）");
        EventLogReporter.getInstance().reportPageEvent(fromPage, "play_list", "page_type", "Y");
    }

    /**
     * Flips between select all and select none based on the adapter's current state; the delete
     * button is left to the caller, which refreshes it right after.
     */
    private void toggleCheckAll() {
        if (!adapter.isAllSelected()) {
            checkAllBtn.setText("取消全选");
            adapter.selectAll();
            deleteBtn.setText("删除全部");
        } else {
            checkAllBtn.setText("全选");
            adapter.unselectAll();
            deleteBtn.setText("删除");
        }
    }

    /**
     * The add button is hidden, so the edit button's right margin shrinks to the 15-unit value;
     * the edit image goes INVISIBLE rather than GONE, so it still takes up its space.
     */
    private void enterEditMode() {
        editMode = true;
        editImg.setVisibility(View.INVISIBLE);
        editText.setText("完成");
        topEditLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(15);
        bottomEditLayout.setVisibility(View.VISIBLE);
        toChildLayout.setVisibility(View.GONE);
        topAddBtn.setVisibility(View.GONE);
        adapter.setEditMode(editMode);
    }

    @OnClick({R.id.back_btn, R.id.toChildLayout, R.id.top_edit_btn, R.id.delete_btn, R.id.top_add_btn, R.id.check_all_btn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.toChildLayout:
                // Entering child mode: close audio and DLNA, hide the mode view, log the click,
                // route to the home screen flagged as coming from parent mode, announce
                // ChangeAppModel, then finish.
                closeAudioAndDlna();
                hideAppModelView();
                EventLogReporter.getInstance().reportClickEvent(fromPage, "play_list", "button", "childrenmode");

                ARouter.getInstance().build("/activity/homecustom").withBoolean("fromParentModel", true).navigation();
                EventBus.getDefault().post(new EventPlayMessage("ChangeAppModel", 1));
                finish();
                break;

            // The same top button toggles edit mode in both directions.
            case R.id.top_edit_btn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;

            case R.id.delete_btn:
                deleteSelected();
                break;

            case R.id.check_all_btn:
                // toggleCheckAll changes only the labels and the selection, so the delete button
                // state is refreshed right after it.
                toggleCheckAll();
                updateDeleteButton();
                break;

            case R.id.top_add_btn:
                ParentCenterUtils.openAddCartoon();
                // Logged with an empty source page, unlike the other events here that pass
                // fromPage.
                EventLogReporter.getInstance().reportClickEvent("", "play_list", "button", "add_cartoon");
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Loaded before refreshData so the first response is already filtered; the JSON comes from
        // the app-wide shared preferences.
        excludedIds = GsonUtils.fromJsonListDefault(SharedPrefHelper.getInstance(ZalneNiaApplication.getInstance()).getExcludedPlayListJson());
        initRecyclerView();
        initAdapter();
        // refreshData uses loadingView, which initView creates.
        refreshData();
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        //顶部
        RelativeLayout.LayoutParams topLayoutLP = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Width measures go through px2dp2pxWidthNew and height measures through
        // px2dp2pxHeightNew; the layout params are changed in place.
        topLayoutLP.height = resolution.px2dp2pxHeightNew(44);
        //返回按钮
        RelativeLayout.LayoutParams backBtnLP = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLP.width = backBtnLP.height = resolution.px2dp2pxWidthNew(36);
        backBtnLP.leftMargin = resolution.px2dp2pxWidthNew(12);
        //设置儿童模式
        RelativeLayout.LayoutParams setChildLayoutLP = (RelativeLayout.LayoutParams) setChildLayout.getLayoutParams();
        setChildLayoutLP.width = resolution.px2dp2pxWidthNew(335);
        setChildLayoutLP.height = resolution.px2dp2pxHeightNew(54);
        setChildLayoutLP.topMargin = resolution.px2dp2pxHeightNew(20);
        //播单数量
        RelativeLayout.LayoutParams contentTextLP = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
        contentTextLP.leftMargin = resolution.px2dp2pxWidthNew(15);
        //编辑视频和添加
        topEditLayoutParams = (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
        RelativeLayout.LayoutParams topAddBtnLP = (RelativeLayout.LayoutParams) topAddBtn.getLayoutParams();
        // The starting margin matches exitEditMode's value, since the page opens outside edit
        // mode.
        topEditLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(70);
        topAddBtnLP.rightMargin = resolution.px2dp2pxWidthNew(15);
        //编辑、取消
        RelativeLayout.LayoutParams editLayoutLP = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
        editLayoutLP.width = resolution.px2dp2pxWidthNew(335);
        editLayoutLP.height = resolution.px2dp2pxHeightNew(57);
        //编辑、添加按钮
        LinearLayout.LayoutParams editLP = (LinearLayout.LayoutParams) editImg.getLayoutParams();
        LinearLayout.LayoutParams addLP = (LinearLayout.LayoutParams) addImg.getLayoutParams();
        // The edit and add icons share one square size.
        addLP.height = addLP.width = editLP.height = editLP.width = resolution.px2dp2pxWidthNew(17);
        //列表
        rvList.setPadding(0, 0, 0, resolution.px2dp2pxHeightNew(20));
        RelativeLayout.LayoutParams rvListLP = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        rvListLP.width = resolution.px2dp2pxWidthNew(335);
        rvListLP.bottomMargin = resolution.px2dp2pxHeightNew(40);
        //全选、删除布局
        RelativeLayout.LayoutParams bottomEditLayoutLP = (RelativeLayout.LayoutParams) bottomEditLayout.getLayoutParams();
        bottomEditLayoutLP.height = resolution.px2dp2pxHeightNew(50);
        //去儿童模式布局
        RelativeLayout.LayoutParams toChildLayoutLP = (RelativeLayout.LayoutParams) toChildLayout.getLayoutParams();
        toChildLayoutLP.height = resolution.px2dp2pxHeightNew(50);
        //去儿童模式图标
        LinearLayout.LayoutParams toChildImageLP = (LinearLayout.LayoutParams) toChildImage.getLayoutParams();
        toChildImageLP.width = resolution.px2dp2pxWidthNew(20);
        toChildImageLP.height = resolution.px2dp2pxHeightNew(16);
        //去儿童模式箭头
        LinearLayout.LayoutParams toChildArrowLP = (LinearLayout.LayoutParams) toChildArrow.getLayoutParams();
        toChildArrowLP.width = resolution.px2dp2pxWidthNew(20);
        toChildArrowLP.height = resolution.px2dp2pxHeightNew(20);
        //全选删除
        LinearLayout.LayoutParams checkAllBtnLP = (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
        LinearLayout.LayoutParams deleteBtnLP = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
        LinearLayout.LayoutParams lineLP = (LinearLayout.LayoutParams) line.getLayoutParams();
        checkAllBtnLP.width = deleteBtnLP.width = resolution.px2dp2pxWidthNew(140);
        checkAllBtnLP.height = deleteBtnLP.height = resolution.px2dp2pxHeightNew(42);
        checkAllBtn.setTextSize(resolution.px2sp2pxNew(16));
        deleteBtn.setTextSize(resolution.px2sp2pxNew(16));
        lineLP.width = resolution.px2dp2pxWidthNew(1);
        lineLP.height = resolution.px2dp2pxHeightNew(28);
        lineLP.leftMargin = lineLP.rightMargin = resolution.px2dp2pxWidthNew(23);
        //字体
        title.setTextSize(resolution.px2sp2pxNew(16));
        setText.setTextSize(resolution.px2sp2pxNew(14));
        contentText.setTextSize(resolution.px2sp2pxNew(14));
        editText.setTextSize(resolution.px2sp2pxNew(12));
        addText.setTextSize(resolution.px2sp2pxNew(12));
        toChildText.setTextSize(resolution.px2sp2pxNew(16));
        //儿童模式开关
        switchBtn.setChecked(isChildPlayList());
        switchBtn.setOnCheckedChangeListener(childLockListener);

        noDataView.showParentNoPlaylist();
        // The empty widget's refresh action opens the add-cartoon screen instead of reloading,
        // with the same event report as the top add button.
        noDataView.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ParentCenterUtils.openAddCartoon();
                EventLogReporter.getInstance().reportClickEvent("", "play_list", "button", "add_cartoon");
            }
        });
    }

    /**
     * Only operate 0 triggers a reload; this activity itself posts play_list_change with operate 1
     * after loads and deletes, and those posts are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage messageEvent) {
        if (messageEvent.getView().equals("play_list_change") && messageEvent.getOperate() == 0) {
            saveLocalLog("---PLAY_LIST_CHANGE---");
            refreshData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // Registered here and unregistered in onDestroy, which bounds when onAnimationEvent can be
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @description 设置儿童模式
     */
    public void setChildLock(final boolean isChildMode) {
        Map<String, String> paramsMap = new HashMap<>();
        // Both branches use the key CUSTOM_HP_LOCK; only the value differs, 1 for on and 0 for
        // off.
        if (isChildMode) {
            paramsMap.put("attrKey", "CUSTOM_HP_LOCK");
            paramsMap.put("attrVal", "1");
        } else {
            paramsMap.put("attrKey", "CUSTOM_HP_LOCK");
            paramsMap.put("attrVal", "0");
        }

        // Local prefs are updated only in onNext. If the request fails, the switch is put back
        // to its old position while the stored value keeps its old state.
        RetrofitManager.getInstance().saveChildAttr(getToken(), paramsMap, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The listener is removed around setChecked so the revert does not call
                // setChildLock again and repeat a failing request.
                switchBtn.setOnCheckedChangeListener(null);
                switchBtn.setChecked(!isChildMode);
                switchBtn.setOnCheckedChangeListener(childLockListener);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (isChildMode) {
                    // Stores the same value locally and, only when the lock is turned on, offers
                    // to switch into child mode right away.
                    TokenPrefs.getInstance(application).setCustomHpLock(String.valueOf(1));
                    showChildModeDialog();
                } else {
                    TokenPrefs.getInstance(application).setCustomHpLock(String.valueOf(0));
                }

                EventLogReporter.getInstance().reportPageClickEvent(fromPage, "play_list", "page_type", "Y", "button", isChildMode ? "child_home_Y" : "child_home_N");
            }
        });
    }

    /**
     * Confirming repeats the toChildLayout path in btnClick without its click log: close audio and
     * DLNA, hide the mode view, route with fromParentModel, post ChangeAppModel and finish;
     * cancelling does nothing.
     */
    private void showChildModeDialog() {
        CommonAlertFrameDialog.getInstance(this, "已完成设置", "进入儿童模式",
                "我知道了", 27, new CommonAlertFrameDialog.OnDialogListener() {

                    @Override
                    public void onConfirm() {
                        closeAudioAndDlna();
                        hideAppModelView();
                        ARouter.getInstance().build("/activity/homecustom").withBoolean("fromParentModel", true).navigation();
                        EventBus.getDefault().post(new EventPlayMessage("ChangeAppModel", 1));
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getFragmentManager(), "showChildPlayListTip");
    }

    @Override
    protected void refreshData() {
        // Without a network no request is made; the empty state is shown together with a toast.
        if (NetworkUtil.isNetworkConnected(this)) {
            loadingView.start();

            // The request passes a literal "1" and the current profile id as strings.
            RetrofitManager.getInstance().getHomeCustom(getToken(), String.valueOf(1), String.valueOf(UserInfoManager.getInstance().getProfileId()),
                    new ZalneniaObserver<HttpResult<HomeCustomEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingView.stop();
                            showEmptyState();
                        }

                        @Override
                        public void onNext(HttpResult<HomeCustomEntity> homeCustomEntityHttpResult) {
                            super.onNext(homeCustomEntityHttpResult);
                            loadingView.stop();
                            // A null data object, or a null or empty list, shows the empty state.
                            if (homeCustomEntityHttpResult.getData() != null) {
                                List<HomeCustomEntity.ListBean> listData = homeCustomEntityHttpResult.getData().getList();
                                if (listData == null || listData.isEmpty()) {
                                    showEmptyState();
                                } else {
                                    // Filtering keeps the server's order; if every item is
                                    // excluded, the empty state is shown, e.g. ids 4 and 7 with
                                    // excluded ids 4 and 7 leave nothing.
                                    if (excludedIds != null && !excludedIds.isEmpty()) {
                                        List<HomeCustomEntity.ListBean> filteredList = new ArrayList<>();
                                        for (HomeCustomEntity.ListBean listBean : listData) {
                                            if (!excludedIds.contains(listBean.getId())) {
                                                filteredList.add(listBean);
                                            }
                                        }
                                        if (!filteredList.isEmpty()) {
                                            showPlayList(filteredList);
                                        } else {
                                            showEmptyState();
                                        }
                                    } else {
                                        showPlayList(listData);
                                    }
                                    // Posted and followed by TimingSettings.apply whenever the
                                    // server returned items, even if filtering left none; operate
                                    // 1 keeps this activity's own handler from reloading.
                                    EventBus.getDefault().post(new EventPlayMessage("play_list_change", 1));
                                    TimingSettings.apply(PlayListActivity.this);
                                }
                            } else {
                                showEmptyState();
                            }
                        }
                    });

        } else {
            showEmptyState();
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                    getString(R.string.net_disconnect));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_play_list;
    }
}
