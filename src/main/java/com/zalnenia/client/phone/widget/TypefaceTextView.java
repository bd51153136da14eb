/*
 * A text view that picks its font from a custom XML attribute. PingFangLight and PingFangBold map
 * to bundled font resources, and any other value falls back to Typeface.DEFAULT. If the attribute
 * is absent, the inherited typeface is left alone.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        // Chains through to the three-argument constructor, so every construction path runs
        // initTypefaceTextView.
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypefaceTextView(context, attrs);
    }

    private void initTypefaceTextView(Context context, AttributeSet attrs) {
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // first attribute of the TypefaceTextView styleable: the typeface name
        String typeface=ta.getString(0);
        // No attribute is set, so the array is recycled and the typeface from the style or theme
        // is kept.
        if(typeface==null){
            ta.recycle();
            return;
        }
        // Matching is exact and case-sensitive.
        switch (typeface){
            case "PingFangLight":
                setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface));
                break;
            case "PingFangBold":
                setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
                break;
            default:
                setTypeface(Typeface.DEFAULT);
                break;
        }
        // The TypedArray is recycled on both exits from this method.
        ta.recycle();
    }

}
