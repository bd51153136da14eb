/*
 * Shows a paged list of questions for one theme inside a ThemeQuestionActivity, loading each page
 * through a QaViewModel keyed by theme id, type and a cursor. An empty cursor means the first
 * page: its results replace the list and update the activity's question and answer counters. Later
 * pages are appended, and after every non-empty page the cursor moves to the last item's cursor.
 * Clicks open other screens and report click logs, and EventBus events patch collection or like
 * counts in place or mark the list for a reload on the next resume. The viewModel that
 * observerData and initData use is created in getViewBindingInflater, so that method has to run
 * first.
 */
package com.zalnenia.client.phone.parent.family.qa.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.ThemeQuestionActivity;
import com.zalnenia.client.phone.parent.family.qa.adapter.ThemeQuestionListAdapter;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentQaFragmentBinding;
import app.binding.ParentUserFamilyQaThemeBinding;

public class QaThemeFragment extends ParentBaseFragment<ParentQaFragmentBinding>  {
    /**
     * Values for type, which is passed unchanged to loadQuestionList. RCMD is used when no
     * arguments are set.
     */
    public static final String NEW = "new";
    public static final String RCMD = "rcmd";

    private String fromPage;
    private String currentPage;
    private int themeId;
    /**
     * Position of the last clicked row. It is forwarded to the question and answer screens.
     */
    private int index;
    /**
     * Paging cursor. It is empty before the first page loads and after a resume reload resets it.
     */
    private String cursor = "";
    private String type = RCMD;
    /**
     * Binding of the host activity. Its questionNum and answerNum views show totals taken from the
     * first page.
     */
    ParentUserFamilyQaThemeBinding activityBinding;

    private QaViewModel viewModel;

    private QaQuestionEntity vo;

    private ThemeQuestionListAdapter adapter;
    /**
     * Set by onRefresh and consumed, then cleared, in onResume.
     */
    private boolean isNeedRefresh = false;

    /**
     * The argument keys must match the ones onCreate reads back.
     */
    public static QaThemeFragment newInstance(String fromPage, int themeId, String type) {
        QaThemeFragment fragment = new QaThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putInt("themeId", themeId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observerData() {
        // Every emission goes to setDataView. A null list there means the load failed.
        viewModel.getQuestionList().observe(this, data -> setDataView(data));
    }

    private void postAppClickLog(String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", button);
        EventLogReporter.getInstance().reportAppClick(fromPage, currentPage, map);
    }

    /**
     * For example, with an empty cursor and a 10-item page, the counters come from item 0, the
     * list is replaced and the cursor becomes item 9's cursor. A later empty page only ends
     * load-more. A null page shows the retryable network error view.
     */
    private void setDataView(List<QaQuestionEntity> data) {
        if (data == null) {
            showNetErrorEmpty();
            adapter.loadMoreEnd(true);
            return;
        }
        // The empty state appears only when the new page and the current list are both empty. A
        // later empty page keeps the existing rows.
        if (data.isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            // The totals are read from the first item of the first page only.
            if (TextUtil.isEmpty(cursor) && !data.isEmpty()) {
                activityBinding.questionNum.setText(TextUtil.renderLearCountRules(data.get(0).getQuestionAllNum()));
                activityBinding.answerNum.setText(TextUtil.renderLearCountRules(data.get(0).getAnswerAllNum()));
            }
            if (data.isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }
            showContentList();
            if (TextUtil.isEmpty(cursor)) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            // The next request continues after the last item received.
            cursor = data.get(data.size() - 1).getCursor();
            adapter.loadMoreComplete();
        }
    }

    private void showContentList() {
        binding.rvList.setVisibility(View.VISIBLE);
        binding.emptyDataView.hide();
    }

    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        // Type 0 empty state without a refresh button, used when the theme has no questions.
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_qa_data_image)
                .setNeedRefresh(false)
                .setTips("期待你的答疑解惑哦！")
                .build();
        binding.emptyDataView.show(emptyConfig);
    }

    private void showNetErrorEmpty() {
        binding.rvList.setVisibility(View.GONE);
        // Type 1 state with refresh enabled. Its refresh click hides the view and calls initData
        // again.
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyDataView.show(emptyConfig);
    }

