/*
 * Shows the paged comment list for one content item and lets the user add, edit or delete
 * comments. initView registers with EventBus and creates the presenter and list adapter, then
 * initData asks the presenter for the first page. The presenter answers through showComments,
 * showError, removeComment and the loading and delete-failure hooks. Delete and edit requests
 * arrive as EventBus events, with delete going back to the presenter after a confirmation dialog.
 * A RefreshEvent resets the presenter and clears the list.
 */
package com.zalnenia.client.phone.parent.topics.comments;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.event.CommentDeleteEvent;
import com.zalnenia.client.phone.parent.event.CommentEditEvent;
import com.zalnenia.client.phone.parent.event.RefreshEvent;
import com.zalnenia.client.phone.parent.topics.comments.adapter.CommentsAdapter;
import com.zalnenia.client.phone.parent.topics.comments.persenter.CommentsPresenterImpl;
import com.zalnenia.client.phone.parent.topics.comments.view.CommentsLoadMoreView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentActivityCommentsBinding;

@Route(path = "/activity/parent/comments")
public class CommentsActivity extends BaseParentClientActivityV2<ParentActivityCommentsBinding> implements CommentsContract.CommentsView {

    /**
     * Created in initView; initListeners, initData and the event handlers all use it, so initView
     * must run first.
     */
    private CommentsContract.CommentsPresenter presenter;

    private CommentsAdapter adapter;

    /**
     * Filled from intent extras of the same name by the route injector, which assigns these fields
     * directly from another class, so they cannot be private.
     */
    @Autowired(name = "scn")
    String scn;
    @Autowired(name = "contentId")
    String contentId;
    @Autowired(name = "mediaName")
    String mediaName;

    /**
     * Needs adapter and presenter already created, which is why initView calls it last.
     */
    private void initListeners() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentsActivity.this.onBackPressed();
            }
        });
        binding.toEditComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing further when checkNetworkAndToast returns true.
                if (UserConfigHelper.checkNetworkAndToast()) return;
                // Signed-in users go to the comment editor for this content; everyone else gets
                // the login flow instead.
                if (UserConfigHelper.isLoggedIn()) {
                    ParentRouter.openEditCommentByContext(currentPage, contentId, scn, mediaName, CommentsActivity.this);
                } else {
                    loginProAction("");
                }
            }
        });
        // The same loadComments call serves the first load, empty-view retries and paging.
        // showComments tells a first batch from a later one by whether the adapter is still empty.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadComments();
            }
        }, binding.commentList);
        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                presenter.loadComments();
                // The empty view is hidden once the retry is requested, so the list or a new error
                // view replaces it when the presenter answers.
                binding.emptyView.hide();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showDeleteFailed() {
        showToast("评论删除失败，请重试");
    }

    @Override
    public void showLoading() {
        showBaseLoadingView(false);
    }

    @Override
    protected ParentActivityCommentsBinding bindParentView() {
        return ParentActivityCommentsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showComments(List<AppCommentListVO> comments, boolean hasMore) {

        binding.commentList.setVisibility(View.VISIBLE);
        binding.emptyView.hide();
        // An empty adapter means a first batch or a list cleared by RefreshEvent, so the data is
        // replaced; otherwise the batch is appended as the next page.
        if (adapter.getData().isEmpty()) {
            adapter.setNewData(comments);
        } else {
            adapter.addData(comments);
        }
        // hasMore false calls loadMoreEnd, marking the list as fully loaded.
        if (hasMore) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(boolean isLoadMore, boolean isNetworkError) {
        // A failed page load only marks the load-more row as failed and keeps the rows already
        // shown; a failed first load hides the list and shows a placeholder.
        if (isLoadMore) {
            adapter.loadMoreFail();
        } else {
            binding.commentList.setVisibility(View.GONE);
            EmptyDataView.EmptyConfig emptyConfig;
            // Network errors get a type 1 placeholder whose refresh click retries through
            // initListeners; other errors get the "no comments" placeholder with refresh turned
            // off.
            if (isNetworkError) {
                emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                        .setType(1)
                        .setTips("抱歉！网络似乎走丢了")
                        .setTips2("试试重新连接网络吧")
                        .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                        .build();
            } else {
                emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                        .setType(0)
                        .setTips("暂无评论")
                        .setImgRes(R.drawable.empty_data_image)
                        .setNeedRefresh(false)
                        .build();
            }
            binding.emptyView.show(emptyConfig);
        }
    }

    @Override
    protected void initData() {
        presenter.loadComments();
    }

    @Override
    protected void initView() {
        // Unregistered in onDestroy; both event handlers below depend on this registration.
        EventBus.getDefault().register(this);
        presenter = new CommentsPresenterImpl(this);
        // Hands the presenter scn and contentId before any load is requested.
        presenter.init(scn, contentId);
        adapter = new CommentsAdapter();
        adapter.setEnableLoadMore(true);
        binding.commentList.setAdapter(adapter);
        adapter.setLoadMoreView(new CommentsLoadMoreView());
        binding.commentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    // The first row gets 20dp above it; the last row gets 8dp above and 20dp
                    // below; others get 8dp above. With a single row, position 0 takes the first
                    // branch, so it gets no bottom margin.
                    if (position == 0) {
                        outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                        outRect.bottom = 0;
                    } else if (position == adapter.getItemCount() - 1) {
                        outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                        outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                    } else {
                        outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                        outRect.bottom = 0;
                    }
                }
            }
        });
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(CommentDeleteEvent event) {
        // EventBus delivers to every registered instance, so screens not in the foreground ignore
        // the event and only the visible one opens a dialog.
        if (!mIsOnResume) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) return;

        // No listener is attached to the positive "再想想" button. Deletion runs from the negative
        // "删除" button, passing the row position so removeComment can later drop that row.
        new ConfirmDialog.Builder()
                .setTitle("真的要删除点评吗？")
                .setIcon(R.drawable.icon_playlist_del_img)
                .setPositiveText("再想想")
                .setNegativeText("删除")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteComment(event.getCommentId(), event.getPosition());
                    }
                }).showDialog(getSupportFragmentManager(), "deleteComment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Clearing the adapter makes the next batch go through setNewData in showComments; this
        // method requests no load itself.
        presenter.reset();
        adapter.setNewData(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter.resume runs on every return to the foreground, including right after the first
        // start.
        presenter.resume();
    }

    @Override
    public void removeComment(int position) {
        // position is the adapter index carried by the delete event and passed to deleteComment.
        adapter.remove(position);
        showToast("点评已删除");
        // Deleting the last comment shows the same "no comments" placeholder, without refresh,
        // that showError uses for a non-network failure.
        if (adapter.getData().isEmpty()) {
            binding.commentList.setVisibility(View.GONE);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setType(0)
                    .setTips("暂无评论")
                    .setImgRes(R.drawable.empty_data_image)
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(emptyConfig);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(CommentEditEvent event) {
        // Uses the same foreground guard as the delete handler.
        if (!mIsOnResume) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) return;

        // Opens the editor prefilled with the existing comment text and its id.
        ParentRouter.openEditComment(currentPage, scn, contentId, event.getCommentContent(), event.getCommentId(), mediaName, this);
    }
}
