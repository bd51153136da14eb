// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine), not served by the
// registry. Loads the pictures the picker shows.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
