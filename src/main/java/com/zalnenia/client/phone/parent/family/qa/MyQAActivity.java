/*
 * Shows the current user's own questions in a paged list loaded through QaViewModel. initView and
 * initData rely on the view model and binding created in bindParentView. initData requests a page
 * for the cursor field, and results arrive through the LiveData observer in renderQuestions, which
 * replaces or appends data depending on whether the cursor is empty and then advances it.
 * Refreshes, triggered by an activity result or EventBus events, reset the cursor and clear the
 * adapter before calling initData, so the next page starts the list again. Taps on items and their
 * children open user, question or answer pages, each gated by login or network checks.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.adapter.MyQuestionListAdapter;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.FamilyQaMineBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/user_family_main/qa_mine")
public class MyQAActivity extends BaseParentClientActivityV2<FamilyQaMineBinding>
        implements QaViewModel.LoadingView2 {

    private QaViewModel viewModel;
    private MyQuestionListAdapter adapter;
    private LoadingView loadingView;
    /**
     * An empty cursor means the next result is the first page; after each non-empty page it holds
     * the last item's cursor.
     */
    private String cursor = "";
    private QaQuestionEntity selectedQuestion; // 最近点击的问题
    /**
     * Set before opening a question or answer page and passed along as that item's position.
     */
    private int selectedPosition;


    @Override
    protected void initView() {
        // Without a network connection the page closes before ButterKnife and EventBus are set up,
        // so the adapter stays null.
        if (!hasNet) {
            ToastUtil.showLongToast(this, getString(R.string.net_error_not_data_tip));
            finish();
            return;
        }
        // Binding wires iv_back and askBtn to btnClick.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);//注册EventBus
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarLightMode(this, true);
        binding.commonTopView.setTitle("我的提问");
        initRecyclerView();
        // Every load, first page or later, is delivered here through the observer rather than
        // returned by the load call.
        observeQuestions();
        trackPageView();
    }

    @Override
    protected void initData() {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            // This activity is passed as the LoadingView2 so the view model can start and stop the
            // loading overlay.
            viewModel.loadMineQuestionList(cursor, this);
            return;
        }
        // Offline: hides the list and shows an empty view whose refresh button retries initData.
        binding.rvList.setVisibility(View.INVISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(1).setNeedRefresh(true).build();
        binding.emptyDataView.show(config);
        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                initData();
            }
        });
    }

    @Override
    protected FamilyQaMineBinding bindParentView() {
        // Runs before initView and initData use viewModel; currentPage is set here because
        // tracking and login calls pass it along.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        currentPage = "QA_list";
        return FamilyQaMineBinding.inflate(getLayoutInflater());
    }

    private void initRecyclerView() {
        // Added to the content root so the loading indicator overlays the whole page.
        loadingView = new LoadingView(this);
        ViewGroup view = findViewById(android.R.id.content);
        view.addView(loadingView);
        // A span count of 1 makes the grid behave as a single-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new MyQuestionListAdapter(R.layout.parent_qa_question_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);

        // 条目点击
        adapter.setOnItemClickListener(this::onAnswerClick);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Network is checked before the fast-click guard, so an offline tap always shows
                // the toast.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                QaQuestionEntity entity = (QaQuestionEntity) adapter.getData().get(position);
                if (view.getId() == R.id.headerImg) { // 提问用户头像
                    // Official and V accounts deliberately do nothing; only ordinary users open
                    // their home page.
                    if (entity.isOfficialFlag()) { // 官方账号
                    } else if (entity.isvFlag()) { // V号
                    } else { // 普通的用户
                        ParentRouter.openUserFamilyHome(entity.getUid());
                    }
                } else if (view.getId() == R.id.answerHeaderImg) { // 回答用户头像
                    if (entity.getAnswerPreviewVO().isOfficialFlag()) { // 官方账号
                    } else if (entity.getAnswerPreviewVO().isvFlag()) { // V号
                    } else { // 普通的用户
                        ParentRouter.openUserFamilyHome(entity.getAnswerPreviewVO().getUid());
                    }
                } else if (view.getId() == R.id.answerBtn) { // 我回答
                    // Answering requires login; otherwise the login flow is started instead.
                    if (!isLogin()) {
                        loginProAction("13", currentPage);
                    } else {
                        selectedPosition = position;
                        ParentRouter.openQaPublicWithQuestion(MyQAActivity.this, true, entity.getId(), entity.getContent());
                    }
                } else if (view.getId() == R.id.answerLayout) { // 回答布局
                    if (!isLogin()) {
                        loginProAction("13", currentPage);
                    } else {
                        selectedPosition = position;
                        QaQuestionEntity question = (QaQuestionEntity) adapter.getData().get(position);
                        // Passes the previewed answer's id, or an empty string when the question
                        // has no preview.
                        ParentRouter.openUserFamilyQaHomeAnswer(fromPage, question.getId(), selectedPosition, question.getAnswerPreviewVO() != null ? question.getAnswerPreviewVO().getId() : "", -1);
                    }
                }
            }
        });

        // Load-more reuses the current cursor, which renderQuestions advanced after the previous
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadMineQuestionList(cursor, MyQAActivity.this);
            }
        }, binding.rvList);
    }

    /**
     * An item tap opens the question page, or starts login when the user is signed out,
     * remembering the tapped question and its position.
     */
    private void onAnswerClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isLogin()) {
            loginProAction("13", currentPage);
        } else {
            selectedPosition = position;
            selectedQuestion = (QaQuestionEntity) adapter.getData().get(position);
            ParentRouter.openUserFamilyQaHome(fromPage, selectedQuestion.getId(), selectedPosition);
        }
    }

    private void onQuestionsLoaded(List<QaQuestionEntity> list) {
        renderQuestions(list);
    }

    private void observeQuestions() {
        viewModel.getMineQuestionList().observe(this, this::onQuestionsLoaded);
    }

    /**
     * Sends a click event for fromPage and currentPage with the button id stored under the
     * "button" key.
     */
    private void trackClick(String buttonId) {
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        map.put("button", buttonId);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
    }

    /**
     * Sends a page exposure event with an empty parameter map.
     */
    private void trackPageView() {
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, map);
    }

    private void renderQuestions(List<QaQuestionEntity> allDatas) {
        // A null list is treated as a failed load: a toast is shown and load-more is ended.
        if (allDatas == null) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            adapter.loadMoreEnd(true);
            return;
        }
        // An empty page on an empty adapter means the user has no questions, so the empty state is
        // shown and load-more is disabled.
        if (allDatas.isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmptyState();
        } else {
            // An empty page after data already exists means the end of the list has been reached.
            if (allDatas.isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }
            showListView();
            // With an empty cursor, as on the first load or after a refresh, the list is replaced;
            // otherwise the page is appended. For example, 10 items with cursor "" replace the
            // list and the cursor becomes item 10's cursor; the next 5 items are appended and the
            // cursor becomes item 5's cursor.
            if (TextUtil.isEmpty(cursor)) {
                adapter.setNewData(allDatas);
            } else {
                adapter.addData(allDatas);
            }
            int n = allDatas.size();
            // The list is non-empty here, so n - 1 is a valid index.
            cursor = allDatas.get(n - 1).getCursor();
            adapter.loadMoreComplete();
        }
    }

    private void showListView() {
        binding.rvList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        // Clears any rows so the adapter matches the empty state.
        adapter.setNewData(new ArrayList<>());
        binding.emptyView.setVisibility(View.VISIBLE);
        // The ask button is made visible only in the empty state here.
        binding.askBtn.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.parent_search_add_forbid_image)
                .setNeedRefresh(false)
                .setTips("遇到启蒙问题可随时提问哦，\n家长们会来回答～")
                .build();
        binding.emptyDataView.show(config);
    }

    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }


    @OnClick({R.id.iv_back, R.id.askBtn})
    public void btnClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.askBtn) {
            // Asking needs both a network connection and a login.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                return;
            }
            if (isLogin()) {
                ParentRouter.openQaPublicWithQuestion(this, false, null, null);
            } else {
                loginProAction("", currentPage);
            }
        }
    }


    /**
     * Filled from the launching intent's "fromPage" extra by the ARouter injector, then passed to
     * routing and tracking calls.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 that carries a non-empty questionId reloads the
        // list from the first page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null && !TextUtil.isEmpty(data.getStringExtra("questionId"))) {
                cursor = "";
                adapter.setNewData(new ArrayList<>());
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    // 接收 EventBus 事件，用于刷新提问列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());

        // The adapter exists only after initRecyclerView runs, so refresh requests are skipped
        // until then.
        if (adapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }

        // A QA update and a question deletion trigger the same first-page reload.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE) {
            // 刷新提问列表
            cursor = "";
            adapter.setNewData(new ArrayList<>()); // 初始化分页，并且置空数据，保证初始化列表页面干净
            initData();
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QUESTION_DEL) { // 删除问题
            // 刷新提问列表
            cursor = "";
            adapter.setNewData(new ArrayList<>()); // 初始化分页，并且置空数据，保证初始化列表页面干净
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the page directly and consumes the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
