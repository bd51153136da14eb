/*
 * Shows one answer to a question with its comments beneath it, and lets the user like, collect,
 * share, comment on, reply to, edit or delete it. Route extras supply the ids. initView builds a
 * single list from a detail adapter followed by a comment adapter, so each comment's list position
 * is offset by the detail item count. initData asks the view model for the detail, and
 * renderDetail either shows an empty state or fills the bottom bar and starts the first comment
 * load. EventBus change events keep flags and counts in step, and the paused flag decides how each
 * event is applied.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.comment_common.CommentContract;
import com.zalnenia.client.phone.parent.comment_common.CommentPresenter;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentAdapter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.qa.adapter.QaDetailAdapter;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.parent.family.utils.MomentActionUtils;
import com.zalnenia.client.phone.parent.family.widget.CommentMoreDialogFragment;
import com.zalnenia.client.phone.parent.family.utils.MomentConverter;
import com.zalnenia.client.phone.parent.strategy.detail.ArticleDetailContract;
import com.zalnenia.client.phone.parent.strategy.detail.ArticleDetailPresenterImpl;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.BaseFunctionDetailsContentBinding;
import app.parent.guide.LikeCollectGuide;

/**
 * Opened through the route path with the extras questionId, answerId, cmtId, answerIndex and
 * isCommentPosition. It serves as comment owner, article detail view and view-model loading view,
 * so the presenters and the view model call back into its public methods.
 */
@Route(path = "/activity/parent/qa/details/info")
public class QADetailsActivity extends BaseUserFamilyActivity<BaseFunctionDetailsContentBinding> implements View.OnClickListener, CommentContract.CommentOwner, ArticleDetailContract.ArticleDetailView, QaViewModel.LoadingView2 {
    /**
     * Route-injected fields stay package-visible so the Autowired injector in this package can
     * assign them directly. questionId and answerId are also replaced in onActivityResult.
     */
    @Autowired(name = "questionId")
    String questionId;

    @Autowired(name = "answerId")
    String answerId;

    /**
     * Filled from the extra named cmtId, not commentId. It is passed as the comment id argument
     * both to the comment presenter and to loadComments.
     */
    @Autowired(name = "cmtId")
    String commentId;
    @Autowired(name = "answerIndex")
    int answerIndex;
    /**
     * When true, showComments scrolls the list to position 1 once a non-empty comment page
     * arrives, unless that row is already on screen.
     */
    @Autowired(name = "isCommentPosition")
    boolean isCommentPosition;
    /**
     * Local copies of the answer's collect and like flags. renderDetail sets them from the server
     * detail, the toggle methods flip them, and while paused the event handler overwrites them.
     * Click handlers send the value from before the toggle to the presenter.
     */
    private boolean collected = false;            //是否已收藏
    private boolean liked = false;                //是否已点赞
    /**
     * Set by openReplyInput. When a comment is added it selects reply_comment or comment as the
     * button label in the click log.
     */
    private boolean replying = false;             //是否正在回复
    /**
     * True from onPause until onResume. The event handler uses it to treat COLL, LIKE, REPLY and
     * COMMENT_MAGNIFY_CLICK events differently depending on whether the screen is in front.
     */
    private boolean paused = false;               //是否已暂停
    /**
     * Set in renderDetail for any non-null detail, including one that is then shown as hidden or
     * not public.
     */
    private UgcQaAnswerDetailVO answerDetail;     //回答详情数据
    private ArticleDetailPresenterImpl detailPresenter;
    private QaDetailAdapter qaAdapter;            //回答详情适配器
    private CommentAdapter commentAdapter;        //评论适配器
    private CommentPresenter commentPresenter;
    /**
     * Holds qaAdapter first and commentAdapter second, so the first comment's list position equals
     * qaAdapter.getItemCount().
     */
    private ConcatAdapter concatAdapter;          //拼接适配器
    private QaViewModel viewModel;

    /**
     * initView calls this before the adapters exist and before bindCommentPresenter, because both
     * the binding and every comment callback use commentPresenter. It targets the comments of
     * answerId under the answer type and the comment filter scene.
     */
    private void initCommentPresenter() {
        saveLocalLog("---initCommentPresenter---");
        commentPresenter = new CommentPresenter(this);
        commentPresenter.setRequestParams(answerId, UgcBizBody.UGC_ANSWER.getType(), UgcBizBody.FILTER_SCN_UGC_CMT.getType(), commentId, true);
    }

