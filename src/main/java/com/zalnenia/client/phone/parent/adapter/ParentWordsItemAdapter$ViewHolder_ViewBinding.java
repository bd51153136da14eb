/*
 * Looks up the four views of a word-library card by id, checks that each has the expected type,
 * and stores them in the holder's fields so that unbind can clear them later. The constructor runs
 * first, and unbind may run only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentWordsItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ParentWordsItemAdapter.ViewHolder target;

    @UiThread
    public ParentWordsItemAdapter$ViewHolder_ViewBinding(ParentWordsItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type, and the message names the field.
        target.obtain_layout = Utils.findRequiredViewAsType(source, R.id.obtain_layout, "field 'obtain_layout'", CardView.class);
        target.obtain_image = Utils.findRequiredViewAsType(source, R.id.obtain_image, "field 'obtain_image'", ImageLoadView.class);
        target.new_image = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'new_image'", ImageView.class);
        target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ParentWordsItemAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already nulled and fails here, so each binding must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.obtain_layout = null;
        target.obtain_image = null;
        target.new_image = null;
        target.words = null;
    }
}
