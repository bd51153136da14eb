/*
 * Looks up the season list and the commit button of CustomSeasonView by id and stores them in its
 * fields, throwing if either is missing or of the wrong type. unbind nulls both fields and throws
 * if it runs a second time.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomSeasonView_ViewBinding implements Unbinder {
  private CustomSeasonView target;

  @UiThread
  public CustomSeasonView_ViewBinding(CustomSeasonView target) {
    this(target, target);
  }

  @UiThread
  public CustomSeasonView_ViewBinding(CustomSeasonView target, View source) {
    this.target = target;

    target.seasonList = Utils.findRequiredViewAsType(source, R.id.seasonList, "field 'seasonList'", RecyclerView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'commitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSeasonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonList = null;
    target.commitBtn = null;
  }
}
