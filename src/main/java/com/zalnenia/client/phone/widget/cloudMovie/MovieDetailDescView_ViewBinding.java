/*
 * Binds MovieDetailDescView's one text field by id with a type check, and nulls it on unbind. A
 * second unbind throws.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MovieDetailDescView_ViewBinding implements Unbinder {
  private MovieDetailDescView target;

  @UiThread
  public MovieDetailDescView_ViewBinding(MovieDetailDescView target) {
    // The view acts as its own source for the id lookup.
    this(target, target);
  }

  @UiThread
  public MovieDetailDescView_ViewBinding(MovieDetailDescView target, View source) {
    this.target = target;

    target.infoSubtitle = Utils.findRequiredViewAsType(source, R.id.infoSubtitle, "field 'infoSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailDescView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoSubtitle = null;
  }
}
