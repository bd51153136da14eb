/*
 * Shows one article as a single RecyclerView list: a ConcatAdapter puts the paragraph rows from
 * ParagraphAdapter first and the comment rows from CommentAdapter after them, so a comment's list
 * position is its own index plus the paragraph row count. ArticleDetailPresenterImpl loads the
 * article and its like and collect state, then reports back through the ArticleDetailView methods.
 * CommentPresenter pages the comments and reports back through commentListener. The bottom bar
 * toggles like and collect at once on tap and opens an input bar; replyTargetId and replyMode
 * decide the hint, whether the draft is kept, and which presenter call sendComment makes.
 * FunctionRefreshChangeEvent events keep the counters in step, and they are handled differently
 * while the page is paused. While the article loads, a skeleton list is shown, and a 10-second
 * timer switches to an error view unless a result arrives first.
 */
package com.zalnenia.client.phone.parent.strategy.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.strategy.detail.ParagraphAdapter;
import com.zalnenia.client.phone.parent.comment_common.CommentContract;
import com.zalnenia.client.phone.parent.comment_common.CommentPresenter;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentAdapter;
import com.zalnenia.client.phone.parent.comment_common.widgt.CommentMoreActionView;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.moment.utils.EditTextLengthLimiter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.strategy.ReadingLogger;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.StrategyDetailItemDecoration;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentStrategyDetailBinding;
import app.parent.guide.LikeCollectGuide;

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

/**
 * Reached through ARouter at this path. fromPage, articleId and cmtId are filled from the intent
 * extras by the matching Autowired injector class.
 */
