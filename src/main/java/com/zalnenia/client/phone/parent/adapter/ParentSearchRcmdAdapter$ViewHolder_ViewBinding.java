/*
 * Connects a search recommendation row holder to its views and later lets them go. The constructor
 * looks up each required view in the inflated row by id and stores it in the matching holder
 * field. unbind clears those fields and the holder reference, so the row views can no longer be
 * reached through this object. unbind only works after construction and only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchRcmdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is also the marker that the
   * bindings are already cleared.
   */
  private ParentSearchRcmdAdapter.ViewHolder target;

  @UiThread
  public ParentSearchRcmdAdapter$ViewHolder_ViewBinding(ParentSearchRcmdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // quoted field. A row layout that lacks any of these seven views therefore cannot be bound at
    // all.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.numImage = Utils.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", ImageView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.ipHeader = Utils.findRequiredViewAsType(source, R.id.ipHeader, "field 'ipHeader'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.labelText, "field 'labelText'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchRcmdAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.numImage = null;
    target.numText = null;
    target.ipHeader = null;
    target.title = null;
    target.labelText = null;
    target.subtitle = null;
  }
}
