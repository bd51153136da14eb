/*
 * A text view built on AppCompatTextView whose three standard constructors all pass through one
 * shared init hook, so layouts and code can create it in the same ways as the base class.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p/>
 * description 通用TextView
 */

public class ChildTextView extends AppCompatTextView {
    public ChildTextView(Context context) {
        super(context);
        init(context);
    }

    public ChildTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {


    }


}
