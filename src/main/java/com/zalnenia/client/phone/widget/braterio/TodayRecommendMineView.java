/*
 * Shows a collapsible bar. When closed, it shows a compact tab tinted with the current stage's
 * color. Tapping the tab plays a slide-in animation that reveals four action buttons and a
 * collapse button, and the collapse button plays the reverse slide-out. The `state` field records
 * OPEN or CLOSE and is set as soon as either animation starts. `OnChangeStateListener` hears when
 * opening starts and when closing ends, and `MineBtOnClickListener` receives the four action taps.
 * Child views exist only after `onFinishInflate`, which scales their layout params, forces the
 * closed layout and wires the clicks, so `setData` and `setRedHotShow` depend on it having run
 * first.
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
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * <pre>
 *     desc   : 今日推荐树对应的我的幼儿园
 * </pre>
 */

public class TodayRecommendMineView extends LinearLayout implements View.OnClickListener{
    /**
     * Used only as a prefix in the `initialState` log line.
     */
    private static final String TAG = TodayRecommendMineView.class.getSimpleName();
    /**
     * Kept for the `ContextCompat` drawable and color lookups done later in animation callbacks
     * and in `setData`.
     */
    private Context mContext;

    private FrameLayout frameContainer;  //用于背景切换的容器
    private LinearLayout lineaOpenBg;
    private TextView tvOpenBg;
    private RelativeLayout relateMineClose;
    private LinearLayout relateMineOpen;
    private ImageView coreWordBt;
    private ImageView growingSpaceShipBt;
    private ImageView brateRioBt;
    private ImageView parentsModeBt;
    private ImageView openModeBt;
    /**
     * Red dot shown over the open panel; unlike `redHot`, it needs both the flag and the OPEN
     * state to be visible.
     */
    private ImageView redHotParent;
    private ImageView ivMineFlag;
    private TextView tvMine;
    private ImageView redHot;
    private enum STATE{OPEN, CLOSE}
    /**
     * Starts as CLOSE. The open and close methods flip it before their animations finish, so
     * `restoreState` sees OPEN as soon as opening begins.
     */
    private STATE state = STATE.CLOSE;
    /**
     * Read by the close paths to re-tint the background; `setData` overwrites it once the child
     * views exist.
     */
    private int mStageId = 1;  //默认1

    private OnChangeStateListener onChangeStateListener;
    private MineBtOnClickListener mineBtOnClickListener;
    private ResolutionUtil resolutionUtil;

    /**
     * Remembered so that the end of the open animation can decide whether to show `redHotParent`.
     */
    private boolean isShowRedHot = false;

    public TodayRecommendMineView(Context context) {
        super(context);
        init(context);
    }

    public TodayRecommendMineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayRecommendMineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here. The layout is inflated with this view as its root, but
     * the child fields stay null until `onFinishInflate` runs.
     */
    private void init(Context context){
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutInflater.from(context).inflate(R.layout.layout_mine_today_recommend, this);

    }

