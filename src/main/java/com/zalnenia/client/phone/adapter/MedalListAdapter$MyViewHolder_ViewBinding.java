/*
 * Wires a MedalListAdapter.MyViewHolder to its row layout. The constructor fills the medal image,
 * name text and root container fields from the source view, and unbind sets them back to null.
 * unbind may run only once after construction; a second call throws because the target has already
 * been cleared.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MedalListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it to detect repeated calls.
   */
  private MedalListAdapter.MyViewHolder target;

  @UiThread
  public MedalListAdapter$MyViewHolder_ViewBinding(MedalListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so these field types
    // must match the layout.
    target.medalImage = Utils.findRequiredViewAsType(source, R.id.medal_image, "field 'medalImage'", ImageLoadView.class);
    target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalImage = null;
    target.medalName = null;
    target.rootView = null;
  }
}
