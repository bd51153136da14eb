/*
 * Connects the four view fields of EnClassItemViewHolder to ids in the English-course row layout,
 * and releases them. The constructor resolves each id under source and stores it in the holder.
 * unbind nulls them once, and a second call throws because target is already null.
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

public class EnAnimationListAdapter$EnClassItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings are cleared.
   */
  private EnAnimationListAdapter.EnClassItemViewHolder target;

  @UiThread
  public EnAnimationListAdapter$EnClassItemViewHolder_ViewBinding(
      EnAnimationListAdapter.EnClassItemViewHolder target, View source) {
    this.target = target;

    // relateLayout is looked up at linea_item_contain and must be a RelativeLayout there. Like the
    // other lookups, it throws if the id is missing or holds another class, which stops the
    // binding at that field.
    target.relateLayout = Utils.findRequiredViewAsType(source, R.id.linea_item_contain, "field 'relateLayout'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover_CnCourse, "field 'ivCover'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle_CnCourse, "field 'title'", TextView.class);
    // The label must be a LabelTypeImageView, because the adapter calls setType on it.
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image_CnCourse, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnAnimationListAdapter.EnClassItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the holder's fields makes any repeat call fail at the check above.
    this.target = null;

    target.relateLayout = null;
    target.ivCover = null;
    target.title = null;
    target.labelImage = null;
  }
}