    /**
     * 视图关闭状态
     */
    private void changeCloseAction(){
        // Set before the slide-out runs, so a second close or a restore during the animation
        // already sees CLOSE.
        state = STATE.CLOSE;

        ViewAnimHelper.slideOutRightGrowing(ZalneNiaApplication.getInstance(), tvOpenBg, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The open panel and its red dot disappear as the slide-out starts, leaving only
                // `tvOpenBg` animating.
                redHotParent.setVisibility(View.GONE);
                relateMineOpen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restores the rounded background tinted with the stage color. `Color.parseColor`
                // throws `IllegalArgumentException` if the stage color string cannot be parsed,
                // and `requireNonNull` throws if the drawable lookup returns null.
                frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable
                        .corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
                lineaOpenBg.setVisibility(View.GONE);
                relateMineClose.setVisibility(View.VISIBLE);

                // Fires only after the animation ends, not when closing is requested.
                if(onChangeStateListener != null){
                    onChangeStateListener.closeEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 视图打开状态
     */
    private void changeOpenAction(){
        // The state flips and `openStart` fires before any view changes or animation begins.
        state = STATE.OPEN;

       if(onChangeStateListener != null){
           onChangeStateListener.openStart();
       }

        // The container background is cleared and `lineaOpenBg` shown for the slide-in; the
        // background is replaced again when the animation ends.
        frameContainer.setBackground(null);
        lineaOpenBg.setVisibility(View.VISIBLE);

        ViewAnimHelper.startRightEnterGrowing(ZalneNiaApplication.getInstance(), tvOpenBg, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // INVISIBLE rather than GONE, so the closed tab keeps its layout space while the
                // slide-in plays.
                relateMineClose.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Swaps in the "space" variant of the background, tinted with
                // `R.color.transparent`, once the slide-in completes.
                frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                        R.drawable.corners_bg_for_mine_today_recommend_space)), ContextCompat.getColor(mContext, R.color.transparent)));
                tvOpenBg.setVisibility(View.VISIBLE);
                relateMineOpen.setVisibility(View.VISIBLE);
                // Uses the flag stored by `setRedHotShow`, so a dot requested while closed appears
                // here.
                redHotParent.setVisibility(isShowRedHot ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 初始状态
     */
    private void initialState() {
        // Written through `saveLocalLog` to the `FeedBackUtil` log.
        saveLocalLog("--"+TAG + "--initialState()---");
        state = STATE.CLOSE;
        // Only the open panel is hidden and the closed tab shown. `tvOpenBg`, the backgrounds and
        // the listeners are left untouched.
        if(relateMineOpen.getVisibility() == VISIBLE){
            relateMineOpen.setVisibility(View.GONE);
        }
            relateMineClose.setVisibility(VISIBLE);
    }

    /**
     * The closed tab opens the bar, and the other five buttons act after a bounce; `redHot`,
     * `tvMine` and `ivMineFlag` get no click handler.
     */
    private void initViewsClickListener(){
        relateMineClose.setOnClickListener(this);
        coreWordBt.setOnClickListener(this);
        growingSpaceShipBt.setOnClickListener(this);
        brateRioBt.setOnClickListener(this);
        parentsModeBt.setOnClickListener(this);
        openModeBt.setOnClickListener(this);
    }

    //更换tint
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {

        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    @Override
    public void onClick(View v) {
        // Views with other ids fall through and do nothing. Each action button plays its bounce
        // even with no listener set, and the callback runs only once the bounce stops.
        switch (v.getId()){
            case R.id.relateMineClose:
             changeOpenAction();
                break;
            case R.id.coreWordBt:
                //词汇银行
                ViewAnimHelper.bounceWithStop(coreWordBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.wordsBankAction();
                        }
                    }
                });

                break;
            case R.id.growingSpaceShipBt:
                //太空船
                ViewAnimHelper.bounceWithStop(growingSpaceShipBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.spaceShipAction();
                        }
                    }
                });
                break;
            case R.id.brateRioBt:
                //成长树
                ViewAnimHelper.bounceWithStop(brateRioBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.brateRioAction();
                        }
                    }
                });
                break;
            case R.id.parentsModeBt:
                //家长模式
                ViewAnimHelper.bounceWithStop(parentsModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(mineBtOnClickListener != null){
                            mineBtOnClickListener.parentAction();
                        }
                    }
                });
                break;
            case R.id.openModeBt:
                //收起
                ViewAnimHelper.bounceWithStop(openModeBt, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        changeCloseAction();
                    }
                });
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The open panel field `relateMineOpen` is looked up under the id `lineaMineOpen`.
        frameContainer = findViewById(R.id.frame_container);
        lineaOpenBg = findViewById(R.id.lineaOpenBg);
        tvOpenBg = findViewById(R.id.tvOpenBg);
        relateMineOpen = findViewById(R.id.lineaMineOpen);
        coreWordBt = findViewById(R.id.coreWordBt);
        growingSpaceShipBt = findViewById(R.id.growingSpaceShipBt);
        brateRioBt = findViewById(R.id.brateRioBt);
        parentsModeBt = findViewById(R.id.parentsModeBt);
        openModeBt = findViewById(R.id.openModeBt);
        redHotParent = findViewById(R.id.red_dot_parent);
        relateMineClose = findViewById(R.id.relateMineClose);
        ivMineFlag = findViewById(R.id.ivMineFlag);
        tvMine = findViewById(R.id.tvMine);
        redHot = findViewById(R.id.red_dot);

        // Inside a `LinearLayout` subclass, `LayoutParams` resolves to
        // `LinearLayout.LayoutParams`, so each such cast needs its view to be a direct child of a
        // `LinearLayout`, or it throws `ClassCastException`.
        LayoutParams frameLayoutParams = (LayoutParams) frameContainer.getLayoutParams();
        frameLayoutParams.height= resolutionUtil.px2dp2pxHeight(132.48001F);

        LayoutParams tvLayoutParams = (LayoutParams) tvOpenBg.getLayoutParams();
        tvLayoutParams.width = resolutionUtil.px2dp2pxWidth(835.2F);
        tvLayoutParams.height = resolutionUtil.px2dp2pxHeight(132.48001F);

        FrameLayout.LayoutParams flLayoutParams = (FrameLayout.LayoutParams) relateMineOpen.getLayoutParams();
        flLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005F);

        LayoutParams coreWordLayoutParams = (LayoutParams) coreWordBt.getLayoutParams();
        LayoutParams growingSpaceShipParams = (LayoutParams)  growingSpaceShipBt.getLayoutParams();
        LayoutParams brateRioLayoutParams = (LayoutParams) brateRioBt.getLayoutParams();
        LayoutParams parentsModeLayoutParams = (LayoutParams) parentsModeBt.getLayoutParams();
        LayoutParams openModeLayoutParams = (LayoutParams) openModeBt.getLayoutParams();

        // One converted size is shared by all five buttons.
        int dionWidth = resolutionUtil.px2dp2pxWidth(92.16F);
        int dionHeight = resolutionUtil.px2dp2pxWidth(92.16F);

        openModeLayoutParams.width = dionWidth;
        parentsModeLayoutParams.width = dionWidth;
        brateRioLayoutParams.width = dionWidth;
        growingSpaceShipParams.width = dionWidth;
        coreWordLayoutParams.width = dionWidth;

        openModeLayoutParams.height = dionHeight;
        parentsModeLayoutParams.height = dionHeight;
        brateRioLayoutParams.height = dionHeight;
        growingSpaceShipParams.height = dionHeight;
        coreWordLayoutParams.height = dionHeight;

        // The right margin goes to the four action buttons but not the collapse button;
        // `coreWordBt` also gets a left margin.
        int marginRight = resolutionUtil.px2dp2pxWidth(57.600002F);
        parentsModeLayoutParams.rightMargin = marginRight;
        brateRioLayoutParams.rightMargin = marginRight;
        growingSpaceShipParams.rightMargin = marginRight;
        coreWordLayoutParams.rightMargin = marginRight;
        coreWordLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04F);

        FrameLayout.LayoutParams redHotFlLayoutParams = (FrameLayout.LayoutParams) redHotParent.getLayoutParams();
        redHotFlLayoutParams.width = resolutionUtil.px2dp2pxWidth(23.04F);
        redHotFlLayoutParams.height = resolutionUtil.px2dp2pxHeight(23.04F);
        redHotFlLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(270.72F);
        redHotFlLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28F);

        FrameLayout.LayoutParams relateMineCloseLayoutParams = (FrameLayout.LayoutParams) relateMineClose.getLayoutParams();
        relateMineCloseLayoutParams.height = resolutionUtil.px2dp2pxHeight(132.48001F);
        relateMineCloseLayoutParams.width = resolutionUtil.px2dp2pxWidth(288.0F);

        RelativeLayout.LayoutParams tvMineLayoutParams = (RelativeLayout.LayoutParams) tvMine.getLayoutParams();
        tvMineLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.200005F);
        tvMineLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
        // `setTextSize(float)` treats its argument as sp, so the converted value is applied in sp
        // units.
        tvMine.setTextSize(resolutionUtil.px2sp2px(40.32F));

        RelativeLayout.LayoutParams ivMineFlagLayoutParams = (RelativeLayout.LayoutParams) ivMineFlag.getLayoutParams();
        ivMineFlagLayoutParams.width = resolutionUtil.px2dp2pxWidth(25.920002F);
        ivMineFlagLayoutParams.height = resolutionUtil.px2dp2pxHeight(34.56F);
        ivMineFlagLayoutParams.leftMargin= resolutionUtil.px2dp2pxWidth(14.400001F);

        RelativeLayout.LayoutParams redDotLayoutParams = (RelativeLayout.LayoutParams) redHot.getLayoutParams();
        redDotLayoutParams.width = resolutionUtil.px2dp2pxWidth(23.04F);
        redDotLayoutParams.height = resolutionUtil.px2dp2pxHeight(23.04F);

        // Forces the closed layout before clicks are wired, so the first tap can only open the
        // bar.
        initialState();
        initViewsClickListener();
    }

    /**
     * 打开状态时恢复至关闭状态
     */
    public void restoreState(){
        // Does nothing unless OPEN. Otherwise it snaps to closed without animation.
        saveLocalLog("---restoreState--state: " + state);
      if(state == STATE.OPEN){
          restoreStateAction();
      }
    }

    /**
     * 打开状态恢复至关闭状态
     */
    private void restoreStateAction(){
        saveLocalLog("---restoreStateAction---");
        // Unlike `changeCloseAction`, it hides `tvOpenBg` as well and fires `closeEnd`
        // synchronously.
        state = STATE.CLOSE;
        tvOpenBg.setVisibility(View.GONE);
        lineaOpenBg.setVisibility(View.GONE);
        relateMineOpen.setVisibility(View.GONE);
        redHotParent.setVisibility(View.GONE);
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable
                .corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(mStageId))));
        relateMineClose.setVisibility(View.VISIBLE);

        if(onChangeStateListener != null){
            onChangeStateListener.closeEnd();
        }
    }

    /**
     *
     * @param stageId 阶段id
     */
    public void setData(int stageId){
        saveLocalLog("---setData--stageId: " + stageId);
        // Before `onFinishInflate` the child fields are null. For example, `setData(3)` at that
        // point only logs, and `mStageId` stays 1.
        if(frameContainer == null){
            return;
        }
        mStageId = stageId;
        frameContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
        // `tvOpenBg` gets its own drawable instance of the same resource with the same tint.
        tvOpenBg.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext,
                R.drawable.corners_bg_for_mine_today_recommend)), Color.parseColor(TodayRecommendUtil.getStageColor(stageId))));
    }

    /**
     * 设置红点提醒
     * @param isShowRedHot 是否显示
     */
    public void setRedHotShow(boolean isShowRedHot){
        // For example, `setRedHotShow(true)` while CLOSE makes `redHot` visible but keeps
        // `redHotParent` GONE until the next open animation ends. This touches views directly, so
        // it needs `onFinishInflate` to have run.
        this.isShowRedHot = isShowRedHot;
        redHot.setVisibility(isShowRedHot ? View.VISIBLE : View.GONE);
        redHotParent.setVisibility(isShowRedHot && state == STATE.OPEN ? View.VISIBLE : View.GONE);
    }

    /**
     * 保存日志
     * @param info 需保存的日志
     */
    protected void saveLocalLog(String info){
        // Each call fetches the `FeedBackUtil` instance for the application and saves one entry.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    /**
     * `openStart` runs before the open animation; `closeEnd` runs after the close animation or
     * during `restoreState`.
     */
    public interface OnChangeStateListener{
        void openStart(); //打开动画开始
        void closeEnd(); //收回动画结束
    }

    public interface MineBtOnClickListener{
        void wordsBankAction(); //词汇银行

        void spaceShipAction(); //太空船

        void brateRioAction(); //成长树

        void parentAction(); //家长模式
    }

    /**
     * Holds a single listener; a new call replaces it and null silences callbacks.
     */
    public void setChangeStateListener(OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    /**
     * Holds a single listener; with null, the action buttons still bounce but nothing else
     * happens.
     */
    public void setBtOnClickListener(MineBtOnClickListener mineBtOnClickListener) {
        this.mineBtOnClickListener = mineBtOnClickListener;
    }
}
