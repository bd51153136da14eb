/*
 * Connects the five views of a theme card (container, image, title, count text and label image) to
 * the matching fields of AllThemeListAdapter.MyViewHolder by id and type. unbind nulls them all.
 * The target is cleared first, so a repeated unbind throws instead of running twice.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AllThemeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllThemeListAdapter.MyViewHolder target;

  @UiThread
  public AllThemeListAdapter$MyViewHolder_ViewBinding(AllThemeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class, so all five fields
    // are non-null once this constructor returns.
    target.cardItemParent = Utils.findRequiredViewAsType(source, R.id.card_item_parent, "field 'cardItemParent'", CardView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'mImg'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_item, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_item, "field 'number'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image_item, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllThemeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardItemParent = null;
    target.mImg = null;
    target.title = null;
    target.number = null;
    target.labelImage = null;
  }
}
