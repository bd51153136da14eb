/*
 * Glide listener that plays a loaded GIF on the QA screen three times, then hands off to
 * GifAnimationCallback. That callback uses this listener's activity, view and flag to load the
 * next GIF.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

class GifLoopListener implements RequestListener<GifDrawable> {
    final QaActivity activity;
    final ImageLoadView view;
    final boolean isThink;

    GifLoopListener(QaActivity qaActivity, ImageLoadView view, boolean think) {
        this.activity = qaActivity;
        this.view = view;
        this.isThink = think;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's default behaviour.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // With no view there is nothing to animate, so the GIF is neither started nor chained.
        if (view == null) {
            return false;
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The end callback fires after the third loop, not after each loop.
            resource.setLoopCount(3);
            view.setImageDrawable(resource);
            resource.start();
            GifAnimationCallback callback = new GifAnimationCallback(this, resource);
            resource.registerAnimationCallback(callback);
        }
        // Returning false lets Glide still deliver the resource to its target as usual.
        return false;
    }
}
