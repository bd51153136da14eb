/*
 * Glide factory that creates a SizedUrlModelLoader wrapping whatever loader Glide has registered
 * for GlideUrl to InputStream, so the sized URL is fetched by that existing loader.
 */
package com.zalnenia.client.phone.services.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class SizedUrlLoaderFactory implements ModelLoaderFactory<SizedUrlProvider, InputStream> {
    @NonNull
    @Override
    public ModelLoader<SizedUrlProvider, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new SizedUrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    /**
     * Holds no resources, so there is nothing to release when Glide tears the factory down.
     */
    @Override
    public void teardown() {
        // Do nothing.
    }
}
