/*
 * Connects the label card and label text of AdapterBigMovieLabel.ViewHolder to their views by
 * resource id through Utils.findRequiredViewAsType, which throws if either is absent or of another
 * type. unbind nulls both fields and is allowed only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AdapterBigMovieLabel$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBigMovieLabel.ViewHolder target;

  @UiThread
  public AdapterBigMovieLabel$ViewHolder_ViewBinding(AdapterBigMovieLabel.ViewHolder target,
      View source) {
    this.target = target;

    target.label_all_layout = Utils.findRequiredViewAsType(source, R.id.label_all_layout, "field 'label_all_layout'", CardView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBigMovieLabel.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_all_layout = null;
    target.label = null;
  }
}
