/*
 * Binds the four views of a big-movie list row into the holder's fields by resource id. Binding
 * fails if a view is missing or has the wrong type. unbind nulls those fields again so the holder
 * drops its view references; it must come after construction and may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BigMovieItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BigMovieItemAdapter.ViewHolder holder;

    @UiThread
    public BigMovieItemAdapter$ViewHolder_ViewBinding(BigMovieItemAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // findRequiredViewAsType throws if the id is absent from the row or the view cannot be
        // cast; the quoted string names the field in that error.
        viewHolder.itemImage = Utils.findRequiredViewAsType(view, R.id.image_movie_cover, "field 'itemImage'", ImageLoadView.class);
        viewHolder.mMovieName = Utils.findRequiredViewAsType(view, R.id.tv_movie_name, "field 'mMovieName'", TextView.class);
        viewHolder.mMovieContent = Utils.findRequiredViewAsType(view, R.id.rl_movie_content, "field 'mMovieContent'", FrameLayout.class);
        viewHolder.labelImage = Utils.findRequiredViewAsType(view, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigMovieItemAdapter.ViewHolder holder2 = this.holder;
        if (holder2 == null) {
            // A second call lands here because the first call nulled holder just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder2.itemImage = null;
        holder2.mMovieName = null;
        holder2.mMovieContent = null;
        holder2.labelImage = null;
    }
}
