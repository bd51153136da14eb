/*
 * Shows the parent's follow notifications in a paged list and lets the user follow or unfollow the
 * sender of each entry. initViews wires the adapter, its click and load-more listeners and the
 * LiveData observers. initData and the load-more listener both ask ParentMessageViewModel for the
 * page after cursor, and each answer comes back through the follow list LiveData into
 * handleFollowResult. The cursor field is the shared paging state: while it is empty the next
 * result replaces the list, otherwise it is appended. A follow button tap remembers the tapped
 * entity, and the follow add or cancel result then updates that entity's row wherever it now sits.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import com.zalnenia.client.phone.parent.family.message.adapter.FollowListAdapter;
import com.zalnenia.client.phone.parent.family.message.model.ParentMessageViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;

import app.binding.ParentMessageFragmentBinding;

/**
 * Acts as its own LoadingHost, so the view model starts and stops loadingView around each request
 * it sends for this fragment.
 */
public class FollowFragment extends ParentBaseFragment<ParentMessageFragmentBinding> implements ParentMessageViewModel.LoadingHost {

    private ParentMessageViewModel viewModel;
    private FollowListAdapter adapter;
    private LoadingView loadingView;
    /**
     * Cursor of the last loaded entry, sent with every request; TextUtil.isEmpty on it is what
     * makes handleFollowResult replace the rows instead of appending.
     */
    private String cursor = "";
    /**
     * Set by onRefresh and consumed by the next onResume, which clears it whether or not a reload
     * happened, so one onRefresh causes at most one reload.
     */
    private boolean refreshPending = false;
    /**
     * Row index of the last follow-button tap. The follow and unfollow result observers update
     * the row that currently holds the tapped entity when the response arrives.
     */
    private int clickedPosition;
    /**
     * Entity behind the last follow button tap. The result observers look up its current row with
     * indexOf, so the update lands on the right row even if rows shifted after the tap, and
     * nothing happens if it is no longer in the list.
     */
    private ParentMessageEntity clickedEntity;

