package com.zalnenia.client.phone.parent.widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.CropImageView;

/**
 * Subclass of the uCrop CropImageView whose only change is the empty postRotate(float) override. All three
 * constructors just delegate to the superclass.
 */
public class NoRotateCropImageView extends CropImageView {
    public NoRotateCropImageView(Context context) {
        super(context);
    }

    public NoRotateCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoRotateCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // intentionally does nothing
    @Override
    public void postRotate(float angle) {

    }
}
