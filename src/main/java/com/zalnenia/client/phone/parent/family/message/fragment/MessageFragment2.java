/*
 * Shows the user's comment-reply messages in a paged list and lets the user open the source
 * content, like or unlike a message, or reply to it from an input bar with an emoji panel.
 * initData and load-more ask ParentMessageViewModel for the page after cursor, and results arrive
 * through LiveData in onCommentsLoaded, which hands them to bindComments. bindComments fills or
 * extends the adapter and moves cursor to the last item's cursor. clickedPosition is state shared
 * between the child-click listener, the like observers and sendComment, so a row must be clicked
 * before a like result or reply refers to it. EventBus is registered in initViews and unregistered
 * in onDestroy, and its events only change like flags of rows already loaded.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.util.Log;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.message.adapter.CommentListAdapter;
import com.zalnenia.client.phone.parent.family.message.model.ParentMessageViewModel;
import com.zalnenia.client.phone.parent.family.moment.utils.EditTextLengthLimiter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentMessageFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the LoadingHost on every view model call, so the view model can drive
 * showViewLoading and hideViewLoading around each request.
 */
public class MessageFragment2 extends ParentBaseFragment<ParentMessageFragmentBinding> implements ParentMessageViewModel.LoadingHost {



    private CommentListAdapter commentAdapter;
    // 是否需要刷新
    private boolean refreshPending = false;
    /**
     * Paging cursor. Empty means the next load is a first page, which bindComments shows with
     * setNewData. After each non-empty page it holds the cursor of that page's last item. onResume
     * resets it to empty.
     */
    private String cursor = "";
    /**
     * Adapter position of the last child-view click (avatar, reply or like). The like and
     * cancel-like observers and sendComment all read it to pick their row, so each relies on a
     * click having set it first.
     */
    private int clickedPosition;

    /**
     * Limit checked against the length reported by the rich edit text. Any length above it dims
     * the send button, shows an over-limit toast and blocks sendComment.
     */
    public static final int MAX_COMMENT_LENGTH = 100;
    private boolean limitToastShown = false;//用于"限制文本输入"判断是否已经提示过达到字数上限了，若已经提示过，不再提示

    private ParentMessageViewModel viewModel;
    private LoadingView loadingView;
    private EmojiPanelController emojiHelper;

    public EditTextLengthLimiter momentHelper;


    /**
     * Last length reported by onInputContentLength. It starts at 0, so the first updateInputCount
     * shows 0/100 with the normal send background.
     */
    private  int inputLength;




    public static MessageFragment2 newInstance() {
        return new MessageFragment2();
    }

