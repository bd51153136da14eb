/*
 * Shows one category of forbid-look items in a two-column grid, with paged loading, edit-mode
 * multi-select and delete. onCreate binds views, injects sid and title from the intent and builds
 * the presenter, then initView and initData start two queries. showQueryAll saves the global id
 * lists to ForbidLookPrefs as JSON, and showForbidQuery appends each page of items to forbidLooks.
 * Scrolling to the last item requests the next page. Deleting sends the chosen ids, after which
 * onDataRefreshed either finishes or reloads from page 1; the activity also finishes when a result
 * is null or leaves the accumulated list empty.
 */
package com.zalnenia.client.phone.activity.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.ForbidLookPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ForbidLookListAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 永久禁看设置内容
 */
@Route(path = "/activity/forbid_look_particulars")
public class ForbidLookParticularsActivity extends BaseActivity implements SettingView {
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.contentList)
    RecyclerView contentList;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;

    /**
     * Filled from the "sid" intent extra by ARouter injection in onCreate, and sent as the last
     * argument of both paged query calls.
     */
    @Autowired(name = "sid")
    int sid;

    /**
     * Defaults to an empty string, so the top bar title stays blank when the launch intent has no
     * "title" extra; initView puts it on commonTopView.
     */
    @Autowired(name = "title")
    String title = "";
    private LoadingView loadingView;
    /**
     * Items accumulated across pages. It is created lazily by the first showForbidQuery, so it is
     * null until a response arrives, and adapter positions index into it when deleting.
     */
    private List<ForbidLookEntity> forbidLooks;
    private ForbidLookListAdapter adapter;
    /**
     * Copied from the page info of the latest response and false until one carries it, so the
     * scroll listener asks for no further page before then.
     */
    private boolean hasMore;
    private ForbidLookPresenter presenter;
    /**
     * One-based page number, incremented by the scroll listener and reset to 1 after a delete.
     */
    private int page = 1;

    /**
     * True while a next page request from the scroll listener awaits its response.
     */
    private boolean loadingMore;

    /**
     * Passed unchanged to every paged query and to each delete request.
     */
    private int type = 3;

    /**
     * Chooses select-all or deselect-all from the adapter's current state and mirrors the choice
     * on the bottom bar, so its check-all control matches the grid.
     */
    private void toggleSelectAll() {
        if (!adapter.isAllSelected()) {
            adapter.selectAll();
            bottomEdit.selectAll();
        } else {
            adapter.deselectAll();
            bottomEdit.unSelectAll();
        }
    }

    /**
     * Maps the adapter selection onto three bottom bar states: all selected, none selected, or
     * some selected. The item listener calls it after each toggle.
     */
    private void updateSelectState() {
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if ((adapter.getSelectedPositions()).isEmpty()) {
            bottomEdit.unSelectAll();
        } else {
            bottomEdit.select();
        }
    }

    /**
     * Sends the global query and the paged query for the current page. The scroll listener calls
     * it after incrementing page, so each next-page load also refreshes the saved id lists.
     */
    private void initData() {
        presenter.queryAllForbidLook();
        presenter.queryForbidLook(page, 20, 1, type, sid);
    }


    /**
     * The loading view is added on top of the content root, so showLoading and hideLoading overlay
     * the grid.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // The scroll listener casts this manager to LinearLayoutManager, which GridLayoutManager
        // extends.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);
        adapter = new ForbidLookListAdapter(this);
        contentList.setAdapter(adapter);
        contentList.addOnScrollListener(scrollListener);
        adapter.setItemListener(itemListener);
        commonTopView.setTitle(title);
        commonTopView.setRightTitle("编辑", R.color.color_494446);
    }

    /**
     * Shows a toast and stops when offline, and returns without a request when nothing is
     * selected.
     */
    private void deleteSelected() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ForbidLookDeleteEntity deleteEntity = new ForbidLookDeleteEntity();
        List<Integer> selectedIds = adapter.getSelectedPositions();
        List<Integer> mIds = new ArrayList<>();
        if (selectedIds == null || selectedIds.isEmpty()) {
            return;
        }
        // Selected positions index into forbidLooks, so the ids must be read before the list is
        // cleared; positions [0, 2] give the ids of the first and third items.
        for (Integer id : selectedIds) {
            mIds.add(forbidLooks.get(id).getId());
        }
        deleteEntity.setIds(mIds);
        deleteEntity.setType(type);
        // showForbidQuery appends to whatever the list holds, so clearing here makes the page-1
        // reload in onDataRefreshed fill it afresh instead of adding to the old items.
        forbidLooks.clear();
        adapter.setEditMode(false);
        exitEditMode();
        presenter.deleteForbidLook(deleteEntity);
    }

    /**
     * The right title toggles edit mode. Delete asks for confirmation when every item is selected
     * and deletes a partial selection at once.
     */
    @OnClick({R.id.iv_back, R.id.rightTitle, R.id.checkAllBtn, R.id.deleteBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightTitle:
                if (editing) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
            case R.id.deleteBtn:
                if (adapter.isAllSelected()) {
                    showExitDialog();
                } else {
                    deleteSelected();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private boolean editing = false;


    /**
     * Hides the bottom bar, restores the edit label and turns item selection off; deleteSelected
     * and the dialog's left button both call it.
     */
    private void exitEditMode() {//退出编辑模式
        editing = false;
        bottomEdit.hide();
        commonTopView.setRightTitle("编辑", R.color.color_494446);
        adapter.setEditMode(editing);
    }

    /**
     * Reveals the bottom bar and lets the adapter show selection, while the right title switches
     * to its cancel label so the next tap exits.
     */
    private void enterEditMode() {
        editing = true;
        commonTopView.setRightTitle("取消", R.color.color_494446);
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setEditMode(editing);
    }


    @Override
    public void onMsgResult(MsgInfo msg) {

    }

    /**
     * Clears the in-flight flag, so a failed next-page request does not block later scroll loads.
     */
    @Override
    public void error() {
        loadingMore = false;
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }


    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onSettingSaved() {

    }

    /**
     * Serializes each id list from the global query to JSON with Gson and stores it in
     * ForbidLookPrefs. A null response stores nothing.
     */
    @Override//全局查询所有的永久禁看
    public void showQueryAll(QueryAllDataEntity data) {
        if (data != null) {
            List<Integer> dramaId = data.getDramaIds();
            List<Integer> filmIds = data.getFilmIds();
            List<Integer> ipIds = data.getIpIds();
            List<Integer> sid = data.getSid();

            String dramaIdsJson = GsonUtils.toJson(dramaId);
            String filmIdsJson = GsonUtils.toJson(filmIds);
            String ipIdsJson = GsonUtils.toJson(ipIds);
            String sidJson = GsonUtils.toJson(sid);

            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setDramaId(dramaIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setFilmId(filmIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId(ipIdsJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setSid(sidJson);

            Log.i("getQueryAllData", "dramaIdsJson: " + dramaIdsJson
                    + "  filmIdsJson:  " + filmIdsJson + "   ipIdsJson:  " + ipIdsJson + "  sidJson: " + sidJson);
        }
    }

    /**
     * Takes the first non-empty list in the order dramas, films, seasons, so items from only one
     * of them are appended per response. With empty dramas and three films, the three films are
     * added.
     */
    @Override
    public void showForbidQuery(HttpResult<ForbidLookQueryEntity> result) {
        loadingMore = false;
        if (result != null) {
            ForbidLookQueryEntity data = result.getData();
            // This local page shadows the field of the same name; only hasMore is read from it,
            // and the page counter is left unchanged.
            BaseEntity.Page page = result.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            if (forbidLooks == null) {
                forbidLooks = new ArrayList<>();
            }
            List<ForbidLookEntity> list = null;
            if (data.getDramas() != null && !data.getDramas().isEmpty()) {
                list = data.getDramas();
            } else if ((data.getFilms() != null) && (!data.getFilms().isEmpty())) {
                list = data.getFilms();
            } else if (data.getSeasons() != null && !data.getSeasons().isEmpty()) {
                list = data.getSeasons();
            }
            if (list != null) {
                forbidLooks.addAll(list);
            }
            if (forbidLooks == null || forbidLooks.isEmpty()) {
                finish();
                return;
            } else {
                // The whole accumulated list is handed over each time, so the adapter shows every
                // page loaded so far.
                adapter.setData(forbidLooks);
            }
        } else {
            finish();
        }
    }

    /**
     * Confirmation before deleting every item: the left button leaves edit mode without deleting,
     * and the right button runs deleteSelected.
     */
    public void showExitDialog() {
        ParentCommonAlertFrameDialog.getInstance(this, 7, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                exitEditMode();
            }

            @Override
            public void onRight() {
                deleteSelected();
            }

            @Override
            public void onFinish() {
            }
        }).show(getSupportFragmentManager(), "ForbidLookDialog");
    }

    /**
     * Called after a delete. It refreshes the saved id lists first, then finishes if everything
     * had been selected, or otherwise reloads from page 1 into the list deleteSelected cleared.
     */
    @Override
    public void onDataRefreshed() {
        presenter.queryAllForbidLook();
        if (adapter.isAllSelected()) {//判断是否是全选删除操作
            finish();
        } else {
            page = 1;
            presenter.queryForbidLook(page, 20, 1, type, sid);
        }
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Loads the next page once scrolling settles with the last item visible. itemCount is
     * decremented to turn the count into the last index: with 20 items, position 19 must be
     * visible. childCount > 0 skips an empty grid, and loadingMore blocks a second request until
     * showForbidQuery or error clears it.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();
            itemCount--;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount) {
                if (childCount > 0 && hasMore && !loadingMore) {
                    loadingMore = true;
                    page++;
                    initData();
                }
            }
        }
    };

    /**
     * Order matters here: views must be bound and sid and title injected before initView sets the
     * title and initData sends sid, and the presenter must exist before initData runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forbid_look_particulars);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = new ForbidLookPresenter(this);
        initView();
        initData();
    }

    /**
     * Each item toggle only recomputes the bottom bar state; item clicks do nothing.
     */
    BabyCenterItemListener itemListener = new BabyCenterItemListener() {
        @Override
        public void onSelect(boolean select, int position) {
            updateSelectState();
        }

        @Override
        public void onItemClick(int position) {
        }
    };
}
