/*
 * A LinearLayout that switches between a collapsed tab and an expanded row of action buttons. All
 * child lookups and screen-scaled sizing happen in onFinishInflate. Tapping the collapsed tab runs
 * a network check, notifies MineBtOnClickListener, then plays a grow animation that reveals the
 * buttons. Each button bounces before its callback fires; openModeBt collapses the view again, and
 * restoreState collapses it at once without animation. The shared state field, and the stage
 * colour stored by setData, tie these steps together; OnChangeStateListener hears openStart when
 * expanding begins and closeEnd when collapsing.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

/**
 * description:家长地图 儿童视角展开View
 */
public class ChildMapParentView extends LinearLayout implements View.OnClickListener {

    /**
     * Only used to tag the log line written by initialState.
     */
    private static final String TAG = ChildMapParentView.class.getSimpleName();

    /**
     * The five buttons in the expanded row; each one bounces on tap and then calls its own
     * MineBtOnClickListener method.
     */
    private ChildActionButton testBt, expandBt, vocabularyBt, voiceoverBt, parentsModeBt;
    private ImageView openModeBt;
    private TextView tvMine, tvOpenBg;
    private ImageView ivMineFlag, redHot;
    private RelativeLayout relateMineClose;
    private LinearLayout relateMineOpen;
    private FrameLayout frameContainer;
    private LinearLayout lineaOpenBg;

    /**
     * Both callbacks may be null; every call site checks for null before use.
     */
    private MineBtOnClickListener mineBtOnClickListener;
    private OnChangeStateListener onChangeStateListener;

    /**
     * Read when collapsing through changeCloseAction to decide whether the red dot is shown again.
     */
    private boolean isShowRedHot = false;

    enum STATE {OPEN, CLOSE}

    /**
     * Starts as CLOSE. changeOpenAction sets it to OPEN before its animation runs, and
     * onAnimationEnd checks it to drop a reveal after the view has already been collapsed.
     */
    private STATE state = STATE.CLOSE;

    private Context mContext;
    private ResolutionUtil resolutionUtil;
    /**
     * Defaults to 1 until setData stores a stage; every later background re-tint reads it.
     */
    private int mStageId = 1;

    public ChildMapParentView(Context context) {
        super(context);
        init(context);
    }

