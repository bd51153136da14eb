/*
 * Fills a theme list holder's image and text fields from its item view, and clears them again on
 * unbind.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ThemeListAdapter$QaHolder_ViewBinding implements Unbinder {
  private ThemeListAdapter.QaHolder holder;

  @UiThread
  public ThemeListAdapter$QaHolder_ViewBinding(ThemeListAdapter.QaHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with an exception if the id is missing from the layout or the view found
    // there has another type.
    holder.themeImg = Utils.findRequiredViewAsType(source, R.id.themeImg, "field 'themeImg'", ImageLoadView.class);
    holder.themeText = Utils.findRequiredViewAsType(source, R.id.themeText, "field 'themeText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeListAdapter.QaHolder holder = this.holder;
    // A second unbind throws rather than passing silently, because the first call already cleared
    // the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.themeImg = null;
    holder.themeText = null;
  }
}
