/*
 * RecyclerView subclass that only forwards the three standard view constructors, so it behaves
 * like RecyclerView and can be inflated from XML with or without a default style attribute.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ItemRecyclerview extends RecyclerView {
    public ItemRecyclerview(@NonNull Context context) {
        super(context);
    }

    public ItemRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