    @Override
    public void initData() {
        // The request uses the current cursor. When no network is available, the error view is
        // shown and no request is made.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            // The context is cast to ThemeQuestionActivity here and in the click handlers, so the
            // fragment only works inside that activity.
            viewModel.loadQuestionList(themeId, type, cursor, (ThemeQuestionActivity) getContext());
        } else {
            showNetErrorEmpty();
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.emptyDataView.getLayoutParams();
        // A negative top margin pulls the empty view up by sw_50dp.
        layoutParams.topMargin = -getResources().getDimensionPixelOffset(R.dimen.sw_50dp);

        // With a span count of 1, the grid lays items out as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(gridLayoutManager);

        adapter = new ThemeQuestionListAdapter(R.layout.parent_qa_question_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);
        // The whole row opens the question home and records the clicked item in index and vo.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            vo = (QaQuestionEntity) adapter.getData().get(index);
            ParentRouter.openUserFamilyQaHome(fromPage, vo.getId(), index);
            postAppClickLog("banner", vo.getId(), vo.getqDescp());
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The network check runs before the fast-click guard, so a tap while offline only
                // shows a toast.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // 防止重复点击
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                QaQuestionEntity vo = (QaQuestionEntity) adapter.getData().get(position);
                // Tapping the asker's avatar opens their profile, except for official or v-flagged
                // accounts.
                if (view.getId() == R.id.headerImg) {
                    if (vo.isOfficialFlag()) return;

                    if (vo.isvFlag()) {
                        return;
                    }
                    ParentRouter.openUserFamilyHome(vo.getUid());
                    postAppClickLog("head_Q", vo.getId(), vo.getqDescp());
                } else if (view.getId() == R.id.answerHeaderImg) {
                    // The same rule applies to the author of the previewed answer.
                    if (vo.getAnswerPreviewVO().isOfficialFlag()) return;

                    if (vo.getAnswerPreviewVO().isvFlag()) {
                        return;
                    }
                    ParentRouter.openUserFamilyHome(vo.getAnswerPreviewVO().getUid());
                    postAppClickLog("head_A");
                } else if (view.getId() == R.id.answerBtn) {
                    // Answering requires login first and then VIP status; either failure is handed
                    // to the host activity.
                    if (!isLogin()) {
                        ((ThemeQuestionActivity) getContext()).loginProAction("13", currentPage);
                    } else {
                        if (!((ThemeQuestionActivity) getContext()).isVip()) {
                            ((ThemeQuestionActivity) getContext()).showMemberExpired(currentPage,false,null);
                            return;
                        }
                        index = position;
                        ParentRouter.openQaPublicWithQuestion(requireActivity(), false, vo.getId(), vo.getContent());
                        postAppClickLog("post_Q&A", vo.getId(), vo.getqDescp());
                    }
                } else if (view.getId() == R.id.answerLayout) {
                    index = position;
                    QaQuestionEntity item = (QaQuestionEntity) adapter.getData().get(index);
                    // When no answer preview exists, an empty answer id is passed.
                    ParentRouter.openUserFamilyQaHomeAnswer(fromPage, item.getId(), index, item.getAnswerPreviewVO() != null ? item.getAnswerPreviewVO().getId() : "", -1);
                    postAppClickLog("banner", item.getId(), item.getqDescp());
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more sends the cursor left by the previous page.
                viewModel.loadQuestionList(themeId, type, cursor, (ThemeQuestionActivity) getContext());
            }
        }, binding.rvList);

        observerData();
        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                binding.emptyDataView.hide();
                initData();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            themeId = bundle.getInt("themeId");
            type = bundle.getString("type");
        }
        // The guard avoids registering twice. onDestroy unregisters the fragment.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        currentPage = "QA_topic";
        // The host activity's binding is taken in onCreate because setDataView writes to it.
        activityBinding = ((ThemeQuestionActivity) requireActivity()).getBinding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * 标记页面恢复时需要刷新
     */
    public void onRefresh() {
        isNeedRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回刷新
        if (isNeedRefresh && !TextUtil.isEmpty(cursor)) {
            cursor = "";
            // 清空列表后重新加载
            adapter.setNewData(new ArrayList<>());
            initData();
        }
        // The flag is cleared even when no reload happens.
        isNeedRefresh = false;
    }

    /**
     * 接收刷新事件：更新收藏数、点赞数，或标记需要刷新，并保存日志
     * ThreadMode.MAIN -> 事件在 UI 线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }

        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());

        // Events can arrive before initViews creates the adapter or before any data has loaded;
        // both cases are logged and ignored.
        if (adapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        List<QaQuestionEntity> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("EventBus adapter dataList == null or empty, 跳过刷新");
            return;
        }

        QaQuestionEntity itemData;
        // Updates and deletions are not patched in place; they trigger a full reload on the next
        // resume.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE
                || event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QUESTION_DEL) {
            onRefresh();
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            int length = dataList.size();
            for (int i = 0; i < length; i++) {
                itemData = dataList.get(i);
                if (itemData.getId().equals(event.getContentId())) {
                    // Only the first question with a matching id changes. For example, unstarring
                    // at a count of 0 gives max(0, -1) = 0, so the count never goes negative.
                    itemData.setCollNum(event.isStatus() ? itemData.getCollNum() + 1 : Math.max(0, itemData.getCollNum() - 1));
                    // The payload lets the adapter rebind only that part of the row.
                    adapter.notifyItemChanged(i, "coll");
                    break;
                }
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            int length = dataList.size();
            for (int i = 0; i < length; i++) {
                QaQuestionEntity.AnswerPreviewVO answerPreViewVO = dataList.get(i).getAnswerPreviewVO();
                // Likes match on the answer preview's id, not the question id. Rows without a
                // preview are skipped.
                if (answerPreViewVO != null && answerPreViewVO.getId().equals(event.getContentId())) {
                    answerPreViewVO.setLikeNum(event.isStatus() ? answerPreViewVO.getLikeNum() + 1 : Math.max(0, answerPreViewVO.getLikeNum() - 1));
                    adapter.notifyItemChanged(i, "like");
                    break;
                }
            }
        }
    }

    @Nullable
    @Override
    public ParentQaFragmentBinding getViewBindingInflater() {
        // The ViewModel is scoped to this fragment and created here so that it exists before
        // initViews observes it.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        return ParentQaFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Same report as the single-argument overload, with the question id and description added.
     */
    private void postAppClickLog(String button, String id_Q, String contentName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id_Q", id_Q);
        map.put("content_name", contentName);
        map.put("button", button);
        EventLogReporter.getInstance().reportAppClick(fromPage, currentPage, map);
    }
}
