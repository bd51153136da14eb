/*
 * Connects a CloudMovieTopAreaView to its title and name text views, failing at once if either id
 * is missing or has the wrong type; unbind clears both fields and may run only once.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public class CloudMovieTopAreaView_ViewBinding implements Unbinder {
  private CloudMovieTopAreaView target;

  @UiThread
  public CloudMovieTopAreaView_ViewBinding(CloudMovieTopAreaView target) {
    this(target, target);
  }

  @UiThread
  public CloudMovieTopAreaView_ViewBinding(CloudMovieTopAreaView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudMovieTopAreaView target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
  }
}