    public ChildMapParentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildMapParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as root, so its children attach directly to this
     * LinearLayout. The framework calls onFinishInflate only when this view is itself inflated
     * from XML, so fields found there stay null if the view is built in code.
     */
    private void init(Context context) {
        mContext = context;
        // Scales the design-pixel numbers used in onFinishInflate to the current screen, with
        // separate width and height scaling.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_parent_map_child, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //代表所有视图
        frameContainer = findViewById(R.id.frame_container_two);
        //展开背景区域
        lineaOpenBg = findViewById(R.id.lineaOpenBg_two);
        tvOpenBg = findViewById(R.id.tvOpenBg_two);
        //展开部分
        relateMineOpen = findViewById(R.id.lineaMineOpen_two);
        testBt = findViewById(R.id.testBt_two);
        expandBt = findViewById(R.id.expandBt_two);
        vocabularyBt = findViewById(R.id.vocabularyBt_two);
        voiceoverBt = findViewById(R.id.voiceoverBt_two);
        parentsModeBt = findViewById(R.id.parentsModeBt_two);
        openModeBt = findViewById(R.id.openModeBt_two);
        //收起部分
        relateMineClose = findViewById(R.id.relateMineClose_two);
        ivMineFlag = findViewById(R.id.ivMineFlag_two);
        tvMine = findViewById(R.id.tvMine_two);
        redHot = findViewById(R.id.red_dot_two);

        // Each cast assumes the view's parent in the inflated layout is of the matching type.
        // Moving a view under a different parent makes the cast throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) frameContainer.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(144f);

        layoutParams = (LayoutParams) tvOpenBg.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(944.64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(144f);

        FrameLayout.LayoutParams layoutParam2 = (FrameLayout.LayoutParams) relateMineOpen.getLayoutParams();
        layoutParam2.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams paramsTestBt = (LinearLayout.LayoutParams) testBt.getLayoutParams();
        LinearLayout.LayoutParams paramsExpandBt = (LinearLayout.LayoutParams) expandBt.getLayoutParams();
        LinearLayout.LayoutParams paramsVocabularyBt = (LinearLayout.LayoutParams) vocabularyBt.getLayoutParams();
        LinearLayout.LayoutParams paramsVoiceoverBt = (LinearLayout.LayoutParams) voiceoverBt.getLayoutParams();
        LinearLayout.LayoutParams paramsParentsModeBt = (LinearLayout.LayoutParams) parentsModeBt.getLayoutParams();
        LinearLayout.LayoutParams paramsOpenModeBt = (LinearLayout.LayoutParams) openModeBt.getLayoutParams();

        // Width and height both use width scaling so openModeBt stays square: both receive the
        // same scaled value of 92.16.
        int width2 = resolutionUtil.px2dp2pxWidth(92.16f);
        int height2 = resolutionUtil.px2dp2pxWidth(92.16f);
        // Four buttons are spaced by margin, the parents-mode button gets the smaller margin2, and
        // the test button also gets a left margin so the row starts inset.
        int margin = resolutionUtil.px2dp2pxWidth(57.600002f);
        int margin2 = resolutionUtil.px2dp2pxWidth(34.56f);

        paramsOpenModeBt.width = width2;
        paramsOpenModeBt.height = height2;
        paramsVoiceoverBt.rightMargin = margin;
        paramsVocabularyBt.rightMargin = margin;
        paramsExpandBt.rightMargin = margin;
        paramsTestBt.rightMargin = margin;

        paramsParentsModeBt.rightMargin = margin2;

        paramsTestBt.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        // Each ChildActionButton receives an icon and a label; the labels are fixed strings here,
        // not resources.
        testBt.setImg(R.drawable.ic_tes);
        testBt.setText("测试");

        expandBt.setImg(R.drawable.iv_library);
        expandBt.setText("动画库");

        vocabularyBt.setImg(R.drawable.ic_vocabulary);
        vocabularyBt.setText("词句库");

        voiceoverBt.setImg(R.drawable.ic_voiceover);
        voiceoverBt.setText("配音");

        parentsModeBt.setImg(R.drawable.icon_parnet);
        parentsModeBt.setText("家长");

        //---------------处理展开的和收起的两种状态的位置变化---------------//

        FrameLayout.LayoutParams relateMineCloseParams = (FrameLayout.LayoutParams) relateMineClose.getLayoutParams();
        // The collapsed tab uses one height on both device types but a narrower width on a pad
        // (201.6 design px) than on a phone (285.12).
        int height = resolutionUtil.px2dp2pxHeight(132.48001f);
        int width = 0;
        relateMineCloseParams.height = height;
        if (SysUtil.isPad(getContext())) {
            width = resolutionUtil.px2dp2pxWidth(201.6f);
        } else {
            width = resolutionUtil.px2dp2pxWidth(285.12003f);
        }
        relateMineCloseParams.width = width;

        RelativeLayout.LayoutParams tvMineParams = (RelativeLayout.LayoutParams) tvMine.getLayoutParams();
        // The height variable is reused here for the label's height.
        height = resolutionUtil.px2dp2pxHeight(115.200005f);
        int margin2_3 = 0;
        // The right margin of the label is also halved on a pad: 57.6 versus 115.2 design px.
        if (SysUtil.isPad(getContext())) {
            margin2_3 = resolutionUtil.px2dp2pxWidth(57.600002f);
        } else {
            margin2_3 = resolutionUtil.px2dp2pxWidth(115.200005f);
        }

        tvMineParams.height = height;
        tvMineParams.rightMargin = margin2_3;
        tvMineParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        // TextView.setTextSize(float) treats its argument as sp, so the px2sp2px result is applied
        // in sp units.
        tvMine.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams ivMineFlagParams = (RelativeLayout.LayoutParams) ivMineFlag.getLayoutParams();
        ivMineFlagParams.width = resolutionUtil.px2dp2pxWidth(25.920002f);
        ivMineFlagParams.height = resolutionUtil.px2dp2pxHeight(34.56f);
        ivMineFlagParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);

        RelativeLayout.LayoutParams redHotParams = (RelativeLayout.LayoutParams) redHot.getLayoutParams();

        redHotParams.width = resolutionUtil.px2dp2pxWidth(23.04f);
        // The red dot is sized with width scaling on both axes, which keeps it round.
        redHotParams.height = resolutionUtil.px2dp2pxWidth(23.04f);

        // The width variable is reused here as the red dot's right margin, again smaller on a pad.
        if (SysUtil.isPad(getContext())) {
            width = resolutionUtil.px2dp2pxWidth(40.32f);
        } else {
            width = resolutionUtil.px2dp2pxWidth(97.920006f);
        }

        redHotParams.rightMargin = width;
        redHotParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        // Sets the collapsed state before listeners are attached, so the view always becomes
        // interactive while collapsed.
        initialState();
        initViewsClickListener();
    }

