package com.zalnenia.client.phone.utils.user;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.f_2;

/**
 * Image loader used by the picker. Each load runs only when
 * com.luck.picture.lib.utils.a_2.a(context) returns true; otherwise the view is left as it was.
 */
public class   GlideImageEngine implements f_2 {

    private static GlideImageEngine instance;

    /**
     * Created lazily on first call without locking, so it is one instance only when always called
     * from a single thread.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            instance = new GlideImageEngine();
        }
        return instance;
    }

    @Override
    public void a(Context context, String path, ImageView imageView) {
        if(com.luck.picture.lib.utils.a_2.a(context)) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void b(Context context) {
        // Pauses the loads tied to this context's Glide request manager until c is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void c(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole view and trims whatever overflows.
        if (com.luck.picture.lib.utils.a_2.a(context)) {
            ((RequestBuilder) Glide.with(context)
                    .load(url)
                    .centerCrop())
                    .into(imageView);
        }
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (com.luck.picture.lib.utils.a_2.a(context)) {
            ((RequestBuilder) Glide.with(context).load(url).centerCrop()).into(imageView);
        }
    }

    @Override
    public void f(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if(com.luck.picture.lib.utils.a_2.a(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
