/*
 * A RecyclerView that limits its own measured height to a fraction of the display height, with the
 * fraction read from XML. Attributes are loaded once in every constructor, and each onMeasure pass
 * rewrites the height spec before delegating to RecyclerView.
 */
package com.zalnenia.client.phone.parent.playlist.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import io.reactivex.annotations.Nullable;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Fraction of the screen height; 1 means the list may grow to the full display height.
     */
    private float heightRatio = 1f;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
        loadAttributes(context, null);
    }
    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    /**
     * Without XML attributes the ratio keeps its default of 1. The TypedArray is recycled right
     * after reading because it is a pooled object.
     */
    private void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // Reads the first attribute of the MaxHeightRecyclerView styleable, falling back to 1
            // when it is not set in XML.
            heightRatio = ta.getFloat(0, 1f);
            ta.recycle();
        }
    }

    /**
     * Uses the default display's metrics, so the cap follows the whole display height rather than
     * the parent's height.
     */
    private int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    // Caps the height at the given fraction of the screen height.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: a 2000 px display with a ratio of 0.5 gives a cap of 1000.
        int maxHeight = (int) (getScreenHeight() * heightRatio);
        int mode = MeasureSpec.getMode(heightSpec);
        // With a 1000 cap, UNSPECIFIED becomes AT_MOST 1000, EXACTLY 1500 becomes EXACTLY 1000,
        // and AT_MOST 800 stays AT_MOST 800, because the mode is kept and only the size is
        // clamped.
        int height = mode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightSpec), maxHeight), mode);
        super.onMeasure(widthSpec, height);
    }
}
