/*
 * Binds the recommendation item's ViewHolder to its layout: the constructor finds nine views by
 * id, each as the type its holder field declares, and assigns them to the holder. unbind clears
 * every field and the stored holder. A second unbind throws, so it may run only once for each
 * binding.
 */
package com.zalnenia.client.phone.parent.growth.custom.adapter;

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

public class GrowthSearchRcmdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthSearchRcmdAdapter.ViewHolder target;

  @UiThread
  public GrowthSearchRcmdAdapter$ViewHolder_ViewBinding(GrowthSearchRcmdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The root is looked up under root_layout, while the other ids match their field names; a
    // required view that is missing makes the binding fail at once instead of leaving a null
    // field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.numImage = Utils.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", ImageView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.ipHeader = Utils.findRequiredViewAsType(source, R.id.ipHeader, "field 'ipHeader'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.labelText, "field 'labelText'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg, "field 'uImg'", ImageView.class);
    target.uText = Utils.findRequiredViewAsType(source, R.id.uText, "field 'uText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthSearchRcmdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails the check above rather
    // than touching a holder that is already cleared.
    this.target = null;

    target.rootLayout = null;
    target.numImage = null;
    target.numText = null;
    target.ipHeader = null;
    target.title = null;
    target.labelText = null;
    target.subtitle = null;
    target.uImg = null;
    target.uText = null;
  }
}
