/*
 * Shows the comment panel for the question-and-answer player, a list of comments with a count
 * title, an empty state and a tap target that opens the comment input. The view wraps a
 * CommentAdapter in a ConcatAdapter on its RecyclerView and gives both to a CommentPresenter,
 * which loads and changes comments and reports back through the commentCallBack object. The host
 * must call setConfig to set the request parameters, seed the count and start loading. It must
 * also set an OnPlayStateListener, because loading, login, reply input and action menus are all
 * handed to it, and each such call is skipped while it is null.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParentQaCommentBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.comment_common.CommentContract;
import com.zalnenia.client.phone.parent.comment_common.CommentPresenter;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentAdapter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class QAPlayerCommentView extends ConstraintLayout implements CommentContract.CommentOwner {
    private CommentPresenter mCommentPresenter;
    private ParentQaCommentBinding binding;
    private QAPlayerView.OnPlayStateListener listener;
    private ConcatAdapter mConcatAdapter;
    /**
     * Comment total shown in the title. setConfig seeds it, onNotifyPageCommentCount adjusts it
     * and showErrorView resets it to zero.
     */
    private long mReplyNum;
    /**
     * Id carried by the posted FunctionRefreshChangeEvent. Only sendComment and handlerMoreAction
     * set it, so events carry the id from the most recent of those calls.
     */
    private String id;
    private int answerIndex;

    /**
     * Presenter results arrive here; each method updates this view or forwards to the listener.
     */
    private final CommentPresenter.CommentView commentCallBack = new CommentPresenter.CommentView() {
        @Override
        public void hidePageLoading() {
            if (listener != null) {
                listener.hideLoading();
            }
        }

        @Override
        public void login() {
            if (listener != null) {
                listener.login();
            }
        }

        @Override
        public void onNotifyPageCommentCount(boolean isAdd, int count) {
            saveLocalLog("---onNotifyPageCommentCount---isAdd:" + isAdd + "---count:" + count);
            // Let other pages update their reply counters
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, id, isAdd, count));
            // Example: with mReplyNum at 5, a removal with count 2 gives 3. A result of 0 switches
            // to the empty state below.
            mReplyNum = isAdd ? mReplyNum + count : mReplyNum - count;
            binding.title.setText("共".concat(TextUtil.renderLearCountRules(mReplyNum)).concat("条评论"));

            if (mReplyNum == 0) {
                showEmpty();
            } else {
                showDataView();
            }
        }

        @Override
        public void onReplay(int type, BaseUgcItem item, int position) {
            if (listener != null) {
                listener.reply(type, item, position);
            }
        }

        @Override
        public void scrollToCurrentReplyIndex(int index) {
            // The scroll runs on the main thread 100 ms after this call, so index is applied to
            // whatever the list holds by then.
            binding.rvList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveLocalLog("---scrollToCurrentReplyIndex--position: " + index);
                    binding.rvList.scrollToPosition(index);
                }
            }, 100);
        }

        @Override
        public void scrollTop() {
            saveLocalLog("---scrollTop---");
            // Nothing to scroll to when the adapter is missing or holds no rows.
            if (mConcatAdapter == null || mConcatAdapter.getItemCount() == 0) {
                return;
            }
            binding.rvList.smoothScrollToPosition(0);
        }

        @Override
        public void showDataView() {
            binding.rvList.setVisibility(VISIBLE);
            binding.emptyDataView.setVisibility(GONE);
        }

        @Override
        public void showErrorView() {
            binding.rvList.setVisibility(GONE);
            // On a load error the count is forced to zero, and other pages get an event with isAdd
            // false and count -1.
            mReplyNum = 0;
            showEmpty();
            binding.title.setText("共0条评论");
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, id, false, -1));
        }

        @Override
        public void showOneSelfHintActionView(BaseUgcItem item, int replyType, int position) {
            if (listener != null) {
                listener.showOneSelfHintActionView(item, replyType, position, mCommentPresenter.getOwnReplyActions());
            }
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem item, int replyType, int position) {
            if (listener != null) {
                listener.showOthersHintActionView(item, replyType, position, mCommentPresenter.getOthersActions());
            }
        }

        @Override
        public void showPageLoading() {
            if (listener != null) {
                listener.showLoading();
            }
        }

        @Override
        public void loadMoreError(int type, boolean isLoadMore) {

        }
    };

    public QAPlayerCommentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public QAPlayerCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QAPlayerCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds a fresh config on each call: no refresh button and a fixed tip. rvList visibility is
     * left as it is, so callers decide whether the list stays shown.
     */
    private void showEmpty() {
        binding.emptyDataView.setVisibility(VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂时还没有评论哦")
                .build();
        binding.emptyDataView.show(emptyConfig);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // The lifecycle is borrowed from the hosting context, so the view must be created with a
        // LifecycleOwner context, such as a ComponentActivity; otherwise every call throws.
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        throw new IllegalStateException("Context is not a LifecycleOwner");
    }

    /**
     * Records the business id of a comment or reply before the presenter acts on it. An item of
     * any other type leaves the previous id in place.
     */
    public void handlerMoreAction(String menuCode, BaseUgcItem data, int type, int position, LifecycleOwner lifecycleOwner) {
        if (data instanceof UgcCommentEntity) {
            id = ((UgcCommentEntity) data).getBid();
        } else if (data instanceof UgcReplyEntity) {
            id = ((UgcReplyEntity) data).getBid();
        }
        mCommentPresenter.handleMoreAction(menuCode, data, type, position, lifecycleOwner);
    }

    @SuppressLint("NewApi")
    public void initView() {
        setBackgroundResource(R.drawable.corners_bg_top_12_ffffff);
        // Passing this as the parent attaches the inflated layout directly to this
        // ConstraintLayout.
        binding = ParentQaCommentBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mCommentPresenter = new CommentPresenter(this);
        CommentAdapter mAdapter = new CommentAdapter(getContext());
        // scrollTop checks this adapter's count, while the presenter works with the inner
        // CommentAdapter.
        mConcatAdapter = new ConcatAdapter(mAdapter);
        binding.rvList.setAdapter(mConcatAdapter);
        // The presenter gets the list and the raw adapter after the adapter is attached, and this
        // view serves as its lifecycle owner.
        mCommentPresenter.bindRecyclerView(binding.rvList, mAdapter, this);
        // The callbacks are registered last, once the presenter has its list and adapter.
        mCommentPresenter.setView(commentCallBack);

        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.showController();
                }
            }
        });

        // Open the input for a new top-level comment
        binding.inputTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reply(3, null, 0);
                }
            }
        });
    }

    protected void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    /**
     * Type 0 submits value as new comment text for id. Any other type asks the presenter to
     * delete, passing value instead.
     */
    public void sendComment(int type, String value, String id) {
        this.id = id;
        if (type == 0) {
            mCommentPresenter.submitComment(value, id, this);
        } else {
            mCommentPresenter.deleteComment(value, this);
        }
    }

    /**
     * answerIndex is only stored here. The title shows the given count at once, before
     * loadComments returns anything.
     */
    public void setConfig(String contentId, String contentType, String createUid, long replyNum, String replyShowMode, int answerIndex) {
        this.answerIndex = answerIndex;
        mCommentPresenter.setRequestParams(contentId, contentType, createUid, "", false);
        mReplyNum = replyNum;
        // The count is formatted by TextUtil.renderLearCountRules and wrapped in the fixed title
        // text.
        binding.title.setText("共".concat(TextUtil.renderLearCountRules(mReplyNum)).concat("条评论"));
        mCommentPresenter.loadComments(contentId, contentType, createUid, "", this);
    }

    public void setOnPlayStateListener(QAPlayerView.OnPlayStateListener listener) {
        this.listener = listener;
    }
}
