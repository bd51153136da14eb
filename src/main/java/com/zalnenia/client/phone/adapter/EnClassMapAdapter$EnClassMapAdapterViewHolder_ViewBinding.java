/*
 * Fills the four view fields of an EnClassMapAdapterViewHolder from its inflated item layout, and
 * nulls them on unbind. The holder's constructor must run this before its own code reads those
 * fields. Unbind may run only once per binding.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnClassMapAdapter$EnClassMapAdapterViewHolder_ViewBinding implements Unbinder {
  private EnClassMapAdapter.EnClassMapAdapterViewHolder target;

  @UiThread
  public EnClassMapAdapter$EnClassMapAdapterViewHolder_ViewBinding(
      EnClassMapAdapter.EnClassMapAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is not in the layout or the view has another type, and
    // the message names the field.
    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_item_contain, "field 'relateContainer'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnClassMapAdapter.EnClassMapAdapterViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateContainer = null;
    target.ivCover = null;
    target.title = null;
    target.labelImage = null;
  }
}
