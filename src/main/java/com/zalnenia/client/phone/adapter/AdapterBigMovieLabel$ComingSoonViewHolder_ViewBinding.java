/*
 * Connects the five view fields of AdapterBigMovieLabel.ComingSoonViewHolder to the views of its
 * inflated layout by resource id, and releases them on unbind. Lookups go through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when an id is missing or its view has another class.
 * unbind may run once; after it, the holder's fields are null and a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AdapterBigMovieLabel$ComingSoonViewHolder_ViewBinding implements Unbinder {
  private AdapterBigMovieLabel.ComingSoonViewHolder target;

  @UiThread
  public AdapterBigMovieLabel$ComingSoonViewHolder_ViewBinding(
      AdapterBigMovieLabel.ComingSoonViewHolder target, View source) {
    this.target = target;

    target.label_all_layout = Utils.findRequiredViewAsType(source, R.id.label_all_layout, "field 'label_all_layout'", CardView.class);
    target.red_dot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'red_dot'", CardView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'ivLabel'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBigMovieLabel.ComingSoonViewHolder target = this.target;
    // The target field is cleared before the view fields, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_all_layout = null;
    target.red_dot = null;
    target.ivLabel = null;
    target.label = null;
    target.line = null;
  }
}
