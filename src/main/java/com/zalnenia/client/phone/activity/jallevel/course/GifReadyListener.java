/*
 * Glide request listener for the play button's GIF. On failure it only re-enables playView. On
 * success it checks that the fragment, its activity and playStatic are still there, then plays the
 * GIF once and swaps the animated and static views. It then registers a GifAnimationEndCallback,
 * which restores the button when the loop ends and reads the playing flag carried here.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GifReadyListener implements RequestListener<GifDrawable> {
    final SpeakPageFragment fragment;
    final boolean playing;

    GifReadyListener(SpeakPageFragment fragment, boolean playing) {
        this.fragment = fragment;
        this.playing = playing;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        this.fragment.playView.setEnabled(true);
        // Returning false lets Glide go on to hand the error or the resource to the target as it
        // normally would.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.fragment.isDetached()) {
            return false;
        }
        if (this.fragment.getActivity() == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.fragment.getActivity().isDestroyed())) {
            return false;
        }
        if (this.fragment.playStatic == null) {
            return false;
        }
        // A single loop lets the animation end, which is the only way the registered end callback
        // ever fires.
        drawable.setLoopCount(1);
        this.fragment.playStatic.setImageDrawable(drawable);
        drawable.start();
        this.fragment.playAnim.setVisibility(View.VISIBLE);
        this.fragment.playStatic.setVisibility(View.INVISIBLE);
        drawable.registerAnimationCallback(new GifAnimationEndCallback(this, drawable));
        return false;
    }
}
