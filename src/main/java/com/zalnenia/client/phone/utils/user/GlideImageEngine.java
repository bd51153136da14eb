/*
 * Supplies Glide-backed image loading to the picker library through a single shared instance that
 * is created on first use. Every load method builds its request from the given context, so each
 * request follows that context's lifecycle. The pause and resume calls act on the same per-context
 * request manager.
 */
package com.zalnenia.client.phone.utils.user;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Image loader used by the picker. Each load runs only when
 * com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context) returns true; otherwise the view is left as it was.
 */
public class   GlideImageEngine implements ImageEngine {

    /**
     * Shared instance handed to the picker. It stays null until the first getInstance call.
     */
    private static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            // Created on first request. Later calls return this same object.
            instance = new GlideImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        if(com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses the loads tied to this context's Glide request manager until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        // Restarts the loads that pauseRequests stopped for the same context's request manager.
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // centerCrop scales the image to fill the whole view and trims the overflow, so a cover of
        // any aspect ratio fills its slot.
        if (com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder) Glide.with(context)
                    .load(url)
                    .centerCrop())
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are filled the same way as album covers, so thumbnails of mixed shapes line
        // up as equal tiles.
        if (com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder) Glide.with(context).load(url).centerCrop()).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if(com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            // Loads at Glide's default size for the target view.
            Glide.with(context).load(url).into(imageView);
        }
    }
}
