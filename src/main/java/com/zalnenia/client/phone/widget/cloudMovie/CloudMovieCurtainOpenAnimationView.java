/*
 * Plays a full-height curtain-opening Lottie animation over its parent and hides itself when the
 * animation finishes. Construction inflates a layout into the frame and adds a LottieAnimationView
 * sized from the screen height. show makes the view visible and clickable and starts playback; the
 * end listener it attaches calls the OnEndListener and then hide. cancelAction and detaching from
 * the window stop playback, and initState rewinds to the first frame without playing.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class CloudMovieCurtainOpenAnimationView extends FrameLayout {
    
    LottieAnimationView curtainLottie;
    
    
    private OnEndListener onEndListener;
    
    public CloudMovieCurtainOpenAnimationView(@NonNull    Context context) {
        super(context);
        initView(context);
    }
    
    public CloudMovieCurtainOpenAnimationView(@NonNull    Context context, @Nullable    AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public CloudMovieCurtainOpenAnimationView(@NonNull    Context context, @Nullable    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    /**
     * All three constructors call this, so the inflated layout, the full-size params and the
     * animation view exist before any public method runs.
     */
    private void initView(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        
        LayoutInflater.from(getContext()).inflate(R.layout.module_activity_cloud_movie_top_area_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        
        curtainLottie = new LottieAnimationView(context);
        
        // Added without params, so the frame supplies default FrameLayout params, which are
        // fetched and edited below rather than built anew.
        addView(curtainLottie);
        
        resolutionUtil.getWidth();
        int height = resolutionUtil.getHeight();
        
        // Full screen height, width kept at the 2436:1125 aspect ratio of the animation
        LayoutParams quanqiuMarkParams = (LayoutParams) curtainLottie.getLayoutParams();
        quanqiuMarkParams.gravity = Gravity.CENTER;
        // Multiplying before dividing truncates only once: a height of 750 gives 2436 * 750 / 1125
        // = 1624 wide, and CENTER gravity splits any overflow equally on both sides.
        quanqiuMarkParams.width = 2436 * height / 1125;
        quanqiuMarkParams.height = height;
        curtainLottie.setAnimation("cloud_movie_curtain.json");
        
        
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops a running animation from continuing after the view has left the
        // window.
        cancelKoalaHintLottie();
    }
    
    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        // Only a running animation is cancelled; a finished or never-started one stays on its
        // current frame.
        if (curtainLottie != null) {
            if (curtainLottie.isAnimating()) {
                curtainLottie.cancelAnimation();
            }
        }
    }
    
    private void startKoalaHintLottie() {
        
        if (curtainLottie != null) {
            curtainLottie.setAnimation("cloud_movie_curtain.json");
            curtainLottie.playAnimation();
            // A new end listener is attached on every call; with no OnEndListener set, its
            // callback does nothing and the view stays visible on the last frame.
            curtainLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (onEndListener != null) {
                        onEndListener.onEnd();
                        // Clearing the listeners here means the next show starts with only the
                        // listener it attaches itself.
                        curtainLottie.removeAllAnimatorListeners();
                        hide();
                    }
                    
                }
            });
        }
    }
    
    public void show() {
        saveLocalLog("---CloudMovieCurtainOpen---show---");
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        // Visibility was already set to VISIBLE above, so showGuideStep's GONE check fails and it
        // does not call show again; the call only logs.
        showGuideStep();
        startKoalaHintLottie();
        
    }
    
    /**
     * Listeners are removed before cancelling so no end callback from this run reaches
     * onEndListener or hide; the view stays visible until hide is called.
     */
    public void cancelAction() {
        saveLocalLog("---cancelAction----");
        if (curtainLottie != null) {
            curtainLottie.removeAllAnimatorListeners();
            if (curtainLottie.isAnimating()) {
                saveLocalLog("---cancelAction---cancelAnimation--");
                curtainLottie.cancelAnimation();
            }
        }
    }
    
    public void hide() {
        saveLocalLog("--CloudMovieCurtainOpen--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }
    
    /**
     * Starts the animation only from the GONE state; when the view is VISIBLE or INVISIBLE it just
     * logs.
     */
    public void showGuideStep() {
        saveLocalLog("--CloudMovieCurtainOpen--showGuideStep----");
        
        if (getVisibility() == GONE) {
            show();
        }
    }
    
    
    /**
     * Prepares a later run without playing: makes the view visible, reloads the file, seeks to
     * progress 0 and drops end listeners. Because the view is then visible, a later showGuideStep
     * will not call show, but show itself still works.
     */
    public void initState() {
        saveLocalLog("--CloudMovieCurtainOpen--initState----");
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        curtainLottie.setAnimation("cloud_movie_curtain.json");
        curtainLottie.setProgress(0);
        curtainLottie.removeAllAnimatorListeners();
    }
    
    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns off the end
     * handling.
     */
    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }
    
    protected void  saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save( message);
    }

    
    
    /**
     * Called once per completed run from the end listener, just before the view hides.
     */
    public interface OnEndListener {
        void onEnd();
    }
}
