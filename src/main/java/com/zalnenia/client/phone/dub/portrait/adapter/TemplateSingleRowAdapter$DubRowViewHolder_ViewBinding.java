/*
 * Binds the six view fields of a DubRowViewHolder from an inflated row, and clears them again.
 * ButterKnife.bind, called in the holder's constructor, creates this binding, and the constructor
 * looks up each id and casts it to its field's type. unbind nulls every field and the holder
 * reference, and can succeed only once.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateSingleRowAdapter$DubRowViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder; it is set to null afterwards to mark the bindings as
     * cleared.
     */
    private TemplateSingleRowAdapter.DubRowViewHolder holder;

    @UiThread
    public TemplateSingleRowAdapter$DubRowViewHolder_ViewBinding(TemplateSingleRowAdapter.DubRowViewHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType throws, naming the field, when the id is absent from the row or
        // its view cannot be cast to the given type, so layout ids and types must stay in step
        // with these lookups.
        holder.linearContainer = Utils.findRequiredViewAsType(view, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
        holder.ivCover = Utils.findRequiredViewAsType(view, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        holder.mIvDubFlag = Utils.findRequiredViewAsType(view, R.id.ivDubFlag, "field 'mIvDubFlag'", ImageView.class);
        holder.tvPosition = Utils.findRequiredViewAsType(view, R.id.tvPosition, "field 'tvPosition'", TypefaceTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TemplateSingleRowAdapter.DubRowViewHolder holder = this.holder;
        // A second unbind call lands here because the first one set holder to null.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.linearContainer = null;
            holder.ivCover = null;
            holder.tvTitle = null;
            holder.tvDescribe = null;
            holder.mIvDubFlag = null;
            holder.tvPosition = null;
        }
    }
}
