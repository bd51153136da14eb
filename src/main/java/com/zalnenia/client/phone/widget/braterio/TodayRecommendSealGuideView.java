/*
 * Runs a full-screen transparent overlay for a seal guide. While shown it takes taps, loops and
 * pulses the stage's seal animation, loops a guide character animation and plays a guide sound.
 * The guide ends on whichever comes first, the sound finishing or a 4000 ms timeout posted to
 * mHandler. checkIsEnd then calls the end listener and hides. The GONE check in checkIsEnd keeps
 * the later of the two events from ending the guide again. Detaching removes pending messages,
 * cancels the character animation and stops the MediaPlayerUtil player.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 今日推荐印章引导
 */
public class TodayRecommendSealGuideView extends RelativeLayout {

    @BindView(R.id.linea_container)
    LinearLayout parentView;
    @BindView(R.id.sealLottie)
    LottieAnimationView sealLottie;
    @BindView(R.id.koalaGuideLottie_guide_seal)
    LottieAnimationView koalaGuideLottie;

    /**
     * Set by setData and read by showSealData to pick the seal animation; it stays 0 if never set.
     */
    private int stageId;
    private Context mContext;
    private ResolutionUtil resolution;
    private int halfOffsetY;

    public TodayRecommendSealGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TodayRecommendSealGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TodayRecommendSealGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void cancelKoalaHintLottie() {
        saveLocalLog("--showGuideLayer---cancelKoalaHintLottie-- ");
        if (null != koalaGuideLottie && koalaGuideLottie.isAnimating()) {
            koalaGuideLottie.cancelAnimation();
        }
    }

    public interface OnEndListener {
        void onEnd();
    }

