/*
 * Shows a paged, single-column list of Q&A questions backed by QaViewModel, whose LiveData
 * delivers each page to setDataView. Paging is cursor based. An empty cursor means the first page
 * and replaces the adapter data. Any other cursor appends, and the cursor then advances to the
 * last item's cursor. Item and child clicks open question, user or answer pages and send click
 * logs, and the answer button needs login and VIP status from the host QAAllActivity. EventBus
 * events either change like or collect counts in place, or set a flag so onResume reloads from the
 * first page.
 */
package com.zalnenia.client.phone.parent.family.qa.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.parent.family.qa.QAAllActivity;
import com.zalnenia.client.phone.parent.family.qa.adapter.QuestionListAdapter;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentQaFragmentBinding;

public class QaAllFragment extends ParentBaseFragment<ParentQaFragmentBinding> {
    public static final String NEW = "new";
    public static final String RCMD = "rcmd";
    /**
     * Empty means no page has been loaded yet; setDataView advances it and onResume resets it for
     * a full reload.
     */
    private String cursor = "";
    private QuestionListAdapter adapter;
    /**
     * Last clicked list position, passed to the routed page together with the question id.
     */
    private int index;
    private QaQuestionEntity vo;
    private String fromPage;
    private String currentPage;
    private LoadingView loadingView;
    private QaViewModel viewModel;
    /**
     * Set by onRefresh and consumed and cleared in onResume, so a reload waits until the fragment
     * is visible again.
     */
    private boolean isNeedRefresh = false;
    /**
     * Default used when no arguments exist; onCreate overwrites it with the "type" argument.
     */
    private String type = RCMD;

