/*
 * Fills the five view fields of BigMovieAdapter.MyViewHolder by looking up each id in the inflated
 * item view. unbind nulls them again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BigMovieAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BigMovieAdapter.MyViewHolder target;

    @UiThread
    public BigMovieAdapter$MyViewHolder_ViewBinding(BigMovieAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'itemContent'", LinearLayout.class);
        target.clubItemImage = Utils.findRequiredViewAsType(source, R.id.image_movie_cover, "field 'clubItemImage'", ImageLoadView.class);
        target.mMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'mMovieName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BigMovieAdapter.MyViewHolder target = this.target;
        // The first call nulls target before clearing the fields, so a second unbind on the same
        // instance throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.itemContent = null;
        target.clubItemImage = null;
        target.mMovieName = null;
        target.recyclerView = null;
    }
}