    @Override
    @Nullable
    public ParentMessageFragmentBinding getViewBindingInflater() {
        // Gets the fragment-scoped view model in the same step that produces the binding, so any
        // later code that can use the binding can also use viewModel.
        viewModel = new ViewModelProvider(this).get(ParentMessageViewModel.class);
        return  ParentMessageFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * MessageFragment2_ViewBinding connects these three ids to this method through debouncing
     * listeners, so rapid repeat taps are filtered before they reach here.
     */
    @OnClick({R.id.inputBg, R.id.viewInputSend, R.id.viewInputSelectImg})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.inputBg://点击非输入框区域以外的地方关闭输入面板
                emojiHelper.hideAllPanels();
                //清空评论数据
                binding.viewInputLayout.inputText.setText("");
                break;
            case R.id.viewInputSelectImg:
                // Only toggles the panel. The EmojiPanelController listener set in setEventView
                // shows or hides the input bar and background to match.
                emojiHelper.toggleEmojiPanel();
                break;
            case R.id.viewInputSend:
                //保存评论,回复
                sendComment();
                break;

        }
    }

    /**
     * Counterpart of showViewLoading, called back through LoadingHost when a request finishes.
     */
    @Override
    public void hideViewLoading() {
        loadingView.stop();

    }

    @Override
    public void initData() {
        // Online, this requests the page after the current cursor, which is the first page when
        // cursor is empty. Offline, it hides the list and shows a refreshable empty view. That
        // view's button calls initData again, so the network check repeats on each tap.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            viewModel.loadMessages("cmt_reply", cursor, this);
        } else {
            binding.rvList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder().setType(1).setNeedRefresh(true).build();
            binding.emptyDataView.show(emptyConfig);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    initData();
                }
            });

        }

    }

    /**
     * Only sets the flag. The reload happens in the next onResume.
     */
    public void onRefresh() {
        // 标记刷新
        refreshPending = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 标记需要刷新时重新加载数据
        if (refreshPending && isInitView) {
            // Clearing the cursor, the rows and any history footer, and re-enabling load-more,
            // makes bindComments treat the next result as a fresh first page.
            cursor = "";
            commentAdapter.setNewData(new ArrayList<ParentMessageEntity>());
            commentAdapter.removeAllFooterView();
            commentAdapter.setEnableLoadMore(true);
            initData();
        }
        // Cleared whether or not a reload ran, so a refresh asked for before the views were ready
        // is dropped rather than kept.
        refreshPending = false;
    }

    @Override
    protected void initViews() {
        // The subscriber checks commentAdapter for null, which covers events arriving before the
        // adapter below is created.
        EventBus.getDefault().register(this);
        // ButterKnife.bind builds MessageFragment2_ViewBinding, which attaches btnClick to
        // inputBg, viewInputSend and viewInputSelectImg.
        ButterKnife.bind(this,mRootView);
        loadingView = new LoadingView(getActivity());
        binding.rootContainer.addView(loadingView);
        // A one-column vertical grid, which lays rows out as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(gridLayoutManager);
        commentAdapter = new CommentListAdapter(R.layout.parent_message_comment_item);
        binding.rvList.setAdapter(commentAdapter);

        commentAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        commentAdapter.setEnableLoadMore(true);
        //添加适配器
        binding.rvList.setAdapter(commentAdapter);


        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any non-empty bizStatus stops the click, whether or not it is one of the three
                // statuses that get a toast. A deleted original comment (CMT_DEL) only shows a
                // toast and then still navigates.
                ParentMessageEntity entity = (ParentMessageEntity) adapter.getData().get(position);
                if (!TextUtil.isEmpty(entity.getBizStatus())) {
                    if (entity.getBizStatus().equals("BIZ_DEL")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "该内容已删除");
                    } else if (entity.getBizStatus().equals("AUDIT_FAILED")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "该内容违规已隐藏");
                    } else if (entity.getBizStatus().equals("AUTHOR_HIDDEN")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "该内容已被作者隐藏");
                    }
                    return;
                }
                if (!TextUtil.isEmpty(entity.getCmtStatus()) && entity.getCmtStatus().equals("CMT_DEL")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "原评论已删除");
                }


                // Routes by biz. ugc_guide, ugc_answer, ugc_moment and article each open their own
                // detail screen with bid and sid. Any other biz value does nothing.
                if (entity.getBiz().equals("ugc_guide")) {
                    //攻略
                    ParentRouter.openStrategyGuideDetail(getActivity(), mCurrentPage,
                            entity.getBid(), true, entity.getSid());
                } else if (entity.getBiz().equals("ugc_answer")) {
                    //问答 回答
                    ParentRouter.openQaDetailsInfo(mCurrentPage, entity.getPid(),
                            entity.getBid(), 0, entity.getSid(), true);
                } else if (entity.getBiz().equals("ugc_moment")) {
                    //家长圈
                    ParentRouter.openMomentDetails(mCurrentPage, entity.getUid(),
                            entity.getBid(), entity.getSid(), true);
                } else if (entity.getBiz().equals("article")) {
                    ParentRouter.openStrategyDetail(mCurrentPage, entity.getBid(), entity.getSid());
                }


            }
        });

        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fetches the page after the current cursor. The result comes back through the
                // same LiveData observer as the first page and is appended there.
                viewModel.loadMessages("cmt_reply", cursor, MessageFragment2.this);
            }
        }, binding.rvList);

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before any branch, so the like result observers and a later sendComment
                // refer to this row.
                clickedPosition = position;
                ParentMessageEntity entity = (ParentMessageEntity) adapter.getData().get(position);
                if (view.getId() == R.id.headerImg) {
                    //头像
                    ParentRouter.openUserFamilyHome(entity.getFromUid());



                } else if (view.getId() == R.id.replyLayout) {
                    // Only opens the input with a reply hint. The message being replied to is
                    // picked from clickedPosition when the user sends.
                    showReplyInput(entity.getFromNickname());
                } else if (view.getId() == R.id.applaudLayout) {
                    // The choice follows the row's current flag. The flag itself flips only when
                    // the matching LiveData reports success.
                    if (entity.isLikeFlag()) {
                        viewModel.cancelLike(new UgcLikeBody(entity.getSid(), entity.getScn()), MessageFragment2.this);
                    } else {
                        viewModel.likeUgc(new UgcLikeBody(entity.getSid(), entity.getScn()), MessageFragment2.this);
                    }

                }
            }
        });

        // Must run before any btnClick, because btnClick uses the emojiHelper created in
        // setEventView.
        setEventView();

        observerData();

    }



    /**
     * A null result shows an error toast and ends load-more. An empty page on an empty list
     * disables load-more and shows the empty view. An empty page after earlier rows only ends
     * load-more. Otherwise an empty cursor replaces the rows and a set cursor appends them, and
     * then cursor moves on. Example: cursor "" and items A, B, C with cursors c1, c2, c3 give rows
     * [A, B, C] and cursor c3, so the next load asks for the page after c3.
     */
    private void bindComments(HttpListResult<ParentMessageEntity> result) {
        if (result == null) {
            ToastUtil.showShortToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            commentAdapter.loadMoreEnd(true);
            return;
        }
        if (result.getData().isEmpty() && commentAdapter.getData().isEmpty()) {
            commentAdapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            if (result.getData().isEmpty()) {
                commentAdapter.loadMoreEnd(true);
                return;
            }
            binding.rvList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
            // The first-page test reads cursor before it is updated below, so the order of these
            // steps matters.
            if (TextUtil.isEmpty(cursor)) {
                commentAdapter.setNewData(result.getData());
                if (!result.getData().isEmpty()) {
                    // When the newest message is unread and the server reports more pages,
                    // automatic load-more is switched off. A tappable footer is shown instead, so
                    // further pages load only when the user asks.
                    if (result.getData().get(0).getStatus().equals("unread") && result.getPage().isHasMore()) {
                        commentAdapter.setEnableLoadMore(false);
                        showHistoryFooter();
                    }
                }
            } else {
                commentAdapter.addData(result.getData());
            }
            // Taken from the last item of this page, which is non-empty here because empty pages
            // returned earlier.
            cursor = result.getData().get(result.getData().size() - 1).getCursor();
            commentAdapter.loadMoreComplete();

        }
    }


    /**
     * Tapping the footer removes it, re-enables load-more and calls initData. Because cursor
     * already points past the shown rows, this fetches the next page and bindComments appends it.
     */
    private void showHistoryFooter() {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension( R.dimen.sw_56dp)));
        view.setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and any other unit
        // would scale the size a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        view.setText("查看历史消息");
        commentAdapter.setFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentAdapter.removeAllFooterView();
                commentAdapter.setEnableLoadMore(true);
                initData();
            }
        });

    }

    private void onCommentsLoaded(HttpListResult<ParentMessageEntity> result) {
        bindComments(result);


    }


    /**
     * No refresh button here, unlike the offline view in initData, so the empty state stays until
     * a refresh or a resume reload.
     */
    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂未收到评论")
                .build();
        binding.emptyDataView.show(emptyConfig);
    }


    private void showReplyInput(String replayer) {
        saveLocalLog("---switchInputState---");
        binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
        // The hint names the sender of the clicked row. Focusing the field is what brings up the
        // keyboard, and the keyboard listener then shows the background.
        binding.viewInputLayout.inputText.setHint("回复".concat(replayer).concat(":"));
        binding.viewInputLayout.inputText.requestFocus();
        //输入框获取焦点打开评论弹框
    }


    /**
     * The input bar and the dim background appear when either the emoji panel or the keyboard
     * opens. They hide only once both are closed, because each hide callback checks the other one
     * first.
     */
    private void setEventView() {
        // 自定义键盘
        emojiHelper = new EmojiPanelController(activity, binding.viewInputLayout.inputText,
                binding.viewInputLayout.inputEmojiLayout, binding.viewInputLayout.inputSelectImg);
        emojiHelper.setListener(new EmojiPanelController.EmojiPanelListener() {
            @Override
            public void onEmojiShown() {
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
                binding.inputBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmojiHidden() {
                if (!emojiHelper.isKeyboardShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSoftKeyboardShown() {
                binding.inputBg.setVisibility(View.VISIBLE);
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);

            }

            @Override
            public void onSoftKeyboardHidden() {
                if (!emojiHelper.isEmojiShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                }
            }
        });
        binding.viewInputLayout.inputText.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {
            @Override
            public void onTagRemoved(String userId) {


            }

            @Override
            public void onInputContentLength(int length, String content) {
                Log.d("onInputContentLength", "length: " + length);
                inputLength = length;

                // limitToastShown makes the toast fire once per crossing of the limit. Example:
                // lengths 100, 101 and 102 toast once at 101. Dropping back to 100 resets the
                // flag, so reaching 101 again toasts again.
                if (inputLength > MAX_COMMENT_LENGTH) {
                    if (!limitToastShown) {
                        ToastUtil.showCustomBlackToast(ZalneNiaApplication.getAppContext(), "字数已超出上限");
                        limitToastShown = true;
                    }
                } else {
                    limitToastShown = false;
                }



                updateInputCount();


            }
        });
        binding.viewInputLayout.inputEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO emojiInfo) {
                // Emoji text goes in through the edit text's own insert and delete methods, so
                // onInputContentLength reports the new length as for typed input.
                binding.viewInputLayout.inputText.insertText(emojiInfo.getActIcon());
            }

            @Override
            public void onDeleteClick() {
                binding.viewInputLayout.inputText.onDeleteKey();
            }
        });

        // Sets the initial counter and button state before any input event arrives.
        updateInputCount();
    }


    private void updateInputCount() {
        // Lengths up to and including the limit count as legal. Example: 100 gives 100/100 with
        // the normal background, and 101 gives 101/100 with the alternate one.
        boolean isLegal = (inputLength <= MAX_COMMENT_LENGTH);
        binding.viewInputLayout.inputSend.setBackgroundResource(isLegal
                ?  R.drawable.corners_bg_12_627aef : R.drawable.corners_bg_12_627aef_tran_40);

        binding.viewInputLayout.inputCountText.setText(inputLength + "/" + MAX_COMMENT_LENGTH);
    }




    private void sendComment() {
        // Checks run in order: fast click, network, empty text, then length. Each stops the send,
        // and the network helper returns true when it has blocked the send.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        String reply = binding.viewInputLayout.inputText.getText().toString();
        if (TextUtil.isEmpty(reply)) {
            showToast("还没评论哦");
            return;
        }
        if (inputLength > MAX_COMMENT_LENGTH) {
            showToast("字数已超出上限");
            return;
        }
        saveLocalLog("输入框内容：" + reply);
        // The draft is cleared and the panels are closed before the request, so the outcome shows
        // up only as the toast from the save-result observer.
        binding.viewInputLayout.inputText.setText("");
        emojiHelper.hideAllPanels();

        ParentMessageEntity entity = commentAdapter.getData().get(clickedPosition);
        UgcCommentSaveBody ugcCommentSaveBody = new UgcCommentSaveBody();
        ugcCommentSaveBody.setBid(entity.getBid());
        ugcCommentSaveBody.setContent(reply);
        // For a comment row (scn ugc_cmt), sid is the comment id and the reply fields are empty.
        // For a reply row (ugc_reply), the comment id comes from cmtId and sid plus the sender's
        // nickname name the reply target. Example: scn ugc_reply, sid r9, cmtId c4 gives cmtId c4
        // and replyId r9. The new item is always saved as ugc_reply.
        ugcCommentSaveBody.setCmtId(entity.getScn().equals("ugc_cmt") ? entity.getSid() : entity.getCmtId());
        ugcCommentSaveBody.setReplyId(entity.getScn().equals("ugc_reply") ? entity.getSid() : "");
        ugcCommentSaveBody.setReplyName(entity.getScn().equals("ugc_reply") ? entity.getFromNickname() : "");
        ugcCommentSaveBody.setScn("ugc_reply");
        ugcCommentSaveBody.setBiz(entity.getBiz());

        viewModel.saveComment(ugcCommentSaveBody, MessageFragment2.this);


    }

    private void observerData() {

        // Each observer uses this fragment as its lifecycle owner, so it receives values only
        // while the fragment is active.
        viewModel.getCmtReplyList().observe(this, result -> onCommentsLoaded(result));
        viewModel.getLikeResult().observe(this, success -> {
            if (success) {
                // Only the stored row changes. The "like" payload lets a payload-aware bind
                // refresh just that part of the row.
                commentAdapter.getData().get(clickedPosition).setLikeFlag(true);
                commentAdapter.notifyItemChanged(clickedPosition,"like");
            }
        });
        viewModel.getCancelLikeResult().observe(this, success -> {
            if (success) {
                commentAdapter.getData().get(clickedPosition).setLikeFlag(false);
                commentAdapter.notifyItemChanged(clickedPosition,"like");
            }
        });
        viewModel.getCommentSaveResult().observe(this, success -> {
            if (success) {
                ToastUtil.showLongToast(getContext(), "回复成功");
            } else {
                ToastUtil.showLongToast(getContext(), "回复失败");
            }
        });


    }

    @Override
    public void showViewLoading() {
        loadingView.start();

    }

    /**
     * Runs on the main thread, so it can touch the adapter directly. For COMMENT_MAGNIFY_CLICK
     * events it copies the event's like status onto the row whose sid matches the event's content
     * id. Other event types are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        // 获取评论数据列表
        if (commentAdapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        List<ParentMessageEntity> dataList = commentAdapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("EventBus adapter dataList == null or empty, 跳过刷新");
            return;
        }
        // 更新列表中对应项的点赞状态
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK) {
            int size = dataList.size();
            for (int y = 0; y < size; y++) {
                ParentMessageEntity entity = dataList.get(y);
                if (entity.getSid().equals(event.getContentId())) {
                    // 找到点赞的项，更新点赞状态
                    boolean status = event.isStatus();
                    entity.setLikeFlag(status);

                    commentAdapter.notifyItemChanged(y, "like");
                    // Stops at the first matching sid, so only one row is updated even if several
                    // share it.
                    break;
                }
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews. Without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


}
