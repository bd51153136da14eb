/*
 * Finds the four views a ParentTemplateSixContentListItemAdapter.CustomIpContentViewHolder uses
 * inside its item view and writes them to the holder; unbind nulls them again and refuses a second
 * call.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateSixContentListItemAdapter$CustomIpContentViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateSixContentListItemAdapter.CustomIpContentViewHolder target;

  @UiThread
  public ParentTemplateSixContentListItemAdapter$CustomIpContentViewHolder_ViewBinding(ParentTemplateSixContentListItemAdapter.CustomIpContentViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another class.
    // The holder's constructor reads these fields right after binding, so all four must resolve.
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_item_contain, "field 'lineaContainer'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivIpAvatar, "field 'avatar'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'name'", TypefaceTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tvIpCount, "field 'number'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the views, so a repeated unbind hits the null check
    // and throws instead of passing silently.
    ParentTemplateSixContentListItemAdapter.CustomIpContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaContainer = null;
    target.avatar = null;
    target.name = null;
    target.number = null;
  }
}
