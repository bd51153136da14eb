/*
 * Fills the activity's five view fields by id from a root view, and clears them on unbind. Each
 * lookup throws if the id is missing or has the wrong type, and the message names the field.
 * Unbind can run only once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.purchased;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class PurchasedListActivity_ViewBinding implements Unbinder {
  private PurchasedListActivity target;

  @UiThread
  public PurchasedListActivity_ViewBinding(PurchasedListActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasedListActivity_ViewBinding(PurchasedListActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.icBack, "field 'icBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.courseList = Utils.findRequiredViewAsType(source, R.id.courseList, "field 'courseList'", RecyclerView.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.topLayout = null;
    target.icBack = null;
    target.topTitle = null;
    target.courseList = null;
    target.notContentWidget = null;
  }
}
