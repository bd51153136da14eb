/*
 * A collapsible bar that shows a stage-tinted closed tab and, once opened, grows a coloured strip
 * and reveals a row of icon buttons. onFinishInflate finds the child views, sizes them through
 * ResolutionUtil, puts the bar in the closed layout and registers this view as their click
 * handler. Opening goes through changeOpenAction, triggered by tapping the closed tab or by
 * openState. Closing goes through changeCloseAction (the open-mode button) or restoreStateAction
 * (restoreState, no animation). The shared state field gates openState, restoreState and which red
 * dots show, and stored flags defer dot and pulse changes until the strip is fully open.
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

/**
 * One onClick serves every child registered in initViewsClickListener and dispatches on the view
 * id, so new buttons need both a registration and a case there.
 */
public class TodayRecommendMineV2View extends LinearLayout implements View.OnClickListener {

    private static final String TAG = TodayRecommendMineV2View.class.getSimpleName();
    private Context mContext;
    private FrameLayout frameContainer;
    /**
     * redHotParent and redHotTree sit on buttons in the open row and are only made visible while
     * state is OPEN; brateRioBt is the button that gets the pulsing step animation, whose running
     * animator is kept in its view tag.
     */
    private ImageView coreWordBt, growingSpaceShipBt, brateRioBt, parentsModeBt, openModeBt, redHotParent, redHotTree;
    private ImageView redHot; // 关闭时所用的redHot
    private RelativeLayout relateMineClose;
    private LinearLayout relateMineOpen, lineaOpenBg;
    private TextView tvOpenBg;
    private ImageView ivMineFlag;
    private TextView tvMine;
    private boolean isShowRedHot = false;//是否需要显示testing状态小红点
    private boolean isNeedShowRedHotTree = false;//是否需要显示testing状态小红点
    /**
     * Only compared against zero, so any positive value enables the pulse; changeCloseAction
     * resets it to 0 but restoreStateAction leaves it as it is.
     */
    private int isNeedBtStepAnimationType = 0;//是否需要显示按钮上的动画,默认外部需要控制
    /**
     * Turned into a colour by Color.parseColor(TodayRecommendUtil.getStageColor(mStageId)), which
     * throws IllegalArgumentException if the returned string cannot be parsed.
     */
    private int mStageId = 1;//阶段id，用于显示阶段的颜色值
    private ResolutionUtil resolutionUtil;


    /**
     * Set at the very start of the open and close paths, before animations finish, so openState or
     * restoreState called mid-animation sees the new value.
     */
    private STATE state = STATE.CLOSE;

    public TodayRecommendMineV2View(Context context) {
        super(context);
        init(context);
    }

    public TodayRecommendMineV2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayRecommendMineV2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 关闭时，隐藏多个按钮的动作
     */
    private void changeCloseAction() {
        saveLocalLog("---changeCloseAction--isShowRedHot: "+isShowRedHot+"---isNeedShowRedHotTree: "+isNeedShowRedHotTree);
        state = STATE.CLOSE;
        //隐藏按钮上的小红点
        redHotParent.setVisibility(View.GONE);
        redHotTree.setVisibility(View.GONE);
        //是否需要清除按钮上的动画
        if(isNeedBtStepAnimationType>0){
            clearStepAnim(brateRioBt);
            isNeedBtStepAnimationType = 0;//关闭后清除动画
        }
        //显示右上角的小红点
        redHot.setVisibility(isShowRedHot?View.VISIBLE:View.GONE);
        relateMineOpen.setVisibility(GONE);
        // Puts back the tinted closed background that the open animation replaced with a
        // transparent space drawable.
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
        lineaOpenBg.setVisibility(GONE);
        // Restores the label and flag that were faded to alpha 0 when opening began.
        tvMine.setAlpha(1f);
        ivMineFlag.setAlpha(1f);
        // closeEnd fires only after every view above has been reset, so a listener sees the final
        // closed layout.
        if (onChangeStateListener != null) {
            onChangeStateListener.closeEnd();
        }
    }

