/*
 * Shows a two-column grid of blocked titles, split into an animation tab (content type 2) and a
 * movie tab (content type 4), and lets the user add, open or delete entries. Each load goes
 * through ForbidLookPresenter, which calls back into the SettingView methods here. showQueryAll
 * caches the id sets as JSON in ForbidLookPrefs, and showForbidQuery appends one page of entries
 * to the shared entities list that backs the adapter. Page number and the entities list are reset
 * together when the tab changes or a child screen returns, and page returns to 1 when a refresh
 * arrives. Edit mode swaps the add button for a bottom select/delete bar and blocks tab switches
 * and item navigation.
 */
package com.zalnenia.client.phone.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingView;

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
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;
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

@Route(path = "/activity/forbid_look")
public class ForbidLookActivity extends BaseActivity implements SettingView {

    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;

    @BindView(R.id.animation)
    ParentCenterLabelView animation;

    @BindView(R.id.movie)
    ParentCenterLabelView movie;

    @BindView(R.id.contentList)
    RecyclerView contentList;

    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;

    @BindView(R.id.addBtnLayout)
    FrameLayout addBtnLayout;

    @BindView(R.id.emptyDataView)
    EmptyDataView emptyDataView;

    private LoadingView loadingView;

    private ForbidLookPresenter presenter;
    /**
     * True when the last response reported further pages; cleared as soon as the next page is
     * requested, so repeated idle scroll events cannot request the same page twice.
     */
    private boolean hasMore;

    /**
     * While true, tab clicks and item navigation are ignored, and the adapter is told to act in
     * edit mode.
     */
    private boolean editMode = false;


    //第几页
    private int page = 1;

    //	2.动画，4.电影
    private int contentType = 2;


    private ForbidLookListAdapter adapter;


