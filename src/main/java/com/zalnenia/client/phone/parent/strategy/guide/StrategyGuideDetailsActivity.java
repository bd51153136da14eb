/*
 * Shows a user-published guide as one RecyclerView that joins a paragraph list and a comment list,
 * with a bottom bar for like, collect and comment, plus an input panel with emoji support. Loading
 * starts in initData, which shows a skeleton list and a 10-second timeout, then asks the guide
 * presenter for the detail. The presenter answers through showDetail, showErrorView or
 * showDataStatusError, and each of these cancels the timer. Comment paging and comment actions go
 * through CommentPresenter, whose callbacks land in commentListener. The action sheet and the
 * reply flow share replyMode and replyToId, which decide what the send button submits and when a
 * draft is cleared. FunctionRefreshChangeEvent messages update the counts differently while the
 * page is paused, and a login event sets a flag that triggers a reload on the next resume.
 */
package com.zalnenia.client.phone.parent.strategy.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.strategy.guide.ParagraphAdapter;
import com.zalnenia.client.phone.parent.comment_common.CommentContract;
import com.zalnenia.client.phone.parent.comment_common.CommentPresenter;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentAdapter;
import com.zalnenia.client.phone.parent.comment_common.widgt.CommentMoreActionView;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent.FunctionType;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.utils.EditTextLengthLimiter;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.strategy.ReadingLogger;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.StrategyDetailItemDecoration;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.parent.guide.LikeCollectGuide;
import app.binding.ParentStrategyDetailBinding;

/**
 * Reached through this ARouter path. guideId, fromPage, commentId (extra "cmtId") and
 * isCommentPosition are filled from the launch intent by
 * StrategyGuideDetailsActivity$$ARouter$$Autowired.
 */
