/*
 * Connects AppBCVOHolder's four annotated fields to views found by id in the row, and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of another type fails when
 * the holder is built, not later as a null field.
 */
package com.zalnenia.client.phone.dub.landscape.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageNewSizeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AppBCVOHolder_ViewBinding implements Unbinder {
  private AppBCVOHolder target;

  @UiThread
  public AppBCVOHolder_ViewBinding(AppBCVOHolder target, View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageLoadView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", AppCompatImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    target.label_image = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'label_image'", LabelTypeImageNewSizeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBCVOHolder target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.label_image = null;
  }
}
