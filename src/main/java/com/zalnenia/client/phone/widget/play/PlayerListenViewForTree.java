/*
 * Full-screen black overlay for listen-only playback, with a looping tree animation, a lock toggle
 * and a countdown for a listening time limit. It starts hidden, and show() and dismiss() switch
 * its visibility and the animation together. Taps on its controls become EventPlayMessage posts on
 * the default EventBus, tagged with CLASS_NAME and an action code, but back and quit must first
 * pass the arithmetic check dialog. The host passes limit data to setListenLimitData before
 * playback ticks arrive through updateProgress, which counts residueDuration down and posts LIMIT
 * at zero; saveLimitTime stores the used part.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayIsLockFailedListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerListenViewForTree extends RelativeLayout {
    /**
     * Action codes passed as the second argument of EventPlayMessage, so subscribers can tell
     * which control or condition fired; CLASS_NAME is sent with them as the sender tag.
     */
    public static final int BACK = 0;
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int COLLECT = 2;
    public static final int TIMING = 3;
    public static final int QUIT = 5;
    public static final int LIMIT = 6;
    public static final int LOCK = 7;

    public final static String CLASS_NAME = PlayerListenViewForTree.class.getName();

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivJustListenLock)
    ImageView ivJustListenLock;
    @BindView(R.id.tvQuitListen)
    TextView tvQuitListen;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.ivTiming)
    ImageView ivTiming;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.linea_timing_area)
    LinearLayout lineaTimingArea;
    @BindView(R.id.linea_action_area)
    LinearLayout lineaActionArea;
    @BindView(R.id.tvTiming)
    TextView tvTiming;

    /**
     * Pixel sizes for the timing label, computed once in initView and applied in resetTimingViews
     * according to the active limit mode.
     */
    private int tvTingLongWidth;
    private int tvTingShortWidth;
    private int tvTingHeight;
    private boolean isFromJalleVel = false;
    /**
     * The value -1 selects end-of-episode mode instead of a timed allowance.
     */
    private long listenLimitType = 0;//听力的总时间限制，单位：ms
    private long hasPlayDuration = 0;//已经听录到了此时长
    /**
     * Flipped at the end of each lockAction call and forced back to false by reset.
     */
    private boolean isLock = false;
    private long residueDuration = 0;//剩余可播放时长

    /**
     * Live references to the params the views already hold, so later size changes alter those same
     * objects.
     */
    private LinearLayout.LayoutParams tvTimingParams,lottieAnimationViewParams;
    private ResolutionUtil resolutionUtil;
    /**
     * Recreated on every back or quit tap; the unlock callback dismisses whichever instance this
     * field holds at that moment.
     */
    ArithmeticCheckFrameDialog mListenArithmeticCheckFrameDialog;

    /**
     * Call counter that makes updateProgress act on only every second call; see the trace there.
     */
    private int rotation = 0;

    public PlayerListenViewForTree(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerListenViewForTree(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    public PlayerListenViewForTree(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Hidden until the host calls show().
        setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_listen_view_for_tree_layout, this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        // Fills the @BindView fields and wires the click handler; every field access below depends
        // on this running first.
        ButterKnife.bind(this, view);
        setBackgroundColor(Color.parseColor("#000000"));
        RelativeLayout.LayoutParams layoutParamsTemp1 = (LayoutParams) ivBack.getLayoutParams();
        // Each size is a design pixel value times 1.2, passed through a width- or height-based
        // ResolutionUtil conversion; the back button, for example, is 72 × 1.2 = 86.4 design px
        // square.
        layoutParamsTemp1.width = layoutParamsTemp1.height = resolutionUtil.px2dp2pxWidth(72 * 1.2f);
        layoutParamsTemp1.topMargin = resolutionUtil.px2dp2pxHeight(72 * 1.2f);
        layoutParamsTemp1.leftMargin  = resolutionUtil.px2dp2pxWidth(96 * 1.2f);

        RelativeLayout.LayoutParams layoutParamsTemp2 = (LayoutParams) ivJustListenLock.getLayoutParams();
        layoutParamsTemp2.width = resolutionUtil.px2dp2pxWidth(72 * 1.2f);
        layoutParamsTemp2.height = resolutionUtil.px2dp2pxWidth(72 * 1.2f);
        layoutParamsTemp2.rightMargin = resolutionUtil.px2dp2pxWidth(48 * 1.2f);
        layoutParamsTemp2.topMargin = resolutionUtil.px2dp2pxHeight(57.6f*1.2f);
        RelativeLayout.LayoutParams layoutParamsTemp3 = (LayoutParams) tvQuitListen.getLayoutParams();
        layoutParamsTemp3.width = resolutionUtil.px2dp2pxWidth(192 * 1.2f);
        layoutParamsTemp3.height = resolutionUtil.px2dp2pxWidth(72 * 1.2f);
        layoutParamsTemp3.rightMargin = resolutionUtil.px2dp2pxWidth(120 * 1.2f);
        layoutParamsTemp3.topMargin = resolutionUtil.px2dp2pxHeight(57.6f*1.2f);


        // Kept in a field because lockAction and reset switch between this size and the larger
        // 518.4 × 1.2 locked size.
        lottieAnimationViewParams = (LinearLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
        lottieAnimationViewParams.height =  resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
        lottieAnimationViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2f*1.2f);

        LinearLayout.LayoutParams layoutParamsTemp4 = (LinearLayout.LayoutParams) ivTiming.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsTemp5 = (LinearLayout.LayoutParams) ivPlay.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsTemp6 = (LinearLayout.LayoutParams) ivCollection.getLayoutParams();
        layoutParamsTemp6.width = layoutParamsTemp5.width = layoutParamsTemp4.width = resolutionUtil.px2dp2pxWidth(96 * 1.2f);
        layoutParamsTemp6.height = layoutParamsTemp5.height = layoutParamsTemp4.height = resolutionUtil.px2dp2pxWidth(96 * 1.2f);
        // Only the second and third buttons get a left margin, which spaces the three in a row.
        layoutParamsTemp5.leftMargin = layoutParamsTemp6.leftMargin = resolutionUtil.px2dp2pxWidth(108f * 1.2f);

        // The long width fits the fixed end-of-episode label, and the short one fits the formatted
        // countdown.
        tvTingLongWidth = resolutionUtil.px2dp2pxWidth(120 * 1.2f);
        tvTingShortWidth = resolutionUtil.px2dp2pxWidth(81.6f * 1.2f);
        tvTingHeight = resolutionUtil.px2dp2pxHeight(33.6f * 1.2f);
        tvTimingParams = (LinearLayout.LayoutParams) tvTiming.getLayoutParams();
        tvTimingParams.leftMargin = resolutionUtil.px2dp2pxWidth(72f * 1.2f);

        tvTiming.setTextSize(resolutionUtil.px2sp2px(21.6f * 1.2f));
        tvQuitListen.setTextSize(resolutionUtil.px2sp2px(33.6f * 1.2f));
        // Set to loop without end, but it only starts playing in show().
        lottieAnimationView.setAnimation("listing_small_growing_tree.json");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);

    }

    @OnClick({R.id.ivBack, R.id.ivJustListenLock, R.id.tvQuitListen, R.id.ivTiming, R.id.ivPlay, R.id.ivCollection})
    public void viewClick(View view) {
        // Drops taps that ScreenUtils treats as too fast, on top of the debouncing in the binding
        // class.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                // Leaving requires the arithmetic check to pass; nothing is posted until it
                // succeeds.
                listenArithmeticCheckAction();
                break;
            case R.id.ivJustListenLock:
                // The lock changes the layout here first and then posts LOCK; the other buttons
                // only post their code.
                lockAction();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOCK));
                break;
            case R.id.tvQuitListen:
                listenArithmeticCheckAction();
                break;
            case R.id.ivTiming:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TIMING));
                break;
            case R.id.ivPlay:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
                break;
            case R.id.ivCollection:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, COLLECT));
                break;
        }
    }

    private void listenArithmeticCheckAction() {
        // Builds a new dialog on each tap, tagged "player". On success it closes the dialog and
        // this overlay, posts QUIT, then restores the unlocked layout so the next show() starts
        // unlocked.
        mListenArithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(ZalneNiaApplication.getInstance(), "player", new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                mListenArithmeticCheckFrameDialog.dismiss();
                dismiss();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, QUIT));
                reset();
            }
        });

        // The cast requires this view to have an AppCompatActivity as its context; any other
        // context throws ClassCastException here.
        mListenArithmeticCheckFrameDialog.show(((AppCompatActivity) (getContext())).getSupportFragmentManager(), "mListenArithmeticCheckFrameDialog");
        // The failure handler is empty, so a wrong answer keeps the overlay open and posts
        // nothing.
        mListenArithmeticCheckFrameDialog.setOnPlayIsLockFailedListener(new PlayIsLockFailedListener() {
            @Override
            public void unlockFailed() {
            }
        });
    }

    private void lockAction() {
        // Locking hides the back, lock and quit controls, makes the action row INVISIBLE so it
        // keeps its space, and enlarges the animation; unlocking reverses all of this.
        if (!isLock) {
            ivBack.setVisibility(GONE);
            ivJustListenLock.setVisibility(GONE);
            tvQuitListen.setVisibility(GONE);
            lineaActionArea.setVisibility(INVISIBLE);

            lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(518.4F*1.2f);
            lottieAnimationViewParams.height =  resolutionUtil.px2dp2pxWidth(518.4F*1.2f);
        } else {
            ivBack.setVisibility(VISIBLE);
            ivJustListenLock.setVisibility(VISIBLE);
            tvQuitListen.setVisibility(VISIBLE);
            lineaActionArea.setVisibility(VISIBLE);

            lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
            lottieAnimationViewParams.height =  resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
        }
        // The flip comes last, so the branch above was chosen from the previous state.
        isLock = !isLock;
    }

    public void show() {
        setVisibility(VISIBLE);
        lottieAnimationView.playAnimation();
    }

    public void dismiss() {
        setVisibility(GONE);
        // The null check covers calls made after the binding's unbind has cleared this field.
        if (lottieAnimationView != null) lottieAnimationView.cancelAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the looping animation once the view leaves the window.
        if (lottieAnimationView != null) lottieAnimationView.cancelAnimation();
    }

    public void start() {
        ivPlay.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_just_listen_small_play_pause));
    }

    public void pause() {
        ivPlay.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_just_listen_small_play_start));
    }

    private void reset() {
        // Reaches the same state as unlocking in lockAction, but unconditionally, so it is
        // harmless when already unlocked.
        isLock = false;
        ivBack.setVisibility(VISIBLE);
        ivJustListenLock.setVisibility(VISIBLE);
        tvQuitListen.setVisibility(VISIBLE);
        lineaActionArea.setVisibility(VISIBLE);

        lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
        lottieAnimationViewParams.height =  resolutionUtil.px2dp2pxWidth(278.4F*1.2f);
    }

    private void resetTimingViews(boolean isSetListenLimit,long listenLimitType) {
        Log.i("SRT","=== resetTimingViews ===");
        // Clears the text first so an old countdown never survives a mode change; in timed mode
        // updateProgress fills it in later.
        tvTiming.setText("");
        lineaTimingArea.setVisibility(isSetListenLimit?VISIBLE:GONE);
        if(isSetListenLimit){
            // -1 shows a fixed label on the long background; any other value is a timed countdown
            // on the short background.
            if(listenLimitType == -1){
                Log.i("SRT","=== resetTimingViews ===播完本集-===tvTingLongWidth: "+tvTingLongWidth);
                tvTiming.setText("播完本集");
                tvTimingParams.width = tvTingLongWidth;
                tvTimingParams.height = tvTingHeight;
                tvTiming.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_timing_long));
            }else{
                Log.i("SRT","=== resetTimingViews ===时间戳-===tvTingShortWidth: "+tvTingShortWidth);
                tvTimingParams.width = tvTingShortWidth;
                tvTimingParams.height = tvTingHeight;
                tvTiming.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_timing_short));
            }
        }
    }

    //保存本次已听时长（限时总长减去剩余时长）
    public void saveLimitTime() {
        Log.i("SRT","=== saveLimitTime === listenLimitType: "+listenLimitType);
        Log.i("SRT","=== saveLimitTime === listenLimitType: "+residueDuration);
        Log.i("SRT","=== saveLimitTime === HasPlayDuration: "+(listenLimitType - residueDuration));
        // Skipped in end-of-episode mode, where residueDuration holds remaining track time.
        // Example: a limit of 600000 with 420000 left stores 180000.
        if(listenLimitType != -1){
            ListenLimitPrefs.getInstance( ZalneNiaApplication.getInstance()).setHasPlayDuration(listenLimitType - residueDuration);
        }
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    public void setIsCollection(boolean isCollection) {
        ivCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), isCollection ? R.drawable.icon_just_listen_small_has_collection : R.drawable.icon_just_listen_small_no_collection));
    }

    /**
     * In timed mode each counted tick removes a fixed 1000 ms from residueDuration whatever
     * currentTime is, so the countdown does not follow the actual playback position.
     */
    public void updateProgress(int currentTime, int downloadPercent, final int totalTime, int bufferPosition) {
        Log.i("SRT","=== onProgressUpdate =22=tempCount ==11=="+rotation);
        // Trace from 0: the first call sets rotation to 1 and returns below, and the second sets
        // it to 2 and proceeds, after which the last line resets it to 0. After an early return
        // rotation stays at 2, so the next call sets 3 and proceeds, and a call that finds 3
        // resets to 0 first.
        if(rotation>2) rotation = 0;
        rotation++;
        Log.i("SRT","=== onProgressUpdate =22=tempCount ==22=="+rotation);
        if(rotation<2)return;
        if(listenLimitType == -1){
            // End-of-episode mode only tracks what is left of the track, in the units of the
            // arguments, and posts nothing.
            residueDuration = totalTime-currentTime;
        }else{
            // Below 1000 no more ticks are taken; setListenLimitData raises a small allowance to
            // 1000 so at least one tick can reach zero.
            if(residueDuration<1000) {
                return;
            } else {
                residueDuration -= 1000;

                Log.i("SRT","=== onProgressUpdate =22=tempDuration== "+ residueDuration);
                // Reaching 0 hides the timer and posts LIMIT once; later calls stop at the < 1000
                // check above.
                if(residueDuration<=0) {
                    residueDuration = 0;
                    lineaTimingArea.setVisibility(GONE);
                    Log.i("SRT","=== onProgressUpdate --22--(duration > residueDuration)---end---");
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LIMIT));
                    return;
                }

                Log.i("SRT","=== onProgressUpdate ==totalTime ==22=="+ SysUtil.getFormatTime(residueDuration));
                tvTiming.setText(SysUtil.getFormatTime(residueDuration));
            }

        }
        // Reached only on a counted tick, which restarts the two-call cycle.
        if(rotation>=2) rotation = 0;
    }
    /**
     * Resets the tick counter and derives the allowance from the limit minus what was already
     * played. Example: a 600000 limit with 590000 played gives 10000, so the tenth counted tick
     * reaches 0 and posts LIMIT.
     */
    public void setListenLimitData(boolean isSetListenLimit,long listenLimitType,long hasPlayDuration){
        Log.i("SRT","=== setListenLimitData ==isSetListenLimit = "+isSetListenLimit);
        Log.i("SRT","=== setListenLimitData ==listenLimitType = "+listenLimitType);
        Log.i("SRT","=== setListenLimitData ==hasPlayDuration = "+hasPlayDuration);
        resetTimingViews(isSetListenLimit,listenLimitType);
        rotation = 0;
        this.listenLimitType = listenLimitType;
        this.hasPlayDuration = hasPlayDuration;
        residueDuration = listenLimitType - hasPlayDuration;
        // In timed mode an allowance under one second, including a negative one, is raised to 1000
        // so the next counted tick posts LIMIT.
        if(isSetListenLimit && listenLimitType != -1 && residueDuration < 1000) residueDuration = 1000;
        Log.i("SRT","=== setListenLimitData ==residueDuration = "+residueDuration);
    }

    public void setListenUnLock() {
        // Toggles the lock like the lock button but posts no LOCK event; because lockAction only
        // flips state, calling this while unlocked locks instead.
        lockAction();
    }
}
