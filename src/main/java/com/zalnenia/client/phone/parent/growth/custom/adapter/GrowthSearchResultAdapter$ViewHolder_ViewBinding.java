/*
 * Binds the search result item's ViewHolder to its layout: the constructor finds seven views by
 * id, each as the type its holder field declares, and assigns them to the holder. unbind clears
 * all seven and the stored holder, and it throws if it is called again after the bindings are
 * cleared.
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

public class GrowthSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthSearchResultAdapter.ViewHolder target;

  @UiThread
  public GrowthSearchResultAdapter$ViewHolder_ViewBinding(GrowthSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The root is found under root_layout, while the other ids match their field names; a missing
    // required view makes the binding fail at once.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.searchHeadImg = Utils.findRequiredViewAsType(source, R.id.searchHeadImg, "field 'searchHeadImg'", ImageView.class);
    target.ipHeader = Utils.findRequiredViewAsType(source, R.id.ipHeader, "field 'ipHeader'", ImageLoadView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.keyText = Utils.findRequiredViewAsType(source, R.id.keyText, "field 'keyText'", TextView.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg, "field 'uImg'", ImageView.class);
    target.uText = Utils.findRequiredViewAsType(source, R.id.uText, "field 'uText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rootLayout = null;
    target.searchHeadImg = null;
    target.ipHeader = null;
    target.titleLayout = null;
    target.keyText = null;
    target.uImg = null;
    target.uText = null;
  }
}
