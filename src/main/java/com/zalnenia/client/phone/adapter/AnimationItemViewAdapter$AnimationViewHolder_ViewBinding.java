/*
 * Binds the five view fields of AnimationItemViewAdapter.AnimationViewHolder to the views with
 * matching ids under the tile's item view, and nulls them on unbind. The holder constructor relies
 * on all five being set before it edits their layout params.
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

public class AnimationItemViewAdapter$AnimationViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a repeated unbind is
   * caught.
   */
  private AnimationItemViewAdapter.AnimationViewHolder target;

  @UiThread
  public AnimationItemViewAdapter$AnimationViewHolder_ViewBinding(
      AnimationItemViewAdapter.AnimationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class.
    // The quoted field name appears in that error.
    target.interactiveLayout = Utils.findRequiredViewAsType(source, R.id.interactive_layout, "field 'interactiveLayout'", CardView.class);
    target.interactiveImage = Utils.findRequiredViewAsType(source, R.id.interactive_image, "field 'interactiveImage'", ImageLoadView.class);
    target.interactiveLock = Utils.findRequiredViewAsType(source, R.id.interactive_lock, "field 'interactiveLock'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.interactiveLockLayout = Utils.findRequiredViewAsType(source, R.id.interactive_lock_layout, "field 'interactiveLockLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationItemViewAdapter.AnimationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind hits the check above.
    this.target = null;

    target.interactiveLayout = null;
    target.interactiveImage = null;
    target.interactiveLock = null;
    target.name = null;
    target.interactiveLockLayout = null;
  }
}