    /**
     * Every click is routed to onClick, which tells views apart by id. Registering lineaOpenBg
     * makes it clickable, so taps on the expanded background are consumed here; its id has no case
     * and lands in default.
     */
    private void initViewsClickListener() {
        relateMineClose.setOnClickListener(this);
        testBt.setOnClickListener(this);
        expandBt.setOnClickListener(this);
        vocabularyBt.setOnClickListener(this);
        voiceoverBt.setOnClickListener(this);
        parentsModeBt.setOnClickListener(this);
        openModeBt.setOnClickListener(this);
        lineaOpenBg.setOnClickListener(this);
    }

    /**
     * Forces the collapsed layout; lineaOpenBg's visibility is left as the layout defines it.
     */
    private void initialState() {
        saveLocalLog("--" + TAG + "--initialState()---");
        state = STATE.CLOSE;
        if (relateMineOpen.getVisibility() == VISIBLE) {
            relateMineOpen.setVisibility(GONE);
        }
        relateMineClose.setVisibility(VISIBLE);
    }

    /**
     * 打开的状态
     */
    public void openState() {
        // Goes through performClick so it takes the same path as a real tap: the network check,
        // openByUserClick, and then the expand animation.
        saveLocalLog("---openState--state: " + state);
        relateMineClose.performClick();
    }

    /**
     * Does nothing while collapsed; while open it collapses at once, with no bounce animation.
     */
    public void restoreState() {
        saveLocalLog("---restoreState--state: " + state);
        if (state == STATE.OPEN) {
            restoreStateAction();
        }
    }

    public void setBtOnClickListener(MineBtOnClickListener mineBtOnClickListener) {
        this.mineBtOnClickListener = mineBtOnClickListener;
    }

