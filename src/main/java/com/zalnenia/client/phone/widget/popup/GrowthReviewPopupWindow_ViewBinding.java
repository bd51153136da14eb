/*
 * Connects the title text and the recycler list of a GrowthReviewPopupWindow to its layout, and
 * unbind clears them again. Each id must exist in source with the expected view type. unbind may
 * be called only once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthReviewPopupWindow_ViewBinding implements Unbinder {
  private GrowthReviewPopupWindow target;

  @UiThread
  public GrowthReviewPopupWindow_ViewBinding(GrowthReviewPopupWindow target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthReviewPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
  }
}
