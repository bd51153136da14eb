/*
 * A single Lottie view that plays the lock or unlock animation on a rounded background, loading
 * the matching asset on each setLock call.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ScreenLockViewV2 extends LottieAnimationView {
    private boolean isLock;
    public ScreenLockViewV2(@NonNull Context context) {
        super(context);
        init();
    }

    public ScreenLockViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenLockViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.corners_bg_for_play_screen_lock_bg);
        setAnimation("locked.json");
        setRepeatCount(0);
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        // A call made while an animation plays is dropped entirely, so isLock keeps its old value.
        if (isAnimating()) {
            return;
        }
        isLock = lock;
        if (lock) {
            setAnimation("locked.json");
        } else {
            setAnimation("unlocked.json");
        }
        playAnimation();
    }
}
