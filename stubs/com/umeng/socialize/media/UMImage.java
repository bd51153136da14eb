// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), not served by the registry.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
