/*
 * An image view that also holds a Bitmap and an absolute path for callers to store and read back.
 * Neither field is used by the view itself, and neither is set from or applied to the image it
 * draws.
 */
package com.zalnenia.client.phone.widget.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DataImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private String absolutePath;

    /**
     * The shorter constructors chain into the three-argument one, passing null attributes and
     * style 0.
     */
    public DataImageView(Context context) {
        this(context, null);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
