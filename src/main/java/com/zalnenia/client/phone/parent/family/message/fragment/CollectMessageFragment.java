/*
 * Shows the logged-in user's list of collect and like notifications ("coll_like") in a paged list,
 * and opens the related content when an item is tapped. initViews builds the list and load-more
 * listener and subscribes to the view model's list. initData and the load-more callback both call
 * loadMessages with the current cursor. Each result comes back through onResult to showResult,
 * which fills or extends the adapter and moves the cursor to the last item. onRefresh only sets a
 * flag; the reset and reload run in the next onResume, and only once the views exist.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.message.adapter.CollectListAdapter;
import com.zalnenia.client.phone.parent.family.message.model.ParentMessageViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;

import app.binding.ParentMessageFragmentBinding;

public class CollectMessageFragment extends ParentBaseFragment<ParentMessageFragmentBinding> implements ParentMessageViewModel.LoadingHost {
    private CollectListAdapter adapter;
    private LoadingView loadingView;
    /**
     * Paging position: empty means "request the first page"; otherwise it holds the cursor of the
     * last item received and is sent with the next request.
     */
    private String cursor = "";
    /**
     * Assigned in getViewBindingInflater, so observerData, initData and the load-more callback
     * rely on that having run first.
     */
    private ParentMessageViewModel viewModel;
    /**
     * Set by onRefresh and consumed, then cleared, by the next onResume.
     */
    private boolean refreshPending = false;


    /**
     * Handles a null result with a toast and ends paging. An empty page with an empty list shows
     * the empty view. An empty page after earlier data ends paging. Otherwise the page replaces
     * the data when the cursor is empty, or is appended when it is not.
     */
    private void showResult(HttpListResult<ParentMessageEntity> result) {
        if (result == null) {
            ToastUtil.showShortToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            adapter.loadMoreEnd(true);
            return;
        }
        // Both empty means the feed has nothing at all, so paging is switched off and the empty
        // placeholder replaces the list.
        if (result.getData().isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            // Data is already on screen, so an empty page only means the end has been reached and
            // the cursor is left unchanged.
            if (result.getData().isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }
            binding.rvList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
            // Empty cursor means this is the first page, or the first page after a refresh, so the
            // adapter's contents are replaced rather than added to.
            if (TextUtil.isEmpty(cursor)) {
                adapter.setNewData(result.getData());
                if (result.getData().isEmpty())
                    return;
                // First page starts with unread messages: paging waits until the user asks for history
                ParentMessageEntity entity = result.getData().get(0);
                if (entity.getStatus().equals("unread") && result.getPage().isHasMore()) {
                    adapter.setEnableLoadMore(false);
                    addHistoryFooter();
                }

            } else
                adapter.addData(result.getData());

            // Example: a page of 20 items sets cursor to item 19's cursor, and the next
            // loadMessages call asks for what follows it.
            cursor = result.getData().get(result.getData().size() - 1).getCursor();
            // Ends the current load-more cycle so the adapter can fire onLoadMoreRequested again
            // when the user scrolls to the bottom.
            adapter.loadMoreComplete();
        }
    }

    /**
     * Subscribes with the fragment as lifecycle owner, so results are delivered only while the
     * fragment is active.
     */
    private void observerData() {
        viewModel.getCollLikeList().observe(this, this::onResult);
    }

    /**
     * Adds a tappable footer that stands in for automatic paging while load-more is disabled.
     */
    private void addHistoryFooter() {
        TextView textView = new TextView(getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.sw_56dp));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        textView.setText("查看历史消息");
        adapter.setFooterView(textView);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the footer and turns paging back on before requesting. initData then
                // sends the cursor already set from the first page, so the next page is appended
                // after it.
                adapter.removeAllFooterView();
                adapter.setEnableLoadMore(true);
                initData();
            }
        });
    }

    private void onResult(HttpListResult<ParentMessageEntity> result) {
        showResult(result);
    }

    /**
     * Hides the list and shows the no-data placeholder without a refresh button.
     */
    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);

        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂未收到收藏或掌声")
                .build();

        binding.emptyDataView.show(config);
    }

    public static CollectMessageFragment newInstance() {
        return new CollectMessageFragment();
    }


    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    /**
     * Requests the next page when the network is up. Offline, it hides the list and shows a retry
     * placeholder.
     */
    @Override
    public void initData() {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            viewModel.loadMessages("coll_like", cursor, this);
        } else {
            binding.rvList.setVisibility(View.INVISIBLE);

            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();

            binding.emptyDataView.show(config);
            // Retrying calls initData again with the unchanged cursor, so it resumes from wherever
            // paging stopped.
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
        binding.rootContainer.addView(loadingView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(gridLayoutManager);
        adapter = new CollectListAdapter(R.layout.parent_message_collect_item);
        binding.rvList.setAdapter(adapter);
        // Load-more uses the custom footer view and starts enabled. showResult may later turn it
        // off for an empty feed or an unread first page.
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentMessageEntity entity = (ParentMessageEntity) adapter.getData().get(position);
                // Any non-empty bizStatus ends the tap here. The three known statuses each get
                // their own toast, and any other value does nothing.
                if(!TextUtil.isEmpty(entity.getBizStatus())){

                    if(entity.getBizStatus().equals("BIZ_DEL")){
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"该内容已删除");
                    }else if(entity.getBizStatus().equals("AUDIT_FAILED")){
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"该内容违规已隐藏");
                    }else if(entity.getBizStatus().equals("AUTHOR_HIDDEN")){
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"该内容已被作者隐藏");
                    }
                    return;
                }
                // Routes by scn and then biz. "ugc_coll" targets open without a comment id, while
                // "ugc_like" targets pass getCmtId. Combinations that are not listed do nothing.
                if (entity.getScn().equals("ugc_coll")) {
                    if (entity.getBiz().equals("ugc_guide")) {
                        ParentRouter.openStrategyGuideDetail(getActivity(), mCurrentPage, entity.getBid(), true, null);
                    } else if (entity.getBiz().equals("ugc_question")) {
                        ParentRouter.openUserFamilyQaHome(mCurrentPage, entity.getBid(), 0);
                    } else if (entity.getBiz().equals("ugc_answer")) {
                        ParentRouter.openQaDetailsInfo(mCurrentPage, entity.getPid(), entity.getBid(), 0, null, true);
                    } else if (entity.getBiz().equals("article")) {
                        ParentRouter.openStrategyDetail(mCurrentPage, entity.getBid(), null);
                    }
                } else if (entity.getScn().equals("ugc_like")) {
                    if (entity.getBiz().equals("ugc_guide")) {
                        ParentRouter.openStrategyGuideDetail(getActivity(), mCurrentPage, entity.getBid(), true, entity.getCmtId());
                    } else if (entity.getBiz().equals("ugc_answer")) {
                        ParentRouter.openQaDetailsInfo(mCurrentPage, entity.getPid(), entity.getBid(), 0, entity.getCmtId(), true);
                    } else if (entity.getBiz().equals("ugc_moment")) {
                        ParentRouter.openMomentDetails(mCurrentPage, entity.getUid(), entity.getBid(), entity.getCmtId(), false);
                    } else if (entity.getBiz().equals("article")) {
                        ParentRouter.openStrategyDetail(mCurrentPage, entity.getBid(), entity.getCmtId());
                    }
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar child view is handled. It opens the home of the user who sent
                // the notification (getFromUid).
                if (view.getId() == R.id.headerImg) {
                    ParentRouter.openUserFamilyHome(((ParentMessageEntity) adapter.getData().get(position)).getFromUid());
                }
            }
        });
        // Called by the adapter when the list is scrolled to its end. It requests the page after
        // the current cursor.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadMessages("coll_like", cursor, CollectMessageFragment.this);
            }
        }, binding.rvList);

        observerData();
    }

    /**
     * Defers the refresh: nothing reloads until onResume runs with the view initialized.
     */
    public void onRefresh() {
        refreshPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the cursor, footer and data so that the following initData loads the first page
        // and showResult treats it as fresh.
        if (refreshPending && isInitView) {
            cursor = "";
            adapter.removeAllFooterView();
            adapter.setNewData(new ArrayList<>());
            initData();
        }
        // Cleared on every resume, so a refresh requested before the view was initialized is
        // dropped, not kept for later.
        refreshPending = false;
    }

    @Nullable
    @Override
    public ParentMessageFragmentBinding getViewBindingInflater() {
        // The view model is scoped to this fragment, and it is created here, before the binding is
        // inflated.
        viewModel = new ViewModelProvider(this).get(ParentMessageViewModel.class);
        return ParentMessageFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showViewLoading() {
        // Called through the LoadingHost passed to loadMessages. hideViewLoading stops the same
        // indicator.
        loadingView.start();
    }
}