    /**
     * Callbacks from the comment presenter, attached in bindCommentPresenter. They toggle the page
     * loading view, post comment-count changes on EventBus and scroll the shared list.
     */
    private final CommentPresenter.CommentView commentListener = new CommentPresenter.CommentView() {
        //显示页面加载中的状态
        @Override
        public void showPageLoading() {
            saveLocalLog("---showPageLoading---");
            showBaseLoadingView();
        }

        //隐藏页面加载中的状态
        @Override
        public void hidePageLoading() {
            saveLocalLog("---hidePageLoading---");
            hideBaseLoadingView();
        }

        //页面加载出现异常
        @Override
        public void showErrorView() {
            // The false and -1 match the REPLY branch of the event handler that tests for status
            // false and badge -1, which sets the shown reply count to 0 while the screen is in
            // front.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, answerId, false, -1));
        }

        //加载完成
        @Override
        public void showDataView() {

        }

        @Override
        public void onNotifyPageCommentCount(boolean add, int count) {
            saveLocalLog("---onNotifyPageCommentCount--isAdd: " + add + "--count: " + count);
            //评论功能更新通知
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, answerId, add, count));
            if (add) {
                if (replying) {
                    extraParams.put("button", "reply_comment");
                } else {
                    extraParams.put("button", "comment");
                }
                saveAppClickLog("QA_detail", extraParams);
            }
        }

        @Override
        public void loadMoreError(int state, boolean hasMore) {
            saveLocalLog("---loadMoreError--state: " + state + "---hasMore: " + hasMore);
            // Only states 2 and 3 hide the loading view; any other state leaves it as it is.
            if (state == 2 || state == 3) {
                //隐藏加载中
                QADetailsActivity.this.hideLoading();
            }
        }

        @Override
        public void login() {
            //先登陆
            loginProAction("13", currentPage);
        }

        @Override
        public void onReplay(int parentCommentIndex, BaseUgcItem ugcItem, int replayIndex) {
            //点击回复
            onReplyAction(parentCommentIndex, ugcItem, replayIndex);
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem ugcCommentEntity, int parentCommentIndex, int replayIndex) {
            saveLocalLog("---showOthersHintActionView--type: " + parentCommentIndex + "--position: " + replayIndex);
            // Items by others get the others' action list and the user's own items get the
            // own-reply list. Both open the same dialog, whose choice is handled by
            // onCommentMoreAction.
            List<CommentMoreActionEntity> list = commentPresenter.getOthersActions();
            //评论弹窗的方法
            showCommentMoreDialog(ugcCommentEntity, parentCommentIndex, replayIndex, list);
        }

        @Override
        public void showOneSelfHintActionView(BaseUgcItem ugcCommentEntity, int parentCommentIndex, int replayIndex) {
            saveLocalLog("---showOneSelfHintActionView--type: " + parentCommentIndex + "--position: " + replayIndex);
            List<CommentMoreActionEntity> list = commentPresenter.getOwnReplyActions();
            //评论弹窗的方法
            showCommentMoreDialog(ugcCommentEntity, parentCommentIndex, replayIndex, list);
        }

        //滚动到当前回复位置
        @Override
        public void scrollToCurrentReplyIndex(int atIndex) {
            saveLocalLog("---scrollToCurrentReplyIndex--position: " + atIndex);
            // Both early returns prevent a scroll until the concat adapter exists and the detail
            // rows are present, since the offset below is read from the detail adapter's count.
            if (concatAdapter == null) {
                return;
            }
            /**
             * 如果qaAdapter为Null或者数量为0，直接返回
             */
            if (qaAdapter == null || qaAdapter.getItemCount() == 0) {
                return;
            }
            /**
             * qaAdapter的数量即评论在列表中的起始position
             */
            int globalPosition = qaAdapter.getItemCount();
            //打印qaAdapter的position
            saveLocalLog("---scrollToCurrentReplyIndex--globalPosition: " + globalPosition);
            //延迟调用滚动刷新
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // qaAdapter + atIndex = 列表刷新position
                    int index = globalPosition + atIndex;
                    //打印列表刷新的position
                    saveLocalLog("---scrollToCurrentReplyIndex--index: " + index);
                    // Target is the detail row count plus atIndex, taken when the callback fired
                    // and applied 100 ms later. Example: 2 detail rows and atIndex 3 scroll to
                    // list position 5.
                    binding.recyclerView.scrollToPosition(index);
                }
            }, 100);
        }

        //滑动到评论开头
        @Override
        public void scrollTop() {
            saveLocalLog("---scrollTop---");
            if (concatAdapter == null) {
                return;
            }
            if (qaAdapter == null || qaAdapter.getItemCount() == 0) {
                return;
            }
            int globalPosition = qaAdapter.getItemCount();
            saveLocalLog("---scrollTop---globalPosition: " + globalPosition);
            // Scrolls to the first comment row, whose position equals the detail row count.
            // Example: with 1 detail row the list scrolls to position 1.
            binding.recyclerView.scrollToPosition(globalPosition);
        }
    };

    //确认删除回答
    private void deleteAnswer(View view) {
        // A true result from the network check, or a click too soon after the last one, stops the
        // delete. The result arrives later through the delete LiveData at onDeleteResult.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        viewModel.deleteAnswer(answerId, questionId, this);
    }

    /**
     * Handles the owner menu opened by showMoreMenu. details_edit opens the answer editor with the
     * current ids and question text. Any other type opens a confirmation dialog, and only its
     * negative button runs deleteAnswer.
     */
    private void onMoreActionClick(CommentMoreActionEntity entity, int position) {
        String type = entity.getType();
        saveLocalLog("---longMoreDialog--type: " + type + "--index: " + position);
        //编辑
        if (type.equals("details_edit")) {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            ParentRouter.openQaPublicAnswer(this, questionId, answerDetail.getQuestionContent(), answerId);
        } else {
            //确认对话框
            QADetailsActivity that = this;
            /**
             * 删除确认弹窗
             * 再想想 删除
             */
            new ConfirmDialog.Builder().setIcon(R.drawable.icon_playlist_del_img)
                    .setTitle("确定删除回答吗？")
                    .setPositiveText("再想想")
                    .setNegativeText("删除")
                    .setNegativeListener(v -> that.deleteAnswer(v))
                    .showDialog(getSupportFragmentManager(), "删除问答提示框");
        }

    }

    /**
     * 评论长按处理
     */
    private void onCommentMoreAction(int parentCommentIndex, BaseUgcItem ugcCommentEntity, int replayIndex, CommentMoreActionEntity entity, int position) {
        // A reply action opens the input; every other action type goes to the comment presenter.
        // Any non-zero parentCommentIndex becomes 1, so onReplyAction treats the item as a reply,
        // while 0 keeps it a top-level comment.
        saveLocalLog("---longMoreDialog--type: " + entity.getType() + "--index: " + position);
        String type = entity.getType();
        //判断回复
        if (TextUtils.equals("reply", type)) {
            //回复的弹窗
            onReplyAction(parentCommentIndex == 0 ? 0 : 1, ugcCommentEntity, replayIndex);
        } else {
            commentPresenter.handleMoreAction(type, ugcCommentEntity, parentCommentIndex, replayIndex, lifecycleOwner);
        }
    }

    /**
     * 渲染详情数据
     */
    private void renderDetail(Pair pair) {
        hideViewLoading();
        // pair.first chooses between the detail and the retryable error view. The error view's
        // refresh runs retryLoad, which calls initData again.
        if ((Boolean) pair.first) {
            EmptyDataView.EmptyConfig config;
            binding.emptyView.hide();
            UgcQaAnswerDetailVO vo = (UgcQaAnswerDetailVO) pair.second;
            if (vo == null) {
                //空数据
                config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_del_violations)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("该内容已删除")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            }
            // Stored before the status checks below. The checks run in order: status 1 hides the
            // content; status 2 hides it from anyone but the author. Each shows a non-refreshable
            // empty view and returns before the bottom bar appears.
            answerDetail = vo;
            /**
             * 答案违规操作时
             */
            if (answerDetail.getDataStatus() == 1) {
                //该内容违规已隐藏
                config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_del_violations)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("该内容违规已隐藏")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            }
            /**
             * 不是本人的回答
             * 且答案未公开
             */
            if (!answerDetail.getUserBool() && answerDetail.getDataStatus() == 2) {
                //内容未公开
                config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_not_public)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("内容未公开")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            }
            // Reached only for a visible answer. The bar and share button appear, and the local
            // flags are reset from the server values.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.toolbarShare.setVisibility(View.VISIBLE);
            binding.emptyView.hide();
            collected = answerDetail.getCollFlag();
            liked = answerDetail.getLikeFlag();
            qaAdapter.setAnswerDetail(answerDetail);

            // getUserBool is true for the viewer's own answer, and only then is the more button,
            // which leads to edit and delete, made visible.
            boolean boo = answerDetail.getUserBool();
            //控制更多显示与隐藏
            binding.toolbarMore.setVisibility(boo ? View.VISIBLE : View.GONE);
            binding.collectImage.setBackgroundResource(collected ? R.drawable.icon_family_display_coll_true_img : R.drawable.icon_family_display_coll_false_img);
            //学过了
            binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_learned_true_img : R.drawable.icon_family_display_learned_false_img);
            //学过几条
            binding.applaudText.setText(Objects.equals(answerDetail.getLikeNum(), 0) ? "学到了" : TextUtil.renderLearCountRules(answerDetail.getLikeNum()));
            // A count of 0 shows the plain label in place of a number, while any other count is
            // formatted by renderLearCountRules. Example: replyNum 0 shows 评论.
            binding.replyText.setText(Objects.equals(answerDetail.getReplyNum(), 0) ? "评论" : TextUtil.renderLearCountRules(answerDetail.getReplyNum()));
            binding.collectText.setText(Objects.equals(answerDetail.getCollNum(), 0) ? "收藏" : TextUtil.renderLearCountRules(answerDetail.getCollNum()));

            // Comments load only after a visible detail has been rendered. The article presenter
            // reports back through this activity's ArticleDetailView methods, such as showComments
            // and showContent.
            detailPresenter.loadComments(answerId, UgcBizBody.UGC_ANSWER.getType(), UgcBizBody.FILTER_SCN_UGC_CMT.getType(), commentId, this);
        } else {
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();
            binding.emptyView.show(config);
        }
    }

    /**
     * On success it posts QA_UPDATE, the event this screen's handler answers with a reload, and
     * then closes. On failure only a toast appears and the page stays open.
     */
    private void onDeleteResult(Boolean success) {
        if (success) {
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.QA_UPDATE));
            finish();
        } else {
            ToastUtil.showCustomBlackToast(getApplication(), "网络走丢了");
        }
    }

    /**
     * On success the stored follow flag and the adapter's follow display are updated, and a FOLLOW
     * event carrying the author's uid is posted. On failure only a toast appears.
     */
    private void onFollowResult(Boolean success) {
        if (success) {
            answerDetail.setFollowFlag(true);
            qaAdapter.updateFollowState(true, 0);
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, answerDetail.getUid(), true));
        } else {
            ToastUtil.showCustomBlackToast(getApplication(), "网络走丢了");
        }
    }

    /**
     * Mirrors onFollowResult with the flag cleared. Reached only after the user confirms in
     * showUnfollowDialog.
     */
    private void onUnfollowResult(Boolean success) {
        if (success) {
            answerDetail.setFollowFlag(false);
            qaAdapter.updateFollowState(false, 0);
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, answerDetail.getUid(), false));
        } else {
            ToastUtil.showCustomBlackToast(getApplication(), "网络走丢了");
        }
    }


    /**
     * Bound to the error view's refresh button. It repeats the detail request with the current
     * questionId and answerId.
     */
    private void retryLoad(){
        initData();
    }


    /**
     * Called by the input view's send button with the mode it was opened in. Empty content only
     * shows a toast, and false submits a top-level comment on answerId.
     */
    private void sendComment(boolean isReplying, String content) {
        saveLocalLog("当前发送的内容：" + content);
        if (TextUtil.isEmpty(content)) {
            ToastUtil.showCustomBlackToast(getApplication(), "还没评论哦");
            return;
        }
        //true是回复 false是评论
        if (isReplying) {
            //评论回复
            commentPresenter.deleteComment(content, lifecycleOwner);
        } else {
            //问答直接评论
            commentPresenter.submitComment(content, answerId, lifecycleOwner);
        }
    }

    /**
     * SNAP_TO_START makes the smooth scroll stop with position 1's top edge at the top of the
     * list. Position 1 is the same row isReplyItemVisible checks. The cast throws
     * ClassCastException if the list's layout manager is not a LinearLayoutManager.
     */
    private void smoothScrollToReply() {
        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
        LinearLayoutManager linearManager = (LinearLayoutManager) manager;

        LinearSmoothScroller topSmoothScroller = new LinearSmoothScroller(binding.recyclerView.getContext()){
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        topSmoothScroller.setTargetPosition(1);
        linearManager.startSmoothScroll(topSmoothScroller);
    }

    /**
     * 评论更多事件的弹窗
     */
    private void showCommentMoreDialog(BaseUgcItem ugcCommentEntity, int parentCommentIndex, int replayIndex, List<CommentMoreActionEntity> list) {
        // The listener captures the item and its indices, so the chosen action applies to the item
        // that opened the dialog, even if the list changes while it is open.
        CommentMoreDialogFragment.newInstance().setTitle("更多操作")
                .setActions(list)
                .setActionListener((entity, position) -> onCommentMoreAction(parentCommentIndex, ugcCommentEntity, replayIndex, entity, position))
                .show(getSupportFragmentManager(), "长按评论事件弹窗");
    }

    /**
     * 这个是点击了回复
     */
    private void onReplyAction(int parentCommentIndex, BaseUgcItem ugcCommentEntity, int replayIndex) {
        // 0 means a top-level comment and anything else a reply, and the item is cast to match; an
        // item of the other type throws ClassCastException. The hint is 回复 plus the rendered
        // nickname and a colon, and the reply target is that item's id.
        saveLocalLog("---onReplyAction--type: " + parentCommentIndex + "--position: " + replayIndex);
        String replyId;
        String nickName;
        if (parentCommentIndex == 0) {
            UgcCommentEntity chooseCommentEntity = (UgcCommentEntity) ugcCommentEntity;
            nickName = chooseCommentEntity.getNickname();
            replyId = chooseCommentEntity.getId();
        } else {
            UgcReplyEntity ugcReplyEntity = (UgcReplyEntity) ugcCommentEntity;
            nickName = ugcReplyEntity.getNickname();
            replyId = ugcReplyEntity.getId();
        }
        //打开底部回复
        openReplyInput(replyId, true, "回复" + TextUtil.renderString(nickName) + ":");
    }

    /**
     * 更新收藏状态
     */
    private void updateCollectState() {
        // Runs immediately after the collect request is sent, without waiting for its result. The
        // uncollect count is clamped at 0: collNum 4 becomes 5 on collect, 4 becomes 3 on
        // uncollect, and 0 stays 0.
        collected = !collected;
        answerDetail.setCollFlag(collected);
        int newCollectCount = collected ? answerDetail.getCollNum() + 1 : Math.max(0, answerDetail.getCollNum() - 1);
        answerDetail.setCollNum(newCollectCount);
        saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + answerDetail.getCollNum());
        binding.collectImage.setBackgroundResource(collected ? R.drawable.icon_family_display_coll_true_img : R.drawable.icon_family_display_coll_false_img);
        binding.collectText.setText(Objects.equals(newCollectCount, 0) ? "收藏" : TextUtil.renderLearCountRules(newCollectCount));
        if (collected) {
            binding.collectAnimation.setVisibility(View.VISIBLE);
            binding.collectAnimation.playAnimation();
            // Old listeners are removed before a new one is added, so repeated collects leave a
            // single end callback that hides the animation.
            binding.collectAnimation.removeAllAnimatorListeners();
            binding.collectAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.collectAnimation.setVisibility(View.GONE);
                }
            });

        } else {
            // Uncollecting hides the animation view at once, even if a collect animation is still
            // running.
            binding.collectAnimation.setVisibility(View.GONE);
            binding.collectImage.setAlpha(1f);
        }
    }

    /**
     * 更新学习状态
     */
    private void updateLikeState() {
        liked = !liked;
        answerDetail.setLikeFlag(liked);
        // Same clamping as collect: likeNum 0 stays 0 on unlike, and 7 becomes 8 on like.
        int newLikeCount = liked ? answerDetail.getLikeNum() + 1 : Math.max(0, answerDetail.getLikeNum() - 1);
        answerDetail.setLikeNum(newLikeCount);
        saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeCount);
        binding.applaudText.setText(Objects.equals(newLikeCount, 0) ? "学到了" : TextUtil.renderLearCountRules(newLikeCount));
        binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_learned_true_img : R.drawable.icon_family_display_learned_false_img);
        if (liked) {
            // The static icon is made transparent while the animation plays and restored in
            // onAnimationEnd, so the two are never seen together.
            binding.applaudImage.setAlpha(0f);
            binding.applaudAnimation.setVisibility(View.VISIBLE);
            binding.applaudAnimation.playAnimation();
            binding.applaudAnimation.removeAllAnimatorListeners();
            binding.applaudAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudAnimation.setVisibility(View.GONE);
                    binding.applaudImage.setAlpha(1f);
                }
            });
        } else {
            // Unliking restores full alpha at once, because an unfinished like animation may have
            // left the icon transparent.
            binding.applaudImage.setAlpha(1f);
            binding.applaudAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * 设置评论绑定
     */
    private void bindCommentPresenter() {
        // Needs commentPresenter from initCommentPresenter and commentAdapter from initView. The
        // view is attached before the list is bound.
        saveLocalLog("---setCommentPresenterEvent---");
        commentPresenter.setView(commentListener);
        commentPresenter.bindRecyclerView(binding.recyclerView, commentAdapter, lifecycleOwner);
    }

    /**
     * 底部回复
     */
    private void openReplyInput(String objectId, boolean isReplying, String hint) {
        // A logged-out user is sent to login and the input is left unchanged. Otherwise the mode
        // is saved in replying, passed to setAnonymous, and the hint and target id are set on the
        // input view.
        if (!isLogin()) {
            loginProAction("13", "");
            return;
        }
        replying = isReplying;
        binding.commentReplyView.setAnonymous(isReplying).setHint(hint).setReplyTarget(objectId);
    }

    private void showUnfollowDialog(String uid){
        // Only the right button cancels the follow. The result arrives through the cancel-follow
        // LiveData at onUnfollowResult.
        ParentCommonAlertFrameDialog.getInstance(this, 44, false, "", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onRight() {
                /**
                 * 确认取消关注
                 */
                viewModel.cancelFollowUser(uid, QADetailsActivity.this);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLeft() {
            }
        })
                .show(getSupportFragmentManager(), "showTipDialog");
    }

    @Override
    protected BaseFunctionDetailsContentBinding bindParentView() {
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes and is shared with the observers registered in initViews.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        return BaseFunctionDetailsContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setCursor(String cursor) {
        // Passes the paging cursor reported through the article detail view to the comment
        // presenter, which holds the comment paging state.
        commentPresenter.setCursor(cursor);
    }

    /**
     * Opened from the more button, which renderDetail shows only to the author. The chosen entry
     * is handled by onMoreActionClick.
     */
    public void showMoreMenu() {
        List<CommentMoreActionEntity> list = MomentActionUtils.getDetailMoreActions();
        CommentMoreDialogFragment.newInstance().setTitle("更多操作")
                .setActions(list)
                .setActionListener((entity, position) -> onMoreActionClick(entity, position))
                .show(getSupportFragmentManager(), "详情更多操作弹窗");
    }

    @Override
    public void showContent() {
        saveLocalLog("---removeErrorView---");
        //移除错误布局
        binding.emptyView.hide();
    }


    @Override
    public void showComments(List<BaseUgcItem> comments, boolean hasMore) {
        saveLocalLog("---renderFirstCommentData--hasMore: " + hasMore);
        // A non-empty page goes to the comment presenter. An empty page only enables or disables
        // refresh according to hasMore.
        if (comments != null && !comments.isEmpty()) {
            //显示评论
            commentPresenter.showComments(comments, hasMore);

            if (isCommentPosition) {
                if (!isReplyItemVisible()) {
                    // Scrolls only if row 1 is not already laid out and visible; otherwise the
                    // list is left where it is.
                    scheduleSmoothScroll();
                }
            }

        } else {
            commentPresenter.setRefreshEnabled(hasMore);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        /**
         * 监听问答详情数据
         */
        viewModel.getAnswerDetail().observe(this,pair -> renderDetail(pair));
        // LiveData observers bound to this activity's lifecycle deliver values only while it is at
        // least started and are removed on destroy.
        viewModel.getDeleteAnswerSuccess().observe(this,success -> onDeleteResult(success));
        viewModel.getFollowSuccess().observe(this,success -> onFollowResult(success));
        viewModel.getCancelFollowSuccess().observe(this,success -> onUnfollowResult(success));
    }

    @Override
    protected void initData2() {
        super.initData2();
        // All toolbar and bottom-bar views share onClick, which dispatches on the view id.
        binding.toolbarBack.setOnClickListener(this);
        binding.toolbarMore.setOnClickListener(this);
        binding.toolbarShare.setOnClickListener(this);
        binding.bottomHint.setOnClickListener(this);
        binding.replyImage.setOnClickListener(this);
        binding.replyText.setOnClickListener(this);
        binding.collectImage.setOnClickListener(this);
        binding.collectText.setOnClickListener(this);
        binding.applaudImage.setOnClickListener(this);
        binding.applaudText.setOnClickListener(this);
        // The error view's refresh button and the input's send button are wired to retryLoad and
        // sendComment.
        binding.emptyView.setRefreshClickListener(() -> retryLoad());
        binding.commentReplyView.setSendClickListener((isReplying, content) -> sendComment(isReplying, content));
    }

    @Override
    public void hideLoading() {
        // Also called by the comment listener's loadMoreError for states 2 and 3.
        hideBaseLoadingView();
    }

    @Override
    protected void initData() {
        // The detail arrives at renderDetail through the observed LiveData. retryLoad and
        // onActivityResult call this again with the current ids, and each call also logs an
        // exposure with extraParams.
        showBaseLoadingView();
        viewModel.loadAnswerDetail(questionId, answerId, this);
        saveAppExposeLog("QA_detail", extraParams);
    }

    @Override
    protected void initView() {
        // Without a network connection the page shows a toast and closes before any view,
        // presenter or adapter is built.
        if (!hasNet) {
            ToastUtil.showLongToast(this, getString(R.string.net_error_not_data_tip));
            finish();
            return;
        }
        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setLightStatusBar(this, true);
        int topMargin = StatusBarUtil.getStatusBarHeight(this);
        // The top spacer's height is set to the status bar height under the transparent bar. A
        // reported height of 0 leaves the layout's own height in place.
        if (topMargin > 0) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
            lp.height = topMargin;
        }
        detailPresenter = new ArticleDetailPresenterImpl(this);
        /**
         * 实例化评论
         */
        initCommentPresenter();
        binding.toolbarTitle.setText("回答详情");
        binding.applaudAnimation.setAnimation("click_anim_learned_24.json");
        binding.collectAnimation.setAnimation("click_anim_coll_24.json");
        qaAdapter = new QaDetailAdapter(this);
        binding.recyclerView.setAdapter(qaAdapter);
        // The comment adapter is placed after the detail adapter in one ConcatAdapter, which
        // replaces the adapter set just above. The scroll offsets in the comment callbacks depend
        // on this order.
        commentAdapter = new CommentAdapter(this);

        //添加适配器
        concatAdapter = new ConcatAdapter(qaAdapter, commentAdapter);
        //绑定适配器
        binding.recyclerView.setAdapter(concatAdapter);
        commentAdapter.setTouchHelper(concatAdapter);
        /**
         * 设置评论绑定
         */
        bindCommentPresenter();
        // Adds the sw_20dp bottom offset only under the last row of the whole concatenated list.
        // Example: 1 detail row and 9 comments give the offset to position 9 only.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                if (parent.getChildAdapterPosition(view) == (count - 1)) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                }
            }
        });
        qaAdapter.setItemAdapterListener(new QaDetailAdapter.QaDetailListener() {
            @Override
            public void onImageMagnifyClicked(UgcQaAnswerDetailVO vo, int itemIndex, int current) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                UgcQaAnswerVO momentVo = new MomentConverter<UgcQaAnswerDetailVO>().convert(vo);
                ParentRouter.openUserFamilyQaPreview(fromPage, UgcBizBody.UGC_ANSWER, momentVo, current, itemIndex);
                // The media type at the tapped index selects the log label: img logs photo and any
                // other value logs video.
                if (Objects.equals(((UploadDTOS) vo.getUploadDTOS().get(itemIndex)).getType(), "img")) {
                    extraParams.put("button", "photo");
                } else {
                    extraParams.put("button", "video");
                }
                saveAppClickLog("QA_detail", extraParams);
            }

            @Override
            public void onQuestionAvatarClicked(UgcQaAnswerDetailVO vo) {
                // Official or verified authors, where getOfficialFlag or getVFlag is true, do not
                // open a home page.
                if (vo.getOfficialFlag() || vo.getVFlag()) {
                    //官方账号不跳转
                    return;
                }
                //跳转主页
                ParentRouter.openUserFamilyHome(vo.getUid());
                extraParams.put("button", "head");
                saveAppClickLog("QA_detail", extraParams);
            }

            @Override
            public void onCommentClicked(UgcQaAnswerDetailVO vo) {
                openReplyInput(answerId, false, "聊聊你的想法吧");
            }

            @Override
            public void onFollowClicked(UgcQaAnswerDetailVO vo) {
                // Follow is sent at once, while unfollow first asks for confirmation. Both are
                // logged on the tap, before any result arrives.
                if (vo.getFollowFlag()) { //已关注
                    showUnfollowDialog(vo.getUid());
                    extraParams.put("button", "cancel_follow");
                    saveAppClickLog("QA_detail", extraParams);
                } else {
                    viewModel.followUser(vo.getUid(), QADetailsActivity.this);
                    extraParams.put("button", "follow");
                    saveAppClickLog("QA_detail", extraParams);
                }

            }

            @Override
            public void onAnswerAvatarClicked(UgcQaAnswerDetailVO vo) {
                // Requires login and skips official accounts. It then opens home tab 0 without
                // passing the answer's uid.
                if (!ensureLogin()) {
                    return;
                }
                if (vo.getOfficialFlag()) {
                    return;
                }
                ParentRouter.openUserFamilyHomeTab(0);
                extraParams.put("button", "head");
                saveAppClickLog("QA_detail", extraParams);
            }
        });
        // Rebuilt here with the question and answer ids. The click and exposure logs put a button
        // key into this shared map, and that key stays until the next click overwrites it.
        extraParams = new HashMap<>();
        extraParams.put("id_Q", questionId);
        extraParams.put("id_A", answerId);
        extraParams.put("content_name", answerId);
    }


    //判断view的状态
    private boolean isReplyItemVisible() {
        // Returns false when position 1 has no view holder, meaning it is not laid out. That
        // result triggers the scroll in showComments and in the reply click.
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(1);
        return viewHolder != null && viewHolder.itemView.getVisibility() == View.VISIBLE;
    }

    /**
     * 调用滚动
     */
    public void scheduleSmoothScroll() {
        // Posted so the scroll runs after the list has processed the rows just added.
        binding.recyclerView.post(() -> smoothScrollToReply());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned ids replace the current ones and the detail is reloaded.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // getStringExtra returns null for an extra that is absent, and that null is stored
            // before initData runs.
            String answerId = data.getStringExtra("answerId");
            String questionId = data.getStringExtra("questionId");
            this.questionId = questionId;
            this.answerId = answerId;
            initData();
        }
    }

    @Override
    public void onClick(View view) {
        // Most actions check login, then network, then fast click, in that order. Share skips the
        // login check and does nothing until a detail has loaded. Back only calls onFinish.
        switch (view.getId()) {
            case R.id.baseFunctionBottomHint:
                if (!ensureLogin()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                openReplyInput(answerId, false, "聊聊你的想法吧！");
                break;
            case R.id.replyImg:
            case R.id.replyText:
                if (!ensureLogin()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // When the reply row is visible the input opens. Otherwise the tap only scrolls to
                // the row, so a later tap opens the input.
                if (isReplyItemVisible()) {
                    openReplyInput(answerId, false, "聊聊你的想法吧！");
                } else {
                    scheduleSmoothScroll();
                }
                break;
            case R.id.baseFunctionToolbarBack:
                onFinish();
                break;
            case R.id.baseFunctionToolbarMore:
                if (!ensureLogin()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                showMoreMenu();
                break;
            case R.id.baseFunctionToolbarShare:
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (answerDetail == null) {
                    return;
                }
                ShareDialog.newInstance(
                        //网址
                        answerDetail.getShareUrl(),
                        //标题
                        "来看看我的回答：" + answerDetail.getQuestionContent(),
                        "加入星芽启蒙家庭，查看更多英文启蒙问答内容",
                        //图片
                        answerDetail.getAvatar()).show(getSupportFragmentManager(), "问答详情");
                // The shared link, the title with the question text, a fixed subtitle and the
                // author's avatar come from the loaded detail.
                extraParams.put("button", "share");
                saveAppClickLog("QA_detail", extraParams);
                break;
            case R.id.collectImg:
            case R.id.collectText:
                if (!ensureLogin()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                /**
                 * 按当前收藏状态
                 * 收藏或取消收藏
                 */
                detailPresenter.addOrCancelCollect(collected, answerId, UgcBizBody.UGC_ANSWER.getType(), lifecycleOwner);
                // addOrCancelCollect received the state from before the toggle, so collected false
                // sends a collect. This call then flips the flag and the count locally.
                updateCollectState();
                extraParams.put("button", "collect");
                saveAppClickLog("QA_detail", extraParams);
                break;
            case R.id.applaudImg:
            case R.id.applaudText:
                if (!ensureLogin()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                detailPresenter.addOrCancelLike(liked, answerId, UgcBizBody.UGC_ANSWER.getType(), lifecycleOwner);
                // Same pattern as collect: the pre-toggle liked value goes to the presenter, then
                // the local flag, count and animation update.
                updateLikeState();
                extraParams.put("button", "clap");
                saveAppClickLog("QA_detail", extraParams);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets teardown run whether or not this activity was ever
        // registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        // Runs on the main thread. A null event, or one that arrives before qaAdapter exists, is
        // dropped.
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        } else {
            saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        }
        if (qaAdapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        //收藏更新通知
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            // While paused, the change came from another screen, so the event's state is applied
            // when it is this answer's. While resumed it is this screen's own change, which is
            // already applied, so only the guide shows.
            if (paused) {
                // The content id must equal answerId, so a change to another answer is ignored.
                if (!Objects.equals(event.getContentId(), answerId)) return;
                collected = event.isStatus();
                answerDetail.setCollFlag(collected);
                // The count moves by one from the stored value rather than being taken from the
                // event. Example: collNum 3 becomes 4 on status true and 2 on status false, and 0
                // stays 0.
                int newCollectCount = event.isStatus() ? answerDetail.getCollNum() + 1 : Math.max(0, answerDetail.getCollNum() - 1);
                answerDetail.setCollNum(newCollectCount);
                saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + answerDetail.getCollNum());
                binding.collectImage.setBackgroundResource(collected ? R.drawable.icon_family_display_coll_true_img : R.drawable.icon_family_display_coll_false_img);
                binding.collectText.setText(Objects.equals(newCollectCount, 0) ? "收藏" : TextUtil.renderLearCountRules(newCollectCount));
            } else {
                // While resumed only a collect, not an uncollect, shows the guide; the false
                // argument marks the collect variant.
                if (event.isStatus()) {
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.UGC_ANSWER, false);
                }
            }
        }
        //点赞更新通知
        else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            if (paused) {
                if (!Objects.equals(event.getContentId(), answerId)) return;
                liked = event.isStatus();
                answerDetail.setLikeFlag(liked);
                int newLikeCount = event.isStatus() ? answerDetail.getLikeNum() + 1 : Math.max(0, answerDetail.getLikeNum() - 1);
                answerDetail.setLikeNum(newLikeCount);
                // Same rules as collect while paused, and the detail adapter's row 0 is also
                // refreshed with the like payload.
                qaAdapter.notifyItemChanged(0, "like");
                saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeCount);
                binding.applaudText.setText(Objects.equals(newLikeCount, 0) ? "学到了" : TextUtil.renderLearCountRules(newLikeCount));
                binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_learned_true_img : R.drawable.icon_family_display_learned_false_img);
            } else {
                // The guide shows only for a like; the true argument marks the like variant.
                if (event.isStatus()) {
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.UGC_ANSWER, true);
                }
            }
        }
        //评论更新通知
        else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
            if (paused) {
                // While paused the whole detail is reloaded, whichever answer the event names.
                viewModel.loadAnswerDetail(questionId, answerId, this);
            } else {
                int newReplyCount;
                if (!event.isStatus() && event.getBadge() == -1) {
                    //请求数据失败
                    newReplyCount = 0;
                } else {
                    // Not filtered by content id. The badge is added or removed. Example: replyNum
                    // 5 with status true and badge 2 gives 7; with status false it gives 3,
                    // clamped at 0.
                    newReplyCount = event.isStatus() ? answerDetail.getReplyNum() + event.getBadge() : Math.max(0, answerDetail.getReplyNum() - event.getBadge());
                }
                answerDetail.setReplyNum(newReplyCount);
                saveLocalLog("onQAChangeEvent----vo.newReplyNum() = " + answerDetail.getReplyNum());
                binding.replyText.setText(Objects.equals(newReplyCount, 0) ? "评论" : TextUtil.renderLearCountRules(newReplyCount));
                if (qaAdapter == null || qaAdapter.getItemCount() == 0) {
                    return;
                }
                // The detail adapter's row 1 is redrawn after the count changes. The check above
                // skips this when that adapter has no rows.
                qaAdapter.notifyItemChanged(1);
            }
        }
        //关注或者取关通知
        else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW) {
                // Applied only when the uid in the event is this author's, whether or not the
                // screen is paused.
                if (!Objects.equals(event.getContentId(), answerDetail.getUid()))
                    return;
                // Applies to both follow and unfollow, using the event status as the new flag.
                answerDetail.setFollowFlag(event.isStatus());
                saveLocalLog("onQAChangeEvent----vo.getFollowFlag() = " + answerDetail.getFollowFlag());
                qaAdapter.updateFollowState(event.isStatus(), 0);
        }
        //问答编辑通知
        else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE) {
            // Reloads whether or not the screen is paused and whichever answer was edited.
            viewModel.loadAnswerDetail(questionId, answerId, this);
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK) {
            // Reloads only while paused; while the screen is in front this event is ignored.
            if (paused)
                viewModel.loadAnswerDetail(questionId, answerId, this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to onFinish, the same path as the toolbar back button.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // paused is set before the keyboard is hidden. From now until onResume, COLL and LIKE
        // events for this answer overwrite the local state and REPLY events trigger a reload.
        paused = true;
        /**
         * 记录暂停
         * 暂停评论输入框
         */
        binding.commentReplyView.hideKeyboardAsync();
    }

    @Override
    protected void onResume() {
        // Once paused is cleared, COLL and LIKE events only show the guide, and REPLY events
        // adjust the count in place.
        super.onResume();
        //取消暂停
        paused = false;
    }

    /**
     * 显示错误的布局
     */
    @Override
    public void showErrorView() {
        // Shows the same retryable error view as a failed detail load in renderDetail.
        saveLocalLog("---showErrorView---");
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyView.show(config);
    }

    @Override
    public void showLoading() {
        // Called through the loading-view interfaces this activity implements, and shows the same
        // base loading view that initData shows.
        showBaseLoadingView();
    }
}
