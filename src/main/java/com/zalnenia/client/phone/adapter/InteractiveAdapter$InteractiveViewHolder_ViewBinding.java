/*
 * Wires the five view fields of an InteractiveAdapter.InteractiveViewHolder to views found by id
 * inside a source view, and nulls them again on unbind. The constructor resolves each id with
 * ButterKnife's findRequiredViewAsType, which fails at bind time if a view is absent or has the
 * wrong type, so the layout and the holder's field types must agree. unbind can run only once, and
 * the cleared target records that it has run.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class InteractiveAdapter$InteractiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind checks it to tell whether
   * the bindings are still live.
   */
  private InteractiveAdapter.InteractiveViewHolder target;

  @UiThread
  public InteractiveAdapter$InteractiveViewHolder_ViewBinding(
      InteractiveAdapter.InteractiveViewHolder target, View source) {
    this.target = target;

    target.interactiveLayout = Utils.findRequiredViewAsType(source, R.id.interactive_layout, "field 'interactiveLayout'", CardView.class);
    target.interactiveImage = Utils.findRequiredViewAsType(source, R.id.interactive_image, "field 'interactiveImage'", ImageLoadView.class);
    target.interactiveLock = Utils.findRequiredViewAsType(source, R.id.interactive_lock, "field 'interactiveLock'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.interactiveLockLayout = Utils.findRequiredViewAsType(source, R.id.interactive_lock_layout, "field 'interactiveLockLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveAdapter.InteractiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactiveLayout = null;
    target.interactiveImage = null;
    target.interactiveLock = null;
    target.name = null;
    target.interactiveLockLayout = null;
  }
}