    public static QaAllFragment newInstance(String fromPage, String type) {
        QaAllFragment searchResultFragment = new QaAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("type", type);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    private void observerData() {
        // The fragment is the lifecycle owner, so pages are delivered only while it is active.
        viewModel.getQuestionList().observe(this, questionVos -> setDataView(questionVos));
    }

    @Override
    public void initData() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            // The list is cleared before the request, so stale rows are not shown while the page
            // loads.
            adapter.setNewData(new ArrayList<>());
            // getContext() is cast to QAAllActivity, so this fragment must be hosted by that
            // activity.
            viewModel.loadQuestionList(0, type, cursor, (QAAllActivity) getContext());
        } else {
            // Offline: the list is hidden and a refreshable empty view is shown, and its refresh
            // calls initData again, which rechecks the network.
            binding.rvList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(1).setNeedRefresh(true).build();
            binding.emptyDataView.show(config);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    initData();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // The loading view is added to the activity's content root rather than to this fragment's
        // layout.
        contentView.addView(loadingView);
        FrameLayout.LayoutParams paramsEmpty = (FrameLayout.LayoutParams) binding.emptyDataView.getLayoutParams();
        // A negative top margin of sw_50dp shifts the empty view upward.
        paramsEmpty.topMargin = -getResources().getDimensionPixelOffset(R.dimen.sw_50dp);
        // A grid with one span behaves as a vertical single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new QuestionListAdapter(R.layout.parent_qa_question_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);
        // A row click opens the question's Q&A home and logs it as a "banner" click.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            vo = (QaQuestionEntity) adapter.getData().get(position);
            ParentRouter.openUserFamilyQaHome(fromPage, vo.getId(), index);
            postAppClickLog("banner", vo.getId(), vo.getqDescp());
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The network check comes before the fast-click guard, so offline taps show a
                // toast every time.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                QaQuestionEntity vo = (QaQuestionEntity) adapter.getData().get(position);
                if (view.getId() == R.id.headerImg) {
                    // Headers of official or v-flagged authors do nothing; only other authors open
                    // a user home.
                    if (vo.isOfficialFlag()) {
                        return;
                    }
                    if (vo.isvFlag()) {
                        return;
                    }
                    ParentRouter.openUserFamilyHome(vo.getUid());
                    postAppClickLog("head_Q", vo.getId(), vo.getqDescp());
                } else if (view.getId() == R.id.answerHeaderImg) {
                    if (vo.getAnswerPreviewVO().isOfficialFlag()) {
                        return;
                    }
                    if (vo.getAnswerPreviewVO().isvFlag()) {
                        return;
                    }
                    ParentRouter.openUserFamilyHome(vo.getAnswerPreviewVO().getUid());
                    postAppClickLog("head_A");
                } else if (view.getId() == R.id.answerBtn) {
                    // Login is checked before VIP; each failure hands control to the host activity
                    // and stops here.
                    if (!isLogin()) {
                        ((QAAllActivity) getContext()).loginProAction("13", currentPage);
                        return;
                    }
                    if (!((QAAllActivity) getContext()).isVip()) {
                        ((QAAllActivity) getContext()).showMemberExpired(currentPage, false, null);
                        return;
                    }
                    index = position;
                    // index is recorded before navigation so the tapped position is kept.
                    ParentRouter.openQaPublicWithQuestion(requireActivity(), true, vo.getId(), vo.getContent());
                    postAppClickLog("post_Q&A", vo.getId(), vo.getqDescp());
                } else if (view.getId() == R.id.answerLayout) {
                    index = position;
                    QaQuestionEntity entity = (QaQuestionEntity) adapter.getData().get(position);
                    ParentRouter.openUserFamilyQaHomeAnswer(fromPage,
                            entity.getId(), index, entity.getAnswerPreviewVO() != null ? entity.getAnswerPreviewVO().getId() : "", -1);
                    postAppClickLog("banner", entity.getId(), entity.getqDescp());
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with the cursor left by the last delivered page.
                viewModel.loadQuestionList(0, type, cursor, (QAAllActivity) getContext());
            }
        }, binding.rvList);
        observerData();
    }

    /**
     * Four cases. Null ends loading. An empty page with an empty adapter disables load more and
     * shows the empty view. An empty page with existing rows ends loading. Any other page is
     * shown. Example: with cursor "" and a first page of 10 items, the rows are replaced and the
     * cursor becomes item 10's cursor, so the next non-empty page is appended.
     */
    private void setDataView(List<QaQuestionEntity> questionVos) {
        if (questionVos == null) {
            adapter.loadMoreEnd(true);
        } else if (questionVos.isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            if (questionVos.isEmpty()) {
                adapter.loadMoreEnd(true);
            } else {
                showContentList();
                if (TextUtil.isEmpty(cursor)) {
                    adapter.setNewData(questionVos);
                } else {
                    adapter.addData(questionVos);
                }
                // The cursor is advanced only after a non-empty page, so an empty page leaves it
                // unchanged.
                cursor = questionVos.get(questionVos.size() - 1).getCursor();
                adapter.loadMoreComplete();
            }
        }
    }

    private void showContentList() {
        binding.rvList.setVisibility(View.VISIBLE);
        binding.emptyDataView.hide();
    }

    private void showEmpty() {
        // The adapter data is cleared so the empty view and the list cannot both show old rows.
        adapter.setNewData(new ArrayList<>());
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_qa_data_image)
                .setNeedRefresh(false)
                .setTips("期待你的答疑解惑哦！")
                .build();
        binding.emptyDataView.show(config);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            type = bundle.getString("type");
        }
        // Guards against registering twice if onCreate runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        currentPage = "QA_all";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        // Events are ignored before initViews creates the adapter or while the list is empty,
        // since there is nothing to update.
        if (adapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        List<QaQuestionEntity> dataList = adapter.getData();
        if (dataList == null || (dataList != null && dataList.isEmpty())) {
            saveLocalLog("EventBus adapter dataList == null or empty, 跳过刷新");
            return;
        }
        // Both types only set the reload flag; the actual reload happens in onResume.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE
                || event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QUESTION_DEL) {
            onRefresh();
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            for (int i = 0; i < dataList.size(); i++) {
                QaQuestionEntity data = dataList.get(i);
                if (data.getId().equals(event.getContentId())) {
                    // Matches by question id and changes only the first match. Example: with a
                    // count of 0, an unset event keeps 0 because of the floor. The "coll" payload
                    // lets the adapter do a partial rebind of that row.
                    data.setCollNum(event.isStatus() ? data.getCollNum() + 1 : Math.max(0, data.getCollNum() - 1));
                    adapter.notifyItemChanged(i, "coll");
                    break;
                }
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            for (int i = 0; i < dataList.size(); i++) {
                QaQuestionEntity data = dataList.get(i);
                QaQuestionEntity.AnswerPreviewVO answerPreviewVO = data.getAnswerPreviewVO();
                // Likes belong to answers, so the event id is matched against each row's answer
                // preview id, not the question id.
                if (answerPreviewVO != null && answerPreviewVO.getId().equals(event.getContentId())) {
                    answerPreviewVO.setLikeNum(event.isStatus() ? answerPreviewVO.getLikeNum() + 1 : Math.max(0, answerPreviewVO.getLikeNum() - 1));
                    adapter.notifyItemChanged(i, "like");
                    break;
                }
            }
        }
    }


    public void onRefresh() {
        isNeedRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when a page was loaded before, which means a non-empty cursor. The
        // flag is cleared on every resume, so a refresh requested while the cursor is empty is
        // dropped.
        if (isNeedRefresh && !TextUtil.isEmpty(cursor)) {
            cursor = "";
            adapter.setNewData(new ArrayList<>());
            initData();
        }
        isNeedRefresh = false;
    }

    @Nullable
    @Override
    public ParentQaFragmentBinding getViewBindingInflater() {
        // The ViewModel is scoped to this fragment and created together with the binding, so it
        // exists whenever the view does.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        return ParentQaFragmentBinding.inflate(getLayoutInflater());
    }


    /**
     * 点击事件日志
     */
    private void postAppClickLog(String button, String id_Q, String name) {
        // Logged with fromPage as the source and currentPage, which onCreate sets to "QA_all".
        HashMap<String, Object> map = new HashMap<>();
        map.put("id_Q", id_Q);
        map.put("content_name", name);
        map.put("button", button);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
    }

    /**
     * Variant without question fields; the answer header click uses it.
     */
    private void postAppClickLog(String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", button);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
    }
}
