/*
 * Connects a theme list row's view holder to its three child views and later releases them. The
 * constructor records the holder as its target and fills the cover, title and content fields by
 * looking each id up in the given root view. unbind nulls the target first and then those same
 * fields, so it may run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ArThemeListAdapter$ArThemeListViewHolder_ViewBinding implements Unbinder {

    private ArThemeListAdapter.ArThemeListViewHolder target;

    @UiThread
    public ArThemeListAdapter$ArThemeListViewHolder_ViewBinding(
            ArThemeListAdapter.ArThemeListViewHolder arThemeListViewHolder, View source) {
        this.target = arThemeListViewHolder;

        arThemeListViewHolder.themeCover = Utils.findRequiredViewAsType(source, R.id.themeCover, "field 'themeCover'", ImageLoadView.class);
        arThemeListViewHolder.themeTitle = Utils.findRequiredViewAsType(source, R.id.themeTitle, "field 'themeTitle'", TypefaceTextView.class);
        arThemeListViewHolder.themeContent = Utils.findRequiredViewAsType(source, R.id.themeContent, "field 'themeContent'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArThemeListAdapter.ArThemeListViewHolder arThemeListViewHolder = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // silently doing nothing.
        if (arThemeListViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        arThemeListViewHolder.themeCover = null;
        arThemeListViewHolder.themeTitle = null;
        arThemeListViewHolder.themeContent = null;
    }
}