    /**
     * Accumulates every loaded page for the current tab and is the list handed to the adapter, so
     * adapter positions index directly into it; it is created by the first query result.
     */
    private List<ForbidLookEntity> entities;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forbid_look);
        // Must follow setContentView, since binding looks up the views in the inflated layout.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Created before initView and initData because initData sends the first requests through
        // it.
        presenter = new ForbidLookPresenter(this);
        initView();
        initData();
    }

    private void initData() {
        // The same call serves first load, tab switch, paging and reload: it refreshes the cached
        // id sets and requests page `page` of 30 items for the current contentType.
        presenter.queryAllForbidLook();
        presenter.queryForbidLook(page, 30, 1,contentType,0);
    }

    private void initView() {
        // Added to the activity's content root so it sits over the list while requests run.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        animation.setTitle("动画");
        movie.setTitle("电影");

        commonTopView.setRightTitle("编辑", R.color.color_494446);


        // The scroll listener casts this manager to LinearLayoutManager, which GridLayoutManager
        // extends.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(gridLayoutManager);
        adapter = new ForbidLookListAdapter(this);

        contentList.setAdapter(adapter);
        contentList.addOnScrollListener(scrollListener);
        adapter.setItemListener(itemListener);
        // The animation tab is selected at start to match the initial contentType of 2.
        resetTabs();
        animation.setBtnSelected();
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder().setType(2)
                .setImgRes(R.drawable.forbid_empty_data_image)
                .setRefreshBtn("添加")
                .setLeftImgRes(R.drawable.add_forbid_img)
                .setTips("暂时没有任何内容哦")
                .setTips2("")
                .build();
        // Configured once here; showForbidQuery only toggles its visibility afterwards.
        emptyDataView.show(emptyConfig);


        emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Request code 1 makes onActivityResult reload the list when the add screen
                // returns.
                ARouter.getInstance().build("/activity/add_forbid_look").navigation(ForbidLookActivity.this,1);
            }
        });

    }


    @OnClick(value = {R.id.addBtn, R.id.checkAllBtn, R.id.deleteBtn, R.id.animation, R.id.movie, R.id.iv_back, R.id.rightTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addBtn:
                ARouter.getInstance().build("/activity/add_forbid_look").navigation(this,1);
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
            case R.id.deleteBtn:
                // Deleting everything asks for confirmation first; a partial selection is deleted
                // at once.
                if (adapter.isAllSelected()) {
                    showDeleteConfirmDialog();
                } else {
                    deleteSelected();
                }
                break;

            case R.id.animation:
                // Tab clicks are blocked in edit mode and ignored when the tab is already active,
                // so no duplicate reload is sent.
                if (editMode) return;
                if (contentType == 2) {
                    return;
                }
                resetTabs();
                animation.setBtnSelected();
                contentType = 2;
                // Page and list are reset before loading, so entries from the old tab are not
                // mixed into the new one.
                page = 1;
                if (entities != null) {
                    entities.clear();
                }

                initData();
                break;
            case R.id.movie:
                if (editMode) return;
                if (contentType == 4) {
                    return;
                }
                resetTabs();
                movie.setBtnSelected();
                if (entities != null) {
                    entities.clear();
                }
                contentType = 4;
                page = 1;
                initData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rightTitle:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
        }
    }

    private void exitEditMode() {
        editMode = false;
        // The add button returns only when there is data; with an empty list the empty view
        // carries its own add button.
        if (!adapter.getData().isEmpty()) {
            addBtnLayout.setVisibility(View.VISIBLE);
        }
        bottomEdit.hide();
        commonTopView.setRightTitle("编辑", R.color.color_494446);
        adapter.setEditMode(editMode);
    }

    private void enterEditMode() {
        editMode = true;
        commonTopView.setRightTitle("取消", R.color.color_494446);

        bottomEdit.setVisibility(View.VISIBLE);
        addBtnLayout.setVisibility(View.GONE);

        adapter.setEditMode(editMode);
    }

    private void resetTabs() {
        animation.reset();
        movie.reset();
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
    public void error() {

    }

    @Override
    public void showQueryAll(QueryAllDataEntity queryAllDataEntity) {
        // A null result leaves the previously cached id sets as they were.
        if (queryAllDataEntity != null) {
            List<Integer> dramaIds = queryAllDataEntity.getDramaIds();
            List<Integer> filmIds = queryAllDataEntity.getFilmIds();
            List<Integer> ipIds = queryAllDataEntity.getIpIds();
            List<Integer> sids = queryAllDataEntity.getSid();

            // Each id list is stored as a JSON string, for example [3,7] for two drama ids.
            String dramaJson = GsonUtils.toJson(dramaIds);
            String filmJson = GsonUtils.toJson(filmIds);
            String ipJson = GsonUtils.toJson(ipIds);
            String sidJson = GsonUtils.toJson(sids);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setDramaId(dramaJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setFilmId(filmJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setIpId(ipJson);
            ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).setSid(sidJson);

        }
    }

    @Override
    public void showForbidQuery(HttpResult<ForbidLookQueryEntity> data) {
        if (data != null && data.getData() != null) {
            ForbidLookQueryEntity queryEntity = data.getData();
            BaseEntity.Page page = data.getPage();
            if (page != null) {
                // With no page info in the response, hasMore keeps its old value, which is false
                // after a paging request.
                hasMore = page.isHasMore();
            }
            if (entities == null) {
                entities = new ArrayList<>();
            }
            // Only the first non-empty list among dramas, films and seasons is appended; the
            // others are ignored for this response.
            List<ForbidLookEntity> list = queryEntity.getDramas();
            if (list != null && !list.isEmpty()) {
                entities.addAll(list);
            } else {
                list = queryEntity.getFilms();
                if (list != null && !list.isEmpty()) {
                    entities.addAll(list);
                } else {
                    list =queryEntity.getSeasons();
                    if (list != null  && !list.isEmpty()) {
                        entities.addAll(list);
                    }
                }
            }
            // Visibility follows the accumulated list, not this page, so an empty later page keeps
            // the loaded items shown.
            if (entities != null && !entities.isEmpty()) {
                addBtnLayout.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.VISIBLE);
                commonTopView.setRightTitleState(View.VISIBLE);
                emptyDataView.setVisibility(View.GONE);
                adapter.setData(entities);
            } else {
                addBtnLayout.setVisibility(View.GONE);
                contentList.setVisibility(View.GONE);
                commonTopView.setRightTitleState(View.GONE);
                emptyDataView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null response or null data switches to the empty view even when earlier pages were
            // loaded.
            addBtnLayout.setVisibility(View.GONE);
            contentList.setVisibility(View.GONE);
            commonTopView.setRightTitleState(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMsgResult(MsgInfo info) {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onSettingSaved() {

    }

    @Override
    public void onDataRefreshed() {
        // The list is cleared first because showForbidQuery appends; then page 1 of the current
        // tab is requested again and edit mode is left.
        entities.clear();
        presenter.queryAllForbidLook();
        page = 1;
        presenter.queryForbidLook(page, 30, 1,contentType,0);
        exitEditMode();
    }


    //加载更多
    RecyclerView.OnScrollListener scrollListener =new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {

            LinearLayoutManager ll = (LinearLayoutManager) view.getLayoutManager();
            // Index of the last item: with 30 items this is 29, so loading triggers only when
            // position 29 is on screen.
            int adapterItemCount = view.getAdapter().getItemCount()-1;
            int lastVisibleItem = ll.findLastVisibleItemPosition();
            int childCount = view.getChildCount();

            // Fires only when scrolling stops, the final item is visible and the list has
            // children, that is, when the user has reached the bottom.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapterItemCount
                    && childCount > 0) {
                if (hasMore) {
                    // page is raised before initData, so initData fetches the next page; after
                    // page 1 this requests page 2 with 30 items.
                    page++;
                    initData();
                    hasMore=false;
                }

            }
        }
    };

    //select Item
    BabyCenterItemListener itemListener=new BabyCenterItemListener() {
        @Override
        public void onItemClick(int position) {
            if (editMode) return;
            // Movie entries are not opened from this list.
            if (contentType==4){
                return;
            }
            //非编辑状态页面跳转
            int sid = adapter.getData().get(position).getId();
            String title = adapter.getData().get(position).getTitle();
            ARouter.getInstance().build("/activity/forbid_look_particulars").withInt("sid",sid).withString("title",title).navigation(ForbidLookActivity.this,1);
        }

        @Override
        public void onSelect(boolean selected, int position) {
            // Selection state is read back from the adapter rather than from the callback
            // arguments.
            updateSelectState();
        }
    };

    private void toggleSelectAll () {
        // Decides from the adapter's current state and mirrors the result on the bottom bar.
        if (!adapter.isAllSelected()) {
            adapter.selectAll();
            bottomEdit.selectAll();
        } else {
            adapter.deselectAll();
            bottomEdit.unSelectAll();
        }
    }

    private void updateSelectState() {
        // Three bar states: all selected, some selected, or none selected.
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedPositions().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    //edit mode delete
    private void deleteSelected() {
        // Without a network connection only a toast is shown and nothing is sent.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ForbidLookDeleteEntity deleteSetting=new ForbidLookDeleteEntity();
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        List<Integer> ids=new ArrayList<>();
        if (selectedPositions!=null && !selectedPositions.isEmpty()){
            for (Integer selectedPosition : selectedPositions) {
                // Selected adapter positions index into entities because the adapter was given
                // that same list.
                ForbidLookEntity forbidAnimationRecordEntity = entities.get(selectedPosition);
                ids.add(forbidAnimationRecordEntity.getId());
            }
            deleteSetting.setIds(ids);
            // contentType tells the presenter which tab the ids belong to.
            deleteSetting.setType(contentType);
            presenter.deleteForbidLook(deleteSetting);
        }
    }
    //delete dialog
    public void showDeleteConfirmDialog() {
        // Only the dialog's right button performs the delete; the left and finish callbacks do
        // nothing.
        ParentCommonAlertFrameDialog commonAlertFrameDialog = ParentCommonAlertFrameDialog.getInstance(this, 7, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onRight() {
                deleteSelected();
            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onFinish() {

            }
        });
        commonAlertFrameDialog.show(getSupportFragmentManager(), "ForbidLookDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, so any return from the add or detail screen
        // reloads page 1.
        if (entities!=null){
            entities.clear();
            page=1;
        }
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() is called and the event still reaches super, so default back handling runs as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
