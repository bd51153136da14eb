/*
 * Strategy for loading an image URL into an ImageLoadView, given a Context.
 */
package app.parent.callback;

import android.content.Context;

import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public interface ImageDisplayer {
    void displayImage(Context context, String url, ImageLoadView imageView);
}
