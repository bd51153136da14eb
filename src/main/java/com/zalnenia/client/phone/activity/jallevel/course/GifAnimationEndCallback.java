/*
 * Restores the play button after the one-shot play/pause GIF that GifReadyListener started has
 * finished. It first removes itself from the drawable, and stops there if the fragment or its
 * activity is gone. Otherwise it hides the animated view, shows a static image picked from the
 * listener's playing flag and re-enables playView.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.zalnenia.client.phone.R;

class GifAnimationEndCallback extends Animatable2Compat.AnimationCallback {
    final GifDrawable gifDrawable;
    final GifReadyListener listener;

    GifAnimationEndCallback(GifReadyListener listener, GifDrawable gifDrawable) {
        this.listener = listener;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Unregistering first means this runs only once for each registration, even if the
        // drawable is started again later.
        gifDrawable.unregisterAnimationCallback(this);
        if (listener.fragment.isDetached() || listener.fragment.getActivity() == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && listener.fragment.getActivity().isDestroyed())) {
            return;
        }
        listener.fragment.playAnim.setVisibility(View.INVISIBLE);
        listener.fragment.playStatic.setVisibility(View.VISIBLE);
        // A playing flag of true shows the start image and false shows the pause image.
        listener.fragment.playStatic.setImageResource(listener.playing ? R.drawable.read_play_start_img : R.drawable.read_play_pause_img);
        listener.fragment.playView.setEnabled(true);
    }
}