@Route(path = "/activity/parent/strategy_detail")
public class StrategyInfoDetailsActivity extends BaseParentClientActivityV2<ParentStrategyDetailBinding> implements
        ArticleDetailContract.ArticleDetailView, CommentContract.CommentOwner, View.OnClickListener {
    /**
     * sendComment and updateInputCounter compare against the literal 100, not this constant, so
     * changing the limit means changing all three places.
     */
    public static final int MAX_INPUT_LENGTH = 100;
    /**
     * Used as the source page in click logs, in the media preview route and in ReadingLogger.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Identifies the article for every detail, like, collect and comment request, and for the
     * share and click logs.
     */
    @Autowired(name = "articleId")
    String articleId;
    /**
     * Passed through renderString to CommentPresenter.setRequestParams as the comment to start
     * from.
     */
    @Autowired(name = "cmtId")
    String cmtId;
    private ParagraphAdapter infoAdapter;
    private CommentAdapter commentAdapter;
    private ArticleDetailPresenterImpl infoPresenter;
    private CommentPresenter commentPresenter;
    /**
     * The paragraph adapter is first and the comment adapter second; every scroll target below
     * adds infoAdapter.getItemCount() to a comment index for this reason.
     */
    private ConcatAdapter wrapperAdapter;
    private EmojiPanelController emojiHelper;
    public EditTextLengthLimiter inputHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Null until the first showArticleDetail. toggleCollect, toggleLike and the paused event
     * branches then change its flags and counters in place.
     */
    private ArticleDetailEntity articleEntity;
    private RecyclerViewExposureHelper<Integer> exposureHelper;
    /**
     * The pending skeleton timeout. scheduleTimeout replaces it, and cancelTimeout disposes it
     * when a result, an error or destruction comes first.
     */
    private Disposable timeoutDisposable;
    /**
     * The latest length reported by the rich edit text listener. The send check and the counter
     * both read it rather than measuring the text again.
     */
    private int inputLength;
    /**
     * Makes the over-limit toast appear once each time the length goes above the limit; it is
     * reset as soon as the length drops back to the limit or below.
     */
    private boolean hasShownLimitToast = false;
    /**
     * 0 sends a top-level comment on the article. replyToComment sets it to 1, and showEditState
     * sets it back to 0. onNotifyPageCommentCount also reads it to choose the click label.
     */
    private int replyMode = 0;
    /**
     * Set by onLoginEvent and consumed once by onResume, which then reloads the page.
     */
    private boolean needRefresh = false;
    /**
     * True from onPause until the next onResume. It selects which branch of
     * onFunctionRefreshChangeEvent handles each event.
     */
    private boolean isPaused = false;
    /**
     * The id the input bar is currently aimed at: articleId or a comment or reply id. While it
     * stays the same, the typed draft and the hint are left alone.
     */
    private String replyTargetId = null;

    /**
     * Treats the last paragraph row as the comment-hint row. It returns false when there is no
     * layout manager or there are no paragraph rows.
     */
    private boolean isCommentHintShown() {
        if (layoutManager == null) {
            return false;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

        if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
            return false;
        }
        int infoCount = infoAdapter.getItemCount();
        int commentHintIndex = infoCount - 1;
        saveLocalLog("---commentHintIndex: " + commentHintIndex);
        saveLocalLog("---firstVisiblePosition: " + firstVisiblePosition);
        saveLocalLog("---lastCompleteVisiblePosition: " + lastCompleteVisiblePosition);
        saveLocalLog("---infoCount: " + infoCount);
        // Example: with 8 paragraph rows the hint index is 7. If the first visible row is 3 and
        // the last fully visible row is 9, then 7 < 9 and the result is true. If the first visible
        // row is 7 or higher, the result is true regardless of the second test.
        return firstVisiblePosition >= commentHintIndex || commentHintIndex < lastCompleteVisiblePosition;
    }

    /**
     * 判断是否是新的回复目标（避免重复设置相同内容）
     */
    private boolean isNewReplyTarget(String newTargetId) {
        // TextUtils.equals is null-aware, so a null id while replyTargetId is still null does not
        // count as a new target.
        return !TextUtils.equals(replyTargetId, newTargetId);
    }

    private boolean isOfficialGuide(ArticleDetailEntity articleEntity) {
        // A null entity gives false, so before the article loads, onEventClick logs the non-guide
        // content label.
        return articleEntity != null && TextUtils.equals("article_official_guide",
                TextUtil.renderString(articleEntity.getType()));
    }

    /**
     * Finds the "comment_hint" row by type, not by position, and writes the count into it. If
     * there is no such row, nothing happens.
     */
    private void updateCommentCount(int commentCount) {
        if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
            return;
        }
        int commentHintIndex = infoPresenter.indexOfItemType(infoAdapter.getData(), "comment_hint");
        saveLocalLog("---commentHintIndex: " + commentHintIndex);
        if (commentHintIndex >= 0) {
            infoAdapter.updateReplyNum(commentCount, commentHintIndex);
        }
    }

    /**
     * Type 0 must come with a UgcCommentEntity; any other type casts the item to UgcReplyEntity,
     * so a mismatched pair fails the cast. replyMode becomes 1 even when the target is unchanged.
     */
    private void replyToComment(int type, BaseUgcItem item, int index) {
        saveLocalLog("---onReplyAction--type: " + type + "--position: " + index);
        replyMode = 1;
        String nickName;
        String replyId;

        if (type == 0) {
            UgcCommentEntity cmtEntity = (UgcCommentEntity) item;
            nickName = TextUtil.renderString(cmtEntity.getNickname());
            replyId = TextUtil.renderString(cmtEntity.getId());
        } else {
            UgcReplyEntity replyEntity = (UgcReplyEntity) item;
            nickName = TextUtil.renderString(replyEntity.getNickname());
            replyId = TextUtil.renderString(replyEntity.getId());
        }

        // Only a change of target clears the draft and resets the hint. Reopening the same comment
        // keeps the text typed so far. A blank nickname gives an empty hint.
        if (isNewReplyTarget(replyId)) {
            binding.inputBinding.inputText.setText("");
            setInputHint(TextUtil.isEmpty(nickName) ? "" : ("回复" + nickName + ":"));
            replyTargetId = replyId;
        }
        switchInputState();
    }

    /**
     * Routes paragraph clicks by row type: "comment_hint" opens the editor for the article, "img"
     * opens a gallery of all the images, and "video" opens that one video. Other types are
     * ignored, and the top click does nothing.
     */
    private final ParagraphClickListener strategyItemListener = new ParagraphClickListener() {

        @Override
        public void onRetry() {
            loginProAction("13", currentPage);
        }

        @Override
        public void onItemClick(int type, ParagraphContentEntity entity, int position) {
            saveLocalLog("---onItemClick--getType: " + TextUtil.renderString(entity.getType()));
            if (TextUtils.equals(entity.getType(), "comment_hint")) {
                showEditState();
            } else if (TextUtils.equals(entity.getType(), "img")) {
                previewImage(entity);
                onEventClick("photo");
            } else if (TextUtils.equals(entity.getType(), "video")) {
                previewVideo(entity);
                onEventClick("video");
            }
        }

        @Override
        public void onTopClick(ParagraphContentEntity entity) {

        }
    };

    /**
     * Used by the empty view's refresh button. Unlike loadData, it shows the base loading view
     * instead of the skeleton and starts no timeout.
     */
    private void refreshInfoData2() {
        saveLocalLog("---refreshInfoData()---");
        if (isHasNet()) {
            showLoading();
            infoPresenter.loadArticleDetail(articleId, 2, lifecycleOwner);
        } else {
            clearInfoAdapter();
            showErrorView();
        }
    }

    /**
     * Returns the index of the first item whose rendered URL equals the rendered content. A null
     * list, an empty list or no match all return 0, so the viewer opens at the first item.
     * Example: URLs [a, b, c] and content b give 1.
     */
    private int findImageIndex(List<UploadDTOS> dataList, String content) {
        if (dataList == null) {
            return 0;
        }
        if (dataList.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < dataList.size(); i++) {
            String currentImageUrl = TextUtil.renderString(dataList.get(i).getUrl());
            String currentImageUrl2 = TextUtil.renderString(content);
            if (TextUtils.equals(currentImageUrl, currentImageUrl2)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the paragraph's video cover URL, type and content are carried over; the other arguments
     * are fixed empty strings and 1.
     */
    private UploadDTOS toUploadDto(ParagraphContentEntity contentEntity) {
        return new UploadDTOS("", "", contentEntity.getVideoCoverUrl(), 1, "", contentEntity.getType(), contentEntity.getContent(), "");
    }

    /**
     * 切换收藏状态
     */
    private void toggleCollect() {
        // The flag is flipped first, and the count follows the new flag. Example: 3 collected
        // becomes 2 when uncollected, and a count of 0 stays 0 because of the floor, so the label
        // falls back to "收藏".
        articleEntity.setCollFlag(!articleEntity.isCollFlag());
        int newCollNum;
        if (articleEntity.isCollFlag()) {
            newCollNum = articleEntity.getCollNum() + 1;
        } else {
            newCollNum = Math.max(0, articleEntity.getCollNum() - 1);
        }
        articleEntity.setCollNum(newCollNum);
        saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + articleEntity.getCollNum());
        binding.collectImg.setBackgroundResource(
                articleEntity.isCollFlag() ? R.drawable.icon_family_display_coll_true_img : R.drawable.icon_family_display_coll_false_img);
        binding.collectText.setText(
                Objects.equals(newCollNum, 0) ? "收藏" : TextUtil.renderLearCountRules(newCollNum));

        if (articleEntity.isCollFlag()) {
            binding.collectLottie.setVisibility(View.VISIBLE);
            binding.collectLottie.playAnimation();
            // Old listeners are removed before one is added, so quick repeated collects do not
            // stack end handlers; the handler hides the animation view when it finishes.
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
            binding.collectImg.setAlpha(1.0f);
        }
    }

    /**
     * 切换点赞状态
     */
    private void toggleLike() {
        // Same flip-then-count rule as toggleCollect, with the label falling back to "鼓掌" at zero.
        articleEntity.setLikeFlag(!articleEntity.isLikeFlag());
        int newLikeNum;
        if (articleEntity.isLikeFlag()) {
            newLikeNum = articleEntity.getLikeNum() + 1;
        } else {
            newLikeNum = Math.max(0, articleEntity.getLikeNum() - 1);
        }
        articleEntity.setLikeNum(newLikeNum);
        saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeNum);

        binding.applaudText.setText(
                Objects.equals(newLikeNum, 0) ? "鼓掌" : TextUtil.renderLearCountRules(newLikeNum));
        binding.applaudImg.setBackgroundResource(
                articleEntity.isLikeFlag() ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);

        if (articleEntity.isLikeFlag()) {
            // The static clap icon is hidden while the animation plays over it, and its alpha goes
            // back to 1 in the end handler, or at once when the like is removed.
            binding.applaudImg.setAlpha(0.0f);
            binding.applaudLottie.setVisibility(View.VISIBLE);
            binding.applaudLottie.playAnimation();
            binding.applaudLottie.removeAllAnimatorListeners();
            binding.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudLottie.setVisibility(View.GONE);
                    binding.applaudImg.setAlpha(1.0f);
                }
            });
        } else {
            binding.applaudImg.setAlpha(1.0f);
            binding.applaudLottie.setVisibility(View.GONE);
        }
    }

    /**
     * While paused, another screen made the change, so this page updates its own counters and
     * icons, or reloads for replies and magnify clicks. While resumed, collect and like counters
     * are not touched here because the tap already changed them through toggleCollect or
     * toggleLike; a positive status only shows the guide and logs the click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        if (infoAdapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            if (isPaused) {
                int newCollNum;
                // Example: collNum 4 with a true status becomes 5. collNum 0 with a false status
                // stays 0. setCollected then renders the icon and the new count.
                if (event.isStatus()) {
                    newCollNum = articleEntity.getCollNum() + 1;
                } else {
                    newCollNum = Math.max(0, articleEntity.getCollNum() - 1);
                }
                articleEntity.setCollNum(newCollNum);
                saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + articleEntity.getCollNum());
                setCollected(event.isStatus());
            } else {
                if (event.isStatus()) {
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.ARTICLE, false);
                    onEventClick("collect");
                }
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            if (isPaused) {
                int newLikeNum;
                if (event.isStatus()) {
                    newLikeNum = articleEntity.getLikeNum() + 1;
                } else {
                    newLikeNum = Math.max(0, articleEntity.getLikeNum() - 1);
                }
                saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeNum);
                articleEntity.setLikeNum(newLikeNum);
                setLiked(event.isStatus());
            } else {
                if (event.isStatus()) {
                    LikeCollectGuide.showLikeCollectGuide(this, UgcBizBody.ARTICLE, true);
                    onEventClick("clap");
                }
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
            if (isPaused) {
                infoPresenter.loadArticleDetail(articleId, 2, lifecycleOwner);
            } else {
                int newReplyNum;
                // A false status with badge -1 resets the count to 0; this page's own
                // commentListener.showErrorView posts exactly that. Otherwise the badge is added
                // or subtracted, with a floor of 0. Example: 5 with (true, 1) becomes 6, and 5
                // with (false, 2) becomes 3.
                if (!event.isStatus() && event.getBadge() == -1) {
                    newReplyNum = 0;
                } else if (event.isStatus()) {
                    newReplyNum = articleEntity.getReplyNum() + event.getBadge();
                } else {
                    newReplyNum = Math.max(0, articleEntity.getReplyNum() - event.getBadge());
                }
                articleEntity.setReplyNum(newReplyNum);
                saveLocalLog("onQAChangeEvent----vo.newReplyNum() = " + articleEntity.getReplyNum());
                binding.replyText.setText(
                        Objects.equals(newReplyNum, 0) ? "评论" : TextUtil.renderLearCountRules(newReplyNum));
                // Keeps the count shown in the comment-hint row the same as the bottom bar count.
                updateCommentCount(newReplyNum);
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK) {
            if (isPaused) {
                infoPresenter.loadArticleDetail(articleId, 2, lifecycleOwner);
            }
        }
    }

    private void setInputHint(String textHint) {
        binding.inputBinding.inputText.setHint(textHint);
    }

    /**
     * Aims the input at the article itself. replyMode is reset after the switch, so the next send
     * is a top-level comment.
     */
    private void showEditState() {
        saveLocalLog("---showEditState---");
        if (isNewReplyTarget(articleId)) {
            binding.inputBinding.inputText.setText("");
            setInputHint(getString(R.string.strategy_edit_hint));
            replyTargetId = articleId;
        }
        switchInputState();
        replyMode = 0;
    }

    /**
     * Shows the dimming layer when the more-action panel finishes showing, and hides it when the
     * panel finishes hiding.
     */
    private final CommentMoreActionView.ActionCallback moreActionListener = new CommentMoreActionView.ActionCallback() {
        @Override
        public void onHidden() {
            saveLocalLog("----onHideAnimationEnd---");
            binding.inputBg.setVisibility(View.GONE);
        }

        @Override
        public void onShown() {
            saveLocalLog("----onShowAnimationEnd---");
            binding.inputBg.setVisibility(View.VISIBLE);
        }
    };

    private void showOwnCommentActions(BaseUgcItem entity, int type, int index) {
        // The callback is bound to this item before the panel gets its data, so any action chosen
        // refers to the item that opened the panel.
        List<CommentMoreActionEntity> actionData = commentPresenter.getOwnReplyActions();
        bindMoreActionCallback(entity, type, index);
        binding.moreActionView.updateData(actionData);
    }

    private void showOthersCommentActions(BaseUgcItem entity, int type, int index) {
        List<CommentMoreActionEntity> actionData = commentPresenter.getOthersActions();
        bindMoreActionCallback(entity, type, index);
        binding.moreActionView.updateData(actionData);
    }

    /**
     * Fills the paragraph adapter with placeholder rows from the presenter and starts the 10000 ms
     * timeout. showArticleDetail or showErrorView must cancel it.
     */
    private void showInfoList() {
        if (infoAdapter == null) {
            return;
        }
        scheduleTimeout(10000);
        binding.skeletonLoadCover.setVisibility(View.VISIBLE);
        infoAdapter.setData(infoPresenter.buildSkeletonList());
    }

    // 超时后隐藏加载视图并显示错误页
    @SuppressLint("AutoDispose")
    private void scheduleTimeout(int timeout) {
        // Cancelling first means only one timer is ever pending, so a reload restarts the full
        // timeout.
        cancelTimeout();
        // The timer emits off the main thread, so observeOn moves the view changes to the main
        // thread. Both the tick and an error end in the same error view.
        timeoutDisposable = Observable.timer(timeout, TimeUnit.MILLISECONDS)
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

    private void cancelTimeout() {
        // The field is cleared only when a live timer is disposed; a timer that has already fired
        // stays referenced but reports isDisposed.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    /**
     * Replaces the bottom bar with the input bar and focuses the text field. The emoji and
     * keyboard callbacks in initInputBar later decide when to swap back.
     */
    private void switchInputState() {
        saveLocalLog("---switchInputState---");
        binding.baseFunctionBottomLayout.setVisibility(View.GONE);
        binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
        binding.inputBinding.inputText.requestFocus();
    }

    private void previewImage(ParagraphContentEntity contentEntity) {
        if (articleEntity == null) {
            return;
        }
        // checkNetworkAndToast returning true stops the preview, both here and at every other call
        // site.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        List<UploadDTOS> uploadDTOS = new ArrayList<>();
        if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
            return;
        }
        List<ParagraphContentEntity> data = infoAdapter.getData();
        // Collects every "img" row in adapter order. Example: rows [text, img A, text, img B] with
        // B clicked give the list [A, B] and start index 1.
        for (int i = 0; i < data.size(); i++) {
            ParagraphContentEntity contentEntity1 = data.get(i);
            if (TextUtils.equals("img", contentEntity1.getType())) {
                uploadDTOS.add(toUploadDto(contentEntity1));
            }
        }

        saveLocalLog("---list.size==" + uploadDTOS.size());
        int imageIndex = findImageIndex(uploadDTOS, contentEntity.getContent());
        saveLocalLog("---currentIndex==" + imageIndex);
        openMediaViewer(uploadDTOS, imageIndex);

    }

    private void previewVideo(ParagraphContentEntity contentEntity) {

        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        List<UploadDTOS> uploadDTOS = new ArrayList<>();

        // A video always opens as a one-item list at index 0; the findImageIndex result below is
        // only logged.
        uploadDTOS.add(toUploadDto(contentEntity));

        saveLocalLog("---list.size==" + uploadDTOS.size());
        saveLocalLog("---currentIndex==" + findImageIndex(uploadDTOS, contentEntity.getVideoCoverUrl()));
        openMediaViewer(uploadDTOS, 0);
    }

    private void openMediaViewer(List<UploadDTOS> uploadDTOS, int currentIndex) {
        if (articleEntity == null) {
            return;
        }
        // Packs the article's author, counts, share URL and owner uid, together with the media
        // list, into the shape the shared preview page takes. The constructor is positional, so
        // argument order matters.
        UgcQaAnswerVO answerVO = new UgcQaAnswerVO("", articleEntity.getAvatar(), "", articleEntity.isCollFlag(), articleEntity.getCollNum(), TextUtil.renderString(articleEntity.getCollNumStr()), "", TextUtil.renderString(articleEntity.getCreated()), "", false, articleEntity.getId(), articleEntity.isLikeFlag(), articleEntity.getLikeNum(), TextUtil.renderString(articleEntity.getLikeNumStr()), TextUtil.renderString(articleEntity.getNickName()),
                "", "",
                "", articleEntity.getReadNum(), TextUtil.renderString(articleEntity.getReadNumStr()), articleEntity.getReplyNum(), TextUtil.renderString(articleEntity.getReplyNumStr()), TextUtil.renderString(articleEntity.getShareUrl()), 0,
                "", "", TextUtil.renderString(articleEntity.getUid()), uploadDTOS, false, false, "", articleEntity.isOfficialFlag(), false);


        ParentRouter.openUserFamilyQaPreview(fromPage, UgcBizBody.ARTICLE, answerVO, 0, currentIndex);
    }

    /**
     * Brings the last paragraph row, the comment hint, to the top of the list. It does so only
     * when there are at least 3 paragraph rows and at least one comment row. Example: 5 paragraph
     * rows scroll to position 4.
     */
    private void scrollToBottomIfNeeded() {
        saveLocalLog("---checkIsAddOrCancel---");
        if (layoutManager == null) {
            saveLocalLog("---checkIsAddOrCancel---mLayoutManager--null---");
            return;
        }
        if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
            saveLocalLog("---checkIsAddOrCancel---mInfoAdapter--error---");
            return;
        }
        if (commentAdapter == null || commentAdapter.getItemCount() == 0) {
            saveLocalLog("---checkIsAddOrCancel---mCommentAdapter--error---");
            return;
        }
        int tempLocation = infoAdapter.getItemCount() - 1;
        saveLocalLog("---checkIsAddOrCancel---tempLocation: " + tempLocation);
        if (tempLocation > 1) {
            binding.rvComment.scrollToPosition(tempLocation);
            // scrollToPositionWithOffset with offset 0 pins the row to the top edge, which
            // scrollToPosition alone does not guarantee.
            layoutManager.scrollToPositionWithOffset(tempLocation, 0);
        }
    }

    private void share() {
        if (articleEntity == null) {
            return;
        }
        String shareUrl = TextUtil.renderString(articleEntity.getShareUrl());
        saveLocalLog("---shareUrl--11--:" + shareUrl);
        // An empty share URL shows a toast and stops, so neither the dialog nor the share click
        // log happens.
        if (TextUtil.isEmpty(shareUrl)) {
            saveLocalLog("---shareUrl---isEmpty---");
            showToast("分享链接不能为空");
            return;
        }
        ShareDialog.newInstance(
                        TextUtil.renderString(shareUrl),
                        TextUtil.renderString(articleEntity.getTitle()),
                        "加入星光启蒙家庭，查看更多宝爸宝妈们的英文启蒙攻略！",
                        TextUtil.renderString(articleEntity.getShareCoverUrl()))
                .show(getSupportFragmentManager(), "攻略详情页分享");
        onEventClick("share");
    }

    private void onEventClick(String type) {
        // The content_type label follows isOfficialGuide, so it depends on articleEntity having
        // been loaded.
        EventLogReporter.getInstance().sendClickFields3(fromPage, currentPage,
                "content_type", isOfficialGuide(articleEntity) ? "官方精选-启蒙指南" : "官方精选-用户访谈",
                "id", articleId, "button", type);
    }

    private void onFinish() {
        // 通过 scheme 打开且为唯一页面时，先跳转到家长首页
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        // Both the back button and the back key end here.
        finish();
    }

    private void bindMoreActionCallback(BaseUgcItem entity, int type, int index) {
        saveLocalLog("----addCommentMoreActionCallback---");
        // Replaces the panel's previous callback. "reply" hides the panel and opens the reply
        // editor for the captured item, and any non-zero type is treated as 1. Every other action
        // dismisses the panel and goes to the presenter with the same item, type and index.
        binding.moreActionView.setActionTypeCallBack(new CommentMoreActionView.ActionTypeListener() {
            @Override
            public void onActionType(String content) {
                saveLocalLog("----addCommentMoreActionCallback---onActionType---type: " + content);
                binding.inputBg.setVisibility(View.GONE);
                if (TextUtils.equals("reply", content)) {
                    binding.moreActionView.hide();
                    replyToComment(type == 0 ? 0 : 1, entity, index);
                } else {
                    binding.moreActionView.dismiss();
                    commentPresenter.handleMoreAction(content, entity, type, index, lifecycleOwner);
                }
            }
        });
    }

    private void dismissMoreAction() {
        if (binding.moreActionView.isShowing()) {
            binding.moreActionView.dismiss();
        }
    }

    private void sendComment() {
        // Checks run in this order: fast click, network, empty text, then length over 100. Each
        // failure returns before the text is cleared.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        String content = binding.inputBinding.inputText.getText().toString();
        if (TextUtil.isEmpty(content)) {
            showToast("还没评论哦");
            return;
        }
        if (inputLength > 100) {
            ToastUtil.showToast("内容只能输入100个字哦");
            return;
        }
        saveLocalLog("输入框内容：" + content);
        // The input is cleared and the panels are closed before the request is made.
        binding.inputBinding.inputText.setText("");
        emojiHelper.hideAllPanels();
        // replyMode 0 sends the text with articleId as a top-level comment.
        if (replyMode == 0) {
            commentPresenter.submitComment(content, articleId, lifecycleOwner);
        } else {
            commentPresenter.deleteComment(content, lifecycleOwner);
        }

    }

    /**
     * CommentPresenter's callbacks: they change the loading state, scroll to comment rows, open
     * the more-action panel, and turn count changes into REPLY events.
     */
    private final CommentPresenter.CommentView commentListener = new CommentPresenter.CommentView() {
        @Override
        public void hidePageLoading() {
            saveLocalLog("---hidePageLoading---");
            hideBaseLoadingView();
        }

        @Override
        public void loadMoreError(int state, boolean hasMore) {
            saveLocalLog("---loadMoreError--state: " + state + "---hasMore: " + hasMore);
            // Only states 2 and 3 hide the loading view; other states leave it as it is.
            if (state == 2 || state == 3) {
                hideLoading();
            }
        }

        @Override
        public void login() {
            loginProAction("13", currentPage);
        }

        @Override
        public void onNotifyPageCommentCount(boolean isAdd, int commentCount) {
            saveLocalLog("---onNotifyPageCommentCount--isAdd: " + isAdd + "--count: " + commentCount);
            // This page receives the REPLY event it posts here as well; when resumed,
            // onFunctionRefreshChangeEvent updates the counters from it. An add is logged as
            // "comment" or "reply_comment" depending on replyMode.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY,
                    articleId, isAdd, commentCount));
            if (isAdd) {
                if (replyMode == 0) {
                    onEventClick("comment");
                } else {
                    onEventClick("reply_comment");
                }
            }
        }

        @Override
        public void onReplay(int type, BaseUgcItem entity, int position) {
            replyToComment(type, entity, position);
        }

        @Override
        public void scrollToCurrentReplyIndex(int index) {
            saveLocalLog("---scrollToCurrentReplyIndex--position: " + index);
            if (wrapperAdapter == null) {
                return;
            }
            if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
                return;
            }
            // The paragraph count is read now, and the target is worked out 100 ms later on the
            // list's handler. Example: 6 paragraph rows and index 2 scroll to position 8.
            int globalPosition = infoAdapter.getItemCount();
            saveLocalLog("---scrollToCurrentReplyIndex--globalPosition: " + globalPosition);
            binding.rvComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int finalPosition = globalPosition + index;
                    saveLocalLog("---scrollToCurrentReplyIndex--index: " + finalPosition);
                    binding.rvComment.scrollToPosition(finalPosition);
                }
            }, 100L);
        }

        @Override
        public void scrollTop() {
            saveLocalLog("---scrollTop---");
            if (wrapperAdapter == null) {
                return;
            }
            if (infoAdapter == null || infoAdapter.getItemCount() == 0) {
                return;
            }
            // The first comment row sits right after the last paragraph row, so its position
            // equals the paragraph count.
            int globalPosition = infoAdapter.getItemCount();
            saveLocalLog("---scrollTop---globalPosition: " + globalPosition);
            binding.rvComment.scrollToPosition(globalPosition);
        }

        @Override
        public void showDataView() {

        }

        @Override
        public void showErrorView() {
            // The (false, -1) pair is the signal onFunctionRefreshChangeEvent reads as "reset the
            // reply count to 0".
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY,
                    articleId, false, -1));
        }

        @Override
        public void showOneSelfHintActionView(BaseUgcItem entity, int type, int index) {
            saveLocalLog("---showOneSelfHintActionView--type: " + type + "--position: " + index);
            showOwnCommentActions(entity, type, index);
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem entity, int type, int index) {
            saveLocalLog("---showOthersHintActionView--type: " + type + "--position: " + index);
            showOthersCommentActions(entity, type, index);
        }

        @Override
        public void showPageLoading() {
            saveLocalLog("---showPageLoading---");
            showBaseLoadingView();
        }
    };

    private void submitCollect() {
        // Sends the flag as it is before the tap, because onClick calls this before toggleCollect
        // flips it.
        infoPresenter.addOrCancelCollect(articleEntity.isCollFlag(), articleId, UgcBizBody.ARTICLE.getType(),
                lifecycleOwner);
    }

    private void submitLike() {
        // Like submitCollect, it sends the like flag from before toggleLike flips it.
        infoPresenter.addOrCancelLike(articleEntity.isLikeFlag(), articleId, UgcBizBody.ARTICLE.getType(), lifecycleOwner);
    }

    private void renderCounts(ArticleDetailEntity data) {
        TextView collectText = binding.collectText;
        // A count of 0 shows the action word instead of a number; the int is boxed, so
        // Objects.equals compares values.
        collectText.setText(
                Objects.equals(data.getCollNum(), 0) ? "收藏" : TextUtil.renderLearCountRules(data.getCollNum()));
        binding.replyText.setText(Objects.equals(data.getReplyNum(), 0) ? "评论" : TextUtil.renderLearCountRules(data.getReplyNum()));
        binding.applaudText.setText(
                Objects.equals(data.getLikeNum(), 0) ? "鼓掌" : TextUtil.renderLearCountRules(data.getLikeNum()));
    }

    private void updateInputCounter() {
        // Example: a length of 105 shows "105/100" with the faded send background; 100 or less
        // uses the normal background.
        final boolean isValid = inputLength <= 100;
        binding.inputBinding.inputSend.setBackgroundResource(isValid ? R.drawable.corners_bg_12_627aef : R.drawable.corners_bg_12_627aef_tran_40);
        binding.inputBinding.inputCountText.setText(inputLength + "/" + MAX_INPUT_LENGTH);
    }

    private void initInputBar() {
        emojiHelper = new EmojiPanelController(this, binding.inputBinding.inputText, binding.inputBinding.inputEmojiLayout,
                binding.inputBinding.inputSelectImg);
        // The input bar closes, and the bottom bar returns, only when both the emoji panel and the
        // keyboard are hidden. Hiding one while the other is showing leaves the input open.
        emojiHelper.setListener(new EmojiPanelController.EmojiPanelListener() {
            @Override
            public void onEmojiHidden() {
                saveLocalLog("---onEmojiHidden---");
                if (!emojiHelper.isKeyboardShown()) {
                    binding.inputBinding.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                    binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEmojiShown() {
                saveLocalLog("---onEmojiShown---");
                binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
                binding.inputBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardHidden() {
                saveLocalLog("---onSoftKeyboardHidden---");
                if (!emojiHelper.isEmojiShown()) {
                    binding.inputBinding.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                    binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSoftKeyboardShown() {
                saveLocalLog("---onSoftKeyboardShown---");
                binding.baseFunctionBottomLayout.setVisibility(View.GONE);
                binding.inputBg.setVisibility(View.VISIBLE);
                binding.inputBinding.getRoot().setVisibility(View.VISIBLE);
            }
        });

        binding.inputBinding.inputText.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {
            @Override
            public void onInputContentLength(int length, String content) {
                Log.d("onInputContentLength", "length: " + length);
                inputLength = length;
                // Example: going from 99 to 101 shows the toast once, 102 does not show it again,
                // and dropping to 98 re-arms it.
                if (length > MAX_INPUT_LENGTH) {
                    if (!hasShownLimitToast) {
                        ToastUtil.showCustomBlackToast(ZalneNiaApplication.getAppContext(), "字数已超出上限");
                        hasShownLimitToast = true;
                    }
                } else {
                    hasShownLimitToast = false;
                }
                updateInputCounter();
            }

            @Override
            public void onTagRemoved(String name) {

            }
        });

        binding.inputBinding.inputEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {

            @Override
            public void onDeleteClick() {
                binding.inputBinding.inputText.onDeleteKey();
            }

            @Override
            public void onEmojiClick(MomentActGetVO momentAct) {
                binding.inputBinding.inputText.insertText(momentAct.getActIcon());
            }
        });

        // Every clickable view uses this activity's onClick, which switches on the view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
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
        // Draws the counter once so it shows "0/100" before any input.
        updateInputCounter();
    }


    private void initCommentPresenter() {
        saveLocalLog("---initCommentPresenter---");
        commentPresenter = new CommentPresenter(this);
        // Must run before bindCommentPresenter, which sets the view and the list on this instance.
        commentPresenter.setRequestParams(
                articleId,
                "article",
                "",
                TextUtil.renderString(cmtId), true);
    }

    private void clearInfoAdapter() {
        saveLocalLog("---cleanAdapter()---");
        // Does nothing when the list is null or already empty.
        if (infoAdapter == null || infoAdapter.getList() == null || infoAdapter.getList().isEmpty()) {
            return;
        }
        infoAdapter.cleanData();
    }

    /**
     * Runs at start and after a login-triggered resume. Offline, it goes straight to the error
     * view with no skeleton.
     */
    private void loadData() {
        saveLocalLog("---getData()---");
        if (isHasNet()) {
            showInfoList();
            infoPresenter.loadArticleDetail(articleId, 2, lifecycleOwner);
        } else {
            clearInfoAdapter();
            showErrorView();
        }
    }

    private void bindCommentPresenter() {
        saveLocalLog("---setCommentPresenterEvent---");
        // The view callbacks are attached before the presenter is bound to the list and adapter.
        commentPresenter.setView(commentListener);
        commentPresenter.bindRecyclerView(binding.rvComment, commentAdapter, lifecycleOwner);
    }

    @Override
    public void setCursor(String cursor) {
        // Passes the paging cursor that came with the article detail to the comment presenter.
        commentPresenter.setCursor(cursor);
    }

    @Override
    public void showContent() {
        saveLocalLog("---removeErrorView---");
        binding.emptyView.hide();
    }

    @Override
    public void setCollected(boolean isColl) {
        saveLocalLog("---renderArticleCollState--isColl: " + isColl);
        // The icon changes even when the article is not loaded. The label shows the stored
        // collNum, so callers adjust the count before calling this, as the paused event branch
        // does.
        binding.collectImg.setBackgroundResource(isColl ? R.drawable.icon_family_display_coll_true_img : R.drawable.icon_family_display_coll_false_img);
        if (articleEntity == null) {
            return;
        }
        articleEntity.setCollFlag(isColl);
        int collNum = articleEntity.getCollNum();
        binding.collectText.setText(
                Objects.equals(collNum, 0) ? "收藏" : TextUtil.renderLearCountRules(collNum));
    }

    @Override
    public void setLiked(boolean isLike) {
        saveLocalLog("---renderArticleLikeState--isLike: " + isLike);
        // Same as setCollected, for the like icon, flag and count.
        binding.applaudImg.setBackgroundResource(isLike ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);
        if (articleEntity == null) {
            return;
        }
        articleEntity.setLikeFlag(isLike);
        int likeNum = articleEntity.getLikeNum();
        binding.applaudText.setText(
                Objects.equals(likeNum, 0) ? "鼓掌" : TextUtil.renderLearCountRules(likeNum));
    }

    @Override
    public void showArticleDetail(ArticleDetailEntity entity, List<ParagraphContentEntity> contentList) {
        saveLocalLog("---renderHomeListData---");
        hideLoading();
        // Cancelling the timeout first stops the skeleton timer from replacing the loaded page
        // with the error view.
        cancelTimeout();
        // Passes the last content index, so an empty list gives -1.
        ReadingLogger.getInstance().setup(fromPage, currentPage, articleId, contentList.size() - 1);
        binding.skeletonLoadCover.setVisibility(View.GONE);
        binding.baseFunctionBottomLayout.setVisibility(View.VISIBLE);
        articleEntity = entity;
        if (isOfficialGuide(articleEntity)) {
            binding.tvTitleText.setText("启蒙指南");
        } else {
            binding.tvTitleText.setText("家长分享");
        }
        renderCounts(entity);
        infoAdapter.setData(contentList);
        articleEntity.setReplyNum(entity.getReplyNum());
        // These two requests report back through setLiked and setCollected, which correct the
        // icons drawn by renderCounts.
        infoPresenter.loadLikeState(articleId, UgcBizBody.ARTICLE.getType(), lifecycleOwner);
        infoPresenter.loadCollectState(articleId, UgcBizBody.ARTICLE.getType(), lifecycleOwner);
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void showErrorView() {
        saveLocalLog("---showErrorView---");
        // Stops the timeout, drops the paragraph rows and the skeleton, then shows a type-1 empty
        // view whose refresh button calls refreshInfoData2.
        cancelTimeout();
        clearInfoAdapter();
        binding.skeletonLoadCover.setVisibility(View.GONE);
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyView.show(config);
    }

    @Override
    public void showComments(List<BaseUgcItem> commentItems, boolean hasMore) {
        saveLocalLog("---renderFirstCommentData--hasMore: " + hasMore);
        // An empty page of comments only sets refresh enabling from hasMore and leaves the comment
        // list as it is.
        if (commentItems == null || commentItems.isEmpty()) {
            commentPresenter.setRefreshEnabled(hasMore);
            return;
        }
        commentPresenter.showComments(commentItems, hasMore);
    }

    @Override
    protected void initView() {
        // Statement order matters: the comment presenter must exist before bindCommentPresenter,
        // and the adapter order inside the ConcatAdapter fixes the position math used by the
        // scroll methods.
        currentPage = "article_guide";
        infoPresenter = new ArticleDetailPresenterImpl(this);
        initCommentPresenter();
        binding.applaudLottie.setAnimation("click_anim_like_24.json");
        binding.collectLottie.setAnimation("click_anim_coll_24.json");

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvComment.setLayoutManager(layoutManager);
        binding.rvComment.setHasFixedSize(true);

        infoAdapter = new ParagraphAdapter(this);
        infoAdapter.setCallback(strategyItemListener);
        commentAdapter = new CommentAdapter(this);
        wrapperAdapter = new ConcatAdapter(infoAdapter, commentAdapter);
        binding.rvComment.setAdapter(wrapperAdapter);

        // The touch helper and the item decoration both get the combined adapter, so they see list
        // positions, not per-adapter ones.
        commentAdapter.setTouchHelper(wrapperAdapter);
        binding.rvComment.addItemDecoration(new StrategyDetailItemDecoration(wrapperAdapter, getDimenPX(R.dimen.sw_24dp)));

        bindCommentPresenter();

        initInputBar();

        binding.moreActionView.setActionCallBack(moreActionListener);

        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                refreshInfoData2();
            }
        });

        ReadingLogger.getInstance().attachScrollListener(binding.rvComment);

        // Only items entering exposure are passed to ReadingLogger as the current index; leaving
        // exposure is only logged.
        exposureHelper = new RecyclerViewExposureHelper<>(binding.rvComment, 50,
                lifecycleOwner, null, new ExposureCallback<Integer>() {
            @Override
            public void onExposure(Integer integer, int position, boolean inExposure) {
                Log.d("onExposure", "---ExposureHelper--integer: " + integer + "---position: " + position + "--inExposure: " + inExposure);
                if (inExposure) {
                    ReadingLogger.getInstance().onIndexChanged(integer);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full screen is set before super.onCreate. The isRegistered check stops a second register
        // call, which EventBus rejects for a subscriber that is already registered.
        setFullScreen(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        saveLocalLog("---enter---articleIdDetails--articleId: " + TextUtil.renderString(articleId));
    }

    @Override
    public void onClick(View v) {
        // Reply, collect and like each start with a fast-click and login check. Collect also
        // checks the network before sending. In both toggle pairs, the request is sent before the
        // local flip.
        switch (v.getId()) {
            case R.id.ivBack:
                onFinish();
                break;
            case R.id.ivShare:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                share();
                break;
            case R.id.tvHint:
            case R.id.replyImg:
            case R.id.replyText:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!isLogin()) {
                    loginProAction("");
                    return;
                }
                showEditState();
                break;
            case R.id.viewInputSend:
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                sendComment();
                break;
            case R.id.inputBg:
                emojiHelper.hideAllPanels();
                dismissMoreAction();
                break;
            case R.id.viewInputSelectImg:
                emojiHelper.toggleEmojiPanel();
                break;
            case R.id.collectText:
            case R.id.collectImg:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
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
            case R.id.applaudText:
            case R.id.applaudImg:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!isLogin()) {
                    loginProAction("");
                    return;
                }
                submitLike();
                toggleLike();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through onFinish too, so a page opened from a scheme goes to the home
        // screen instead of simply closing.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + isCanReceive);
        // isCanReceive belongs to the base class; only the first login event after it is set marks
        // the page for a reload, and it is cleared right away.
        if (isCanReceive) {
            isCanReceive = false;
        } else {
            return;
        }
        needRefresh = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("---mIsNeedRefresh: " + needRefresh);
        // Cleared before the reload, so events that arrive during it take the resumed branch.
        isPaused = false;
        // Reloads once on return after needRefresh is set, for example after a login.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timeout so it cannot touch views after destruction, detaches the adapter from
        // the list, and stops event delivery.
        cancelTimeout();
        binding.rvComment.setAdapter(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ParentStrategyDetailBinding bindParentView() {
        return ParentStrategyDetailBinding.inflate(getLayoutInflater());
    }

}