@Route(path = "/activity/parent/strategy/guide_detail")
public class StrategyGuideDetailsActivity
        extends BaseParentClientActivityV2<ParentStrategyDetailBinding>
        implements StrategyGuideContract.View2, CommentContract.CommentOwner,
        View.OnClickListener {

    /**
     * 长文本输入框最大输入长度
     */
    public static final int MAX_LENGTH = 100;
    /**
     * 文章ID
     */
    @Autowired(name = "guideId")
    String guideId;

    /**
     * 埋点
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * 进入的评论ID
     */
    @Autowired(name = "cmtId")
    String commentId;
    /**
     * When true, showComments smooth-scrolls to the comment hint row once a non-empty comment page
     * arrives, but only while isCommentHintOffScreen() returns false.
     */
    @Autowired(name = "isCommentPosition")
    boolean isCommentPosition;

    /**
     * First section of concatAdapter. Its item count is the global position of the first comment,
     * and its last item is treated as the comment hint row by isCommentHintOffScreen and
     * scrollToLastItem.
     */
    private ParagraphAdapter guideAdapter;
    /**
     * Second section of concatAdapter; setupCommentPresenter hands it to commentPresenter together
     * with the RecyclerView.
     */
    private CommentAdapter commentAdapter;
    private ConcatAdapter concatAdapter;
    /**
     * Created in initView. It loads the detail, like, collect, follow and delete requests and
     * answers through the View2 methods of this activity.
     */
    private StrategyGuidePresenterImpl guidePresenter;
    private CommentPresenter commentPresenter;
    //表情键盘助手
    private EmojiPanelController emojiHelper;

    /**
     * Null until initView runs; the scroll helpers return early while it is null.
     */
    private LinearLayoutManager layoutManager;
    /**
     * 文章的实体
     */
    private StrategyGuideDetailEntity guideEntity;
    /**
     * Reports exposed item positions to ReadingLogger.
     */
    private RecyclerViewExposureHelper<Integer> exposureHelper;
    /**
     * The pending load timeout. It is null when no timer is set or after cancelTimeout.
     */
    private Disposable timerDisposable;

    public EditTextLengthLimiter keyboardHelper;


    /**
     * 输入框的内容长度
     */
    private int inputLength;
    /**
     * 用于控制是否已经显示过字数上限Toast
     */

    private boolean hasShownLimitToast = false;


    /**
     * 当前回复的模式：0--内容评论；1--回复评论或者回复
     */
    private int replyMode = 0;

    /**
     * 登录态变化
     */
    private boolean needRefresh = false;
    /**
     * True between onPause and onResume. onFunctionRefreshChangeEvent uses it to choose between
     * applying an event's values and only reacting to it.
     */
    private boolean isPaused = false;

    /**
     * 回复目标ID，用于判断目标是否变化
     */
    private String replyToId = null;


    /**
     * Full screen and EventBus registration are set up before super.onCreate. The isRegistered
     * check avoids registering twice, which EventBus rejects with an exception.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        saveLocalLog("---enter---articleIdDetails--guideId: " + TextUtil.renderString(guideId));
    }


    @Override
    protected void onDestroy() {
        // Stops any pending timeout so its callback cannot reach the views after destruction.
        super.onDestroy();
        cancelTimeout();
        // Detaches concatAdapter from the list before the EventBus subscription is removed.
        binding.rvComment.setAdapter(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Runs on the main thread. While paused, collect and like events overwrite guideEntity and the
     * bottom-bar labels, and reply or magnify events reload the detail. While resumed, collect and
     * like events only show the guide prompt, and reply events adjust the reply count in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        if (guideAdapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }

        if (event.getFunctionType() == FunctionType.COLL) {
//            收藏
            if (isPaused) {
                guideEntity.setCollFlag(event.isStatus());
                int newCollNum = event.isStatus() ? guideEntity.getCollNum() + 1 : Math.max(0, guideEntity.getCollNum() - 1);
                guideEntity.setCollNum(newCollNum);
                saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + guideEntity.getCollNum());
                refreshCollectState();
                binding.collectText.setText(Objects.equals(newCollNum, 0) ? "收藏" : TextUtil.renderLearCountRules(newCollNum));
            } else {
                // While resumed, the count is left unchanged. Only a positive status shows the
                // collect guide (third argument false) and records the collect click.
                if (event.isStatus()) {
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.UGC_GUIDE, false);
//                    收藏埋点
                    onEventClick("collect");
                }
            }

        } else if (event.getFunctionType() == FunctionType.LIKE) {
//            点赞
            if (isPaused) {
                guideEntity.setLikeFlag(event.isStatus());
                int newLikeNum = event.isStatus() ? guideEntity.getLikeNum() + 1 : Math.max(0, guideEntity.getLikeNum() - 1);
                guideEntity.setLikeNum(newLikeNum);
                refreshLikeState();
                saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeNum);

                binding.applaudText.setText(Objects.equals(newLikeNum, 0) ? "鼓掌" : TextUtil.renderLearCountRules(newLikeNum));

            } else {

                if (event.isStatus()) {
                    // The third argument is true here for like, against false for collect above.
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.UGC_GUIDE, true);
                }
            }
        } else if (event.getFunctionType() == FunctionType.REPLY) {
//            回复

            if (isPaused) {
                // A reply change made while another screen was in front is picked up by reloading
                // the whole detail rather than by adjusting the count.
                guidePresenter.loadDetail(guideId, lifecycleOwner);
            } else {
                int finalReplyNum = 0;
                // commentListener.showErrorView posts status false with badge -1, which resets the
                // count to 0 here.
                if (!event.isStatus() && event.getBadge() == -1) {
                    finalReplyNum = 0;
                } else {
                    // Example: replyNum 5 with status true and badge 2 gives 7; status false with
                    // badge 3 gives max(0, 2) = 2; a badge larger than the count floors at 0.
                    finalReplyNum = event.isStatus() ? guideEntity.getReplyNum() + event.getBadge() : Math.max(0, guideEntity.getReplyNum() - event.getBadge());

                }
                guideEntity.setReplyNum(finalReplyNum);
                saveLocalLog("onQAChangeEvent----vo.newReplyNum() = " + guideEntity.getReplyNum());
                binding.replyText.setText(Objects.equals(finalReplyNum, 0) ? "评论" : TextUtil.renderLearCountRules(finalReplyNum));
                // Keeps the count on the in-list comment hint row in step with the bottom-bar
                // label.
                updateCommentHintCount(finalReplyNum);
            }

        } else if (event.getFunctionType() == FunctionType.COMMENT_MAGNIFY_CLICK) {
            // This event type only matters while paused; when the page is in front it is ignored.
            if (isPaused) {
                guidePresenter.loadDetail(guideId, lifecycleOwner);
            }
        }
    }


    @Override
    protected void initData() {
        loadGuideData();

    }

    @Override
    protected void initView() {
        // The guide presenter and the comment presenter are created before the adapters.
        // setupCommentPresenter, further down, needs commentAdapter to exist already.
        guidePresenter = new StrategyGuidePresenterImpl(this);
        initCommentPresenter();
        binding.applaudLottie.setAnimation("click_anim_like_24.json");
        binding.collectLottie.setAnimation("click_anim_coll_24.json");
        // Page name used by onEventClick, ReadingLogger.setup and loginProAction.
        currentPage = "article_guide";
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvComment.setLayoutManager(layoutManager);
        binding.rvComment.setHasFixedSize(true);

        guideAdapter = new ParagraphAdapter(this);
        guideAdapter.setDetailListener(detailItemListener);

        commentAdapter = new CommentAdapter(this);
        // The adapter order fixes global positions: paragraphs take 0..n-1 and comments start at
        // n. With 12 paragraph items, comment position 3 is global position 15.
        concatAdapter = new ConcatAdapter(guideAdapter, commentAdapter);


        binding.rvComment.setAdapter(concatAdapter);
        commentAdapter.setTouchHelper(concatAdapter);

        int paddingHorizontal = getDimenPX(R.dimen.sw_24dp);
        // The decoration gets the concat adapter, so it sees both sections, plus 24dp of
        // horizontal padding.
        binding.rvComment.addItemDecoration(new StrategyDetailItemDecoration(concatAdapter, paddingHorizontal));

        setupCommentPresenter();
        initInputView();
        binding.moreActionView.setActionCallBack(moreActionListener);
        // The empty listener consumes taps on the skeleton cover, so the list beneath cannot be
        // clicked while the cover is shown.
        binding.skeletonLoadCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截骨架图上的点击
            }
        });

        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Retrying from the empty view goes through refreshGuideData2, which shows the
                // base loading view rather than the skeleton and starts no timeout.
                refreshGuideData2();
            }
        });

//        阅读日志
        ReadingLogger.getInstance().attachScrollListener(binding.rvComment);
        // Items reported as exposed pass their Integer to ReadingLogger.onIndexChanged. Items that
        // stop being exposed are only logged.
        exposureHelper = new RecyclerViewExposureHelper<>(binding.rvComment, 50, lifecycleOwner, null, new ExposureCallback<Integer>() {
            @Override
            public void onExposure(Integer item, int position, boolean isExposed) {
                Log.d("onExposure", "---ExposureHelper--integer: " + item + "---position: " + position + "--inExposure: " + isExposed);
                if (isExposed) {
                    ReadingLogger.getInstance().onIndexChanged(item);
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void startTimeout(int timeoutMs) {
        cancelTimeout();
        timerDisposable = Observable.timer(timeoutMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        saveLocalLog("---accept---aLong---");
                        binding.skeletonLoadCover.setVisibility(View.GONE);
                        showErrorView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        saveLocalLog("---accept---throwable---");
                        binding.skeletonLoadCover.setVisibility(View.GONE);
                        showErrorView();
                    }
                });
    }


    /**
     * 初始化输入框View
     */
    private void initInputView() {
        // The input panel and its dimmed background stay visible while either the emoji panel or
        // the soft keyboard is up. They collapse, and the bottom bar returns, only when both are
        // gone.
        emojiHelper = new EmojiPanelController(this, binding.inputBinding.inputText,
                binding.inputBinding.inputEmojiLayout, binding.inputBinding.inputSelectImg);
        emojiHelper.setListener(new EmojiPanelController.EmojiPanelListener() {


            @Override
            public void onEmojiShown() {
                binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
                binding.inputBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmojiHidden() {
                // Checking the keyboard keeps the panel open when the emoji panel is swapped for
                // the keyboard.
                if (!emojiHelper.isKeyboardShown()) {
                    binding.inputBinding.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                    binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSoftKeyboardShown() {
                binding.baseFunctionBottomLayout.setVisibility(View.GONE);
                binding.inputBg.setVisibility(View.VISIBLE);
                binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardHidden() {

                // The matching check in the other direction: hiding the keyboard while the emoji
                // panel is open keeps the input visible.
                if (!emojiHelper.isEmojiShown()) {
                    binding.inputBinding.getRoot().setVisibility(View.GONE);
                    binding.inputBinding.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                    binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.inputBinding.inputText.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {

            @Override
            public void onTagRemoved(String tag) {
            }

            @Override
            public void onInputContentLength(int length, String content) {
                Log.d("onInputContentLength", "length: " + length);
                // inputLength is the only length that sendComment and updateInputCount use;
                // neither of them measures the EditText text itself.
                inputLength = length;

                // The toast shows once per crossing of the limit. For example, 100→101 toasts, 102
                // does not, dropping to 99 resets the flag, and reaching 101 again toasts again.
                if (inputLength > 100) {
                    if (!hasShownLimitToast) {
                        ToastUtil.showCustomBlackToast(ZalneNiaApplication.getInstance(), "字数已超出上限");
                        hasShownLimitToast = true;
                    }
                } else {
                    hasShownLimitToast = false;
                }

                updateInputCount();
            }
        });


        binding.inputBinding.inputEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO emoji) {
                // Inserts the emoji's icon text at the cursor through the rich edit text.
                binding.inputBinding.inputText.insertText(emoji.getActIcon());
            }

            @Override
            public void onDeleteClick() {
                binding.inputBinding.inputText.onDeleteKey();
            }
        });

        // Every bottom-bar, title-bar and input control shares the onClick switch below.
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.tvHint.setOnClickListener(this);
        binding.collectImg.setOnClickListener(this);
        binding.collectText.setOnClickListener(this);
        binding.replyImg.setOnClickListener(this);
        binding.replyText.setOnClickListener(this);
        binding.applaudImg.setOnClickListener(this);
        binding.applaudText.setOnClickListener(this);
        binding.inputBg.setOnClickListener(this);
        binding.inputBinding.inputSend.setOnClickListener(this);
        binding.inputBinding.inputSelectImg.setOnClickListener(this);

        // Sets the counter once before any typing, so it shows "0/100" with the active send
        // background.
        updateInputCount();
    }

    /**
     * 设置评论Presenter的监听和列表
     */
    private void setupCommentPresenter() {
        saveLocalLog("---setCommentPresenterEvent---");
        // Binding after setView means the presenter has its callback target before it starts
        // working with the list.
        commentPresenter.setView(commentListener);
        commentPresenter.bindRecyclerView(
                binding.rvComment,
                commentAdapter,
                lifecycleOwner
        );
    }


    /**
     * 初始化评论Presenter
     */
    private void initCommentPresenter() {
        saveLocalLog("---initCommentPresenter---");
        // Created with the guideId and commentId present when initView runs; the type string
        // "ugc_guide" and the trailing true are passed through unchanged.
        commentPresenter = new CommentPresenter(this);
        commentPresenter.setRequestParams(guideId, "ugc_guide", "", commentId, true);
    }

    /**
     * Takes the last item of guideAdapter as the comment hint index. It returns true when the
     * first visible position is at or past that index, or when the last fully visible position is
     * past it. With 10 paragraph items the hint index is 9: first visible 9 gives true; first 3
     * with last complete 8 gives false; last complete 10 gives true. It returns false when there
     * is no layout manager or no paragraph items.
     */
    private boolean isCommentHintOffScreen() {
        int firstVisiblePosition;
        int lastCompleteVisiblePosition;
        int infoCount;
        int commentHintIndex;

        if (layoutManager == null) {
            return false;
        }

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
            return false;
        }
        infoCount = guideAdapter.getItemCount();
        commentHintIndex = infoCount - 1;


        saveLocalLog("---commentHintIndex: " + commentHintIndex);
        saveLocalLog("---firstVisiblePosition: " + firstVisiblePosition);
        saveLocalLog("---lastCompleteVisiblePosition: " + lastCompleteVisiblePosition);
        saveLocalLog("---infoCount: " + infoCount);
        if (firstVisiblePosition >= commentHintIndex || commentHintIndex < lastCompleteVisiblePosition) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isReplyTargetChanged(String newTargetId) {
        // TextUtils.equals accepts nulls. replyToId starts as null, so the first call with any
        // non-null id reports a change.
        return !TextUtils.equals(replyToId, newTargetId);
    }


    /**
     * 文章详情页点赞
     */
    private void submitLike() {
        // Sends the flag as it stands before toggleLike flips it; onClick calls this first, then
        // toggleLike.
        guidePresenter.addOrCancelLike(guideEntity.isLikeFlag(), guideId, UgcBizBody.UGC_GUIDE.getType(), lifecycleOwner);
    }

    /**
     * 文章详情页收藏
     */
    private void submitCollect() {
        // As with likes, the pre-toggle collect flag is sent, because onClick calls toggleCollect
        // afterwards.
        guidePresenter.addOrCancelColl(guideEntity.isCollFlag(), guideId, UgcBizBody.UGC_GUIDE.getType(), lifecycleOwner);
    }

    /**
     * 发送输入框中的评论或回复
     */
    private void sendComment() {
        // The guards run in order: fast click, network (a true result aborts), empty text, then
        // length. The length check uses inputLength from the edit-text listener, so 101 counted
        // characters are rejected with the MAX_LENGTH toast.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        String msg = binding.inputBinding.inputText.getText().toString();
        if (TextUtil.isEmpty(msg)) {
            showToast("还没评论哦");
            return;
        }

        if (inputLength > MAX_LENGTH) {
            ToastUtil.showToast("内容只能输入" + MAX_LENGTH + "个字哦");
            return;
        }
        saveLocalLog("输入框内容：" + msg);
        // The field is cleared and both panels hidden before the presenter request, so the draft
        // is gone even if the request later fails.
        binding.inputBinding.inputText.setText("");
        emojiHelper.hideAllPanels();
        if (replyMode == 0) {
            // Mode 0, set by showEditState, posts a new top-level comment on the guide itself.
            commentPresenter.submitComment(msg, guideId, lifecycleOwner);
        } else {
            commentPresenter.deleteComment(msg, lifecycleOwner);
        }

    }

    /**
     * 清空adapter内的数据
     */
    private void clearAdapterData() {
        saveLocalLog("---cleanAdapter()---");
        // Clears only when there is data, so the adapter is untouched when it is already empty.
        if (guideAdapter != null
                && guideAdapter.getData() != null
                && !guideAdapter.getData().isEmpty()) {
            guideAdapter.cleanData();
        }
    }

    /**
     * 获取数据
     */
    private void loadGuideData() {
        saveLocalLog("---getData()---");
        // With a network, the skeleton and its timeout are shown before the request. Without one,
        // the error page appears at once and no request is made. This method is called from
        // initData, after an edit returns, and from onResume after a login.
        if (isHasNet()) {
            fillAdapterData();
            guidePresenter.loadDetail(guideId, lifecycleOwner);
        } else {
            showErrorView();
        }
    }

    /**
     * 攻略内容操作
     *
     * @param type 操作类型（删除，编辑）
     */
    private void handleMoreAction(String type) {
        // "guide_delete" asks for confirmation first. Any other type is treated as edit, because
        // setupMoreActionCallback only routes "guide_edit" and "guide_delete" here.
        if (TextUtils.equals("guide_delete", type)) {
            saveLocalLog("----delete---ugc--guide--");
            if (ScreenUtils.isFastClick()) {
                return;
            }
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            // The positive button "再想想" only closes the dialog; the negative button "删除" runs
            // deleteGuide.
            new ConfirmDialog.Builder()
                    .setIcon(R.drawable.icon_playlist_del_img)
                    .setTitle("确定删除攻略吗？")
                    .setPositiveText("再想想")
                    .setNegativeText("删除")
                    .setNegativeListener(this::deleteGuide)
                    .showDialog(getSupportFragmentManager(), "删除成长瞬间弹窗");
        } else {
            saveLocalLog("----edit---ugc--guide--");
            // Editing needs the loaded entity and a non-empty editable content list; otherwise the
            // tap does nothing.
            if (null == guideEntity) {
                return;
            }

            List<PublishContentEntity> modifyContentList = guideEntity.getModifyContentList();
            if (null == modifyContentList || modifyContentList.isEmpty()) {
                return;
            }

//            跳转编辑攻略
            ParentRouter.openStrategyPublishWithList(this, fromPage, guideEntity.getTitle(), guideId, modifyContentList, 10034);
            saveLocalLog("----edit---ugc--guide--go---");
        }
    }

    private void deleteGuide(View view) {
        // Network is checked again because the dialog may be answered some time after it opened. A
        // successful delete comes back through onDeleteSuccess.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        guidePresenter.deleteGuide(guideId);
    }

    /**
     * 平滑滚动到评论提示所在位置
     */
    private void scrollToLastItem() {
        // Smooth-scrolls to the last paragraph item, the comment hint row, and snaps it to the top
        // of the list. With 8 paragraph items the target is 7.
        saveLocalLog("---checkIsAddOrCancel---");

        if (layoutManager == null) {
            saveLocalLog("---checkIsAddOrCancel---mLayoutManager--null---");
            return;
        }
        if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
            saveLocalLog("---checkIsAddOrCancel---mInfoAdapter--error---");
            return;
        }
        int tempLocation = guideAdapter.getItemCount() - 1;
        saveLocalLog("---checkIsAddOrCancel---tempLocation: " + tempLocation);
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(tempLocation);
        layoutManager.startSmoothScroll(smoothScroller);
    }


    /**
     * 展示输入框状态，获取输入框的焦点。
     */
    private void showEditState() {
        saveLocalLog("---showEditState---");
        // guideId is the reply target when commenting on the guide itself. Coming back to the same
        // target keeps the draft; switching away from a comment reply clears it and restores the
        // default hint.
        if (isReplyTargetChanged(guideId)) {
            binding.inputBinding.inputText.setText("");
            setInputHint(getString(R.string.strategy_edit_hint));
            replyToId = guideId;
        }
        switchInputState();

        switchInputState();
        // Mode 0 makes sendComment post a top-level comment.
        replyMode = 0;
    }

    private void reqFollow(ParagraphTopEntity topEntity) {
        // The presenter answers through updateFollowState, which updates the header row and
        // broadcasts the change.
        guidePresenter.follow(topEntity.getUid(), lifecycleOwner);
//        关注埋点
        onEventClick("follow");
    }

    private void cancelFollow(ParagraphTopEntity topEntity, View view) {
        guidePresenter.unfollow(topEntity.getUid(), lifecycleOwner);

//        取消关注埋点
        onEventClick("cancel_follow");

    }


    /**
     * 弹出取消关注弹框
     *
     * @param topEntity feed卡片头部实体类
     */
    private void showUnfollowDialog(ParagraphTopEntity topEntity) {
        // "取消" runs a no-op listener; "不再关注" confirms the unfollow through cancelFollow.
        new ConfirmDialog.Builder()
                .setTitle("不再关注该家庭？")
                .setPositiveText("取消")
                .setPositiveListener(StrategyGuideDetailsActivity::dismissDialog)
                .setNegativeText("不再关注")
                .setNegativeListener(view -> cancelFollow(topEntity, view))
                .showDialog(getSupportFragmentManager(), "关注提示框");
    }

    /**
     * Empty body; it serves as the positive-button listener of the unfollow dialog.
     */
    private static void dismissDialog(View view) {
    }


    /**
     * 展示主内容的三个点按钮
     */
    private void showMainMoreActions() {
        // Null data with type and position 0 marks actions on the guide itself; the callback
        // routes "guide_edit" and "guide_delete" from this list.
        List<CommentMoreActionEntity> actions = commentPresenter.getOwnActions();
        setupMoreActionCallback(null, 0, 0);
        binding.moreActionView.updateData(actions);
    }

    /**
     * 展示自己的评论的三个点按钮
     *
     * @param data     评论实体类
     * @param type     哪一类评论
     * @param position 哪个位置
     */
    private void showOwnCommentActions(BaseUgcItem data, int type, int position) {
        // Uses the action set for the user's own replies; any tapped action reaches
        // setupMoreActionCallback with this comment's data, type and position.
        List<CommentMoreActionEntity> actions = commentPresenter.getOwnReplyActions();
        setupMoreActionCallback(data, type, position);
        binding.moreActionView.updateData(actions);
    }

    /**
     * 展示别人的评论的三个点按钮
     *
     * @param data     评论实体
     * @param type     哪一类评论
     * @param position 哪个位置
     */
    private void showOthersCommentActions(BaseUgcItem data, int type, int position) {
        // Uses the action set for comments by others, with the same callback routing as for own
        // comments.
        List<CommentMoreActionEntity> actions = commentPresenter.getOthersActions();
        setupMoreActionCallback(data, type, position);
        binding.moreActionView.updateData(actions);
    }

    /**
     * 对CommentPresenter 的视图接口实现
     */
    private final CommentPresenter.CommentView commentListener = new CommentPresenter.CommentView() {
        @Override
        public void showDataView() {
        }

        /**
         * 自己的评论的操作
         * @param data 实体类
         * @param type 哪一类评论
         * @param position 哪一个位置
         */
        @Override
        public void showOneSelfHintActionView(BaseUgcItem data, int type, int position) {
            saveLocalLog("---showOneSelfHintActionView--type: " + type + "--position: " + position);
            showOwnCommentActions(data, type, position);
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem data, int type, int position) {
            saveLocalLog("---showOthersHintActionView--type: " + type + "--position: " + position);
            showOthersCommentActions(data, type, position);
        }

        @Override
        public void showErrorView() {
            // Posts status false with badge -1. If the page is in front,
            // onFunctionRefreshChangeEvent turns this into a reply count of 0.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionType.REPLY, guideId, false, -1));
        }

        @Override
        public void onReplay(int type, BaseUgcItem data, int position) {
            replyToComment(type, data, position);
        }

        @Override
        public void scrollToCurrentReplyIndex(int position) {
            saveLocalLog("---scrollToCurrentReplyIndex--position: " + position);
            if (concatAdapter == null) {
                return;
            }
            if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
                return;
            }

            int globalPosition = guideAdapter.getItemCount();
            saveLocalLog("---scrollToCurrentReplyIndex--globalPosition: " + globalPosition);
            binding.rvComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int index = globalPosition + position;
                    saveLocalLog("---scrollToCurrentReplyIndex--index: " + index);
                    binding.rvComment.scrollToPosition(index);
                }
            }, 100);
        }

        @Override
        public void scrollTop() {
            saveLocalLog("---scrollTop---");
            if (concatAdapter == null) {
                return;
            }
            if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
                return;
            }
            int globalPosition = guideAdapter.getItemCount();
            saveLocalLog("---scrollTop---globalPosition: " + globalPosition);
            binding.rvComment.scrollToPosition(globalPosition);
        }

        @Override
        public void onNotifyPageCommentCount(boolean isAdd, int count) {
            saveLocalLog("---onNotifyPageCommentCount--isAdd: " + isAdd + "--count: " + count);
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionType.REPLY, guideId, isAdd, count));
//            上传埋点
            if (isAdd) {
                if (replyMode == 0) {
//                    发布评论
                    onEventClick("comment");
                } else {

//                    发布回复评论
                    onEventClick("reply_comment");
                }
            }
        }

        @Override
        public void showPageLoading() {
            saveLocalLog("---showPageLoading---");
            showBaseLoadingView();
        }

        @Override
        public void hidePageLoading() {
            saveLocalLog("---hidePageLoading---");
            hideBaseLoadingView();
        }

        @Override
        public void loadMoreError(int state, boolean hasMore) {
            saveLocalLog("---loadMoreError--state: " + state + "---hasMore: " + hasMore);
            // The loading view is hidden only for states 2 and 3; other states are just logged.
            if (state == 2 || state == 3) {
                hideLoading();
            }
        }

        @Override
        public void login() {
            loginProAction("13", currentPage);
        }
    };


    /**
     * 更新评论入口数量
     *
     * @param totalCount --评论数量
     */
    private void updateCommentHintCount(int totalCount) {
        // The hint row is looked up by its "comment_hint" type. A negative index means the row is
        // absent, and nothing changes.
        if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
            return;
        }
        int commentHintIndex = guidePresenter.findItemPosition(guideAdapter.getData(), "comment_hint");
        saveLocalLog("---commentHintIndex: " + commentHintIndex);
        if (commentHintIndex >= 0) {
            guideAdapter.updateReplyNum(totalCount, commentHintIndex);
        }
    }

    /**
     * The dimmed background is shown with the sheet, so a tap on it reaches onClick's inputBg
     * case, which dismisses the sheet.
     */
    private final CommentMoreActionView.ActionCallback moreActionListener = new CommentMoreActionView.ActionCallback() {


        @Override
        public void onShown() {
            saveLocalLog("----onShowAnimationEnd---");
            binding.inputBg.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHidden() {
            saveLocalLog("----onHideAnimationEnd---");
            binding.inputBg.setVisibility(View.GONE);
        }
    };


    /**
     * Replaces the sheet's type listener on each call, so a tap uses the data, type and position
     * from the most recent opening.
     */
    private void setupMoreActionCallback(BaseUgcItem data, int type, int position) {
        saveLocalLog("----addCommentMoreActionCallback---");
        binding.moreActionView.setActionTypeCallBack(new CommentMoreActionView.ActionTypeListener() {
            @Override
            public void onActionType(String actionType) {
                saveLocalLog("----addCommentMoreActionCallback---onActionType---type: " + actionType);
                binding.inputBg.setVisibility(View.GONE);
                if (TextUtils.equals("guide_edit", actionType) || TextUtils.equals("guide_delete", actionType)) {
                    binding.moreActionView.hide();
                    handleMoreAction(actionType);
                } else if (TextUtils.equals("reply", actionType)) {
                    binding.moreActionView.hide();
                    // Any type other than 0 becomes 1, which makes replyToComment cast the data to
                    // UgcReplyEntity. For example, type 2 is treated as a reply.
                    int commentType = (type == 0) ? 0 : 1;

                    replyToComment(commentType, data, position);
                } else {
                    binding.moreActionView.dismiss();
                    // Actions other than edit, delete and reply are passed to the comment
                    // presenter with the original type and position.
                    commentPresenter.handleMoreAction(actionType, data, type, position, lifecycleOwner);
                }
            }


        });
    }


    /**
     * data must be a UgcCommentEntity when type is 0 and a UgcReplyEntity otherwise, or the cast
     * throws. A new target clears the draft and sets the hint "回复<nickname>:", or an empty hint
     * when there is no nickname. The same target keeps the draft.
     */
    private void replyToComment(int type, BaseUgcItem data, int position) {
        saveLocalLog("---onReplyAction--type: " + type + "--position: " + position);
        // Mode 1 makes the next send take the reply branch in sendComment and the "reply_comment"
        // event in onNotifyPageCommentCount.
        replyMode = 1;
        String targetNickName = "";
        String targetId = "";
        if (type == 0) {
            UgcCommentEntity comment = (UgcCommentEntity) data;
            targetNickName = TextUtil.renderString(comment.getNickname());
            targetId = TextUtil.renderString(comment.getId());

        } else {
            UgcReplyEntity reply = (UgcReplyEntity) data;
            targetNickName = TextUtil.renderString(reply.getNickname());
            targetId = TextUtil.renderString(reply.getId());
        }

        if (isReplyTargetChanged(targetId)) {
            binding.inputBinding.inputText.setText("");
            String hint = "";
            if (!TextUtil.isEmpty(targetNickName)) {
                hint = "回复" + targetNickName + ":";
            }
            setInputHint(hint);
            replyToId = targetId;
        }
        switchInputState();
    }


    @Override
    public void showDetail(StrategyGuideDetailEntity finalEntity, List<ParagraphContentEntity> info4Adapter) {
        saveLocalLog("---renderHomeListData---");
        hideLoading();
        cancelTimeout();

        //         阅读日志
        ReadingLogger.getInstance().setup(fromPage, currentPage, guideId, info4Adapter.size() - 2);
        binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);

        // The entity must be stored before refreshCollectState and refreshLikeState, which read
        // it.
        guideEntity = finalEntity;
        // The more button appears only when the entity reports the current user as the author.
        binding.ivMore.setVisibility(finalEntity.isMe() ? View.VISIBLE : View.GONE);
        refreshCollectState();
        refreshLikeState();

        guideAdapter.setData(info4Adapter);
        renderCounts(finalEntity);
        // The skeleton cover is hidden only after the real paragraphs replace the skeleton list.
        binding.skeletonLoadCover.setVisibility(View.GONE);
    }


    /**
     * A count of 0 shows the plain label (收藏, 评论, 鼓掌); any other count goes through
     * renderLearCountRules.
     */
    private void renderCounts(StrategyGuideDetailEntity guideEntity) {
        binding.collectText.setText(Objects.equals(guideEntity.getCollNum(), 0) ? "收藏" : TextUtil.renderLearCountRules(guideEntity.getCollNum()));
        binding.replyText.setText(Objects.equals(guideEntity.getReplyNum(), 0) ? "评论" : TextUtil.renderLearCountRules(guideEntity.getReplyNum()));
        binding.applaudText.setText(Objects.equals(guideEntity.getLikeNum(), 0) ? "鼓掌" : TextUtil.renderLearCountRules(guideEntity.getLikeNum()));
    }

    @Override
    public void showContent() {
        // Undoes showErrorView: hides the empty view and shows the list and the bottom bar again.
        saveLocalLog("---removeErrorView---");
        binding.emptyView.hide();
        binding.rvComment.setVisibility(View.VISIBLE);
        binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFollowState(boolean isFollow) {
        // The header row's follow state is updated in the paragraph adapter. The FOLLOW event has
        // no branch in this activity's own handler, so here it only reaches other subscribers.
        guidePresenter.updateAdapterFollow(guideAdapter, isFollow);

//      通知关注状态变化
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionType.FOLLOW, guideEntity.getUid(), isFollow));
    }

    @Override
    public void setCommentCursor(String cursor) {
        // Hands the detail response's comment cursor to the comment presenter so that comment
        // paging continues from it.
        commentPresenter.setCursor(cursor);
    }

    @Override
    public void showComments(List<BaseUgcItem> listData, boolean isFirstPage) {
        saveLocalLog("---renderFirstCommentData--hasMore: " + isFirstPage);
        // An empty or null page only sets the refresh-enabled flag from isFirstPage; no rows are
        // added and no scroll happens.
        if (listData == null || listData.isEmpty()) {
            commentPresenter.setRefreshEnabled(isFirstPage);
            return;
        }

        commentPresenter.showComments(listData, isFirstPage);
        // Auto-scrolling to the hint happens only for launches with isCommentPosition, and only
        // while the hint has not yet been reached.
        if (isCommentPosition && !isCommentHintOffScreen()) {
           scrollToLastItem();
        }
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }


    /**
     * Used by the empty-view retry. It shows the base loading view instead of the skeleton, and
     * starts no timeout.
     */
    private void refreshGuideData2() {
        saveLocalLog("---refreshGuideData()---");
        if (isHasNet()) {
            showLoading();
            guidePresenter.loadDetail(guideId, lifecycleOwner);
        } else {
            showErrorView();
        }
    }

