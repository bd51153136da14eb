/*
 * Binds the seven view fields of ForbidLookAdapter.ViewHolder to child views of a row, looking
 * each up by resource id in the constructor and setting them all back to null in unbind.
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

public class ForbidLookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. A null value here marks that unbind has already
   * run.
   */
  private ForbidLookAdapter.ViewHolder target;

  @UiThread
  public ForbidLookAdapter$ViewHolder_ViewBinding(ForbidLookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view. The quoted field name appears
    // in that error, and the view is cast to the given class.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.num_text = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'num_text'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image_mask_layout = Utils.findRequiredViewAsType(source, R.id.image_mask_layout, "field 'image_mask_layout'", RelativeLayout.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForbidLookAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.card_view = null;
    target.content_layout = null;
    target.num_text = null;
    target.cover = null;
    target.name = null;
    target.image_mask_layout = null;
    target.check_box = null;
  }
}
