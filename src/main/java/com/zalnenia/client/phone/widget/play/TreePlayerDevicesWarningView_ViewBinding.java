/*
 * Connects TreePlayerDevicesWarningView to its inflated children. The constructor looks up the
 * image, hint and action views in a source view, stores them in the target's fields and routes
 * clicks on the action view to viewClick. unbind undoes all of this, and only one call is allowed.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TreePlayerDevicesWarningView_ViewBinding implements Unbinder {
  private TreePlayerDevicesWarningView target;

  /**
   * Held only so unbind can remove the click listener set on the action view.
   */
  private View view7f0a0fe6;

  @UiThread
  public TreePlayerDevicesWarningView_ViewBinding(TreePlayerDevicesWarningView target) {
    // Uses the target itself as the view to search, which suits a custom view that inflated its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public TreePlayerDevicesWarningView_ViewBinding(TreePlayerDevicesWarningView target,
      View source) {
    this.target = target;

    View view;
    // Required lookups: the ButterKnife helpers throw IllegalStateException when an id is missing
    // or the view has the wrong type, naming the field in the message.
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimation'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'viewClick'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    view7f0a0fe6 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, in addition to
    // the fast-click check inside viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreePlayerDevicesWarningView target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimation = null;
    target.tvHint = null;
    target.tvAction = null;

    view7f0a0fe6.setOnClickListener(null);
    view7f0a0fe6 = null;
  }
}