//  登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + isCanReceive);
        // isCanReceive is inherited and switched off here, so only the first login event marks a
        // refresh. onResume performs the reload and clears needRefresh.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        needRefresh = true;
    }

    @Override
    public void showErrorView() {
        saveLocalLog("---showErrorView---");
        cancelTimeout();
        clearAdapterData();
        binding.skeletonLoadCover.setVisibility(View.GONE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true).build();
        binding.emptyView.show(emptyConfig);
        binding.baseFunctionBottomLayout.setVisibility(View.GONE);
    }

    /**
     * 根据数据状态展示错误页
     *
     * @param dataStatus 数据状态
     */
    @Override
    public void showDataStatusError(int dataStatus) {
        saveLocalLog("---showStatusErrorView---dataStatus: " + dataStatus);
        cancelTimeout();
        clearAdapterData();
        binding.skeletonLoadCover.setVisibility(View.GONE);

        binding.baseFunctionBottomLayout.setVisibility(View.GONE);
        binding.rvComment.setVisibility(View.GONE);
        binding.ivShare.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(dataStatus == 1||dataStatus==3 ? R.drawable.icon_content_del_violations : R.drawable.icon_content_not_public)
                .setNeedRefresh(false)
                .setTips(dataStatus == 1||dataStatus==3 ? "该内容已删除" : "该内容未公开")
                .build();
        binding.emptyView.show(emptyConfig);
        // With the entity cleared, shareGuide and openUgcPreview return early.
        guideEntity = null;
    }

    /**
     * 删除成功后通知刷新并关闭页面
     */
    @Override
    public void onDeleteSuccess() {
        saveLocalLog("----deleteCurrentUgcGuide-----");

        //通知数据刷新
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagD().build());
        finish();
    }

    @Override
    protected ParentStrategyDetailBinding bindParentView() {
        return ParentStrategyDetailBinding.inflate(getLayoutInflater());
    }


    /**
     * Handles taps on rows of the paragraph adapter. onRetry goes to login, onItemClick opens the
     * input or the media preview, and onTopClick toggles the follow state.
     */
    private final ParagraphClickListener detailItemListener = new ParagraphClickListener() {

        @Override
        public void onRetry() {
            loginProAction("13", currentPage);
        }

        /**
         * 整个Item的点击事件
         */
        @Override
        public void onItemClick(int review, ParagraphContentEntity typeParagraph, int position) {
//           文章的图片和视频点击事件
            saveLocalLog("---onItemClick--getType: " + TextUtil.renderString(typeParagraph.getType()));
            // Dispatches by row type: the comment hint opens the input in guide-comment mode,
            // while "img" and "vd" rows open a preview and log a click. Other types are ignored.
            if (TextUtils.equals(typeParagraph.getType(), "comment_hint")) {
                showEditState();
            } else if (TextUtils.equals(typeParagraph.getType(), "img")) {
                previewImage(typeParagraph);
                onEventClick("photo");
            } else if (TextUtils.equals(typeParagraph.getType(), "vd")) {
                previewVideo(typeParagraph);
                onEventClick("video");
            }
        }

        /**
         * 文章头部的添加和取消关注事件
         */
        @Override
        public void onTopClick(ParagraphContentEntity typeParagraph) {
            if (typeParagraph == null) return;
            ParagraphTopEntity paragraphTop = typeParagraph.getParagraphTop();
            if (paragraphTop == null) return;
            // An author already followed gets a confirmation dialog first; following needs no
            // confirmation.
            if (paragraphTop.isFollowFlag()) {
                showUnfollowDialog(paragraphTop);
            } else {
                reqFollow(paragraphTop);
            }
        }
    };

    /**
     * 查询图片所在的下标
     *
     * @param uploadDTOSS --集合
     * @param position    --图片地址
     * @return 返回下标位置
     */
    private int findImageIndex(List<UploadDTOS> uploadDTOSS, String position) {
        if (uploadDTOSS == null || uploadDTOSS.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < uploadDTOSS.size(); i++) {
            if (TextUtils.equals(TextUtil.renderString(uploadDTOSS.get(i).getUrl()), TextUtil.renderString(position))) {
                return i;
            }
        }
        return 0;
    }


    /**
     * 放大预览图片事件
     *
     * @param typeParagraph -- item的实体
     */
    private void previewImage(ParagraphContentEntity typeParagraph) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }

        // Collects every "img" row in list order, so the preview can page through all of the
        // article's images, then opens it at the tapped one.
        PublishContentEntity contentEntity = typeParagraph.getContentEntity();

        if (contentEntity == null) return;
        if (null == guideAdapter || guideAdapter.getItemCount() == 0) {
            return;
        }
        List<UploadDTOS> info4Adapter = new ArrayList<>();

        List<ParagraphContentEntity> data = guideAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            ParagraphContentEntity paragraphBean = data.get(i);
            if (TextUtils.equals("img", paragraphBean.getType())) {
                PublishContentEntity paragraphContentEntity = paragraphBean.getContentEntity();
                UploadDTOS uploadDTOS = toUploadDto(paragraphContentEntity);
                info4Adapter.add(uploadDTOS);
            }
        }
        saveLocalLog("---list.size==" + info4Adapter.size());
        // The tapped row's content is matched against the URLs of the collected DTOs to find its
        // index.
        int currentIndex = findImageIndex(info4Adapter, contentEntity.getContent());
        saveLocalLog("---currentIndex==" + currentIndex);
        openUgcPreview(info4Adapter, currentIndex);
    }

    private void previewVideo(ParagraphContentEntity typeParagraph) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }

        PublishContentEntity contentEntity = typeParagraph.getContentEntity();

        if (contentEntity == null) return;
        // A video opens in the preview as a single item at index 0.
        List<UploadDTOS> info4Adapter = new ArrayList<>();

        info4Adapter.add(new UploadDTOS("", "", contentEntity.getPreviewUrl(), contentEntity.getPlace(), "", contentEntity.getType(), contentEntity.getContent(), ""));

        openUgcPreview(info4Adapter, 0);
    }


    /**
     * 打开文章大图预览
     */
    private void openUgcPreview(List<UploadDTOS> dtoss, int currentIndex) {
        // Packs the guide's author, counts and flags into a UgcQaAnswerVO for the shared preview
        // screen; nothing opens while the entity is null.
        if (guideEntity == null) return;
        UgcQaAnswerVO answerVO = new UgcQaAnswerVO(
                String.valueOf(guideEntity.getDataStatus()),
                guideEntity.getAvatar(),
                "",
                guideEntity.isCollFlag(),
                guideEntity.getCollNum(),
                TextUtil.renderString(guideEntity.getCollNumStr()),
                "",
                TextUtil.renderString(guideEntity.getCreated()),
                "",
                guideEntity.isFollowFlag(),
                guideEntity.getId(),
                guideEntity.isLikeFlag(),
                guideEntity.getLikeNum(),
                TextUtil.renderString(guideEntity.getLikeNumStr()),
                TextUtil.renderString(guideEntity.getNickName()),
                TextUtil.renderString(guideEntity.getProvince()),
                "",
                "",
                guideEntity.getReadNum(),
                TextUtil.renderString(guideEntity.getReadNumStr()),
                guideEntity.getReplyNum(),
                TextUtil.renderString(guideEntity.getReplyNumStr()),
                TextUtil.renderString(guideEntity.getShareUrl()),
                guideEntity.getStatus(),
                TextUtil.renderString(guideEntity.getTags()),
                TextUtil.renderString(guideEntity.getTimeLine()),
                TextUtil.renderString(guideEntity.getUid()),
                dtoss,
                false,
                false,
                "",
                guideEntity.isOfficialFlag(),
                false
        );
        ParentRouter.openUserFamilyQaPreview(fromPage, UgcBizBody.UGC_GUIDE, answerVO, 0, currentIndex);
    }


    private UploadDTOS toUploadDto(PublishContentEntity paragraphContentEntity) {
        // Uses the same field layout as previewVideo: preview URL, place, type and content, with
        // the other slots empty.
        UploadDTOS imgDtos = new UploadDTOS(
                "",
                "",
                paragraphContentEntity.getPreviewUrl(),
                paragraphContentEntity.getPlace(),
                "",
                paragraphContentEntity.getType(),
                paragraphContentEntity.getContent(),
                "");
        return imgDtos;
    }


    /**
     * 处理当前的收藏，并做相应的显示
     */
    private void toggleCollect() {


        // Flips the flag first, then moves the count by one, floored at 0. collNum 4 becoming
        // uncollected gives 3; 0 becoming uncollected stays 0. The UI changes before the server
        // answers.
        guideEntity.setCollFlag(!guideEntity.isCollFlag());
        int newCollNum = guideEntity.isCollFlag() ? guideEntity.getCollNum() + 1 : Math.max(0, guideEntity.getCollNum() - 1);
        guideEntity.setCollNum(newCollNum);
        saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + guideEntity.getCollNum());

