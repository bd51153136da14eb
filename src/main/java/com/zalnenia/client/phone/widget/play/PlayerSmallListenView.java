/*
 * A full-width dark overlay for audio-only listening with a looping Lottie animation, a row of
 * timing, previous, play, next and collection buttons, and an optional listen-limit countdown.
 * Button taps are filtered and passed to a PlaySmallListenViewListener, except play, which is
 * posted on the EventBus. The host sets the state through setters: whether previous and next are
 * valid, the collection state, which buttons show, and the limit data. Call setListenLimitData
 * before feeding updateProgress, because it resets the call counter and the remaining time that
 * the countdown uses. saveLimitTime then writes the amount played back to ListenLimitPrefs.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerSmallListenView extends RelativeLayout {

    /**
     * Same value as the literal 1 that the play button posts on the EventBus.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    /**
     * Passed to show to load the growing-tree animation in place of the current one.
     */
    public static final int TYPE_GROWING_TREE = 2;

    @BindView(R.id.ivAnimation)
    ImageView ivAnimation;
    @BindView(R.id.LottieAnimationView)
    LottieAnimationView lottieAnimationView;
    /**
     * Kept from initView so resetTimingViews can resize the countdown label between its long and
     * short forms.
     */
    private LinearLayout.LayoutParams tvTimingParams;
    private int tvTingLongWidth;
    private int tvTingShortWidth;
    private int tvTingHeight;

    @BindView(R.id.ivTiming)
    ImageView ivTiming;
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.linea_timing_area)
    LinearLayout lineaTimingArea;
    @BindView(R.id.tvTiming)
    TextView tvTiming;

    private boolean isFromJalleVel = false;
    private boolean isFromLearnSing = false;
    /**
     * Limit value from setListenLimitData. In -1 mode the countdown text is not updated and
     * saveLimitTime writes nothing.
     */
    private long listenLimitType = 0;
    private long hasPlayDuration = 0;

    /**
     * Both flags default to true. When one is false, the matching tap is ignored in viewClick and
     * the icon shows its failure drawable.
     */
    private boolean isPreviousActionValid = true;
    private boolean isNextActionValid = true;
    /**
     * Non-zero only through the two-argument setNextActionIsValid. A positive value makes a
     * blocked next tap report it through showToastMessage.
     */
    private int videoResourceType = 0;

    /**
     * Remaining limit time, in the same units as duration and currentPosition. updateProgress
     * lowers it by 1000 on each countdown step.
     */
    private long residueDuration = 0;
    private FrameAnimator listenAnimation;
    /**
     * Counts updateProgress calls so the countdown acts only on every second call. It runs from 0
     * to 3.
     */
    private int rotation = 0;

    public PlayerSmallListenView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerSmallListenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSmallListenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts as GONE so the first show() counts as a fresh appearance and clears the saved limit
     * prefs. The layout is inflated into this view, so ButterKnife.bind must run before any bound
     * field is used. Every size is then rescaled from design pixels through ResolutionUtil.
     */
    private void initView() {
        setVisibility(GONE);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // With this view as root, the inflated children are attached here and the returned view is
        // this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_listen_view_small_layout, this);
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        ButterKnife.bind(this, view);
        setBackgroundColor(Color.parseColor("#1B1A1F"));

        FrameLayout.LayoutParams ivAnimationParams = (FrameLayout.LayoutParams) ivAnimation.getLayoutParams();
        // Both sides use the width scale, which keeps the animation square on any aspect ratio.
        ivAnimationParams.width = resolutionUtil.px2dp2pxWidth(334.08002F);
        ivAnimationParams.height = resolutionUtil.px2dp2pxWidth(334.08002F);
        ivAnimationParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004F);

        // The static image stays hidden. The Lottie view in the same frame is the one that
        // animates.
        ivAnimation.setVisibility(GONE);

        FrameLayout.LayoutParams lottieAnimationViewParams = (FrameLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        lottieAnimationViewParams.width = resolutionUtil.px2dp2pxWidth(334.08002F);
        lottieAnimationViewParams.height = resolutionUtil.px2dp2pxWidth(334.08002F);
        lottieAnimationViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004F);

        LinearLayout.LayoutParams ivTimingParams = (LinearLayout.LayoutParams) ivTiming.getLayoutParams();
        LinearLayout.LayoutParams ivPreviousParams = (LinearLayout.LayoutParams) ivPrevious.getLayoutParams();
        LinearLayout.LayoutParams ivPlayParams = (LinearLayout.LayoutParams) ivPlay.getLayoutParams();
        LinearLayout.LayoutParams ivNextParams = (LinearLayout.LayoutParams) ivNext.getLayoutParams();
        LinearLayout.LayoutParams ivCollectionParams = (LinearLayout.LayoutParams) ivCollection.getLayoutParams();
        int width = resolutionUtil.px2dp2pxWidth(115.200005F);
        ivCollectionParams.width = width;
        ivNextParams.width = width;
        ivPlayParams.width = width;
        ivPreviousParams.width = width;
        ivTimingParams.width = width;

        int height = resolutionUtil.px2dp2pxWidth(115.200005F);
        ivCollectionParams.height = height;
        ivNextParams.height = height;
        ivPlayParams.height = height;
        ivPreviousParams.height = height;
        ivTimingParams.height = height;

        // ivTiming gets no left margin because it starts the row. The other four buttons are
        // spaced by this margin.
        int margin = resolutionUtil.px2dp2pxWidth(103.68001F);
        ivCollectionParams.leftMargin = margin;
        ivNextParams.leftMargin = margin;
        ivPlayParams.leftMargin = margin;
        ivPreviousParams.leftMargin = margin;

        // resetTimingViews applies these two widths later: the long one for the fixed label, the
        // short one for a time readout.
        tvTingLongWidth = resolutionUtil.px2dp2pxWidth(144.0F);
        tvTingShortWidth = resolutionUtil.px2dp2pxWidth(97.920006F);
        tvTingHeight = resolutionUtil.px2dp2pxHeight(40.32f);

        tvTimingParams = (LinearLayout.LayoutParams) tvTiming.getLayoutParams();
        tvTimingParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4F);

        tvTiming.setTextSize(resolutionUtil.px2sp2px(25.920002F));

        // Default animation. show with TYPE_GROWING_TREE replaces it, and nothing here switches it
        // back.
        lottieAnimationView.setAnimation("listen_small.json");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    }


    public void setActionListener(PlaySmallListenViewListener listener) {
        this.playSmallListenViewListener = listener;
    }

    public void setIsFromJalleVel(boolean isFromJalleVel) {
        this.isFromJalleVel = isFromJalleVel;
        // setIsFromJalleVel and setIsFromLearnSing both set ivCollection; setIsFromLearnSing also
        // keeps it hidden in JalleVel mode.
        ivCollection.setVisibility(isFromJalleVel ? INVISIBLE : VISIBLE);
    }

    public void setIsFromLearnSing(boolean isLearnSing) {
        this.isFromLearnSing = isLearnSing;
        ivTiming.setVisibility(isLearnSing ? INVISIBLE : VISIBLE);
        // Calling setIsFromJalleVel(false) afterwards shows the collection button again even if
        // isFromLearnSing is set, because that setter checks only its own flag.
        ivCollection.setVisibility(isLearnSing || isFromJalleVel ? INVISIBLE : VISIBLE);
    }


    /**
     * Clears the stored listen-limit prefs only when coming from GONE, so repeated show calls
     * while visible keep them. Any type other than TYPE_GROWING_TREE replays whichever animation
     * is already loaded.
     */
    public void show(int type) {
        saveLocalLog("----show_listener--small---view---");
        if (getVisibility() == GONE) {
            ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
        }
        setVisibility(VISIBLE);
        if (type == TYPE_GROWING_TREE) {
            lottieAnimationView.setAnimation("listing_small_growing_tree.json");
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        }
        lottieAnimationView.playAnimation();
    }

    /**
     * Stops the Lottie loop as well as hiding the view. The null check covers calls made after the
     * binding has cleared the field.
     */
    public void dismiss() {
        setVisibility(GONE);
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Shows the start icon because playback is now paused, and logs an analytics event. start
     * shows the pause icon and logs nothing.
     */
    public void pause() {
        UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U6_listenpauseplay");
        ivPlay.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_just_listen_small_play_start));
    }

    public void start() {
        ivPlay.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_just_listen_small_play_pause));
    }


    @OnClick({R.id.ivTiming, R.id.ivPrevious, R.id.ivPlay, R.id.ivNext, R.id.ivCollection})
    public void viewClick(View view) {
        // A second guard on top of the binding's debouncing listener. A rejected tap does nothing
        // at all.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivTiming:
                if (playSmallListenViewListener != null) {
                    playSmallListenViewListener.TimingAction();
                }
                break;
            case R.id.ivPrevious:
                saveLocalLog("--viewClick--isPreviousActionValid: " + isPreviousActionValid);
                // A disabled previous tap returns silently, with no toast.
                if (!isPreviousActionValid) return;
                if (playSmallListenViewListener != null) {
                    playSmallListenViewListener.PreviousAction();
                }
                break;
            case R.id.ivPlay:
                // Play goes to EventBus subscribers, tagged with this class name, and not to the
                // listener.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, 1));
                break;
            case R.id.ivNext:
                saveLocalLog("--viewClick--isNextActionValid: " + isNextActionValid + "--videoResourceType: " + videoResourceType);
                // A blocked next tap shows a toast only when a positive resource type was given.
                // With the one-argument setter the type is 0, so the tap is dropped silently.
                if (!isNextActionValid) {
                    if (videoResourceType > 0) {
                        if (playSmallListenViewListener != null) {
                            playSmallListenViewListener.showToastMessage(videoResourceType);
                        }
                    }
                    return;
                }
                if (playSmallListenViewListener != null) {
                    playSmallListenViewListener.NextAction();
                }
                break;
            case R.id.ivCollection:
                // Checked here as well as hidden, so the collection action never fires in JalleVel
                // mode.
                if (isFromJalleVel) return;
                if (playSmallListenViewListener != null) {
                    playSmallListenViewListener.CollectionAction();
                }
                break;
        }
    }

    /**
     * Also resets videoResourceType to 0, so a blocked next tap set this way never triggers
     * showToastMessage.
     */
    public void setNextActionIsValid(boolean nextActionIsValid) {
        saveLocalLog("--setNextActionIsValid--isNextActionValid: " + nextActionIsValid);
        isNextActionValid = nextActionIsValid;
        videoResourceType = 0;
        ivNext.setImageDrawable(ContextCompat.getDrawable(getContext(),
                nextActionIsValid ? R.drawable.icon_just_listen_small_next_valid : R.drawable.icon_just_listen_small_next_failure));
    }

    public void setNextActionIsValid(boolean nextActionIsValid, int videoResourceType) {
        saveLocalLog("--setNextActionIsValid--isNextActionValid: " + nextActionIsValid + "--videoResourceType: " + videoResourceType);
        isNextActionValid = nextActionIsValid;
        this.videoResourceType = videoResourceType;
        ivNext.setImageDrawable(ContextCompat.getDrawable(getContext(),
                nextActionIsValid ? R.drawable.icon_just_listen_small_next_valid : R.drawable.icon_just_listen_small_next_failure));
    }

    public void setPreviousActionIsValid(boolean previousActionIsValid) {
        saveLocalLog("--setPreviousActionIsValid--isPreviousActionValid: " + previousActionIsValid);
        isPreviousActionValid = previousActionIsValid;
        ivPrevious.setImageDrawable(ContextCompat.getDrawable(getContext(),
                previousActionIsValid ? R.drawable.icon_just_listen_small_previous_valid : R.drawable.icon_just_listen_small_previous_failure));
    }

    public void setIsCollection(boolean isCollection) {
        ivCollection.setImageDrawable(
                ContextCompat.getDrawable(getContext(), isCollection ? R.drawable.icon_just_listen_small_has_collection : R.drawable.icon_just_listen_small_no_collection)
        );
    }

    /***
     * Updates the remaining listen-limit countdown; it advances on every second progress call.
     */
    public void updateProgress(int currentPosition, int bufferedPosition, int duration, int bufferedDuration) {
        Log.i("SRT", "=== onProgressUpdate =22=tempCount ==11==" + rotation);
        // The counter wraps back to 0 only after it has passed 2. That happens after a step that
        // returned early and skipped the reset at the end.
        if (rotation > 2) {
            rotation = 0;
        }
        rotation++;

        Log.i("SRT", "=== onProgressUpdate =22=tempCount ==22==" + rotation);
        // Acts on every second call. Example: if setListenLimitData leaves 3000, calls 2, 4 and 6
        // give 2000, 1000 and 0. At 0 the timing area hides and listLimitTimeTo fires. A value
        // below 1000 makes the step return with no change.
        if (rotation >= 2) {
            if (listenLimitType == -1) {
                // In -1 mode the remaining time is recalculated from the track on each step, and
                // the label keeps its fixed text.
                residueDuration = duration - currentPosition;
            } else {
                if (residueDuration >= 1000) {
                    residueDuration = residueDuration - 1000;
                    Log.i("SRT", "=== onProgressUpdate =22=tempDuration== " + residueDuration);
                    if (residueDuration > 0) {
                        Log.i("SRT", "=== onProgressUpdate ==totalTime ==22==" + SysUtil.getFormatTime(residueDuration));
                        tvTiming.setText(SysUtil.getFormatTime(residueDuration));
                    } else {
                        residueDuration = 0;
                        lineaTimingArea.setVisibility(GONE);
                        Log.i("SRT", "=== onProgressUpdate --22--(duration > residueDuration)---end---");
                        if (playSmallListenViewListener != null) {
                            playSmallListenViewListener.listLimitTimeTo();
                        }
                        // Returns before the reset below, which leaves the counter at 2. Later
                        // calls then fall into the below-1000 branch until the counter wraps.
                        return;
                    }
                } else {
                    return;
                }
            }

            if (rotation >= 2) {
                rotation = 0;
            }
        }

    }

    /**
     * 播放完本集/播放时间到
     */
    private void resetTimingViews(boolean isSetListenLimit, long listenLimitType) {

        Log.i("SRT", "=== resetTimingViews ===");
        // Old text is cleared first, so the time branch shows nothing until the next countdown
        // step writes a value.
        tvTiming.setText("");
        lineaTimingArea.setVisibility(isSetListenLimit ? VISIBLE : GONE);
        if (isSetListenLimit) {
            if (listenLimitType == -1) {
                Log.i("SRT", "=== resetTimingViews ===播完本集-===tvTingLongWidth: " + tvTingLongWidth);
                tvTiming.setText("播完本集");
                // Resizes the label through the params object kept from initView.
                tvTimingParams.width = tvTingLongWidth;
                tvTimingParams.height = tvTingHeight;
                tvTiming.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_timing_long));
            } else {
                Log.i("SRT", "=== resetTimingViews ===时间戳-===tvTingShortWidth: " + tvTingShortWidth);
                tvTimingParams.width = tvTingShortWidth;
                tvTimingParams.height = tvTingHeight;
                tvTiming.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_timing_short));
            }
        }
    }

    /**
     * Resets the views and the step counter, then sets the remaining time to the limit minus the
     * amount already played.
     */
    public void setListenLimitData(boolean isSetListenLimit, long listenLimitType, long hasPlayDuration) {
        Log.i("SRT", "=== setListenLimitData ==isSetListenLimit = " + isSetListenLimit);
        Log.i("SRT", "=== setListenLimitData ==listenLimitType = " + listenLimitType);
        Log.i("SRT", "=== setListenLimitData ==hasPlayDuration = " + hasPlayDuration);
        resetTimingViews(isSetListenLimit, listenLimitType);
        rotation = 0;

        this.listenLimitType = listenLimitType;
        this.hasPlayDuration = hasPlayDuration;
        residueDuration = listenLimitType - hasPlayDuration;
        // Example: a limit of 600000 with 599500 played gives 500. This is raised to 1000, so the
        // next countdown step reaches 0 and ends the limit. -1 mode and an unset limit skip this
        // clamp.
        if (isSetListenLimit && listenLimitType != -1 && residueDuration < 1000) {
            residueDuration = 1000;
        }
        Log.i("SRT", "=== setListenLimitData ==residueDuration = " + residueDuration);

    }

    /**
     * Stores how much of the limit has been used, which is the limit minus the remaining time.
     * With a limit of 600000 and 420000 left, it writes 180000. Nothing is stored in -1 mode.
     */
    public void saveLimitTime() {
        Log.i("SRT", "=== saveLimitTime === listenLimitType: " + listenLimitType);
        Log.i("SRT", "=== saveLimitTime === listenLimitType: " + residueDuration);
        Log.i("SRT", "=== saveLimitTime === HasPlayDuration: " + (listenLimitType - residueDuration));
        if (listenLimitType != -1) {
            ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).setHasPlayDuration(listenLimitType - residueDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Writes diagnostic lines for the click and validity paths through FeedBackUtil.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * May be null. Every call site checks it before use.
     */
    private PlaySmallListenViewListener playSmallListenViewListener;

    /**
     * listLimitTimeTo fires once the countdown reaches zero. showToastMessage fires when a blocked
     * next tap carries a positive resource type.
     */
    public interface PlaySmallListenViewListener {
        void PlayAction();

        void PreviousAction();

        void NextAction();

        void CollectionAction();

        void TimingAction();

        void listLimitTimeTo();

        void showToastMessage(int videoResourceType);
    }

    /**
     * Sent as the sender tag in the play EventBus message.
     */
    public static final String CLASS_NAME = PlayerSmallListenView.class.getName();
}
