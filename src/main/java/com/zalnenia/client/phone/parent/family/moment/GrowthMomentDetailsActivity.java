/*
 * Shows one growth moment, with its header rows and comment list in a single RecyclerView. The
 * route fills uid, id, cmtId and isCommentPosition. initView builds the adapters and presenters,
 * and initData asks familyView to load the detail. The LiveData result reaches
 * renderMomentContent, which either shows an empty state or renders the moment and then asks
 * strategyPresenter for the first comment page. That page comes back through showComments into
 * commentPresenter. Like, reply and follow counts are kept in step through
 * FunctionRefreshChangeEvent on EventBus. The paused flag decides whether an event patches the
 * visible counts or reloads the whole detail.
 */
package com.zalnenia.client.phone.parent.family.moment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.moment.adapter.MomentDetailAdapter;
import com.zalnenia.client.phone.parent.family.moment.fragment.MomentPublishSuccessFragment;
import com.zalnenia.client.phone.parent.family.utils.MomentActionUtils;
import com.zalnenia.client.phone.parent.family.utils.MomentConverter;
import com.zalnenia.client.phone.parent.family.widget.CommentMoreDialogFragment;
import com.zalnenia.client.phone.parent.strategy.detail.ArticleDetailContract;
import com.zalnenia.client.phone.parent.strategy.detail.ArticleDetailPresenterImpl;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.StrategyDetailItemDecoration;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.UgcBizBody;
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

/**
 * Implements the callback interfaces of FamilyMomentViewModel, CommentContract and
 * ArticleDetailContract, so this activity is passed as the view to the view model and to both
 * presenters.
 */
@Route(path = "/activity/parent/growth/moment/details")
public class GrowthMomentDetailsActivity extends BaseUserFamilyActivity<BaseFunctionDetailsContentBinding> implements View.OnClickListener, FamilyMomentViewModel.LoadingView2, CommentContract.CommentOwner, ArticleDetailContract.ArticleDetailView {
    // 当前发送 的 数据是否是 针对  评论 的 回复内容
    private boolean replying = false;
    /**
     * True between onPause and onResume. While paused, REPLY, FOLLOW and COMMENT_MAGNIFY_CLICK
     * events reload the detail instead of patching counts, and LIKE events are acted on only then.
     */
    private boolean paused = false;
    /**
     * Local like state. Seeded from content in renderMomentContent, flipped by toggleLike and set
     * from a LIKE event's status while paused.
     */
    private boolean liked = false;
    /**
     * Holds the moment's own rows. Its item count is the concatAdapter position of the first
     * comment row, and the scroll helpers below depend on that.
     */
    private MomentDetailAdapter momentAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Combines momentAdapter followed by commentAdapter. Header rows come first, so comment n sits
     * at momentAdapter.getItemCount() + n.
     */
    private ConcatAdapter concatAdapter;
    /**
     * Used for liking the moment and for requesting the first comment page.
     */
    private ArticleDetailPresenterImpl strategyPresenter;
    private CommentPresenter commentPresenter;
    /**
     * Stays null until renderMomentContent receives a successful load. toggleLike, the event
     * handler and deletion all read it, so they need a loaded moment.
     */
    private FamilyMomentContentVO content;
    /**
     * Owner uid from the route. It is used for loading the detail, for the share and edit routes,
     * and as the content id of the FOLLOW events this activity posts.
     */
    @Autowired(name = "uid")
    String uid;
    @Autowired(name = "id")
    String id;
    /**
     * Passed unchanged to both commentPresenter.setRequestParams and
     * strategyPresenter.loadComments.
     */
    @Autowired(name = "cmtId")
    String cmtId;
    /**
     * When true, showComments scrolls to the first comment unless that row is already visible.
     */
    @Autowired(name = "isCommentPosition")
    boolean isCommentPosition;

    /**
     * Reads the injected id and cmtId, so it must run after injection. initView calls it before
     * setupCommentPresenter, which uses commentPresenter.
     */
    private void initCommentPresenter() {
        saveLocalLog("---initCommentPresenter---");
        commentPresenter = new CommentPresenter(this);
        commentPresenter.setRequestParams(id, UgcBizBody.UGC_MOMENT.getType(), UgcBizBody.FILTER_SCN_UGC_CMT.getType(), cmtId, true);
    }