//        设置收藏图标
        binding.collectImg.setBackgroundResource(guideEntity.isCollFlag() ?
                R.drawable.icon_family_display_coll_true_img :
                R.drawable.icon_family_display_coll_false_img);

//        设置收藏文本
        binding.collectText.setText(Objects.equals(newCollNum, 0) ?
                "收藏" :
                TextUtil.renderLearCountRules(newCollNum));

        //播放动画
        if (guideEntity.isCollFlag()) {
            binding.collectLottie.setVisibility(View.VISIBLE);
            binding.collectLottie.playAnimation();

            // The listener of an earlier collect is removed before the new one is added.
            binding.collectLottie.removeAllAnimatorListeners();
            binding.collectLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.collectLottie.setVisibility(View.GONE);
                }
            });
        } else {
            binding.collectLottie.setVisibility(View.GONE);
            binding.collectImg.setAlpha(1f);
        }
    }


    private void onEventClick(String button) {
        // Every click report carries fromPage, currentPage, a fixed content type, guideId and the
        // button name.
        com.zalnenia.client.phone.utils.EventLogReporter.getInstance().sendClickFields3(fromPage, currentPage,
                "content_type", "用户发布", "id", guideId, "button", button);
    }

    /**
     * 文章详情页分享
     */
    private void shareGuide() {


        // Without an entity the tap does nothing. An empty share URL shows a toast instead of the
        // dialog.
        if (guideEntity == null) return;

        if (TextUtil.isEmpty(guideEntity.getShareUrl())) {
            saveLocalLog("---shareUrl---isEmpty---");
            showToast("分享链接不能为空");
            return;
        }


        ShareDialog newPageInstance = ShareDialog.newInstance(TextUtil.renderString(guideEntity.getShareUrl()),
                TextUtil.renderString(guideEntity.getTitle()),
                "加入星芽启蒙家庭，查看更多宝爸宝妈们的英文启蒙攻略！",
                TextUtil.renderString(guideEntity.getAvatar()));
        newPageInstance.show(getSupportFragmentManager(), "攻略详情页分享");
        // The share click is logged right after the dialog is shown, without waiting for the user
        // to pick a target.
        onEventClick("share");


    }

    /**
     * 输入框状态更新
     */
    private void updateInputCount() {

        // At or under 100 characters the send button keeps its solid background; above that it
        // turns translucent. The counter shows, for example, "101/100".
        boolean isTurnBlue = inputLength <= 100;

        int sendBackgroundRes = isTurnBlue ? R.drawable.corners_bg_12_627aef :
                R.drawable.corners_bg_12_627aef_tran_40;
        binding.inputBinding.inputSend.setBackgroundResource(sendBackgroundRes);

        String textStr = inputLength + "/100";

        binding.inputBinding.inputCountText.setText(textStr);
    }


    /**
     * 设置输入框提示语
     */
    private void setInputHint(String msg) {
        binding.inputBinding.inputText.setHint(msg);
    }


    /**
     * 切换输入状态
     */
    private void switchInputState() {
        // Hides the bottom bar, shows the input panel and requests focus. The emoji helper's
        // callbacks then manage the panel from that point on.
        saveLocalLog("---switchInputState---");

        binding.baseFunctionBottomLayout.setVisibility(View.GONE);

        binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
        binding.inputBinding.inputText.requestFocus();


    }


    @Override
    public void onClick(View view) {
        // A fast-click hit returns from the whole method, so nothing else in this switch runs for
        // that tap.
        switch (view.getId()) {
            // 主标题
            // 1.返回
            case R.id.ivBack:
                onFinish();
                break;
            // 2.分享
            case R.id.ivShare:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                shareGuide();
                break;

            // 3.三个点
            case R.id.ivMore:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                showMainMoreActions();
                break;

            //4。 评论输入框入口
            case R.id.replyImg:
            case R.id.tvHint:
            case R.id.replyText:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                showEditState();
                break;

            // Liking needs a logged-in user. Unlike collect below, there is no network check
            // before the request and the local toggle.
            case R.id.applaudImg:
            case R.id.applaudText:
                // 点赞
                if (ScreenUtils.isFastClick()) return;
//                未登录- 跳转
                if (!isLogin()) {
                    loginProAction("");
                    return;
                }
                // The request is sent with the old flag before toggleLike updates the entity and
                // the UI.
                submitLike();
                toggleLike();

                break;
            case R.id.collectImg:
            case R.id.collectText:

                if (ScreenUtils.isFastClick()) return;
//                未登录- 跳转
                if (!isLogin()) {
                    loginProAction("");
                    return;
                }

                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                submitCollect();
                toggleCollect();

                break;


            // 输入框-表情入口按钮
            case R.id.viewInputSelectImg:
                emojiHelper.toggleEmojiPanel();
                break;
            // 输入框-发送按钮
            case R.id.viewInputSend:
                // The network is checked here and again inside sendComment.
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                sendComment();
                break;
            //输入区域的空白区域  收起键盘
            case R.id.inputBg:
                // A tap on the dimmed background closes the keyboard, the emoji panel and any open
                // action sheet.
                emojiHelper.hideAllPanels();
                dismissMoreActions();
                break;
        }
    }

    /**
     * 隐藏三个点
     */
    private void dismissMoreActions() {
        // dismiss() runs only when the sheet is showing.
        if (binding.moreActionView.isShowing()) {
            binding.moreActionView.dismiss();
        }
    }

    /**
     * 切换喜欢状态
     */
    private void toggleLike() {
        // Same count rule as toggleCollect. While the animation plays, the static icon is hidden
        // with alpha 0, and it comes back when the animation ends.
        guideEntity.setLikeFlag(!guideEntity.isLikeFlag());
        int newLikeNum = guideEntity.isLikeFlag() ? guideEntity.getLikeNum() + 1 : Math.max(0, guideEntity.getLikeNum() - 1);
        guideEntity.setLikeNum(newLikeNum);
        saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeNum);
        binding.applaudText.setText(Objects.equals(newLikeNum, 0) ? "鼓掌" : TextUtil.renderLearCountRules(newLikeNum));
        binding.applaudImg.setBackgroundResource(guideEntity.isLikeFlag() ?
                R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);

        if (guideEntity.isLikeFlag()) {
            binding.applaudImg.setAlpha(0f);
            binding.applaudLottie.setVisibility(View.VISIBLE);
            binding.applaudLottie.playAnimation();
            // Clearing earlier listeners leaves a single end-listener, so a quick second like does
            // not stack callbacks.
            binding.applaudLottie.removeAllAnimatorListeners();
            binding.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {

//                动画结束后隐藏动画并恢复图标
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudLottie.setVisibility(View.GONE);
                    binding.applaudImg.setAlpha(1f);
                }
            });
        } else {
            binding.applaudImg.setAlpha(1f);
            binding.applaudLottie.setVisibility(View.GONE);
        }
    }


    /**
     * Updates only the icon from guideEntity; the count label is set separately by the callers.
     */
    public void refreshCollectState() {
        binding.collectImg.setBackgroundResource(guideEntity.isCollFlag()
                ? R.drawable.icon_family_display_coll_true_img
                : R.drawable.icon_family_display_coll_false_img);
    }

    /**
     * The like-icon counterpart of refreshCollectState; it also needs guideEntity to be non-null.
     */
    public void refreshLikeState() {
        binding.applaudImg.setBackgroundResource(guideEntity.isLikeFlag() ?
                R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);
    }

    /**
     * 填充骨架图数据并开始超时计时
     */
    private void fillAdapterData() {
        // Does nothing before initView creates the adapter, yet loadGuideData still sends the
        // request afterwards.
        if (guideAdapter != null) {
//        骨架图加载
            startTimeout(10000);
            binding.skeletonLoadCover.setVisibility(View.VISIBLE);
            guideAdapter.setData(guidePresenter.buildSkeletonList());
        }
    }

    private void cancelTimeout() {
        // Nulling the field after dispose makes repeat calls do nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("--onActivityResult-----requestCode: " + requestCode);
        // 10034 matches the request code used when the edit screen is opened from
        // handleMoreAction.
        if (requestCode == 10034 && resultCode == RESULT_OK) {
            // 编辑完成回来，刷新数据
            loadGuideData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes it through onFinish, which may open the parent home first.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is cleared before loading, so one login event leads to exactly one reload.
        isPaused = false;
        saveLocalLog("---mIsNeedRefresh: " + needRefresh);
        if (needRefresh) {
            needRefresh = false;
            loadGuideData();
        }
    }

    private void onFinish() {
        // When isOpenBySchemeAndUniqueActivity() is true, the parent home screen is opened before
        // this page finishes.
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

}