    /**
     * 点击条目打开的时候，有动画效果
     */
    private void changeOpenAction() {
        state = STATE.OPEN;
        // openStart is delivered before any view changes or animation begins.
        if(onChangeStateListener!=null){
            onChangeStateListener.openStart();
        }
        // The container background is dropped so the growing tvOpenBg is the only coloured shape
        // during the animation.
        frameContainer.setBackground(null);
        lineaOpenBg.setVisibility(View.VISIBLE);
        tvOpenBg.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
        // Work is split across the animation callbacks: the closed-tab content is hidden when
        // growth starts, and the icon row is revealed only when it ends.
        ViewAnimHelper.startRightEnterGrowing(ZalneNiaApplication.getAppContext(), tvOpenBg, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvMine.setAlpha(0f);
                ivMineFlag.setAlpha(0f);
                redHot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the container gets the space drawable tinted transparent, leaving
                // tvOpenBg as the visible background behind the buttons.
                frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend_space)), ContextCompat.getColor(mContext, R.color.transparent)));
                tvOpenBg.setVisibility(View.VISIBLE);
                relateMineOpen.setVisibility(VISIBLE);
                //显示红点控制
                redHotParent.setVisibility(isShowRedHot ? VISIBLE : GONE);
                redHotTree.setVisibility(isNeedShowRedHotTree ? VISIBLE : GONE);
                //是否需要显示步骤按钮上的动画
                if (isNeedBtStepAnimationType>0) {
                    setStepAnim(brateRioBt);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Child lookups happen in onFinishInflate, not here, so until that callback runs every view
     * field is null; setData checks frameContainer for that case.
     */
    private void init(Context context) {
        mContext = context;
        // All sizes in onFinishInflate are converted to screen pixels through this instance.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Passing this as root attaches the inflated layout directly as children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_mine_today_recommend_v2, this);
    }

    private void initViewsClickListener() {
        relateMineClose.setOnClickListener(this);
        coreWordBt.setOnClickListener(this);
        growingSpaceShipBt.setOnClickListener(this);
        brateRioBt.setOnClickListener(this);
        parentsModeBt.setOnClickListener(this);
        openModeBt.setOnClickListener(this);
        lineaOpenBg.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Icon buttons play a bounce first and call the external listener from its onStop, so the
        // action runs after the animation; a null listener just means nothing happens.
        switch (view.getId()) {
            case R.id.parentsModeBt_two:
                ViewAnimHelper.bounceWithStop(parentsModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.parentAction();
                        }
                    }
                });
                break;
            case R.id.growingSpaceShipBt_two:
                ViewAnimHelper.bounceWithStop(growingSpaceShipBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.spaceShipAction();
                        }
                    }
                });
                break;
            case R.id.coreWordBt_two:
                ViewAnimHelper.bounceWithStop(coreWordBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.wordsBankAction();
                        }
                    }
                });
                break;
            case R.id.brateRioBt_two:
                ViewAnimHelper.bounceWithStop(brateRioBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener!=null){
                            mineBtOnClickListener.brateRioAction();
                        }
                    }
                });
                break;
            case R.id.relateMineClose_two:
                // The listener hears about the tap before the open animation starts, which
                // separates a user-initiated open from one requested through openState.
                if(mineBtOnClickListener != null){
                    mineBtOnClickListener.openByUserClick();
                }
                changeOpenAction();
                break;
            case R.id.openModeBt_two:
                // The open-mode button closes the bar only after its bounce finishes, via the
                // animated close path.
                ViewAnimHelper.bounceWithStop(openModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        changeCloseAction();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Returns before storing stageId if the views are not yet found, so a stage set that early is
     * dropped and the default 1 remains. Otherwise both the closed container and tvOpenBg are
     * retinted at once with the colour string for that stage.
     */
    public void setData(int stageId) {
        saveLocalLog("---setData--stageId: "+stageId);
        if (frameContainer == null) return;
        mStageId = stageId;
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        tvOpenBg.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
    }

    /**
     * Runs once from onFinishInflate to force the closed layout: open row hidden, closed tab
     * shown; backgrounds and dots are left to later calls.
     */
    private void initialState() {
        saveLocalLog("--"+TAG+"--initialState()---");
        state = STATE.CLOSE;
        if (relateMineOpen.getVisibility()==VISIBLE) {
            relateMineOpen.setVisibility(GONE);
        }
        relateMineClose.setVisibility(VISIBLE);
    }

    private OnChangeStateListener onChangeStateListener;

    public void setChangeStateListener(OnChangeStateListener listener) {
        this.onChangeStateListener = listener;
    }


    /**
     * 外部恢复状态-不用动画效果
     */
    private void restoreStateAction() {
        // Reaches the same closed layout as changeCloseAction but without animation. It fires
        // closeEnd first, before views are reset, and keeps isNeedBtStepAnimationType, so the next
        // open restarts the pulse.
        saveLocalLog("---restoreStateAction---isShowRedHot: "+isShowRedHot);
        state = STATE.CLOSE;
        if(onChangeStateListener!=null){
            onChangeStateListener.closeEnd();
        }
        redHotParent.setVisibility(View.GONE);
        redHotTree.setVisibility(View.GONE);
        redHot.setVisibility(isShowRedHot?View.VISIBLE:View.GONE);
        if(isNeedBtStepAnimationType>0){
            clearStepAnim(brateRioBt);
        }
        relateMineOpen.setVisibility(GONE);
        lineaOpenBg.setVisibility(GONE);
        tvMine.setAlpha(1f);
        ivMineFlag.setAlpha(1f);
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
    }

    /**
     * 外部恢复状态
     */
    public void restoreState(){
        saveLocalLog("---restoreState--state: "+state);
        // A no-op when already CLOSE, so no closeEnd callback is sent in that case.
        if(state== STATE.OPEN){
            restoreStateAction();
        }
    }

    /**
     * 外部打开状态
     */
    public void openState() {
        saveLocalLog("---openState--state: "+state);
        // Ignored unless CLOSE; unlike a tap on the closed tab it does not call openByUserClick.
        if(state== STATE.CLOSE){
            changeOpenAction();
        }
    }

    /**
     * 是否需要步骤按钮点击动画
     * @param type  0:不需要，大于0：需要
     */
    public void setBtStepAnimationType(int type){
        saveLocalLog("---setBtStepAnimationType--type: "+type);
        // Only stored: it takes effect at the end of the next open animation or at the next close,
        // and does not start or stop a pulse that is already running.
        isNeedBtStepAnimationType = type;
    }

    /**
     * 是否显示准备测试的状态
     */
    public void setRedHotShow(boolean isShowing){
        saveLocalLog("---setRedHotShow--isShowing: "+isShowing);
        isShowRedHot = isShowing;
        // redHot follows isShowing in either state, while redHotParent is shown only when
        // isShowing is true and the bar is OPEN.
        redHot.setVisibility(isShowing?View.VISIBLE:View.GONE);
        redHotParent.setVisibility(isShowing&&state==STATE.OPEN?View.VISIBLE:View.GONE);
    }

    /**
     * 是否显示成长树按钮上的小红点，仅在展开时显示
     */
    public void setRedHotTreeShow(boolean isNeedShow){
        saveLocalLog("---setRedHotTreeShow--isNeedShow: "+isNeedShow);
        isNeedShowRedHotTree = isNeedShow;
        // With the bar closed the dot stays hidden, but the flag is kept so changeOpenAction shows
        // it when the open animation ends.
        redHotTree.setVisibility(isNeedShow&&state==STATE.OPEN?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameContainer = findViewById(R.id.frame_container_two);
        lineaOpenBg = findViewById(R.id.lineaOpenBg_two);
        tvOpenBg = findViewById(R.id.tvOpenBg_two);
        relateMineOpen = findViewById(R.id.lineaMineOpen_two);
        coreWordBt = findViewById(R.id.coreWordBt_two);
        growingSpaceShipBt = findViewById(R.id.growingSpaceShipBt_two);
        brateRioBt = findViewById(R.id.brateRioBt_two);
        parentsModeBt = findViewById(R.id.parentsModeBt_two);
        openModeBt = findViewById(R.id.openModeBt_two);
        redHotParent = findViewById(R.id.red_dot_parent_two);
        redHotTree = findViewById(R.id.red_dot_tree);
        relateMineClose = findViewById(R.id.relateMineClose_two);
        ivMineFlag = findViewById(R.id.ivMineFlag_two);
        tvMine = findViewById(R.id.tvMine_two);
        redHot = findViewById(R.id.red_dot_two);

        // The casts assume each view's parent type in the layout, for example a LinearLayout for
        // frameContainer; a different parent would throw ClassCastException here.
        LinearLayout.LayoutParams frameContainerParams = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
        // Every size below is a fixed value converted to screen pixels by resolutionUtil, using
        // its height or width variant as named.
        frameContainerParams.height = resolutionUtil.px2dp2pxHeight(132.48001f);

        LinearLayout.LayoutParams tvOpenBgParams = (LinearLayout.LayoutParams) tvOpenBg.getLayoutParams();
        tvOpenBgParams.width = resolutionUtil.px2dp2pxWidth(835.2f);
        tvOpenBgParams.height = resolutionUtil.px2dp2pxHeight(132.48001f);

        FrameLayout.LayoutParams relateMineOpenParams = (FrameLayout.LayoutParams) relateMineOpen.getLayoutParams();
        relateMineOpenParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams coreWordBtParams = (LinearLayout.LayoutParams) coreWordBt.getLayoutParams();
        LinearLayout.LayoutParams growingSpaceShipBtParams = (LinearLayout.LayoutParams) growingSpaceShipBt.getLayoutParams();
        LinearLayout.LayoutParams brateRioBtParams = (LinearLayout.LayoutParams) brateRioBt.getLayoutParams();
        LinearLayout.LayoutParams parentsModeBtParams = (LinearLayout.LayoutParams) parentsModeBt.getLayoutParams();
        LinearLayout.LayoutParams openModeBtParams = (LinearLayout.LayoutParams) openModeBt.getLayoutParams();

        int iconWidth = resolutionUtil.px2dp2pxWidth(92.16f);
        // Height also uses the width conversion, so each icon comes out square whatever the screen
        // aspect.
        int iconHeight = resolutionUtil.px2dp2pxWidth(92.16f);
        // The chained assignment gives the icon buttons one shared size; the next lines give a
        // right margin to all but openModeBt and a left margin only to coreWordBt.
        openModeBtParams.width =openModeBtParams.width = parentsModeBtParams.width = brateRioBtParams.width = growingSpaceShipBtParams.width = coreWordBtParams.width = iconWidth;
        openModeBtParams.height = openModeBtParams.height = parentsModeBtParams.height = brateRioBtParams.height = growingSpaceShipBtParams.height = coreWordBtParams.height = iconHeight;
        int rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        parentsModeBtParams.rightMargin = brateRioBtParams.rightMargin = growingSpaceShipBtParams.rightMargin = coreWordBtParams.rightMargin = rightMargin;
        coreWordBtParams.leftMargin =  resolutionUtil.px2dp2pxWidth(23.04f);

        FrameLayout.LayoutParams redHotParentParams = (FrameLayout.LayoutParams) redHotParent.getLayoutParams();
        redHotParentParams.width = redHotParentParams.height= resolutionUtil.px2dp2pxWidth(23.04f);
        redHotParentParams.rightMargin = resolutionUtil.px2dp2pxWidth(270.72f);
        redHotParentParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);

        FrameLayout.LayoutParams redHotTreeParams = (FrameLayout.LayoutParams) redHotTree.getLayoutParams();
        redHotTreeParams.width = redHotTreeParams.height= resolutionUtil.px2dp2pxWidth(23.04f);
        if (SysUtil.isPad(getContext())){
            redHotTreeParams.rightMargin = resolutionUtil.px2dp2pxWidth(570.24005f);
        }else {
            redHotTreeParams.rightMargin = resolutionUtil.px2dp2pxWidth(570.24005f);
        }
        redHotTreeParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);

        FrameLayout.LayoutParams relateMineCloseParams = (FrameLayout.LayoutParams) relateMineClose.getLayoutParams();
        relateMineCloseParams.height = resolutionUtil.px2dp2pxHeight(132.48001f);
        // On pads the closed tab is given a smaller width than on phones.
        if (SysUtil.isPad(getContext())){
            relateMineCloseParams.width = resolutionUtil.px2dp2pxWidth(201.6f);
        }else {
            relateMineCloseParams.width = resolutionUtil.px2dp2pxWidth(285.12003f);
        }

        RelativeLayout.LayoutParams tvMineParams = (RelativeLayout.LayoutParams) tvMine.getLayoutParams();
        tvMineParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        // The label's right margin and, further down, redHot's right margin also differ between
        // pads and phones.
        if (SysUtil.isPad(getContext())){
            tvMineParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        }else {
            tvMineParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        }
        tvMineParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        tvMine.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams ivMineFlagParams = (RelativeLayout.LayoutParams) ivMineFlag.getLayoutParams();
        ivMineFlagParams.width = resolutionUtil.px2dp2pxWidth(25.920002f);
        ivMineFlagParams.height = resolutionUtil.px2dp2pxHeight(34.56f);
        ivMineFlagParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);

        RelativeLayout.LayoutParams redHotParams = (RelativeLayout.LayoutParams) redHot.getLayoutParams();
        redHotParams.width = redHotParams.height= resolutionUtil.px2dp2pxWidth(23.04f);
        if (SysUtil.isPad(getContext())){
            redHotParams.rightMargin = resolutionUtil.px2dp2pxWidth(40.32f);
        }else {
            redHotParams.rightMargin = resolutionUtil.px2dp2pxWidth(97.920006f);
        }
        redHotParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

        // Both calls dereference the fields found above, so they must stay after every
        // findViewById.
        initialState();
        initViewsClickListener();
    }

    /**
     * The animator returned by pulseSoft is kept in the view tag, which is how clearStepAnim later
     * finds it to cancel.
     */
    private void setStepAnim(View view) {
        view.setTag(ViewAnimHelper.pulseSoft(view));
    }

    /**
     * Does nothing when the tag is empty or holds something other than a ViewAnimator. Clearing
     * the tag makes repeated calls no-ops, and after cancelling, scaleOnceRepeat is run on the
     * view.
     */
    private void clearStepAnim(View view) {
        if(view.getTag()==null) return;
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    private MineBtOnClickListener mineBtOnClickListener;
    public void setBtOnClickListener(MineBtOnClickListener listener){
        this.mineBtOnClickListener = listener;
    }

    /**
     * Both callers pass an already resolved colour int, not a resource id; wrapping first lets
     * DrawableCompat apply the tint on every API level.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colorRes) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colorRes);
        return wrappedDrawable;
    }

    /**
     * openStart comes at the start of changeOpenAction; closeEnd comes at the end of
     * changeCloseAction but at the start of restoreStateAction.
     */
    public interface OnChangeStateListener {
        void openStart();//开始打开
        void closeEnd();//关闭完成
    }

    /**
     * Apart from openByUserClick, which fires right on the tap, each method is called from the end
     * of that button's bounce animation.
     */
    public interface MineBtOnClickListener {

        /**
         * 点击展开相关的按钮 如：openByUserClick
         */
        void openByUserClick();

        /**
         * 我的-家长
         */
        void parentAction();

        /**
         * 我的-太空飞船
         */
        void spaceShipAction();

        /**
         * 我的-词库
         */
        void wordsBankAction();

        /**
         * 我的-成长树
         */
        void brateRioAction();

    }

    enum STATE {
        OPEN,
        CLOSE
    }

    /**
     * Every state change and setter above writes a line through FeedBackUtil; the method is
     * protected so a subclass can override it.
     */
    protected void saveLocalLog(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
