/*
 * Runs a picture-guessing page with four flip cards, four finger hints and a hidden result panel
 * for the full picture. setData loads each card's partial back image and the full image, and
 * startFingerTip shows the first hint. Tapping an unfinished card starts its flip, requests audio,
 * logs an analytics click, blocks further taps through hasAnim and stops the hints. When a flip
 * ends, onFinish clears hasAnim and points a finger at the first unflipped card in order 1 to 4.
 * Once all four are flipped, the cards slide away on a stagger, the result panel grows in, a pop
 * clip plays, audio is requested again, and 2200 ms later OnGuessPageListener.onFinish runs.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.jallevel.Game1Entity;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GuessCenterView extends FrameLayout implements FlipCardView.OnFlipListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.finger1)
    FingerTipView finger1;
    @BindView(R.id.finger2)
    FingerTipView finger2;
    @BindView(R.id.finger3)
    FingerTipView finger3;
    @BindView(R.id.finger4)
    FingerTipView finger4;
    @BindView(R.id.flip1)
    FlipCardView flip1;
    @BindView(R.id.flip2)
    FlipCardView flip2;
    @BindView(R.id.flip3)
    FlipCardView flip3;
    @BindView(R.id.flip4)
    FlipCardView flip4;
    @BindView(R.id.guess_result_img)
    ImageLoadView guessResultImg;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.guess_result_view)
    FrameLayout guessResultView;
    @BindView(R.id.guess_result_shadow)
    View guessResultShadow;
    @BindView(R.id.guess_img_parent)
    FrameLayout guessImgParent;
    @BindView(R.id.guess_option_view)
    RelativeLayout guessOptionView;

    private ResolutionUtil resolutionUtil;
    /**
     * True from a card tap until that card's flip finishes, so other cards ignore taps while one
     * is flipping.
     */
    private boolean hasAnim;
    private OnGuessPageListener pageListener;
    private int radius;
    private Game1Entity gameEntity;
    /**
     * When false, onInterceptTouchEvent takes every touch, so the cards receive no taps.
     */
    private boolean mState = true;
    /**
     * The result image's view size, which is also passed as the target size when the full image is
     * loaded.
     */
    private int resultImgWidth;
    private int resultImgHeight;

    public GuessCenterView(Context context) {
        super(context);
        init();
    }

    public GuessCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuessCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Passing this as the root attaches the inflated layout directly to this frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jallevel_guess_center_layout, this);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);
        // The cast requires the view's parent to be a FrameLayout; any other params type throws
        // ClassCastException.
        LayoutParams guessOptionViewParams = (LayoutParams) guessOptionView.getLayoutParams();
        guessOptionViewParams.width = resolutionUtil.px2dp2pxWidth(1195.2f);
        guessOptionViewParams.height = resolutionUtil.px2dp2pxHeight(675.36f);
        LayoutParams guessResultImgParams = (LayoutParams) guessResultImg.getLayoutParams();
        resultImgWidth = resolutionUtil.px2dp2pxWidth(1094.4f);
        resultImgHeight = resolutionUtil.px2dp2pxHeight(599.04f);
        guessResultImgParams.width = resultImgWidth;
        guessResultImgParams.height = resultImgHeight;
        radius = resolutionUtil.px2dp2pxWidth(21.6f);
        int paddingSize = resolutionUtil.px2dp2pxWidth(36f);
        guessImgParent.setPadding(paddingSize,paddingSize,paddingSize,paddingSize);
        LayoutParams lp = (LayoutParams) guessResultShadow.getLayoutParams();
        int shadowSize = resolutionUtil.px2dp2pxWidth(80f);
        // The shadow covers the image, padding and shadow on both sides. In design units that is
        // 1094.4 + 2*36 + 2*80 = 1326.4 wide and 599.04 + 72 + 160 = 831.04 high, summed from
        // separately scaled integers.
        lp.width = resultImgWidth +  paddingSize*2+shadowSize*2;
        lp.height = resultImgHeight + paddingSize*2+shadowSize*2;
        LayoutParams lpF1 = (LayoutParams) finger1.getLayoutParams();
        LayoutParams lpF2 = (LayoutParams) finger2.getLayoutParams();
        LayoutParams lpF3 = (LayoutParams) finger3.getLayoutParams();
        LayoutParams lpF4 = (LayoutParams) finger4.getLayoutParams();
        // Fingers 1 and 2 share the top row and 3 and 4 share the bottom row, while 1 and 3 share
        // the left column and 2 and 4 share the right, which places one finger over each card of
        // the 2x2 grid.
        lpF1.topMargin = lpF2.topMargin = -resolutionUtil.px2dp2pxHeight(50);
        lpF3.topMargin = lpF4.topMargin = resolutionUtil.px2dp2pxHeight(310);
        lpF1.leftMargin = lpF3.leftMargin = -resolutionUtil.px2dp2pxWidth(120);
        lpF2.leftMargin = lpF4.leftMargin = resolutionUtil.px2dp2pxWidth(490);
        // This view receives every card's flip-finished callback and uses it to drive hints and
        // the ending sequence.
        flip1.setOnFlipListener(this);
        flip2.setOnFlipListener(this);
        flip3.setOnFlipListener(this);
        flip4.setOnFlipListener(this);

    }

    private void sendPlayAudio() {
        if (gameEntity != null) {
            saveLocalLog("-----sendPlayAudio------");
            // Posts the entity's audio path to the EventBus; nothing is sent while no entity is
            // set.
            EventBus.getDefault().post(new EventMediaMessage(1, gameEntity.audioPath));
        }
    }


    private void showGrowUpAnim() {
        saveLocalLog("-----showGrowUpAnim------");
        guessResultView.setVisibility(View.VISIBLE);
        // The pop clip and the second audio request only start from the grow animation's stop
        // callback.
        ViewAnimHelper.scaleSwapWithStop(guessResultView, guessResultShadow, new AnimationListener.Stop() {

            @Override
            public void onStop() {
                saveLocalLog("-----showGrowUpAnim----onStop--");
                showPopAnim();
                sendPlayAudio();
            }
        });

    }

    private void showPopAnim() {
        saveLocalLog("-----showPopAnim------");
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setAnimation("guess_pop.json");
        lottieAnimationView.setRepeatCount(1);
        lottieAnimationView.playAnimation();
        // The page listener fires 2200 ms after the pop clip starts, not when the clip ends.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("-----onFinish---000---");
                if (pageListener != null) {
                    saveLocalLog("-----onFinish---111---");
                    pageListener.onFinish();
                }
            }
        }, 2200);
    }

    private void showShrinkAnim() {
        saveLocalLog("-----showShrinkAnim---000---");
        // Cards move on a stagger at 0, 100, 300 and 350 ms, each for 500 ms, so the last one
        // stops at 350 + 500 = 850 ms, when the result panel starts growing.
        int w = resolutionUtil.px2dp2pxWidth(306f);
        int h = resolutionUtil.px2dp2pxHeight(174.96f);
        startTransAnim(flip1, w, h);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("-----showShrinkAnim---flip2---");
                // Card 2's offset is pulled in by 50 on x and 25 on y, with the y adjustment
                // scaled by width.
                startTransAnim(flip2, -w + resolutionUtil.px2dp2pxWidth(50),
                        h - resolutionUtil.px2dp2pxWidth(25));
            }
        }, 100);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("-----showShrinkAnim---flip3---");
                startTransAnim(flip3, w, -h);
            }
        }, 300);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("-----showShrinkAnim---flip4---");
                startTransAnim(flip4, -w, -h);
            }
        }, 350);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("-----showShrinkAnim---last---");
                showGrowUpAnim();
            }
        }, 850);
    }

    /**
     * Both axes run together over 500 ms starting from 0, so any existing translation snaps back
     * to 0 first.
     */
    private void startTransAnim(View v, int endX, int endY) {
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(v,
                "translationX", 0, endX);
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(v,
                "translationY", 0, endY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animation1, animation2);
        set.setDuration(500);
        set.start();
    }

    public void startFingerTip() {
        // Queued on the view's message queue so it runs after the current UI-thread work instead
        // of inside this call.
        post(new Runnable() {
            @Override
            public void run() {
                finger1.startAnim();
            }
        });
    }

    /**
     * Only fingers whose clip is running are cancelled, and cancelling one also hides it.
     */
    private void stopFinger() {
        if (finger1.isAnim()) finger1.cancelAnim();
        if (finger2.isAnim()) finger2.cancelAnim();
        if (finger3.isAnim()) finger3.cancelAnim();
        if (finger4.isAnim()) finger4.cancelAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveLocalLog("GuessCenterView走onDetachedFromWindow");
        stopFinger();
        flip1.cancelAnim();
        flip2.cancelAnim();
        flip3.cancelAnim();
        flip4.cancelAnim();
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }

    /**
     * Picks the first unfinished card in order 1 to 4 and starts its finger. For example, with
     * cards 1 and 3 done, finger 2 starts. The last branch is reached only after all four are
     * finished and starts the ending sequence.
     */
    @Override
    public void onFinish(View view) {
        hasAnim = false;
        view.getId();
        if (!flip1.isFinish()) {
            saveLocalLog("-----startAnim---flip1---");
            finger1.startAnim();
        } else if (!flip2.isFinish()) {
            saveLocalLog("-----startAnim---finger2---");
            finger2.startAnim();
        } else if (!flip3.isFinish()) {
            saveLocalLog("-----startAnim---finger3---");
            finger3.startAnim();
        } else if (!flip4.isFinish()) {
            saveLocalLog("-----startAnim---finger4---");
            finger4.startAnim();
        } else if (flip1.isFinish() && flip2.isFinish() && flip3.isFinish() && flip4.isFinish()) {
            showShrinkAnim();

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the frame decide normally while mState is true; otherwise every touch stops here.
        if (mState)
            return super.onInterceptTouchEvent(event);
        return true;
    }

    @OnClick({R.id.flip1, R.id.flip2, R.id.flip3, R.id.flip4})
    public void onViewClicked(View view) {

        // Taps are ignored while any card's flip is in progress.
        if (hasAnim) return;
        switch (view.getId()) {
            case R.id.flip1:
                // A tap on an already flipped card returns before analytics and audio and does not
                // set hasAnim.
                if (flip1.isFinish()) return;
                saveLocalLog("-----startFlip---flip1---");
                flip1.startFlip();
                break;
            case R.id.flip2:
                if (flip2.isFinish()) return;
                saveLocalLog("-----startFlip---flip2---");
                flip2.startFlip();
                break;
            case R.id.flip3:
                if (flip3.isFinish()) return;
                saveLocalLog("-----startFlip---flip3---");
                flip3.startFlip();
                break;
            case R.id.flip4:
                if (flip4.isFinish()) return;
                saveLocalLog("-----startFlip---flip4---");
                flip4.startFlip();
                break;
        }

        // The course id is added only when an entity is set; the U43_click event is sent in either
        // case.
        HashMap<String, String> map = new HashMap<>();
        if (gameEntity != null)
            map.put("click_courseid", "click_" + gameEntity.id);
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U43_click", map);
        sendPlayAudio();
        // Cleared again in onFinish when a flip ends.
        hasAnim = true;
        stopFinger();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    /**
     * Does the same cleanup as detaching, for callers that stop the page while it stays attached.
     */
    public void removeAllAnimation() {
        stopFinger();
        flip1.cancelAnim();
        flip2.cancelAnim();
        flip3.cancelAnim();
        flip4.cancelAnim();
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }

    /**
     * Saves the message through FeedBackUtil for the application instance.
     */
    protected void saveLocalLog(String logMessage) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logMessage);
    }

    /**
     * The entity is stored even when it is null, which makes the audio request and the analytics
     * course id skip it later.
     */
    public void setData(Context context, Game1Entity entity) {
        gameEntity = entity;
        if (entity == null)
            return;
        flip1.setBackImg(context, entity.partImg1);
        flip2.setBackImg(context, entity.partImg2);
        flip3.setBackImg(context, entity.partImg3);
        flip4.setBackImg(context, entity.partImg4);
        guessResultImg.setCommonCornersImg(getContext(), entity.fullImg, radius, resultImgWidth, resultImgHeight);
    }

    public void setOnGuessPageListener(OnGuessPageListener listener) {
        this.pageListener = listener;
    }

    public void setState(boolean state) {
        mState = state;
    }


    /**
     * Called once, 2200 ms after the result pop clip starts, to end the page.
     */
    public interface OnGuessPageListener {
        void onFinish();
    }
}
