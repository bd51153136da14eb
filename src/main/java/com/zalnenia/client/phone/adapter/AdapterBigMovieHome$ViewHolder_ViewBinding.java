/*
 * Wires each view field of an AdapterBigMovieHome.ViewHolder to its child of the inflated row, and
 * later releases those references. The constructor looks up seven views by resource id through
 * ButterKnife's Utils.findRequiredViewAsType and stores each one in the matching holder field.
 * unbind clears the same fields and may run only once, after the constructor has bound them.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AdapterBigMovieHome$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBigMovieHome.ViewHolder target;

  /**
   * Any id that is absent from source, or whose view is not of the requested class, makes the
   * lookup throw with the quoted field name in its message. A layout change that drops or retypes
   * one of these ids therefore fails here, when the holder is built.
   */
  @UiThread
  public AdapterBigMovieHome$ViewHolder_ViewBinding(AdapterBigMovieHome.ViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageLoadView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.main_title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", TextView.class);
    target.vice_title = Utils.findRequiredViewAsType(source, R.id.vice_title, "field 'vice_title'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBigMovieHome.ViewHolder target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // unbind call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.image_layout = null;
    target.image = null;
    target.title_layout = null;
    target.main_title = null;
    target.vice_title = null;
    target.labelImage = null;
  }
}