    private OnEndListener onEndListener;
    /**
     * Message code for the timeout posted in showGuideLayer.
     */
    public final static int MSG_WHAT_CHECK_HIDE = 0x1;
    /**
     * 语音播放结束
     */
    private boolean mIsAudioHintComplete = false;
    /**
     * The callback runs on the looper of the thread that creates the view. The timeout removes any
     * other queued copies, so repeated showGuideLayer calls while visible end the guide at most
     * once through this path.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            if (msg.what == MSG_WHAT_CHECK_HIDE) {
                mHandler.removeMessages(MSG_WHAT_CHECK_HIDE);
                if (!mIsAudioHintComplete) {
                    checkIsEnd();
                }
            }
            return false;
        }
    });

    /**
     * Removes the pending timeout first. Example: if the sound ends at 3 s, the 4 s message is
     * removed, the listener fires and the overlay hides. If the sound lasts 6 s, the timeout ends
     * the guide at 4 s, and at 6 s the callback finds the view GONE, only resets the flag and
     * returns without a second onEnd.
     */
    private void checkIsEnd() {
        mHandler.removeMessages(MSG_WHAT_CHECK_HIDE);
        if (getVisibility() == GONE) {
            mIsAudioHintComplete = false;
            return;
        }
        if (null != onEndListener) {
            onEndListener.onEnd();
        }
        mIsAudioHintComplete = false;
        hide();
    }

    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // A quarter of the difference between screen height and the scaled 1080, in integer math;
        // it is negative when the scaled value exceeds the height.
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2 / 2;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#00000000"));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_today_recommend_seal_guide, this);
        ButterKnife.bind(this, view);
        // Starts hidden; show makes it visible.
        setVisibility(View.GONE);
    }

    /**
     * Called from onFinishInflate. The container's top margin and the character's bottom margin
     * both include halfOffsetY.
     */
    private void initViewParams() {
        RelativeLayout.LayoutParams parentViewParams = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
        parentViewParams.width = resolution.px2dp2pxWidth(414.72f);
        parentViewParams.height = resolution.px2dp2pxHeight(547.2f);
        parentViewParams.topMargin = halfOffsetY + resolution.px2dp2pxHeight(276.48f);
        parentViewParams.leftMargin = resolution.px2dp2pxWidth(224.64f);

        RelativeLayout.LayoutParams sealLottieParams = (RelativeLayout.LayoutParams) sealLottie.getLayoutParams();
        sealLottieParams.width = resolution.px2dp2pxWidth(120.96f);
        sealLottieParams.height = resolution.px2dp2pxHeight(146.88f);
        sealLottieParams.topMargin = -resolution.px2dp2pxHeight(43.20f);
        sealLottieParams.rightMargin = -resolution.px2dp2pxWidth(14.40f);

        RelativeLayout.LayoutParams koalaGuideLottieParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideLottieParams.width = resolution.px2dp2pxWidth(339.84f);
        koalaGuideLottieParams.height = resolution.px2dp2pxHeight(305.28f);
        // Can be negative: for example, halfOffsetY 30 with a scaled 63.36 of 63 gives 30 - 63 =
        // -33.
        koalaGuideLottieParams.bottomMargin = halfOffsetY - resolution.px2dp2pxHeight(63.36f);
        koalaGuideLottieParams.leftMargin = resolution.px2dp2pxWidth(126.72f);
    }

    /**
     * Loads the stage's seal animation, loops it until cancelled and adds a pulse-bounce on the
     * same view.
     */
    private void showSealData() {
        saveLocalLog("--todayRecommendSeal--showSealData----");
        sealLottie.setAnimation(TodayRecommendUtil.getStageSealAnimation(stageId));
        sealLottie.setRepeatCount(LottieDrawable.INFINITE);
        sealLottie.playAnimation();
        showSealZoomAnimation();
    }

    private void showSealZoomAnimation() {
        // The stop listener is empty, so nothing follows the pulse.
        ViewAnimHelper.pulseBounce(sealLottie, new AnimationListener.Stop() {
            @Override
            public void onStop() {

            }
        });
    }

    /**
     * The null check guards against an unbound view. The character animation loops until
     * cancelKoalaHintLottie runs.
     */
    private void startKoalaHintLottie() {
        if (null != koalaGuideLottie) {
            koalaGuideLottie.setAnimation("guide_eddie.json");
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            koalaGuideLottie.playAnimation();
        }
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Leaves the animations, sound and timeout running. A timeout still queued reaches checkIsEnd,
     * which sees GONE, resets the flag and returns.
     */
    public void hide() {
        saveLocalLog("--showGuideLayer--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    /**
     * Removing all of mHandler's callbacks and messages keeps the timeout from firing after
     * detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        cancelKoalaHintLottie();
        MediaPlayerUtil.getInstance().stop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewParams();
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Only stores the stage; it takes effect on the next showGuideLayer.
     */
    public void setData(int stageId) {
        saveLocalLog("--todayRecommendSeal--setData----stageId: " + stageId);
        this.stageId = stageId;
    }

    public void setOnGuideCompleteListener(OnEndListener listener) {
        this.onEndListener = listener;
    }

    /**
     * Visibility is set first so that showGuideLayer does not redirect back here. The character
     * animation starts afterwards, so a showGuideLayer call made while already visible does not
     * restart it.
     */
    public void show() {
        saveLocalLog("---showGuideLayer---show---");
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        showGuideLayer();
        startKoalaHintLottie();
    }

    /**
     * A GONE overlay goes through show, which calls back here once and then starts the character
     * animation. The timeout is posted just before the sound starts, so both count from the same
     * moment.
     */
    public void showGuideLayer() {
        saveLocalLog("--todayRecommendSeal--showGuideLayer----");
        if (getVisibility() == GONE) {
            show();
            return;
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_HIDE, 4000l);
        // Completion marks the sound finished before checkIsEnd, which ends the guide unless the
        // view is already GONE.
        MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getAppContext(), false
                , "growing_tree_guide_audio_68.mp3", new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mIsAudioHintComplete = true;
                        checkIsEnd();
                    }
                });
        showSealData();
    }
}
