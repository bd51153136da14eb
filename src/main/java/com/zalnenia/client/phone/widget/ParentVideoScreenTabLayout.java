/*
 * A TabLayout subclass whose constructors only forward their arguments to TabLayout, adding no
 * behavior of its own, so it is used in XML or code exactly as TabLayout is.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class ParentVideoScreenTabLayout extends TabLayout {

    public ParentVideoScreenTabLayout(@NonNull Context context) {
        super(context);
    }

    public ParentVideoScreenTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentVideoScreenTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
