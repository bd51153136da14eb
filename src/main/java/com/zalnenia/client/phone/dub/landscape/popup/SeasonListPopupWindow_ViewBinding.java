/*
 * Connects SeasonListPopupWindow's arrow image and season list fields to views under the given
 * root, and clears them again on unbind.
 */
package com.zalnenia.client.phone.dub.landscape.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SeasonListPopupWindow_ViewBinding implements Unbinder {
  private SeasonListPopupWindow target;

  @UiThread
  public SeasonListPopupWindow_ViewBinding(SeasonListPopupWindow target, View source) {
    // Kept so unbind can reach the window; clearing it to null makes a second unbind throw.
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", AppCompatImageView.class);
    target.seasonList = Utils.findRequiredViewAsType(source, R.id.seasonList, "field 'seasonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonListPopupWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.arrowImg = null;
    target.seasonList = null;
  }
}
