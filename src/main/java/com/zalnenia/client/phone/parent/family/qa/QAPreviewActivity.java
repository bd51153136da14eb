/*
 * Shows one answer or moment full-screen, either as an image pager or as a single video, with
 * like, collect, follow and comment actions. The injected qaAnswer is the shared state. Taps
 * change its flags and counts at once while QaViewModel sends the request. The ViewModel's
 * LiveData results post FunctionRefreshChangeEvent on EventBus, and this activity also subscribes
 * to that event. Every refresh*View method redraws from qaAnswer. A vertical drag on the root or
 * the pager shrinks and fades the page, and a drag past a sixth of the screen height finishes it.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.moment.utils.EditTextLengthLimiter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.parent.family.widget.CommentMoreDialogFragment;
import com.zalnenia.client.phone.parent.family.widget.TouchInterceptConstraintLayout;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.play.QAPlayerView;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentUserFamilyQaPreviewBinding;
import app.parent.guide.LikeCollectGuide;

@Route(path = "/activity/parent/user_family_main/qa_preview")
public class QAPreviewActivity extends BaseParentClientActivityV2<ParentUserFamilyQaPreviewBinding> implements QaViewModel.LoadingView2 {

    /**
     * Changed in place by taps, ViewModel results and EventBus events; all counters, icons and the
     * follow button are drawn from it.
     */
    @Autowired(name = "vo")
    UgcQaAnswerVO qaAnswer;
    /**
     * Its getType() goes into the like, collect and state requests. UGC_MOMENT hides the collect
     * controls, and UGC_ANSWER switches the like wording, icons and Lottie file.
     */
    @Autowired(name = "biz")
    UgcBizBody    bizBody;
    /**
     * Passed unchanged to both the player's and the pager's comment configuration.
     */
    @Autowired(name = "answerIndex")
    int           answerIndex;
    /**
     * Starting page for the image pager and the first indicator text; 0 opens the first image and
     * shows "1 / n".
     */
    @Autowired(name = "imgIndex")
    int           imgIndex;

    private QaViewModel          viewModel;
    /**
     * True only when there is exactly one upload whose type is neither empty nor "img". It decides
     * whether taps, comment panels, sends, more-actions and the back key go to playerView or to
     * qAViewPager. An empty upload list leaves it false.
     */
    private boolean              isVideo;
    /**
     * Set in initDragGesture; both drag paths divide by it for scale, fade and the dismiss
     * threshold.
     */
    private int                  screenHeight;
    private float                downX;
    /**
     * Vertical offset of the current root drag, reset on ACTION_DOWN and compared with a sixth of
     * screenHeight on ACTION_UP.
     */
    private float                dragDistance;
    /**
     * Duration from the latest updateProgress call, reused by the seek bar text while the user
     * drags the thumb.
     */
    private int                  maxProgress;
    /**
     * True between onPause and onResume. LIKE and COLL events only change this page while it is
     * set, so an event this page posts while in front does not add to the count its own toggle
     * already changed.
     */
    private boolean              isPaused              = false;
    //用于标记是否已经提示过达到上限
    private boolean              lengthLimitWarned     = false;

    /**
     * A reported length of exactly 100 is still accepted; 101 and above is refused by sendComment.
     */
    public static final int      MAX_INPUT_LENGTH      = 100;
    /**
     * Latest length reported by the input field's listener. sendComment and refreshInputCount read
     * this value rather than measuring the text themselves.
     */
    private int                  inputLength;

    /**
     * Set in initInputPanel; btnClick and sendComment use it to hide or toggle the keyboard and
     * emoji panels.
     */
    private EmojiPanelController emojiInputHelper;
    public EditTextLengthLimiter richInputHelper;

    //用于区分回复是 一级评论 还是 二级回复
    private int             replyMode           = 0;
    //当前要回复的目标，用于回复
    private String          replyTargetId;
    //下拉布局拖拽
    private float           downY;

    @Override
    protected ParentUserFamilyQaPreviewBinding bindParentView() {
        // Kept in a field for the observers in observeViewModel and for the like, collect, follow
        // and state requests.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        return ParentUserFamilyQaPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // With no uploads, neither view is switched and isVideo stays false, but the comment
        // config, counters and author lookup below still run.
        if (!qaAnswer.getUploadDTOS().isEmpty()) {
            if (qaAnswer.getUploadDTOS().size() == 1) {
                // A single upload without a type shows a toast and closes the page before any view
                // is set up.
                if (TextUtil.isEmpty(qaAnswer.getUploadDTOS().get(0).getType())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "数据异常");
                    finish();
                    return;
                }
                // Only the exact type "img" selects the pager; any other non-empty type of a
                // single upload is treated as video.
                if (Objects.equals(qaAnswer.getUploadDTOS().get(0).getType(), "img")) {
                    isVideo = false;
                    binding.qAViewPager.setVisibility(View.VISIBLE);
                    binding.playerView.setVisibility(View.GONE);
                    binding.qAViewPager.setData(qaAnswer, imgIndex);
                } else {
                    isVideo = true;
                    binding.qAViewPager.setVisibility(View.GONE);
                    binding.indicator.setVisibility(View.GONE);
                    binding.playerView.setVisibility(View.VISIBLE);
                    binding.playerView.setOnPlayStateListener(playStateListener);
                    // A place of 0 is turned into orientation 1, and any other place is passed on
                    // as is. For example, place 0 gives 1 and place 2 gives 2.
                    binding.playerView.setOrientation(Objects.equals(qaAnswer.getUploadDTOS().get(0).getPlace(), 0) ? 1 : qaAnswer.getUploadDTOS().get(0).getPlace());
                    binding.playerView.onPlayVideo(qaAnswer.getUploadDTOS().get(0).getUrl());
                }
            } else {
                // Two or more uploads always use the image pager, whatever their types.
                isVideo = false;
                binding.qAViewPager.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                binding.qAViewPager.setData(qaAnswer, imgIndex);
            }
        }
        // Both views get the same comment setup, since either one may open the comment list later.
        binding.playerView.setCommentConfig(qaAnswer.getId(), bizBody.getType(), UgcBizBody.FILTER_SCN_UGC_CMT.getType(), qaAnswer.getReplyNum(), qaAnswer.getReplyNumStr(), answerIndex);
        binding.qAViewPager.setCommentConfig(qaAnswer.getId(), bizBody.getType(), UgcBizBody.FILTER_SCN_UGC_CMT.getType(), qaAnswer.getReplyNum(), qaAnswer.getReplyNumStr(), answerIndex);
        // Posted so the header has been laid out and its width and height are not 0 when the
        // avatar is sized.
        binding.headerImg.post(new Runnable() {
            @Override
            public void run() {
                binding.headerImg.setCommonAvatarBorderImg(QAPreviewActivity.this, qaAnswer.getAvatar(), binding.headerImg.getWidth(), binding.headerImg.getHeight());
            }
        });
        binding.nickName.setText(qaAnswer.getNickname());
        refreshLikeView();
        refreshCollectView();
        refreshReplyView();
        // The position is zero-based and shown one-based. For example, imgIndex 0 with three
        // uploads reads "1 / 3".
        updateIndicator2(imgIndex);
        // The author detail comes back through getFamDetail into updateFollowState, which is what
        // first shows or hides the follow button.
        viewModel.loadFamDetail(qaAnswer.getUid(), this);
    }

    @Override
    protected void initView() {
        // Without a network the page closes before EventBus registration and before any listener
        // or input panel is set up.
        if (!hasNet) {
            ToastUtil.showLongToast(QAPreviewActivity.this, getString(R.string.net_error_not_data_tip));
            finish();
            return;
        }
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onFunctionRefreshChangeEvent and onLoginEvent
        // are only called while registered.
        EventBus.getDefault().register(this);

        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightMode(this,false);
        // Moments have no collect action, so both collect controls are hidden; every other biz
        // type shows them.
        if (bizBody == UgcBizBody.UGC_MOMENT) {
            binding.collectImg.setVisibility(View.GONE);
            binding.collectText.setVisibility(View.GONE);
        } else {
            binding.collectImg.setVisibility(View.VISIBLE);
            binding.collectText.setVisibility(View.VISIBLE);
        }
        // Answers use the "learned" animation, and every other type uses the like animation.
        binding.applaudLottie.setAnimation(bizBody == UgcBizBody.UGC_ANSWER ? "click_anim_learned_24.json" : "click_anim_like_24.json");
        binding.collectLottie.setAnimation("click_anim_coll_24.json");
        // Created once here and reused by every showMoreActions call.
        commentMoreDialog = CommentMoreDialogFragment.newInstance();
        // A comment sent before any reply target is chosen is aimed at the answer itself.
        replyTargetId = qaAnswer.getId();

        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        // The pager shares the player's callback object, so indicator, reply and more-action
        // callbacks come through the same listener.
        binding.qAViewPager.setOnPlayStateListener(playStateListener);
        initInputPanel();
        observeViewModel();
        initDragGesture();
    }

    /**
     * The detector only turns single taps into a player click in video mode. The drag itself is
     * handled by onDragTouch on rootRl and by verticalDragListener on the pager.
     */
    private void initDragGesture() {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        GestureDetector gestureDetector = new GestureDetector(QAPreviewActivity.this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (isVideo) {
                    binding.playerView.onClick();
                    return true;
                }
                return super.onSingleTapUp(e);
            }
        });

        binding.rootRl.setOnTouchListener((v, event) -> onDragTouch(gestureDetector, v, event));
        binding.qAViewPager.setOnVerticalDragListener(verticalDragListener);
    }

    /**
     * Callback set on qAViewPager. It applies the same scale, fade and dismiss rules as
     * onDragTouch, but always moves rootRl using the dx and dy the pager reports.
     */
    TouchInterceptConstraintLayout.DragListener verticalDragListener = new TouchInterceptConstraintLayout.DragListener() {
        @Override
        public void onDragEnd(float dx, float dy) {
            Log.i("onDragEnd", "dx = " + dx + "  ,dy = " + dy);
            // Dismiss threshold: on a 2400-pixel-high screen, a release more than 400 pixels down
            // closes the page, and anything less springs back in 200 ms.
            if (dy > screenHeight / 6.0f) {
                finish();
            } else {
                binding.rootRl.animate().translationX(0).translationY(0)
                        .scaleX(1f).scaleY(1f)
                        .setDuration(200).start();
            }
        }

        @Override
        public void onDragMove(float dx, float dy) {
            Log.i("onDragging", "dx = " + dx + "  ,dy = " + dy);
            if (dy > 0) {
                // Scale shrinks linearly with the drag and stops at 0.3. For example, dy 600 on a
                // 2400-pixel screen gives 0.75.
                float scale = Math.max(0.3f, 1 - dy / (float) screenHeight);
                binding.rootRl.setScaleX(scale);
                binding.rootRl.setScaleY(scale);
                // Window alpha falls from 255 at rest to 51 at a drag as long as the screen. For
                // example, dy 600 of 2400 gives 255 - 51 = 204.
                int alpha = 255 - (int) (204 * (dy / (float) screenHeight));
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(alpha, 0, 0, 0)));

                binding.rootRl.setTranslationY(dy);
                // Sideways movement follows at half the finger's distance.
                binding.rootRl.setTranslationX(dx / 2);
            }
        }
    };

    /**
     * The detector sees every event first, so taps still reach the player. The method always
     * returns true, which keeps the whole event stream on rootRl.
     */
    private boolean onDragTouch(GestureDetector gestureDetector, View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // While the player reports orientation 0, only the tap check runs and no drag is tracked.
        if (isVideo && binding.playerView.getOrientation() == 0) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves and scales during
                // the drag, which would skew view-relative positions.
                downY = event.getRawY();
                downX = event.getRawX();
                dragDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                float dx = event.getRawX() - downX;
                // This is stored even for upward moves, so releasing after an upward drag compares
                // a negative value and springs back instead of closing.
                dragDistance = dy;
                if (dy > 0) {
                    float scale = Math.max(0.3f, 1 - dy / (float) screenHeight);
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    int alpha = 255 - (int) (204 * (dragDistance / (float) screenHeight));
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(alpha, 0, 0, 0)));

                    v.setTranslationY(dy);
                    v.setTranslationX(dx / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragDistance > screenHeight / 6.0f) {
                    finish();
                } else {
                    v.animate().translationX(0).translationY(0)
                            .scaleX(1f).scaleY(1f)
                            .setDuration(200).start();
                }
                break;
        }
        return true;
    }

    /**
     * Built in initView; each showMoreActions call sets a fresh title, actions and listener before
     * showing it.
     */
    public CommentMoreDialogFragment      commentMoreDialog;

    /**
     * type and position describe the pressed comment and travel with the chosen action into
     * onMoreActionClick.
     */
    private void showMoreActions(BaseUgcItem baseUgcItem, int type, int position, List<CommentMoreActionEntity> actionEntities) {
        commentMoreDialog.setTitle("更多操作").setActions(actionEntities)
                .setActionListener((data1, pos) -> {
                    onMoreActionClick(type, baseUgcItem, position, data1, pos);
                })
                .show(getSupportFragmentManager(), "长按评论事件弹窗");
    }

    ////监听事件区

    private void observeViewModel() {
        // LiveData observers are tied to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        viewModel.getLikeSuccess().observe(this, this::onLikeResult);
        viewModel.getCancelLikeSuccess().observe(this, this::onUnlikeResult);
        viewModel.getCollAnswerSuccess().observe(this, this::onCollectResult);
        viewModel.getCancelCollAnswerSuccess().observe(this, this::onUncollectResult);
        viewModel.getFollowSuccess().observe(this, this::onFollowResult);
        viewModel.getCancelFollowSuccess().observe(this, this::onUnfollowResult);
        viewModel.getFamDetail().observe(this, this::updateFollowState);
        viewModel.getLikeState().observe(this, this::updateLikeState);
        viewModel.getCollState().observe(this, this::updateCollectState);
    }

    /**
     * Copies the follow flag and userBool from the author detail, and refreshFollowView then
     * decides whether the button shows at all.
     */
    private void updateFollowState(UgcFamDetailVO data) {
        if (data == null)
            return;

        qaAnswer.setFollowFlag(data.getFollowFlag());
        qaAnswer.setUserBool(data.getUserBool());
        refreshFollowView();
    }

    //点赞
    private void updateLikeState(UgcStateEntity stateEntity) {
        if (stateEntity == null)
            return;

        // Status 1 means liked, and any other value clears the flag. The count is not touched, so
        // only the icon changes here.
        qaAnswer.setLikeFlag(stateEntity.getStatus() == 1);
        refreshLikeView();
    }

    private void updateCollectState(UgcStateEntity stateEntity) {
        if (stateEntity == null)
            return;

        // Same rule as likes: status 1 sets the collect flag, and any other value clears it; the
        // count stays as it was.
        qaAnswer.setCollFlag(stateEntity.getStatus() == 1);
        refreshCollectView();
    }

    //取消关注
    private void onUnfollowResult(Boolean aBoolean) {
        // A false result leaves the flag and view unchanged. The posted event carries the author
        // uid, which the FOLLOW branch of onFunctionRefreshChangeEvent matches.
        if (aBoolean) {
            qaAnswer.setFollowFlag(false);
            refreshFollowView();
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, qaAnswer.getUid(), false));
        }
    }

    //关注
    private void onFollowResult(Boolean aBoolean) {
        // Unlike likes and collects, the follow flag only changes here after the request succeeds,
        // not at tap time.
        if (aBoolean) {
            qaAnswer.setFollowFlag(true);
            refreshFollowView();
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, qaAnswer.getUid(), true));
        }
    }

    //取消收藏
    private void onUncollectResult(Boolean aBoolean) {
        // The flag and count were already changed by toggleCollect at tap time, so success only
        // broadcasts the change.
        if (aBoolean) {
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, qaAnswer.getId(), false));
        }
    }

    //收藏
    private void onCollectResult(Boolean aBoolean) {
        // The guide's third argument is false here and true in onLikeResult.
        if (aBoolean) {
            LikeCollectGuide.showLikeCollectGuide(QAPreviewActivity.this, bizBody, false);
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, qaAnswer.getId(), true));
        }
    }

    //点赞
    private void onLikeResult(Boolean aBoolean) {
        // The like count and icon were already updated by toggleLike; success only shows the guide
        // and broadcasts.
        if (aBoolean) {
            LikeCollectGuide.showLikeCollectGuide(QAPreviewActivity.this, bizBody, true);
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, qaAnswer.getId(), true));
        }
    }

    //取消点赞
    private void onUnlikeResult(Boolean aBoolean) {
        // The count was already lowered by toggleLike; this only tells other listeners.
        if (aBoolean)
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, qaAnswer.getId(), false));
    }

    /**
     * The caller must pass a UgcCommentEntity when type is 0 and a UgcReplyEntity for any other
     * type, since the item is cast to that class.
     */
    private void onReplyAction(int type, BaseUgcItem baseUgcItem, int position) {
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
            return;
        }
        saveLocalLog("---onReplyAction--type: " + type + "--position: " + position);
        // Every reply to a comment or sub-reply uses mode 1, whichever level it targets.
        replyMode = 1;
        String cmtNickName = "";
        String cmtId = "";
        if (type == 0) {
            UgcCommentEntity comment = (UgcCommentEntity) baseUgcItem;
            cmtNickName = TextUtil.renderString(comment.getNickname());
            cmtId = TextUtil.renderString(comment.getId());
        } else {
            UgcReplyEntity cmtSub = (UgcReplyEntity) baseUgcItem;
            cmtNickName = TextUtil.renderString(cmtSub.getNickname());
            cmtId = TextUtil.renderString(cmtSub.getId());
        }
        // The hint is "回复" followed by the nickname and a colon. For example, nickname X gives
        // "回复X:".
        setReplyTarget(cmtId, "回复".concat(cmtNickName).concat(":"));
        showInputPanel();
    }

    /**
     * Bound through ButterKnife in initView. A fast repeat tap is dropped before any case runs.
     */
    @OnClick({2131367287, 2131364982, 2131364000, 2131362031, 2131362034, 2131367180, 2131367182, 2131362864,
            2131362868, 2131363651, 2131364159, 2131369447, 2131369446})
    public void btnClick(View v) {
        if (ScreenUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                // Playback is released before finishing so the player stops with the page.
                binding.playerView.onReleaseMedia();
                finish();
                break;
            case R.id.applaudImg:
            case R.id.applaudText:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Like, collect, follow and reply all send a logged-out user to the login flow
                // instead of acting; the header tap does not.
                if (!isLogin()) {
                    loginProAction("13", currentPage);
                    return;
                }
                // The request is chosen from the old flag, and toggleLike then flips the flag and
                // count without waiting for the result. For example, a liked answer with 5 likes
                // sends cancelLike and shows 4 at once.
                UgcLikeBody ugcLikeBody = new UgcLikeBody(qaAnswer.getId(), bizBody.getType());
                if (qaAnswer.getLikeFlag())
                    viewModel.cancelLike(ugcLikeBody, this);
                else
                    viewModel.addLike(ugcLikeBody, this);
                toggleLike();
                break;
            case R.id.collectImg:
            case R.id.collectText:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isLogin()) {
                    loginProAction("13", currentPage);
                    return;
                }
                // Same order as likes: the request follows the old flag, then toggleCollect flips
                // the flag and count at once.
                UgcCollectBody ugcCollectBody = new UgcCollectBody(qaAnswer.getId(), bizBody.getType());
                if (qaAnswer.getCollFlag())
                    viewModel.cancelColl(ugcCollectBody, this);
                else
                    viewModel.addColl(ugcCollectBody, this);
                toggleCollect();
                break;
            case R.id.followBtn:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isLogin()) {
                    loginProAction("13", currentPage);
                    return;
                }
                // Unfollow asks for confirmation first, while follow is sent directly; the view
                // changes only when the result arrives.
                if (qaAnswer.getFollowFlag())
                    confirmDelete(qaAnswer.getUid());
                else
                    viewModel.followUser(qaAnswer.getUid(), this);
                break;
            case R.id.headerImg:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Opening the author's page needs a network but not a login.
                ParentRouter.openUserFamilyHome(qaAnswer.getUid());
                break;
            case R.id.replyImg:
            case R.id.replyText:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isLogin()) {
                    loginProAction("13", currentPage);
                    return;
                }
                // The bottom bar stays hidden while the comment list is open; showController or
                // the back key shows it again.
                binding.bottomLayout.setVisibility(View.GONE);
                if (isVideo) {
                    binding.progressLayout.setVisibility(View.GONE);
                    // A getMOrientation of 1 opens the horizontal comment panel, and anything else
                    // opens the vertical one.
                    if (Objects.equals(binding.playerView.getMOrientation(), Integer.valueOf(1))) {
                        binding.playerView.showHorizontalComment();
                    } else {
                        binding.playerView.showVerticalComment();
                    }
                } else {
                    binding.qAViewPager.showVerticalComment();
                }
                break;
            case R.id.inputBg:
                // Tapping the dim background closes both the keyboard and the emoji panel.
                emojiInputHelper.hideAllPanels();
                break;
            case R.id.viewInputSelectImg:
                emojiInputHelper.toggleEmojiPanel();
                break;
            case R.id.viewInputSend:
                if (!NetworkUtil.isNetworkConnected(QAPreviewActivity.this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // sendComment runs its own fast-click check after the one at the top of this
                // method.
                sendComment();
                break;
        }
    }

    /**
     * The flag is flipped first and the count derived from the new flag. Uncollecting at 0 stays
     * at 0 because of the max.
     */
    private void toggleCollect() {
        qaAnswer.setCollFlag(!qaAnswer.getCollFlag());
        int newCollNum = qaAnswer.getCollFlag() ? qaAnswer.getCollNum() + 1 : Math.max(0, qaAnswer.getCollNum() - 1);
        qaAnswer.setCollNum(newCollNum);
        saveLocalLog("onQAChangeEvent----vo.getCollNum() = " + qaAnswer.getCollNum());
        refreshCollectView();
        if (qaAnswer.getCollFlag()) {
            binding.collectLottie.setVisibility(View.VISIBLE);
            binding.collectLottie.playAnimation();
            // When the animation ends, the Lottie view is hidden again.
            binding.collectLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.collectLottie.setVisibility(View.GONE);
                }
            });
        } else {
            binding.collectLottie.setVisibility(View.GONE);
        }
    }

    private void toggleLike() {
        qaAnswer.setLikeFlag(!qaAnswer.getLikeFlag());
        // Same rule as collect: liking at 5 gives 6, and unliking at 0 stays 0.
        int newLikeNum = qaAnswer.getLikeFlag() ? qaAnswer.getLikeNum() + 1 : Math.max(0, qaAnswer.getLikeNum() - 1);
        qaAnswer.setLikeNum(newLikeNum);
        saveLocalLog("onQAChangeEvent----vo.newLikeNum() = " + newLikeNum);
        refreshLikeView();
        if (qaAnswer.getLikeFlag()) {
            // The static icon is made transparent while the Lottie plays over it. It is restored
            // when the animation ends or straight away on unlike.
            binding.applaudImg.setAlpha(0);
            binding.applaudLottie.setVisibility(View.VISIBLE);
            binding.applaudLottie.playAnimation();
            binding.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudLottie.setVisibility(View.GONE);
                    binding.applaudImg.setAlpha(1);
                }
            });
        } else {
            binding.applaudImg.setAlpha(1);
            binding.applaudLottie.setVisibility(View.GONE);
        }
    }

    private void refreshLikeView() {
        // A count of 0 shows a word instead of a number: "学到了" for answers and "鼓掌" otherwise.
        // Other counts go through TextUtil.renderLearCountRules.
        binding.countText.setText(Objects.equals(qaAnswer.getLikeNum(), 0) ? (bizBody == UgcBizBody.UGC_ANSWER ? "学到了" : "鼓掌") : TextUtil.renderLearCountRules(qaAnswer.getLikeNum()));
        // Picks one of four icons from the like flag and whether the content is an answer.
        binding.applaudImg.setBackgroundResource(qaAnswer.getLikeFlag() ? (bizBody == UgcBizBody.UGC_ANSWER ? R.drawable.qa_preview_learned_img : R.drawable.qa_preview_liked_img)
                : (bizBody == UgcBizBody.UGC_ANSWER ? R.drawable.qa_preview_learn_img : R.drawable.qa_preview_like_img));
    }

    private void refreshCollectView() {
        // A count of 0 shows "收藏"; any other count is rendered by TextUtil.renderLearCountRules.
        binding.collectText.setText(Objects.equals(qaAnswer.getCollNum(), 0) ? "收藏" : TextUtil.renderLearCountRules(qaAnswer.getCollNum()));
        binding.collectImg.setBackgroundResource(qaAnswer.getCollFlag() ? R.drawable.qa_preview_collected_img : R.drawable.qa_preview_collect_img);
    }

    private void refreshFollowView() {
        // The button is hidden whenever userBool or officialFlag is set. Otherwise its text, text
        // color and plus icon all follow the follow flag.
        if (qaAnswer.getUserBool() || qaAnswer.getOfficialFlag()) {
            binding.followBtn.setVisibility(View.GONE);
        } else {
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.addText.setText(qaAnswer.getFollowFlag() ? "已关注" : "关注");
            binding.addText.setTextColor(ContextCompat.getColor(QAPreviewActivity.this, qaAnswer.getFollowFlag() ? R.color.color_999999 : R.color.white));
            binding.addImg.setVisibility(!qaAnswer.getFollowFlag() ? View.VISIBLE : View.GONE);
        }
    }

    //取消关注确认对话框
    private void confirmDelete(String uid) {
        // Only the right button sends the unfollow; the left button and dismissal do nothing.
        ParentCommonAlertFrameDialog.getInstance(this, 44, false, "", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                viewModel.cancelFollowUser(uid, QAPreviewActivity.this);
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "showTipDialog");
    }

    /**
     * Keeps the parent from taking touches, except on a downward move while the photo's top edge
     * is at or below the view's top, which lets the parent take a pull-down. It returns false, so
     * PhotoView still gets every event for zoom and pan.
     */
    private void setupPhotoTouch(PhotoView photoView) {
        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getRawY() - downY > 0 && isPhotoAtTop((PhotoView) v)) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });
    }

    private boolean isPhotoAtTop(PhotoView photoView) {
        RectF rect = photoView.getDisplayRect();
        // A null display rect counts as not at the top, so the parent is kept out.
        if (rect == null) return false;
        return rect.top >= 0;
    }

    private void updateIndicator2(int position) {
        binding.indicator.setText((position + 1) + " / " + qaAnswer.getUploadDTOS().size());
    }

    /**
     * 监听事件
     **/
    QAPlayerView.OnPlayStateListener playStateListener = new QAPlayerView.OnPlayStateListener() {
        // Shared by playerView and qAViewPager, so each callback may come from either view; login
        // uses the same arguments as the action buttons.
        @Override
        public void login() {
            loginProAction("13", currentPage);
        }

        @Override
        public void onPrepare() {
            // The progress bar appears only for orientation 1 and only while the bottom bar is
            // visible, meaning no comment list is open.
            if (binding.playerView.getOrientation() == 1 && binding.bottomLayout.getVisibility() == View.VISIBLE) {
                binding.progressLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void updateProgress(int curPosition, int maxPosition) {
            // The duration is stored for the seek bar listener first, because setProgress calls
            // onProgressChanged, which redraws the time text from maxProgress.
            maxProgress = maxPosition;
            binding.seekBar.setMax(maxPosition);
            binding.seekBar.setProgress(curPosition);
            binding.progressTime.setText(SysUtil.getFormatTime(curPosition) + "/" + SysUtil.getFormatTime(maxPosition));
        }

        @Override
        public void updateIndicator(int position) {
            updateIndicator2(position);
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            // Only hiding is forwarded to the base loading view; showLoading does nothing.
            hideViewLoading();
        }

        @Override
        public void showController() {
            // Reverses what the reply button did: closes the comment panel of the active view and
            // shows the bottom bar again.
            if (isVideo) {
                binding.progressLayout.setVisibility(View.VISIBLE);
                if (Objects.equals(binding.playerView.getMOrientation(), Integer.valueOf(1))) {
                    binding.playerView.hideHorizontalComment();
                } else {
                    binding.playerView.hideVerticalComment();
                }
            } else {
                binding.qAViewPager.hideVerticalComment();
            }
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void reply(int position, BaseUgcItem baseUgcItem, int index) {
            // Position 3 means a new comment on the answer, with mode 0, the answer as target and
            // the generic hint. Any other position goes to onReplyAction as the comment type.
            if (position == 3) {
                replyMode = 0;
                setReplyTarget(qaAnswer.getId(), "聊聊你的想法吧！");
                showInputPanel();
            } else {
                onReplyAction(position, baseUgcItem, index);
            }
        }

        @Override
        public void showOthersHintActionView(BaseUgcItem baseUgcItem, int type, int position, List<CommentMoreActionEntity> actionEntities) {
            showMoreActions(baseUgcItem, type, position, actionEntities);
        }

        @Override
        public void showOneSelfHintActionView(BaseUgcItem baseUgcItem, int type, int position, List<CommentMoreActionEntity> actionEntities) {
            showMoreActions(baseUgcItem, type, position, actionEntities);
        }

        @Override
        public void toggleOrientation(int orientation) {
            // 1 locks portrait; any other value locks landscape.
            if (orientation == 1) {
                QAPreviewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                QAPreviewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for playback updates and user drags alike, always showing the duration stored
            // by updateProgress.
            binding.progressTime.setText(SysUtil.getFormatTime(progress) + "/" + SysUtil.getFormatTime(maxProgress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Playback is paused while the thumb is held, and onStopTrackingTouch seeks to where
            // it was released.
            binding.playerView.onPauseMedia();
            binding.progressTime.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            binding.playerView.seekTo(seekBar.getProgress());
            binding.progressTime.setVisibility(View.GONE);
        }
    };

    ////监听事件结束

    public void setReplyTarget(String targetId, String name) {
        // The draft is cleared only when the target changes to a different id; reopening the same
        // target keeps the text. A null previous target never clears it.
        String lastTargetId = replyTargetId;
        replyTargetId = targetId;
        binding.viewInputLayout.inputText.setHint(name);
        if (lastTargetId != null && !lastTargetId.equals(replyTargetId)) {
            binding.viewInputLayout.inputText.setText("");
        }
    }

    private void sendComment() {
        // A fast repeat tap returns silently without a toast.
        if (ScreenUtils.isFastClick())
            return;
        // Blank text is refused with a toast before the length check.
        String content = binding.viewInputLayout.inputText.getText().toString();
        if (TextUtil.isEmpty(content)) {
            showToast("还没评论哦");
            return;
        }
        // The check uses the length reported by the field's listener, not content's own length.
        if (inputLength > MAX_INPUT_LENGTH) {
            ToastUtil.showCustomBlackToast(ZalneNiaApplication.getAppContext(), "字数已超出上限");
            return;
        }
        saveLocalLog("输入框内容：" + content);
        // Panels are hidden before the send is handed to the active view.
        emojiInputHelper.hideAllPanels();
        if (isVideo) {
            // The active view receives replyMode, the text and the answer's id.
            binding.playerView.sendComment(replyMode, content, qaAnswer.getId());
        } else {
            binding.qAViewPager.sendComment(replyMode, content, qaAnswer.getId());
        }
    }

    private void initInputPanel() {
        // Ties the text field, emoji grid and toggle button together so the callbacks below can
        // track which panel is open.
        emojiInputHelper = new EmojiPanelController(this, binding.viewInputLayout.inputText, binding.viewInputLayout.inputEmojiLayout, binding.viewInputLayout.inputSelectImg);
        emojiInputHelper.setListener(new EmojiPanelController.EmojiPanelListener() {
            @Override
            public void onSoftKeyboardShown() {
                // The input row and its dim background stay visible while either the keyboard or
                // the emoji panel is open, and hide only once both are gone.
                binding.inputBg.setVisibility(View.VISIBLE);
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardHidden() {
                if (!emojiInputHelper.isEmojiShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEmojiShown() {
                binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
                binding.inputBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmojiHidden() {
                if (!emojiInputHelper.isKeyboardShown()) {
                    binding.viewInputLayout.getRoot().setVisibility(View.GONE);
                    binding.inputBg.setVisibility(View.GONE);
                }
            }
        });
        binding.viewInputLayout.inputText.setOnRichContentEditTextListener(new RichContentEditText.OnRichContentEditTextListener() {
            @Override
            public void onTagRemoved(String tag) {
            }

            @Override
            public void onInputContentLength(int length, String inputContentText) {
                Log.d("onInputContentLength", "length: " + length);
                // For example, typing up to 101 shows the toast once, 102 and 103 stay silent, and
                // deleting back to 100 re-arms it.
                inputLength = length;
                //超出字数上限时只提示一次
                if (length > MAX_INPUT_LENGTH) {
                    if (!lengthLimitWarned) {
                        ToastUtil.showCustomBlackToast(ZalneNiaApplication.getAppContext(), "字数已超出上限");
                        lengthLimitWarned = true;
                    }
                } else {
                    lengthLimitWarned = false;
                }
                refreshInputCount();
            }
        });
        binding.viewInputLayout.inputEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO emoji) {
                // Emoji taps insert the emoji's icon text at the cursor; the delete key removes
                // through the field's own handler.
                binding.viewInputLayout.inputText.insertText(emoji.getActIcon());
            }

            @Override
            public void onDeleteClick() {
                binding.viewInputLayout.inputText.onDeleteKey();
            }
        });

        // Draws the starting state "0/100" with the enabled send background.
        refreshInputCount();
    }

    private void refreshInputCount() {
        // Above 100 characters the send button background changes, and sendComment refuses to
        // send based on inputLength.
        boolean enable = inputLength <= MAX_INPUT_LENGTH;
        // Above 100 the send button switches to the faded background; the count text always shows
        // length/100.
        binding.viewInputLayout.inputSend.setBackgroundResource(enable ? R.drawable.corners_bg_12_627aef : R.drawable.corners_bg_12_627aef_tran_40);
        binding.viewInputLayout.inputCountText.setText(inputLength + "/" + MAX_INPUT_LENGTH);
    }

    private void showInputPanel() {
        saveLocalLog("---switchInputState---");
        binding.viewInputLayout.getRoot().setVisibility(View.VISIBLE);
        // Focus is requested 100 ms after the panel becomes visible, posted through ivBack.
        binding.ivBack.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewInputLayout.inputText.requestFocus();
            }
        }, 100);
    }

    private void refreshReplyView() {
        // A reply count of 0 shows "评论"; other counts use the shared count renderer.
        binding.replyText.setText(Objects.equals(qaAnswer.getReplyNum(), 0) ? "评论" : TextUtil.renderLearCountRules(qaAnswer.getReplyNum()));
    }

    /**
     * A "reply" action becomes onReplyAction, keeping type 0 and mapping any other type to 1.
     * Every other action goes to the active view together with lifecycleOwner.
     */
    private void onMoreActionClick(int type, BaseUgcItem baseUgcItem, int position, CommentMoreActionEntity data, int pos) {
        saveLocalLog("---longMoreDialog--type: " + data.getType() + "--index: " + pos);
        String action = data.getType();
        if (TextUtils.equals("reply", action)) {
            onReplyAction(type == 0 ? 0 : 1, baseUgcItem, position);
        } else {
            if (isVideo)
                binding.playerView.handlerMoreAction(action, baseUgcItem, type, position, lifecycleOwner);
            else
                binding.qAViewPager.handlerMoreAction(action, baseUgcItem, type, position, lifecycleOwner);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the top, bottom and progress bars and goes full-screen. Portrait
        // restores them, leaves full-screen and sets the status bar back to black with light icons
        // off.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ScreenUtils.hideSystemUI(getWindow());
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ScreenUtils.showSystemUI(getWindow());
            StatusBarUtil.setStatusBarColor(this, R.color.black);
            StatusBarUtil.setLightMode(this,false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, then releases the player.
        EventBus.getDefault().unregister(this);

        binding.playerView.onReleaseMedia();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        // LIKE and COLL events are applied only while the page is paused. The count moves by one
        // from the event's status, floored at 0, and the flag is set to that status.
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL && isPaused) {
            int newCollNum = event.isStatus() ? qaAnswer.getCollNum() + 1 : Math.max(0, qaAnswer.getCollNum() - 1);
            qaAnswer.setCollNum(newCollNum);
            qaAnswer.setCollFlag(event.isStatus());
            saveLocalLog("onFunctionRefreshChangeEvent----vo.getCollNum() = " + qaAnswer.getCollNum());
            refreshCollectView();
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE && isPaused) {
            int newLikeNum = event.isStatus() ? qaAnswer.getLikeNum() + 1 : Math.max(0, qaAnswer.getLikeNum() - 1);
            saveLocalLog("onFunctionRefreshChangeEvent----vo.newLikeNum() = " + newLikeNum);
            qaAnswer.setLikeNum(newLikeNum);
            qaAnswer.setLikeFlag(event.isStatus());
            refreshLikeView();
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
            if (Objects.equals(event.getContentId(), qaAnswer.getId())) {
                // Applies only to this answer's id. A true status adds the badge; false with a
                // badge other than -1 subtracts it, floored at 0; false with badge -1 resets to 0.
                // For example, 5 with (false, 2) gives 3, and with (false, -1) gives 0.
                int newReplyNum = event.isStatus() || event.getBadge() != -1 ? (event.isStatus() ? qaAnswer.getReplyNum() + event.getBadge() : Math.max(0, qaAnswer.getReplyNum() - event.getBadge())) : 0;
                qaAnswer.setReplyNum(newReplyNum);
                refreshReplyView();
            }
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW) {
            // This is applied only when the uid in the event is this author's, whatever the pause
            // state, so this activity's own follow posts also land here.
            if (!Objects.equals(event.getContentId(), qaAnswer.getUid()))
                return;
            qaAnswer.setFollowFlag(event.isStatus());
            saveLocalLog("onQAChangeEvent----vo.getFollowFlag() = " + qaAnswer.getFollowFlag());
            refreshFollowView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back undoes the outermost state first. In video mode, orientation 0 returns to vertical,
        // then an open comment list closes. Otherwise the media is released and the page finishes,
        // and the key still reaches super. For images, an open comment list closes, and anything
        // else goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isVideo) {
                if (binding.playerView.getOrientation() == 0) {
                    binding.playerView.setOrientationVertical();
                    return true;
                } else {
                    if (binding.playerView.isCommentShow()) {
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        if (Objects.equals(binding.playerView.getMOrientation(), Integer.valueOf(1))) {
                            binding.playerView.hideHorizontalComment();
                        } else {
                            binding.playerView.hideVerticalComment();
                        }
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        binding.playerView.onReleaseMedia();
                        finish();
                    }
                }
            } else {
                if (binding.qAViewPager.isCommentShow()) {
                    binding.qAViewPager.hideVerticalComment();
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        //登录后延迟重新拉取关注、点赞和收藏状态
        binding.rootRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Results arrive through updateFollowState, updateLikeState and
                // updateCollectState, which reset the flags but leave the counts as they are.
                viewModel.loadFamDetail(qaAnswer.getUid(), QAPreviewActivity.this);
                viewModel.loadLikeState(qaAnswer.getId(), bizBody.getType(), QAPreviewActivity.this);
                viewModel.loadCollState(qaAnswer.getId(), bizBody.getType(), QAPreviewActivity.this);
            }
        }, 600);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, LIKE and COLL events update this page; the player pauses and shows its
        // play button.
        isPaused = true;
        binding.playerView.onPauseMedia();
        binding.playerView.showPlayBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag makes LIKE and COLL events be ignored again while the page is in
        // front.
        isPaused = false;
    }

    @Override
    public void showViewLoading() {
        // Both loading methods delegate to the base activity's loading view.
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }
}
