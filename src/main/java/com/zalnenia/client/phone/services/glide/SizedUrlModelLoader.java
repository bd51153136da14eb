/*
 * Adapts SizedUrlProvider models to Glide's URL loading: BaseGlideUrlLoader calls getUrl with the
 * target size, wraps the returned string as a GlideUrl and hands it to the concrete loader
 * supplied by SizedUrlLoaderFactory.
 */
package com.zalnenia.client.phone.services.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public class SizedUrlModelLoader extends BaseGlideUrlLoader<SizedUrlProvider> {
    protected SizedUrlModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    protected String getUrl(SizedUrlProvider model, int width, int height, Options options) {
        return model.buildUrl(width, height);
    }

    @Override
    public boolean handles(@NonNull SizedUrlProvider model) {
        return false;
    }
}