    public void setChangeStateListener(OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    /**
     * Returns before storing stageId if onFinishInflate has not found the views, so mStageId keeps
     * its old value. Color.parseColor throws IllegalArgumentException for an unparseable colour
     * string, and requireNonNull throws if the drawable is missing.
     */
    public void setData(int stageId) {
        saveLocalLog("---setData--stageId: " + stageId);
        if (frameContainer == null) {
            return;
        }
        mStageId = stageId;
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        tvOpenBg.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)),
                Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relateMineClose_two:
                // Without a network, a toast is shown and nothing else happens: no callback, and
                // the state stays CLOSE.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), mContext.getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (mineBtOnClickListener != null) {
                    // The listener is told before the expand animation starts.
                    mineBtOnClickListener.openByUserClick();
                }
                changeOpenAction();
                break;
            case R.id.testBt_two:
                // The callback runs only in the Stop listener, that is, after the bounce animation
                // ends, so navigation waits for the bounce.
                ViewAnimHelper.bounceWithStop(testBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (mineBtOnClickListener != null) {
                            mineBtOnClickListener.toAdvanceTest();
                        }
                    }
                });
                break;
            case R.id.expandBt_two:
                ViewAnimHelper.bounceWithStop(expandBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (mineBtOnClickListener != null) {
                            mineBtOnClickListener.toExpandPage();
                        }
                    }
                });
                break;
            case R.id.vocabularyBt_two:
                ViewAnimHelper.bounceWithStop(vocabularyBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (mineBtOnClickListener != null) {
                            mineBtOnClickListener.wordCardPage();
                        }
                    }
                });
                break;
            case R.id.voiceoverBt_two:
                ViewAnimHelper.bounceWithStop(voiceoverBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (mineBtOnClickListener != null) {
                            mineBtOnClickListener.dubPage();
                        }
                    }
                });
                break;
            case R.id.parentsModeBt_two:
                 ViewAnimHelper.bounceWithStop(parentsModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (mineBtOnClickListener != null) {
                            mineBtOnClickListener.parentAction();
                        }
                    }
                });
                break;
            case R.id.openModeBt_two:
                ViewAnimHelper.bounceWithStop(openModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Collapsing also waits for openModeBt's bounce to finish.
                        changeCloseAction();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 恢复画布
     */
    private void restoreStateAction() {
        // Unlike changeCloseAction, it calls closeEnd before changing any view and leaves redHot
        // as the expand animation left it.
        saveLocalLog("---restoreStateAction---isShowRedHot: " + isShowRedHot);
        // Setting CLOSE also makes a still-running expand animation's onAnimationEnd return early,
        // so the buttons do not reappear after the restore.
        state = STATE.CLOSE;
        if (onChangeStateListener != null) {
            onChangeStateListener.closeEnd();
        }
        relateMineOpen.setVisibility(GONE);
        lineaOpenBg.setVisibility(GONE);

        // Undoes the alpha 0 that onAnimationStart applied during expansion.
        tvMine.setAlpha(1);
        ivMineFlag.setAlpha(1);
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)),
                Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
    }

    /**
     * 修改视图收起部分
     */
    private void changeCloseAction() {
        saveLocalLog("---changeCloseAction--");
        state = STATE.CLOSE;

        // The red dot returns only when isShowRedHot is set; otherwise it is removed from layout.
        redHot.setVisibility(isShowRedHot ? VISIBLE : GONE);
        relateMineOpen.setVisibility(GONE);
        // Restores the stage-tinted background that changeOpenAction cleared and later replaced.
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)),
                Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
        lineaOpenBg.setVisibility(GONE);

        tvMine.setAlpha(1);
        ivMineFlag.setAlpha(1);
        // closeEnd is sent last here, after all views are back in collapsed form.
        if (onChangeStateListener != null) {
            onChangeStateListener.closeEnd();
        }
    }

    /**
     * 修改视图为展开部分
     */
    private void changeOpenAction() {
        // OPEN is set before the animation so the onAnimationEnd guard passes, unless a collapse
        // flips it back in between.
        state = STATE.OPEN;
        if (onChangeStateListener != null) {
            onChangeStateListener.openStart();
        }
        // Clears the frame background so only tvOpenBg, tinted with the stage colour, is seen
        // growing.
        frameContainer.setBackground(null);
        lineaOpenBg.setVisibility(VISIBLE);
        tvOpenBg.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)),
                Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));

        ViewAnimHelper.startRightEnterGrowing(ZalneNiaApplication.getAppContext(), tvOpenBg, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Hides the collapsed label, flag and red dot the moment the animation begins.
                tvMine.setAlpha(0);
                ivMineFlag.setAlpha(0);
                redHot.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (state != STATE.OPEN) {
                    return;
                }
                // Once grown, the frame switches to the space drawable tinted transparent, and the
                // button row is shown.
                frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend_space)),
                        ContextCompat.getColor(mContext, R.color.transparent)));
                tvOpenBg.setVisibility(VISIBLE);
                relateMineOpen.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * 儿童点击回调
     */
    public interface MineBtOnClickListener {

        /**
         * Called on a tap of the collapsed tab after the network check, including taps produced by
         * openState.
         */
        void openByUserClick();

        /**
         * The remaining methods each match one expanded button and run after that button's bounce
         * ends.
         */
        void toAdvanceTest();

        void toExpandPage();

        void wordCardPage();

        void dubPage();

        void parentAction();
    }

    /**
     * 是否欧打开或者收起的监听
     */
    public interface OnChangeStateListener {
        /**
         * Called at the start of expansion, before the animation. closeEnd is called by both
         * collapse paths: last in changeCloseAction, first in restoreStateAction.
         */
        void openStart();

        void closeEnd();
    }

    /**
     * Returns the wrapped drawable, which may differ from icon, so callers must use the return
     * value for the tint to show.
     */
    public static Drawable tintDrawable(@NonNull Drawable icon, @ColorInt int tintColor) {
        final Drawable wrappedIcon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrappedIcon, tintColor);
        return wrappedIcon;
    }

    /**
     * Writes the message through the FeedBackUtil singleton; it is protected so subclasses can log
     * the same way.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Stores the animator in the view's tag so clearStepAnim can find and cancel it later.
     */
    private void setStepAnim(View view) {
        ViewAnimator viewAnimator = ViewAnimHelper.pulseSoft(view);
        view.setTag(viewAnimator);
    }

    /**
     * Returns at once if there is no tag. It acts only when the tag is a ViewAnimator: it cancels
     * the animator, clears the tag so a second call does nothing, then runs scaleOnceRepeat.
     */
    private void clearStepAnim(View view) {
        if (view.getTag() == null) {
            return;
        }
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }
}
