/*
 * Connects a MovieDetailCommentView to its infoSubtitle text view, throwing if the id is missing
 * or is not a TextView; unbind clears the field and throws if called a second time.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MovieDetailCommentView_ViewBinding implements Unbinder {
  private MovieDetailCommentView target;

  @UiThread
  public MovieDetailCommentView_ViewBinding(MovieDetailCommentView target) {
    // Searches the target's own children for the bound id.
    this(target, target);
  }

  @UiThread
  public MovieDetailCommentView_ViewBinding(MovieDetailCommentView target, View source) {
    this.target = target;

    target.infoSubtitle = Utils.findRequiredViewAsType(source, R.id.infoSubtitle, "field 'infoSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoSubtitle = null;
  }
}
