/*
 * Binds num and header in a TreePlayerGetWordView to the views with ids R.id.num and R.id.header
 * under a source view, and fails if either is absent or of another type. unbind() nulls both
 * fields and may run only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TreePlayerGetWordView_ViewBinding implements Unbinder {
  private TreePlayerGetWordView target;

  @UiThread
  public TreePlayerGetWordView_ViewBinding(TreePlayerGetWordView target) {
    // The view itself serves as the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public TreePlayerGetWordView_ViewBinding(TreePlayerGetWordView target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TypefaceTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreePlayerGetWordView target = this.target;
    // A second unbind() is rejected, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.header = null;
  }
}
