/*
 * Shows a centred loading column of a Lottie animation, a horizontal progress bar and a one-line
 * text, and reports completion once the animation has finished and authentication has been
 * reported as successful. show plays a sound and starts the animation; an update listener turns
 * the animated fraction into whole tenths and moves the bar in 10% steps. The end listener replays
 * the animation while authentication is pending, otherwise calls OnEndListener.onEnd with the last
 * resume type and hides. onPause, onResume and cancelAction share the onPause flag, which makes
 * both listeners ignore callbacks.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.math.BigDecimal;

public class CloudMovieLoadingView extends LinearLayout {
    
    private LottieAnimationView lottie;
    private TypefaceTextView tipText;
    private ProgressBar progressBar;
    
    
    private OnEndListener onEndListener;
    
    private ResolutionUtil resolutionUtil;
    
    public CloudMovieLoadingView(@NonNull    Context context) {
        super(context);
        initView(context);
    }
    
    public CloudMovieLoadingView(@NonNull    Context context, @Nullable    AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public CloudMovieLoadingView(@NonNull    Context context, @Nullable    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        
        // The inner column wraps its content so the outer layout's CENTER gravity centres the
        // whole group; each child is centred horizontally by its own gravity.
        LinearLayout contentView = new LinearLayout(getContext());

        contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        contentView.setOrientation(LinearLayout.VERTICAL);
        
        addView(contentView);
    
        lottie = new LottieAnimationView(getContext());
        // Width and height both come from px2dp2pxWidth, so the animation area stays square.
        LinearLayout.LayoutParams lottieParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(452.16f), resolutionUtil.px2dp2pxWidth(452.16f));

        lottieParams.gravity = Gravity.CENTER_HORIZONTAL;

        contentView.addView(lottie, lottieParams);
        lottie.setAnimation("cloud_movie_loading.json");


        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
    
        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(1750 * 0.288f), resolutionUtil.px2dp2pxHeight(100 * 0.288f));
        progressBarParams.gravity = Gravity.CENTER_HORIZONTAL;
        progressBarParams.topMargin = resolutionUtil.px2dp2pxHeight(30 * 0.288f);
    
        progressBar.setBackgroundResource(R.drawable.cloud_movie_loading_progressbar_bg);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.cloud_movie_loading_progressbar_bg);
        progressBar.setProgressDrawable(drawable);
        // Determinate mode is needed for setProgress values to be drawn; the update listener only
        // ever sets multiples of 10 on the 0 to 100 scale.
        progressBar.setIndeterminate(false);
        progressBar.setInterpolator(new LinearInterpolator());
        contentView.addView(progressBar, progressBarParams);
        progressBar.setMax(100);//这里设置的是百分比，所以是100
    
        tipText = new TypefaceTextView(getContext());

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        tipText.setTypeface(typeface);
        tipText.setSingleLine();
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        LinearLayout.LayoutParams tipTextParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        tipTextParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        tipTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        contentView.addView(tipText, tipTextParams);
        // The initial count is 0; setAudienceNum rebuilds the same sentence with another count.
        tipText.setText("等待0个家庭进场中…");
        
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoadingLottie();
    }
    
    private void cancelLoadingLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        if (lottie != null) {
            // Listeners are removed and the animation cancelled only while it is running; a
            // stopped animation keeps its listeners.
            if (lottie.isAnimating()) {
                lottie.removeAllAnimatorListeners();
                lottie.cancelAnimation();
            }
        }
    }
    
    public void show() {
        saveLocalLog("---CloudMovieLoadingView---show---");
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        // starLottie replaces the update listener and adds a fresh end listener on every call.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "check_ticket.mp3");
        starLottie();
        
    }
    
    
    /**
     * Set by setIsAuthSuccess and cleared by hide; while false the bar is capped and the end
     * listener loops the animation.
     */
    private boolean mAuthSuccess = false;
    /**
     * Set by the end listener even while paused and cleared only by hide, so after the first
     * completed run every onResume restarts the animation instead of resuming it.
     */
    private boolean mIsAnimationEnd = false;
    /**
     * Taken from the latest onResume and passed to onEnd; hide resets it to 0, so without an
     * onResume call onEnd receives 0.
     */
    private int mResumeType;
    
    /**
     * True after onPause or cancelAction and false after onResume; both listeners, and the
     * fallback branch of starLottie, return early while it is true.
     */
    private boolean onPause = false;
    
    public void onPause() {
        saveLocalLog("---stopAction---");
        MediaPlayerUtil2.getInstance().pause();
        onPause = true;
        if (lottie != null) {
            if (lottie.isAnimating()) {
                saveLocalLog("---stopAction---pauseAnimation--");
                lottie.pauseAnimation();
            }
        }
    }
    
    /**
     * If the run ended while paused, the end listener skipped both looping and onEnd, so
     * playAnimation starts a fresh run; otherwise resumeAnimation continues from the paused frame.
     */
    public void onResume(int type) {
        saveLocalLog("---stopAction---type: " + type);
        saveLocalLog("---stopAction---mIsAnimationEnd: " + mIsAnimationEnd);
        onPause = false;
        mResumeType = type;
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "check_ticket.mp3");
        if (lottie != null) {
            if (mIsAnimationEnd) {
                lottie.playAnimation();
                
            } else {
                lottie.resumeAnimation();
            }
            
        }
    }
    
    public interface OnEndListener {
        void onEnd(int type);
    }
    
    private void starLottie() {
        // Resetting the tenths first lets the first tenth of the new run count as an increase.
        currentTenths = 0f;
        lastTenths = 0f;
        if(lottie != null) {
            lottie.removeAllUpdateListeners();
            lottie.playAnimation();
            lottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (onPause) {
                        return;
                    }
                    float fraction = animation.getAnimatedFraction();
                    BigDecimal exactFraction = new BigDecimal(fraction);
                    // new BigDecimal takes the float's exact binary value, then rounds half-up to
                    // one decimal: 0.34 gives 0.3 and 3 tenths, 0.36 gives 0.4 and 4, and 0.35f,
                    // stored just below 0.35, gives 0.3.
                    float roundedFraction = exactFraction.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    currentTenths = roundedFraction * 10;
                    // Only an increase is acted on, so the bar and log change at most once per
                    // tenth, and a restart near fraction 0 is ignored until resetParamsData lowers
                    // lastTenths.
                    if (currentTenths > lastTenths) {
                        tempProgress = (int) currentTenths;
                        // Until auth succeeds the progress is held at 8 (80%)
                        if (!mAuthSuccess) {
                            // With breakProgress 5 and 9 tenths, min gives 8; once breakProgress
                            // is 8, every later tick, including 1 tenth on a replay, stays 8.
                            tempProgress = breakProgress != 8 ? Math.min(tempProgress, 8) : 8;
                            breakProgress = tempProgress;
                        } else {
                            // After success the held value acts as a floor: breakProgress 8 with 3
                            // tenths shows 80%, with 9 tenths shows 90%.
                            tempProgress = Math.max(tempProgress, breakProgress);
                        }
                        saveLocalLog("---CloudMovieLoadingView----tempProgress: " + tempProgress);
                        progressBar.setProgress(tempProgress * 10);
                        lastTenths = currentTenths;
                    }
                }
                
            });
            
            lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Recorded before the pause check so onResume can tell the run ended while
                    // paused.
                    mIsAnimationEnd = true;
                    if (onPause) {
                        return;
                    }
                    saveLocalLog("---CloudMovieLoadingView----onAnimationEnd---mAuthSuccess:" + mAuthSuccess);
                    saveLocalLog("---CloudMovieLoadingView----onAnimationEnd---breakProgress:" + breakProgress);
                    // Runs for both the loop and the finishing branch, so the next run's ticks
                    // count again from 0.
                    resetParamsData();
                    if (mAuthSuccess == true) {
                        // breakProgress is cleared only here, so the next show starts uncapped
                        // from 0 instead of held at 8.
                        breakProgress = 0;
                        if (onEndListener != null) {
                            onEndListener.onEnd(mResumeType);
                            lottie.removeAllAnimatorListeners();
                            hide();
                        }
                    } else {
                        // Replaying while authentication is pending keeps the bar at its held
                        // value through the capped branch.
                        lottie.playAnimation();
                    }
                }
            });
        } else {
            // Used when no animation view exists: completes at once unless paused, and hides only
            // when a listener is set.
            if(onPause) {
                return;
            }
            if(onEndListener != null) {
                onEndListener.onEnd(mResumeType);
                hide();
            }
        }
        
    }
    
    /**
     * Unlike onPause this leaves the sound alone and drops the end listener; setting onPause makes
     * the update listener, which is not removed, ignore later ticks.
     */
    public void cancelAction() {
        saveLocalLog("---cancelAction----");
        onPause = true;
        if (lottie != null) {
            lottie.removeAllAnimatorListeners();
            if (lottie.isAnimating()) {
                saveLocalLog("---cancelAction---cancelAnimation--");
                lottie.cancelAnimation();
            }
        }
    }
    
    /**
     * Resets authentication, the end flag and the resume type so the next show is capped again;
     * breakProgress and the onPause flag are left unchanged.
     */
    public void hide() {
        saveLocalLog("--CloudMovieLoadingView--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
        mIsAnimationEnd = false;
        mAuthSuccess = false;
        mResumeType = 0;
    }
    
    /**
     * show is reached only from GONE; from VISIBLE or INVISIBLE this only logs.
     */
    public void showGuideStep() {
        saveLocalLog("--CloudMovieLoadingView--showGuideStep----");
        
        if (getVisibility() == GONE) {
            show();
        }
    }
    
    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }
    
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
    /**
     * lastTenths is the highest tenth handled in the current run; both values are reset by
     * starLottie and resetParamsData.
     */
    float lastTenths = 0f;
    float currentTenths = 0f;
    /**
     * The value the bar was held at while authentication was pending, used as a floor after
     * success.
     */
    int breakProgress;
    int tempProgress;
    /**
     * Can be called before or during a run; the next tick or end callback reads the new value.
     */
    public void setIsAuthSuccess(boolean success) {
        mAuthSuccess = success;
    }
    
    public void setAudienceNum(String audienceNum) {
        // The string is concatenated as given, so null is shown as the word null.
        tipText.setText("等待"+audienceNum +"个家庭进场中…");
        
    }

    private void resetParamsData(){
        currentTenths = 0f;
        lastTenths = 0f;
    }
}
