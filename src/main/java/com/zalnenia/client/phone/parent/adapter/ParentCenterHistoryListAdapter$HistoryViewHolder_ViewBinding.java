/*
 * Attaches a history list row holder to the views inside its row layout, and later detaches them.
 * The constructor finds each required view under the given root by id and assigns it, cast to the
 * expected class, to the matching holder field. unbind nulls the same seven fields and may succeed
 * only once per binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentCenterHistoryListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder this binding serves; it is set to null on unbind, which is how a repeated unbind is
   * detected.
   */
  private ParentCenterHistoryListAdapter.HistoryViewHolder target;

  @UiThread
  public ParentCenterHistoryListAdapter$HistoryViewHolder_ViewBinding(
      ParentCenterHistoryListAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source by id and throws, naming the field, when the view is
    // absent or is not of the given class, so the row layout must contain all seven ids.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.dubImg = Utils.findRequiredViewAsType(source, R.id.dubImg, "field 'dubImg'", ImageView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_three_item_labelType, "field 'mLabelType'", LabelTypeImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCenterHistoryListAdapter.HistoryViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so the holder is released and any later unbind call
    // reaches the guard above.
    this.target = null;

    target.itemImage = null;
    target.checkBox = null;
    target.dubImg = null;
    target.mLabelType = null;
    target.cardView = null;
    target.itemTitle = null;
    target.numText = null;
  }
}
