/*
 * Handles the end of a GIF animation. It detaches itself from the drawable and asks the activity
 * to show the other GIF state on the same view, so the think and normal animations take turns.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
    final GifLoopListener loopListener;
    final GifDrawable drawable;

    GifAnimationCallback(GifLoopListener gifLoopListener, GifDrawable drawable) {
        this.loopListener = gifLoopListener;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Unregistering first makes this callback fire only once; the next GIF gets a new callback
        // when it is loaded.
        this.drawable.unregisterAnimationCallback(this);
        // Passes the inverse of the flag this GIF was loaded with, which switches think to normal
        // and normal to think.
        this.loopListener.activity.showThinkOrNormalGif(this.loopListener.view, !this.loopListener.isThink);
    }
}