    /**
     * Receives commentPresenter's callbacks and maps them onto this activity's loading view,
     * menus, reply composer and scrolling.
     */
    private final CommentPresenter.CommentView commentCallback = new CommentPresenter.CommentView() {

        @Override
        public void onNotifyPageCommentCount(boolean isAdd, int count) {
            saveLocalLog("---onNotifyPageCommentCount--isAdd: " + isAdd + "--count: " + count);
            // The REPLY event carries this moment's id and the change in count.
            // onFunctionRefreshChangeEvent adds count to or subtracts it from replyNum when the
            // event is delivered.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, id, isAdd, count));
            // Only additions are logged. The replying flag picks the logged button name: a reply
            // to a comment or a top-level comment.
            if (isAdd) {
                if (replying)
                    extraParams.put("button", "reply_comment");
                else extraParams.put("button", "comment");
                saveAppClickLog("moments_detail", extraParams);
            }
        }

        @Override
        public void hidePageLoading() {
            saveLocalLog("---hidePageLoading---");
            hideBaseLoadingView();
        }

        @Override
        public void showPageLoading() {
            saveLocalLog("---showPageLoading---");
            showBaseLoadingView();
        }

        @Override
        public void showOneSelfHintActionView(BaseUgcItem item, int type, int position) {
            saveLocalLog("---showOneSelfHintActionView--type: " + type + "--position: " + position);
            showOwnCommentMenu(item, type, position);
        }

        @Override
        public void onReplay(int type, BaseUgcItem item, int position) {
            onReplyAction(type, item, position);
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem item, int type, int position) {
            saveLocalLog("---showOthersHintActionView--type: " + type + "--position: " + position);
            showOthersCommentMenu(item, type, position);
        }

        @Override
        public void loadMoreError(int loadMoreType, boolean hasNext) {
            saveLocalLog("---loadMoreError--state: " + loadMoreType + "---hasMore: " + hasNext);
            // Only load-more types 2 and 3 hide the loading view. Any other type leaves it as it
            // is.
            if (loadMoreType == 2 || loadMoreType == 3)
                hideLoading();
        }

        @Override
        public void showErrorView() {
            // Status false with badge -1 is the case that onFunctionRefreshChangeEvent turns into
            // a reply count of 0, not a subtraction.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.REPLY, id, false, -1));
        }

        @Override
        public void showDataView() {

        }

        @Override
        public void scrollTop() {
            saveLocalLog("---scrollTop---");
            if (concatAdapter == null) return;
            // Returns early without an adapter or with an empty header, so that the computed
            // position below always points past the header.
            if (momentAdapter == null || momentAdapter.getItemCount() == 0) return;
            // The header's item count is the first comment's position. With one header row, the
            // list scrolls to position 1.
            int globalPosition = momentAdapter.getItemCount();
            saveLocalLog("---scrollTop---globalPosition: " + globalPosition);
            binding.recyclerView.scrollToPosition(globalPosition);
        }

        @Override
        public void scrollToCurrentReplyIndex(int extraPosition) {
            saveLocalLog("---scrollToCurrentReplyIndex--position: " + extraPosition);
            if (concatAdapter == null) return;
            if (momentAdapter == null || momentAdapter.getItemCount() == 0) return;
            int globalPosition = momentAdapter.getItemCount();
            saveLocalLog("---scrollToCurrentReplyIndex--globalPosition: " + globalPosition);
            // Scrolls 100 ms later to header count plus extraPosition. For example, a 1-row header
            // and extraPosition 3 give position 4.
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int idx = (globalPosition + extraPosition);
                    saveLocalLog("---scrollToCurrentReplyIndex--index: " + idx);
                    binding.recyclerView.scrollToPosition(idx);
                }
            }, 100);
        }

        @Override
        public void login() {
            loginProAction("13", currentPage);
        }
    };

    /**
     * Checks concat position 1, the first row after a one-row header. It returns false when that
     * row is not laid out, for example when it has been scrolled out of view, because the holder
     * is then null.
     */
    private boolean isFirstReplyVisible() {
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(1);
        return holder != null && holder.itemView.getVisibility() == View.VISIBLE;
    }

    /**
     * Needs commentPresenter and commentAdapter to exist already. initView calls it after creating
     * both.
     */
    private void setupCommentPresenter() {
        saveLocalLog("---setCommentPresenterEvent---");
        commentPresenter.setView(commentCallback);
        commentPresenter.bindRecyclerView(binding.recyclerView, commentAdapter, lifecycleOwner);
    }

    // 未登录时 先去登录
    private void startReply(String commentId, boolean isReplay, String commentHintContent) {
        // When logged out, hides the composer and starts login without changing replying.
        if (!isLogin()) {
            binding.commentReplyView.hide();
            loginProAction("13", "");
            return;
        }
        replying = isReplay;
        // Points the composer at commentId. For a top-level comment that is the moment id; for a
        // reply it is the comment being answered.
        binding.commentReplyView.setAnonymous(isReplay).setHint(commentHintContent).setReplyTarget(commentId);
    }

    /**
     * item must be a UgcCommentEntity when type is 0 and a UgcReplyEntity otherwise, or the cast
     * below throws. Fast clicks, a missing login and no network all stop it before any state
     * changes.
     */
    private void onReplyAction(int type, BaseUgcItem item, int position) {
        if (ScreenUtils.isFastClick()) return;
        if (!ensureLogin()) return;
        if (UserConfigHelper.checkNetworkAndToast()) return;
        saveLocalLog("---onReplyAction--type: " + type + "--position: " + position);
        String commentId;
        String nickname;
        // type == 0 为评论，其余为回复
        if (type == 0) {
            UgcCommentEntity entity = (UgcCommentEntity) item;
            commentId = entity.getId();
            nickname = TextUtil.renderString(entity.getNickname());
        } else {
            UgcReplyEntity entity = (UgcReplyEntity) item;
            commentId = entity.getId();
            nickname = TextUtil.renderString(entity.getNickname());
        }
        // The hint is built from the target's nickname after TextUtil.renderString.
        startReply(commentId, true, "回复".concat(nickname).concat(":"));
    }

    /**
     * Shows the action list for the user's own comments. showOthersCommentMenu uses the list for
     * other people's comments.
     */
    private void showOwnCommentMenu(BaseUgcItem item, int index, int position) {
        showCommentMoreMenu(item, index, position, commentPresenter.getOwnReplyActions());
    }

    private void showOthersCommentMenu(BaseUgcItem item, int index, int position) {
        showCommentMoreMenu(item, index, position, commentPresenter.getOthersActions());
    }

    /**
     * The listener captures item, index and position, so the chosen action is applied to the row
     * that was long-pressed.
     */
    private void showCommentMoreMenu(BaseUgcItem item, int index, int position, List<CommentMoreActionEntity> actionList) {
        CommentMoreDialogFragment.newInstance().setTitle("更多操作").setActions(actionList).setActionListener((entity, idx) -> handleCommentAction(index, item, position, entity, idx)).show(getSupportFragmentManager(), "长按评论事件弹窗");
    }

    private void handleCommentAction(int index, BaseUgcItem item, int position, CommentMoreActionEntity entity, int idx) {
        String type = entity.getType();
        // A "reply" action goes to the reply flow with index 0 kept as 0 and any other index
        // turned into 1. Every other action type is handed to commentPresenter.
        if (TextUtils.equals("reply", type)) {
            onReplyAction(index == 0 ? 0 : 1, item, position);
        } else {
            commentPresenter.handleMoreAction(type, item, index, position, lifecycleOwner);
        }
    }

    @Override
    protected BaseFunctionDetailsContentBinding bindParentView() {
        // familyView has to exist here, because initViews registers its observers on it.
        familyView = new ViewModelProvider(this).get(FamilyMomentViewModel.class);
        return BaseFunctionDetailsContentBinding.inflate(getLayoutInflater());
    }

    // 初始化 事件订阅
    @Override
    protected void initViews() {
        // Each observer forwards one view-model result to its handler. The lifecycle owner stops
        // delivery once the activity is destroyed.
        super.initViews();
        familyView.getContentDetail().observe(this, kPair -> renderMomentContent(kPair));
        familyView.getFollowAdded().observe(this, aBoolean -> onFollowAdded(aBoolean));
        familyView.getFollowCancelled().observe(this, aBoolean -> onFollowCancelled(aBoolean));
        familyView.getDeleteContentResult().observe(this, aBoolean -> onMomentDeleted(aBoolean));
    }

    @Override
    protected void onAfterLogin() {
        super.onAfterLogin();
        // 初始化数据
        initData();
    }

    @Override
    protected void initData2() {
        // Binds the toolbar and bottom-bar views to onClick. onClick checks the view ids
        // R.id.baseFunctionToolbarBack and the others, so those must be the ids of these bound
        // views.
        super.initData2();
        //设置点击
        binding.toolbarBack.setOnClickListener(this);
        binding.toolbarMore.setOnClickListener(this);
        binding.toolbarShare.setOnClickListener(this);
        binding.bottomHint.setOnClickListener(this);
        binding.replyText.setOnClickListener(this);
        binding.replyImage.setOnClickListener(this);
        binding.collectImage.setOnClickListener(this);
        binding.collectText.setOnClickListener(this);
        binding.applaudText.setOnClickListener(this);
        binding.applaudImage.setOnClickListener(this);
        // 出错重试
        binding.emptyView.setRefreshClickListener(this::retryLoad);
        // 发送评论动作
        binding.commentReplyView.setSendClickListener(this::sendComment);
    }

    @Override
    protected void refreshData() {
        // Re-requests the detail on top of the base class's refresh.
        super.refreshData();
        initData();
    }

    // 重试加载
    private void retryLoad() {
        // Bound to the empty view's refresh button. Only the load-failure state enables that
        // button.
        initData();
    }

    private void sendComment(boolean replying, String remarkContent) {
        String content = remarkContent;
        saveLocalLog("当前发送的内容：" + content);
        if (replying) {
            commentPresenter.deleteComment(content, lifecycleOwner);
        } else {
            // A top-level comment is submitted against the moment id.
            commentPresenter.submitComment(content, id, lifecycleOwner);
        }
    }

    // 第一页 评论数据 渲染
    @Override
    public void showComments(List<BaseUgcItem> data, boolean hasMore) {
        // Receives the first comment page that renderMomentContent requests from
        // strategyPresenter.
        saveLocalLog("---renderFirstCommentData--hasMore: " + hasMore);
        // With an empty page, only the refresh setting follows hasMore. Nothing is shown and there
        // is no scroll.
        if (data == null || data.isEmpty()) {
            // 无评论数据 更改加载 模式
            commentPresenter.setRefreshEnabled(hasMore);
            return;
        }
        commentPresenter.showComments(data, hasMore);
        // Scrolls only when the route asked for the comment position and row 1 is not already
        // visible.
        if (isCommentPosition && !isFirstReplyVisible()) scrollToFirstReply();
    }

    @Override
    public void setCursor(String commentId) {
        // Passes the comment-page cursor on to commentPresenter.
        commentPresenter.setCursor(commentId);
    }

    @Override
    public void showContent() {
        saveLocalLog("---removeErrorView---");
    }

    @Override
    public void showErrorView() {
        saveLocalLog("---showErrorView---");
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    // 隐藏 正常 界面 的加载动画
    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    // 滚动到 第一条评论
    public void scrollToFirstReply() {
        // Posted to the view's queue, so the scroll starts after the work that is running now,
        // such as showComments filling the adapter.
        binding.recyclerView.post(this::smoothScrollToReply);
    }

    /**
     * Assumes the list uses a LinearLayoutManager. SNAP_TO_START brings position 1, the first
     * comment under a one-row header, to the top edge.
     */
    private void smoothScrollToReply() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // 创建平滑滚动控制器
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(binding.recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START; // 将目标对齐到列表顶部
            }
        };
        // 设置需要滚动到的目标位置
        smoothScroller.setTargetPosition(1);
        // 开始平滑滚动
        layoutManager.startSmoothScroll(smoothScroller);
    }

    // 获取成长瞬间 详情数据
    @Override
    protected void initData() {
        // Each call, including a retry, a refresh or a call after login, requests the detail again
        // and logs one more exposure.
        familyView.loadContentDetail(uid, id, this);
        saveAppExposeLog("moments_detail", extraParams);
    }

    @Override
    protected void initView() {
        // Draws under the status bar with dark icons. The topView spacer then takes the status
        // bar's height, and only when that height is positive.
        StatusBarUtil.setImmersive(this);
        StatusBarUtil.setDarkMode(this, true);
        // 设置顶部间距
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        if (statusHeight > 0) {
            ConstraintLayout.LayoutParams params0 = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
            params0.height = statusHeight;
        }
        strategyPresenter = new ArticleDetailPresenterImpl(this);
        // Must come before setupCommentPresenter below, which uses the presenter this creates.
        initCommentPresenter();
        binding.applaudAnimation.setAnimation("click_anim_like_24.json");
        binding.toolbarTitle.setText("成长瞬间");
        strategyPresenter = new ArticleDetailPresenterImpl(this);
        //初始化 头 适配器
        momentAdapter = new MomentDetailAdapter(this);
        binding.recyclerView.setAdapter(momentAdapter);
        commentAdapter = new CommentAdapter(this);
        // The adapter order defines the position scheme: moment rows first, then comments.
        concatAdapter = new ConcatAdapter(momentAdapter, commentAdapter);
        binding.recyclerView.setAdapter(concatAdapter);
        commentAdapter.setTouchHelper(concatAdapter);
        // The spacing decoration works from concatAdapter positions with a 24dp size.
        binding.recyclerView.addItemDecoration(new StrategyDetailItemDecoration(concatAdapter, getDimenPX(R.dimen.sw_24dp)));
        setupCommentPresenter();
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.bottomHint.getLayoutParams();
        params1.width = getResources().getDimensionPixelSize(R.dimen.sw_214dp);
        // 设置 最后一项 底部 间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The last row gets 20dp of bottom space. For example, 6 items in total give the
                // offset to position 5 only.
                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int total = itemCount - 1;
                if (parent.getChildAdapterPosition(view) == total) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                }
            }
        });
        // 设置 适配器的 回调，点击 事件
        momentAdapter.setItemAdapterListener(new MomentDetailAdapter.ItemAdapterListener() {

            @Override
            public void onAuthorClick(FamilyMomentContentVO vo) {
                // Fast clicks, a missing login and no network all stop it before any follow
                // request.
                if (ScreenUtils.isFastClick()) return;
                if (!ensureLogin()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;
                // 已关注时 先确认 再取消关注
                if (vo.getFollowFlag()) {
                    // When the author is already followed, a confirm dialog comes first. Only its
                    // negative button unfollows.
                    new ConfirmDialog.Builder()
                            .setTitle("不再关注该家庭？")
                            .setPositiveText("取消")
                            .setNegativeText("不再关注")
                            .setNegativeListener(view -> unfollowAuthor(vo, view))
                            .showDialog(getSupportFragmentManager(), "关注提示框");
                    return;
                }
                // A new follow. The result arrives through getFollowAdded, and onFollowAdded posts
                // the FOLLOW event.
                familyView.followFamily(vo.getUid(), GrowthMomentDetailsActivity.this);
                extraParams.put("button", "follow");
                saveAppClickLog("moments_detail", extraParams);
            }

            private void unfollowAuthor(FamilyMomentContentVO vo, View view) {
                familyView.unfollowFamily(vo.getUid(), GrowthMomentDetailsActivity.this);
                extraParams.put("button", "cancel_follow");
                saveAppClickLog("moments_detail", extraParams);
            }

            @Override
            public void onCommentClick(FamilyMomentContentVO vo) {
                // 评论
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;
                // Needs no login check here, because startReply sends a logged-out user to login
                // itself.
                startReply(id, false, "聊聊你的想法吧！");
            }

            @Override
            public void onShareClick(FamilyMomentContentVO vo) {
                // Official content does nothing. Otherwise this opens tab 0 of the user family
                // home.
                if (!ensureLogin()) return;
                if (vo.getOfficialFlag()) return;
                ParentRouter.openUserFamilyHomeTab(0);
            }

            @Override
            public void onMagnifyClick(FamilyMomentContentVO vo, int index, int position) {
                // 预览图片、视频
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                // The preview route takes a UgcQaAnswerVO, so the moment is converted first.
                UgcQaAnswerVO answerVO = new MomentConverter<UgcQaAnswerVO>().convert(vo);
                ParentRouter.openUserFamilyQaPreview(fromPage, UgcBizBody.UGC_MOMENT, answerVO, position, index);
                // 获取预览内容类型
                List<UploadDTOS> list = vo.getUploadDTOS();
                // index must lie inside getUploadDTOS. An "img" item is logged as photo, and every
                // other type as video.
                String type = list.get(index).getType();
                if (Objects.equals(type, "img")) {
                    extraParams.put("button", "photo");
                } else
                    extraParams.put("button", "video");
                saveAppClickLog("moments_detail", extraParams);
            }

            @Override
            public void onFollowClick(FamilyMomentContentVO vo) {
                // 跳转 家庭主页
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                // Official content has no family home to open, so the click is ignored.
                if (vo.getOfficialFlag()) return;
                ParentRouter.openUserFamilyHome(vo.getUid());
                extraParams.put("button", "head");
                saveAppClickLog("moments_detail", extraParams);
            }
        });
        // Replaced with a new map that holds only the moment id. Each later click overwrites its
        // "button" key before logging.
        extraParams = new HashMap<>();
        extraParams.put("id", id);
    }

    @Override
    public void onClick(View view) {
        // The guards run in a different order per button. Back runs no guard at all.
        int viewId = view.getId();
        if (viewId == R.id.baseFunctionToolbarBack) {
            handleBack();
        } else if (viewId == R.id.baseFunctionToolbarMore) {
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick())
                return;
            showMomentMoreMenu();
        } else if (viewId == R.id.baseFunctionToolbarShare) {
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick())
                return;
            // Share opens with the route uid and the moment id.
            ParentRouter.openMomentShare(this, uid, id);
            extraParams.put("button", "share");
            saveAppClickLog("moments_detail", extraParams);
        } else if (viewId == R.id.applaudImg || viewId == R.id.applaudText) {
            // 点赞内容，需要提前传入 新的 状态
            if (!ensureLogin()) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick())
                return;
            // strategyPresenter gets liked as it is before toggleLike flips it, so the request has
            // to be sent before the toggle.
            strategyPresenter.addOrCancelLike(liked, id, UgcBizBody.UGC_MOMENT.getType(), lifecycleOwner);
            toggleLike();
            extraParams.put("button", "clap");
            saveAppClickLog("moments_detail", extraParams);
        } else if (viewId == R.id.baseFunctionBottomHint) {
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick())
                return;
            startReply(id, false, "聊聊你的想法吧！");
        } else if (viewId == R.id.replyText || viewId == R.id.replyImg) {
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick())
                return;

            // The reply button opens the composer only when the first comment is on screen.
            // Otherwise it scrolls there first.
            if (isFirstReplyVisible()) {
                startReply(id, false, "聊聊你的想法吧！");
            } else
                scrollToFirstReply();
        }
    }

    /**
     * Flips liked and moves likeNum by one, never below 0. For example, unliked with 3 likes gives
     * 4; liked with a count of 0 gives max(0, -1) = 0. A count of 0 shows the plain label, not a
     * number.
     */
    private void toggleLike() {
        liked = !liked;
        content.setLikeFlag(liked);
        int val = liked ? content.getLikeNum() + 1 : Math.max(0, content.getLikeNum() - 1);
        content.setLikeNum(val);
        saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + val);
        binding.applaudText.setText(Objects.equals(val, 0) ? "鼓掌" : TextUtil.renderLearCountRules(val));
        binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);
        if (liked) {
            // The static icon is hidden while the animation plays. The listener removes itself at
            // the end, so repeated likes don't pile up listeners.
            binding.applaudImage.setAlpha(0f);
            binding.applaudAnimation.setVisibility(View.VISIBLE);
            binding.applaudAnimation.playAnimation();
            binding.applaudAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudAnimation.removeAnimatorListener(this);
                    binding.applaudImage.setAlpha(1f);
                    binding.applaudAnimation.setVisibility(View.GONE);
                }
            });
        } else {
            // Unliking stops showing the animation and shows the static icon at once.
            binding.applaudImage.setAlpha(1f);
            binding.applaudAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, because unregistering an object that isn't registered
        // makes EventBus log a warning.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        // The handlers below update the header rows, so they do nothing before initView has
        // created the adapter.
        if (momentAdapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            // In the foreground, LIKE events are ignored, because toggleLike has already updated
            // the label. The label is recomputed only while paused, for this moment's own id.
            if (!paused || !Objects.equals(event.getContentId(), content.getId())) {
                return;
            }
            // The count moves only when status differs from liked. A repeated event with the same
            // status leaves the count as it is and just redraws it.
            boolean status = event.isStatus();
            if (liked != status) {
                liked = status;
                content.setLikeFlag(liked);
                content.setLikeNum(liked ? content.getLikeNum() + 1 : Math.max(0, content.getLikeNum() - 1));
            }
            int val = content.getLikeNum();
            saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + val);
            binding.applaudText.setText(Objects.equals(val, 0) ? "鼓掌" : TextUtil.renderLearCountRules(val));
            binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
            // While paused, the whole detail is reloaded instead of being patched.
            if (paused) {
                familyView.loadContentDetail(uid, id, this);
                return;
            }
            int val;
            // Status false with badge -1 means reset to 0. Otherwise the badge is subtracted,
            // never below 0, or added. For example, replyNum 5 with (false, 2) gives 3, and with
            // (true, 1) gives 6.
            if (!event.isStatus() && event.getBadge() == -1) {
                val = 0;
            } else {
                val = (!event.isStatus()) ? Math.max(0, content.getReplyNum() - event.getBadge()) : content.getReplyNum() + event.getBadge();
            }
            content.setReplyNum(val);
            saveLocalLog("onQAChangeEvent----vo.getReplyNum() = " + content.getReplyNum());
            binding.replyText.setText(Objects.equals(val, 0) ? "评论" : TextUtil.renderLearCountRules(val));
            if (momentAdapter == null || momentAdapter.getItemCount() == 0) return;
            momentAdapter.updateReplyNum(val, 1);
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW) {
            // While paused, reloads the detail. In the foreground, stores the flag and redraws row
            // 0 with the "follow" payload.
            if (paused) {
                familyView.loadContentDetail(uid, id, this);
            } else {
                content.setFollowFlag(event.isStatus());
                saveLocalLog("onQAChangeEvent----vo.getFollowFlag() = " + content.getFollowFlag());
                momentAdapter.notifyItemChanged(0, "follow");
            }
            // Asks the family view to refresh in both cases.
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK) {
            // Only reloads while paused. In the foreground this event changes nothing.
            if (paused) {
                familyView.loadContentDetail(uid, id, this);
            }
        }
    }

    public void handleBack() {
        // Coming from the publish-success page, the toolbar back button opens the parent home at
        // the moment tab and clears the top. Any other origin just finishes.
        if (Objects.equals(fromPage, MomentPublishSuccessFragment.class.getSimpleName())) {
            // 去成长策略的 成长瞬间 tab 位置
            ParentRouter.openParentHomeTypeClearTop("active_skip_strategy_moment");
        } else {
            onFinish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always calls onFinish and consumes the event, so it skips
        // handleBack's publish-success redirect.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键 触发
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, events reload the detail instead of patching it, and LIKE events are
        // applied.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, events patch counts in place again.
        paused = false;
    }

    /**
     * A null value is ignored. Otherwise posts a FOLLOW event with status false that carries the
     * route uid.
     */
    private void onFollowCancelled(Boolean aBoolean) {
        if (aBoolean == null)
            return;
        saveLocalLog("getFunctionFollowCancel=" + aBoolean);
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, uid, false));
    }

    private void onFollowAdded(Boolean aBoolean) {
        if (aBoolean == null)
            return;
        saveLocalLog("getFunctionFollowAdd=" + aBoolean);
        // Shows a toast and then posts a FOLLOW event with status true for the route uid.
        ToastUtil.showCustomBlackToast(this, "已新增关注");
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, uid, true));
    }

    private void onMomentDeleted(Boolean aBoolean) {
        if (aBoolean == null)
            return;
        saveLocalLog("getMomentActContentDelete=" + aBoolean);
        // Posts an ActionFlags event with flag C set, then closes this screen.
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagC().build());
        finish();
    }

    private void renderMomentContent(Pair<Boolean, FamilyMomentContentVO> kPair) {
        // A failed load shows the generic error state with refresh enabled. A successful load goes
        // through the checks below in order.
        if (kPair.first) {
            content = kPair.second;
            if (content == null) {
                // 内容为空 显示 内容已删除
                EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_del_violations)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("该内容已删除")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            } else if (content.getDataStatus() == 1) {
                // status == 1 ， 违规 已隐藏
                EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_del_violations)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("该内容违规已隐藏")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            } else if (!content.getUserBool() && content.getDataStatus() == 2) {
                // status == 2 且 不是本人， 内容未公开
                EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                        .setImgRes(R.drawable.icon_content_not_public)
                        .setImgResWidth(R.dimen.nor_84dp)
                        .setImgResHeight(R.dimen.nor_84dp)
                        .setTips("内容未公开")
                        .setNeedRefresh(false)
                        .build();
                binding.emptyView.show(config);
                return;
            }
            // The bottom bar and the share button appear only once every empty-state check has
            // passed.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.toolbarShare.setVisibility(View.VISIBLE);
            binding.emptyView.hide();
            // 根据 内容，渲染界面
            boolean self = content.getUserBool();
            // The edit/delete menu is shown only to the owner. The collect controls are always
            // hidden.
            binding.toolbarMore.setVisibility(self ? View.VISIBLE : View.GONE);
            binding.collectImage.setVisibility(View.GONE);
            binding.collectText.setVisibility(View.GONE);
            // Seeds the local like state that toggleLike and LIKE events change later.
            liked = content.getLikeFlag();
            binding.applaudImage.setBackgroundResource(liked ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);
            binding.applaudText.setText(Objects.equals(content.getLikeNum(), 0) ? "鼓掌" : TextUtil.renderLearCountRules(content.getLikeNum()));
            binding.replyText.setText(Objects.equals(content.getReplyNum(), 0) ? "评论" : TextUtil.renderLearCountRules(content.getReplyNum()));
            // 同步 回复数量
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.MOMENT_REPLAY_SYNC, id, content.getReplyNum()));
            momentAdapter.setContent(content);
            // Comments are requested only after the header is set, with this activity as the view
            // that receives showComments.
            strategyPresenter.loadComments(id, UgcBizBody.UGC_MOMENT.getType(), null, cmtId, this);
        } else {
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();
            binding.emptyView.show(config);
        }
    }

    // 详情 更多操作：编辑、删除
    public void showMomentMoreMenu() {
        // "details_edit" opens the publish screen for editing. Any other action type opens the
        // delete confirmation.
        List<CommentMoreActionEntity> actions = MomentActionUtils.getDetailMoreActions();
        CommentMoreDialogFragment.newInstance().setTitle("更多操作")
                .setActions(actions)
                .setActionListener(new CommentMoreDialogFragment.OnActionClickListener() {
                    @Override
                    public void onActionClick(CommentMoreActionEntity action, int position) {
                        // 处理点击事件
                        if (action.getType().equals("details_edit")) {
                            if (ScreenUtils.isFastClick()) return;
                            if (UserConfigHelper.checkNetworkAndToast()) return;
                            ParentRouter.openMomentPublishIds(GrowthMomentDetailsActivity.this, fromPage, uid, id);
                        } else {
                            if (ScreenUtils.isFastClick()) return;
                            if (UserConfigHelper.checkNetworkAndToast()) return;
                            new ConfirmDialog.Builder()
                                    .setIcon(R.drawable.icon_playlist_del_img)
                                    .setTitle("确定删除该成长瞬间吗？")
                                    .setPositiveText("再想想")
                                    .setNegativeText("删除")
                                    .setNegativeListener(view -> onDeleteConfirm(view))
                                    .showDialog(getSupportFragmentManager(), "删除成长瞬间弹窗");
                        }
                    }

                    private void onDeleteConfirm(View view) {
                        if (UserConfigHelper.checkNetworkAndToast()) return;
                        // Deletes by content.getId(). The result comes back through
                        // getDeleteContentResult to onMomentDeleted.
                        familyView.deleteMomentContent(content.getId(), GrowthMomentDetailsActivity.this);
                    }
                }).show(getSupportFragmentManager(), "详情更多操作弹窗");
    }

}