    // Footer that lets the user load older (already read) messages
    private void addHistoryFooter() {
        TextView footer = new TextView(getContext());
        // The footer spans the full list width.
        footer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.sw_56dp)));
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
        footer.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        footer.setText("查看历史消息");
        // Load more is switched off while this footer shows; a tap removes it, turns load more
        // back on and requests the page after the current cursor, which handleFollowResult
        // appends.
        adapter.setFooterView(footer);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.removeAllFooterView();
                adapter.setEnableLoadMore(true);
                initData();
            }
        });
    }

    private void onFollowResult(HttpListResult data) {
        handleFollowResult(data);
    }

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    /**
     * Null means the request failed; an empty page with no rows shows the empty state; an empty
     * page after loaded rows ends paging; otherwise the page is shown or appended and cursor moves
     * to its last entry.
     */
    private void handleFollowResult(HttpListResult<ParentMessageEntity> data) {
        if (data == null) {
            ToastUtil.showShortToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            // Ends paging without showing the end-of-list view, so after a failure more rows only
            // come through onRefresh or the history footer.
            adapter.loadMoreEnd(true);
            return;
        }
        if (data.getData().isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            if (data.getData().isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }

            binding.rvList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
            if (TextUtil.isEmpty(cursor)) {
                adapter.setNewData(data.getData());
                if (data.getData().isEmpty()) return;
                // A first page that starts with an unread entry and has more pages stops automatic
                // paging and offers the history footer instead. Example: 10 unread entries with
                // hasMore true show those 10 plus the footer; with hasMore false they show with no
                // footer and paging stays on.
                if (data.getData().get(0).getStatus().equals("unread") && data.getPage().isHasMore()) {
                    adapter.setEnableLoadMore(false);
                    addHistoryFooter();
                }
            } else {
                adapter.addData(data.getData());
            }
            // Example: a page of 20 entries sets cursor to the cursor of the entry at index 19,
            // which the next loadMessages call sends to get what follows.
            cursor = data.getData().get(data.getData().size() - 1).getCursor();
            adapter.loadMoreComplete();
        }
    }

    private void observerData() {
        viewModel.getFollowList().observe(this, result -> {
            onFollowResult(result);
        });
        viewModel.getFollowAddResult().observe(this, result -> {
            // The row is found at result time rather than taken from the tap position; a failed
            // request or a missing entity (pos is -1) leaves the list unchanged.
            int pos = adapter.getData().indexOf(clickedEntity);
            if (result && pos >= 0) {
                adapter.getData().get(pos).setFollowItFlag(true);
                // The "follow" payload reaches the adapter's partial-bind path instead of a full
                // rebind of the row.
                adapter.notifyItemChanged(pos, "follow");
            }
        });
        viewModel.getFollowCancelResult().observe(this, result -> {
            int pos = adapter.getData().indexOf(clickedEntity);
            if (result && pos >= 0) {
                adapter.getData().get(pos).setFollowItFlag(false);
                adapter.notifyItemChanged(pos, "follow");
            }
        });
    }

    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder().setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂无新增关注").build();
        binding.emptyDataView.show(emptyConfig);
    }

    /**
     * Only the right-hand button sends the unfollow request; the other callbacks are empty, so
     * closing the dialog any other way keeps the follow state.
     */
    private void showTipDialog(final String fromUid) {
        ParentCommonAlertFrameDialog.getInstance(getContext(), 44, false, "", new ParentCommonAlertFrameDialog.OnDialogListener() {

            @Override
            public void onRight() {
                viewModel.unfollowUser(fromUid, FollowFragment.this);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLeft() {
            }
        }).show(getActivity().getSupportFragmentManager(), "showTipDialog");
    }

    @Nullable
    @Override
    public ParentMessageFragmentBinding getViewBindingInflater() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment and is not shared with the activity.
        viewModel = new ViewModelProvider(this).get(ParentMessageViewModel.class);
        return ParentMessageFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    @Override
    public void initData() {
        // Offline no request is sent; the empty view instead offers a refresh that calls initData
        // again with the same cursor.
        if (NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            viewModel.loadMessages(ParentMessageViewModel.TYPE_FOLLOW, cursor, this);
        } else {
            // The list becomes visible again only when handleFollowResult receives a non-empty
            // page.
            binding.rvList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig
                    .Builder().setType(1).setNeedRefresh(true).build();
            binding.emptyDataView.show(emptyConfig);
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
        // Span count 1 with vertical orientation gives a plain single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, 1, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new FollowListAdapter(R.layout.parent_message_follow_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ParentMessageEntity entity = (ParentMessageEntity) adapter.getData().get(position);
                if (view.getId() == R.id.headerImg) {
                    ParentRouter.openUserFamilyHome(entity.getFromUid());
                } else if (view.getId() == R.id.btnLayout) {
                    // An already-followed sender needs confirmation in the tip dialog first;
                    // otherwise the follow request is sent at once. Both paths end in the result
                    // observers set up in observerData.
                    clickedPosition = position;
                    clickedEntity = entity;
                    if (entity.isFollowItFlag()) {
                        showTipDialog(entity.getFromUid());
                    } else {
                        viewModel.followUser(entity.getFromUid(), FollowFragment.this);
                    }
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the current cursor, so it relies on handleFollowResult having stored the
                // last entry's cursor from the previous page.
                viewModel.loadMessages(ParentMessageViewModel.TYPE_FOLLOW, cursor, FollowFragment.this);
            }
        }, binding.rvList);
        observerData();
    }

    // Marks the list to be reloaded on the next resume
    public void onRefresh() {
        refreshPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInitView keeps this away from an adapter that does not exist yet; clearing cursor,
        // footer and rows makes the reload behave as a first page.
        if (refreshPending && isInitView) {
            cursor = "";
            adapter.removeAllFooterView();
            adapter.setNewData(new ArrayList<>());
            initData();
        }
        refreshPending = false;
    }

    @Override
    public void showViewLoading() {
        loadingView.start();
    }
}
